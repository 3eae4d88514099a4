/*
 * Turns the driving angle of a SmallMachine into a point in a picture of its configuration space.
 * When full is below 2, the angle is scaled linearly across a span of width π·r centred
 * horizontally, with magenta and yellow markers on an upper and a lower line. When full is 2 or
 * more, the angle maps to a point on the upper half of a circle of radius r. Both modes divide by
 * the width of dual.alphaRange, so its two limits must differ before rotateJoint is called.
 */
package primitives.spaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import primitives.geomtry.Coordinate;
import primitives.machines.MachineException;
import primitives.machines.MachineListener;
import primitives.machines.SmallMachine;

public class ConfigurationSpace implements MachineListener
{
    private Point [] states;

    private Dimension d;
    
    private int r;

    private int full;

    private SmallMachine dual;

    private double alpha;


    public ConfigurationSpace() {}


    public ConfigurationSpace(Dimension d, int full, SmallMachine dual)
    {
        states=new Point[2];

        r=Math.min(d.width,d.height)/3;
        this.full=full;
        this.dual=dual;
        this.d=d;

        // starting from angle in rads
        states[0]=new Coordinate(
            d.width/2+r*Math.cos(0.0),d.height/3+r*Math.sin(0.0)).toPoint();

        states[1]=new Coordinate(
            d.width/2+r*Math.cos(0.0),2*d.height/3+r*Math.sin(0.0)).toPoint();
    }
    
    public void finalize() throws Throwable
    {
        states=null;
        d=null;
        dual=null;
    }

    public void rotateJoint(double alpha)
        throws MachineException
    {
        if (full<2)
            {
                // resizing
                this.alpha=(alpha-dual.alphaRange[0])*Math.PI*r/
                    (dual.alphaRange[1]-dual.alphaRange[0])+
                    (d.width-Math.PI*r)/2;
                
                states[0].move((int) this.alpha,d.height/2-r);
                states[1].move((int) this.alpha,d.height/2+r);
            }

        else
            {
                // The lower limit maps to π and the upper limit to 2π. A midway angle gives 1.5π,
                // whose negative sine places the point at the top of the circle.
                this.alpha=Math.PI*(alpha-dual.alphaRange[0])/
                    (dual.alphaRange[1]-dual.alphaRange[0])+
                    Math.PI;
        
                // In circle mode only states[0] moves, and redraw shows only that marker.
                this.states[0]=
                    new Coordinate(d.width/2+r*Math.cos(this.alpha),
                                   d.height/2+r*Math.sin(this.alpha)).toPoint();
            }
    }
    


    public void redraw(Graphics g)
    {
        g.setColor(Color.black);
        if (full<2)
            {
                if (full==1)
                    g.drawArc(d.width/2-r,d.height/2-r,2*r,2*r,90,180);

                // When full is 0, the lines start at width/2 - π·r/2 and span the whole mapped
                // range. When full is 1, they start at the centre, where the left half-arc drawn
                // above joins their ends.
                g.drawLine(
                    (int) (d.width/2-Math.PI*r*(1-full)/2.0),d.height/2-r,
                    (int) (d.width/2+Math.PI*r/2.0),d.height/2-r);
                
                g.drawLine(
                    (int) (d.width/2-Math.PI*r*(1-full)/2.0),d.height/2+r,
                    (int) (d.width/2+Math.PI*r/2.0),d.height/2+r);

                g.setColor(Color.magenta);
                g.fillOval(states[0].x-3,states[0].y-3,6,6);
                g.setColor(Color.yellow);
                g.fillOval(states[1].x-3,states[1].y-3,6,6);
            }

        else
            {
                // The full circle of radius r is centred at the middle of the area, the same
                // centre rotateJoint uses.
                g.drawOval(d.width/2-r,d.height/2-r,2*r,2*r);

                g.setColor(Color.green);
                g.fillOval(states[0].x-3,states[0].y-3,6,6);
            }
    }
}
