package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

/**
 * This is a localized ListResourceBundle for the OLAF dialogs.  Please see the
 * default version (OLAFBundle.java) to understand the keys used in this
 * file and how it is setup.
 */

public class OLAFBundle_es_ES extends ListResourceBundle {
  
  /**
   * An array of keys and values for components of the OLAF dialogs
   */
  static final Object[][] contents = {
    {"FILECHOOSER.OPEN", "&Abrir"},
    {"FILECHOOSER.LIST", "Lista"},
    {"COMMON.OK", "Aceptar"},
    {"FILECHOOSER.FOLDER", "Crear Nueva Carpeta"},
    {"FILECHOOSER.TYPE", "Tipo"},
    {"FILECHOOSER.NAME", "Nombre"},
    {"COMMON.CANCEL", "Cancelar"},
    {"COMMON.HELP", "A&yuda"},
    {"FILECHOOSER.PREVIEW_LABEL", "Presentaci\u00f3n Preliminar:"},
    {"FILECHOOSER.SIZE", "Tama\u00f1o"},
    {"SYSTEMMENU.MAXIMIZE", "Ma&ximizar"},
    {"FILECHOOSER.DETAILS", "Detalles"},
    {"OPTIONPANE.NO", "&No"},
    {"FILECHOOSER.PREVIEW", "Presentaci\u00f3n Preliminar"},
    {"SYSTEMMENU.MINIMIZE", "Mi&nimizar"},
    {"FILECHOOSER.UP", "Subir un Nivel"},
    {"FILECHOOSER.FILES", "Arc&hivos:"},
    {"FILECHOOSER.SAVE", "&Guardar"},
    {"SYSTEMMENU.RESIZE", "&Tama\u00f1o"},
    {"FILECHOOSER.FILETYPES", "&Tipo de Archivo:"},
    {"FILECHOOSER.HOME", "Directorio Ra\u00edz"},
    {"SYSTEMMENU.CLOSE", "&Cerrar"},
    {"SYSTEMMENU.MOVE", "&Mover"},
    {"FILECHOOSER.FILENAME", "&Nombre de Archivo:"},
    {"FILECHOOSER.LOOKIN", "&Ubicaci\u00f3n:"},
    {"SYSTEMMENU.RESTORE", "&Restaurar"},
    {"OPTIONPANE.YES", "&S\u00ed"}
  };


  /**
   * Returns the contents to be used for the resource bundle.
   * 
   * @return Object[][] - all string keys and values.
   */

  public Object[][] getContents() {
    // Returns the shared array itself, not a copy. These rows are identical to OLAFBundle_es row
    // for row. Because every key is present, the parent bundles are never consulted for this
    // locale. A change made only in OLAFBundle_es will therefore not appear here and must be
    // copied.
    return contents;
  }
  
}
