/*
 * Runs a tabbed builder dialog on a worker thread, because run blocks until the dialog closes, and
 * presses its OK button on the event thread. Two pages record each validateContents call and each
 * updateData that stores from the panel. A shared flag decides whether validation passes, so the
 * recorded order shows what OK does on each press and on a second run.
 */
package oracle.dss.datautil.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import org.junit.Test;

/**
 * A tabbed builder dialog's OK stores the panel shown, then keeps it open while it is not valid;
 * so does it when the dialog is run again.
 */
public class DefaultBuilderDialogTest
{
  /**
   * Depth-first search of the component tree for the first JButton with exactly this text; returns
   * null when none matches.
   */
  private static JButton button(Container c, String text)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof JButton && text.equals(((JButton)child).getText()))
        return (JButton)child;
      JButton b = child instanceof Container ? button((Container)child, text) : null;
      if (b != null)
        return b;
    }
    return null;
  }

  private static void click(final JButton b) throws Exception
  {
    // invokeAndWait makes the click's handlers finish on the event thread before the test checks
    // the outcome.
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run() { b.doClick(); }
    });
  }

  @Test
  public void okValidatesAndStores() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless());
    final boolean[] valid = {false};
    final List stored = new ArrayList();
    class Page extends DefaultStandardPanel
    {
      private String m_id;
      Page(String id) { m_id = id; }
      public String getId() { return m_id; }
      public String getTitle() { return m_id; }
      public boolean validateContents(Object hint)
      {
        stored.add("validate " + m_id);
        return valid[0];
      }
      public boolean updateData(boolean toPanel)
      {
        // Only the store direction, from the panel, is recorded; loading into the panel is
        // ignored.
        if (!toPanel)
          stored.add("store " + m_id);
        return true;
      }
    }
    final Vector pages = new Vector(List.of(new Page("first"), new Page("second")));
    DefaultBuilderContext ctx = new DefaultBuilderContext()
    {
      public Vector getPanelList() { return pages; }
    };
    ctx.setMode("tabbed");
    final DefaultBuilderDialog dialog = new DefaultBuilderDialog(ctx, null, "builder");
    assertTrue(dialog.initialize());
    final boolean[] result = {false};
    Thread t = new Thread()
    {
      public void run() { result[0] = dialog.run(); }
    };
    t.start();
    // Waits up to 100 × 50 ms, five seconds, for the dialog to appear before looking for OK.
    for (int i = 0; i < 100 && !dialog.isShowing(); i++)
      Thread.sleep(50);
    JButton ok = button(dialog, DefaultBuilderContext.getIntlString("OK"));
    click(ok);
    assertTrue(dialog.isShowing());
    // the panel validates what it has stored
    assertEquals(List.of("store first", "validate first"), stored);
    valid[0] = true;
    click(ok);
    // This press passes validation, so run returns true and the worker should end within the
    // join's five seconds.
    t.join(5000);
    assertTrue(result[0]);
    assertEquals(List.of("store first", "validate first", "store first", "validate first"), stored);

    // run again: OK stores and validates the panel shown once more
    stored.clear();
    result[0] = false;
    t = new Thread()
    {
      public void run() { result[0] = dialog.run(); }
    };
    t.start();
    for (int i = 0; i < 100 && !dialog.isShowing(); i++)
      Thread.sleep(50);
    click(ok);
    t.join(5000);
    assertTrue(result[0]);
    assertEquals(List.of("store first", "validate first"), stored);
  }
}
