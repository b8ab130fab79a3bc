package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the EJS runtime's ControlButton, written from this program's calls: a button. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> fire(null, action)); }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if ("image".equals(property)) button.setIcon(toIcon(value));
  }
}
