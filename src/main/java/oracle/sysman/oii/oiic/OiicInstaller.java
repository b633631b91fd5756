package oracle.sysman.oii.oiic;

import java.awt.Frame;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifm.OiifmSplashScreen;
import oracle.sysman.oii.oiif.oiifw.OiifwWelcomeWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
* OiicInstaller is a main class.
* 
* public OiicInstaller : Constructor of OiicInstaller.
* public static OiiiVersion getInstallerVersion() : Returns the installer version.
* public static Locale getSystemLocale() : Returns the System Locale.
* public OiifmMainFrame getMainFrame() : Returns the main frame.
* public OiifwWizDialog getWizardDialog() : Returns the wizard dialog.
* public OiicNotifChecker getNotifChecker() : Returns the notification checker.
* public void disposeWizardDialog() : Dispose the wizard dialog.
* void init(boolean) : Initilaizes the installer in various sessions.
* public static OiicSessionWrapper getSessionWrapper() : Returns the Session Wrapper.
* void run() : Run method.
* public static void main(String[]) : Main method.
* private OiifmMainFrame f: f is an object of type OiifmMainFrame.
* private Hashtable namespaceTable : namespaceTable is a Hashtable.
* private static OiicSessionWrapper m_sessionWrapper : m_sessionWrapper is a OiicSessionWrapper.
* OiifbLinearIterator iter :iter is a reference to a LinearIterator.
* private OiifwWizDialog m_wd : Wizard dialog object.
* private OiicNotifChecker m_notifChecker : m_notifChecker is an object of OiicNotifChecker.
* private static Locale s_systemLocale : s_systemLocale is a Locale.
* private static OiifmSplashScreen s_splashScr : s_splashScr is a OiifmSplashScreen object.
* private static final boolean s_debug : By default it is false.
* private static final int s_debugCategory : Sets the debugging category as 4.
* @see  OiifbLinearIterator
* @see OiifwWizDialog
* @see Hashtable
* @see OiicSession
* @see OiicSessionWrapper
* @see OiicNotifChecker
* @see OiifbEndIterateException 
* @see OiifmSplashScreen
* @see OiicPullSession
*/

public class OiicInstaller
{
	/**
     * Session type names.
	 */
    public static final String STAGE_SESSION = "Stage";
    /**
     * Session types are matched case-insensitively in main, and any other value, or none, is
     * replaced by Install.
     */
    public static final String INSTALL_SESSION = "Install";
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 4;
    private OiifwWizDialog m_wd;
    
    /**
     * Frame.
     */
    private OiifmMainFrame f = new OiifmMainFrame(OiixResourceBundle.getString("S_TITLE"));
    private Hashtable namespaceTable;
    /**
     * Static and null until init runs, so getSessionWrapper returns null before that.
     */
    private static OiicSessionWrapper m_sessionWrapper;
    private OiicNotifChecker m_notifChecker;
    /**
     * Static because main must create the splash screen before the constructor passes it to the
     * wizard dialog; it stays null when no splash is shown.
     */
    private static OiifmSplashScreen s_splashScr = null;
    /**
     * Set when the class is initialized, which is before main calls Locale.setDefault, so this
     * keeps the JVM's original default locale.
     */
    private static Locale s_systemLocale = Locale.getDefault();
    OiifbLinearIterator iter;

    /**
     * Constructor creates the wizard dialog and sets its exit actions.
     */

    public OiicInstaller() 
    {
		// Field initializers run before this body, so f already exists here, and s_splashScr is
		// whatever main set beforehand.
		m_wd = new OiifwWizDialog(f, false, s_splashScr);

		// The checker gets this installer and serves as the dialog's exit actions.
		m_notifChecker = new OiicNotifChecker(this);
		m_wd.setExitActions(m_notifChecker);
    }

    /**
     * @return version of the installer.
     */
	public static OiiiVersion getInstallerVersion()
	{
		return OiicInstVersion.getInstallerVersion();
	}

    /**
     * @return system locale.
     */

    public static Locale getSystemLocale()
    {
        return s_systemLocale;
    }

    /**
     * Returns a handle to the OiifmFrame.
     */

    public OiifmMainFrame getMainFrame()
    {
        return f;
    }

    /**
     * Returns a handle to the OiifwWizDialog.
     */

    public OiifwWizDialog getWizardDialog()
    {
        return m_wd;
    }

    /**
     * Returns a handle to a notification checker object.
     */

    public OiicNotifChecker getNotifChecker()
    {
        return m_notifChecker;
    }

    /**
     * It is used as a utility function for exiting from the main frame.
     */

