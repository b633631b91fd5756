/*
 * Holds the Turkish-locale wizard strings, using the same keys as its sibling bundles, so lookups
 * by name resolve consistently.
 */
package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

public class WizardBundle_tr extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Values may contain an ampersand at any position.
   */
  static final Object[][] contents =
  {
      {"FINISH", "&Son"},
      {"HELP", "Yardım"},
      {"CANCEL", "İptal"},
      {"APPLY", "&Uygula"},
      {"NEXT", "İ&leri"},
      {"DELETE", "Sil"},
      {"UNTITLED", "Başlıksız"},
      {"PREV", "&Geri"},
      {"ADD", "Ekle"}
 };
}
