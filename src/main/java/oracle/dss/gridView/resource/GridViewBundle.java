/*
 * Base grid view ListResourceBundle, used when no locale-specific class matches; getContents
 * returns the static key/value table, whose values are patterns with a {0} argument slot.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public
class GridViewBundle extends ListResourceBundle
{
    static final Object[][] resources = {
        { "#.00", "#.00"},
        { "Graphic Image",  "{0} contains Graphic Image"},
        { "Bar 1",  "{0} and Graphic bar"},
        { "Bar 2",  "{0} contains Graphic bar"},
        { "horiz break",  "{0} This row is followed by a horizontal page break"},
    };

    protected Object[][] getContents()
    {
        return resources;
    }
}
