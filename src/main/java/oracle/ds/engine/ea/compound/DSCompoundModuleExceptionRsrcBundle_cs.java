/*
 * Holds the Czech texts for compound module errors; keys 1 to 11 and placeholders {0} to {3} line
 * up with the default table, so the same parameters fill them.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_cs extends ListResourceBundle
{
    public Object[][] getContents()
    {
        // Returns the static array itself.
        return contents;
    }

    /**
     * No apostrophes appear in these texts, so unlike the Catalan and Danish tables none needs
     * doubling.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"1", "Modul {0} ({1}): Neplatný nebo chybějící  XSLT v parametrech modulu"},
        {"2", "Modul {0} ({1}): Modul přijal {2} zprávy. " +
        "Přijato příliš mnoho zpráv"},
        {"3", "Modul {0} ({1}): Modul nepřijal žádnou nebo prázdnou zprávu"},
        {"4", "Modul {0} ({1}): V indexu {2} nebyla nalezena žádná zpráva"},
        {"5", "Modul {0} ({1}):Chyba XSL  při použití šablony: {2}"},
        {"6", "Modul {0} ({1}): {2} XSLT byly specifikovány pro modul. " +
        "Příliš mnoho  XSLT"},
        {"7", "Modul {0} ({1}): Chybějící direktiva provádění v parametrech modulu"},
        {"8", "Modul {0} ({1}): Provedení služby {2}, selhalo: {3}"},
        {"9", "Modul {0} ({1}): Nastala vnitřní výjimka: {2}"},
        {"10","Modul {0} ({1}): Po provedení jedné transformace neobsahuje výsledná zpráva značky (tag) segmentace, " +
          "jako \\\"{2}\\\"" +">"},
        {"11","Modul {0} ({1}): " +
        " Modul {2} nemůže přijmout více než jednu závislost (např. více než jeden neprázdný sloupec ve svém řádku v matici postupu provádění."}
    };
}
