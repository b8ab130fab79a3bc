package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Stand-in for the OSP library's DrawingPanel2D, written from this program's calls: a panel that
 * draws its elements in world coordinates, from minimum to maximum on each axis, or fitted to the
 * elements where it autoscales.
 */
public class DrawingPanel2D extends JPanel {
  public final List<ElementShape> elements = new ArrayList<>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean autoscaleX, autoscaleY, square;

  /** The part of the panel that the world range fills */
  protected Rectangle plotArea() { return new Rectangle(getWidth(), getHeight()); }

  /** Maps world coordinates to the pixels of the plot area */
  public AffineTransform worldToPixels() {
    double x0 = minimumX, x1 = maximumX, y0 = minimumY, y1 = maximumY;
    Rectangle2D box = null;
    for (ElementShape element : elements) {
      Rectangle2D bounds = element.shape().getBounds2D();
      if (Double.isNaN(bounds.getX() + bounds.getY() + bounds.getWidth() + bounds.getHeight())) continue;
      box = box == null ? bounds : box.createUnion(bounds);
    }
    if (box != null && autoscaleX && box.getWidth() > 0) {
      x0 = box.getMinX() - 0.05 * box.getWidth();
      x1 = box.getMaxX() + 0.05 * box.getWidth();
    }
    if (box != null && autoscaleY && box.getHeight() > 0) {
      y0 = box.getMinY() - 0.05 * box.getHeight();
      y1 = box.getMaxY() + 0.05 * box.getHeight();
    }
    Rectangle area = plotArea();
    double sx = area.width / (x1 - x0), sy = area.height / (y1 - y0);
    if (square) sx = sy = Math.min(sx, sy);
    return new AffineTransform(sx, 0, 0, -sy, area.getCenterX() - sx * (x0 + x1) / 2, area.getCenterY() + sy * (y0 + y1) / 2);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    AffineTransform transform = worldToPixels();
    paintAxes(g2, transform);
    g2.clip(plotArea());
    for (ElementShape element : elements) element.draw(g2, transform);
    g2.dispose();
  }

  protected void paintAxes(Graphics2D g, AffineTransform transform) { }
}
