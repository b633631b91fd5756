package oracle.olap.express.XpInsMgr;

import java.util.ListResourceBundle;

/**
 * Base resource bundle of the instance manager facility ("XpInsMgr"). Messages not in the table
 * are shown by their number.
 */
public class XpInsMgrMsg extends ListResourceBundle
{
  /** Splash image of the instance manager, a classpath resource path; the server type may change it. */
  public static String OSIM_SPLASH_IMAGE_PATH = "/oracle/olap/express/XpInsMgr/images/XpiSplash.gif";

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"00101", "Oracle OLAP Services Instance Manager"},
    {"00112", "Oracle OLAP Server"},
  };
}
