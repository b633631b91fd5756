/*
 * Supplies German texts for three connection error message keys; ResourceBundle lookups call
 * getContents, which returns the one static key/value table that every instance shares.
 */
package oracle.express.connection.resource;

import java.util.ListResourceBundle;

public final class ConnectionBundle_de extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  private static final Object[][] _contents =
  {
    {"IDLVersionMismatch",
"Die IDL-Version des Servers ist nicht mit der IDL-Version des Clients kompat" +
  "ibel."},

    {"InvalidRemoteStub", "Der entfernte Stub ist kein g\u00FCltiger Stub f\u00FCr einen Express-Server."},
    {"LocalHostAddress", "Lokale Host-Adresse kann nicht bestimmt werden."},
  };

}
