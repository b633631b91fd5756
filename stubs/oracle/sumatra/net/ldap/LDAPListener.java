// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: the callbacks of an LDAPSession.
package oracle.sumatra.net.ldap;

public interface LDAPListener extends java.util.EventListener
{
  void connected(LDAPEvent event);
  void connectFailed(LDAPEvent event);
  void bound(LDAPEvent event);
  void searchFoundEntry(LDAPEvent event);
  void searched(LDAPEvent event);
  void added(LDAPEvent event);
  void deleted(LDAPEvent event);
  void modified(LDAPEvent event);
  void modifiedRdn(LDAPEvent event);
  void compared(LDAPEvent event);
}
