/*
 * Supplies German labels, dialog titles and one error message for numeric string keys through
 * ResourceBundle lookup under a German locale; the base class reads the table that getContents
 * returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Provides only the table; fallback for absent keys comes from the parent chain that getBundle
 * builds.
 */
public class VtoJServerMsg_de
extends ListResourceBundle
  implements VtoJServerMsgID
{

  /**
   * Hands back the shared static array, which the base class copies into a map on its first
   * lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Entries 3023 and 3041 carry {0} and {1} placeholders in MessageFormat syntax and are returned
   * unformatted. Repeated text under different keys, such as 3017 and 3025, forms distinct
   * entries.
   */
  static final Object contents[][] = { { "3001", "Allgemein" }, { "3002", "Name:" }, { "3003", "Typ:" }, { "3004", "Directory-Kontext" }, { "3005", "URL:" }, { "3006", "Erstellt:" }, { "3007", "Eigent\374mer" }, { "3008", "Kontext" }, { "3009", "Berechtigungen" }, { "3010", "Schema" }, { "3011", "Lesen" }, { "3012", "Schreiben" }, { "3013", "Ausf\374hren" }, { "3014", "CORBA-Objekt" }, { "3015", "Zuletzt ge\344ndert:" }, { "3016", "Klassenschema:" }, { "3017", "Klassenname:" }, { "3018", "Helper-Klasse:" }, { "3019", "CORBA-Objekt" }, { "3021", "Berechtigungen rekursiv erteilen" }, { "3022", "Enterprise Java Bean" }, { "3023", "Java-Arbeitsblatt - {0}" }, { "3024", "Klassenschema:" }, { "3025", "Klassenname:" }, { "3026", "Klassenmethode:" }, { "3027", "Argumente:" }, { "3028", "Java laden..." }, { "3029", "Java-Ausführungshistorie..." }, { "3030", "Ausgabe speichern..." }, { "3031", "Ausführen" }, { "3032", "Löschen" }, { "3035", "Schließen" }, { "2000", "Das Java-Ausführungsprogramm wurde auf dem Server nicht gefunden. Prüfen Sie, ob Ihr JServer richtig installiert wurde." }, { "3037", "Java-Klasse auswählen" }, { "3038", "Klassenbaum wird generiert..." }, { "3039", "Java-Ausführungshistorie" }, { "3040", "Java-Methodenliste" }, { "3041", "Gesamtanzahl von Klassen in {0}: {1}" }, { "3042", "Ausgabe speichern unter" }, { "3043", "Link erstellen" }, { "3044", "Objektname:" }, { "3045", "Link-Name:" }, { "3047", "Objekt erfolgreich verschoben." } };

}
