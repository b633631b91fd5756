// Stand-in for the management console SDK (common.tasks): a job or event task.
package oracle.sysman.emSDK.common.tasks;

import java.io.Externalizable;
import java.util.Hashtable;

/**
 * A unit of work of a job or an event test. Subclasses carry their parameters and write them
 * with writeExternal. System parameters (CREDENTIALS, TARGETNAME, ...) a task requests are
 * filled in by the management server when the job runs; until then they are empty.
 */
public abstract class Task implements Externalizable
{
  private TaskName  m_name;
  private Hashtable m_system = new Hashtable();

  public Task()
  {
  }

  public void setTaskName(TaskName name)
  {
    m_name = name;
  }

  public TaskName getTaskName()
  {
    return m_name;
  }

  public void requestSystemParameter(String name)
  {
    if (!m_system.containsKey(name))
      m_system.put(name, "");
  }

  public String getSystemParameter(String name)
  {
    return (String)m_system.get(name);
  }

  public void setSystemParameter(String name, String value)
  {
    m_system.put(name, value == null ? "" : value);
  }

  /**
   * Returns null when the task's parameters are valid, else the problem.
   */
  public abstract Object validate();
}
