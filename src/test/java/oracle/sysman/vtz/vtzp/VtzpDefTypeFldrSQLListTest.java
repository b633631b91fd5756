/*
 * Builds repository VTZPREPO, gives plan 5 two type-13 objects in schema APP, one as an exemplar
 * and one as a directive. It then runs the SQL that VtzpDefTypeFldrPayload returns for that plan,
 * type and schema.
 */
package oracle.sysman.vtz.vtzp;

import static org.junit.Assert.assertEquals;

import java.sql.Statement;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vto.vtoz.VtozPagesTest;
import oracle.sysman.vxx.VxxTargetCredentials;
import org.junit.Test;

/** The grid of a plan's definitions of one type, in one schema. */
public class VtzpDefTypeFldrSQLListTest
{
  // job: the schema folder's grid lists the plan's table exemplar and directive of that schema
  @Test
  public void schemaGridListsExemplarsAndDirectives() throws Exception
  {
    VdbIDLSession repos = VtozPagesTest.repository("VTZPREPO");
    Statement s = new VdbSession(new VxxTargetCredentials("SYS", "x", "VTZPREPO", "", "en")).getConnection().createStatement();
    // Both rows match the payload's plan 5, type 13 and schema APP, so both should appear in the
    // grid.
    s.execute("insert into vbz$db_obj_names values (5, 1, 'EMP', 'APP', 13, null), (5, 2, 'DEPT', 'APP', 13, null)");
    s.execute("insert into vbz$exemplars(cp_id, db_obj_id, version_no, flags) values (5, 1, 1, 0)");
    s.execute("insert into vbz$directives values (5, 2, 1, 0)");
    String sql = new VtzpDefTypeFldrPayload(repos, 5, 13, "APP", null).getGridDataSourceAction();
    String[][] rows = repos.executeQueryWithBinds(sql, null);
    assertEquals(2, rows.length);
    // Column 1 holds the type's display name and column 3 the object name. The exemplar EMP is
    // expected before the directive DEPT.
    assertEquals("Table", rows[0][1]);
    assertEquals("EMP", rows[0][3]);
    assertEquals("DEPT", rows[1][3]);
  }
}
