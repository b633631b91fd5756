/*
 * Supplies the French strings for the font chooser's labels, buttons, dialog title and color
 * tooltip as a ListResourceBundle that ResourceBundle.getBundle finds by its _fr suffix. It is
 * also the parent of the fr_CA bundle, so any key missing there is read from here.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_fr extends ListResourceBundle
{
  /**
   * The framework fetches this table once and caches its rows by key, so changes to the array
   * after loading are not seen by lookups.
   */
  public Object[][] getContents()
    {
      return contents;
    };

  /**
   * The tooltip value is split over two literals joined with +, which the compiler folds into one
   * constant string, so the MessageFormat pattern still holds all three {n,number,integer} slots;
   * the space before each colon follows French punctuation.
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
