/*
 * German strings for the self-service pages; when ResourceBundle.getBundle is given SSALang's base
 * name and a German locale, it picks this class. It defines 43 of the 53 keys of SSALang. The
 * password-change failure, the error, warning, information and confirmation titles, the
 * missing-member message, the three password checks and the wrong-old-password message are absent.
 * When the bundle is loaded through getBundle, those come back in English from the SSALang parent.
 */
package oracle.ldap.ssa.ssaNLS;

import java.util.ListResourceBundle;

/**
 * The _de suffix is the locale part that getBundle matches against, so the class name must keep
 * it.
 */
public class SSALang_de extends ListResourceBundle
{

   public Object[][] getContents()
   {
      return  contents;
   }

   static final Object[][] contents =
   {
          { "PR_STR_NEW", "Neu"},
          { "PR_STR_MY_PAGE", "Meine Page"},
          { "PR_STR_MAILING_LIST", "Verteiler"},
          { "PR_STR_SEARCH", "Suchen"},
          { "PR_STR_VIEWED_PAGE", "Angezeigte Seite"},
          { "PR_STR_VIEW", "Ansicht"},
          { "PR_STR_MY_ORG_CHART", "Mein Organigramm" },
          { "PR_STR_CHANGE_PASSWORD", "Kennwort ändern"},
          { "PR_STR_UPLOAD_PHOTO", "Photo hochladen"},
          { "PR_STR_MY_MAILING_LIST", "Mein Verteiler" },
          { "PR_STR_VIEWED_PERSON_ORG_CHART", "Organigramm" },
          { "PR_STR_FIND_MAILING_LIST", "Verteiler suchen" },
          { "PR_STR_LOGOUT", "Abmelden"},
          { "PR_STR_HELP", "Hilfe" },
          { "PR_STR_LANGUAGE", "Sprache" },
          { "PR_STR_SEARCH_MAILING_LIST_CONTAIN", "Suche nach Verteiler mit"},
          { "PR_STR_SHOW_NAMES_CONTAIN", "Anzeige von Namen mit"},
          { "PR_STR_SELF_SERVICE_LOGIN", "Anmeldung bei Self Service"},
          { "PR_STR_USER_ID", "Benutzer-ID"},
          { "PR_STR_PASSWORD", "Kennwort"},
          { "PR_STR_NEW_USER", "Neuer Benutzer"},
          { "PR_STR_FORGOT_YOUR_PASSWORD", "Kennwort vergessen"},
          { "PR_STR_CHANGE_OID_PASSWORD", "Kennwort von Oracle Internet Directory für Oracle Single Sign-On ändern"},
          { "PR_STR_OLD_PASSWORD", "Altes Kennwort"},
          { "PR_STR_NEW_PASSWORD", "Neues Kennwort"},
          { "PR_STR_CONFIRM_PASSWORD", "Kennwort bestätigen"},
          { "PR_STR_OK", "OK"},
          { "PR_STR_CLEAR", "Löschen"},
          { "PR_STR_CANCEL", "Abbrechen"},
          { "PR_STR_UPLOAD_PHOTO_FILE_FOR", "Photodatei hochladen für"},
          { "PR_STR_PHOTO_FILE", "Photodatei"},
          { "PR_STR_MAILING_LIST_NAME", "Verteiler-Name"},
          { "PR_STR_SEARCH_RESULTS", "Suchergebnisse"},
          { "PR_STR_NAME", "Name"},
          { "PR_STR_EMAIL", "E-Mail"},
          { "PR_STR_PHONE_NUMBER", "Telefonnummer"},
          { "PR_STR_NOTIFICATION", "Benachrichtigung"},
          { "PR_STR_LOGIN_FAIL", "Anmeldung nicht erfolgreich"},
          { "PR_STR_PLEASE", "Geben Sie einen gültigen Benutzernamen und ein gültiges Kennwort ein"},
          { "PR_STR_PASSWORD_CHANGE_SUCCESSFULLY", "Das Kennwort wurde erfolgreich geändert"},
          { "PR_STR_FILE_UPLOAD_SUCCESSFULLY", "Die Datei wurde erfolgreich aktualisiert"},
          { "PR_STR_FAIL_UPLOAD_FILE", "Photodatei konnte nicht hochgeladen werden"},
          { "PR_STR_VALID_PHOTO", "Die ausgewählte Datei muss eine gültige GIF-, JPEG- oder JPG-Photodatei sein und muss kleiner sein als 100 K"}
   };
}
