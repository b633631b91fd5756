/*
 * Spanish-for-Spain messages, searched before LocalStrings_es and the base table when the locale
 * is es_ES; its entries match LocalStrings_es text for text.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_es_ES extends ListResourceBundle {
  static final Object[][] contents = {
      {"invalid_dots","Puntos no válidos en la ruta de acceso."},
      {"no_app_path","No se ha podido determinar la ruta de acceso a la aplicación de la página."},
      {"no_context_path","no se ha podido determinar la ruta de acceso de contexto basada en el objeto de solicitud: requestURI: {0} pathInfo: {1}"}
  };

  public Object[][] getContents(){
    return contents;
  } 

}
