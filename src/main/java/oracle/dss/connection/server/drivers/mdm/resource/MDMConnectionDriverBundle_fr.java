/*
 * Gives the French messages for the OLAP driver's error keys 16600 and 16601; ResourceBundle uses
 * it for French locales and takes absent keys from the base bundle.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_fr extends ListResourceBundle
{
  public static final String EXC_AUTHENTICATION = "16600";
  public static final String EXC_CONNECTION_FAILURE = "16601";
    
  static final Object[][] sMessages =
  {
    { EXC_AUTHENTICATION,         "Authentification de l'utilisateur du service OLAP impossible"},
    { EXC_CONNECTION_FAILURE,     "Connexion au service OLAP impossible"},
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
}
