/*
 * Tracks a point on a rectangle inset 4 pixels from the area, moved in fixed steps along either
 * axis with wraparound, so the plane behaves like a torus of two angles. Each step of dAlpha moves
 * dRot's share of a full turn across the width or height.
 */
package primitives.spaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import primitives.geomtry.Coordinate;
import primitives.machines.MachineListener;

public class PlaneSpace implements MachineListener
{
  private Coordinate dstate;
  public Point state;
  
  private double dx,dy;
  
  private Rectangle border;
  
  public PlaneSpace(Dimension d, double dRot)
  {
    border=new Rectangle(4,4,d.width-8,d.height-8);
    
    // With a border width of 400 and dRot of π/50, dx is 4, so 100 steps wrap the full width.
    dx=border.width*dRot/(2*Math.PI);
    dy=border.height*dRot/(2*Math.PI);
    
    dstate=new Coordinate(d.width/2-border.x,d.height/2-border.y);
    state=dstate.toPoint();
  }
  
  public void Xtranslate(int dAlpha)
  {
    // Adding border.width before % keeps the result non-negative after a backward step no larger
    // than the width, because Java's % keeps the sign of the dividend.
    dstate.move(((dstate.x+dAlpha*dx)+border.width)%border.width,
                dstate.y);
    state=dstate.toPoint();
    state.translate(border.x-2,border.y-2);
  }
  
  public void Ytranslate (int dAlpha)
  {
    dstate.move(dstate.x,
                (dstate.y+dAlpha*dy+border.height)%border.height);
    
    state=dstate.toPoint();
    state.translate(border.x-2,border.y-2);
  }
  
  public void redraw(Graphics g)
  {
    // border lines are stroked relative to actual
    // coordinates
    g.setColor(Color.gray.brighter());
    g.fillRect(border.x,border.y,border.width-1,border.height-1);
    
    g.setColor(Color.black);
    g.drawRect(border.x,border.y,border.width-1,border.height-1);
                
    // The clip stays set on g after this method returns.
    g.setClip(border);

    // the drawing
    g.setColor(Color.green);
    g.fillOval(state.x+border.x-3,state.y+border.y-3,6,6);
  }
  
  public void finalize() throws Throwable {
    dstate=null;
    state=null;
    border=null;
  }
}
