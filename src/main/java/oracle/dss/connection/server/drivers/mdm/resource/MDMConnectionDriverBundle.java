/*
 * Supplies the base English text for the OLAP driver's two error keys, 16600 for authentication
 * failure and 16601 for connection failure; ResourceBundle falls back to it when a locale-specific
 * bundle lacks a key.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * Messages for the OLAP (MDM) connection driver.
 */
public class MDMConnectionDriverBundle extends ListResourceBundle
{
  public static final String EXC_AUTHENTICATION = "16600";
  public static final String EXC_CONNECTION_FAILURE = "16601";

  static final Object[][] sMessages =
  {
    { EXC_AUTHENTICATION,         "Cannot authenticate user of the OLAP service"},
    { EXC_CONNECTION_FAILURE,     "Cannot connect to the OLAP service"},
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
}
