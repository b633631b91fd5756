/*
 * Supplies locale-specific message templates for registry exceptions as a ListResourceBundle,
 * keyed by numeric code strings. ResourceBundle.getBundle picks this class by its locale suffix
 * when the base name oracle.ds.registry.DSRegistryExceptionRsrcBundle is requested for a matching
 * locale. It then calls getContents once to build a lookup table from the single static contents
 * array, which is the class's only state. The templates contain positional placeholders such as
 * {0} and {1}, written in java.text.MessageFormat pattern syntax, for the caller to fill before
 * the text is shown.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because the inherited
 * handleGetObject and getKeys answer from a map built from that array. A key with no row here is
 * looked up in the parent bundle, if the loader linked one. getObject throws
 * MissingResourceException when no bundle in the chain has the key.
 */
public class DSRegistryExceptionRsrcBundle_iw extends ListResourceBundle {
    /**
     * Returns the static array itself, not a copy, so every call yields the same rows.
     * ListResourceBundle calls this on the first lookup against the bundle and keeps the resulting
     * key/value map for later getString and getObject calls, so this method is not run on every
     * lookup.
     */
    public Object[][] getContents() {
        // Handing back the field directly means no rows are rebuilt or allocated per call.
        return contents;
    }

    static final Object[][] contents = {
        {
            "1",
            "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc" + 
            "\u05d4\u05ea\u05d7\u05d1\u05e8 \u05dc-registry"
        },
        {
            "6",
            "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d8" + 
            "\u05e4\u05dc \u05d1\u05d1\u05e7\u05e9\u05d4"
        },
        {"11", "\u05d4\u05e4\u05e2\u05d5\u05dc\u05d4 \u05dc" + "\u05d0 " + "\u05e0\u05ea\u05de\u05db\u05ea"},
        {
            "19",
            "\u05d4\u05e7\u05d8" + "\u05d2" + "\u05d5" + "\u05e8" + "\u05d9\u05d4 {0} " + "\u05d0\u05d9\u05e0\u05d4 " + "\u05e8" + "\u05d9\u05e7\u05d4"
        },
        {
            "21",
            "\u05e6\u05e8\u05db\u05df \u05e9\u05d9\u05e8\u05d5\u05ea " + "\u05dc" + "\u05d0 " + "\u05de\u05d5\u05e8\u05e9\u05d4" + ". " + "\u05d4\u05d7\u05d9\u05d1\u05d5\u05e8 " + "\u05e0\u05d3\u05d7\u05d4" + "."
        },
        {"22", "\u05d0\u05d9\u05df " + "\u05d3\u05d9 " + "\u05d4\u05e8\u05e9\u05d0\u05d5\u05ea"},
        {
            "23",
            "\u05dc\u05d0 " + "\u05d4\u05d5\u05e2\u05e0\u05e7\u05d4 " + "\u05d4\u05e8\u05e9\u05d0\u05ea " + "\u05d4\u05e9" + "\u05d9\u05e8" + "\u05d5\u05ea {0} " + "\u05dc" + "\u05de\u05e9\u05ea" + "\u05de\u05e9 {1}"
        },
        {"24", "\u05dc\u05de" + "\u05e9\u05ea" + "\u05de\u05e9 {0} " + "\u05dc\u05d0 " + "\u05d4\u05d5\u05e2\u05e0\u05e7\u05d4 " + "\u05d4\u05e8\u05e9\u05d0\u05d4 " + "\u05de\u05e0\u05d4\u05dc\u05d9\u05ea"},
        {
            "31",
            "\u05d4\u05e9" + "\u05d9\u05e8" + "\u05d5\u05ea {0} " + "\u05d0\u05d9\u05e0" + "\u05d5 " + "\u05e7\u05d9\u05d9" + "\u05dd"
        },
        {
            "32",
            "\u05d4\u05e7\u05d8" + "\u05d2" + "\u05d5" + "\u05e8" + "\u05d9\u05d4 {0} " + "\u05d0\u05d9\u05e0\u05d4 " + "\u05e7\u05d9\u05d9" + "\u05de\u05ea"
        },
        {
            "33",
            "\u05d4\u05de\u05d0\u05e4\u05d9\u05d9\u05df {0} " + "\u05d0\u05d9\u05e0" + "\u05d5 " + "\u05e7\u05d9\u05d9" + "\u05dd"
        },
        {
            "34",
            "\u05d4\u05de\u05e9\u05ea\u05de" + "\u05e9 {0} " + "\u05d0\u05d9\u05e0" + "\u05d5 " + "\u05e7\u05d9\u05d9" + "\u05dd"
        },
        {
            "35",
            "\u05d4\u05de\u05e0\u05d5\u05e2 {0} " + "\u05d0\u05d9\u05e0" + "\u05d5 " + "\u05e8\u05e9" + "\u05d5\u05dd"
        },
        {
            "36",
            "\u05d4\u05de\u05e1\u05de\u05da {0} " + "\u05d0\u05d9\u05e0" + "\u05d5 " + "\u05e7\u05d9\u05d9" + "\u05dd"
        },
        {
            "37",
            "\u05d4-{0} " + "\u05d4" + "\u05d1\u05d9\u05e0\u05d0\u05e8" + "\u05d9 " + "\u05d0\u05d9\u05e0" + "\u05d5 " + "\u05e7\u05d9\u05d9" + "\u05dd"
        },
        {
            "38",
            "\u05e7\u05d8\u05d2\u05d5\u05e8" + "\u05d9\u05d9\u05ea " + "\u05d4\u05e9\u05d9\u05e8\u05d5" + "\u05ea {0} " + "\u05d0\u05d9\u05e0\u05d4" + " " + "\u05e7\u05d9\u05d9" + "\u05de\u05ea"
        },
        {
            "51",
            "\u05d4\u05e9\u05d9\u05e8\u05d5\u05ea {0} " + "\u05e7\u05d9\u05d9" + "\u05dd"
        },
        {
            "52",
            "\u05d4\u05e7\u05d8\u05d2\u05d5\u05e8\u05d9\u05d4 {0} " + "\u05e7\u05d9\u05d9" + "\u05de\u05ea"
        },
        {
            "53",
            "\u05d4\u05de\u05d0\u05e4\u05d9\u05d9\u05df {0} " + "\u05e7\u05d9\u05d9" + "\u05dd"
        },
        {
            "54",
            "\u05d4\u05de" + "\u05e9" + "\u05ea" + "\u05de\u05e9 {0} " + "\u05e7\u05d9\u05d9" + "\u05dd"
        },
        {"55", "\u05d4\u05de\u05e0\u05d5\u05e2" + " " + "\u05e8\u05e9\u05d5\u05dd"},
        {
            "61",
            "\u05de\u05e1\u05de\u05da" + " XML\u200f {0} " + "\u05dc\u05d0 " + "\u05ea\u05e7\u05e3"
        },
        {
            "62",
            "\u05de\u05d0\u05e8\u05d6 " + "\u05e9\u05d9\u05e8" + "\u05d5\u05ea " + "\u05dc\u05d0" + " " + "\u05ea\u05e7\u05e3" + " - " + "\u05e9\u05d2\u05d9\u05d0\u05d4 " + "\u05d1" + "\u05d2\u05d9\u05e9\u05d4 " + "\u05dc\u05e8\u05db\u05d9\u05d1" + " {0}"
        },
        {
            "63",
            "\u05de\u05d0\u05e8\u05d6" + " " + "\u05e9\u05d9\u05e8\u05d5\u05ea " + "\u05dc\u05d0" + " " + "\u05ea\u05e7\u05e3" + " - " + "\u05dc\u05e8\u05db\u05d9\u05d1" + " {0} " + "\u05d7\u05e1\u05e8" + " " + "\u05de\u05e4\u05ea\u05d7" + " {1}"
        },
        {
            "66",
            "\u05de\u05d7\u05e8\u05d5\u05d6" + "\u05ea \u05d4\u05e7\u05d8\u05d2\u05d5\u05e8\u05d9\u05d4 \"{0}\" " + "\u05d4\u05d9\u05d0 " + "null " + "\u05d0\u05d5 " + "\u05e9\u05d0\u05d9\u05e0\u05d4 " + "\u05ea\u05e7\u05e4\u05d4" + " " + "- " + "\u05e9\u05d2\u05d9\u05d0\u05ea " + "\u05ea" + "\u05d7\u05d1\u05d9\u05e8"
        },
        {
            "67",
            "\u05e7\u05d1\u05d5\u05e2 " + "\u05e1\u05db\u05de" + "\u05ea " + "\u05d4\u05e1\u05d9\u05d5\u05d5\u05d2 " + "{0} " + "\u05d0\u05d9\u05e0\u05d5 " + "\u05ea\u05e7\u05e3"
        },
        {
            "68",
            "\u05de\u05d7\u05e8\u05d5\u05d6" + "\u05ea " + "\u05de\u05d9\u05dc\u05ea " + "\u05d4\u05de\u05e4\u05ea\u05d7" + " \"{0}\" " + "\u05d4\u05d9\u05d0 " + "null " + "\u05d0\u05d5 " + "\u05e9\u05d0\u05d9\u05e0\u05d4 " + "\u05ea\u05e7\u05e4\u05d4" + " - " + "\u05e9\u05d2\u05d9\u05d0\u05ea " + "\u05ea\u05d7\u05d1\u05d9" + "\u05e8"
        },
        {
            "69",
            "\u05de\u05d7\u05e8\u05d5\u05d6" + "\u05ea " + "\u05d4\u05de\u05de\u05e9\u05e7" + " \"{0}\" " + "\u05d4\u05d9\u05d0 " + "null " + "\u05d0\u05d5 " + "\u05e9\u05d0\u05d9\u05e0\u05d4 " + "\u05ea\u05e7\u05e4\u05d4" + " - " + "\u05e9\u05d2\u05d9\u05d0\u05ea " + "\u05ea\u05d7\u05d1\u05d9" + "\u05e8"
        },
        {
            "75",
            "\u05de\u05d8\u05d0" + " " + "\u05d3\u05d8\u05d4 " + "\u05d4\u05de\u05e0\u05d5\u05e2 " + "\u05d0\u05d9\u05e0\u05d5 " + "\u05ea" + "\u05e7\u05e3" + " - " + "\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8" + " : {0}"
        },
        {
            "79",
            "\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 " + "\u05dc\u05d0 " + "\u05ea" + "\u05e7\u05e3" + " - " + "\u05d0\u05d5\u05d1\u05d9\u05d9" + "\u05e7\u05d8: " + "{0}; " + "\u05d4\u05e1\u05d9" + "\u05d1\u05d4: {1}"
        },
        {
            "91",
            "\u05e9\u05d2\u05d9\u05d0\u05d4 " + "\u05e4\u05e0\u05d9\u05de" + "\u05d9\u05ea " + "(\u05ea\u05e6\u05d5" + "\u05e8\u05d4" + " " + "\u05dc\u05e7" + "\u05d5\u05d9" + "\u05d4) - " + "\u05e4\u05e8\u05de\u05d8\u05e8" + ": {0} ; " + "\u05e1\u05d5\u05d2" + " " + "\u05d4\u05de\u05d7\u05dc\u05e7" + "\u05d4" + " " + "\u05d4\u05e0" + "\u05d3\u05e8" + "\u05e9" + " (" + "\u05d0\u05dd" + " " + "\u05d9\u05e9" + "\u05d9\u05dd): {1}"
        },
        {
            "92",
            "\u05e9\u05d2" + "\u05d9\u05d0\u05d4 " + "\u05e4\u05e0\u05d9\u05de" + "\u05d9\u05ea " + "(\u05db\u05d9" + "\u05e9\u05dc" + "\u05d5\u05df " + "\u05d1\u05d1\u05d3\u05d9\u05e7" + "\u05ea " + "\u05d4\u05ea\u05e7" + "\u05d9\u05e0\u05d5\u05ea " + "\u05e9\u05dc " + "DSRegistryProvider) - " + "\u05de" + "\u05d7\u05dc" + "\u05e7" + "\u05ea" + " \u05d4\u05e1" + "\u05e4\u05e7" + ": {0}; " + "\u05e9" + "\u05d9\u05d8" + "\u05ea " + "\u05d1" + "\u05d3\u05d9" + "\u05e8" + "\u05ea " + "\u05d4\u05ea\u05e7" + "\u05d9\u05e0\u05d5\u05ea: {1}"
        },
        {
            "93",
            "\u05e9\u05d2\u05d9" + "\u05d0\u05d4 " + "\u05e4\u05e0\u05d9" + "\u05de\u05d9\u05ea " + "(\u05d1\u05d0\u05ea" + "\u05d7\u05d5\u05dc" + " " + "\u05de\u05e9" + "\u05d0\u05d1\u05d9\u05dd " + "\u05e4\u05e0\u05d9" + "\u05de\u05d9\u05d9\u05dd) - " + "\u05e9\u05dd " + "\u05d4\u05de" + "\u05e9\u05d0\u05d1 (\u05d0\u05dd " + "\u05d9\u05d3\u05d5\u05e2" + "): {0}"
        },
        {
            "94",
            "\u05e9\u05d2" + "\u05d9\u05d0\u05d4" + " " + "\u05e4\u05e0\u05d9\u05de" + "\u05d9\u05ea " + "(\u05d0\u05d5\u05d1" + "\u05d9\u05d9\u05e7\u05d8 " + "null " + "\u05d1\u05dc\u05ea\u05d9-" + "\u05e6\u05e4" + "\u05d5\u05d9) - " + "\u05d0\u05d5" + "\u05d1\u05d9\u05d9\u05e7\u05d8" + " : {0}"
        },
        {
            "95",
            "\u05e9\u05d2\u05d9" + "\u05d0\u05d4" + " " + "\u05e4\u05e0\u05d9\u05de\u05d9\u05ea" + " (\u05d4" + "\u05e4\u05e8" + "\u05ea" + " " + "\u05e9\u05dc\u05de\u05d5" + "\u05ea " + "\u05d4-registry) " + "- " + "\u05d0\u05d5\u05d1" + "\u05d9\u05d9\u05e7\u05d8 " + "\u05de\u05e7\u05d5\u05e9\u05e8" + ": {0}"
        },
        {
            "96",
            "\u05e9\u05d2\u05d9\u05d0\u05d4 " + "\u05e4\u05e0\u05d9\u05de" + "\u05d9\u05ea " + "(\u05d7\u05d5" + "\u05e1" + "\u05e8" + " " + "\u05d4\u05ea\u05d0\u05de\u05d4" + " " + "\u05d1\u05d2\u05d5\u05d3\u05dc" + " " + "\u05d4\u05db" + "\u05ea\u05d9\u05d1\u05d4) " + "- " + "\u05d4\u05d2\u05d5\u05d3" + "\u05dc" + " " + "\u05d4\u05e6\u05e4" + "\u05d5\u05d9" + ": {0} " + "\u05d1\u05d9" + "\u05d9\u05d8\u05d9" + "\u05dd; " + "\u05d4\u05d2" + "\u05d5" + "\u05d3\u05dc " + "\u05d4\u05d0\u05de\u05d9\u05ea" + "\u05d9: {1} " + "\u05d1\u05d9" + "\u05d9\u05d8\u05d9" + "\u05dd"
        },
        {
            "99",
            "\u05e9\u05d2" + "\u05d9\u05d0" + "\u05d4 " + "\u05e4\u05e0\u05d9" + "\u05de\u05d9\u05ea " + "(\u05d0\u05d7" + "\u05e8" + "\u05d9" + "\u05dd) - " + "{0}"
        }
    };
}
