/*
 * Provides the Spanish (Spain) texts for three connection server errors as a list resource bundle,
 * keyed by the numeric string codes declared here.
 */
package oracle.dss.connection.server.resource;

import java.util.ListResourceBundle;

public class ConnectionServerBundle_es_ES extends ListResourceBundle {

  public static final String EXC_INSTANTIATION = "16400";
  public static final String EXC_ILLEAGAL_ACCESS = "16401";
  public static final String EXC_DRIVER_NOT_FOUND = "16402";

  /**
   * Accented letters are written as Unicode escapes, so the texts compile the same under any
   * source file encoding.
   */
  static final Object[][] sMessages =
  {
   {EXC_INSTANTIATION, "No se puede instanciar el controlador de conexi\u00f3n"},
   {EXC_ILLEAGAL_ACCESS, "Acceso no v\u00e1lido al controlador de conexi\u00f3n"},
   {EXC_DRIVER_NOT_FOUND, "No se ha encontrado el controlador de conexi\u00f3n"}
  };

  protected Object[][] getContents() {
    return sMessages;
  }

}
