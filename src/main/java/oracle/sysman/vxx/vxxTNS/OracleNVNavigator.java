/*
 * Stateless pre-order search over OracleNVPair trees. The navigator holds no fields, so one
 * instance can serve any number of searches.
 */
package oracle.sysman.vxx.vxxTNS;

/**
 * Finds pairs by name (ignoring case) in a tree of name-value pairs.
 */
public class OracleNVNavigator
{
  public OracleNVNavigator()
  {
  }

  /** The first pair named name among pair and its descendants, depth first; or null. */
  public OracleNVPair findNVPair(OracleNVPair pair, String name)
  {
    if (pair == null)
      return null;
    // A pair is tested before its children; in (DESCRIPTION=(ADDRESS=(HOST=h))) a search for host
    // returns the HOST pair.
    if (pair.getName().equalsIgnoreCase(name))
      return pair;
    for (int i = 0; i < pair.getListSize(); i++)
    {
      OracleNVPair found = findNVPair(pair.getListElement(i), name);
      if (found != null)
        return found;
    }
    return null;
  }
}
