/*
 * A dependency node for one patch level of a component, acting as both a node and a selector.
 * Whether it is selected follows its patches node and the component that owns that patches node,
 * which becomes its parent at construction. Selecting it walks its dependee nodes and asks each
 * dependee patch's patches node to select that patch's version. Deselecting it notifies the
 * listeners of each dependee patch's patches node with problem type 2. setSelected and
 * callListeners calls sent to it have no effect, because its selected state is computed from the
 * patches node and the parent.
 */
package oracle.sysman.oii.oiio.oiiod;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;

public class OiiodDepPatchNode extends OiiodDepNode
  implements OiiodISelector
{
  private OiiodPatchesNode m_oPatchesNode;
  private OiiodDepNode m_oParentNode;
  private Vector m_oDependeeNodes;

  public OiiodDepPatchNode(OiiiCompInvEntry aCompInvEntry, OiiodPatchesNode aPNode)
  {
    super(aCompInvEntry);
    this.m_oPatchesNode = aPNode;

    // The parent is known only through the patches node; with a null patches node it stays null.
    if (this.m_oPatchesNode != null) {
      this.m_oParentNode = this.m_oPatchesNode.getParentNode();
    }
    this.m_oDependeeNodes = new Vector();
  }

  public OiiodPatchesNode getPatchesNode() {
    return this.m_oPatchesNode;
  }

  public OiiodDepNode getParentNode() {
    return this.m_oParentNode;
  }

  public void addDependee(OiiodDepNode aDepNode) {
    if (this.m_oDependeeNodes.indexOf(aDepNode) == -1)
      this.m_oDependeeNodes.addElement(aDepNode);
  }

  public Vector getDependeeNodes()
  {
    return this.m_oDependeeNodes;
  }

  /**
   * Stores the caller's vector itself, so later changes made through either reference are shared.
   */
  public void setDependeeNodes(Vector aDependees)
  {
    this.m_oDependeeNodes = aDependees;
  }

  /**
   * A dependee patch node gets its patch level selected by version; any other dependee goes to an
   * overload that does nothing. Always returns true, and aSelectedCIs is only passed along.
   */
  public boolean select(Vector aSelectedCIs)
  {
    int count = this.m_oDependeeNodes.size();

    for (int i = 0; i < count; i++) {
      OiiodDepNode aDepNode = (OiiodDepNode)this.m_oDependeeNodes.elementAt(i);
      if ((aDepNode instanceof OiiodDepPatchNode))
      {
        OiiodDepPatchNode dpnode = (OiiodDepPatchNode)aDepNode;
        select(dpnode, aSelectedCIs);
      }
      else {
        select(aDepNode, aSelectedCIs);
      }
    }
    return true;
  }

  /**
   * Same test as the base isSelected selector loop, but without the downgrade and
   * already-installed shortcuts.
   */
  public boolean isActiveSelectorPresent() {
    boolean result = false;
    Vector selectors = getSelectors();
    int count = selectors.size();

    for (int i = 0; i < count; i++) {
      OiiodISelector s = (OiiodISelector)selectors.elementAt(i);
      if ((s.isEnforced()) && (s.isSelectedForInstall())) {
        result = true;
        break;
      }
    }
    return result;
  }

  /**
   * Only dependee patch nodes are acted on; plain dependees and aDeselectedCIs are not used, and
   * the result is always true.
   */
  public boolean deselect(Vector aDeselectedCIs) {
    int count = this.m_oDependeeNodes.size();
    for (int i = 0; i < count; i++) {
      OiiodDepNode aDepNode = (OiiodDepNode)this.m_oDependeeNodes.elementAt(i);
      if ((aDepNode instanceof OiiodDepPatchNode)) {
        OiiodDepPatchNode pd = (OiiodDepPatchNode)aDepNode;
        pd.getPatchesNode().callListeners(2);
      }
    }

    return true;
  }

  public boolean equals(OiiiVersion aVersion)
  {
    if (getVersion().equals(aVersion))
      return true;
    return false;
  }

  /**
   * A version is compared with this patch's version; any other object uses the base class's
   * install-ID equality.
   */
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if ((obj instanceof OiiiVersion))
      return equals((OiiiVersion)obj);
    return super.equals(obj);
  }

  /**
   * True only while both the patch level, through the patches node, and the owning component are
   * selected.
   */
  public boolean isSelected()
  {
    return (this.m_oPatchesNode.isSelected()) && (this.m_oParentNode.isSelected());
  }

  public boolean isSelectedForInstall() {
    return (this.m_oPatchesNode.isSelected()) && (this.m_oParentNode.isSelected());
  }

  public boolean isEnforced()
  {
    return this.m_oParentNode.isEnforced();
  }

  public void setSelected(boolean sel)
  {
  }

  public boolean canDeselect(OiiodDepErrorDetails errorDetails) {
    return true;
  }

  public void callListeners(int problem_type)
  {
  }

  /**
   * Calls selectPatchLevel on the dependee's own patches node, with null and the dependee's
   * version.
   */
  private boolean select(OiiodDepPatchNode aPatchNode, Vector aSelectedCIs) {
    OiiodPatchesNode pnode = aPatchNode.getPatchesNode();
    pnode.selectPatchLevel(null, aPatchNode.getVersion());
    return true;
  }

  private boolean select(OiiodDepNode aDepNode, Vector aSelectedCIs) {
    return true;
  }

  /**
   * Participation is inherited from the owning component rather than computed from this node's
   * selectors.
   */
  public boolean canParticipate() {
    return this.m_oParentNode.canParticipate();
  }

  /**
   * Prints this patch's version and then its dependees recursively; every dependee must be a patch
   * node for the cast to hold.
   */
  public void print(String indent) {
    int contains = this.m_oDependeeNodes.size();
    System.out.println(new StringBuffer().append(indent).append("PATCH ").append(getVersion()).toString());
    System.out.println(new StringBuffer().append(indent).append("Contains ").append(contains).append(" Dependee Patches").toString());
    for (int i = 0; i < contains; i++) {
      OiiodDepPatchNode aPN = (OiiodDepPatchNode)this.m_oDependeeNodes.elementAt(i);
      aPN.print(new StringBuffer().append(indent).append("  ").toString());
    }
  }
}
