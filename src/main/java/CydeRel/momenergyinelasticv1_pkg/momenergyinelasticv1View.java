/*
 * Builds and runs the Swing windows for a two-particle collision simulation on the EJS control
 * library, and keeps 36 numeric model fields in step with the widgets. The constructor resets the
 * model and lays out three visible frames plus a hidden one in createControl on the event dispatch
 * thread. It then registers one listener per field name. Values move both ways: propagateValues
 * copies model fields into the view, and read(name) copies one view value back into the model.
 * blockVariable and the per-field flags stop propagateValues from overwriting a field until the
 * matching read or reset, and reset reapplies each element's constant properties and clears every
 * block.
 */
package CydeRel.momenergyinelasticv1_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Serves both as the EjsControl that owns the widgets and as the View the simulation calls into.
 * The constructor points _model._view at this instance, so the model and the view hold references
 * to each other.
 */
class momenergyinelasticv1View extends EjsControl implements View {
  /**
   * Supplies the model, the play and pause state and every translated text; assigned once in the
   * constructor.
   */
  private momenergyinelasticv1Simulation _simulation;
  /**
   * Model whose public fields read and propagateValues copy. It comes from casting
   * simulation.getModel(), so a model of any other class fails with ClassCastException during
   * construction.
   */
  private momenergyinelasticv1 _model;

  /**
   * The widget fields from here down are filled by createControl from the objects that addElement
   * returns, and they are null until createControl has run.
   */
  public Component Relativistic_Collisions;
  public  DrawingPanel2D  drawingPanel;
  public  ElementShape  particle1;
  public  ElementShape  particle2;
  public  ElementShape  mp3;
  public  JPanel  buttonsPanel;
  public  JButton  playPauseButton;
  public  JButton  resetButton;
  public  JLabel  vp1;
  public  JTextField  vp1text;
  public  JLabel  vp2;
  public  JTextField  vp2text;
  public  JLabel  momenergy;
  public  JTextField  momenergytext;
  /**
   * Second window: a grid of label and field pairs showing pp1, pp2, mp1, mp2, Ep1, Ep2, mp3, ppt
   * and Etotal.
   */
  public Component Before_Collision;
  public  JLabel  pp1;
  public  JTextField  pp1text;
  public  JLabel  pp2;
  public  JTextField  pp2text;
  public  JLabel  Ep1;
  public  JTextField  Ep1text;
  public  JLabel  Ep2;
  public  JTextField  Ep2text;
  public  JLabel  Energy_particle_1;
  public  JTextField  E1;
  public  JLabel  Energy_particle_2;
  public  JTextField  E2;
  public  JLabel  mp32;
  public  JTextField  mass3;
  public  JLabel  ppt;
  public  JTextField  p3;
  public  JLabel  Ep3;
  public  JTextField  E3;
  /**
   * Third window, holding the momentum and energy plot and its row of readouts.
   */
  public Component plottingFrame;
  public  PlottingPanel2D  plottingPanel;
  public  ElementArrow  me1;
  public  ElementArrow  me2;
  public  ElementArrow  metotal;
  public  ElementShape  mE1;
  public  ElementShape  mE2;
  public  ElementShape  mEtotal;
  public  JPanel  buttonsPanel2;
  public  JLabel  momenergy1;
  public  JTextField  momenergy1field;
  public  JLabel  momenergy2;
  public  JTextField  momenergy2field;
  public  JLabel  totalmomenergy;
  public  JTextField  totalmomenergyfield;

  /**
   * Boolean variables for controlling when variables can be changed. Each flag tracks the model
   * field with the same name. blockVariable sets it to false; read(name) and reset() set it back
   * to true. propagateValues skips the field while its flag is false.
   */
  private boolean __x1_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __x3_canBeChanged__ = true;
  private boolean __mp1_canBeChanged__ = true;
  private boolean __mp1b_canBeChanged__ = true;
  private boolean __mp2_canBeChanged__ = true;
  private boolean __mp2b_canBeChanged__ = true;
  private boolean __mpt_canBeChanged__ = true;
  private boolean __mp3_canBeChanged__ = true;
  private boolean __pp1_canBeChanged__ = true;
  private boolean __pp1b_canBeChanged__ = true;
  private boolean __pp2_canBeChanged__ = true;
  private boolean __pp2b_canBeChanged__ = true;
  private boolean __ptotal_canBeChanged__ = true;
  private boolean __vp1_canBeChanged__ = true;
  private boolean __vp1b_canBeChanged__ = true;
  private boolean __vp2_canBeChanged__ = true;
  private boolean __vp2b_canBeChanged__ = true;
  private boolean __lp1_canBeChanged__ = true;
  private boolean __lp2_canBeChanged__ = true;
  private boolean __Ep1_canBeChanged__ = true;
  private boolean __Ep1b_canBeChanged__ = true;
  private boolean __Ep2_canBeChanged__ = true;
  private boolean __Ep2b_canBeChanged__ = true;
  private boolean __Etotal_canBeChanged__ = true;
  private boolean __mEtotal_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __ppt_canBeChanged__ = true;
  private boolean __pp3_canBeChanged__ = true;
  private boolean __Ep3_canBeChanged__ = true;
  private boolean __vp3_canBeChanged__ = true;
  private boolean __mE1_canBeChanged__ = true;
  private boolean __mE2_canBeChanged__ = true;

