/*
 * Stateless comparator shared through one static instance. It casts both arguments to
 * VxxTargetCredentials and ignores password, role and locale.
 */
package oracle.sysman.vxx;

import java.util.Comparator;

/**
 * Orders target credentials by service, then user name (ignoring case), so two credentials
 * compare equal when they reach the same database as the same user.
 */
public class VxxTargCredComparator implements Comparator
{
  private static final VxxTargCredComparator s_comparator = new VxxTargCredComparator();

  public static VxxTargCredComparator getComparator()
  {
    return s_comparator;
  }

  public int compare(Object a, Object b)
  {
    VxxTargetCredentials x = (VxxTargetCredentials)a;
    VxxTargetCredentials y = (VxxTargetCredentials)b;
    // Null sorts before any credential, and two nulls compare equal.
    if (x == null || y == null)
      return x == y ? 0 : x == null ? -1 : 1;
    // Service decides first and user name only breaks ties. A null field compares as the text
    // "null". Example: (app, orcl) and (APP, ORCL) give 0.
    int c = String.valueOf(x.service).compareToIgnoreCase(String.valueOf(y.service));
    return c != 0 ? c : String.valueOf(x.username).compareToIgnoreCase(String.valueOf(y.username));
  }
}
