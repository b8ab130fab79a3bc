package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS runtime's View, written from this program's calls: what the simulation
 * asks of the generated view.
 */
public interface View {
  void update();

  void reset();

  /** Copies the control value of one variable into the model */
  void read(String variable);

  /** For a window, its content pane */
  Component getComponent(String name);

  ControlElement getElement(String name);
}
