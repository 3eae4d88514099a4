/*
 * Reuses CircleSpace over 0 to 2π but moves the state along an ellipse with semi-axes a and b
 * around the inherited center.
 */
package primitives.spaces;

import java.awt.Dimension;

public final class ElipseSpace extends CircleSpace
{
  public ElipseSpace(Dimension d)
  {
    super(d,0,2*Math.PI);
    // A 400x300 area fails the 0.9 ratio test, so a=196 and b=146; near-square areas use r and
    // 2r/3.
    if ((double) d.width/d.height<0.9 || (double) d.height/d.width<0.9)
      {
        a=d.width/2-4;
        b=d.height/2-4;
      }
    else
      {a=r;b=2*r/3;}
    
    state.move(center.x+a,center.y);
  }
  
  public void changeState()
  {
    super.changeState();
    double x=a*Math.cos(currentAngle);
    double y=b*Math.sin(currentAngle);
    state.move((int) Math.rint(x)+center.x,(int) Math.rint(y)+center.y);
  }
}
