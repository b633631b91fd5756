/*
 * Front end of a change plan backed by a VbozPlan. The constructors either open a stored plan by
 * id or create a new one tied to a repository session. getPageAt builds the two property pages,
 * and updateDataSource stores the plan before handing over to the superclass. Two static helpers
 * read a plan's source service and the current exemplar versions straight from the repository
 * tables, using bound parameters. Both helpers trace any failure and swallow it.
 */
package oracle.sysman.vto.vtoz;

import java.util.Vector;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A change plan: a general page and its propagation options page. Stored plans belong to the
 * console user.
 */
public class VtozPlan extends VtozPropagule
{
  /**
   * The superclass builds the back-end object from this class name, and getBackendObj is cast to
   * VbozPlan throughout, so the two must agree.
   */
  private static final String BACKEND = "oracle.sysman.vbo.vboz.VbozPlan";

  /** The stored plan with that id. */
  public VtozPlan(String planId, VdbIDLSession session, int type, VboDBServer server, VtzApplication app)
    throws VtoCreationFailureException
  {
    super(BACKEND, planId, session, type, server, app);
  }

  /** A new plan of the repository the session is open on. */
  public VtozPlan(VdbIDLSession session, VboDBServer server, VtzApplication app) throws VtoCreationFailureException
  {
    super(BACKEND, session, server, app);
    // A new plan needs the server and session before it can store anything. A SQL failure here is
    // rethrown as a creation failure carrying its reason, so callers only see one exception type.
    try
    {
      ((VbozPlan)getBackendObj()).setSession(server, session);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new VtoCreationFailureException(e.reason);
    }
  }

  public VtoPropertyPage getPageAt(int pageIndex)
  {
    VbozPlan plan = (VbozPlan)getBackendObj();
    // Index 0 is the general page labelled with the plan name and index 1 the propagation
    // attributes page; any other index gives null.
    switch (pageIndex)
    {
      case 0:
        return new VtoPropertyPage(VtozPropertySheet.m_vtozMsgBundle.getMessage("2", false))
        {
          protected void onCreatePage()
          {
            // The name is read when the page is created, not when getPageAt runs; String.valueOf
            // shows the text null for a plan without a name.
            add(new oracle.ewt.lwAWT.LWLabel(String.valueOf(((VbozPlan)getBackendObj()).getPlanName())), "North");
          }
        };
      case 1:
        return new VtozPlanPropAttsPage(plan);
    }
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtoz.VtozASMPropertySheet";
  }

  public String getType()
  {
    return "oracle_sysman_plan";
  }

  /** Stores the plan for the console user, then tells the listeners. */
  public void updateDataSource(boolean commit)
    throws VboInsufficientInitException, VboValidateException, VboDataSourceUpdateException
  {
    VbozPlan plan = (VbozPlan)getBackendObj();
    // Only a plan still being created gets an owner, the current console user; an existing plan
    // keeps its owner.
    if (plan.isCreating())
      plan.setOwner(VtzApp.getDomainUser());
    plan.store();
    // The plan is written before the superclass step runs, so whatever that step does with commit
    // happens after the store.
    super.updateDataSource(commit);
  }

  /** The source service of a plan; null when it cannot be read. */
  public static String getServiceName(VdbIDLSession session, int planId)
  {
    try
    {
      String[][] r = session.executeQueryWithBinds("select cp_source_db from vbz$change_plans where cp_id = ?",
                                                   new String[] { String.valueOf(planId) });
      // No row for the id gives null, the same result as a failed query, so callers cannot tell
      // the two apart.
      return r.length == 0 ? null : r[0][0];
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return null;
    }
  }

  /**
   * Appends the schema, type code, name and db_obj_id (as strings) of each current exemplar of the
   * plan, by schema, type and name.
   */
  public static void getExemplarSchemaTypesNamesIds(VdbIDLSession session, int planId, Vector names,
                                                    Vector schemas, Vector types, Vector ids)
  {
    try
    {
      // Only exemplars with flags 0 at their object's highest version_no are kept. For example, an
      // object with versions 1 and 2 appears once, for version 2, and not at all if version 2 has
      // flags set.
      String[][] r = session.executeQueryWithBinds(
        "select n.db_obj_schema, n.db_obj_type, n.db_obj_name, n.db_obj_id from vbz$db_obj_names n, vbz$exemplars e "
        + "where n.cp_id = ? and n.db_obj_id = e.db_obj_id and e.flags = 0 and e.version_no = "
        + "(select max(version_no) from vbz$exemplars where db_obj_id = e.db_obj_id) "
        + "order by n.db_obj_schema, n.db_obj_type, n.db_obj_name", new String[] { String.valueOf(planId) });
      // The four vectors grow in step, so index i in each describes the same object. They are
      // appended to, not cleared, so any earlier contents stay ahead of these rows.
      for (int i = 0; i < r.length; i++)
      {
        schemas.addElement(r[i][0]);
        // Type and id are trimmed because their strings may carry padding; schema and name are
        // kept as read.
        types.addElement(r[i][1].trim());
        names.addElement(r[i][2]);
        ids.addElement(r[i][3].trim());
      }
    }
    catch (Exception e)
    {
      // A failure midway leaves the rows already appended in place, and the caller is not told.
      VxxtTRACE.out(e);
    }
  }
}
