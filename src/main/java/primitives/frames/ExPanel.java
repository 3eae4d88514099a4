/*
 * Builds a panel with the given layout and adds each component in array order, which is the order
 * the layout places them in.
 */
package primitives.frames;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Panel;

// a panel holding the given components
public class ExPanel extends Panel
{
  public ExPanel(Component [] components, LayoutManager layout)
  {
    super(layout);
    for (int i=0;i<components.length;i++)
      add(components[i]);
  }
}
