package oracle.mtg.msaccess.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.server.LoadFormatObject;
import oracle.mtg.oracleModel.server.OracleModelLoadScript;
import oracle.mtg.plugin.server.DataMoverScriptInterface;

/**
 * Builds the data-move load script for one table by passing per-column load formats to
 * OracleModelLoadScript; the file methods do nothing.
 */
public class MSAccessScript implements DataMoverScriptInterface {


  private UIIntegration _ui = null;
  private OracleModelLoadScript _omLoadScript = null;
  public MSAccessScript()
  {
    _omLoadScript = new OracleModelLoadScript();
  }

  /**
   * Generate Datamove SQL Load script
   * and add specified table to script
   *
   * @param tableId int TABLE_ID
   * @return false if the column lookup failed with a database error, otherwise true
   */
  public boolean insertDataMoveScript(int tableId, UIIntegration ui,
                                      oracle.mtg.oracleModel.server.ObjectInfo oi,
                                      boolean pendingScriptToTime,
                                      String scriptTime)
  {
    // Set local UIIntegration reference for easy access within MSAccessScript
    _ui = ui;
    // get the column information for the given tableId
    Vector tableColumnDetails = _tableColumnDetails(tableId);
    if (tableColumnDetails == null) return false;
    // insert the datamove script for this table
    _omLoadScript.insertLoadScript(tableId, ui,
                                   oi, pendingScriptToTime,
                                   tableColumnDetails,
                                   scriptTime);
    // Returns true once the column lookup has completed without a database error.
    return true;
  }

  /**
   * This method returns a Vector of column details for all columns
   * of the table, with a load format set for columns that need
   * special column loading
   * (such as date and currency datatype columns in MSAccess)
   *
   * @param tableId int
   * @return Vector, or null after a database error
   */
  private Vector _tableColumnDetails(int tableId)
  {
    String tmpColumnName;
    String tmpDatatype;
    String sql = null;
    Statement stmt = null;
    String format = null;
    Connection conn = null;
    // The UIIntegration passed in must also be a ServiceAccess; otherwise this cast throws
    // ClassCastException before the try block is reached.
    DatabaseAccess da = ((ServiceAccess)_ui).getDatabaseAccess();
    Vector v = new Vector();
    try
    {
      conn = da.getRepositoryConnection();
      stmt = conn.createStatement();
      v.removeAllElements();
      // Rows come back in ora_order, which fixes the order of the load format entries.
      sql = "SELECT changed_col_name, src_datatype"+" FROM om_tbl_col_info "+
            "WHERE table_id = "+tableId+" "+
            "ORDER BY "+
            "ora_order";
      ResultSet rs = stmt.executeQuery(sql);
      while (rs.next())
      {
        // Reset for every row, so a column without a special type gets an empty format rather than
        // the previous column's.
        format = "";
        tmpColumnName = rs.getString(1);
        tmpDatatype = rs.getString(2);
        // src_datatype must not be null; a null ends the loop through the Throwable catch, which
        // keeps the rows read so far. For a CURRENCY column PRICE, the format is
        // "substr(:PRICE,2)", which drops the first character of the loaded value.
        if (tmpDatatype.equalsIgnoreCase("DATE"))
          format = "DATE 'mm/dd/yy HH24:mi:ss'";
        else if (tmpDatatype.equalsIgnoreCase("CURRENCY"))
          format = "\"substr(:" + tmpColumnName + ",2)\"";
        // Add column details to Vector; a format is only set for
        // "special" datatypes (currently date and currency)
        v.addElement(new LoadFormatObject(tmpColumnName, format));
      }
      stmt.close();
      da.releaseRepositoryConnection(conn);
    }
    catch (SQLException e)
    {
      _release(da, conn, stmt);
      System.out.println("Exception MSAccessScript._tableColumnDetails "+e.toString());
      return null;
    }
    catch (MigrationSQLException me)
    {
      _release(da, conn, stmt);
      System.out.println("Exception MSAccessScript._tableColumnDetails "+
                         ((MigrationException)me).toString());
    }
    catch (Throwable t)
    {
      _release(da, conn, stmt);
    }
    // After a database error callers get null; after any other error the Vector holds only the
    // rows read before the failure.
    return v;
  } //_tableColumnDetails()

  /**
   * Cleanup after a failed column lookup. The connection is released whether or not the
   * statement was created; stmt stays null if createStatement failed.
   */
  private void _release(DatabaseAccess da, Connection conn, Statement stmt)
  {
    if (conn != null) da.releaseRepositoryConnection(conn);
    if (stmt != null)
    {
      try { stmt.close(); }
      catch (SQLException se) {}
    }
  } //_release()

  /**
   * No file is written, and both this method and closeScriptFile do nothing.
   */
  public boolean createScriptFile(UIIntegration ui)
  {
    return true;
  } //createScriptFile()

  public void closeScriptFile() { }
} //MSAccessScript
