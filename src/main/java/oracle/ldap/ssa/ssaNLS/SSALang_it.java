/*
 * Supplies Italian display strings for the self-service pages as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses for Italian locales without a more specific bundle. The
 * contents table pairs each key with its text, and ListResourceBundle turns that table into a
 * lookup map on first use.
 */
package oracle.ldap.ssa.ssaNLS;

import java.util.ListResourceBundle;

public class SSALang_it extends ListResourceBundle
  {
    /**
     * Returns the same static table on every call; the base class reads it when its lookup map is
     * first built.
     */
    public Object[][] getContents()
    {
      return contents;
    }

    /**
     * Keys stay distinct even where texts repeat: PR_STR_MY_ORG_CHART and
     * PR_STR_VIEWED_PERSON_ORG_CHART both map to Organigramma. PR_STR_HELP is the single character
     * ?, so screens using these keys show identical or very short labels. The texts for
     * PR_STR_CHANGE_OID_PASSWORD and PR_STR_UPLOAD_PHOTO_FILE_FOR end in per and are incomplete on
     * their own.
     */
    static final Object[][] contents = {
      {"PR_STR_NEW", "Nuovo"},
      {"PR_STR_MY_PAGE", "Pagina personale"},
      {"PR_STR_MAILING_LIST", "Mailing list"},
      {"PR_STR_SEARCH", "Cerca"},
      {"PR_STR_VIEWED_PAGE", "Pagina visualizzata"},
      {"PR_STR_VIEW", "Visualizza"},
      {"PR_STR_MY_ORG_CHART", "Organigramma"},
      {"PR_STR_CHANGE_PASSWORD", "Modifica password"},
      {"PR_STR_UPLOAD_PHOTO", "Carica foto"},
      {"PR_STR_MY_MAILING_LIST", "Mailing list personale"},
      {"PR_STR_VIEWED_PERSON_ORG_CHART", "Organigramma"},
      {"PR_STR_FIND_MAILING_LIST", "Trova mailing list"},
      {"PR_STR_LOGOUT", "Logout"},
      {"PR_STR_HELP", "?"},
      {"PR_STR_LANGUAGE", "Lingua"},
      {"PR_STR_SEARCH_MAILING_LIST_CONTAIN", "Cerca mailing list contenente"},
      {"PR_STR_SHOW_NAMES_CONTAIN", "Mostra nomi contenenti"},
      {"PR_STR_SELF_SERVICE_LOGIN", "Login Self Service"},
      {"PR_STR_USER_ID", "ID utente"},
      {"PR_STR_PASSWORD", "Password"},
      {"PR_STR_NEW_USER", "Nuovo utente"},
      {"PR_STR_FORGOT_YOUR_PASSWORD", "Password dimenticata"},
      {"PR_STR_CHANGE_OID_PASSWORD", "Modifica password Oracle Internet Directory per Oracle Single Sign-On per"},
      {"PR_STR_OLD_PASSWORD", "Vecchia password"},
      {"PR_STR_NEW_PASSWORD", "Nuova password"},
      {"PR_STR_CONFIRM_PASSWORD", "Conferma password"},
      {"PR_STR_OK", "OK"},
      {"PR_STR_CLEAR", "Cancella"},
      {"PR_STR_CANCEL", "Annulla"},
      {"PR_STR_UPLOAD_PHOTO_FILE_FOR", "Carica file fotografico per"},
      {"PR_STR_PHOTO_FILE", "File fotografico"},
      {"PR_STR_MAILING_LIST_NAME", "Nome mailing list"},
      {"PR_STR_SEARCH_RESULTS", "Risultati della ricerca"},
      {"PR_STR_NAME", "Nome"},
      {"PR_STR_EMAIL", "Posta elettronica"},
      {"PR_STR_PHONE_NUMBER", "Numero telefonico"},
      {"PR_STR_NOTIFICATION", "Notifica"},
      {"PR_STR_LOGIN_FAIL", "Login non riuscito"},
      {"PR_STR_PLEASE", "Immettere un nome utente e una password validi"},
      {"PR_STR_PASSWORD_CHANGE_SUCCESSFULLY", "La password è stata modificata"},
      {"PR_STR_FILE_UPLOAD_SUCCESSFULLY", "Il file è stato aggiornato"},
      {"PR_STR_FAIL_UPLOAD_FILE", "Aggiornamento file fotografico non riuscito"},
      {"PR_STR_VALID_PHOTO", "Verificare che il file selezionato sia una foto in formato GIF, JPEG o JPG valido e che la dimensione sia inferiore a 100 K"}
   };
  }
