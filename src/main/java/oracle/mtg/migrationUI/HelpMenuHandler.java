/*
 * Runs a help menu command. setCommand stores the command name, and run either opens a page under
 * ORACLE_HOME/Omwb/Docs through HtmlBrowser or hands a quick tour worker to MigrationApp. run
 * compares the command by reference (==), so a command matches only when it is the same String
 * instance as the literal, as with interned constants. A null or unmatched command does nothing.
 */
package oracle.mtg.migrationUI;

import java.io.File;
import java.util.ResourceBundle;

import oracle.mtg.plugin.ui.CommandProgress;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

public
class HelpMenuHandler implements MenuHandler, ResConsts
{
  private String           m_command;
  private CommandProgress  m_progress;

  static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  public
  HelpMenuHandler ()
  {
  }

  public
  void setCommand (String cmd)
  {
    m_command = cmd;
  }

  public
  void setCommandProgress (CommandProgress p)
  {
    m_progress = p;
  }
  public void setCommandEvent(CommandEvent event)
  {
  }
  public
  void run ()
  {
    if (m_command == null) return;

    // For example, with ORACLE_HOME set to /opt/ora on a Unix system, this opens
    // /opt/ora/Omwb/Docs/relnotes.htm. If the property is unset, string concatenation yields a
    // path beginning with "null".
    if (m_command == "HELPRELNOTES")
    {
      String releaseNotes = System.getProperty("ORACLE_HOME")
                          + File.separator + "Omwb"
                          + File.separator + "Docs"
                          + File.separator + "relnotes.htm";

      HtmlBrowser.getInstance().spawnBrowser(releaseNotes);
    }
    else if (m_command == "HELP_REFERENCE_GUIDE")
    {
      // The name stays empty when the project lookup fails, giving a path such as
      // .../Docs//toc.htm.
      String name = "";

      try
      {
        name = MigrationApp.APP.getProjectClient().getProjectInfo().name;
      }
      catch(Exception e)
      {
        System.out.println("HelpMenuHandler.run(): " + e.getMessage());
      }
      String toc = System.getProperty("ORACLE_HOME")
                 + File.separator + "Omwb"
                 + File.separator + "Docs"
                 + File.separator + name
                 + File.separator + "toc.htm";

      //Spawn help browser
      HtmlBrowser.getInstance().spawnBrowser(toc);
    }
    else if (m_command == "HELP_QUICK_TOUR")
    {
      // The quick tour is not run here; it is passed to MigrationApp as its worker.
      MigrationApp.setWorker(new ShowQuickTour(m_res));
    }
    else if (m_command == "HELPFAQ")
    {
      String faq = System.getProperty("ORACLE_HOME")
                 + File.separator + "Omwb"
                 + File.separator + "Docs"
                 + File.separator + "FAQ"
                 + File.separator + "faq.htm";

      HtmlBrowser.getInstance().spawnBrowser(faq);
    }
    else if (m_command == "HELP_SUPPORT")
    {
      String support = System.getProperty("ORACLE_HOME")
                     + File.separator + "Omwb"
                     + File.separator + "Docs"
                     + File.separator + "www"
                     + File.separator + "support.htm";

      HtmlBrowser.getInstance().spawnBrowser(support);
    }
  }
}
