/*
 * A frame holding one LoggingPane. The pane first shows every stored entry of the open project (id
 * 0, in log order) and then appends new entries as they arrive.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** The log window of the Tools menu: all log entries of the open project, new ones added. */
public class LogWindow extends Frame implements ResConsts
{
  public LogWindow()
  {
    super(AccessUtils.getUnannotatedLabel(MigrationUI.res.getString(LOG_WINDOW)));
    setLayout(new BorderLayout());
    LoggingPane pane = new LoggingPane(MigrationApp.APP);
    pane.init();
    pane.setupLogTable(0, null, false);
    add(pane, BorderLayout.CENTER);
    addWindowListener(new WindowAdapter() {
      // Closing goes through the application's hideLogWindow rather than disposing the frame here.
      public void windowClosing(WindowEvent e) { MigrationApp.APP.hideLogWindow(); }
    });
    setSize(700, 400);
  }
}
