package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.text.MessageFormat;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifd.OiifdGenericDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifp.OiifpInvLocationPanel;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**

 * OiifwInvLocWCCE: class implements the chain operation dealing with the inventory location

 */

public class OiifwInvLocWCCE implements OiifbCondWizOperation
{

    private static final boolean s_debug = false;
    private OiisVariableOwner    m_vo;

    /**
     * Index of the next element, returned by getNext().
     */

    private int                  m_nextInd;

    /**
     * Handles error cases to ensure that we are properly placed on the
     * chain
     */

    boolean                      m_bErrorOccured;

    /**
     * Determines whether there is already an inventory location set up or not.
     */

    boolean                      m_bInvLocSet;

    // flag indicating whether we created an inventory (true)
    // or found an existing inventory (false).

    boolean                      m_bNewInventory = false;

    /**
     *
     * Constructs the OiifwInvLocWCCE object
     *
     * @param ovo  variable owner object
     * @param nextInd Next index
     *
     */

    public OiifwInvLocWCCE(OiisVariableOwner ovo, int nextInd)
    {
        m_vo    = ovo;
        m_nextInd = nextInd;
    }

    // Method called before the wizard chain operation runs

    public void initialize()
    {
        // Both flags are reset on every run before the advice is read.
        m_bErrorOccured = false;
        m_bInvLocSet = false;

        // The advice of the inventory location variable tells whether
        // the location has already been set.

        OiisVariable invLocVar = m_vo.getVariable(OiicSessionContext.INVENTORY_LOCATION);

        String invLoc = (String) invLocVar.getValue();

        m_bInvLocSet = invLocVar.getAdvice();

        // An exception is printed and, like a false result from setupInventoryLocation, marks an
        // error, so doOperation then returns 1.
        try
        {
            if (!setupInventoryLocation())
            {
                m_bErrorOccured = true;

                if (m_vo instanceof OiicSessionContext)
                {
                    OiicSessionContext ics = (OiicSessionContext) m_vo;
                    OiicSessionContext.unsetResponseFile();
                }

                return;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            m_bErrorOccured = true;

            return;
        }
    }

    // Add implementation of method from OiifbCondWizOperation

    public int doOperation(boolean bCancelled) throws OiifbEndIterateException
    {
        // Returns 1 when cancelled or after a setup error, 0 otherwise.
        if (bCancelled)
        {
            // Clearing the advice of an inventory created in this run makes the next initialize
            // start again from the default location.
            if (m_bNewInventory)
            {

                // A newly created inventory location is no longer
                // treated as set.

                m_vo.getVariable(OiicSessionContext
                        .INVENTORY_LOCATION).setAdvice(false);
            }

            return 1;
        }

        if (m_bErrorOccured)
        {
            return 1;
        }

        return 0;
    }

    // Add implementation of method from OiifbCondWizOperation

    public void dispose()
    {
    }

    /**
     * Method that returns the index of the next panel represented in the chain.
     * return the index of the next panel represented in the chain.
     */

    public int getNext()
    {
        return m_nextInd;
    }

    /**
     *
     * Gets the name of the inventory location wizard operation
     *
     * @return wizard operation name
     *
     */

    public String getName()
    {
        return OiixResourceBundle.getString("S_INVENTORY_LOC");
    }

    private boolean setupInventoryLocation() throws OiifbCancelException
    {
        // We first try to use the current location. If that fails and
        // the location had been set before, a permanent path problem is
        // reported and the user may retry with the default location.
        // If the location had not been set, or the retry fails too,
        // the user is prompted for a location.

        boolean bSetupComplete = true;

        OiipgPathException pathEx = null;

        OiisVariable invLocVar =
            m_vo.getVariable(OiicSessionContext.INVENTORY_LOCATION);

        // The inner catch handles a failure of a location set earlier. Its rethrow and any failure
        // of the retry fall through to the outer catch, which prompts for a location.
        try
        {
            try
            {
                setInventoryLocation();
            }
            catch (OiipgPathException pe)
            {

                // If it wasn't set before, it's a problem.

                if (!m_bInvLocSet)
                {
                    // Rethrown with the same message and level so the outer catch handles it.
                    throw new OiipgPathException(pe.getMessage(), pe.getLevel());
                }

                // Only a permanent path problem is reported to the user.

                String invLoc =
                    (String) invLocVar.getValue();

                // choice starts at 1, so for any level other than PERM_PATH the retry happens
                // without asking.
                int choice = 1;
                String msg;
                String title;
                String[] msgArgs = new String[1];

                msgArgs[0] = invLoc;

                if (pe.getLevel() == OiipgPathException.PERM_PATH)
                {
                    msg = MessageFormat.format(OiixResourceBundle.getString(
                                                   "S_INV_LOC_RECOV_ERR"), msgArgs);
                    title = OiixResourceBundle.getString("S_ERROR");

                    choice = OiifmAlert.displayAlert(
                                 m_vo.getSession().getMainFrame(),
                                 title, msg, 0,
                                 5,
                                 4,
                                 1);
                }

                if (choice == 1)
                {
                    // Clearing the flag makes setInventoryLocation start from the default
                    // location.
                    m_bInvLocSet = false;
                    setInventoryLocation();
                }
                else
                {
                    // A false result here makes initialize record an error.
                    bSetupComplete = false;
                }
            }
        }
        catch (OiipgPathException pe)
        {

            // If we are in silent mode then throw and exception
            // so that we can get out

            try
            {
                // Silent mode cannot show the dialog, so an exception is thrown to reach the error
                // report below. A failing dialog, value or retry ends there too, and the method
                // returns false.
                if (OiicPullSession.isSilentMode())
                {
                    throw new Exception("Silent mode dialog");
                }

                invLocVar.setValue(showInvDialog((String) invLocVar.getValue()));
                // Marking the location as set makes setInventoryLocation use the chosen path
                // instead of the default.
                m_bInvLocSet = true;

                setInventoryLocation();
            }
            catch (Exception e)
            {
                String title, msg;
                title = OiixResourceBundle.getString("S_INV_SETUP_ERR");
                msg = OiixResourceBundle.getString("S_INVENTORY_LOC");

                OiifmAlert.displayError(
                    m_vo.getSession().
                    getMainFrame(), title, msg);

                return false;
            }
        }

        return bSetupComplete;
    } // setupInventoryLocation

    /**
     * Shows the inventory location panel with defLoc prefilled and returns the location the panel
     * holds once runDialog returns.
     */
    private String showInvDialog(String defLoc)
    {
        OiifpInvLocationPanel panel = new OiifpInvLocationPanel(defLoc);

        panel.setWizDialog(((OiicInstallSession) m_vo.getSession()).
                           getWizardDialog());

        OiifdGenericDlg dlg = new OiifdGenericDlg(
                                  m_vo.getSession().getMainFrame(),
                                  panel, true,
                                  3);

        dlg.setPrefSize(600, 500);

        dlg.setTitle(OiixResourceBundle.getString("S_INVENTORY_LOC"));

        dlg.runDialog();

        return panel.getLocationFileLoc();

    }

    /**
     * Returns true or throws. The path must be writable and match this system's platform. The
     * directory is created before the platform file is written into it.
     */
    private boolean setInventoryLocation() throws OiifbCancelException, OiipgPathException
    {

        OiisVariable invLocVar =
            m_vo.getVariable(OiicSessionContext.INVENTORY_LOCATION);

        OiipgBootstrap bs = new OiipgBootstrap();

        if (!m_bInvLocSet)
        {

            // No location has been set yet: start from the default
            // location and let the user confirm it.

            String invLoc = "";

            invLoc = bs.getDefaultLocationFileLoc();

            try
            {
                // If canonicalization fails, the uncanonicalized default is kept.
                invLoc = OiixPathOps.getUnexpandedCanonicalPath(invLoc);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // Set before the confirmation dialog, so a later cancel in doOperation also clears the
            // advice when the user cancelled here.
            m_bNewInventory = true;

            try
            {
                invLocVar.setValue(invLoc);
                invLocVar.setAdvice(true);
            }
            catch (OiisVarSettingException e)
            {
                e.printStackTrace();
            }

            boolean hasUserCancelled = bs.showInventoryLocationDialog();

            if (hasUserCancelled)
            {
                // A cancelled confirmation is reported as an INVALID_PATH failure with an empty
                // message. This sends setupInventoryLocation to its prompt or error path.
                throw new OiipgPathException("",
                                             OiipgPathException.INVALID_PATH);
            }
        }

        String newInvLoc = (String) invLocVar.getValue();

        OiipgFileSystem.checkWritablePath(newInvLoc);

        // verify that the inventory has the same platform as the
        // system

        if (!OiiiInstallAreaControl.readPlatformFile(newInvLoc))
        {
            String title;
            title = OiixResourceBundle.getString("S_HOME_PLATFORM_ERR");

            throw new OiipgPathException(title, OiipgPathException.INVALID_PATH);
        }

        File fInvLoc = new File(newInvLoc);

        // create the directory if it doesn't exist already

        fInvLoc.mkdirs();

        OiiiInstallAreaControl.writePlatformFile(newInvLoc);

        return true;

    } // setInventoryLocation
}
