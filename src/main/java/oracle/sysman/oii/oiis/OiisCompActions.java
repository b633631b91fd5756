package oracle.sysman.oii.oiis;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifd.OiifdInstallCancelDlg;
import oracle.sysman.oii.oiif.oiifd.OiifdInstallErrorDlg;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiii.OiiiCdLabel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageArchiveInfo;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilExceptionContinue;
import oracle.sysman.oii.oiil.OiilExceptionDlg;
import oracle.sysman.oii.oiil.OiilExceptionFailure;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiio.oiiol.OiiolActionLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This abstract class contains common methods and variables for all
 * component's install actions, de-install action and state change actions classes.
 *  One basic service provided here is loading of the action library and invocation
 *  of actions. This class also provides consistent implementation of actions
 *  invocation mechanism. Utility methods to handle exceptions and to interact with users are also
 *  provided here.
 */
public abstract class OiisCompActions {
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 2097152;
    
    
    
    /**
     * Action modes. doActionImpl always runs with NORMAL.
     */
    public static final int SIMULATE = 1;
    public static final int NORMAL = 2;
    public static final int RESUME = 3;
    
    protected OiicInstallSession        m_instSession;
    protected OiicInstallTimeSession    m_instTimeSession;
    protected OiifrProgressActionListener m_oListener;
    protected OiisCompInstallation      m_myCompInstall;
    
    
    
    /*
     * non-public constructor, objects are created through subclasses.
     */
    protected OiisCompActions() {
        
    }

    /*
     * Initializes install session and component installation data structures.
     */
    
    public void init(OiicInstallSession instSession, OiisCompInstallation compInst) {
        // Both fields point to the same session object.
        m_instSession = instSession;
        m_instTimeSession = instSession;
        m_myCompInstall = compInst;
    }
    
    /**
     * Use this sometime when the install-session is not a valid parameter
     */
    public void init(OiicInstallTimeSession instSession) {
        // m_instSession stays unset unless the time session is also a full install session.
        // m_instTimeSession is always set, and the action-library loader is taken from it.
        if (instSession instanceof OiicInstallSession )
            m_instSession = (OiicInstallSession )instSession;
        m_instTimeSession = instSession;
        m_myCompInstall = null;
    }

    /**
     * Sets Callback object.
     */
    public void setCallBack(OiifrProgressActionListener callBacker) {
        m_oListener = callBacker;
    }
    
    
    
    
    /**
     * Logs this action's data in a pre-defined format.
     * Implicit inputs are skipped and secure inputs are masked.
     * @param libID     reference of the action's library's identification reference
     * @param actionName    name of  the action
     * @param inputs    vector reference to store the action's input list
     */
    public static void toLog(OiiiLibraryID libID, String actionName, Vector inputs) {
        // Implicit inputs such as installSession and ProgressListener are left out of the text
        // log.
        StringBuffer buf = new StringBuffer();
        
        buf.append(OiixResourceBundle.getString("S_CALLING"));
        buf.append(OiixResourceBundle.getString("S_ACTION"));
        buf.append(libID.getName()+libID.getVersion()+"  ");
        buf.append(actionName);
        
        int paramCount = inputs.size();
        for (int i=0; i<paramCount; i++) {
            OiilActionInputElement inputElem =
                (OiilActionInputElement)inputs.elementAt(i);
            
            if (!inputElem.isImplicit()) {
                buf.append(OiiolTextLogger.getLogLevelStr(OiiolTextLogger.LOG_BASIC));
                buf.append("\t");
                buf.append(inputElem.getParamName());
                buf.append(" = ");
                
                Object val = inputElem.getObject();
                // Variables log their log value rather than the object itself, and String arrays
                // are joined.
                if ((val instanceof OiisVariable))
                    val = ((OiisVariable )val).getLogValue();
                
                if (val instanceof String[])
                    val = OiiolTextLogger.StringArrayToStringBuf((String[])val);
                
                
                // The secure check comes last, so a secure value is masked whatever its type.
                if (inputElem.isSecure())
                    val = OiixResourceBundle.getString("S_LOG_PROTECTED_VALUE");
                
                buf.append(val);
            }
        }
        buf.append(OiiolTextLogger.NEW_LINE);
        
        OiiolTextLogger.appendText(buf.toString(), OiiolTextLogger.LOG_BASIC);

    }
    
    /**
     * The implementation code for all subclasses.  This method is declared as abstract
     * because each subclass has different enforcement on what "doAction" invocations
     * are allowed.  Implementation in each subclass decides the specific actions to perform
     * on initial call to a state-change
     *
     * @throws OiilActionException
     * @throws OiifbCancelException
     * @throws OiisVarSettingException
    */
    
    public abstract void stateChangeActions()
        throws OiilActionException,
        OiifbCancelException, OiisVarSettingException;
    /**
     * For phase link, no action is done
     * @throws OiilActionException
     * @throws OiifbCancelException
     * @throws OiisVarSettingException
     */
    public void stateChangePhaseLinkActions()
        throws OiilActionException,
        OiifbCancelException, OiisVarSettingException {
    }
    
