// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: base of the requests an LDAPSession sends; each runs itself over a JNDI context.
package oracle.sumatra.net.ldap;

public abstract class LDAPRequest
{
  abstract void run(LDAPSession s, Object userParm) throws Exception;
}
