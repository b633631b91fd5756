/*
 * French strings for the data utility GUI. ResourceBundle.getBundle selects this class by its _fr
 * suffix for fr and for any French country variant, such as fr_CA, that has no class of its own. A
 * key missing here is resolved through the parent bundle, and a MissingResourceException is thrown
 * only when no bundle in the chain has it. Each key has to match the one the GUI code asks for, so
 * renaming a key here alone breaks its lookup for French users.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * French resource bundle.
 */
public class DataUtilGUIBundle_fr extends ListResourceBundle
{
  /**
   * Labels ending in a colon carry a space before it, as in "Disponible :", while
   * builderNonStepTitle has none. With Assistant, 2, 5 and Membres, builderStepTitle gives
   * "Assistant, Etape 2 de 5 : Membres", but builderNonStepTitle with Assistant and Membres gives
   * "Assistant: Membres". Accented letters are written as Unicode escapes, and ampersands in
   * values are passed on as plain characters.
   */
  static final Object[][] resources = {
    {"moreItem", "Plus..."},    
    {"qualifyItem", "Qualifier..."},        
    {"OK", "OK"},
    {"Apply", "&Appliquer"},
    {"Cancel", "Annuler"},
    {"Help", "&Aide"},
    {"Close", "Fermer"},
    {"Next", "Suivant"},
    {"Back", "Pr\u00e9c\u00e9dent"},
    {"Finish", "Fin"},
    {"Rename", "Renommer..."},
    {"Edit", "Modifier..."},
    {"Move", "D\u00e9placer..."},
    {"Copy", "Copier..."},
    {"Delete", "Supprimer"},
    {"Close", "Fermer"},
    {"Yes", "Oui"},
    {"No", "Non"},
    {"Sort", "T&rier"},
    {"Save", "Enregi&strer"},
    
    // buttons for sorting a list
    {"Move Up", "D\u00e9placer vers le haut"},
    {"Move Down", "D\u00e9placer vers le bas"},

    // available to selected button tooltips
    {"TooltipAdd", "Ajouter les \u00e9l\u00e9ments s\u00e9lectionn\u00e9s"},
    {"TooltipAddAll", "Ajouter tous les \u00e9l\u00e9ments"},
    {"TooltipRemove", "Supprimer les \u00e9l\u00e9ments s\u00e9lectionn\u00e9s"},
    {"TooltipRemoveAll", "Supprimer tous les \u00e9l\u00e9ments"},

    // additional labels
    {"Available", "&Disponible :"},
    {"Selected","S&\u00e9lectionn\u00e9 :"},

    // Aggregate Methods
    {"aggregateMethodAverage", "Moyenne"},
    {"aggregateMethodCount", "Compte"},
    {"aggregateMethodMaximum", "Maximum"},
    {"aggregateMethodMinimum", "Minimum"},
    {"aggregateMethodPercentTotal", "Pourcentage du total"},
    {"aggregateMethodSum", "Somme"},
    {"aggregateDefault", "Utiliser la m\u00e9thode d'agr\u00e9gation par d\u00e9faut pour les indicateurs"},
    {"aggregateMethod", "Effectuer une op\u00e9ration d'agr\u00e9gation sur :"},
    {"aggregateItems", "Ajouter et soustraire des \u00e9l\u00e9ments"},
    {"AggregateDialogItems", "S\u00e9lectionner les \u00e9l\u00e9ments \u00e0 inclure dans l'agr\u00e9gat :"},
    {"AggregateDialogRule", "S\u00e9lectionner le mode d'agr\u00e9gation des \u00e9l\u00e9ments :"},
    {"WELCOMEDONTSHOW", "Ne plus afficher cette page"},

    {"qdrDimensionColumn", "Dimension"},
    {"qdrMemberColumn", "Membre"},
    {"qdrEachMember", "Chaque {0}"},

    {"builderStepTitle","{0}, Etape {1} de {2} : {3}"},
    {"builderNonStepTitle","{0}: {1}"},

    // Builder Tree
    {"selectMeasure", "S\u00e9lectionner un indicateur"},
    {"expand", "D\u00e9velopper tous les \u00e9l\u00e9ments de l'arborescence"},
    {"collapse", "R\u00e9duire tous les \u00e9l\u00e9ments de l'arborescence"},
    {"find", "Rechercher l'\u00e9l\u00e9ment dans l'arborescence"}
    };

  /**
   * Returns the static array directly, so all instances of the bundle read the same table.
   */
  public Object[][] getContents() { return resources; }
}
