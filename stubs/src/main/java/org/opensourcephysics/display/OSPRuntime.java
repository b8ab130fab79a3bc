package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Stand-in for the OSP library's OSPRuntime, written from this program's calls. */
public class OSPRuntime {
  /**
   * Sets an installed look and feel by its name, such as Metal or Nimbus, or by its class name.
   * The decoration applies to the windows made after it, where the look and feel can decorate.
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("Look and feel not found: " + name); }
  }

  /** Nothing launches this program */
  public static boolean isLauncherMode() { return false; }
}
