/*
 * Holds the Slovenian-locale wizard strings, with keys matching the sibling bundles so that
 * lookups resolve the same names.
 */
package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

public class WizardBundle_sl extends ListResourceBundle
{
  /**
   * Returns the shared static array itself; callers should not modify it.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
      {"FINISH", "&Dokončaj"},
      {"HELP", "Pomoč"},
      {"CANCEL", "Prekini"},
      {"APPLY", "&Uporabi"},
      {"NEXT", "N&aprej"},
      {"DELETE", "Izbriši"},
      {"UNTITLED", "Neimenovan"},
      {"PREV", "&Nazaj"},
      {"ADD", "Dodaj"}
 };
}
