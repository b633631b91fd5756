/*
 * Supplies Brazilian Portuguese text for the tablespace conversion wizard as a fixed key/value
 * table that java.util.ListResourceBundle serves through getString. ResourceBundle.getBundle
 * selects this class for base name oracle.sysman.resources.VdktMigMsg and locale pt_BR, falling
 * back to parent bundles for absent keys. Besides prose, the values include format templates with
 * numbered slots, date and time patterns, and plain file names. These are returned unchanged, so
 * whoever reads them must fill slots or apply patterns themselves. The table is fixed at class
 * initialization and the single method only returns it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Relies on ListResourceBundle for lookup and key enumeration, supplying only the data. The class
 * is instantiated by name through its implicit public no-argument constructor when getBundle
 * resolves the pt_BR locale, so its name and package must match the base name. Keys 3045 and 3046
 * hold names ending in .html rather than translated sentences. Changing those values changes the
 * names that getString returns for those keys in this locale.
 */
public class VdktMigMsg_pt_BR extends ListResourceBundle
                              implements VdktMigMsgID
{

  /**
   * ListResourceBundle calls this on the first lookup and loads every pair into a hash map, so
   * entry order and blank separator lines do not matter. A non-String key or a null value would
   * make that load fail. Key 3125 holds two MessageFormat slots: formatting it with "5" and "MB"
   * gives "Tamanho Uniforme 5 MB". Keys 3109 and 3111 hold java.text.SimpleDateFormat patterns,
   * "M/d/yyyy" for dates and "h:mm a" for a 12-hour clock with an AM/PM marker.
   */
  public Object[][] getContents() {
    // Hands back the static array itself rather than a copy, so all instances share the same rows.
    // Values are constant strings joined at compile time. Embedded \n characters and leading
    // spaces are part of the text: 3009 packs three dash-prefixed lines, each indented by five
    // spaces, into one value. 3008 ends its first paragraph with "\n\n" so that the benefit lines
    // appear after a blank line.
    return contents;
  }

  /*
   * Sorted strings (by key) -- in the form:
   * -------------------------------------------
   *   { key, value }
   * -------------------------------------------
   */
  static final Object[][] contents = new Object[][] {
    { "3001", "Assistente de Convers\u00e3o de Tablespace"                                                },
    { "3006", "Bem-vindo"                                                                         },
    { "3007", "Exibir esta p\u00e1gina na pr\u00f3xima vez"                                        },
    { "3008", "Antes do Oracle8i, todos os tablespaces criados eram gerenciados pelo dicion\u00e1rio. "          +
                    "Os tablespaces gerenciados pelo dicion\u00e1rio se baseiam em tabelas do dicion\u00e1rio SQL "       +
                    "para rastrear a utiliza\u00e7\u00e3o do espa\u00e7o. A partir do Oracle8i, \u00e9 poss\u00edvel "+
                    "criar tablespaces gerenciados localmente, que usam bitmaps (em vez de tabelas "                     +
                    "do dicion\u00e1rio de dados) para rastrear o espa\u00e7o utilizado e o livre.\n\n"                   +
                    "A Oracle recomenda que voc\u00ea use tablespaces gerenciados localmente, j\u00e1 que "               +
                    "eles oferecem os seguintes benef\u00edcios:"                                                         },
    { "3009", "     - Melhor desempenho\n     - Aloca\u00e7\u00e3o de espa\u00e7o simplificada\n"                     +
                    "     - Menor utiliza\u00e7\u00e3o do dicion\u00e1rio de dados por parte do usu\u00e1rio"              },
    { "3010", "A convers\u00e3o de um tablespace para gerenciamento local pode ser demorada e "           +
                      "afetar a disponibilidade de objetos. Por esse motivo, a convers\u00e3o de tablespaces "     +
                      "pode ser executada imediatamente ou ser programada para hor\u00e1rios alternativos, "     +
                      "a fim de maximizar a disponibilidade de objetos. "                                          },
    //+++ExtentManagement
    { "3020", "Op\u00e7\u00f5es de Tablespace Gerenciado Localmente"                                 },
    { "3021", "Ao usar um tablespace gerenciado localmente, voc\u00ea tem duas op\u00e7\u00f5es. O "    +
                          "Oracle poder\u00e1 gerenciar as extens\u00f5es automaticamente ou voc\u00ea poder\u00e1 "+
                          "especificar que o tablespace seja gerenciado com extens\u00f5es uniformes de um tamanho "+
                          "espec\u00edfico."                                                                        },
    { "3022", "Que tipo de aloca\u00e7\u00e3o de extens\u00f5es voc\u00ea deseja executar?"          },
    { "3023", "Aloca\u00e7\u00e3o Autom\u00e1tica"                                                     },
    { "3024", "Tamanho Uniforme"                                                                   },
    { "3025", "Use esta op\u00e7\u00e3o se desejar que o Oracle gerencie as extens\u00f5es "      +
                               "para voc\u00ea automaticamente. Esta ser\u00e1 a melhor op\u00e7\u00e3o se o "      +
                               "tablespace contiver objetos de tamanhos variados que requeiram tamanhos de "     +
                               "extens\u00f5es diferentes, ou se n\u00e3o for importante para voc\u00ea ter muito "+
                               "controle sobre a aloca\u00e7\u00e3o e desaloca\u00e7\u00e3o de espa\u00e7o."      },
    { "3026", "Use esta op\u00e7\u00e3o se desejar o controle exato sobre o uso de espa\u00e7o, "+
                                  "e voc\u00ea poder\u00e1 prever exatamente o espa\u00e7o a ser alocado para um "   +
                                  "objeto ou objetos, bem como o n\u00famero e o tamanho de extens\u00f5es."          },

    { "3030", "Tablespace Scratch"                                                           },
    { "3031", "A convers\u00e3o de um tablespace \u00e9 executada dentro de um banco de dados " +
                         "e requer espa\u00e7o livre suficiente, j\u00e1 que todos os objetos do "         +
                         "tablespace ser\u00e3o movidos para um tablespace scratch durante a convers\u00e3o." },
    { "3032", "Que tablespace tem espa\u00e7o livre suficiente?"                              },
    //...ExtentManagement


    { "3040", "Relat\u00f3rio de Impacto e Resumo do Job"                                                  },
    { "3041", "Gere e exiba o Relat\u00f3rio de Impacto e o Resumo do Job."                                  },
    { "3042", "Relat\u00f3rio de Impacto"                                                                    },
    { "3043", "Resumo do Job"                                                                                },
    { "3044", "Gerar..."                                                                                      },
    { "3045", "TbspConvertImpactRpt.html"                                                              },
    { "3046", "TbspConvertScript.html"                                                                    },
    { "3080", "Assistente de Convers\u00e3o de Tablespace:  Trabalho Em Andamento"                       },
    { "3081", "Gerando Resumo de Impacto e Script de Job"                                          },
    { "3082", "Cancelando..."                                                                                 },
    { "3084", "Processamento conclu\u00eddo."                                                                },
    { "3085", "Falha no processamento."                                                                      },
    { "3086", "Processamento cancelado pelo usu\u00e1rio."                                                  },
    { "3087", "O processamento foi encerrado de maneira for\u00e7ada."                                     },
    { "3088", "Cancelar"                                                                                        },
    { "3089", "Fechar"                                                                                          },
    { "3090", "Mostrar Detalhes"                                                                               },
    { "3091", "Ocultar Detalhes"                                                                               },
    { "3100", "Programar"                                                                                      },
    { "3101", "Forne\u00e7a as informa\u00e7\u00f5es sobre programa\u00e7\u00e3o do job a ser submetido " +
                       "e, em seguida, pressione Finalizar para ver um resumo de convers\u00e3o de tablespace."                       },
    { "3102", "Especifique o nome e a descri\u00e7\u00e3o do job."                                            },
    { "3103", "Nome:  "                                                  },
    { "3104", "Descri\u00e7\u00e3o:  "                                   },
    { "3105", "Quando deseja programar o job?"                             },
    { "3106", "Imediatamente"                                            },
    { "3107", "Submeter para um hor\u00e1rio posterior"                },
    { "3108", "Data: "                                                         },
    { "3109", "M/d/yyyy"                                                 },
    { "3110", "Hor\u00e1rio: "                                                 },
    { "3111", "h:mm a"                                                    },
    { "3112", "Voc\u00ea deve especificar um nome de job v\u00e1lido."                          },
    { "3120", "Resumo"                                                         },
    { "3121", "Geral"                                                          },
    { "3122", "Tablespace:"                                               },
    { "3123", "Op\u00e7\u00e3o de Aloca\u00e7\u00e3o de Extens\u00e3o:"                    },
    { "3124", "Aloca\u00e7\u00e3o Autom\u00e1tica"                                                      },
    { "3125", "Tamanho Uniforme {0} {1}"                                        },
    { "3126", "Tablespace Scratch:"                                   },
    { "3127", "Informa\u00e7\u00f5es sobre Jobs"                                    },
    { "3128", "Nome:"                                                            },
    { "3129", "Descri\u00e7\u00e3o:"                                             },
    { "3130", "Destino:"                                                          },
    { "3131", "Programa\u00e7\u00e3o:"                                       },
    { "3132", "Submeter o job agora"                                         },
    { "3133", "Submeter o job mais tarde"                                 },
    { "3134", "Data:"                                                            },
    { "3135", "Hor\u00e1rio:"                                                    },
    { "3180", "TbspConvertPlan"                                              },
    { "3181", "Plano gerado pelo Assistente de Convers\u00e3o de Tablespace" },

    { "5001", "Ocorreu um erro ao gerar o Resumo de Impacto e o Script de Job."                         },
    { "5002", "Deseja continuar?" },
    { "5003", "O Resumo de Impacto e o Script de Job n\u00e3o foram gerados. Pressione o bot\u00e3o "       +
                            "Gerar para gerar esses itens antes de continuar."                                         },
    { "5004", "A gera\u00e7\u00e3o de um novo Resumo de Impacto e Script de Job expurga os dados existentes. "  +
                          "Tem certeza de que deseja gerar um novo Resumo de Impacto e Script de Job?"                 },
    { "5005", "Nenhum tablespace est\u00e1 dispon\u00edvel para ser usado como um tablespace scratch. " +
                             "Cancele a sele\u00e7\u00e3o de pelo menos um tablespace para convers\u00e3o."             },

    { "6000", "Ajuda do Assistente Oracle de Reorganiza\u00e7\u00e3o"                                                },
    { "6002", "vdktrew"                                                                                   },
  };
}
