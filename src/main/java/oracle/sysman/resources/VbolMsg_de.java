/*
 * Supplies German texts for the VbolMsg bundle family as a java.util.ListResourceBundle, keyed by
 * numeric strings. ResourceBundle.getBundle returns this class when the requested locale resolves
 * to German. After that, lookups go through the inherited getString or getObject. The base class
 * reads the table from getContents once, builds its own key map and answers later lookups from
 * that map, so the order of rows has no effect on results. Texts with {0} or {1} markers come back
 * with the markers unexpanded, and filling them in is left to the caller.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets getBundle match this class to a German locale under the standard naming
 * rule. A key not found here is looked up in whatever parent bundle getBundle has chained, and if
 * no bundle in the chain holds it, getString throws MissingResourceException.
 */
public class VbolMsg_de extends ListResourceBundle implements VbolMsgID
{
	/**
	 * ListResourceBundle requires each returned row to be a two-element array of a String key and
	 * its value, and every row below keeps that shape. For example, getString("2000") yields
	 * "Verbindung unterbrochen", and getString("3002") yields the refresh-group removal question
	 * with its {0} still in place.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself rather than building a new array, so every call
		// sees the same rows.
		return contents;
	}

	static final Object[][]	contents	=
										{
		{ "2000"								, "Verbindung unterbrochen" },
		{ "2001"								, "Geben Sie einen g\u00fcltigen Oracle-Bezeichner im Namensfeld an." },
		{ "2002"								, "M\u00f6chten Sie die Administrative Anforderung \"{0}\" wirklich l\u00f6schen?" },
		{ "2003"								, "Unbekannte Ursache" },
		{ "2004"								, "Refresh-Gruppe nicht gefunden." },		
		{ "3000"								, "M\u00f6chten Sie das Materialized View-Log \"{0}\" wirklich entfernen?" },
		{ "3001"								, "M\u00f6chten Sie die Mastergruppe \"{0}\" wirklich entfernen?" },
		{ "3002"								, "M\u00f6chten Sie die Refresh-Gruppe \"{0}\" wirklich entfernen?" },
		{ "3003"								, "M\u00f6chten Sie den Lokalen Job \"{0}\" wirklich entfernen?" },
		{ "3004"								, "M\u00f6chten Sie die verz\u00f6gerte Transaktion \"{0}\" wirklich entfernen?" },
		{ "3005"								, "M\u00f6chten Sie die verz\u00f6gerte Transaktion \"{0}\" wirklich bei allen Zielen entfernen?" },
		{ "3006"								, "M\u00f6chten Sie die Materialized View \"{0}\" wirklich entfernen?" },
		{ "3007"								, "M\u00f6chten Sie den Lokalen Fehler  \"{0}\" wirklich entfernen?" },
		{ "3008"								, "M\u00f6chten Sie den Geplanten Link \"{0}\" wirklich entfernen?" },
		{ "3009"								, "M\u00f6chten Sie die Materialized View-Gruppe \"{0}\" wirklich entfernen?" },
		{ "3010"								, "M\u00f6chten Sie die Einsatzvorlage \"{0}\" wirklich entfernen?" },
		{ "3014"								, "M\u00f6chten Sie \"{0}\" wirklich entfernen?" },

		// target service and refresh service object definitions
		{ "3011"								, "Normal" },
		{ "3012"								, "Unterbrochen" },
		{ "3013"								, "Nicht geplant" },

		// MasterSetup definitions
		{ "3015"								, "_copy" },
		{ "3016"								, "Spiegelgruppe" },
		{ "3017"								, "W\u00e4hrend der Generierung der Dateien f\u00fcr Benutzer \"{0}\" ist ein Fehler aufgetreten. Pr\u00fcfen Sie, ob Sie die Schreibberechtigung f\u00fcr das Verzeichnis haben, in dem die Offline-Dateigenerierung angegeben wurde.",},
		{ "3019"								, "{0} \n\n\n               Ung\u00fcltiger DDL-Text:\n\n{1}\n\n               Dennoch fortfahren?"},
		{ "3020"								, "_COPY"},
		{ "3040"								, "Wird ausgef\u00fchrt (Normal)" },
		{ "3041"								, "Wird gestoppt (wird inaktiviert)" },
		{ "3042"								, "Gestoppt (inaktiviert)" },
		{ "3043"								, "UNKNOWN" },
		{ "3701"								, "M\u00f6chten Sie die  iAS-Vorlage \"{0}\" wirklich entfernen?" },
		{ "3702"								, "M\u00f6chten Sie die instantiierte  iAS-Vorlage \"{0}\" wirklich entfernen?" },
		{ "3703"								, "Dieser Vorgang entfernt alle instantiierten iAS-Vorlagen. M\u00f6chten Sie dies wirklich?" },
	        { "3700" 							, "{0}_REFRESH" },

		//error
		{ "1700"								, "Vorlage {0} kann nicht entfernt werden. Eine iAS-Vorlage kann nur von ihrem Eigent\u00fcmer entfernt werden."},
	        { "1701" 							, "Vorlage {0} kann nicht aufger\u00e4umt werden. Eine iAS-Vorlage kann nur von ihrem Eigent\u00fcmer aufger\u00e4umt werden."},
	        { "1702"							, "Vorlage {0} kann nicht entfernt werden. Sie ist auf einer oder mehreren Datenbanken instantiiert. Sie m\u00fcssen die instantiierte iAS-Vorlage aus allen Datenbanken entfernen, bevor Sie diese Vorlage entfernen k\u00f6nnen."},
	        { "1703"							, "Vorlage {0} kann nicht f\u00fcr den Export vorbereitet werden. Eine iAS-Vorlage kann nur von ihrem Eigent\u00fcmer zum Export vorbereitet werden."},
	        { "1704"							, "Vorlage {0} wurde schon zum Export vorbereitet."},
	        { "1705"							, "Vorlage {0} kann nicht aufger\u00e4umt werden. Eine iAS-Vorlage kann nur aufger\u00e4umt werden, nachdem sie f\u00fcr den Export vorbereitet wurde."},

		    //error
		{ "2700"								, "Interner Fehler - Unbekannter Objekttypname."},
		{ "2701"								, "Interner Fehler- Unbekannte Objekttyp-ID."},
		    //======================================masteradm==========================================================
		
		    {"3060",	"Setup Master-Rechner"},
		    {"3061",	"Master-Rechner"},
		    {"3062",	"Proxy f\u00fcr Materialized View"},
		    {"3063",	"Kennwort f\u00fcr Proxy f\u00fcr Materialized View"},
		    {"3064",	"Berechtigungen, die dem Proxy f\u00fcr die Materialized View zugewiesen sind"},
		    {"3065",	"Setup-Skript f\u00fcr Rechner f\u00fcr Materialized View"},
		    {"3066",	"Standort"},
		    {"3067",	"Der Benutzer wird zur Eingabe folgender Informationen aufgefordert, wenn das Skript mit SQL*Plus ausgef\u00fchrt wird."},
		    {"3068",	"SYSTEM-Kennwort"},
		    {"3069",	"Administrator f\u00fcr Materialized View"},
		    {"3070",	"Kennwort von Administrator f\u00fcr Materialized View"},
		    {"3071",	"Zus\u00e4tzliche Benutzer"},
		    {"3072",	"Standardkennwort ist identisch mit dem Benutzernamen. Das Skript fordert Sie zur Eingabe eines Kennworts auf, wenn es ausgef\u00fchrt wird."},
		    {"3073",	"Datenbank-Link"},
		    {"3074",	"Offline-Instantiierungsdateien f\u00fcr Vorlage"},
		    {"3075",	"Ein Skript wird pro Benutzer in einem Unterverzeichnis mit demselben Namen wie dem Benutzernamen generiert."},
		    {"3076",	"Startdatum aktualisieren"},
		    {"3077",	"Refresh-Intervall"},
		    {"3078",	"Refresh-Skript"},
		    {"3079",	"Das Refresh-Skript wird ausgef\u00fchrt, um Materialized Views manuell zu aktualisieren."},
		    {"3080",	"Benutzer {0} ist schon vorhanden! Benutzer-erstellen-Vorgang \u00fcberspringen."},
		    {"3081",	"Propagator ist schon vorhanden!"},
		    {"3082",	"WARNUNG: Datenbank-Link {0} ist schon vorhanden. Stellen Sie sicher, dass der Link funktionsf\u00e4hig ist. Sonst kann die Replikation m\u00f6glicherweise nicht richtig ausgef\u00fchrt werden."},
		
		    {"3083", "Administrator f\u00fcr Rechner mit Materialized View erstellen"},
		    {"3084", "Administrator von Rechner mit Materialized View Berechtigungen erteilen"},
		    {"3085", "Administrator von Rechner mit Materialized View als Propagator registrieren"},
		    {"3086", "\u00d6ffentlichen Datenbank-Link erstellen"},
		    {"3087", "Private Datenbank f\u00fcr Administrator von Rechner mit Materialized View erstellen, Anmeldung bei {0} als {1}"},
		    {"3088", "L\u00f6schen-Job planen, der Administrator von Rechner f\u00fcr Materialized View geh\u00f6rt"},
		    {"3089", "Startdatum - jetzt, Intervall - 1 Tag"},
		    {"3090", "Benutzer {0} erstellen"},
		    {"3091", "Berechtigungen f\u00fcr Benutzer {0} erteilen"},
		    {"3092", "Privaten Datenbank-Link f\u00fcr Benutzer {0} erstellen"},
		    {"3093", "WARNUNG: L\u00f6schen-Job ist schon vorhanden. Er wird nicht erneut geplant."},
		};
}
