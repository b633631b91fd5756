/*
 * Supplies French text through the standard ListResourceBundle mechanism. The contents table holds
 * key/value pairs, and getContents hands that table to the superclass, which indexes it by key on
 * first lookup. Callers then fetch each value by key with getString. Some values are
 * java.text.MessageFormat patterns whose numbered placeholders the caller fills in.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle reaches this class through its name suffix when a French locale is
 * requested, so no code here binds it to a locale. A key missing from this table falls through to
 * whatever parent getBundle attaches; a key found nowhere raises MissingResourceException.
 */
public class JEWTBundle_fr extends ListResourceBundle
{
  /**
   * Each row is {key, value}. Keys must be Strings, and a null in either slot makes the superclass
   * fail when it builds its index. Row order has no effect on lookup, and a repeated key would
   * leave only one of its values reachable. COLORPALETTE.TOOLTIP takes three numbers: formatting
   * it with 255, 0 and 128 gives "Rouge : 255, Vert : 0, Bleu : 128".
   */
  static final Object[][] contents =
  {
    {
      "OK", 
      "OK"
    }
    , 
    {
      "FONTPANE.JUSTIFY_RIGHT", 
      "Droite"
    }
    , 
    {
      "FONTPANE.JUSTIFY_CENTER", 
      "Centrer"
    }
    , 
    {
      "COLORPALETTE.TOOLTIP", 
      "Rouge : {0,number,integer}, Vert : {1,number,integer}, Bleu : {2,number,integer}"
    }
    , 
    {
      "FONTPANE.ITALIC", 
      "Italique"
    }
    , 
    {
      "FONTPANE.FONT", 
      "Po&lice :"
    }
    , 
    {
      "FONTPANE.EXAMPLE_TEXT", 
      "Aaa Bbb Ccc"
    }
    , 
    {
      "FONTPANE.TEXT_COLOR", 
      "&Texte :"
    }
    , 
    {
      "FONTPANE.STRIKETHRU", 
      "Barré"
    }
    , 
    {
      "SHUTTLE.COPY_ALL", 
      "Tout copier"
    }
    , 
    {
      "FONTPANE.ALIGNMENT", 
      "Alignement"
    }
    , 
    {
      "FONTPANE.SUBSCRIPT", 
      "Indice"
    }
    , 
    {
      "FONTPANE.SIZE", 
      "&Taille :"
    }
    , 
    {
      "FONTPANE.JUSTIFY_TOP", 
      "Haut"
    }
    , 
    {
      "FONTPANE.UNDERLINE", 
      "Souligné"
    }
    , 
    {
      "SHUTTLE.REMOVE", 
      "Supprimer"
    }
    , 
    {
      "HELP", 
      "A&ide"
    }
    , 
    {
      "FONTPANE.BACKGROUND_COLOR", 
      "Arrière-&plan :"
    }
    , 
    {
      "SHUTTLE.MOVE_ALL", 
      "Tout déplacer"
    }
    , 
    {
      "SHUTTLE.REORDER_UP", 
      "Déplacer sélection vers le haut"
    }
    , 
    {
      "FONTPANE.SHOW_ACTUAL", 
      "Polices taille &réelle"
    }
    , 
    {
      "WIZARD.APPLY", 
      "&Appliquer"
    }
    , 
    {
      "SHUTTLE.REMOVE_ALL", 
      "Tout supprimer"
    }
    , 
    {
      "FONTPANE.SUPERSCRIPT", 
      "Exposant"
    }
    , 
    {
      "FONTPANE.JUSTIFY_END", 
      "Fin"
    }
    , 
    {
      "FONTPANE.JUSTIFY_MIDDLE", 
      "Centre"
    }
    , 
    {
      "FONTPANE.SEMI_EXPANDED", 
      "Semi-étendu"
    }
    , 
    {
      "CANCEL", 
      "Annuler"
    }
    , 
    {
      "FONTPANE.JUSTIFY_FULL", 
      "Justifier"
    }
    , 
    {
      "WIZARD.NEXT", 
      "&Suivant"
    }
    , 
    {
      "FONTPANE.JUSTIFY_BOTTOM", 
      "Bas"
    }
    , 
    {
      "SHUTTLE.MOVE", 
      "Déplacer"
    }
    , 
    {
      "PAGEITEM.SELECT_LABEL", 
      "Sélectionnez une &valeur pour {0} :"
    }
    , 
    {
      "PAGEITEM.SELECT_DIALOG_TITLE", 
      "Sélectionner une valeur"
    }
    , 
    {
      "FONTPANE.SEMI_CONDENSED", 
      "Semi-condensé"
    }
    , 
    {
      "FONTDIALOG.TITLE", 
      "Choisir les polices"
    }
    , 
    {
      "FONTPANE.WIDTH", 
      "Es&pacement"
    }
    , 
    {
      "FONTPANE.COLOR", 
      "Couleur"
    }
    , 
    {
      "WIZARD.FINISH", 
      "&Fin"
    }
    , 
    {
      "WIZARD.PREV", 
      "&Précédent"
    }
    , 
    {
      "FONTPANE.BOLD", 
      "Gras"
    }
    , 
    {
      "FONTPANE.EXAMPLE", 
      "Exemple :"
    }
    , 
    {
      "FONTPANE.JUSTIFY_LEFT", 
      "Gauche"
    }
    , 
    {
      "FONTPANE.JUSTIFY_START", 
      "Début"
    }
    , 
    {
      "FONTPANE.BORDER_COLOR", 
      "Bo&rdure :"
    }
    , 
    {
      "FONTPANE.NORMAL", 
      "Normal"
    }
    , 
    {
      "FONTPANE.CONDENSED", 
      "Condensé"
    }
    , 
    {
      "SHUTTLE.COPY", 
      "Copier"
    }
    , 
    {
      "FONTPANE.STYLE", 
      "Style :"
    }
    , 
    {
      "SHUTTLE.REORDER_DOWN", 
      "Déplacer sélection vers le bas"
    }
    , 
    {
      "WIZARD.HELP", 
      "Aide"
    }
    , 
    {
      "FONTPANE.EXPANDED", 
      "Etendu"
    }
    , 
    {
      "WIZARD.CANCEL", 
      "Annuler"
    }
  };
  
  /**
   * ListResourceBundle calls this when it first needs to build its lookup table for an instance.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so changing a row would change
    // what any instance indexed afterwards sees.
    return contents;
  }
}
