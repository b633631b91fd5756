/*
 * Builds two lookup tables, indexed by object type code, in the static initializer: database type
 * names and fully qualified property-sheet class names. The name and class lookups bound-check the
 * code and return null for unused codes. typeNameToIndex scans the names, and isSchemaType
 * combines a fixed exclusion list with the name table.
 */
package oracle.sysman.vxx;

/**
 * Object type codes of the change-management packages and the database's names for them.
 */
public class VxxTypeConstants
{
  /** Names by code; null where a code is unused. */
  private static final String[] NAMES = new String[148];
  /** Package suffix and class stem of the property sheet classes by code. */
  private static final String[] VTO = new String[148];

  static
  {
    // Each row holds code, name and class suffix. Codes need not be contiguous, and any code of
    // 148 or more would make class initialization fail.
    String[][] t = {
      { "0", "CLUSTER", "vtos.VtosCluster" },        { "1", "DATABASE LINK", "vtos.VtosDBLink" },
      { "2", "DATAFILE", "vtog.VtogDatafile" },      { "3", "FUNCTION", "vtos.VtosFunction" },
      { "4", "INDEX", "vtos.VtosIndex" },            { "5", "PACKAGE", "vtos.VtosPackage" },
      { "6", "PACKAGE BODY", "vtos.VtosPackageBody" }, { "7", "PROCEDURE", "vtos.VtosProcedure" },
      { "8", "PROFILE", "vtoy.VtoyProfile" },        { "9", "ROLE", "vtoy.VtoyRole" },
      { "10", "ROLLBACK SEGMENT", "vtog.VtogRollbackSegment" }, { "11", "SEQUENCE", "vtos.VtosSequence" },
      { "12", "SYNONYM", "vtos.VtosSynonym" },       { "13", "TABLE", "vtos.VtosTable" },
      { "14", "TABLESPACE", "vtog.VtogTablespace" }, { "15", "TRIGGER", "vtos.VtosTrigger" },
      { "16", "USER", "vtoy.VtoyUser" },             { "17", "VIEW", "vtos.VtosView" },
      { "25", "INITIALIZATION PARAMETERS", "vtoi.VtoiInitParam" },
      { "31", "REFRESH GROUP", "vtol.VtolRefreshGroup" }, { "32", "SNAPSHOT", "vtol.VtolSnapshot" },
      { "33", "SNAPSHOT LOG", "vtol.VtolSnapshotLog" },
      { "36", "INDEX PARTITION", "vtos.VtosIndexPartition" }, { "37", "TABLE PARTITION", "vtos.VtosTablePartition" },
    };
    for (int i = 0; i < t.length; i++)
    {
      int code = Integer.parseInt(t[i][0]);
      NAMES[code] = t[i][1];
      // For example, code 13 becomes oracle.sysman.vto.vtos.VtosTable.
      VTO[code] = "oracle.sysman.vto." + t[i][2];
    }
  }

  public static String typeIndextoName(int index)
  {
    return index >= 0 && index < NAMES.length ? NAMES[index] : null;
  }

  /** The code of a type name (either case); -1 when unknown. */
  public static int typeNameToIndex(String name)
  {
    // Null slots never match because equalsIgnoreCase(null) is false; a null name returns -1
    // without scanning.
    for (int i = 0; name != null && i < NAMES.length; i++)
      if (name.equalsIgnoreCase(NAMES[i]))
        return i;
    return -1;
  }

  public static String typeIndextoVtoClassName(int index)
  {
    return index >= 0 && index < VTO.length ? VTO[index] : null;
  }

  /** Whether objects of the type belong to a schema. */
  public static boolean isSchemaType(int index)
  {
    switch (index)
    {
      // Datafile, profile, role, rollback segment, tablespace, user, initialization parameters and
      // refresh group are not schema objects.
      case 2: case 8: case 9: case 10: case 14: case 16: case 25: case 31:
        return false;
      default:
        // Any other named code counts: 13 (TABLE) is true, while an unused code such as 20 is
        // false.
        return typeIndextoName(index) != null;
    }
  }
}
