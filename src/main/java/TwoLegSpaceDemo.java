import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import primitives.frames.Frames;
import primitives.machines.TwolegsMachine;
import primitives.spaces.PlaneSpace;

/**
 *  TwoLegSpaceDemo is a demo showing how to link a machine (<b>TwolegsMachine</b>) to
 *  a space. This particular instance links a unique machine to an unique space.
 */

public class TwoLegSpaceDemo extends Frames implements KeyListener {

    private TwolegsMachine machine;
    private PlaneSpace space;
    
    // rotation step of a joint per key press
    private double dalpha = 0.1;

    public void init() {
	super.init();
	frames[0].drawArea.addKeyListener(this);
	frames[1].drawArea.addKeyListener(this);
	frames[0].drawArea.requestFocus();
    }

    public void start() {
	run = true;
        machine = new TwolegsMachine(frames[0].drawArea.getSize(), 2);
        frames[0].drawArea.setCurrentObject(machine);
        space = new PlaneSpace(frames[1].drawArea.getSize(), dalpha);
        frames[1].drawArea.setCurrentObject(space);
    }
    
    /**
       This is a KeyListener method required to manipulate the machine occording to the
       <code>Left, Right, Forward</code> and <code>Reverse keys</code>
     */
    public void keyPressed(KeyEvent ke) {
	int dir = 0, leg = 0;
	// adjust the movement of the two legs moving system to the keys values
	switch (ke.getKeyCode()) {
	    case KeyEvent.VK_LEFT:
		dir = -1;
		break;
	    case KeyEvent.VK_UP:
		dir = -1;
		leg = 1;
		break;
	    case KeyEvent.VK_RIGHT:
		dir = 1;
		break;
	    case KeyEvent.VK_DOWN:
		leg = 1; dir = 1;
		break;
	}
	if (dir != 0) {
	    machine.rotateJoint(leg, dir * dalpha);
	    if (leg == 1) {
                space.Ytranslate(dir);
          }
            else {
                space.Xtranslate(dir);
            }
            frames[0].drawArea.repaint();
	    frames[1].drawArea.repaint();
	}
    }


    /** Required implementation of the <b>KeyListener</b> <i>interface</i>
     */
    public void keyReleased(KeyEvent ke) {}
    
    /** Required implementation of the <b>KeyListener</b> <i>interface</i>
     */
    public void keyTyped(KeyEvent ke) {}

    public void stop() {
	super.stop();
        space = null;
        machine = null;
    }

}
