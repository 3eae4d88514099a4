/*
 * Moves a point round a circle at uneven speed, starting from its top.
 */
package primitives.spaces;

import java.awt.Dimension;

import primitives.geomtry.Coordinate;

public class NonLinearMovement extends CircleSpace
{
	public NonLinearMovement(Dimension d)
	{
		super(d, 0, 2 * Math.PI);
		state.move(d.width / 2, d.height / 2 - r);
	}

	public void changeState()
	{
		// Fast (1.8x) while the machine's angle is in its first half turn, slow (0.2x) in the
		// second.
		if (machine.getCurrentAngle() % (2 * Math.PI) < Math.PI)
			currentAngle += dalpha * 1.8;
		else
			currentAngle += dalpha * .2;
		
		state = new Coordinate(this.dcenter.x + Math.cos(currentAngle) * r, dcenter.y + Math.sin(currentAngle) * r)
				.toPoint();
	}
}