    /**
     * Perform state-change tasks for subsequent phases.
     * @throws OiilActionException
     * @throws OiifbCancelException
     * @throws OiisVarSettingException
     */
    
    public void stateChangePhase2Actions()
        throws OiilActionException,
                OiifbCancelException,
                OiisVarSettingException {
    }
    
    public OiisCompInstallation getCompInstall(){
        return m_myCompInstall;
    }
    public OiicInstallSession getInstallSession() {
        return m_instSession;
    }
    
    /**
     * This method provides a fast access method to any action, assuming no exception-handlers
     * and useCase list defined.
     * Most actions will only use this API.
     *
     * @param libID     identification reference of action's library
     * @param actionName    name of the action to invoke
     * @param inputs    input list for this action
     * @throws OiilActionException  if action throws this exception
     * @see #doAction(OiiiLibraryID, String, Vector, OiilExceptionHandler[], boolean, boolean)
     */
    protected void doAction(OiiiLibraryID libID, 
    	    String actionName, Vector inputs)
        throws OiilActionException, OiifbCancelException {
    	doAction(libID, actionName, inputs, null);
    }

    /**
     * Implicit bounds checking, but no useCase checking.
     *
     * @see #doAction(OiiiLibraryID, String, Vector, OiilExceptionHandler[], boolean, boolean)
     *
     * @param libID     action library identification reference
     * @param actionName    name of the action to invoke
     * @param inputs    input list for this action
     * @param handlers  exception handling list
     * @throws OiilActionException  if action throws this exception
     */
    protected void doAction(OiiiLibraryID libID, 
            String actionName, Vector inputs,
            OiilExceptionHandler[] handlers)
        throws OiilActionException, OiifbCancelException {

		doAction(libID, actionName, inputs, handlers, true, true);
    }

    /**
     * All actions are downloaded, instantiated by this method.
     * <br><b>Special Actions treatments:</b><br>
     * <ol>
     * <li> This method has special treatment for the "copyGroup", "copyLangGroup"
     * and "copyDllGroup" action names of the "fileActions" library. All file group
     * related copy actions are done using this. The method invoker must set the
     * actionName accordingly and provide the group name in an input parameter
     * named "copyGroup" (for "copyGroup" and "copyDllGroup") or "copyLangGroup".
     * 
     * <li> This method logs the action to the install session after returning from
     * action's installAction method. This log entry is an OiiolActionLogEntry object.
     *
     * </ol><br>
     *
     * @param libID     identification reference of action's library
     * @param actionName    name of the action to invoke
     * @param inputs    input list for this action
     * @param handlers  exception handling list
     * @param install  whether this action should have install action
     * @param deinstall whether this action should have de-install code
     * @throws OiilActionException  if Action throws this exception
     * @throws OiifbCancelException Cancel session along with user/programmatic actions
     */
    
    protected void doAction(OiiiLibraryID libID, 
            String actionName, Vector inputs,
            OiilExceptionHandler[] handlers, boolean install, boolean deinstall)
        throws OiilActionException, OiifbCancelException {

        boolean isDllGroup = false;

        // Checked before any work, so an action requested after a cancel never starts. The cancel
        // condition is a Boolean; true means stop all, false means stop only.
        OiifbProgressControl progControl = m_instSession.getActionsPhase().getProgressControl();
        if (!progControl.canContinue()) {
            boolean allUser = ((Boolean)progControl.getCancelCondition()).booleanValue();
            String msg = OiixResourceBundle.getString("S_USER_CANCEL");
            throw new OiifbCancelException(msg, allUser);
        }

        /* Call doActionImpl directly, if it is not copy(Lang,Dll)Group operation. */
        if ((!libID.getName().equalsIgnoreCase("fileActions")) ||
            ((!actionName.equals("copyGroup")) &&
             (!actionName.equals("copyLangGroup")) &&
            (!actionName.equals("copyDllGroup")))) {

                // No listener is added when inputs is null; doActionImpl adds the ProgressListener
                // itself through addImplicitArg.
                if (inputs!=null) {
                    OiilActionInputElement oInputElement =
                        new OiilActionInputElement("ProgressListener", m_oListener);
                    oInputElement.setImplicit(true);
                    inputs.addElement(oInputElement);
                }
                
                doActionImpl(libID , actionName, inputs, handlers, install, deinstall);
            } 
        /* Further code section handles copyGroup, copyLangGroup and copyDllGroup operations*/
        else 
        {
            // copyGroup and copyDllGroup both read the group name from the "copyGroup" parameter;
            // only the DLL flag differs.
            if (!actionName.equals("copyLangGroup")) {
                if (actionName.equals("copyDllGroup")) isDllGroup = true;

                OiiiStageCompInvEntry stageCompInv = m_instSession.getSourceAccess().getStageInventory().getStageCompInvEntry(m_myCompInstall.getCompInstallID());
                   
                String groupName =   (String)OiilActionInputElement.getNamedParam(inputs, "copyGroup");
                OiisFileMap fileMap = m_myCompInstall.getFileMap();
                OiisFileGroup fileGroup = fileMap.getFileGroup(groupName);
                // A group name absent from the file map copies nothing and raises no error.
                if (fileGroup != null) {
                    boolean isArchived = isGroupArchived(fileGroup, stageCompInv);
                    int diskNumber = getCompDiskNumber(stageCompInv);
                    copyGroupAction(libID, fileGroup, inputs, handlers, install, deinstall, isDllGroup, isArchived, diskNumber);
                }
            } /* end of copyGroup operation */
            else {
                
                /* do copyGroup action for those locales, for which
                   copy action is available.
                */
                String groupName = (String)OiilActionInputElement.getNamedParam(inputs, "copyLangGroup");
                OiisFileMap fileMap = m_myCompInstall.getFileMap();

                /*
                 *  In lower level groups, file-groups can exist for a language-group
                 */
                OiisLangFileGroup langFileGroup = fileMap.getLangFileGroup(groupName);
                if (langFileGroup != null) {
                    // Language groups are always taken as archived and on disk 1, whatever the
                    // stage inventory says.
                    boolean isArchived = true;
                    int diskNumber = 1;
                
                    Vector vLangs = m_myCompInstall.getLanguages();
                    int vLangSize = vLangs.size();
                    for (int i = 0; i < vLangSize; i++) {
                        Locale locale = (Locale)vLangs.elementAt(i);
                        // Each locale gets its own shallow copy of the inputs, because
                        // copyGroupAction appends JarLoc, gpEntries and other elements to the
                        // vector it receives; without the copy those elements would pile up across
                        // locales.
                        Vector inputsClone = (Vector)inputs.clone();
                        OiisFileGroup fileGroup = langFileGroup.getFileGroup(locale); 
                    
                    
                                /* If this group is not valid in the present locale,
                                 * the copy action will not be performed.
                                 */ 
                                if (fileGroup != null) {
                                    copyGroupAction(libID, fileGroup, inputsClone, handlers, install, deinstall, isDllGroup, isArchived, diskNumber);
                                }
                            } 
                    } /* end of copyLangGroup operation */
            } /* end of copy(Lang)Group operation */
        }

        // Checked again afterwards, so a cancel raised while the action ran stops the caller
        // before its next action.
        if (!progControl.canContinue()) {
            boolean allUser = ((Boolean)progControl.getCancelCondition()).booleanValue();
            String msg = OiixResourceBundle.getString("S_USER_CANCEL");
            throw new OiifbCancelException(msg, allUser);
        }
    }

