/*
 * Gives the Spanish (Spain) messages for error keys 16600 and 16601; ResourceBundle finds it under
 * the es_ES locale, and any key absent here comes from parent bundles.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_es_ES extends ListResourceBundle
{
  public static final String EXC_AUTHENTICATION = "16600";
  public static final String EXC_CONNECTION_FAILURE = "16601";

  static final Object[][] sMessages =
  {
    { EXC_AUTHENTICATION,         "No se ha podido autenticar al usuario del servicio OLAP"},
    { EXC_CONNECTION_FAILURE,     "No se ha podido conectar al servicio OLAP"},
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
}
