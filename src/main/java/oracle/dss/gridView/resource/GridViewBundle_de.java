/*
 * German grid view strings, which ResourceBundle picks for the de language; getContents returns
 * the static table with the base bundle's keys and umlauts written as Unicode escapes.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public
class GridViewBundle_de extends ListResourceBundle
{
    static final Object[][] resources = {
        { "#.00", "#.00"},
        { "Graphic Image",  "{0} enth\u00e4lt Grafik-Image"},
        { "Bar 1",  "{0} und Grafikleiste"},
        { "Bar 2",  "{0} enth\u00e4lt Grafikleiste"},
        { "horiz break",  "{0} Dieser Zeile folgt ein horizontaler Seitenumbruch."},
    };

    protected Object[][] getContents()
    {
        return resources;
    }
}
