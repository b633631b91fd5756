package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/** This class encapsulates the information of a dependency mode.
 * The dependency information is
 * stored in a vector of OiisDepRuleProperty. Each OiisDepRuleProperty
 * has rule name (the id of a dependency rule) and a vector of
 * OiisDepRuleComp (each stores information about whether to automatically
 * select the component represented by this OiisDepRuleComp).
 */
public class OiisDepMode implements Serializable
{
  static final long serialVersionUID = 147936014537106098L;
  // Specially defined four modes: custom, minimum, typical and maximum.
  public static final int CUSTOMMODE_ID = 0;
  public static final int TYPICALMODE_ID = -1;
  public static final int MINMODE_ID = -2;
  public static final int MAXMODE_ID = -3;
  
  public static final String S_CUSTOMMODE_ID = "Custom";
  public static final String S_TYPICALMODE_ID = "Typical";
  public static final String S_MINMODE_ID = "Minimum";
  public static final String S_MAXMODE_ID = "Complete";
  
  /* errors in selections could happen on 1) not selecting every component
   * of a rule that requires all, 2) selecting nothing in a rule that requires
   * one or more, 3) conflict selections */
  public static final int S_REQUIRED_SELECTIONS = 0;
  public static final int S_ONEORMORE_SELECTIONS = 1;
  public static final int S_CONFLICT_SELECTIONS = 2;
  public static final int S_TOTAL_SELECTION_ERROR_TYPES = 3;
  
  private int m_id;
  private String m_name;
  private Vector m_depRuleProps;
  private String m_sInternalName;
  private OiisSize m_oSize;
  private String m_sDescription;
  /**
   * Transient: a deserialized mode has no bundle, and getName and getDescription return raw ids
   * until setResourceBundle is called again.
   */
  private transient OiixJarResourceBundle m_rb;
  
  public OiisDepMode (int id, String name, Vector depRuleProps)
  {
    m_id = id;
    m_sInternalName = getInternalNameForID (m_id);
    m_name = name;
    m_depRuleProps = depRuleProps;
    m_oSize = new OiisSize();
  }
  
  /** Constructor taking the internal name */
  public OiisDepMode (String sInternal, String name, Vector depRuleProps)
  {
    // m_id is left at 0 (CUSTOMMODE_ID) here, so a null sInternal later becomes "Custom" in
    // getInternalName.
    m_sInternalName = sInternal;
    m_name = name;
    m_depRuleProps = depRuleProps;
    m_oSize = new OiisSize();
  }
  
  /** Returns the dependency rule properties of the mode. */
  public Vector getDepRuleProps ()
  {
    return m_depRuleProps;
  }
  
  /** Returns the resource for the given resource id. */
  private String getResource (String nameID)
  {
    String name = nameID;
    if (m_rb != null)
    {
      try
      {
        name = m_rb.getString (nameID);
        // Reference comparison: only when the bundle hands back the very key object is the lookup
        // taken as empty and the default-name key tried. An equal but distinct String is kept as
        // the result.
        if ((name != null) && (name == nameID))
        { // if nothing shows up, uses the default id
          name = m_rb.getString (OiisGenericConstant.formDefaultName(nameID));
        }
      }
      catch (MissingResourceException e)
      { // resource not found
        // If either lookup throws, name still holds nameID, so the raw id is returned after the
        // message is printed.
        System.err.println ("MissingResourceException in " + getInternalName() + ":" + nameID);
      }
    }
    return name;
  }
  
  /**
   * Optimization - set internal space efficient structs to be used for searching
   */
  public void optimizePlatList ()
  {
    int i;
    Vector vDepRuleProps = getDepRuleProps();
    int length = vDepRuleProps.size();
    for (i=0; i<length; i++)
    {
      OiisDepRuleProperty drp = (OiisDepRuleProperty) vDepRuleProps.elementAt(i);
      drp.optimizePlatList ();
    }
  } //end optimizePlatList
  
  /**
   * Optimization - releases the size information of the mode to save memory.
   */
  public void optimizeSizeVector ()
  {
    // Nothing here recreates m_oSize, so it stays null from now on.
    m_oSize = null;
  } //end optimizeSizeVector
  
