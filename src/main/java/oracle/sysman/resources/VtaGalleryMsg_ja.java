/*
 * Japanese resource bundle supplying two messages to ListResourceBundle lookups.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtaGalleryMsg_ja extends ListResourceBundle implements VtaGalleryMsgID
{
  public Object[][] getContents()
  { 
    return contents;
  }

  static final Object[][] contents = {
    {"2000" , "{0}は、確保されている名前です。"},
    {"3000" , "イベント・ティッカー"},
  };
}
