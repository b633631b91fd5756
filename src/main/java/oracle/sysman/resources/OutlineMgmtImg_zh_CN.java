/*
 * Maps keys "1000" and "1001" onto two image paths for the zh_CN locale, served by
 * ListResourceBundle through getContents and key lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineMgmtImg_zh_CN extends ListResourceBundle
                               implements OutlineMgmtImgID
{

    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {

        {"1000", "/oracle/sysman/vt/outlineMgmt/images/outlineMgmtApp32.gif"},
        {"1001", "/oracle/sysman/vt/outlineMgmt/images/outlineMgmt.gif"},

    };

}
