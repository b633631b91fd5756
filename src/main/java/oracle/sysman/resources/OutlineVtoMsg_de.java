/*
 * Provides German labels for an outline editor as a ListResourceBundle. getContents hands the
 * static contents table to the base class, which resolves keys 3000 to 3058. They cover general
 * and advanced property labels, optimizer cost fields, join and distribution wording, dialog
 * titles, zoom and tree-layout commands.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the shared static table, so any instance answers every key the same way.
 */
public class OutlineVtoMsg_de
    extends ListResourceBundle
    implements OutlineVtoMsgID
{
    /**
     * Returns the shared array, not a copy. The base class reads it once and caches the pairs in
     * its map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Several rows repeat a value under different keys, such as 3027 and 3047 (Suchen...) or 3025
     * and 3035. Each caller's key picks its own row, so changing one leaves the other as it is.
     * Labels such as 3003 end in a colon and a space, and getString returns that trailing space as
     * part of the text.
     */
    static final Object[][] contents =
        {
        { "3000", "1.0"},
        { "3001", "Outline"},
        { "3002", "Allgemein"},
        { "3003", "Name: "},
        { "3004", "Kategorie:"},
        { "3005", "SQL-Text: "},
        { "3006", "Erweitert"},
        { "3007", "QBC-Knotennummer: "},
        { "3008", "Optimierung: kostenbasiert"},
        { "3009", "Optimierung: regelbasiert"},
        { "3010", "Outline ist eine Star-Transformation"},
        { "3011", "SQL-Text zur Ausf\u00fchrung vor Generierung von Outline:"},
        { "3012", "SQL-Text zur Ausf\u00fchrung vor erneuter Generierung von Outline:"},
        { "3013", "OK"},
        { "3014", "Hilfe"},
        { "3015", "Abbrechen"},
        { "3016", "Zu benutzender Index:"},
        { "3017", "Dialogfeld Index suchen"},
        { "3018", "Indizes"},
        { "3019", "In Hinweis benutzt"},
        { "3020", "Tabellenindizes"},
        { "3021", "Zugriffsmethode:"},
        { "3022", "Tabellenname:"},
        { "3023", "Tabellen-Alias:"},
        { "3024", "Tabellen-Schema:"},
        { "3025", "Dialogfeld Zugriffsmethode"},
        { "3026", "Indizes:"},
        { "3027", "Suchen..."},
        { "3028", "Optimizer-Kostensch\u00e4tzungen: "},
        { "3029", "Kosten:"},
        { "3030", "Kardinalit\u00e4t:"},
        { "3031", "Byte: "},
        { "3032", "Join-Pr\u00e4dikate ansto\u00dfen"},
        { "3033", "Dialogfeld Indizes suchen"},
        { "3034", "Dialogfeld Element suchen"},
        { "3035", "Dialogfeld Zugriffsmethode"},
        { "3036", "Join-Methode: "},
        { "3037", "Verteilungsmethode:"},
        { "3038", "Unbekannter Join"},
        { "3039", "Keine Verteilung"},
        { "3040", "Unbekannte Verteilung"},
        { "3041", "Join-Inputs auslagern"},
        { "3042", "Benanntes Element suchen: "},
        { "3043", "Join-Pr\u00e4dikat:"},
        { "3044", "Verkleinern"},
        { "3045", "Vergr\u00f6\u00dfern"},
        { "3046", "Zoom aufheben"},
        { "3047", "Suchen..."},
        { "3048", "Ausgew\u00e4hltes Element ausblenden"},
        { "3049", "Ausgew\u00e4hltes Element einblenden"},
        { "3050", "Vertikale Baumstruktur"},
        { "3051", "Horizontale Baumstruktur"},
        { "3052", "Layout von Join-Folge"},
        { "3053", "Alle Ebenen ausblenden"},
        { "3054", "Alle Ebenen einblenden"},
        { "3055", "Anzahl von einzublendenden Ebenen:"},
        { "3056", "Einblendungsebenen festlegen..."},
        { "3057", "Dialogfeld Einblendung"},
        { "3058", "Outline wurde benutzt"},
    };
}
