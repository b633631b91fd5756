/*
 * Joins a component's dependency node to one rule node, holding the selection flag for that
 * membership and the component's own rules for the tree view. The selection flag lives here, while
 * select and deselect delegate to the component node and then notify the registered UI listeners
 * with state 0. Tree children come from setRuleNodes plus the node's patches node.
 */
package oracle.sysman.oii.oiio.oiiod;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifc.OiifcIDepCompObject;
import oracle.sysman.oii.oiif.oiifc.OiifcIDepEngCmpListener;
import oracle.sysman.oii.oiif.oiifc.OiifcIDepEngErrListener;
import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 * Selects a dependency node as a member of a rule of another (selected)
 * component. It is also the component's entry under the rule in the
 * component tree; its children are the component's own rules and patches.
 */
public class OiiodRuleSelector implements OiiodISelector, OiifcIDepCompObject
{
  protected OiiodDepNode m_compNode;
  protected OiiodDepRuleNode m_ruleNode;
  private boolean m_bSelected;
  private Vector m_rules = new Vector();
  private Vector m_uiListeners = new Vector();

  public OiiodRuleSelector(OiiodDepNode compNode, OiiodDepRuleNode ruleNode)
  {
    m_compNode = compNode;
    m_ruleNode = ruleNode;
    // members of a required rule start selected
    m_bSelected = (ruleNode != null) && (ruleNode.getRuleType() == 3);
  }

  public OiiodDepNode getCompNode()
  {
    return m_compNode;
  }

  public OiiodDepRuleNode getRuleNode()
  {
    return m_ruleNode;
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_compNode.getCompInstallID();
  }

  public void setRuleNodes(Vector rules)
  {
    // A null vector becomes empty, so the child walks below never need a null check.
    m_rules = (rules == null) ? new Vector() : rules;
  }

  // OiiodISelector
  // --------------

  public boolean isEnforced()
  {
    return m_ruleNode.isEnforced();
  }

  public boolean isSelected()
  {
    return m_bSelected;
  }

  public boolean isSelectedForInstall()
  {
    int status = m_compNode.getCompStatus();
    // Being selected is not enough: the node's status must also lie in 0 to 3, so a selected node
    // with any other status is not installed.
    return m_bSelected && (status >= 0) && (status <= 3);
  }

  // selecting marks the node for install (merged with its status: an installed node is reinstalled)
  public void setSelected(boolean fSelected)
  {
    m_bSelected = fSelected;
    if (fSelected)
      m_compNode.setCompStatus(0);
  }

  public boolean canParticipate()
  {
    // Both this membership and the rule itself must allow participation.
    return m_bSelected && m_ruleNode.canParticipate();
  }

  public void callListeners(int state)
  {
    for (int i = 0; i < m_uiListeners.size(); i++)
      ((OiifcIDepEngCmpListener) m_uiListeners.elementAt(i)).stateChanged(state);
  }

  // OiifcIDepCompObject
  // -------------------

  public Vector getVisibleChildren()
  {
    Vector v = new Vector();
    for (int i = 0; i < m_rules.size(); i++)
    {
      OiiodDepRuleNode rule = (OiiodDepRuleNode) m_rules.elementAt(i);
      // An invisible rule adds no tree level, and its visible children are merged in its place.
      // The patches node, if any, always comes last.
      if (rule.isVisible())
        v.addElement(rule);
      else
        OiiodDepEngineHelper.mergeVect(v, rule.getVisibleChildren());
    }
    if (m_compNode.hasPatches())
      v.addElement(m_compNode.getPatchesNode());
    return v;
  }

  public Vector getAllChildren()
  {
    Vector v = new Vector(m_rules);
    if (m_compNode.hasPatches())
      v.addElement(m_compNode.getPatchesNode());
    return v;
  }

  public boolean isExpandedByDefault()
  {
    return false;
  }

  public void addUIListener(OiifcIDepEngCmpListener listener)
  {
    m_uiListeners.addElement(listener);
  }

  public String getDescription()
  {
    return m_compNode.getDescription();
  }

  public boolean isSelectable()
  {
    // Refused when the node itself is not selectable, or when the rule is enforced and of type 3,
    // so such a member cannot be dropped.
    return m_compNode.isSelectable() && !(isEnforced() && m_ruleNode.getRuleType() == 3);
  }

  public boolean areAllSubCmpsSelected()
  {
    for (int i = 0; i < m_rules.size(); i++)
    {
      Vector children = ((OiiodDepRuleNode) m_rules.elementAt(i)).getChildren();
      // Every child of every rule is treated as a selector here; with no rules, or only empty
      // ones, the answer is true.
      for (int j = 0; children != null && j < children.size(); j++)
        if (!((OiiodRuleSelector) children.elementAt(j)).isSelected())
          return false;
    }
    return true;
  }

  public int getInstallStatus()
  {
    return m_compNode.getInstallStatus();
  }

  public boolean select(OiifcIDepEngErrListener errorHandler)
  {
    // Always returns true; only deselect can refuse.
    m_compNode.select();
    callListeners(0);
    return true;
  }

  public boolean deselect(OiifcIDepEngErrListener errorHandler)
  {
    if (!isSelectable())
    {
      // The refusal is reported as "rule name: component name" when a handler is given. Either way
      // the node is left untouched and no listener is called.
      if (errorHandler != null)
        errorHandler.processError(m_ruleNode.getDisplayName() + ": " + m_compNode.getDisplayName(), null);
      return false;
    }
    m_compNode.deselect();
    callListeners(0);
    return true;
  }

  public boolean equals(Object o)
  {
    // An OiiiCompInstallID equal to the node's install ID counts as equal to this selector;
    // anything else falls back to identity.
    if (o instanceof OiiiCompInstallID)
      return getCompInstallID().equals(o);
    return super.equals(o);
  }

  public int hashCode()
  {
    // Identity based, like the fallback in equals.
    return System.identityHashCode(this);
  }

  public String toString()
  {
    return m_compNode.getDisplayName();
  }
}
