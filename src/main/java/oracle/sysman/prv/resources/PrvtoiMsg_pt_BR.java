/*
 * Brazilian Portuguese texts for the dialogs that start and shut down a cluster database, keyed by
 * numeric strings and served through Java's ResourceBundle mechanism. ListResourceBundle takes the
 * key/value pairs from getContents and answers getString from them. Keys that are missing here
 * fall back to the parent bundle, and a key found in no bundle raises MissingResourceException.
 * The table holds key 2000, for a status-detail syntax error, and keys 3000 through 3078 for
 * labels, options and result messages. Accented letters are written as Unicode escapes, which the
 * compiler turns into the actual characters.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for locale pt_BR by the _pt_BR suffix on the base name PrvtoiMsg. If
 * the class is renamed or moved to another package, that match breaks and lookups fall back to a
 * less specific bundle.
 */
public class PrvtoiMsg_pt_BR extends ListResourceBundle implements PrvtoiMsgID
{
    /**
     * Does nothing beyond the implicit super() call. getBundle creates the bundle reflectively
     * through a public no-argument constructor, so adding a constructor with parameters without
     * keeping this one would make loading fail.
     */
    public PrvtoiMsg_pt_BR()
    {
        
    }

    /**
     * ListResourceBundle calls this lazily on the first lookup and copies the pairs into its own
     * lookup table. Each row must therefore be a String key followed by its value, and a
     * non-String key makes loading fail with ClassCastException.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array, not a copy, so every instance of this bundle sees
        // the same rows.
        return contents;
    }

    /**
     * Keys are matched as exact strings, so "3000" is found but "03000" is not. Distinct keys may
     * carry the same text: 3001 and 3049 both give "Detalhes do Status", and 3003 and 3034 share
     * one title. A repeated key, by contrast, would keep just one value. The value for 3020 ends
     * in a space, which lookup returns unchanged. 3054 is a complete sentence for one instance,
     * while 3055 holds no number or placeholder, so any count must come from the caller. The comma
     * after the last row is legal Java and adds no row.
     */
    static final Object[][] contents =
            {

                { "2000"                             , "Erro de sintaxe no texto de detalhes do status." },

                // Dialog box mesages

                 {"3000"                       , "Geral"     }   ,
                 {"3001"                       , "Detalhes do Status"   } ,
                 {"3002"                       , "Inicializa\u00E7\u00E3o de Banco de Dados de Cluster" } ,
                 {"3003"                       , "Desativa\u00E7\u00E3o de Banco de Dados de Cluster"  } ,
                 {"3004"                       , "OK"   } ,
                 {"3005"                       , "Cancelar"  } ,
                 {"3006"                       , "Inst\u00E2ncias Dispon\u00EDveis:"  } ,
                 {"3007"                       , "Inst\u00E2ncias Selecionadas:"   } ,
                 {"3008"                       , "Exibir Detalhes"     } ,
                 {"3009"                       , "Processando..."    } ,
                 {"3010"                       , "Renovar..."      } ,
                 {"3011"                       , "Os detalhes do status n\u00E3o est\u00E3o dispon\u00EDveis."     } ,
                 {"3012"                       , "Op\u00E7\u00F5es de Inicializa\u00E7\u00E3o" } ,
                 {"3013"                       , "Impor a inicializa\u00E7\u00E3o da(s) inst\u00E2ncia(s)"    } ,
                 {"3014"                       , "Restringir acesso ao banco de dados" } ,
                 {"3015"                       , "N\u00E3o Montar"    } ,
                 {"3016"                       , "Montar"    } ,
                 {"3017"                       , "Abrir"   } ,
                 {"3018"                       , "Apenas Inst\u00E2ncias Selecionadas"    } ,
                 {"3019"                       , "Selecionar Inst\u00E2ncias..." } ,
                 {"3020"                       , "Contagem de Sele\u00E7\u00E3o: "   } ,
                 {"3021"                       , "Inicializa\u00E7\u00E3o"     } ,
                 {"3022"                       , "Banco de Dados de Cluster Iniciado"     } ,
                 {"3023"                       , "Falha na Inicializa\u00E7\u00E3o de Banco de Dados de Cluster"     } ,
                 {"3024"                       , "O banco de dados de cluster foi iniciado com \u00EAxito."   } ,
                 {"3025"                       , "Falha na inicializa\u00E7\u00E3o do banco de dados de cluster."   } ,
                 {"3026"                       , "Selecionar Inst\u00E2ncias para Inicializar"     } ,
                 {"3027"                       , "Op\u00E7\u00F5es de Desativa\u00E7\u00E3o"      } ,
                 {"3028"                       , "Normal"    } ,
                 {"3029"                       , "Imediato"   } ,
                 {"3030"                       , "Abortar"   } ,
                 {"3031"                       , "Desativar Apenas o Banco de Dados"     } ,
                 {"3032"                       , "Desativar Banco de Dados e Outros Servi\u00E7os"     } ,
                 {"3033"                       , "Desativar"  } ,
                 {"3034"                       , "Desativa\u00E7\u00E3o de Banco de Dados de Cluster"  } ,
                 {"3035"                       , "Falha na Desativa\u00E7\u00E3o de Banco de Dados de Cluster"  } ,
                 {"3036"                       , "O banco de dados de cluster foi desativado com \u00EAxito."     } ,
                 {"3037"                       , "Falha na desativa\u00E7\u00E3o do banco de dados de cluster."     } ,
                 {"3038"                       , "Selecionar Inst\u00E2ncias a Serem Desativadas"      } ,
                 {"3039"                       , "Resultados da Opera\u00E7\u00E3o do Banco de Dados de Cluster"    } ,
                 {"3040"                       , "Opera\u00E7\u00E3o:"     } ,
                 {"3041"                       , "Salvar"    } ,
                 {"3042"                       , "Imprimir"    } ,
                 {"3043"                       , "Fechar"    } ,
                 {"3044"                       , "Detalhes"    } ,
                 {"3045"                       , "Status:"   } ,
                 {"3046"                       , "Bem-sucedido"    } ,
                 {"3047"                       , "Em Andamento..."      } ,
                 {"3048"                       , "Falhou"   } ,
                 {"3049"                       , "Detalhes do Status"   } ,
                 {"3050"                       , "Sa\u00EDda"  } ,
                 {"3051"                       , "N\u00FAmero da Inst\u00E2ncia"     } ,
                 {"3052"                       , "Nome da Inst\u00E2ncia"  } ,
                 {"3053"                       , "Banco de Dados de Cluster"     } ,
                 {"3054"                       , "1 inst\u00E2ncia selecionada."    } ,
                 {"3055"                       , "inst\u00E2ncias selecionadas."  } ,
                 {"3056"                       , "Banco de dados de cluster inteiro selecionado."    } ,
                 {"3057"                       , "N\u00F3"    } ,
                 {"3058"                       , "Nome"    } ,
                 {"3059"                       , "Secund\u00E1rio"    } ,
                 {"3060"                       , "Job Submetido..."    } ,
                 {"3061"                       , "Job Cancelado"    } ,
                 {"3062"                       , "Recebendo configura\u00E7\u00E3o..."   } ,
                 {"3063"                       , "Recebendo lista da \u00E1rea intermedi\u00E1ria..."  } ,
                 {"3064"                       , "Recebendo lista de n\u00F3s..."  } ,
                 {"3065"                       , "Executando as seguintes inst\u00E2ncias:"   } ,
                 {"3066"                       , "Modo de Inicializa\u00E7\u00E3o"  } ,
                 {"3067"                       , "Modo de Desativa\u00E7\u00E3o"  } ,
                 {"3068"                       , "Op\u00E7\u00F5es"    } ,
                 {"3069"                       , "Transacional"  } ,
                 {"3070"                       , "Aguardar que todos os usu\u00E1rios conectados no momento se desconectem do banco de dados"    } ,
                 {"3071"                       , "Fa\u00E7a rollback das transa\u00E7\u00F5es ativas e desconecte todos os usu\u00E1rios conectados"  } ,
                 {"3072"                       , "Desativa\u00E7\u00E3o instant\u00E2nea ao abortar a inst\u00E2ncia de banco de dados"    } ,
                 {"3073"                       , "Desconectar todos os usu\u00E1rios conectados ap\u00F3s as transa\u00E7\u00F5es terem sido conclu\u00EDdas"} ,
                 {"3074"                       , "Resultados da Inicializa\u00E7\u00E3o do Banco de Dados de Cluster"   } ,
                 {"3075"                       , "Andamento da Inicializa\u00E7\u00E3o do Banco de Dados de Cluster"  } ,
                 {"3076"                       , "Resultados da Desativa\u00E7\u00E3o do Banco de Dados de Cluster"   } ,
                 {"3077"                       , "Andamento da Desativa\u00E7\u00E3o do Banco de Dados de Cluster"     } ,
                 {"3078"                       , "Ocultar"    } ,

            };
}
