/*
 * Builds and configures the simulation that drives the relativistic collision model: the
 * constructor links the model to this simulation, creates the view, applies timing settings and
 * resets. Window names given here match the ones the model uses, with "Relativistic_Collisions" as
 * the main frame. setViewLocale pushes translated titles, sizes, labels and images into named view
 * elements, using the literal default when no translation exists.
 */
package CydeRel.momenergyinelasticv1_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class momenergyinelasticv1Simulation extends Simulation {

  /** Constructor */
  public momenergyinelasticv1Simulation (momenergyinelasticv1 _model, String _titleName, Frame parentFrame, URL _codebase, boolean autoplay) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // The flag is set only when the osp_ejs property equals "true"; any exception while reading
    // it, such as a security restriction, falls back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    // The model and its back reference to this simulation are set before the view is constructed,
    // so the model already points at this simulation while the view is being built.
    setModel(_model);
    _model._simulation = this;

    // Creates the view
    setView(_model._view  = new momenergyinelasticv1View(this,_titleName,parentFrame));

    if(_model._isApplet()) {
      // Under an applet the main frame is captured by the same name that getMainWindow returns.
      _model._getApplet().captureWindow(_model,"Relativistic_Collisions");
    }
    // Finish the simulation
    setFPS(25);
    // The model returns 1, so each frame takes one step; at the target of 25 frames per second
    // with the model's dt of 0.5, positions nominally advance 12.5 time units per second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Either branch resets and leaves autoplay off; only the order of the two calls differs with
    // the autoplay argument.
    if (autoplay){ setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
    // Registers the introductory HTML page under the title "Momenergy", shown at 540 by 337.
    addDescriptionPage("Momenergy","./momenergyinelasticv1_Intro 1.html",540,337);
  }

  /**
   * Returns the list of element names for all views [from EJS]
   */
  public List<String> getWindowsList() {
    // The main window comes first, followed by the two secondary frames; the names must match
    // element names in the view.
    List<String> _theList = new ArrayList<String>();
    _theList.add("Relativistic_Collisions");
    _theList.add("Before_Collision");
    _theList.add("plottingFrame");
    return _theList;
  }

  /**
   * Returns the name of the main window [from EJS]
   */
  public String getMainWindow () { return "Relativistic_Collisions"; }


  /**
   * Each key has the form View.element.property, and the second argument is the default used when
   * no translation exists. Elements fetched without setProperty have no translatable text.
   */
  protected void setViewLocale() {
    // The default size 760,368 equals the applet dimension the model reports, so the frame and the
    // embedded pane agree.
    getView().getElement("Relativistic_Collisions").setProperty("title",translateString("View.Relativistic_Collisions.title","\"Frame\"")).setProperty("size",translateString("View.Relativistic_Collisions.size","\"760,368\""));
    getView().getElement("drawingPanel");
    getView().getElement("particle1");
    getView().getElement("particle2");
    getView().getElement("mp3");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton").setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("vp1").setProperty("text",translateString("View.vp1.text","\"velocity particle 1=\""));
    getView().getElement("vp1text").setProperty("size",translateString("View.vp1text.size","\"70,20\""));
    getView().getElement("vp2").setProperty("text",translateString("View.vp2.text","\"velocity particle 2=\""));
    getView().getElement("vp2text").setProperty("size",translateString("View.vp2text.size","\"70,20\""));
    getView().getElement("momenergy").setProperty("text",translateString("View.momenergy.text","\"momenergy\""));
    getView().getElement("momenergytext").setProperty("size",translateString("View.momenergytext.size","\"70,20\""));
    getView().getElement("Before_Collision").setProperty("title",translateString("View.Before_Collision.title","\"variable_frame\"")).setProperty("size",translateString("View.Before_Collision.size","\"334,250\""));
    getView().getElement("pp1").setProperty("text",translateString("View.pp1.text","\"momentum particle 1\""));
    getView().getElement("pp1text");
    getView().getElement("pp2").setProperty("text",translateString("View.pp2.text","\"momentum particle 2\""));
    getView().getElement("pp2text");
    getView().getElement("Ep1").setProperty("text",translateString("View.Ep1.text","\"mass particle 1\""));
    getView().getElement("Ep1text");
    getView().getElement("Ep2").setProperty("text",translateString("View.Ep2.text","\"mass particle 2\""));
    getView().getElement("Ep2text");
    getView().getElement("Energy_particle_1").setProperty("text",translateString("View.Energy_particle_1.text","\"Energy particle 1\""));
    getView().getElement("E1");
    getView().getElement("Energy_particle_2").setProperty("text",translateString("View.Energy_particle_2.text","\"Energy particle 2\""));
    getView().getElement("E2");
    getView().getElement("mp32").setProperty("text",translateString("View.mp32.text","\"mass post collision\""));
    getView().getElement("mass3");
    getView().getElement("ppt").setProperty("text",translateString("View.ppt.text","\"momentum post collision\""));
    getView().getElement("p3");
    getView().getElement("Ep3").setProperty("text",translateString("View.Ep3.text","\"Energy post collision\""));
    getView().getElement("E3");
    getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","\"Frame\"")).setProperty("size",translateString("View.plottingFrame.size","\"378,250\""));
    // Momentum on the horizontal axis and energy on the vertical match the model's plot points,
    // which return half of each particle's momentum and energy.
    getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"Plot\"")).setProperty("titleX",translateString("View.plottingPanel.titleX","\"momentum\"")).setProperty("titleY",translateString("View.plottingPanel.titleY","\"Energy\""));
    getView().getElement("me1");
    getView().getElement("me2");
    getView().getElement("metotal");
    getView().getElement("mE1");
    getView().getElement("mE2");
    getView().getElement("mEtotal");
    getView().getElement("buttonsPanel2");
    getView().getElement("momenergy1").setProperty("text",translateString("View.momenergy1.text","\"mE 1\""));
    getView().getElement("momenergy1field").setProperty("size",translateString("View.momenergy1field.size","\"70,20\""));
    getView().getElement("momenergy2").setProperty("text",translateString("View.momenergy2.text","\"mE 2\""));
    getView().getElement("momenergy2field").setProperty("size",translateString("View.momenergy2field.size","\"70,20\""));
    getView().getElement("totalmomenergy").setProperty("text",translateString("View.totalmomenergy.text","\"mE total\""));
    getView().getElement("totalmomenergyfield").setProperty("size",translateString("View.totalmomenergyfield.size","\"70,20\""));
    // The base class runs its own locale handling only after these element-specific properties are
    // applied.
    super.setViewLocale();
  }


}
