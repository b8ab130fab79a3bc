/*
 * Only the autoscale and minimum/maximum properties take effect here; other property names are
 * ignored.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Stand-in for the EJS runtime's ControlDrawingPanel, written from this program's calls: a panel
 * that draws its child elements in world coordinates.
 */
public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

  public Object getObject() { return panel; }

  protected void add(ControlElement child) { panel.elements.add((ElementShape) child.getObject()); }

  protected void set(String property, Object value) {
    switch (property) {
      case "autoscaleX": panel.autoscaleX = toBoolean(value); break;
      case "autoscaleY": panel.autoscaleY = toBoolean(value); break;
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
    }
  }
}
