/*
 * Builds the tour page path from the ORACLE_HOME system property and asks the help browser
 * singleton to open it.
 */
package oracle.mtg.migrationUI;

import java.io.File;
import java.util.ResourceBundle;

/** Opens the quick tour pages ($ORACLE_HOME/Omwb/Docs/quicktour/index.htm) in the help browser. */
public class ShowQuickTour implements Runnable
{
  private ResourceBundle m_res;

  public ShowQuickTour(ResourceBundle res)
  {
    m_res = res;
  }

  public void run()
  {
    // With ORACLE_HOME set to /u01/oh on a '/' platform, this gives
    // /u01/oh/Omwb/Docs/quicktour/index.htm.
    String tour = System.getProperty("ORACLE_HOME") + File.separator + "Omwb" + File.separator
                  + "Docs" + File.separator + "quicktour" + File.separator + "index.htm";
    HtmlBrowser.getInstance().spawnBrowser(tour);
  }
}
