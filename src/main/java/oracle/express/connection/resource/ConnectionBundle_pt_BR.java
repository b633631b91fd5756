/*
 * Supplies Brazilian Portuguese texts for three connection error message keys; ResourceBundle
 * lookups call getContents, which returns the one static key/value table that every instance
 * shares.
 */
package oracle.express.connection.resource;

import java.util.ListResourceBundle;

public final class ConnectionBundle_pt_BR extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  private static final Object[][] _contents =
  {
    {"IDLVersionMismatch",
"A vers\u00E3o IDL do servidor \u00E9 incompat\u00EDvel com a vers\u00E3o IDL do cliente."},

    {"InvalidRemoteStub", "O stub remoto n\u00E3o \u00E9 um stub v\u00E1lido para um Express Server."},
    {"LocalHostAddress", "N\u00E3o foi posss\u00EDvel determinar o endere\u00E7o do host local."},
  };

}
