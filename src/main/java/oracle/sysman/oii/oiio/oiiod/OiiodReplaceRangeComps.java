package oracle.sysman.oii.oiio.oiiod;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This is a Utility for each Set of Replace range comps. The
 * Installed Entry and the replace entries are part of these
 * individual entities
 *
 */
public class OiiodReplaceRangeComps
{
  // Tweaks
  // ******
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 16384;

  /**
   * constructor
   * @param ciieInstall OiiiInstallCompInvEntry
   */
  public OiiodReplaceRangeComps(OiiiInstallCompInvEntry ciieInstall)
  {
    m_oInstallEntry = ciieInstall;
  }

  /**
   * Vector of nodes at each version.  Ensure the order top to bottom exists
   */
  private Vector m_oCompNodes = new Vector();
  /**
   * corresponding installation entry
   */
  private OiiiInstallCompInvEntry m_oInstallEntry;
  /**
   * Collection of replace compoonents if this rangeset
   * is a replace replace range entry
   */
  private Vector m_oReplEntries;

  /**
   * return component node corresponding to specified entry
   * @param compId OiiiCompInstallID
   * @return OiiodDepNode
   */
  public OiiodDepNode getDepNode(OiiiCompInstallID compId)
  {
    OiiodDepNode oNode = null;
    // Returns null when no node matches the ID.
    int index = OiixVectorOps.vectIndexOf(m_oCompNodes, compId);
    if (index != -1)
    {
      oNode = (OiiodDepNode) m_oCompNodes.elementAt(index);
    }
    return oNode;
  }

  /**
   * add another child node
   * @param depNode OiiodDepNode
   */
  public void addDepNode(OiiodDepNode depNode)
  {
    // Insert the new version into our list of versions.  The new version must be
    // inserted to ensure that the versions are sorted from top (latest) to
    // bottom (earliest).
    int size = m_oCompNodes.size();
    int i;
    // Same latest-first insertion as the patch list. A version already present is not added, but
    // the status step below still runs on the node passed in.
    for (i = 0; i < size; i++)
    {
      OiiodDepNode depN =
        (OiiodDepNode) m_oCompNodes.elementAt(i);
      if (depNode.getVersion().equals(depN.getVersion()))
      {
        // The new version is identical to an existing one, we should never
        // attempt to add the same version of a component to our node list.
        break;
      }
      if (depNode.getVersion().laterThan(depN.getVersion()))
      {
        // This is where the new version needs to go.
        m_oCompNodes.insertElementAt(depNode, i);
        break;
      }
    }
    if (i == size)
    {
      // This must be the earliest version so add to end of list.
      m_oCompNodes.addElement(depNode);
    }

    // Set the status of the range comp
    setCompStatus(depNode);
  }

  /**
   * Check to see if this range node contains a corresponding comp
   */
  public boolean isCompInRange(OiiiCompInstallID compId)
  {
    boolean fResult = false;
    // The first, latest node stands for the whole range. An empty set contains nothing, and names
    // must match before the version range is compared.
    if (m_oCompNodes.size() > 0)
    {
      OiiodDepNode dpn = (OiiodDepNode) m_oCompNodes.elementAt(0);
      OiiiCompInstallID oThisRangeID = dpn.getCompInstallID();
      if (oThisRangeID.getName().equals(compId.getName()))
      {
        fResult = oThisRangeID.inSameVersionRange(compId);
      }
    }
    return fResult;
  }

  /**
   * Get all the components in the list, top to bottom
   *
   * @return    node list
   */
  public Vector getAllComps()
  {
    return m_oCompNodes;
  }

  /**
   * Get the node for the only selected range of comps in the group.
   *
   * @return    selected node or null if no node is selected
   */
  public OiiodDepNode getSelectedNode()
  {
    OiiodDepNode oNode = null;
    int size = m_oCompNodes.size();
    // Scans latest first, so when more than one node is selected, the latest one is returned.
    for (int i = 0; i < size; i++)
    {
      OiiodDepNode curNode = (OiiodDepNode) m_oCompNodes.elementAt(i);
      if (curNode.isSelected())
      {
        oNode = curNode;
        break;
      }
    }
    return oNode;
  }

  /**
   *  Set the currently installed version info to help or understand what status
   *  to apply to kind of entries within the rangeset
   *
   * @param  ciieInstall  The new version value
   */
  public void setInstalledVersion(OiiiInstallCompInvEntry ciieInstall)
  {
    // Only nodes added after this call get the new entry and status; nodes already in the list
    // keep theirs.
    m_oInstallEntry = ciieInstall;
  }

  /**
   *  Gets the corresponding installed entry
   *
   * @return    The  The installedInventory value
   */
  public OiiiInstallCompInvEntry getInstalledInventory()
  {
    return m_oInstallEntry;
  }

  /**
   *  Sets the replace comps of this set
   *
   * @param  replEntries  The new replaceComps value
   */
  public void setReplaceComps(Vector replEntries)
  {
    m_oReplEntries = replEntries;
  }

  /**
   *  Return the replace comps presently attached to this set
   *
   * @return    The replaced comps
   */
  public Vector getReplaceComps()
  {
    // Never returns null; an unset list gives a new empty vector each time.
    if (m_oReplEntries == null)
    {
      return new Vector();
    }
    return m_oReplEntries;
  }

  /**
   * Set the initial status of the node by comparing its version
   * with the installed version
   *
   * @param  depNode  The new compStatus value
   */
  private void setCompStatus(OiiodDepNode depNode)
  {
    // Without an installed entry, the node's status and installed version are left untouched. With
    // one, an installed version later than the node gives 3, an equal one gives 5, and an earlier
    // one gives 1.
    if (m_oInstallEntry != null)
    {
      depNode.setInstalledVersion(m_oInstallEntry);
      OiiiVersion oInstalledVer = m_oInstallEntry.getCompInstallID().
          getVersion();
      OiiiVersion oVer = depNode.getVersion();

      // The installed version is later than this node's version
      if (oInstalledVer.laterThan(oVer))
      {
        depNode.setCompStatus(3);
      }

      // This is the installed version
      if (oInstalledVer.equals(oVer))
      {
        depNode.setCompStatus(5);
      }

      // This node's version is later than the installed version
      if (oVer.laterThan(oInstalledVer))
      {
        depNode.setCompStatus(1);
      }

    }
  }

}
