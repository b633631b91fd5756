/*
 * Gives the Italian messages for the OLAP driver's error keys 16600 and 16601; ResourceBundle uses
 * it for Italian locales and takes absent keys from the base bundle.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_it extends ListResourceBundle
{
  public static final String EXC_AUTHENTICATION = "16600";
  public static final String EXC_CONNECTION_FAILURE = "16601";

  static final Object[][] sMessages =
  {
    { EXC_AUTHENTICATION,         "Impossibile autenticare l'utente del servizio OLAP"},
    { EXC_CONNECTION_FAILURE,     "Impossibile connettersi al servizio OLAP"},
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
}
