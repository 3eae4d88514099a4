package primitives.frames;

import java.applet.Applet;
import java.awt.GridLayout;
import java.awt.Label;

// the applet base of the demos: frames side by side, each a label over a draw area
public class Frames extends Applet implements Runnable
{
  public DrawFrame [] frames;
  public Label [] labels;
  public int frameNumber;
  public int index;
  public boolean run;
  public Thread t;

  public void init()
  {
    frameNumber=getParam("frames",2);
    frames=new DrawFrame[frameNumber];
    labels=new Label[frameNumber];
    setLayout(new GridLayout(1,frameNumber));
    for (int i=0;i<frameNumber;i++)
      {
        labels[i]=new Label();
        frames[i]=new DrawFrame(labels[i]);
        add(frames[i]);
      }
  }

  // the parameter as an int, or def
  public int getParam(String name, int def)
  {
    try
      {return Integer.parseInt(getParameter(name));}
    catch (NumberFormatException e)
      {return def;}
  }

  public void startThread()
  {
    t=new Thread(this);
    t.start();
  }

  public void run()
  {
    while (run)
      {
        changeFrames();
        try
          {Thread.sleep(50);}
        catch (InterruptedException e)
          {}
      }
  }

  public void changeFrames() {}

  public void stop()
  {
    run=false;
  }
}
