package org.colos.ejs.library;

/**
 * Stand-in for the EJS runtime's Model, written from this program's calls: the base of the
 * generated model, whose buttons and main window reach the simulation through it.
 */
public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _reset() { _getSimulation().reset(); }

  /** Run when the main window closes, before the program ends */
  public void _onExit() { _getSimulation().pause(); }

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();
}
