package primitives.machines;

import java.awt.Graphics;

// a MachineListener that paints its own background before redraw
public interface MachineUpdate extends MachineListener
{
  public void update(Graphics g);
}
