/*
 * Supplies the Brazilian Portuguese text for an SQL explain-plan viewer through the standard
 * ListResourceBundle mechanism. getContents hands back one static table, and the inherited lookup
 * turns its key/value rows into a map on first use. Keys are four-digit numeric strings. Values
 * are the display strings: button labels, error messages, plan column headings, help text for each
 * plan operation, and tooltips. Callers fetch an entry by key with getString on the bundle. A key
 * missing here falls back to any parent bundle, and failing that raises MissingResourceException.
 * Nothing here writes to the table after it is initialized.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _pt_BR suffix when Brazilian Portuguese is
 * requested for the matching base name. The class name must therefore keep that suffix, and the
 * class needs a public no-argument constructor, which the implicit default constructor supplies.
 * Text is only read from the table; nothing in this class formats or caches it.
 */
public class VtoqMsg_pt_BR extends ListResourceBundle
                           implements VtoqMsgID
{
   /**
    * Called by ListResourceBundle, which loads the rows into its lookup map on the first key
    * request, so the order of the table has no effect on lookup. Each row must be a two-element
    * array with a String key first and a non-null value second. A row that breaks this rule fails
    * when the bundle first loads its lookup, not at compile time.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy, so every instance of this bundle reads
      // the same rows.
      return contents;
   }

   /**
    * The comment headers group the rows only for reading; grouping and key order carry no meaning
    * at runtime. Each key appears once, and a repeated key would overwrite the earlier row in the
    * lookup map. Values containing {0} are MessageFormat patterns: getString returns them with the
    * placeholder intact, so the caller must format them. For example, formatting key 3230 with the
    * argument EMP yields the full-scan help sentence naming table EMP. Values ending in a colon
    * and a space, such as 3119, read as a prefix for text appended after them.
    */
   static final Object[][] contents =
   {
      { "3012"            , "Plano de Explicação" },


      // --------------------------------------------------------------------
      // BUTTON NAMES
      //---------------------------------------------------------------------

      {"3001"            , "Plano de Explicação" },
      {"3002"            , "OK"      },
      {"3003"            , "Cancelar"    },
      {"3004"            , "Ajuda"   },

      {"3005"            , "Aplicar"     },
      {"3009"            , "Produção"    },
      {"3010"            , "Beta"    },
      {"3011"            , "Depurar"   },

      // --------------------------------------------------------------------
      // ERROR MESSAGE ENTRIES
      //---------------------------------------------------------------------

      { "3106"       , "Conexão com o banco de dados inexistente"        },
      { "3104"       , "A versão do banco de dados não é suportada."      },
      { "3105"       , "Erro ao ligar dados"                      },
      { "3108"       , "Formato de exibição de plano incorreto."               },
      { "3109"       , "Erro ao estabelecer conexão com JDBC."            },
      { "3110"       , "Erro ao analisar dados de plano"                      },
      { "3113"       , "Não existe tabela de planos no esquema atual. Crie-a usando o script utlxplan.sql fornecido com o banco de dados para criar primeiro a tabela de planos."    },
      { "3297"       , "Encontrada uma tabela de planos inválida no esquema atual. Recrie a tabela de planos usando o script utlxplan.sql fornecido junto com o banco de dados para criar primeiro a tabela de planos."  },
      { "3115"       , "Tipo de plano desconhecido"                  },
      { "3117"       , "Erro ao extrair plano de explicação."         },
      { "3118"       , "Erro ao carregar recursos."                 },
      { "3119"       , "Erro ao executar consulta : "      },
      { "3296"       , "Erro ao eliminar tabela de planos: "                   },
      { "3120"       , "Não é possível extrair dados de plano de explicação : "      },
      { "3121"       , "Não é possível alterar as definições atuais de sessões: "  },
      { "3123"       , "Não é possível gerar plano de explicação:"    },
      { "3122"       , "Falha ao deletar dados do plano de explicação temporário  : "        },
      { "3114"       , "Falha ao criar tabela de plano no esquema atual : "            },
      { "3124"       , "Pode ser devido a privilégios insuficientes para executar o comando do plano de explicação nos objetos subordinados ou devido aos nomes de objetos não-qualificados no sql."   },


      //---------------------------------------------------------------------
      { "3208"                      , "Regra"           },
      { "3209"                      , "Linhas de Custo Primeiro "           },
      { "3210"                      , "Linhas de Custo Total"        },
      { "3211"                      , "Selecionar"     },
      { "3212"                      , "Custo de Explicação: "           },
      { "3206"                      , "DE"           },
      { "3213"                      , "Etapa de Execução"                },
      { "3214"                      , "Linhas Esperadas"                 },
      { "3215"                      , "Proprietário do Objeto"                },
      { "3216"                      , "Nome do Objeto"                 },
      { "3217"                      , "Tipo de Objeto"                   },
      { "3218"                      , "Método de Junção"               },
      { "3219"                      , "Início da Partição"               },
      { "3220"                      , "Interrupção da Partição"                 },
      { "3221"                      , "ID da Partição"                    },
      { "3222"                      , "Nó do Objeto"                        },
      { "3223"                      , "Outro"                       },
      { "3224"                      , "Outra Tag"                   },
      { "3006"                      , "nulo"                        },
      { "3007"                      , "verdadeiro"                        },
      { "3008"                      , "falso"                       },



      { "3207"                      , "VIEW"                        },


      {"3111"                  , "Encontrada operação Plano de Explicação desconhecido."          },
      {"3112"                  , "Encontrada opção Plano de Explicação desconhecido."        },
      {"3116"                  , "Erro ao fechar transação de banco de dados. "          },





      //---------------------------------------------------------------------
      // Help strings for the candidate steps in the Execution Plan element
      //---------------------------------------------------------------------

      // AGGREGATE
      {"3225", "Esta operação retorna uma única linha aplicando uma função de grupo a um grupo de linhas selecionadas da sua origem de linha filha."},

      // GROUP BY
      {"3226", "Esta operação retorna linhas distintas de sua origem de linha filha a fim de."},

      // GROUP BY SORT
      {"3227", "Esta operação retorna sua origem de linha filha classificada em grupos com base nas colunas da cláusula GROUP BY."},

      // MERGE SORT
      {"3228", "Esta operação retorna sua origem de linha filha armazenada na preparação de uma operação de intercalação-junção."},

      // ORDER BY SORT
      {"3229", "Esta operação retorna sua origem de linha filha classificada em uma base por colunas dependendo da cláusula ORDER BY."},

      // TABLE ACCESS ALL
      {"3230", "Esta operação recupera todas as linhas da tabela {0} usando uma varredura integral de tabela."},


      // TABLE ACCESS SAMPLE
      {"3288", "Esta operação recupera linhas de uma amostra de tabela {0}."},

      // TABLE ACCESS CLUSTER
      {"3231", "Esta operação recupera linhas da tabela {0} com base no valor da chave de um cluster indexado."},

      // TABLE ACCESS HASH
      {"3232", "Esta operação recupera linhas da tabela {0} com base no valor da chave de um cluster de hash."},

      // TABLE ACCESS ROWID
      {"3233", "Esta operação recupera uma linha da tabela {0} com base no seu ID de linha (ROWID)."},

      // UNION
      {"3234", "Esta operação aceita dois conjuntos de linha e retorna o conglomerado dos dois conjuntos, eliminando as repetições."},

      // UNION ALL
      {"3235", "Esta operação aceita dois conjuntos de linha e retorna o conglomerado dos dois conjuntos, incluindo todas as repetições."},

      // VIEW
      {"3236", "Esta operação mostra o resultado da realização da consulta da view%s."},
      {"3237", "Esta operação representa um acesso de tabela à tabela interna, {0}."},

      // SELECT STATEMENT
      {"3238", "Esta etapa no plano designa esta instrução como uma instrução SELECT."},

      // UPDATE STATEMENT
      {"3239", "Esta etapa no plano designa esta instrução como uma instrução UPDATE."},

      // DELETE STATEMENT
      {"3240", "Esta etapa no plano designa esta instrução como uma instrução DELETE."},

      // DOMAIN INDEX
      {"3241", "Esta operação representa uma pesquisa de índice usando o índice de domínio {0}."},

      // PARTITION
      {"3242", "Esta etapa descreve os limites de partição aplicáveis para um único objeto particionado ou os limites para um conjunto de objetos eqüiparticionados em que a partição é baseada em uma função de hash."},

      // HASH JOIN ANTI
      {"3243", "Esta operação executa uma antijunção ao obter suas duas origens de linhas filhas e efetuar um hash em suas colunas de junção para encontrar pares de linhas que satisfaçam a condição de junção."},

      // HASH JOIN SEMI
      {"3244", "Esta operação executa uma semijunção ao obter suas duas origens de linhas filhas e efetuar um hash em suas colunas de junção para encontrar pares de linhas que satisfaçam a condição de junção."},

      // BITMAP CONVERSION (FROM ROWIDS)
      {"3245", "Esta operação converte uma entrada de índice de bitmap, retornada pelo nó filho, para um ID de linha (ROWID)."},

      // BITMAP INDEX
      {"3246", "Esta operação representa um pesquisa de índice usando o índice de bitmap {0}."},

      // BITMAP MERGE
      {"3247", "Esta operação intercala vários índices de bitmap em um único índice de bitmap."},

      // BITMAP MINUS
      {"3248", "Esta operação subtrai os bits do segundo índice filho de bitmaps da lista."},

      // BITMAP OR
      {"3249", "Esta operação calcula operando OR bit por bit de dois índices de bitmap."},

      // CONCATENATION
      {"3250", "Esta operação representa uma iteração sobre cada elemento na lista representada por seu nó filho."},

      // MERGE JOIN CARTESIAN
      {"3251", "Esta operação denota um produto cartesiano entre duas origens de linhas filhas. Os produtos cartesianos são extremamente ineficazes."},

      // BITMAP CONVERSION TO ROWIDS
      {"3252", "Esta operação converte um ID de linha (ROWID), retornado do nó filho, para uma entrada de índice de bitmap."},

      // INSERT
      {"3253", "Esta etapa no plano designa esta instrução como uma instrução INSERT."},

      //INDEX FAST FULL SCAN
      {"3254","Esta operação recupera todos os IDs de linha (ROWIDs) através de uma pesquisa integral de índice rápida de {0}."},


      //INDEX_MIN_MAX
      {"3289","Esta operação recupera ID de linha (ROWID) através de uma pesquisa de índice mín/máx {0}."},

      // PARTITION ROW
      {"3255", "Esta etapa descreve os limites de uma partição aplicáveis a um único objeto particionado ou a um conjunto de objetos eqüiparticionados em que a partição é baseada em uma faixa de IDs de linhas (ROWIDs)."},

      // SORT UNIQUE
      {"3256", "Esta operação produz um conjunto de linhas que é classificado a fim de determinar exclusividade. Entretanto, não é necessária uma classificação real nesta etapa porque o conjunto de resultados da operação filha já foi classificado."},


      // SORT CUBE
      {"3294", "Esta operação retorna sua origem de linha filha classificada em grupos com base nos valores das primeiras expressões n, n-1, n-2, ... 0 de cada linha."},


      // INDEX (AND-EQUALS)
      {"3257", "Esta operação retorna a interseção dos IDs de linhas (ROWIDs) coletados por pesquisas de índice por coluna."},

      // INDEX (CONNECT BY)
      {"3258", "Esta operação reorganiza as linhas para que sejam recuperadas hierarquicamente (as linhas mães precedem as linhas filhas)."},

      // UNION (NOT ALL)
      {"3259", "Esta operação realiza a união não distinta de suas origens de linhas filhas."},

      // COUNT
      {"3260", "Esta operação conta o número de linhas em sua origem de linha filha."},

      // COUNT (STOPKEY)
      {"3261", "Esta operação conta o número de linhas da sua origem de linha filha, mas o número de linhas contado é limitado ao valor de ROWNUM na cláusula WHERE."},

      // FILTER
      {"3262", "Esta operação obtém uma origem de linha e rejeita algumas das linhas, retornando as linhas aceitas."},

      // FIRST ROW
      {"3263", "Esta operação retorna somente a primeira linha do resultado de uma consulta."},

      // FOR UPDATE
      {"3264", "Esta operação bloqueia a origem da linha, preparando suas linhas para serem atualizadas."},

      // INDEX UNIQUE SCAN
      {"3265", "Esta operação recupera um único ID de linha (ROWID) através de uma pesquisa de índice de {0}."},

      // INDEX RANGE SCAN
      {"3266", "Esta operação recupera vários IDs de linhas (ROWIDs) em ordem crescente varrendo o índice {0}."},

      // INDEX RANGE SCAN DESCENDING
      {"3267", "Esta operação recupera vários IDs de linha (ROWIDs) em ordem decrescente varrendo o índice {0}."},

      // INTERSECTION
      {"3268", "Esta operação retorna o conjunto de linhas na primeira origem de linha filha que também está na segunda origem de linha filha, eliminando as repetições."},

      // MERGE JOIN
      {"3269", "Esta operação intercala sua primeira origem de linha filha (pré-classificada) com sua segunda origem de linha filha (pré-classificada)."},

      // MERGE JOIN OUTER
      {"3270", "Esta operação executa uma junção externa intercalando sua primeira origem de linha filha (pré-classificada) com sua segunda origem de linha filha (pré-classificada)."},

      // MINUS
      {"3271", "Esta operação retorna o conjunto de linhas em sua primeira origem de linha filha que não está na sua segunda origem de linha filha, eliminando as repetições."},

      // NESTED LOOP
      {"3272", "Esta operação compara cada linha de sua primeira origem de linha filha com todas as linhas de sua segunda origem de linha filha, juntando esses dois pares para os quais existe alguma condição."},

      // NESTED LOOP OUTER
      {"3273", "Esta operação executa uma junção externa comparando cada linha de sua primeira origem de linha filha com todas as linhas de sua segunda origem de linha filha, juntando esses pares de linhas para os quais há alguma condição."},

      // PROJECTION
      {"3274", "Esta etapa é uma operação interna executada pelo servidor."},

      // REMOTE
      {"3275", "Esta operação recupera linhas de um banco de dados remoto identificado pelo vínculo de banco de dados {0}."},

      // SEQUENCE
      {"3276", "Esta operação acessa valores na seqüência {0}."},

      // PARTITION SINGLE
      {"3277", "Esta etapa descreve os limites da partição aplicáveis a um único objeto particionado ou a um conjunto de objetos eqüiparticionados."},

      // HASH JOIN OUTER
      {"3278", "Esta operação executa uma junção externa ao obter suas duas origens de linhas filhas e efetuar um hash em suas colunas de junção para encontrar pares de linhas que satisfaçam a condição de junção."},

      // HASH JOIN
      {"3279", "Esta operação obtém suas duas origens de linhas filhas e efetua um hash em suas colunas de junção para encontrar pares de linhas que satisfaçam a condição de junção."},

      // EMPTY
      {"3287", "Nenhuma etapa foi selecionada"},

      //---------------------------------------------------------------------
      // Help strings for the candidate plan images.
      //---------------------------------------------------------------------

      {"3290"   , "Regra de Plano de Explicação:"   },
      {"3291"   , "Custo Primeiro de Plano de Explicação (Custo {0}):"   },
      {"3292"   , "Custo Total de Plano de Explicação (Custo {0}):"   },
      {"3293"   , "Escolha do Plano de Explicação:"  },
      {"3298"   , "Bobo"            },

      //---------------------------------------------------------------------
      // MESSAGES FOR TOOLTIPS
      //---------------------------------------------------------------------
      {"3280", "Iniciar Execução do Plano"         },
      {"3281", "Próxima Etapa"            },
      {"3282", "Etapa Anterior"            },
      {"3283", "Explicar Regra do Plano"            },
      {"3284", "Explicar Custo Primeiro do Plano"        },
      {"3285", "Explicar Custo Total do Plano"             },
      {"3286", "Escolha do Plano de Explicação"        },

      {"3295"   , "Esta etapa é uma operação interna executada pelo servidor."      }
   };

}
