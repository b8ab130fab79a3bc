package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Stand-in for the EJS runtime's Simulation, written from this program's calls: it runs the model
 * (play, pause, step, reset) and keeps the view up to date.
 */
public abstract class Simulation {
  /** A page that describes the model, shown in a window of its size */
  public record DescriptionPage(String title, String path, int width, int height) { }

  private static String pathToLibrary;
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private boolean underEjs, autoplay;
  private URL codebase;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, e -> step());
  private final List<DescriptionPage> descriptionPages = new ArrayList<>();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
    if (autoplay) play();
  }

  public void play() {
    timer.start();
    view.update();
  }

  public void pause() {
    timer.stop();
    view.update();
  }

  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void update() {
    model._updateModel();
    view.update();
  }

  public void updateAfterModelAction() { update(); }

  /** Copies a variable changed in the view into the model */
  public void apply(String variable) { view.read(variable); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void addDescriptionPage(String title, String path, int width, int height) {
    descriptionPages.add(new DescriptionPage(title, path, width, height));
  }

  public List<DescriptionPage> getDescriptionPages() { return descriptionPages; }

  /** None of this program's options is the simulation's: they are read by the model */
  public void processArguments(String[] args) { }

  /** The translation of the key in the simulation's bundle, where one exists */
  public String translateString(String key, String defaultValue) {
    try { return ResourceBundle.getBundle(getClass().getName()).getString(key); }
    catch (MissingResourceException exc) { return defaultValue; }
  }

  /** Shows the texts that the subclass has just set */
  protected void setViewLocale() { view.update(); }
}
