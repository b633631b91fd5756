/*
 * tr-locale message for exception key 999, a pattern whose {0} slot takes one argument.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSExceptionRsrcBundle_tr extends ListResourceBundle {

  public Object[][] getContents(){
    return contents;
  }
  
  static final Object[][] contents = {
    {"999", "Dahili \u0130stisnalar: {0}"}
  };
}
