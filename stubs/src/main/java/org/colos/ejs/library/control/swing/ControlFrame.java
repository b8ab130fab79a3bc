package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS runtime's ControlFrame, written from this program's calls: a window. One
 * that waits for the reset opens then, not before; one whose content is placed elsewhere never
 * opens. Closing the window that exits runs its onExit, then ends the program; others only hide.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean waitForReset, visible;
  private String onExit;

  public ControlFrame() { frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE); }

  public Object getObject() { return frame; }

  protected void set(String property, Object value) {
    switch (property) {
      case "exit":
        if (!toBoolean(value)) break;
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent e) {
            fire(null, onExit);
            System.exit(0);
          }
        });
        break;
      case "onExit": onExit = value.toString(); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "title": frame.setTitle(value.toString()); break;
      case "layout": frame.setLayout(toLayout(value)); break;
      case "visible": visible = toBoolean(value); show(); break;
      case "location": frame.setLocation(toLocation(value)); break;
      case "size": int[] size = toInts(value); frame.setSize(size[0], size[1]); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
    }
  }

  protected void reset() {
    waitForReset = false;
    show();
  }

  private void show() {
    if (waitForReset) return;
    frame.setVisible(visible && !isReplaced() && frame.getContentPane().getParent() == frame.getLayeredPane());
  }
}
