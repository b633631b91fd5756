/*
 * Links a RunExpressCmd task to a RunExpressCmdPanel by copying five values between them: script,
 * instance name, Java program name, IIOP service and IIOP context. The constructor and init copy
 * them from the task to the panel, and synchState copies them back. doValidation and getState call
 * synchState first, so the task matches the panel before the work passes to the panel. setState
 * loads the panel first and then synchronizes. The remaining methods log a message, return a
 * constant, or hand the call to the panel.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.RunExpressCmd;

public class RunExpressCmdDisplay extends VtkBaseTaskDisplay
{

  //  message bundle instance
  public static MessageBundle msgFile = new MessageBundle("ExpressTasks"); //$NON-NLS-1$
  /**
   * Constructor
   */
  public RunExpressCmdDisplay()
  {
    // The task must go to the superclass first, because getTask below reads it back. The panel
    // receives this display so it can refer back to it.
    super(new RunExpressCmd());
    super.display = new RunExpressCmdPanel(this);
    RunExpressCmd task = (RunExpressCmd) super.getTask();

    // copy the task's initial values into the panel
    ((RunExpressCmdPanel) super.display).setScriptEntry(task.getScript());
    ((RunExpressCmdPanel) super.display).setInstanceName(task.getInstanceName());
    ((RunExpressCmdPanel) super.display).setJavaProgramName(task.getJavaProgramName());
    ((RunExpressCmdPanel) super.display).setSessionIIOPService(task.getSessionIIOPService());
    ((RunExpressCmdPanel) super.display).setSessionIIOPContext(task.getSessionIIOPContext());
  }

  /**
   * Initialize this Job display.
   */
  public void init()
  {
    Debug.println("RunExpressCmdDisplay.java : Into init()"); //$NON-NLS-1$
    // This repeats the constructor's copy, so the panel shows whatever values the task holds when
    // init runs.
    RunExpressCmd task = (RunExpressCmd) super.getTask();

    ((RunExpressCmdPanel) super.display).setScriptEntry(task.getScript());
    ((RunExpressCmdPanel) super.display).setInstanceName(task.getInstanceName());
    ((RunExpressCmdPanel) super.display).setJavaProgramName(task.getJavaProgramName());
    ((RunExpressCmdPanel) super.display).setSessionIIOPService(task.getSessionIIOPService());
    ((RunExpressCmdPanel) super.display).setSessionIIOPContext(task.getSessionIIOPContext());
    Debug.println("RunExpressCmdDisplay.java : Done init()"); //$NON-NLS-1$
  }

  /**
   * Determines whether exit is allowed; always true.
   */
  public boolean isExitAllowed()
  {
    Debug.println("RunExpressCmdDisplay.java : isExitAllowed()"); //$NON-NLS-1$
    return true;
  }

  public void destroy()
  {
    Debug.println("RunExpressCmdDisplay.java : destroy()"); //$NON-NLS-1$
  }

  /**
   * Do validation
   */
  public ValidationObject doValidation()
  {
    Debug.println("RunExpressCmdDisplay.java : doValidation()"); //$NON-NLS-1$
    // Synchronizing first means the task already holds the panel's entries when the base
    // validation runs. The base result is discarded, and only the panel's ValidationObject is
    // returned.
    synchState();
    Debug.println("RunExpressCmdDisplay.java : After doValidation().SyncState()"); //$NON-NLS-1$
    super.doValidation();
    return ((RunExpressCmdPanel) super.display).doValidation();
  }

  /**
   * Handle a validation problem
   */
  public void handleValidationProblem(Component invalidComponent)
  {
    Debug.println("RunExpressCmdDisplay.java : handleValidaionProblem()"); //$NON-NLS-1$
    ((RunExpressCmdPanel) super.display).handleValidationProblem(invalidComponent);
  }

  /**
   * Enables or disables the panel.
   */
  public void setEnabled(boolean isEnabled)
  {
    Debug.println("RunExpressCmdDisplay.java : setEnabled()"); //$NON-NLS-1$
    ((RunExpressCmdPanel) super.display).setEnabled(isEnabled);
  }

  /**
   * Obtains the State of the JOB...
   */
  public Object getState()
  {
    Debug.println("RunExpressCmdDisplay.java : Into getState()"); //$NON-NLS-1$
    // The task is updated from the panel as a side effect, but the returned state object comes
    // from the panel.
    synchState();
    Debug.println("RunExpressCmdDisplay.java : AFTER getState().synchState()"); //$NON-NLS-1$
    return ((RunExpressCmdPanel) super.display).getState();
  }

  /**
   * Called to populate the display from an existing job state object.
   */
  public boolean setState(Object s)
  {
    Debug.println("RunExpressCmdDisplay.java : Into setState()"); //$NON-NLS-1$

    // The panel must load the state before synchState runs. If the order were reversed, the task
    // would get the panel's old values. The returned flag is the panel's result, whatever the
    // synchronization does.
    boolean result = ((RunExpressCmdPanel) super.display).setState(s);
    synchState();
    Debug.println("RunExpressCmdDisplay.java : AFTER setState().synchState()"); //$NON-NLS-1$

    return result;
  }

  /**
   * Synchronize the Job object state to the gui display state
   */
  private void synchState()
  {
    Debug.println("RunExpressCmdDisplay.java : Into synchState()"); //$NON-NLS-1$
    // Values flow from the panel to the task, the reverse of init. Each setter overwrites a task
    // field with the panel's current value, blank fields included.
    RunExpressCmd task = (RunExpressCmd) super.getTask();
    task.setScript(((RunExpressCmdPanel) super.display).getScriptEntry());
    task.setInstanceName(((RunExpressCmdPanel) super.display).getInstanceName());
    task.setJavaProgramName(((RunExpressCmdPanel) super.display).getJavaProgramName());
    task.setSessionIIOPService(((RunExpressCmdPanel) super.display).getSessionIIOPService());
    task.setSessionIIOPContext(((RunExpressCmdPanel) super.display).getSessionIIOPContext());
    Debug.println("RunExpressCmdDisplay.java : Done synchState()"); //$NON-NLS-1$
  }
}