  /** Returns the id of the OiisDepMode */
  public int getId ()
  {
    return m_id;
  }
  
  /** Sets the internal name of the OiisDepMode */
  public void setInternalName (String sInternalName)
  {
    m_sInternalName = sInternalName;
  }
  
  /** Returns the internal name of the OiisDepMode */
  public String getInternalName ()
  {
    if (m_sInternalName == null)
      setInternalName (getInternalNameForID (m_id));
    return m_sInternalName;
  }

  /** Sets the name id of the OiisDepMode */
  public void setName (String name)
  {
    m_name = name;
  }
  
  /** Returns the name of the OiisDepMode */
  public String getName ()
  {
    return getResource (m_name);
  }

  /** Returns the real name id of the OiisDepMode */
  public String getNameID ()
  {
    return m_name;
  }

  /** Sets the id of the OiisDepMode */
  public void setId (int id)
  {
    m_id = id;
    // Overwrites any internal name given through setInternalName or the String constructor.
    setInternalName (getInternalNameForID (m_id));
  }

  /** Sets the description (id) of the OiisDepMode */
  public void setDescription (String sDescription)
  {
    m_sDescription = sDescription;
  }
  
  /** Returns the description of the OiisDepMode */
  public String getDescription ()
  {
    return getResource (m_sDescription);
  }

  /** Returns the real description id of the OiisDepMode */
  public String getDescriptionID ()
  {
    return m_sDescription;
  }

  /** Sets the OiixJarResourceBundle to find the resources for properties. */
  public void setResourceBundle (OiixJarResourceBundle rb)
  {
    m_rb = rb;
  }

  /**
   * Matches the internal name ignoring case, so "typical" equals a mode whose id is -1.
   */
  public boolean equals (String sInternal)
  {
    if (sInternal == null)
      return false;
      
    if (sInternal.equalsIgnoreCase (getInternalName()))
    {
      return  true;
    }
    else
    {
      return false;
    }
  }

  /** Overriding equals method to compare with a string (internal name) */
  public boolean equals (Object compObj)
  {
    if (compObj == null)
      return false;
    if (compObj == this)
      return true;
    // The superclass is Object, so any non-String object other than this one is unequal.
    if (compObj instanceof String)
      return (equals ((String)compObj));
    else
      return super.equals (compObj);
  }

  /**
   * Maps the four reserved ids to their fixed names and any other id to "INSTALL_TYPE_" + id. E.g.
   * -1 gives "Typical", 5 gives "INSTALL_TYPE_5" and -4 gives "INSTALL_TYPE_-4".
   */
  public static String getInternalNameForID (int id)
  {
    String name = "INSTALL_TYPE_" + Integer.toString (id);
    switch (id)
    {
      case OiisDepMode.MAXMODE_ID:
        name = S_MAXMODE_ID;
        break;
      case OiisDepMode.MINMODE_ID:
        name = S_MINMODE_ID;
        break;
      case OiisDepMode.TYPICALMODE_ID:
        name = S_TYPICALMODE_ID;
        break;
      case OiisDepMode.CUSTOMMODE_ID:
        name = S_CUSTOMMODE_ID;
        break;
      default:
        break;
    }
    return name;
  }

  /** Returns a string where this class is dumped */
  public String toString ()
  {
    StringBuffer buf = new StringBuffer ();
    buf.append (OiixResourceBundle.getString ("S_LOG_ID") + getInternalName());
    buf.append (OiixResourceBundle.getString ("S_LOG_NAME") + getName());
    buf.append (OiixResourceBundle.getString ("S_LOG_PROPERTIES"));
    Vector depRuleProps = getDepRuleProps();
    int length = depRuleProps.size();
    for (int i=0; i<length; i++)
    {
      buf.append (((OiisDepRuleProperty)depRuleProps.elementAt(i)).toString());
      buf.append(", ");
    }
    buf.append (" ]]");
    buf.append (System.getProperty("line.separator"));
    return buf.toString();
  }
  
