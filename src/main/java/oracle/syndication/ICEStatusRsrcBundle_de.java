/*
 * Gives the German text for each ICE status code. A caller that passes Locale.GERMAN to
 * ResourceBundle.getBundle with the base name oracle.syndication.ICEStatusRsrcBundle gets this
 * class, and any key it lacks falls back to the English base bundle.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * A resource bundle containing the German ICE status messages.
 */
public class ICEStatusRsrcBundle_de extends ListResourceBundle {
    /**
     * Because this returns the static array itself, every bundle instance of this class reads the
     * same table.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * For example, getString("410") on this bundle finds the row with key "410" and returns its
     * German string. getString("699") finds no row here or in the parent, since ICEMAX has no
     * message, and throws MissingResourceException. Keys are case- and space-sensitive strings, so
     * they must be copied exactly from the English table.
     */
    static final Object[][] contents =
    {
      {"200", "OK"},
      {"201", "Best\u00E4tigt"},
      {"202", "Status von Package-Sequenz schon aktuell"},
      {"300", "Allgemeiner schwerwiegender Payload-Fehler"},
      {"301", "Payload unvollst\u00E4ndig/Analyse nicht m\u00F6glich"},
      {"302", "Payload nicht im richtigen XML-Format"},
      {"303", "Fehler bei Payload-Validierung"},
      {"320", "Inkompatible Version"},
      {"331", "Fehler beim Abrufen von externen Daten"},
      {"390", "Tempor\u00E4re Umleitung von Payload"},
      {"391", "Permanente Umleitung von Payload"},
      {"400", "Allgemeiner Anforderungsfehler"},
      {"401", "Unvollst\u00E4ndig/Analyse nicht m\u00F6glich"},
      {"402", "XML nicht im richtigen Format"},
      {"403", "Validierungsfehler"},
      {"405", "Absender nicht erkannt"},
      {"406", "Subskription nicht erkannt"},
      {"407", "Vorgang nicht erkannt"},
      {"408", "Vorgangsargumente nicht erkannt"},
      {"409", "Unter dieser Subskription nicht verf\u00FCgbar"},
      {"410", "Nicht gefunden"},
      {"411", "Package-Sequenz-Status nicht erkannt"},
      {"412", "Nicht berechtigt"},
      {"413", "Nicht zugelassen"},
      {"414", "Verletzung von Gesch\u00E4ftsregeln"},
      {"420", "Constraint-Fehler"},
      {"422", "Verletzung von Ausf\u00FChrungsplan, Versuch sp\u00E4ter wiederholen"},
      {"430", "Nicht best\u00E4tigt"},
      {"431", "Fehler beim Abrufen von externen Daten"},
      {"440", "Entschuldigung"},
      {"441", "Gegenvorschlag"},
      {"442", "Wird erneut verhandelt"},
      {"500", "Allgemeiner interner Antwortfehler"},
      {"501", "Tempor\u00E4res Antwortproblem"},
      {"503", "Nicht implementiert"},
      {"601", "Nicht abgerufene Meldung muss jetzt verarbeitet werden"},
      {"602", "\u00DCbersch\u00FCssige Best\u00E4tigungen stehen aus"},
      {"603", "Keine weiteren Best\u00E4tigungen zu senden"},
      {"604", "Keine weiteren nicht abgerufenen Meldungen"}
    };
}
