/*
 * Collects the rule nodes that block a component selection or deselection and turns them into
 * display lines when first asked. Callers add rules with addProblemRule and check hasErrors, then
 * call getErrorLines. That call builds the line list once, based on the type given to the
 * constructor, and caches it, so rules added after the first call never show up in it. Selection
 * details list each rule followed by its indented OSP selections. Deselection details number each
 * rule by its parent node and list its direct children.
 */
package oracle.sysman.oii.oiio.oiiod;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiiodDepErrorDetails
{
  /**
   * Type codes for the constructor; getErrorLines switches on the literal values 1 and 2.
   */
  public static final int S_SELECTION_ERROR = 1;
  public static final int S_DESELECTION_ERROR = 2;
  private OiiodDepRuleNode m_oRuleNode;
  private Vector m_oRules;

  private int m_nType;
  private boolean m_bFoundTopLevel;
  /**
   * Cached output lines, null until getErrorLines first runs; the create methods append to it, so
   * it must be allocated before they are called.
   */
  private Vector m_oTree;

  public OiiodDepErrorDetails(int aType)
  {
    this.m_nType = S_SELECTION_ERROR;
    this.m_bFoundTopLevel = false;

    this.m_nType = aType;
    this.m_oRules = new Vector();
  }

  /**
   * Adds each direct child of the rule node as a line made of two spaces and the child's toString.
   */
  private void getOneLevelChildren(OiiodDepRuleNode aNode, Vector aCollection)
  {
    String indentString = "  ";
    Vector children = aNode.getChildren();
    int count = children.size();
    for (int i = 0; i < count; i++) {
      OiiodISelector child = (OiiodISelector)children.elementAt(i);
      aCollection.addElement(new StringBuffer().append(indentString).append(child).toString());
    }
  }

  public boolean hasErrors()
  {
    if (this.m_oRules.size() > 0)
      return true;
    return false;
  }

  /**
   * Same as getOneLevelChildren, but walks the node's OSP selections, cast to OiiodRuleSelector.
   */
  private void getOSPSelectedChildren(OiiodDepRuleNode aNode, Vector aCollection)
  {
    String indentString = "  ";
    Vector children = aNode.getOSPSelections();
    int count = children.size();
    for (int i = 0; i < count; i++) {
      OiiodRuleSelector child = (OiiodRuleSelector)children.elementAt(i);
      aCollection.addElement(new StringBuffer().append(indentString).append(child).toString());
    }
  }

  private void createSelectionErrors()
  {
    String title = OiixResourceBundle.getString("S_DEPTREE_SEL_DETAILS");
    String rulemsg = OiixResourceBundle.getString("S_DEPTREE_RULE_DETAILS");
    this.m_oTree.addElement(title);
    int count = this.m_oRules.size();

    for (int i = 0; i < count; i++) {
      OiiodDepRuleNode aNode = (OiiodDepRuleNode)this.m_oRules.elementAt(i);
      Object[] vars = { aNode.toString() };
      this.m_oTree.addElement(MessageFormat.format(rulemsg, vars));
      getOSPSelectedChildren(aNode, this.m_oTree);
    }
  }

  private void createDeSelectionWarnings()
  {
    String title = OiixResourceBundle.getString("S_DEPTREE_SEL_DETAILS");
    String rulemsg = OiixResourceBundle.getString("S_DEPTREE_RULE_DETAILS");
    this.m_oTree.addElement(title);
    int count = this.m_oRules.size();

    for (int i = 0; i < count; i++) {
      OiiodDepRuleNode aNode = (OiiodDepRuleNode)this.m_oRules.elementAt(i);
      Object[] vars = { aNode.toString() };
      this.m_oTree.addElement(MessageFormat.format(rulemsg, vars));
      getOSPSelectedChildren(aNode, this.m_oTree);
    }
  }

  /**
   * Each rule gives a numbered line with its parent node, a line with the rule text, its direct
   * children indented, and a blank separator. A rule of type 1 gets no S_REQUIRED suffix; for
   * example, a second rule of type 1 yields "2. <parent>" then "<rule>" alone.
   */
  private void createDeSelectionErrors() {
    String title = OiixResourceBundle.getString("S_ERROR_CMP_DESEL_DETAILS");
    this.m_oTree.addElement(title);
    int count = this.m_oRules.size();

    for (int i = 0; i < count; i++) {
      OiiodDepRuleNode aNode = (OiiodDepRuleNode)this.m_oRules.elementAt(i);
      this.m_oTree.addElement(new StringBuffer().append(i + 1).append(". ").append(aNode.getParentNode().toString()).toString());
      String requiredMsg = OiixResourceBundle.getString("S_REQUIRED");
      if (aNode.getRuleType() == 1) {
        requiredMsg = "";
      }
      this.m_oTree.addElement(new StringBuffer().append(aNode.toString()).append(requiredMsg).toString());
      getOneLevelChildren(aNode, this.m_oTree);
      this.m_oTree.addElement("\n");
    }
  }

  public void addProblemRule(OiiodDepRuleNode aRuleNode)
  {
    this.m_oRules.addElement(aRuleNode);
  }

  public Vector getErrorLines() {
    if (this.m_oTree == null) {
      this.m_oTree = new Vector();

      // Any other type leaves the list empty, and that empty list is still cached.
      switch (this.m_nType) {
      case 1:
        createSelectionErrors();
        break;
      case 2:
        createDeSelectionErrors();
      }
    }

    return this.m_oTree;
  }
}
