/*
 * Supplies the German text for the tablespace conversion wizard as a java.util.ListResourceBundle,
 * keyed by numeric strings in the static contents table. ResourceBundle.getBundle picks this class
 * by its _de suffix for a German locale, and lookups go through the table returned by getContents.
 * Besides translated prose, the table holds values that are kept the same in every language:
 * report file names, date and time patterns and a repository plan type. A key not defined here
 * resolves through a parent bundle when one exists; otherwise the lookup throws
 * MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only the table is supplied here. ListResourceBundle copies its rows into a map on the first
 * lookup, so the set of keys is fixed from then on.
 */
public class VdktMigMsg_de extends ListResourceBundle implements
    VdktMigMsgID
{
  /**
   * Hands the static table to the base class, which builds its lookup map from it. Keys are
   * matched as exact strings, so "3001" and "3001 " would be different keys.
   */
  public Object[][] getContents()
  {
    // The same array object is returned on every call.
    return contents;
  }

  /**
   * Several long values are split into literals joined with +, which the compiler folds into one
   * constant. The trailing space at the end of each piece is the only separator between sentences,
   * so dropping it, as in 3008 or 3025, runs words together. The patterns at 3109 and 3111 use
   * java.text.SimpleDateFormat letters: M and d are month and day without zero padding, yyyy is
   * the four-digit year, h is a 12-hour clock and a is the AM/PM marker. Entry 3125 takes two
   * arguments, so with {0}=64 and {1}=K it reads "Gleichförmige Größe 64 K".
   */
  static final Object[][] contents =
  {
    { "3001", "Assistent Tablespace-Konvertierung" },
    { "3006", "Willkommen" },
    { "3007", "Diese Seite das n\u00e4chste Mal anzeigen"},
    { "3008", 	"Vor Oracle8i wurden alle Tablespaces als dictionary-verwaltet erstellt. " +
    			"Dictionary-verwaltete Tablespaces verwenden SQL-Dictionary-Tabellen, um die Platznutzung zu verfolgen. " +
    			"Ab Oracle8i k\u00f6nnen Sie lokal verwaltete Tablespaces erstellen, die den belegten und freien Platz " +
    			"mit Bitmaps (anstelle von Data Dictionary-Tabellen) verfolgen.\n\n" +
    			"Oracle empfiehlt, dass Sie lokal verwaltete Tablespaces verwenden, da diese folgende Vorteile bieten:"},
    { "3009", "     - Bessere Performance\n     - Vereinfachte Zuweisung von Speicherplatz\n     - Benutzer sind weniger vom Data Dictionary abh\u00e4ngig"},
    { "3010", "Die Konvertierung eines Tablespace in einen lokal-verwalteten Tablespace kann zeitaufwendig sein und wirkt sich auf " +
    		"die Verf\u00fcgbarkeit von Objekten aus. Aus diesem Grund kann die Tablespace-Konvertierung sofort ausgef\u00fchrt oder zur " +
    		"Ausf\u00fchrung au\u00dferhalb der Spitzenzeiten geplant werden, um die Objektverf\u00fcgbarkeit zu maximieren. " },
    { "3020", "Optionen f\u00fcr lokal verwaltete Tablespaces"},
    { "3021", "Bei der Benutzung von lokal verwalteten Tablespaces haben Sie zwei Optionen: Oracle verwaltet Extents automatisch f\u00fcr Sie, " +
    		"oder Sie k\u00f6nnen angeben, dass der Tablespace mit gleichf\u00f6rmigen Extents einer bestimmten Gr\u00f6\u00dfe verwaltet wird."},
    { "3022", "Welcher Typ von Extent-Zuweisung soll vorgenommen werden?"},
    { "3023", "AutoAllocate"},
    { "3024", "Uniform Size"},
    { "3025", "Verwenden Sie diese Option, wenn Oracle Extents automatisch f\u00fcr Sie verwalten soll. " +
    			"Dies ist die beste Auswahl, wenn der Tablespace erwartungsgem\u00e4\u00df Objekte mit unterschiedlicher " +
    			"Gr\u00f6\u00dfe enth\u00e4lt, die unterschiedliche Extent-Gr\u00f6\u00dfen erfordern, oder wenn " +
    			"Sie keine \u00fcberm\u00e4\u00dfige Kontrolle \u00fcber die Zuweisung und Aufhebung von Speicherplatz ben\u00f6tigen. "},
    { "3026", "Verwenden Sie diese Option, wenn Sie eine genaue Kontrolle \u00fcber die Zuweisung von Speicherplatz ben\u00f6tigen, genau voraussagen " +
    		"k\u00f6nnen, wieviel Platz f\u00fcr ein oder mehrere Objekte zugewiesen werden muss, und au\u00dferdem Anzahl und Gr\u00f6\u00dfe der Extents kennen."},
    { "3030", "Scratch-Tablespace"},
    { "3031", "Die Konvertierung eines Tablespace erfolgt innerhalb der Datenbank und erfordert ausreichend freien Platz, da alle Objekte " +
    		"in dem Tablespace w\u00e4hrend der Konvertierung in einen Scratch-Tablespace verschoben werden."},
    { "3032", "Welcher Tablespace verf\u00fcgt \u00fcber ausreichend freien Platz?"},
    { "3040", "Auswirkungsbericht und Job-Zusammenfassung"},
    { "3041", "Auswirkungsbericht und Job-Zusammenfassung generieren und anzeigen."},
    { "3042", "Auswirkungsbericht"},
    { "3043", "Job-Zusammenfassung"},
    { "3044", "Generieren..."},   // hier wird KEIN Mnemonic gesetzt
    { "3045", "TbspConvertImpactRpt.html" }, // NICHT UEBERSETZEN -- INTERNER DATEINAME
    { "3046", "TbspConvertScript.html" },    // NICHT UEBERSETZEN -- INTERNER DATEINAME
    { "3080", "Assistent Tablespace-Konvertierung: In Arbeit" },
    { "3081", "Auswirkungszusammenfassung und Job-Skript wird generiert" },
    { "3082", "Wird abgebrochen..." },
    { "3084", "Verarbeitung abgeschlossen."},
    { "3085", "Verarbeitung nicht erfolgreich."},
    { "3086", "Verarbeitung vom Benutzer abgebrochen."},
    { "3087", "Verarbeitung wurde erzwungenerma\u00dfen beendet."},
    { "3088", "Abbrechen"},
    { "3089", "Schlie\u00dfen"},
    { "3090", "Details anzeigen"},
    { "3091", "Details verbergen"},
    { "3100", "Ausf\u00fchrungsplan"},
    { "3101", "Geben Sie die Informationen zur Ausf\u00fchrungsplanung f\u00fcr den weiterzuleitenden Job ein. " +
    		"Danach klicken Sie auf Fertig, um eine Zusammenfassung der Tablespace-Konvertierung anzuzeigen."},
    { "3102", "Geben Sie den Namen und die Beschreibung f\u00fcr den Job ein."},
    { "3103", "Name:  "},     // hier wird KEIN Mnemonic gesetzt
    { "3104", "Beschreibung:"},// hier wird KEIN Mnemonic gesetzt
    { "3105", "Wann soll der Job ausgef\u00fchrt werden?"},
    { "3106", "Sofort"},
    { "3107", "Zur sp\u00e4teren Ausf\u00fchrung weiterleiten"},
    { "3108", "Datum:"},
    { "3109", "M/d/yyyy"},   // internes String-Format, Formatcode kann nicht ge\u00e4ndert werden
    { "3110", "Zeit"},
    { "3111", "h:mm a"},     // internes String-Format, Formatcode kann nicht ge\u00e4ndert werden
    { "3112", "Sie m\u00fcssen einen g\u00fcltigen Job-Namen angeben." },
    { "3120", "Zusammenfassung"},
    { "3121", "Allgemein"},
    { "3122", "Tablespace:"},
    { "3123", "Option zur Extent-Zuweisung:"},
    { "3124", "Automatisch zuweisen" },
    { "3125", "Gleichf\u00f6rmige Gr\u00f6\u00dfe {0} {1}"},
    { "3126", "Scratch-Tablespace:"},
    { "3127", "Job-Informationen"},
    { "3128", "Name:"},
    { "3129", "Beschreibung:"},
    { "3130", "Ziel:"},
    { "3131", "Ausf\u00fchrungsplanung:"},
    { "3132", "Job jetzt weiterleiten"},
    { "3133", "Job sp\u00e4ter weiterleiten"},
    { "3134", "Datum:"},
    { "3135", "Zeit:"},
    { "3180", "TbspConvertPlan" }, // NICHT UEBERSETZEN - INTERNER REPOSITORY-PLANTYP
    { "3181", "Vom Assistent Tablespace-Konvertierung generierter Plan" },
    { "5001", "Bei der Generierung der Auswirkungszusammenfassung und des Job-Skripts ist ein Fehler aufgetreten." },
    { "5002", "M\u00F6chten Sie fortfahren?"},
    { "5003", "Die Auswirkungszusammenfassung und das Job-Skript wurden nicht generiert. Klicken Sie auf die Schaltfl\u00e4che " +
    		"Generieren, um diese zu generieren, bevor Sie fortfahren."},
    { "5004", "Beim Generieren von neuen Auswirkungszusammenfassungen und Job-Skripts werden bestehende Daten gel\u00f6scht. M\u00F6chten Sie " +
    		"wirklich eine neue Auswirkungszusammenfassung und ein neues Job-Skript generieren?"},
    { "5005", "Keine Tablespaces sind zur Benutzung als Scratch-Tablespace verf\u00fcgbar. " +
    		"Heben Sie die Auswahl von mindestens einem Tablespace zur Konvertierung auf." },
    { "6000", "Hilfe zu Oracle Reorganisations-Assistent" },
	{ "6002", "vdktrew" },
  };  // ENDE "static final Object[][] contents = "
}
