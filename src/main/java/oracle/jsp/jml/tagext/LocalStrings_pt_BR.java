/*
 * Supplies Brazilian Portuguese messages for the jml tag errors as a ListResourceBundle, which
 * ResourceBundle lookup picks for that locale by the _pt_BR class-name suffix.
 */
package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle {
   /**
    * Each row pairs a lookup key with its message; the eight keys match the zh_CN bundle's.
    */
   static final Object[][] contents = new Object[][]{{"when_outside_choose", "quando a tag deve estar dentro da tag escolhida"}, {"invalid_in_attr", "Atributo 'in' inv\u00e1lido na enumera\u00e7\u00e3o para cada"}, {"invalid_jml_type", "Tipo de jml inv\u00e1lido"}, {"io_error", "erro de E/S inesperado"}, {"otherwise_outside_choose", "caso contr\u00e1rio, a tag deve estar dentro da tag escolhida"}, {"invalid_scope", "Escopo inv\u00e1lido especificado"}, {"cant_set_value", "Erro ao definir valor para jml vari\u00e1vel"}, {"error_stylesheet", "Erro ao aplicar folha de estilo"}};

   public Object[][] getContents() {
      return contents;
   }
}
