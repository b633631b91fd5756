/*
 * Italian grid view strings returned by getContents with the base bundle's keys; with
 * java.text.MessageFormat, each doubled apostrophe becomes a single one and {0} stays an argument
 * slot.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public
class GridViewBundle_it extends ListResourceBundle
{
    static final Object[][] resources = {
        { "#.00", "#.00"},
        { "Graphic Image",  "{0} contiene un''immagine grafica"},
        { "Bar 1",  "{0} e barra del grafico"},
        { "Bar 2",  "{0} contiene la barra del grafico"},
        { "horiz break",  "{0} Questa riga \u00e8 seguita da un''interruzione di pagina orizzontale"},
    };

    protected Object[][] getContents()
    {
        return resources;
    }
}
