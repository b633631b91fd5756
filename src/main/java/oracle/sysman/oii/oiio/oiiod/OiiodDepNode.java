/*
 * Represents one component in the dependency graph. It tracks the component's install status and
 * install type, the rules it owns, the rules that point at it, and the selectors through which it
 * is chosen. Selection is derived, not stored: a downgrade or already-installed node always counts
 * as selected, and any other node counts as selected when some enforced selector is selected for
 * install. select and deselect push the new state to every selector, and each status change goes
 * through computeCorrectStatus so installed, reinstall, upgrade and downgrade states survive. The
 * first status recorded is kept so resetAll can restore it, and each node owns a patches node
 * built around itself.
 */
package oracle.sysman.oii.oiio.oiiod;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisDepRuleProperty;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiiodDepNode
{
  /**
   * Taken from the inventory entry at construction; both equals overloads compare through it.
   */
  private OiiiCompInstallID m_oCompID;
  private OiiiCompInvEntry m_oCompInvEntry;
  public static final int S_INSTALL = 0;
  public static final int S_UPGRADE = 1;
  public static final int S_REINSTALL = 2;
  public static final int S_DOWNGRADE = 3;
  public static final int S_DEINSTALL = 4;
  public static final int S_ALREADY_INSTALLED = 5;
  public static final int S_NOT_INSTALLED = 6;
  /**
   * computeParticipation returns only NO_PARTICIPATION or PARTICIPATES; PARTICIPATION_UNKNOWN is
   * just the starting value of m_iParticipate.
   */
  private static final int PARTICIPATION_UNKNOWN = 0;
  private static final int NO_PARTICIPATION = 1;

  private static final int PARTICIPATES = 2;
  /**
   * Result of the last computeParticipation, refreshed on every canParticipate call.
   */
  private int m_iParticipate;
  private boolean m_bDowngrade;
  private int m_nCompStatus;
  /**
   * Captures the status after the first setCompStatus call, and m_bInitialCompStatusSet records
   * whether that has happened; resetAll restores this value.
   */
  private int m_nInitialCompStatus;
  private boolean m_bInitialCompStatusSet;
  private boolean m_bNotInStage;
  private Vector m_oParentRuleNodes;
  private Vector m_oSelectors;
  private Vector m_oRules;
  private OiisDepMode m_oDepMode;
  private OiiodPatchesNode m_oPatchesNode;
  private OiiiInstallCompInvEntry m_oInstallEntry;

  public OiiodDepNode(OiiiCompInvEntry aCompInvEntry)
  {
    this.m_iParticipate = 0;
    this.m_bInitialCompStatusSet = false;

    this.m_oCompInvEntry = aCompInvEntry;
    this.m_oCompID = aCompInvEntry.getCompInstallID();

    this.m_bNotInStage = false;
    this.m_oDepMode = null;
    // Starts as S_NOT_INSTALLED, but that starting value is not captured as the initial status.
    this.m_nCompStatus = 6;

    this.m_oParentRuleNodes = new Vector();
    this.m_oRules = new Vector();
    this.m_oSelectors = new Vector();

    // The patches node is given this node as its parent while the constructor is still running.
    this.m_oPatchesNode = new OiiodPatchesNode(this);
    this.m_oInstallEntry = null;
  }

  public boolean isNotInStage() {
    return this.m_bNotInStage;
  }

  public void setNotInStage(boolean aNIS) {
    this.m_bNotInStage = aNIS;
  }

  public boolean isDownGrade() {
    if (this.m_nCompStatus == 3)
      return true;
    return false;
  }

  /**
   * Only a downgrade makes the component unselectable.
   */
  public boolean isSelectable() {
    if (this.m_nCompStatus == 3)
      return false;
    return true;
  }

  public OiisDepMode getInstallType() {
    return this.m_oDepMode;
  }

  /**
   * The first install type is stored as given. A later, different type on a staged entry switches
   * the node to that entry's "Custom" mode, and a conflict is logged unless the mode being
   * replaced was already Custom. Repeating the same type, or a differing type on an entry that is
   * not staged, leaves the mode unchanged.
   */
  public void setInstallType(OiisDepMode aInstallType) {
    if (this.m_oDepMode != null)
    {
      if ((!this.m_oDepMode.equals(aInstallType)) && ((this.m_oCompInvEntry instanceof OiiiStageCompInvEntry)))
      {
        OiisDepMode oldDepMode = this.m_oDepMode;
        this.m_oDepMode = (((OiiiStageCompInvEntry)this.m_oCompInvEntry).getDepInfo().getDepMode("Custom"));

        if (!oldDepMode.getInternalName().equals("Custom"))
        {
          String logMsg = new StringBuffer().append("\t").append(OiixResourceBundle.getString("S_LOG_COMP_INSTALL_TYPE_CONFLICT")).toString();
          Object[] vars = { getDisplayName(), new StringBuffer().append(aInstallType.getName()).append(" (").append(aInstallType.getInternalName()).append(")").toString(), new StringBuffer().append(oldDepMode.getName()).append(" (").append(oldDepMode.getInternalName()).append(")").toString(), new StringBuffer().append(this.m_oDepMode.getName()).append(" (").append(this.m_oDepMode.getInternalName()).append(")").toString() };

          OiiodDepEngine.logText(MessageFormat.format(logMsg, vars));
        }
      }
    }
    else
      this.m_oDepMode = aInstallType;
  }

  public int getCompStatus()
  {
    return this.m_nCompStatus;
  }

  /**
   * Merges the request with the current status, so an S_ALREADY_INSTALLED node asked for S_INSTALL
   * becomes S_REINSTALL. The first merged result becomes the initial status.
   */
  public void setCompStatus(int aCompStatus) {
    this.m_nCompStatus = computeCorrectStatus(this.m_nCompStatus, aCompStatus);

    if (!this.m_bInitialCompStatusSet) {
      this.m_nInitialCompStatus = this.m_nCompStatus;
      this.m_bInitialCompStatusSet = true;
    }
  }

  /**
   * An unselected upgrade or downgrade reports S_ALREADY_INSTALLED, and any other unselected
   * status reports S_NOT_INSTALLED; a selected node reports its merged status unchanged.
   */
  public int getInstallStatus() {
    if (!isSelected()) {
      if ((this.m_nCompStatus == 1) || (this.m_nCompStatus == 3))
      {
        return 5;
      }

      return 6;
    }

    return this.m_nCompStatus;
  }

  public void setInstalledVersion(OiiiInstallCompInvEntry aInstallInvEntry)
  {
    this.m_oInstallEntry = aInstallInvEntry;
  }

  public OiiiInstallCompInvEntry getInstallInvEntry() {
    return this.m_oInstallEntry;
  }

  /**
   * Null when no installed inventory entry has been set.
   */
  public OiiiVersion getInstalledVersion() {
    OiiiVersion result = null;
    if (this.m_oInstallEntry != null) {
      result = this.m_oInstallEntry.getCompInstallID().getVersion();
    }
    return result;
  }

  public boolean isEnforced() {
    return true;
  }

  /**
   * Downgrade and already-installed components count as selected whatever their selectors say.
   * Otherwise the first enforced selector that is selected for install makes this true, and a node
   * with no selectors is unselected.
   */
  public boolean isSelected()
  {
    if (isDownGrade())
      return true;
    if (getCompStatus() == 5)
      return true;

    boolean result = false;
    int count = this.m_oSelectors.size();
    for (int i = 0; i < count; i++) {
      OiiodISelector aSelector = (OiiodISelector)this.m_oSelectors.elementAt(i);
      if ((aSelector.isSelectedForInstall()) && (aSelector.isEnforced())) {
        result = true;
        break;
      }
    }
    return result;
  }

  public String getDisplayName()
  {
    return this.m_oCompInvEntry.getFullDisplayName();
  }

  public OiiiStageCompInvEntry getStageInvEntry() {
    OiiiStageCompInvEntry result = null;
    if ((this.m_oCompInvEntry instanceof OiiiStageCompInvEntry)) {
      result = (OiiiStageCompInvEntry)this.m_oCompInvEntry;
    }

    return result;
  }

  public OiiiCompInstallID getCompInstallID() {
    return this.m_oCompID;
  }

  /**
   * Drops all selectors, resets every owned rule, clears the install type, and restores the
   * captured initial status if there is one; parent rules and the patches node are left untouched.
   */
  public void resetAll() {
    this.m_oSelectors = new Vector();

    int rcount = this.m_oRules.size();
    for (int i = 0; i < rcount; i++) {
      OiiodDepRuleNode aRule = (OiiodDepRuleNode)this.m_oRules.elementAt(i);

      aRule.resetAll();
    }

    this.m_oDepMode = null;

    if (this.m_bInitialCompStatusSet)
      this.m_nCompStatus = this.m_nInitialCompStatus;
  }

  public OiiiVersion getVersion()
  {
    return this.m_oCompID.getVersion();
  }

  public OiiodPatchesNode getPatchesNode() {
    return this.m_oPatchesNode;
  }

  public boolean hasPatches()
  {
    return this.m_oPatchesNode.hasPatches();
  }

  /**
   * A rule that is already present, by equals, is not added a second time.
   */
  public void addRule(OiiodDepRuleNode aDepRuleNode)
  {
    if (this.m_oRules.indexOf(aDepRuleNode) == -1)
      this.m_oRules.addElement(aDepRuleNode);
  }

  public Vector getRules()
  {
    return this.m_oRules;
  }

  public boolean hasRules() {
    if (this.m_oRules.size() <= 0)
      return false;
    return true;
  }

  public void addParentRule(OiiodDepRuleNode aParentDepRuleNode)
  {
    if (this.m_oParentRuleNodes.indexOf(aParentDepRuleNode) == -1)
      this.m_oParentRuleNodes.addElement(aParentDepRuleNode);
  }

  public Vector getParentRules()
  {
    return this.m_oParentRuleNodes;
  }

  /**
   * Records the selection state before adding, then syncs. If the node was already selected, the
   * new selector is marked selected; if the new selector is what made the node selected, select()
   * marks every selector and requests S_INSTALL. Nothing is synced for an S_ALREADY_INSTALLED
   * node, and a selector already present is ignored.
   */
  public void addSelector(OiiodISelector obj)
  {
    boolean tmpselected = isSelected();

    if (this.m_oSelectors.indexOf(obj) == -1) {
      this.m_oSelectors.addElement(obj);

      int cs = this.m_nCompStatus;

      if (cs != 5) {
        if (tmpselected) {
          obj.setSelected(true);
        }
        else if (isSelected())
        {
          select();
        }
      }
    }
  }

  public Vector getSelectors() {
    return this.m_oSelectors;
  }

  public boolean hasSelectors() {
    if (this.m_oSelectors.size() <= 0)
      return false;
    return true;
  }

  /**
   * Requests S_INSTALL, which the merge may turn into S_REINSTALL or leave as an upgrade or
   * downgrade, then marks every selector selected.
   */
  public void select()
  {
    setCompStatus(0);
    int count = this.m_oSelectors.size();
    for (int i = 0; i < count; i++) {
      OiiodISelector selector = (OiiodISelector)this.m_oSelectors.elementAt(i);
      selector.setSelected(true);
    }
  }

  /**
   * Requests S_NOT_INSTALLED: already-installed and reinstall become S_ALREADY_INSTALLED, upgrade
   * and downgrade stay, and every selector is then cleared.
   */
  public void deselect() {
    setCompStatus(6);
    int count = this.m_oSelectors.size();
    for (int i = 0; i < count; i++) {
      OiiodISelector selector = (OiiodISelector)this.m_oSelectors.elementAt(i);
      selector.setSelected(false);
    }
  }

  public String toString() {
    return getDisplayName();
  }

  public String getDescription() {
    return this.m_oCompInvEntry.getDescription();
  }

  public boolean equals(OiiiCompInstallID aId) {
    if (aId == null)
      return false;
    return this.m_oCompID.equalsWithPlatInt(aId);
  }

  /**
   * Another node or a bare install ID is matched by component install ID through
   * equalsWithPlatInt; any other type falls back to identity.
   */
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if ((obj instanceof OiiiCompInstallID))
      return equals((OiiiCompInstallID)obj);
    if ((obj instanceof OiiodDepNode)) {
      return equals(((OiiodDepNode)obj).getCompInstallID());
    }

    return super.equals(obj);
  }

  /**
   * Merges the dependee nodes of every owned rule into one vector by union.
   */
  public Vector getCurrentDeps()
  {
    Vector result = new Vector();
    int rcount = this.m_oRules.size();
    for (int i = 0; i < rcount; i++) {
      OiiodDepRuleNode aRule = (OiiodDepRuleNode)this.m_oRules.elementAt(i);

      OiixVectorOps.unionInPlace(result, aRule.getDepNodes());
    }
    return result;
  }

  /**
   * Null when no install type is set, or when the mode has no rule property with this internal
   * name.
   */
  public OiisDepRuleProperty getDepRuleProperty(String aInternalName) {
    if (this.m_oDepMode == null) {
      return null;
    }
    Vector props = this.m_oDepMode.getDepRuleProps();
    OiisDepRuleProperty result = null;
    int idx = OiixVectorOps.vectIndexOf(props, aInternalName);
    if (idx != -1) {
      result = (OiisDepRuleProperty)props.elementAt(idx);
    }

    return result;
  }

  public void callListeners(int problem_type)
  {
    int count = this.m_oSelectors.size();
    for (int i = 0; i < count; i++) {
      OiiodISelector obj = (OiiodISelector)this.m_oSelectors.elementAt(i);
      obj.callListeners(problem_type);
    }
  }

  // Merges a requested status with the current one, keeping installed, upgrade and downgrade states.
  public static int computeCorrectStatus(int old_status, int new_status)
  {
    // Any pair not matched below takes the new status. For example, (S_DEINSTALL, S_INSTALL) gives
    // S_INSTALL, (S_ALREADY_INSTALLED, S_INSTALL) gives S_REINSTALL, and (S_REINSTALL,
    // S_NOT_INSTALLED) falls back to S_ALREADY_INSTALLED.
    int result = new_status;

    if ((old_status == 5) && (new_status == 0))
    {
      result = 2;
    } else if ((old_status == 5) && (new_status == 6))
    {
      result = 5;
    } else if ((old_status == 2) && (new_status == 6))
    {
      result = 5;
    } else if ((old_status == 2) && (new_status == 0))
    {
      result = 2;
    } else if ((old_status == 1) && ((new_status == 0) || (new_status == 6)))
    {
      result = 1;
    } else if ((old_status == 3) && ((new_status == 0) || (new_status == 6)))
    {
      result = 3;
    }

    return result;
  }

  /**
   * Recomputes and caches participation on every call; true only when at least one selector can
   * participate.
   */
  public boolean canParticipate()
  {
    this.m_iParticipate = computeParticipation();
    if (this.m_iParticipate != 2)
      return false;
    return true;
  }

  private int computeParticipation() {
    int aParticipationRule = 1;

    int count = this.m_oSelectors.size();

    // The loop stops at the first selector that can participate; with no selectors the result
    // stays NO_PARTICIPATION.
    for (int i = 0; (aParticipationRule != 2) && (i < count); ) {
      OiiodISelector selector = (OiiodISelector)this.m_oSelectors.elementAt(i);
      if (selector.canParticipate())
        aParticipationRule = 2;
      i++;
    }

    return aParticipationRule;
  }

  /**
   * Collects the component nodes of selected rule selectors, taken only from visible rules.
   * Nothing is deduplicated, so one component reached through two rules appears twice.
   */
  Vector getSelectedVisibleDependees()
  {
    Vector result = new Vector(5, 5);

    if (this.m_oRules != null) {
      int count = this.m_oRules.size();
      for (int i = 0; i < count; i++) {
        OiiodDepRuleNode rule = (OiiodDepRuleNode)this.m_oRules.elementAt(i);
        Vector ruleComps = rule.getChildren();

        if (ruleComps != null) {
          int pnum = ruleComps.size();
          for (int j = 0; j < pnum; j++) {
            OiiodRuleSelector aSelector = (OiiodRuleSelector)ruleComps.elementAt(j);
            if (!rule.isVisible())
              continue;
            if (!aSelector.isSelected())
              continue;
            result.addElement(aSelector.getCompNode());
          }
        }
      }
      return result;
    }return result;
  }

  /**
   * Dependee nodes of all owned rules that can currently participate; each check also refreshes
   * that dependee's cached participation.
   */
  Vector getParticipatingDependees()
  {
    Vector result = new Vector(5, 5);

    if (this.m_oRules != null) {
      int count = this.m_oRules.size();
      for (int i = 0; i < count; i++) {
        OiiodDepRuleNode rule = (OiiodDepRuleNode)this.m_oRules.elementAt(i);
        Vector ruleComps = rule.getDepNodes();

        if (ruleComps != null) {
          int pnum = ruleComps.size();
          for (int j = 0; j < pnum; j++) {
            OiiodDepNode aDepNode = (OiiodDepNode)ruleComps.elementAt(j);
            if (aDepNode.canParticipate())
              result.addElement(aDepNode);
          }
        }
      }
      return result;
    }return result;
  }

  /**
   * True as soon as any owned rule is visible; the flag ends the loop at that rule.
   */
  public boolean hasVisbileDependees()
  {
    boolean result = false;
    boolean keepgoing = true;
    int rcount = this.m_oRules.size();
    for (int i = 0; (keepgoing) && (i < rcount); ) {
      OiiodDepRuleNode aRule = (OiiodDepRuleNode)this.m_oRules.elementAt(i);
      if (aRule.isVisible()) {
        result = true;
        keepgoing = false;
      }
      i++;
    }
    return result;
  }

  /**
   * Writes a debug dump of the node, its patches and its rules to standard output, indenting
   * nested levels by two more spaces.
   */
  public void print(String indent)
  {
    int ruleCount = this.m_oRules.size();

    System.out.println(new StringBuffer().append(indent).append("Dep Node Name : ").append(toString()).toString());
    System.out.println(new StringBuffer().append(indent).append("PATCHES").toString());
    this.m_oPatchesNode.print(new StringBuffer().append(indent).append("  ").toString());

    System.out.println(new StringBuffer().append(indent).append("Contains ").append(ruleCount).append(" Rules").toString());
    for (int i = 0; i < ruleCount; i++) {
      OiiodDepRuleNode obj = (OiiodDepRuleNode)this.m_oRules.elementAt(i);
      obj.print(new StringBuffer().append(indent).append("  ").toString());
    }
  }
}
