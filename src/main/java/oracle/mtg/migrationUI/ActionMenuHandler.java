/*
 * Runs the actions of the Action menu through one shared handler. Callers obtain the singleton
 * with getHandle, set a command string, then call run, which dispatches to capture, migrate, map,
 * script generation or Access database modification. Each action is guarded by its own boolean
 * flag, checked and set under the handler's lock, so a second request for an action still in
 * progress returns at once. Each flag is cleared when its action finishes or backs out. Capture
 * and mapping load the plugin's capture class by the name the project client gives and call it
 * through the Migrate interface, reporting progress on the application status line.
 */
package oracle.mtg.migrationUI;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.plugin.ui.Migrate;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

/**
 * This class handles user menu and toolbar actions under the 'Action' menu.
 * Before the class can be used the command and command progress dialog should
 * be set {@link #setCommand}{@link #setCommandProgress}.
 * A sample use is shown below:
 * <br>
 * <br>
 * <code>
 * <br>mh = ActionMenuHandler.getHandle();
 * <br>mh.setCommand("ACTIONCAPTURE");
 * <br>mh.setCommandProgress(this);
 * <br>mh.run();
 * </code>
 *
 */

public final class ActionMenuHandler implements MenuHandler, ResConsts
{
  /**
   * Chosen by setCommand and read by run; it stays set between runs, so a later run repeats it
   * unless it is changed.
   */
  private String m_command;
  static ResourceBundle  res  = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
  private CommandProgress m_progress;
  private PushButton m_help;
  /**
   * Created when the class loads; getHandle returns this one instance, so the command, progress
   * dialog and busy flags are shared by all callers.
   */
  private static ActionMenuHandler actionMenuHandler = new ActionMenuHandler();

  /**
   * Busy flags, one per action, read and written inside synchronized(this) blocks; true means that
   * action is in progress.
   */
  boolean captureOnce = false;
  boolean modifyAccessDatabaseOnce = false;
  boolean migrateOnce = false;
  boolean mapSourceModelOnce = false;
  boolean generateMigrationScriptsOnce = false;

  /**
   * This static method allows other classes to get a handle to the 
   * ActionMenuHandlers singleton.
   */
  public static ActionMenuHandler getHandle()
  {
    return ActionMenuHandler.actionMenuHandler;
  }

  /**
   * This method should be called to set the action.  Valid options
   * are:
   *
   * "ACTIONCAPTURE"
   * "ACTIONMAP"
   * "ACTIONGENERATESCRIPTS"
   * "ACTIONMIGRATE"
   * "ACTIONMODIFYACCESSDB"
   *
   * @param action The action
   */
  public void setCommand(String action)
  {
    m_command = action;
  }

  /**
   * This method should be called to set the CommandProgress
   * to use.
   *
   * @param cp The command progress dialog
   */

  public void setCommandProgress(CommandProgress cp)
  {
    m_progress = cp;
  }
  
  /**
   * Ignores the event; the action is chosen only through setCommand.
   */
  public void setCommandEvent(CommandEvent ce)
  {
  }

  /**
   * This method should be called after the action and 
   * command progress should have been set.
   */
  public void run()
  {
    // With no command set there is nothing to do; a command matching none of the names below is
    // also ignored.
    if (m_command == null)
      return;

    if (m_command == "ACTIONCAPTURE")
    {
      _capture();
    }
    else if (m_command == "ACTIONMIGRATE")
    {
      _migrate();
    }
    else if (m_command == "ACTIONMAP")
    {
      _mapSourceModel();
    }
    else if (m_command == "ACTIONGENERATESCRIPTS")
    {
      _generateMigrationScripts();
    }
    else if(m_command == "ACTIONMODIFYACCESSDB")
    {
      _modifyAccessDatabase();
    }
  }

