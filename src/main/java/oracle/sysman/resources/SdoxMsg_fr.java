/*
 * Supplies the French texts for numbered messages about spatial layers, indexes, queries and
 * drawing, as a java.util.ListResourceBundle that ResourceBundle.getBundle picks for a French
 * locale. Its only behaviour is getContents handing the library the static key/value array, which
 * the library turns into a lookup map on first use. Callers then fetch strings by key. The {n}
 * placeholders and doubled apostrophes follow java.text.MessageFormat pattern syntax. The 6500 to
 * 6504 rows only assemble names: 6501 with S, T and C gives S.T(C), and 6700 with C, O and T gives
 * SELECT C from O.T.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys absent here are looked up in a parent bundle, if getBundle found one. When no bundle in the
 * chain holds the key, getString or getObject throws MissingResourceException, so every key a
 * caller asks for needs a row somewhere in that chain.
 */
public class SdoxMsg_fr extends ListResourceBundle implements SdoxMsgID
{
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies every pair into its own
   * map. Later lookups read only that map, so changes made to the array afterwards are not seen.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy.
    return contents;
  }
  /**
   * Each row is {key, text}. Keys are compared as exact strings, and a later row with a key
   * already seen replaces the earlier one in the map. Rows with a placeholder double every
   * apostrophe, because MessageFormat reads '' as one quote while a lone ' opens a quoted span
   * that is dropped and would also hide a later {0}. For example, 6505 with X and 42 gives "X
   * (code d'erreur = 42)". Rows without a placeholder, such as 5004, keep a single apostrophe and
   * read correctly only when shown without formatting.
   */
  static final Object[][] contents = 
  {
    {"5000", "Souhaitez-vous réellement enlever la couche \"{0}\" ?"},
    {"5001", "Impossible de supprimer la couche"},
    {"5002", "Couche"},
    {"5003", "SdobLayer était attendu."},
    {"5004", "L'objet serveur n'a pas pu être initialisé : "},
    {"5005", "L'objet serveur n'a pas pu être créé."},
    {"5006", "L''objet serveur n''a pas pu être créé : {0}"},
    {"5007", "Echec de la méthode du serveur avec l''erreur : {0}"},
    {"5008", "Impossible de lire les résultats de l'interrogation"},
    {"5009", "SdobIndex était attendu."},
    {"5010", "Tentative d'obtention des résultats avant le lancement de l'interrogation."},
    {"5011", "Impossible de supprimer le tableau de dimensions"},
    {"5012", "Impossible d'ajouter cette couche : des données sont absentes ou non valides dans la vue ALL_SDO_GEOM_METADATA. La vue USER_SDO_GEOM_METADATA doit être mise à jour."},
    {"6000", "Une erreur interne s'est produite."},
    {"6001", "Erreur interne : une couche doit être sélectionnée."},
    {"6002", "Erreur interne : la couleur de l'image sélectionnée est introuvable."},
    {"6003", "Erreur interne : tentative de définition du compteur sur une couleur inconnue"},
    {"6004", "Erreur interne : tentative de définition du compteur sur une image de couleur inconnue"},
    {"6005", "Erreur interne : la ligne de la mosaïque est introuvable."},
    {"6006", "Erreur interne : la couche ne figure pas dans la table des légendes."},
    {"6007", "Erreur interne : interrogation sans couche non autorisée"},
    {"6008", "Erreur interne : type d'interrogation inconnu"},
    {"6009", "Erreur interne : une relation faisant partie de l'interrogation SDO_RELATE était attendue."},
    {"6010", "Erreur interne : une interrogation SDO_WITHIN_DISTANCE était attendue."},
    {"6011", "Erreur interne : l'interrogation devait porter sur une géométrie."},
    {"6012", "Erreur interne : la taille de la cible est incohérente."},
    {"6013", "Erreur interne : couleur introuvable dans la source de la table des légendes."},
    {"6014", "Erreur interne : aucun nom n'a été attribué à l'objet à copier."},
    {"6015", "Erreur interne : aucun nom n'a été attribué à l'objet à lire sur le serveur."},
    {"6016", "Erreur interne : le nom de la table ne contient pas de nom de schéma."},
    {"6017", "Erreur interne : le nom de la couche ne contient ni schéma, ni table, ni colonne."},
    {"6018", "Erreur interne : l'objet de couche 8i ne prend pas en charge l'opération COMMIT."},
    {"6019", "Erreur interne : l'objet de couche 8i ne prend en charge aucune suppression."},
    {"6020", "Erreur interne : impossible d'accéder à l'objet graphique du canevas."},
    {"6021", "Erreur interne : l'objet canevas n'a pas été initialisé."},
    {"6022", "Erreur interne : tentative d'initialisation répétée de l'objet canevas."},
    {"6023", "Erreur interne : l'objet image n'a pas été initialisé."},
    {"6024", "Erreur interne : tentative d'initialisation répétée de l'objet image."},
    {"6025", "Erreur interne : un type d'index non valide a été indiqué."},
    {"6026", "Erreur interne : initialisation insuffisante de l'objet de niveau intermédiaire"},
    {"6027", "Erreur interne : tentative d'accès à l'index d'une couche non indexée."},
    {"6028", "Erreur interne : tentative d'accès à l'index hybride d'une couche qui n'a pas d'index de ce type."},
    {"6029", "Erreur interne : un type de carreau non valide a été indiqué."},
    {"6030", "Erreur interne : l'objet index n'a pas été initialisé."},
    {"6031", "Erreur interne : un type de zone non valide a été indiqué."},
    {"6032", "Erreur interne : le nombre de dimensions fourni est insuffisant"},
    {"6033", "Erreur interne : impossible d'ajouter l'objet. Il figure déjà dans la liste."},
    {"6034", "Erreur interne : impossible de traiter la couche indiquée. Elle ne figure pas dans la liste."},
    {"6035", "Erreur interne : le type de carreau indiqué est inconnu."},
    {"6036", "Erreur interne : impossible de définir l'alias d'un index."},
    {"6037", "Erreur interne : tentative de lecture de la couleur avant son initialisation."},
    {"6038", "Erreur interne : le statut de la couche est inconnu."},
    {"6039", "Erreur interne : tentative de traitement de la couche actuelle, alors qu'aucune couche n'est en cours d'utilisation."},
    {"6040", "Erreur interne : tentative de dessin des carreaux, mais ils ne sont pas affichés."},
    {"6041", "Erreur interne : tentative de traitement d'un objet non affiché."},
    {"6042", "Erreur interne : l'option Dessiner tout ne peut être appliquée qu'à une couche."},
    {"6043", "Erreur interne : tentative d'exécution d'une opération non valide sur l'événement."},
    {"6044", "Erreur interne : les dimensions indiquées ne sont pas valides."},
    {"6045", "Erreur interne : tentative d'exécution d'une opération non valide sur les données du dessin"},
    {"6046", "Erreur interne : un module d'écoute d'arrêt est déjà en cours d'écoute ; impossible d'en écouter plusieurs"},
    {"6047", "Erreur interne : impossible d'arrêter ce module d'écoute, il ne correspond pas au module actif."},
    {"6048", "Erreur interne : tentative d'accès à des données non initialisées"},
    {"6049", "Erreur interne : une interrogation de géométrie était attendue."},
    {"6050", "Erreur interne : aucune interrogation de géométrie n'était attendue."},
    {"6051", "Erreur interne : cette image est introuvable dans la table de traçage."},
    {"6052", "Erreur interne : arrêt impossible car aucun module d'écoute d'arrêt n'a été inscrit."},
    {"6053", "Erreur interne : impossible d'ajouter la couche nommée"},
    {"6054", "Erreur interne : l'interrogation est introuvable dans la table des légendes."},
    /* DON'T translate the following format messages 
     * - they are used for formatting */
    {"6500", "{0}({1})"},
    {"6501", "{0}.{1}({2})"},
    {"6502", "{0}.{1}({2})@{3}"},
    {"6503", "{0}.{1}"},
    {"6504", "{0}.{1}.{2}"},
    {"6505", "{0} (code d''erreur = {1})"},      
    {"6506", "Erreur d''initialisation : {0}"},
    {"6507", "Echec de l''opération. L''erreur suivante s''est produite : {0}"},
    {"6508", "Aucune ligne ne contient {0} dans la colonne {1}."},    
    {"6700", "SELECT {0} from {1}.{2}"},
    {"7000", "OK"},
    {"7001", "Annuler"},
  };
}
