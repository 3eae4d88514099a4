/*
 * Lets the demo's thread run for about a second, clears run and waits so the loop ends. It then
 * checks that arm 1 has swung more than 0.5 rad past its start and that the point stays within the
 * radius.
 */
import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import primitives.geomtry.Geomtry;

public class TwoArmsSpaceDemoTest
{
  @Test(timeout=10000)
  public void theArcFollowsTheSwingingArm() throws Exception
  {
    TwoArmsSpaceDemo demo=(TwoArmsSpaceDemo)
      AppletViewer.open(new File("web/TwoArmsSpaceDemo.html")).getApplet("arms");
    assertTrue(demo.machine.angles[0]<0);
    Thread.sleep(1000);
    demo.run=false;
    Thread.sleep(200);

    double arm=Geomtry.getAngle(demo.machine.dAnchors[1],demo.machine.dJoints[1]);
    assertTrue(arm>demo.machine.angles[0]+0.5);
    assertTrue(demo.y>-demo.radius);
    assertTrue(demo.y<=demo.radius && demo.x<=demo.radius);
  }
}
