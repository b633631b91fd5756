/*
 * Supplies the data-move load script for one table. insertDataMoveScript reads the table's columns
 * from the Oracle model repository in ora_order and wraps each in a LoadFormatObject, with a
 * datetime conversion where needed. It then hands the list to OracleModelLoadScript.
 * createScriptFile and closeScriptFile do nothing.
 */
package oracle.mtg.sybase.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.server.LoadFormatObject;
import oracle.mtg.oracleModel.server.OracleModelLoadScript;
import oracle.mtg.plugin.server.DataMoverScriptInterface;

/**
 * Builds the data-move load script of a table: the columns in Oracle order, datetime columns
 * read in the character format of Sybase bcp ("Jan  1 2000 12:00:00:000AM").
 */
public class SybaseScript implements DataMoverScriptInterface
{
  private OracleModelLoadScript _omLoadScript = new OracleModelLoadScript();

  public boolean insertDataMoveScript(int tableId, UIIntegration ui, oracle.mtg.oracleModel.server.ObjectInfo oi,
                                      boolean append, String scriptFolder)
  {
    _omLoadScript.insertLoadScript(tableId, ui, oi, append, _tableColumnDetails(tableId, ui), scriptFolder);
    return true;
  }

  private Vector _tableColumnDetails(int tableId, UIIntegration ui)
  {
    DatabaseAccess da = ((ServiceAccess) ui).getDatabaseAccess();
    Vector v = new Vector();
    Connection conn = null;
    try
    {
      conn = da.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "SELECT changed_col_name, src_datatype FROM om_tbl_col_info WHERE table_id = ? ORDER BY ora_order");
      ps.setInt(1, tableId);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
      {
        String column = rs.getString(1);
        String type = rs.getString(2);
        String format = "";
        // Any source type containing "datetim" gets the conversion; all other columns keep an
        // empty format.
        if (type != null && type.toLowerCase().indexOf("datetim") >= 0)
          format = "\"to_date(substr(:" + column + ",1,20)||substr(:" + column + ",25,2),'Mon dd yyyy hh:mi:ssAM')\"";
        v.addElement(new LoadFormatObject(column, format));
      }
      ps.close();
    }
    catch (Exception e)
    {
      // Failures are only printed, and the columns gathered so far are still returned, possibly
      // none.
      System.out.println("Exception SybaseScript._tableColumnDetails " + e.toString());
    }
    finally
    {
      if (conn != null)
        da.releaseRepositoryConnection(conn);
    }
    return v;
  }

  public boolean createScriptFile(UIIntegration ui)
  {
    return true;
  }

  public void closeScriptFile()
  {
  }
}
