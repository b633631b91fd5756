package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/** This class encapsulates all dependency information. It contains
 * all dependency rules and dependency modes.
 */
public class OiisDeps implements Serializable
{
  static final long serialVersionUID = -3218559353547377617L;

  /**
   * Transient, like the bundles in rules and modes, so a deserialized OiisDeps reads false and
   * lets setResourceBundle hand the bundle out again.
   */
  private transient boolean m_bResourceBundleSet = false;
  private Vector m_depRules;
  private Vector m_depModes;

  /**
   * Constructor creates an instance of this class. The parameters are:
   *
   * @param depRules list of dependency rules
   * @param depModes list of dependency modes
   */
  public OiisDeps (Vector depRules, Vector depModes)
  {
    m_depRules = depRules;
    m_depModes = depModes;
    m_bResourceBundleSet = false;
  }

  /** Returns a list of all dependency rules. */
  public Vector getDepRules ()
  {
    return m_depRules;
  }

  /** Sets the list of all dependency rules. */
  public void setDepRules (Vector depRules)
  {
    m_depRules = depRules;
  }

  /** Returns a list of all dependency modes. */
  public Vector getDepModes ()
  {
    return m_depModes;
  }

  /** Sets the list of all dependency modes. */
  public void setDepModes (Vector depModes)
  {
    m_depModes = depModes;
  }

  /** Returns the dependency rule for the given rule (group) ID. */
  public OiisDepRule getDepRule (int ruleID)
  {
    Enumeration enumRules = m_depRules.elements ();
    while (enumRules.hasMoreElements())
    {
      OiisDepRule rule = (OiisDepRule) enumRules.nextElement ();
      // Rules built from an internal name keep id 0, so they all match a lookup of 0; the first
      // match in list order wins.
      if (ruleID == rule.getID())
      {
        return rule;
      }
    }
    return null;
  }

  public OiisDepRule getDepRule (String depName)
  {
    OiisDepRule dRet = null;
    int i = OiixVectorOps.vectIndexOf(m_depRules, depName);
    if (i != -1) 
      dRet = (OiisDepRule) m_depRules.elementAt(i);
    return dRet;
  }

  /** Sets the OiixJarResourceBundle to find the resources for all dependency rules
   * and modes to be localized. It is only applied once.
  */
  public void setResourceBundle (OiixJarResourceBundle rb)
  {
    // A null bundle is ignored and leaves the flag unset, so a later non-null bundle still
    // applies.
    if (rb == null)
      return;

    // Only the first non-null bundle is applied. Later calls change nothing, and rules or modes
    // added afterwards get no bundle.
    if (m_bResourceBundleSet == false)
    {
      // iterate through rules
      Enumeration ruleIds = m_depRules.elements ();
      while (ruleIds.hasMoreElements())
      {
        OiisDepRule rule = (OiisDepRule) ruleIds.nextElement ();
        rule.setResourceBundle (rb);
      }
      
      // iterate through modes
      Enumeration modeIds = m_depModes.elements ();
      while (modeIds.hasMoreElements())
      {
        OiisDepMode mode = (OiisDepMode) modeIds.nextElement ();
        mode.setResourceBundle (rb);
      }
      m_bResourceBundleSet = true;
    }
  }

  /* Returns a list of the distinct internal ids of all components that are
   * members of any dependency rule.
   */
  public Vector getAllDependees ()
  {
    int j, k;
    Vector ret = new Vector ();
    Vector rule;
    k = m_depRules.size ();
    for (int i=0; i<k; i++)
    {
      rule = ((OiisDepRule) m_depRules.elementAt(i)).getDepCompIds();
      int iSize = rule.size();
      for (j=0; j<iSize; j++)
      {
        OiiiCompInstallID oComp = (OiiiCompInstallID) rule.elementAt(j);
        // contains uses equals, so each component appears once, in order of first appearance.
        if (!ret.contains (oComp))
        {
          ret.addElement (oComp);
        }
      }
    }
    return ret;
  }

