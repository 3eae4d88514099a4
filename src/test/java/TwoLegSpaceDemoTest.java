import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;

import primitives.frames.DrawArea;
import primitives.geomtry.Coordinate;
import primitives.machines.TwolegsMachine;
import primitives.spaces.PlaneSpace;

public class TwoLegSpaceDemoTest
{
  /**
   * getDeclaredField sees only fields declared in the object's own class, not inherited ones.
   */
  private static Object field(Object o, String name) throws Exception
  {
    Field f=o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }

  private static void key(DrawArea area, int code)
  {
    // The listeners are called directly, so the key takes effect before the next line runs.
    KeyEvent e=new KeyEvent(area,KeyEvent.KEY_PRESSED,0,0,code,KeyEvent.CHAR_UNDEFINED);
    for (KeyListener l : area.getKeyListeners())
      l.keyPressed(e);
  }

  @Test
  public void arrowKeysTurnTheLegsAndMoveThePoint() throws Exception
  {
    TwoLegSpaceDemo demo=(TwoLegSpaceDemo)
      AppletViewer.open(new File("web/TwoLegSpaceDemo.html")).getApplet("legs");
    TwolegsMachine machine=(TwolegsMachine) field(demo,"machine");
    PlaneSpace space=(PlaneSpace) field(demo,"space");
    Coordinate foot=machine.dJoints[1];
    Point point=space.state;

    key(demo.frames[1].drawArea,KeyEvent.VK_A);
    // A on frame 1 must leave the very same Point object in state.
    assertSame(point,space.state);

    // Right on frame 0 must move the foot by more than 1 in x and shift the point's x.
    key(demo.frames[0].drawArea,KeyEvent.VK_RIGHT);
    assertNotEquals(foot.x,machine.dJoints[1].x,1);
    assertNotEquals(point.x,space.state.x);

    // Copied first, so the comparison after the key is against the old values.
    Coordinate knee=new Coordinate(machine.dJoints[0].x,machine.dJoints[0].y);
    // Re-read, because the earlier key may have put a new Point in state.
    point=space.state;
    // Up on frame 1 must leave the knee in place and change only the point's y.
    key(demo.frames[1].drawArea,KeyEvent.VK_UP);
    assertEquals(knee.x,machine.dJoints[0].x,1e-9);
    assertNotEquals(point.y,space.state.y);
    assertEquals(point.x,space.state.x);
  }
}
