/*
 * Maps numeric string image IDs to classpath image paths, found through ResourceBundle lookup for
 * the pt_BR locale suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *
 * A ListResourceBundle that provides the image path
 * corresponding to the image ID.
 */

public class OutlineEditorImg_pt_BR
               extends ListResourceBundle
               implements OutlineEditorImgID
{
    /**
     * ListResourceBundle calls this to build its key lookup, so it returns the shared static array
     * directly.
     */
    public Object[][] getContents()
    {
        return contents;
    }


/**
 * Each row is a {key, path} pair, and a lookup such as getString("1002") yields the print image
 * path.
 */
static final Object[][] contents =
    {
        {"1000",
         "/oracle/sysman/vt/outlineEditor/images/outlineEditorApp32.gif"},
        {"1001",
         "/oracle/sysman/vt/outlineEditor/images/outlineEditor.gif"},
        {"1002",
         "/oracle/sysman/vt/outlineEditor/images/print.gif"},
        {"1003",
         "/oracle/sysman/vt/outlineEditor/images/validate.gif"},
        {"1004",
         "/oracle/sysman/vt/outlineEditor/images/save.gif"},
        {"1005",
         "/oracle/sysman/vt/outlineEditor/images/workinprogress.gif"}
    };

}
