/*
 * Provides the Norwegian ("no") message for "PrepareLock", with its literal pieces joined by "+"
 * into one constant String.
 */
package oracle.express.olapi.transaction.resource;

import java.util.ListResourceBundle;

public final
class TransactionBundle_no extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * getContents returns this same array on every call, and ListResourceBundle reads it once to
   * build its lookup table.
   */
  private static final Object[][] _contents =
  {
    {
      "PrepareLock",
      "En annen undertransaksjon for samme overordnede transaksjon har " +
      "prepare-funksjonen. Inntil denne undertransaksjonens prepare-funksjon " +
      "mislykkes, bekreftes eller tilbakestilles, kan ingen andre " +
      "deltransaksjoner for samme overordnet transaksjon klargj\u00f8re."
    },
  };
}
