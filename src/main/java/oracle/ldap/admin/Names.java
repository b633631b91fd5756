/*
 * Keeps the list of attribute display names for the admin tree. Each child is a Name: its m_name
 * is matched against attribute names, and its m_replaceName is returned as the display string.
 * addAttributeList fills the children from attribute objects. Names listed in defaults get a
 * localized message as their display string, and any other name gets a title-cased form built by
 * addName. getPropName and getAttrName translate between attribute names and display names in both
 * directions only while USE_DISPLAY_NAME is set, and getPropNameReal adds a child for any name it
 * has not seen before. m_namesMap records names already added so they are not added again.
 */
package oracle.ldap.admin;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;

public class Names extends List
{
  /**
   * Shared by every instance; while false, getAttrName and getPropName return their argument
   * unchanged.
   */
  public static boolean USE_DISPLAY_NAME;
  /**
   * Character code of ';', where addName cuts off the display name, so "cn;binary" displays as
   * "Cn".
   */
  static final int SEMICOLON = 59;

  /**
   * Keyed by the name exactly as it was passed in (Hashtable keys are case-sensitive), although
   * the defaults lookups ignore case.
   */
  Hashtable m_namesMap = new Hashtable();

  // attribute name, hex message id of its display name
  static final String[][] defaults =
  {
    { "oc", "104000" },
    { "cn", "104001" },
    { "c", "104002" },
    { "dn", "104003" },
    { "st", "104004" },
    { "postalcode", "104005" },
    { "altServer", "104006" },
    { "labeleduri", "104007" },
    { "hometelephonenumber", "104008" },
    { "streataddress", "104009" },
    { "roomnumber", "104010" },
    { "userpassword", "104011" },
    { "telephonenubmer", "104012" },
    { "givenname", "104013" },
    { "l", "104014" },
    { "sn", "104015" },
    { "accessdirective", "104016" },
    { "namingcontexts", "104017" },
    { "subaclsubentry", "104018" },
    { "subschemasubentry", "104019" },
    { "orclSizeLimit", "104020" },
    { "orclGuName", "104021" },
    { "orclGuPassword", "104022" },
    { "orclGuConfirmPassword", "104023" },
    { "orclsslAuthentication", "104024" },
    { "orclsslEnable", "104025" },
    { "orclsslWalletURL", "104026" },
    { "orclsslWalletPasswd", "104027" },
    { "orclsslWalletConfirmPasswd", "104028" },
    { "orclsslPort", "104029" },
    { "orclsslVersion", "104030" },
    { "orclDebugLevel", "104031" },
    { "orcldebugflag", "104031" },
    { "orclMaxCC", "104032" },
    { "orclDbType", "104033" },
    { "orclSuffix", "104034" },
    { "orclDitRoot", "104035" },
    { "orclSuName", "104036" },
    { "orclSuPassword", "104037" },
    { "orclSuConfirmPassword", "104038" },
    { "orclagreementdn", "104039" },
    { "orclchangeretrycount", "104040" },
    { "orclpurgeschedule", "104041" },
    { "Orclconfigset", "104042" },
    { "Orclhostname", "104043" },
    { "orclreplbinddn", "104044" },
    { "orclreplbindpassword", "104045" },
    { "orclreplagreements", "104046" },
    { "orclexcludednamingcontexts", "104047" },
    { "orclaci", "104048" },
    { "orclEntrylevelaci", "104049" },
    { "ou", "104050" },
    { "o", "104051" },
    { "internationalisdnnumber", "104052" },
    { "orclagreementid", "104053" },
    { "orclsupplierreference", "104054" },
    { "orclconsumerreference", "104055" },
    { "orcldirreplgroupDSAs", "104056" },
    { "orcldirreplgroupagreement", "104057" },
    { "orclreplicationprotocol", "104058" },
    { "orclupdateschedule", "104059" },
    { "orclconfigsetnumber", "10405a" },
    { "orclCatalogEntryDN", "10405b" },
    { "orclIndexedAttributes", "10405c" },
    { "orclIndexedAttribute", "10405d" },
    { "orclPrName", "10405e" },
    { "orclPrPassword", "10405f" },
    { "orclPrConfirmPassword", "104060" },
    { "orclserverprocs", "104061" },
    { "changelog", "104070" },
    { "changestatus", "104071" },
    { "orclservermode", "104072" },
    { "orcltimelimit", "104073" },
    { "orcluseencrypt", "104074" },
    { "orclcryptoscheme", "104074" },
    { "subconfigsubentry", "104075" },
    { "subregistrysubentry", "104076" },
    { "orclthreadspersupplier", "104077" },
    { "orclODIPConfigRefreshFlag", "104080" },
    { "orclODIPSynchronizationStatus", "104081" },
    { "orclODIPAgentPassword", "104082" },
    { "orclODIPAgentConfigInfo", "104083" },
    { "orclODIPAgentControl", "104084" },
    { "orclODIPNextSynchronizationTime", "104085" },
    { "orclODIPAttributeMappingRules", "104086" },
    { "orclODIPAgentHostName", "104087" },
    { "orclODIPSynchronizationMode", "104088" },
    { "orclODIPSchedulingInterval", "104089" },
    { "orclODIPSyncRetryCount", "104090" },
    { "orclODIPSynchronizationErrors", "104091" },
    { "orclODIPAgentName", "104092" },
    { "orclODIPConDirAccessAccount", "104093" },
    { "orclODIPConDirAccessPassword", "104094" },
    { "orclODIPConfigDNs", "104095" },
    { "orclODIPAgentExeCommand", "104096" },
    { "orclODIPConDirLastAppliedChgNum", "104097" },
    { "orclODIPEntryDNConstructRule", "104098" },
    { "orclODIPConDirLastAppliedChgTime", "104099" },
    { "orclODIPDatafileType", "104100" },
    { "orcllastappliedchangenumber", "104101" },
    { "orclODIPSynchronizationKey", "104102" },
    { "orclODIPChangeSubscriptionDomain", "104103" },
    { "orclODIPMappingFilter", "104104" },
    { "orclsubscriberdisable", "104105" },
    { "orclnonsslport", "104112" },
    { "pwdmaxage", "104113" },
    { "pwdlockout", "104114" },
    { "pwdlockoutduration", "104115" },
    { "pwdmaxfailure", "104116" },
    { "pwdfailurecountinterval", "104117" },
    { "orcldirectoryversion", "104118" },
    { "orclupgradeinprogress", "104119" },
    { "pwdpolicyentry", "104120" },
    { "orclreplicaid", "104121" },
    { "supportedcontrol", "104122" },
    { "modifytimestamp", "104123" },
    { "modifiersname", "104124" },
    { "pwdexpirewarning", "104125" },
    { "orclChangeLogLife", "104126" },
    { "creatorsname", "104127" },
    { "createtimestamp", "104128" }
  };
  /**
   * Parses the id as hexadecimal, so "10405a" becomes 0x10405a = 1065050; a string that is not hex
   * throws NumberFormatException.
   */
  private int getPropId(String m)
  {
    return Integer.valueOf(m, 16).intValue();
  }
  /**
   * Registers every defaults entry under its parsed id, with the hex string itself as the second
   * argument. orclDebugLevel and orcldebugflag share an id, so that id is registered twice.
   */
  public void registerMessages()
  {
    super.registerMessages();

    for (int i=0; i<defaults.length; i++)
      registerMessage(getPropId(defaults[i][1]), defaults[i][1]);
  }

