package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the German messages (all text that is exposed to the end user)
 * of the Cluster Database startup and shutdown operations.
 */
public class PrvtoiMsg_de extends ListResourceBundle implements PrvtoiMsgID 
{
    /**
     * Some texts appear under more than one key, such as "In Arbeit..." under 3009 and 3047 and
     * "Details Status" under 3001 and 3049. Each key is looked up on its own, so changing one text
     * leaves the other unchanged. Key 3020 ends in a space after its colon, and 3055 has no number
     * in it, unlike 3054, which reads "1 Instanz ausgewählt.". The comma after the last row is
     * allowed in a Java array initializer and adds no row.
     */
    public Object[][] getContents()
    {
        // The shared static table itself is returned, not a copy. Every row must keep a non-null
        // String key and a non-null text for ListResourceBundle to accept it.
        return contents;
    }

    /**
     * The translatable message text.
     */
    static final Object[][] contents =
    {
        /* ID,    Message Text */
	
        // Div Statusbar
        {"2000", "Syntaxfehler in Text zu Details Status."},
	
        // Startup page
        {"3000", "Allgemein"},
        {"3001", "Details Status"},
        {"3002", "Cluster-Datenbank hochfahren"},
        {"3003", "Cluster-Datenbank herunterfahren"},
        {"3004", "OK"},
        {"3005", "Abbrechen"},
        {"3006", "Verf\u00fcgbare Instanzen:"},
        {"3007", "Ausgew\u00e4hlte Instanzen:"},
        {"3008", "Details anzeigen"},
        {"3009", "In Arbeit..."},
        {"3010", "Aktualisieren..."},
        {"3011", "Details Status nicht verf\u00fcgbar."},
	

        // Startup dialog
        {"3012", "Hochfahren-Optionen"},
        {"3013", "Hochfahren von Instanz(en) erzwingen"},
        {"3014", "Zugriff auf Datenbank einschr\u00e4nken"},
        {"3015", "Ohne MOUNT anschlie\u00dfen"},
        {"3016", "Mit MOUNT anschlie\u00dfen"},
        {"3017", "\u00d6ffnen"},
        {"3018", "Nur ausgew\u00e4hlte Instanzen"},
        {"3019", "Instanzen ausw\u00e4hlen..."},
        {"3020", "Auswahlz\u00e4hler: "},
        {"3021", "Hochfahren"},
        {"3022", "Cluster-Datenbank hochgefahren"},
        {"3023", "Cluster-Datenbank konnte nicht hochgefahren werden"},
        {"3024", "Die Cluster-Datenbank wurde erfolgreich hochgefahren."},
        {"3025", "Die Cluster-Datenbank konnte nicht hochgefahren werden."},
        {"3026", "Hochzufahrende Instanzen ausw\u00e4hlen"},
	

        // Shut down page
        {"3027", "Herunterfahren-Optionen"},
        {"3028", "Normal"},
        {"3029", "Sofort"},
        {"3030", "Abbruch"},
        {"3031", "Nur Datenbank herunterfahren"},
        {"3032", "Datenbank und andere Dienste herunterfahren"},
        {"3033", "Herunterfahren"},
        {"3034", "Cluster-Datenbank heruntergefahren"},
        {"3035", "Cluster-Datenbank konnte nicht heruntergefahren werden"},
        {"3036", "Die Cluster-Datenbank wurde erfolgreich heruntergefahren."},
        {"3037", "Die Cluster-Datenbank konnte nicht heruntergefahren werden."},
        {"3038", "Herunterzufahrende Instanzen ausw\u00e4hlen"},
	
	
        // Execute page
        {"3039", "Ergebnisse des Cluster-Datenbank-Vorgangs"},
        {"3040", "Vorgang:"},
        {"3041", "Speichern"},
        {"3042", "Drucken"},
        {"3043", "Schlie\u00dfen"},
        {"3044", "Details"},
        {"3045", "Status:"},
        {"3046", "Erfolgreich"},
        {"3047", "In Arbeit..."},
        {"3048", "Nicht erfolgreich"},
        {"3049", "Details Status"},
        {"3050", "Ausgabe"},
	

        // Status bar results dialog
        {"3051", "Instanznummer"},
        {"3052", "Instanzname"},
        {"3053", "Cluster-Datenbank"},
        {"3054", "1 Instanz ausgew\u00e4hlt."},
        {"3055", "Instanzen ausgew\u00e4hlt."},
        {"3056", "Gesamte Cluster-Datenbank ausgew\u00e4hlt."},
        {"3057", "Knoten"},
        {"3058", "Name"},
        {"3059", "Sekund\u00e4r"},
	

        // Job progress
        {"3060", "Job weitergeleitet..."},
        {"3061", "Job abgebrochen"},
        {"3062", "Konfiguration wird empfangen..."},
        {"3063", "Bereitstellungsliste wird empfangen..."},
        {"3064", "Knotenliste wird empfangen..."},
	

        // Shared by shutdown and startup dialogs
        {"3065", "Momentan ausgef\u00fchrte Instanzen:"},
        {"3066", "Hochfahren-Modus"},
        {"3067", "Herunterfahren-Modus"},
        {"3068", "Optionen"},
        {"3069", "Transaktion"},
        {"3070", "Warten, bis sich alle momentan angemeldeten Benutzer von der Datenbank abgemeldet haben"},
        {"3071", "Aktive Transaktionen zur\u00fccksetzen und alle angemeldeten Benutzer abmelden"},
        {"3072", "Sofortiges Herunterfahren durch Abbruch der Datenbankinstanz"},
        {"3073", "Alle angemeldeten Benutzer abmelden, nachdem die Transaktionen abgeschlossen sind"},
        {"3074", "Ergebnisse des Hochfahrens der Cluster-Datenbank"},
        {"3075", "Fortschritt beim Hochfahren der Cluster-Datenbank"},
        {"3076", "Ergebnisse des Herunterfahrens der Cluster-Datenbank"},
        {"3077", "Fortschritt beim Herunterfahren der Cluster-Datenbank"},
        {"3078", "Verbergen"},
	

    }; // end contents

}
