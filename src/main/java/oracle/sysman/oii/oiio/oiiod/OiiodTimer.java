/*
 * Measures elapsed wall clock milliseconds for a dependency engine step. The clock starts at
 * construction and again on each start, which also clears the stop time.
 */
package oracle.sysman.oii.oiio.oiiod;

/**
 * Measures the time a step of the dependency engine takes.
 */
class OiiodTimer
{
  private long m_start = System.currentTimeMillis();

  public void start()
  {
    m_start = System.currentTimeMillis();
    m_stop = -1;
  }

  private long m_stop = -1;

  public void stop()
  {
    m_stop = System.currentTimeMillis();
  }

  public long getElapsed()
  {
    // While running, or if stop was never called, the time so far is used; a timer started at 1000
    // and stopped at 1250 gives 250.
    return ((m_stop >= m_start) ? m_stop : System.currentTimeMillis()) - m_start;
  }

  public String toString()
  {
    return getElapsed() + " ms";
  }
}
