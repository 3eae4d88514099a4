/*
 * Steps each space a set number of times and checks where its dot lands. Lines wrap at their ends,
 * the hexagon dot stays on the hexagon, and the non-linear step depends on its driving machine's
 * angle. The plane wraps in both directions.
 */
package primitives.spaces;

import static org.junit.Assert.*;

import java.awt.Dimension;

import org.junit.Test;


public class SpacesTest
{
  private static void steps(CircleSpace space, int n)
  {
    // Each changeState is one step of 1/100 of a run.
    for (int i=0;i<n;i++)
      space.changeState();
  }

  @Test
  public void linesWrapAroundAtTheirEnds()
  {
    // 200 long: along the top line, back along the bottom one, then round again
    TwoLinesSpace lines=new TwoLinesSpace(new Dimension(220,100));
    // After 60 steps the dot is at (170,60); after 100 it is at (10,40).
    steps(lines,60);
    assertEquals(170,lines.state.x);
    assertEquals(60,lines.state.y);
    steps(lines,40);
    assertEquals(10,lines.state.x);
    assertEquals(40,lines.state.y);

    IdentifiedLine line=new IdentifiedLine(new Dimension(220,100));
    // After 99 steps x is 208, and step 100 wraps it back to 10.
    steps(line,99);
    assertEquals(208,line.state.x);
    steps(line,1);
    assertEquals(10,line.state.x);
  }

  @Test
  public void polygonDotLiesOnTheHexagon()
  {
    PolygonSpace hexagon=new PolygonSpace(new Dimension(220,220),6);
    for (int i=0;i<20;i++)
      {
        steps(hexagon,1);
        double distance=hexagon.state.distance(hexagon.center);
        // Every dot lies between the inscribed radius r·cos(pi/6) and r, give or take 1 pixel of
        // rounding.
        assertTrue(distance<=hexagon.r+1 && distance>=hexagon.r*Math.cos(Math.PI/6)-1);
      }
  }

  @Test
  public void nonLinearMovementIsFastOnHalfTheTurnAndSlowOnTheOther()
  {
    CircleSpace machine=new CircleSpace(new Dimension(220,220),0,2*Math.PI);
    NonLinearMovement space=new NonLinearMovement(new Dimension(220,220));
    space.setMachine(machine);
    steps(space,1);
    // At machine angle 0 a step adds 1.8 dalpha.
    assertEquals(1.8*space.dalpha,space.getCurrentAngle(),1e-9);
    // 60 of 100 steps puts the machine past half its turn, where the next step adds only 0.2
    // dalpha.
    steps(machine,60);
    steps(space,1);
    assertEquals(2.0*space.dalpha,space.getCurrentAngle(),1e-9);
  }

  @Test
  public void planeWrapsAtItsEdges()
  {
    // a 100 by 100 plane, a quarter of it a step
    PlaneSpace plane=new PlaneSpace(new Dimension(108,108),Math.PI/2);
    plane.Xtranslate(1);
    plane.Xtranslate(1);
    assertEquals(2,plane.state.x);
    plane.Xtranslate(-1);
    // With steps of 25, x goes from 2 to -23, and wrapping by 100 gives 77.
    assertEquals(77,plane.state.x);
    plane.Ytranslate(-1);
    plane.Ytranslate(-1);
    plane.Ytranslate(-1);
    assertEquals(77,plane.state.y);
  }
}
