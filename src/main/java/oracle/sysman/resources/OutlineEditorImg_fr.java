/*
 * Supplies French-locale image paths for the outline editor. Each numeric string key maps to a
 * classpath-style GIF path, and ResourceBundle.getBundle selects this class for French through its
 * _fr suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineEditorImg_fr extends ListResourceBundle implements OutlineEditorImgID 
{
  public Object[][] getContents() 
  {
      // Returns the static array itself; ListResourceBundle copies its pairs into a lookup map on
      // first use.
      return contents;
  }

  /**
   * Localized contents.
   *
   */
  
  static final Object[][] contents =
  {
    { "1000", "/oracle/sysman/vt/outlineEditor/images/outlineEditorApp32.gif"},
    { "1001", "/oracle/sysman/vt/outlineEditor/images/outlineEditor.gif"},
    { "1002","/oracle/sysman/vt/outlineEditor/images/print.gif"},
    { "1003","/oracle/sysman/vt/outlineEditor/images/validate.gif"},
    { "1004", "/oracle/sysman/vt/outlineEditor/images/save.gif"},
    { "1005", "/oracle/sysman/vt/outlineEditor/images/workinprogress.gif"}
            };
}