  /** Returns the next available rule id in the list of all rules. */
  public int getNextRuleID ()
  {
    Vector depRuleIds = new Vector ();
    Vector depRules = getDepRules();
    int length = depRules.size();
    for (int i=0; i<length; i++)
    {
      OiisDepRule rule = (OiisDepRule) depRules.elementAt(i);
      depRuleIds.addElement (new Integer(rule.getID()));
    }

    // Returns the smallest id from 0 to length-1 not used by any rule, else length. E.g. ids 0, 1,
    // 3 give 2; ids 0, 1, 2 give 3; ids 5, 6 give 0.
    int iReal = length;

    for (int i=0; i<length; i++)
    {
      if (!depRuleIds.contains (new Integer (i)))
      {
        iReal = i;
        break;
      }
    }
    return iReal;
  }

  /** Returns the next available rule name in the list of all rules. */
  public String getNextRuleName ()
  {
    Vector depRules = getDepRules();
    int length = depRules.size();

    // Same search over names "Group0" to "Group" + (length-1), falling back to "Group" + length.
    // E.g. with two rules where only "Group1" is found, the result is "Group0".
    String iReal = OiisDepRule.S_DEFAULT_NAME + (new Integer (length)).toString ();

    for (int i=0; i<length; i++)
    {
      String tmpName = OiisDepRule.S_DEFAULT_NAME + (new Integer (i)).toString ();
      if (OiixVectorOps.vectIndexOf (depRules, tmpName) == -1)
      {
        iReal = OiisDepRule.S_DEFAULT_NAME + (new Integer (i)).toString ();
        break;
      }
    }
    return iReal;
  }
  
  /**
   * Optimization - set internal space efficient structs to be used for searching
   */
  public void optimizePlatList ()
  {
    int i;

    Vector depRules = getDepRules();
    // A null rule list returns before the modes are visited.
    if (depRules == null) return;
    int length = depRules.size();
    for (i=0; i<length; i++)
      ((OiisDepRule) depRules.elementAt(i)).optimizePlatList ();

    Vector depModes = getDepModes ();
    if (depModes == null) return;
    length = depModes.size ();
    for (i = 0; i < length; i ++)
      ((OiisDepMode) depModes.elementAt(i)).optimizePlatList ();
  } //end optimizePlatList
  
  /**
   * Optimization - releases the size information of all dependency modes
   * to save memory.
   */
  public void optimizeSizeVector ()
  {
    int i;
    Vector vDepModes = getDepModes();
    if (vDepModes == null) return;
    int iTotal = vDepModes.size();
    for (i=0; i<iTotal; i++)
      ((OiisDepMode) vDepModes.elementAt(i)).optimizeSizeVector ();
  } //end optimizeSizeVector

  public boolean isResourceBundleSet ()
  {
    return m_bResourceBundleSet;
  }
  
  /** Returns a string where this class is dumped. */
  public String toString ()
  {
    StringBuffer buf = new StringBuffer ();
    buf.append (OiixResourceBundle.getString ("S_LOG_OIISDEPS"));
    Vector depRules = getDepRules();
    Vector depModes = getDepModes();
    buf.append (OiixResourceBundle.getString ("S_LOG_RULES_ARE"));
    // Both lists must be non-null here.
    int length = depRules.size();
    for (int i=0; i<length; i++)
    {
      buf.append (((OiisDepRule) depRules.elementAt(i)).toString());
      buf.append (", ");
    }
    buf.append ("] ");
    buf.append (OiixResourceBundle.getString ("S_LOG_MODES_ARE"));
    length = depModes.size();
    for (int i=0; i<length; i++)
    {
      buf.append (((OiisDepMode) depModes.elementAt(i)).toString());
      buf.append (", ");
    }
    buf.append ("] }");
    return buf.toString ();
  }

} //end OiisDeps
