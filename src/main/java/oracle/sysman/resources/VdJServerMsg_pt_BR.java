package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
*  This class implements the Brazilian Portuguese resource bundle for the ResourceBundle 
*  VdJServerMsg.
*
* <br> Identifiers for the bundle contents are specified in VdJServerMsgID.java.
*
*/
public class VdJServerMsg_pt_BR extends ListResourceBundle implements oracle.sysman.resources.VdJServerMsgID
{
/**
* contents is the array of key/message pairs for this bundle.
* Each entry contains two elements:
* (a) Resource Identifier
* (b) Resource String (translated from English)
*/
  static final Object[][] contents =
  {
      { "0",                   "1.0"                                                  }       // a version string - not a binding label
      ,{ "1500",                  "Nome inv\u00E1lido"                                 }
      ,{ "1501",        "Falha ao procurar objeto JServer."                  }
      ,{ "1502",        "Falha ao listar conte\u00FAdo do JServer."           }
      ,{ "1503",      "Sess\u00E3o do JServer desconectada. Reconecte-se."  }
      ,{ "1504",      "Atributos de objeto do JServer inv\u00E1lidos especificados."   }
      ,{ "1505", "Falha ao obter atributo de objeto do Server."       }
      ,{ "1506",  "N\u00E3o h\u00E1 permiss\u00E3o para executar a opera\u00E7\u00E3o de namespace do JServer."    }
      ,{ "1507",     "Falha ao modificar atributos de objeto do JServer."     }
      ,{ "1508",       "Falha ao criar contexto de diret\u00F3rio do JServer." }
      ,{ "1509",          "O contexto do diret\u00F3rio pai n\u00E3o foi encontrado."      }
      ,{ "1510",            "O nome j\u00E1 est\u00E1 ligado no namespace do JServer."  }
      ,{ "1511",          "Falha ao mover objeto do JServer."                          }
      ,{ "1512",          "Falha ao vincular objeto do JServer."                       }
      ,{ "1513",          "Falha ao obter contexto inicial do JServer."                }
      ,{ "1514",      "Falha ao resolver o servi\u00E7o do JServer com o URL informado"     }
      ,{ "1515",              "Falha ao autenticar o usu\u00E1rio do banco de dados."}
      ,{ "1516",       "Falha ao obter uma nova sess\u00E3o do JServer."       }
      ,{ "1517",        "Falha ao remover objeto."                                   }

  };

//---------------------------------------------------------------------

/**
* getContents() returns an array of entries in the bundle.
* See Javadoc for ListResourceBundle, the superclass of VdJServerMsg_pt_BR.
*/
  public Object[][] getContents()
  {
    // Returns the shared static array itself. Key "0" holds "1.0" rather than Portuguese text, and
    // a lookup has to use exactly the string "0". The message keys run without gaps from "1500" to
    // "1517". Any other key is taken from the parent bundle, or getString throws
    // MissingResourceException. The uneven spacing inside the array has no effect on the loaded
    // entries.
    return contents;
  }
//---------------------------------------------------------------------

}
