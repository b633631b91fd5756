package oracle.sysman.oii.oiio.oiiod;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiis.OiisDepRule;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * A patch set node is always enforced and selected and cannot be deselected; setSelected has no
 * effect.
 */
public class OiiodPatchSetNode
  extends OiiodDepNode
  implements OiiodISelector
{
  // Tweaks
  // ******
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 16384;

  /**
   * Constructor
   * @param phdPatch OiiiStageCompInvEntry
   */
  public OiiodPatchSetNode(OiiiStageCompInvEntry phdPatch)
  {
    super(phdPatch);
  }

  /**
   * patches contained in PatchHead Definition
   */
  private Vector m_oPatchNodes = new Vector();

  // OiiodISelector
  // --------------

  /**
   * is this selector enforced
   * @return boolean
   */
  public boolean isEnforced()
  {
    // The user has to install Patchsets if it contains anything
    // Also the user can't change this
    return true;
  }

  /**
   * is this selector already selected (default)
   * @return boolean
   */
  public boolean isSelected()
  {
    // Patchset is enforced and hence it will always be selected
    return true;
  }

  /**
   * is this selected for install
   * @return boolean
   */
  public boolean isSelectedForInstall()
  {
    // Patchset is enforced and hence it will always be selected
    return true;
  }

  /**
   * setup children as a collection of patches
   * @return Vector
   */
  public Vector getPatchSelectors()
  {
    // Starts with room for 5 elements and grows by 5.
    Vector vectPatchSelectors = new Vector(5, 5);
    OiiodRuleSelector sel;
    int iCount = m_oPatchNodes.size();
    OiiodDepPatchNode node;
    OiiodDepRuleNode ruleNode;
    String sRuleName = OiixResourceBundle.getString("S_REQUIRED_DEPS");
    for (int i = 0; i < iCount; i++)
    {
      node = (OiiodDepPatchNode) m_oPatchNodes.elementAt(i);

      // Construct a Required rule node to combine the root component
      // which will be the patchset node and the patch.
      OiisDepRule rule = new OiisDepRule(sRuleName, 3, sRuleName, new Vector(1));
      // A fresh type 3 rule is built per patch on every call, tying the patch's parent component
      // to this patch set node.
      ruleNode = new OiiodDepRuleNode(this, rule);

      // Mark the patch's parent node as not in stage before building the
      // selector from it
      node.getParentNode().setNotInStage(true);
      sel = new OiiodRuleSelector(node.getParentNode(), ruleNode);
      // Patches that share a parent component yield only one selector, matched by component
      // install ID.
      if (OiixVectorOps.vectIndexOf(vectPatchSelectors, sel.getCompInstallID())
          == -1)
      {
        vectPatchSelectors.addElement(sel);
      }
    }

    return vectPatchSelectors;
  }

  /**
   * select this node
   * @param fSelected boolean
   */
  public void setSelected(boolean fSelected)
  {
    // Patchsets can't be unselected
    return;
  }

  /**
   * is the node selectable
   * @return boolean
   */
  public boolean isSelectable()
  {
    return false;
  }

  /**
   * is it alright to unselect this node
   * @param details OiiodDepErrorDetails
   * @return boolean
   */
  public boolean canDeselect(OiiodDepErrorDetails details)
  {
    return false;
  }

  // Internals
  // ---------

  /**
   * add another patch
   * @param pdnPatch OiiodDepPatchNode
   */
  public void addPatchNode(OiiodDepPatchNode pdnPatch)
  {
    if (m_oPatchNodes.indexOf(pdnPatch) == -1)
      m_oPatchNodes.addElement(pdnPatch);
  }

  /**
   * return all patches
   * @return Vector
   */
  public Vector getPatches()
  {
    return m_oPatchNodes;
  }

}
