/*
 * Runs a daemon thread that waits ping_period milliseconds, then runs a trivial query on the
 * direct connection or on one borrowed from the pool. The first failure is reported to the
 * listener, and then the thread ends. setExceptionListener starts the thread; suspend, resume and
 * close steer the loop through flags read under the same lock, and their notifyAll ends a wait
 * early.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.jms.ExceptionListener;

import oracle.jdbc.pool.OracleOCIConnectionPool;

/**
 * AQjmsExceptionListener pings the database connection of a JMS connection
 * every ping period while the connection is started, and tells the
 * application's ExceptionListener once when the ping fails.
 */
class AQjmsExceptionListener implements Runnable
{
  private Connection              db_conn;
  private OracleOCIConnectionPool cpool;
  private ExceptionListener       listener;
  /**
   * Two minutes, in milliseconds.
   */
  private long                    ping_period = 120000;
  /**
   * Starts suspended, so no ping runs until resumeExceptionListener is called.
   */
  private boolean                 suspended = true;
  private boolean                 closed;
  private Thread                  thread;

  AQjmsExceptionListener(Connection db_conn)
  {
    this.db_conn = db_conn;
  }

  AQjmsExceptionListener(OracleOCIConnectionPool cpool)
  {
    this.cpool = cpool;
  }

  synchronized ExceptionListener getExceptionListener() { return listener; }

  synchronized void setExceptionListener(ExceptionListener l)
  {
    listener = l;
    if (thread == null && l != null && !closed)
    {
      thread = new Thread(this, "AQjmsExceptionListener");
      thread.setDaemon(true);
      thread.start();
    }
    notifyAll();
  }

  synchronized long getPingPeriod() { return ping_period; }
  synchronized void setPingPeriod(long period) { ping_period = period; notifyAll(); }
  synchronized void suspendExceptionListener() { suspended = true; }
  synchronized void resumeExceptionListener() { suspended = false; notifyAll(); }
  synchronized void close() { closed = true; notifyAll(); }

  void ping() throws SQLException
  {
    Connection c = db_conn != null ? db_conn : cpool.getConnection();
    try
    {
      Statement st = c.createStatement();
      st.execute("select 1 from dual");
      st.close();
    }
    finally
    {
      // Only a pooled connection is closed, which hands it back; the direct one stays open.
      if (c != db_conn)
        c.close();
    }
  }

  public void run()
  {
    while (true)
    {
      ExceptionListener l;
      synchronized (this)
      {
        try
        {
          wait(ping_period);
        }
        catch (InterruptedException e)
        {
          return;
        }
        if (closed)
          return;
        // A skipped round still waits a full period, or until notified, before the flags are read
        // again.
        if (suspended || listener == null)
          continue;
        l = listener;
      }
      try
      {
        ping();
      }
      catch (SQLException e)
      {
        // The listener was taken under the lock but is called outside it, and the thread ends
        // after this single report.
        l.onException(new AQjmsException(e));
        return;
      }
    }
  }
}
