package org.colos.ejs.library;

import java.awt.Container;

import javax.swing.JApplet;

/**
 * Plain stand-in for the applet host's class, written from this program's calls. No browser runs
 * applets any more; this one only takes a window's content in, so that window does not open.
 */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  public void captureWindow(Model model, String name) {
    setContentPane((Container) model._getView().getComponent(name));
  }
}
