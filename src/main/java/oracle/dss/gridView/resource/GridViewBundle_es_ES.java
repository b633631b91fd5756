/*
 * Spanish strings for Spain, matched by the es_ES language and country suffix; getContents returns
 * the static table, with the same keys and {0} slots as the base bundle.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public
class GridViewBundle_es_ES extends ListResourceBundle
{
    static final Object[][] resources = {
        { "#.00", "#.00"},
        { "Graphic Image",  "{0} contiene imagen gr\u00e1fica"},
        { "Bar 1",  "{0} y barra gr\u00e1fica"},
        { "Bar 2",  "{0} contiene barra gr\u00e1fica"},
        { "horiz break",  "{0} Esta fila va seguida de un salto de p\u00e1gina horizontal"},
    };

    protected Object[][] getContents()
    {
        return resources;
    }
}
