/*
 * Lists the model's tables as tree children. It reads the TBL rows of om_obj_info for the current
 * project and builds one node per row through newTable, which subclasses override. A parent id of
 * 0 lists all tables; otherwise the parent is taken as a user's object id, and only that user's
 * tables are listed. It also reports whether the project has a data move script class, and it lays
 * out the general panel.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.plugin.ui.TreeNode;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;

/** The tables of the Oracle model of the open project. */
public class OracleModelTables extends WorkbenchAllTreeNode
{
  protected String getAllLabel()
  {
    // The bundle is looked up again on every call.
    return java.util.ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes")
             .getString(oracle.mtg.migrationServer.ResConsts.TABLES).trim();
  }

  /** Whether the project's plug-in writes data move scripts. */
  public boolean isGenerateDataMoveScript()
  {
    try
    {
      String c = getIntegrationAccess().getProjectService().getDataMoveScriptClass();
      // Any failure while reading the project setting counts as no script.
      return c != null && c.length() > 0;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  protected void getAllChildren()
  {
    DatabaseAccess dba = getIntegrationAccess().getDatabaseAccess();
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "SELECT obj_id, obj_name, obj_owner, src_obj_name FROM om_obj_info WHERE obj_type = 'TBL'"
        + " AND project_id = ?"
        + (m_parentId != 0 ? " AND obj_owner = (SELECT obj_name FROM om_obj_info WHERE obj_id = ?)" : "")
        + " ORDER BY obj_owner, obj_name");
      ps.setInt(1, getIntegrationAccess().getProjectService().getProjectId());
      if (m_parentId != 0)
        ps.setInt(2, m_parentId);
      ResultSet rs = ps.executeQuery();
      Vector v = new Vector();
      while (rs.next())
      {
        OracleModelTable t = newTable(rs.getString(2), rs.getString(3), rs.getInt(1), rs.getString(4));
        t.setIntegrationAccess(getIntegrationAccess());
        t.setParentId(m_parentId);
        v.addElement(t);
      }
      rs.close();
      ps.close();
      m_children = new TreeNode[v.size()];
      v.copyInto(m_children);
    }
    catch (Exception e)
    {
      // On failure the children keep their previous value, and the connection is still released
      // below.
      issueAlert(e.toString());
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  protected OracleModelTable newTable(String name, String owner, int id, String srcName)
  {
    return new OracleModelTable(name, owner, id, srcName);
  }

  public EwtContainer generalUI()
  {
    EwtContainer rc = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    rc.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    EwtContainer table = headerAndTable();
    // The header-and-table block is the only cell of the grid.
    buildConstraints(gbc, 0, 0, 1, 1, 100, 100, GridBagConstraints.BOTH, GridBagConstraints.NORTH);
    gbl.setConstraints(table, gbc);
    rc.add(table);
    return rc;
  }
}
