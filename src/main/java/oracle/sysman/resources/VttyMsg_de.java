/*
 * German texts for user, role, profile and privilege administration, exposed as a
 * ListResourceBundle whose getContents returns the static key-to-text table used for every lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttyMsg_de extends ListResourceBundle implements VttyMsgID
{
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Prompts 3008 to 3010 take the account name as {0}, and 3016 takes four arguments, {0} to {3},
   * which MessageFormat fills by index. Entry 3006 ends in a trailing space that the lookup
   * returns unchanged.
   */
  static final Object[][] contents = {
  { "3000", "Berechtigungen zu Benutzer(n) hinzufügen..."},
  { "3001", "Berechtigungen zu Rolle(n) hinzufügen..."},
  { "3002", "Benutzer(n) Profil zuweisen..."},
  { "3004", "Sperre aufheben"},
  { "3005", "Sperren"},
  { "3006", "Kennwortablauf "},
  { "3007", "Entziehen"},
  { "3008", "Möchten Sie die Sperre des Accounts von {0} wirklich aufheben"},
  { "3009", "Möchten Sie den Account von {0} wirklich sperren"},
  { "3010", "Soll das Kennwort von {0} wirklich ablaufen"},
  { "3011", "Datenbank-Session nicht verfügbar"},
  { "3012", "Oracle Security Manager"},
  { "3013", "Benutzer"},
  { "3014", "Rollen"},
  { "3015", "Profil"},
  { "3016", "Möchten Sie {0} {1} wirklich {2} {3} entziehen?"},
  { "3017", "Benutzer"},
  { "3018", "Rolle"},
  { "3019", "Systemberechtigung"},
  { "3020", "Objektberechtigung"},
  { "3021", "Berechtigungsempfänger zeigen"},
  { "3022", "Zugewiesene Benutzer" },
  { "3023", "Erteilte Rollen" },
  { "3024", "Erteilte Systemberechtigungen" },
  { "3025", "Erteilte Objektberechtigungen" },
  { "3026", "Sicherheit" },
  { "3029", "Nutzungsgruppen, zu denen Benutzer wechseln können" }
  };
}
