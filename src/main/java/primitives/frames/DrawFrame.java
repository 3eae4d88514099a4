package primitives.frames;

import java.awt.BorderLayout;
import java.awt.Label;
import java.awt.Panel;

// a frame of Frames: a label over a draw area
public class DrawFrame extends Panel
{
  public DrawArea drawArea=new DrawArea();

  public DrawFrame(Label label)
  {
    setLayout(new BorderLayout());
    add(label,BorderLayout.NORTH);
    add(drawArea,BorderLayout.CENTER);
  }
}
