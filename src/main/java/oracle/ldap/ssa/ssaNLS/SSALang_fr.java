/*
 * Supplies French display strings for the self-service pages as a ListResourceBundle.
 * ResourceBundle.getBundle chooses it for any French locale that has no more specific bundle, such
 * as fr_FR or fr_CA. The contents table holds key/text pairs, and ListResourceBundle calls
 * getContents when first asked for a key and caches the pairs in a map.
 */
package oracle.ldap.ssa.ssaNLS;

import java.util.ListResourceBundle;

public class SSALang_fr extends ListResourceBundle
  {
    /**
     * Returns the shared static table itself, so every instance serves the same rows. A key
     * missing from it is searched in the parent bundle, and getString throws
     * MissingResourceException if no bundle holds it.
     */
    public Object[][] getContents()
    {
      return contents;
    }

    /**
     * The texts for PR_STR_CHANGE_OID_PASSWORD and PR_STR_UPLOAD_PHOTO_FILE_FOR end with the
     * preposition pour, so they read as incomplete without a name after them; keep that trailing
     * word when editing. PR_STR_VALID_PHOTO only states the 100 ko limit, and nothing here checks
     * a file against it.
     */
    static final Object[][] contents = {
      {"PR_STR_NEW", "Nouveau"},
      {"PR_STR_MY_PAGE", "Ma page"},
      {"PR_STR_MAILING_LIST", "Liste de diffusion"},
      {"PR_STR_SEARCH", "Rechercher"},
      {"PR_STR_VIEWED_PAGE", "Page visualisée"},
      {"PR_STR_VIEW", "Vue"},
      {"PR_STR_MY_ORG_CHART", "Mon organigramme"},
      {"PR_STR_CHANGE_PASSWORD", "Modifier le mot de passe"},
      {"PR_STR_UPLOAD_PHOTO", "Télécharger le fichier photo"},
      {"PR_STR_MY_MAILING_LIST", "Ma liste de diffusion"},
      {"PR_STR_VIEWED_PERSON_ORG_CHART", "Organigramme"},
      {"PR_STR_FIND_MAILING_LIST", "Rechercher la liste de diffusion"},
      {"PR_STR_LOGOUT", "Déconnexion"},
      {"PR_STR_HELP", "Aide"},
      {"PR_STR_LANGUAGE", "Langue"},
      {"PR_STR_SEARCH_MAILING_LIST_CONTAIN", "Rechercher la liste de diffusion contenant"},
      {"PR_STR_SHOW_NAMES_CONTAIN", "Rechercher les noms contenant"},
      {"PR_STR_SELF_SERVICE_LOGIN", "Connexion libre-service"},
      {"PR_STR_USER_ID", "ID utilisateur"},
      {"PR_STR_PASSWORD", "Mot de passe"},
      {"PR_STR_NEW_USER", "Nouvel utilisateur"},
      {"PR_STR_FORGOT_YOUR_PASSWORD", "Mot de passe oublié"},
      {"PR_STR_CHANGE_OID_PASSWORD", "Modifier le mot de passe Oracle Internet Directory pour Oracle Single Sign-On pour"},
      {"PR_STR_OLD_PASSWORD", "Ancien mot de passe"},
      {"PR_STR_NEW_PASSWORD", "Nouveau mot de passe"},
      {"PR_STR_CONFIRM_PASSWORD", "Confirmer le mot de passe"},
      {"PR_STR_OK", "OK"},
      {"PR_STR_CLEAR", "Effacer"},
      {"PR_STR_CANCEL", "Annuler"},
      {"PR_STR_UPLOAD_PHOTO_FILE_FOR", "Télécharger le fichier photo pour"},
      {"PR_STR_PHOTO_FILE", "Fichier photo"},
      {"PR_STR_MAILING_LIST_NAME", "Nom de la liste de diffusion"},
      {"PR_STR_SEARCH_RESULTS", "Résultats de la recherche"},
      {"PR_STR_NAME", "Nom"},
      {"PR_STR_EMAIL", "Email"},
      {"PR_STR_PHONE_NUMBER", "Numéro de téléphone"},
      {"PR_STR_NOTIFICATION", "Notification"},
      {"PR_STR_LOGIN_FAIL", "Echec de connexion"},
      {"PR_STR_PLEASE", "Saisissez un nom utilisateur et un mot de passe valides"},
      {"PR_STR_PASSWORD_CHANGE_SUCCESSFULLY", "La modification du mot de passe a réussi"},
      {"PR_STR_FILE_UPLOAD_SUCCESSFULLY", "La mise à jour du fichier a réussi"},
      {"PR_STR_FAIL_UPLOAD_FILE", "Echec de téléchargement du fichier photo"},
      {"PR_STR_VALID_PHOTO", "Assurez-vous que le fichier sélectionné est un fichier photo valide de type GIF, JPEG ou JPG et que sa taille est inférieure à 100 ko"}
   };
  }
