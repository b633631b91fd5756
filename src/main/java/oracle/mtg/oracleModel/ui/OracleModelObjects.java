/*
 * Lists the model objects of one type as tree children. Each getAllChildren call reads om_obj_info
 * for the current project and builds one node per row through newObject. The parent id decides the
 * filter: 0 lists every object of the type; otherwise the parent id is taken as a user's object
 * id, and rows are limited to that user. Subclasses fix the type and label key, and pass an info
 * table and id column when the objects belong to tables rather than users.
 */
package oracle.mtg.oracleModel.ui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.plugin.ui.TreeNode;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;

/**
 * The objects of one type (om_obj_info.obj_type) of the Oracle model of the open project: those
 * owned by the user the node hangs under (keys and indexes: those on the user's tables), or all
 * of them under the database components.
 */
public class OracleModelObjects extends WorkbenchAllTreeNode
{
  /**
   * Also read by OracleModelObject for its field label.
   */
  static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  private String m_type;
  private String m_labelKey;
  // table giving the object's table (table_id) by its id column, for keys and indexes
  private String m_onTable;
  /**
   * Used only together with m_onTable.
   */
  private String m_idColumn;

  public OracleModelObjects(String type, String labelKey)
  {
    m_type = type;
    m_labelKey = labelKey;
  }

  public OracleModelObjects(String type, String labelKey, String onTable, String idColumn)
  {
    this(type, labelKey);
    m_onTable = onTable;
    m_idColumn = idColumn;
  }

  protected String getAllLabel()
  {
    return m_res.getString(m_labelKey).trim();
  }

  protected void getAllChildren()
  {
    DatabaseAccess dba = getIntegrationAccess().getDatabaseAccess();
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "SELECT obj_id, obj_name, obj_owner, src_obj_name FROM om_obj_info WHERE obj_type = ?"
        + " AND project_id = ?"
        + (m_parentId == 0 ? "" : m_onTable == null ? " AND obj_owner = (SELECT obj_name FROM om_obj_info WHERE obj_id = ?)"
           : " AND obj_id IN (SELECT k." + m_idColumn + " FROM " + m_onTable + " k, om_obj_info t WHERE t.obj_id = k.table_id"
             + " AND t.obj_owner = (SELECT obj_name FROM om_obj_info WHERE obj_id = ?))")
        + " ORDER BY obj_owner, obj_name");
      ps.setString(1, m_type);
      ps.setInt(2, getIntegrationAccess().getProjectService().getProjectId());
      // Only the filtered forms have a third parameter, so it is bound just when the parent id is
      // nonzero.
      if (m_parentId != 0)
        ps.setInt(3, m_parentId);
      ResultSet rs = ps.executeQuery();
      Vector v = new Vector();
      while (rs.next())
      {
        OracleModelObject o = newObject(rs.getString(2), rs.getString(3), rs.getInt(1), rs.getString(4));
        o.setIntegrationAccess(getIntegrationAccess());
        // Each child carries the same parent id as this node.
        o.setParentId(m_parentId);
        v.addElement(o);
      }
      rs.close();
      ps.close();
      m_children = new TreeNode[v.size()];
      v.copyInto(m_children);
    }
    catch (Exception e)
    {
      // On failure, m_children keeps its previous value.
      issueAlert(e.toString());
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  /**
   * Overridable factory; this version tags each child with this node's type.
   */
  protected OracleModelObject newObject(String name, String owner, int id, String srcName)
  {
    return new OracleModelObject(m_type, name, owner, id, srcName);
  }
}
