/*
 * Pools JDBC connections from DriverManager, keyed by URL and user, under one lock on the cache.
 * getConnection moves a matching free entry to the used list or opens a new connection.
 * releaseConnection moves a connection back to the free list while that list holds fewer than size
 * entries, and closes it otherwise. closeConnection and closeConnections end connections for good.
 * The size limit bounds only idle connections; the used list has no cap.
 */
package oracle.mtg.plugin.server;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps up to size open connections to the source database for reuse. A released connection
 * goes back to the cache when it is for the same URL and user; the rest are closed.
 */
public class ConnectionCache
{
  /**
   * Most idle connections kept; with 0, every released connection is closed.
   */
  private int     m_size;
  /**
   * Set only when a connection is opened, not again when a free one is handed out.
   */
  private boolean m_autoCommit;
  private Vector  m_free = new Vector();  // of Entry
  private Vector  m_used = new Vector();  // of Entry

  private static class Entry
  {
    Connection conn;
    String     user;
    String     url;
  }

  public ConnectionCache(int size, boolean autoCommit)
  {
    m_size = size;
    m_autoCommit = autoCommit;
  }

  public synchronized Connection getConnection(String user, String password, String url)
    throws SQLException
  {
    for (Enumeration e = m_free.elements(); e.hasMoreElements(); )
    {
      Entry entry = (Entry)e.nextElement();
      // String.valueOf lets a null user match an entry that was opened with a null user.
      if (entry.url.equals(url) && String.valueOf(entry.user).equals(String.valueOf(user)))
      {
        // A matching entry leaves the free list even when its connection has been closed; such an
        // entry is dropped and the search goes on.
        m_free.removeElement(entry);
        if (!entry.conn.isClosed())
        {
          m_used.addElement(entry);
          return entry.conn;
        }
      }
    }
    Entry entry = new Entry();
    entry.conn = DriverManager.getConnection(url, user, password);
    entry.conn.setAutoCommit(m_autoCommit);
    entry.user = user;
    entry.url = url;
    m_used.addElement(entry);
    return entry.conn;
  }

  /** Gives a connection back for reuse. */
  public synchronized void releaseConnection(Connection conn)
  {
    // A connection this cache did not hand out is ignored and stays open.
    Entry entry = _remove(m_used, conn);
    if (entry == null)
      return;
    if (m_free.size() < m_size)
      m_free.addElement(entry);
    else
      _close(conn);
  }

  public synchronized void closeConnection(Connection conn)
  {
    // Unlike releaseConnection, this closes the connection even when neither list holds it.
    _remove(m_used, conn);
    _remove(m_free, conn);
    _close(conn);
  }

  public synchronized void closeConnections()
  {
    for (Enumeration e = m_used.elements(); e.hasMoreElements(); )
      _close(((Entry)e.nextElement()).conn);
    for (Enumeration e = m_free.elements(); e.hasMoreElements(); )
      _close(((Entry)e.nextElement()).conn);
    m_used.removeAllElements();
    m_free.removeAllElements();
  }

  /**
   * Matches by identity, not equals, and removes only the first entry that holds conn.
   */
  private static Entry _remove(Vector v, Connection conn)
  {
    for (Enumeration e = v.elements(); e.hasMoreElements(); )
    {
      Entry entry = (Entry)e.nextElement();
      if (entry.conn == conn)
      {
        v.removeElement(entry);
        return entry;
      }
    }
    return null;
  }

  private static void _close(Connection conn)
  {
    try
    {
      if (conn != null)
        conn.close();
    }
    catch (SQLException e)
    {
      // already gone
    }
  }
}
