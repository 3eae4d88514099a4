/*
 * Declares the callback through which a component is told which frame number to show.
 */
package primitives.frames;

public interface FramesListener
{
  abstract public void changeFrame(int frameNumber);
}
