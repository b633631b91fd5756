/*
 * Wraps an object with an integer priority for storage in a queue, and defines equality so an
 * entry can be matched either against another entry or against the bare object it holds.
 */
package oracle.sysman.oii.oiix;

/**
  Class is used as an object in the OiPqueue.
 */

class OiQueueObj
{
  /*--------------------------------------------------------------------------+
   |                     Constructor(s)                                       |
   +--------------------------------------------------------------------------*/
  OiQueueObj(int a_prio, Object a_obj)
  {
    m_prio = a_prio;
    m_obj = a_obj;
  }
  /*--------------------------------------------------------------------------+
   |                     Normal Methods                                       |
   +--------------------------------------------------------------------------*/
  int getPrio()
  {
    return m_prio;
  }
  Object getObj()
  {
    return m_obj;
  }

  public boolean equals(Object a_obj)
  {
    boolean hIsEqual = false;

    // A null argument leaves the result false.
    if (a_obj != null)
    {
      if (a_obj instanceof OiQueueObj)
      {
        OiQueueObj hCompareObj = (OiQueueObj) a_obj;

        // Two entries match only when their held objects are equal and their priorities are the
        // same, so equal objects at priorities 1 and 2 differ.
        hIsEqual = (m_obj.equals(hCompareObj.getObj()) && m_prio == hCompareObj.getPrio());
      }
      else
      {
        // Any other argument is compared with the held object alone, so a search by the bare
        // object finds the entry whatever its priority.
        hIsEqual = m_obj.equals(a_obj);
      }
    }
    return hIsEqual;
  }
  /*--------------------------------------------------------------------------+
   |                     Variables (instance)                                 |
   +--------------------------------------------------------------------------*/
//@disable CFC
  private int m_prio;
  private Object m_obj;
//@enable CFC
}
