/*
 * Gives the Spain ("es_ES") text for "PrepareLock", which ResourceBundle searches before the
 * broader "es" bundle when it resolves that locale.
 */
package oracle.express.olapi.transaction.resource;

import java.util.ListResourceBundle;

public final
class TransactionBundle_es_ES extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * The message matches TransactionBundle_es word for word, so es_ES lookups get the same text
   * whether this row or that parent answers.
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
