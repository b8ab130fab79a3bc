/*
 * Draws the title, then, when showAxes holds, a frame, axis titles and labelled major ticks at
 * steps of 1, 2 or 5 times a power of ten.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;

/**
 * Stand-in for the OSP library's PlottingPanel2D, written from this program's calls: a drawing
 * panel with a title, axis titles, and axes along its left and bottom edges with major ticks.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "", titleX = "", titleY = "";
  public boolean showAxes = true, majorTicksX = true, majorTicksY = true;
  private final DecimalFormat format = new DecimalFormat("0.##");

  /**
   * Margins are fixed at 50 pixels left, 25 top, 15 right and 35 bottom, whatever the widths of
   * the labels.
   */
  protected Rectangle plotArea() { return new Rectangle(50, 25, getWidth() - 65, getHeight() - 60); }

  protected void paintAxes(Graphics2D g, AffineTransform transform) {
    Rectangle area = plotArea();
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, 17);
    if (!showAxes) return;
    g.draw(area);
    g.drawString(titleX, (int) area.getCenterX() - metrics.stringWidth(titleX) / 2, getHeight() - 8);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(int) area.getCenterY() - metrics.stringWidth(titleY) / 2, 12);
    rotated.dispose();
    Point2D low, high;
    try {
      low = transform.inverseTransform(new Point2D.Double(area.getMinX(), area.getMaxY()), null);
      high = transform.inverseTransform(new Point2D.Double(area.getMaxX(), area.getMinY()), null);
    } catch (NoninvertibleTransformException exc) { return; }
    if (majorTicksX) {
      double step = tickStep(high.getX() - low.getX());
      for (long i = (long) Math.ceil(low.getX() / step); i * step <= high.getX(); i++) {
        double v = i * step;
        int px = (int) transform.transform(new Point2D.Double(v, 0), null).getX();
        g.drawLine(px, area.y + area.height, px, area.y + area.height - 5);
        String label = format.format(v);
        g.drawString(label, px - metrics.stringWidth(label) / 2, area.y + area.height + metrics.getAscent() + 2);
      }
    }
    if (majorTicksY) {
      double step = tickStep(high.getY() - low.getY());
      for (long i = (long) Math.ceil(low.getY() / step); i * step <= high.getY(); i++) {
        double v = i * step;
        int py = (int) transform.transform(new Point2D.Double(0, v), null).getY();
        g.drawLine(area.x, py, area.x + 5, py);
        String label = format.format(v);
        g.drawString(label, area.x - metrics.stringWidth(label) - 3, py + metrics.getAscent() / 2);
      }
    }
  }

  /** 1, 2 or 5 times a power of ten, about a fifth of the range */
  private static double tickStep(double range) {
    double power = Math.pow(10, Math.floor(Math.log10(range / 5)));
    double ratio = range / 5 / power;
    return power * (ratio < 2 ? 1 : ratio < 5 ? 2 : 5);
  }
}
