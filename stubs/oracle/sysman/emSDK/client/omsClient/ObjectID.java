// Stand-in for the management console SDK (client.omsClient): ObjectID
package oracle.sysman.emSDK.client.omsClient;

/**
 * Identifier the management server gives each job and event.
 */
public class ObjectID implements java.io.Serializable
{
  private static long s_next = 1;
  private final long m_id;

  public ObjectID()
  {
    synchronized (ObjectID.class)
    {
      m_id = s_next++;
    }
  }

  public boolean equals(Object o)
  {
    return o instanceof ObjectID && ((ObjectID)o).m_id == m_id;
  }

  public int hashCode()
  {
    return (int)m_id;
  }

  public String toString()
  {
    return String.valueOf(m_id);
  }
}
