/*
 * Base messages for the bundle that JspUtil loads by this class name; locale tables named
 * LocalStrings_ fall back here for keys they lack.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle {
  /**
   * {0} and {1} are MessageFormat argument slots.
   */
  static final Object[][] contents = {
      {"invalid_dots","Invalide dots present in the path."},
      {"no_app_path","Unable to determine page's application path."},
      {"no_context_path","cannot determine the context path based on the request object: requestURI: {0} pathInfo: {1}"}
  };

  public Object[][] getContents(){
    return contents;
  } 

}