    /**
     * Copies the named file group using the current platform's file library.
     */
    protected void copyGroup(String groupName) throws OiilActionException, OiifbCancelException {
        OiiiLibraryID libID = OiicInstallSession.getCurrentPlatformFileLibraryID();
        Vector inputs = new Vector();
        inputs.addElement(new OiilActionInputElement("copyGroup", groupName));
        doAction(libID, "copyGroup", inputs);
    }

    /**
     * Copies the named language file group using the current platform's file library.
     */
    protected void copyLangGroup(String groupName) throws OiilActionException, OiifbCancelException {
        OiiiLibraryID libID = OiicInstallSession.getCurrentPlatformFileLibraryID();
        Vector inputs = new Vector();
        inputs.addElement(new OiilActionInputElement("copyLangGroup", groupName));
        doAction(libID, "copyLangGroup", inputs);
    }

  
    /**
     * This method performs following steps:
     *
     * <ul>
     * <li><b>Platform Bounds Checking</b>:
     * If the specified library is not defined for the current platform, it
     * returns immediately.
     * <li><b>Implicit inputs</b>:
     * Adds the install session, the component installation (if non-null) and the
     * progress listener to 'inputs' as implicit arguments, so that
     * steps such as logging contain the implicitly added inputs.
     *
     * <li><b>Load and get actions</b>:
     * gets the appropriate library loader for the specified library reference
     * by calling getActionLibLoader() method of OiicInstallTimeSession class.
     * It finds the particular action in the loaded library by calling getAction()
     * method of OiisActionLibLoader
     *
     * <li><b>Call OiilAction's installAction method</b>:
     * invokes the installAction() of OiilAction interface to execute the
     * installation steps for the action.  Exception handling is done within
     * this step.
     * <li><b>Logging</b>:
     * Logs the action log entry into install session, together with the
     * rollback information returned by the action.
     * </ul>
     *
     * @param libID     identification reference of action's library
     * @param actionName    name of the action to invoke
     * @param inputs    input list for this action
     * @param handlers  exception handling list
     * @param install  whether this action should have install action
     * @param deinstall whether this action should have de-install code
     * @throws OiilActionException
     * @see #doAction
     * @see OiilActionException
     *
     */
    
