/*
 * Drives one machine space in the first frame and a row of spaces in the remaining frames, and
 * steps them together on each tick. start builds the machine before the spaces, because initSpaces
 * hands each space the machine that initMachine created. changeFrames then advances the machine
 * and every space and repaints the frames. stop drops both, so the next start rebuilds them.
 */
import java.awt.Dimension;

import primitives.frames.Frames;
import primitives.spaces.CircleSpace;
import primitives.spaces.ElipseSpace;
import primitives.spaces.IdentifiedLine;
import primitives.spaces.NonLinearMovement;
import primitives.spaces.OnePointSpace;
import primitives.spaces.PolygonSpace;
import primitives.spaces.TwoLinesSpace;

/**
 * OneLegController is a demo showing how to link a machine to
 * spaces (of different types). The first space is chosen by the
 * <code>appletTag</code> parameter, the other ones are <b>ElipseSpace</b>.
 */
public class OneLegController extends Frames {
    protected CircleSpace machine;
    protected CircleSpace spaces[]; // a list of spaces to align

    private void initSpaces(int index) {
        // One space per frame after the first; frame 0 holds the machine, so space i is drawn in
        // frames[i + 1].
        spaces = new CircleSpace[frameNumber - 1 ];
        for (int i = 0; i < frameNumber - 1; i++) {
            Dimension dim =  frames[i + 1].drawArea.getSize();
            if (i == 0) {
                switch (index) {
                case 0: spaces[i] = new CircleSpace(dim,0,2*Math.PI);
                    break;
                case 1: spaces[i] = new TwoLinesSpace(dim);
                    break;
                case 2: spaces[i] = new OnePointSpace(dim) ;
                    break;
                case 3: spaces[i] = new PolygonSpace(dim, 6);
                    break;
                case 4: spaces[i] = new NonLinearMovement(dim);
                    break;
                case 5: spaces[i] = new IdentifiedLine(dim);
                    break;
                // An index outside 0 to 5 leaves the first space null; the null check below skips
                // linking it, and its frame is given null to draw.
                default: break;
                }
            }
            else spaces[i] = new ElipseSpace(dim);
	    
            if (spaces[i] != null) spaces[i].setMachine(machine);
            frames[i + 1].drawArea.setCurrentObject(spaces[i]);
        }
    }

    protected void initMachine() {
        // Built only when none exists, which after stop is always the case; the angle bound is π
        // times the velocity parameter, so 2π with the default of 2.
        if (machine == null)    machine = new CircleSpace(frames[0].drawArea.getSize(),0,
                                                          Math.PI*getParam("velocity", 2));
        // Links the machine space to itself, as each space below is linked to it.
        machine.setMachine(this.machine);
        frames[0].drawArea.setCurrentObject(machine);
    }
    
    public void start() {
        initMachine();
        index = getParam("appletTag", 0);
        initSpaces(index);
        run = true;
        startThread();
    }
    
    public void changeFrames() {
        machine.changeState();
        for (int i = 0; i < spaces.length; i++) {
            if (spaces[i] != null) spaces[i].changeState();
            // Repaints frames 0 up to the second-to-last one; the last frame is repainted after
            // the loop.
            frames[i].drawArea.repaint();
        }
        frames[frames.length-1].drawArea.repaint();
	
    }

    public void stop() {
        super.stop();
        machine = null;
        spaces = null;
    }

}