  /**
   * One static instance is shared by all lists as the sample child.
   */
  static Name m_sampleName = new Name();
  /**
   * A failure to set the display-name property 1114113 is passed to unexpectedException, so
   * construction still completes.
   */
  public Names(Root parent, Vector children)
  {
    super(parent, children);
    setSampleChild(m_sampleName);

    try
    {
      setProp(1114113, LDAPLang.getStrDisplayName8());
    }
    catch (PropertyException e)
    {
      unexpectedException(e);
    }
  }

  /**
   * A null list counts as empty. The children vector is created on demand, so later lookups have
   * something to search.
   */
  void addAttributeList(Vector al)
  {
    int n;
    int i;
    if (m_children == null)
      m_children = new Vector();

    n = (al != null) ? al.size() : 0;
    for (i=0; i<n; i++)
    {
      Attribute attr = (Attribute)al.elementAt(i);
      String name;

      try
      {
        name = attr.getName();
        // A nameless attribute is dumped to stdout together with a stack trace from a throwaway
        // exception, then skipped.
        if (name == null)
        {
          System.out.println("Object has no name i="+ i);
          attr.printDebug(System.out);
          Exception ex = new Exception("");
          ex.printStackTrace();
          continue;
        }
      }
      catch (PropertyException e)
      {
        unexpectedException(e);
        continue;
      }

      // The name is already known, whether from this call or an earlier one.
      if (m_namesMap.get(name) != null)
        continue;

      int j;
      for (j=0; j<defaults.length; j++)
      {
        if (defaults[j][0].equalsIgnoreCase(name))
        {
          // The Name keeps the table's spelling, but the map is keyed by the attribute's own
          // spelling.
          String m = getMessage(getPropId(defaults[j][1]));
          Name mn = new Name(defaults[j][0], m);
          m_children.addElement(mn);
          m_namesMap.put(name, mn);
          break;
        }
      }

      // j reaches defaults.length only when the loop ended without a break, meaning no default
      // matched.
      if (j == defaults.length)
        addName(name, m_children, false);
    }

    // setChildren also fires the change events, so an empty result leaves listeners unnotified.
    if (m_children.size() != 0)
      setChildren(m_children);
  }

