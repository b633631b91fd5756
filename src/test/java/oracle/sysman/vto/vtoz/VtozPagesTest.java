/*
 * Shared helpers and tests for the change-management property pages over a repository built inside
 * the test. repository() creates the vbz$ tables the pages query and returns an IDL session of the
 * server on that database; VtzShuttlePageTest reuses it. box() and find() locate a check box by
 * its localized label. One test toggles boxes on the plan options page and reads the plan's flags
 * back, and the other stores an exemplar and opens it in an embedded sheet.
 */
package oracle.sysman.vto.vtoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.sql.Statement;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.VxxTargetCredentials;
import org.junit.Test;

/** The plan options page and the exemplar's general page over a change-management repository. */
public class VtozPagesTest
{
  /** Creates the repository tables in database db; returns a session of the server on it. */
  public static VdbIDLSession repository(String db) throws Exception
  {
    // The direct SYS connection is used only to create tables. The returned session goes through
    // the server, addressed by the same database name.
    Statement s = new VdbSession(new VxxTargetCredentials("SYS", "x", db, "", "en")).getConnection().createStatement();
    s.execute("create table vbz$change_plans(cp_id int, cp_name varchar(30), cp_user_name varchar(30), cp_type int, "
              + "cp_latest_version_no int, cp_options int, cp_source_db varchar(30))");
    s.execute("create table vbz$db_obj_names(cp_id int, db_obj_id int, db_obj_name varchar(30), db_obj_schema varchar(30), "
              + "db_obj_type int, db_obj_scope varchar(30))");
    s.execute("create table vbz$exemplars(cp_id int, db_obj_id int, version_no int, options int, flags int, "
              + "def_length int, definition blob)");
    s.execute("create table vbz$ex_updates(cp_id int, db_obj_id int, version_no int, flags int, def_length int, definition blob)");
    s.execute("create table vbz$directives(cp_id int, db_obj_id int, version_no int, flags int)");
    return new VdbIDLSession(VtzApp.getVboDBServer().getSession(new VxxTargetCredentials("SYS", "x", db, "", "en")));
  }

  /** The check box labelled with the message of that id. */
  public static LWCheckbox box(Container c, String id)
  {
    // The label comes from the same bundle the pages use, so the test does not depend on the
    // wording of the message.
    return find(c, VtozPropertySheet.m_vtozMsgBundle.getMessage(id, false));
  }

  public static LWCheckbox find(Container c, String label)
  {
    Component[] k = c.getComponents();
    for (int i = 0; i < k.length; i++)
    {
      // Depth-first search: the first matching box wins, and null means no box in the tree carries
      // the label.
      if (k[i] instanceof LWCheckbox && label.equals(((LWCheckbox)k[i]).getLabel()))
        return (LWCheckbox)k[i];
      if (k[i] instanceof Container && find((Container)k[i], label) != null)
        return find((Container)k[i], label);
    }
    return null;
  }

  // rule: by definition, the ignore-names box sets the plan's choice; matching constraints by
  // name stores "by definition" off without ignoring names and disables the box
  @Test
  public void optionsPageMatchesConstraintsByNameOrDefinition() throws Exception
  {
    VbozPlan plan = new VbozPlan();
    plan.setCreating(true);
    VtozPlanPropAttsPage page = new VtozPlanPropAttsPage(plan);
    page.create();
    // The box for message 7018 is the one the test calls ignore. Right after create, both this box
    // and the plan's by-definition flag are on.
    LWCheckbox ignore = box(page, "7018");
    assertTrue(plan.getMatchConstsByDef());
    assertTrue(ignore.getState());
    // Each setState writes straight through to the plan, with no separate apply step.
    ignore.setState(false);
    assertFalse(plan.getMatchConstsIgnoreNames());
    ignore.setState(true);
    assertTrue(plan.getMatchConstsIgnoreNames());

    box(page, "7017").setState(true);
    assertFalse(plan.getMatchConstsByDef());
    assertFalse(plan.getMatchConstsIgnoreNames());
    assertFalse(ignore.isEnabled());

    // a checked "preserve columns" box means the plan does not preserve them
    box(page, "7010").setState(true);
    assertFalse(plan.getPreserveColumns());
  }

  // job: an exemplar of a plan shown on its sheet; with data copied by the whole plan its own
  // clone-data box is off; shown as an exemplar, it is the stored table, read-only
  @Test
  public void exemplarPageAndReadOnlyObject() throws Exception
  {
    VdbIDLSession repos = repository("VTOZREP");
    // The plan's options are bound as the string form of the two flags OR'ed together and stored
    // in cp_options, where the exemplar page reads them.
    repos.executeDMLWithBinds("insert into vbz$change_plans values (1, 'P1', 'ADMIN', 0, 1, ?, 'SRC')",
                              new String[] { String.valueOf(128 | 16) });
    VbosTableImpl emp = new VbosTableImpl();
    emp.setName("APP.EMP");
    // add returns the new exemplar's id, which the sheet later shows as the exemplar's name.
    int id = VbozExemplar.add(repos, 1, 13, "APP", "EMP", emp);

    // VtzApp is initialized against the same repository, skipping the repository check, before the
    // exemplar and sheet are created.
    System.setProperty("vtz.repository", "SYS/x@VTOZREP");
    new VtzApp().initWithoutReposCheck(null);
    VtozExemplar ex = new VtozExemplar(String.valueOf(id), repos, -1, VtzApp.getVboDBServer());
    VtozASMPropertySheet sheet = new VtozASMPropertySheet(null);
    sheet.createEmbedded(ex, new EwtContainer());
    VtozExemplarGenPage page = (VtozExemplarGenPage)sheet.getPageAt(0);
    assertEquals(String.valueOf(id), page.getNameShown());
    // The clone-data box for message 1003 is disabled, because the plan's stored options already
    // copy data.
    assertFalse(box(page, "1003").isEnabled());

    // The stored definition comes back as a TABLE named APP.EMP, matching emp above, in read-only
    // mode.
    VtoObject shown = ex.getObjectAsExemplar();
    assertTrue(shown.isReadOnlyMode());
    assertEquals("TABLE", shown.getType());
    assertEquals("APP.EMP", shown.getBackendObj().getName());
  }
}
