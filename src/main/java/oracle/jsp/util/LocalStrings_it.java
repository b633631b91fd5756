/*
 * Italian messages, keyed like the base table.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_it extends ListResourceBundle {
  /**
   * Only no_context_path, meant for MessageFormat, doubles its apostrophe; no_app_path goes out
   * through getString unformatted and so uses one.
   */
  static final Object[][] contents = {
      {"invalid_dots","Punti non validi presenti nel percorso."},
      {"no_app_path","Impossibile determinare il percorso dell'applicazione della pagina."},
      {"no_context_path","impossibile determinare il percorso del contesto in base all''oggetto della richiesta: requestURI: {0} pathInfo: {1}"}
  };

  public Object[][] getContents(){
    return contents;
  } 

}
