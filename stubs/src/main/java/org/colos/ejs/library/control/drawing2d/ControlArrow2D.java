package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/**
 * Stand-in for the EJS runtime's ControlArrow2D, written from this program's calls: an arrow from
 * x, y by sizeX, sizeY, its head filled with fillColor.
 */
public class ControlArrow2D extends ControlShape2D {
  public ControlArrow2D() { super(new ElementArrow()); }
}
