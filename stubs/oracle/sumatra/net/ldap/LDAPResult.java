// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: the LDAP result code and message of an operation.
package oracle.sumatra.net.ldap;

public class LDAPResult
{
  private final int m_code;
  private final String m_msg;

  public LDAPResult(int code, String msg) { m_code = code; m_msg = msg; }

  public int getResultCode() { return m_code; }

  public String getErrorMessage() { return m_msg; }
}
