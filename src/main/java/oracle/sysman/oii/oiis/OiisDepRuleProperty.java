package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/** This class stores whether to
 * ask to select a dependency or not and the list of
 * dependencies. Objects of this class represents the dependency for the
 * dependency rules/groups in a dependency mode.
 */
public class OiisDepRuleProperty implements Serializable
{
  static final long serialVersionUID = -1155648764914995474L;

  private int m_id;
  /** rule name of the rule this property belongs to */
  private String m_sRuleName;
  /** if ask, ask question related to group */
  private boolean m_ask;
  /** default is open */
  private boolean m_bOpen = true; 
  /** components require by this group */
  private Vector m_depRuleComps;

  /** Creates an OiisDepRuleProperty instance. ID is used to find
   * a OiisDepRule with the same ID. ASK
   * determines whether user is asked before specifying the dependency and the
   * vector stores the dependency in a list of OiisDepRuleComp objects.
   */
  public OiisDepRuleProperty (int id, boolean ask, Vector depRuleCompIDs)
  {
    m_id = id;
    // "Group" + id matches OiisDepRule's default internal name, so a property built with id 3
    // refers to the rule "Group3". OiisDepMode finds rule types by this exact name.
    m_sRuleName = OiisDepRule.S_DEFAULT_NAME + Integer.toString(m_id);
    m_ask = ask;
    m_bOpen = true;
    m_depRuleComps = depRuleCompIDs;
  }

  /** OiisDepRuleProperty taking the internal Rule Name instead of ID  */
  public OiisDepRuleProperty (String sRuleName, boolean ask, Vector depRuleComps)
  {
    // m_id stays 0 here, so a null sRuleName becomes "Group0" in getRuleName.
    m_sRuleName = sRuleName;
    m_ask = ask;
    m_bOpen = true;
    m_depRuleComps = depRuleComps;
  }

  /** Returns the dependency rule comps of the property. */
  public Vector getDepRuleComps ()
  {
    // Returns the held Vector itself, not a copy.
    return m_depRuleComps;
  }

  /** Sets the dependency rule comps of the property. */
  public void setDepRuleComps (Vector depRuleCompIDs)
  {
    m_depRuleComps = depRuleCompIDs;
  }

  /** Gets the dependency rule comp of the rule group.
      The parameter is internal ID of a component.
      @return depRuleComp
  */
  public OiisDepRuleComp getDepRuleComp (OiiiCompInstallID oComp)
  {
    OiisDepRuleComp oOiisDepRuleComp, oOiisDepRuleCompToReturn=null;
    int iCntTotal = m_depRuleComps.size ();
    OiiiCompInstallID oCompA;

    for (int iCnt = 0; iCnt < iCntTotal; iCnt ++)
    {
      oOiisDepRuleComp = (OiisDepRuleComp) m_depRuleComps.elementAt(iCnt);
      oCompA = oOiisDepRuleComp.getComp();
      if (oCompA != null)
      {
        // oComp must be non-null once any entry has a comp. Entries whose comp is null are
        // skipped, and the first equal match is returned, or null if none.
        if (oComp.equals(oCompA))
        {
          oOiisDepRuleCompToReturn = oOiisDepRuleComp;
          break;
        }
      }
    } //end for iCntTotal ends
    return oOiisDepRuleCompToReturn;
  }
  
  /**
   * Optimization - set internal space efficient structs to be used for searching
   */
  public void optimizePlatList ()
  {
    int i;
    Vector depRuleComps = getDepRuleComps();
    int length = depRuleComps.size();
    // Each element must be an OiisDepRuleComp.
    for (i=0; i<length; i++)
      ((OiisDepRuleComp) depRuleComps.elementAt(i)).optimizePlatList ();
  } //end optimizePlatList
  
  /** Returns true if the user wants to be asked when specifying this dependency. */
  public boolean shouldAsk ()
  {
    return m_ask;
  }
  
  /** Sets whether the user should be asked when specifiying this dependency. */
  public void setAsk (boolean ask)
  {
    m_ask = ask;
  }
  
  /** Returns true if the dependency rule property is open. */
  public boolean isOpen ()
  {
    return m_bOpen;
  }

  /** Sets the rule to be open or closed. */
  public void setOpen (boolean bOpen)
  {
    m_bOpen = bOpen;
  }

  /** Returns the id of the dependency rule. */
  public int getRuleID ()
  {
    return m_id;
  }

  /** Sets the id of the dependency rule. */
  public void setRuleID (int id)
  {
    // Does not rename the property once a rule name is set; getRuleName rebuilds it from the id
    // only while it is null.
    m_id = id;
  }

  /** Returns the Rule Name String */
  public String getRuleName ()
  {
    if (m_sRuleName == null)
      setRuleName (OiisDepRule.S_DEFAULT_NAME + Integer.toString(m_id));
    return m_sRuleName;
  }

  /** Sets the Rule Name String */
  public void setRuleName (String sRuleName)
  {
    m_sRuleName = sRuleName;
  }

  /** Returns true if the given string equals the rule name.
   * It is case-insensitive.
   */
  public boolean equals (String sInternal)
  {
    if (sInternal == null)
      return false;
      
    // Case-insensitive, so "group3" equals a property for rule "Group3".
    if (sInternal.equalsIgnoreCase (getRuleName()))
    {
      return  true;
    }
    else
      return false;
  }

  /** Overriding equals method to compare with a string (rule name) */
  public boolean equals (Object compObj)
  {
    if (compObj == null)
      return false;
    if (compObj == this)
      return true;
    if (compObj instanceof String)
      return (equals ((String)compObj));
    else
      return super.equals (compObj);
  }

  /** Returns a string where this class is dumped */
  public String toString ()
  {
    StringBuffer buf = new StringBuffer ();
    buf.append (OiixResourceBundle.getString ("S_LOG_RULE_ID") + getRuleName());
    buf.append (OiixResourceBundle.getString ("S_LOG_ASK") + shouldAsk());
    buf.append (OiixResourceBundle.getString ("S_LOG_OPEN") + isOpen());
    buf.append (OiixResourceBundle.getString ("S_LOG_COMPS"));
    Vector depRuleComps = getDepRuleComps();
    int length = depRuleComps.size();
    for (int i=0; i<length; i++)
    {
      buf.append (((OiisDepRuleComp)depRuleComps.elementAt(i)).toString());
      buf.append (", ");
    }
    buf.append (" ]]");
    buf.append (System.getProperty("line.separator"));
    return buf.toString();
  }
  
} //end class OiisDepRuleProperty
