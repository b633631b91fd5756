/*
 * Korean grid view strings, chosen for the ko language; getContents returns the static table,
 * which keeps the base bundle's keys and {0} slots and writes the text as Unicode escapes.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public
class GridViewBundle_ko extends ListResourceBundle
{
    static final Object[][] resources = {
        { "#.00", "#.00"},
        { "Graphic Image",  "{0}\uc740(\ub294) \uadf8\ub798\ud53d \uc774\ubbf8\uc9c0 \ud3ec\ud568"},
        { "Bar 1",  "{0} \ubc0f \uadf8\ub798\ud53d \ud45c\uc2dc\uc904"},
        { "Bar 2",  "{0}\uc740(\ub294) \uadf8\ub798\ud53d \ud45c\uc2dc\uc904 \ud3ec\ud568"},
        { "horiz break",  "{0} \uc774 \ud589\uc740 \uac00\ub85c \ud398\uc774\uc9c0 \uad6c\ubd84 \uc55e\uc5d0 \uc788\uc74c"},
    };

    protected Object[][] getContents()
    {
        return resources;
    }
}
