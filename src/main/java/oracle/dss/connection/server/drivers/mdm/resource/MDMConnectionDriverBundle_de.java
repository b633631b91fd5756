/*
 * Gives the German messages for the OLAP driver's error keys 16600 and 16601; ResourceBundle
 * selects it for German locales and takes any key missing here from the base bundle.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_de extends ListResourceBundle
{
  public static final String EXC_AUTHENTICATION = "16600";
  public static final String EXC_CONNECTION_FAILURE = "16601";

  static final Object[][] sMessages =
  {
    { EXC_AUTHENTICATION,         "Berechtigung des Benutzers des OLAP-Service kann nicht geprüft werden"},
    { EXC_CONNECTION_FAILURE,     "Verbindung zum OLAP-Service kann nicht hergestellt werden"},
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
}
