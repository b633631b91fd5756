/*
 * Supplies German field labels, prompts and error texts for the VbonMsg bundle family, covering
 * export, import and loader settings. It does this as a java.util.ListResourceBundle keyed by
 * numeric strings. getBundle picks this class for a German locale, and the inherited getString
 * then looks up a key in a map the base class builds once from getContents. None of the texts here
 * carry {n} markers, so each is returned as fixed text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Under the standard getBundle naming rule, the _de suffix ties this class to German. A key absent
 * from the table falls to any chained parent bundle, and if no bundle holds it, getString throws
 * MissingResourceException.
 */
public class VbonMsg_de extends ListResourceBundle implements VbonMsgID
{
	/**
	 * Called by the base class when it first needs its key map. Each row must be a String key
	 * paired with a value, and every value here is a String, so getString never fails its cast.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call instead of a fresh copy.
		return contents;
	}

	static final Object[][]	contents	=
												{
		// export/import generic
		{ "2001", "Dienstname ist: "},

		{ "2003", "Pfad f\u00fcr ausf\u00fchrbares Dienstprogramm ist: "},


		//export errors
		{ "2053", "Ung\u00fcltiger inkrementeller Exporttyp wurde angegeben." },

		{ "2055", "Ung\u00fcltiger Statistiktyp wurde angegeben." },

		{ "2056", "Ung\u00fcltiger Exporttyp wurde angegeben." },

		{ "2057", "Parameterdatei f\u00fcr Export konnte nicht generiert werden. Ung\u00fcltige Exportdatei(en) wurde(n) angegeben." },

		{ "2058", "Parameterdatei f\u00fcr Export konnte nicht generiert werden. Ung\u00fcltige Exportdateigr\u00f6\u00dfe wurde angegeben." },

		{ "2059", "Eigent\u00fcmer f\u00fcr Export konnte nicht festgelegt werden. Ung\u00fcltige Eigent\u00fcmer wurden angegeben." },

		{ "2060", "Eigent\u00fcmer f\u00fcr Export konnte nicht festgelegt werden. Ung\u00fcltige Eigent\u00fcmer wurden angegeben. \nEin Benutzer, dem die Rolle EXP_FULL_DATABASE nicht erteilt wurde, kann nur seine eigenen Objekte exportieren." },

		{ "2061", "Eigent\u00fcmer f\u00fcr Export konnte nicht festgelegt werden. Der angegebene Eigent\u00fcmer ist kein g\u00fcltiger Benutzer f\u00fcr den Export. " },


		//import errors
		{ "2103", "Ung\u00fcltiger inkrementeller Importtyp wurde angegeben." },

		{ "2105", "Ung\u00fcltiger Importtyp wurde angegeben." },

		{ "2106", "Tcl-Skriptdatei konnte nicht generiert werden. Ung\u00fcltige Importdatei(en) wurde(n) angegeben." },

		{ "2107", "Parameterdatei f\u00fcr Import konnte nicht generiert werden. Ung\u00fcltige Importdatei(en) wurde(n) angegeben." },


		//sqlldr errors
		{ "2150", "Ung\u00fcltige Lademethode wurde angegeben." },

		{ "2151", "Zeilengr\u00f6\u00dfe f\u00fcr Laden konnte nicht festgelegt werden. Ung\u00fcltige Zeilengr\u00f6\u00dfe wurde angegeben." },

		{ "2152", "Bindegr\u00f6\u00dfe f\u00fcr Laden konnte nicht festgelegt werden. Ung\u00fcltige Bindegr\u00f6\u00dfe wurde angegeben." },

		{ "2153", "Lesegr\u00f6\u00dfe f\u00fcr Laden konnte nicht festgelegt werden. Ung\u00fcltige Lesegr\u00f6\u00dfe wurde angegeben." },

		{ "2154", "Parameterdatei f\u00fcr Laden konnte nicht generiert werden. Ung\u00fcltige Kontrolldatei wurde angegeben." },


		// export/import generic
		{ "3000", "Allgemein" },

		{ "3001", "Verkn\u00fcpfte Objekte:" },

		{ "3002", "Erweiterte Optionen" },

		{ "3003", "Mit Datenbankobjekten verkn\u00fcpfte Berechtigungen " },

		{ "3004", "Indizes auf Tabellen" },

		{ "3005", "Zeilen mit Tabellendaten" },

		{ "3006", "Constraints auf Tabellen" },

		{ "3008", "Job-Informationen" },

		{ "3009", "Name:" },

		{ "3010", "Beschreibung:" },

		{ "3011", "Aktion:" },

		{ "3012", "Ziel(e)" },

		{ "3013", "Inhalt von Parameterdatei" },

		{ "3014", "Ja" },

		{ "3015", "Nein" },

		{ "3016", "Kein" },

		{ "3018", "Job jetzt weiterleiten" },

		{ "3019", "Job in Job-Bibliothek speichern" },

		{ "3020", "Job jetzt weiterleiten und zur Job-Bibliothek hinzuf\u00fcgen" },

		{ "3021", "Byte" },


		// export fields
		{ "3022", "Datensatzl\u00e4nge:" },

		{ "3023", "Puffergr\u00f6\u00dfe:" },

		{ "3024", "Inkrementeller Typ:" },

		{ "3025", "True"},

		{ "3026", "False"},

		{ "3250", "Exportdatei:" },

		{ "3251", "Exportdateigr\u00f6\u00dfe:" },

		{ "3252", "Exporttyp:" },

		{ "3253", "Datenbank" },

		{ "3254", "Benutzer" },

		{ "3255", "Tabelle" },

		{ "3256", "Exportobjekte:" },

		{ "3257", "Statistiktyp:" },

		{ "3258", "Sch\u00e4tzen" },

		{ "3259", "Berechnen" },

		{ "3260", "Direkt:" },

		{ "3261", "Log-Datei:" },

		{ "3262", "Lesekonsistente Datenansicht exportieren:" },

		{ "3263", "Extent f\u00fcr Import zusammenf\u00fchren:" },

		{ "3264", "Vollst\u00e4ndig" },

		{ "3265", "Kumulativ" },

		{ "3266", "Inkrementell" },

		{ "3277", "Datensatz:" },

		{ "3278", "Abfrage:" },

		{ "3279", "Export" },
		
		{ "3280", "EXPORT-Dienstprogramm konnte nicht gefunden werden" },
		
		// import fields
		{ "3500", "Importdatei:" },

		{ "3501", "Importdateigr\u00f6\u00dfe:" },

		{ "3502", "Importtyp:" },

		{ "3503", "Datenbank" },

		{ "3504", "Benutzer" },

		{ "3505", "Tabelle" },

		{ "3506", "Ganze Importdatei(en)" },

		{ "3507", "Importobjekte:" },

		{ "3508", "Von Benutzer(n):" },

		{ "3509", "Zu Benutzer(n):" },

		{ "3510", "Tabelle(n):" },

		{ "3511", "Indexdatei:" },

		{ "3512", "Log-Datei:" },

		{ "3513", "Fehler beim Erstellen von Objekt ignorieren:" },

		{ "3514", "Nicht brauchbare Indizes \u00fcberspringen:" },

		{ "3515", "Bestehende Datendateien \u00fcberschreiben:" },

		{ "3516", "Nach jedem Einf\u00fcgen von Array festschreiben:" },

		{ "3517", "System" },

		{ "3518", "Wiederherstellen" },
		
		{ "3519", "Aus TOID-Vergleich auszuschlie\u00dfende Typen:" },
		
		{ "3520", "Analysieren:" },
		
		{ "3521", "Statistiken neu berechnen:" },

		{ "3522", "Import" },
		
		{ "3523", "IMPORT-Dienstprogramm kann nicht gefunden werden" },
		// loader fields
		
		{ "3750", "Kontrolldatei:" },
		
		{ "3551", "Datendatei:" },

		{ "3552", "Ladenmethode:" },

		{ "3553", "Konventionell" },

		{ "3554", "Direkt" },

		{ "3555", "Parallel Direkt" },

		{ "3556", "Von Anfang an zu \u00fcberspringende Datens\u00e4tze:" },

		{ "3557", "Nach anf\u00e4nglichem \u00dcberspringen zu ladende Datens\u00e4tze:" },

		{ "3558", "Max. Einf\u00fcgenfehler vor Abbruch von Laden:" },

		{ "3559", "Max. verworfene Datens\u00e4tze vor Abbruch von Laden:" },

		{ "3560", "Nicht brauchbare Indizes \u00fcberspringen:" },

		{ "3561", "Indexverwaltung \u00fcberspringen:" },

		{ "3562", "Anzahl von Zeilen pro Commit-Vorgang:" },

		{ "3563", "Max. Gr\u00f6\u00dfe von Binde-Array:" },

		{ "3564", "Max. Gr\u00f6\u00dfe von Lesepuffer:" },
		
		{ "3565", "Fehler-Datei:" },

		{ "3566", "Discard-Datei:" },

		{ "3567", "Log-Datei:" },

		{ "3568", "Datenbankdatei f\u00fcr \u00dcberschreiben von tempor\u00e4ren Segmenten:" },

		{ "3569", "Laden" },

		{ "3570", "LOAD-Dienstprogramm kann nicht gefunden werden" },
};
}
