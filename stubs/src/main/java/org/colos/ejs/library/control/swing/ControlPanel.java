package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the EJS runtime's ControlPanel, written from this program's calls: a panel. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(toLayout(value));
    // LOWERED_ETCHED or RAISED_ETCHED
    else if ("borderType".equals(property)) panel.setBorder(BorderFactory.createEtchedBorder(value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
  }
}
