/*
 * Supplies the Spanish texts for the Spain locale as a ListResourceBundle, holding the same key
 * and text pairs as DBUIBundle_es. For a lookup in locale es_ES, ResourceBundle.getBundle tries
 * this class before DBUIBundle_es. That makes DBUIBundle_es the parent consulted only for keys
 * this table lacks. Because the two tables match key for key, a text changed in only one of them
 * makes Spain show different wording from other Spanish-language locales. The base class loads
 * contents through getContents once, on the first lookup.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Keeps the same rules as the other tables: a String key and a non-null value per row. Slotted
 * texts such as VIEWBUILDER.DELETE_LINK, "Suprimir enlace de {0} a", must keep their numbered
 * slots. A null entry makes ListResourceBundle throw NullPointerException when the table is
 * loaded.
 */
public class DBUIBundle_es_ES extends ListResourceBundle {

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
    // Returns the shared static contents array directly rather than a copy. ListResourceBundle
    // reads it when it first builds its lookup map. For example, a request for HEADER.DESCEND is
    // then answered from that map with "Descendente" without asking the parent bundle. A key
    // absent from this array is passed on to the es parent, and from there up the rest of the
    // chain.
    return contents;
  }
}
