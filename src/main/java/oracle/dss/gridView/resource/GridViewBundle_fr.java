/*
 * French grid view strings returned by getContents; the doubled apostrophe in the horiz break
 * value yields one apostrophe when the pattern is formatted with java.text.MessageFormat.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public
class GridViewBundle_fr extends ListResourceBundle
{
    static final Object[][] resources = {
        { "#.00", "#.00"},
        { "Graphic Image",  "{0} contient image graphique"},
        { "Bar 1",  "{0} et barre graphique"},
        { "Bar 2",  "{0} contient barre graphique"},
        { "horiz break",  "{0} Cette ligne est suivie d''un saut de page horizontal"},
    };

    protected Object[][] getContents()
    {
        return resources;
    }
}