  private void _capture()
  {
    MigrationApp app = MigrationApp.getAppInstance();
    MigrationUI ui = MigrationApp.getUIInstance();
    int result;

    // Checks and claims the capture flag in one locked step; if a capture is already running this
    // call returns without doing anything.
    synchronized(this)
    {
      if(captureOnce)
      {
        return;
      }
      else
      {
        captureOnce = true;
      }
    }

    app.showStatus(res.getString(ResConsts.CAPTURING)+"...");

    try
    {
      // The plugin's capture class is loaded by name and must implement Migrate, otherwise a
      // MigrationInitException is thrown.
      Project client = app.getProjectClient();
      String name = client.getCaptureClass();
          LoadClass lc = new LoadClass(name);   
          Object obj = null;
          obj = lc.instantiate();
          if (!(obj instanceof Migrate))
          {
            throw new MigrationInitException(name + res.getString(ResConsts.DOES_NOT_IMPLEMENT)
              + "oracle.mtg.migrationUI.Capture.");
          }

          if (((Migrate)obj).capture(MigrationApp.getAppInstance()))
          {
            // On success records the capture date and refreshes the menus and toolbar so they
            // reflect the new project state.
            client.setCaptureDate("SYSDATE");
            ui.updateMenusAndToolbar();
            // The success alert is offered only when project state 3 is set after capture;
            // otherwise the status line reports the model as loaded.
            if (client.isStateSet(3))
            {
              app.showStatus(res.getString(ResConsts.CAPTURED));
              // Kept in a field so the anonymous listener below can open help for this button;
              // each successful capture replaces it.
              m_help = new PushButton(res.getString(HELP));
              AccessUtils.processMnemonic(m_help);
              m_help.setLeftmost(true);
              m_help.setRightmost(true);
              m_help.addActionListener(
                  new ActionListener()
                  {
                    public void actionPerformed(ActionEvent ae)
                    {
                      ((LWComponent)m_help).showHelp();
                    }
                  });
  
              Alert a = new Alert(app.getFrame(),
                  res.getString(CAPTURE_SUCCESSFUL),
                  2,
                  3);

              a.setTitle(res.getString(PRODUCT_NAME));

                ((LWComponent)m_help).setHelpBook(MigrationUI.ACTIVE_PLUGIN);
                ((LWComponent)m_help).setHelpTopic("run_migrate_wizard");

                ((BaseAlert)a).addUserButton(m_help);
  
                WindowUtils.centerWindow(a,app.getFrame());
                result = a.runAlert();
                ((BufferedDialog)a).dispose();
                // A result of 1 goes straight on to _migrate, which has its own flag, so
                // captureOnce stays set until the migration dialog returns.
                if (result == 1)
                  this._migrate();
            }
            else
              app.showStatus(res.getString(ResConsts.LOADED));
          }
          else
          {
            // After a failed capture the status line shows either a failure message or the last
            // capture date, chosen by the date the client returns.
            ui.updateMenusAndToolbar();
            String date = client.getCaptureDate();
            if (date == "")
              app.showStatus(res.getString(ResConsts.CAPTURE_FAILURE));
            else
              app.showStatus(res.getString(ResConsts.LAST_CAPTURE)+date);
          }
    }
    catch (MigrationException mge)
    {
      app.showStatus(mge.reason);
    }

    // Releases the flag; reached both after normal completion and after a caught
    // MigrationException.
    synchronized(this)
    {
      captureOnce = false;
    }
  }

  private void _modifyAccessDatabase()
  {
    synchronized(this)
    {
      if(modifyAccessDatabaseOnce)
      {
        return;
      }
      else
      {
        modifyAccessDatabaseOnce = true;
      }
    }

    // Calls the wizard's post-migration processing directly with true, without calling runDialog.
    MigrationWizard mw = new MigrationWizard();
    mw.performPostMigrationProcessing(true);

    synchronized(this)
    {
      modifyAccessDatabaseOnce = false;
    }

  }

  private void _migrate()
  {
    synchronized(this)
    {
      if(migrateOnce)
      {
        return;
      }
      else
      {
        migrateOnce = true;
      }
    }

    MigrationApp app = MigrationApp.getAppInstance();

    app.showStatus(res.getString(ResConsts.MIGRATING_OM)+"...");
    // Status is shown before the wizard opens, and the flag is cleared only after runDialog
    // returns.
    MigrationWizard mw = new MigrationWizard();
    mw.runDialog();

    synchronized(this)
    {
      migrateOnce = false;
    }
  }

