import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import primitives.spaces.ElipseSpace;
import primitives.spaces.PolygonSpace;

public class OneLegControllerTest
{
  @Test
  public void theMachineDrivesEverySpaceOfItsPage() throws Exception
  {
    OneLegController controller=(OneLegController)
      AppletViewer.open(new File("web/OneLegController.html")).getApplet("controller");
    // Let the applet run, stop it, then wait so no step lands between the reads below.
    Thread.sleep(500);
    controller.run=false;
    Thread.sleep(200);

    // appletTag 3: a hexagon, then an ellipse; velocity 2: the machine turns as fast as they do
    assertTrue(controller.spaces[0] instanceof PolygonSpace);
    assertTrue(controller.spaces[1] instanceof ElipseSpace);
    assertTrue(controller.machine.getCurrentAngle()>0);
    // Read only after stopping, else the two angles may be taken at different steps.
    assertEquals(controller.machine.getCurrentAngle(),controller.spaces[1].getCurrentAngle(),1e-9);
    // a missing parameter takes its default
    assertEquals(7,controller.getParam("missing",7));
  }
}
