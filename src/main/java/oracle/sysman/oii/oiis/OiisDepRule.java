package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.MissingResourceException;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/** This class encapsulates the information of a dependency rule. A rule
 * of type ONE_OR_MORE means that at least one of its components must be
 * selected, and EXACTLY_ONE means that only one of
 * its components can be selected. The id is internal id of the rule and
 * the name is a resource id. When the object is created, it is
 * assumed to be open.
 */
public class OiisDepRule implements Serializable
{
  static final long serialVersionUID = -4912834052796234388L;
  
  /** Rule types. */
  public static final int ZERO_OR_MORE = 0;
  public static final int ONE_OR_MORE = 1;
  public static final int EXACTLY_ONE = 2;
  public static final int ALL = 3;
  
  public static final String S_DEFAULT_NAME = "Group";

  private int m_id;
  private int m_type;
  private boolean m_bOpen;
  private String m_name;
  private String m_sInternalName;
  /**
   * Transient: after deserialization names come back as raw ids until a bundle is set again.
   */
  private transient OiixJarResourceBundle m_rb;
  private Vector m_deps;
  
  /** Creates an OiisDepRule instance. */
  public OiisDepRule (int id, int type, String name,
                      Vector deps)
  {
    m_id = id;
    // Default internal name is "Group" + id, e.g. id 4 gives "Group4". OiisDepRuleProperty builds
    // its default rule name the same way, and OiisDepMode looks rule types up by that name.
    m_sInternalName = S_DEFAULT_NAME + m_id;
    m_type = type;
    m_name = name;
    m_deps = deps;
    m_bOpen = true;
  }

  /** Creates an OiisDepRule instance taking the internal name */
  public OiisDepRule (String sInternal, int type, String name,
                      Vector deps)
  {
    // m_id stays 0 here, so a null sInternal later becomes "Group0" in getInternalName.
    m_sInternalName = sInternal;
    m_type = type;
    m_name = name;
    m_deps = deps;
    m_bOpen = true;
  }

  /** Returns the id of the dependency rule. */
  public int getID ()
  {
    return m_id;
  }

  /** Sets the id of the dependency rule. */
  public void setID (int id)
  {
    // Unlike OiisDepMode.setId, this leaves the internal name as it was, so a rule created as
    // "Group4" keeps that name after setID(7).
    m_id = id;
  }
  
  /** Sets the internal name of the OiisDepRule */
  public void setInternalName (String sInternalName)
  {
    m_sInternalName = sInternalName;
  }
  
  /** Returns the internal name of the OiisDepRule */
  public String getInternalName ()
  {
    if (m_sInternalName == null)
      setInternalName (S_DEFAULT_NAME + m_id);
    return (m_sInternalName);
  }

  /** Optimizes the platform lists of the component ids that are the members
   * of the rule represented by the dependency rule object
   */
  public void optimizePlatList ()
  {
    // m_deps must not be null, and every element must be an OiiiCompInstallID.
    int iTotal = m_deps.size ();
    for (int iCount = 0; iCount < iTotal; iCount ++)
      ((OiiiCompInstallID) m_deps.elementAt(iCount)).optimizePlatList ();
  }
  
  /** Returns the type of the dependency rule. */
  public int getType ()
  {
    return m_type;
  }

  /** Sets the type of the dependency rule. */
  public void setType (int type)
  {
    m_type = type;
  }

  /** Returns a list of internal ids of a dependency rule list. They are the members
   * of the rule represented by the dependency rule object
   */
  public Vector getDepCompIds ()
  {
    // Returns the held Vector itself, so changes to it change the rule.
    return m_deps;
  }

  /** Sets the list of internal ids of a dependency rule list. They are the members
   * of the rule represented by the dependency rule object
   */
  public void setDepCompIds (Vector deps)
  {
    m_deps = deps;
  }

  /** Returns the name (localized if not a default name) of the dependency rule.
   * The value is defined in the resource bundle set by setResourceBundle.
   */
  public String getName ()
  {
    return getResource (m_name);
  }

  /** Returns the real name id of the dependency rule. */
  public String getNameID ()
  {
    return m_name;
  }

  /** Sets the name id of the dependency rule. */
  public void setName (String name)
  {
    m_name = name;
  }

  /** Returns true if the rule is open. */
  public boolean isOpen ()
  {
    return m_bOpen;
  }

  /** Sets the rule to be in open or closed state. */
  public void setOpen (boolean bOpen)
  {
    m_bOpen = bOpen;
  }

  // Returns a readable form of the rule type
  public String getTypeString()
  {
    // Any type outside 0 to 3 reads as "Unknown type".
    String X = "Unknown type";
    switch (m_type) {
      case OiisDepRule.ZERO_OR_MORE:
        X = "ZERO OR MORE"; break;
      case OiisDepRule.ONE_OR_MORE:
        X = "ONE OR MORE"; break;
      case OiisDepRule.EXACTLY_ONE:
        X = "EXACTLY ONE"; break;
      case OiisDepRule.ALL:
        X = "ALL OF"; break;
    }
    return X;
  }
  
  /** Sets the OiixJarResourceBundle to find the resources for properties. */
  public void setResourceBundle (OiixJarResourceBundle rb)
  {
    m_rb = rb;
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
        // Reference comparison: only the very key object coming back counts as not found and
        // triggers the default-name lookup. If either lookup throws, nameID is returned.
        if ((name != null) && (name == nameID))
        { // if nothing shows up, uses the default id
          name = m_rb.getString (OiisGenericConstant.formDefaultName(nameID));
        }
      }
      catch (MissingResourceException e)
      { // resource not found
        System.err.println ("MissingResourceException in " + getInternalName() + ":" + nameID);
      }
    }
    return name;
  }

  /** Returns true if the given string equals the internal name of the rule.
   * It is case-insensitive.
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
      return false;
  }

  /** Overriding equals method to compare with a string (internal name) */
  public boolean equals (Object compObj)
  {
    if (compObj == null)
      return false;
    if (compObj == this)
      return true;
    // Any non-String object other than this one is unequal, since the superclass is Object.
    if (compObj instanceof String)
      return (equals ((String)compObj));
    else
      return super.equals (compObj);
  }

  /** Returns a string where this class is dumped */
  public String toString ()
  {
    StringBuffer buf = new StringBuffer ();
    buf.append (OiixResourceBundle.getString ("S_LOG_ID") + getInternalName());
    buf.append (OiixResourceBundle.getString ("S_LOG_NAME") + getName());
    // Logs the numeric type, not the getTypeString text.
    buf.append (OiixResourceBundle.getString ("S_LOG_TYPE") + getType());
    buf.append (OiixResourceBundle.getString ("S_LOG_PROPERTIES"));
    Vector depCompIds = getDepCompIds();
    int length = depCompIds.size();
    for (int i=0; i<length; i++)
    {
      buf.append ((OiiiCompInstallID) depCompIds.elementAt(i));
      buf.append(", ");
    }
    buf.append (" ]]");
    buf.append (System.getProperty("line.separator"));
    return buf.toString();
  }
  
} //end class OiisDepRule
