/*
 * Supplies Brazilian Portuguese text for the index tuning wizard as a fixed table of key/value
 * pairs that java.util.ListResourceBundle turns into a lookup map. ResourceBundle.getBundle picks
 * this class for base name oracle.sysman.resources.VdktItwMsg and locale pt_BR, and getString(key)
 * then returns the matching value. Keys it lacks are looked up in parent bundles, and a key found
 * nowhere raises MissingResourceException. Going by their text, 3xxx keys hold page and progress
 * text, 4xxx button labels, 5xxx error and confirmation messages, and 6xxx help entries. The table
 * is built once at class initialization and is never changed afterwards.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Gets all its lookup behaviour from ListResourceBundle, which only needs getContents.
 * ResourceBundle.getBundle creates this class by name through its implicit public no-argument
 * constructor. Renaming the class, its package or its _pt_BR suffix therefore stops it being found
 * for that locale. Because it is a ListResourceBundle, getString returns each value exactly as
 * written, with leading tabs, newlines and padding kept. For example, 3076 starts with six
 * newlines and two tabs, and 4003 is " OK " with a space on each side.
 */
public class VdktItwMsg_pt_BR extends ListResourceBundle
                              implements VdktItwMsgID
{

  /**
   * ListResourceBundle calls this lazily, on the first lookup, and copies the pairs into a hash
   * map, so the order of entries does not affect lookups. Every key must be a String and no value
   * may be null, or loading fails with an exception. Values such as 3033, 3098 and 3168 carry a
   * {0} slot in java.text.MessageFormat syntax, and getString returns that slot unfilled. For
   * example, formatting 3098 with the argument "a.txt" gives "Não foi possível ler o arquivo
   * a.txt."
   */
  public Object[][] getContents() {
    return contents;
  }

  /*
   * Sorted strings (by key) -- in the form:
   * -------------------------------------------
   *   { key, value }
   * -------------------------------------------
   */
  static final Object[][] contents = new Object[][] {
  { "3000", "9.0.1"                                                               },  
  { "3001", "Assistente de Ajuste de \u00cdndice Oracle 9.0.1"                     },  
  { "3002", "Assistente de Ajuste de \u00cdndice"                                 },  
  { "3006", "       Bem-vindo"                                              },  
  { "3007", "O Assistente de Ajuste de \u00cdndice vai ajud\u00e1-lo a " +
                  "otimizar " +
                  "de forma pr\u00f3-ativa os \u00edndices do seu ambiente de " +  
                  "banco de dados. Use o " + 
                  "Assistente de Ajuste de \u00cdndice para avaliar os seus " +  
                  "\u00edndices quando:"                                          },  
  { "3008", "- O tempo de resposta p/ instru\u00e7\u00f5es SQL estiver " +
                      "lento"                                                     },  
  { "3009", "- Novas aplica\u00e7\u00f5es forem adicionadas ao ambiente " +  
                      "de banco de dados"                                         },  
  { "3010", "- As instru\u00e7\u00f5es SQL de aplica\u00e7\u00f5es existentes " +
                      "tiverem sido modificadas"                                  },  
  { "3011", "S\u00e3o fornecidos detalhes complementares e " +
                    "recomenda\u00e7\u00f5es de \u00edndice. Se voc\u00ea " +
                    "concordar com uma " +
                    "recomenda\u00e7\u00e3o, o Assistente de Ajuste de " +
                    "\u00cdndice vai ajud\u00e1-lo a implementar a altera\u00e7\u00e3o." +
                    "\n\n" +
                    "OBSERVA\u00c7\u00c3O: O Assistente de " +
                    "Ajuste de \u00cdndice foi projetado para ajustar \u00edndices "+ 
                    "utilizados pelo " +
                    "otimizador Oracle baseado no custo. Voc\u00ea n\u00e3o " +
                    "deve usar este assistente para " +
                    "ajustar \u00edndices utilizados pelo otimizador Oracle " +
                    "baseado em regras."                                                },
  { "3012", "Exibir esta p\u00e1gina na pr\u00f3xima vez."             },  
  { "3031", "Tipo de Aplica\u00e7\u00e3o"                                },  
  { "3032", "O Assistente de Ajuste de \u00cdndice baseia as " +
                             "recomenda\u00e7\u00f5es no seu principal tipo " +
                             "de aplica\u00e7\u00e3o."                          },  
  { "3033", "Qual \u00e9 o principal tipo de aplica\u00e7\u00e3o " +
                               "usado no banco de dados {0}?"                    },  
  { "3034", "OLTP (Online Transaction Processing)"                                },  
  { "3035", "Muitos usu\u00e1rios concorrentes executar\u00e3o diversas transa\u00e7\u00f5es " +
               "que exigem acesso r\u00e1pido aos dados. Os principais elementos " +
               "s\u00e3o disponibilidade, velocidade, concorr\u00eancia e recuperabilidade."   },  
  { "3036", "Data Warehouse"                                                   },  
  { "3037", "Os usu\u00e1rios executar\u00e3o diversas consultas complexas que " +
               "processas grandes volumes de dados. Os principais elementos " +
               "s\u00e3o tempo de resposta, precis\u00e3o e disponibilidade."   },  
  { "3038", "Multiprop\u00f3sito"                                           },  
  { "3039", "Ambos os tipos de aplica\u00e7\u00f5es acessar\u00e3o este banco de dados." },  
  { "3050", "Sele\u00e7\u00e3o de Esquema"                                   },  
  { "3051", "O Assistente de Ajuste de \u00cdndice avalia as tabelas em " +
                          "esquemas referenciados pelas instru\u00e7\u00f5es SQL de pior " +
                          "execu\u00e7\u00e3o e identifica otimiza\u00e7\u00f5es de \u00edndice " +
                          "que t\u00eam o maior impacto no desempenho geral do banco de dados."  },  
  { "3052", "Quais esquemas deseja considerar?"                         },  
  { "3053", "Qualquer esquema"                                           },  
  { "3054", "Considera qualquer esquema que tenha uma tabela referenciada por " +
                     "uma das instru\u00e7\u00f5es SQL de pior desempenho."           },  
  { "3055", "Esquemas selecionados"                                       },  
  { "3056", "Considera o(s) esquema(s) selecionado(s) com uma tabela referenciada " +
                        "por uma das instru\u00e7\u00f5es SQL de pior desempenho. "  },  
  { "3057", "Esquemas Dispon\u00edveis:"                                  },  
  { "3058", "Esquemas Selecionados:"                                     },  
  { "3071", "Recomenda\u00e7\u00f5es de \u00cdndice"                          },  
  { "3072", "Pressione o bot\u00e3o Gerar para iniciar o processo de avalia\u00e7\u00e3o. " +
               "Ap\u00f3s a conclus\u00e3o, ser\u00e1 exibida uma lista de recomenda\u00e7\u00f5es " +
               "de \u00edndice. Desmarque a caixa de sele\u00e7\u00e3o para as recomenda\u00e7\u00f5es " +
               "que n\u00e3o deseja implementar agora."                                      },  
  { "3073", "Gerar"                                                       },  
  { "3075", "Detalhes..."                                                    },  
  { "3076", "\n\n\n\n\n\n\t\tPressione Gerar para iniciar a avalia\u00e7\u00e3o."     },  
  { "3077", "\n\n\n\n\n\n\t\tN\u00e3o foram detectados problemas de \u00edndice."   },  
  { "3078", "Gerando Recomenda\u00e7\u00f5es..."                               },  
  { "3079", "Ao iniciar uma nova avalia\u00e7\u00e3o, voc\u00ea expurga todos " +
           "os dados existentes.\n" +
           "Tem certeza de que deseja iniciar uma nova avalia\u00e7\u00e3o."       },  
  { "3080", "Gerando Relat\u00f3rios..."                                  },
  { "3081", "Carregando Relat\u00f3rios..."                                  },
  { "3082", "*** Opera\u00e7\u00e3o Conclu\u00edda ***"                                },  
  { "3083", "Todas as recomenda\u00e7\u00f5es de tabela est\u00e3o marcadas."            },  
  { "3084", "Nenhuma recomenda\u00e7\u00e3o de tabela est\u00e1 marcada."               },  
  { "3085", "Algumas recomenda\u00e7\u00f5es de tabela est\u00e3o marcadas."               },  
  { "3086", "Esta recomenda\u00e7\u00e3o est\u00e1 marcada."          },  
  { "3087", "Esta recomenda\u00e7\u00e3o n\u00e3o est\u00e1 marcada."        },  
  { "3088", "Detalhes da Recomenda\u00e7\u00e3o"                      },    
  { "3090", "Relat\u00f3rio de An\u00e1lise e Script"                },
  { "3091", "Relat\u00f3rio de An\u00e1lise"                    },
  { "3092", "Relat\u00f3rio"                                   },
  { "3093", "Script"                                           },
  { "3094", "Imprimir..."                                        },
  { "3095", "Salvar como..."                                      },
  { "3096", "Voc\u00ea n\u00e3o tem recomenda\u00e7\u00f5es; portanto, n\u00e3o " +
                       "foi gerado um script."                                              },
  { "3097", "N\u00e3o foi gerado um relat\u00f3rio."  },
  { "3098", "N\u00e3o foi poss\u00edvel ler o arquivo {0}."      },
  { "3141", "Finalizar"                                                       },  
  { "3142", "Marque as a\u00e7\u00f5es que o Assistente de Ajuste \u00cdndice " +
                      "dever\u00e1 executar e clique em Finalizar."                    },  
  { "3144", "Implementar Recomenda\u00e7\u00f5es"                                   },  
  { "3145", "Executa o script imediatamente. Isso pode levar algum tempo " +
                       "dependendo " +
                       "do n\u00famero de recomenda\u00e7\u00f5es e do tamanho das " +
                       "tabelas."                                     },  
  { "3146", "Salvar como um Script de Recomenda\u00e7\u00e3o"                        },  
  { "3147", "Salvar como uma Sess\u00e3o de Ajuste do Oracle Expert"           },  
  { "3148", "Permite modificar esta sess\u00e3o de ajuste no " +
                            "Oracle Expert. O Oracle Expert proporciona recursos de " +
                            "ajuste adicionais."                                                    },  
  { "3149", "     (Conclu\u00eddo)"                                                    },  
  { "3150", "Arquivo:  "                                                        },  
  { "3151", "Nome:        "                                                     },  
  { "3152", "..."                                                               },  
  { "3161", "Assistente de Ajuste de \u00cdndice: Trabalho em " +
                      "Andamento"                                                    },  
  { "3162", "Cancelando..."                                                     },  
  { "3163", "Erro ao concluir o processo atual"                                },  
  { "3164", "Inicializando aplica\u00e7\u00e3o"                              },  
  { "3165", "Estabelecendo conex\u00e3o com o Oracle Management Server"           },  
  { "3166", "Estabelecendo conex\u00e3o com o reposit\u00f3rio"                },  
  { "3167", "Validando reposit\u00f3rio"                                  },  
  { "3168", "Estabelecendo conex\u00e3o com o banco de dados de " +
                          "destino {0}"                                                   },  
  { "3169", "Inicializando mecanismo de regra backend"                        },  
  { "3170", "Processamento conclu\u00eddo."                                 },  
  { "3171", "Erro na etapa:  "                                                        },  
  { "3172", "Houve falha no processamento."                                },  
  { "3173", "O processamento foi cancelado pelo usu\u00e1rio."                     },  
  { "3174", "O processamento foi encerrado por imposi\u00e7\u00e3o."                      },  
  { "3175", "Cancelar Processamento"                                       },  
  { "3176", "Fechar"                                                         },  
  { "3177", "Mostrar Detalhes"                                                },  
  { "3178", "Ocultar Detalhes"                                                },  
  { "4003", " OK "                                                             },  
  { "4004", "   Interr&omper   "                                             },  
  { "5000", "Cancelar o Assistente de Ajuste de \u00cdndice\nTem certeza?"  },  
  { "5002", "Voc\u00ea n\u00e3o selecionou esquema algum.\n" +
                       "Selecione o esquema em que deseja focalizar a avalia\u00e7\u00e3o." },  
  { "5003", "Voc\u00ea n\u00e3o gerou recomenda\u00e7\u00e3o alguma.\n" +
                       "Pressione o bot\u00e3o Gerar para come\u00e7ar a gerar " +
                       "recomenda\u00e7\u00f5es."                                            },  
  { "5004", "Ocorreu um erro durante a gera\u00e7\u00e3o de recomenda\u00e7\u00f5es." +
                    "\n" +
                    "Pressione o bot\u00e3o Gerar para tentar gerar recomenda\u00e7\u00f5es " +
                    "novamente ou pressione Cancelar para sair do Assistente de Ajuste de " +
                    "\u00cdndice."                            },  
  { "5005", "A gera\u00e7\u00e3o de recomenda\u00e7\u00f5es pode levar algum tempo." +
               "\n" +
               "Tem certeza de que deseja come\u00e7ar a gerar recomenda\u00e7\u00f5es agora?"   },  
  { "5006", "Voc\u00ea n\u00e3o especificou um nome para cada\n" +
               "item que deseja salvar.\n" +
               "Informe um nome para cada item a ser salvo."            },  
  { "5007", "Erro ao estabelecer conex\u00e3o com o banco de dados de destino"                         },  
  { "5008", "Erro ao obter lista de nomes de esquemas"                                 },  
  { "5009", "Erro ao inicializar mecanismo de regra backend"                                 },  
  { "5010", "Erro ao estabelecer conex\u00e3o com o reposit\u00f3rio"                                        },  
  { "5011", "Exce\u00e7\u00e3o Desconhecida"                                                             },  
  { "5012", "Erro ao gerar recomenda\u00e7\u00f5es"                                          },  
  { "5013", "Erro ao implementar recomenda\u00e7\u00f5es"                                 },  
  { "5014", "Erro ao validar reposit\u00f3rio"                                          },  
  { "5015", "Voc\u00ea tem recomenda\u00e7\u00f5es, mas n\u00e3o " +
                                 "selecionou op\u00e7\u00f5es de finaliza\u00e7\u00e3o.\n" +
                                 "\n" +
                                 "Tem certeza de que deseja fechar o Assistente de " +
                                 "Ajuste de \u00cdndice?"                      },  
  { "5016", "Tem certeza de que deseja fechar o Assistente de Ajuste de " +
                         "\u00cdndice?"                               },  
  { "5017", "Erro ao inicializar o Assistente de Ajuste de \u00cdndice"                      },  
  { "5018", "O nome da sess\u00e3o de ajuste, {0}, tem mais de 48 " +
                           "caracteres. Encurte o nome da sess\u00e3o de ajuste."  },  
  { "5019", "\n" +
                 "\n" +
                 "Implementa\u00e7\u00e3o falhou. Salve o script de implementa\u00e7\u00e3o, " +
                 "corrija o erro e use o script para implementar manualmente."                   },  
  { "6000", "Ajuda do Assistente de Ajuste de \u00cdndice Oracle"                        },  
  { "6002", "vdktitw"                                                   },  
};
}
