/*
 * Supplies the display label of the source model tree, which is the plugin name and the source
 * model label joined by a space. It also supplies the tree's description. All three strings come
 * from the plugin resource bundle.
 */
package oracle.mtg.sybase.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.NLSDisplayable;

/** Label and description of the Sybase source model tree. */
public class SybaseSourceModelTree implements NLSDisplayable, ResConsts
{
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");

  public String getLabel()
  {
    return res.getString(PLUGIN_NAME_LABEL) + " " + res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCE_MODEL_LABEL);
  }

  public String getDescription()
  {
    return res.getString(SYBASE_SYSTEM_11_SOURCEDESC);
  }
}