    protected void doActionImpl(OiiiLibraryID libID,
    String actionName, Vector inputs,
    OiilExceptionHandler[] handlers, boolean install, boolean deinstall)
    throws OiilActionException, OiifbCancelException {
        
        /*
         * Platform specific check is done here, before the library
         * reference is tried to load out of the jar.
         */
        if (libID.getPlatforms().size() != 0) {
            if (!libID.forPlatform(OiixPlatform.getCurrentPlatform())) {
                return;
            }
        }

        boolean            retry;
        OiisActionLibLoader libLoader = null;
        OiilAction         action;
        
        /*
         * Temporary vectors created to store rollback data.
         */
        Vector rollbackInfoTemp = new Vector();  /* information needed to roll back the action, e.g. the files copied */
        Vector rollbackData     = new Vector();  /* data saved with the action, e.g. variable info */     
	
		/* The session's action mode is queried, but actions always run in NORMAL mode. */
		int actionMode = NORMAL;
		if (m_instSession != null) {
			m_instSession.getActionMode();
		}
		
        OiiiCompInstallID compInstallID = null;
        inputs = OiilActionInputElement.addImplicitArg(inputs, m_instTimeSession, 
                                            "installSession");

        if (m_myCompInstall != null) {
            compInstallID = m_myCompInstall.getCompInstallID();

            inputs = OiilActionInputElement.addImplicitArg(inputs, m_myCompInstall,
                    "compInstallation");
        }
        inputs = OiilActionInputElement.addImplicitArg(inputs, m_oListener, "ProgressListener");

        /*
         * loading of the library, see OiicInstallSession.
         */
        try {
            libLoader = m_instTimeSession.getActionLibLoader(libID);
            if (libLoader == null) {
                throw (new IOException(OiixResourceBundle.getString("S_LOADER_NOT_FOUND")));
            }
            
        }
        catch (IOException ioe) {
            /* exception during loading the library.
             * Let the user decide whether to stop.
             */
            ioe.printStackTrace();
            handleException(ioe.getMessage());
        }
        
        /*
         * If attempt to load the library is ok, check if
         * requested action is available.
         */
        toLog(libLoader.getLibraryID(), actionName, inputs);
        // An action that is unavailable on this platform is skipped silently. It gets no rollback
        // entry and raises no error.
        if (! libLoader.isActionAvailable(actionName, OiixPlatform.getCurrentPlatform())) {
            return;
        } 
		else {
            
            /*
             * Get the action object, retry while the user asks for it.
             */
            
            
            action = null;
            // Loops only while the user chooses retry in showErrorDlg. Cancel choices throw
            // OiifbCancelException out of doActionImpl.
            do {
                retry = false;
                try {
                    action = libLoader.getAction(actionName, OiixPlatform.getCurrentPlatform());
                    if(action == null)
                    { 
                    	System.out.println("Action object created is NULL");
						throw new IOException(OiixResourceBundle.getString("S_ACTION_UNAVAILABLE"));
                    }
                    
                }
                catch (IOException ioe) {
                    // May be null when the property is unset. MessageFormat then puts "null" into
                    // the message.
                    String scratchPath = System.getProperties().getProperty("oracle.installer.scratchPath");
                    
                    try {
                        String errMsg;
                        errMsg = OiixResourceBundle.getString("S_NO_TEMP_SPACE");
                        Object[] args = { scratchPath };
                        errMsg = MessageFormat.format(errMsg, args);
                        retry = showErrorDlg(errMsg);
                    }
                    catch (Exception dlgE) {
                        dlgE.printStackTrace();
                    }
                }
                catch (Exception e) {
                    OiiolTextLogger.appendText(
                        OiixResourceBundle.getString("S_EXCEPTION_NOT_FOUND") +
                        actionName + OiixResourceBundle.getString("S_IN_LIBRARY") + libID);

                    e.printStackTrace();
                    handleException(e.getMessage());
                }
            } while (retry);

            /* <B> start special simulation code section </b> */
            if (actionMode == SIMULATE) {
                System.out.println(action.getDescription(inputs));
                return;
            }

            /*
             * if it is a RESUME action check whether the current action is already
             * logged; if so, simply return.
             */
            if (actionMode == RESUME) {
                if (m_instSession.getActionsPhase().checkLog(compInstallID, libID, actionName, inputs))
                    return;
            }/* end of if RESUME */
            
            // A log entry, which is the rollback record, is written only when the action did not
            // end with ignored errors and a component installation is set. Ignored failures and
            // session-only actions never reach the actions-phase log.
            if (!doActionWithException(actionName, action, inputs, install, 
                                                    handlers, rollbackInfoTemp, rollbackData)
                    && compInstallID != null) {
				/* delete the last argument before log entry creation */
				int inputSize = inputs.size();
				// Drops the last input before logging. ProgressListener is the last implicit
				// argument added above, so reordering those addImplicitArg calls changes which
				// input is removed here.
				if (inputSize > 0) inputs.removeElementAt(inputSize - 1);

				/* log the action */                
				inputs = processInputsForGroupElements(libID, actionName, OiilActionInputElement.nullImplicitArg(inputs));
				OiiolActionLogEntry aLogEntry = new OiiolActionLogEntry(libID, actionName, 
					 inputs, rollbackInfoTemp, rollbackData, install, deinstall);
				// A failure to record the entry is only printed. The action has already run and is
				// not undone.
				try { m_instSession.getActionsPhase().addLogEntry(compInstallID, aLogEntry); } 
				catch (IOException e) { e.printStackTrace(); }
			}/* end of adding the action log entry*/
        }
    }
    
     
    protected boolean doActionWithException(String actionName, OiilAction action, 
    			Vector inputs, boolean install,
				OiilExceptionHandler[] handlers, 
				Vector rollbackInfoTemp, Vector rollbackData)
        throws OiifbCancelException {
            
        boolean            ignoreErrors = false;
        boolean            ok;

        /*
         * Install only if this action reference has install code.
         */
        
		do {
			// Reset on every pass. Only a retry answer sets it to false, which repeats
			// installAction with the same inputs and rollback vectors.
			ok = true;
			try {
				// With install false nothing runs and the method returns false, so the caller
				// still writes a log entry; this covers deinstall-only actions.
				if (install) {
					try {
						/*
							Checks whether the installer is in roll back mode.
						 */
						if(m_instTimeSession.inRollbackMode())
						{
							action.saveAndInstallAction(inputs,rollbackInfoTemp,rollbackData);
						}
						else
						{
							action.installAction(inputs,rollbackInfoTemp);
						}
					}
					catch(RuntimeException e) {
                        e.printStackTrace();
                        String msg = e.getMessage();
				        // A runtime exception without a message gets a generic resource text, so
				        // the dialog never shows an empty message.
				        if (msg == null) msg = OiixResourceBundle.getString("S_UNCAUGHT_RUNTIME_ACTION");
                        // Runtime failures become an OiilActionException with severity -1. The
                        // default dialog below then offers retry but not ignore for them.
                        throw new OiilActionException(UNCAUGHT_RUNTIME_EX_NAME,
                                                      msg, -1);
					}
				}
			}
			catch (OiilActionException e) {
				/*
				 * Check if an exception handler is specified for this exception.
				 * If so, handle it according to the handler; otherwise let the
				 * user choose from a dialog.
				 */
				/*
				 * logging of exception to log-file
				 */
				StringBuffer sBuff = new StringBuffer();
				sBuff.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_ACTION") + actionName);
				sBuff.append(OiiolTextLogger.NEW_LINE);
				sBuff.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_NAME") + e.getExceptionName());
				sBuff.append(OiiolTextLogger.NEW_LINE);
				sBuff.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_STRING") + e.getExceptionString());
				sBuff.append(OiiolTextLogger.NEW_LINE);
				sBuff.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_SEVERITY") + e.getExceptionSeverity());

				OiiolTextLogger.appendText(sBuff.toString());

				sBuff = new StringBuffer();

				/*
				 * Now match the Exception name with the names in the handler list
				 */
				String exName = e.getExceptionName();
				int hListIndex = -1;

				if (handlers != null) {
					// The first handler whose internal name equals the exception name wins. Null
					// entries are skipped, so the order of the array decides which handler
					// applies.
					for (hListIndex = 0; hListIndex < handlers.length; hListIndex++) {
						/* Handlers should already be prioritized,
						 * so the first match should be good
						 */
						OiilExceptionHandler exHandler = handlers[hListIndex];
						if (exHandler != null && exName.equals(exHandler.getHandlerIntlName()))
						{
							if (exHandler instanceof OiilExceptionFailure) {
								sBuff.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_HANDLING_FAIL"));
								/* cancel dialog options: 1 = stop all, 2 = stop only */
								int flags = 0;
								flags |= 1;
								flags |= 2;
								String exMsg = e.getMessage();
								String tmpVStr = ((OiilExceptionFailure)exHandler).getFailMsg();
								// The handler's own message replaces the exception text only when
								// it is non-null, non-empty and not the literal string "null".
								if ((tmpVStr != null) && (!tmpVStr.equals("")) && (!tmpVStr.equals("null")))
									exMsg = tmpVStr;
								OiifdInstallCancelDlg cancelDlg = new OiifdInstallCancelDlg(m_instSession, flags, exMsg, 0);
								/*
								 * In fail branch following dialog to be popped up: 2
								 * choices are provided: STOP / STOP-ALL
								 */
								int response = cancelDlg.doModal();

								// Any response other than 1 or 2 leaves ok true and ignoreErrors
								// false. The action is then treated as completed without ignored
								// errors.
								switch (response){
								case 1:
									sBuff.append(OiixResourceBundle.getString("S_LOG_USER_SELECTED_STOPALL"));
									OiiolTextLogger.appendText(sBuff.toString());
									throw (new OiifbCancelException(e.getMessage(), true));
								case 2:
									sBuff.append(OiixResourceBundle.getString("S_LOG_USER_SELECTED_STOPONLY"));
									OiiolTextLogger.appendText(sBuff.toString());
									throw (new OiifbCancelException(e.getMessage(), false));
								}
								// Leaving the handler loop here keeps hListIndex below
								// handlers.length, so the generic dialog below is skipped.
								break;
							} 
							else if (exHandler instanceof OiilExceptionContinue) {
								/*
								 * In continue branch, just set the boolean for
								 * ignoring errors to true
								 */
								sBuff.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_HANDLING_IGNORE"));
								ignoreErrors = true;
								break;
							} 
							else if (exHandler instanceof OiilExceptionDlg) {
								sBuff.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_HANDLING_OPTIONS"));
								/* error dialog options: 2 = retry, 4 = ignore */
								int flags = 0;
								if (((OiilExceptionDlg)exHandler).getRetry()) {
									flags |= 2;
									sBuff.append(OiixResourceBundle.getString("S_LOG_RETRY1"));
								}
								if (((OiilExceptionDlg)exHandler).getContinue()) {
									sBuff.append(OiixResourceBundle.getString("S_LOG_IGNORE1"));
									flags |= 4;
								}
								// A dialog handler that allows neither retry nor continue still
								// gets both choices (2 | 4 = 6), so the user is never left with
								// only the stop buttons.
								if (flags == 0 ) flags |= 2 | 4;

								/*
								 * Pop up the Exception Handler Dialog and
								 * let the user choose: ignore, retry or
								 * cancel the action processing.
								 */
								String exMsg = e.getMessage();
								String tmpEx = ((OiilExceptionDlg)exHandler).getErrMsg();
								if ((tmpEx != null) && (!tmpEx.equals("")) && (!tmpEx.equals("null")))
									exMsg = tmpEx;
								OiifdInstallErrorDlg errDlg = new OiifdInstallErrorDlg(m_instSession, exMsg ,flags ,0);
								int ans = errDlg.doModal();

								errDlg = null;
								// Gives other threads a turn after the modal dialog closes.
								Thread.yield();

								sBuff.append(OiiolTextLogger.NEW_LINE);
								sBuff.append(OiixResourceBundle.getString("S_LOG_USER_CHOICE"));
								/* answers: 2 = retry, 4 = ignore, 16 = stop all, 32 = stop only */
								switch(ans) {
									case 4 :
										sBuff.append(OiixResourceBundle.getString("S_LOG_IGNORE2"));
										ignoreErrors = true;
										break;
									case 2 :
										sBuff.append(OiixResourceBundle.getString("S_LOG_RETRY2"));
										ok = false;
										break;
									case 16:
										sBuff.append(OiixResourceBundle.getString("S_LOG_USER_SELECTED_STOPALL"));
										OiiolTextLogger.appendText(sBuff.toString());
										throw (new OiifbCancelException(e.getMessage(), true));
									case 32:
										sBuff.append(OiixResourceBundle.getString("S_LOG_USER_SELECTED_STOPONLY"));
										OiiolTextLogger.appendText(sBuff.toString());
										throw (new OiifbCancelException(e.getMessage(), false));
								}
								OiiolTextLogger.appendText(sBuff.toString());
							}
							/*
							 * End of ExHandler checks
							 */
							break;
						}
					} /* For ends */
				}

				// hListIndex stays -1 when there is no handler array, and reaches handlers.length
				// when no handler name matched. Only in those two cases is the generic dialog
				// shown. A matched handler exits the loop early with a smaller index. The -1 test
				// comes first, so a null array is never dereferenced.
				if ((hListIndex==-1)||(hListIndex>=handlers.length)) {
					/*
					 * Pop up a dialog with message and allow user selection of retry/ignore/stopall/stoponly
					 */
					if (m_instSession!=null) {
						int flags = 0;
						flags |= 2;
						// Ignore is offered only when the exception has a real severity. Severity
						// -1, which wrapped runtime exceptions always carry, allows retry or stop
						// only.
						if (e.getExceptionSeverity() != -1)
							flags |= 4;
						// Stays 0 if the dialog itself throws. No case matches 0, so ok stays
						// true, ignoreErrors stays false, and the action counts as finished.
						int response = 0;
						try {
							OiifdInstallErrorDlg errDlg = new OiifdInstallErrorDlg(m_instSession,
							e.getMessage(),
							flags,
							0);
							response = errDlg.doModal();
						
							errDlg = null;
							Thread.yield();
						} catch (Exception eg) {
							eg.printStackTrace();
						}
						
						switch(response) {
						
							case 4 :
								ignoreErrors = true;
								break;
							case 2 :
								ok = false;
								break;
							case 16:
								throw (new OiifbCancelException(e.getMessage(), true));
							case 32:
								throw (new OiifbCancelException(e.getMessage(), false));
						}
					}
				}
			} /* catch OiilActionException ends here */
		} while (!ok);
		
        // True means a failure was ignored. The caller uses it to skip logging the action.
        return ignoreErrors;
}

