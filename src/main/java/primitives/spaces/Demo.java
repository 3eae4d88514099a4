/*
 * Animates a segment of fixed length bending into a quarter circle. Each redraw advances j by 2 up
 * to 180, sets the arc radius to s=180*r/j and the sweep to h=j/2 degrees. The arc length
 * s*h*pi/180 therefore stays about pi*r/2: at j=180, s=r and h=90. Two mirrored arcs are drawn,
 * anchored at the top and bottom points r from the center. The stage chosen at construction picks
 * which end points are highlighted and which reference shape is drawn.
 */
package primitives.spaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import primitives.geomtry.Coordinate;
import primitives.geomtry.ExtPoint;
import primitives.machines.MachineException;

public class Demo extends ConfigurationSpace
{
  int j;
  Dimension d;
  int r;
  ExtPoint [] p;
  int stage;

  /**
   * r is a third of the smaller side. p[0] and p[5] are the centers of the upper and lower arcs
   * and start at the panel center.
   */
  public Demo(Dimension dim,int rMode)
  {
    d=dim;
    r=Math.min(d.width,d.height)/3;
    p=new ExtPoint[6];
    p[0]=new ExtPoint(d.width/2,d.height/2);
    p[5]=new ExtPoint(d.width/2,d.height/2);
    
    stage=rMode;
  }

  public void finalize() throws Throwable {
    d=null;
    p=null;
    super.finalize();
  }
    
  public void rotateJoint(double alpha) throws MachineException
  {}
  
  public void redraw(Graphics g)
  {
    // j starts at 0, so the first redraw makes it 2 before the division below. Example: at j=2,
    // s=90*r and h=1, an almost straight arc.
    if (j<180) j+=2;
    // Integer division happens before the value widens to double, so s is a whole number.
    double s=180*r/j;
    int h=j/2;
    p[0].move(d.width/2,(int) (d.height/2-r+s));
    p[5].move(d.width/2,(int) (d.height/2+r-s));
    for (int i=0;i<2;i++)
      {
        // Points on the lower circle at angles 90-h and 90+h degrees, and on the upper circle at
        // 270-h and 270+h.
        p[1+i]=new Coordinate(p[5].toCoordinate().x+s*Math.cos((90-h+i*j)*Math.PI/180),
                              p[5].toCoordinate().y+s*Math.sin((90-h+i*j)*Math.PI/180)).toPoint();
        
        p[3+i]=new Coordinate(p[0].toCoordinate().x+s*Math.cos((270-h+i*j)*Math.PI/180),
                              p[0].toCoordinate().y+s*Math.sin((270-h+i*j)*Math.PI/180)).toPoint();
      }
    
    if (stage==3)
      {
        g.drawArc((int) (d.width/2-s),d.height/2-r,(int) (s*2),(int) (s*2),90,h);
        g.drawArc((int) (d.width/2-s),(int) (d.height/2+r-2*s),(int) (s*2),(int) (s*2),270,-h);
        g.setColor(Color.yellow);
        g.fillOval(p[2].x-3,p[2].y-3,6,6);
        g.setColor(Color.magenta);
        g.fillOval(p[3].x-3,p[3].y-3,6,6);
        g.setColor(Color.black);
        // In stage 3, straight lines of length pi*r/2, the arc length, are drawn for comparison.
        g.drawLine(d.width/2,d.height/2-r,(int) (d.width/2+(Math.PI*r/2.0)),d.height/2-r);
        g.drawLine(d.width/2,d.height/2+r,(int) (d.width/2+(Math.PI*r/2.0)),d.height/2+r);
      }
    
    else
      {
        g.drawArc((int) (d.width/2-s),d.height/2-r,(int) (s*2),(int) (s*2),90,-h);
        g.drawArc((int) (d.width/2-s),(int) (d.height/2+r-2*s),(int) (s*2),(int) (s*2),270,h);
        g.setColor(Color.yellow);
        g.fillOval(p[1].x-3,p[1].y-3,6,6);
        g.setColor(Color.magenta);
        g.fillOval(p[4].x-3,p[4].y-3,6,6);
        g.setColor(Color.black);
        // Reference half circle of radius r, the shape the arcs reach at j=180.
        g.drawArc(d.width/2-r,d.height/2-r,2*r,2*r,90,180);
      }
  }

}
