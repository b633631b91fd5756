/*
 * Brazilian Portuguese strings for the cube viewer, looked up through Java's ResourceBundle under
 * numeric string keys. ListResourceBundle calls getContents, loads the returned pairs into its own
 * table, and getString or getObject then returns the text for a key. A key that is absent here is
 * looked up in the parent bundle, and MissingResourceException is thrown if no bundle has it.
 */
package oracle.olap.express.cubeviewer;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by the _pt_BR suffix when the requested locale is
 * Brazilian Portuguese. The class therefore has to keep the base name CubeViewerAppMsg plus that
 * suffix.
 */
public class CubeViewerAppMsg_pt_BR extends ListResourceBundle
  implements CubeViewerAppMsgID
{
  /**
   * ListResourceBundle calls this on the first lookup. Each row must be a two-element array with a
   * String key, or loading the table fails.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, so every instance shares one table and any change to it
    // would be seen by all.
    return contents;
  }

  /**
   * Lookup goes through a map built from these pairs, so out-of-order keys such as 900014 and 900009
   * are fine, but a repeated key keeps only one value. In 910208, {1} comes before {0}. Under
   * MessageFormat-style formatting the number, not the position, picks the argument.
   */
  static final Object[][] contents =
  {
                                                                 //  General Messages

    { "900002"                 ,"A&juda"                  },        // Menu Strings
    { "900003"                 ,"&Arquivo"                },
    { "900004"                 ,"&Query Builder..."       },
    { "900005"                 ,"&Conte\u00FAdo..."       },
    { "900006"                 ,"&Procurar Ajuda Sobre..."},
    { "900007"                 ,"&Sobre o Oracle Cube Viewer"  },
    { "900008"                 ,"Sai&r"                   },
    { "900014"                 ,"Ajuda do C&ube Viewer"   },

    { "900010"                 ,"OK"                      },        // Button Strings
    { "900011"                 ,"Cancelar"                },
    { "900012"                 ,"A&juda"                  },
    { "900013"                 ,"&Fechar"                 },

    { "900009"                 ,"Oracle Cube Viewer"      },        // Title Strings

    { "900100"                 ,"Sobre o Oracle Cube Viewer"},      // Help Strings

    { "900101"                 ,"Oracle Cube Viewer Vers\u00E3o 9.0\n" +
                                    "Copyright Oracle (c) 2000, 2001. Todos os Direitos Reservados" },

    { "910101"                         , "N\u00E3o foi poss\u00EDvel inicializar o ORB" },
    { "910102"                         , "Selecionar Servi\u00E7o OLAP" },
    { "910103"                         , "Selecionar Servi\u00E7o OLAP para conex\u00E3o a:"  },
    { "910104"                         , "Exemplo de Conex\u00E3o OLAPI olaphost.example/OLAPServer_demo,15005" },
    { "910105"                         , "Selecionar Cubo"  },
    { "910106"                         , "Selecione o Cubo a Ser Exibido:"  },
    { "910203"                         , "Selecione um Cubo em um Banco de Dados e, em seguida, acione o Oracle Cube Viewer"  },
    { "910201"                         , "N\u00E3o foi poss\u00EDvel localizar o Express Server" },
    { "910202"                         , "Falha na autentica\u00E7\u00E3o do Express Server"  },
    { "910207"                         , "N\u00E3o foi poss\u00EDvel se conectar ao Express Agent no host {0}.\n" +
                                        "Verifique se o Express Agent est\u00E1 em execu\u00E7\u00E3o nesse host." },
    { "910208"                         , "N\u00E3o foi poss\u00EDvel localizar o Express Server {1} no host {0}.\n" +
                                        "Verifique se {1} existe em {0}." },

  };
}
