/*
 * Connects an asynchronous collection callback to a waiting caller. createListener clears the
 * results and hands out a listener tied to this object, which can fill the package-visible fields.
 * waitForStatement then blocks on this object's monitor until an address or an error is present.
 */
package oracle.sysman.vdkt.vmq.vdktvmq;

import oracle.sysman.vtd.VtdClient;

/**
 * Turns the session picked in the top sessions chart into the SQL it is running: a collection
 * is started with a listener, whose callbacks fill the address, hash value and owner of the
 * statement, or the error, and wake the thread waiting here.
 */
public class VdktVmqTopSessionChartConverter
{
  Exception listenerException;
  String    m_sqlAddress;
  String    m_sqlHashValue;
  String    m_sessionOwner;

  /** The listener to hand to the collection of the session's statement. */
  public VtdClient createListener()
  {
    // The fields are cleared before the collection starts, so an answer from an earlier run cannot
    // satisfy the next wait; call this before waitForStatement.
    listenerException = null;
    m_sqlAddress = m_sqlHashValue = m_sessionOwner = null;
    return new VdktVmqTopSessionDGListener(this);
  }

  /**
   * Waits up to timeout ms for the listener's answer; false when none came. The collection's
   * error is thrown.
   */
  public synchronized boolean waitForStatement(long timeout) throws Exception
  {
    long end = System.currentTimeMillis() + timeout;
    while (listenerException == null && m_sqlAddress == null)
    {
      long left = end - System.currentTimeMillis();
      // The remaining time is recomputed on each pass, so early wakeups do not stretch the total
      // wait. A timeout of zero or less returns false at once and never reaches wait(0), which
      // would block indefinitely.
      if (left <= 0)
        return false;
      wait(left);
    }
    if (listenerException != null)
      throw listenerException;
    return true;
  }

  public String getSqlAddress()
  {
    return m_sqlAddress;
  }

  public String getSqlHashValue()
  {
    return m_sqlHashValue;
  }

  public String getSessionOwner()
  {
    return m_sessionOwner;
  }
}
