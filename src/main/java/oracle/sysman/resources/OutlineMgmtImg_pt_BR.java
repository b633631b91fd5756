package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *
 * A ListResourceBundle that provides the image path
 * corresponding to the image ID.
 */

public class OutlineMgmtImg_pt_BR
               extends ListResourceBundle
               implements OutlineMgmtImgID
{
    public Object[][] getContents()
    {
        return contents;
    }


/**
 * Only IDs 1000 and 1001 exist here; other keys fall back to parent bundles, else
 * MissingResourceException.
 */
static final Object[][] contents =
    {
        {"1000",
         "/oracle/sysman/vt/outlineMgmt/images/outlineMgmtApp32.gif"},
        {"1001",
         "/oracle/sysman/vt/outlineMgmt/images/outlineMgmt.gif"}
    };

}
