/*
 * Pairs an alias with its parsed address. Identity is the alias alone, so entries with the same
 * name but different addresses are equal.
 */
package oracle.sysman.vxx.vxxTNS;

/**
 * A net service name (alias) of tnsnames.ora with its address. Two entries are equal when
 * their names match, ignoring case.
 */
public class OracleDatabaseAliasEntry
{
  private String           m_alias;
  private OracleTNSAddress m_address;

  public OracleDatabaseAliasEntry(String alias, OracleTNSAddress address)
  {
    m_alias = alias;
    m_address = address;
  }

  public String getAlias()
  {
    return m_alias;
  }

  public OracleTNSAddress getAddress()
  {
    return m_address;
  }

  public boolean equals(Object o)
  {
    return (o instanceof OracleDatabaseAliasEntry)
           && m_alias.equalsIgnoreCase(((OracleDatabaseAliasEntry) o).m_alias);
  }

  public int hashCode()
  {
    // Upper-casing matches equalsIgnoreCase, so equal entries hash alike. The alias must be
    // non-null for equals and hashCode.
    return m_alias.toUpperCase().hashCode();
  }

  public String toString()
  {
    return m_alias;
  }
}