  private void _mapSourceModel()
  {
    // Stays true unless the SQL Anywhere remap dialog changes it; it is passed to the plugin's map
    // call.
    boolean destination8i = true; // flag to determine which migrator was chosen
    
    synchronized(this)
    {
      if(mapSourceModelOnce)
      {
        return;
      }
      else
      {
        mapSourceModelOnce = true;
      }
    }

    MigrationApp app = MigrationApp.getAppInstance();
    MigrationUI ui = MigrationApp.getUIInstance();

    /** is the active plugin 'SQL Anywhere'? */    
    if (MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SQLAnywhere"))
    {
      // For the SQL Anywhere plugin, whose name is compared ignoring case, the remap dialog both
      // confirms and picks the destination; a false result from run abandons mapping.
      RemapDialog rdialog = new RemapDialog(MigrationApp.APP_FRAME);
      WindowUtils.centerWindow(rdialog,MigrationApp.APP_FRAME);
      if (!(rdialog.run()))
      {
        // Each early return clears the flag first; otherwise every later map request would be
        // refused.
        synchronized(this)
        {
          mapSourceModelOnce = false;
        }

        return;
      }   
      
      destination8i = rdialog.isDestination8i();
    }
    else
    {
      /** - confirm, and make sure we can continue */
      Alert a = new Alert(app.getFrame(),
          res.getString(ResConsts.CONFIRM_REMAP),
          1,
          3);
  
      a.setTitle(res.getString(PRODUCT_NAME));
      WindowUtils.centerWindow(a,app.getFrame());
      
      // A result of 2 from the confirmation alert abandons the remap after the alert is disposed.
      if (2 == a.runAlert())
      {
        ((BufferedDialog)a).dispose();
        synchronized(this)
        {
          mapSourceModelOnce = false;
        }

        return;
      }
      ((BufferedDialog)a).dispose();
    }

    app.showStatus(res.getString(ResConsts.MAPPING_SOURCE_MODEL)+"...");

    try
    {
      Project client = app.getProjectClient();
      String name = client.getCaptureClass();
          LoadClass lc = new LoadClass(name);
          Object obj = null;
          obj = lc.instantiate();
          if (!(obj instanceof Migrate))
          {
            throw new MigrationInitException(name + res.getString(ResConsts.DOES_NOT_IMPLEMENT)
              + "oracle.mtg.migrationUI.Capture.");
          }
          Migrate cap = (Migrate)obj;
          // Clears project states 2, 4 and 8 before mapping and sets only 2 on success, so after a
          // failed map none of the three is set.
          client.clearState(2);
          client.clearState(4);
          client.clearState(8);
          if (cap.map(MigrationApp.getAppInstance(), destination8i))
          {
            app.showStatus(res.getString(ResConsts.SOURCE_MODEL_MAPPED));
            client.setState(2);
          }
          else
            app.showStatus(res.getString(ResConsts.FAILED_TO_MAP_SOURCE));
    }
    catch (MigrationException mge)
    {
      app.showStatus(mge.reason);
    }

    synchronized(this)
    {
      mapSourceModelOnce = false;
    }
  }

  private void _generateMigrationScripts()
  {
    synchronized(this)
    {
      if(generateMigrationScriptsOnce)
      {
        return;
      }
      else
      {
        generateMigrationScriptsOnce = true;
      }
    }

    MigrationApp app = MigrationApp.getAppInstance();

    GenerateScriptDialog gsd;
    gsd = new GenerateScriptDialog(MigrationApp.APP_FRAME,
        res.getString(ResConsts.GEN_MIG_SCRIPTS));
    ((Dialog)gsd).show();

    // The flag covers only the time until show returns.
    synchronized(this)
    {
      generateMigrationScriptsOnce = false;
    }
  }

}
