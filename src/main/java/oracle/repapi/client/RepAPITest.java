/*
 * Test hook that arms one numbered event in static fields shared by every instance. executeEvent
 * does nothing unless its number matches. It then either divides by zero to raise an
 * ArithmeticException or calls abortProcess on the RepAPIBase, passing m_refgrpname when that is
 * not null.
 */
package oracle.repapi.client;

import oracle.repapi.joint.RepAPIConditionals;

public final class RepAPITest implements RepAPIConditionals
{
  private RepAPIBase m_repapi;
  private AllA m_tmp_alla = null;

  private static boolean m_abort = false;
  private static String  m_refgrpname = null;
  private static int m_eventnumber = 0;

  public RepAPITest(RepAPIBase ra)
  {
    m_repapi = ra;

  }

  public void clearEvent()
  {
    m_eventnumber = 0;
    m_abort = false;
    m_refgrpname = null;

  }

  protected void executeEvent(int number)
  {
    if (m_eventnumber != number)
      return;

    if (m_abort == false)
    {
      // deliberately raise an ArithmeticException to simulate a failure
      int k=5;
      int j=0;

      k=k/j;
    }
    else
    {
      if (m_refgrpname == null)
        m_repapi.abortProcess();
      else
        m_repapi.abortProcess(m_refgrpname);
    }
  }

  /**
   * Holds the popped entry until unlockFDSA pushes it back, so calls must come in that order.
   */
  public void lockFDSA()
  {
    m_tmp_alla = (AllA)m_repapi.m_FDSs.pop();
  }

  public void setupEvent(int eventnumber, boolean abort, String refgrp)
  {
    m_eventnumber = eventnumber;
    m_abort = abort;
    m_refgrpname = refgrp;

  }

  public void unlockFDSA()
  {
    m_tmp_alla = (AllA)m_repapi.m_FDSs.push(m_tmp_alla);
  }

}
