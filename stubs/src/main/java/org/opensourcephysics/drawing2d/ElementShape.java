package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

/**
 * Stand-in for the OSP library's ElementShape, written from this program's calls: an ellipse of
 * sizeX by sizeY world units centred on x, y.
 */
public class ElementShape {
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;

  /** The element in world coordinates */
  public Shape shape() { return new Ellipse2D.Double(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY); }

  /** Draws the element, its world coordinates mapped to pixels by the transform */
  public void draw(Graphics2D g, AffineTransform transform) {
    Shape pixels = transform.createTransformedShape(shape());
    g.setColor(fillColor);
    g.fill(pixels);
    g.setColor(lineColor);
    g.draw(pixels);
  }
}
