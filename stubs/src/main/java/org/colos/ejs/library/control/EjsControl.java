package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.RootPaneContainer;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the EJS runtime's EjsControl, written from this program's calls: the base of the
 * generated view. It keeps the table of variables, the named elements and the listeners, and runs
 * the actions of the elements as method calls.
 */
public abstract class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(\\w*)\")?\\)");
  /** Where window locations count from */
  static Point screenOrigin = new Point();

  private final Simulation simulation;
  final String replaceName;
  private final Frame owner;
  private URL userCodebase;
  boolean updateSimulation = true;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();

  /** The window named replaceName does not open: its content is placed by the caller */
  public EjsControl(Simulation simulation, String replaceName, Frame owner) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.owner = owner;
  }

  /** Window locations count from this screen, where it exists */
  public static void setDefaultScreen(int screen) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen >= 0 && screen < screens.length) screenOrigin = screens[screen].getDefaultConfiguration().getBounds().getLocation();
  }

  public abstract void propagateValues();

  public abstract void blockVariable(String variable);

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Empties the table of variables, for the next update to fill */
  public void initialize() { values.clear(); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public void setValue(String variable, double value) { values.put(variable, value); }

  public void setValue(String variable, boolean value) { values.put(variable, value); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
  }

  /** The table takes the variables' values, then the elements show them */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.refresh();
      if (element.getObject() instanceof DrawingPanel2D) ((Component) element.getObject()).repaint();
    }
  }

  /** Opens the windows that wait for it */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Gives each drawing panel a menu with the description pages of the simulation */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      JPopupMenu menu = new JPopupMenu();
      menu.addPopupMenuListener(new PopupMenuListener() {
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
          menu.removeAll();
          for (Simulation.DescriptionPage page : simulation.getDescriptionPages()) menu.add(page.title()).addActionListener(a -> showPage(page));
        }
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) { }
        public void popupMenuCanceled(PopupMenuEvent e) { }
      });
      ((JComponent) element.getObject()).setComponentPopupMenu(menu);
    }
  }

  private void showPage(Simulation.DescriptionPage page) {
    try {
      JDialog dialog = new JDialog(owner, page.title());
      JEditorPane pane = new JEditorPane(ResourceLoader.getResource(page.path()));
      pane.setEditable(false);
      dialog.add(new JScrollPane(pane));
      dialog.setSize(page.width(), page.height());
      dialog.setVisible(true);
    } catch (Exception exc) { System.err.println("Description page not shown: " + page.path() + " " + exc); }
  }

  boolean isVariable(String name) { return values.containsKey(name); }

  /** A variable's value, or a %method% of a target evaluated now */
  Object valueOf(String binding) {
    return binding.startsWith("%") ? invoke(binding.substring(1, binding.length() - 1)) : values.get(binding);
  }

  /** The user changed a variable: the table takes it and its listeners run */
  void userSet(String variable, Object value) {
    values.put(variable, value);
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  /** Runs target.method() or target.method("arg"); with no target, on the simulation */
  Object invoke(String call) {
    if (call == null) return null;
    Matcher m = CALL.matcher(call);
    if (!m.matches()) throw new IllegalArgumentException("Not a method call: " + call);
    Object target = m.group(1) == null ? simulation : targets.get(m.group(1));
    try {
      if (m.group(3) == null) return target.getClass().getMethod(m.group(2)).invoke(target);
      return target.getClass().getMethod(m.group(2), String.class).invoke(target, m.group(3));
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException(call, exc.getCause() != null ? exc.getCause() : exc);
    }
  }
}
