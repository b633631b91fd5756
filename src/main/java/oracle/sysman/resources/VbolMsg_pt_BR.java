/*
 * Maps numeric string keys to Brazilian Portuguese texts through a ListResourceBundle:
 * confirmation questions, status labels, error texts and headings, several with {0} or {1} slots
 * to be filled when formatted. Besides full sentences, the table holds short fragments, such as
 * the suffixes _copy and _COPY and the pattern {0}_REFRESH, whose exact characters, underscore
 * included, are part of the value. The static table is the only state. getContents hands it to
 * ListResourceBundle, which builds its key lookup from it on first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle through the _pt_BR suffix for a Brazilian Portuguese locale.
 * Keys missing here fall through to a parent bundle when one is linked. It implements VbolMsgID,
 * which this file does not otherwise use.
 */
public class VbolMsg_pt_BR extends ListResourceBundle
  implements VbolMsgID
{
  /**
   * Rows are key-value pairs with non-null String keys, and each key appears once. Order is
   * irrelevant to lookup, so groups such as 1700-1705, listed after 3700, resolve normally.
   * Spacing inside values is kept as written, for instance the indented lines of 3019. With
   * MessageFormat, key 3700 and the argument ORDERS yield ORDERS_REFRESH. The comma after the last
   * row is allowed in Java array initialisers and adds no empty entry.
   */
  static final Object contents[][] =
  {
    {"2000", "Conex\u00e3o perdida"}, 
    {"2001", "Especifique um identificador Oracle v\u00e1lido no campo de nome."},  
    {"2002", "Tem certeza de que deseja expurgar a Solicita\u00e7\u00e3o Administrativa \"{0}\"?"}, 
    {"2003", "Motivo desconhecido"}, 
    {"2004", "Grupo de renova\u00e7\u00e3o n\u00e3o encontrado."}, 
    {"3000", 
    "Tem certeza de que deseja remover o Log de View Materializada \"{0}\"?"}, 
    {"3001", "Tem certeza de que deseja remover o Grupo-Mestre \"{0}\"?"}, 
    {"3002", "Tem certeza de que deseja remover o Grupo de Renova\u00e7\u00e3o \"{0}\"?"}, 
    {"3003", "Tem certeza de que deseja remover o Job Local \"{0}\"?"}, 
    {"3004", 
    "Tem certeza de que deseja remover a transa\u00e7\u00e3o adiada \"{0}\"?"}, 
    {"3005", 
    "Tem certeza de que deseja remover a transa\u00e7\u00e3o adiada \"{0}\" para todos os destinos?"}, 
    {"3006", 
    "Tem certeza de que deseja remover a View Materializada \"{0}\"?"}, 
    {"3007", 
    "Tem certeza de que deseja remover o Erro Local \"{0}\"?"}, 
    {"3008", 
    "Tem certeza de que deseja remover o V\u00ednculo Programado \"{0}\"?"}, 

    {"3009", 
    "Tem certeza de que deseja remover o Grupo de Views Materializadas \"{0}\"?"}, 

    {"3010", 
    "Tem certeza de que deseja remover o Gabarito de Disponibiliza\u00e7\u00e3o \"{0}\"?"}, 
    {"3014", "Tem certeza de que deseja remover \"{0}\"?"}, 
    {"3011", "Normal"}, 
    {"3012", "Interrompido"}, 
    {"3013", "N\u00e3o Programado"}, 
    {"3015", "_copy"}, 
    {"3016", "Grupo-Sombra"}, 
    {"3017", 
    "Ocorreu um erro durante a gera\u00e7\u00e3o de arquivos para o usu\u00e1rio \"{0}\". Certifique-se de que voc\u00ea tem o privil\u00e9gio de grava\u00e7\u00e3o no diret\u00f3rio em que a gera\u00e7\u00e3o de arquivo off-line foi especificada."}, 
    {"3019", "{0} \n\n\n               Texto DDL Inv\u00e1lido:\n\n{1}\n\n               Prosseguir Assim Mesmo?"}, 
    {"3020", "_COPY"}, 
    {"3040", "Executando (Normal)"}, 
    {"3041", "Interrompendo (Repousando)"}, 
    {"3042", "Interrompido (Repousado)"}, 
    {"3043", "UNKNOWN"}, 

    {"3701", "Tem certeza de que deseja remover o Gabarito iAS \"{0}\"?"}, 

    {"3702", 
    "Tem certeza de que deseja remover o Gabarito iAS Instanciado \"{0}\"?"}, 

    {"3703", 
    "Esta opera\u00e7\u00e3o remover\u00e1 todos os gabaritos iAS instanciados. Tem certeza de que deseja fazer isso?"},
   
    {"3700", 
    "{0}_REFRESH"},
   
    {"1700", 
    "O gabarito {0} n\u00e3o pode ser removido. Um gabarito iAS s\u00f3 pode ser removido por seu propriet\u00e1rio."}, 

    {"1701", 
    "O gabarito {0} n\u00e3o pode ser eliminado.  Um gabarito iAS s\u00f3 pode ser eliminado pelo seu propriet\u00e1rio."}, 

    {"1702", 
    "O gabarito {0} n\u00e3o pode ser removido. Ele \u00e9 instanciado em um ou mais bancos de dados. Voc\u00ea deve remover o Gabarito iAS Instanciado de todos os bancos de dados antes de remover este gabarito."}, 

    {"1703", 
    "O gabarito {0} n\u00e3o pode ser preparado para exporta\u00e7\u00e3o. Um gabarito iAS s\u00f3 pode ser preparado para exporta\u00e7\u00e3o pelo seu propriet\u00e1rio."}, 

    {"1704", 
    "O gabarito {0} j\u00e1 foi preparado para exporta\u00e7\u00e3o."}, 
    {"1705", 
    "O gabarito {0} n\u00e3o pode ser eliminado. Um gabarito iAS s\u00f3 pode ser eliminado depois de ser preparado para exporta\u00e7\u00e3o."}, 
    {"2700", 
    "Erro interno - Nome de tipo de objeto desconhecido."}, 
    {"2701", 
    "Erro interno - Id de tipo de objeto desconhecido."},
    
    {"3060",
    "Configura\u00e7\u00e3o de Site-Mestre"},
    
    {"3061",
    "Site-Mestre"},

    {"3062",
    "Proxy de View Materializada"},
    
    {"3063",
    "Senha do Proxy de View Materializada"},

    {"3064",
    "Privil\u00e9gios concedidos ao proxy de view materializada"},

    {"3065",
    "Script de Configura\u00e7\u00e3o do Site de View Materializada"},

    {"3066",
    "Localiza\u00e7\u00e3o"},
    
    {"3067",
    "O usu\u00e1rio ser\u00e1 solicitado a fornecer as informa\u00e7\u00f5es a seguir quando o script for executado com SQL*Plus."},
    
    {"3068",
    "Senha SYSTEM"},

    {"3069",
    "Administrador de View Materializada"},

    {"3070",
    "Senha do Administrador de View Materializada"},

    {"3071",
    "Usu\u00e1rios adicionais"},
    
    {"3072",
    "A senha default \u00e9 igual ao nome do usu\u00e1rio. O script solicitar\u00e1 a senha quando for executado."},

    {"3073",
    "V\u00ednculo do Banco de Dados"},

    {"3074",
    "Arquivos de Instancia\u00e7\u00e3o Off-line de Gabarito"},

    {"3075",
    "Ser\u00e1 gerado um script por usu\u00e1rio em um subdiret\u00f3rio com o nome igual ao do usu\u00e1rio."},

    {"3076",
    "Renovar Data Inicial"},

    {"3077",
    "Renovar Intervalo"}, 

    {"3078",
    "Renovar Script"},

    {"3079",
    "O script de renova\u00e7\u00e3o \u00e9 usado para ser executado manualmente para a renova\u00e7\u00e3o de views materializadas."},

    {"3080",
    "O usu\u00e1rio {0} j\u00e1 existe! Ignore a etapa de cria\u00e7\u00e3o do usu\u00e1rio."},

    {"3081",
    "O propagador j\u00e1 existe!"},

    {"3082",
    "ADVERT\u00caNCIA: O V\u00ednculo de Banco de Dados {0} j\u00e1 existe. Certifique-se de que o v\u00ednculo funciona. Caso contr\u00e1rio, a replica\u00e7\u00e3o poder\u00e1 n\u00e3o funcionar adequadamente."},

    {"3083",
    "Criar administrador do site de views materializadas"},
    
    {"3084",
    "Conceder privil\u00e9gios ao administrador do site de views materializadas"},
    
    {"3085",
    "Registrar administrador do site de views materializadas como propagador"},
    
    {"3086",
    "Criar v\u00ednculo de banco de dados p\u00fablico"},
    
    {"3087",
    "Criar banco de dados particular para conex\u00e3o do administrador do site de views materializada a {0} como {1}"},
    
    {"3088",
    "Programar job de elimina\u00e7\u00e3o pelo administrador do site de views materializadas"},
    
    {"3089",
    "data inicial - agora, intervalo - 1 dia"},
    
    {"3090",
    "Criar usu\u00e1rio {0}"},
    
    {"3091",
    "Conceder privil\u00e9gios ao usu\u00e1rio {0}"},

    {"3092",
    "Criar v\u00ednculo de banco de dados particular para o usu\u00e1rio {0}"},

    {"3093",
    "ADVERT\u00caNCIA: A expurga\u00e7\u00e3o do job j\u00e1 existe. Ela n\u00e3o ser\u00e1 programada novamente."},
    
   };

  /**
   * ListResourceBundle calls this on its first lookup and afterwards answers from its own copy of
   * the pairs, so the table must be complete before that first lookup.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy, so every caller sees the same rows.
    return contents;
  }
}
