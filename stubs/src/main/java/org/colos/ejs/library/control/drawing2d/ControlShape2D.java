package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Stand-in for the EJS runtime's ControlShape2D, written from this program's calls: an ellipse of
 * sizeX by sizeY world units centred on x, y.
 */
public class ControlShape2D extends ControlElement {
  protected final ElementShape shape;

  public ControlShape2D() { this(new ElementShape()); }

  protected ControlShape2D(ElementShape shape) { this.shape = shape; }

  public Object getObject() { return shape; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x": shape.x = toDouble(value); break;
      case "y": shape.y = toDouble(value); break;
      case "sizeX": shape.sizeX = toDouble(value); break;
      case "sizeY": shape.sizeY = toDouble(value); break;
      case "lineColor": shape.lineColor = toColor(value); break;
      case "fillColor": shape.fillColor = toColor(value); break;
    }
  }
}
