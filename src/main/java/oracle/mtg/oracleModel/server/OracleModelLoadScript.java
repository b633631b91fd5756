/*
 * Generates bulk-loader input one table per call. insertLoadScript writes that table's control
 * file and adds one loader command line to a script writer kept open in m_script across calls.
 * closeScriptFile closes that writer, so the next insertLoadScript opens the script again. Callers
 * therefore call insertLoadScript for each table and then closeScriptFile once; the append flag
 * matters only on the call that opens the script.
 */
package oracle.mtg.oracleModel.server;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

import oracle.mtg.migrationUI.UIIntegration;

/**
 * Writes the bulk-loader side of the data move scripts: a control file per table
 * (<owner>.<table>.ctl) reading the fields and records the source's dump marks with <ec> and
 * <er>, and sql_load_script.sql that runs the loader for each of them.
 */
public class OracleModelLoadScript
{
  /**
   * Shared across calls: null before the first insertLoadScript and again after closeScriptFile.
   * Autoflush is on, so each command line reaches the file when it is printed.
   */
  private PrintWriter m_script;

  /**
   * @param columns LoadFormatObject per column, in table order; a non-empty format is added to
   *        the column (e.g. a date mask)
   * @param append whether to add to the script of earlier tables
   * @param folder where the scripts are written
   */
  public void insertLoadScript(int tableId, UIIntegration ui, ObjectInfo oi, boolean append,
                               Vector columns, String folder)
  {
    try
    {
      File dir = new File(folder);
      dir.mkdirs();
      // The append flag is read only here; later calls write to the already open writer whatever
      // flag they pass.
      if (m_script == null)
        m_script = new PrintWriter(new FileWriter(new File(dir, "sql_load_script.sql"), append), true);
      // A null owner gives the bare name; owner SCOTT and name EMP give SCOTT.EMP, which also
      // names the .ctl and .log files.
      String table = oi.owner == null ? oi.name : oi.owner + "." + oi.name;
      String ctl = table + ".ctl";
      PrintWriter out = new PrintWriter(new FileWriter(new File(dir, ctl)));
      out.println("LOAD DATA");
      // The data file uses the bare name without owner, e.g. EMP.txt.
      out.println("INFILE '" + oi.name + ".txt' \"str '<er>'\"");
      out.println("INTO TABLE " + table);
      out.println("FIELDS TERMINATED BY '<ec>'");
      out.println("TRAILING NULLCOLS");
      out.print("(");
      boolean first = true;
      for (Enumeration e = columns.elements(); e.hasMoreElements(); )
      {
        LoadFormatObject col = (LoadFormatObject)e.nextElement();
        // Columns are comma-separated, each on its own line after the first; an empty Vector
        // yields just ().
        out.print((first ? "" : ",\n ") + col.getColumnName());
        if (col.getFormat() != null && col.getFormat().length() > 0)
          out.print(" " + col.getFormat());
        first = false;
      }
      out.println(")");
      out.close();
      m_script.println("sqlldr <USERNAME>/<PASSWORD>@<SERVICE> control=" + ctl + " log=" + table + ".log");
    }
    catch (IOException e)
    {
      System.out.println("EXCEPTION : OracleModelLoadScript.insertLoadScript() " + e);
    }
  }

  public void closeScriptFile()
  {
    if (m_script != null)
      m_script.close();
    m_script = null;
  }
}
