/*
 * Supplies Spanish (Spain) texts for three connection error message keys; ResourceBundle lookups
 * call getContents, which returns the one static key/value table that every instance shares.
 */
package oracle.express.connection.resource;

import java.util.ListResourceBundle;

public final class ConnectionBundle_es_ES extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  private static final Object[][] _contents =
  {
    {"IDLVersionMismatch",
"La versi\u00F3n IDL del servidor es incompatible con la versi\u00F3n IDL del " +
  "cliente."},

    {"InvalidRemoteStub", "El stub remoto no es un stub v\u00E1lido para Express Server."},
    {"LocalHostAddress", "No se ha podido determinar la direcci\u00F3n del host local."},
  };

}
