/*
 * Animates a two-arm machine in the first frame and, in the second, a red arc that slides across a
 * sphere image in step with it. start loads the image and waits for it, then derives the sphere
 * radius and the vertical step from the machine's angles before starting the thread. Each
 * changeFrames tick repaints both frames, moves the arc's height one step and turns joint 1. When
 * the machine throws, the direction of both is flipped.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import primitives.frames.Frames;
import primitives.machines.MachineException;
import primitives.machines.MachineUpdate;
import primitives.machines.TwoArmsMachine;

/**
 *  This class is the window applet of the <b>TwoArmsMachine</b> demo
 *  @see TwoArmsMachine
 */
public class TwoArmsSpaceDemo extends Frames implements MachineUpdate {
    
    public Image sphere; // image of the sphere--a circle in reality
    TwoArmsMachine machine;
    Dimension size;
    int radius, y;
    double yExact, step;
    static final double dalpha = 0.05;
    double x;
    int sign;
    int arcHeight; // half height of the drawn arc
    MediaTracker tracker;
    Color background;
    
    /** starts the applet; initializes the visual components and starts the associated thread
     */
    
    public void start() {
	run = true;
	sign = 1;
	tracker = new MediaTracker(frames[0].drawArea);
	sphere = getImage(getCodeBase(),getParameter("image"));
        tracker.addImage(sphere,0);
	machine = new TwoArmsMachine(frames[0].drawArea.getSize(), 1.3, 1);
	size = frames[1].drawArea.getSize();
	frames[1].drawArea.setCurrentObject(this);
	frames[0].drawArea.setCurrentObject(machine);
	radius = Math.min(size.width, size.height)/2 - 5;
	// Chosen so the arc's height moves one radius while the joint turns through the gap between
	// the machine's first two angles: a 200 by 200 area gives radius 95, and a gap of 1.0 gives a
	// step of 95 × 0.05 / 1.0 = 4.75.
	step = radius * dalpha  / Math.abs(machine.angles[1] - machine.angles[0]);
	yExact = - radius;
	x = radius;
	try {
	  // Blocks until the image has loaded; an interruption is rethrown unchecked.
	  tracker.waitForID(0);
	}
	catch ( InterruptedException e ) {
	  throw new RuntimeException( e.getMessage() );
	}
	background = frames[1].drawArea.getBackground();
	super.start();
	startThread();
    }

    public void stop() {
	super.stop();
	machine = null;
	sphere.flush();
	sphere = null;
	size = null;
	tracker = null;
	background = null;
    }

    public void changeFrames() {
	try {
	    for (int i = 0; i < 2; i++) frames[i].drawArea.repaint();
            yExact += step * sign;
	    y = (int) yExact;
	    // Equals sqrt(radius² − y²), the half-width of the circle at height y: with radius 95, y =
	    // 0 gives 95 and y = −95 gives 0.
	    x = Math.rint(Math.sqrt((radius - Math.abs(y)) * (2 * radius - (radius - Math.abs(y)))));
	    // Flattens the arc near the edges: at y = 0 with x = radius it is 10 + 3 = 13, and at y =
	    // −radius it is 3.
	    arcHeight = (int) ((radius - y) * x * 10.0 / (radius * radius)) + 3;
	    machine.rotateJoint(1, sign * dalpha);
	}
	catch (MachineException me) {
            sign = - sign;
	}
    }

    public void redraw(Graphics g) {
        g.setColor(Color.red);
        // Lower half of an ellipse whose ends lie on the circle at height y and which dips
        // arcHeight below that line.
        g.drawArc(size.width/2 - (int)x, size.height/2 + y - arcHeight, 2*(int)x, arcHeight * 2, 0, -180);
    }

    public void update(Graphics g) {
        // Passing true starts loading the image if loading has not begun; until the image is
        // ready, a wait message is drawn in its place.
        if (! tracker.checkID(0, true)) {
                if (size != null) {
                  g.clearRect(0,0,size.width, size.height);
                  g.drawString("Please wait...", 0, size.height/2);
                }
        }
        else {
           if (size != null) {
             // Scaled to a square 10 pixels wider than the circle and centred, with the saved
             // background filling transparent pixels.
             g.drawImage(sphere, size.width/2 - (radius + 5),
                               size.height/2 - (radius + 5), 
                               2 * radius + 10, 2 * radius + 10,
                               background,frames[1].drawArea);
           }
        }
    }

}
