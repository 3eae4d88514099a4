/*
 * A point moves right along a horizontal line and jumps from the right end back to the left, so
 * the two ends act as one point.
 */
package primitives.spaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class IdentifiedLine extends CircleSpace
{
	public IdentifiedLine(Dimension d)
	{
		super(d, 0, d.width - 20);
		state.move((int) currentAngle + 10, d.height / 2);
	}

	public void changeState()
	{
		// The period is d.width-20 pixels, and the point is offset 10 pixels from the left edge.
		currentAngle = (currentAngle + dalpha) % (d.width - 20);
		state.move((int) currentAngle + 10, d.height / 2);
	}

	public void update(Graphics g)
	{
		g.clearRect(0, center.y - 6, d.width, center.y + 6);
		g.setColor(Color.black);
		g.drawLine(10, center.y, d.width - 10, center.y);
	}

	public void redraw(Graphics g)
	{
		g.setColor(Color.green);
		g.fillOval(state.x - 3, state.y - 3, 6, 6);
	}
}
