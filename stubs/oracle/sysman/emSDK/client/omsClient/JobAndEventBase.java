// Stand-in for the management console SDK (client.omsClient): a job or event definition.
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;

/**
 * A job being built: name, description, target type, targets and tasks. Committed in commit
 * mode it goes to the job manager that created it, which runs it.
 */
public class JobAndEventBase implements Job
{
  private final ObjectID   m_id = new ObjectID();
  private final JobManager m_manager;
  private String           m_name;
  private String           m_description;
  private String           m_targetType;
  private Target[]         m_targets = new Target[0];
  private Task[]           m_tasks = new Task[0];
  private TaskDependencies m_dependencies;
  private boolean          m_commitMode;
  private boolean          m_committed;

  JobAndEventBase(JobManager manager)
  {
    m_manager = manager;
  }

  public ObjectID getID()
  {
    return m_id;
  }

  public void setName(String name) throws AttrNotModifyableException
  {
    checkModifiable();
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setDescription(String description) throws AttrNotModifyableException
  {
    checkModifiable();
    m_description = description;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setTargetType(String type) throws AttrNotModifyableException
  {
    checkModifiable();
    m_targetType = type;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargets(Target[] targets) throws AttrNotModifyableException, BadParameterException
  {
    checkModifiable();
    if (targets == null)
      throw new BadParameterException("targets");
    m_targets = targets;
  }

  public Target[] getTargets()
  {
    return m_targets;
  }

  public void setTasks(Task[] tasks) throws AttrNotModifyableException, BadParameterException
  {
    checkModifiable();
    if (tasks == null)
      throw new BadParameterException("tasks");
    m_tasks = tasks;
  }

  public Task[] getTasks()
  {
    return m_tasks;
  }

  public void setTaskDependencies(TaskDependencies dependencies) throws AttrNotModifyableException
  {
    checkModifiable();
    m_dependencies = dependencies;
  }

  public void setCommitMode(boolean commitMode)
  {
    m_commitMode = commitMode;
  }

  private void checkModifiable() throws AttrNotModifyableException
  {
    if (m_committed)
      throw new AttrNotModifyableException(String.valueOf(m_id));
  }

  /**
   * Hands the job to its job manager, which runs it; outside commit mode nothing is sent.
   */
  public void commit()
    throws BadAttributeException, AuthorizationException, InternalException, SecureCommException
  {
    if (!m_commitMode)
      return;
    if (m_name == null || m_name.length() == 0)
      throw new BadAttributeException("name");
    if (m_tasks.length == 0)
      throw new BadAttributeException("tasks");
    m_committed = true;
    m_manager.submit(this);
  }

  /**
   * Ends the client side of the job; it keeps running on the server.
   */
  public void release()
  {
  }
}
