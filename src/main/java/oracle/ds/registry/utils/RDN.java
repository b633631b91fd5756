/*
 * Wraps a JNDI Rdn. parseRDNs splits a name with LdapName and reverses the order, and
 * parseNonEmptyRDNs adds checks for empty names and blank values.
 */
package oracle.ds.registry.utils;

import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * One relative distinguished name (type=value) of a category or directory
 * name; names are split left to right, so the first RDN is the leaf.
 */
public class RDN
{
  private final Rdn m_rdn;

  private RDN(Rdn rdn)
  {
    m_rdn = rdn;
  }

  /** The RDNs of the name, leaf first; a malformed name raises IllegalArgumentException. */
  public static RDN[] parseRDNs(String name)
  {
    try
    {
      List<Rdn> rdns = new LdapName(name).getRdns();
      RDN[] ret = new RDN[rdns.size()];
      for (int i = 0; i < ret.length; i++)
        ret[i] = new RDN(rdns.get(ret.length - 1 - i));
      return ret;
    }
    catch (InvalidNameException e)
    {
      throw new IllegalArgumentException(e.getMessage());
    }
  }

  /** As parseRDNs, but an empty name or an empty RDN value is malformed too. */
  public static RDN[] parseNonEmptyRDNs(String name)
  {
    RDN[] ret = parseRDNs(name);
    if (ret.length == 0)
      throw new IllegalArgumentException("empty name");
    // "cn= ,ou=b" passes parseRDNs but fails here, because a value made only of spaces trims to
    // nothing. The empty name fails earlier, since it has zero RDNs.
    for (int i = 0; i < ret.length; i++)
      if (ret[i].m_rdn.getValue().toString().trim().length() == 0)
        throw new IllegalArgumentException("empty value in " + name);
    return ret;
  }

  public String toString()
  {
    return m_rdn.toString();
  }
}