    private boolean showErrorDlg(String msg) throws OiifbCancelException {
        OiifdInstallErrorDlg errDlg;
        /* offer retry only */
        errDlg = new OiifdInstallErrorDlg(m_instSession, msg, 2, 0);
        int response = errDlg.doModal();
        errDlg = null;
        Thread.yield();
        switch(response) {
            case 2 :
                return true;
            case 16:
                throw (new OiifbCancelException(msg, true));
            case 32:
                throw (new OiifbCancelException(msg, false));
        }
        // Any other answer means no retry.
        return false;
    }

	private int getCompDiskNumber(OiiiStageCompInvEntry stageCompInv) {
		return stageCompInv.getDiskNumber();
	}

	/**
	 * Without stage archive info the group's own flag decides. When archive info exists but is not
	 * for this platform, the group counts as not archived.
	 */
	private boolean isGroupArchived(OiisFileGroup fileGroup, OiiiStageCompInvEntry stageCompInv) {
		OiiiStageArchiveInfo arcInfo = stageCompInv.getStageArchiveInfo();
		boolean arcForPlat = true;

		if (arcInfo != null) {
			arcForPlat = arcInfo.isArchiveForPlat(OiixPlatform.getCurrentPlatform());
		}

		return (arcForPlat ? fileGroup.isGroupArchived() : false);
	}

