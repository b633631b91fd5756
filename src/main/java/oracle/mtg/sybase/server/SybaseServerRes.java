/*
 * Resource bundle of the Sybase plug-in. getContents supplies the label, version and description
 * texts, and any other key is looked up in the shared PlugInServerRes parent that the constructor
 * sets.
 */
package oracle.mtg.sybase.server;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/** Server texts of the Sybase plug-in; the shared plug-in texts are its parent. */
public class SybaseServerRes extends ListResourceBundle implements ResConsts
{
  public SybaseServerRes()
  {
    setParent(ResourceBundle.getBundle("oracle.mtg.plugin.server.PlugInServerRes"));
  }

  static final Object[][] contents = {
    {PLUGIN_LABEL, "Sybase Adaptive Server 11"},
    {PLUGIN_VERSION, "Sybase Adaptive Server 11 Release 2.0.1.0.0 Production"},
    {PLUGIN_DESCRIPTION, "Sybase Adaptive Server 11 to Oracle 8i Plugin"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
