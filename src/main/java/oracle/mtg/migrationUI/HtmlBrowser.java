/*
 * A lazily created singleton opens HTML files in an external browser. The constructor chooses the
 * command from the BROWSER_PATH system property, falls back to the rundll32 URL handler on
 * Windows, and otherwise turns launching off. spawnBrowser either shows an alert naming the
 * state.properties file where a browser can be configured, or starts the command with the file as
 * its last argument. It alerts again if exec throws IOException, and returns true only when exec
 * returned without error.
 */
package oracle.mtg.migrationUI;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.ewt.alert.Alert;

public class HtmlBrowser implements ResConsts
{
  private static HtmlBrowser m_instance;
  /**
   * This field is static but written by the constructor, so it is set once, when getInstance first
   * creates the instance.
   */
  private static String      m_browserPath;

  private static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  /**
   * False only when BROWSER_PATH is empty or unset and the OS is not Windows; every spawnBrowser
   * call then shows the prompt instead of launching.
   */
  private boolean        m_bSpawnCommand = true;

  private HtmlBrowser()
  {
    m_browserPath = System.getProperty("BROWSER_PATH");

    if (m_browserPath == null || m_browserPath.equals(""))
    {
      if (_isWindowsOS())
        m_browserPath = "rundll32 url.dll,FileProtocolHandler";
      else
        m_bSpawnCommand = false;
    }
  }

  public static HtmlBrowser getInstance()
  {
    if (m_instance == null)
      m_instance = new HtmlBrowser();

    return m_instance;
  }

  public boolean spawnBrowser(String htmlFile)
  {
    String home = "";

    try
    {
      home = System.getProperty("ORACLE_HOME");
    }
    catch(Exception e)
    {
      System.out.println("HTMLBroswer.spawnBrowser(): " + e.getMessage());
    }

    // For example, with ORACLE_HOME /opt/ora on Unix this gives
    // /opt/ora/Omwb/bin/state.properties, which MessageFormat inserts into the prompt.
    String state = home + File.separator + "Omwb"
                        + File.separator + "bin"
                        + File.separator + "state.properties";

    String prompt = MessageFormat.format(m_res.getString(ResConsts.SPECIFY_BROWSER_PROMPT), state);

    if (!m_bSpawnCommand)
    {
      String message = prompt;
      Alert alert = new Alert(MigrationApp.APP_FRAME, message, 0, 1);
      alert.setTitle(m_res.getString(ResConsts.PRODUCT_NAME));
      alert.runAlert();
      alert.dispose();

      return false;
    }

    // The browser command is split on whitespace into its arguments, unless it names an
    // existing file; the file is passed as a single argument.
    String launchCommand = m_browserPath + " " + htmlFile;

    try
    {
      // With the NUL delimiter, an existing file path stays one token even if it has spaces. The
      // Windows default becomes two tokens, rundll32 and url.dll,FileProtocolHandler, followed by
      // the file.
      StringTokenizer tokens = new File(m_browserPath).isFile()
        ? new StringTokenizer(m_browserPath, "\0") : new StringTokenizer(m_browserPath);
      // The array has one extra slot, which is always filled with htmlFile as the last argument.
      String[] cmdArray = new String[tokens.countTokens() + 1];
      for (int i = 0; tokens.hasMoreTokens(); i++)
        cmdArray[i] = tokens.nextToken();
      cmdArray[cmdArray.length - 1] = htmlFile;
      Runtime.getRuntime().exec(cmdArray);
    }
    catch(IOException ie)
    {
      String message = m_res.getString(ResConsts.INCORRECT_BROWSER_COMMAND) + "\n\n"
                     + launchCommand + "\n\n"
                     + prompt;

      System.out.println(message + ", exception: " + ie.getMessage());

      Alert alert = new Alert(MigrationApp.APP_FRAME, message, 0, 1);
      alert.setTitle(m_res.getString(ResConsts.PRODUCT_NAME));
      alert.runAlert();
      alert.dispose();

      return false;
    }

    return true;
  }

  private boolean _isWindowsOS()
  {
    // The match ignores case and checks only the first seven characters, so "windows 10" also
    // counts.
    String os = System.getProperty("os.name");

    // Any name starting with "Windows" counts as Windows.
    if (os.regionMatches(true, 0, "Windows", 0, 7))
      return true;

    return false;
  }
}
