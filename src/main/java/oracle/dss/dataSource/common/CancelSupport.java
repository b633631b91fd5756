/*
 * Interrupts a running database request through a ConnectionInterrupter built from a stored
 * connection IOR string. cancel resolves the IOR through the client's ORB the first time and
 * caches the interrupter. It returns false when the interrupter class is absent, no IOR was set,
 * or the IOR resolves to null.
 */
package oracle.dss.dataSource.common;

import oracle.express.connection.ConnectionInterrupter;

public class CancelSupport
{
  //---------------------------------------------------------------------------
  // FIELDS
  //---------------------------------------------------------------------------

  private transient QueryManagerCommon m_qmc;
  private transient String m_ConnIOR;
  private transient ConnectionInterrupter m_ConnectionInterrupt;

  //---------------------------------------------------------------------------
  // METHODS
  //---------------------------------------------------------------------------

  public CancelSupport(QueryManagerCommon qmc)
  {
    m_qmc = qmc;
  }

  public void setDatabase(String conn)
  {
    m_ConnIOR = conn;
    // Dropping the cached interrupter makes the next cancel resolve the new IOR.
    m_ConnectionInterrupt = null;
  }

  public boolean cancel()
  {
    try
    {
      // The name lookup lets cancel return false when the class cannot be loaded at runtime.
      Class.forName("oracle.express.connection.ConnectionInterrupter");
    }
    catch (ClassNotFoundException e)
    {
      return false;
    }

    if (m_ConnectionInterrupt == null)
    {
      if (m_ConnIOR == null)
      {
        // we don't have a database IOR

        return false;
      }

      org.omg.CORBA.Object connInterrupter = m_qmc.getORB().string_to_object(m_ConnIOR);

      if (connInterrupter == null)
      {
        return false;
      }

      m_ConnectionInterrupt = new ConnectionInterrupter(connInterrupter);
    }

    m_ConnectionInterrupt.interrupt();

    return true;
  }
}
