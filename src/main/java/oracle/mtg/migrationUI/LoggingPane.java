/*
 * Shows log entries in a four-column table backed by an ArrayTwoDDataSource. init must run first,
 * because it creates the data source. setupLogTable then adds the stored entries and registers the
 * pane as the logging listener, after which logChange appends each new entry. suspend and resume
 * gate logChange on the pane's monitor, and _add is synchronized, so rows append one at a time.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.LogChange;
import oracle.mtg.migration.LogDisplayUtility;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migration.SpreadTableHeaders;

/**
 * A table of log entries: type, time, phase and message. It hears new entries from the logging
 * service; while suspended, the thread writing a log entry waits, which holds the running command.
 */
public class LoggingPane extends EwtContainer implements LogChange
{
  private UIIntegration        m_integration;
  private SpreadTable          m_table;
  private ArrayTwoDDataSource  m_data;
  private boolean              m_suspended;
  /**
   * m_listening keeps repeated setupLogTable calls from registering the pane twice.
   */
  private boolean              m_listening;

  public LoggingPane(UIIntegration integration)
  {
    m_integration = integration;
  }

  public void init()
  {
    setLayout(new BorderLayout());
    m_data = new ArrayTwoDDataSource(4, 0);
    m_table = new SpreadTable(m_data, new SpreadTableHeaders(new String[] {
      LoggingImpl.MESSAGE_TYPE_STR, LoggingImpl.DATE_STR, LoggingImpl.PHASE_STR,
      LoggingImpl.MESSAGE_STR}), null);
    m_table.setColumnWidth(3, 400);
    add(new TableScrollBox(m_table, 0, 0), BorderLayout.CENTER);
  }

  public void enableSorting(boolean enable)
  {
  }

  /**
   * @param projectId the project (0 = the open one)
   * @param orderBy the order of the stored entries, null for log order
   * @param newOnly whether to show only the entries written from now on
   */
  public void setupLogTable(int projectId, String orderBy, boolean newOnly)
  {
    try
    {
      Logging logging = m_integration.getLoggingClient();
      if (!newOnly)
      {
        Hashtable logs = logging.getLogs(projectId, orderBy);
        // The stored logs are keyed by Integer from 0 to size minus 1 and read in key order, so
        // rows keep the order the service gave.
        for (int i = 0; i < logs.size(); i++)
          _add((Hashtable)logs.get(Integer.valueOf(i)));
      }
      if (!m_listening)
        logging.registerLogListener(this);
      m_listening = true;
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION : LoggingPane.setupLogTable() " + e);
    }
  }

  public synchronized void suspend()
  {
    m_suspended = true;
  }

  public synchronized void resume()
  {
    m_suspended = false;
    notifyAll();
  }

  public void logChange(byte[] logEntry)
  {
    synchronized (this)
    {
      // wait releases the monitor, so resume can take it, clear the flag and wake every waiting
      // writer. An interrupt returns without showing the entry.
      while (m_suspended)
      {
        try
        {
          wait();
        }
        catch (InterruptedException e)
        {
          return;
        }
      }
    }
    Hashtable entry = (Hashtable)DataUtilities.deserialize(logEntry);
    // The single entry is wrapped in a one-element Vector because convertToDisplayStrings works on
    // row lists; its display row comes back under key 0.
    Vector rows = new Vector();
    rows.addElement(entry);
    _add((Hashtable)LogDisplayUtility.convertToDisplayStrings(rows).get(Integer.valueOf(0)));
  }

  private synchronized void _add(Hashtable row)
  {
    // Appends at the current row count, with columns in the header order set by init.
    int r = m_data.getRowCount();
    m_data.addRows(r, 1);
    m_data.setData(0, r, row.get("MESSAGE_TYPE"));
    m_data.setData(1, r, row.get("LOG_DATE"));
    m_data.setData(2, r, row.get("PHASE"));
    m_data.setData(3, r, row.get("LOG_MESSAGE"));
  }
}
