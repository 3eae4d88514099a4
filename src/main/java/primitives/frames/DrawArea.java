/*
 * Shows the current MachineListener on a white canvas by painting into an offscreen image the size
 * of the canvas and copying that image across in one draw. setCurrentObject swaps the object and
 * asks for a repaint, and update goes straight to paint so the screen is not cleared first.
 */
package primitives.frames;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import primitives.machines.MachineListener;
import primitives.machines.MachineUpdate;

// shows one MachineListener, drawn through an offscreen image against flicker
public class DrawArea extends Canvas
{
  private MachineListener current;
  private Image offscreen;

  public DrawArea()
  {
    setBackground(Color.white);
  }

  public void setCurrentObject(MachineListener object)
  {
    current=object;
    repaint();
  }

  public void update(Graphics g)
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
    Dimension d=getSize();
    if (d.width<=0 || d.height<=0)
      return;
    // The image is rebuilt only when it is missing or the canvas size has changed.
    if (offscreen==null || offscreen.getWidth(null)!=d.width || offscreen.getHeight(null)!=d.height)
      offscreen=createImage(d.width,d.height);
    Graphics og=offscreen.getGraphics();
    // Read once, so the null check and both calls use the same object.
    MachineListener object=current;
    og.clearRect(0,0,d.width,d.height);
    if (object instanceof MachineUpdate)
      ((MachineUpdate) object).update(og);
    if (object!=null)
      object.redraw(og);
    og.dispose();
    g.drawImage(offscreen,0,0,null);
  }
}
