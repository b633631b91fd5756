/*
 * Runs the install step of a setup wizard or removal dialog. A worker thread first removes the
 * components scheduled for deinstall: it runs their config-tool commands, replays each install.log
 * in reverse through the action libraries, relinks, and then unhooks the components from the
 * inventory's dependency links. The same thread then installs the planned additions in up to three
 * passes: actions, an optional link pass, and phase 2. Each pass writes a per-component
 * install.log through m_curLogManip, and checkLog and addLogEntry work on that same log.
 * doOperation wires up the progress listeners and then blocks on m_syncObj until the worker,
 * onBack or onExitConfirm signals it. The UI callbacks steer the worker through m_progCtrl,
 * m_interruptedInstall and m_cancelSession.
 */
package oracle.sysman.oii.oiic;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifb.OiifbSyncObject;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifd.OiifdRemoveDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifp.OiifpWizInstallPanel;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressUIListener;
import oracle.sysman.oii.oiif.oiifw.OiifwWizActionListener;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchSetInvEntry;
import oracle.sysman.oii.oiii.OiiiLibInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiio.oiiol.OiiolActionLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolConfigLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolConfigLogManipulator;
import oracle.sysman.oii.oiio.oiiol.OiiolLogManipulator;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisCompActions;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisRelinkActions;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawnException;
import oracle.sysman.oii.oiix.OiixSpawner;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 *	The phase which iterates over the install/deinstall plan and actually deinstalls/installs components.
 *	@see oracle.sysman.oii.oiis.OiisCompActions
 *	@see oracle.sysman.oii.oiii.OiiiCompInvEntry
 */

