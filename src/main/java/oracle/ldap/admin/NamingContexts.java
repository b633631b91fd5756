/*
 * Node listing naming contexts: it sets its display name on construction and answers icon, flag
 * and label queries, delegating every other property to List.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.PropertyException;

public class NamingContexts extends List
{
  public void registerMessages()
  {
    super.registerMessages();
  }

  public NamingContexts(Root parent, Vector children)
  {
    super(parent, children);
    try
    {
      setProp(1114113, LDAPLang.getStrDisplayName9());
    }
    catch (PropertyException e)
    {
      unexpectedException(e);
    }
  }

  public Object getProp(int propID) throws PropertyException
  {
    switch (propID) {
    case 1638408:
      return("images/ldapnctxts.gif");
    case 3080204:
      // 0x44 and 0x200000 are always set, and 1048576 is added only when children exist.
      return(new Integer(0x44 | ((m_children != null && m_children.size() != 0) ? 1048576 : 0) | 0x200000));
    case 2031768:
      return("Naming Context List");
    case 282001424:
      return(new int[]{1114113});
    default:
      return(super.getProp(propID));
    }
  }

  /**
   * Drops the parent and child references without calling cleanup on the children.
   */
  public void cleanup()
  {
    m_parent = null;
    m_children = null;
  }
}
