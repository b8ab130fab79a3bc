package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * Stand-in for the OSP library's ElementArrow, written from this program's calls: an arrow from
 * x, y by sizeX, sizeY, its head filled with fillColor.
 */
public class ElementArrow extends ElementShape {
  public Shape shape() { return new Line2D.Double(x, y, x + sizeX, y + sizeY); }

  public void draw(Graphics2D g, AffineTransform transform) {
    Point2D from = transform.transform(new Point2D.Double(x, y), null);
    Point2D to = transform.transform(new Point2D.Double(x + sizeX, y + sizeY), null);
    g.setColor(lineColor);
    g.draw(new Line2D.Double(from, to));
    if (from.equals(to)) return;
    double angle = Math.atan2(to.getY() - from.getY(), to.getX() - from.getX());
    Polygon head = new Polygon();
    head.addPoint((int) to.getX(), (int) to.getY());
    for (double side : new double[] {-0.4, 0.4}) {
      head.addPoint((int) (to.getX() - 10 * Math.cos(angle + side)), (int) (to.getY() - 10 * Math.sin(angle + side)));
    }
    g.setColor(fillColor);
    g.fill(head);
    g.setColor(lineColor);
    g.draw(head);
  }
}
