package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS runtime's ControlParsedNumberField, written from this program's calls: a
 * field that shows its variable's value. Typing blocks the variable, so updates don't overwrite
 * the typing; Enter commits a number. Text that is not a number changes nothing.
 */
public class ControlParsedNumberField extends ControlElement {
  private final DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private final JTextField field = new JTextField();
  private boolean showing;

  public ControlParsedNumberField() {
    field.addActionListener(e -> commit());
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { typed(); }
      public void removeUpdate(DocumentEvent e) { typed(); }
      public void changedUpdate(DocumentEvent e) { }
    });
  }

  public Object getObject() { return field; }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable":
        showing = true;
        field.setText(format.format(toDouble(value)));
        showing = false;
        break;
      case "editable": field.setEditable(toBoolean(value)); break;
      case "size": int[] size = toInts(value); field.setPreferredSize(new Dimension(size[0], size[1])); break;
      case "foreground": field.setForeground(toColor(value)); break;
    }
  }

  private void typed() {
    if (!showing && bindings.containsKey("variable")) control.blockVariable(bindings.get("variable"));
  }

  private void commit() {
    double value;
    try { value = Double.parseDouble(field.getText()); }
    catch (NumberFormatException exc) { return; }
    fire(value, action);
  }
}
