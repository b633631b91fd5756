/*
 * Supplies Dutch texts for three connection error message keys; ResourceBundle lookups call
 * getContents, which returns the one static key/value table that every instance shares.
 */
package oracle.express.connection.resource;

import java.util.ListResourceBundle;

public final class ConnectionBundle_nl extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  private static final Object[][] _contents =
  {
    {"IDLVersionMismatch",
"De IDL-versie van de server is niet compatibel met de IDL-versie van de klant" +
  "."},

    {"InvalidRemoteStub", "De remote stub is geen geldige stub voor een express-server."},
    {"LocalHostAddress", "Kan het lokale hostadres niet vaststellen."},
  };

}
