/*
 * Maps keys "1000" to "1005" onto image paths for the zh_CN locale; ListResourceBundle reads
 * getContents and returns each path by key through getString or getObject.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineEditorImg_zh_CN extends ListResourceBundle
                               implements OutlineEditorImgID
{

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows pair a key with a path string, not a loaded image.
     */
    static final Object[][] contents =
    {

        {"1000", "/oracle/sysman/vt/outlineEditor/images/outlineEditorApp32.gif"},
        {"1001", "/oracle/sysman/vt/outlineEditor/images/outlineEditor.gif"},
        {"1002", "/oracle/sysman/vt/outlineEditor/images/print.gif"},
        {"1003", "/oracle/sysman/vt/outlineEditor/images/validate.gif"},
        {"1004", "/oracle/sysman/vt/outlineEditor/images/save.gif"},
        {"1005", "/oracle/sysman/vt/outlineEditor/images/workinprogress.gif"},

    };

}
