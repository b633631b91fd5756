/*
 * Builds and shows the propagate wizard and manages the plan it works on. Page choices are
 * recorded in flags and names. getVtozPlan makes the plan on first use and copies the stored
 * temporary name and source database into its back end; setSourceDbName also updates a back end
 * that already exists. getPlanId and removePlan both go through the back end. removePlan deletes a
 * repository row only when the work is not saved as a plan.
 */
package oracle.sysman.vtz.vtzg;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The propagate wizard: copies object definitions of a source database to destinations through a
 * plan, new (optionally saved under a name) or existing. Pages: introduction (quick or custom
 * copy), general options (new or existing plan; hidden in quick copy), plan options.
 */
public class VtzgPropagateWizard extends VtzBaseWizard
{
  public VtozPlan             m_plan;
  public VbozPlan             m_planBackEnd;
  public VboDBServer          m_vboServer = VtzApp.getVboDBServer();
  public VxxTargetCredentials m_sourceCred;
  public VdbIDLSession        m_sourceSession;
  public LWCheckbox           m_deploy;

  private boolean m_quickCopy = true;
  private boolean m_newWork = true;
  private boolean m_saveWork;
  private boolean m_modeChanged;
  private boolean m_customChanged;
  private String  m_tempPlanName = "";
  private String  m_sourceDbName;

  public VtzgPropagateWizard()
  {
    // Uses the main application when one exists, otherwise a new one.
    this(VtzApp.getMainApp() != null ? VtzApp.getMainApp() : new VtzApp());
  }

  public VtzgPropagateWizard(VtzApp app)
  {
    super(app);
    // An application without a component is initialized without the repository check before pages
    // are added.
    if (app.getAppComponent() == null)
      app.initWithoutReposCheck(this);
    setTitle(getApplicationName());
    // Pages appear in this order: introduction, general options, plan options.
    addPage(new VtzgIntroPage(new EwtContainer(), getMessageBundle().getMessage("4002", false), this));
    addPage(new VtzgGeneralOptionsPage(new EwtContainer(), getMessageBundle().getMessage("4038", false), this));
    addPage(new VtzgOptionsPage(new EwtContainer(), getMessageBundle().getMessage("4024", false), this));
    setSize(700, 560);
    VtzApp.centerWindow(this);
    // Constructing the wizard shows it, after its size and position are set.
    setVisible(true);
  }

  public String getApplicationName()
  {
    return getMessageBundle().getMessage("4001", false);
  }

  public int getApplicationID()
  {
    return 4;
  }

  public void setQuickCopyMode(boolean quick)
  {
    m_quickCopy = quick;
  }

  public boolean isQuickCopyMode()
  {
    return m_quickCopy;
  }

  public void modeChanged(boolean changed)
  {
    m_modeChanged = changed;
  }

  public boolean wasModeChanged()
  {
    return m_modeChanged;
  }

  public void customSelectionChanged(boolean changed)
  {
    m_customChanged = changed;
  }

  public void setNewWork(boolean newWork)
  {
    m_newWork = newWork;
  }

  public boolean isNewWork()
  {
    return m_newWork;
  }

  public void saveWorkAsPlan(boolean save)
  {
    m_saveWork = save;
  }

  public boolean isSaveWorkAsPlan()
  {
    return m_saveWork;
  }

  public void setTempPlanName(String name)
  {
    m_tempPlanName = name;
  }

  public String getTempPlanName()
  {
    return m_tempPlanName;
  }

  public void setSourceDbName(String name)
  {
    m_sourceDbName = name;
    // Before the plan exists the name is only stored; getVtozPlan applies it on creation.
    if (m_planBackEnd != null)
      m_planBackEnd.setSourceDb(name);
  }

  public String getSourceDbName()
  {
    return m_sourceDbName;
  }

  public void setSourceSession(VdbIDLSession session)
  {
    m_sourceSession = session;
  }

  /** The plan of the work, a new one made on first use. */
  public VtozPlan getVtozPlan()
  {
    if (m_plan == null)
    {
      try
      {
        // On a creation failure m_plan stays null, so the next call tries again and callers may
        // get null.
        m_plan = new VtozPlan(getRepositorySession(), m_vboServer, this);
        m_planBackEnd = VbozPlanHelper.narrow(m_plan.getBackendObj());
        m_planBackEnd.setObjectName(m_tempPlanName);
        m_planBackEnd.setSourceDb(m_sourceDbName);
      }
      catch (VtoCreationFailureException e)
      {
        VxxtTRACE.out(e);
      }
    }
    return m_plan;
  }

  /** The id of the plan; 0 while a new plan is not stored. */
  public int getPlanId()
  {
    getVtozPlan();
    // Creates the plan first if needed; 0 also comes back when creation failed.
    if (m_planBackEnd == null)
      return 0;
    try
    {
      return m_planBackEnd.getPlanId();
    }
    catch (VboInsufficientInitException e)
    {
      // A back end not yet initialized far enough to have an id also yields 0.
      return 0;
    }
  }

  /** Drops the plan of the work; a stored plan that was not saved by name is deleted. */
  public void removePlan()
  {
    if (m_planBackEnd != null && !m_saveWork)
    {
      try
      {
        // The id is bound, not spliced into the SQL. If the back end has no id yet, the exception
        // is only traced and nothing is deleted.
        getRepositorySession().executeDMLWithBinds("delete from vbz$change_plans where cp_id = ?",
          new String[] { String.valueOf(m_planBackEnd.getPlanId()) });
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
      }
    }
    // Both references are cleared in every case, so the next getVtozPlan builds a new plan.
    m_plan = null;
    m_planBackEnd = null;
  }
}
