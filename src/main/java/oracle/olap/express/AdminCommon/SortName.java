/*
 * String.valueOf lets a null compare as the text "null"; "abc" sorts before "ABD".
 */
package oracle.olap.express.AdminCommon;

import java.util.Comparator;

/**
 * Orders names without regard to case.
 */
public class SortName implements Comparator
{
  public int compare(Object a, Object b)
  {
    return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
  }
}
