/*
 * Holds the Slovak-locale wizard strings, using the same nine keys, which ListResourceBundle reads
 * from getContents.
 */
package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

public class WizardBundle_sk extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}; a key missing here is looked up in a parent bundle, if one exists.
   */
  static final Object[][] contents =
  {
      {"FINISH", "&Ukončiť"},
      {"HELP", "Pomoc"},
      {"CANCEL", "Zrušiť"},
      {"APPLY", "&Aplikovať"},
      {"NEXT", "&Vpred"},
      {"DELETE", "Vymazať"},
      {"UNTITLED", "Bez názvu"},
      {"PREV", "V&zad"},
      {"ADD", "Pridať"}
 };
}
