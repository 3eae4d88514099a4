/*
 * Extends the two-bar machine to show both candidate positions of the second free end. After each
 * rotation it asks Geomtry.getTriPoint for the two points at barLength from both anchor 1 and
 * joint 0. redraw paints them in blue with their links. The marker with the smaller y is magenta
 * and the other yellow, the same colours ConfigurationSpace uses for its upper and lower states.
 */
package primitives.machines;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import primitives.geomtry.Coordinate;
import primitives.geomtry.ExtPoint;
import primitives.geomtry.Geomtry;

public class SmallMachineDemo extends SmallMachine
{
  private Coordinate [] danotherJoints;
  public ExtPoint [] anotherJoint;

  Coordinate t3=new Coordinate();

  public SmallMachineDemo(Dimension d)
  {
    super(d);
    anotherJoint=new ExtPoint[2];
    danotherJoints=new Coordinate[2];
    danotherJoints=Geomtry.getTriPoint(anchors[1].toCoordinate(),barLength,
                                       dJoints[0],barLength);
    // These integer points are created once here; redraw later moves them in place rather than
    // reallocating them.
    Machine.updatePoints(danotherJoints,anotherJoint);
  }

  public void rotateJoint(double alpha) throws MachineException
  {
    super.rotateJoint(alpha);

    t3.move(anchors[1].x,anchors[1].y);
    // Both candidates are recomputed only after super.rotateJoint succeeds, because an exception
    // skips this line.
    danotherJoints=Geomtry.getTriPoint(t3,barLength,
                                       dJoints[0],barLength);
  }

  public void reachEnd()
  {
    super.reachEnd();
    // At the end position both candidates take the collapsed joint, so their markers overlap.
    danotherJoints[0]=dJoints[1];
    danotherJoints[1]=dJoints[1];
  }

  public void redraw(Graphics g)
  {
    super.redraw(g);
    
    g.setColor(Color.red);
    // The red line is the base from anchor 1 to joint 0 shared by both candidate triangles.
    Machine.drawLine(g,anchors[1],joints[0]);

    g.setColor(Color.blue);
    
    
    for(int i=0;i<2;i++)
      {
        // The coordinates are rounded to the nearest pixel rather than truncated.
        anotherJoint[i].move((int) Math.rint(danotherJoints[i].x), (int) Math.rint(danotherJoints[i].y)) ;
        Machine.drawLine(g, anchors[1], anotherJoint[i]);
        Machine.drawLine(g, joints[0], anotherJoint[i]);
      }
    
    // When both y values are equal, neither test holds and both markers are drawn yellow.
    if (anotherJoint[0].y<anotherJoint[1].y)
      g.setColor(Color.magenta);
    else
      g.setColor(Color.yellow);
    
    g.fillOval(anotherJoint[0].x-3,anotherJoint[0].y-3,6,6);
    
    if (anotherJoint[0].y>anotherJoint[1].y)
      g.setColor(Color.magenta);
    else
      g.setColor(Color.yellow);
    
    g.fillOval(anotherJoint[1].x-3,anotherJoint[1].y-3,6,6);
  }

  public void finalize() throws Throwable {
    danotherJoints=null;
    anotherJoint=null;
    super.finalize();
  }

}
