/*
 * Holds German messages for outline operations, covering a removal prompt and failures in
 * deletion, temporary table creation, SQL generation and server object setup. They sit in a
 * ListResourceBundle whose getContents exposes the static contents table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Outline message strings resource bundle.
 */

public class OutlineVboMsg_de extends ListResourceBundle
  implements OutlineVboMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Entry 1000 is a pattern: formatted by MessageFormat with the name "OL1", it yields the
   * question with OL1 inside double quotes. Entries 1003 and 1004 end in a newline, so detail text
   * appended after them starts on its own line.
   */
  static final Object[][] contents=
  {
    { "1000", "M\u00f6chten Sie Outline \"{0}\" wirklich entfernen?" },
    { "1001", "Outline kann nicht gel\u00f6scht werden." },
    { "1002", "Tempor\u00e4re Outline-Tabellen k\u00f6nnen nicht erstellt werden." },
    { "1003", "Fehler bei Ausf\u00fchrung von Pre-Generation-SQL:\n" },
    { "1004", "Fehler bei der Generierung von Ausf\u00fchrungsstatistiken:\n" },
    { "1005", "Ein Fehler ist aufgetreten und das Server-Objekt konnte nicht initialisiert werden. Melden Sie sich ab, und wiederholen Sie den Versuch." },
    { "1006", "Fehler beim Bestimmen der Bindevariablen in SQL-Anweisung." },
    { "1007", "Ein Fehler in der Syntax der Bindevariablen ist aufgetreten. Entweder enth\u00e4lt die SQL-Anweisung Syntaxfehler oder Bindevariablen werden in einem Vorgang der Datendefinition benutzt. Dies wird nicht unterst\u00fctzt." },
    { "1008", "Die Outline wurde unter einer fr\u00fcheren Version von Oracle benutzt. Sie kann zwar dennoch weiter benutzt werden, ein Upgrade f\u00fcr die Bearbeitung ist jedoch nicht m\u00f6glich." },
  };
}
