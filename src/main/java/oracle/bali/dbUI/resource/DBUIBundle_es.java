/*
 * Supplies the Spanish user-interface texts as a ListResourceBundle: the static contents table
 * maps String keys to display texts, and getContents passes that table to the base class. The base
 * class reads it once, on the first lookup, and serves later getString or getObject calls from the
 * resulting map. A key missing here falls through to whatever parent bundle the ResourceBundle
 * lookup chain supplies. If there is no such parent, MissingResourceException is thrown. The key
 * names are shared with the other locale tables in this package, so each table must keep them
 * spelled identically.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Keys are plain Strings and values are Strings. Some values, such as HEADER.MENU_STRING and
 * VIEWBUILDER.LINK_TO, contain numbered slots like {0}. A translation has to keep every slot its
 * text carries, or an argument supplied for it has nowhere to appear. A null key or value makes
 * ListResourceBundle throw NullPointerException when it loads the table.
 */
public class DBUIBundle_es extends ListResourceBundle {

  // ************************** Class Members **************************

  static final Object[][] contents = {

                                      {"CONSTRAINTBUILDER", "Crear Cláusula &Where"},
                                      {"REMOVE_OR", "Eliminar OR"},
                                      {"OK", "Aceptar"},
                                      {"TEXT_ENDS_WITH", "termina en"},
                                      {"COLUMNCOMPONENT", "Editar &Atributos"},
                                      {"RESULTS", "Ver &Resultados"},
                                      {"ACTIVATE", "Activar Filtro"},
                                      {"GREATER_OR_EQUAL", ">="},
                                      {"DISPLAYNAME", "Nombre Mostrado"},
                                      {"REMOVE_AND", "Eliminar AND"},
                                      {"BETWEEN", "Entre"},
                                      {"VIEWBUILDER", "Seleccionar &Columnas"},
                                      {"TABLENAME", "Nombre de la Tabla"},
                                      {"LESS", "<"},
                                      {"WIDTH", "Ancho"},
                                      {"EXPAND", "Ampliar"},
                                      {"HEADER.SORT", "Ordenar"},
                                      {"CREATE_OR", "Insertar OR"},
                                      {"TEXT_DOES_NOT_CONTAIN", "no contiene"},
                                      {"NAME", "Nombre"},
                                      {"CREATE_NOT", "Realizar NOT"},
                                      {"HEADER.MENU_STRING", "Filtrar por {0}..."},
                                      {"NOT_EQUAL", "≠"},
                                      {"CHANGE_TO_OR", "Cambiar a OR"},
                                      {"TEXT_CONTAINS", "contiene"},
                                      {"IS_NOT_NULL", "Is NOT NULL"},
                                      {"HEADER.ASCEND", "Ascendente"},
                                      {"CANCEL", "Cancelar"},
                                      {"DATATYPE", "Tipo de Dato"},
                                      {"EQUAL", "="},
                                      {"CREATE_AND", "Insertar AND"},
                                      {"NOT_BETWEEN", "NO Entre"},
                                      {"FILTER", "Filtro:"},
                                      {"VIEWBUILDER.DELETE_OUTER_JOIN", "Eliminar unión externa de {0} a"},
                                      {"HIDE_RELATED_TABLES", "Ocultar Tablas Relacionadas"},
                                      {"VIEWBUILDER.CREATE_OUTER_JOIN", "Crear unión externa de {0} a"},
                                      {"DEFAULTVALUE", "Valor por Defecto"},
                                      {"QUERYBUILDER.TABLE_ALIAS", "{0} como {1}"},
                                      {"TEXT_DOES_NOT_END_WITH", "no termina en"},
                                      {"VISIBLE", "Es Visible"},
                                      {"SQL", "Mostrar S&QL"},
                                      {"VIEWBUILDER.LINK_TO", "Enlazar {0} a"},
                                      {"SHOW_RELATED_TABLES", "Mostrar Tablas Relacionadas"},
                                      {"NULLALLOWED", "Permite Nulo"},
                                      {"IS_NULL", "Is NULL"},
                                      {"CHANGE_TO_AND", "Cambiar a AND"},
                                      {"VIEWBUILDER.DELETE_LINK", "Suprimir enlace de {0} a"},
                                      {"GREATER", ">"},
                                      {"DELETE", "Suprimir"},
                                      {"TEXT_DOES_NOT_START_WITH", "no empieza por"},
                                      {"COLLAPSE", "Reducir"},
                                      {"ACTIVE", "Filtro Activo"},
                                      {"LESS_OR_EQUAL", "<="},
                                      {"AND", "y"},
                                      {"ADD_CONSTRAINT", "Agregar Condición"},
                                      {"OPTIONS", "&Opciones"},
                                      {"TEXT_STARTS_WITH", "empieza por"},
                                      {"SIMPLIFY", "Simplificar"},

                                      {"HEADER.DESCEND", "Descendente"}
                                     }; // End contents
  // ************************** Class Methods **************************
  public Object[][] getContents() {
    // Hands back the one static contents array itself on each call, so its rows are shared rather
    // than copied. As an example of a slotted text, QUERYBUILDER.TABLE_ALIAS maps to "{0} como
    // {1}". Formatted in java.text.MessageFormat style with the arguments EMP and E, it would read
    // "EMP como E". Unlike the Greek and Finnish tables, this one ends its last pair without a
    // trailing comma; either form is legal Java.
    return contents;
  }
}
