/*
 * A point held in doubles; toPoint rounds each part to the nearest int for drawing, with halves
 * going to even.
 */
package primitives.geomtry;

// a point in doubles
public class Coordinate
{
  public double x,y;

  public Coordinate() {}

  public Coordinate(double x, double y)
  {
    this.x=x;
    this.y=y;
  }

  public void move(double x, double y)
  {
    this.x=x;
    this.y=y;
  }

  public ExtPoint toPoint()
  {
    return new ExtPoint((int) Math.rint(x),(int) Math.rint(y));
  }
}
