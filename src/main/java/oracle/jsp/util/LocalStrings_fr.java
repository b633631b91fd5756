/*
 * French messages, keyed like the base table.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_fr extends ListResourceBundle {
  /**
   * In no_context_path the doubled apostrophe is MessageFormat escaping and prints once;
   * no_app_path keeps a single one because getString returns it unformatted.
   */
  static final Object[][] contents = {
      {"invalid_dots","Des points non valides sont présents dans le chemin."},
      {"no_app_path","Impossible de déterminer le chemin d'application de la page."},
      {"no_context_path","impossible de déterminer le chemin de contexte en fonction de l''objet de la demande : URI de la demande : {0} Infos sur le chemin : {1}"}
  };

  public Object[][] getContents(){
    return contents;
  } 

}