    public void disposeWizardDialog()
    {
        // This only hides the main frame; the process ends with System.exit in main.
        f.setVisible(false);
    }

    /**
     * The welcome page is added before the session wrapper, so it is iterated first. If the
     * wrapper cannot be built, the error is shown here and an exception with an empty message is
     * rethrown, so main exits with -1 without printing anything further.
     */
    void init(boolean repeat) throws OiifbEndIterateException
    {
        OiixHelp.addInstHelp();

        /**
         * Calls the constructor of LinearIterator.
         */
        iter = new OiifbLinearIterator(true, m_wd);

        iter.addElement(new OiifwWelcomeWCDE(m_wd));

        try
        {
            m_sessionWrapper = new OiicSessionWrapper(this, repeat);
            // Only OiifbEndIterateException is caught below; any other exception reaches main's
            // generic handler.
            m_sessionWrapper.setupDuplicateStreams();
        }

        catch(OiifbEndIterateException e)
        {
            OiifmAlert.displayError(f, e.getMessage());

            /**
             * Throw an EndIterateException to stop the installation.
             */
            throw (new OiifbEndIterateException(""));
        }

        // Add the session wrapper to the iterator...
        iter.addElement(m_sessionWrapper);
    }

    /**
     * Returns null until init has created the wrapper.
     */
    public static OiicSessionWrapper getSessionWrapper()
    {
        return m_sessionWrapper;
    }

    /**
     *	Starts the Iterator.
     */

    void run()
    {
        try
        {
            // An end of iteration counts as a normal finish, so main goes on to hide the frame and
            // exit with the current exit code.
            iter.iterate(false);
        }

        catch(OiifbEndIterateException e)
        {
        }
    }

    /**
     * @param args the command line arguments.
     */

    public static Properties parseCmdLine(String[] args)
    {
        
        /**
         * Local Array variable.
         */
        String[] valueOptions = new String[]
		{ "sourceLoc", "ORACLE_HOME", "targetStg", "sessionType", "scratchPath",
		  "proxyHost", "proxyPort", "platform", "responseFile", 
          "invPtrLoc", "sourceType", "homeName" };
        // These options default to true and are turned off only by "-no<name>", for example
        // -nosplash. A plain "-repeat" matches nothing and is ignored.
        String[] trueOptions = new String[]
		{ "repeat", "askQn", "welcome", "splash" };
        // These options default to false and are turned on by "-<name>".
        String[] falseOptions = new String[]
		  { "silent", "showLoadProgress", "suppressedSource", "printtime" };

        int j;
        Properties properties = new Properties();

        /**
         * Prefixing with oracle.installer. because all installer properties
         * must be in the form oracle.installer.<property name>.
         */
        for(int i = 0; i < trueOptions.length; i++)
        {
            // Defaults are stored first so that matching arguments below overwrite them.
            properties.put("oracle.installer." + trueOptions[i], "true");
        }

        for(int i = 0; i < falseOptions.length; i++)
        {
            properties.put("oracle.installer." + falseOptions[i], "false");
        }

        // skipBy is reset to 1 after every step and becomes 2 when a value option uses up the next
        // argument. For example, {"-silent", "-ORACLE_HOME", "dir", "-nosplash"} gives
        // silent=true, ORACLE_HOME=dir and splash=false.
        for (int skipBy = 1, i = 0; i < args.length; i = i + skipBy, skipBy = 1)
        {
            boolean match = false;
            String argument = args[i];
            for (j = 0; j < valueOptions.length; j++)
            {
                if (argument.equalsIgnoreCase("-" + valueOptions[j]))
                {
                    // A value option that is the last argument stores nothing, and the loop then
                    // ends. The next argument is taken as the value even if it looks like an
                    // option: "-homeName -silent" sets homeName to "-silent".
                    if ((i+1) < args.length)
                    {
                        String value = args[i+1];
                        properties.put("oracle.installer." + valueOptions[j], value);
                    }
                    skipBy = 2;
                    match = true;
                    break;
                }
            }

            // Options are matched case-insensitively, and unknown arguments are skipped without
            // error.
            if (match == false)
            {
                for (j = 0; j < trueOptions.length; j++)
                {
                    if (argument.equalsIgnoreCase("-no" + trueOptions[j]))
                    {
                        properties.put("oracle.installer." + trueOptions[j], "false");
                        match = true;
                        break;
                    }
                }

                if (match == false)
                {
                    for (j = 0; j < falseOptions.length; j++)
                    {
                        if (argument.equalsIgnoreCase("-" + falseOptions[j]))
                        {
                            properties.put("oracle.installer." + falseOptions[j], "true");
                            break;
                        }
                    }
                }
            }
        }

        return properties;
    }

