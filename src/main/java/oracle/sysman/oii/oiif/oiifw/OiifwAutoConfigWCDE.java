/*
 * Runs the post-install configuration tools of one phase, either the required or the optional set,
 * and shows their progress on a wizard page. On its first visit doOperation launches the tools one
 * after another, handing each to an OiifbConfigListener and blocking on m_toolFinishSync until
 * workCompleted records the tool's exit code and signals. After the run it may block again on
 * m_syncObj until onNext, onBack, onExitConfirm or onAllToolsSucceeded signals, and the button
 * callbacks set m_retVal, which decides what doOperation returns. A recovered or repeated visit
 * skips the launch and only waits for the user to leave the page.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.IOException;
import java.util.Vector;

import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.oii.oiic.OiicInstPostActionsPhase;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigListener;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigResultListener;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbSyncObject;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmStreamTextAreaListener;
import oracle.sysman.oii.oiif.oiifp.OiifpAutoConfigPanel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisPostInstallTool;
import oracle.sysman.oii.oiix.OiixBufferOutputStream;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixWorkNotifiable;

public class OiifwAutoConfigWCDE
  implements OiifbWizOperation, OiifwWizActionListener, OiifbConfigResultListener, OiixWorkNotifiable
{
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 1024;
  /**
   * Exit codes a tool may report; isValidExitCode accepts only these three, and any other code is
   * handled as TOOL_FAILED.
   */
  private static final int TOOL_CANCELED = -1;
  private static final int TOOL_FAILED = 1;
  private static final int TOOL_SUCCEEDED = 0;
  private OiicInstPostActionsPhase m_phase;
  private OiicInstallSession m_instSession;
  private Vector m_toolNames;
  private boolean m_required;
  private OiifpAutoConfigPanel m_wizPanel;
  private OiifbSyncObject m_syncObj;
  /**
   * Outcome of the page that doOperation turns into its result: 0 after Next, 1 after Back or on a
   * revisit, 3 after a confirmed exit, which ends the iteration.
   */
  private int m_retVal;
  private boolean m_allToolsSucceeded;
  private boolean m_enableBack;
  /**
   * Cleared on the first doOperation that is not recovering, so the tools are launched at most
   * once per instance.
   */
  private boolean m_firstTime;
  private OiifbConfigListener m_cListener;
  /**
   * One sync object serves every tool run: both launch loops wait on it and workCompleted signals
   * it.
   */
  private OiifbSyncObject m_toolFinishSync;
  /**
   * Starts at TOOL_FAILED, so reading it before any tool has reported gives a failure.
   */
  private int m_toolResult = 1;

  protected transient String m_helpKey;

  /**
   * Keeps the tool name vector by reference rather than copying it, so dispose empties the
   * caller's vector too; the help key that onHelp shows is chosen here from the required flag.
   */
  public OiifwAutoConfigWCDE(OiicInstPostActionsPhase phase, Vector toolNames, boolean required, boolean enableBack, OiicInstallSession instSession)
  {
    this.m_instSession = instSession;
    this.m_phase = phase;
    this.m_toolNames = toolNames;
    this.m_required = required;
    this.m_enableBack = enableBack;

    this.m_firstTime = true;

    if (this.m_required) {
      setHelpKey("OiifwReqAutoConfigWCDE");
    }
    else
    {
      setHelpKey("OiifwOptAutoConfigWCDE");
    }

    // A single listener, bound to the phase, is reused for all tools of this page.
    this.m_cListener = new OiifbConfigListener(this.m_phase);
    this.m_toolFinishSync = new OiifbSyncObject();
  }

  public void dispose()
  {
    this.m_toolNames.removeAllElements();
  }

  public void setWizPanel()
  {
    this.m_wizPanel = new OiifpAutoConfigPanel(this.m_toolNames, this.m_required, this.m_cListener, this);

    this.m_wizPanel.getConfigTablePanel().setWorkNotifiable(this);
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("S_CONFIG_TOOLS");
  }

  /**
   * Next stays disabled until a tool run ends and workCompleted enables it again.
   */
  public void initialize()
  {
    this.m_instSession.getWizardDialog().setEnabledNext(false);
    this.m_instSession.getWizardDialog().setEnabledExit(true);
    this.m_instSession.getWizardDialog().setEnabledView(true);
  }

  /**
   * Returns 1 when the page was left with Back and 0 when it was left with Next or the tools
   * succeeded on the first run; it throws OiifbEndIterateException on a confirmed exit, on a
   * required-tool failure in silent mode, or when saving the inventory fails or is cancelled.
   */
  public int doOperation(boolean recovering)
    throws OiifbEndIterateException
  {
    OiifwWizDialog wizDialog = this.m_instSession.getWizardDialog();

    // Registers this object so that onNext, onBack and onExitConfirm can set m_retVal and release
    // the waits below.
    wizDialog.addWizardActionListener(this);

    wizDialog.setEnabledBack(this.m_enableBack);

    this.m_retVal = 0;

    // A new sync object is made on each call; the button callbacks and onAllToolsSucceeded signal
    // whichever one is current.
    this.m_syncObj = new OiifbSyncObject();

    if (this.m_wizPanel == null) {
      setWizPanel();
    }
    wizDialog.setTitle(OiixResourceBundle.getString("S_APP_TITLE", new String[] { getDisplayName() }));

    // In silent mode no page is added; otherwise the page is shown unless the session variable for
    // this kind of tool is false, so an unset (null) value also shows it.
    if (!OiicPullSession.isSilentMode())
    {
      OiicSessionContext sessionContext = this.m_instSession.getSessionContext();
      if (this.m_required)
      {
        Boolean bReqTool = (Boolean)sessionContext.getVariable(OiicSessionContext.SHOW_REQCONFIGTOOL).getValue();

        if ((bReqTool == null) || (!bReqTool.booleanValue() ? false : true)) {
          wizDialog.addWizardPanel(this.m_wizPanel);
        }

      }
      else
      {
        Boolean bOptTool = (Boolean)sessionContext.getVariable(OiicSessionContext.SHOW_OPTCONFIGTOOL).getValue();

        if ((bOptTool == null) || (!bOptTool.booleanValue() ? false : true)) {
          wizDialog.addWizardPanel(this.m_wizPanel);
        }
      }
    }
    // A recovered or repeated visit does not rerun the tools; m_retVal is preset to 1 and keeps
    // that value unless a button callback overwrites it, e.g. onNext sets 0 and the call then
    // returns 0.
    if ((recovering) || (!this.m_firstTime)) {
      this.m_retVal = 1;

      // wait for the user to leave the page
      this.m_syncObj.sync();
    }
    else {
      this.m_firstTime = false;

      this.m_allToolsSucceeded = false;
      if (this.m_required) {
        // When a required tool fails, the install is marked unsuccessful; in silent mode m_retVal
        // 3 makes the switch below throw, otherwise the thread waits until onAllToolsSucceeded or
        // a button callback signals.
        if (!autoLaunchReqTools())
        {
          this.m_instSession.setSuccessfullInstallation(false);

          if (OiicPullSession.isSilentMode())
          {
            this.m_retVal = 3;
          }
          else this.m_syncObj.sync();

        }

        this.m_allToolsSucceeded = true;

        wizDialog.setEnabledNext(true);
      } else {
        // For optional tools a failure waits for the user only in interactive mode; silent mode
        // goes straight on to the inventory save.
        this.m_wizPanel.setPrompt(OiixResourceBundle.getString("S_TOOL_PROMPT"));

        if ((!autoLaunchOptTools()) && 
          (!OiicPullSession.isSilentMode()))
        {
          this.m_syncObj.sync();
        }

        this.m_allToolsSucceeded = true;
      }

      if ((!this.m_required) || (this.m_allToolsSucceeded)) {
        try {
          // An IOException is shown with its message appended to the resource text and then
          // rethrown as OiifbEndIterateException; a cancel also ends the iteration; installation
          // success is set only when the session reports it as defaulted.
          this.m_instSession.saveInventoryWithUpdate();
          if (this.m_instSession.isSuccessDefaulted())
          {
            this.m_instSession.setSuccessfullInstallation(true);
          }
        }
        catch (IOException e) {
          String errMsg = OiixResourceBundle.getString("S_INVENTORY_ERROR");

          if (e.getMessage() != null) {
            errMsg = errMsg + e.getMessage();
          }
          OiifmAlert.displayError(this.m_instSession.getMainFrame(), errMsg);

          throw new OiifbEndIterateException(errMsg);
        }
        catch (OiifbCancelException e)
        {
          throw new OiifbEndIterateException(e.getMessage());
        }
      }
    }

    // Maps m_retVal to the result: 0 returns 0, 1 returns 1, and 3 (a confirmed exit or a silent
    // required failure) throws with an OiifbUserEndException as the cause.
    switch (this.m_retVal) {
    case 0:
      recovering = false;
      break;
    case 1:
      recovering = true;
      break;
    case 2:
    default:
      break;
    case 3:
      throw new OiifbEndIterateException(new OiifbUserEndException());
    }

    if (recovering) {
      return 1;
    }

    return 0;
  }

  /**
   * For required tools, and only while doOperation has a sync object, records success and releases
   * the wait; m_retVal is left unchanged, so on the first run it is still 0 and doOperation
   * returns 0. For optional tools it only flags the session and does not wake doOperation.
   */
  public void onAllToolsSucceeded()
  {
    if ((this.m_syncObj != null) && (this.m_required))
    {
      this.m_allToolsSucceeded = true;

      this.m_instSession.setSuccessfullInstallation(true);

      this.m_syncObj.signal();
    }
    if (!this.m_required)
    {
      this.m_instSession.setSuccessfulOptionalTools(true);
    }
  }

  private boolean isValidExitCode(int exitCode)
  {
    if ((exitCode == -1) || (exitCode == 1) || (exitCode == 0))
    {
      return true;
    }
    return false;
  }

  private int getResultFromLastTool()
  {
    return this.m_toolResult;
  }

  /**
   * Runs each required tool in list order, with index k also selecting its details in the phase,
   * and returns false if any tool ended with a code other than TOOL_SUCCEEDED, still running the
   * rest. Example: codes 0, 1, 0 run all three tools, set addition phases 50, 40 and 50, and
   * return false.
   */
  private boolean autoLaunchReqTools()
  {
    OiiiCompInstallID compID = null;
    int cnt = 0;
    String output = null;
    boolean success = true;
    int exitCode = 0;

    if (this.m_toolNames != null)
    {
      OiiolTextLogger.appendText(OiixResourceBundle.getString("S_LOG_BEGIN_REQ_TOOLS"));

      cnt = this.m_toolNames.size();

      for (int k = 0; k < cnt; k++) {
        try {
          // Registers this object so workStarted and workCompleted receive this tool's events; a
          // failure here is only printed.
          this.m_cListener.setWorkNotifiable(this);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }

        String toolName = (String)this.m_toolNames.elementAt(k);
        OiixBufferOutputStream errBos = new OiixBufferOutputStream();
        // Preset to TOOL_FAILED so that an exception anywhere in the launch leaves the tool
        // counted as failed.
        exitCode = 1;
        try
        {
          this.m_wizPanel.setStatus(toolName, 1, null);
          this.m_wizPanel.setStopAllowed(true);

          OiifmStreamTextAreaListener stal = null;

          // In silent mode the stream listener is given no text area instead of the tool's details
          // area.
          if (OiicPullSession.isSilentMode())
          {
            stal = new OiifmStreamTextAreaListener(errBos, null);
          }
          else {
            stal = new OiifmStreamTextAreaListener(errBos, this.m_wizPanel.getDetailsArea(toolName));
          }

          // Hands the tool to the listener with its index and the buffer for its output; required
          // tools pass 1 as the third argument, optional ones 2, and the result comes back through
          // workCompleted.
          this.m_cListener.onSelectConfig(toolName, k, 1, errBos);

          // wait until workCompleted reports the end of the tool
          if (!this.m_toolFinishSync.signalHappenedBeforeSync()) {
            this.m_toolFinishSync.sync();
          }

          this.m_wizPanel.setStopAllowed(false);

          stal.stopListening();

          // Reads the code that workCompleted stored in m_toolResult before it signalled.
          exitCode = getResultFromLastTool();

          if (!isValidExitCode(exitCode)) {
            exitCode = 1;

          }

        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }

        output = errBos.getContents();

        OiisPostInstallTool tool = this.m_phase.getReqConfigToolDetails(k).getPostInstallTool();

        // Failed and cancelled tools set the component's addition phase to 40 and get panel status
        // 4 or 5, a successful tool gets status 3 and phase 50 below, and each status carries the
        // captured output.
        if (exitCode == 1) {
          compID = tool.getCompContext().getCompInstallID();
          setPhase(compID, 40);

          this.m_wizPanel.setStatus(toolName, 4, output);
        }
        else if (exitCode == -1) {
          compID = tool.getCompContext().getCompInstallID();
          setPhase(compID, 40);

          this.m_wizPanel.setStatus(toolName, 5, output);
        }
        else if (exitCode == 0)
        {
          this.m_wizPanel.setStatus(toolName, 3, output);
        }

        if (exitCode != 0) {
          success = false;
        } else {
          compID = tool.getCompContext().getCompInstallID();
          setPhase(compID, 50);
        }

        try
        {
          errBos.close();
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
      // Once at least one tool has run, the panel allows a rerun and disables Stop.
      if (cnt > 0) {
        this.m_wizPanel.setRunAllowed(true);
        this.m_wizPanel.setStopAllowed(false);
      }
    }
    // On failure the same message goes to an error alert and to the panel's general details area;
    // on success the wizard is marked busy.
    if (!success) {
      String s = OiixResourceBundle.getString("S_RERUN_REQTOOLS");
      OiifmAlert.displayError(this.m_instSession.getMainFrame(), s);
      ((LWTextComponent)this.m_wizPanel.getDetailsArea((String)null)).setText(s);
    }
    else {
      this.m_instSession.getWizardDialog().setBusy(true);
    }
    return success;
  }

  /**
   * Only events from this page's listener count; while a tool runs, Next, View and Exit are
   * disabled so the page cannot be left mid-run.
   */
  public void workStarted(Object source)
  {
    if (source == this.m_cListener) {
      OiifwWizDialog wizDialog = this.m_instSession.getWizardDialog();
      wizDialog.setEnabledNext(false);
      wizDialog.setEnabledView(false);
      wizDialog.setEnabledExit(false);
    }
  }

  /**
   * The result is stored and the buttons restored before the signal, so the launch loop, once
   * woken, reads this tool's code; Next comes back only for optional tools or after the required
   * tools have all succeeded.
   */
  public void workCompleted(Object source)
  {
    StringBuffer outBuf;
    if (source == this.m_cListener) {
      this.m_toolResult = this.m_cListener.getResultFromLastTool();

      outBuf = new StringBuffer(String.valueOf(OiixResourceBundle.getString("S_LOG_TOOL_RESULT")));
      outBuf.append(this.m_toolResult);
      OiiolTextLogger.appendText(outBuf.toString());

      this.m_cListener.clearClient();

      OiifwWizDialog wizDialog = this.m_instSession.getWizardDialog();
      if ((!this.m_required) || (this.m_allToolsSucceeded)) {
        wizDialog.setEnabledNext(true);
      }
      wizDialog.setEnabledView(true);
      wizDialog.setEnabledExit(true);
      this.m_toolFinishSync.signal();
    }
  }

  private void setPhase(OiiiCompInstallID compID, int phase)
  {
    this.m_instSession.getSessionPlan().setAdditionPhase(compID, phase);
  }

  protected void setHelpKey(String helpKey)
  {
    this.m_helpKey = new String(helpKey);
  }

  /**
   * Same loop as autoLaunchReqTools for optional tools: a failed or cancelled tool marks the
   * session's optional tools unsuccessful instead of changing component phases, and any code other
   * than TOOL_SUCCEEDED makes the result false.
   */
  private boolean autoLaunchOptTools()
  {
    int cnt = 0;
    String output = null;
    boolean success = true;
    int exitCode = 0;

    if (this.m_toolNames != null)
    {
      OiiolTextLogger.appendText(OiixResourceBundle.getString("S_LOG_BEGIN_OPT_TOOLS"));

      cnt = this.m_toolNames.size();

      for (int k = 0; k < cnt; k++) {
        try {
          this.m_cListener.setWorkNotifiable(this);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }

        String toolName = (String)this.m_toolNames.elementAt(k);
        OiixBufferOutputStream errBos = new OiixBufferOutputStream();

        this.m_phase.getOptALConfigToolDetails(k).getPostInstallTool();

        exitCode = 1;
        try
        {
          this.m_wizPanel.setStatus(toolName, 1, null);
          this.m_wizPanel.setStopAllowed(true);

          OiifmStreamTextAreaListener stal = null;

          if (OiicPullSession.isSilentMode())
          {
            stal = new OiifmStreamTextAreaListener(errBos, null);
          }
          else {
            stal = new OiifmStreamTextAreaListener(errBos, this.m_wizPanel.getDetailsArea(toolName));
          }

          this.m_cListener.onSelectConfig(toolName, k, 2, errBos);

          // wait until workCompleted reports the end of the tool
          if (!this.m_toolFinishSync.signalHappenedBeforeSync()) {
            this.m_toolFinishSync.sync();
          }

          this.m_wizPanel.setStopAllowed(false);

          stal.stopListening();

          exitCode = getResultFromLastTool();

          if (!isValidExitCode(exitCode)) {
            exitCode = 1;
          }

        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }

        output = errBos.getContents();

        if (exitCode == 1) {
          this.m_wizPanel.setStatus(toolName, 4, output);
          this.m_instSession.setSuccessfulOptionalTools(false);
        }
        else if (exitCode == -1) {
          this.m_wizPanel.setStatus(toolName, 5, output);
          this.m_instSession.setSuccessfulOptionalTools(false);
        }
        else if (exitCode == 0)
        {
          this.m_wizPanel.setStatus(toolName, 3, output);
        }

        if (exitCode != 0) {
          success = false;
        }
        try
        {
          errBos.close();
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }
      if (cnt > 0) {
        this.m_wizPanel.setRunAllowed(true);
        this.m_wizPanel.setStopAllowed(false);
      }
    }
    if (!success) {
      String s = OiixResourceBundle.getString("S_RERUN_OPTTOOLS");
      OiifmAlert.displayError(this.m_instSession.getMainFrame(), s);
      ((LWTextComponent)this.m_wizPanel.getDetailsArea((String)null)).setText(s);
    }
    else {
      this.m_instSession.getWizardDialog().setBusy(true);
    }
    return success;
  }

  /**
   * Wakes doOperation with m_retVal 1, so it returns 1.
   */
  public boolean onBack()
  {
    this.m_retVal = 1;

    this.m_syncObj.signal();

    return false;
  }

  /**
   * Wakes doOperation with m_retVal 0, so it returns 0.
   */
  public boolean onNext()
  {
    this.m_retVal = 0;

    this.m_syncObj.signal();

    return true;
  }

  public void onHelp()
  {
    OiixHelp.displayInstHelp(this.m_helpKey);
  }

  public void onView(Vector compIDs)
  {
  }

  public void onExit()
  {
  }

  /**
   * A confirmed exit sets m_retVal 3, so doOperation throws OiifbEndIterateException once woken.
   */
  public void onExitConfirm()
  {
    this.m_retVal = 3;

    this.m_syncObj.signal();
  }

  public void onExitCancel()
  {
  }
}