	/**
	 * Does nothing when the requested disk is already current. A session without a disk label also
	 * returns without switching disks.
	 */
	private void ensureValidDisk(int diskNumber) throws OiifbCancelException {
		OiiiSourceAccess sourceAccess;

		if (m_instSession.getCurrentDiskNumber() != diskNumber) {
			sourceAccess = m_instSession.getSourceAccess();
			String sourceArea = sourceAccess.getSourceRoot();

			String diskLabel = m_instSession.getDiskLabel();
			if (diskLabel == null) {
				/* Without a disk label there is no disk to change, so just return. */
				return;
			}

			boolean retry = true;
			// Repeats until the disk is found and its label is read, or the user declines retry. A
			// cancel choice throws.
			do {
				try {
					OiisDiskLocator diskLocator = new OiisDiskLocator(m_instSession.getSessionContext(), m_instSession.getMainFrame());
					// The last argument disables prompting in silent mode.
					String diskLoc = diskLocator.getDiskLocation(sourceArea, diskLabel, diskNumber, !OiicPullSession.isSilentMode());
					sourceAccess.createFileLoader(diskLoc, diskNumber);

					OiiiCdLabel cdLabel = new OiiiCdLabel();
					cdLabel.readLabelFile(diskLoc);
					// Recording the new disk makes the next call with the same number return at
					// once.
					m_instSession.setCurrentDisk(cdLabel);
					retry = false;
				} catch (OiiiDiskNotFoundException e) {
					retry = showErrorDlg(e.getMessage());
				} catch (IOException e) {
					retry = showErrorDlg(e.getMessage());
				}
			} while (retry);
		}
	}

