/*
 * Supplies French-locale image paths for outline management under numeric string keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineMgmtImg_fr extends ListResourceBundle implements OutlineMgmtImgID
{
  public Object[][] getContents() 
  {
      // Returns the static array; the trailing comma after its last row adds no entry.
      return contents;
  }


  /**
   * Localized contents.
   *
   */
  
  static final Object[][] contents =
  {
    { "1000", "/oracle/sysman/vt/outlineMgmt/images/outlineMgmtApp32.gif"},
    { "1001", "/oracle/sysman/vt/outlineMgmt/images/outlineMgmt.gif"},
   
  };

}
