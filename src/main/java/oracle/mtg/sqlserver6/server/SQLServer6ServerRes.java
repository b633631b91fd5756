/*
 * Supplies the plug-in's own texts through ListResourceBundle and falls back to the shared plug-in
 * bundle for any other key.
 */
package oracle.mtg.sqlserver6.server;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/** Server texts of the SQL Server 6 plug-in; the shared plug-in texts are its parent. */
public class SQLServer6ServerRes extends ListResourceBundle implements ResConsts
{
  public SQLServer6ServerRes()
  {
    // Setting the parent lets keys that the contents table lacks, such as LOADING_MASTER_TABLES,
    // resolve from the shared bundle; without it those lookups throw MissingResourceException.
    setParent(ResourceBundle.getBundle("oracle.mtg.plugin.server.PlugInServerRes"));
  }

  static final Object[][] contents = {
    {NOT_65_DATABASE, "The source database is not a SQL Server 6.5 database."},
    {PLUGIN_LABEL, "Microsoft SQL Server 6.5"},
    {PLUGIN_VERSION, "Microsoft SQL Server 6.5 Release 2.0.1.0.0 Production"},
    {PLUGIN_DESCRIPTION, "Microsoft SQL Server 6.5 to Oracle 8i Plugin"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
