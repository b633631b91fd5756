package oracle.sysman.oii.oiio.oiiod;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifc.OiifcIDepEngCmpListener;
import oracle.sysman.oii.oiif.oiifc.OiifcIDepEngErrListener;
import oracle.sysman.oii.oiif.oiifc.OiifcIDepPatchObject;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Holds the patch versions available for one parent component, kept latest first, together with
 * their selection state. The status starts at 6, the same value setSelected(false) gives.
 */
public class OiiodPatchesNode
  implements OiifcIDepPatchObject
{
  // Tweaks
  // ******
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 16384;

  /**
   *  Parent component
   */
  private OiiodDepNode m_oParentNode;
  /**
   * All available patches
   */
  private Vector m_oPatchNodes;
  /**
   * minimum required patch level
   */
  private OiiiVersion m_oMinimumPatchLevel;
  /**
   * selected patch level
   */
  private OiiiVersion m_oSelectedPatchLevel;
  /**
   * UI listeners
   */
  private Vector m_oUIListeners;
  /**
   * whether selected or not
   */
  private boolean m_bSelected;
  /**
   * install status
   */
  private int m_nCompStatus;
  /**
   * corresponding install entry
   */
  private OiiiInstallPatchInvEntry m_oInstallEntry;
  /**
   * name to display
   */
  private String m_sName;

  // Constructor
  // -----------
  /**
   * Constructor
   * @param pdnParent OiiodDepNode
   */
  public OiiodPatchesNode(OiiodDepNode pdnParent)
  {
    // Set the parent of this node
    m_oParentNode = pdnParent;

    // Create the holder objects
    m_oUIListeners = new Vector();
    m_oPatchNodes = new Vector();

    // Default values for some members
    m_oMinimumPatchLevel = null;
    m_oSelectedPatchLevel = null;
    m_bSelected = false;
    m_nCompStatus = 6;
    m_oInstallEntry = null;
    m_sName = OiixResourceBundle.getString("S_CT_PATCH");
  }

  /**
   * return display name
   * @return String
   */
  public String getDisplayName()
  {
    return m_sName;
  }

  // Interface internals
  // -------------------

  /**
   * get parent component node
   * @return OiiodDepNode
   */
  public OiiodDepNode getParentNode()
  {
    return m_oParentNode;
  }

  /**
   * get node for a specific patch
   * @param ver OiiiVersion
   * @return OiiodDepPatchNode
   */
  public OiiodDepPatchNode getPatchNode(OiiiVersion ver)
  {
    OiiodDepPatchNode node = null;
    // Returns null when no patch has that version.
    int index = OiixVectorOps.vectIndexOf(m_oPatchNodes, ver);
    if (index != -1)
      node = (OiiodDepPatchNode) m_oPatchNodes.elementAt(index);
    return node;
  }

  /**
   * addition of patch releases
   * @param node OiiodDepPatchNode
   */
  public void addPatchNode(OiiodDepPatchNode node)
  {
    // Insert the new patch into our list of patches.  The new patch must be
    // inserted to ensure that the patches are sorted from top (latest) to
    // bottom (earliest)
    int iPatchCount = m_oPatchNodes.size();
    int i;
    // Walks the latest-first list and inserts before the first earlier version. An equal version
    // stops the walk without adding, so each version appears once. With 3, 2, 1, adding 2.5 lands
    // at index 1, and adding 0.5 is appended at the end.
    for (i = 0; i < iPatchCount; i++)
    {
      OiiodDepNode patchNode =
        (OiiodDepPatchNode) m_oPatchNodes.elementAt(i);
      if (node.getVersion().equals(patchNode.getVersion()))
      {
        break;
      }
      if (node.getVersion().laterThan(patchNode.getVersion()))
      {
        m_oPatchNodes.insertElementAt(node, i);
        break;
      }
    }
    if (i == iPatchCount)
      m_oPatchNodes.addElement(node);
  }

  /**
   * return possible patch 'versions'
   * @return Vector
   */
  public Vector getAllPatches()
  {
    return m_oPatchNodes;
  }

  /**
   * return levels relevant given selected patch
   * @return Vector
   */
  public Vector getPatchLevels()
  {
    Vector patchLevels = new Vector();
    int patchCount = m_oPatchNodes.size();
    OiiodDepPatchNode node = null;
    OiiiVersion ver = null;

    // Note: The logic used below forces the user to make a choice between
    // exising patches
    boolean fFound = false;
    // The minimum level is the latest patch that has an active selector. When none has one, the
    // level is cleared without notifying listeners; a found level notifies through
    // setMinimumPatchLevel.
    for (int i = 0; i < patchCount; ++i)
    {
      node = (OiiodDepPatchNode) m_oPatchNodes.elementAt(i);
      ver = node.getVersion();
      if (node.isActiveSelectorPresent())
      {
        this.setMinimumPatchLevel(ver);

        fFound = true;
        break;
      }
    }
    if (!fFound)
    {
      m_oMinimumPatchLevel = null;
    }

    for (int i = 0; i < patchCount; ++i)
    {
      ver =
        ( (OiiodDepPatchNode) m_oPatchNodes.
         elementAt(i)).getVersion();
      // Because the list is latest first, levels are taken down to the minimum inclusive. With 3,
      // 2, 1 and an active selector on 2, the result is 3 and 2; with no minimum, all levels are
      // returned.
      if (m_oMinimumPatchLevel != null)
      {
        if (m_oMinimumPatchLevel.laterThan(ver))
        {
          break;
        }
      }

      patchLevels.addElement(ver);
    }
    return patchLevels;
  }

  /**
   * required dependency for current patch level
   * @return OiiiVersion
   */
  public OiiiVersion getMinimumPatchLevel()
  {
    return m_oMinimumPatchLevel;
  }

  /**
   * set patch level required for installation
   * @param ver OiiiVersion
   */
  public void setMinimumPatchLevel(OiiiVersion ver)
  {
    m_oMinimumPatchLevel = ver;
    this.callListeners(2);
  }

  /**
   * which patch has been selected
   * @return OiiiVersion
   */
  public OiiiVersion getSelectedPatchLevel()
  {
    return m_oSelectedPatchLevel;
  }

  /**
   * Selects this node when an installed entry is available
   * and sets the corresponding status.
   */
  public void setupPatchLevels()
  {
    // Nothing to do when there are no child patch nodes
    if (!this.hasPatches())
      return;

    // Trigger the force selection of installentry as and when available. Also set the status
    if (this.getInstalledVersion() != null)
    {
      this.setSelected(true);
    }

    if (this.isSelected())
    {
      this.setCompStatus(0);
    }
  }

  /**
   * Indicates about the availabilty different versions of patches
   * @return boolean
   */
  public boolean hasPatches()
  {
    if (m_oPatchNodes.size() <= 0)
      return false;
    else
      return true;
  }

  /**
   * select a patch level
   * @param ver OiiiVersion
   */
  public void setSelectedPatchLevel(OiiiVersion ver)
  {
    // The level is stored before setSelected, so the refinement in setCompStatus compares against
    // the new level. Listeners then hear 1 and 8, followed by 32 and 2.
    m_oSelectedPatchLevel = ver;
    this.setSelected(true);
    this.callListeners(32);
    this.callListeners(2);
  }

  /**
   * chose a particular patch level
   * @param errorHandler OiifcIDepEngErrListener
   * @param ver OiiiVersion
   * @return boolean
   */
  public boolean selectPatchLevel(OiifcIDepEngErrListener errorHandler,
                                  OiiiVersion ver)
  {
    // If the patch set node is not active then select node first
    if ( (errorHandler != null) && !isSelected())
      return true;

    // Refuse an earlier level while the selected later patch has active selectors
    if ( (m_oSelectedPatchLevel != null) &&
        m_oSelectedPatchLevel.laterThan(ver) &&
        isActiveSelectorPresent(m_oSelectedPatchLevel))
      return false;

    // Reached when the node is selected or no handler was given, and no downgrade was refused. The
    // patch node is selected only after the level is recorded.
    OiiodDepPatchNode pdn = this.getPatchNode(ver);
    this.setSelectedPatchLevel(ver);

    // Select if there is no choices
    pdn.select(new Vector());

    return true;
  }

  /**
   * null, no children
   * @return Vector
   */
  public Vector getChildren()
  {
    return null;
  }

  /**
   * null, no children
   * @return Vector
   */
  public Vector getAllChildren()
  {
    return null;
  }

  /**
   * null, no children
   * @return Vector
   */
  public Vector getVisibleChildren()
  {
    return null;
  }

  // Display bits
  // ------------

  /**
   * get name to display
   * @return String
   */
  public String toString()
  {
    return this.getDisplayName();
  }

  /**
   *  Returns the description for this node
   *
   * @return    description, empty string if node not decorated
   */
  public String getDescription()
  {
    String sDesc = "";
    // Empty when no level is selected.
    if (m_oSelectedPatchLevel != null)
    {
      sDesc = this.getPatchNode(m_oSelectedPatchLevel).getDescription();
    }
    return sDesc;
  }

  /**
   * should folder be expanded by default
   * @return boolean
   */
  public boolean isExpandedByDefault()
  {
    return true;
  }

  /**
   * return corresponding component id
   * @return OiiiCompInstallID
   */
  public OiiiCompInstallID getCompInstallID()
  {
    OiiiCompInstallID cid = null;

    // Null when no level is selected.
    if (m_oSelectedPatchLevel != null)
    {
      cid = (this.getPatchNode(m_oSelectedPatchLevel)).getCompInstallID();
    }

    return cid;
  }

  /**
   * add listener to property
   * @param oif OiifcIDepEngCmpListener
   */
  public void addUIListener(OiifcIDepEngCmpListener oif)
  {
    m_oUIListeners.addElement(oif);

  }

  // Internal
  // --------

  /**
   * Is this patch set available to be selected
   * @return boolean
   */
  public boolean isVisible()
  {
    return true;
  }

  // Selection, query

  /**
   * Is this patch set selected - This is expanded a bit to
   * consider whether this patchset is in stage first, considering
   * that this is the basement for the patch nodes that are in stage
   * @return boolean
   */
  public boolean isSelected()
  {
    // Check if the component node is in stage else return immediately
    if (m_oParentNode.isSelected() && (m_oParentNode.getCompStatus() != 3))
    {
      // m_bSelected counts only while the parent is selected and its status is not 3; otherwise
      // false is reported whatever this node holds.
      return m_bSelected;
    }

    return false;
  }

  /**
   * is this patch node going to participate in the installation
   * @return boolean
   */
  public boolean isSelectedForInstall()
  {
    // If the component is not in stage at all then it will definitely not
    // participate in the installation process.
    if (m_oParentNode.getCompStatus() == 3)
      return false;

    // Unlike isSelected, this does not check the parent's own selection, only its status 3.
    return m_bSelected;
  }

  /**
   * set patch node as selected and update the status accordingly
   * @param fSelected boolean
   */
  public void setSelected(boolean fSelected)
  {
    // Selection maps to status 0 and deselection to 6, both passed through setCompStatus.
    // Listeners then hear 1 and 8.
    m_bSelected = fSelected;
    if (m_bSelected)
      this.setCompStatus(0);
    else
      this.setCompStatus(6);

    // Notify interested parties their UI
    // may need to be updated.
    this.callListeners(1);
    this.callListeners(8);
  }

  /**
   * is this selectable
   * @return boolean
   */
  public boolean isSelectable()
  {
    boolean bSelectable = false;

    // Status 3 is never selectable, and statuses 2 and 5 always are. Any other status is
    // selectable only when no patch at or above the parent's version has an active selector.
    // getInstallStatus may first reset the status to 6.
    if (this.getInstallStatus() != 3)
    {
      if ( (this.getInstallStatus() != 2) &&
          (this.getInstallStatus() != 5))
      {
        if (!isActiveSelectorPresent(m_oParentNode.getCompInstallID().
                                     getVersion()))
        {
          bSelectable = true;
        }
      }
      else
      {
        bSelectable = true;
      }
    }

    return bSelectable;
  }

  /**
   * Check if all required and selected subcomponents are
   * selected - Must not be reached for Patches
   *
   * @return boolean
   */
  public boolean areAllSubCmpsSelected()
  {
    return true;
  }

  /**
   * refine the status by comparing the selected patch level with the
   * installed version
   * @param nStatus to be refined
   * @return The refined status with status of a PDN
   */
  public int calcPatchStatus(int nStatus)
  {
    // With an installed entry, the selected level is ranked against it: later gives 1, earlier
    // gives 3, equal gives 5. Without one, a selected level gives 0; otherwise the given status is
    // returned unchanged.
    int nAddnlStatus = nStatus;
    if (m_oInstallEntry != null)
    {
      OiiiVersion verInstall = this.getInstalledVersion();
      if (m_oSelectedPatchLevel.laterThan(verInstall))
        nAddnlStatus = 1;

      if (verInstall.laterThan(m_oSelectedPatchLevel))
        nAddnlStatus = 3;

      if (m_oSelectedPatchLevel.equals(verInstall))
        nAddnlStatus = 5;
    }
    else
    {
      if (m_oSelectedPatchLevel != null)
      {
        nAddnlStatus = 0;
      }
    }

    return nAddnlStatus;
  }

  /**
   * Initial set up of the statuses
   */
  public void calcInitStatus()
  {
    // Starting from 6, the result stays 6 only when there is neither an installed entry nor a
    // selected level.
    this.setCompStatus(this.calcPatchStatus(6));
  }

  /**
   * Set the status of the patch, refined with calcPatchStatus
   * @param nStatus proposed status
   */
  public void setCompStatus(int nStatus)
  {
    // The proposed status is not stored directly. OiiodDepNode.computeCorrectStatus weighs it
    // against the current status after that status has been refined.
    int nRefined = calcPatchStatus(m_nCompStatus);

    // Update the real status if it deserves to be updated
    m_nCompStatus = OiiodDepNode.computeCorrectStatus(nRefined, nStatus);
  }

  /**
   * returns status of concern
   * @return int
   */
  public int getInstallStatus()
  {
    // Reset the status if the parent is in a state which disables the
    // installation of any updates to the patch
    if (!m_oParentNode.isSelected() ||
        (m_oParentNode.getCompStatus() == 3))
    {
      // Querying the status has a side effect: when the parent is unselected or has status 3, the
      // status is set back through setCompStatus(6).
      setCompStatus(6);
    }
    return m_nCompStatus;
  }

  /**
   * setup corresponding installed entry
   * @param ipaInvEntry OiiiInstallPatchInvEntry
   */
  public void setInstalledVersion(OiiiInstallPatchInvEntry ipaInvEntry)
  {
    m_oInstallEntry = ipaInvEntry;
  }

  /**
   * return inventory entry
   * @return OiiiInstallPatchInvEntry
   */
  public OiiiInstallPatchInvEntry getInstallInvEntry()
  {
    return m_oInstallEntry;
  }

  /**
   * get corresponding version
   * @return OiiiVersion
   */
  public OiiiVersion getInstalledVersion()
  {
    OiiiVersion iv = null;
    if (m_oInstallEntry != null)
    {
      iv = m_oInstallEntry.getCompInstallID().getVersion();
    }

    return iv;
  }

  // Actions
  // -------

  /**
   * select this node
   * @param errorHandler OiifcIDepEngErrListener
   * @return boolean
   */
  public boolean select(OiifcIDepEngErrListener errorHandler)
  {
    this.setSelected(true);
    // Without a selected level, only this node is selected.
    if (m_oSelectedPatchLevel != null)
    {
      this.getPatchNode(m_oSelectedPatchLevel).select(new Vector());
    }

    return true;
  }

  /**
   * deselect this node
   * @param errorHandler OiifcIDepEngErrListener
   * @return boolean
   */
  public boolean deselect(OiifcIDepEngErrListener errorHandler)
  {
    // Refuse to deselect in the combination of this node's and the parent's
    // status that does not allow it
    if (((m_nCompStatus == 2) || (m_nCompStatus == 1)) &&
        (m_oParentNode.getCompStatus() == 2))
    {
      // The refusal is reported through the handler and the selection is left unchanged, so this
      // path needs a non-null handler.
      errorHandler.processError(OiixResourceBundle.getString(
          "S_ERROR_PATCH_DESEL"), null);
      return false;
    }
    // This node is deselected first, then the selected patch node.
    this.setSelected(false);
    if (m_oSelectedPatchLevel != null)
    {
      this.getPatchNode(m_oSelectedPatchLevel).deselect(new Vector());
    }
    return true;
  }

  /**
   * Check whether any patch at or above the given version has an
   * active selector
   * @param verMinRequired The min Patch Level required for the child node
   * @return The Flag to take action about the related selectors behaviors
   */
  private boolean isActiveSelectorPresent(OiiiVersion verMinRequired)
  {
    // Relies on latest-first order: the loop stops at the first version earlier than
    // verMinRequired, so only versions at or above it are checked. With 3, 2, 1 and a minimum of
    // 2, only 3 and 2 are examined.
    int nCount = m_oPatchNodes.size();
    OiiodDepPatchNode pdn = null;
    OiiiVersion ver = null;
    boolean fActivePSHSelPresent = false;
    for (int i = 0; i < nCount; i++)
    {
      pdn = (OiiodDepPatchNode) m_oPatchNodes.elementAt(i);
      ver = pdn.getVersion();

      if (verMinRequired.laterThan(ver))
        break;

      // Check if this patch has any active selectors
      if (pdn.isActiveSelectorPresent())
      {
        fActivePSHSelPresent = true;
        break;
      }
    }

    return fActivePSHSelPresent;
  }

  /**
   *  Call this portions listeners whose characteristics or state may
   *  have changed
   *
   * @param  state  the state that indicates what has changed
   */
  public void callListeners(int state)
  {
    int iCount = m_oUIListeners.size();
    for (int i = 0; i < iCount; i++)
    {
      ( (OiifcIDepEngCmpListener) m_oUIListeners.elementAt(i)).stateChanged(
          state);
    }
  }

  /**
   * print content
   * @param sLeader String
   */
  public void print(String sLeader)
  {
    int size = m_oPatchNodes.size();
    OiiodDepPatchNode pdn = null;

    System.out.println(new StringBuffer(String.valueOf(sLeader)).append(
        "Contains ").append(size).append(" Patches").toString());
    for (int i = 0; i < size; i++)
    {
      pdn = (OiiodDepPatchNode) m_oPatchNodes.elementAt(i);
      pdn.print(new StringBuffer(String.valueOf(sLeader)).append("  ").toString());
    }
  }

}
