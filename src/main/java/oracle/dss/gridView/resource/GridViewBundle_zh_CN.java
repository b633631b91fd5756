/*
 * Chinese grid view strings for the zh_CN locale, matched by language and country; getContents
 * returns the static table, keyed like the base bundle, with the text written as Unicode escapes.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public 
class GridViewBundle_zh_CN extends ListResourceBundle
{
    static final Object[][] resources = {
        { "#.00", "#.00"},
        { "Graphic Image",  "{0} \u5305\u542b\u56fe\u5f62\u56fe\u8c61"},
        { "Bar 1",  "{0} \u548c\u56fe\u5f62\u680f"},
        { "Bar 2",  "{0} \u5305\u542b\u56fe\u5f62\u680f"},
        { "horiz break",  "{0} \u8be5\u884c\u540e\u5e26\u6709\u6c34\u5e73\u5206\u9875\u7b26"},
    };

    protected Object[][] getContents()
    {
        return resources;
    }
}
