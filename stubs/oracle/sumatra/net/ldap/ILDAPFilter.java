// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: a search filter, written out in RFC 2254 text.
package oracle.sumatra.net.ldap;

public interface ILDAPFilter
{
  String toFilterString();
}
