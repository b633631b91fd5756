/*
 * Maps datatype codes to names by array position and back. A type's code is its index in NAMES, so
 * reordering the array changes every code.
 */
package oracle.sysman.vxx;

/**
 * Column datatype codes of the change-management packages and the database's names for them.
 */
public class VxxDatatypeConstants
{
  /**
   * Index equals code: 0 is CHAR, 6 is LONG RAW and 16 is NVARCHAR2.
   */
  private static final String[] NAMES = { "CHAR", "VARCHAR2", "NUMBER", "LONG", "DATE", "RAW", "LONG RAW", "ROWID",
                                          "MLSLABEL", "BLOB", "CLOB", "NCLOB", "BFILE", "UROWID", "FLOAT", "NCHAR",
                                          "NVARCHAR2" };

  public static String typeIndexToName(int index)
  {
    return index >= 0 && index < NAMES.length ? NAMES[index] : null;
  }

  /** The code of a datatype name (either case; VARCHAR is VARCHAR2); -1 when unknown. */
  public static int typeNameToIndex(String name)
  {
    if (name == null)
      return -1;
    // Trimming and upper-casing first lets " varchar2 " find code 1.
    String n = name.trim().toUpperCase();
    if (n.equals("VARCHAR"))
      return 1;
    for (int i = 0; i < NAMES.length; i++)
      if (NAMES[i].equals(n))
        return i;
    return -1;
  }

  /** Whether the datatype existed in the version 7 database: the scalar types before LOBs. */
  public static boolean isO7Type(int index)
  {
    // Codes 0 to 8 (CHAR through MLSLABEL) and 14 (FLOAT) qualify, while 9 (BLOB) does not.
    return index >= 0 && index <= 8 || index == 14;
  }
}
