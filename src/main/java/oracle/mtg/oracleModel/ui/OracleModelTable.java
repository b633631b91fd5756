/*
 * Tree node for one model table with two jobs. Its bottom panel reads the table's columns from
 * om_tbl_col_info and shows them in a spreadsheet. It also drives the data move script through a
 * plug-in class that the project names. generateDataMoveScript starts a script and closes it at
 * once; appendDataMoveScript adds to an existing script and closes it only when told this is the
 * last table. Both need integration access set, since every step reaches the project, preference
 * and database services through it.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.plugin.server.DataMoverScriptInterface;
import oracle.mtg.plugin.ui.MigrateTableDataNode;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;

/**
 * A table of the Oracle model: its columns (name, type, length, scale, null) and, when the
 * project's plug-in has one, its data move script.
 */
public class OracleModelTable extends WorkbenchSingleTreeNode implements MigrateTableDataNode
{
  /**
   * Source table name, passed on to the script writer rather than shown in the panel.
   */
  private String m_srcName;

  public OracleModelTable(String name, String owner, int id, String srcName)
  {
    super("om_table", name, owner, id);
    m_srcName = srcName;
  }

  public String getIconFile()
  {
    return "images/table.gif";
  }

  public boolean enableMigrateTableDataMenuItem()
  {
    return true;
  }

  /** Whether the project's plug-in writes data move scripts. */
  public boolean isGenerateDataMoveScript()
  {
    try
    {
      String c = getIntegrationAccess().getProjectService().getDataMoveScriptClass();
      // A null or empty class name, or any failure while reading it, means no script.
      return c != null && c.length() > 0;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /** Starts the data move script with this table. */
  public void generateDataMoveScript()
  {
    // A fresh script for this table alone: not appended, and closed right away.
    _script(false, true);
  }

  /** Adds this table to the data move script; last closes the script. */
  public void appendDataMoveScript(boolean last)
  {
    _script(true, last);
  }

  private void _script(boolean append, boolean last)
  {
    try
    {
      ProjectImpl project = getIntegrationAccess().getProjectService();
      // A new plug-in instance is loaded by class name on every call; the append flag is what
      // tells it to add to earlier output.
      DataMoverScriptInterface script = (DataMoverScriptInterface)
        new LoadClass(project.getDataMoveScriptClass()).instantiate();
      String folder = getIntegrationAccess().getPreferenceService().getMigrationScriptsDirectory();
      script.insertDataMoveScript(getId(), getIntegrationAccess(),
                                  new ObjectInfo(getId(), getName(), getOwner(), m_srcName),
                                  append, folder);
      // Closing only on the last table keeps the script open for the following appends.
      if (last)
        script.closeScriptFile();
    }
    catch (Exception e)
    {
      // Any failure, including an unknown class or one of the wrong type, raises an alert, and the
      // script is not closed.
      issueAlert(e.toString());
    }
  }

  protected String bottomPanelLabel()
  {
    return s_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_DATA);
  }

  protected EwtComponent bottomPanel()
  {
    DatabaseAccess dba = getIntegrationAccess().getDatabaseAccess();
    Connection conn = null;
    Vector rows = new Vector();
    try
    {
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "SELECT changed_col_name, user_datatype, ora_length, ora_scale, null_flag"
        + " FROM om_tbl_col_info WHERE table_id = ? ORDER BY ora_order");
      ps.setInt(1, getId());
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        rows.addElement(new String[] {rs.getString(1), rs.getString(2), rs.getString(3),
                                      rs.getString(4), yesOrNo(rs.getInt(5) == 0)});
      rs.close();
      ps.close();
    }
    catch (SQLException | oracle.mtg.migration.MigrationSQLException e)
    {
      issueAlert(e.getMessage());
      // On a repository error the panel is null.
      return null;
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
    // Rows are transposed into column-major order, data[column][row]; the type of the third column
    // listed is in data[1][2].
    String[][] data = new String[5][rows.size()];
    for (int r = 0; r < rows.size(); r++)
      for (int c = 0; c < 5; c++)
        data[c][r] = ((String[])rows.elementAt(r))[c];
    // Header order must match the five values of each row; two headers come from the resource
    // bundle, and three are fixed text.
    SpreadTable table = new SpreadTable(new SpreadTableData(data), new SpreadTableHeaders(new String[] {
      s_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME), "Type",
      s_res.getString(oracle.mtg.plugin.ui.ResConsts.SIZE), "Scale", "Null"}), null);
    EwtContainer rc = new EwtContainer(new BorderLayout());
    rc.add(new TableScrollBox(table, 0, 0));
    return rc;
  }
}
