/*
 * Builds the one shared list of named plan queries. The private constructor registers each query
 * by name exactly once, and callers reach the list only through sqlList.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Named SQL of the plans of the repository.
 */
public class VtzpPlanSQLList extends VdbSQLList
{
  public static final VtzpPlanSQLList sqlList = new VtzpPlanSQLList();

  /**
   * GetPlansWithoutDirectives takes one bind value, the owner's user name, and returns plan names
   * in alphabetical order.
   */
  private VtzpPlanSQLList()
  {
    // the owner's change plans (type 0) that hold no directive
    addSQLItem("GetPlansWithoutDirectives",
      "select cp_name from vbz$change_plans cp where cp_user_name = ? and cp_type = 0 and not exists "
      + "(select 1 from vbz$db_obj_names don, vbz$directives di where don.cp_id = cp.cp_id "
      + "and di.db_obj_id = don.db_obj_id) order by cp_name");
  }
}
