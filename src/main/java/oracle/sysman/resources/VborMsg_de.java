/*
 * Supplies German texts for the VborMsg bundle family, covering backup and recovery wizard labels,
 * validation errors, review summaries and database status lines. It does this as a
 * java.util.ListResourceBundle keyed by numeric strings. getBundle chooses this class for a German
 * locale, and the inherited getString answers each lookup from a map the base class fills once
 * from getContents. Row order and the blank lines between groups have no effect on lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Its _de suffix follows the getBundle naming rule for German. A key not in the table, such as
 * 2059 or 2080, falls to any chained parent bundle, and if none holds it, getString throws
 * MissingResourceException.
 */
public class VborMsg_de extends ListResourceBundle implements VborMsgID
{

	/**
	 * Supplies the key/value rows for the base class to index. Each row is a two-element array of
	 * a String key and a String value, so both getString and getObject work for every key listed.
	 */
	public Object[][] getContents()
	{
		// Returns the single static table on each call without copying it.
		return contents;
	}

	/**
	 * Keys 1503 to 1509 hold the weekday names in consecutive order from Sunday to Saturday. Keys
	 * 1501, 1511 to 1515 and 2019 hold English words without spaces, and getString returns them
	 * like any other text. The value of 2066 carries a %s marker, the java.util.Formatter style,
	 * unlike the {n} markers used in the other bundles. In 2003, each doubled backslash in the
	 * source becomes a single backslash in the value. Values such as 2041, 2043 and 2044 end with
	 * a space that getString keeps, and 2098 ends with two line breaks. Rows 3001 to 3003 sit
	 * between 2038 and 2039, which has no effect on lookup because the table is read into a map.
	 */
	static final Object[][]	contents	=
												{
		/*****Basic and Advanced Wizard *******/
		{ "1500", "Wiederherstellen" },

		{ "1501", "DefaultConfiguration" },

		{ "1502",
				"Dies ist eine Standardkonfiguration, bei der die Daten auf der Platte gesichert werden, auf der die erste Datendatei gespeichert ist." },

		{ "1503", "SONNTAG" },    

		{ "1504", "MONTAG" },    

		{ "1505", "DIENSTAG" },    

		{ "1506", "MITTWOCH" },

		{ "1507", "DONNERSTAG" },

		{ "1508", "FREITAG" },

		{ "1509", "SAMSTAG" },
		
		{ "1511", "RegisterCatalog" }, // for catalog op
		
		{ "1512", "ResyncCatalog" }, // for catalog op
		
		{ "1513", "ResetCatalog"  }, // for catalog op
		
		{ "1514", "PredefinedBackupStrategy"  }, //  Backup Strategy

		{ "1515", "Backup"}, // Default strategy name 'Backup'

		

		/*****Validation********************/
		{ "2000", "Eine Backup-Konfiguration mit diesem Namen ist schon vorhanden." },
		
		{ "2001", "Mindestens ein Kanal muss in der Konfiguration angegeben werden." },

		{ "2002", "Format in einem Kanal darf nicht leer sein." },

		{ "2003",
				"Basis-Speicherort f\u00fcr Kan\u00e4le zur Bildkopie muss vollst\u00e4ndig angegeben und f\u00fcr das BS richtig beendet werden (z.B.. '\\', '/' oder ']')." }, 

		{ "2004", "Alle Kan\u00e4le m\u00fcssen vom Typ 'Disk' oder 'Tape' sein." },

		{ "2005", "Benutzername f\u00fcr Wiederherstellungskatalog darf nicht leer sein." },

		{ "2006", "Kennwort f\u00fcr Wiederherstellungskatalog darf nicht leer sein." },

		{ "2007", "Dienstname f\u00fcr Wiederherstellungskatalog darf nicht leer sein." },

		{ "2008", "Maximale Gr\u00f6\u00dfe von Backup Sets f\u00fcr Datendateien ist nicht g\u00fcltig." },

		{ "2009", "Maximale Gr\u00f6\u00dfe von Backup Sets f\u00fcr Archivelogs ist nicht g\u00fcltig." },

		{ "2010", "Benutzername f\u00fcr bevorzugte ID-Daten darf nicht leer sein." },

		{ "2011", "Kennwort f\u00fcr bevorzugte ID-Daten darf nicht leer sein." },
		
		{ "2012", "Leerzeichen sind im Kanalnamen nicht zul\u00e4ssig. " },
		
		{ "2013", "Geben Sie einen Namen f\u00fcr den Kanal ein." },
		
		{ "2014", "'DISK' ist ein reserviertes Wort. Geben Sie einen anderen Kanalnamen ein." },

		{ "2015", "'TEST' ist ein reserviertes Wort. Geben Sie einen anderen Kanalnamen ein" },

		{ "2016", "'BACKUP' ist ein reserviertes Wort. Geben Sie einen anderen Kanalnamen ein" },
		
		{ "2017", "Kanalnamen m\u00fcssen in einer Konfiguration eindeutig sein." }, 

		{ "2019", "DefaultChannel" },

		{ "2020", "Kanalname muss ein g\u00fcltiger Oracle-Bezeichner sein." },

		/*****Review Wizard*****************/
		{ "2021", "Konfigurationsinformation:" },

		{ "2022", "Name:" },

		{ "2023", "Typ:" },

		{ "2024", "Kan\u00e4le:" },

		{ "2025", "Bevorzugte ID-Daten:" },

		{ "2026", "Benutzername:" },

		{ "2027", "Kennwort:" },

		{ "2028", "ID-Daten von Wiederherstellungskatalog:" },

		{ "2029", "Dienst:" },

		{ "2030", "Max. Gr\u00f6\u00dfe von Backup Set f\u00fcr Datendateien: " },

		{ "2031", "Max. Gr\u00f6\u00dfe von Backup Set f\u00fcr Archivelogs: " },

		{ "2032", "Max. Datendateien in einem Backup Set:" },
		
		{ "2033", "Format:" },

		{ "2034", "Parameter:" },

		{ "2035", "Max. Kapazit\u00e4t:" },

		{ "2036", "Max. Leserate:" },

		{ "2037", "Max. ge\u00f6ffnete Dateien:" },

		{ "2038", "Max. Archivelogs in einem Backup Set:" },

		{ "3001", "IMAGE COPY" },

		{ "3002", "BACKUP SET mit DISK" },

		{ "3003", "BACKUP SET mit TAPE" },

		{ "2039", "Objekt(e)" },

		{ "2040", "H\u00e4ufigkeit:" },

		{ "2041", "Ganze Datenbank " },

		{ "2042", "Alle archivierten Logs" },

		{ "2043", "Jeden " },

		{ "2044", "um " },

		{ "2045", "Jeden Tag um " },

		{ "2046", "Inkrementeller Backup der Ebene 1 an allen anderen Wochentagen" },

		{ "2047", "Recovery Manager-Skript(s):" },
		
		{ "2048", "Recovery Manager-Skript:" },

		//Basic Dialog

		{ "2049", "Tablespaces" },

		{ "2050", "Datendateien" },

		{ "2051", "Archivelogs" },

		{ "2052", "Von: " },

		{ "2053", "Bis: " },

		{ "2054", "Option(en):" },
		
		{ "2055", "Kontrolldatei ist in diesem Backup enthalten." },
		
		{ "2056", "Die Backup-Ebene ist:" },

		{ "2057", "Archivierte Logs werden gel\u00f6scht, nachdem sie gesichert wurden." }, 
		
		{ "2058", "Ausf\u00fchrung: sofort." },

		{ "2060", "Ausf\u00fchrung: einmal. " },

		{ "2061", "Ausf\u00fchrung: t\u00e4glich um: " },
		
		{ "2062", "Ausf\u00fchrung: wiederholen jede: Stunde: " },    

		{ "2063", "Minute: " },		

		{ "2064", "Ausf\u00fchrung: wiederholen w\u00f6chentlich am: " },
		
		{ "2065", "Ausf\u00fchrung: wiederholen monatlich am: " },

		{ "2066", "Fehler Unbekannter Ausf\u00fchrungsplan: %s !!" },
		
		{ "2067", "Beginn am - Datum: " },

		{ "2068", "Uhrzeit: " },    

		{ "2069", "Bis - Datum: " },    

		{ "2070", "Zeitzone: GMT" },
		
		/*****Recover wizard***************/

		{ "2071", "Umbenannte Datendateien"},

		{ "2072", "Katalog" },

		{ "2073", "Vorgang:" },

		{ "2074", "Datenbank(en) im Katalog registrieren." },

		{ "2075", "Katalog resynchronisieren" },

		{ "2076", "Datenbankinformationen im Katalog zur\u00fccksetzen." },

		{ "2077", "Anmeldung nicht erfolgreich: Anmeldung" },

		{ "2078", "Ziel-DB-Adresse ist: " },

		{ "2079", "DB-Adresse von Wiederherstellungskatalog ist: " },

		{ "2082", "Datenbank erfolgreich geschlossen." }, 

		{ "2083", "Inkrementeller Backup wird ausgef\u00fchrt" },

		{ "2084", "Vollst\u00e4ndigen Backup ausf\u00fchren" },   

		{ "2085", "Datenbank befindet sich im Status 'MOUNTED'." },

		{ "2086", "Datenbank befindet sich im Status 'STARTED'." },

		{ "2087", "Datenbank befindet sich im Status 'OPEN'." },    

		{ "2089", "Datenbank befindet sich im Modus 'ARCHIVELOG'." },

		{ "2090", "Datenbank befindet sich im Modus 'NOARCHIVELOG'." },

		{ "2093", "Datenbank erfolgreich ge\u00f6ffnet." },

		{ "2095", "Inkrementeller Backup-Typ ist: " },

		{ "2096", "Kumulativ" },
		
		{ "2097", "Pfad f\u00fcr ausf\u00fchrbare Datei von Server Manager ist:" },

		{ "2098", "Fehler beim Validieren von bevorzugten ID-Daten:\n\n" },

		{ "2099", "';' ist in der Beschreibung nicht zul\u00e4ssig." },
		
};
}
