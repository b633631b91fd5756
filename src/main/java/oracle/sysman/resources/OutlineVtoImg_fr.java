/*
 * Maps key 1000 to the path of a GIF image for the French locale; the value is an absolute
 * resource path, not image data, so the caller must load the image itself.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVtoImg_fr extends ListResourceBundle implements OutlineVtoImgID
{

    // ************************************************************
    // STATIC DATA MEMBERS

    static final Object[][] contents =
    {
        { "1000", "/oracle/sysman/vto/outline/images/outline.gif" },
    };


    // ************************************************************
    // CONSTRUCTOR

    public OutlineVtoImg_fr()
    {
        super();
    }

    // ************************************************************
    // SUPPORTED PUBLIC METHODS

    public Object[][] getContents()
    {
        return contents;
    }

}
