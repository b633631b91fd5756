package oracle.sysman.oii.oiic;

import java.text.MessageFormat;
import java.util.Properties;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Class implementing method to wrap session logic, including session repeat.
 */
public class OiicSessionWrapper implements OiifbWizOperation {
    /**
     * Cleared once a session returns 0; a return of 1 before that ends the loop without a restart.
     */
    boolean firstRun = true;
    boolean m_repeat;
    OiicPullSession m_curSession;
    OiicInstaller m_installer;

    public OiicSessionWrapper (OiicInstaller installer, boolean repeat) throws
        OiifbEndIterateException {
        m_installer = installer;
        m_repeat = repeat;
        m_curSession = null;
        createNewSession(null);
    }

    /**
     * Get the current session in use
     */
    public OiicPullSession getCurSession(){
        return m_curSession;
    }

    /**
     * Nothing to release.
     */
    public void dispose() {

	}
    /**
     * Runs the current session and, when repeating is configured, the
     * following sessions.
     *
     * <p>
     * @param restartable
     *  Indication of whether this wizard is restartable
     * <p>
     * @return exit-integer indicating result of the last session operation
     * <p>
     * @exception oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException
     *  If the user ended the session.
     */
    public int doOperation(boolean restartable) throws OiifbEndIterateException {

        // Returned unchanged when restartable is true, because no session runs then.
        int curReturn = 0;
        boolean sessionSuccess;

        if (!restartable) {
            //only run sessions when not restartable
            while (true) {

                sessionSuccess = true;

                try {
                    // this activity will do the session operation using the
                    // currently initialized session
                    curReturn = m_curSession.doOperation(restartable);

                    if (curReturn == 0) {
                        firstRun = false;

                    }
                    else if (curReturn == 1
                             && firstRun) {
                        //don't allow restart for first session
                        return curReturn;

                    }
                }
                catch (OiifbEndIterateException e) {
                    // Failures other than a user cancel are logged and fall through to the repeat
                    // check; curReturn keeps its previous value.
                    sessionSuccess = false;
                    logMessage(e.getMessage());
                    Exception ex = e.getException();

                    if (ex != null) {
                        if (ex instanceof OiifbUserEndException) {
                            //we assume cancel, so we stop right here
                            throw (e);

                        }
                    }

                    //report the failure and the error log location when the
                    //source is suppressed
                    if (Boolean.getBoolean("oracle.installer.suppressedSource")) {
                        // Boolean.getBoolean is true only when the system property equals "true",
                        // ignoring case.
                        Object[] arguments = {
                            OiiolTextLogger.getErrorLogFileName()};
                        logMessage(OiixResourceBundle.getString(
                            "S_SILENT_INSTALL_FAILURE"));
                        logMessage(MessageFormat.format(OiixResourceBundle.getString(
                            "S_SILENT_INSTALL_DETAILS"), arguments));
                    }

                }

                if (!m_repeat) {
                    return curReturn;
                }

                // When no further session follows, an install session cleans its scratch path
                // before returning.
                if (!checkIfNextSession(sessionSuccess)) {
                    if (m_curSession instanceof OiicInstallSession) {
                        ( (OiicInstallSession) m_curSession).cleanupScratchPath();
                    }
                    return curReturn;
                }

                //create a new session using the next session response file
                String newResponse = (String) m_curSession.
                    getSessionContext().
                    getVariable(OiicSessionContext.NEXT_SESSION_RESPONSE).
                    getValue();
                // createNewSession disposes the old session before the new one is initialized for
                // restart.
                createNewSession(newResponse);

                //initialize the wizard (doing set-up for operation)
                initialize(true);
            }
        }
        return curReturn;

    }

    /**
     * Null and empty count as not specified; a string of spaces counts as specified.
     */
    private boolean isResponseFileSpecified(String responseFile)
    {
    	if ( responseFile == null ) 
    	{
    		return false;
    	}
    	else
    	{
    		if ( responseFile.length() == 0 )
    		{
    			return false;
    		}
    	}
    	return true;
    }
    
