/*
 * Supplies German user-interface text for the user application as a Java resource bundle. Each
 * entry pairs a four-digit string ID with its message. ListResourceBundle calls getContents to
 * build its key lookup, so callers fetch text through ResourceBundle methods by ID rather than
 * reading the array directly. Because the class name ends in _de, ResourceBundle.getBundle picks
 * this class for German locales under the usual naming convention.
 */
package oracle.sysman.vt.euser.user.resources;

import java.util.ListResourceBundle;

/**
 * Keys not listed here are looked up in the parent bundle, if the bundle chain has one. If no
 * bundle in the chain has the key, getString throws MissingResourceException. The class also
 * implements UserAppMsgID.
 */
public class UserAppMsg_de extends ListResourceBundle implements UserAppMsgID
{
    /**
     * This is the only override that ListResourceBundle needs. Its base implementation calls this
     * method when it builds its lookup map, and it does that at most once per bundle instance.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, so every call hands back the same shared object.
        // Changing an element after the first lookup would not change what the bundle returns,
        // because the lookup map has already been built from the array.
        return contents;
    }
    /**
     * Each row has two elements: a String key and its message. A null key or a null value would
     * make ListResourceBundle throw NullPointerException when it loads. Keys are matched as exact
     * strings, so "0001" and "1" are different keys, and the leading zeros have to be kept. Row
     * order does not matter, which is why the IDs appear out of sequence, but each key has to be
     * unique, since a repeated key would hide one of the messages. Two keys may share the same
     * text; for example, "0110" and "0200" both map to "Benutzer". Values are returned exactly as
     * written, with nothing trimmed, so padded entries such as "  Hinzufügen...  " keep their
     * spaces.
     */
    static final Object[][] contents =
    {
        // WARNING: DO NOT MODIFY THE ID/NUMBERS.
        // ONLY MODIFY THE MESSAGE IN THE DOUBLE QUOTES ON THE RIGHT OF THE ID

        {"0001",              "I LIVE IN UserAppComponent"}, /* DO NOT MODIFY */
        {"0002",              "HelpMenu"},
        {"0003",              "MyViewMenu"},
        {"0004",              "Test"},
        {"0005",              "\"Sperre"},
        {"0006",              "\"Starten"},
        {"0007",              "UserApp"},
        {"0008",              "Befehl Symbolleiste oder Menüsperre"},
        {"0100",              "Name"},
        {"0101",              "Telefonnummer"},
        {"0102",              "E-Mail-Adresse"},
        {"0103",              "Kennwort"},
        {"0313",              "Allgemeiner Name:"},
        {"0314",              "          cn="},
        {"0105",              "Benutzer hinzufügen"},
        {"0138",              "Benutzer bearbeiten"},
        {"0106",              "Entfernen..."},
        {"0107",              "Suchen..."},
        {"0118",              "Abgleichen"},
        {"0108",              "Details Benutzer"},
        {"0109",              "Eingeschriebene Benutzer"},
        {"0208",              "Alle Benutzer"},
        {"0110",              "Benutzer"},
        {"0123",              "Benutzer einschreiben"},
        {"0200",              "Benutzer"},
        {"0201",              "  Hinzufügen...  "},
        {"0202",              "  Entfernen  "},
        {"0203",              "Verzeichnis"},
        {"0207",              "Directory Server"},
        {"0204",              "  Anmelden...  "},
        {"0205",              "  Abmelden  "},
        {"0111",              "Verzeichnis"},
        {"0137",              "Allgemein"},
        {"0112",              "Server:"},
        {"0113",              "Port:"},
        {"0132",              "Kennwort-Berechtigungsprüfung"},
        {"0134",              "Systemeigene Berechtigungsprüfung"},
        {"0133",              "SSL-Client-Berechtigungsprüfung"},
        {"0129",              "Keine Berechtigungsprüfung (nur Verschlüsselung)"},
        {"0130",              "Nur SSL-Server-Berechtigungsprüfung"},
        {"0131",              "SSL-Client und -Server-Berechtigungsprüfung"},
        {"0206",              "Durchsuchen..."},
        {"0212",              "Verzeichnisbaum"},
        {"0211",              "Unterbäume aufnehmen"},
        {"0215",              "Eine Ebene"},
        {"0124",              "Standardwert (389)"},
        {"0125",              "Anonyme Anmeldung"},
        {"0114",              "Benutzer:"},
        {"0115",              "Kennwort:"},
        {"0126",              "Wallet-Speicherort:"},
        {"0127",              "Wallet-Kennwort:"},
        {"0209",              "Wallet-Zertifikat"},
        {"0210",              "Wallet generieren"},
        {"0128",              "Berechtigungsprüfungstyp"},
        {"0116",              "Details Verzeichnisanmeldung"},
        {"0119",              "Administrativer Kontext"},
        {"0135",              "Benutzer-Suchbasis"},
        {"0213",              "Suchkriterien"},
        {"0121",              "Speicherort Verzeichnisbenutzer"},
        {"0216",              "Benutzer hinzufügen"},
        {"0218",              "Verzeichnis durchsuchen"},
        {"0120",              "Ändern..."},
        {"0122",              "Neuen Speicherort für Stammverzeichnis auswählen"},
        {"0117",              "Sie sind noch nicht bei einem Directory Server angemeldet"},
        {"0214",              "Basis"},
        {"0219",              "Speziell gekennzeichneter Name"},
        {"0136",              "Unter dem aktuellen administrativen Kontext sind keine verfügbaren oder zugewiesenen Enterprise-Benutzer vorhanden."},
        {"0250",              "Benutzer-Benennung"},
        {"0252",              "Wallet"},
        {"0253",              "Enterprise-Rollen"},
        {"0254",              "Nachname"},
        {"0255",              "Vorname"},
        {"0256",              "Telefonnummer"},
        {"0257",              "E-Mail-Adresse"},
        {"0258",              "Kennwort"},
        {"0259",              "Benutzer-ID"},
        {"0260",              "Suffix anwenden"},
        {"0261",              "Basis"},
        {"0262",              "Standardwert akzeptieren"},
        {"0263",              "Manuell eingeben"},
        {"0264",              "Neues Kennwort"},
        {"0265",              "Kennwort bestätigen"},
        {"0266",              "Allgemein"},
        {"0304",              "Globale Rolle"},
        {"0302",              "Datenbank"},
        {"0305",              "Datenbank-Berechtigungsprüfung erforderlich"},
        {"0300",              "Enterprise-Rolle"},
        {"0301",              "Enterprise-Domäne"},
        {"0303",              "Beschreibung"},
        {"0307",              "Kennnwort bestätigen muss identisch mit Kennwort sein!"},
        {"0308",              "Geben Sie ein zu änderndes Kennwort ein."},
        {"0309",              "Eingaben in Feldern Kennwort und Bestätigen erforderlich."},
        {"0310",              "Eingaben in Feldern Vorname, Nachname und Benutzer-ID erforderlich."},
        {"0311",              "Kennwort ändern"},
        {"0312",              "Ein oder mehrere Felder enthalten unzulässige Zeichen."},
        {"0400",              "Datenbankzugriff einschränken"}
    }; // contents,

} // class