    /**
     * Main method.
     */
    public static void main(String[] args)
    {
    	/**
    	 * Local Strings variable.
    	 */
        String[] sessionTypes = new String[] {INSTALL_SESSION, STAGE_SESSION};
        String message;

        // Help is given only when "-help" is the sole argument. Otherwise it goes to the parser
        // and is ignored. The usage text gets Install as {0} and Stage as {1}.
        if (args.length == 1 && args[0].equals("-help"))
        {
            message = MessageFormat.format(OiixResourceBundle.getString("S_USAGE"),
                                           sessionTypes);
            System.out.println(message);
            return;
        }

        try
        {
            /**
             *	java_opt is an object of type Properties, a Java.util package
             *  object.
             */
            Properties java_opt = parseCmdLine(args);

            // This is the live system property table, so the puts below become visible to
            // System.getProperty. Because every default is copied too, a -D setting such as
            // oracle.installer.splash=false is replaced by "true" unless -nosplash is given.
            Hashtable sysProps = System.getProperties();
            Enumeration rpl = java_opt.propertyNames();

            /**
			 * Combines system props and enum props.
			 */

            while (rpl.hasMoreElements())
            {
                String propName = (String) rpl.nextElement();
                String propValue = (String)java_opt.get(propName);
                sysProps.put(propName, propValue);
            }

            // Despite the variable name, this holds nlsEnabled. Only FALSE, ignoring case,
            // surrounding quotes and whitespace, selects English; for example "\"false\"" becomes
            // "false". A missing value or any other value uses OiixLanguage's default locale.
            String nlsDisabled =
                               System.getProperty("oracle.installer.nlsEnabled");
            if (nlsDisabled == null)
            {
                nlsDisabled = "";
            }

            /**
             * If NLS is enabled set Locale to that retrieved from OiixLanguage.
			 */
            if (!nlsDisabled.replace('"', ' ').trim().equalsIgnoreCase("FALSE"))
            {
                Locale.setDefault(OiixLanguage.getDefaultLocale());
            }
            else
            {
                Locale.setDefault(OiixLanguage.ENGLISH);
            }

            // Now that environment has been set,  check whether we should display splash screen or not.
            boolean showSplash = Boolean.getBoolean("oracle.installer.splash");
            // Boolean.getBoolean is true only for the value "true" in any case, so -nosplash or
            // silent mode suppresses the splash screen.
            if (!(OiicPullSession.isSilentMode()) &&
                    OiicSessionContext.isDlgToBeShown(OiicSessionContext.SHOW_SPLASH) && showSplash)
            {
                // This must happen before the installer is constructed, because the constructor
                // hands s_splashScr to the wizard dialog.
                s_splashScr = new
                              OiifmSplashScreen(new Frame());

                s_splashScr.init();
                s_splashScr.setVisible(true);
            }

			OiicInstaller installer = new OiicInstaller();

            String sessionType = System.getProperty("oracle.installer.sessionType");
            if (sessionType == null)
            {
                sessionType = "";
            }
            /**
             * Resets the session type to install if the given session type is not valid.
			 */
            if ((sessionType.equalsIgnoreCase(STAGE_SESSION) || sessionType.equalsIgnoreCase(INSTALL_SESSION)) == false)
            {
                sysProps.put("oracle.installer.sessionType", INSTALL_SESSION);

            }

            boolean repeat = true;

            // user option override for repeat
            String repeatStr = System.getProperty("oracle.sysman.repeat");
            // This reads oracle.sysman.repeat, not the parsed oracle.installer.repeat. A missing
            // value or the exact string "true" keeps repeat; any other value, including "TRUE",
            // turns it off.
            if (repeatStr != null && !(repeatStr.equals("true")))
            {
                repeat = false;
            }

            installer.init(repeat);
            installer.run();
            installer.disposeWizardDialog();
        }

        /**
		 * Catches the exception and set with exceptional code.
         */
        catch(OiifbEndIterateException abortExcep)
        {
            // By this point any message has already been shown to the user, so only the exit code
            // is set.
            OiicExitCode.setExitCode(-1);
        }

        catch(Exception e)
        {
            System.err.println("Exception " + e + " occurred..");
            e.printStackTrace();
            OiicExitCode.setExitCode(-1);
        }

        // Reached on every path except -help, so the JVM exits with whatever OiicExitCode holds,
        // even after a normal run.
        System.exit(OiicExitCode.getExitCode());
    }

}
