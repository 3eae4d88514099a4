package primitives.machines;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import primitives.geomtry.Coordinate;
import primitives.geomtry.ExtPoint;

// n arms, each an anchor and a joint, all joined at a centre; every bar is barLength long
public class NarmsMachine extends Machine
{
  public Coordinate dCenter;

  public NarmsMachine(Dimension d, int n, double angle)
  {
    super(n,n,d);
    barLength=Math.min(d.width,d.height)/6;
    dCenter=new Coordinate(d.width/2,d.height/2);
    // each arm bends by angle at its joint, its anchor on a ray from the centre
    double side=(Math.PI-angle)/2, reach=2*barLength*Math.cos(side);
    for (int i=0;i<n;i++)
      {
        double ray=2*Math.PI*i/n;
        dAnchors[i]=new Coordinate(
          dCenter.x+reach*Math.cos(ray),
          dCenter.y+reach*Math.sin(ray));
        dJoints[i]=new Coordinate(
          dCenter.x+barLength*Math.cos(ray+side),
          dCenter.y+barLength*Math.sin(ray+side));
      }
    updatePoints(dAnchors,anchors);
  }

  public void redraw(Graphics g)
  {
    updatePoints(dJoints,joints);
    ExtPoint center=dCenter.toPoint();
    g.setColor(Color.black);
    for (int i=0;i<joints.length;i++)
      {
        drawLine(g,anchors[i],joints[i]);
        drawLine(g,joints[i],center);
      }
    super.redraw(g);
  }
}
