// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: what a callback reports: the result of the request, the entry found, the caller's parameter.
package oracle.sumatra.net.ldap;

import java.util.EventObject;

public class LDAPEvent extends EventObject
{
  private final LDAPResult m_result;
  private final LDAPSearchEntry m_entry;
  private final Object m_userParm;
  private final Exception m_error;

  public LDAPEvent(Object source, LDAPResult result, LDAPSearchEntry entry, Object userParm, Exception error)
  {
    super(source);
    m_result = result; m_entry = entry; m_userParm = userParm; m_error = error;
  }

  public LDAPResult getBindResponse() { return m_result; }
  public LDAPResult getSearchResponse() { return m_result; }
  public LDAPResult getAddResponse() { return m_result; }
  public LDAPResult getDelResponse() { return m_result; }
  public LDAPResult getModifyResponse() { return m_result; }
  public LDAPSearchEntry getSearchEntry() { return m_entry; }
  public Object getUserParm() { return m_userParm; }
  public Exception getError() { return m_error; }
}
