/*
 * Holds a linkage's points twice: as double-precision Coordinates in dJoints and dAnchors, where
 * motion is computed, and as ExtPoints in joints and anchors, which redraw paints. updatePoints
 * copies Coordinates into points, and integrizeAnchors copies the anchors back the other way.
 * savePoints and restorePoints keep a copy of the joints to return to. Subclasses set barLength
 * and fill the arrays; the point arrays must be filled before redraw runs.
 */
package primitives.machines;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import primitives.geomtry.Coordinate;
import primitives.geomtry.ExtPoint;

public class Machine implements MachineListener
{
  public Dimension d;
  public double barLength;

  public Coordinate [] dJoints;
  public Coordinate [] dAnchors;
  public ExtPoint [] joints;
  public ExtPoint [] anchors;

  /**
   * Holds its own Coordinates, so in-place moves of dJoints entries cannot reach them.
   */
  private Coordinate [] savedJoints;

  public Machine(int joints, int anchors, Dimension d)
  {
    this.d=d;
    dJoints=new Coordinate[joints];
    savedJoints=new Coordinate[joints];
    this.joints=new ExtPoint[joints];
    dAnchors=new Coordinate[anchors];
    this.anchors=new ExtPoint[anchors];
  }

  public void savePoints()
  {
    for (int i=0;i<dJoints.length;i++)
      savedJoints[i]=new Coordinate(dJoints[i].x,dJoints[i].y);
  }

  public void restorePoints()
  {
    for (int i=0;i<dJoints.length;i++)
      dJoints[i]=new Coordinate(savedJoints[i].x,savedJoints[i].y);
  }

  /**
   * Runs over from.length, so to must be at least as long.
   */
  public static void updatePoints(Coordinate [] from, ExtPoint [] to)
  {
    for (int i=0;i<from.length;i++)
      to[i]=from[i].toPoint();
  }

  public static void drawLine(Graphics g, Point p, Point q)
  {
    g.drawLine(p.x,p.y,q.x,q.y);
  }

  public void integrizeAnchors()
  {
    for (int i=0;i<anchors.length;i++)
      dAnchors[i]=anchors[i].toCoordinate();
  }

  // turns joint in place about pivot
  public void rotateJoint(Coordinate pivot, Coordinate joint, double angle)
  {
    // Turns the offset from pivot by the standard rotation: joint (1,0) about (0,0) by pi/2 lands
    // on (0,1).
    double x=joint.x-pivot.x, y=joint.y-pivot.y;
    joint.move(pivot.x+x*Math.cos(angle)-y*Math.sin(angle),
               pivot.y+x*Math.sin(angle)+y*Math.cos(angle));
  }

  public void redraw(Graphics g)
  {
    g.setColor(Color.black);
    // The 7 by 7 square spans x-3 to x+3, so it is centred on the anchor.
    for (int i=0;i<anchors.length;i++)
      g.fillRect(anchors[i].x-3,anchors[i].y-3,7,7);
    for (int i=0;i<joints.length;i++)
      g.drawOval(joints[i].x-3,joints[i].y-3,6,6);
  }
}
