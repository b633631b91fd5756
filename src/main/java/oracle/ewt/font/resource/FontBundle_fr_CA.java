/*
 * Provides the Canadian French strings for the font chooser's labels, buttons, dialog title and
 * color tooltip. getBundle tries this class first for locale fr_CA and falls back to the fr
 * bundle, then the base bundle, for any key not found here.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_fr_CA extends ListResourceBundle
{
  /**
   * Hands the static table to ListResourceBundle, which loads it into a map on the first lookup
   * and answers getKeys from that map plus the parent's keys.
   */
  public Object[][] getContents()
    {
      return contents;
    };

  /**
   * The key column must match exactly, so renaming a key here without changing the reading code
   * leaves that label to the parent or to a MissingResourceException; with 1, 2 and 3 the tooltip
   * reads "Rouge : 1, Vert : 2, Bleu : 3".
   */
  static final Object[][] contents =
    {
      {"OK", "OK"},
      {"FONTPANE.JUSTIFY_RIGHT", "Droite"},
      {"FONTPANE.JUSTIFY_CENTER", "Centre"},
      {"COLORPALETTE.TOOLTIP",
       "Rouge : {0,number,integer}, Vert : {1,number,integer}, "+
       "Bleu : {2,number,integer}"},
      {"FACE", "Police :"},
      {"FONTPANE.ITALIC", "Italique"},
      {"FONTPANE.FONT", "&Police :"},
      {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
      {"FONTPANE.TEXT_COLOR", "&Texte :"},
      {"FONTPANE.STRIKETHRU", "Barré"},
      {"FONTPANE.ALIGNMENT", "Alignement"},
      {"FONTPANE.SUBSCRIPT", "Indice"},
      {"FONTPANE.SIZE", "&Taille :"},
      {"FONTPANE.JUSTIFY_TOP", "Haut"},
      {"FONTPANE.UNDERLINE", "Souligné"},
      {"HELP", "&Aide"},
      {"FONTPANE.BACKGROUND_COLOR", "&Arrière-plan :"},
      {"FONTPANE.SHOW_ACTUAL", "T&aille de police réelle"},
      {"FONTPANE.SUPERSCRIPT", "Exposant"},
      {"FONTPANE.JUSTIFY_END", "Fin"},
      {"FONTPANE.JUSTIFY_MIDDLE", "Milieu"},
      {"SIZE", "Taille :"},
      {"FONTPANE.SEMI_EXPANDED", "Semi-développé"},
      {"CANCEL", "Annuler"},
      {"FONTPANE.JUSTIFY_FULL", "Justification"},
      {"FONTPANE.JUSTIFY_BOTTOM", "Bas"},
      {"FONTPANE.SEMI_CONDENSED", "Semi-condensé"},
      {"FONTDIALOG.TITLE", "Sélectionneur de police"},
      {"FONTPANE.WIDTH", "Es&pacement"},
      {"FONTPANE.COLOR", "Couleur"},
      {"FONTPANE.BOLD", "Gras"},
      {"FONTPANE.EXAMPLE", "Exemple :"},
      {"FONTPANE.JUSTIFY_LEFT", "Gauche"},
      {"FONTPANE.JUSTIFY_START", "Début"},
      {"FONTPANE.BORDER_COLOR", "Bo&rdure :"},
      {"FONTPANE.NORMAL", "Normal"},
      {"FONTPANE.CONDENSED", "Condensé"},
      {"TITLE", "Police"},
      {"FONTPANE.STYLE", "Style :"},
      {"SAMPLE", "Exemple :"},
      {"TEXT", "AxBbXxYy"},
      {"FONTPANE.EXPANDED", "Développé"},
    };
}
