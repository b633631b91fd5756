/*
 * Provides the German texts for registry exception messages under the same numeric string keys,
 * and ResourceBundle chooses it when the requested locale's language is de. ListResourceBundle
 * turns the array from getContents into its lookup table on first access and serves getString from
 * it. A key missing here is looked up in the parent bundle.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle_de extends ListResourceBundle
{
    /**
     * Exposes the static array without copying; the base class loads it only once per bundle
     * instance, when the first key is requested.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each entry is a key and its message. Key 24 here carries two arguments, the privilege as {0}
     * and the user as {1}, where the cs and da tables use a single {0} for the user. If
     * MessageFormat gets fewer arguments than a message names, the unmatched marker stays as
     * literal text. For instance, key 63 given only Kern ends with bei Komponente Kern fehlt der
     * Schlüssel {1}.
     */
    static final Object[][] contents  =  {
        {"1", "Kommunikation mit Registrierung nicht möglich"},
        {"6", "Anforderung kann nicht erfüllt werden"},
        {"11", "Nicht unterstützter Vorgang"},
        {"19", "Kategorie {0} ist nicht leer"},
        {"21", "Nicht berechtigter Dienst-Verwender. Anmeldung abgelehnt"},
        {"22", "Nicht ausreichende Berechtigungen"},
        {"23", "Dienstberechtigung {0} wurde Benutzer {1} nicht erteilt"},
        {"24", "Admin-Berechtigung {0} wurde Benutzer {1} nicht erteilt"},
        {"31", "Dienst {0} ist nicht vorhanden"},
        {"32", "Kategorie {0} ist nicht vorhanden"},
        {"33", "Attribut {0} ist nicht vorhanden"},
        {"34", "Benutzer {0} ist nicht vorhanden"},
        {"35", "Engine {0} wurde nicht registriert"},
        {"36", "Dokument {0} ist nicht vorhanden"},
        {"37", "Binärobjekt {0} ist nicht vorhanden"},
        {"38", "Kategorie für Dienst {0} ist nicht vorhanden"},
        {"51", "Dienst {0} ist vorhanden"},
        {"52", "Kategorie {0} ist vorhanden"},
        {"53", "Attribut {0} ist vorhanden"},
        {"54", "Benutzer {0} ist vorhanden"},
        {"55", "Engine wurde registriert"},
        {"61", "Ungültiges XML-Dokument {0}"},
        {"62", "Ungültiges Dienst-Package - Fehler beim Zugriff auf Komponente {0}"},
        {"63", "Ungültiges Dienst-Package  - bei Komponente {0} fehlt der Schlüssel {1}"},
        {"66", "Ungültige oder Null-Kategorie-Zeichenfolge \"{0}\" - Syntaxfehler "},
        {"67", "Ungültige Konstante von Klassifizierungsschema {0}"},
        {"68", "Ungültige oder Null-Schlüsselwort-Zeichenfolge \"{0}\" - Syntaxfehler "},
        {"69", "Ungültige oder Null-Interface-Zeichenfolge \"{0}\" - Syntaxfehler "},
        {"75", "Ungültige Engine-Metadaten - Objekt : {0}"},
        {"79", "Ungültiges Objekt - Objekt: {0} ; Ursache: {1}"},
        {"91", "Interner Fehler (falsche Konfiguration) - Parameter: {0} ; erforderlicher Klassentyp (sofern anwendbar): {1}"},
        {"92", "Interner Fehler (Fehler bei Integritätsprüfung von DSRegistryProvider) - Provider-Klasse: {0}; Methode für Integritätstest: {1}"},
        {"93", "Interner Fehler (Initialisierung von internen Ressourcen) - Ressourcenname (sofern bekannt): {0}"},
        {"94", "Interner Fehler (nicht erwartetes Null-Objekt) - Objekt : {0}"},
        {"95", "Interner Fehler (Verletzung von Registrierungsintegrität) - zugehöriges Objekt: {0}"},
        {"96", "Interner Fehler (nicht übereinstimmende Größe beim Schreiben) - erwartet: {0} Byte; tatsächlich: {1} Byte"},
        {"99", "Interner Fehler (andere) - {0}"}
    };
}
