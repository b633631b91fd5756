package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * OiicInvSetupWCCE class implements OiifbWizOperation.
 * It provides the operation for the inventory location dialog.
 * 
 * public OiicInvSetupWCCE(OiisVariableOwner,int) : constructor OiicInvSetupWCCE
 * public void dispose() : Overriding abstract method dispose of OiifbWizOperation interface
 * public void initialize() : Overriding abstract method initialize of OiifbWizOperation interface 
 * public int doOperation(boolean) : Executes the actual operation.
 * public int getNext() : returns next indication of the operation.
 * private boolean saveInvProperties(String,String) : method saves scratch path, log loc, lib loc and other info to oraInstaller.properties
 * private void setSystemProperties(String) : loads the installer properties and sets them as system properties
 * private void exitWithErrMsg(String) : Error messages
 * private void cleanInvDir(String) : Method to clean inventory directory.
 * private OiisVariableOwner m_vo : Store an Object OiisVariableOwner
 * private int m_nextInd : Brings the next indication.
 * private boolean m_errorOcc : Set when an error occurred during initialize.
 * private static final boolean s_debug : By default it is false.
 * private static final int s_debugCategory : Sets debugging category as 4.
 * @see OiisVariableOwner
 * @see OiisVariable 
 *
 */

class OiicInvSetupWCCE implements OiifbWizOperation
{

    private static final boolean s_debug = false;
    private static final int s_debugCategory = 4;
    private OiisVariableOwner m_vo;
    /**
     * Reset at the start of each initialize and read by doOperation to decide the next step.
     */
    private boolean m_errorOcc = false;
    private int m_nextInd;

    /**
     * Constructs a OiicInvSetupWCCE object with a variable owner m_vo and it's
	 * next indication.
     *
     * @param m_vo  The variable owner that holds the inventory variables.
     * @param m_nextInd  The next indication.
     */

    public OiicInvSetupWCCE(OiisVariableOwner m_vo, int m_nextInd)
    {
        this.m_vo = m_vo;
        this.m_nextInd = m_nextInd;
    }

    public void dispose()
    {
    }
    /**
     * Updates the inventory location first, then writes oraInstaller.properties, reads it back
     * into system properties, sets area controls and finally grabs locks. Any failure along the
     * way shows an error and marks the operation as failed.
     */
    public void initialize()
    {
        OiiolTextLogger.appendText(OiixResourceBundle.getString("S_TL_INIT_SAV_SETUP"));

        m_errorOcc = false;

        /**
		 * Get variable object of type OiisVariable.
		 * @see OiisVariable
		 * @see OiisVariableOwner
         */
        OiisVariable var = m_vo.getVariable(OiicSessionContext.INVENTORY_LOCATION);
        String invLocLoc = (String) var.getValue();
        OiisVariable groupVar = m_vo.getVariable(OiicSessionContext.UNIX_GROUP_NAME);
        String defaultGroupName = (String) groupVar.getValue();

        /**
		 * Calls the constructor of OiipgBootstrap  Class.
         */
        OiipgBootstrap bs = new OiipgBootstrap();

        try
        {
            // This cast is inside the try, so a session of another type is reported like any other
            // setup failure.
            OiicInstallSession is = (OiicInstallSession) m_vo.getSession();
            // A false result is turned into an exception with an empty message, so the generic
            // S_INV_SETUP_ERR text is shown.
            if (bs.updateInventoryLoc(is.getMainFrame(), invLocLoc, defaultGroupName) == false)
            {
               // this means some exception has occured.
                throw (new IOException(""));
            }
            else
            {
                // The file must be written before setSystemProperties loads it back from the same
                // location.
                saveInvProperties(invLocLoc, defaultGroupName);
                setSystemProperties(invLocLoc);
                is.setAreaControls(invLocLoc);
                // Locks are taken last, only after the area controls point at the new location.
                is.grabLocks();
            }

        }

        catch(Exception e)
        {
            // Both a null message and an empty message fall back to the generic inventory setup
            // error.
            String msg = e.getMessage();
            if (msg == null)
            {
                msg = OiixResourceBundle.getString("S_INV_SETUP_ERR");
            }

            if (msg.length() == 0)
            {
                msg = OiixResourceBundle.getString("S_INV_SETUP_ERR");
            }

            String title = OiixResourceBundle.getString("S_INVENTORY_LOC");

            OiifmAlert.displayError(m_vo.getSession().getMainFrame(), msg, title);

            m_errorOcc = true;

            // The advice flag is cleared on the group variable when the bootstrap reports that a
            // UNIX group is needed; otherwise it is cleared on the location variable.
            if (bs.isUnixGroupNeeded())
            {
                groupVar.setAdvice(false);
            }
            else
            {
                var.setAdvice(false);
            }
        }
    }

