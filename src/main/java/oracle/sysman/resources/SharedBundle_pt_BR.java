/*
 * Supplies Brazilian Portuguese labels for shared UI words such as OK, Delete, New and the
 * available/selected table and column lists, as a key-to-text table. ResourceBundle.getBundle
 * picks this class for the pt_BR locale by its name suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class SharedBundle_pt_BR extends ListResourceBundle
{
  public Object[][] getContents()
  {
        return contents;
  }

  /**
   * Several values keep an ampersand inside the word, for example "De&letar" and "No&vo", exactly
   * as written. "ADD" and "ADD..." are separate keys, with and without the trailing ellipsis.
   */
  static final Object[][] contents = 
  {
    { "OK",                  "OK"} ,  

    { "AVAILABLE_TABLES",    "Tabelas Dispon\u00EDveis"} ,
    { "AVAILABLE_COLUMNS",   "Colunas Dispon\u00EDveis"} ,
    { "DELETE",              "De&letar"} ,
    { "SELECTED_TABLES",     "Tabelas Selecionadas"} ,
    { "UNTITLED",            "Sem t\u00EDtulo"} ,
    { "SELECTED_COLUMNS",    "Colunas Selecionadas"} ,
    { "NEW",                 "No&vo"} ,
    { "ADD",                 "Adicionar"} ,
    { "REMOVE",              "Remo&ver"} ,
    { "EDIT",                "Editar..."} ,

    { "ADD...",              "Adicionar..."}
  };
}
