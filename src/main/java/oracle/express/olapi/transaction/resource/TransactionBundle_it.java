/*
 * Holds the Italian text for "PrepareLock", the only key here; any other key is looked up further
 * along the parent chain, and MissingResourceException is thrown if no bundle there has it.
 */
package oracle.express.olapi.transaction.resource;

import java.util.ListResourceBundle;

public final
class TransactionBundle_it extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * Keys match exactly and are case-sensitive.
   */
  private static final Object[][] _contents =
  {
    {
      "PrepareLock",
      "Viene preparata un'altra transazione secondaria della stessa " +
      "transazione principale. Non \u00e8 possibile preparare nessun'altra " +
      "transazione fino a quando la preparazione della transazione " +
      "secondaria non riesce o fino quando non ne viene eseguito il commit o " +
      "il rollback."
    },
  };
}
