package oracle.sysman.oii.oiio.oiiod;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifc.OiifcIDepEngCmpListener;
import oracle.sysman.oii.oiif.oiifc.OiifcIDepRuleObject;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisDepRule;
import oracle.sysman.oii.oiis.OiisDepRuleComp;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * A rule node under one parent component. Its selectors are what the user picks among, and the
 * rule type sets how many must be picked: type 3 needs every selector, type 1 needs at least one.
 */
public class OiiodDepRuleNode
  implements OiifcIDepRuleObject,
  OiiodISelector
{
  // Tweaks
  // ******
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 16384;

  /**
   * id of rule 
   */
  private OiisDepRule m_oRuleId;
  /**
   * name of rule
   */
  private String m_oName;
  /**
   * type of rule
   */
  private int m_nRuleType;
  /**
   * parent of this rule
   */
  private OiiodDepNode m_oParentNode;
  /**
   * comps upon which this rule depends
   */
  private Vector m_oCompNodes;
  /**
   * component selector chilren
   */
  private Vector m_oRuleSelectors;
  /**
   * whether to show to user
   */
  private boolean m_bAsk;
  /**
   * whether to expand
   */
  private boolean m_bExpandedByDefault;
  /**
   * UI listeners
   */
  private Vector m_oUIListeners;

  /**
   * Dep Rule Node
   * @param parent private OiiodDepNode
   * @param ruleId private OiisDepRule
   */
  public OiiodDepRuleNode(OiiodDepNode parent, OiisDepRule ruleId)
  {
    m_oRuleId = ruleId;
    m_oName = ruleId.getName();
    m_nRuleType = ruleId.getType();
    m_oParentNode = parent;
    m_bExpandedByDefault = true;
    m_oCompNodes = new Vector();
    m_oRuleSelectors = new Vector();
    m_oUIListeners = new Vector();
  }

  /**
   * compare with another object's name & parent
   * @param o Object
   * @return boolean
   */
  public boolean equals(Object o)
  {
    // Two rule nodes are equal when they are the same object, or when they share an internal name
    // and have equal parent nodes. The display name plays no part.
    if (o != null)
    {
      if (super.equals(o))
      {
        return true;
      }
      else if (o instanceof OiiodDepRuleNode)
      {
        if (((OiiodDepRuleNode) o).getInternalName().equals(this.
          getInternalName()) &&
            ( (OiiodDepRuleNode) o).
            getParentNode().equals(this.getParentNode()))
        {
          return true;
        }
      }
    }

    return false;
  }

  // OiifcIDepRuleObject
  // -------------------
  /**
   * get name to display
   * @return String
   */
  public String getDisplayName()
  {
    // one-or-more rule
    if (this.getRuleType() == 1)
    {
      // Type 1 names get the resource suffix appended on every call, and m_oName itself is left
      // unchanged.
      String s = OiixResourceBundle.getString("S_ONE_OR_MORE");
      return new StringBuffer(String.valueOf(m_oName)).append(s).toString();
    }

    // required rule
    if (this.getRuleType() == 3)
    {
      // For a type 3 rule the stored name is overwritten with the resource string. After the first
      // call, m_oName and toString no longer give the name from the rule id.
      m_oName = OiixResourceBundle.getString("S_REQUIRED_DEPS");
    }
    return m_oName;
  }

  /**
   * Return rule type
   * @return int
   */
  public int getRuleType()
  {
    return m_nRuleType;
  }

  /**
   * Get the unirestricted name of the rule
   *
   * @return  the unrestricted name of the rule
   */
  public String getInternalName()
  {
    return m_oRuleId.getInternalName();
  }

  /**
   * Get the parent node of this component
   * */
  public OiiodDepNode getParentNode()
  {
    return m_oParentNode;
  }

  /**
   * is this rule enforced
   * @return boolean
   */
  public boolean isEnforced()
  {
    // A rule only binds while its parent component is selected.
    return m_oParentNode.isSelected();
  }

  /**
   * is this rule open to selection
   * @return boolean
   */
  public boolean canParticipate()
  {
    return m_oParentNode.canParticipate();
  }

  /**
   * is this selected (default)
   * @return boolean
   */
  public boolean isSelected()
  {
    return true;
  }

  /**
   * at the end of the day should this rule be installed
   * @return boolean
   */
  public boolean isSelectedForInstall()
  {
    return true;
  }

  /**
   * should the rule be displayed
   * @return boolean
   */
  public boolean isVisible()
  {
    // Required dependent rules are never visisiable to the user
    //
    if (this.getRuleType() == 3)
    {
      // A type 3 rule is hidden whatever setToBeAsked was given.
      return false;
    }

    return m_bAsk;
  }

  /**
   * Is this rule to be asked in this dialog
   * @param b
   */
  public void setToBeAsked(boolean b)
  {

    m_bAsk = b;
  }

  /**
   * Should the rule be initially expanded
   * @return boolean
   */
  public boolean isExpandedByDefault()
  {
    // Required dependent rules are always collapsed
    //
    if ( (this.getRuleType() == 3) || (!this.isVisible()))
    {
      // Once cleared here, the flag stays false even if the rule later becomes visible, until
      // setExpandedByDefault sets it again.
      m_bExpandedByDefault = false;
    }

    return m_bExpandedByDefault;
  }

  /**
   *  Set if this rule is to be expanded by default
   *
   * @param  isExpanded  whether this rule is expanded by default
   */
  public void setExpandedByDefault(boolean isExpanded)
  {

    m_bExpandedByDefault = isExpanded;
  }

  // Internal
  // --------

  /**
   * add a node to the list
   * @param depNode OiiodDepNode
   */
  public void addDepNode(OiiodDepNode depNode)
  {
    // Duplicates are found through equals, so a node already present is not added twice.
    if (m_oCompNodes.indexOf(depNode) == -1)
    {
      m_oCompNodes.addElement(depNode);
    }
  }

  /**
   * get all dep children
   * @return Vector
   */
  public Vector getDepNodes()
  {
    return m_oCompNodes;
  }

  /**
   *  Sets the depNodes attribute of the OiiodDepRuleNode object
   *
   * @param  depEngNodes  The new depNodes value
   */
  public void setDepNodes(Vector depEngNodes)
  {
    // The given vector is kept as is, without the duplicate check that addDepNode applies, so
    // later changes to it show through here.
    m_oCompNodes = depEngNodes;
  }

  /**
   *  Adds a feature to the RuleSelector attribute of the OiiodDepRuleNode object
   *
   * @param  ruleSelector  The feature to be added to the RuleSelector attribute
   */
  public void addRuleSelector(OiiodRuleSelector ruleSelector)
  {
    if (m_oRuleSelectors.indexOf(ruleSelector) == -1)
    {
      m_oRuleSelectors.addElement(ruleSelector);
    }
  }

  /**
   *  Sets the ruleSelectors attribute of the OiiodDepRuleNode object
   *
   * @param  ruleSelectors  The new ruleSelectors value
   */
  public void setRuleSelectors(Vector ruleSelectors)
  {
    m_oRuleSelectors = ruleSelectors;
  }

  /**
   *  Return all selectors for auser to make a choice
   *  on what to install
   *
   * @return    The children value
   */
  public Vector getChildren()
  {
    return m_oRuleSelectors;
  }

  /**
   * Get all the members of the rule that the user may
   * consider
   *
   * @return    The allChildren value
   */
  public Vector getAllChildren()
  {
    return getChildren();
  }

  /**
   * get all immediate children that can be viewed by user
   * @return Vector
   */
  public Vector getVisibleChildren()
  {
    Vector vect = null;
    // A hidden rule is flattened: each selector's visible children are merged in its place, so the
    // UI skips the rule level. A visible rule returns its live selector vector, a hidden one
    // returns a new vector.
    if (!this.isVisible())
    {
      vect = new Vector();
      int size = m_oRuleSelectors.size();
      for (int i = 0; i < size; i++)
        OiiodDepEngineHelper.mergeVect(vect,
                                       ( (OiiodRuleSelector) m_oRuleSelectors.
                                        elementAt(i)).getVisibleChildren());
    }
    else
    {
      vect = this.getChildren();
    }

    return vect;
  }

  /**
   *  Reset all the cached children
   */
  public void resetAll()
  {
    // Only selectors and listeners are dropped; the component nodes stay.
    m_oRuleSelectors = new Vector();
    m_oUIListeners = new Vector();
  }

  // Display bits
  // ------------

  /**
   * return rule name
   * @return String
   */
  public String toString()
  {
    return this.getDisplayName();
  }

  /**
   * return description
   * @return String
   */
  public String getDescription()
  {
    return "";
  }

  /**
   * get id of component the rule describes
   * @return OiiiCompInstallID
   */
  public OiiiCompInstallID getCompInstallID()
  {
    return m_oParentNode.getCompInstallID();
  }

  /**
   * add listener to node
   * @param oif OiifcIDepEngCmpListener
   */
  public void addUIListener(OiifcIDepEngCmpListener oif)
  {
    m_oUIListeners.addElement(oif);
  }

  /**
   * allow initial selections to be queried
   * @return Vector of features selected for install by default
   * @throws OiiodDepCountException
   */
  public Vector getCurrentSelections()
    throws OiiodDepCountException
  {
    Vector sels = new Vector();

    int size = m_oRuleSelectors.size();
    for (int i = 0; i < size; i++)
    {
      OiiodRuleSelector sel = (OiiodRuleSelector) m_oRuleSelectors.elementAt(i);
      // Get the feature IDs as specified in the feature list
      if (sel.isSelectedForInstall() ||
          (sel.getCompNode().getCompStatus() == 5))
      {
        sels.addElement(sel);
      }
    }

    // Verify that the selectors met the rule
    switch (this.getRuleType())
    {
      case 3:
        // With no selectors at all, a type 3 rule passes (0 equals 0) while a type 1 rule throws.
        if (sels.size() != size)
        {
          throw new OiiodDepCountException(this.toString(),
                                           OiixResourceBundle.getString(
              "S_ERR_REQUIRED"));
        }
        break;
      case 1:
        if (sels.size() == 0)
        {
          throw new OiiodDepCountException(this.toString(),
                                           OiixResourceBundle.getString(
              "S_ERR_ONE_OR_MORE"));
        }
        break;
      // Other rule types accept any count, including none.
      default:
        break;
    }
    return sels;
  }

  /**
   *  Call this portions listeners whose characteristics or state may have
   *  changed
   *
   * @param  state  the state that indicates what has changed
   */
  public void callListeners(int state)
  {
    int size = m_oUIListeners.size();
    for (int i = 0; i < size; i++)
    {
      ( (OiifcIDepEngCmpListener) m_oUIListeners.elementAt(i)).stateChanged(
          state);
    }
  }

  // Selection, query

  /**
   * set this node to no longer selected
   * @param fSelected boolean
   */
  public void setSelected(boolean fSelected)
  {}

  /**
   * can we deselect this node
   * @param details OiiodDepErrorDetails
   * @return boolean
   */
  public boolean canDeselect(OiiodDepErrorDetails details)
  {
    return true;
  }

  /**
   * return selected patches from OSP
   * @return Vector
   */
  public Vector getOSPSelections()
  {

    Vector alSelectedSelectors = new Vector();
    // Selectors follow the order of the rule comps in the parent's property. Selected comps with
    // no matching selector are skipped.
    Vector selections = m_oParentNode.getDepRuleProperty(this.
        getInternalName()).
        getDepRuleComps();
    int selSize = selections.size();

    // Construct a list of all the selections in this group that is in the OSP
    for (int j = 0; j < selSize; j++)
    {
      OiisDepRuleComp pdrc = (OiisDepRuleComp) selections.elementAt(j);
      if (pdrc.getSelected())
      {
        OiiiCompInstallID compID = pdrc.getComp();

        // Selectors are matched by component install ID.
        int nIndex = OiixVectorOps.
            vectIndexOf(this.m_oRuleSelectors, compID);
        if (nIndex != -1)
        {
          alSelectedSelectors.addElement( (OiiodRuleSelector) this.
                                         m_oRuleSelectors.elementAt(nIndex));
        }
      }

    }

    return alSelectedSelectors;
  }

  /**
   * print contents
   * @param sLeader String
   */
  public void print(String sLeader)
  {
    int size = m_oCompNodes.size();

    System.out.println(new StringBuffer(String.valueOf(sLeader)).append(
        "Rule ").append(this.toString()).append(" Type ").
                       append(m_oRuleId.getTypeString()).toString());
    System.out.println(new StringBuffer(String.valueOf(sLeader)).append(
        "Contains ").append(size).append(" Components").
                       toString());
    for (int i = 0; i < size; i++)
    {
      ( (OiiodDepNode) m_oCompNodes.elementAt(i))
          .print(new StringBuffer(String.valueOf(sLeader)).append("  ").toString());
    }

  }

}
