/*
 * Maps key 1000 to an outline image path for German locales through a one-row ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVtoImg_de extends ListResourceBundle
    implements OutlineVtoImgID
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        { "1000", "/oracle/sysman/vto/outline/images/outline.gif"},
    };
}
