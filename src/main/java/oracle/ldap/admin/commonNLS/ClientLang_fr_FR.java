/*
 * Supplies the French (France) text for the shared client labels, menu items, dialog messages and
 * search operators as a ListResourceBundle. ResourceBundle.getBundle picks this class for the
 * fr_FR locale because of the _fr_FR suffix on the class name. It then calls getContents and turns
 * the key/value pairs into a lookup table. Callers fetch a value by its PR_STR_ key. Any key not
 * listed here is looked up in the parent bundles of the same base name, and a key found nowhere
 * raises MissingResourceException.
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

/**
 * French translations of common client strings.
 * It does not contain specific class dependencies.
 *
 */
public class ClientLang_fr_FR extends ListResourceBundle {
    /**
     * This method returns the key/value pairs of this bundle.
     */
    public Object[][]getContents() {
        // Hands back the shared static array itself, not a copy. ListResourceBundle reads it once,
        // when the bundle first answers a lookup, and caches the pairs, so changes made to the
        // array after that point are not seen by lookups.
        return contents;
    }

    /**
     * Each row is a {key, value} pair, and keys must match the base bundle's keys exactly, case
     * included. Every value is a String, so getString returns it without a ClassCastException.
     * Accented letters are written literally, so the compiler must read this file in an encoding
     * that holds them. PR_STR_HELP appears twice with the same text, so the lookup returns Aide
     * whichever row is kept. PR_STR_UNSAVED_CHANGES ends with a line break, and PR_STR_STATUS_OF
     * and PR_STR_PROP_MOD end with a space, so text joined after them is set apart.
     */
    static final Object[][] contents = 
    {{"PR_STR_FILE", "Fichier"},
    {"PR_STR_CHANGE_DATABASE_CONNECTION", "Changer de connexion de base de données..."},
    {"PR_STR_CONNECT", "Connecter..."},
    {"PR_STR_DISCONNECT", "Déconnecter"},
    {"PR_STR_EXIT", "Quitter"},
    {"PR_STR_EDIT", "Modifier"},
    {"PR_STR_DELETE", "Supprimer"},
    {"PR_STR_VIEW", "Afficher"},
    {"PR_STR_REFRESH", "Régénérer"},
    {"PR_STR_TEAR_OFF", "Tear-Off"},
    {"PR_STR_ADVANCED_MODE", "Mode avancé"},
    {"PR_STR_HELP", "Aide"},
    {"PR_STR_CONTENTS", "Sommaire"},
    {"PR_STR_SEARCH_FOR_HELP_ON", "Rechercher de l'aide sur..."},
    {"PR_STR_CONTEXT_SENSITIVE_HELP", "Aide contextuelle..."},
    {"PR_STR_HOW_TO_USE_HELP", "Utilisation de l'aide"},
    {"PR_STR_SYSTEM_OBJECTS", "Objets système"},
    {"PR_STR_APPLY", "Appliquer"},
    {"PR_STR_REVERT", "Rétablir"},
    {"PR_STR_HELP", "Aide"},
    {"PR_STR_OK", "OK"},
    {"PR_STR_CANCEL", "Annuler"},
    {"PR_STR_VIEW_RESULTS_AS", "Afficher les résultats comme :"},
    {"PR_STR_SEARCH", "Rechercher"},
    {"PR_STR_GENERAL", "Général"},
    {"PR_STR_UNSAVED_CHANGES","Certaines modifications n'ont pas été enregistrées dans l'éditeur en cours.\nVoulez-vous le faire maintenant ?\n\nDétails :\n"},
    {"PR_STR_QUICK_TOUR", "Aperçu produit"},
    {"PR_STR_LOGIN", "Connexion"},
    {"PR_STR_GOTO_PREV_OBJ", "Revenir à l'objet précédent"},
    {"PR_STR_GOTO_NEXT_OBJ", "Passer à l'objet suivant"},
    {"PR_STR_GOTO_PARE_OBJ", "Aller à l'objet parent"},
    {"PR_STR_STOP", "Arrêter"},
    {"PR_STR_REMOVE", "Supprimer"},
    {"PR_STR_CLOSE", "Fermer"},
    {"PR_STR_DETAILS", "Détails"},
    {"PR_STR_AN_ERR_OCCURED", "Une erreur interne s'est produite."},
    {"PR_STR_NOTICE", "Remarque"},
    {"PR_STR_WARNING", "Avertissement"},
    {"PR_STR_ERROR", "Erreur"},
    {"PR_STR_EXCEPTION", "Exception"},
    {"PR_STR_NO_HELP", "Pas de rubrique d'aide pour cet objet."},
    {"PR_STR_NO_CHILDREN", "Pas d'enfant"},
    {"PR_STR_PROGRESS", "Progression :"},
    {"PR_STR_BG_CMD_DONE", "Commandes d'arrière-plan terminées"},
    {"PR_STR_VIEW_AS", "Afficher comme :"},
    {"PR_STR_EXPANDING", "Développer"},
    {"PR_STR_1_CHILD", "1 enfant."},
    {"PR_STR_LOV_FOR", "Liste de valeurs (LOV) pour."},
    {"PR_STR_LOV", "Liste de valeurs (LOV)."},
    {"PR_STR_TREE", "Arborescence"},
    {"PR_STR_TABLE", "Table"},
    {"PR_STR_DOWN", "Bas"},
    {"PR_STR_UP", "Haut"},
    {"PR_STR_NO_EDITOR", "Pas d'éditeur"},
    {"PR_STR_TAB_PAGE_MOD", "L'onglet suivant a été modifié :"},
    {"PR_STR_QUEUE", "File d'attente"},
    {"PR_STR_READY", "Prêt"},
    {"PR_STR_CREATE", "Créer"},
    {"PR_STR_CREATE_LIKE", "Créer comme"},
    {"PR_STR_CHILDREN", "Enfants"},
    {"PR_STR_PROP_MOD", "La propriété suivante a été modifiée : "},
    {"PR_STR_SAVE", "Enregistrer"},
    {"PR_STR_BROWSE", "Parcourir"},
    {"PR_STR_USING_CRITERIA", "Utilisez le bouton de menu de la souris pour créer\ndes expressions de recherche complexes."},
    {"PR_STR_CRITERIA_MODIFIED", "L'expression de critère a été modifiée."},
    {"PR_STR_AND", "And"},
    {"PR_STR_OR", "Or"},
    {"PR_STR_NOT", "Not"},
    {"PR_STR_NEW", "Nouveau"},
    {"PR_STR_SELECT", "Sélectionner"},
    {"PR_STR_FIND_OBJECTS", "Rechercher des objets"},
    {"PR_STR_BEGINS_WITH", "Commence par"},
    {"PR_STR_ENDS_WITH", "Finit par"},
    {"PR_STR_CONTAINS", "Contient"},
    {"PR_STR_EXACT_MATCH", "Correspondance exacte"},
    {"PR_STR_GREATER_OR_EQUAL", "Supérieur ou égal"},
    {"PR_STR_LESS_OR_EQUAL", "Inférieur ou égal"},
    {"PR_STR_NOT_NULL", "Présent"},
    {"PR_STR_SEARCH_CRITERIA", "Critère de recherche"},
    {"PR_STR_SEARCH_DESCP", "Cliquez sur ce bouton pour lancer la recherche."},
    {"PR_STR_SECONDS", "secondes"},
    {"PR_STR_MINUTES", "minutes"},
    {"PR_STR_HOURS", "heures"},
    {"PR_STR_DAYS", "jours"},
    {"PR_STR_WEEKS", "semaines"},
    {"PR_STR_MONTHS", "mois"},
    {"PR_STR_YEARS", "années"},
    {"PR_STR_CONNECTING", "Connexion..."},
    {"PR_STR_LOADING_SCHEMA", "Chargement du schéma..."},
    {"PR_STR_ANONYMOUS_CONNECTING", "Connexion en tant qu'utilisateur anonyme sans indication de mot de passe..."},
    {"PR_STR_STATUS_OF", "Statut de "},
    {"PR_STR_EXEC_SUCCESSFULLY", "Exécuté avec succès."},
    {"PR_STR_EXECUTING", "Exécution en cours"},
    {"PR_STR_BROWSE_FOR_DEFINING_VALUE", "Appuyez sur le bouton Parcourir pour définir la valeur."},
    {"PR_STR_ADVANCED", "Avancé"},
    {"PR_STR_FIND", "Rechercher"}
    };

}
