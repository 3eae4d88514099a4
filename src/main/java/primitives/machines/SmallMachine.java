/*
 * Models a linkage of two bars on fixed anchors 1.5 bar lengths apart, whose free ends are joined
 * by a third bar of the same length. rotateJoint sets the first bar's angle and solves the second
 * free end with Geomtry.getTriPointEx. If that throws ArithmeticException, the joints roll back
 * and the angle is stored in alphaRange as a reachable limit, which ConfigurationSpace reads for
 * scaling. The bend flag in state picks the solution side, and redraw paints whatever dJoints
 * hold.
 */
package primitives.machines;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import primitives.geomtry.Coordinate;
import primitives.geomtry.ExtPoint;
import primitives.geomtry.Geomtry;

public class SmallMachine extends Machine
{
  // bend direction of each bar, -1 or 1
  public int[] state;

  public double alpha;
  public double [] alphaRange;

  private Coordinate t1=new Coordinate();
  private Coordinate t2=new Coordinate();

  public SmallMachine(Dimension d)
  {
    super(2,2,d);
    alpha=0.0;
    state=new int[2];
    alphaRange=new double[2];
    // For a 300x200 area barLength is 66, so the anchors sit at x=50 and x=149, both at y=100.
    barLength=Math.min(d.width,d.height)/3;
    for (int i=0;i<2;i++)
      {
        state[i]=-1;
        anchors[i]=new ExtPoint(d.width/6+i*(int)(1.5*barLength),
                                d.height/2);
      }

    // The first free end starts at angle zero, directly right of anchor 0.
    dJoints[0]=new Coordinate(
      anchors[0].toCoordinate().x+barLength*Math.cos(0.0),
      anchors[0].toCoordinate().y+barLength*Math.sin(0.0));
    dJoints[1]=Geomtry.getTriPointEx(
      anchors[1].toCoordinate(),barLength,
      dJoints[0],barLength,
      new Coordinate(0,0),null);
  }

  public void rotateJoint(double alpha) throws MachineException
  {

    savePoints();

    dJoints[0]=new Coordinate(
      anchors[0].toCoordinate().x+barLength*Math.cos(alpha),
      anchors[0].toCoordinate().y+barLength*Math.sin(alpha));
    
    try {
      t1.move(anchors[1].x,anchors[1].y);
      // t2 lies at the joint's current x, with y set to 0 when state[1] is -1 or to d.height when
      // it is 1, so the bend flag moves this reference between the top and bottom edges.
      t2.move(dJoints[1].x,(1+state[1])*d.height/2);

      dJoints[1]=
        Geomtry.getTriPointEx(dJoints[0],barLength,
                              t1,barLength,
                              dJoints[1],
                              t2);
    } catch (ArithmeticException ex)
      {
        // The previous joints are restored before recording the limit, so a failed move leaves the
        // machine unchanged.
        restorePoints();
        // fill alpha set for dual space
        if (alpha>0)
            alphaRange[1]=alpha;
        else
            alphaRange[0]=alpha;
        
        throw new MachineException("illegal move");
      }
  }

  public void reachEnd()
  {
    // Collapses joint 1 onto the getMidPoint result with weight 0.5 between anchor 1 and joint 0.
    dJoints[1]=Geomtry.getMidPoint(
      anchors[1].toCoordinate(),dJoints[0],0.5);
  }

  public void redraw(Graphics g)
  {
    g.setColor(Color.black);
    // The joints are refreshed from dJoints first, so the lines follow the latest solved
    // positions.
    Machine.updatePoints(dJoints,joints);
    for(int i=0;i<2;i++)
      Machine.drawLine(g,anchors[i],joints[i]);
    Machine.drawLine(g,joints[0],joints[1]);
    super.redraw(g);
  }

  public void switchBend()
  {
    // Only the second bar flips; state[0] stays -1.
    state[1]*=-1;
  }

  public void finalize() throws Throwable {
    state=null;
    alphaRange=null;
    super.finalize();
  }

}