  /**
   * This method checks if there is any type of errors in selections for components.
   *
   * @param oOiisDepMode the mode whose rule properties are checked
   * @param vDepRules all dependency rules (OiisDepRule)
   *
   * @return Vector[] vaReturn
   *                  vaReturn[0] = names of rules of type ALL where not every
   *                  component has been selected.
   *
   *                  vaReturn[1] = names of rules of type ONE_OR_MORE where no
   *                  component has been selected.
   *
   *                  vaReturn[2] = components that are selected in one rule and
   *                  unselected in another.
   */
  public static Vector[] checkErrorInSelections (OiisDepMode oOiisDepMode, Vector vDepRules)
  {
    Vector vCompsInSelection; // Vector of selected comps (unresolved dependencies included)
    Vector vCompsFoundUnselected; // Vector of non-selected comps from rules (unresolved dependencies included)

    Vector[] vaReturn = {null, null, null};
    int i;
    
    // Every slot is filled, so callers get three non-null Vectors even when there are no rules.
    for (i=0; i<S_TOTAL_SELECTION_ERROR_TYPES; i++)
      vaReturn[i] = new Vector (5, 5);

    int iCnt, iCntRules = vDepRules.size();

    Hashtable oAllRules = new Hashtable ();
    OiisDepRule oOiisDepRule;
    for (iCnt=0; iCnt<iCntRules; iCnt++)
    {
      oOiisDepRule = (OiisDepRule) vDepRules.elementAt(iCnt);
      oAllRules.put (oOiisDepRule.getInternalName(), new Integer (oOiisDepRule.getType()));
    }

    Vector vRules = oOiisDepMode.getDepRuleProps();
    OiisDepRuleProperty oOiisDepRuleProperty;
    Vector vComps;
    int iCntComps;
    
    iCntRules = vRules.size();
    vCompsInSelection = new Vector (10, 10);
    vCompsFoundUnselected = new Vector (10, 10);
    
    for (iCnt = 0; iCnt < iCntRules; iCnt ++)
    {
      // For each rule/group
      oOiisDepRuleProperty = (OiisDepRuleProperty) vRules.elementAt(iCnt);
      String sRule = oOiisDepRuleProperty.getRuleName();

      // initial condition for this rule
      int iFound_chkd = vCompsInSelection.size();
      boolean bFound_cond1 = false; // flag for condition 1
      OiiiCompInstallID oComp;
      OiisDepRuleComp oOiisDepRuleComp;
      
      vComps = oOiisDepRuleProperty.getDepRuleComps ();
      iCntComps = vComps.size ();
      for (int iCntComp = 0; iCntComp < iCntComps; iCntComp ++)
      {
        // For each component under this rule
        oOiisDepRuleComp = (OiisDepRuleComp) vComps.elementAt(iCntComp);
        oComp = oOiisDepRuleComp.getComp ();
        
        // Conflicts are checked in both directions, so a comp selected in one rule and unselected
        // in another is caught whichever rule comes first. The indexOf test keeps each conflicting
        // comp listed once.
        if (oOiisDepRuleComp.getSelected ())
        { //Component Selected
          vCompsInSelection.addElement (oComp);
          bFound_cond1 = true;
          
          // If the component was found unselected in an earlier rule
          // and is not yet listed as a conflict
          if ((OiixVectorOps.vectIndexOf (vCompsFoundUnselected, oComp) != -1) &&
              (vaReturn[S_CONFLICT_SELECTIONS].indexOf (oComp) == -1))
            vaReturn[S_CONFLICT_SELECTIONS].addElement (oComp);
        }
        else
        {
          // Component does not get selected, if this is alreay in the
          // vCompsInSelection vector then there is a conflict
          vCompsFoundUnselected.addElement (oComp);
          if ((OiixVectorOps.vectIndexOf (vCompsInSelection, oComp) != -1) &&
              (vaReturn[S_CONFLICT_SELECTIONS].indexOf (oComp) == -1))
            vaReturn[S_CONFLICT_SELECTIONS].addElement (oComp);
        } //end if
      } // for iCntComps ends
      
      // Rule types are looked up by the property's rule name, case-sensitively. A rule name that
      // is not the internal name of any rule in vDepRules gives null here, and the cast-and-unbox
      // throws NullPointerException. If two rules share an internal name, the later one's type
      // wins.
      int CurType = ((Integer) (oAllRules.get(sRule))).intValue();
      // A ONE_OR_MORE rule with no comps at all is reported too. EXACTLY_ONE and ZERO_OR_MORE
      // rules are not checked here.
      if (!bFound_cond1)
      {
        if (CurType == OiisDepRule.ONE_OR_MORE)
        {
          vaReturn[S_ONEORMORE_SELECTIONS].addElement (sRule);
        }
      }
      
      // vCompsInSelection grows across all rules, so its size minus the snapshot taken before this
      // rule counts only this rule's selections. E.g. an ALL rule of 3 comps with 2 selected gives
      // 3 > 2, so the rule is reported. An ALL rule with no comps is never reported.
      if ((CurType == OiisDepRule.ALL) && (iCntComps > (vCompsInSelection.size() - iFound_chkd))) // If the user must select all comps in the group
        vaReturn[S_REQUIRED_SELECTIONS].addElement (sRule);
    } //end for all depRules ends
    return vaReturn;
  } // end checkErrorInSelections

