package primitives.spaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import primitives.geomtry.Coordinate;
import primitives.machines.MachineUpdate;

// a dot going round a circle: the one-leg machine, and the base of the spaces it drives
public class CircleSpace implements MachineUpdate
{
  // steps for one run from start to end, the same for every space
  private static final int steps=100;

  protected Dimension d;
  protected int r,a,b;
  protected Point center;
  protected Coordinate dcenter;
  protected Point state;
  protected double currentAngle,dalpha;
  protected CircleSpace machine;

  public CircleSpace(Dimension d, double start, double end)
  {
    this.d=d;
    r=Math.min(d.width,d.height)/2-10;
    a=r;
    b=r;
    dcenter=new Coordinate(d.width/2,d.height/2);
    center=dcenter.toPoint();
    state=new Point(center.x+r,center.y);
    currentAngle=start;
    dalpha=(end-start)/steps;
  }

  public void setMachine(CircleSpace machine)
  {
    this.machine=machine;
  }

  public double getCurrentAngle()
  {
    return currentAngle;
  }

  public void changeState()
  {
    currentAngle+=dalpha;
    state.move(center.x+(int) Math.rint(r*Math.cos(currentAngle)),
               center.y+(int) Math.rint(r*Math.sin(currentAngle)));
  }

  public void update(Graphics g)
  {
    g.clearRect(0,0,d.width,d.height);
    g.setColor(Color.black);
    g.drawOval(center.x-a,center.y-b,2*a,2*b);
  }

  public void redraw(Graphics g)
  {
    g.setColor(Color.green);
    g.fillOval(state.x-3,state.y-3,6,6);
  }
}
