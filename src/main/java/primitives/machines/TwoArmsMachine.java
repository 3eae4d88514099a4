/*
 * Models two arms with bars between them. Rotating one arm's joint about its anchor forces the
 * other joint into a position computed from a shared center point. The constructor keeps turning
 * the given arm in small steps until rotateJoint throws MachineException at the end of its
 * reachable arc, and records the anchor-to-joint angle at that limit.
 */
package primitives.machines;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import primitives.geomtry.Geomtry;

public class TwoArmsMachine extends NarmsMachine
{
  public double [] angles=new double[2];
  
  public TwoArmsMachine(Dimension d, double angle, int arm)
  {
    super(d,2,angle);
    for (int i=0;i<2;i++)
      try {              
        // The step sign is 2*i-1, so the first pass turns by -0.01 until MachineException ends the
        // loop.
        for(;;rotateJoint(arm,(2*i-1)*0.01));
      }
    catch (MachineException e) {
      // fill alpha set for dual space
      angles[i]=Geomtry.getAngle(dAnchors[arm],dJoints[arm]);
      // only the first direction is searched
      i++;
    }
  }

  /**
   * Rotates the given arm, then places dCenter along the line from the other anchor to the moved
   * joint, using the ratio barLength over their distance. It then solves for the other joint at
   * barLength from both dCenter and the other anchor.
   */
  public void rotateJoint(int joint, double angle)
    throws MachineException
  {
    super.rotateJoint(dAnchors[joint],dJoints[joint],angle);
    dCenter=
      Geomtry.getMidPoint(dAnchors[1-joint],dJoints[joint],
                          barLength/Geomtry.distance(dJoints[joint],
                                                     dAnchors[1-joint]));
    try
      {
        dJoints[1-joint]=
          Geomtry.getTriPointEx(dCenter,barLength,
                                dAnchors[1-joint],barLength,
                                dJoints[1-joint],
                                dAnchors[joint]);
      }
    catch (ArithmeticException e)
      {
        // When no solution exists, the joint is parked at the midpoint, and the exception tells
        // callers the arc limit is reached.
        dJoints[1-joint]=
          Geomtry.getMidPoint(dCenter,
                              dAnchors[1-joint],0.5);
        throw new MachineException("reached end of arc");
      }
  }

  public void redraw(Graphics g) {
    super.redraw(g);
    g.setColor(Color.red);
    // Marks the second joint in red on top of the base drawing.
    g.fillOval(joints[1].x-3,joints[1].y-3,6,6);
  }

  public void finalize() throws Throwable {
    angles=null;
    super.finalize();
  }
}
