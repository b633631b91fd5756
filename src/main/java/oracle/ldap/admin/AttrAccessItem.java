/*
 * Extends a structural access item with an attribute name and an operator. It answers property
 * requests with text, with per-right columns and with the set of sub-editors. It also decides
 * equality and conflicts, which include the attribute and operator. backup and recover save and
 * restore both fields on top of what the superclass keeps.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/*
 * Attribute (content) Access Control Item: a structural item narrowed to one
 * attribute with an operator (= or !=), with read, search, write, selfwrite
 * and compare rights.
 */
public class AttrAccessItem extends StructAccessItem {

  String m_attr;
  String m_op;
  /**
   * The attribute selector and permission editors are built on first request and reused until
   * recover clears them.
   */
  AttrSelector m_attrSelectObj = null;
  AttrPermissions m_attrPermObj = null;

  public AttrAccessItem() {
  }

  public AttrAccessItem(ACPStructList ai, String filter, String attr, String op,
      String user, String bindMode, String accessRights)
  {
    super(ai, filter, user, bindMode, accessRights);
    m_attr = attr;
    m_op = op;
  }

  public String getAttribute() { return m_attr; }
  public String getOp() { return m_op; }

  public void setAttribute(String attr, String op)
  {
    m_attr = attr;
    m_op = op;
    // Marks the owning list as changed so that it knows to save; an item with no list only updates
    // itself.
    if (m_ai != null)
      m_ai.setDirty(true);
    sendAdminPropertyChangeEvents(PR_ATTRIBUTE, attr);
  }

  public void registerMessages()
  {
    super.registerMessages();
    registerProp(PR_ATTRIBUTE, LDAPLang.getStrAttrOpPlbl1(), "");
  }

  public Object getProp(int id) throws PropertyException
  {
    switch (id) {
      case PR_ATTRIBUTE:
        return m_attr;
      case PR_ATTR_OP:
        // Operator before attribute: m_op "=" with m_attr "cn" gives "= cn".
        return m_op + " " + m_attr;
      // columns of the attribute rights, as SampleAttrAccessItem names them
      case 1061120:
        // Each column gets the rights string together with the negated and granted word for one
        // right.
        return getAccessColumn(m_accessRights, "noread", "read");
      case 1061121:
        return getAccessColumn(m_accessRights, "nosearch", "search");
      case 1061122:
        return getAccessColumn(m_accessRights, "nowrite", "write");
      case 1061123:
        return getAccessColumn(m_accessRights, "noselfwrite", "selfwrite");
      case 1061124:
        return getAccessColumn(m_accessRights, "nocompare", "compare");
      case 1114113:
        // All fields joined by single spaces; a null field shows as "null".
        return m_filter + " " + m_op + " " + m_attr + " " + m_user + " " + m_accessRights;
      case 2031768:
        return LDAPLang.getStrTitle1();
      case 272695330:
        // Any editor already built is returned as it is, so edits made through it are kept between
        // requests.
        if (m_filterObj == null)
          m_filterObj = new AttrFilter(this, m_filter);
        if (m_userObj == null)
          m_userObj = new AttrUser(this, m_user, m_bindMode);
        if (m_attrSelectObj == null)
          m_attrSelectObj = new AttrSelector(this, m_attr, m_op);
        if (m_attrPermObj == null)
          m_attrPermObj = new AttrPermissions(this, m_accessRights);
        // The permission editor is wrapped in an AdminPropView, which gives it a localized label.
        return new IAdminProp[] { m_filterObj, m_userObj, m_attrSelectObj,
          new AdminPropView(m_attrPermObj, new int[] {1114113, 2032706},
                            new Object[] {LDAPLang.getStrAccessRightPlbl(), null}) };
    }
    return super.getProp(id);
  }

  // "selfwrite" contains "write", so a write right is granted only by its own word
  static final String[][] m_attrConflicts = {
    { "read", "noread" },
    { "search", "nosearch" },
    { "write", "nowrite" },
    { "selfwrite", "noselfwrite" },
    { "compare", "nocompare" },
  };

  public boolean equals(Object o)
  {
    if (!(o instanceof AttrAccessItem))
      return false;
    AttrAccessItem ai = (AttrAccessItem)o;
    // Both items must be AttrAccessItems and equal as structural items, with the same attribute
    // and operator.
    return super.equals(o) && compare(m_attr, ai.m_attr) && compare(m_op, ai.m_op);
  }

  public boolean conflicts(Object o)
  {
    if (!(o instanceof AttrAccessItem))
      return false;
    AttrAccessItem ai = (AttrAccessItem)o;
    // Two items conflict only when filter, user, bind mode, attribute and operator all match and
    // their rights clash by the pairs in m_attrConflicts. super.equals is not consulted.
    return compare(getFilter(), ai.getFilter()) && compare(getUser(), ai.getUser())
      && compare(getBindMode(), ai.getBindMode()) && compare(m_attr, ai.m_attr)
      && compare(m_op, ai.m_op)
      && conflicts(getAccessRights(), ai.getAccessRights(), m_attrConflicts);
  }

  public void backup()
  {
    super.backup();
    // The superclass backs up its own fields first; recover must follow a backup, or it restores
    // nulls.
    m_attr_backup = m_attr;
    m_op_backup = m_op;
  }

  public void recover()
  {
    super.recover();
    m_attr = m_attr_backup;
    m_op = m_op_backup;
    // The editors are dropped so that the next request rebuilds them from the restored values.
    m_attrSelectObj = null;
    m_attrPermObj = null;
  }

  String m_attr_backup;
  String m_op_backup;
}
