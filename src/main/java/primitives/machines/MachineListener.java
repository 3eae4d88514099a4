package primitives.machines;

import java.awt.Graphics;

// anything a draw area shows
public interface MachineListener
{
  public void redraw(Graphics g);
}
