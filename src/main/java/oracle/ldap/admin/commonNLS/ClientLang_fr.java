/*
 * Supplies French display text for the LDAP admin client as a ListResourceBundle, under the same
 * PR_STR_ key names the Spanish bundle uses. Calling code asks for one key and gets the text for
 * whichever locale getBundle resolved. Because the suffix is the bare language _fr, getBundle can
 * fall back to this class for a country variant such as fr_CA when no more specific bundle exists.
 * The bundle reads the array once through getContents to build its lookup table and then serves
 * getString calls from that table.
 */
package oracle.ldap.admin.commonNLS;

/**
 * Rows are key/value pairs, so adding a string means adding one two-element row whose key the
 * callers already request. Lookups match on the key only, so several keys can share one text
 * without clashing. PR_STR_DELETE and PR_STR_REMOVE both give "Supprimer", and PR_STR_SEARCH and
 * PR_STR_FIND both give "Rechercher". A key missing here goes to the parent bundle, if any, or
 * ends in MissingResourceException.
 */
public class ClientLang_fr extends java.util.ListResourceBundle {

   /**
    * Returns the shared static array directly, so every instance of this bundle reads the same
    * rows. PR_STR_HELP appears twice, both times with "Aide", so the text a lookup returns does
    * not depend on which of the two rows the table keeps. Callers that reach the array through
    * this method must not write into it, since later lookups by other bundle instances would see
    * the change.
    */
   public java.lang.Object[][] getContents()
   {
     return contents;
  }

