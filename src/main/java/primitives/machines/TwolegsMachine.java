/*
 * Models a chain of `legs` joints hanging from one anchor at the panel centre, drawn as connected
 * segments. rotateJoint turns one segment about its predecessor and carries every later joint
 * along, so the chain stays rigid beyond that point.
 */
package primitives.machines;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import primitives.geomtry.Coordinate;
import primitives.geomtry.Geomtry;

public class TwolegsMachine extends Machine
{
	public int legs;
	double[] angles;
	double[] distances;

	public TwolegsMachine(Dimension d, int legs)
	{
		super(legs, 1, d);
		this.legs = legs;
		// Sized so the chain fits the panel; for a 400x300 panel with 2 legs, 300/4-4 = 71 pixels.
		this.barLength = Math.min(d.width, d.height) / (legs * 2) - 4;
		dAnchors[0] = new Coordinate(d.width / 2, d.height / 2);
		updatePoints(dAnchors, anchors);
		integrizeAnchors();
		// Joints start in a vertical line below the rounded anchor, one bar length apart.
		for (int i = 0; i < legs; ++i)
			dJoints[i] = new Coordinate(anchors[0].x, anchors[0].y + barLength * (i + 1));

		angles = new double[legs];
		distances = new double[legs];

	}

	public void redraw(Graphics g)
	{
		updatePoints(dJoints, joints);
		g.setColor(Color.black);

		for (int i = 0; i < legs - 1; ++i)
			drawLine(g, joints[i], joints[i + 1]);

		drawLine(g, anchors[0], joints[0]);
		super.redraw(g);

	}

	public void rotateJoint(int i, double a)
	{
		Coordinate before;
		Coordinate joint;

		switch (i)
		{
			case 0:
				before = dAnchors[0];
				joint = dJoints[0];
				// Starting the loops below at 1 leaves joint 0 out of the carried joints.
				++i;
				break;
			default:
				before = dJoints[i - 1];
				joint = dJoints[i];
				break;
		}

		// remember the polar offsets of the following joints around the pivot
		for (int h = i; h < legs; ++h)
		{
			angles[h] = Geomtry.getAngle(before, dJoints[h]);
			distances[h] = Geomtry.distance(before, dJoints[h]);
		}

		super.rotateJoint(before, joint, a);

		// Each carried joint keeps its distance from the pivot and turns by a about it.
		for (int h = i; h < legs; ++h)
			dJoints[h] = new Coordinate(before.x + Math.cos(a + angles[h]) * distances[h],
					before.y + Math.sin(a + angles[h]) * distances[h]);
	}

}
