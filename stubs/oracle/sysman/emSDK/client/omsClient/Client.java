// Stand-in for the management console SDK (client.omsClient): the client of the management server.
package oracle.sysman.emSDK.client.omsClient;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * The connection to the management server. The server is run in this process: its targets,
 * users, credentials and jobs are those this run registered.
 */
public class Client
{
  private static Client s_client;

  private TargetManager      m_targetManager;
  private UserManager        m_userManager;
  private JobManager         m_jobManager;
  private CredentialRegistry m_store;
  private Vector             m_listeners = new Vector();
  private Vector             m_notifications = new Vector();
  private Hashtable          m_definitions = new Hashtable();
  private Vector             m_tasks = new Vector();

  protected Client()
  {
    m_targetManager = new StandaloneTargetManager();
    m_userManager = new UserManager();
    m_jobManager = new JobManager(this);
    m_store = new CredentialRegistry();
  }

  public static synchronized Client getInstance(ClientRuntime runtime)
  {
    if (s_client == null)
      s_client = new Client();
    return s_client;
  }

  static synchronized void setInstance(Client client)
  {
    s_client = client;
  }

  /**
   * Registers the tasks and tests of a plug-in; jobs run only registered tasks.
   */
  public synchronized void registerTests(TestsDataSource source)
  {
    TaskDefinition[] t = source.getRegisteredTasks();
    for (int i = 0; t != null && i < t.length; i++)
    {
      if (m_definitions.put(t[i].name, t[i].targetTypes) == null)
        m_tasks.addElement(t[i]);
    }
    TestDefinition[] e = source.getRegisteredTests();
    for (int i = 0; e != null && i < e.length; i++)
      m_definitions.put(e[i].name, e[i].targetTypes);
  }

  /**
   * The registered tasks that run on the target type, in the order registered.
   */
  public synchronized TaskDefinition[] getTasks(String targetType)
  {
    Vector v = new Vector();
    for (int i = 0; i < m_tasks.size(); i++)
    {
      TaskDefinition t = (TaskDefinition)m_tasks.elementAt(i);
      if (t.targetTypes != null && java.util.Arrays.asList(t.targetTypes).contains(targetType))
        v.addElement(t);
    }
    TaskDefinition[] r = new TaskDefinition[v.size()];
    v.copyInto(r);
    return r;
  }

  /**
   * The target types a registered task runs on; null when it is not registered.
   */
  synchronized String[] getTargetTypes(String taskName)
  {
    return (String[])m_definitions.get(taskName);
  }

  public TargetManager getTargetManager()
  {
    return m_targetManager;
  }

  public UserManager getUserManager()
  {
    return m_userManager;
  }

  public JobManager getJobManager()
  {
    return m_jobManager;
  }

  public CredentialRegistry getStandaloneStore()
  {
    return m_store;
  }

  /**
   * The user logged in as the console's own user.
   */
  public boolean wasAlternateLogin()
  {
    return false;
  }

  /**
   * The listener also gets the notifications already sent, so a job that ended before the
   * listener came is still reported.
   */
  public void addNotificationListener(JobNotificationListener listener)
  {
    JobNotification[] past;
    synchronized (this)
    {
      m_listeners.addElement(listener);
      past = new JobNotification[m_notifications.size()];
      m_notifications.copyInto(past);
    }
    if (past.length > 0)
      listener.notify(past);
  }

  public synchronized void removeNotificationListener(JobNotificationListener listener)
  {
    m_listeners.removeElement(listener);
  }

  void post(JobNotification notification)
  {
    Object[] ls;
    synchronized (this)
    {
      m_notifications.addElement(notification);
      ls = m_listeners.toArray();
    }
    for (int i = 0; i < ls.length; i++)
      ((JobNotificationListener)ls[i]).notify(notification);
  }
}
