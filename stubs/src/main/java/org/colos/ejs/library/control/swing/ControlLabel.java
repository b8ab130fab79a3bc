package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the EJS runtime's ControlLabel, written from this program's calls: a label. */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public Object getObject() { return label; }

  protected void set(String property, Object value) {
    if ("text".equals(property)) label.setText(value.toString());
    else if ("foreground".equals(property)) label.setForeground(toColor(value));
  }
}
