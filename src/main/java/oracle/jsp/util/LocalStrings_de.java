/*
 * German messages that ResourceBundle.getBundle picks for German locales, keyed exactly like the
 * base LocalStrings table so lookups by key stay interchangeable.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle {
  static final Object[][] contents = {
      {"invalid_dots","Ungültige Punkte im Pfad."},
      {"no_app_path","Anwendungspfad der Seite kann nicht bestimmt werden."},
      {"no_context_path","Kontextpfad basierend auf Anforderungsobjekt kann nicht bestimmt werden: requestURI: {0} pathInfo: {1}"}
  };

  public Object[][] getContents(){
    return contents;
  } 

}
