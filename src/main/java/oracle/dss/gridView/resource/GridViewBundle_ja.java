/*
 * Japanese grid view strings returned by getContents, written entirely as Unicode escapes so the
 * source stays ASCII; the keys match the base bundle, so ja lookups are answered here.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public
class GridViewBundle_ja extends ListResourceBundle
{
    /**
     * The #.00 entry maps to itself here, as it does in every locale's table.
     */
    static final Object[][] resources = {
        { "#.00", "#.00"},
        { "Graphic Image",  "{0}\u306f\u30b0\u30e9\u30d5\u30a3\u30c3\u30af\u30fb\u30a4\u30e1\u30fc\u30b8\u3092\u542b\u307f\u307e\u3059\u3002"},
        { "Bar 1",  "{0}\u304a\u3088\u3073\u30b0\u30e9\u30d5\u30a3\u30c3\u30af\u30fb\u30d0\u30fc"},
        { "Bar 2",  "{0}\u306f\u30b0\u30e9\u30d5\u30a3\u30c3\u30af\u30fb\u30d0\u30fc\u3092\u542b\u307f\u307e\u3059\u3002"},
        { "horiz break",  "{0} \u3053\u306e\u5217\u306f\u3001\u6c34\u5e73\u30da\u30fc\u30b8\u306e\u30d6\u30ec\u30fc\u30af\u306b\u7d9a\u304d\u307e\u3059\u3002"},
    };

    protected Object[][] getContents()
    {
        return resources;
    }
}
