/*
 * Holds the German texts for compound module errors under keys 1 to 11, keeping the default
 * table's placeholder order, so a parameter array built with the module ID and class name first
 * formats the same way.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_de extends ListResourceBundle
{
    public Object[][] getContents()
    {
        // Returns the static array itself.
        return contents;
    }

    /**
     * Keys 2, 6, 10 and 11 are split with + across lines, and the pieces join at compile time into
     * one constant pattern, so the spacing inside each piece is what shows in the message.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"1", "Modul {0} ({1}): XSLT in den Modulparametern ist ungültig oder fehlt"},
        {"2", "Modul {0} ({1}): Module hat {2} Nachrichten empfangen. " +
        "Zu viele Nachrichten empfangen"},
        {"3", "Modul {0} ({1}): Modul hat Null- oder leere Nachrichten empfangen"},
        {"4", "Modul {0} ({1}): Auf Index {2} wurde keine Nachricht gefunden"},
        {"5", "Modul {0} ({1}): XSL-Fehler bei Anwendung von Dokumentvorlage: {2}"},
        {"6", "Modul {0} ({1}): {2} XSLTs wurden für das Modul angegeben. " +
        "Zu viele  XSLTs"},
        {"7", "Modul {0} ({1}): Fehlende Ausführungsanweisung in den Modulparametern"},
        {"8", "Modul {0} ({1}): Ausführung von Dienst {2} nicht erfolgreich: {3}"},
        {"9", "Modul {0} ({1}): Interne Exception aufgetreten: {2}"},
        {"10","Modul {0} ({1}): Nach Anwendung einer einzelnen Transformation enthält die Ergebnisnachricht " +
          "keine Abschnitts-Tags wie " +
          "\"{2}\"" +">"},
        {"11","Modul {0} ({1}):" +
        " Das Modul {2} kann nicht mehr als eine Abhängigkeit akzeptieren (z.B. mehr als eine " +
        "Nicht-Null-Spalte in der Zeile in der Matrix für den Ausführungsfluss)."}
    };
}