    /**
     * A next session runs only for an install session with NEXT_SESSION true, after success or
     * with NEXT_SESSION_ON_FAIL true. It also needs a response file, or a run that is neither
     * silent nor suppressed.
     */
    private boolean checkIfNextSession(boolean sessionSuccess) {

    	boolean nextSession		= false;

        boolean suppressed	  	= Boolean.getBoolean("oracle.installer.suppressedSource");
        boolean silentMode		= OiicPullSession.isSilentMode();
        
        // try to get any nextSession properties
        OiicSessionContext sc = m_curSession.
        getSessionContext();
        
        // The values are cast directly, so these variables must hold a String and Booleans.
        String responseFile = (String)sc.getVariable(OiicSessionContext.NEXT_SESSION_RESPONSE).getValue();
        Boolean cfgNextSession = (Boolean) sc.getVariable(OiicSessionContext.NEXT_SESSION).getValue();
        Boolean cfgNextSessionOnFail = (Boolean)sc.getVariable(OiicSessionContext.NEXT_SESSION_ON_FAIL).getValue();
        
        if ( (m_curSession instanceof OiicInstallSession) && (cfgNextSession != null) && cfgNextSession.booleanValue() )
        {
        
        	// could be repeat even if we failed if user wants us to
        	if( sessionSuccess || ((cfgNextSessionOnFail!=null) && cfgNextSessionOnFail.booleanValue()))
        	{
        		if ( isResponseFileSpecified(responseFile) )
        		{
        				nextSession = true;
        		}
        		else if ( !silentMode && !suppressed )
        		{
        			// if not suppressed, we are UI in parent process
        			nextSession = true;
        		}
        	
        	}
        }
    	
        return nextSession;
    }

    /**
     * Provided to allow wizard to set-up for the operation it is about to provide.
     */
	public void initialize() {
        initialize(false);
        
	}
    
    /**
     * Provided to allow wizard to set-up for the operation it is about to provide.
     */
	public void initialize(boolean restarting) {
	    m_curSession.initialize(restarting);

	}
    

    public void setupDuplicateStreams() throws OiifbEndIterateException {
        if (m_curSession instanceof OiicInstallSession) {
            ((OiicInstallSession)m_curSession).setupDuplicateStreams();
        }
    }
    
    private void createNewSession(String responseFile) throws
        OiifbEndIterateException {
//      create a new session based on properties
        boolean silentMode = OiicPullSession.isSilentMode();
        // The old session's response file is unset and the session disposed before the new
        // response file property is set.
        if(m_curSession !=null)
        {
        	m_curSession.getSessionContext();
        	OiicSessionContext.unsetResponseFile();

        	m_curSession.dispose();
        	m_curSession = null;
        }
        //set the responsefile ...

        if (isResponseFileSpecified(responseFile))
        {
            // Left unchanged when no response file is given, so any earlier value stays in the
            // system properties.
            Properties currentProps = System.getProperties();
            currentProps.put("oracle.installer.responseFile", responseFile);
            System.setProperties(currentProps);
        }
        
//        force a GC before creating the next session
        System.gc();
        String sessionType = System.getProperty("oracle.installer.sessionType");
        // The session type is matched ignoring case.
        if(sessionType.equalsIgnoreCase("Install"))
        {
            m_curSession =
                new OiicInstallSession(m_installer, silentMode);
        }
        else if(sessionType.equalsIgnoreCase("Stage"))
        {
            m_curSession =
                new OiicStageSession(m_installer, silentMode);
        }
        
    }

    private void logMessage(String message)
    {
        // Silent runs send messages to the error text, others to the normal log text.
        if (OiicPullSession.isSilentMode())
        {
            OiiolTextLogger.appendErrorText(message);
        }
        else
        {
            OiiolTextLogger.appendText(message);
        }
    }
}
