// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: one change of an entry; operation 0 add, 1 delete, 2 replace.
package oracle.sumatra.net.ldap;

public class LDAPModification
{
  private final int m_op;
  private final LDAPAttribute m_attr;

  public LDAPModification(int op, LDAPAttribute attr) { m_op = op; m_attr = attr; }

  public int getOperation() { return m_op; }

  public LDAPAttribute getAttribute() { return m_attr; }
}
