package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the EJS runtime's view element, written from this program's calls: one named Swing
 * or drawing object set through string properties. A property is bound to a variable of the view
 * (a bare name) or to a model method (%...%), and shows its value at every update; any other
 * value is fixed.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  protected final Map<String, String> bindings = new HashMap<>();
  private final Map<String, Object> shown = new HashMap<>();
  private String position, secondAction;
  protected String action;

  public abstract Object getObject();

  /** Shows one property: a fixed text, or a bound Double or Boolean */
  protected abstract void set(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    switch (property) {
      case "parent": control.getElement(value).add(this); break;
      case "position": position = value; break;
      case "action": action = value; break;
      case "_ejs_SecondAction_": secondAction = value; break;
      default:
        shown.remove(property);
        if (value.length() > 1 && value.startsWith("%") && value.endsWith("%") || control.isVariable(value)) bindings.put(property, value);
        else {
          bindings.remove(property);
          set(property, value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value);
        }
    }
    return this;
  }

  /** Adds a child's component at its position */
  protected void add(ControlElement child) {
    String where = child.position == null ? null : Character.toUpperCase(child.position.charAt(0)) + child.position.substring(1);
    ((Container) getObject()).add((Component) child.getObject(), where);
  }

  /** Shows the bound values that changed */
  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      Object value = control.valueOf(binding.getValue());
      if (!value.equals(shown.put(binding.getKey(), value))) set(binding.getKey(), value);
    }
  }

  protected void reset() { }

  /** Whether this is the window whose content the caller places */
  protected boolean isReplaced() { return name.equals(control.replaceName); }

  /**
   * The user changed the element: its variable takes the value and the variable's listeners run,
   * then the action and the second action.
   */
  protected void fire(Object value, String userAction) {
    if (!control.updateSimulation) return;
    String variable = bindings.get("variable");
    if (variable != null) control.userSet(variable, value);
    control.invoke(userAction);
    control.invoke(secondAction);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) { return Boolean.parseBoolean(value.toString()); }

  protected static int[] toInts(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
  }

  /** A color by name, as GREEN, or as r,g,b */
  protected static Color toColor(Object value) {
    String text = value.toString();
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try { return (Color) Color.class.getField(text.toUpperCase()).get(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Not a color: " + text); }
  }

  /** A window location, counted from the default screen */
  protected static Point toLocation(Object value) {
    int[] xy = toInts(value);
    return new Point(EjsControl.screenOrigin.x + xy[0], EjsControl.screenOrigin.y + xy[1]);
  }

  /** border, GRID:rows,columns,hgap,vgap or FLOW:align,hgap,vgap */
  protected static LayoutManager toLayout(Object value) {
    String[] spec = value.toString().split("[:,]");
    switch (spec[0]) {
      case "GRID": return new GridLayout(Integer.parseInt(spec[1]), Integer.parseInt(spec[2]), Integer.parseInt(spec[3]), Integer.parseInt(spec[4]));
      case "FLOW": return new FlowLayout("left".equals(spec[1]) ? FlowLayout.LEFT : "right".equals(spec[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER, Integer.parseInt(spec[2]), Integer.parseInt(spec[3]));
      default: return new BorderLayout();
    }
  }

  /** An image found through the resource loader */
  protected static Icon toIcon(Object path) {
    URL url = ResourceLoader.getResource(path.toString());
    return url == null ? null : new ImageIcon(url);
  }
}
