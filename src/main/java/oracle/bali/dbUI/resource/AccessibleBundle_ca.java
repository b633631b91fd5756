/*
 * Supplies Catalan text for the same accessibility keys that AccessibleBundle defines, as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class through its _ca suffix when the
 * requested locale's language is Catalan, for example new Locale("ca"). Any key missing here is
 * looked up in the parent base bundle instead. For instance, getString("VIEWBUILDER.LESS") returns
 * "inferior a" from this table, and a key absent from it would return the English value.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only by its fully qualified name, base name plus _ca, so it must keep
 * both that name and this package.
 */
public class AccessibleBundle_ca extends ListResourceBundle {

   /**
    * Hands the shared static table to the base class, which indexes it by key on the first lookup.
    */
   public Object[][] getContents() { 
      return contents; 
   }
   static final Object[][] contents = {
      {"PERFORM_NOT", "Realitzar boole\u00E0 NOT"},
      {"REMOVE_NOT", "Suprimir la condici\u00F3 NOT"},
      {"CREATE_OR", "Crear una nova condici\u00F3 OR"},
      {"REMOVE_OR", "Suprimir la condici\u00F3 OR"},
      {"CREATE_AND", "Crear una nova condici\u00F3 AND"},
      {"REMOVE_AND", "Suprimir la condici\u00F3 AND"},
      {"CHANGE_TO_OR", "Canviar la condici\u00F3 AND a una condici\u00F3 OR"},
      {"CHANGE_TO_AND", "Canviar la condici\u00F3 OR a una condici\u00F3 AND"},
      {"ADD_CONSTRAINT", "Afegir nova condici\u00F3"},
      {"DELETE", "Eliminar condici\u00F3"},
      {"SCHEMA_VIEWER_NAME", "Explorar base de dades"},
      {"VIEWBUILDER_CANVAS_NAME", "Tela ViewBuilder"},
      {"TOGGLE_MINIMIZE", "Commutar Minimitzaci\u00F3"},
      {"TOGGLE_EXPANDED", "Canvi expandit"},
      {"TOGGLE_SELECT", "Commutar Selecci\u00F3"},
      {"SIMPLIFY", "Simplificar disseny de condici\u00F3"},
      {"ROOT", "Component arrel"},
      {"CLOSE_COMPONENT", "Tancar component"},

      {"SCHEMAVIEWER.COLUMN", "columna"},
      {"SCHEMAVIEWER.TABLE", "taula"},
      {"SCHEMAVIEWER.SCHEMA", "esquema"},
      {"SCHEMAVIEWER.DATABASE", "base de dades"},
      {"TABLECOMPONENT.COLUMN_NAME", "columna de noms de columna"},
      {"TABLECOMPONENT.PRIMARY_KEY", "columna de clau prim\u00E0ria"}, 
      {"TABLECOMPONENT.UNIQUE_KEY", "columna de claus \u00FAniques"},
      {"TABLECOMPONENT.S_P_U", "{0} \u00E9s seleccionat \u00E9s una clau prim\u00E0ria \u00E9s una clau \u00FAnica el tipus \u00E9s {1}"},
      {"TABLECOMPONENT.S_U", "{0} \u00E9s seleccionat \u00E9s una clau \u00FAnica el tipus \u00E9s {1}"},
      {"TABLECOMPONENT.S_P", "{0} \u00E9s seleccionat \u00E9s una clau prim\u00E0ria el tipus \u00E9s {1}"},
      {"TABLECOMPONENT.S", "{0} \u00E9s seleccionat el tipus \u00E9s {1}"},
      {"TABLECOMPONENT.P_U", "{0} \u00E9s una clau prim\u00E0ria el tipus \u00E9s {1}"},
      {"TABLECOMPONENT.P", "{0} \u00E9s una clau prim\u00E0ria el tipus \u00E9s {1}"},
      {"TABLECOMPONENT.U", "{0} \u00E9s una clau \u00FAnica el tipus \u00E9s {1}"},
      {"TABLECOMPONENT.NONE", "{0} el tipus \u00E9s {1}"},
      {"TABLECOMPONENT.ALL_COLUMNS", "totes les columnes est\u00E1n seleccionades"},
      {"TABLECOMPONENT.NOT_ALL_COLUMNS", "totes les columnes no est\u00E1n seleccionades"},
      {"TABLECOMPONENT.COLUMN_NAME_DESC", "premeu espai per classificar segons el nom de columna"},
      {"TABLECOMPONENT.PRIMARY_KEY_DESC", "premeu espai per classificar segons la clau prim\u00E0ria"},
      {"TABLECOMPONENT.UNIQUE_KEY_DESC", "premeu espai per classificar segons la clau \u00FAnica"},
      {"TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "premeu espai per seleccionar totes les columnes"},
      {"TABLECOMPONENT.ALL_COLUMNS_DESC", "premeu espai per deseleccionar totes les columnes"},
      {"VIEWBUILDER.NOT_EQUAL", "no igual a"},
      {"VIEWBUILDER.EQUAL", "igual a"},
      {"VIEWBUILDER.GREATEREQUAL", "superior o igual a"},
      {"VIEWBUILDER.LESSEQUAL", "inferior o igual a"},
      {"VIEWBUILDER.GREATER", "superior a"},
      {"VIEWBUILDER.LESS", "inferior a"}

   };
}