  // Returns:
  //  A list of incompatiable comps resulting from the given set
  //   of flagged comps.
  public static Vector getInvalidSelections (OiisDepMode optionMode,
                                             Vector depRuleProps)
  {
    int i, j, k, m, n;
    OiiiCompInstallID opcomp=null;
    OiisDepRuleProperty prop;
    OiisDepRuleComp    comp;
    int numprop, numcomp;
    
    Vector invalid_comps = new Vector();
    Vector unselected_comps = new Vector();
    Vector opprop = new Vector();
    Vector optionRules = optionMode.getDepRuleProps ();
    numprop = optionRules.size();

    Hashtable oAllRules = new Hashtable ();
    OiisDepRule oOiisDepRule;
    String N;
    n = depRuleProps.size();
    for (m=0; m<n; m++)
    {
      oOiisDepRule = (OiisDepRule) depRuleProps.elementAt(m);
      oAllRules.put (oOiisDepRule.getInternalName(), new Integer (oOiisDepRule.getType()));
    }

    // Collect the unselected comps of rules requiring exactly one selection;
    // all other properties are kept for the conflict check.
    for (i=0; i < numprop; i++)
    {
      prop = (OiisDepRuleProperty) optionRules.elementAt(i);
      N    = prop.getRuleName();
      // Same precondition as in checkErrorInSelections: every property's rule name must be the
      // internal name of a rule in depRuleProps, or this line throws NullPointerException.
      if (((Integer)(oAllRules.get(N))).intValue() == OiisDepRule.EXACTLY_ONE)
      {
        numcomp = prop.getDepRuleComps().size();
        for (j=0; j < numcomp; j++)
        {
          comp = (OiisDepRuleComp) prop.getDepRuleComps().elementAt(j);
          if (!comp.getSelected())
            unselected_comps.addElement(comp.getComp());
        }
      }
      else
      {
        opprop.addElement(prop);
      }
    }
    numprop = opprop.size();
    // A comp that is unselected above but selected in another property
    // is an invalid selection.
    m = unselected_comps.size();
    // A comp unselected in several EXACTLY_ONE groups, or selected in several other properties, is
    // added once per match, so the result can hold duplicates. EXACTLY_ONE properties are never
    // checked against each other.
    for ( i=0; i < numprop; i++ )
    {
      prop = (OiisDepRuleProperty) opprop.elementAt(i);
      for (k=0; k < m; k++)
      {
        opcomp = (OiiiCompInstallID) unselected_comps.elementAt(k);
        comp = prop.getDepRuleComp(opcomp);
        if (comp != null && comp.getSelected())
          invalid_comps.addElement(opcomp);
      }
    }
    return invalid_comps;
  } //end getInvalidSelections

} //end class OiisDepMode
