/*
 * Steps a small machine and, in most cases, a configuration space through a numbered sequence of
 * proof cases. changeFrame is the entry point for every case. It halts the running thread and
 * builds the machine for the case. Where the space needs the machine's extremes, it runs testRun.
 * It then installs machine and space in the two frames, resets the angles and restarts the thread.
 * changeFrames is the per-tick step: it bounces the joint between its limits, except in cases 3
 * and 4, where reaching a limit swaps the space for a Demo.
 */
import primitives.frames.Frames;
import primitives.frames.FramesListener;
import primitives.machines.MachineException;
import primitives.machines.SmallMachine;
import primitives.machines.SmallMachineDemo;
import primitives.spaces.ConfigurationSpace;
import primitives.spaces.Demo;

public class SmallMachineProof extends Frames implements FramesListener {

    SmallMachine currentMachine;
    ConfigurationSpace currentSpace;
    /**
     * Current proof case, 0 to 5; any other value leaves both machine and space null.
     */
    int frameNumber;

    /**
     * Angle step per tick in radians; 50 ticks move alpha by 1.0.
     */
    final double dalpha = 0.02;
    /**
     * alpha follows the machine and reverses at each limit; demoAlpha only moves forward, apart
     * from the one step undone at a limit, and drives the space in case 5.
     */
    double alpha, demoAlpha;
    int sign = 1;

    /**
     * Set in cases 3 and 4 once the machine has hit a limit, after which the machine is no longer
     * turned.
     */
    boolean reachedEnd;

    //starts the thread - default is 0
    public void start() {
        changeFrame(frameNumber);
    }

    public void stop() {
        super.stop();

        currentMachine = null;
        currentSpace = null;
    }

    //does the actual change of the proof case and restarts the thread
    public void changeFrame(int number) {
    //init machine and space to null
        currentMachine = null;
        currentSpace = null;
        run = true;
    //stops a running thread
        try {
            if (t != null) t.stop();
        }
        catch (SecurityException se) {}
        t = null;
            
        frameNumber = number;

    //changes the current machine and space appropriately to the corresponding value of frameNumber
        switch (number) {//those are the proof cases
            case 0: currentMachine = new SmallMachine(frames[0].drawArea.getSize());
                labels[1].setText("                   ");
                break;
            case 1: currentMachine = new SmallMachineDemo(frames[0].drawArea.getSize());
                labels[1].setText("                    ");
                break;
            case 2: currentMachine = new SmallMachineDemo(frames[0].drawArea.getSize()); //we need the extremes
                // Must run before the ConfigurationSpace is built from this machine.
                testRun(); //this defines the extremes
                currentSpace = new ConfigurationSpace(frames[0].drawArea.getSize(), 0, currentMachine);
                frames[1].drawArea.setCurrentObject(currentSpace);
                labels[1].setText("Configuration Space?");
                break;
            case 3: currentMachine = new SmallMachineDemo(frames[0].drawArea.getSize()); //we need the extremes
                testRun(); //this defines the extremes
                currentSpace = new ConfigurationSpace(frames[1].drawArea.getSize(), 0, currentMachine);
                frames[1].drawArea.setCurrentObject(currentSpace);
                labels[1].setText("Configuration Space?");
                break;
            case 4: currentMachine = new SmallMachineDemo(frames[0].drawArea.getSize()); //we need the extremes
                testRun(); //this defines the extremes
                currentSpace = new ConfigurationSpace(frames[1].drawArea.getSize(), 1, currentMachine);
                frames[1].drawArea.setCurrentObject(currentSpace);
                sign = 1;
                labels[1].setText("Configuration Space?");
                break;
            case 5: currentMachine = new SmallMachine(frames[0].drawArea.getSize());
                testRun();
                currentSpace = new ConfigurationSpace(frames[1].drawArea.getSize(), 2, currentMachine);
                labels[1].setText("Configuration Space ");
                break;
            default: break;
        }

        frames[0].drawArea.setCurrentObject(currentMachine);
        frames[1].drawArea.setCurrentObject(currentSpace);

        alpha = 0.;
        demoAlpha = 0.;
        // Case 3 runs the joint in the negative direction from 0; every other case runs it in the
        // positive direction.
        if (frameNumber == 3) sign = -1;
        else sign = 1;

        reachedEnd = false;
        startThread();
    }

    //runs the machine until it reaches its extreme points
    private void testRun() {
        double trialAngle;
        // Probes rising angles until rotateJoint throws, steps back to the last accepted angle,
        // then probes falling angles until a second throw; the loop only ends once both directions
        // have failed.
        int signTrial = 1;
        int count = 0;

        trialAngle = 0.;
        while (count < 2) {
            try {
                trialAngle += signTrial * dalpha;
                currentMachine.rotateJoint(trialAngle);
            }
            catch (Exception e) {
                trialAngle -= signTrial * dalpha;
                signTrial *= -1;
                count ++;
            }
        }
    }

    public void changeFrames() {
        if ((frameNumber != 3) && (frameNumber != 4)) {
            try {
                if (currentMachine != null) currentMachine.rotateJoint(alpha);
                frames[0].drawArea.repaint();
                alpha += dalpha * sign;

                demoAlpha += dalpha;
                if (currentSpace != null) {
                    if (frameNumber != 5) currentSpace.rotateJoint(alpha);
                    else currentSpace.rotateJoint(demoAlpha);
                }
                frames[1].drawArea.repaint();
            }
            catch (MachineException me) {
                // The machine is marked at its end and redrawn before the angles are corrected.
                currentMachine.reachEnd();
                frames[0].drawArea.repaint();

                // Stepping back one step returns alpha to the last angle the machine accepted,
                // whether the machine or the space threw; the reversed sign then moves away from
                // the limit on the next tick.
                alpha -= dalpha * sign;
                demoAlpha -= dalpha;
                // In case 5, each limit also flips the machine's bend.
                if (frameNumber == 5) currentMachine.switchBend();
                sign *= -1;
            }
        }
        else {
            try {
                // Once reachedEnd is set, the machine stays still, but alpha keeps advancing and
                // still drives the space.
                if (reachedEnd == false) currentMachine.rotateJoint(alpha);
                frames[0].drawArea.repaint();
                alpha += dalpha * sign;

                currentSpace.rotateJoint(alpha);
                frames[1].drawArea.repaint();
            }
            catch (MachineException me) {
                reachedEnd = true;
                currentMachine.reachEnd();
                // From here on, later ticks rotate the Demo for the current case in place of the
                // configuration space.
                currentSpace = new Demo(frames[1].drawArea.getSize(), frameNumber);
                frames[1].drawArea.setCurrentObject(currentSpace);
            }
        }
    }

}
