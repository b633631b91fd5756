package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
*  This class implements the Brazilian Portuguese resource bundle for the ResourceBundle 
*  VdkbRewMsg.
*
* <br> Identifiers for the bundle contents are specified in VdkbRewMsgID.java.
*
*/
public class VdkbRewMsg_pt_BR extends ListResourceBundle implements oracle.sysman.resources.VdkbRewMsgID
{
  /**
   * contents is the array of key/message pairs for this bundle.
   * Each entry contains two elements:
   * (a) Resource Identifier
   * (b) Resource String (translated from English)
   */
  static final Object[][] contents =
  {
      { "3000",             "Reorganizar" }
      ,{ "3001",          "Este job executa a reorganiza\u00E7\u00E3o de objetos do banco de dados." }
      ,{ "3002",                  "Especificar: O objeto foi explicitamente inclu\u00EDdo no plano." }
      ,{ "3003",                  "Especificar" }
      ,{ "3006",                    "ALTER: O objeto foi modificado por uma ou mais instru\u00E7\u00F5es ALTER e/ou foram concedidos privil\u00E9gios e atribui\u00E7\u00F5es"
         + " a ele ou revogados dele." }
     ,{ "3007",             "Eliminar-Recriar: O objeto \u00E9 eliminado e recriado devido a uma altera\u00E7\u00E3o que n\u00E3o pode ser executada"
         + " com uma instru\u00E7\u00E3o ALTER." }
     ,{ "3008",                    "Reconstru\u00EDdo: O objeto \u00E9 reconstru\u00EDdo por uma ou mais instru\u00E7\u00F5es. (Por exemplo, reconstruir todo o"
          + " tablespace.)" }
     ,{ "3009",                       "NONE: O objeto n\u00E3o aparece no script." }
  };

//---------------------------------------------------------------------

  /**
   * getContents() returns an array of entries in the bundle.
   * See Javadoc for ListResourceBundle, the superclass of VdkbRewMsg_pt_BR.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself. It uses the same key numbers as VdkbMigMsg with
    // separate text, so editing one bundle leaves the other unchanged. Here "3006" and "3009"
    // begin with the labels ALTER and NONE, while VdkbMigMsg uses Portuguese labels. Each string
    // joined with + becomes one constant, so the leading space of the second part is the word
    // break.
    return contents;
  }
//---------------------------------------------------------------------

}
