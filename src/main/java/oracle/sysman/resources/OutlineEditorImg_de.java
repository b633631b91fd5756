/*
 * Maps string keys 1000 to 1005 to classpath image paths for an outline editor in the German
 * locale. getString("1004"), for example, yields the path ending in save.gif.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

 public class OutlineEditorImg_de extends ListResourceBundle implements OutlineEditorImgID
 {
    public Object[][] getContents()
    {
       return contents;
    }

    static final Object[][] contents = {
       {"1000", "/oracle/sysman/vt/outlineEditor/images/outlineEditorApp32.gif"},
       {"1001", "/oracle/sysman/vt/outlineEditor/images/outlineEditor.gif"},
       {"1002", "/oracle/sysman/vt/outlineEditor/images/print.gif"},
       {"1003", "/oracle/sysman/vt/outlineEditor/images/validate.gif"},
       {"1004", "/oracle/sysman/vt/outlineEditor/images/save.gif"},
       {"1005", "/oracle/sysman/vt/outlineEditor/images/workinprogress.gif"}
       };
}
