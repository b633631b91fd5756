/*
 * Supplies the Spanish ("es") text for the single "PrepareLock" key, which ResourceBundle finds by
 * exact key and returns unchanged as a String.
 */
package oracle.express.olapi.transaction.resource;

import java.util.ListResourceBundle;

public final
class TransactionBundle_es extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * Each row is a key/value pair, and a null key or null value makes the first lookup throw
   * NullPointerException.
   */
  private static final Object[][] _contents =
  {
    {
      "PrepareLock",
      "Otra subtransacci\u00f3n de la misma transacci\u00f3n principal tiene " +
      "la preparaci\u00f3n. No se puede preparar ninguna otra subtransacci\u00f3n del mismo " +
      "principal hasta que falle la preparaci\u00f3n de esa subtransacci\u00f3n, se valide o se " +
      "realice rollback de la misma."
    },
  };
}
