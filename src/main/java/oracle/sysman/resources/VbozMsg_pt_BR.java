/*
 * Supplies the Brazilian Portuguese texts for the VbozMsg bundle. Each text sits under a numeric
 * string key, and the keys come in ranges: 1000s for labels, 2000s for target and script steps,
 * 5000s for plans, 6000s for plan, capture and compare states and for execution errors.
 * ResourceBundle.getBundle selects this class when a pt_BR locale is requested. ListResourceBundle
 * then calls getContents to build its key-to-text table. Entries need not be in key order (2019 to
 * 2021 sit before 2011, and 6034 before 6031) because lookup goes by key. Texts with {0}, {1}, {2}
 * have their values filled in when the text is formatted.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
*  This class implements the Brazilian Portuguese resource bundle for the ResourceBundle
*  VbozMsg.
*
* <br> Identifiers for the bundle contents are specified in VbozMsgID.java.
*
*/
public class VbozMsg_pt_BR extends ListResourceBundle implements oracle.sysman.resources.VbozMsgID
{
/**
* contents is the array of key/message pairs for this bundle.
* Each entry contains two elements:
* (a) Resource Identifier
* (b) Resource String (translated from English)
*/
  static final Object[][] contents =
  {
      { "1000",            "Tipos de Objeto:"                                                 }
     ,{ "1001",            "Esquemas:"                                                        }
     ,{ "1002",            "Mais recente"                                                     }
     ,{ "1003",            "2o. mais recente"                                                 }
     ,{ "2000",            "Especifique um destino v\u00E1lido."                              }
     ,{ "2001",            "Tem certeza de que deseja remover Destino \"{0}\"?"               }
     ,{ "2002",            "Este plano j\u00E1 cont\u00E9m Destino \"{0}\"."                  }
     ,{ "2003",            "Tradu\u00E7\u00E3o Iniciada..."                                   }
     ,{ "2004",            "Erro de tradu\u00E7\u00E3o em "                                   }
     ,{ "2005",            "Copiar dados: "                                                   }
     ,{ "2006",            "Script editado n\u00E3o encontrado para Destino \"{0}\"."         }
     ,{ "2007",            "Flags n\u00E3o encontrados para Destino \"{0}\"."                 }
     ,{ "2008",            "Nenhum script gerado."                                            }
     ,{ "2009",            "Gerando script"                                                   }
     ,{ "2019",            "Script gerado: n\u00E3o h\u00E1 erros"                            }
     ,{ "2020",            "Script gerado: advert\u00EAncia"                                  }
     ,{ "2021",            "Script gerado: erros"                                             }
     ,{ "2011",            "Falha na gera\u00E7\u00E3o do script."                            }
     ,{ "2012",            "Job submetido"                                                    }
     ,{ "2013",            "Executando"                                                       }
     ,{ "2014",            "Revertendo altera\u00E7\u00F5es"                                  }
     ,{ "2015",            "Execu\u00E7\u00E3o obteve \u00EAxito."                            }
     ,{ "2016",            "Falha na execu\u00E7\u00E3o."                                     }
     ,{ "2017",            "Altera\u00E7\u00F5es permanentes."                                }
     ,{ "2018",            "Altera\u00E7\u00F5es abandonadas."                                }
     ,{ "3000",            "Tem certeza de que deseja remover a diretiva para {0}{1}\"{2}\"?" }
     ,{ "4000",            "Tem certeza de que deseja remover o exemplar para {0}{1}\"{2}\"?" }
    // plan
     ,{ "5000",            "J\u00E1 h\u00E1 um plano denominado \"{0}\".\nSelecione um nome"
                                   +" diferente.\nPara obter uma lista completa dos nomes de planos"
                                   +" de altera\u00E7\u00E3o existentes, veja o conte\u00FAdo de sua"
                                   +" pasta de planos na \u00E1rvore do navegador do Change Manager." }
     ,{ "5001",            "Especifique um nome de plano v\u00E1lido."                        }
     ,{ "5002",            "Especifique um nome de plano que n\u00E3o comece com \"{0}\"."    }
     ,{ "5003",            "Tem certeza de que deseja remover o Plano \"{0}\"?"               }
     ,{ "5004",            "DD-MON-YYYY  HH24:MI:SS"                                          }
     ,{ "5005",            "Plano n\u00E3o encontrado."                                       }
     ,{ "5006",            "Tem certeza de que deseja remover a Linha de Base \"{0}\"?"       }
     ,{ "5007",            "Tem certeza de que deseja remover a Compara\u00E7\u00E3o \"{0}\"?"}
     // plan status
     ,{ "6000",            "Gera\u00E7\u00E3o"                                                }
     ,{ "6001",            "Executar"                                                         }
     ,{ "6002",            "Desfazer Execu\u00E7\u00E3o"                                      }
     ,{ "6003",            "Manter Execu\u00E7\u00E3o"                                        }
     ,{ "6004",            "Capturar"                                                         }
     ,{ "6005",            "Compara\u00E7\u00E3o"                                             }
     ,{ "6006",            "Execu\u00E7\u00E3o obteve \u00EAxito, \"Manter\" ou \"Desfazer\""
                                   +" n\u00E3o realizado"                                            }
     ,{ "6007",            "Execu\u00E7\u00E3o Falhou"                                        }
     ,{ "6008",            "Tradu\u00E7\u00E3o N\u00E3o Iniciada"                             }
     ,{ "6009",            "Tradu\u00E7\u00E3o em andamento"                                  }
     ,{ "6010",            "Tradu\u00E7\u00E3o obteve \u00EAxito"                             }
     ,{ "6011",            "Tradu\u00E7\u00E3o Conclu\u00EDda com Advert\u00EAncias"          }
     ,{ "6012",            "Tradu\u00E7\u00E3o Conclu\u00EDda com Erros"                      }
     ,{ "6013",            "Tradu\u00E7\u00E3o Falhou"                                        }
     ,{ "6014",            "Job Submetido"                                                    }
     ,{ "6015",            "Executando"                                                       }
     ,{ "6016",            "Revertendo Execu\u00E7\u00E3o"                                    }
     ,{ "6017",            "Execu\u00E7\u00E3o Bem-Sucedida"                                  }
     ,{ "6018",            "Execu\u00E7\u00E3o Submetida a Commit"                            }
     ,{ "6019",            "Execu\u00E7\u00E3o Abandonada"                                    }
     ,{ "6020",            "Estado de Captura Desconhecido"                                   }
     ,{ "6021",            "Capturando"                                                       }
     ,{ "6022",            "Captura Interrompida"                                             }
     ,{ "6023",            "Capturado"                                                        }
     ,{ "6024",            "Captura Falhou"                                                   }
     ,{ "6025",            "Estado de Compara\u00E7\u00E3o Desconhecido"                      }
     ,{ "6026",            "Comparando"                                                       }
     ,{ "6027",            "Compara\u00E7\u00E3o interrompida"                                }
     ,{ "6028",            "Comparado"                                                        }
     ,{ "6029",            "Compara\u00E7\u00E3o Falhou"                                      }
     ,{ "6030",            "Id Acionamento Inv\u00E1lido."                                    }
     ,{ "6034",            "Desatualizado"                                                    }
     ,{ "6031",            "Voc\u00EA n\u00E3o pode remover a vers\u00E3o mais recente do"
                                   +" objeto aqui. Se voc\u00EA remover a vers\u00E3o mais recente"
                                   +" usando a op\u00E7\u00E3o Remover no menu Objeto do Change Manager,"
                                   +" todas as vers\u00F5es do objeto ser\u00E3o removidas."           }
     // case capture compare names
     ,{ "6032",            "J\u00E1 existe uma compara\u00E7\u00E3o com o nome \"{0}\"."
                                   +"\nSelecione outro nome."                                         }
     ,{ "6033",            "Especifique um nome de compara\u00E7\u00E3o."                     }
     // case capture compare statuses
     ,{ "6036",            "\"N\u00E3o aplic\u00E1vel\""                                     }
     ,{ "6070",            "Erro ao tentar executar o script."                                }
     ,{ "6071",            "interrompido!"                                                    }
     ,{ "6072",            "Execu\u00E7\u00E3o de script bem-sucedida."                       }
     ,{ "6073",            "Valor de Sa\u00EDda:"                                             }
     ,{ "6074",            "Execu\u00E7\u00E3o de script falhou."                             }
     ,{ "6075",            "Tentativa de obter status de sa\u00EDda do processo em execu\u00E7\u00E3o."}
     ,{ "6076",            "Erro ao tentar obter sa\u00EDda de job anterior."                 }
     ,{ "6077",            "Erro ao tentar armazenar sa\u00EDda de job IMEDIATA."             }
     ,{ "6078",            "O objeto de destino n\u00E3o foi inicializado da forma adequada"  }
     ,{ "6079",            "Especifique um nome de banco de dados de origem v\u00E1lido."    }
     ,{ "6080",            "N\u00E3o foi poss\u00EDvel executar o script, provavelmente porque o Oracle Change Manager \nn\u00E3o est\u00E1 instalado corretamente ou porque a aplica\u00E7\u00E3o ficou sem mem\u00F3ria suficiente." }
    // SQLException
     ,{ "6081",            "Exce\u00E7\u00E3o SQL: " }
     // Connection Lost Exception
     ,{ "6082",            "Conex\u00E3o perdida: " }
     ,{ "6083",            "Erro de transa\u00E7\u00E3o: " }
     ,{ "6084",            "Exce\u00E7\u00E3o ao tentar converter: "}
  };


  /**
   * ResourceBundle.getBundle creates this class by reflection from the name VbozMsg plus the
   * _pt_BR suffix, so it needs a public no-argument constructor. It has nothing to set up because
   * contents is static.
   */
  public VbozMsg_pt_BR()
  {
    // no code required - default constructor
  }

//---------------------------------------------------------------------
/**
* getContents() returns an array of entries in the bundle.
* See Javadoc for ListResourceBundle, the superclass of VbozMsg_pt_BR.
*/
  public Object[][] getContents()
  {
    // Hands back the static contents array itself, so every instance shares one array.
    // ListResourceBundle reads it on the first lookup and keeps its own table after that. For
    // example, getString("5001") then returns the text asking for a valid plan name. A key missing
    // from this array, such as "2010", is looked up in the parent bundle, and if no bundle holds
    // it, getString throws MissingResourceException. Key "5004" holds a date and time pattern, not
    // prose, so it is used as a format rather than shown as a message.
    return contents;
  }
//---------------------------------------------------------------------

}