public class OiicInstallActionsPhase implements OiifbWizOperation, 
                                         OiifrProgressUIListener, 
					 OiifwWizActionListener
{

/**
 * 	<process flow>
 *
 * 1) Get list of deinitializations and initializations from the SessionPlan
 * 2) deinitializations are looped over performing the running the actions stored in the respective logs.
 * 3) the remaining deltas are looped over and the actions are performed.
 * 4) the installation inventory is synchronized with the appropriate data in the SessionPlan.
 *
 */

    private static final boolean 
				s_debug = false;
    private static final int	
				s_debugCategory = 4;
 
    /**
     * Supplies the session plan, wizard dialog, main frame and action library loaders; the install
     * path casts it to OiicInstallSession, and plan reading casts it to OiicPullSession.
     */
    private OiicInstallTimeSession
				m_instSession;
    /**
     * Starts at 2 and is set back to 2 by checkLog whenever the next logged action does not match
     * the one about to run; actions read it through getActionMode.
     */
    private int 
			m_actionMode = 2;

    /**
     * Source of the removes list, the successful additions list and the per-component addition
     * phase numbers; doOperation replaces it when it is empty in wizard mode.
     */
    private OiicSessionPlan	m_sessionPlan;

    /**
     * Set by onBack and cleared by initialize; doOperation checks it first and returns 1 when it
     * is set.
     */
    private boolean 		m_pressedBack;
    private static final String
				m_helpKey = "OiicInstallActionsPhase";

    /**
     * PHASE_1, PHASE_LINK and PHASE_POSTLINK (0, 1, 2) double as indices into the phases and
     * phaseDones arrays in doInstalls; PHASE_2 is 4, so doInstalls pairs it with the
     * PHASE_POSTLINK thresholds instead of using it as an index.
     */
    public static final int PHASE_1    = 0;
    public static final int PHASE_LINK = 1;
    public static final int PHASE_POSTLINK = 2;
    public static final int PHASE_2    = 4;
    /**
     * Updated at the start of each executeProductPhases call, so getCurrentPhase reports the pass
     * now running.
     */
    private int 		m_currentPhase  = PHASE_1;

    /**
     * Holds the suspend, resume and cancel state: the UI callbacks set it, and loopOverDeinstalls
     * polls it through canContinue and getCancelCondition.
     */
    private OiifbProgressControl 
				m_progCtrl;
    //signalled when the deinstall cleanup is done
    private OiifbSyncObject   	m_cleanupSync =  new OiifbSyncObject();
    /**
     * 100 × 5/3 ≈ 166.67, the per-component byte weight executeProductPhases uses as a literal
     * when it sizes the link pass.
     */
    private final float 	LINK_PROGRESS_RATIO = 5f/3f;

    /**
     * Handshake flag between releaseCleanup on the worker and waitOnCleanup on the cancel-confirm
     * path, so whichever side runs first does not leave the other waiting.
     */
    private boolean 		m_bCleanupDone = false;

    /**
     * Null means wizard mode; non-null means removal-dialog mode. The mode changes plan reading,
     * listener wiring and endProgress, and it makes onCancelConfirm wait for the deinstall
     * cleanup.
     */
    OiifdRemoveDlg 		m_remDlg;
    /**
     * Progress sink taken from the wizard panel or the removal dialog in setupListeners;
     * setupListeners must run before doDeinstalls, doInstalls or endProgress, because they all
     * call it.
     */
    private OiifrProgressActionListener 	
				m_actnLstn;
    /**
     * Static, so its value is shared by every instance. It is set by onCancelConfirm,
     * onExitConfirm and the worker's failure path, and doOperation resets it before each run.
     */
    private static boolean 			
    				m_interruptedInstall;
    /**
     * Records the choice passed to onCancelConfirm. When true, an interruption ends the whole
     * session; when false, executeProductPhases and handleException only skip the current
     * component and carry on.
     */
    private boolean 		m_cancelSession = false;
    private boolean 		m_needSuspend = false;
    /**
     * The exception doOperation throws once the worker or onExitConfirm has flagged an interrupted
     * install.
     */
    private OiifbEndIterateException 		
				m_interruptedException ;
    /**
     * Created anew by each doOperation call, which blocks on it. The worker's final step, onBack
     * and onExitConfirm each signal it.
     */
    private OiifbSyncObject	m_syncObj;
    /**
     * install.log of the component currently being installed. addLogEntry appends to it and
     * checkLog reads and truncates it, so both are only meaningful while executeProductPhases or
     * initLogManipulator has it open.
     */
    private OiiolLogManipulator 		
				m_curLogManip;

    public static final int CANCEL_COMP   = 4;
    public static final int CANCEL_SESSION   = 5;

    /**
     * Blocks the caller until releaseCleanup has run. If that already happened, the flag is true
     * and no wait occurs. The flag is then cleared so the next call blocks again.
     */
    private void waitOnCleanup(){
	if (m_bCleanupDone == false) {
	    m_cleanupSync.sync();
	}
	m_bCleanupDone = false;
    }

    /**
     * Signals only when an interruption is recorded, because only then can onCancelConfirm be
     * waiting. The flag is set in every case so that a later waitOnCleanup returns at once.
     */
    private void releaseCleanup(){
	if (m_interruptedInstall)
	    m_cleanupSync.signal();
	m_bCleanupDone = true;
    }

    /**
       Constructor for the OIC case
    */
    public OiicInstallActionsPhase(OiicInstallTimeSession		instSession){
	// Passing a null dialog selects wizard mode.
	this(instSession, null);
    }

    /**
       Constructor for the OIC case (install version)
    */
    public OiicInstallActionsPhase(OiicInstallTimeSession		instSession,
			     OiifdRemoveDlg 	dialog){

	// The plan is taken from the session here; doOperation may later replace it with one read from
	// disk.
	m_instSession =			instSession;
	m_sessionPlan = 		m_instSession.getSessionPlan();
	m_remDlg =			dialog;

	//initialize a progress control object
	setProgressControl(new OiifbProgressControl());
    }

    /*
     * sets the instance of OIFBProgressControl
     */
    public void setProgressControl(OiifbProgressControl progCtrl) {
	// The worker polls this controller throughout, so replace it only before the install starts.
	m_progCtrl = progCtrl;
    }


    /*
     * returns the instance of OIFBProgressControl
     */
    public OiifbProgressControl getProgressControl() {
	return m_progCtrl ;
    }

    public int getCurrentPhase() { return m_currentPhase; };

    /**
     * cleans up the OiicInstallingPhase
     */
    public void dispose(){
	if (m_actnLstn != null)
		m_actnLstn = null;
    }

    /**
     * do the install/deinstalls
     */
    public int doOperation(boolean backUpFlag) 
	throws OiifbEndIterateException{

	//read the session plan if it has not been loaded yet
        try{
	    // The plan is read from disk only in wizard mode and only when the plan in memory is
	    // empty. The session context is read first, and the new plan is stored back on the session
	    // so other phases see it.
	    if ((this.m_sessionPlan.isEmpty()) && (m_remDlg==null)){
                        m_instSession.getSessionContext().readContext();
                        m_sessionPlan = OiicSessionPlan.
                                        readPlan((OiicPullSession)m_instSession);
			m_instSession.setSessionPlan(m_sessionPlan);
            }
        }catch(Exception e)
		{ e.printStackTrace(); 
		  // Any failure while reading is reduced to an OiifbEndIterateException carrying only the
		  // message.
		  throw new OiifbEndIterateException(e.getMessage());}

	// Resets the interruption state; m_interruptedInstall is static and may still hold the value
	// left by an earlier run.
	m_syncObj = new OiifbSyncObject();
	m_interruptedInstall = false;
	m_interruptedException = null;
        m_needSuspend = false;

	//if installing and viewing install ifs
	setupListeners();

	// The calling thread waits here while the worker started from onInstall does the work.
	m_syncObj.sync();	

	// Back takes priority: it returns 1 even if an interruption was also recorded. Otherwise an
	// interruption rethrows the stored exception and success returns 0.
	if(m_pressedBack)
		return 1; 
	if (m_interruptedInstall)
		throw m_interruptedException;
	else
		return 0;

    }


    /**
	Method which does cleanup and wrapup actions after the install/deinstall are carried out.
     */
    private void endProgress(){

	// Called once by the worker after deinstalls and installs, whether or not they succeeded.
	m_actnLstn.onDoneProgress();

    	// In wizard mode Next and View are re-enabled for the user, while Back stays disabled. In
    	// removal-dialog mode the inventory is saved again instead, and any failure is ignored.
    	if (m_remDlg==null) {
    	    m_instSession.getWizardDialog().setBusy(false);

	    m_instSession.getWizardDialog().setEnabledNext(true);
	    m_instSession.getWizardDialog().setEnabledView(true);
	    
	} else {
	    try{
	        saveInventory();
	    } catch (Exception e){}
	}

    }//endProgress

    /**
     * sets up the listeners
     */
    public void setupListeners(){

	//setup progress UI listeners
	if (m_remDlg == null){
	
            // Panels show by default. The SHOW_INSTALL variable overrides this when it has a
            // value, which is cast to Boolean, and silent mode always hides them.
            boolean showPanels = true;
           
		OiisVariable showInstallVar =  m_instSession.getSessionContext().
                                getVariable(OiicSessionContext.SHOW_INSTALL);
                if (showInstallVar.getValue() != null)
                       showPanels = ((Boolean) showInstallVar.getValue()).booleanValue();
            
            if(m_instSession instanceof OiicPullSession)
            {
		OiicPullSession oiicSess = (OiicPullSession)m_instSession;
                if (OiicPullSession.isSilentMode())
                       showPanels = false;
            }
	
	    // Bit flags for the install panel: 2 is always set, 1 is added when there are removals,
	    // and 4 when a link pass is needed. With both, the value is 2|1|4 = 7.
	    int actionLinkPanelFlags = 2;
	    Vector deins = m_sessionPlan.
			getRemoves(10);
	    if ((deins!=null) && (deins.size()>0))
	    	actionLinkPanelFlags|=1;
	
	    // This cast makes wizard mode require an OiicInstallSession.
	    if (((OiicInstallSession)m_instSession).getPgActionsPhase().
					needLinkPhase())
	    	actionLinkPanelFlags|=4;

            OiifpWizInstallPanel wizPanel = new OiifpWizInstallPanel(
		(OiicInstallSession)	m_instSession,
					actionLinkPanelFlags);
	
	    // Registers this object so the panel's button events reach onInstall, onCancel, onResume
	    // and the related callbacks.
	    wizPanel.addProgressUIListener(this);
    
            OiifwWizDialog wizDialog =  m_instSession.getWizardDialog();
	
            (m_instSession.getMainFrame()).setState(OiifmMainFrame.INSTALL);
            // Routes wizard navigation (Back, Next, Help, Exit) to the onBack, onNext, onHelp and
            // onExit methods below.
            wizDialog.addWizardActionListener(this);
	
	    wizDialog.setTitle(OiixResourceBundle.getString("S_APP_TITLE", 
                                (new String [] {wizPanel.getTitleLabel()})));
    
            //add the panel if its supposed to be shown
            if (showPanels)
            {
	
               	 // The main frame may still be hidden behind the splash screen; it is shown before
               	 // the install panel is added to it.
               	 if(! m_instSession.getMainFrame().isVisible()) 
               	 {
                    // Close splash screen here...
                    wizDialog.hideSplashScr();

                    // Main dialog wont come up by itself - show it!
                    ((Window)(m_instSession.getMainFrame())).show();
		}

                // Next, Back and View are disabled while work runs; endProgress re-enables Next
                // and View afterwards.
                wizDialog.addWizardPanel(wizPanel);

	    	wizDialog.setEnabledNext(false);
	    	wizDialog.setEnabledBack(false);
	    	wizDialog.setEnabledView(false);
	    }

            //register wizard progress action listeners
            m_actnLstn =					
			wizPanel.getProgressActionListener();

            // Writes the page title to the text log.
            String[] titleArr = new String[1];
            titleArr[0] = wizPanel.getTitleLabel();
            OiiolTextLogger.appendText(MessageFormat.format(
				(OiixResourceBundle.getString("S_LOG_PAGE")), 
				   titleArr), OiiolTextLogger.LOG_BASIC);
            // Starts the panel's install display; the worker thread itself is started from this
            // class's onInstall.
            wizPanel.onInstall();
	}
	else{
		//register deinstall action listeners
		m_actnLstn = m_remDlg.getProgressActionListener();

		//setup progress button listeners
		m_remDlg.addProgressUIListener(this);
	}
	
    }

    /** 
     * stub for backward navigation to this class
     */
    public void initialize()
	{
		// Clears the back flag so that re-entering this phase runs the install instead of
		// returning 1.
		m_pressedBack = false;
	}

    /**
	does the actual deinstalls
	notifies the wizards of the operation being performed.
    */
    public void doDeinstalls(Vector			deinstallsVect)
	throws 	IOException,
		OiifbEndIterateException,
		ClassNotFoundException,
		InstantiationException,
		IllegalAccessException		
    {

	// An empty vector does nothing here: no listener call, no relink and no releaseCleanup.
	int deinstallsVectSize = deinstallsVect.size();
		//pull out the appropriate inventory entries for the components in question. (Entries stored in vect.)
	 if (deinstallsVectSize > 0){

	 	//Decide whether this session will rollback or not
		m_instSession.inRollbackMode();

		// Filled in parallel with deinstallsVect; index i of both refers to the same component.
		OiiiInstallCompInvEntry[] statInfoEntries =  new OiiiInstallCompInvEntry[deinstallsVectSize];
			
		initForDeinstall(deinstallsVect, 
				 statInfoEntries);
	
	    	//notify statusPanel
	    	m_actnLstn.onStartDeinstall();

    		// Config-tool deinstall commands run before any action log is replayed.
    		doConfigDeinstalls(statInfoEntries);

		// The error is held so that deinstallUpdate and releaseCleanup still run after a failed
		// replay or relink.
		Throwable error = null;

		try {
			//act on the log for each component
			loopOverDeinstalls(deinstallsVect, statInfoEntries);
	
			// Relinks once after every component's log has been replayed.
			OiisRelinkActions raHandler = new OiisRelinkActions();
			raHandler.init(m_instSession);
			raHandler.setCallBack(m_actnLstn);
			raHandler.doReLink();
		} catch (Exception e){
			error = e;
		}

		// Only pairs that loopOverDeinstalls marked as deinstalled are removed from the inventory.
		deinstallUpdate(deinstallsVect, statInfoEntries);

	     	// Wakes a cancel confirmation that is waiting in waitOnCleanup.
	     	releaseCleanup();

		// A cancel goes through handleException first, which may throw OiifbEndIterateException.
		// Otherwise, the four declared checked types are rethrown unchanged, and anything else,
		// including a cancel that was not escalated, is rethrown as an IOException carrying only
		// the message.
		if (error != null){
			if (error instanceof OiifbCancelException) 
				handleException((OiifbCancelException) error);
			if (error instanceof IOException) 
				throw (IOException) error;
			if (error instanceof ClassNotFoundException) 
				throw (ClassNotFoundException) error;
			if (error instanceof InstantiationException) 
				throw (InstantiationException) error;
			if (error instanceof IllegalAccessException) 
				throw (IllegalAccessException) error;
			else
				throw new IOException(error.getMessage());
		}

        }
  }

	/**
	 * Uses the session's own area control when the session is an OiicInstallSession, otherwise the
	 * global one. The inventory is saved before the inventory directory is cleaned up.
	 */
	protected void saveInventory() throws IOException, OiifbCancelException{
		OiiiInstallAreaControl taControl = null;	

		if (m_instSession instanceof OiicInstallSession)
		   taControl = ((OiicInstallSession)m_instSession).getInstallAreaControl();
		else
		   taControl = OiiiInstallAreaControl.getInstallAreaControl();

		//save the new inventory
		taControl.saveInstallInventory();
		//clean up the inventory directory
		taControl.cleanUpInvDir(false);
	}

    /**
     * Looks up each plan pair's installed inventory entry by component ID and home index;
     * statInfoEntries must be at least as long as the vector.
     */
    private void initForDeinstall(Vector		deinstallsVect,
			  OiiiInstallCompInvEntry[]	statInfoEntries)
		throws IOException, ClassNotFoundException {

	OiiiInstallAreaControl taControl = OiiiInstallAreaControl.getInstallAreaControl();
	OiiiInstallInventory 	inv = taControl.getInstallInventory();
	int	deinstallsVectSize = deinstallsVect.size();

            // The status text is shown only while the lookups run and is cleared afterwards.
            m_actnLstn.setStatus(OiixResourceBundle.getString("S_ACCESSING_LOGS"));

 	    for (int i = 0; i < deinstallsVectSize; i++ ) {	

               	OiiiCompIdOhPair compIdOhPair  =
				(OiiiCompIdOhPair) deinstallsVect.elementAt(i);
		
		statInfoEntries[i] = inv.getInstallCompInvEntry(
			compIdOhPair.getCompID(),
			compIdOhPair.getOHIndex());
    	    }

            m_actnLstn.setStatus("");

	return;


    }

    /**
     * For each component, reads the tool entries in the config.log stored beside its install.log
     * and spawns each tool's deinstall command. A missing or unreadable config log skips the
     * component, and a spawn failure is printed and skipped, so nothing here stops the deinstall.
     */
    private void doConfigDeinstalls(OiiiInstallCompInvEntry[] 	statInfoEntries)
    {
	//load each component's config log
	//load each tool entry

	int statInfoEntriesLength = statInfoEntries.length;

	
	OiiiTargetAreaControl inst = 	OiiiInstallAreaControl.getInstallAreaControl();

    	for (int i = 0; i < statInfoEntriesLength; i++ ) {	
		// The location string and the file name are joined directly before genLogLoc resolves the
		// full path.
		String configLoc = 
			inst.genLogLoc(statInfoEntries[i].getLocation() + "config.log");

        	configLoc = OiixPathOps.getNativeForm(configLoc);

		//presumes an absence of a config.log file 
		//indicates no work to run down here
		if (!(new File(configLoc)).exists())
			continue;

		Vector configVect = 
			OiiolConfigLogManipulator.readComponentToolEntries(configLoc);
		if (configVect == null)
			continue;
	
		for (int logEntryIdx = 0; 
				logEntryIdx < configVect.size(); logEntryIdx++)
		{
			//run the deinstall commandline command
			OiiolConfigLogEntry configEntry = 
				(OiiolConfigLogEntry) configVect.elementAt(logEntryIdx);
		
			String decl = "";
			// Silent mode needs the silent command. When a tool has none, the interactive command
			// is written to the log as a failure and the tool is skipped.
			if (OiicPullSession.isSilentMode())
			{
				//use silent command line command
				decl = configEntry.getSilentCL();
				if ((decl == null) || decl.equals(""))
				{
					 String [] msgArr = 
						new String[1];
 
	               		 	 msgArr[0] = 
							configEntry.
								getInteractiveCL();

	                		OiiolTextLogger.
						appendText(
						   MessageFormat.format(
				    OiixResourceBundle.getString("S_CONFIG_DEINSTALL_FAILURE"), 
						msgArr), OiiolTextLogger.LOG_BASIC);

					continue;
				}
			}
			else
			{
				//use interactive command line command
				decl = configEntry.getInteractiveCL();
			}

			// The command text is logged before it is spawned, so the log shows it even when
			// spawning fails.
			OiixSpawner spawner = new OiixSpawner();	
			try{
			    //create a spawner and run the command
	    		    String logText = 
			    	OiixResourceBundle.getString("S_LOG_COMMAND_SPAWNED");
			    OiiolTextLogger.appendText(logText + decl, 
					OiiolTextLogger.LOG_BASIC);

                            spawner.execute(decl);
			}catch(OiixSpawnException e)
			{
				e.printStackTrace();
			}
	    	}//for each config Tool Entry
	}//for each component

    }//doConfigDeinstalls

    /**
     * Undoes the logged install actions of every component in repeated passes. Each pass visits
     * every component, opens its install.log reversed so actions are undone last-installed first,
     * and calls each action's deinstall. A completed entry is marked and counts as progress; an
     * entry whose action throws is left unmarked. Passes repeat until one pass completes no
     * action. A cancel throws OiifbCancelException, while a suspend stops the current component's
     * log and moves on to the next component.
     */
    private void  loopOverDeinstalls(Vector 		deinstallsVect, 
			     OiiiInstallCompInvEntry[] 	statInfoEntries)
	throws IOException, OiifbCancelException, ClassNotFoundException,
		InstantiationException, IllegalAccessException
	    {
		int deinstallsVectSize = deinstallsVect.size();

		// In rollback mode, each component also gets a deinstall.log recording the extra inputs
		// and log objects returned by saveAndDeinstallAction.
		boolean needLegacyLog = m_instSession.inRollbackMode();

            	m_actnLstn.setStatus(OiixResourceBundle.getString("S_STARTING_DEINSTALL"));

		//log the start of a phase.. 
                String txt = OiixResourceBundle.
			getString("S_TL_INSTALLACTIONSPHASE_BEGIN_DI");
                OiiolTextLogger.appendText(txt, OiiolTextLogger.LOG_BASIC);

        	OiiiInstallAreaControl taControl = 
			OiiiInstallAreaControl.getInstallAreaControl();
	
		OiiiInstallInventory 	inv = taControl.getInstallInventory();

        	Vector allHomeInfos = inv.getOracleHomes();

		int currPlat = OiixPlatform.getCurrentPlatform();
		
            	// One progress unit per component; it is added only on the first pass, so three
            	// components give a total of 3 and each counts once.
            	m_actnLstn.setTotalBytes(deinstallsVectSize);

		OiiolActionLogEntry logEntry = null;
		String logLocFileName = null;
		OiilAction taAction = null;
        	Vector inputs = null;
        	Vector logObjects = null;
		OiiolLogManipulator logManip = null;
		String actionName = null;
		boolean deinstallFlag;
		boolean installFlag;

		//re-write on rollback
		OiiolLogManipulator legacyLog = null;

		// Later passes only retry entries that are left, so the component name and progress are
		// reported on the first pass only.
		boolean firstPass = true;	//component status is only presented on the first pass

            	boolean progressMade = true;

            	while (progressMade) {
               		progressMade = false;

               		if (!firstPass) { //repeated pass over the logs
                   		m_actnLstn.setStatus(OiixResourceBundle.getString("S_REPEAT_LOG"));
            		}
			for (int deinstallsVectIdx = 0; 
				deinstallsVectIdx < deinstallsVectSize ; 
				deinstallsVectIdx++){

				legacyLog = null;
		
		        	OiiiCompIdOhPair compIdOhPair  = 
				 	(OiiiCompIdOhPair) deinstallsVect.elementAt(deinstallsVectIdx);
				// The pair is marked before its log is opened, so a component whose install.log
				// cannot be read is still removed from the inventory by deinstallUpdate.
				compIdOhPair.setDeinstalled(true); //status for PlanPreview
				
				OiiiInstallCompInvEntry curStatInfoEntry =
					statInfoEntries[deinstallsVectIdx];

				//mark the oraclehome for logging
				inv.setModifiedHomesDirty(curStatInfoEntry, compIdOhPair.getOHIndex());
		
				logLocFileName = 
					 		taControl.genLogLoc(
								curStatInfoEntry.getLocation()
							              + "install.log");
		
				if (firstPass) //present status on first pass only
				{
            				m_actnLstn.onCurrentComponent(
						curStatInfoEntry.getFullDisplayName());
   					m_actnLstn.addBytes(1);

					String logTxt = OiixResourceBundle.getString("S_TL_DEINSTALLING") + " " + 
				 		curStatInfoEntry.getFullDisplayName();

        				OiiolTextLogger.appendText(logTxt, OiiolTextLogger.LOG_BASIC);
				
				}

            			m_actnLstn.setStatus(OiixResourceBundle.getString("S_DEINSTALL_ACTIONS"));

				// An unreadable install.log is reported in the text log and the component is
				// skipped for this pass.
				try{
					logManip = new OiiolLogManipulator(logLocFileName);
				} catch (IOException e){
					//write an invalid install.log text to the log
					String logTxt =  OiixResourceBundle.getString("S_TL_DEINSTALLING") + " " + 
				 		curStatInfoEntry.getFullDisplayName() + OiixResourceBundle.getString("S_LOG_INVALID_INSTALL_LOG");

        				OiiolTextLogger.appendText(logTxt, OiiolTextLogger.LOG_BASIC);

					continue;
				}
				
		        	logObjects = null;
		
		                // The log is reversed only once; the isReversed check keeps later passes
		                // from flipping it back.
		                if (!logManip.isReversed())
		                    logManip.reverseLog();
		
				//perform the deinstall actions in this log
                                logManip.openRead();

				// A deinstall.log is opened for writing for each component on every pass that
				// reaches it.
				if(needLegacyLog)
				{
				   //one legacy log per component
				   logLocFileName = 
					 		taControl.genLogLoc(
								curStatInfoEntry.getLocation()
							              + "deinstall.log");
				   legacyLog = new OiiolLogManipulator(logLocFileName); 
                                   legacyLog.openWrite();
				}
				
		
				//loop over current log file
		        	while (logManip.hasMoreEntries()) { 

		        		taAction	= null;
		        		inputs	= null;
		        		logObjects	= null;
		        		logEntry	= null;
		        		actionName	= null;
					Vector legacyInputs = null;
					Vector legacyLogObjects = null;	 
			        	logEntry = logManip.nextEntry();

				        // The action is resolved through the loader for the entry's library and
				        // the current platform, so the library must be loadable at deinstall time.
				        OiisActionLibLoader actLibLoader = m_instSession .getActionLibLoader(logEntry.getLibraryID());

				        actionName = logEntry.getActionName();
					installFlag = logEntry.getInstallFlag();
					deinstallFlag = logEntry.getDeinstallFlag();

				        taAction = actLibLoader.getAction(actionName, currPlat);


			
						// Checked before each action. A pending cancel throws an
						// OiifbCancelException built with true; a suspend breaks out of this
						// component's log and moves on to the next component.
						if (!m_progCtrl.canContinue()){
							//if cancel pending
							if (((Boolean)m_progCtrl.
								getCancelCondition()).
								booleanValue()){
                		        			throw new OiifbCancelException(
						OiixResourceBundle.getString("S_USER_CANCEL"),
                                	   			       true);
							}
				                           		
							//if suspend pending
							else{
                		        			break;
							}
						}
		
						try {
				            		//perform the action in question
                    					inputs = logEntry.getInputs();
							logObjects = logEntry.getLogObjects();


    // Writes the action and its inputs to the text log before the action runs.
    OiisCompActions.toLog(logEntry.getLibraryID(), 
			  actionName, 
			  inputs);


        			// An action whose entry has no deinstall flag runs nothing, yet it is still
        			// marked and counted as progress below.
        			if (deinstallFlag == true) { //if we have a deinit method		
				  	if (needLegacyLog)
					{
						legacyInputs = new Vector();
						legacyLogObjects = new Vector();

						taAction.
                                                saveAndDeinstallAction(
							  inputs, 
							  logObjects,  
							  legacyInputs,
							  legacyLogObjects);
					}
					else
					{
                                            	taAction.deinstallAction(inputs, logObjects); //call it
					}
                            	}

			            		} catch (Exception e) { 
						//skip the failed action
						continue;
                		        	}

			                        progressMade = true;
                                                logManip.markCurrentEntry();

			   	        	// The legacy entry keeps the original inputs together with the saved
			   	        	// inputs and log objects from saveAndDeinstallAction.
			   	        	if (legacyLog != null)
				        	{

					   		OiiolActionLogEntry newLogEntry = new OiiolActionLogEntry(
                                                        		   logEntry.getLibraryID(), 
                                                                           actionName, 
					     				   inputs,
								     	   legacyInputs, 
								     	   legacyLogObjects);

					   		legacyLog.addEntry(newLogEntry);

				        	}

						// Checked again after each action, so a cancel or suspend requested during
						// a long action takes effect before the next one.
						if (!m_progCtrl.canContinue()){
							//if cancel pending
							if (((Boolean)m_progCtrl.getCancelCondition()).booleanValue()){
                		        			throw new OiifbCancelException(OiixResourceBundle.getString("S_USER_CANCEL"),
                                	   			       true);
							}
				                           		
							//if suspend pending
                		        		break;
						}
		
		        	}//while more actions

			        // Both logs are closed even when the loop ended through a suspend.
			        logManip.close();
	
	                       	if (legacyLog != null)
					legacyLog.close();
				}

			firstPass = false;
		}//while progress made
	}//loop over components

    /**
     * For each component marked as deinstalled, reopens its install.log and prints to standard
     * error a warning followed by the description of every entry still left in it. Unreadable logs
     * are skipped.
     */
    private void printUndoneEntries(Vector deinstallsVect, OiiiInstallCompInvEntry[] statInfoEntries) 
		throws IOException, ClassNotFoundException, 
			IllegalAccessException, InstantiationException ,
		OiifbCancelException
    {
	OiiiCompInvEntry entry = null;

	int deinstallsVectSize = deinstallsVect.size();

	OiiolActionLogEntry logEntry = null;
	String logLocFileName = null;
	OiilAction taAction = null;
    	Vector inputs = null;
    	Vector logObjects = null;
	OiiolLogManipulator logManip = null;
	String actionName = null;

	OiiiCompInstallID compInstallId = null;
	String displayName = null;

	int currPlat = OiixPlatform.getCurrentPlatform();

	OiiiTargetAreaControl installAreaControl = 
			OiiiInstallAreaControl.getInstallAreaControl();

	    for (int deinstallsVectIdx = 0; deinstallsVectIdx < deinstallsVectSize ; deinstallsVectIdx++) {	

	        	OiiiCompIdOhPair compIdOh  = (OiiiCompIdOhPair) 
				deinstallsVect.elementAt(deinstallsVectIdx);
		
			if (compIdOh.isDeinstalled() == false)
				continue;

			OiiiCompInstallID compId = compIdOh.getCompID();
			int ohIndex = compIdOh.getOHIndex();

			entry = statInfoEntries[deinstallsVectIdx];

			String freshLoc = entry.getLocation();

			logLocFileName = 
				installAreaControl.genLogLoc(freshLoc + "install.log");

			logManip = null;
			try{
				logManip = new OiiolLogManipulator(logLocFileName);
			} catch (IOException e){
				continue;
			}
			
	        	logObjects = null;
		
               		logManip.openRead();

			// The warning header is printed only when at least one entry remains.
			if (logManip.hasMoreEntries()) {
				displayName = compId.getName();
				System.err.println("***** Could not deinstall " + displayName + " completely *****");
	
			}
		
			//print the actions remaining in the log
	        	while (logManip.hasMoreEntries()) { 

		        	taAction	= null;
		        	inputs	= null;
	        		logObjects	= null;
	        		logEntry	= null;
		        	actionName	= null;
			
                                logEntry = logManip.nextEntry();
                                OiisActionLibLoader actLibLoader = m_instSession .getActionLibLoader(logEntry.getLibraryID());

                                actionName = logEntry.getActionName();
		
				inputs = logEntry.getInputs();
				logObjects = logEntry.getLogObjects();

                                taAction = actLibLoader.getAction(actionName, currPlat);

		                System.err.println(taAction.getDescription(inputs));
			}
			logManip.close();
	     } 
    } 

    /** 
     * updates deinstalled components so that their referencers remove
     * them from their dependee lists
     */
    private void deinstallUpdate(Vector			deinstallsVect,
			   OiiiInstallCompInvEntry[]	statInfoEntries){
	//pull out the appropriate inventory entries for the 
	//components in question. (Entries stored in vect.)
	OiiiCompInvEntry entry = null;
	OiiiInstallAreaControl taControl = 
			OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory inv = taControl.getInstallInventory();

	m_actnLstn.setStatus(OiixResourceBundle.getString("S_REMOVING_DI_ENTRY"));

	int deinstallsVectSize = deinstallsVect.size();
	    for (int deinstallsVectIdx = 0; 
		 deinstallsVectIdx < deinstallsVectSize ; deinstallsVectIdx++) {	

	        OiiiCompIdOhPair compIdOh  = (OiiiCompIdOhPair) 
			deinstallsVect.elementAt(deinstallsVectIdx);
		
		if (compIdOh.isDeinstalled() == false)
			continue;

		entry = statInfoEntries[deinstallsVectIdx];

		//delete from :
		//   components dir
		String freshLoc = entry.getLocation();

		OiiiCompInstallID compId = compIdOh.getCompID();
		int ohIndex = compIdOh.getOHIndex();

		// Deletes the component's resources directory, install.log and context.ser, and then any
		// directories left empty.
		cleanCompDir(taControl.genLogLoc(freshLoc));

		OiiiCompIdOhPair referencedKidOh, refererOfReferencedKidIdOh;

		// Each referencer is looked up in the inventory; one that is no longer installed is
		// skipped.
		Enumeration referencers_ENUM = 
			statInfoEntries[deinstallsVectIdx].
				getReferencers().elements();

		//Decouple all components beneath this one
		
		while (referencers_ENUM.hasMoreElements()) {
			refererOfReferencedKidIdOh = 
				(OiiiCompIdOhPair) referencers_ENUM.nextElement(); 

			OiiiCompInstallID refererOfReferencedKidId = 
				refererOfReferencedKidIdOh.getCompID();

			OiiiCompInvEntry refererOfReferencedKidEntry = 
				inv.getCompatCompEntry(refererOfReferencedKidId, 
				refererOfReferencedKidIdOh.getOHIndex());		

				if (refererOfReferencedKidEntry == null)
					//if referencer no longer installed, so be it
					continue;
				
				// oldRef is the referencer's dependee record for this component, and newRef is the
				// same referencer in this component's own list. newRef takes the dependency type
				// from oldRef, so the list passed to noteRefs below carries it.
				OiiiCompIdOhPair oldRef = 
					refererOfReferencedKidEntry.getDependee(
						new OiiiCompIdOhPair(compId, ohIndex));

				OiiiCompIdOhPair newRef = 
					statInfoEntries[deinstallsVectIdx].getReferencer(
						new OiiiCompIdOhPair(refererOfReferencedKidId, 
							 refererOfReferencedKidIdOh.getOHIndex()));
				if ((oldRef!=null) && (newRef!=null)) {
					newRef.setDepType(oldRef.getDepType());
					refererOfReferencedKidEntry.removeDependee(oldRef);
				} else
					refererOfReferencedKidEntry.removeDependee(
						new OiiiCompIdOhPair(refererOfReferencedKidId,
						     refererOfReferencedKidIdOh.getOHIndex()));
			
		}//while more referencers of this kid
			
		//tell the dep engine (PlanPreview)
		Vector newRefsVect = statInfoEntries[deinstallsVectIdx].getReferencers();
		// The list read just above is handed to the plan with this component's own pair removed,
		// and the entry gets an empty referencer list.
		statInfoEntries[deinstallsVectIdx].setReferencers(new Vector());
		//remove the deinstalled component from this list
		newRefsVect.removeElement(compIdOh);
		m_sessionPlan.noteRefs(compId,
				newRefsVect);

		// A top-level component is returned to the plan's top-level list.
		if (statInfoEntries[deinstallsVectIdx].isTopLevel()) {
			m_sessionPlan.addToTopLevelList(compId);
		}


		//for all components that this component depends on, remove it from their referencers

		Vector kidVect = statInfoEntries[deinstallsVectIdx].getDependees();
		//tell the dep engine
		m_sessionPlan.noteDeps(compId,
				kidVect);

		Enumeration referenced_ENUM = kidVect.elements();

		while (referenced_ENUM.hasMoreElements()) {
			referencedKidOh = (OiiiCompIdOhPair) referenced_ENUM.nextElement();
			entry = inv.getCompatCompEntry(
						referencedKidOh.getCompID(), 
						referencedKidOh.getOHIndex());

			if (entry == null) //if dependee no longer installed, so be it
				continue;

			entry.removeReferencer(new OiiiCompIdOhPair(compId, ohIndex));
		
		}//while more components depended on

			//remove a patch from its patch set, and the patch set once it is empty
			if (compId.getCompType() == OiiiCompType.PATCH)
			{
				OiiiCompIdOhPair psOhPair = 
					((OiiiInstallPatchInvEntry) statInfoEntries[deinstallsVectIdx]).getPSetIDOH();

				if (psOhPair != null)
				{
					OiiiInstallPatchSetInvEntry psEntry = (OiiiInstallPatchSetInvEntry) 
							inv.getInstallCompInvEntry(psOhPair.getCompID(), 
								psOhPair.getOHIndex());

	 			if (psEntry != null)
				{
				    psEntry.removePatch((OiiiPatchInstallID)compId);

				    Vector remainingPatches = psEntry.getPatches();
				    if (remainingPatches.size() == 0)
					inv.removeCompInvEntry(psOhPair.getCompID(), 
								psOhPair.getOHIndex());
				}
				}

			}

		// Removing the entry last keeps it available to the lookups above.
		inv.removeCompInvEntry(compId, ohIndex);
	     } //for each component
    }

    /**
     * remove the appropriate directories and component mark
     */
    private void cleanCompDir(String location){

	location = OiixPathOps.getNativeForm(location);

	String[] cleanDirs = new String[1];
	cleanDirs[0] = "resources";

	String[] cleanFileNames = new String[2];
	cleanFileNames[0] = "install.log";
	cleanFileNames[1] = "context.ser";

	File cleanFile = null;
	int filesToCleanLen = cleanFileNames.length;

	for (int i = 0; i< cleanDirs.length; i++)
	{
		cleanFile = new File(location, cleanDirs[i]);
		//now deallocate its contents and the file itself

		OiixFileOps.recdelete(cleanFile);
	}

        for (int i = 0; i< filesToCleanLen; i++)
	{
		//blow away the install.log and context.ser of each component
		cleanFile = new File(location, cleanFileNames[i]);
		cleanFile.delete();
	}
        //remove the component directory and its parents while they are empty
        location = cleanFile.getParent();
        while ((new File(location)).delete())
             location = (new File(location)).getParent();

    }

    /**
     * does the actual installs/derives as appropriate
     */
    public void doInstalls(Vector installsVect) 
			throws OiifbEndIterateException {

	// An empty additions list does nothing.
	int installsVectSize = installsVect.size();
	if (installsVectSize > 0){

             OiiiInstallAreaControl taControl =
                        OiiiInstallAreaControl.getInstallAreaControl();

             OiiiInstallInventory taInventory = taControl.getInstallInventory();

             int oIndex = m_instSession.getOHIndex();

             Vector oHomes = taInventory.getOracleHomes();

             // Finds the session's home in the inventory's home list by its index value; when it
             // is not found (-1), nothing is marked dirty.
             int oHIndex = OiixVectorOps.vectIndexOf(oHomes,
                                                     new Integer(oIndex));
             if (oHIndex != -1)
             {
                (((OiiiOracleHomeInfo) oHomes.elementAt(oHIndex))).
                                        setDirty(true);
            }

				//set the status info
		OiicInstallSession taInstSession = (OiicInstallSession)
                                                      m_instSession;

            m_actnLstn.setStatus(OiixResourceBundle.getString("S_START_INSTALL"));

           // Progress totals come from the dependency engine's required space until a pass resets
           // them.
           m_actnLstn.setTotalBytes( ((OiicDepEngine)
                        (taInstSession.getDepEngine())). getTotalRequiredSpace());
		
		//make sure the libraries are available
		try { 
			// Library loading is needed on multi-disk stages. An IOException is ignored, while a
			// cancel ends the install.
			updateLibraries();
		} catch (java.io.IOException ex) {
		} catch (OiifbCancelException oace) {
			throw new OiifbEndIterateException(oace.getMessage());
		}

		m_actnLstn.onStartInstall();

		//do dep_comp install actions followed by up_comp actions
		//do dep_comp link actions followed by up_comp actions
		//do dep_comp postlink actions followed by up_comp actions

		int[] phases = { 10, 
                 	      20, 
                 	      30 }; 

                // The arrays give each pass's entry and completion addition phase. A component
                // planned at 10 runs in PHASE_1 (10 up to 20), then link (20 up to 30), then phase
                // 2 (30 up to 40). With no link pass, phase 2 starts at 20, so the component goes
                // straight from 20 to 40.
                int[] phaseDones = {  20, 
                 	          30,
                 	          40}; 

		// Releases loaders and stage dependency data before the heavy action pass; the index
		// values match those used by updateLibraries.
		taInstSession.clearLibLoaders(2);
		taInstSession.getSourceAccess().getStageInventory().releaseDeps();
		System.gc();


            	m_actnLstn.setStatus(OiixResourceBundle.getString("S_INSTALLING_LABEL"));

		executeProductPhases(
					installsVectSize,
				       	installsVect,
					taInventory,
					oIndex,
					taControl,
					PHASE_1,
					phases[PHASE_1],
					phaseDones[PHASE_1]);

		taInstSession.clearLibLoaders(1);
		taInstSession.clearLibLoaders(0);
		System.gc();


		// Without a link pass, the phase 2 entry threshold drops to the link threshold, so
		// components finishing PHASE_1 at 20 still qualify for phase 2.
		if (taInstSession.getPgActionsPhase().needLinkPhase())
		{
        		m_actnLstn.onStartLink();
			m_actnLstn.setStatus(OiixResourceBundle.getString("S_LINK_INPROG"));

			executeProductPhases(
					installsVectSize,
				       	installsVect,
					taInventory,
					oIndex,
					taControl,
					PHASE_LINK,
					phases[PHASE_LINK],
					phaseDones[PHASE_LINK]);
	    	}
		else
			phases[PHASE_POSTLINK] = phases[PHASE_LINK];


		taInstSession.clearLibLoaders(1);
		taInstSession.clearLibLoaders(0);
		System.gc();


		// PHASE_2 runs with the PHASE_POSTLINK thresholds, because PHASE_2's value of 4 is outside
		// the arrays.
		executeProductPhases(
					installsVectSize,
				       	installsVect,
					taInventory,
					oIndex,
					taControl,
					PHASE_2,
					phases[PHASE_POSTLINK],
					phaseDones[PHASE_POSTLINK]);

		taInstSession.clearLibLoaders(1);
		taInstSession.clearLibLoaders(0);
		System.gc();

	}
    }

    /**
     * Runs one pass over the additions, last element first. A component is skipped when its plan
     * phase is below statusMin or a mandatory dependee has not reached statusMax. Otherwise its
     * install.log is opened as m_curLogManip, the phase's actions run on this thread, progress is
     * reported, and errors go through handleException. On success the component's plan phase is
     * raised to statusMax. A component that was skipped or interrupted keeps its old phase and is
     * not revisited within this call.
     */
    private void executeProductPhases(
				int installsVectSize,
				Vector installsVect,
				OiiiInstallInventory taInventory,
				int oIndex,
				OiiiInstallAreaControl taControl,

				int m_phase,
				int statusMin,
				int statusMax) throws OiifbEndIterateException
	{
		OiicInstallSession taInstSession = 
					(OiicInstallSession)m_instSession;
		OiiiInstallCompInvEntry curStatInfoEntry = null;

		m_currentPhase = m_phase;

	    	// The link pass is weighted by component count: 3 components give (int)(3 × 166.66667)
	    	// = 500 bytes, of which the per-component addBytes(100) below accounts for 300.
	    	int tByts =installsVectSize;
		    if (m_phase == PHASE_LINK)
		    {
		//100 bytes per component, scaled by LINK_PROGRESS_RATIO for the time reLink takes
			tByts = (int) (installsVectSize * 166.66667F);
	                m_actnLstn.setTotalBytes(tByts);

			OiisRelinkActions.setTotalBytes(tByts);
		    }

	    	for (int instIdx = installsVectSize - 1; instIdx >= 0; instIdx-- )
		    {

		OiiiCompInstallID compIntId;
		OiiolLogManipulator logManip;
				try{
		
			    curStatInfoEntry =
		                (OiiiInstallCompInvEntry) installsVect.elementAt(instIdx);

			    compIntId = curStatInfoEntry.getCompInstallID();

				// Only the action and link passes name the component they are working on.
				if ((m_phase == PHASE_1) 
					|| (m_phase==PHASE_LINK))
				{			
    	            		//status
                	    		m_actnLstn.onCurrentComponent(
						curStatInfoEntry.getFullDisplayName());
				}

			    logPhaseBeginning(compIntId, m_phase);

			// Components not yet at this pass's entry phase, including those skipped by an earlier
			// pass, are passed over.
			if (m_sessionPlan.getAdditionPhase(compIntId) < statusMin)
    				continue;

			// Dependees must have finished this pass (or already be installed) first; the reverse
			// iteration does not retry a skipped component later in the pass.
			if (allDepsPastPhase(curStatInfoEntry, statusMax) == false)
				continue;
			
			// Create/Overwrite log. InstallActionLog information is needed for rollback
			String logLoc = taControl.
						genLogLoc(
							curStatInfoEntry.
								getLocation() +
									"install.log");
			
			
			// The component's log directory is created when it is missing, because openWrite needs
			// it.
			String logDir = OiixPathOps.getNativeForm(
						OiixPathOps.getParentDir(logLoc));
			File logDirFile = new File(logDir);
	
			if (!logDirFile.exists())
				logDirFile.mkdirs();
			
			// Shared with addLogEntry and checkLog, which the running actions call while this log
			// is open.
			m_curLogManip = logManip = 
				new OiiolLogManipulator(logLoc);
			logManip.openWrite();

        		
        		OiisCompInstallation taInstallation =
                                   taInstSession.getCompInstall(compIntId);
			
			// run is called directly, so the actions run on the worker thread, and their exception
			// is captured rather than thrown.
			OiilActionThr taActionThread = new OiilActionThr(taInstallation, m_phase);
			
			taActionThread.run();

			Exception thrownException = taActionThread.getException();

			logManip.close();

			// Phase-1 progress uses integer percentages: with 3 components each adds 100/3 = 33,
			// for a total of 99, and with more than 100 components each adds 0.
			if ((m_phase == PHASE_1) 
				|| (m_phase == PHASE_LINK))
			{			
                    		if (m_phase == PHASE_LINK)
                        		m_actnLstn.addBytes(100);
    	            		else if (!m_actnLstn.isNewProgressUsed())
					m_actnLstn.addPercentage(100/installsVectSize);
			}
			
			// An interruption without a session cancel resets the interrupt flag and the progress
			// control, resumes, and skips this component without raising its phase.
			if (m_interruptedInstall 
				&& ! m_cancelSession)
			{
				m_interruptedInstall = false;
				m_progCtrl.init();
				m_actnLstn.onResume();
				continue;
			}
			else if (!handleException(thrownException))
			{
				m_actnLstn.onResume();
				continue;
			}
			//for the Link phase, relink once after the last component
        		if ((m_phase == PHASE_LINK) && (instIdx == 0))
			{
					OiilActionThr raThread =
				   		new OiilActionThr(null, 
								PHASE_POSTLINK);

					raThread.run();		
					if (!handleException(raThread.getException()))
					{
						m_actnLstn.onResume();
            					continue;
					}
			}

			//if phase2 and no error encountered
        		if (m_phase == PHASE_2)
			{
	        		// The component's context is saved as context.ser beside its install.log, so
	        		// later deinstalls have it; a failure here is only printed.
	        		try{
					//save context for subsequent deinits
					String location = 
						taControl.genLogLoc(
							(curStatInfoEntry.getLocation() +
                                            		    "context.ser"));

					taInstallation.getContext().writeContext(location);
				} catch (Exception e){
					e.printStackTrace();
				}		  
			}

			} catch (IOException e){ 
		 		// Any IOException in the pass ends the whole install with a generic message.
		 		throw new OiifbEndIterateException(OiixResourceBundle.getString("S_MISC_PROBLEM"));
			}

			//report the current component being completed 
			m_sessionPlan.setAdditionPhase(compIntId,
					statusMax);
		}

	

		// Only the action and link passes signal their end to the listener.
		if ((m_phase == PHASE_1) 
			|| (m_phase == PHASE_LINK))
		{			
            		m_actnLstn.onDoneProgress();
		}
	}

    /**
     * Writes a line with the phase name and the staged component name to the text log; it does
     * nothing unless the session is an OiicInstallSession.
     */
    private void logPhaseBeginning(
			OiiiCompInstallID compIntId,
			int m_phase)
	{

		 if (m_instSession instanceof OiicInstallSession) {

                        OiicPullSession opsess = (OiicInstallSession)
                                                m_instSession;

			String logPhaseString = null;

			switch (m_phase){
			case PHASE_1:
				logPhaseString =
					OiixResourceBundle.getString("S_TL_PH_1");
				break;	

			case PHASE_LINK:
				logPhaseString =
					OiixResourceBundle.getString("S_TL_PH_LINK");
				break;	

			case PHASE_2:
				logPhaseString =
					OiixResourceBundle.
						getString("S_TL_PH_2");
                        	break;
			}

                        StringBuffer tag = new StringBuffer();
                        tag.append(
				OiixResourceBundle.
					getString("S_TL_START_INSTALL") + 
						logPhaseString + 
					OiixResourceBundle.
						getString("S_TL_OF_COMP"));
	
                        tag.append(
					opsess.getStgCompName(compIntId));

                        OiiolTextLogger.
				appendText(new String(tag), 
					OiiolTextLogger.LOG_BASIC);
		}
	}

    /**
     * updates the Installed inventory so lib Action invocations can continue
     */
    private void updateLibraries() throws IOException, OiifbCancelException {

	 // On a single-disk stage nothing is done. Otherwise, for location indices 0 and 1 (2 is
	 // skipped), the loader is fetched for every staged library that lists the current platform.
	 OiicInstallSession taInstSession = (OiicInstallSession)
                                                      m_instSession;
	
        OiiiAreaInventory oiiAreaInv = taInstSession.
			getSourceAccess().getStageInventory();
	
	boolean singleDisk = OiiiTargetAreaControl.
                        getTotalDisks(oiiAreaInv) <= 1;


	if (!singleDisk)
	{
		//rebuild libaries if they are no longer in cache
			m_actnLstn.setStatus(
				OiixResourceBundle.getString("S_PROG_LIB_UPDATE"));

			for (int locationIndex = 0; locationIndex <  3; locationIndex++)
			{
				//skip legacy actions
				if (locationIndex == 2)
				{
					continue;
				}

				Vector libVect = oiiAreaInv.getAllLibsVect(locationIndex);

				int libVectLen = libVect.size();
				for (int pos = 0; pos < libVectLen ; pos++)
				{
					OiiiLibInvEntry liEntry = 
					  (OiiiLibInvEntry) libVect.elementAt(pos);
		
					OiiiLibraryID libId = 
						liEntry.getLibraryID();

					Vector suppPlats = libId.getPlatforms();

					if (OiixVectorOps.vectIndexOf(suppPlats, 
						new Integer(OiixPlatform.getCurrentPlatform())) 
						!= -1)
						//load each library supported on this platform
						taInstSession.getLibLoader(libId, locationIndex);
				}
			}
		}
    }

    /**
     * Returns true when there is no error, or when the user keeps an ordinary error, so the caller
     * carries on. Returns false after a cancel built with false, or after an interruption without
     * a session cancel. It throws OiifbEndIterateException on a session cancel or an end-iterate
     * error. An ordinary error first prompts the user: button 1 turns it into a cancel built with
     * true, button 2 into one built with false, and any other button keeps the original error.
     */
    private boolean handleException(Exception ex)
		throws OiifbEndIterateException
	{
	    boolean status = true;
	    if ((ex != null) 
			|| (m_interruptedInstall == true))
	    {

                if (m_interruptedInstall == true)
                {
                    if (!m_cancelSession)
		    {
                        m_interruptedInstall = false;
                        return false;
                    }
                    else
                    {
                        ex = new OiifbCancelException(OiixResourceBundle.getString("S_USER_CANCEL_INS"),true);
                    }
                }

		//ask the user how to go on after an error
		 if (!(   (ex instanceof OiifbCancelException)
			|| (ex instanceof OiifbEndIterateException) ))
		 {

		        String sTitle = OiixResourceBundle.getString("S_ERROR");
		        String sMessage = ex.getMessage();

                        // Falls back to toString when the exception has no message, so the alert
                        // never shows an empty reason.
                        if ((sMessage == null)
                                || (sMessage.length() == 0))
                        {
                                        sMessage = ex.toString();
                        }

                    String [] msgArr = new String[1];
                    msgArr[0] = sMessage;

    		    String msgText = 
			MessageFormat.format(
			    (OiixResourceBundle.getString("S_UNSUCCESS_MSG")), msgArr);


                    int button = OiifmAlert.displayAlert(m_instSession.
                                                        getMainFrame(),
                                sTitle,
                                msgText,
                                0,
                                3,
                                2,
                                0);

		     switch (button)
		     {
			case 1:
				ex = new OiifbCancelException(ex.getMessage(), true);
				break;
			case 2:
				ex = new OiifbCancelException(ex.getMessage(), false);
				break;
			default:
				break;
		
		     }//switch

		}//just for user errors


		    if (ex instanceof OiifbCancelException){
		    	OiifbCancelException ce = (OiifbCancelException) ex;
	            	if (ce.isCancelSession())
				ex = new OiifbEndIterateException(ex.getMessage());
			else
				status = false;	
		     }

		     if (ex instanceof OiifbEndIterateException){
		    	throw (OiifbEndIterateException) ex; 
		     }
	    }

	    return status;
	
    }//handleException

    /**
     * Returns false at the first dependee that is missing from the inventory and has a non-zero
     * dependency type; dependees of type 0 never block.
     */
    private boolean allDepsInstalled(
			OiiiAreaInventory oiiAreaInv,
			OiiiCompInvEntry curStatInfoEntry,
                        int mPhase){

	//true if every mandatory dependee is installed
	boolean totalIdx = true;
	
	Vector dependees = curStatInfoEntry.getDependees();
	int dependeesSize = dependees.size();
	for (int depIdx=0; depIdx < dependeesSize; depIdx++){
		OiiiCompIdOhPair oiiCompIdOhPair = 
			(OiiiCompIdOhPair) dependees.elementAt(depIdx);

		OiiiCompInstallID oiiCompInstId  = oiiCompIdOhPair.getCompID();
		
		int ohIdx =  (oiiCompInstId.isOracleHomeComp() == true) ? mPhase: 0;
		if ((oiiAreaInv.getCompatCompEntry(oiiCompInstId, ohIdx) == null) 
		     && (oiiCompIdOhPair.getDepType() != 0))
		{
			//only do the mandatory deps.
			totalIdx = false;
			break;
		}
	}

	return totalIdx;	
    }

    /**
     * A mandatory dependee blocks only when it is below mPhase in the plan and also absent from
     * the inventory. For example, a dependee at phase 20 checked against 30 and not installed
     * yields false. A patch also needs the component it patches to pass mPhase or be installed in
     * the session's home.
     */
    public boolean allDepsPastPhase(
			OiiiCompInvEntry curStatInfoEntry,
                        int mPhase){

	//true if every mandatory dependee has passed the given phase or is already installed
	boolean totalIdx = true;
	
	Vector dependees = curStatInfoEntry.getDependees();
	int dependeesSize = dependees.size();

	OiiiAreaInventory oiiAreaInv = 
		OiiiInstallAreaControl.getInstallAreaControl().
					getInstallInventory();

	for (int depIdx=0; depIdx < dependeesSize; depIdx++){
		OiiiCompIdOhPair oiiCompIdOhPair = 
			(OiiiCompIdOhPair) dependees.elementAt(depIdx);

		OiiiCompInstallID oiiCompInstId  = oiiCompIdOhPair.getCompID();

		if (m_sessionPlan.getAdditionPhase(oiiCompInstId) < mPhase &&
                    (oiiAreaInv.getCompatCompEntry(oiiCompInstId, 
					oiiCompIdOhPair.getOHIndex()) == null) 
		     && (oiiCompIdOhPair.getDepType() != 0))
		{
			//only do the mandatory deps.
			totalIdx = false;
			break;
		}
	}

	//a patch also needs the component it patches
	OiiiCompInstallID oiiCompInstId  = curStatInfoEntry.getCompInstallID();
	if (oiiCompInstId.getCompType() == OiiiCompType.PATCH)
	{

	        OiiiCompInstallID reftip = 
			((OiiiPatchInstallID)oiiCompInstId).getCompInstallID();
	
               	if ((m_sessionPlan.getAdditionPhase(reftip) < mPhase) &&
               		(oiiAreaInv.getCompatCompEntry(reftip, 
				m_instSession.getOHIndex()) == null ))
			{
              		 	totalIdx = false;
		}	
	}

	return totalIdx;	
    }


    /**
     *  adds a log entry for the action being run to the current log
     */
    public void addLogEntry(OiiiCompInstallID depCompId, 
    				OiiolActionLogEntry actEntry)
		throws IOException	
    {
       	// Appends the action to the component log now open; m_curLogManip must have been opened
       	// for writing.
       	m_curLogManip.addEntry(actEntry);
    }

    
    /**
     * returns true if the current installable action is in the log
     * if there are entries remaining in the log, they are deleted
     * prior to carrying out the assigned action
     */

    public boolean checkLog(OiiiCompInstallID 		compInstallID, 
		   OiiiLibraryID 	libID, 
		   String 		actionName,
		   Vector		inputsVect) 
    {
		// Returns true when the next logged entry matches the library ID, action name and inputs.
		// On no entry, a mismatch or a read error, the rest of the log is truncated and reopened
		// for writing, and the action mode goes back to 2.
		boolean rval = false;
		OiiolLogManipulator curLogManip = m_curLogManip;
	
		if (curLogManip.hasMoreEntries())
		{
		    OiiolActionLogEntry newLogEntry = null;
		    try{
		    	newLogEntry = curLogManip.nextEntry();
                    	if (newLogEntry.getLibraryID().equals(libID) 
			                && newLogEntry.getActionName().equals(actionName)
			                && OiixVectorOps.
						vectorsEqual(
							newLogEntry.getInputs(), 
							inputsVect))
                    	{
                        	rval = true;
			}
		    } catch (Exception ex){
		    }

		}
		 
		if (rval == false){
			try{
			    //drop the remaining entries and continue writing
			    curLogManip.terminateLog();
			    curLogManip.openWrite();
			}catch(Exception e){ }

			m_actionMode= 2;
		}

		return rval;
    }

    /**
     *getActionMode
     * accessor for the action mode
     */
    public int getActionMode(){
       	return m_actionMode; 
    }

    /** 
     * receive notification that the Install button has been pressed
     */
    public void onInstall(){
        // Runs the deinstalls and installs on a new thread, so the UI thread is not blocked while
        // doOperation waits on m_syncObj.
        Thread thread = new Thread(new OiInstRun());
	thread.start();
    }

    /**
     * receive notify that the Cancel button has been pressed
     */
    public void onCancel(){

        // Only suspends; the worker pauses at its next progress check until onResume or a cancel
        // confirmation arrives.
        if (    (m_progCtrl != null) 
             && (m_actnLstn != null))
        {
	    m_progCtrl.suspend();
	    m_actnLstn.onSuspend();
        }
    }

    /** 
     * receive notify that the final Cancel confirm button has been pressed
     */
    public void onCancelConfirm(boolean cs){
	// The Boolean given to confirmCancel is what loopOverDeinstalls reads back from
	// getCancelCondition. In removal-dialog mode this call blocks until the deinstall cleanup is
	// released.
	m_interruptedInstall = true;
	m_cancelSession = cs;

	m_progCtrl.confirmCancel(new Boolean(cs));

	if (m_remDlg!=null){
		//block the cleanup thread
		waitOnCleanup();
	}
    }

    /**
     * receive notify that the Resume button has been pressed
     */
    public void onResume(){
        m_progCtrl.resume();
    }
      
    public boolean onNext(){ 
        return false;
    }

    /**
     * Wakes doOperation, which then returns 1 because m_pressedBack is set.
     */
    public boolean onBack(){
	m_pressedBack = true;
	m_instSession.getWizardDialog().setEnabledNext(true);
	if (m_syncObj!=null)
  		m_syncObj.signal();
        return false;
    }
	
    public void onHelp(){
	OiixHelp.displayInstHelp(m_helpKey);
    }

    public void onView(Vector compIds){}

    public void onExit()
    {
    	// Exiting is first treated as a cancel request: work is suspended until onExitConfirm or
    	// onExitCancel follows.
    	onCancel();
    }


    public void onExitConfirm()
    {
	//signal cleanup mode
	m_interruptedInstall = true;
	// doOperation wakes and throws this exception, which wraps the user-end exception.
	m_interruptedException = new OiifbEndIterateException(
					new OiifbUserEndException());
	m_syncObj.signal();
    }


    public void onExitCancel()
    {
    	//resume the compthread
    	onResume();

    }


    /**
     * Replaces the current component log with a new one at the given path, opened for writing.
     */
    public void initLogManipulator(String logLocFileName) throws IOException
    {
	m_curLogManip = new OiiolLogManipulator(logLocFileName);
        m_curLogManip.openWrite();
    }

    public OiiolLogManipulator getCurLogManipulator() {
	return m_curLogManip;
    }

    /**
     * Runs one phase's actions for one component and keeps any exception for getException instead
     * of throwing it. For PHASE_POSTLINK it only relinks and does not use m_ci, which may be null
     * then. For the other phases it releases dependency data, attaches the progress callback, runs
     * the phase's state-change actions and releases the file map.
     */
    class OiilActionThr implements Runnable{

       OiisCompInstallation m_ci;
       Exception            m_endException;
       int		m_phase;

       public OiilActionThr(OiisCompInstallation ci, int phase)
	{ m_ci = ci; m_endException = null; m_phase = phase;}

       public void run(){
		
		try{

			if (m_phase == PHASE_POSTLINK) 
			{
				OiisRelinkActions raHandler = new OiisRelinkActions();
				raHandler.init(m_instSession);
                        	raHandler.setCallBack(m_actnLstn);
                        	raHandler.doReLink();

			}else{
               			m_ci.releaseDeps();
               			m_ci.getActions().
                        		setCallBack(m_actnLstn);
			}
				
			switch (m_phase){

			case PHASE_1:
               	        	m_ci.getActions().stateChangeActions();
				m_ci.releaseFileMap();
				break;	

			case PHASE_LINK:
               	        	m_ci.getActions().stateChangePhaseLinkActions();
				m_ci.releaseFileMap();
                        	break;

			case PHASE_2:
               	        	m_ci.getActions().stateChangePhase2Actions();
				m_ci.releaseFileMap();
                        	break;
			}
		}catch(Exception e){ 
			m_endException = e;
		}
        }

	public Exception getException()
	{
		return m_endException;
	}
    }//actionthr class


    /**
     * Worker started by onInstall. Deinstall errors are held while the inventory is saved, when
     * there were removals. Only an OiifbEndIterateException from deinstall then stops the run;
     * other deinstall errors are dropped. The progress control is re-initialised and the
     * dependency engine disposed before installing. Any end-iterate failure is recorded for
     * doOperation, and endProgress and the final signal always run.
     */
    private class OiInstRun implements Runnable{
       OiInstRun(){}
       public void run(){
	Vector removesVect = null;
	Vector initsVect = null;

	if (m_remDlg==null){
		//deactivate the buttons 
		m_instSession.getWizardDialog().setEnabledBack(false);
		m_instSession.getWizardDialog().setEnabledExit(false);
	}
	
        // Both lists come from the session plan using the same argument, 10.
        removesVect = m_sessionPlan.getRemoves(10);
        initsVect = m_sessionPlan.getSuccessfulAdditions(10);

	try{
		Exception updateException = null;

		try{
         		doDeinstalls(removesVect);
		}catch (Exception ex){
			updateException = ex;
		}

        	if (removesVect.size() > 0)
		{
			try{
            			saveInventory();
			}catch (IOException ex){
				throw new OiifbEndIterateException(ex.getMessage());
			}catch (OiifbCancelException ex){
				throw new OiifbEndIterateException(ex.getMessage());
			}
		}

		// Rethrown only after the inventory has been saved, so completed removals are kept.
		if (updateException instanceof OiifbEndIterateException)
			throw (OiifbEndIterateException) updateException;
		
		m_progCtrl.init();

		//release the dep engine before installing
		if (m_instSession instanceof OiicInstallSession)
			((OiicDepEngine)((OiicInstallSession)m_instSession).getDepEngine()).dispose();

		doInstalls(initsVect);

	}catch(OiifbEndIterateException ex){
		m_interruptedException = ex;
		m_interruptedInstall = true;
	}

	// m_syncObj is signalled only after endProgress, so doOperation resumes once the UI and
	// inventory are settled.
	endProgress();

	//signal end of install
	if (m_syncObj!=null)
  		m_syncObj.signal();

        }}//end OiInstRun
}//end OiicInstallActionsPhase
