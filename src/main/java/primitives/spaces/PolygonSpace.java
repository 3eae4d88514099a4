/*
 * Restricts the inherited state point to the boundary of a regular polygon whose vertices lie on
 * the circle of radius r around dcenter. changeState lets the parent move the state first, then
 * projects it onto the polygon along the ray from the center at the state's angle. update draws
 * the outline; redraw draws the state as a green dot.
 */
package primitives.spaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;

import primitives.geomtry.Coordinate;
import primitives.geomtry.Geomtry;

public final class PolygonSpace extends CircleSpace
{
  private Polygon polygon = new Polygon();
  
  public PolygonSpace(Dimension d, int s)
  {
    super(d,0,2*Math.PI);      
    // Vertices are evenly spaced by 2*pi/s. With s=4 they fall at 0, 90, 180 and 270 degrees,
    // giving a diamond.
    for (int i=0;i<s;i++)
      {
        Point dP=new Coordinate(
          dcenter.x+r*Math.cos(2*Math.PI*i/s),
          dcenter.y+r*Math.sin(2*Math.PI*i/s)).toPoint();
        polygon.addPoint(dP.x,dP.y);
      }
  }
  
  public void changeState()
  {
    super.changeState();
    // The state keeps its angle from the center but moves onto the polygon edge.
    state=Geomtry.findPointOnPolygon(dcenter,
                                     Geomtry.getAngle(dcenter,new Coordinate(state.x,state.y)),
                                     polygon).toPoint();
  }
  
  public void update(Graphics g)
  {
    g.clearRect(0,0,d.width,d.height);
    g.setColor(Color.black);
    g.drawPolygon(polygon);
  }
  
  public void redraw(Graphics g)
  {
    g.setColor(Color.green);
    g.fillOval(state.x-3,state.y-3,6,6);    
  }

  public void finalize() throws Throwable {
    polygon=null;
    super.finalize();
  }
}
