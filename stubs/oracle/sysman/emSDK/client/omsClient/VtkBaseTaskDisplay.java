// Stand-in for the management console SDK (client.omsClient): VtkBaseTaskDisplay
package oracle.sysman.emSDK.client.omsClient;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.tasks.Task;

/**
 * The job editor's page of a task: the task and the component that edits it.
 */
public abstract class VtkBaseTaskDisplay
{
  protected Component display;
  private Task        m_task;

  public VtkBaseTaskDisplay(Task task)
  {
    m_task = task;
  }

  public Task getTask()
  {
    return m_task;
  }

  public Component getDisplay()
  {
    return display;
  }

  /**
   * Called by the job editor before it shows the display.
   */
  public void init()
  {
  }

  /**
   * The task's own check; a problem it reports is returned against the display.
   */
  public ValidationObject doValidation()
  {
    ValidationObject v = new ValidationObject();
    Object problem = m_task == null ? null : m_task.validate();
    if (problem != null)
      v.addOneValidationProblem(new ValidationProblem(this, problem.toString(), display));
    return v;
  }
}
