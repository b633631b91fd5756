package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
* This class implements the Brazilian Portuguese resource bundle for the ResourceBundle
* VbzuMsg.
*
* <br> Identifiers for the bundle contents are specified in VbzuMsgID.java.
*
*/
public class VbzuMsg_pt_BR extends ListResourceBundle implements oracle.sysman.resources.VbzuMsgID
{
  /**
  * contents is the array of key/message pairs for this bundle.
  * Each entry contains two elements:
  * (a) Resource Identifier
  * (b) Resource String (translated from English)
  */
  static final Object[][] contents =
  {
      { "1001","Tentativa de inserir uma entrada n\u00E3o exclusiva em uma "
        + "btree exclusiva." }

     ,{ "1002","VbzuIntegerDiffValue( t ) chamado para o tipo {0}, que"
        + " requer um valor de tamanho." }

     ,{ "1003","VbzuIntegerDiffValue( t ) chamado para o tipo desconhecido"
        + " {0}" }

     ,{ "1004","VbzuIntegerDiffValue( t, s ) chamado para o tipo {0} que "
        + "n\u00E3o usa o valor de tamanho (precis\u00E3o)." }

     ,{ "1005","VbzuIntegerDiffValue( t, s ) chamado para o tipo {0} que "
        + "n\u00E3o usa o valor de tamanho (precis\u00E3o) ou de escala." }

     ,{ "1008", "Valor do tipo de correspond\u00EAncia n\u00E3o reconhecido" }
     ,{ "1010","Tipo de concess\u00E3o desconhecido {0}." }
     ,{ "1011","Valor de escala desconhecido {0} em {1}." }

     ,{ "1012","Nome do objeto de esquema inv\u00E1lido." }

     ,{ "1016","Bucket n\u00E3o encontrado: {0}" }

     ,{ "1019","VbzuIntegerDiffValue( t, s ) chamado para o tipo {0} que "
        +"n\u00E3o usa o valor de unidade de extens\u00E3o." }
   ,{ "1017", "<Default>" }
   ,{ "1018", "As diferen\u00E7as da tabela organizada por \u00EDndice n\u00E3o"
       + " s\u00E3o suportadas nesta release do OCM." }
  };

//---------------------------------------------------------------------

  /**
  * getContents() returns an array of entries in the bundle.
  * See Javadoc for ListResourceBundle, the superclass of VbzuMsg_pt_BR.
  */
  public Object[][] getContents()
  {
    // Returns the shared static array itself. "1017" and "1018" come after "1019", which does no
    // harm because ListResourceBundle loads the entries into a map on the first lookup. No
    // explicit constructor is declared, and the implicit public no-argument one is what
    // ResourceBundle.getBundle uses. "1017" keeps the literal text <Default>. Keys absent here,
    // such as "1006", fall back to the parent bundle.
    return contents;
  }
//---------------------------------------------------------------------

}
