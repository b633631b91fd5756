/*
 * Holds the Swedish-locale wizard strings, with the same nine keys, which ListResourceBundle reads
 * through getContents.
 */
package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

public class WizardBundle_sv extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, text}; a duplicate key would make one entry hide the other.
   */
  static final Object[][] contents =
  {
      {"FINISH", "&Slutför"},
      {"HELP", "Hjälp"},
      {"CANCEL", "Avbryt"},
      {"APPLY", "&Använd"},
      {"NEXT", "&Nästa"},
      {"DELETE", "Ta bort"},
      {"UNTITLED", "Namnlös"},
      {"PREV", "&Föregående"},
      {"ADD", "Lägg till"}
 };
}
