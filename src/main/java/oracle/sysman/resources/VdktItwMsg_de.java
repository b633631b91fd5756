/*
 * Supplies the German text for the index tuning wizard as a java.util.ListResourceBundle, where
 * each row of the static contents table pairs a numeric string key with the text shown for it.
 * ResourceBundle.getBundle picks this class by its _de suffix when a German locale is asked for,
 * and getString then resolves keys through the table that getContents hands to the base class.
 * Judged by the text, the keys fall into numbered ranges that follow the wizard's steps: welcome
 * page, application type, schema choice, recommendations, finish options and progress, then dialog
 * messages and help. A key not defined here resolves through a parent bundle if the lookup chain
 * has one; otherwise the lookup throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; lookup, caching and key enumeration all come from
 * ListResourceBundle, which reads the table once on the first lookup and keeps the rows in its own
 * map, so the table is in effect fixed from that point on.
 */
public class VdktItwMsg_de extends ListResourceBundle implements
    VdktItwMsgID
{
  /**
   * Returns the static table itself, and the base class calls this when it first builds its lookup
   * map. Each row must hold a String key and a non-null value, or building the map throws
   * NullPointerException. If a key appeared twice, the later row would replace the earlier one,
   * because rows are put into the map in table order.
   */
  public Object[][] getContents()
  {
    // No copy is made, so every bundle instance of this class reads the same array.
    return contents;
  }
  
  static final Object[][] contents =
  {
    { "3000", "9.0.1" },
    { "3001", "Oracle Indexoptimierungs-Assistent 9.0.1" },
    { "3002", "Indexoptimierungs-Assistent" },
    { "3006", "       Willkommen      "},	
    { "3007", "Mit dem Indexoptimierungs-Assistenten k\u00f6nnen Sie die Indizes in Ihrer Datenbankumgebung proaktiv optimieren. Verwenden Sie den Indexoptimierungs-Assistenten, um die Indizes auszuwerten, wenn:"},
    { "3008", "- Die Antwortzeit von SQL-Anweisungen langsam ist"},
    { "3009", "- Neue Anwendungen zu der Datenbankumgebung hinzugef\u00fcgt wurden"},
    { "3010", "- Die SQL-Anweisungen f\u00fcr bestehende Anwendungen ge\u00e4ndert wurden"},
    { "3011", "Indexempfehlungen und unterst\u00fctzende Details werden angegeben. Wenn Sie mit den Empfehlungen einverstanden sind, unterst\u00fctzt der Indexoptimierungs-Assistent Sie bei der Impementierung der \u00c4nderung.\n\nHINWEIS: Der Indexoptimierungs-Assistent soll Indizes optimieren, die von dem kosten-basierten Optimizer von Oracle benutzt werden. Sie sollten diesen Assistenten nicht zur Optimierung von Indizes verwenden, die vom regelbasierten Oracle-Optimizer benutzt werden."},
    { "3012", "Diese Seite das n\u00e4chste Mal anzeigen."},
		
    { "3031", "Anwendungstyp"},
    { "3032", "Der Indexoptimierungs-Assistent basiert seine Empfehlungen auf Ihrem prim\u00e4ren Anwendungstyp."},
    { "3033", "Welcher prim\u00e4re Anwendungstyp wird innerhalb der {0} Datenbank benutzt?"},
    { "3034", "Online-Transaktionsverarbeitung (OLTP)"},
    { "3035", "Viele gleichzeitige Benutzer f\u00fchren zahlreiche Transaktionen durch, die einen schnellen Datenzugriff erfordern. Verf\u00fcgbarkeit, Geschwindigkeit, Gleichzeitigkeit und Wiederherstellbarkeit sind die wichtigsten Faktoren."},
    { "3036", "Data Warehousing"},
    { "3037", "Benutzer f\u00fchren zahlreiche komplexe Abfragen durch, bei denen gro\u00dfe Datenmengen verarbeitet werden. Antwortzeit, Genauigkeit und Verf\u00fcgbarkeit sind die wichtigsten Faktoren."},
    { "3038", "Mehrzweck"},
    { "3039", "Beide Anwendungstypen greifen auf diese Datenbank zu."},
	
    { "3050", "Schema-Auswahl"},
    { "3051", "Der Indexoptimierungs-Assistent wertet die Tabellen in Schemata aus, die von den SQL-Anweisungen mit der schlechtesten Leistung referenziert werden, und identifiziert Indexoptimierungen, die die st\u00e4rkste Auswirkung auf die Gesamtleistung der Datenbank haben."},
    { "3052", "Welche Schemata m\u00F6chten Sie ber\u00fccksichtigen?"},
    { "3053", "Beliebiges Schema"},
    { "3054", "Ber\u00fccksichtigt jedes Schema mit einer Tabelle, die von einer der SQL-Anweisungen mit der schlechtesten Leistung referenziert wird."},
    { "3055", "Ausgew\u00e4hlte Schemata"},
    { "3056", "Ber\u00fccksichtigt das bzw. die ausgew\u00e4hlten Schemata mit einer Tabelle, die von einer der SQL-Anweisungen mit der schlechtesten Leistung referenziert wird."},
    { "3057", "Verf\u00fcgbare Schemata:  "},
    { "3058", "Ausgew\u00e4hlte Schemata:  "},
	
    { "3071", "Indexempfehlungen"},
    { "3072", "Klicken Sie auf die Schaltfl\u00e4che Generieren, um mit der Auswertung zu beginnen. Nach Abschluss wird eine Liste mit Indexempfehlungen angezeigt. Heben Sie die Auswahl der Empfehlungen auf, die Sie jetzt nicht implementieren m\u00F6chten."},
    { "3073", "Generieren"},        // hier wird KEIN Mnemonic gesetzt
    { "3075", "Details..."},        // hier wird KEIN Mnemonic gesetzt
    { "3076", "\n\n\n\n\n\n\t\tKlicken Sie auf Generieren, um die Auswertung zu starten."},
    { "3077", "\n\n\n\n\n\n\t\tKeine Indizierungsprobleme wurden entdeckt."},
    { "3078", "Empfehlungen werden generiert..."},
    { "3079", "Wenn Sie eine neue Auswertung starten, werden alle bestehenden Daten gel\u00f6scht.\nM\u00f6chten Sie wirklich eine neue Auswertung starten?"},
    { "3080", "Berichte werden generiert..."},
    { "3081", "Berichte werden geladen..."},
    { "3082", "*** Vorgang abgeschlossen ***"},
    { "3083", "Alle Tabellenempfehlungen sind ausgew\u00e4hlt."},
    { "3084", "Keine Tabellenempfehlungen sind ausgew\u00e4hlt."},
    { "3085", "Einige Tabellenempfehlungen sind ausgew\u00e4hlt."},
    { "3086", "Diese Empfehlung ist ausgew\u00e4hlt."},
    { "3087", "Diese Empfehlung ist nicht ausgew\u00e4hlt."},

    { "3088", "Details Empfehlung" },
    { "3090", "Analysebericht und -Skript"},
    { "3091", "Analysebericht"},
    { "3092", "Bericht"},
    { "3093", "Skript"},
    { "3094", "Drucken..."},   // hier wird KEIN Mnemonic gesetzt
    { "3095", "Speichern unter..."},   // hier wird KEIN Mnemonic gesetzt
    { "3096", "Es sind keine Empfehlungen vorhanden, deshalb wurde kein Skript generiert."},
    { "3097", "Es wurde kein Bericht generiert."},
    { "3098", "Die Datei {0} konnte nicht gelesen werden."},

    { "3141", "Fertig" },
    { "3142", "W\u00e4hlen Sie die Aktionen, die der Indexoptimierungs-Assistent ausf\u00fchren soll, und klicken Sie auf Fertig."},
    { "3144", "Empfehlungen implementieren"},
    { "3145", "F\u00fchrt das Skript sofort aus. Dies kann je nach Anzahl von Empfehlungen und Gr\u00f6\u00dfe der Tabellen einige Zeit in Anspruch nehmen."},
    { "3146", "Als Impementierungsskript speichern"},
    { "3147", "Als Oracle Expert-Optimierungs-Session speichern"},
    { "3148", "Mit dieser Option k\u00F6nnen Sie diese Optimierungs-Session in Oracle Expert \u00e4ndern. Oracle Expert stellt zus\u00e4tzliche Optimierungsm\u00f6glichkeiten bereit."},
    { "3149", "     (Fertig)"},     // hier wird KEIN Mnemonic gesetzt
    { "3150", "Dateiname:  "},
    { "3151", "Name:        "},
    { "3152", "..."},			// hier wird KEIN Mnemonic gesetzt
									  
    { "3161", "Indexoptimierungs-Assistent: In Arbeit" },
    { "3162", "Wird abgebrochen..."},
    { "3163", "Fehler beim Abschluss des aktuellen Prozesses"},
    { "3164", "Anwendung wird initialisiert"},
    { "3165", "Anmeldung bei Oracle Management Server erfolgt"},
    { "3166", "Anmeldung bei Repository erfolgt"},
    { "3167", "Repository wird validiert"},
    { "3168", "Anmeldung bei Zieldatenbank {0} erfolgt"},
    { "3169", "Backend-Rule-Engine wird initialisiert"},
    { "3170", "Verarbeitung abgeschlossen."},
    { "3171", "Fehler bei Schritt:  "},
    { "3172", "Verarbeitung nicht erfolgreich."},
    { "3173", "Verarbeitung vom Benutzer abgebrochen."},
    { "3174", "Verarbeitung wurde zwangsweise beendet."},
    { "3175", "Verarbeitung abbrechen"},
    { "3176", "Schlie\u00dfen"},
    { "3177", "Details zeigen"},
    { "3178", "Details verbergen"},
			 
    { "4003", " OK " },
    { "4004", "   St&opp   " },
    { "5000", "Indexoptimierungs-Assistent abbrechen.\nSind Sie sicher?"},
    { "5002", "Sie haben kein Schema ausgew\u00e4hlt.\nW\u00e4hlen Sie das Schema, auf das die Auswertung fokussiert werden soll."},
    { "5003", "Sie haben keine Empfehlungen generiert.\\Klicken Sie auf die Schaltfl\u00e4che Generieren, um mit der Generierung von Empfehlungen zu beginnen."},
    { "5004", "Bei der Generierung von Empfehlungen ist ein Fehler aufgetreten.\\Klicken Sie auf die Schaltfl\u00e4che Generieren, um erneut Empfehlungen zu generieren, oder klicken Sie auf Abbrechen, um den Indexoptimierungs-Assistenten zu beenden."},
    { "5005", "Die Generierung von Empfehlungen kann etwas Zeit in Anspruch nehmen.\nM\u00f6chten Sie wirklich jetzt mit der Generierung von Empfehlungen beginnen?"},
	{ "5006", "Sie haben keinen Namen f\u00fcr jedes zu\nspeichernde Element angegeben.\nGeben Sie einen Namen f\u00fcr jedes zu speichernde Element ein."},
	{ "5007", "Fehler bei der Anmeldung bei der Zieldatenbank"},
	{ "5008", "Fehler beim Ermitteln der Liste mit Schemanamen"},
	{ "5009", "Fehler beim Initialisieren von Backend-Rule-Engine"},
	{ "5010", "Fehler bei der Anmeldung beim Repository"},
	{ "5011", "Unbekannte Exception"},
    { "5012",  "Fehler bei der Generierung von Empfehlungen"},
    { "5013",  "Fehler bei der Implementierung von Empfehlungen"},
	{ "5014", "Fehler bei der Validierung von Repository"},
	{ "5015", "Empfehlungen liegen vor, und Sie haben keine der Abschlie\u00dfen-Optionen ausgew\u00e4hlt.\n\nM\u00f6chten Sie den Indexoptimierungs-Assistenten wirklich schlie\u00dfen?"},
	{ "5016", "M\u00f6chten Sie den Indexoptimierungs-Assistenten wirklich schlie\u00dfen?"},
	{ "5017", "Fehler bei der Initialisierung des Indexoptimierungs-Assistenten"},
	{ "5018", "Der Optimierungs-Session-Name, {0}, hat mehr als 48 Zeichen. K\u00fcrzen Sie den Optimierungs-Session-Namen."},
	{ "5019", "\n\nImplementierung nicht erfolgreich. Speichern Sie das Implementierungsskript, beheben Sie den Fehler, und verwenden Sie das Skript dann zur manuellen Implementierung."},
	
    { "6000", "Hilfe zu Oracle Indexoptimierungs-Assistent" },
    { "6002", "vdktitw" },


    };		// ENDE "static final Object[][] contents = "
}
