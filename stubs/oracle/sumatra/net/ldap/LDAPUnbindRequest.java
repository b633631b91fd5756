// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: ends the session's bind.
package oracle.sumatra.net.ldap;

public class LDAPUnbindRequest extends LDAPRequest
{
  public LDAPUnbindRequest() {}

  void run(LDAPSession s, Object userParm) throws Exception { s.closeContext(); }
}
