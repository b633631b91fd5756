package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import oracle.sysman.oii.oiif.oiifd.OiifdRemoveDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiLibInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisDialogLibLoader;
import oracle.sysman.oii.oiis.OiisLibraryLoader;
import oracle.sysman.oii.oiis.OiisPatchSetInstallation;
import oracle.sysman.oii.oiis.OiisQueryLibLoader;

/**
 * Deinstall session that caches action, query and dialog library loaders. It keeps no component or
 * patch set installations and has no main frame.
 */
public class OiicDeinstallSession extends OiicDelSession implements OiicInstallTimeSession
{

    private static final boolean    s_debug         = false;

    private static final int        s_debugCategory = 4;

    /**
     * 
     * OiicDeinstallSession - Constructor
     * 
     * @param remDlg
     *            reference to <code>OiifdRemoveDlg</code>
     */
    public OiicDeinstallSession(OiifdRemoveDlg remDlg)
    {
        super(remDlg);
        // One loader table per library type, indexed as in getLibLoader: 0 action, 1 query, 2
        // dialog.
        for (int i = 0; i < 3; i++)
            m_IDsToLibLoaders[i] = new Hashtable();
    }

    // Actions phase object
    OiicInstallActionsPhase m_actionsPhase         = null;

    /**
     * Hashtable that maps OiiiLibIDs to their corresponding library loaders for action, query
     * and dialog libs.
     */

    private Hashtable[]     m_IDsToLibLoaders       = new Hashtable[3];

    /**
     * Starts the deinstall actions phase.
     */

    public void startInstall()
    {
        m_actionsPhase = new OiicInstallActionsPhase(this, m_remDlg);
        m_actionsPhase.setupListeners();
    }

    /**
     * Get an action library loader given its library ID. See <code>OiiiLibraryID</code>>.
     */
    public OiisActionLibLoader getActionLibLoader(OiiiLibraryID libID) throws IOException
    {
        return (OiisActionLibLoader) getLibLoader(libID, 0);
    }

    /**
     * Returns the cached loader for libID and libType, creating it from the install inventory's
     * compatible entry on first use. Returns null when no compatible entry exists. A libType
     * outside 0 to 2 throws ArrayIndexOutOfBoundsException at the table lookup.
     */
    public OiisLibraryLoader getLibLoader(OiiiLibraryID libID, int libType) throws IOException
    {
        OiiiInstallAreaControl areaCont = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiAreaInventory inv = areaCont.getInstallInventory();
        // We may not need to worry about synchronization because library
        // loading
        // may not take place multi-threaded.
        if (!m_IDsToLibLoaders[libType].containsKey(libID))
        {
            // Need to add them all if it won't be found.
            OiiiLibInvEntry le = inv.getCompatLibEntry(libID, libType, OiicInstVersion.getInstallerVersion());

            // If cannot get compatible library, return null
            if (le == null)
                return null;

            String libLoc = le.getLocation();
            // A relative library location is converted to an absolute path
            // before using it to create a library loader.
            OiiiLibraryID actLibID = le.getLibraryID();
            // Relative locations are resolved through the area control so the loader always
            // receives an absolute path.
            if (!(new File(libLoc)).isAbsolute())
            { // The path is relative, so map it to an absolute path
                libLoc = areaCont.genLibLoc(libLoc);
            }

            OiisLibraryLoader osll = null;

            switch (libType)
            {
            case 0:
                osll = new OiisActionLibLoader(libLoc);
                break;
            case 1:
                osll = new OiisQueryLibLoader(libLoc);
                break;
            case 2:
                osll = new OiisDialogLibLoader(libLoc);
                break;
            default:
                break;
            }

            // The loader is cached under both the ID actually found and the ID requested, so a
            // later request for either returns the same loader without another inventory lookup.
            m_IDsToLibLoaders[libType].put(actLibID, osll);
            m_IDsToLibLoaders[libType].put(libID, osll);
            // Both keys now map to the same loader, so reading by the found ID returns it.
            libID = actLibID;
        }
        return (OiisLibraryLoader) m_IDsToLibLoaders[libType].get(libID);
    }

    public OiisCompInstallation getCompInstall(OiiiCompInstallID compInstallID)
    {
        // Deinstall session doesn't maintain component installations.
        return null;
    }

    public OiisPatchSetInstallation getPSetInstall(OiiiPatchSetInstallID psetInstallID)
    {
        // Deinstall session doesn't maintain patch set installations.
        return null;
    }

    public OiifmMainFrame getMainFrame()
    {
        return null;
    }

    public int getOHIndex()
    {
        return 0; // No use for deinstall
    }

}