  // Build the list of resources
  static final Object contents[][] =
   {
      {"PR_STR_FILE",                       "Fichier"},
      {"PR_STR_CHANGE_DATABASE_CONNECTION", "Changer de connexion de base de donn\u00e9es..."},
      {"PR_STR_CONNECT",                    "Connecter..."},
      {"PR_STR_DISCONNECT",                 "D\u00e9connecter"},
      {"PR_STR_EXIT",                       "Quitter"},
      {"PR_STR_EDIT",                       "Modifier"},
      {"PR_STR_DELETE",                     "Supprimer"},
      {"PR_STR_VIEW",                       "Afficher"},
      {"PR_STR_REFRESH",                    "R\u00e9g\u00e9n\u00e9rer"},
      {"PR_STR_TEAR_OFF",                   "Tear-Off"},
      {"PR_STR_ADVANCED_MODE",              "Mode avanc\u00e9"},
      {"PR_STR_HELP",                       "Aide"},
      {"PR_STR_CONTENTS",                   "Sommaire"},
      {"PR_STR_SEARCH_FOR_HELP_ON",         "Rechercher de l'aide sur..."},
      {"PR_STR_CONTEXT_SENSITIVE_HELP",     "Aide contextuelle..."},
      {"PR_STR_HOW_TO_USE_HELP",            "Utilisation de l'aide"},
      {"PR_STR_SYSTEM_OBJECTS",             "Objets syst\u00e8me"},
      {"PR_STR_APPLY",                      "Appliquer"},
      {"PR_STR_REVERT",                     "R\u00e9tablir"},
      {"PR_STR_HELP",                       "Aide"},
      {"PR_STR_OK",                         "OK"},
      {"PR_STR_CANCEL",                     "Annuler"},
      {"PR_STR_VIEW_RESULTS_AS",            "Afficher les r\u00e9sultats comme :"},
      {"PR_STR_SEARCH",                     "Rechercher"},
      {"PR_STR_GENERAL",                    "G\u00e9n\u00e9ral"},
      {"PR_STR_UNSAVED_CHANGES",            "Certaines modifications n'ont pas \u00e9t\u00e9 enregistr\u00e9es dans l'\u00e9diteur en cours.\nVoulez-vous le faire maintenant ?\n\nD\u00e9tails :\n"},
      {"PR_STR_QUICK_TOUR",                 "Aper\u00e7u produit"},
      {"PR_STR_LOGIN",                      "Connexion"},
      {"PR_STR_GOTO_PREV_OBJ",              "Revenir \u00e0 l'objet pr\u00e9c\u00e9dent"},
      {"PR_STR_GOTO_NEXT_OBJ",              "Passer \u00e0 l'objet suivant"},
      {"PR_STR_GOTO_PARE_OBJ",              "Aller \u00e0 l'objet parent"},
      {"PR_STR_STOP",                       "Arr\u00eater"},
      {"PR_STR_REMOVE",                     "Supprimer"},
      {"PR_STR_CLOSE",                      "Fermer"},
      {"PR_STR_DETAILS",                    "D\u00e9tails"},
      {"PR_STR_AN_ERR_OCCURED",             "Une erreur interne s'est produite."},
      {"PR_STR_NOTICE",                     "Remarque"},
      {"PR_STR_WARNING",                    "Avertissement"},
      {"PR_STR_ERROR",                      "Erreur"},
      {"PR_STR_EXCEPTION",                  "Exception"},
      {"PR_STR_NO_HELP",                    "Pas de rubrique d'aide pour cet objet."},
      {"PR_STR_NO_CHILDREN",                "Pas d'enfant"},
      {"PR_STR_PROGRESS",                   "Progression :"},
      {"PR_STR_BG_CMD_DONE",                "Commandes d'arri\u00e8re-plan termin\u00e9es"},
      {"PR_STR_VIEW_AS",                    "Afficher comme :"},
      {"PR_STR_EXPANDING",                  "D\u00e9velopper"},
      {"PR_STR_1_CHILD",                    "1 enfant."},
      {"PR_STR_LOV_FOR",                    "Liste de valeurs (LOV) pour."},
      {"PR_STR_LOV",                        "Liste de valeurs (LOV)."},
      {"PR_STR_TREE",                       "Arborescence"},
      {"PR_STR_TABLE",                      "Table"},
      {"PR_STR_DOWN",                       "Bas"},
      {"PR_STR_UP",                         "Haut"},
      {"PR_STR_NO_EDITOR",                  "Pas d'\u00e9diteur"},
      {"PR_STR_TAB_PAGE_MOD",               "L'onglet suivant a \u00e9t\u00e9 modifi\u00e9 :"},
      {"PR_STR_QUEUE",                      "File d'attente"},
      {"PR_STR_READY",                      "Pr\u00eat"},
      {"PR_STR_CREATE",                     "Cr\u00e9er"},
      {"PR_STR_CREATE_LIKE",                "Cr\u00e9er comme"},
      {"PR_STR_CHILDREN",                   "Enfants"},
      {"PR_STR_PROP_MOD",                   "La propri\u00e9t\u00e9 suivante a \u00e9t\u00e9 modifi\u00e9e : "},
      {"PR_STR_SAVE",                       "Enregistrer"},
      {"PR_STR_BROWSE",                     "Parcourir"},
      {"PR_STR_USING_CRITERIA",             "Utilisez le bouton de menu de la souris pour cr\u00e9er\ndes expressions de recherche complexes."},
      {"PR_STR_CRITERIA_MODIFIED",          "L'expression de crit\u00e8re a \u00e9t\u00e9 modifi\u00e9e."},
      {"PR_STR_AND",                        "And"},
      {"PR_STR_OR",                         "Or"},
      {"PR_STR_NOT",                        "Not"},
      {"PR_STR_NEW",                        "Nouveau"},
      {"PR_STR_SELECT",                     "S\u00e9lectionner"},
      {"PR_STR_FIND_OBJECTS",               "Rechercher des objets"},
      {"PR_STR_BEGINS_WITH",                "Commence par"},
      {"PR_STR_ENDS_WITH",                  "Finit par"},
      {"PR_STR_CONTAINS",                   "Contient"},
      {"PR_STR_EXACT_MATCH",                "Correspondance exacte"},
      {"PR_STR_GREATER_OR_EQUAL",           "Sup\u00e9rieur ou \u00e9gal"},
      {"PR_STR_LESS_OR_EQUAL",              "Inf\u00e9rieur ou \u00e9gal"},
      {"PR_STR_NOT_NULL",                   "Pr\u00e9sent"},
      {"PR_STR_SEARCH_CRITERIA",            "Crit\u00e8re de recherche"},
      {"PR_STR_SEARCH_DESCP",               "Cliquez sur ce bouton pour lancer la recherche."},
      {"PR_STR_SECONDS",                    "secondes"},
      {"PR_STR_MINUTES",                    "minutes"},
      {"PR_STR_HOURS",                      "heures"},
      {"PR_STR_DAYS",                       "jours"},
      {"PR_STR_WEEKS",                      "semaines"},
      {"PR_STR_MONTHS",                     "mois"},
      {"PR_STR_YEARS",                      "ann\u00e9es"},
      {"PR_STR_CONNECTING",                 "Connexion..."},
      {"PR_STR_LOADING_SCHEMA",             "Chargement du sch\u00e9ma..."},
      {"PR_STR_ANONYMOUS_CONNECTING",       "Connexion en tant qu'utilisateur anonyme sans indication de mot de passe..."},
      {"PR_STR_STATUS_OF",                  "Statut de "},
      {"PR_STR_EXEC_SUCCESSFULLY",          "Ex\u00e9cut\u00e9 avec succ\u00e8s."},
      {"PR_STR_EXECUTING",                  "Ex\u00e9cution en cours"},
      {"PR_STR_BROWSE_FOR_DEFINING_VALUE",  "Appuyez sur le bouton Parcourir pour d\u00e9finir la valeur."},
      {"PR_STR_ADVANCED",                   "Avanc\u00e9"},
      {"PR_STR_FIND",                       "Rechercher"}
   };
}
