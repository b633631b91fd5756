/*
 * Supplies Norwegian texts for three connection error message keys; ResourceBundle lookups call
 * getContents, which returns the one static key/value table that every instance shares.
 */
package oracle.express.connection.resource;

import java.util.ListResourceBundle;

public final class ConnectionBundle_no extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  private static final Object[][] _contents =
  {
    {"IDLVersionMismatch",
"Tjenerens IDL-versjon er ikke kompatibel med klientens IDL-versjon."},

    {"InvalidRemoteStub", "Den eksterne stub-klassen er ikke en gyldig stub-klasse for en Express-server"},
    {"LocalHostAddress", "Kan ikke bestemme lokal vertsadresse."},
  };

}
