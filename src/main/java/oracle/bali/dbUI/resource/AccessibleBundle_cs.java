/*
 * Supplies Czech text for the accessibility keys defined by AccessibleBundle, as a
 * ListResourceBundle. ResourceBundle.getBundle selects this class through its _cs suffix for a
 * locale whose language is Czech, such as new Locale("cs"). The base bundle becomes its parent, so
 * any key left out of this table resolves to the English value. For example,
 * getString("SCHEMAVIEWER.COLUMN") returns "sloupec" from here.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus _cs, in this package, because getBundle builds that
 * name from the locale and loads the class by it.
 */
public class AccessibleBundle_cs extends ListResourceBundle {

   /**
    * The base class calls this lazily, on the first key lookup or key enumeration, and turns the
    * rows into its key map.
    */
   public Object[][] getContents() { 
      return contents; 
   }
   static final Object[][] contents = {
      {"PERFORM_NOT", "Prove\u010Fte logickou operaci NOT"},
      {"REMOVE_NOT", "Odstranit podm\u00EDnku NOT"},
      {"CREATE_OR", "Vytvo\u0159it novou podm\u00EDnku OR"},
      {"REMOVE_OR", "Odstranit podm\u00EDnku OR"},
      {"CREATE_AND", "Vytvo\u0159it novou podm\u00EDnku AND"},
      {"REMOVE_AND", "Odstranit podm\u00EDnku AND"},
      {"CHANGE_TO_OR", "Zm\u011Bnit podm\u00EDnku AND na podm\u00EDnku OR"},
      {"CHANGE_TO_AND", "Zm\u011Bnit podm\u00EDnku OR na podm\u00EDnku AND"},
      {"ADD_CONSTRAINT", "P\u0159idejte novou podm\u00EDnku"},
      {"DELETE", "Odstranit podm\u00EDnku"},
      {"SCHEMA_VIEWER_NAME", "Prozkoumat datab\u00E1zi"},
      {"VIEWBUILDER_CANVAS_NAME", "Plocha ViewBuilder"},
      {"TOGGLE_MINIMIZE", "P\u0159epnout minimalizovan\u00E9"},
      {"TOGGLE_EXPANDED", "Roz\u0161\u00ED\u0159en\u00E9 p\u0159ep\u00EDn\u00E1n\u00ED"},
      {"TOGGLE_SELECT", "P\u0159epnout vybran\u00E9"},
      {"SIMPLIFY", "Zjednodu\u0161te uspo\u0159\u00E1d\u00E1n\u00ED podm\u00EDnek"},
      {"ROOT", "Ko\u0159enov\u00E1 komponenta"},
      {"CLOSE_COMPONENT", "Zav\u0159\u00EDt komponentu"},

      {"SCHEMAVIEWER.COLUMN", "sloupec"},
      {"SCHEMAVIEWER.TABLE", "tabulka"},
      {"SCHEMAVIEWER.SCHEMA", "sch\u00E9ma"},
      {"SCHEMAVIEWER.DATABASE", "datab\u00E1ze"},
      {"TABLECOMPONENT.COLUMN_NAME", "sloupec n\u00E1zv\u016F sloupc\u016F"},
      {"TABLECOMPONENT.PRIMARY_KEY", "sloupec prim\u00E1rn\u00EDch kl\u00ED\u010D\u016F"}, 
      {"TABLECOMPONENT.UNIQUE_KEY", "sloupec jedine\u010Dn\u00FDch kl\u00ED\u010D\u016F"},
      {"TABLECOMPONENT.S_P_U", "{0} je vybr\u00E1no je prim\u00E1rn\u00ED kl\u00ED\u010D je typ jedine\u010Dn\u00E9ho kl\u00ED\u010De je  {1}"},
      {"TABLECOMPONENT.S_U", "{0} je vybr\u00E1no je typ jedine\u010Dn\u00E9ho kl\u00ED\u010De je {1}"},
      {"TABLECOMPONENT.S_P", "{0} je vybr\u00E1no je typ prim\u00E1rn\u00EDho kl\u00ED\u010De je {1}"},
      {"TABLECOMPONENT.S", "{0} je vybran\u00FD typ je {1}"},
      {"TABLECOMPONENT.P_U", "{0} je typ prim\u00E1rn\u00EDho kl\u00ED\u010De je {1}"},
      {"TABLECOMPONENT.P", "{0} je typ prim\u00E1rn\u00EDho kl\u00ED\u010De je {1}"},
      {"TABLECOMPONENT.U", "{0} je typ jedine\u010Dn\u00E9ho kl\u00ED\u010De je {1}"},
      {"TABLECOMPONENT.NONE", "{0} typ je {1}"},
      {"TABLECOMPONENT.ALL_COLUMNS", "jsou vybr\u00E1ny v\u0161echny sloupce"},
      {"TABLECOMPONENT.NOT_ALL_COLUMNS", "nejsou vybr\u00E1ny v\u0161echny sloupce"},
      {"TABLECOMPONENT.COLUMN_NAME_DESC", "stisknut\u00EDm mezery provedete t\u0159\u00EDd\u011Bn\u00ED podle n\u00E1zvu sloupce"},
      {"TABLECOMPONENT.PRIMARY_KEY_DESC", "stisknut\u00EDm mezery provedete t\u0159\u00EDd\u011Bn\u00ED podle prim\u00E1rn\u00EDho kl\u00ED\u010De"},
      {"TABLECOMPONENT.UNIQUE_KEY_DESC", "stisknut\u00EDm mezery provedete t\u0159\u00EDd\u011Bn\u00ED podle jedine\u010Dn\u00E9ho kl\u00ED\u010De"},
      {"TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "stisknut\u00EDm mezery vyberete v\u0161echny sloupce"},
      {"TABLECOMPONENT.ALL_COLUMNS_DESC", "stisknut\u00EDm mezery odstran\u00EDte vybr\u00E1n\u00ED v\u0161ech sloupc\u016F"},
      {"VIEWBUILDER.NOT_EQUAL", "nen\u00ED rovno"},
      {"VIEWBUILDER.EQUAL", "je rovno"},
      {"VIEWBUILDER.GREATEREQUAL", "v\u011Bt\u0161\u00ED nebo rovno"},
      {"VIEWBUILDER.LESSEQUAL", "men\u0161\u00ED nebo rovno"},
      {"VIEWBUILDER.GREATER", "v\u011Bt\u0161\u00ED ne\u017E"},
      {"VIEWBUILDER.LESS", "men\u0161\u00ED ne\u017E"}

   };
}
