/*
 * Supplies European Portuguese texts for the gateway error codes. getBundle picks this class for a
 * plain pt locale, and also as the fallback step for a Portuguese locale with a country that has
 * no exact bundle of its own.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Only the class name's _pt suffix binds it to Portuguese; nothing inside the class checks the
 * locale.
 */
public class DSGatewayExceptionRsrcBundle_pt extends ListResourceBundle 
{
   /**
    * Keys 3, 21 and 23 carry two placeholders. For example, a formatter given 100 and 80 for key
    * 21 puts them in place of {0} and {1}, which gives "Bytes Lidos:100 e Bytes Escritos:80".
    */
   static final Object[][] contents =
   {
      /* Repository exceptions */
      
      { "1", "Não Foi Encontrado Contexto com a ID de Contexto do Gateway {0}" },
      { "2", "Não foi encontrada nenhuma correspondência da ID de Contexto do Gateway de {0}" },
      { "3", "Erro na inicialização do Pool de DBConnection com {0}@{1}" },
      { "4", "Erro no fecho do Pool de DBConnection" },
      
      /* Gateway Internal exceptions */

      { "9", "Erro Interno do Contexto do Gateway {0}" },

      /* Gateway External Connection exceptions */

      { "11", "Nenhum Pool de Ligações Corresponde à ID de Contexto do Gateway {0}" },
      { "12", "Erro na inicialização do Pool de DSConnection com DSConnections" },
      { "13", "Erro na ligação através da utilização de DSConnection no Pool de Ligações" },
      { "14", "Erro no fecho de DSConnection no Pool de Ligações" },

      /* Gateway InternalProvider exceptions */

      { "19", "Erro do Pool de Ligações Interno {0}" },

      /* Web Service specific exceptions */

      { "21", "Não Correspondência de Leitura/Escrita do Pedido por Omissão Bytes Lidos:{0} e Bytes Escritos:{1}" },
      { "22", "Falha na Escrita do Pedido por Omissão" },
      { "23", "O Pedido por Omissão Não Foi Encontrado ID do Fornecedor:{0} e ID do Serviço:{1}" },
      { "31", "Não é possível encontrar o Fornecedor de Portais" },
      { "32", "Não é possível encontrar o Portlet do Portal" },
      { "33", "O Portlet do Portal já foi associado" },
      { "34", "O apresentador de entrada de dados do serviço não tem espaço para o URL do auxiliar" },
      { "35", "O serviço {0} REQSKELETON não foi encontrado" },
      { "36", "O serviço {0} REQSKELETON não é válido" },
      { "37", "O serviço {0} input2htmlform.xsl não foi encontrado" },
      { "38", "O serviço {0} input2html.xsl não foi encontrado" },
      
      /* Internal WebProvider errors */

      { "39", "Erro interno em DSWebProvider" }
   };

   /**
    * Returns the same static array on every call rather than building a new one.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
