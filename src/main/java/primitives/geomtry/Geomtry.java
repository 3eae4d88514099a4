/*
 * Static plane geometry on Coordinate: distance and angle, a point between two others, the
 * crossings of two circles, and where a ray first meets a polygon edge.
 */
package primitives.geomtry;

import java.awt.Polygon;

public class Geomtry
{
  public static double distance(Coordinate p, Coordinate q)
  {
    return Math.hypot(q.x-p.x,q.y-p.y);
  }

  public static double getAngle(Coordinate from, Coordinate to)
  {
    return Math.atan2(to.y-from.y,to.x-from.x);
  }

  // t*p+(1-t)*q: 0.5 is the middle
  public static Coordinate getMidPoint(Coordinate p, Coordinate q, double t)
  {
    return new Coordinate(t*p.x+(1-t)*q.x,t*p.y+(1-t)*q.y);
  }

  // both points where the circles (p1,r1) and (p2,r2) meet
  public static Coordinate[] getTriPoint(Coordinate p1, double r1,
                                         Coordinate p2, double r2)
  {
    double d=distance(p1,p2);
    // Past r1+r2 the circles miss each other, below |r1-r2| one lies inside the other, and d==0
    // would divide by zero.
    if (d>r1+r2 || d<Math.abs(r1-r2) || d==0)
      throw new ArithmeticException("the circles do not meet");

    // a is the distance from p1 toward p2 to the common chord, and h is half that chord; p1=(0,0),
    // r1=5, p2=(8,0), r2=5 gives a=4, h=3 and the points (4,-3) and (4,3).
    double a=(r1*r1-r2*r2+d*d)/(2*d);
    double h=Math.sqrt(Math.max(0,r1*r1-a*a));
    double ux=(p2.x-p1.x)/d, uy=(p2.y-p1.y)/d;
    return new Coordinate[] {
      new Coordinate(p1.x+a*ux+h*uy,p1.y+a*uy-h*ux),
      new Coordinate(p1.x+a*ux-h*uy,p1.y+a*uy+h*ux)};
  }

  // the meeting point nearer toward, or nearer old when toward is null
  public static Coordinate getTriPointEx(Coordinate p1, double r1,
                                         Coordinate p2, double r2,
                                         Coordinate old, Coordinate toward)
  {
    Coordinate[] points=getTriPoint(p1,r1,p2,r2);
    Coordinate near=(toward==null)?old:toward;
    return distance(points[0],near)<=distance(points[1],near)?points[0]:points[1];
  }

  // where the ray from from at angle first crosses an edge of p
  public static Coordinate findPointOnPolygon(Coordinate from, double angle, Polygon p)
  {
    double dx=Math.cos(angle), dy=Math.sin(angle);
    double best=Double.POSITIVE_INFINITY;
    for (int i=0;i<p.npoints;i++)
      {
        int j=(i+1)%p.npoints;
        double ex=p.xpoints[j]-p.xpoints[i], ey=p.ypoints[j]-p.ypoints[i];
        double wx=p.xpoints[i]-from.x, wy=p.ypoints[i]-from.y;
        // den is the cross product of ray and edge, and zero means they are parallel.
        double den=dx*ey-dy*ex;
        if (den==0)
          continue;
        // Because the direction has unit length, t is the distance along the ray and s the
        // fraction along the edge.
        double t=(wx*ey-wy*ex)/den;
        double s=(wx*dy-wy*dx)/den;
        if (t>=0 && s>=0 && s<=1 && t<best)
          best=t;
      }
    // If no edge is hit, best stays infinite.
    return new Coordinate(from.x+best*dx,from.y+best*dy);
  }
}
