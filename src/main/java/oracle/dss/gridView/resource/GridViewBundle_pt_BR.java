/*
 * Brazilian Portuguese strings, matched by the pt_BR suffix; getContents returns the static table
 * with the base bundle's keys, accented letters as Unicode escapes and a leading {0} slot.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public
class GridViewBundle_pt_BR extends ListResourceBundle
{
    static final Object[][] resources = {
        { "#.00", "#.00"},
        { "Graphic Image",  "{0} cont\u00e9m Imagem Gr\u00e1fica"},
        { "Bar 1",  "{0} e Barra gr\u00e1fica"},
        { "Bar 2",  "{0} cont\u00e9m Barra gr\u00e1fica"},
        { "horiz break",  "{0} Esta linha \u00e9 seguida de uma quebra de p\u00e1gina horizontal"},
    };

    protected Object[][] getContents()
    {
        return resources;
    }
}
