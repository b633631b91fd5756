package oracle.olap.express.cubeviewer;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for locale pt_BR through the _pt_BR suffix on the base name,
 * and keys missing here fall back to the parent bundles. Implementing the ID interface only brings
 * its constants into scope.
 */
public class CubeViewerAppMsg_pt_BR extends ListResourceBundle
  implements CubeViewerAppMsgID
{
  /**
   * Returns the shared static array itself, not a copy, so every instance of this bundle reads the
   * same pairs.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Lookup goes through a map built from these pairs, so out-of-order keys such as 00014 and 00009
   * are fine, but a repeated key keeps only one value. In 10208, {1} comes before {0}. Under
   * MessageFormat-style formatting the number, not the position, picks the argument.
   */
  static final Object[][] contents =
  {
                                                                 //  General Messages

    { "00002"                 ,"A&juda"                  },        // Menu Strings
    { "00003"                 ,"&Arquivo"                },
    { "00004"                 ,"&Query Builder..."       },
    { "00005"                 ,"&Conte\u00FAdo..."       },
    { "00006"                 ,"&Procurar Ajuda Sobre..."},
    { "00007"                 ,"&Sobre o Oracle Cube Viewer"  },
    { "00008"                 ,"Sai&r"                   },
    { "00014"                 ,"Ajuda do C&ube Viewer"   },

    { "00010"                 ,"OK"                      },        // Button Strings
    { "00011"                 ,"Cancelar"                },
    { "00012"                 ,"A&juda"                  },
    { "00013"                 ,"&Fechar"                 },

    { "00009"                 ,"Oracle Cube Viewer"      },        // Title Strings

    { "00100"                 ,"Sobre o Oracle Cube Viewer"},      // Help Strings

    { "00101"                 ,"Oracle Cube Viewer Vers\u00E3o 9.0\n" +
                                    "Copyright Oracle (c) 2000, 2001. Todos os Direitos Reservados" },

    { "10101"                         , "N\u00E3o foi poss\u00EDvel inicializar o ORB" },
    { "10102"                         , "Selecionar Servi\u00E7o OLAP" },
    { "10103"                         , "Selecionar Servi\u00E7o OLAP para conex\u00E3o a:"  },
    { "10104"                         , "Exemplo de Conex\u00E3o OLAPI olaphost.example/OLAPServer_demo,15005" },
    { "10105"                         , "Selecionar Cubo"  },
    { "10106"                         , "Selecione o Cubo a Ser Exibido:"  },
    { "10203"                         , "Selecione um Cubo em um Banco de Dados e, em seguida, acione o Oracle Cube Viewer"  },
    { "10201"                         , "N\u00E3o foi poss\u00EDvel localizar o Express Server" },
    { "10202"                         , "Falha na autentica\u00E7\u00E3o do Express Server"  },
    { "10207"                         , "N\u00E3o foi poss\u00EDvel se conectar ao Express Agent no host {0}.\n" +
                                        "Verifique se o Express Agent est\u00E1 em execu\u00E7\u00E3o nesse host." },
    { "10208"                         , "N\u00E3o foi poss\u00EDvel localizar o Express Server {1} no host {0}.\n" +
                                        "Verifique se {1} existe em {0}." },

  };
}
