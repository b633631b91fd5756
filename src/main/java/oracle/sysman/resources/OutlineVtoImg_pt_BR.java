/*
 * Maps the single image key "1000" to the path of the outline icon for the pt_BR locale; the
 * trailing comma adds no entry.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// Icons used within the applications jar file

public class OutlineVtoImg_pt_BR extends ListResourceBundle implements OutlineVtoImgID
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object [][] contents = {

        {"1000",        "/oracle/sysman/vto/outline/images/outline.gif"},

    };

}
