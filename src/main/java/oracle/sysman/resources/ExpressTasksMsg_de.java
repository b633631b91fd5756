/*
 * Supplies German user-interface text for a tool that runs OLAP Services commands against a target
 * database, as a ListResourceBundle keyed by five-digit strings. ResourceBundle.getBundle picks
 * this class for a German locale by its _de suffix. Keys absent here are looked up in the parent
 * bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class ExpressTasksMsg_de extends ListResourceBundle implements ExpressTasksMsgID
{
    /**
     * Returns the shared static table itself, not a copy; ListResourceBundle reads it once into
     * its lookup map and throws NullPointerException on a null key or value.
     */
    public Object[][] getContents()
    {
        return contents;
    }

        /**
         * The error texts use \n\n to split a headline, an Ursache (cause) part and a Maßnahme
         * (action) part. The text for 00027 gives the service format HostName:PortNumber:SID.
         */
        static final Object[][] contents = 
         {  { "00001","Befehle von OLAP Services" },
            { "00002","Befehl(e) von OLAP Services oder Befehlsdatei auf der Zieldatenbank ausführen" },
            { "00003","Befehlsparameter:" },
            { "00004","ID-Daten außer Kraft setzen:" },
            { "00007","SPL-Befehl(e) von OLAP Services:" },
            { "00008","Durchsuchen..." },
            { "00009","OLAP Services OLAPI JAVA PROGRAM:" },
            { "00010","Zieldatenbank von OLAP Services:" },
            { "00011","Attribute..." },
            { "00012","Leeres Feld.\n\nUrsache : Feld Benutzername ist leer.\n\nMaßnahme : Geben Sie einen Benutzernamen ein, und wiederholen Sie den Versuch." },
            { "00013","Leeres Feld.\n\nUrsache : Feld Kennwort ist leer.\n\nMaßnahme : Geben Sie ein Kennwort für den obigen Benutzer ein, und wiederholen Sie den Versuch." },
            { "00014","Keine Befehle von OLAP Services zur Ausführung.\n\nUrsache : Keine gültigen OLAP Services-Befehle wurden eingegeben.\n\nMaßnahme : Geben Sie gültige OLAP Services-Befehle ein, und wiederholen Sie den Versuch. Benutzen Sie das Semikolon als Befehlstrennzeichen." },
            { "00015","Instanz(en) von OLAP Services:" },
            { "00016","Benutzername:" },
            { "00017","Kennwort:" },
            { "00018","Dienstname:" },
            { "00019","Anmelden" },
            { "00020","Geben Sie hier gültige OLAP Services-Befehle ein. Verwenden Sie das Semikolon als Befehlstrennzeichen für verschiedene Befehle." },
            { "00021","Melden Sie sich bei der angegebenen Datenbank an, und rufen Sie eine Liste der zu verwaltenden OLAP Services ab" },
            { "00022","Infile auswählen" },
            { "00023","Wählen Sie eine Datei, in der OLAP Services-Befehle aufgeführt werden" },
            { "00024","Wählen Sie den OLAP Service, für den die Task ausgeführt werden soll" },
            { "00025","Geben Sie eine Benutzer-ID für die DB ein, um die Liste mit OLAP Services abzurufen" },
            { "00026","Geben Sie ein Kennwort für den obigen Benutzer ein" },
            { "00027","Der Datenbankdienst hat das Format - HostName:PortNumber:SID" }
        };
}