	private Vector processInputsForGroupElements(OiiiLibraryID libID, String actionName, Vector inputs) {
		if (libID.getName().equalsIgnoreCase("fileActions") &&
			actionName.equals("copyGroupFromJar")) {
			
				/* the group entries are not kept in the log entry */
				int idx = OiixVectorOps.vectIndexOf(inputs, "gpEntries");
				if (idx != -1) {
					// Works on a copy, so the vector passed in keeps its gpEntries element.
					Vector trimmedInp = (Vector)(inputs.clone());
					trimmedInp.removeElementAt(idx);

					return trimmedInp;
				}
		}

		return inputs;
	}

	private void handleException(String msg) throws OiifbCancelException {
		OiifdInstallCancelDlg errDlg;
		/* cancel dialog options: 1 = stop all, 2 = stop only */
		int flags = 0;
		// 1 | 2 = 3 offers both stop-all and stop-only.
		flags |= 1;
		flags |= 2;

		errDlg = new OiifdInstallCancelDlg(m_instSession, flags, OiixResourceBundle.getString("S_ERROR_OCCURRED"), 1);
		int errResponse = errDlg.doModal();

		// Response 1 cancels the whole session (true) and 2 only this one (false).
		switch (errResponse) {
			case 1:
				throw (new OiifbCancelException(msg, true));
			case 2:
				throw (new OiifbCancelException(msg, false));
		}
    }

	protected void copyGroupAction(OiiiLibraryID libID, OiisFileGroup fileGroup,
                                 Vector inputs,
                                 OiilExceptionHandler[] handlers, boolean install,
                                 boolean deinstall, boolean isDllGroup,
                                 boolean isArchived, int diskNumber)
            throws OiilActionException, OiifbCancelException {

		// Old-style groups come from one jar named "<jarName>.jar". isArchived and diskNumber play
		// no part on this path.
		if (! fileGroup.isNewStyleGroup()) {

			/*
			 * Old style groups are stored in a single jar.
			 */
			String jarName = fileGroup.getJarName() + ".jar";
			Vector groupEntries = fileGroup.getEntries();

			copyGroupActionInner(jarName, groupEntries, libID, inputs, handlers, install, deinstall, isDllGroup);
		} else {
			/*
			 * New style groups are stored in one jar per language set and
			 * platform set: <jarName>.<langSet>.<platSet>.jar
			 */

            Vector relLangs = fileGroup.getRelevantLangSetList(m_myCompInstall.getLanguages());
            Vector relPlats = fileGroup.getRelevantPlatSetList();

            int OLang = relLangs.size();
            int OPlat = relPlats.size();    

            for (int i = 0; i < OLang; i++) {
				int langSet = ((Integer)relLangs.elementAt(i)).intValue();
                for (int j = 0; j < OPlat; j++) {
					// Checked before every language/platform pair, so the right disk is mounted
					// before each jar is fetched.
					ensureValidDisk(diskNumber);
                    int plat = ((Integer)relPlats.elementAt(j)).intValue();
                    // With jar name "grp", language set 1 and platform set 2 this gives
                    // "grp.1.2.jar".
                    String jarName = fileGroup.getJarName() + "." + langSet + "." + plat + ".jar";
                    Vector groupEntries = fileGroup.getEntriesForLangPlatSet(langSet, plat);

					if (groupEntries != null) {

						// Copied per jar for the same reason as the per-locale copy:
						// copyGroupActionInner appends its own elements, and reusing one vector
						// would carry one jar's gpEntries into the next call.
						Vector inputsClone = (Vector)inputs.clone();
                        if (isArchived) {
                            copyGroupActionInner(jarName, groupEntries, libID, inputsClone, handlers, install, deinstall, isDllGroup);
                        } else {
                            copyExpandedGroupActionInner(fileGroup.getGroupLocation(), groupEntries, libID, inputsClone, handlers, install, deinstall, isDllGroup);
                        }
						// Entries for this pair are unloaded once they are copied. The call after
						// the loops unloads whatever is still loaded for the group.
						fileGroup.unloadFileEntries(langSet, plat);
					}
				}
            }
            /*
             * Ensure that no group has any entries loaded.
             */ 
			fileGroup.unloadFileEntries();
        }
    }

