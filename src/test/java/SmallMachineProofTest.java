/*
 * Opens the proof page and drives its two applets by calling the text box's mouseClicked with
 * events from its buttons. It then checks frameNumber, the machine and space shown, and which
 * buttons are enabled. The walk goes forward to step 5, back one, then Restart.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;

import org.junit.Test;

import primitives.frames.TextBox;
import primitives.machines.SmallMachineDemo;
import primitives.spaces.ConfigurationSpace;

public class SmallMachineProofTest
{
  /**
   * Searches depth first through nested containers and returns the first button with exactly this
   * label, or null if there is none.
   */
  private static Button button(Container container, String label)
  {
    for (Component c : container.getComponents())
      {
        if (c instanceof Button && ((Button) c).getLabel().equals(label))
          return (Button) c;
        if (c instanceof Container)
          {
            Button found=button((Container) c,label);
            if (found!=null)
              return found;
          }
      }
    return null;
  }

  private static void press(TextBox text, Button button)
  {
    // The event's source is the button; its position is 0,0 and its click count is 1.
    text.mouseClicked(new MouseEvent(button,MouseEvent.MOUSE_CLICKED,0,0,0,0,1,false));
  }

  @Test
  public void textBoxButtonsMoveTheProof() throws Exception
  {
    AppletViewer page=AppletViewer.open(new File("web/SmallMachineProof.html"));
    SmallMachineProof proof=(SmallMachineProof) page.getApplet("proof");
    TextBox text=(TextBox) page.getApplet("text");
    Button next=button(text,"Next"), back=button(text,"Back");

    assertEquals(0,proof.frameNumber);
    assertFalse(back.isEnabled());
    press(text,next);
    assertEquals(1,proof.frameNumber);
    assertTrue(proof.currentMachine instanceof SmallMachineDemo);
    assertTrue(back.isEnabled());

    // Five more presses take frameNumber from 1 to 5.
    for (int i=0;i<5;i++)
      press(text,next);
    // the last step: Next stays there and is disabled
    assertEquals(5,proof.frameNumber);
    assertTrue(proof.currentSpace instanceof ConfigurationSpace);
    assertFalse(next.isEnabled());
    press(text,back);
    assertEquals(4,proof.frameNumber);
    // Restart is looked up here, since only Next and Back were found above.
    press(text,button(text,"Restart"));
    assertEquals(0,proof.frameNumber);
    assertFalse(back.isEnabled());
    proof.stop();
  }
}