  /**
   * Order matters here. The model is reset and the control initialized before any widget exists.
   * update runs twice with simulation updating switched off by setUpdateSimulation(false), and
   * updating is switched back on only after the widgets and menu entries exist. Listeners are
   * added last, once there are widgets to report changes.
   */
  public momenergyinelasticv1View(momenergyinelasticv1Simulation simulation, String  _string , Frame frame ) {
    super(simulation,_string,frame);
    _simulation = simulation;
    _model = (momenergyinelasticv1) simulation.getModel();
    // Gives the model its back-reference before _resetModel is called, so it is already set during
    // that call.
    _model._view = this;
    // Registers the simulation and the model under the names "_simulation" and "_model". The
    // action strings and %...% expressions in createControl, such as _model._onExit(), refer to
    // these names.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Puts the model fields in their starting state before the first update copies them into the
    // view.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false);
    // System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then
    // throws. The empty catch absorbs that, so the codebase is set only when the property holds a
    // valid URL.
    try {     setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception e) {
    };
    // First update, with simulation updates still off; no widget exists yet at this point.
    update();
    // Swing components are built on the event dispatch thread. If this code is already on that
    // thread, the elements are created directly; otherwise invokeAndWait blocks this thread until
    // createControl finishes there.
    if(SwingUtilities.isEventDispatchThread())
       createControl();
    else {
      // An exception thrown inside createControl arrives wrapped in InvocationTargetException.
      // That exception and an interrupt are only printed, and construction carries on with
      // whatever elements were created.
      try {     SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl();}});
      } catch(InvocationTargetException e) { e.printStackTrace(); } catch(InterruptedException e) { e.printStackTrace(); }
    }
    addElementsMenuEntries();
    // Second update, now that the widgets exist, so they start out showing the model values.
    update();
    // Simulation updates are switched back on only after the view is complete.
    setUpdateSimulation(true);
    
    // One listener per model field, 36 in all, each running apply with its own name. The same
    // names are the keys that read(String), blockVariable and propagateValues match on. A field
    // added here therefore needs a branch in each of those methods, a flag, and a line in reset.
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("x2","apply(\"x2\")");
    addListener("y2","apply(\"y2\")");
    addListener("x3","apply(\"x3\")");
    addListener("mp1","apply(\"mp1\")");
    addListener("mp1b","apply(\"mp1b\")");
    addListener("mp2","apply(\"mp2\")");
    addListener("mp2b","apply(\"mp2b\")");
    addListener("mpt","apply(\"mpt\")");
    addListener("mp3","apply(\"mp3\")");
    addListener("pp1","apply(\"pp1\")");
    addListener("pp1b","apply(\"pp1b\")");
    addListener("pp2","apply(\"pp2\")");
    addListener("pp2b","apply(\"pp2b\")");
    addListener("ptotal","apply(\"ptotal\")");
    addListener("vp1","apply(\"vp1\")");
    addListener("vp1b","apply(\"vp1b\")");
    addListener("vp2","apply(\"vp2\")");
    addListener("vp2b","apply(\"vp2b\")");
    addListener("lp1","apply(\"lp1\")");
    addListener("lp2","apply(\"lp2\")");
    addListener("Ep1","apply(\"Ep1\")");
    addListener("Ep1b","apply(\"Ep1b\")");
    addListener("Ep2","apply(\"Ep2\")");
    addListener("Ep2b","apply(\"Ep2b\")");
    addListener("Etotal","apply(\"Etotal\")");
    addListener("mEtotal","apply(\"mEtotal\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("ppt","apply(\"ppt\")");
    addListener("pp3","apply(\"pp3\")");
    addListener("Ep3","apply(\"Ep3\")");
    addListener("vp3","apply(\"vp3\")");
    addListener("mE1","apply(\"mE1\")");
    addListener("mE2","apply(\"mE2\")");
  }

  /**
   * The bulk read does nothing; values reach the model only one name at a time through
   * read(String).
   */
  public void read() { }

  /**
   * Copies the view's current value for one named variable into the model field of the same name,
   * then sets that field's flag back to true, which ends any block from blockVariable. Each test
   * is its own if rather than else-if, so all 36 comparisons run. The literal sits on the left of
   * equals, so a null or unknown name matches nothing and changes nothing.
   */
  public void read(String _string) { 
    if ("x1".equals(_string)) {
      // getDouble returns the view's value for the name as a double, so each model field assigned
      // here must accept a double.
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if ("y1".equals(_string)) {
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    if ("x2".equals(_string)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if ("y2".equals(_string)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if ("x3".equals(_string)) {
      _model.x3 = getDouble("x3");
      __x3_canBeChanged__ = true;
    }
    // mp1 is bound to both Ep1text and momenergy1field, and whatever value the view holds under
    // mp1 is the one copied.
    if ("mp1".equals(_string)) {
      _model.mp1 = getDouble("mp1");
      __mp1_canBeChanged__ = true;
    }
    if ("mp1b".equals(_string)) {
      _model.mp1b = getDouble("mp1b");
      __mp1b_canBeChanged__ = true;
    }
    if ("mp2".equals(_string)) {
      _model.mp2 = getDouble("mp2");
      __mp2_canBeChanged__ = true;
    }
    if ("mp2b".equals(_string)) {
      _model.mp2b = getDouble("mp2b");
      __mp2b_canBeChanged__ = true;
    }
    if ("mpt".equals(_string)) {
      _model.mpt = getDouble("mpt");
      __mpt_canBeChanged__ = true;
    }
    if ("mp3".equals(_string)) {
      _model.mp3 = getDouble("mp3");
      __mp3_canBeChanged__ = true;
    }
    if ("pp1".equals(_string)) {
      _model.pp1 = getDouble("pp1");
      __pp1_canBeChanged__ = true;
    }
    if ("pp1b".equals(_string)) {
      _model.pp1b = getDouble("pp1b");
      __pp1b_canBeChanged__ = true;
    }
    if ("pp2".equals(_string)) {
      _model.pp2 = getDouble("pp2");
      __pp2_canBeChanged__ = true;
    }
    if ("pp2b".equals(_string)) {
      _model.pp2b = getDouble("pp2b");
      __pp2b_canBeChanged__ = true;
    }
    if ("ptotal".equals(_string)) {
      _model.ptotal = getDouble("ptotal");
      __ptotal_canBeChanged__ = true;
    }
    // Example: if the view holds 0.6 under vp1, read("vp1") sets _model.vp1 to 0.6 and
    // __vp1_canBeChanged__ to true, so the next propagateValues writes vp1 again.
    if ("vp1".equals(_string)) {
      _model.vp1 = getDouble("vp1");
      __vp1_canBeChanged__ = true;
    }
    if ("vp1b".equals(_string)) {
      _model.vp1b = getDouble("vp1b");
      __vp1b_canBeChanged__ = true;
    }
    if ("vp2".equals(_string)) {
      _model.vp2 = getDouble("vp2");
      __vp2_canBeChanged__ = true;
    }
    if ("vp2b".equals(_string)) {
      _model.vp2b = getDouble("vp2b");
      __vp2b_canBeChanged__ = true;
    }
    if ("lp1".equals(_string)) {
      _model.lp1 = getDouble("lp1");
      __lp1_canBeChanged__ = true;
    }
    if ("lp2".equals(_string)) {
      _model.lp2 = getDouble("lp2");
      __lp2_canBeChanged__ = true;
    }
    if ("Ep1".equals(_string)) {
      _model.Ep1 = getDouble("Ep1");
      __Ep1_canBeChanged__ = true;
    }
    if ("Ep1b".equals(_string)) {
      _model.Ep1b = getDouble("Ep1b");
      __Ep1b_canBeChanged__ = true;
    }
    if ("Ep2".equals(_string)) {
      _model.Ep2 = getDouble("Ep2");
      __Ep2_canBeChanged__ = true;
    }
    if ("Ep2b".equals(_string)) {
      _model.Ep2b = getDouble("Ep2b");
      __Ep2b_canBeChanged__ = true;
    }
    if ("Etotal".equals(_string)) {
      _model.Etotal = getDouble("Etotal");
      __Etotal_canBeChanged__ = true;
    }
    if ("mEtotal".equals(_string)) {
      _model.mEtotal = getDouble("mEtotal");
      __mEtotal_canBeChanged__ = true;
    }
    if ("t".equals(_string)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_string)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("ppt".equals(_string)) {
      _model.ppt = getDouble("ppt");
      __ppt_canBeChanged__ = true;
    }
    if ("pp3".equals(_string)) {
      _model.pp3 = getDouble("pp3");
      __pp3_canBeChanged__ = true;
    }
    if ("Ep3".equals(_string)) {
      _model.Ep3 = getDouble("Ep3");
      __Ep3_canBeChanged__ = true;
    }
    if ("vp3".equals(_string)) {
      _model.vp3 = getDouble("vp3");
      __vp3_canBeChanged__ = true;
    }
    if ("mE1".equals(_string)) {
      _model.mE1 = getDouble("mE1");
      __mE1_canBeChanged__ = true;
    }
    if ("mE2".equals(_string)) {
      _model.mE2 = getDouble("mE2");
      __mE2_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the view. The simulation's playing and paused states always go first,
   * followed by each of the 36 fields whose flag is true. A blocked field keeps whatever value the
   * view holds, so a value set in the view is not replaced by the model's value on a later pass.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no flag and no read branch, so they are always overwritten
    // here. The playPauseButton's variable property is bound to _isPaused.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
      // Example: after blockVariable("x1"), this branch is skipped on every pass. particle1, whose
      // x is bound to x1, keeps the view's value until read("x1") or reset sets the flag again.
      if(__x1_canBeChanged__) {
        setValue("x1", _model.x1);
      }
      if(__y1_canBeChanged__) {
        setValue("y1", _model.y1);
      }
      if(__x2_canBeChanged__) {
        setValue("x2", _model.x2);
      }
      if(__y2_canBeChanged__) {
        setValue("y2", _model.y2);
      }
      if(__x3_canBeChanged__) {
        setValue("x3", _model.x3);
      }
      // mp1 feeds two fields, Ep1text and momenergy1field, so one pass updates both.
      if(__mp1_canBeChanged__) {
        setValue("mp1", _model.mp1);
      }
      if(__mp1b_canBeChanged__) {
        setValue("mp1b", _model.mp1b);
      }
      if(__mp2_canBeChanged__) {
        setValue("mp2", _model.mp2);
      }
      if(__mp2b_canBeChanged__) {
        setValue("mp2b", _model.mp2b);
      }
      if(__mpt_canBeChanged__) {
        setValue("mpt", _model.mpt);
      }
      if(__mp3_canBeChanged__) {
        setValue("mp3", _model.mp3);
      }
      if(__pp1_canBeChanged__) {
        setValue("pp1", _model.pp1);
      }
      if(__pp1b_canBeChanged__) {
        setValue("pp1b", _model.pp1b);
      }
      if(__pp2_canBeChanged__) {
        setValue("pp2", _model.pp2);
      }
      if(__pp2b_canBeChanged__) {
        setValue("pp2b", _model.pp2b);
      }
      if(__ptotal_canBeChanged__) {
        setValue("ptotal", _model.ptotal);
      }
      if(__vp1_canBeChanged__) {
        setValue("vp1", _model.vp1);
      }
      if(__vp1b_canBeChanged__) {
        setValue("vp1b", _model.vp1b);
      }
      if(__vp2_canBeChanged__) {
        setValue("vp2", _model.vp2);
      }
      if(__vp2b_canBeChanged__) {
        setValue("vp2b", _model.vp2b);
      }
      if(__lp1_canBeChanged__) {
        setValue("lp1", _model.lp1);
      }
      if(__lp2_canBeChanged__) {
        setValue("lp2", _model.lp2);
      }
      if(__Ep1_canBeChanged__) {
        setValue("Ep1", _model.Ep1);
      }
      if(__Ep1b_canBeChanged__) {
        setValue("Ep1b", _model.Ep1b);
      }
      if(__Ep2_canBeChanged__) {
        setValue("Ep2", _model.Ep2);
      }
      if(__Ep2b_canBeChanged__) {
        setValue("Ep2b", _model.Ep2b);
      }
      if(__Etotal_canBeChanged__) {
        setValue("Etotal", _model.Etotal);
      }
      // mEtotal feeds momenergytext in the main window and totalmomenergyfield in the plot window,
      // so both show the same number after each pass.
      if(__mEtotal_canBeChanged__) {
        setValue("mEtotal", _model.mEtotal);
      }
      if(__t_canBeChanged__) {
        setValue("t", _model.t);
      }
      if(__dt_canBeChanged__) {
        setValue("dt", _model.dt);
      }
      if(__ppt_canBeChanged__) {
        setValue("ppt", _model.ppt);
      }
      if(__pp3_canBeChanged__) {
        setValue("pp3", _model.pp3);
      }
      if(__Ep3_canBeChanged__) {
        setValue("Ep3", _model.Ep3);
      }
      if(__vp3_canBeChanged__) {
        setValue("vp3", _model.vp3);
      }
      if(__mE1_canBeChanged__) {
        setValue("mE1", _model.mE1);
      }
      if(__mE2_canBeChanged__) {
        setValue("mE2", _model.mE2);
      }
  }

  /**
   * Marks one named variable as held by the view, so propagateValues stops writing it until
   * read(name) or reset clears the mark. A name outside the 36 fields, null included, sets
   * nothing. Blocking the same name twice leaves it blocked, and a single read undoes it.
   */
  public void blockVariable(String _string) { 
    if ("x1".equals(_string)) {
      __x1_canBeChanged__ = false;
    }
    if ("y1".equals(_string)) {
      __y1_canBeChanged__ = false;
    }
    if ("x2".equals(_string)) {
      __x2_canBeChanged__ = false;
    }
    if ("y2".equals(_string)) {
      __y2_canBeChanged__ = false;
    }
    if ("x3".equals(_string)) {
      __x3_canBeChanged__ = false;
    }
    if ("mp1".equals(_string)) {
      __mp1_canBeChanged__ = false;
    }
    if ("mp1b".equals(_string)) {
      __mp1b_canBeChanged__ = false;
    }
    if ("mp2".equals(_string)) {
      __mp2_canBeChanged__ = false;
    }
    if ("mp2b".equals(_string)) {
      __mp2b_canBeChanged__ = false;
    }
    if ("mpt".equals(_string)) {
      __mpt_canBeChanged__ = false;
    }
    if ("mp3".equals(_string)) {
      __mp3_canBeChanged__ = false;
    }
    if ("pp1".equals(_string)) {
      __pp1_canBeChanged__ = false;
    }
    if ("pp1b".equals(_string)) {
      __pp1b_canBeChanged__ = false;
    }
    if ("pp2".equals(_string)) {
      __pp2_canBeChanged__ = false;
    }
    if ("pp2b".equals(_string)) {
      __pp2b_canBeChanged__ = false;
    }
    if ("ptotal".equals(_string)) {
      __ptotal_canBeChanged__ = false;
    }
    if ("vp1".equals(_string)) {
      __vp1_canBeChanged__ = false;
    }
    if ("vp1b".equals(_string)) {
      __vp1b_canBeChanged__ = false;
    }
    if ("vp2".equals(_string)) {
      __vp2_canBeChanged__ = false;
    }
    if ("vp2b".equals(_string)) {
      __vp2b_canBeChanged__ = false;
    }
    if ("lp1".equals(_string)) {
      __lp1_canBeChanged__ = false;
    }
    if ("lp2".equals(_string)) {
      __lp2_canBeChanged__ = false;
    }
    // As elsewhere, the name is the model variable, not the widget: the widget named Ep1 is a
    // label, and the variable Ep1 is shown by E1.
    if ("Ep1".equals(_string)) {
      __Ep1_canBeChanged__ = false;
    }
    if ("Ep1b".equals(_string)) {
      __Ep1b_canBeChanged__ = false;
    }
    if ("Ep2".equals(_string)) {
      __Ep2_canBeChanged__ = false;
    }
    if ("Ep2b".equals(_string)) {
      __Ep2b_canBeChanged__ = false;
    }
    if ("Etotal".equals(_string)) {
      __Etotal_canBeChanged__ = false;
    }
    if ("mEtotal".equals(_string)) {
      __mEtotal_canBeChanged__ = false;
    }
    if ("t".equals(_string)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_string)) {
      __dt_canBeChanged__ = false;
    }
    if ("ppt".equals(_string)) {
      __ppt_canBeChanged__ = false;
    }
    if ("pp3".equals(_string)) {
      __pp3_canBeChanged__ = false;
    }
    if ("Ep3".equals(_string)) {
      __Ep3_canBeChanged__ = false;
    }
    if ("vp3".equals(_string)) {
      __vp3_canBeChanged__ = false;
    }
    if ("mE1".equals(_string)) {
      __mE1_canBeChanged__ = false;
    }
    if ("mE2".equals(_string)) {
      __mE2_canBeChanged__ = false;
    }
  }

  /**
   * Creates every element by name with addElement and configures it with chained setProperty
   * calls. Each parent frame or panel is added before the children that name it in their parent
   * property. Plain names such as x1 refer to the model variable of that name, translateString
   * wraps display texts with a key and a quoted text, and %...% strings call a _model method.
   * Every element sets _ejs_SecondAction_ to updateAfterModelAction().
   */
  private void createControl() {
    // An extra frame that is created hidden (visible false) and has no children; like the three
    // visible frames, it sets waitForReset.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
    ;
    // Main window. Its exit and onExit properties make closing it call _model._onExit(). Its title
    // and size pass through translateString with a key and a quoted text.
    Relativistic_Collisions = (Component) addElement(new ControlFrame(),"Relativistic_Collisions")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Relativistic_Collisions.title","\"Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,22")
      .setProperty("size",_simulation.translateString("View.Relativistic_Collisions.size","\"760,368\""))
      .getObject();
    // Fixed world coordinates from -20 to 20 across and -10 to 10 up, with autoscale off, so the
    // axes do not follow the particles.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Relativistic_Collisions")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-20.0")
      .setProperty("maximumX","20.0")
      .setProperty("minimumY","-10.0")
      .setProperty("maximumY","10.0")
      .getObject();
    // Drawn at (x1, y1). Its width and height come from two _model methods evaluated at each
    // update, so the size can change with model state while the position follows the two
    // variables.
    particle1 = (ElementShape) addElement(new ControlShape2D(),"particle1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x1")
      .setProperty("y","y1")
      .setProperty("sizeX","%_model._method_for_particle1_sizeX()%")
      .setProperty("sizeY","%_model._method_for_particle1_sizeY()%")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","GREEN")
      .getObject();
    // Same binding as particle1 but to x2 and y2. No colors are set, so the library defaults
    // apply.
    particle2 = (ElementShape) addElement(new ControlShape2D(),"particle2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x2")
      .setProperty("y","y2")
      .setProperty("sizeX","%_model._method_for_particle2_sizeX()%")
      .setProperty("sizeY","%_model._method_for_particle2_sizeY()%")
      .getObject();
    // The element is named mp3, like a model variable, but this shape binds only x to x3. y is
    // fixed at 0, so it moves along the horizontal axis only.
    mp3 = (ElementShape) addElement(new ControlShape2D(),"mp3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x3")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_mp3_sizeX()%")
      .setProperty("sizeY","%_model._method_for_mp3_sizeY()%")
      .setProperty("fillColor","0,128,128")
      .getObject();
    // South strip of the main window; FLOW:center,0,0 lines its controls up centered with zero
    // gaps.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Relativistic_Collisions")
      .setProperty("layout","FLOW:center,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Two-state button whose state follows _isPaused, which propagateValues sets from
    // _simulation.isPaused(). actionOn and actionOff call separate model methods, and each state
    // shows its own image.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Runs _model._method_for_resetButton_action() when pressed; its image passes through
    // translateString like the play and pause images.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    vp1 = (JLabel) addElement(new ControlLabel(),"vp1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text",_simulation.translateString("View.vp1.text","\"velocity particle 1=\""))
      .setProperty("foreground","GREEN")
      .getObject();
    // Editable field bound to vp1 with a 70 by 20 size. It sets no action property, unlike
    // pp1text, pp2text, Ep1text and Ep2text.
    vp1text = (JTextField) addElement(new ControlParsedNumberField(),"vp1text")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","vp1")
      .setProperty("size",_simulation.translateString("View.vp1text.size","\"70,20\""))
      .getObject();
    // Label and field for vp2, built the same way as vp1, with blue text in place of green.
    vp2 = (JLabel) addElement(new ControlLabel(),"vp2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text",_simulation.translateString("View.vp2.text","\"velocity particle 2=\""))
      .setProperty("foreground","BLUE")
      .getObject();
    vp2text = (JTextField) addElement(new ControlParsedNumberField(),"vp2text")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","vp2")
      .setProperty("size",_simulation.translateString("View.vp2text.size","\"70,20\""))
      .getObject();
    momenergy = (JLabel) addElement(new ControlLabel(),"momenergy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text",_simulation.translateString("View.momenergy.text","\"momenergy\""))
      .setProperty("foreground","MAGENTA")
      .getObject();
    // Shows mEtotal beside the velocity fields. editable is not set, unlike E1, E2, mass3, p3 and
    // E3.
    momenergytext = (JTextField) addElement(new ControlParsedNumberField(),"momenergytext")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","mEtotal")
      .setProperty("size",_simulation.translateString("View.momenergytext.size","\"70,20\""))
      .getObject();
    // GRID:9,2 gives 9 rows of 2 cells, filled in insertion order by the 18 label and field pairs
    // below, so adding or removing a pair means changing the row count.
    Before_Collision = (Component) addElement(new ControlFrame(),"Before_Collision")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Before_Collision.title","\"variable_frame\""))
      .setProperty("layout","GRID:9,2,0,0")
      .setProperty("visible","true")
      .setProperty("location","389,410")
      .setProperty("size",_simulation.translateString("View.Before_Collision.size","\"334,250\""))
      .getObject();
    // Label for pp1text; each label and field pair fills one grid row from left to right.
    pp1 = (JLabel) addElement(new ControlLabel(),"pp1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("text",_simulation.translateString("View.pp1.text","\"momentum particle 1\""))
      .getObject();
    // Editable field for pp1 that also calls a model method on its action. pp2text, Ep1text and
    // Ep2text follow the same pattern for pp2, mp1 and mp2.
    pp1text = (JTextField) addElement(new ControlParsedNumberField(),"pp1text")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Before_Collision")
      .setProperty("variable","pp1")
      .setProperty("action","_model._method_for_pp1text_action()")
      .getObject();
    pp2 = (JLabel) addElement(new ControlLabel(),"pp2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("text",_simulation.translateString("View.pp2.text","\"momentum particle 2\""))
      .getObject();
    pp2text = (JTextField) addElement(new ControlParsedNumberField(),"pp2text")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Before_Collision")
      .setProperty("variable","pp2")
      .setProperty("action","_model._method_for_pp2text_action()")
      .getObject();
    Ep1 = (JLabel) addElement(new ControlLabel(),"Ep1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("text",_simulation.translateString("View.Ep1.text","\"mass particle 1\""))
      .getObject();
    // The label beside this field reads mass particle 1, and the field binds mp1, not Ep1; the
    // variable Ep1 is shown by E1 further down.
    Ep1text = (JTextField) addElement(new ControlParsedNumberField(),"Ep1text")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Before_Collision")
      .setProperty("variable","mp1")
      .setProperty("action","_model._method_for_Ep1text_action()")
      .getObject();
    Ep2 = (JLabel) addElement(new ControlLabel(),"Ep2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("text",_simulation.translateString("View.Ep2.text","\"mass particle 2\""))
      .getObject();
    Ep2text = (JTextField) addElement(new ControlParsedNumberField(),"Ep2text")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","Before_Collision")
      .setProperty("variable","mp2")
      .setProperty("action","_model._method_for_Ep2text_action()")
      .getObject();
    Energy_particle_1 = (JLabel) addElement(new ControlLabel(),"Energy_particle_1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("text",_simulation.translateString("View.Energy_particle_1.text","\"Energy particle 1\""))
      .getObject();
    // Read-only display of Ep1 (editable false). E2, mass3, p3 and E3 below do the same for Ep2,
    // mp3, ppt and Etotal, so those values can be changed only through the model.
    E1 = (JTextField) addElement(new ControlParsedNumberField(),"E1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("variable","Ep1")
      .setProperty("editable","false")
      .getObject();
    Energy_particle_2 = (JLabel) addElement(new ControlLabel(),"Energy_particle_2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("text",_simulation.translateString("View.Energy_particle_2.text","\"Energy particle 2\""))
      .getObject();
    E2 = (JTextField) addElement(new ControlParsedNumberField(),"E2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("variable","Ep2")
      .setProperty("editable","false")
      .getObject();
    mp32 = (JLabel) addElement(new ControlLabel(),"mp32")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("text",_simulation.translateString("View.mp32.text","\"mass post collision\""))
      .getObject();
    mass3 = (JTextField) addElement(new ControlParsedNumberField(),"mass3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("variable","mp3")
      .setProperty("editable","false")
      .getObject();
    // Label for p3, which shows ppt.
    ppt = (JLabel) addElement(new ControlLabel(),"ppt")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("text",_simulation.translateString("View.ppt.text","\"momentum post collision\""))
      .getObject();
    p3 = (JTextField) addElement(new ControlParsedNumberField(),"p3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("variable","ppt")
      .setProperty("editable","false")
      .getObject();
    Ep3 = (JLabel) addElement(new ControlLabel(),"Ep3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("text",_simulation.translateString("View.Ep3.text","\"Energy post collision\""))
      .getObject();
    E3 = (JTextField) addElement(new ControlParsedNumberField(),"E3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Before_Collision")
      .setProperty("variable","Etotal")
      .setProperty("editable","false")
      .getObject();
    // Plot window. It is placed at (0,410), which is below the main window, since that window ends
    // at 22 + 368 = 390. Its border layout puts the plot in the center and buttonsPanel2 on the
    // south.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,410")
      .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"378,250\""))
      .getObject();
    // Autoscale is on for both axes, with starting ranges of -10 to 20 across and -5 to 35 up.
    // square, axis titles and major ticks are also set, and the titles pass through
    // translateString.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","-10")
      .setProperty("maximumX","20")
      .setProperty("minimumY","-5")
      .setProperty("maximumY","35")
      .setProperty("square","true")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Plot\""))
      .setProperty("showAxes","true")
      .setProperty("axesType","CARTESIAN1")
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"momentum\""))
      .setProperty("majorTicksX","true")
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"Energy\""))
      .setProperty("majorTicksY","true")
      .getObject();
    // Arrow from the origin with components (pp1, Ep1), both read from the model at each update.
    me1 = (ElementArrow) addElement(new ControlArrow2D(),"me1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","pp1")
      .setProperty("sizeY","Ep1")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","GREEN")
      .getObject();
    // Starts where me1 ends, at (pp1, Ep1), and adds (pp2, Ep2), so its tip lands at (pp1+pp2,
    // Ep1+Ep2). Example: with pp1=3, Ep1=5, pp2=-1 and Ep2=4, me1's tip is at (3,5) and me2's tip
    // is at (2,9).
    me2 = (ElementArrow) addElement(new ControlArrow2D(),"me2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","pp1")
      .setProperty("y","Ep1")
      .setProperty("sizeX","pp2")
      .setProperty("sizeY","Ep2")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLUE")
      .getObject();
    // Drawn from the origin with components (ppt, Etotal). With the numbers above, ppt=2 and
    // Etotal=9 would put its tip on me2's, so the plot sets this arrow against the chained me1 and
    // me2.
    metotal = (ElementArrow) addElement(new ControlArrow2D(),"metotal")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","ppt")
      .setProperty("sizeY","Etotal")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","MAGENTA")
      .getObject();
    // Fixed 1.5 by 1.5 marker whose position comes from two model methods evaluated at each
    // update. mE2 and mEtotal use the same size with their own methods.
    mE1 = (ElementShape) addElement(new ControlShape2D(),"mE1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","%_model._method_for_mE1_x()%")
      .setProperty("y","%_model._method_for_mE1_y()%")
      .setProperty("sizeX","1.5")
      .setProperty("sizeY","1.5")
      .setProperty("fillColor","GREEN")
      .getObject();
    // No colors are set for this marker, so the library defaults apply.
    mE2 = (ElementShape) addElement(new ControlShape2D(),"mE2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","%_model._method_for_mE2_x()%")
      .setProperty("y","%_model._method_for_mE2_y()%")
      .setProperty("sizeX","1.5")
      .setProperty("sizeY","1.5")
      .getObject();
    mEtotal = (ElementShape) addElement(new ControlShape2D(),"mEtotal")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","%_model._method_for_mEtotal_x()%")
      .setProperty("y","%_model._method_for_mEtotal_y()%")
      .setProperty("sizeX","1.5")
      .setProperty("sizeY","1.5")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","MAGENTA")
      .getObject();
    // South strip of the plot window, laid out like buttonsPanel.
    buttonsPanel2 = (JPanel) addElement(new ControlPanel(),"buttonsPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","plottingFrame")
      .setProperty("layout","FLOW:center,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    momenergy1 = (JLabel) addElement(new ControlLabel(),"momenergy1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel2")
      .setProperty("text",_simulation.translateString("View.momenergy1.text","\"mE 1\""))
      .setProperty("foreground","GREEN")
      .getObject();
    // Labelled mE 1 but bound to mp1, the same variable that Ep1text edits, so both fields show
    // one model value.
    momenergy1field = (JTextField) addElement(new ControlParsedNumberField(),"momenergy1field")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel2")
      .setProperty("variable","mp1")
      .setProperty("size",_simulation.translateString("View.momenergy1field.size","\"70,20\""))
      .setProperty("foreground","BLACK")
      .getObject();
    momenergy2 = (JLabel) addElement(new ControlLabel(),"momenergy2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel2")
      .setProperty("text",_simulation.translateString("View.momenergy2.text","\"mE 2\""))
      .setProperty("foreground","BLUE")
      .getObject();
    // Bound to mp2, the same variable Ep2text edits.
    momenergy2field = (JTextField) addElement(new ControlParsedNumberField(),"momenergy2field")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel2")
      .setProperty("variable","mp2")
      .setProperty("size",_simulation.translateString("View.momenergy2field.size","\"70,20\""))
      .getObject();
    totalmomenergy = (JLabel) addElement(new ControlLabel(),"totalmomenergy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel2")
      .setProperty("text",_simulation.translateString("View.totalmomenergy.text","\"mE total\""))
      .setProperty("foreground","MAGENTA")
      .getObject();
    // Bound to mEtotal, like momenergytext in the main window.
    totalmomenergyfield = (JTextField) addElement(new ControlParsedNumberField(),"totalmomenergyfield")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel2")
      .setProperty("variable","mEtotal")
      .setProperty("size",_simulation.translateString("View.totalmomenergyfield.size","\"70,20\""))
      .getObject();
  }

  /**
   * Restores each element's constant properties to the values createControl gave them: titles,
   * texts, colors, ranges, fixed positions and sizes. Properties bound to variables or to %...%
   * expressions are left out. Then every flag goes back to true, ending all blocks, before the
   * library's own reset runs.
   */
  public void reset() {
    // Only constant properties are listed. The frames' location, size and layout, and the fields'
    // variable and action bindings, are not set again.
    getElement("Relativistic_Collisions")
      .setProperty("title",_simulation.translateString("View.Relativistic_Collisions.title","\"Frame\""))
      .setProperty("visible","true")
    ;
    // drawingPanel returns to -20 to 20 by -10 to 10, with autoscale off.
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-20.0")
      .setProperty("maximumX","20.0")
      .setProperty("minimumY","-10.0")
      .setProperty("maximumY","10.0")
    ;
    getElement("particle1")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","GREEN")
    ;
    // particle2, pp1text, pp2text, Ep1text and Ep2text had only bound properties, so their chains
    // here set nothing.
    getElement("particle2")
    ;
    // Sets the mp3 shape back to y=0; its x stays bound to x3.
    getElement("mp3")
      .setProperty("y","0")
      .setProperty("fillColor","0,128,128")
    ;
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED")
    ;
    // playPauseButton gets only its images back; its state still follows _isPaused through
    // propagateValues.
    getElement("playPauseButton")
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
    ;
    getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    ;
    // Texts go through translateString with the same keys as in createControl, so a key renamed in
    // one method must be renamed in the other.
    getElement("vp1")
      .setProperty("text",_simulation.translateString("View.vp1.text","\"velocity particle 1=\""))
      .setProperty("foreground","GREEN")
    ;
    getElement("vp1text")
      .setProperty("size",_simulation.translateString("View.vp1text.size","\"70,20\""))
    ;
    getElement("vp2")
      .setProperty("text",_simulation.translateString("View.vp2.text","\"velocity particle 2=\""))
      .setProperty("foreground","BLUE")
    ;
    getElement("vp2text")
      .setProperty("size",_simulation.translateString("View.vp2text.size","\"70,20\""))
    ;
    getElement("momenergy")
      .setProperty("text",_simulation.translateString("View.momenergy.text","\"momenergy\""))
      .setProperty("foreground","MAGENTA")
    ;
    getElement("momenergytext")
      .setProperty("size",_simulation.translateString("View.momenergytext.size","\"70,20\""))
    ;
    getElement("Before_Collision")
      .setProperty("title",_simulation.translateString("View.Before_Collision.title","\"variable_frame\""))
      .setProperty("visible","true")
    ;
    getElement("pp1")
      .setProperty("text",_simulation.translateString("View.pp1.text","\"momentum particle 1\""))
    ;
    getElement("pp1text")
    ;
    getElement("pp2")
      .setProperty("text",_simulation.translateString("View.pp2.text","\"momentum particle 2\""))
    ;
    getElement("pp2text")
    ;
    getElement("Ep1")
      .setProperty("text",_simulation.translateString("View.Ep1.text","\"mass particle 1\""))
    ;
    getElement("Ep1text")
    ;
    getElement("Ep2")
      .setProperty("text",_simulation.translateString("View.Ep2.text","\"mass particle 2\""))
    ;
    getElement("Ep2text")
    ;
    getElement("Energy_particle_1")
      .setProperty("text",_simulation.translateString("View.Energy_particle_1.text","\"Energy particle 1\""))
    ;
    // editable false is reapplied so E1 stays read-only after a reset; E2, mass3, p3 and E3 get
    // the same.
    getElement("E1")
      .setProperty("editable","false")
    ;
    getElement("Energy_particle_2")
      .setProperty("text",_simulation.translateString("View.Energy_particle_2.text","\"Energy particle 2\""))
    ;
    getElement("E2")
      .setProperty("editable","false")
    ;
    getElement("mp32")
      .setProperty("text",_simulation.translateString("View.mp32.text","\"mass post collision\""))
    ;
    getElement("mass3")
      .setProperty("editable","false")
    ;
    getElement("ppt")
      .setProperty("text",_simulation.translateString("View.ppt.text","\"momentum post collision\""))
    ;
    getElement("p3")
      .setProperty("editable","false")
    ;
    getElement("Ep3")
      .setProperty("text",_simulation.translateString("View.Ep3.text","\"Energy post collision\""))
    ;
    getElement("E3")
      .setProperty("editable","false")
    ;
    getElement("plottingFrame")
      .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Frame\""))
      .setProperty("visible","true")
    ;
    // Every plot setting, including autoscale and the starting ranges, is reapplied, so any change
    // made to them at run time is undone.
    getElement("plottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","-10")
      .setProperty("maximumX","20")
      .setProperty("minimumY","-5")
      .setProperty("maximumY","35")
      .setProperty("square","true")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Plot\""))
      .setProperty("showAxes","true")
      .setProperty("axesType","CARTESIAN1")
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"momentum\""))
      .setProperty("majorTicksX","true")
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"Energy\""))
      .setProperty("majorTicksY","true")
    ;
    // me1 and metotal get their start at the origin back. me2 is given no x and y here, because
    // its start is bound to pp1 and Ep1.
    getElement("me1")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","GREEN")
    ;
    getElement("me2")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLUE")
    ;
    getElement("metotal")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","MAGENTA")
    ;
    // Marker size 1.5 is reapplied; the position stays on its model methods.
    getElement("mE1")
      .setProperty("sizeX","1.5")
      .setProperty("sizeY","1.5")
      .setProperty("fillColor","GREEN")
    ;
    getElement("mE2")
      .setProperty("sizeX","1.5")
      .setProperty("sizeY","1.5")
    ;
    getElement("mEtotal")
      .setProperty("sizeX","1.5")
      .setProperty("sizeY","1.5")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","MAGENTA")
    ;
    getElement("buttonsPanel2")
      .setProperty("borderType","LOWERED_ETCHED")
    ;
    getElement("momenergy1")
      .setProperty("text",_simulation.translateString("View.momenergy1.text","\"mE 1\""))
      .setProperty("foreground","GREEN")
    ;
    // momenergy1field keeps a black foreground and its 70 by 20 size; its binding to mp1 is
    // untouched.
    getElement("momenergy1field")
      .setProperty("size",_simulation.translateString("View.momenergy1field.size","\"70,20\""))
      .setProperty("foreground","BLACK")
    ;
    getElement("momenergy2")
      .setProperty("text",_simulation.translateString("View.momenergy2.text","\"mE 2\""))
      .setProperty("foreground","BLUE")
    ;
    getElement("momenergy2field")
      .setProperty("size",_simulation.translateString("View.momenergy2field.size","\"70,20\""))
    ;
    getElement("totalmomenergy")
      .setProperty("text",_simulation.translateString("View.totalmomenergy.text","\"mE total\""))
      .setProperty("foreground","MAGENTA")
    ;
    getElement("totalmomenergyfield")
      .setProperty("size",_simulation.translateString("View.totalmomenergyfield.size","\"70,20\""))
    ;

    // All 36 flags go back to true, their starting values, so the next propagateValues writes
    // every field from the model.
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __mp1_canBeChanged__ = true;
    __mp1b_canBeChanged__ = true;
    __mp2_canBeChanged__ = true;
    __mp2b_canBeChanged__ = true;
    __mpt_canBeChanged__ = true;
    __mp3_canBeChanged__ = true;
    __pp1_canBeChanged__ = true;
    __pp1b_canBeChanged__ = true;
    __pp2_canBeChanged__ = true;
    __pp2b_canBeChanged__ = true;
    __ptotal_canBeChanged__ = true;
    __vp1_canBeChanged__ = true;
    __vp1b_canBeChanged__ = true;
    __vp2_canBeChanged__ = true;
    __vp2b_canBeChanged__ = true;
    __lp1_canBeChanged__ = true;
    __lp2_canBeChanged__ = true;
    __Ep1_canBeChanged__ = true;
    __Ep1b_canBeChanged__ = true;
    __Ep2_canBeChanged__ = true;
    __Ep2b_canBeChanged__ = true;
    __Etotal_canBeChanged__ = true;
    __mEtotal_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __ppt_canBeChanged__ = true;
    __pp3_canBeChanged__ = true;
    __Ep3_canBeChanged__ = true;
    __vp3_canBeChanged__ = true;
    __mE1_canBeChanged__ = true;
    __mE2_canBeChanged__ = true;
    // The library's reset runs last, after this view's properties and flags have been restored.
    super.reset();
  }
}
