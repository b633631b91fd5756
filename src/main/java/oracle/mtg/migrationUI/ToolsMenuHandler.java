/*
 * Dispatches on the command string set beforehand, with exact, case-sensitive matches; unknown or
 * null commands do nothing. Three commands only open application windows. TOOLSPLUGIN lists the
 * installed databases in a PluginDialog, preselects the current choice and updates the UI only on
 * a new pick.
 */
package oracle.mtg.migrationUI;

import oracle.mtg.plugin.ui.CommandProgress;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

/**
 * Runs the Tools menu commands: the log window, the preferences, the destination appliance and
 * the switch of migration source (the plug-in dialog).
 */
public class ToolsMenuHandler implements MenuHandler, ResConsts
{
  private String       m_command;
  private CommandEvent m_event;

  public void setCommand(String cmd)
  {
    m_command = cmd;
  }

  public void setCommandEvent(CommandEvent event)
  {
    m_event = event;
  }

  public void setCommandProgress(CommandProgress p)
  {
  }

  public void run()
  {
    if (m_command == null)
      return;
    MigrationApp app = MigrationApp.APP;
    if (m_command.equals("TOOLSLOGWINDOW"))
      app.showLogWindow();
    else if (m_command.equals("TOOLSOPTIONS"))
      app.showPreferenceWindow();
    else if (m_command.equals("TOOLSAPPLIANCE"))
      app.showApplianceWindow();
    else if (m_command.equals("TOOLSPLUGIN"))
    {
      oracle.mtg.migrationServer.Database[] dbs = app.getProjectService().getInstalledDatabases();
      String[] names = new String[dbs.length];
      for (int i = 0; i < dbs.length; i++)
        names[i] = dbs[i].displayVersion;
      int selected = new PluginDialog(names, MigrationUI.res.getString(SELECT_MIGRATION_SOURCE), false)
                       .run(MigrationUI.sPluginChoiceIndex);
      // Cancel (-1) or re-picking the current plug-in leaves everything as is.
      if (selected >= 0 && selected != MigrationUI.sPluginChoiceIndex)
        MigrationApp.APP_UI.updatePluginSelection(selected);
    }
  }
}