  /**
   * Builds the display form: the first letter is uppercased, a space goes before each uppercase
   * letter that follows a lowercase one, and the text is cut at the first ';'. For example,
   * "orclSizeLimit;binary" becomes "Orcl Size Limit". An empty aname throws at charAt(0).
   */
  void addName(String aname, Vector children, boolean sort)
  {
    if (aname == null)
      return;

    StringBuffer m = new StringBuffer(aname);
    if (Character.isLowerCase(m.charAt(0)))
      m.setCharAt(0, Character.toUpperCase(m.charAt(0)));

    for (int i=1; i<m.length(); i++)
    {
      if (Character.isUpperCase(m.charAt(i)))
      {
        if (Character.isLowerCase(m.charAt(i-1)))
        {
          m.insert(i, ' ');
          // After the insert, the uppercase letter sits at i+1; this step moves onto it so the
          // same letter is not split twice.
          i++;
        }
      }

      if ((int)m.charAt(i) == SEMICOLON)
      {
        m.setLength(i);
        break;
      }
    }

    // Only the sorted path records the name in m_namesMap.
    if (sort && children.size() != 0)
    {
      Name mn = new Name(aname, m.toString());
      AdminProp.addSorted(children, mn);
      m_namesMap.put(aname, mn);
    }
    else
      children.addElement(new Name(aname, m.toString()));
  }

  public String getAttrName(String name)
  {
    if (USE_DISPLAY_NAME)
      return getAttrNameReal(name);
    else
      return name;
  }

  /**
   * Reverse lookup from display name to attribute name. It tries the children's display strings
   * first, then each default's localized message (fetched again on every call), and returns the
   * input when neither matches. Both comparisons ignore case.
   */
  public String getAttrNameReal(String name)
  {
    if (name == null)
      return null;

    if (m_children == null)
      return name;

    int i, n = m_children.size();
    Name mn;
    for (i=0; i<n; i++)
    {
      mn = (Name)m_children.elementAt(i);
      if (mn.m_replaceName.equalsIgnoreCase(name))
      {
        return mn.m_name;
      }
    }

    for (i=0; i<defaults.length; i++)
    {
      if (getMessage(getPropId(defaults[i][1])).equalsIgnoreCase(name))
        return defaults[i][0];
    }

    return name;
  }

