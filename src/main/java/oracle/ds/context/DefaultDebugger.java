/*
 * Debugger that prints a message only when its level does not exceed the current output level, to
 * either a print stream or a print writer. It starts at terse level on standard error; a bit-flag
 * sink field tracks the active target.
 */
package oracle.ds.context;

import java.io.PrintStream;
import java.io.PrintWriter;

import oracle.ds.utils.DSProperties;

public class DefaultDebugger
  implements Debugger
{

  private PrintStream m_ps;

  private PrintWriter m_pw;

  private int m_dbgLevel;

  protected int m_dbgSink;

  public DefaultDebugger()
  {
    m_ps = System.err;
    m_dbgLevel = 0;
    m_dbgSink = 1;
  }

  public int getOutputLevel()
  {
    return m_dbgLevel;
  }

  /**
   * At VERBOSE (1), terse (0) and verbose (1) messages print while trace (2) ones return early; at
   * OFF (-1) every message is dropped.
   */
  protected void print(int iLevel, String szMsg)
  {
    if(iLevel > m_dbgLevel)
      return;
    if((m_dbgSink & 1) == 1)
      m_ps.println(szMsg);
    if((m_dbgSink & 2) == 2)
    {
      m_pw.println(szMsg);
      m_pw.flush();
    }
  }

  /**
   * An unrecognized value leaves the level unchanged.
   */
  public void readProperties(DSProperties p)
  {
    String s = p.getProperty("debugLevel");
    if(s.equalsIgnoreCase("TERSE"))
      setOutputLevel(0);
    else
    if(s.equalsIgnoreCase("VERBOSE"))
      setOutputLevel(1);
    else
    if(s.equalsIgnoreCase("TRACE"))
      setOutputLevel(2);
    else
    if(s.equalsIgnoreCase("OFF"))
      setOutputLevel(-1);
  }

  public void setOutputDestination(Object destination)
  {
    if(destination instanceof PrintWriter)
      setPrintWriter((PrintWriter)destination);
    if(destination instanceof PrintStream)
      setPrintStream((PrintStream)destination);
  }

  public void setOutputLevel(int dbgLevel)
  {
    m_dbgLevel = dbgLevel;
  }

  private void setPrintStream(PrintStream ps)
  {
    m_ps = ps;
    if(m_ps == null)
      m_dbgSink &= -2;
    else
    {
      m_dbgSink |= 1;
      setPrintWriter(null);
    }
  }

  /**
   * Choosing a writer sets bit 2 and then clears the stream and bit 1, so sink 1 becomes 3 and
   * then 2; null branches never recurse.
   */
  private void setPrintWriter(PrintWriter pw)
  {
    m_pw = pw;
    if(m_pw == null)
      m_dbgSink &= -3;
    else
    {
      m_dbgSink |= 2;
      setPrintStream(null);
    }
  }

  public void terse(String szMsg)
  {
    print(0, szMsg);
  }

  public void trace(String szMsg)
  {
    print(2, szMsg);
  }

  public void trace(String szSrcLocation, String szMsg)
  {
    String szTmp = (new StringBuffer()).append("Entered ").append(szSrcLocation).append(": Msg = \"").append(szMsg).append("\"").toString();
    print(2, szTmp);
  }

  public void verbose(String szMsg)
  {
    print(1, szMsg);
  }
}
