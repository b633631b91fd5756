/*
 * Supplies German messages for a spatial layer component as a ListResourceBundle whose getContents
 * returns the static contents table. Rows from 5000 up are failures about layers, server objects,
 * query results and metadata, and rows from 6000 up are internal error texts. Rows from 6500 up
 * are MessageFormat patterns that join names, arguments and error codes, 6700 is a query pattern,
 * and 7000 and 7001 are button labels. Keys not listed here fall back to the parent bundle chain
 * that ResourceBundle.getBundle builds.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Spatial message strings resource bundle.
 */

public class SdoxMsg_de extends ListResourceBundle
    implements SdoxMsgID
{
    /**
     * The base class calls this once, when it first needs its lookup map, and then answers
     * getString and getObject from that map. No formatting happens here, so placeholders such as
     * {0} come back unchanged until a caller formats them.
     */
    public Object[][] getContents() {
	// A null key or value in any row makes the base class throw NullPointerException when it loads
	// the table, so every row must keep both its key and its value filled.
	return contents;
    }

    /**
     * Traced through MessageFormat, 6501 with ("Layer", "draw", "x") gives Layer.draw(x), 6502
     * appends @ and a fourth argument, and 6700 with ("GEOM", "S", "T") gives SELECT GEOM FROM
     * S.T. In 6505, an Integer code of 12345 under a German locale prints as 12.345 because of
     * number grouping, while a String argument keeps it as written. 6508 takes the value first and
     * the column name second. Some values, such as 6005, end with a space that getString returns
     * as part of the text.
     */
    static final Object[][] contents = {
	{"5000", "M\u00f6chten Sie Ebene \"{0}\" wirklich entfernen?"},
	{"5001", "Ebene kann nicht gel\u00f6scht werden"},
	{"5002", "Ebene"},
	{"5003", "SdobLayer wurde erwartet."},
	{"5004",  "Server-Objekt konnte nicht initialisiert werden:"},
	{"5005", "Server-Objekt konnte nicht erstellt werden"},
	{"5006", "Server-Objekt konnte nicht erstellt werden: {0}"},
	{"5007", "Server-Methode nicht erfolgreich mit Fehler: {0}"},
	{"5008", "Abfrageergebnisse k\u00f6nnen nicht gelesen werden"},
	{"5009",  "SdobIndex wurde erwartet."},
	{"5010", "Versuch, Abfrageergebnisse abzurufen, bevor die Abfrage ausgegeben wurde."},
	{"5011", "Dimensions-Array kann nicht gel\u00f6scht werden"},
	{"5012", "Ebene konnte wegen fehlender oder ung\u00fcltiger Daten in der View ALL_SDO_GEOM_METADATA nicht hinzugef\u00fcgt werden. Die View USER_SDO_GEOM_METADATA muss aktualisiert werden."},

	// Internal error messages.
	{"6000", "Ein interner Fehler ist aufgetreten"},
	{"6001", "Interner Fehler: Auswahl einer Ebene wurde erwartet"},
	{"6002", "Interner Fehler: Farbe f\u00fcr das ausgew\u00e4hlte Bild kann nicht gefunden werden"},
	{"6003", "Interner Fehler: Versuch, Drehfeld auf unbekannte Farbe festzulegen"},
	{"6004", "Interner Fehler: Versuch, Drehfeld auf unbekanntes Farbbild festzulegen"},
	{"6005", "Interner Fehler: Zeile mit Schachbrettmuster konnte nicht gefunden werden "},
	{"6006", "Interner Fehler: Ebene nicht in Legendentabelle"},
	{"6007", "Interner Fehler: Abfrage ohne Ebenen sollte nicht m\u00f6glich sein"},
	{"6008", "Interner Fehler: Unbekannter Abfragetyp"},
	{"6009", "Interner Fehler: Beziehung als Bestandteil der Abfrage SDO_RELATE erwartet"},
	{"6010", "Interner Fehler: Abfrage SDO_WITHIN_DISTANCE erwartet"},
	{"6011", "Interner Fehler: Abfrage f\u00fcr eine Geometrie erwartet"},
	{"6012", "Interner Fehler: Inkonsistente Zielgr\u00f6\u00dfe"},
	{"6013", "Interner Fehler: Farbe in Quelle f\u00fcr Legendentabelle nicht gefunden"},
	{"6014", "Interner Fehler: Zu kopierendes Objekt hat keinen Namen"},
	{"6015", "Interner Fehler: Aus dem Server abzurufendes Objekt hat keinen Namen"},
	{"6016", "Interner Fehler: Tabellenname umfasst keinen Schemanamen"},
	{"6017", "Interner Fehler: Ebenenname umfasst kein Schema, keine Tabelle und keine Spalte"},
	{"6018", "Interner Fehler: 8i-Ebenenobjekt unterst\u00fctzt kein Commit"},
	{"6019", "Interner Fehler: 8i-Ebenenobjekt unterst\u00fctzt kein Entfernen"},
	{"6020", "Interner Fehler: Grafikobjekt f\u00fcr Leinwand konnte nicht abgerufen werden"},
	{"6021", "Interner Fehler: Leinwandobjekt war nicht initialisiert"},
	{"6022", "Interner Fehler: Versuch, Leinwandobjekt mehrmals zu initialisieren"},
	{"6023", "Interner Fehler: Bildobjekt war nicht initialisiert"},
	{"6024", "Interner Fehler: Versuch, Bildobjekt mehrmals zu initialisieren"},
	{"6025", "Interner Fehler: Ein ung\u00fcltiger Indextyp wurde angegeben"},
	{"6026", "Interner Fehler: Nicht ausreichende Initialisierung von Objekt der mittleren Ebene"},
	{"6027", "Interner Fehler: Versuch, auf den Index einer Ebene zuzugreifen, die keinen Index hat"},
	{"6028", "Interner Fehler: Versuch, auf den Hybrid-Index einer Ebene zuzugreifen, die keinen Hybrid-Index hat"},
	{"6029", "Interner Fehler: Ung\u00fcltiger Kacheltyp wurde angegeben"},
	{"6030", "Interner Fehler: Indexobjekt war nicht initialisiert"},
	{"6031", "Interner Fehler: Ung\u00fcltiger Bereichstyp wurde angegeben"},
	{"6032", "Interner Fehler: Nicht ausreichende Anzahl von Dimensionen angegeben"},
	{"6033", "Interner Fehler: Objekt kann nicht hinzugef\u00fcgt werden. Es ist schon in der Liste vorhanden."},
	{"6034", "Interner Fehler: Bearbeitung auf angegebener Ebene nicht m\u00f6glich. Nicht in der Liste."},
	{"6035", "Interner Fehler: Unbekannter Kacheltyp angegeben"},
	{"6036", "Interner Fehler: Alias f\u00fcr einen Index kann nicht festgelegt werden"},
	{"6037", "Interner Fehler: Versuch, Farbe zu lesen, bevor sie initialisiert wurde"},
	{"6038", "Interner Fehler: Unbekannter Ebenenstatus"},
	{"6039", "Interner Fehler: Versuch, aktuelle Ebene zu bearbeiten, es ist jedoch keine aktuelle Ebene vorhanden"},
	{"6040", "Interner Fehler: Versuch, Kacheln neu zu zeichnen, diese werden jedoch momentan nicht angezeigt"},
	{"6041", "Interner Fehler: Versuch, ein Objekt zu bearbeiten, das nicht angezeigt wird"},
	{"6042", "Interner Fehler: Alle zeichnen kann nur auf einer Ebene angegeben werden"},
	{"6043", "Interner Fehler: Versuch, einen ung\u00fcltigen Vorgang mit dem Ereignis auszuf\u00fchren"},
	{"6044", "Interner Fehler: Eine ung\u00fcltige Dimension wurde angegeben"},
	{"6045", "Interner Fehler: Versuch, einen ung\u00fcltigen Vorgang mit den Zeichneninformationen durchzuf\u00fchren"},
	{"6046", "Interner Fehler: H\u00f6rt schon auf einen Stop-Listener, kann nicht auf mehrere Stop-Listener h\u00f6ren."},
	{"6047", "Interner Fehler: Dieser Listener kann nicht gestoppt werden, er entspricht nicht dem momentan h\u00f6renden Listener."},
	{"6048", "Interner Fehler: Versuch, auf nicht initialisierte Daten zuzugreifen"},
	{"6049", "Interner Fehler: Geometrieabfrage erwartet"},
	{"6050", "Interner Fehler: Keine Geometrieabfrage erwartet"},
	{"6051", "Interner Fehler: Dieses Bild wurde in der Zeichnungstabelle nicht gefunden"},
	{"6052", "Interner Fehler: Stoppen nicht m\u00f6glich, da keine Stop-Listener registriert sind"},
	{"6053", "Interner Fehler: Benannte Ebene kann nicht hinzugef\u00fcgt werden"},
	{"6054", "Interner Fehler: Abfrage in Legendentabelle nicht gefunden"},

	// - Various error message formats
	{"6500", "{0}({1})"},
	{"6501", "{0}.{1}({2})"},
	{"6502", "{0}.{1}({2})@{3}"},
	{"6503", "{0}.{1}"},
	{"6504", "{0}.{1}.{2}"},
	{"6505", "{0} (Fehlercode = {1})"},
	{"6506", "Initialisierungsfehler: {0}"},
	{"6507", "Vorgang war nicht erfolgreich. Folgender Fehler ist aufgetreten: {0}"},
	{"6508", "Es sind keine Zeilen vorhanden, die {0} in Spalte {1} enthalten."},

	// SQL statement formats.
	{"6700", "SELECT {0} FROM {1}.{2}"},
			
	// Buttons/labels
	{"7000", "OK"},
	{"7001", "Abbrechen"},
    };
}
