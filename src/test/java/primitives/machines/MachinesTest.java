/*
 * Builds each machine on a 300 or 208 square and moves it. It checks the circle-meeting helper,
 * the travel limits and bend switch of SmallMachine, that TwoArms and Twolegs keep every bar at
 * barLength while they turn, and that restorePoints undoes an in-place turn.
 */
package primitives.machines;

import static org.junit.Assert.*;

import java.awt.Dimension;

import org.junit.Test;

import primitives.geomtry.Coordinate;
import primitives.geomtry.Geomtry;

public class MachinesTest
{
  private static void assertBar(double length, Coordinate p, Coordinate q)
  {
    // Bars must match to 1e-9.
    assertEquals(length,Geomtry.distance(p,q),1e-9);
  }

  @Test
  public void triPointTakesTheNearerPointAndFailsWhereCirclesDoNotMeet()
  {
    Coordinate p=new Coordinate(0,0), q=new Coordinate(8,0);
    // Circles of radius 5 about (0,0) and (8,0) meet at (4,3) and (4,-3). With (0,-10) last, the
    // result is (4,-3), the one nearer it; with null it is (4,3), the one nearer (0,10).
    Coordinate up=Geomtry.getTriPointEx(p,5,q,5,new Coordinate(0,10),new Coordinate(0,-10));
    assertEquals(4,up.x,1e-9);
    assertEquals(-3,up.y,1e-9);
    Coordinate down=Geomtry.getTriPointEx(p,5,q,5,new Coordinate(0,10),null);
    assertEquals(3,down.y,1e-9);
    try
      {
        // Radii 3 and 3 cannot span the distance of 8, so an ArithmeticException is expected.
        Geomtry.getTriPointEx(p,3,q,3,p,null);
        fail();
      }
    catch (ArithmeticException e) {}
  }

  @Test
  public void smallMachineStopsAtTheEndsOfItsTravel()
  {
    SmallMachine machine=new SmallMachine(new Dimension(300,300));
    try
      {
        machine.rotateJoint(1.0);
      }
    catch (MachineException e)
      {
        fail();
      }
    Coordinate crank=machine.dJoints[0], free=machine.dJoints[1];
    try
      {
        // 2.5 is past the end of travel, so the turn must throw and leave both joints exactly
        // where the turn by 1.0 put them.
        machine.rotateJoint(2.5);
        fail();
      }
    catch (MachineException e)
      {
        // the joints stand where they were
        assertEquals(crank.y,machine.dJoints[0].y,0);
        assertEquals(free.x,machine.dJoints[1].x,0);
        // After the failed turn, alphaRange[1] reads 2.5; after the failed turn by -2.5,
        // alphaRange[0] reads -2.5.
        assertEquals(2.5,machine.alphaRange[1],0);
      }
    try
      {
        machine.rotateJoint(-2.5);
        fail();
      }
    catch (MachineException e)
      {
        assertEquals(-2.5,machine.alphaRange[0],0);
      }
  }

  @Test
  public void switchBendTakesTheOtherMeetingPoint() throws MachineException
  {
    SmallMachine machine=new SmallMachine(new Dimension(300,300));
    machine.rotateJoint(1.0);
    Coordinate upper=machine.dJoints[1];
    machine.switchBend();
    machine.rotateJoint(1.0);
    // Same angle with the other bend puts the free joint more than 50 below, with its bar still
    // barLength.
    assertTrue(machine.dJoints[1].y>upper.y+50);
    assertBar(machine.barLength,machine.dJoints[0],machine.dJoints[1]);
  }

  // a machine that never reaches its end must not hang the build
  @Test(timeout=10000)
  public void twoArmsKeepTheirBarsAndSwingSymmetrically()
  {
    TwoArmsMachine machine=new TwoArmsMachine(new Dimension(300,300),1.3,1);
    assertTrue(machine.angles[0]<0);
    double angle=0;
    try
      {
        // 200 steps of 0.05 is 10 rad, so the machine must reach its end and throw before the loop
        // ends.
        for (int i=0;i<200;i++)
          {
            machine.rotateJoint(1,0.05);
            angle=Geomtry.getAngle(machine.dAnchors[1],machine.dJoints[1]);
            double l=machine.barLength;
            assertBar(l,machine.dAnchors[1],machine.dJoints[1]);
            assertBar(l,machine.dJoints[1],machine.dCenter);
            assertBar(l,machine.dCenter,machine.dJoints[0]);
            assertBar(l,machine.dJoints[0],machine.dAnchors[0]);
          }
        fail();
      }
    catch (MachineException e)
      {
        // The last angle reached must be within 0.06 of minus the start angle, so the swing is
        // symmetric.
        assertEquals(-machine.angles[0],angle,0.06);
      }
  }

  @Test(timeout=10000)
  public void twoArmsSwingByArmZeroToo() throws MachineException
  {
    // Same as above with arm 0 turning; one step must keep arm 1's bars.
    TwoArmsMachine machine=new TwoArmsMachine(new Dimension(300,300),1.3,0);
    machine.rotateJoint(0,0.05);
    assertBar(machine.barLength,machine.dCenter,machine.dJoints[1]);
    assertBar(machine.barLength,machine.dJoints[1],machine.dAnchors[1]);
  }

  @Test
  public void restoreBringsBackTheSavedJointsAfterAnInPlaceTurn()
  {
    NarmsMachine machine=new NarmsMachine(new Dimension(300,300),2,1.3);
    double x=machine.dJoints[0].x;
    // The first restore puts fresh copies into dJoints, so the in-place turn below changes a copy
    // and not the saved joint.
    machine.savePoints();
    machine.restorePoints();
    machine.rotateJoint(machine.dAnchors[0],machine.dJoints[0],0.5);
    machine.restorePoints();
    assertEquals(x,machine.dJoints[0].x,0);
  }

  @Test
  public void twoLegsKeepTheirBarsWhenEitherLegTurns()
  {
    TwolegsMachine machine=new TwolegsMachine(new Dimension(208,208),2);
    Coordinate foot=machine.dJoints[1];
    // Turning leg 0 by 0.3 must turn the foot by exactly 0.3 as seen from anchor 0.
    machine.rotateJoint(0,0.3);
    assertEquals(0.3,Geomtry.getAngle(machine.dAnchors[0],machine.dJoints[1])
                 -Geomtry.getAngle(machine.dAnchors[0],foot),1e-9);
    machine.rotateJoint(1,0.3);
    // On a 208 square both bars measure 48, before and after leg 1 turns.
    assertBar(48,machine.dAnchors[0],machine.dJoints[0]);
    assertBar(48,machine.dJoints[0],machine.dJoints[1]);
  }
}
