/*
 * Normalizes an identifier so it can be compared with stored names.
 */
package oracle.sysman.vxx;

/**
 * Names as the database keeps them.
 */
public class VxxString
{
  /** A name in double quotes loses them and keeps its case; any other is upper-cased. */
  public static String upCaseIfNotQuoted(String name)
  {
    if (name == null)
      return null;
    // A lone quote (length 1) is upper-cased rather than stripped; "Emp" in quotes gives Emp, and
    // emp gives EMP.
    if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
      return name.substring(1, name.length() - 1);
    return name.toUpperCase();
  }
}
