/*
 * Steps an index through a list of text frames, read from the applet parameters frame0, frame1 and
 * onward, and reports each change to another applet whose name comes from the parameter reciever.
 * Every button click goes through mouseClicked, which finds the receiver, computes the new index
 * and calls changeFrame on it. The new index is kept only if the receiver implements
 * FramesListener and the call succeeds; otherwise the old index is restored. start sends a
 * synthetic click so that the receiver is shown the current frame.
 */
package primitives.frames;

import java.applet.Applet;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

public class TextBox extends Applet
  implements MouseListener
{
  /**
   * Frame texts in parameter order; the index of each element is the frame number passed to the
   * receiver.
   */
  Vector textFrames;
  String recieverName;
  int currentFrame;
  Applet reciever;

  private final static int Next=0;
  private final static int Back=1;
  private final static int Restart=2;
  private final static int Current=3;

  Button [] buttons=new Button[4];
  private final static String
    []bLabels={"Next","Back","Restart","Restart Current"};

  public void init()
  {
    GridBagLayout layout=new GridBagLayout();
    GridBagConstraints constraints=new GridBagConstraints();
    for(int i=0;i<buttons.length;i++)
      {
        buttons[i]=new Button(bLabels[i]);
        buttons[i].addMouseListener(this);
      }

    setLayout(layout);

    // Initial field settings.  Same for all components.
    constraints.fill=GridBagConstraints.BOTH;
    constraints.weightx=1.0;
    constraints.weighty=1.0;

    // The panel is the first component, important to know so we can
    // set it to REMAINDER.
    constraints.gridwidth=GridBagConstraints.REMAINDER;

    ExPanel panel=new ExPanel(buttons,new FlowLayout(FlowLayout.CENTER));
    layout.setConstraints(panel,constraints);
    this.add(panel);

    this.validate();
    
    // read frames
    String tmp;
    int i=0;
    String name;

    textFrames=new Vector(1,1);
    // Reads until getParameter returns null, so the null that ends the loop is also stored. With
    // frame0 and frame1 present, the vector holds three elements and the removal below leaves two.
    do 
      {
        name="frame"+(i++);
        tmp=this.getParameter(name);
        textFrames.addElement(tmp);
      } while (tmp!=null);
    
    textFrames.removeElementAt(textFrames.size()-1);
    

    if (textFrames.size()>0)
      currentFrame=0;

    // The display begins at frame 0, so there is nothing to go back or restart to.
    buttons[Restart].setEnabled(false);
    buttons[Back].setEnabled(false);
  }

  /**
   * Unhooks the listener from each button and drops the references held by the applet.
   */
  public void destroy()
  {
    for(int i=0;i<buttons.length;i++)
      {
        buttons[i].removeMouseListener(this);
        buttons[i]=null;
      }

    textFrames=null;
    recieverName=null;
    reciever=null;
  }

  /**
   * The Restart Current label matches none of the branches in mouseClicked, so this click keeps
   * the index and only pushes it to the receiver. Any exception from it is ignored.
   */
  public void start()
  {
    recieverName=this.getParameter("reciever");
    
    try
      {mouseClicked(
         new MouseEvent(buttons[Current],ActionEvent.ACTION_PERFORMED,
                        1000,0,0,0,1,false));
      }
    
    catch (Exception e)
      {}
  }

  public void stop()
  {
    // Clearing reciever makes the next click look the applet up again, by the name that start
    // reads.
    recieverName=null;
    reciever=null;
  }

  // inherited from MouseListener
  public void mouseClicked(MouseEvent e)
  {
    // The receiver is looked up lazily on each click until it is found, because the other applet
    // may not be reachable yet.
    if (reciever==null)
      try
        {reciever=getAppletContext().getApplet(recieverName);}
      catch (NullPointerException npe)
        {};
        
    int oldFrame=currentFrame;
    
    // move to next frame
    if (((Button)e.getComponent()).getLabel()==bLabels[Next] &&
      currentFrame<textFrames.size()-1)
      currentFrame++;
    
    // move to previous frame
    else if (((Button)e.getComponent()).getLabel()==bLabels[Back] &&
      currentFrame>0)
      currentFrame--;
    
    // restart from beginning
    else if (((Button)e.getComponent()).getLabel()==bLabels[Restart])
      currentFrame=0;
          
    // With no receiver, or one that is not a FramesListener, the index reverts, so it always
    // matches the frame the receiver last accepted.
    if (reciever!=null)
      {
        if (reciever instanceof FramesListener)
          {
            try
              {((FramesListener)reciever).changeFrame(currentFrame);}
            
            catch (Exception ex)
              {currentFrame=oldFrame;}

            // Example with three frames: at index 2 Next is disabled, and Back and Restart are
            // enabled.
            buttons[Restart].setEnabled(currentFrame>0);
            buttons[Back].setEnabled(currentFrame>0);
            buttons[Next].setEnabled(currentFrame<textFrames.size()-1);
          }
        
        else currentFrame=oldFrame; 
        }

    else
      currentFrame=oldFrame;
  }
  
  /**
   * MouseListener requires these methods; only clicks are handled.
   */
  public void mousePressed(MouseEvent e)
  {}
  
  public void mouseReleased(MouseEvent e)
  {}

  public void mouseEntered(MouseEvent e)
  {}
   
  public void mouseExited(MouseEvent e)
  {}
}
