// Stand-in for the management console SDK (client.omsClient): JobNotification
package oracle.sysman.emSDK.client.omsClient;

/**
 * A change of a job's state; statuses: 4 started, 9 completed, 11 failed, 14 deleted.
 */
public class JobNotification implements java.io.Serializable
{
  public static final int STARTED   = 4;
  public static final int COMPLETED = 9;
  public static final int FAILED    = 11;
  public static final int DELETED   = 14;

  private final ObjectID m_id;
  private final int      m_status;
  private final String   m_output;

  public JobNotification(ObjectID id, int status, String output)
  {
    m_id = id;
    m_status = status;
    m_output = output;
  }

  public ObjectID getID()
  {
    return m_id;
  }

  public int getStatus()
  {
    return m_status;
  }

  String getOutput()
  {
    return m_output;
  }
}
