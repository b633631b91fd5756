/*
 * Spanish labels for the layout UI, which ResourceBundle picks for the es_ES locale; a key missing
 * here falls back through the parent chain to the default bundle.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class contains the resource names as keys and resources as values
 * for internationalization (i18n) of its Spanish resources.
 */
public class UtilGUIBundle_es_ES extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this on first lookup and caches the key map it builds.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Each row pairs an unchanged key with Spanish text; "{0}" is kept wherever the default value
   * has it, and "&" sets the mnemonic letter.
   */
  final static  Object[][] resources = {

    {"Insert", "&Insertar"},
    {"Insert-S","In&sertar"},
    {"Insert-R","Inse&rtar"},
    {"ellipses", "{0}..."},
    {"Orientation","Orientación"},
    {"Automatic","Automática"},
    {"Show Page Items","Mostrar Elementos de &Página"},
    {"Page items:", "Elementos de Pág&ina:"},
    {"Move to","Mover a {0}"},
    {"Move in","Mover en {0}"},
    {"Swap with","Intercambiar con"},
    {"Hide","Ocultar"},
    {"Page","&Página"},
    {"Before", "Antes de {0}"},
    {"Last", "Último"},
    {"crosstabLayoutDesc", "Para cambiar el diseño de los elementos de la hoja de trabajo, haga clic y arrastre los elementos hasta la posición deseada."},
    {"Row", "Fila"},
    {"Column", "Columna"},
    {"Measures", "Medidas"},
    {"Hide Duplicate Rows", "Ocultar Filas &Duplicadas"},
  };
}
