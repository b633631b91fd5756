/*
 * Maps the single key "1000" onto one outline image path for the zh_CN locale, returned through
 * getContents for ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVtoImg_zh_CN extends ListResourceBundle
                               implements OutlineVtoImgID
{

    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {

        {"1000", "/oracle/sysman/vto/outline/images/outline.gif"}

    };

}
