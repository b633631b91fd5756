/*
 * Each constructor stores the window, title, message and, optionally, a component to refocus, then
 * schedules itself at once on a new scheduler, so creating the object is enough to show the alert.
 * runTask builds the alert with the parent as a dialog or a frame, positions it, blocks until it
 * is dismissed, disposes it and then restores focus. Constructors without type and button
 * arguments use 1 for both.
 */
package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

import oracle.ewt.alert.Alert;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.WindowUtils;

/*
 * Shows an alert dialog from a scheduled task.
 */

public class RunAlertTask implements Task {
  private Window m_parent;
  private String m_title;
  private String m_message;
  private Component m_focus;
  private int m_type;
  private int m_buttons;

  public RunAlertTask (Window parent, String title,
                       String message, int type, int buttons) {
    m_parent = parent;
    m_title = title;
    m_message = message;
    m_type = type;
    m_buttons = buttons;
    // Scheduling is the last step so every field is set before the task can read it.
    TaskScheduler scheduler = new TaskScheduler();
    scheduler.schedule (this, 0);
  }

  public RunAlertTask (Window parent, String title, String message) {
    m_parent = parent;
    m_title = title;
    m_message = message;
    m_type = 1;
    m_buttons = 1;
    TaskScheduler scheduler = new TaskScheduler();
    scheduler.schedule (this, 0);
  }

  public RunAlertTask (Window parent, String title,
                       String message, Component focus) {
    m_parent = parent;
    m_title = title;
    m_message = message;
    m_focus = focus;
    m_type = 1;
    m_buttons = 1;
    TaskScheduler scheduler = new TaskScheduler();
    scheduler.schedule (this, 0);
  }

  public void runTask (TaskEvent taskEvent) {

    Alert alert;

    // Without a parent the application frame owns the alert and it is centered on the screen; a
    // 1024x768 screen and a 300x100 alert give (362, 334).
    if (m_parent == null) {
      m_parent = MigrationApp.APP_FRAME;
      if (m_parent instanceof Dialog) {
        alert = new Alert ((Dialog)m_parent, m_message, m_type, m_buttons);
      } else {
        alert = new Alert ((Frame)m_parent, m_message, m_type, m_buttons);
      }
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension panel = ((Component)alert).getSize();
      ((Component)alert).setLocation ((screen.width - panel.width)/2,
                                      (screen.height - panel.height)/2);
    } else {
      // With a parent, the alert is still centered on the application frame rather than on that
      // parent.
      if (m_parent instanceof Dialog) {
        alert = new Alert ((Dialog)m_parent, m_message, m_type, m_buttons);
      } else {
        alert = new Alert ((Frame)m_parent, m_message, m_type, m_buttons);
      }
      WindowUtils.centerWindow ((Component)alert, MigrationApp.APP_FRAME);
    }

    alert.setTitle (m_title);

    alert.runAlert();

    alert.dispose();

    // Only the constructor with a focus component sets it; the parent comes to the front first so
    // the focus request lands in that window.
    if (m_focus != null) {
      m_parent.toFront();
      m_focus.requestFocus();
    }
  }
}
