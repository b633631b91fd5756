/*
 * Supplies German text for the numbered communication error keys and is found by
 * ResourceBundle.getBundle through its _de suffix for a German locale. ListResourceBundle turns
 * the rows from getContents into its key lookup on first use. The key numbers group the messages
 * by area: 1 to 9 communication messages, 21 to 24 event messages, 31 to 37 loading and
 * initialisation, 41 and 42 DSE connection, 51 to 56 DSE execution, 61 to 63 publishing, and 81
 * the monitor.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle provides handleGetObject and getKeys from getContents; the implemented
 * interface only adds constants.
 */
public class CommResourceBundle_de extends ListResourceBundle implements
		CommExceptionConstants {

	/**
	 * The superclass calls this to fill its lookup table, so entries added to the array literal
	 * become visible without further code.
	 */
	public Object[][] getContents() {
		// Keys must be Strings here, because lookups such as getString("42") compare by string key
		// and an unlisted number finds no row.
		return contents;
	}

	/**
	 * Two-slot messages put the arguments in the order the braces number them, not where they
	 * appear in German word order. Formatting entry "31" with "A" and "B" places A at the start in
	 * {0} and B after "Setup von" in {1}. Entry "1" skips {0} and uses {1}, so only the second
	 * argument appears.
	 */
	static final Object[][] contents = {
			{
					"1", 
					"Kommunikationsmeldung nicht gültig wegen fehlendem Header {1}" }, 
					{
					"2", 
					"Kommunikationsmeldung nicht gültig, weil keine XML-Meldung während der Validierung vorhanden ist" }, 
					{
					"3", 
					"Kommunikationsmeldung nicht gültig wegen Fehler beim  XML-Parsing während Validierung" }, 
					{
					"4", 
					"Kommunikationsmeldung nicht gültig, weil E/A von Leseroutine nicht gelesen werden konnte" }, 
					{
					"5",
					"Kommunikationsmeldung nicht gültig, weil E/A von Schreibroutine nicht geschrieben werden konnte" }, 
					{
					"6", 
					"Kommunikationsmeldung nicht gültig wegen JMS-Fehler beim Lesen aus JMSTextMessage" }, 
					{
					"7", 
					"Kommunikationsmeldung verfügt nicht über xpath {0}" }, 
					{
					"8",
					"Kommunikationsmeldung nicht gültig wegen Fehler bei XSLT-Transformation beim Lesen von Meldung" }, 
					{
					"9", 
					"Kommunikationsmeldung nicht gültig, weil {0} nicht den Meldungstyp {1} aufweist" }, 
					{
					"21", 
					"Ereignismeldung nicht gültig, weil es sich nicht um einen Ereignismeldungstyp handelt" }, 
					{
					"22", 
					"Ereignismeldung nicht gültig wegen JMS-Fehler beim Lesen aus JMS TextMessage" }, 
					{
					"23", 
					"Ereignismeldung nicht gültig wegen Fehler beim  XML-Parsing beim Lesen von Leseroutine" }, 
					{
					"24", 
					"Ereignismeldung nicht gültig wegen Fehler bei XSLT-Transformation beim Lesen aus Leseroutine" }, 				
			
					{
					"31", 
					"{0} konnte wegen eines Fehler bei der Initialisierung von DB-Verbindung beim Setup von {1} nicht geladen werden" }, 
					{
					"32", 
					"Initialisierung nicht erfolgreich wegen Berechtigungsprüfungsfehler" }, 
					{
					"33", 
					"Initialisierung nicht erfolgreich beim Erstellen von Communication Manager" }, 
					{
					"34", 
					"Initialisierung nicht erfolgreich, weil Communication Manager null ist" }, 
					{
					"35", 
					"Initialisierung nicht erfolgreich, weil direkter Treiber null ist" }, 
					{
					"36", 
					"{0} konnte nicht geladen werden, weil Themeneigentümer nicht erstellt werden kann." }, 
					{
					"37", 
					"{0} konnte wegen AQ/JMS-Fehler beim Initialisieren von {1} nicht geladen werden." }, 					
			
					{
					"41", 
					"DSE-Verbindung nicht erfolgreich wegen Fehler bei DB-Verbindung zu {0}" }, 
				    {
					"42", 
					"DSE-Verbindung nicht erfolgreich wegen Fehler bei HTTP-Verbindung zu {0}" },
					{
					"51",
					"DSE-Ausführung nicht erfolgreich" },
					{
					"52",
					"DSE-Ausführung nicht erfolgreich wegen E/A-Fehler" },	
					{
					"53", 
					"DSE-Ausführung nicht erfolgreich wegen JMS-Fehler" }, 							
					{
					"54", 
					"DSE-Ausführung nicht erfolgreich bei dem Versuch, Null-Anforderungs-ID zu vermindern" }, 
					{
					"55", 
					"DSE-Ausführung nicht erfolgreich mit inkonsistentem Anforderungszähler: {0}" }, 
					{
					"56", 
					"DSE-Ausführung nicht erfolgreich mit Null-Anforderungs-Synch-Typ" }, 					
			
					{
					"61", 
					"Ereignis konnte wegen E/A-Fehler nicht veröffentlicht werden" }, 
					{
					"62",
					"Ereignis konnte wegen AQ-Fehler nicht veröffentlicht werden" },
					{
					"63", 
					"Ereignis konnte wegen DB-Fehler nicht veröffentlicht werden" }, 
					{
					"81", 
					"Überwachung (Verbindung oder Hochfahren) nicht erfolgreich" }					
				};
}
