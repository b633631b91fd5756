/*
 * Registers the named SQL for plan directives on one shared instance; the private constructor
 * keeps it the only one.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL statements for the directives of a plan (vbz$directives): differences to apply to
 * objects of the destination.
 */
public class VbozDirectiveSQLList extends VdbSQLList
{
  static final long serialVersionUID = 1L;

  /** Shared instance of the SQL list. */
  public final static VbozDirectiveSQLList sqlList = new VbozDirectiveSQLList();

  private VbozDirectiveSQLList()
  {
    // For each object it counts the plan's directives with flags 0 at that object's newest version
    // not above the bound one; with versions 1, 3 and 5 and bound 4, version 3 counts.
    addSQLItem("GetDirectiveVersionCount",
               "select count(*) from vbz$directives d where d.cp_id = ? and d.flags = 0 and d.version_no = "
               + "(select max(version_no) from vbz$directives where db_obj_id = d.db_obj_id and version_no <= ?)");
    // Returns the stored definition of one object at its newest directive version at or below the
    // given version.
    addSQLItem("GetDirectiveVersionDiffs",
               "select definition from vbz$directives where db_obj_id = ? and version_no = "
               + "(select max(version_no) from vbz$directives where db_obj_id = :1 and version_no <= ?)");
  }
}
