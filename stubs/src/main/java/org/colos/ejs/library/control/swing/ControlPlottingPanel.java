package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for the EJS runtime's ControlPlottingPanel, written from this program's calls: a
 * drawing panel with a title, axis titles and axes with major ticks.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  protected void set(String property, Object value) {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    switch (property) {
      case "square": plot.square = toBoolean(value); break;
      case "title": plot.title = value.toString(); break;
      case "titleX": plot.titleX = value.toString(); break;
      case "titleY": plot.titleY = value.toString(); break;
      case "showAxes": plot.showAxes = toBoolean(value); break;
      case "axesType": break; // CARTESIAN1, the only type drawn: axes on the left and bottom edges
      case "majorTicksX": plot.majorTicksX = toBoolean(value); break;
      case "majorTicksY": plot.majorTicksY = toBoolean(value); break;
      default: super.set(property, value);
    }
  }
}