	protected void copyGroupActionInner(String jarName, Vector groupEntries,
									  OiiiLibraryID libID,
									  Vector inputs,
									  OiilExceptionHandler[] handlers,
									  boolean install, boolean deinstall,
									  boolean isDllGroup)
			throws OiilActionException, OiifbCancelException {
        // An empty entry list means no jar is fetched and no action runs.
        if(groupEntries.size() < 1)
            return;

        OiiiCompInstallID compInstallID = m_myCompInstall.getCompInstallID();
        OiiiSourceAccess sourceAccess = m_instSession.getSourceAccess();

    	String jarLoc = null;
    	try {
    		// A fetch failure goes to the stop dialog. Stop choices throw OiifbCancelException.
    		jarLoc = sourceAccess.fetchCompFilesJar(compInstallID, jarName, null);
        } catch (IOException ie) {
			handleException(ie.getMessage());
    	}

        String methName = "copyGroupFromJar";
        inputs.addElement(new OiilActionInputElement("JarLoc", jarLoc)); 
        inputs.addElement(new OiilActionInputElement("gpEntries", groupEntries));
        inputs.addElement(new OiilActionInputElement("compInstallation"));
        inputs.addElement(new OiilActionInputElement("DllGroup", 
                                                       new Boolean(isDllGroup)));
        OiilActionInputElement oInputElement =
                        new OiilActionInputElement("ProgressListener", m_oListener);
        oInputElement.setImplicit(true);
        inputs.addElement(oInputElement);

        doActionImpl(libID , methName, inputs, handlers, install, deinstall);

        // The fetched jar is released after the copy action returns.
        sourceAccess.releaseCompFilesJar(compInstallID, jarLoc);
        
    }

	protected void copyExpandedGroupActionInner(String groupRelLoc, Vector groupEntries,
									  OiiiLibraryID libID,
									  Vector inputs,
									  OiilExceptionHandler[] handlers,
									  boolean install, boolean deinstall,
									  boolean isDllGroup)
			throws OiilActionException, OiifbCancelException {
        // Expanded groups are copied from the group's location; no jar is fetched or released.
        if(groupEntries.size() < 1)
            return;

        OiiiCompInstallID compInstallID = m_myCompInstall.getCompInstallID();
        OiiiSourceAccess sourceAccess = m_instSession.getSourceAccess();

        String methName = "copyExpandedGroup";
		inputs.addElement(new OiilActionInputElement("groupRelLoc", groupRelLoc)); 

        inputs.addElement(new OiilActionInputElement("gpEntries", groupEntries));

        inputs.addElement(new OiilActionInputElement("installSession"));
        inputs.addElement(new OiilActionInputElement("compInstallation"));

        inputs.addElement(new OiilActionInputElement("DllGroup", 
                                                       new Boolean(isDllGroup)));
        OiilActionInputElement oInputElement =
                        new OiilActionInputElement("ProgressListener", m_oListener);
        oInputElement.setImplicit(true);
        inputs.addElement(oInputElement);

        doActionImpl(libID , methName, inputs, handlers, install, deinstall);
        
    }

    /**
     * Exception name given to runtime exceptions thrown by an action, so handlers can be matched
     * against it by name.
     */
    private final static String UNCAUGHT_RUNTIME_EX_NAME = "UNCAUGHT_RUNTIME";
    
    private void appendActionToFile(String actName, boolean install, boolean deinstall) {
        StringBuffer writeBuf = new StringBuffer();
        
        writeBuf.append(actName);
        if (install && deinstall) {
            writeBuf.append(OiixResourceBundle.getString("S_INSTALL_DEINSTALL_ACTION"));
        }
        else if(install) {
            writeBuf.append(OiixResourceBundle.getString("S_INSTALL_ONLY_ACTION"));
        }
        else if(deinstall) {
            writeBuf.append(OiixResourceBundle.getString("S_DEINSTALL_ONLY_ACTION"));;
        }
        writeBuf.append(System.getProperty("line.separator"));

        String s = new String(writeBuf);

        OiiolTextLogger.appendText(s);
    }

}
