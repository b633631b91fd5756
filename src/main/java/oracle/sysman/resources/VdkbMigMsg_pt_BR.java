package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
*  This class implements the Brazilian Portuguese resource bundle for the ResourceBundle 
*  VdkbMigMsg.
*
* <br> Identifiers for the bundle contents are specified in VdkbMigMsgID.java.
*
*/
public class VdkbMigMsg_pt_BR extends ListResourceBundle implements oracle.sysman.resources.VdkbMigMsgID
{
  /**
   * contents is the array of key/message pairs for this bundle.
   * Each entry contains two elements:
   * (a) Resource Identifier
   * (b) Resource String (translated from English)
   */
  static final Object[][] contents =
  {
      { "3000",         "Converter" }
      ,{ "3001",   "Este job converte um tablespace de gerenciado pelo dicion\u00E1rio para gerenciado localmente." }
      ,{ "3002",          "Especificar: O objeto foi explicitamente inclu\u00EDdo no plano." }
      ,{ "3003",          "Especificar" }
      ,{ "3006",            "Alterar: O objeto \u00E9 modificado por uma ou mais instru\u00E7\u00F5es ALTER e/ou tem privil\u00E9gios e atribui\u00E7\u00F5es"
         + " concedidos a ele ou revogados dele." }
      ,{ "3007",     "Eliminar-Recriar: O objeto \u00E9 eliminado e recriado devido a uma altera\u00E7\u00E3o que n\u00E3o pode ser executada"
             	+ " com uma instru\u00E7\u00E3o ALTER." }
      ,{ "3008",            "Reconstru\u00EDdo: O objeto \u00E9 reconstru\u00EDdo por uma ou mais instru\u00E7\u00F5es. (Por exemplo, reconstruindo"
        	+" um tablespace inteiro.)" }
      ,{ "3009",               "Nenhum: O objeto n\u00E3o aparece no script." }
  };

//---------------------------------------------------------------------

  /**
   * getContents() returns an array of entries in the bundle.
   * See Javadoc for ListResourceBundle, the superclass of VdkbMigMsg_pt_BR.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself. Keys "3000" to "3009" reuse the numbers in
    // VdkbRewMsg, which causes no conflict because each bundle keeps its own key map. "3004" and
    // "3005" are absent, so requests for them go to the parent bundle and throw
    // MissingResourceException if none has them. "3003" is the short label that "3002" begins
    // with.
    return contents;
  }
//---------------------------------------------------------------------

}