  /**
   * Every child whose m_name matches ignoring case gets the new display string. The call does
   * nothing when aname is null or no children exist.
   */
  public void setPropName(String aname, String newName)
  {
    if (aname == null)
      return;
    if (m_children == null)
      return;
    int i, n = m_children.size();
    Name mn;
    for (i=0; i<n; i++)
    {
      mn = (Name)m_children.elementAt(i);
      if(mn.m_name.equalsIgnoreCase(aname))
      {
        mn.m_replaceName = newName;
      }
    }
  }
  public String getPropName(String aname)
  {
    if (USE_DISPLAY_NAME)
      return getPropNameReal(aname);
    else
      return aname;
  }
  /**
   * Looks up an attribute's display name and adds it on a miss. For example, the first call with
   * "orclsslport" finds no child, matches "orclsslPort" in defaults, appends a Name carrying the
   * localized message and returns that message. Later calls find it among the children. Without a
   * children vector, nothing is added and aname comes back unchanged.
   */
  public String getPropNameReal(String aname)
  {
    if (aname == null)
      return null;

    if(m_children != null)
    {
      int i, n = m_children.size();
      Name mn;
      for (i=0; i<n; i++)
      {
        mn = (Name)m_children.elementAt(i);
        if(mn.m_name.equalsIgnoreCase(aname))
        {
          return mn.m_replaceName;
        }
      }
    }
    int j;
    for (j=0; j<defaults.length; j++)
    {
      if (defaults[j][0].equalsIgnoreCase(aname))
      {
        if(m_children != null)
        {
          String m = getMessage(getPropId(defaults[j][1]));
          if(m != null)
          {
            Name mn = new Name(defaults[j][0], m);
            m_children.addElement(mn);
            m_namesMap.put(aname, mn);
            return m;
          }
        }
        // A matching default whose message is null falls through to the generated name below.
        break;
      }
    }
    if(m_children != null)
    {
      addName(aname, m_children, true);
    }

    return aname;
  }

  /**
   * Listeners are told about two property ids after the new vector is in place.
   */
  public void setChildren(Vector vectorParm)
  {
    super.setChildren(vectorParm);
    sendAdminPropertyChangeEvents(273612805, m_children);
    sendAdminPropertyChangeEvents(273219601, m_children);
  }
  public Object getProp(int propID) throws PropertyException
  {
    switch (propID) {
    case 1638408:
      return("images/ldapnames.gif");
    case 3080204:
      // The flag combines 1048576 when children exist, 0x200000 and 0x40 always, and 4 when the
      // parent is connected. With children and a connection this gives 1048576|2097152|64|4 =
      // 3145796.
      return(new Integer(((m_children != null && m_children.size() != 0) ? 1048576 : 0) | 0x200000 | 0x40 | (m_parent.isConnected() ? 4 : 0)));
    case 273613313:
      return(null);
    case 1049370:
      return(RootList.getHelpBaseFileName());
    case 1049873:
      return(RootList.getEMHelpBaseFileName());
    case 2031768:
      return("Attribute Display Name List");
    case 2686979:
      return(new Integer(3));
    case 1048745:
      return("changing_attribute_type_display_names");
    default:
      return(super.getProp(propID));
    }
  }

  /**
   * The two ids are computed in getProp, so writes to them are refused.
   */
  public void setProp(int propID, Object propValues )throws PropertyException
  {
      switch (propID) {
        case 2686979:
        case 3080204:
          throw new PropertyException("Cannot modify a readonly property", 1, propID, null);
        default:
          super.setProp( propID, propValues );
        break;
      }
  }

  /**
   * The parent maps the numeric id to an attribute name, which is then translated like any other
   * name.
   */
  public String getPropName(int propID)
  {
    String i = m_parent.getPropIdAttr(new Integer(propID));
    return(getPropName(i));
  }

  /**
   * Children are cleaned before the vector is dropped, because countChildren is read again on
   * every pass.
   */
  public void cleanup()
  {
    m_namesMap = null;
    for (int i=0; i<countChildren(); i++)
      ((Name)m_children.elementAt(i)).cleanup();

    m_children = null;
  }
}
