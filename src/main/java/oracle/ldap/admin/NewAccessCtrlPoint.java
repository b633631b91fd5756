/*
 * While m_newObject is true, the node exposes only the DN property (1064961), with an
 * EntrySelector to pick its value. Setting a DN rejects one already used by a sibling in
 * m_container, verifies it and derives the short name. Once saveChanges leaves at least one
 * structure or attribute entry, the node joins its container and every call is delegated to
 * AccessCtrlPoint from then on.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
  AccessCtrlPoint substitue when creating a new ACP.
  When being saved, change the state to AccessCtrlPoint
*/
public class NewAccessCtrlPoint extends AccessCtrlPoint
{
  /**
   * Cleared in saveChanges; from then on getProp, setProp and the visible-property methods defer
   * to the superclass.
   */
  boolean m_newObject = true;
  boolean debug;

  public NewAccessCtrlPoint(Root parent, AccessCtrlPoints root)
  {
    super(parent, null, null, null, false, root);
    // Cleared right away so that later property writes are treated as user edits.
    m_bInitializing = false;

    debug = Root.debugAccessItemEntry;
    if (debug)
      setDebug(true);
  }

  public void registerMessages()
  {
    super.registerMessages();
    registerProp(
      1064961,
      LDAPLang.getStrDnPlbl1(),
      LDAPLang.getStrDnPdsc());
  }

  public Object getProp(int propID) throws PropertyException
  {
    if (!m_newObject)
      return(super.getProp(propID));

    switch (propID) {
    case 1064961:
    if( m_dn == null )
      return(m_dn);
    else
      return(m_dn);

    case 273613313:
      return(null);

    // Produces a title such as "<title>: <create-like label> <dn>" once a DN is known, or just the
    // title otherwise.
    case 2031768:
      if (m_dn != null)
      {
          StringBuffer displayName = new StringBuffer(String.valueOf(LDAPLang.getStrEditorTitle15()));
          displayName.append(": ").append(LDAPLang.getStrCreateLikeLabel());
          displayName.append(" ").append(m_dn);
          String dispName = new String(displayName);
          return(dispName);
      }
      else
      {
        return(LDAPLang.getStrEditorTitle15());
      }

    case 1114113:
      return(null);

    case 3081366:
      return(new Integer(12));

    case 2687386:
      // Bits 0x100000 and 0x800 are added to the inherited flag, or used alone when the superclass
      // returns null.
      Integer flag = (Integer)super.getProp(propID);
      if (flag != null)
        return(new Integer(flag.intValue() | 0x100000 | 0x800));
      else
        return(new Integer(0x100000 | 0x800));

    case 1049370:
      return(RootList.getHelpBaseFileName());

    case 1049873:
      return(RootList.getEMHelpBaseFileName());

    case 1048745:
      return("new_access_control_point");

    default:
      return(super.getProp(propID));
    }
  }

  public String getPropName(int propID)
  {
    String s = super.getPropName(propID);
    if ((s == null) && (propID == 1064961))
      return("Path To Entry ");

    return(s);
  }

  public void setProp(int propID, Object propVal) throws PropertyException
  {
    if (!m_newObject)
    {
      super.setProp(propID, propVal);
      return;
    }

    switch (propID) {
    case 1064961:
      String dn = (String) propVal;
      // A null or empty DN is ignored and the current DN is kept.
      if (dn != null && (dn.length() > 0))
      {
        // The duplicate check runs before verifyDN, so a duplicate fails with the specific
        // message.
        if (doesExist(dn))
          throw new PropertyException(LDAPLang.getStrDuplicateAcp());

        verifyDN(dn);
        setDn(dn);

        // set the short-hand name, which is the 1st part of the DN
        int m = m_dn.indexOf(",");
        // For "cn=acp1,o=acme" the short name is "cn=acp1". With no comma, or a comma at index 0,
        // the whole DN is used.
        String name = (m <= 0) ? m_dn : m_dn.substring(0, m);
        setProp(1458176, name);
      }
      break;

    // Writes to these two ids are dropped while the point is still new.
    case 2163220:
    case 2163740:
      break;

    default:
      super.setProp(propID, propVal);
      break;
    }
  }

  /**
   * The point switches state only when the superclass save leaves content, so an empty point stays
   * new and stays out of the container.
   */
  public void saveChanges(int flag) throws SaveChangeException
  {
    super.saveChanges(flag);

    if (( ((m_structList != null) && (m_structList.countChildren() > 0)) ||
        ((m_attrList != null) && (m_attrList.countChildren() > 0)) ) &&
        m_newObject)
    {
      m_newObject = false;
      m_container.addChildUnique(this);
      m_container.update();
    }
  }

  /**
   * Compares the trimmed DN with each sibling's trimmed DN, ignoring case.
   */
  boolean doesExist(String dn) throws PropertyException
  {
    dn = dn.trim();
    int n = m_container.countChildren();
    for (int i=0; i<n; i++)
      if (((AccessCtrlPoint)m_container.nthChild(i)).getDn().trim().equalsIgnoreCase(dn))
        return(true);

    return(false);
  }

  /**
   * Pairs by position with getVisiblePropListOfValues, so the DN property is edited with the entry
   * selector.
   */
  public int[] getVisibleProps()
  {
    if (!m_newObject)
      return(super.getVisibleProps());
    return(new int[]{1064961});
  }

  public Object[] getVisiblePropListOfValues()
  {
    if (!m_newObject)
      return(super.getVisiblePropListOfValues());
    return(new Object[]{new EntrySelector(m_parent)});
  }
}
