/*
 * Brazilian Portuguese messages, searched for the pt_BR locale before any pt bundle and the base
 * table; its keys match the base LocalStrings table.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle {
  static final Object[][] contents = {
      {"invalid_dots","Pontos inválidos presentes no caminho."},
      {"no_app_path","Não é possível determinar o caminho da aplicação da página."},
      {"no_context_path","não é possível determinar o caminho do contexto com base no objeto da solicitação: requestURI {0} pathInfo: {1}"}
  };

  public Object[][] getContents(){
    return contents;
  } 

}
