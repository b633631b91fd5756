/*
 * Supplies German text for a user interface through the standard Java resource bundle mechanism,
 * as a fixed table of string keys paired with message values. Callers ask a ResourceBundle for a
 * key; when the German locale is chosen, the lookup lands here, and ListResourceBundle reads the
 * table through getContents. The class keeps no state other than the shared static table, and no
 * methods have to be called in any particular order. A key missing from this table falls back to
 * the parent bundle, if one exists, or else raises MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name is how ResourceBundle.getBundle picks this class for German
 * locales from a shared base name. Each row of the table must hold exactly two elements: a String
 * key and a non-null value. ListResourceBundle throws NullPointerException for a null key or
 * value. No key may appear twice, because a later row with the same key would replace the earlier
 * one in the lookup map. Rows need not follow numeric order, since lookup goes by key and not by
 * position. Values containing {0} use java.text.MessageFormat placeholder syntax, and some values
 * contain \n to split the text across lines.
 */
public class VdktTEMMsg_de extends ListResourceBundle implements VdktTEMMsgID {
	// Define contents of this bundle
	static final Object[][] contents = { 
			{ "1000", "Tablespace Map kann nicht gestartet werden, weil kein Tablespace ausgewählt ist. Wählen Sie einen Tablespace im Navigatorbaum, bevor Sie versuchen, Tablespace Map zu starten." },
			{ "1001", "Tablespace Map konnte nicht initialisiert werden. Melden Sie sich ab, und wiederholen Sie den Versuch. " },
			{ "1002", "Es wurde versucht, den Tablespace Map ohne ausreichende Berechtigungen zu starten. Die Berechtigung SELECT ANY TABLE ist erforderlich, um Tablespace Map zu starten." },
			{ "1003", "Der ausgewählte Tablespace ist ein temporärer Tablespace. Tablespace Map ist nur für permanente Tablespaces verfügbar." },
			{ "1004", "Der ausgewählte Tablespace ist ein Undo-Tablespace. Tablespace Map ist für Undo-Tablespaces nicht verfügbar." },
			{ "1005", "Der ausgewählte Tablespace ist ein lokaler verwalteter Offline-Tablespace. Um Tablespace Map für einen lokal verwalteten Tablespace anzuzeigen, muss der Tablespace online sein." },

	{ "3000", "Tablespace Map" },
	{ "3001", "Tablespace Map- und Segmentlistendaten werden erfasst..." },

	{ "3010", "Drucken" },

	{ "3011", "Tablespace-Zusammenfassung und Map..." },
	{ "3012", "Tablespace-Analysebericht..." },
	{ "3013", "Tablespace-Analysebericht speichern..." },
	{ "3014", "Schließen" },
	{ "3015", "&Ansicht" },
	{ "3016", "Aktualisieren" },
	{ "3017", "Vergrößern" },
	{ "3018", "Verkleinern" },
	{ "3019", "&Werkzeuge" },
	{ "3020", "Tablespace reorganisieren..." },
	{ "3021", "Ausgewählte Segmente reorganisieren..." },
	{ "3022", "Freie Extents defragmentieren" },
	{ "3023", "Tablespace-Analyse-Optionen..." },
	{ "3060", "Grafikkarte anzeigen" },
	{ "3061", "Tabellarische Karte anzeigen" },
	{ "3025", "Tablespace Map" },
	{ "3026", "Tablespace-Analyse" },
	{ "3027", "Tablespace-Analysebericht" },
	{ "3028", "Reorg?" },
	{ "3029", "Analyse" },
	{ "3030", "Typ" },
	{ "3031", "Segmentname" },
	{ "3032", "Extents" },
	{ "3033", "Größe (Blöcke)" },
	{ "3034", "MaxExtents" },
	{ "3035", "Weiter (KB)" },
	{ "3036", "PctIncrease" },

	{ "4200", "Extent" },
	{ "4201", "Segmentname" },
	{ "4202", "Block-ID" },
	{ "4203", "Extent-ID" },
	{ "4204", "Extent-Größe" },
	{ "4205", "Dateiname" },
	{ "3043", "In diesem Tablespace sind keine Segmente vorhanden." },
	{ "3044", "Vergrößern/Verkleinern war nicht möglich, weil nicht genügend freier Speicher vorhanden ist, um das Map-Bild zu erstellen." },
	{ "3045", "Es war nicht genügend Speicherplatz vorhanden, um das Map-Bild mit einem Standard-Skalierungsfaktor zu erstellen. Ein kleinerer Skalierungsfaktor wurde benutzt. Deshalb können schwarze oder rote Chunks in der Anzeige vorhanden sein." },
	{ "3046", "Objekt wird beim Starten von Reorganisations-Assistent nicht aufgenommen." },
	{ "3047", "Objekt wird beim Starten von Reorganisations-Assistent aufgenommen." },

	{ "3048", "Tablespace-Analyse wurde nicht ausgeführt." },
	{ "3049", "Segment weist keine Probleme auf, die von der Tablespace-Analyse erkannt wurden." },
	{ "3050", "Segment weist einen Warnstatus für ein oder mehrere Probleme auf. Um die Analyseergebnisse anzuzeigen, klicken Sie auf das Register Tablespace-Analysebericht." },

	{ "3051", "Segment weist einen Alarmstatus für ein oder mehrere Probleme auf. Um die Analyseergebnisse anzuzeigen, klicken Sie auf das Register Tablespace-Analysebericht." },

	{ "3055", "Segmentname: " },
	{ "3056", "Block-Id: " },
	{ "3057", "Extent-Id: " },
	{ "3058", "Größe (Blöcke):" },
	{ "3059", "Datendatei:" },

	{ "4220", "Nicht zur Reorganisation ausgewählt" },
	{ "4221", "Zur Reorganisation ausgewählt" },
	{ "4222", "Analyse wurde nicht ausgeführt" },
	{ "4223", "Warnung" },
	{ "4224", "Alarm" },
	{ "4225", "OK" },
	{ "4226", "Cache" },
	{ "4227", "Cluster" },
	{ "4228", "Index" },
	{ "4229", "Index-Partition" },
	{ "4230", "LOB-Index" },
	{ "4231", "LOB-Partition" },
	{ "4232", "LOB-Segment" },
	{ "4233", "Rollback-Segment" },
	{ "4234", "Tabelle" },
	{ "4235", "Tabellen-Partition" },
	{ "4236", "Temporär" },

	{ "4020", "Hilfe zu Tablespace Map" },
	{ "4022", "vdkttem" },
	{ "4030", "12" },
	{ "4031", "10" },
	{ "4032", "9" },
	{ "4033", "Arial" },
	{ "4034", "Tablespace-Zusammenfassung und Map" },
	{ "4116", "Tablespace: " },
	{ "4041", "Datenbank:" },
	{ "4042", "Lokale Datenbank" },
	{ "4043", "Generiert:" },
	{ "4040", "Status: " },
	{ "4044", "Online, Schreibgeschützt" },
	{ "4045", "Online, Mit Schreibzugriff" },
	{ "4046", "Offline" },
	{ "4047", "Inhalt:" },
	{ "4048", "Temporär" },
	{ "4049", "Permanent" },
	{ "4050", "Protokollierung:" },
	{ "4051", "Aktiviert" }, 
	{ "4052", "Deaktiviert" },
	{ "4053", "Extent-Verwaltung: " },
	{ "4054", "Dictionary-verwaltet" },
	{ "4055", "Lokal verwaltet, gleichförmige Zuweisung" },
	{ "4056", "Lokal verwaltet, System-Zuweisung" },
	{ "4060", "Datendateiname" },
	{ "4062", "Belegt (M)" },
	{ "4063", "Größe (M)" },
	{ "4064", "Belegt %" },
	{ "4065", "Gesamt für den Tablespace:" },
	{ "4066", "Autom. erweiterbar" },
	{ "4067", "Ja" },
	{ "4068", "Nein" },
	{ "4070", "220" },
	{ "4072", "65" },
	{ "4073", "65" },
	{ "4074", "65" },
	{ "4075", "65" },
	{ "4076", "80" },
	{ "4077", "100" },
	{ "4078", "210" },
	{ "4079", "50" },
	{ "4080", "70" },
	{ "4085", "" },
	{ "4086", "WARNING" }, 
	{ "4087", "ALERT" }, 
	{ "4088", "Tablespace-Analyse wurde für diesen Tablespace nicht ausgeführt." },
	
	
	{ "4095", "Tablespace-Extent-Zuordnung" },
	{ "4096", "Liste mit Datendateien" },
	{ "4097", "Liste mit Segmenten" },
	{ "4100", "Belegt" },
	{ "4101", "Ausgewählt" },
	{ "4102", "Frei" },
	{ "4103", "Header" },
	{ "4104", "Größe (M): {0}" },
	{ "4105", "Belegt (M): {0}" },
	{ "4106", "Belegt %: {0}" },
	{ "4107", "Autom. erweiterbar: {0}" },
	{ "4108", "Ja" },
	{ "4109", "Nein" },
		
	{ "4115", "In diesem Tablespace sind keine Segmente vorhanden." },

	{ "4120", "Tablespace-Analyse-Optionen" },
	{ "4121", "OK" },
	{ "4122", "Abbrechen" },
	{ "4123", "Standardwerte zurücksetzen" },
	{ "4124", "Prüfen Sie auf die folgenden Probleme in der aktuellen Session" },
	{ "4126", "Segmente erkennen innerhalb von" },
	{ "4127", "Extents von deren MAXEXTENTS" },
	{ "4128", "Segmente erkennen mit mehr als" },
	{ "4129", "% Zeilenverkettung/Migration" },
	{ "4130", "Alarme" },
	{ "4131", "Segmente erkennen mit mehr als" },
	{ "4132", "Extents" },
	{ "4133", "Segmente erkennen, die wegen nicht ausreichendem freiem Platz nicht erweitert werden können" },
	{ "4134", "Fragmentierte Indizes erkennen" },
	{ "4135", "Warnungen" },
	{ "4136", "Benutzerobjekte in SYSTEM-Tablespace erkennen" },
	{ "4137", "Segmente erkennen, die PCTINCREASE ungleich Null verwenden" },
	{ "4138", "Die folgenden Optionen müssen Werte größer als 0 enthalten:" },
	{ "4139", "Sie müssen mindestens eine Option für die Tablespace-Analyse auswählen:" },

	{ "4145", "Aktualisieren: Tablespace Map- und Segmentlistendaten" },
	{ "4146", "Aktualisieren:" },
	{ "4147", "Erfassung: "},
	{ "4148", "Verwendung vorher erfasster:"},
	{ "4149", "Tablespace Map- und Segmentlistendaten" },
	{ "4150", "Zeilenverkettungsdaten" },
	{ "4151", "Indexfragmentierungsdaten" },
	{ "4152", "Auf Probleme bei der Platzverwaltung wird geprüft" },
	{ "4153", "Tablespace-Analysebericht wird generiert und geladen" },	
	{ "4154", "Tablespace Map:  In Arbeit" },
	{ "4155", "Wird abgebrochen..." },
	{ "4156", "Verarbeitung abgeschlossen." },
	{ "4157", "Verarbeitung abgeschlossen. Um die Analyseergebnisse anzuzeigen, \nklicken Sie auf das Register Tablespace-Analysebericht." },
	{ "4158", "Verarbeitung abgeschlossen. Um die Analyseergebnisse anzuzeigen, \nklicken Sie auf das Register Tablespace-Analysebericht. Problematische Segmente,\ndie mit dem Reorganisations-Assistenten korrigiert werden können, wurden\nebenfalls zur Reorganisation ausgewählt." },
	{ "4159", "Verarbeitung nicht erfolgreich." },
	{ "4160", "Verarbeitung vom Benutzer abgebrochen." },
	{ "4161", "Verarbeitung wurde zwangsweise beendet." },
	
	{ "4162", "Abbrechen" },
	{ "4163", "Schließen" },
	{ "4164", "Details zeigen" },
	{ "4165", "Details verbergen" },
	{ "4166",  "Bericht wird generiert" },
	{ "4167", "Bericht wird geladen" },
	
	};

	/**
	 * ListResourceBundle calls this method when a key is first looked up and builds its
	 * key-to-value lookup map from the rows it returns, so the table is read once per bundle
	 * instance, not on every getString call. To add or change a message, edit the table. The key
	 * must match what calling code asks for exactly as a string, so "1000" and "01000" count as
	 * different keys. Keys with the same meaning in other language bundles should stay in step
	 * with this one, because a key missing here falls through to the parent.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, without making a new copy. Every instance of
		// this bundle therefore sees the same rows. The lookup map that ListResourceBundle builds
		// from the rows belongs to each bundle object, so changes to the array after the first
		// lookup do not reach a bundle that has already loaded. For example, a call to
		// getString("4225") is answered from that built map with "OK", without scanning the array
		// row by row again.
		return contents;
	}

}
