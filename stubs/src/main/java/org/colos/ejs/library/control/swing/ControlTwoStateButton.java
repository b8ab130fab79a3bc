package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS runtime's ControlTwoStateButton, written from this program's calls: a
 * button that follows a boolean variable. While it is true the button shows imageOn and a press
 * runs actionOn; while false, imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private Icon imageOn, imageOff;
  private String actionOn, actionOff;

  public ControlTwoStateButton() { button.addActionListener(e -> fire(!on, on ? actionOn : actionOff)); }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "imageOn": imageOn = toIcon(value); break;
      case "imageOff": imageOff = toIcon(value); break;
      case "actionOn": actionOn = value.toString(); break;
      case "actionOff": actionOff = value.toString(); break;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
