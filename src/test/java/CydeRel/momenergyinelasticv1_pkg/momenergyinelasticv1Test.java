/*
 * Tests a relativistic inelastic collision model through its Swing view: values are typed into
 * fields as a user would, and the tests check the derived energies, velocities, arrows and
 * particle sizes. They also check play, pause and reset, enabling and disabling pages, the
 * description menu, closing the windows in a separate process, the look and feel, and embedding in
 * a host frame or applet. The fields model and view are set by start and shared by each test, and
 * closeWindows clears up after every test. Swing work goes through onEdt, so assertions run only
 * after the queued events have finished.
 */
package CydeRel.momenergyinelasticv1_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

class momenergyinelasticv1Test {
  private momenergyinelasticv1 model;
  private momenergyinelasticv1View view;

  @AfterEach
  void closeWindows() throws Exception {
    // Stops the simulation's timer before the windows go, so no step runs while the next test
    // starts.
    if (model != null) onEdt(() -> model._simulation.pause());
    // Window.getWindows also returns dialogs and hidden windows, so description pages and an
    // unopened main window are disposed too.
    onEdt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  /** Starts the model as main does */
  private void start(String... args) {
    // Mirrors main: the shared initialization must report success before the model is built with
    // the same arguments.
    assertTrue(momenergyinelasticv1._common_initialization(args));
    model = new momenergyinelasticv1(args);
    view = model._view;
  }

  /** Momenta 4 and -4, masses 3 and 3, typed as a user does */
  private void enterSymmetricCollision() throws Exception {
    // Worked case: E = sqrt(p² + m²) = sqrt(16 + 9) = 5 for each particle, velocities are ±4/5 =
    // ±0.8, and the momenta cancel, so the body formed has mass and energy 10.
    enter(view.pp1text, "4");
    enter(view.Ep1text, "3");
    enter(view.pp2text, "-4");
    enter(view.Ep2text, "3");
  }

  /**
   * invokeAndWait blocks until the runnable has run, so an empty runnable, as at 84 and 109, waits
   * for every event queued before it.
   */
  private static void onEdt(Runnable runnable) throws Exception { SwingUtilities.invokeAndWait(runnable); }

  /** Types the text and presses Enter */
  private static void enter(JTextField field, String text) throws Exception {
    // Both steps run in one EDT task, so no view update can rewrite the text before
    // postActionEvent fires the field's action as Enter would.
    onEdt(() -> { field.setText(text); field.postActionEvent(); });
  }

  private static void press(JButton button) throws Exception { onEdt(button::doClick); }

  /**
   * Polls every 20 ms for up to 10 s, reading values off the EDT while the timer changes them; the
   * closing empty task lets refreshes already queued finish before the caller asserts.
   */
  private static void waitFor(BooleanSupplier condition) throws Exception {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) fail("timed out");
      Thread.sleep(20);
    }
    onEdt(() -> { });
  }

  /**
   * For an ImageIcon built from a URL, the description is that URL's text, so endsWith checks
   * which image file the button shows.
   */
  private static String image(JButton button) { return ((ImageIcon) button.getIcon()).getDescription(); }

  /**
   * Depth-first, with a parent ahead of its children in getComponents order; callers index the
   * result (get(0), get(2)), so this order matters.
   */
  private static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add(type.cast(component));
      if (component instanceof Container) found.addAll(find((Container) component, type));
    }
    return found;
  }

  private static List<Frame> visibleFrames() {
    return Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).toList();
  }

  /**
   * List equality compares the doubles exactly, with no tolerance.
   */
  private static void assertArrow(ElementShape arrow, double x, double y, double sizeX, double sizeY) {
    assertEquals(List.of(x, y, sizeX, sizeY), List.of(arrow.x, arrow.y, arrow.sizeX, arrow.sizeY));
  }

  @Test
  void mainOpensTheThreeWindowsShowingTheModelsValues() throws Exception {
    momenergyinelasticv1.main(new String[0]);
    onEdt(() -> { });
    List<Frame> frames = visibleFrames();
    // The title, location and width checks rely on the order in which Frame.getFrames returns the
    // visible frames.
    assertEquals(List.of("Frame", "variable_frame", "Frame"), frames.stream().map(Frame::getTitle).toList());
    assertEquals(List.of(new Point(0, 22), new Point(389, 410), new Point(0, 410)), frames.stream().map(Frame::getLocation).toList());
    assertEquals(List.of(760, 334, 378), frames.stream().map(Frame::getWidth).toList());
    JFrame main = (JFrame) frames.get(0);
    assertEquals(1, find(main, DrawingPanel2D.class).size());
    assertEquals(List.of("NaN", "NaN", "0"), find(main, JTextField.class).stream().map(JTextField::getText).toList());
    List<JTextField> inputs = find(frames.get(1), JTextField.class);
    assertEquals(9, inputs.size());
    assertTrue(inputs.stream().allMatch(field -> field.getText().equals("0")));
    assertTrue(image(find(main, JButton.class).get(0)).endsWith("play.gif"));
  }

  @Test
  void enteringMomentaAndMassesUpdatesEveryDerivedValue() throws Exception {
    start();
    enter(view.Ep1text, "3");
    assertEquals("3", view.E1.getText());
    enter(view.pp1text, "4");
    // Energy follows each entry: mass 3 with momentum 0 gives 3, and adding momentum 4 gives
    // sqrt(9 + 16) = 5.
    assertEquals("5", view.E1.getText());
    enter(view.Ep2text, "3");
    assertEquals("3", view.E2.getText());
    enter(view.pp2text, "-4");
    assertEquals("5", view.E2.getText());
    assertEquals(List.of("0.8", "-0.8", "10", "10", "0", "10"),
        List.of(view.vp1text.getText(), view.vp2text.getText(), view.momenergytext.getText(),
            view.totalmomenergyfield.getText(), view.p3.getText(), view.E3.getText()));
    // The arrows add head to tail: me1 runs from the origin by (4, 5), me2 starts at me1's head
    // (4, 5) and runs by (-4, 5), and metotal runs from the origin to (0, 10).
    assertArrow(view.me1, 0, 0, 4, 5);
    assertArrow(view.me2, 4, 5, -4, 5);
    assertArrow(view.metotal, 0, 0, 0, 10);
    // A particle's size is a tenth of its mass: 3 gives 0.3, and the 30 at 329 gives 3.
    assertEquals(0.3, view.particle1.sizeX, 1e-12);
    assertEquals(0.3, view.particle2.sizeY, 1e-12);
    // Each label sits at its arrow's midpoint: (4, 5)/2 = (2, 2.5), (4 - 2, 5 + 2.5) = (2, 7.5),
    // and (0, 10)/2 = (0, 5).
    assertEquals(List.of(2.0, 2.5, 2.0, 7.5, 0.0, 5.0), List.of(view.mE1.x, view.mE1.y, view.mE2.x, view.mE2.y, view.mEtotal.x, view.mEtotal.y));
  }

  @Test
  void init2DerivesEnergyVelocityAndMomenergy() throws Exception {
    start();
    model.mp1 = 3;
    model.pp1 = 4;
    model.mp2 = 1;
    model.pp2 = 0;
    model.init2();
    // Worked case: E1 = sqrt(9 + 16) = 5 and v1 = 4/5; E2 = 1 and v2 = 0; Etotal = 6 and ppt = 4;
    // lp1 = E1/m1 = 5/3; mEtotal = sqrt(36 - 16) = sqrt(20); mE1 = sqrt(25 - 16) = 3; the body
    // gets mass sqrt(20), momentum 4, energy 6 and velocity 4/6.
    assertEquals(List.of(5.0, 0.8, 1.0, 0.0, 6.0, 4.0), List.of(model.Ep1, model.vp1, model.Ep2, model.vp2, model.Etotal, model.ppt));
    assertEquals(5.0 / 3, model.lp1, 1e-12);
    assertEquals(Math.sqrt(20), model.mEtotal, 1e-12);
    assertEquals(3, model.mE1, 1e-12);
    assertEquals(List.of(Math.sqrt(20), 4.0, 6.0, 4.0 / 6), List.of(model.mp3, model.pp3, model.Ep3, model.vp3));
    // With zero mass and zero momentum, energy is 0 and velocity is 0/0, which is NaN.
    model.mp1 = 0;
    model.pp1 = 0;
    model.init2();
    assertEquals(0, model.Ep1);
    assertTrue(Double.isNaN(model.vp1));
  }

  @Test
  void typingBlocksTheVariableAndTextThatIsNotANumberChangesNothing() throws Exception {
    start();
    enterSymmetricCollision();
    // Text set without Enter is not committed, and an update leaves the half-typed field alone.
    onEdt(() -> view.pp1text.setText("12"));
    onEdt(() -> model._simulation.update());
    assertEquals("12", view.pp1text.getText());
    assertEquals(4, model.pp1);
    // Text that does not parse changes neither the variable nor the values derived from it.
    enter(view.pp1text, "abc");
    assertEquals(4, model.pp1);
    assertEquals("5", view.E1.getText());
    enter(view.pp1text, "0");
    assertEquals("3", view.E1.getText());
    // After a commit the field shows the model's value again at the next update.
    model.pp1 = 2;
    onEdt(() -> model._simulation.update());
    assertEquals("2", view.pp1text.getText());
  }

  @Test
  void playRunsTheCollisionAndPressingAgainPauses() throws Exception {
    start();
    enterSymmetricCollision();
    press(view.playPauseButton);
    assertTrue(model._simulation.isPlaying());
    assertTrue(image(view.playPauseButton).endsWith("pause.gif"));
    waitFor(() -> model.x1 > -19);
    // The particles start at -20 and 10 and move as mirror images: x1 has moved as far right as x2
    // has moved left.
    assertEquals(-20 - model.x1, model.x2 - 10, 1e-9);
    // Waits for the body to form, then checks that x3 has not moved 200 ms later, since the body's
    // momentum is 0.
    waitFor(() -> model.mp3 == 10);
    Thread.sleep(200);
    onEdt(() -> { });
    assertEquals(-5.2, model.x3, 1e-9);
    // Both particles shrink to size 0 and the body takes size 10/10 = 1.
    assertEquals(List.of(0.0, 0.0, 1.0), List.of(view.particle1.sizeX, view.particle2.sizeX, view.mp3.sizeX));
    assertEquals(List.of("10", "0", "10"), List.of(view.mass3.getText(), view.p3.getText(), view.E3.getText()));
    press(view.playPauseButton);
    assertTrue(model._simulation.isPaused());
    assertTrue(image(view.playPauseButton).endsWith("play.gif"));
  }

  @Test
  void theBodyIsHiddenWhileParticle1MovesRightAndFormsOnContact() throws Exception {
    start();
    enterSymmetricCollision();
    // A gap of 0.265, just over the 0.255 threshold: no body yet, x3 is parked at 1e5, and
    // particle 1 keeps its mass.
    model.x1 = model.x2 - 0.255 - 0.01;
    model._constraints1();
    assertEquals(List.of(0.0, 0.0, 0.0, 1e5, 3.0), List.of(model.mp3, model.pp3, model.Ep3, model.x3, model.mp1));
    // A gap of 0.245 forms the body at x2 - 0.255 and zeroes the particles' values.
    model.x1 = model.x2 - 0.255 + 0.01;
    model._constraints1();
    assertEquals(10, model.mp3);
    assertEquals(model.x2 - 0.255, model.x3, 1e-12);
    assertEquals(List.of(0.0, 0.0, 0.0, 0.0), List.of(model.mp1, model.vp1, model.pp2, model.Ep2));
  }

  @Test
  void resetPausesPutsTheParticlesBackAndRecomputesFromTheInputs() throws Exception {
    start();
    enterSymmetricCollision();
    press(view.playPauseButton);
    waitFor(() -> model.x1 > -18);
    press(view.resetButton);
    assertTrue(model._simulation.isPaused());
    assertTrue(image(view.playPauseButton).endsWith("play.gif"));
    assertEquals(List.of(-20.0, 10.0), List.of(model.x1, model.x2));
    assertEquals(List.of("5", "0.8", "10"), List.of(view.E1.getText(), view.vp1text.getText(), view.momenergytext.getText()));
    // The sleep shows that reset left the timer stopped, so x1 stays at its start.
    Thread.sleep(200);
    assertEquals(-20, model.x1);
  }

  @Test
  void resetRunsTheModelResetBeforeTheInitialization() throws Exception {
    start();
    model.mp1 = 3;
    model.pp1 = 4;
    model._setPageEnabled("Init Page", false);
    press(view.resetButton);
    assertEquals(5, model.Ep1);
    assertEquals("5", view.E1.getText());
  }

  @Test
  void aDisabledEvolutionPageHoldsTheParticlesAndAnUnknownPageOnlyWarns() throws Exception {
    start();
    enterSymmetricCollision();
    model._setPageEnabled("Evol Page", false);
    press(view.playPauseButton);
    // The timer runs, but with the Evol Page disabled x1 does not move.
    Thread.sleep(300);
    assertEquals(-20, model.x1);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The warning for an unknown page name goes to System.out, which is captured here and restored
    // in finally.
    System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
    try { model._setPageEnabled("Evolution", true); } finally { System.setOut(out); }
    assertTrue(printed.toString(StandardCharsets.UTF_8).contains("Page not found: Evolution"));
    Thread.sleep(200);
    assertEquals(-20, model.x1);
    model._setPageEnabled("Evol Page", true);
    waitFor(() -> model.x1 > -19);
  }

  @Test
  void theDescriptionPageOpensFromTheDrawingPanelsMenu() throws Exception {
    start();
    // Every drawing panel gets a popup menu; its entries are built only when it becomes visible,
    // so the menu must be shown before getComponent(0).
    assertTrue(view.plottingPanel.getComponentPopupMenu() != null);
    JPopupMenu menu = view.drawingPanel.getComponentPopupMenu();
    onEdt(() -> menu.show(view.drawingPanel, 10, 10));
    JMenuItem entry = (JMenuItem) menu.getComponent(0);
    assertEquals("Momenergy", entry.getText());
    onEdt(entry::doClick);
    JDialog page = (JDialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isVisible()).findFirst().orElseThrow();
    assertEquals("Momenergy", page.getTitle());
    assertEquals(List.of(540, 337), List.of(page.getWidth(), page.getHeight()));
    JEditorPane text = find(page, JEditorPane.class).get(0);
    // JEditorPane loads a URL page asynchronously, so the test waits until the document has text.
    waitFor(() -> text.getDocument().getLength() > 0);
    assertTrue(text.getDocument().getText(0, text.getDocument().getLength()).contains("invariant mass"));
  }

  /** Closes the two windows of a model and prints what follows; run in a process of its own */
  public static class CloseWindows {
    public static void main(String[] args) throws Exception {
      momenergyinelasticv1 model = new momenergyinelasticv1(args);
      // The hook reports whether the timer is still running as the JVM exits.
      Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing at exit: " + model._simulation.isPlaying())));
      JFrame variables = (JFrame) model._view.Before_Collision;
      // Closing the variable window only hides it, and the program keeps running.
      SwingUtilities.invokeAndWait(() -> variables.dispatchEvent(new WindowEvent(variables, WindowEvent.WINDOW_CLOSING)));
      System.out.println("variable_frame visible: " + variables.isVisible());
      model._simulation.play();
      JFrame main = (JFrame) model._view.Relativistic_Collisions;
      SwingUtilities.invokeAndWait(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
      // Reached only if closing the main window did not end the program; exit code 3 then fails
      // the parent's check for 0.
      Thread.sleep(30000);
      System.exit(3);
    }
  }

  @Test
  void closingTheMainWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // Starts a child JVM with the same class path; merging stderr puts all output in one stream
    // for the assertion messages.
    Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
        CloseWindows.class.getName()).redirectErrorStream(true).start();
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    String printed = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, process.exitValue(), printed);
    assertTrue(printed.contains("variable_frame visible: false"), printed);
    assertTrue(printed.contains("playing at exit: false"), printed);
  }

  @Test
  void aLookAndFeelNamedOnTheCommandLineIsTheOneTheWindowsUse() throws Exception {
    // The look and feel is global, so the old one is restored in finally for later tests.
    LookAndFeel before = UIManager.getLookAndFeel();
    try {
      start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // Nimbus is built on synth, so a synth UI delegate shows the fields were created under it.
      assertTrue(view.pp1text.getUI().getClass().getName().startsWith("javax.swing.plaf.synth."));
    } finally {
      UIManager.setLookAndFeel(before);
    }
  }

  @Test
  void getModelPaneGivesTheMainWindowsContentWhileThatWindowStaysClosed() throws Exception {
    JFrame host = new JFrame();
    // The main window is built but stays hidden; its content pane is returned for the host to
    // place.
    JComponent pane = momenergyinelasticv1.getModelPane(new String[0], host);
    onEdt(() -> { });
    assertFalse(SwingUtilities.getWindowAncestor(pane).isVisible());
    assertEquals(List.of("variable_frame", "Frame"), visibleFrames().stream().map(Frame::getTitle).toList());
    onEdt(() -> { host.setContentPane(pane); host.setSize(760, 368); host.setVisible(true); });
    DrawingPanel2D drawing = find(pane, DrawingPanel2D.class).get(0);
    // Index 2 in find's depth-first order is taken as particle 1's mass field; 30 gives a drawn
    // size of 3.
    JTextField mass1 = find(visibleFrames().get(1), JTextField.class).get(2);
    enter(mass1, "30");
    assertEquals(3, drawing.elements.get(0).sizeX, 1e-12);
  }

  @Test
  void anAppletHoldsTheMainWindowsContent() throws Exception {
    LauncherApplet applet = new LauncherApplet();
    model = new momenergyinelasticv1(null, null, null, applet, new String[0], true);
    // The view's getComponent returns a window's content pane, which here is the applet's own
    // content pane.
    assertSame(model._view.getComponent("Relativistic_Collisions"), applet.getContentPane());
    assertFalse(model._view.Relativistic_Collisions.isVisible());
    assertTrue(model._view.Before_Collision.isVisible());
  }
}
