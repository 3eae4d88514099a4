/*
 * Draws one small dot at the inherited center, alternating red and yellow on each redraw; update
 * only clears the area.
 */
package primitives.spaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public final class OnePointSpace extends CircleSpace
{
	/**
	 * Static, so every instance shares one color and any instance's redraw flips it.
	 */
	private static Color c = Color.red;

	public OnePointSpace(Dimension d)
	{
		super(d, 0, 1);
	}

	public void update(Graphics g)
	{
		g.clearRect(0, 0, d.width, d.height);
	}

	public void redraw(Graphics g)
	{
		if (c == Color.red)
			c = Color.yellow;
		else
			c = Color.red;
		g.setColor(c);
		// Offsetting by 3 centers the 6-pixel dot.
		g.fillOval(center.x - 3, center.y - 3, 6, 6);
	}
	
	@Override
	public void finalize() throws Throwable
	{
		c=null;
		super.finalize();
	}
}
