/*
 * Feeds the listener created by VdktVmqTopSessionChartConverter the way a data gatherer would. It
 * then checks what waitForStatement exposes: the row's address, hash value and owner as strings,
 * or an error once an interval is exceeded.
 */
package oracle.sysman.vdkt.vmq.vdktvmq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;

import org.junit.Test;

public class VdktVmqTopSessionDGListenerTest
{
  // the gatherer's row, delivered on another thread, wakes the converter with the statement
  @Test
  public void rowReachesWaitingConverter() throws Exception
  {
    VdktVmqTopSessionChartConverter conv = new VdktVmqTopSessionChartConverter();
    final VtdClient l = conv.createListener();
    new Thread()
    {
      public void run()
      {
        // Columns are address, hash value and owner. 3.5E9f is exactly 3500000000 as a float, so
        // the text has integer digits, not exponent form.
        l.OnVarData(new VtdDataRow(new Object[] { "6B1C2E10", Float.valueOf(3.5E9f), "SCOTT" }), 0);
      }
    }.start();
    // Returns true once the row from the other thread has arrived.
    assertTrue(conv.waitForStatement(10000));
    assertEquals("6B1C2E10", conv.getSqlAddress());
    assertEquals("3500000000", conv.getSqlHashValue());
    assertEquals("SCOTT", conv.getSessionOwner());
  }

  // a hash value beyond float precision keeps all its digits
  @Test
  public void largeHashValueKeepsItsDigits() throws Exception
  {
    VdktVmqTopSessionChartConverter conv = new VdktVmqTopSessionChartConverter();
    // Delivered on this thread before the wait. As a float, 3042578945 would round to 3042578944.
    conv.createListener().OnVarData(new VtdDataRow(new Object[] { "6B1C2E10", Long.valueOf(3042578945L), "SCOTT" }), 0);
    assertTrue(conv.waitForStatement(1000));
    assertEquals("3042578945", conv.getSqlHashValue());
  }

  @Test
  public void exceededIntervalIsAnError() throws Exception
  {
    VdktVmqTopSessionChartConverter conv = new VdktVmqTopSessionChartConverter();
    conv.createListener().OnIntervalExceeded(0);
    try
    {
      conv.waitForStatement(1000);
      fail();
    }
    catch (VtdException e)
    {
      // indexOf > 0 needs "interval" inside the message, not at its very start.
      assertTrue(e.getMessage().indexOf("interval") > 0);
    }
  }
}
