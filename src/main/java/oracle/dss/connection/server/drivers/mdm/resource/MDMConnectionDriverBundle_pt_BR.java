/*
 * Gives the Portuguese (Brazil) messages for the OLAP driver's error keys 16600 and 16601;
 * ResourceBundle finds it under the pt_BR locale and takes absent keys from parent bundles.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_pt_BR extends ListResourceBundle
{
  public static final String EXC_AUTHENTICATION = "16600";
  public static final String EXC_CONNECTION_FAILURE = "16601";

  static final Object[][] sMessages =
  {
    { EXC_AUTHENTICATION,         "Não é possível autenticar usuário do serviço OLAP"},
    { EXC_CONNECTION_FAILURE,     "Não é possível estabelecer conexão com o serviço OLAP"},
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
}
