package CydeRel.momenergyinelasticv1_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class momenergyinelasticv1 extends Model {

  public momenergyinelasticv1Simulation _simulation = null;
  public momenergyinelasticv1View _view = null;
  public momenergyinelasticv1 _model = this;

  /** Model icon [from EJS] */
  public static String _getEjsModel() { return "/CydeRel/momenergyinelasticv1.ejs"; }

  /** Model directory [from EJS] */
  public static String _getModelDirectory() { return "CydeRel/"; }

  /** Dimension of the applet [from EJS] */
  public static Dimension _getEjsAppletDimension() { return new Dimension(760,368); }

  /** A modifiable list of resources [from EJS] */
  public static Set<String> _getEjsResources() { return new HashSet<>(); }


  /** A global initial setup for all models. Returns true if it initialized properly. */
  public static boolean _common_initialization(String[] args) {
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if(args != null) { // See if it must be passed into JFrame()
    for(int i = 0;i<args.length;i++) {
    // "-_lookAndFeel" uses up the next argument as the look-and-feel name, and the counter skips
    // past it.
    if(args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
    else if(args[i].equals("-_decorateWindows")) decorateWindows = true;
    else if(args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
    }
    }
    // The decoration flags only take effect together with a look and feel.
    if(lookAndFeel != null) OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean ejs = false;
    // Here the mere presence of osp_ejs marks running under EJS; the simulation constructor
    // instead requires the value "true".
    try { ejs = (System.getProperty("osp_ejs") != null);
      if(ejs) Simulation.setPathToLibrary("/Users/jdoe/EJS_4.2.7/bin/config/"); // This should be set in the model when created
    } catch (Exception exc) { ejs = false; }
    try {
      // A missing or non-numeric "screen" property throws, and the exception is swallowed, so the
      // default screen is kept.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty ("screen")));
    } catch (Exception exc) { /* Do nothing, 0 would be the dummy default */ }
    if(!ejs) Simulation.setPathToLibrary("/Users/jdoe/EJS_4.2.7/bin/config/");
    return true;
  }

  /** A stand alone implementation */
  public static void main(String[] args) {
    if(!_common_initialization(args)) {
    if(OSPRuntime.isLauncherMode()) return; // model not initialized properly. Do nothing
    else System.exit(-1); // model not initialized properly. Stop now
    }
    new momenergyinelasticv1(args);
  }

  /** Gets a the model pane for applets and other swing simulations [from EJS] */
  public static JComponent getModelPane(String[] args, JFrame parentFrame) {
    if(!_common_initialization(args)) {return null;}
    return (JComponent) (new momenergyinelasticv1("Relativistic_Collisions",parentFrame,null,null,args,true)._getView().getComponent("Relativistic_Collisions"));
  }

  /** Constructor */
  public momenergyinelasticv1() { this(null,(Frame) null, (URL) null,(LauncherApplet) null, null, false); }

  public momenergyinelasticv1(String[] args) { this(null,(Frame) null, (URL) null,(LauncherApplet) null, args, true); }

  /** Generic constructor with arguments.
    * This is the constructor that actually builds it according to the arguments and keeps a reference to the model*/
  public momenergyinelasticv1(String _titleName, Frame parentFrame, URL _codebase, LauncherApplet _applet, String[] args, boolean autoplay) {
    __theArguments = args; __theApplet = _applet;
    // Added for international decimal (1,233) separator
    NumberFormat nfdouble = NumberFormat.getInstance(); // gets an instance
    if (nfdouble instanceof DecimalFormat) {            // in US, always true?
      DecimalFormatSymbols _symbols = ((DecimalFormat)nfdouble).getDecimalFormatSymbols(); // a copy
      _symbols.setDecimalSeparator('.');
      ((DecimalFormat)nfdouble).setDecimalFormatSymbols(_symbols);
    }
    _simulation = new momenergyinelasticv1Simulation(this,_titleName,parentFrame,_codebase, autoplay);
    _view = (momenergyinelasticv1View) _simulation.getView();
    _simulation.processArguments(args);
  }

  /** Gets the view */
  public View _getView() { return _view; }

  /** Gets the simulation */
  public Simulation _getSimulation() { return _simulation;}


  /** Gets the preferred number of steps per display [from EJS] */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /** Resets the model [from EJS] */
  public void _resetModel() {
    // Resetting re-enables all three pages, whatever _setPageEnabled set before.
    _isEnabled_initialization1=true;
    _isEnabled_evolution1=true;
    _isEnabled_constraints1=true;
    x1=-20;  // position
    y1=0;
    
    x2 =10;
    y2 =0;
    
    mp1b=0;
    mp2b=0;
    mp3 = mpt;
    pp1b=0;
    pp2b=0;
    vp1b=0;
    vp2b=0;
    Ep1b=0;
    Ep2b=0;
    t=0;
    dt=0.5;
    // pp1 and pp2 are not reset, so ppt keeps the sum of the current momenta.
    ppt = pp1+pp2;
    pp3 = ppt;
  }

  public void _initializeSolvers() {
  }

  /** Initializes the model [from EJS] */
  public void _initializeModel() {
    if(_isEnabled_initialization1)  _initialization1();
    _initializeSolvers();
  }

  /** Reset the solvers to initial conditions [from EJS] */
  public void _resetSolvers() {
    _external.resetIC(); // Handles the resetting
  }

  /** Steps the model [from EJS] */
  public void _stepModel() {
    if(_isEnabled_evolution1) _evolution1();
  }

  /** Updates the model [from EJS] */
  public void _updateModel() {
    if(_isEnabled_constraints1) _constraints1();
  }

  /** Model free memory [from EJS] */
  public void _freeMemory() {
    System.gc();
  }

  /** Initializes extra external DynamicSolvers [from EJS] */
  public String _externalInitCommand(String _commandExt) {
    return null;
  }

  /** Sets values to the externalSolvers model variables [from EJS] */
  public void _externalSetValues(boolean _XML, ExternalApp _ExtApp) {

  }

  /** Gets values from the extra external model variables [from EJS] */
  public void _externalGetValues(boolean _XML, ExternalApp _ExtApp) {
  }

  /** An object that handles the callbacks to externalValue or autoexportValue [from EJS] */
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  //
  // Model variables, initialization and relations
  //
  public double x1 =-20.0;
  public double y1 =0.0;
  public double x2 = 10.0;
  public double y2 = 0.0;
  public double x3;
  public double mp1;
  public double mp1b=0;
  public double mp2;
  public double mp2b=0;
  public double mpt;
  public double mp3 = mpt;
  public double pp1;
  public double pp1b=0;
  public double pp2;
  public double pp2b=0;
  public double ptotal;
  public double vp1;
  public double vp1b=0;
  public double vp2;
  public double vp2b=0;
  public double lp1;
  public double lp2;
  public double Ep1;
  public double Ep1b=0;
  public double Ep2;
  public double Ep2b=0;
  public double Etotal;
  public double mEtotal;
  public double t=0;
  public double dt=0.5;

  /**
   * Field initializers run in declaration order, so pp1 and pp2 are still 0 here and ppt and pp3
   * start at 0 until init2 runs.
   */
  public double ppt = pp1 +pp2;
  public double pp3 = ppt;
  public double Ep3;
  public double vp3;

  public double mE1;
  public double mE2;

  private boolean _isEnabled_initialization1 =true;
  private boolean _isEnabled_evolution1 =true;
  private boolean _isEnabled_constraints1 =true;

  static{
  ToolForData.setTool(new ToolForDataFull());
  }

  /** Sets the state of a page [from EJS] */
  public void _setPageEnabled(String _pageID, boolean _state) {
    // Page IDs must match exactly; an unknown ID only prints a warning.
    int _successCount = 0;
    if("Init Page".equals(_pageID)) {_successCount++; _isEnabled_initialization1=_state;}
    if("Evol Page".equals(_pageID)) {_successCount++; _isEnabled_evolution1=_state;}
    if("FixRel Page".equals(_pageID)) {_successCount++; _isEnabled_constraints1=_state;}
    if(_successCount == 0) {
    System.out.println("_setPageEnabled() warning. Page not found: " + _pageID);
    }
  }

  /** Model initialization subroutine from Initialization [from EJS] */
  public void _initialization1() {init2();}

  /** Model evolution subroutine from Evolution [from EJS] */
  public void _evolution1() {
    // Explicit position step. With dt=0.5 and vp1=0.8, x1 moves by 0.4 per step; t is not advanced
    // here.
    x1 += vp1*dt;
    x2 += vp2*dt;
    x3 += vp3*dt;
  }

  /** Model fix constraints subroutine from FixRel [from EJS] */
  public void _constraints1() {
    // While particle 1 still moves right, the combined body is hidden: zero mass and momentum, and
    // parked at x3=1e5, far outside the drawing.
    if(vp1>0){
      mp3 = 0;
      pp3=0;
      Ep3 = 0;
      x3=1e5;
    }
    // Contact happens once particle 1 passes particle 2's left edge, offset by 0.085*mp2; for
    // mp2=100 that is x2-8.5. The vp1 test must come before vp1 is overwritten from vp1b. Once
    // contact is made, the particles take the *b values, which reset() sets to 0.
    if(x1>x2-0.085*mp2){
      if(vp1>0) {mp3 = mEtotal;}
      x3 = x2 - 0.085*mp2;
      mp1 = mp1b;
      mp2 = mp2b;
      pp1 = pp1b;
      Ep1 = Ep1b;
      vp1 = vp1b;
      pp2 = pp2b;
      Ep2 = Ep2b;
      vp2 = vp2b;
    }
  }

  //
  // Methods for model variable relations
  //
  /** Model initialization subroutine [from EJS code] */
  public void init2(){
    // Units with c=1: E = sqrt(m²+p²), v = p/E, lp = 1/sqrt(1-v²). For mp1=3 and pp1=4 this gives
    // Ep1=5, vp1=0.8 and lp1≈1.667. If mass and momentum are both 0, then E is 0 and v is NaN.
    Ep1 = Math.sqrt(mp1*mp1 + pp1*pp1);
    vp1 = pp1/Ep1;
    lp1 = 1/Math.sqrt(1-vp1*vp1);
    Ep2 = Math.sqrt(mp2*mp2 + pp2*pp2);
    vp2 = pp2/Ep2;
    lp2 = 1/Math.sqrt(1-vp2*vp2);
    // Invariant mass of the pair. Take particles (m3, p4, E5) and (m3, p-4, E5): the result is
    // sqrt(100-0)=10, which is more than the sum of the rest masses, 6.
    mEtotal = Math.sqrt((Ep1+Ep2)*(Ep1+Ep2)-(pp1+pp2)*(pp1+pp2));
    Etotal = Ep1+Ep2;
    ppt = pp1+pp2;
    // Recovers the rest mass from E and p; for non-negative mp1 it equals mp1 up to rounding.
    mE1 = Math.sqrt(Ep1*Ep1-pp1*pp1);
    mE2 = Math.sqrt(Ep2*Ep2-pp2*pp2);
    // The combined body gets the invariant mass mEtotal, not the sum of the rest masses, and it
    // carries the total momentum and energy. In the symmetric example, vp3 = 0/10 = 0.
    mp3 = mEtotal;
    pp3 = ppt;
    Ep3 = Etotal;
    vp3 = pp3/Ep3;
  }

  //
  // Methods for the custom elements and others
  //
  /** Method for particle1.getSizeX [from EJS code] */
  public double _method_for_particle1_sizeX() {
    // Drawn size scales with mass; a mass of 0 gives a zero-size shape.
    return 0.1*mp1;
  }

  /** Method for particle1.getSizeY [from EJS code] */
  public double _method_for_particle1_sizeY() {
    return 0.1*mp1;
  }

  /** Method for particle2.getSizeX [from EJS code] */
  public double _method_for_particle2_sizeX() {
    return 0.1*mp2;
  }

  /** Method for particle2.getSizeY [from EJS code] */
  public double _method_for_particle2_sizeY() {
    return 0.1*mp2;
  }

  /** Method for mp3.getSizeX [from EJS code] */
  public double _method_for_mp3_sizeX() {
    return 0.1*mp3;
  }

  /** Method for mp3.getSizeY [from EJS code] */
  public double _method_for_mp3_sizeY() {
    return 0.1*mp3;
  }

  /** Action method for playPauseButton [from EJS code] */
  public void _method_for_playPauseButton_actionOn() {
    _play();
  }

  /** Action method for playPauseButton [from EJS code] */
  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }

  /** Action method for resetButton [from EJS code] */
  public void _method_for_resetButton_action() {
    _reset();
  }

  /** Action method for pp1text [from EJS code] */
  public void _method_for_pp1text_action() {
    // Any edit to a momentum or mass field re-derives every quantity through init2.
    init2();}

  /** Action method for pp2text [from EJS code] */
  public void _method_for_pp2text_action() {
    init2();}
  /** Action method for Ep1text [from EJS code] */
  public void _method_for_Ep1text_action() {
    init2();}
  /** Action method for Ep2text [from EJS code] */
  public void _method_for_Ep2text_action() {
    init2();}
  /** Method for mE1.getX [from EJS code] */
  public double _method_for_mE1_x() {
    // Half of (pp1, Ep1), the midpoint from the origin to particle 1's momentum–energy point.
    return 0.5*pp1;
  }

  /** Method for mE1.getY [from EJS code] */
  public double _method_for_mE1_y() {
    return 0.5*Ep1;
  }

  /** Method for mE2.getX [from EJS code] */
  public double _method_for_mE2_x() {
    // Particle 2's vector is drawn head-to-tail from (pp1, Ep1), so its midpoint is shifted by
    // particle 1's values.
    return 0.5*pp2+pp1;
  }

  /** Method for mE2.getY [from EJS code] */
  public double _method_for_mE2_y() {
    return 0.5*Ep2+Ep1;
  }

  /** Method for mEtotal.getX [from EJS code] */
  public double _method_for_mEtotal_x() {
    return 0.5*ppt;
  }

  /** Method for mEtotal.getY [from EJS code] */
  public double _method_for_mEtotal_y() {
    return 0.5*Etotal;
  }


}
