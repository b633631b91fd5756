/*
 * Supplies the display strings of the source model tree from the plug-in's resource bundle;
 * nothing here depends on state.
 */
package oracle.mtg.sqlserver6.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.NLSDisplayable;

/** Label and description of the SQL Server 6 source model tree. */
public class SQLServer6SourceModelTree implements NLSDisplayable, ResConsts
{
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.sqlserver6.ui.SQLServer6UIRes");

  public String getLabel()
  {
    // The plug-in name and the shared source model label, joined by one space.
    return res.getString(PLUGIN_NAME_LABEL) + " " + res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCE_MODEL_LABEL);
  }

  public String getDescription()
  {
    return res.getString(SQL_SERVER_6_5_SOURCEDESC);
  }
}
