/*
 * Writes a mysqldump command for each migrated table into dump_extract.bat in the script folder,
 * and hands the table's column list to an OracleModelLoadScript for the matching load script.
 * insertDataMoveScript drives each call: it opens the dump file, builds the command from the
 * "db.table" source name, then reads column names from the repository. The writer, UI handle and
 * file path are instance state shared across calls, and closeScriptFile closes both outputs.
 */
package oracle.mtg.mysql.server;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.server.LoadFormatObject;
import oracle.mtg.oracleModel.server.OracleModelLoadScript;
import oracle.mtg.plugin.server.DataMoverScriptInterface;

public class MySQLScript
      implements DataMoverScriptInterface
{
      public MySQLScript()
      {
            // Each instance owns one OracleModelLoadScript, and every table passed through this
            // object uses it.
            _omLoadScript = new OracleModelLoadScript();
      }

      public boolean insertDataMoveScript(int migrationPhaseId
            ,UIIntegration ui,oracle.mtg.oracleModel.server.ObjectInfo objectInfo
            ,boolean dropTarget,String scriptFolder)
      {
            _ui   = ui;
            // _fileExists builds the dump file path from this folder, so it must be set before
            // that call.
            _date = scriptFolder;

            // When the file is absent it is created; otherwise it is opened for appending, so
            // commands from earlier calls stay in place.
            if (!_fileExists())
            {
                  createScriptFile(ui);
            }
            else
            {
                  try
                  {
                        // Append to the existing dump script
                        _out = new PrintWriter(new BufferedWriter(
                              new FileWriter(_dumpScriptFile,true)), true);
                  }
                  catch(IOException e )
                  {
                        System.out.println("EXCEPTION MySQLScript.insertDataMoveScript " + e.toString());
                  }
            }

            String tabName = objectInfo.srcObjName;
            // The source name must contain a dot, e.g. "shop.orders" gives db "shop" and tb
            // "orders"; with no dot, indexOf returns -1 and substring throws
            // StringIndexOutOfBoundsException.
            String db = tabName.substring(0,tabName.indexOf("."));
            String tb = tabName.substring((tabName.indexOf(".") + 1),tabName.length());
            String delimitColumns = null;
            // Both branches use the same field and line delimiters; only the shell quoting
            // differs, double quotes on Windows and single quotes elsewhere. The angle-bracket
            // tokens go into the script as literal text.
            if (((ServiceAccess)_ui).getDatabaseAccess().isWindowsOS())
            {
                 delimitColumns = "<ec>";
                 _dumpString = "mysqldump -h <HOST> -u <USERNAME> -p<PASSWORD> -T <DESTINATION_PATH> --fields-terminated-by=\"" +
                    delimitColumns + "\" --lines-terminated-by=\"" + "<er>\" " + db + " " + tb;
            }
            else
            {
                  delimitColumns = "<ec>";
                 _dumpString = "mysqldump -h <HOST> -u <USERNAME> -p<PASSWORD> -T <DESTINATION_PATH> --fields-terminated-by='" +
                    delimitColumns + "' --lines-terminated-by='<er>' " + db + " " + tb;

            }

            // The writer was opened with autoflush, so println pushes this line to the file at
            // once.
            _out.println(_dumpString);

            // migrationPhaseId is used as the table_id in the repository query. A null result
            // means a SQL error, and the dump line has already been written by then.
            Vector vColumn = _tableColumnDetails(migrationPhaseId);
            if (vColumn == null) return false;

            _omLoadScript.insertLoadScript(migrationPhaseId,ui,objectInfo,dropTarget,vColumn,scriptFolder);

            return true;
      }

      /**
       * Retrieves the column details for table captured from MySQL model
       *
       * @param tableId     - the table Identirifier
       * @return Vector - containg the columns of a table
       *
       */

      private Vector _tableColumnDetails(int tableId)
      {
            // Builds one LoadFormatObject per column, pairing each name with an empty string. It
            // returns null only on SQLException; a MigrationSQLException or any other Throwable
            // ends with whatever was collected being returned, possibly an empty Vector.
            Vector result     = new Vector();
            Connection  con   = null;
            Statement st      = null;
            DatabaseAccess da = ((ServiceAccess)_ui).getDatabaseAccess();

            try
            {
                  try
                  {
                        con = da.getRepositoryConnection();
                        st = con.createStatement();

                        result.removeAllElements();
                        // Rows come back sorted by ora_order, and the Vector keeps that order.
                        String statementColumn = "SELECT changed_col_name, src_datatype FROM om_tbl_col_info WHERE table_id = "
                              +tableId+" " + "ORDER BY ora_order";

                        ResultSet rs = st.executeQuery(statementColumn);

                        while (rs.next())
                        {
                              String columnName  = "";
                              String columnValue = "";

                              columnName  = rs.getString(1);

                              result.addElement(new LoadFormatObject(columnName,columnValue));
                        }

                        // On success the statement is closed and the connection released before
                        // returning.
                        st.close();
                        da.releaseRepositoryConnection(con);
                        return result;
                  }
                  catch (SQLException e)
                  {
                        // Error paths also release the connection and close the statement,
                        // ignoring any failure from close.
                        if (con != null) da.releaseRepositoryConnection(con);

                        if (st != null)
                        {
                              try
                              {
                                    st.close();
                              }
                              catch (SQLException f) {}
                        }

                        System.out.println("Exception MySQLScript._tableColumnDetails " + e.toString());
                        return null;
                  }
                  catch (MigrationSQLException ee)
                  {
                        if (con != null) da.releaseRepositoryConnection(con);

                        if (st != null)
                        {
                              try
                              {
                                    st.close();
                              }
                              catch (SQLException f) {}
                        }

                        // There is no return here, so control falls through and returns the partly
                        // filled result.
                        System.out.println("Exception MySQLScript._tableColumnDetails " + ee.toString());
                  }
            }
            catch (Throwable t)
            {
            }

            return result;
      }

      public boolean createScriptFile(UIIntegration ui)
      {
            _ui = ui;

            try
            {
                  // Opening without the append flag truncates any existing file. _dumpScriptFile
                  // must already have been set by _fileExists.
                  _out = new PrintWriter(new BufferedWriter(
                              new FileWriter(_dumpScriptFile)), true);
                  return true;
            }
            catch (IOException e)
            {
                  System.out.println("Exception MySQLScript._initialiseScriptFile :" + e.toString());
                  return false;
            }
      }

      public void closeScriptFile()
      {
            // Closes the dump writer first, then the load script.
            _out.close();
            _omLoadScript.closeScriptFile();
      }

      /**
       * Checks whether the dump script exists
       *
       */
      private boolean _fileExists()
      {
            boolean iReturn = true;

            // Also stores the path as a side effect, e.g. folder /tmp/s on Unix gives
            // /tmp/s/dump_extract.bat.
            _dumpScriptFile = _date + File.separator + "dump_extract.bat";

            File file = new File(_dumpScriptFile);

            if (!file.exists())
            {
                  iReturn = false;
            }
            return iReturn;
      }

      private UIIntegration _ui           = null;
      private OracleModelLoadScript _omLoadScript = null;
      private PrintWriter _out            = null;
      private String _dumpString          = null;
      private String _date = null;
      private String _dumpScriptFile  = null;
}
