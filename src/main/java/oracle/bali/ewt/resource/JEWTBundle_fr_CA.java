/*
 * Supplies Canadian French text through ListResourceBundle. getContents exposes the contents
 * table, the superclass indexes its key/value pairs on first lookup, and getString then returns
 * the value for a key. The table holds the same keys and values as JEWTBundle_fr in this document.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * For an fr_CA locale, getBundle tries this class before the plain French one and may attach
 * JEWTBundle_fr as its parent. Keys in this table are answered here, and only other keys reach the
 * parent.
 */
public class JEWTBundle_fr_CA extends ListResourceBundle
{
  /**
   * Because every French pair is repeated here, a change to a value in JEWTBundle_fr reaches fr_CA
   * lookups only if it is also made here. MessageFormat fills {0} from the caller's first
   * argument: PAGEITEM.SELECT_LABEL formatted with "Taille" gives "Sélectionnez une &valeur pour
   * Taille :", with the '&' kept as written.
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
   * The superclass invokes this when it first builds the key index for a bundle instance.
   */
  public Object[][] getContents()
  {
    // Hands back the static array directly; no copy is made.
    return contents;
  }
}