    /**
     * Executes the actual operation.
     *
     * @param isBackWard  True same as wizard back otherwise wizard next.
     *
     * @return next page indicator
     *
     * @exception OiifbEndIterateException  This is thrown if the inventory
     * 									    setup failed and no panel can be
     * 										shown to the user.
     *
     */
    public int doOperation(boolean isBackWard) throws OiifbEndIterateException
    {
        OiiolTextLogger.appendText(OiixResourceBundle.getString("S_TL_DOOP_INVSETUP"));

        // Returns 1 for backward moves and for a failed setup, and 0 on success.
        if (isBackWard)
        {
            return 1;
        }

        OiicPullSession is = (OiicInstallSession) m_vo.getSession();
        // After a failure with no way for the user to correct it (silent mode, a suppressed source
        // or no visible panel), the iteration is ended instead of returning 1.
        if (m_errorOcc &&
                (OiicPullSession.isSilentMode() ||
                 is.isSuppressedSource() ||
                 !m_vo.getSession().getWizardDialog().isAnyPanelVisible()))
        {
            throw (new OiifbEndIterateException(""));
        }

        if (m_errorOcc)
        {
            return 1;
        }

        return 0;
    }

    /**
     *  method saves scratch path, native extract dir, log loc and libloc to
     *  oraInstaller.properties in the given inventory location.
     */
    private boolean saveInvProperties(String invLoc, String defaultGroupName)
    {
        /**
		 * Local String.
         */
        String libLoc = invLoc;
        // Both the log location and the lib location are the inventory location itself. The
        // scratch path, which is null when it is not set, is stored as both the scratch path and
        // the native extract dir.
        String logLoc = invLoc;

        OiipgBootstrap bs = new OiipgBootstrap();

        /**
         * Store scratch path from command line or System.getProperty
         * into installer.properties.
         */
        String scratchPath = System.getProperty("oracle.installer.scratchPath");

        /**
		 * Setting values to properties.
         */

        Properties installerProperties = new Properties();

        OiipgPropertyLoader.setPropertiesScratchPath(installerProperties, scratchPath);

        OiipgPropertyLoader.setPropertiesNativeExtractDir(installerProperties, scratchPath);

        OiipgPropertyLoader.setPropertiesLogLoc(installerProperties, logLoc);

        OiipgPropertyLoader.setPropertiesLibLoc(installerProperties, libLoc);

        // Save the new keys to oraInstaller.properties
        writeLocationFile(installerProperties, invLoc);

        return false;
    }

    /**
     *  Loads the installer properties from the inventory location and sets
     *  scratch path, log loc and lib loc as system properties.
     */
    private void setSystemProperties(String invLocLoc)
    {
        Properties installerProperties = null;
        OiipgPropertyLoader iProperties = new OiipgPropertyLoader();

        try
        {
           // load the file into Properties object
            installerProperties = iProperties.loadInstallerProperties(invLocLoc);

            Properties sysProps = System.getProperties();

           // if already present, don't overwrite
            if (sysProps.get("oracle.installer.scratchPath") == null)
            {
                sysProps.put("oracle.installer.scratchPath",
                             OiipgPropertyLoader.getPropertiesScratchPath(installerProperties));
            }

           // set it as system properties...
            sysProps.put("oracle.installer.log_loc", OiipgPropertyLoader.getPropertiesLogLoc(installerProperties));

            sysProps.put("oracle.installer.lib_loc", OiipgPropertyLoader.getPropertiesLibLoc(installerProperties));

            // NatLibDir receives the same value as lib_loc.
            sysProps.put("oracle.installer.NatLibDir", OiipgPropertyLoader.getPropertiesLibLoc(installerProperties));

            System.setProperties(sysProps);
        }
        catch (IOException e1)
        {
            exitWithErrMsg(OiixResourceBundle.getString("S_ERROR_LOAD_PROP"));
        }
    }

    /**
     * error messages
     */
    private void exitWithErrMsg(String s)
    {
        OiifmAlert.displayError(((OiicPullSession) (m_vo)).getMainFrame(), s);
        System.exit(0);
    }

    public int getNext()
    {

        // Returns the index given to the constructor, unchanged.
        return m_nextInd;
    }

    /**
     * utility function to write the oraInstaller.properties file in the
     * inventory location.
     */


    public static void writeLocationFile(Properties props, String loc)
    {
        FileOutputStream fos = null;
        // The file is loc plus the platform separator plus oraInstaller.properties, and an
        // existing file is overwritten. A null props writes a file holding only the header
        // comment.
        String fileName = loc + File.separatorChar + "oraInstaller.properties";

        if(props == null)
            props = new Properties();

        try
        {
            fos = new FileOutputStream(fileName);
            props.save(fos, "Oracle Installer Properties -FallBack");
            fos.close();
        }

        catch (IOException e)
        {
            e.printStackTrace();
        }

    }


    private void cleanInvDir(String invLoc)
    {

        String fName = OiixPathOps.getNativeForm(invLoc);

        String[] dirs = {"Components", "Queries", "Dialogs", "locks" };
        String[] files = {"oraInstaller.properties", "installActions.log", "installActionsBackUp.log"};

        File f = null;
        int i;
        for( i=0; i < dirs.length; i ++)
        {
            f= new File(fName, dirs[i]);
            OiixFileOps.recdelete(f);
        }

        for( i=0; i < files.length; i ++)
        {
            f= new File(fName, files[i]);
            f.delete();
        }

        // delete the parent directories as long as they are empty
        do
        {
            String parent = f.getParent();
            f = new File(parent);
        }
        while(f.delete());

    }

}
