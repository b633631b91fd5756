/*
 * Supplies English labels and tooltip texts for a search-criteria editor as a resource bundle.
 * Callers pass numeric string keys to getString.
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

public class AdminDirectory extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Key 103608 occurs three times with the same text, so whichever pair the lookup map keeps,
     * getString("103608") returns "Operation".
     */
    static final Object[][] contents =
    {
        { "103601", "More" },
        { "103602", "Less" },
        { "103603", "Increase search criteria by one term" },
        { "103604", "Decrease search criteria by one term" },
        { "136005", "Search Criteria" },
        { "103606", "Value" },
        { "103607", "The query value for chosen attribute." },
        { "103608", "Operation" },
        { "103609", "The operation preform when comparing attribute to a value." },
        { "103610", "Attribute" },
        { "103611", "The attribute to query." },
        { "103608", "Operation" },
        { "103608", "Operation" },
    };
};
