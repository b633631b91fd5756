/*
 * Holds Brazilian Portuguese texts for the gateway error codes. Its parent chain runs through the
 * pt bundle to the base bundle, so a key missing here would show European Portuguese text before
 * falling back further.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix combines language and country, so getBundle matches it only when both parts of
 * the requested locale agree.
 */
public class DSGatewayExceptionRsrcBundle_pt_BR extends ListResourceBundle 
{
   /**
    * The order of pairs does not matter for lookup, since ListResourceBundle reads them into a
    * map; the block comments only group the codes for reading.
    */
   static final Object[][] contents =
   {
      /* Repository exceptions */
      
      { "1", "Nenhum Contexto Encontrado com o Id de Contexto de Gateway {0}" },
      { "2", "Nenhum mapeamento de Id de Contexto de Gateway encontrado para {0}" },
      { "3", "Erro ao inicializar Pool de DBConnections com {0}@{1}" },
      { "4", "Erro ao fechar Pool de DBConnections" },
      
      /* Gateway Internal exceptions */

      { "9", "Erro Interno de Contexto de Gateway {0}" },

      /* Gateway External Connection exceptions */

      { "11", "Nenhum Pool de Conexões Mapeado para o Id de Contexto de Gateway {0}" },
      { "12", "Erro ao inicializar Pool de DSConnections com DSConnections" },
      { "13", "Erro ao conectar usando DSConnection no Pool de Conexões" },
      { "14", "Erro ao fechar DSConnection no Pool de Conexões" },

      /* Gateway InternalProvider exceptions */

      { "19", "Erro do Pool de Conexões Internas {0}" },

      /* Web Service specific exceptions */

      { "21", "Incompatibilidade de Leitura/Gravação de Solicitação Default ByteRead:{0} & BytesWritten:{1}" },
      { "22", "Falha de Gravação de Solicitação Default" },
      { "23", "Solicitação Default Não Encontrada ProviderId:{0} & ServiceId:{1}" },
      { "31", "O Provedor do Portal não pode ser encontrado" },
      { "32", "O Portlet do Portal não pode ser encontrado" },
      { "33", "O Portlet do Portal já foi ligado" },
      { "34", "O conversor de entrada de serviço não tem lugar para armazenar o URL de ajuda" },
      { "35", "O serviço {0} REQSKELETON não foi encontrado" },
      { "36", "O serviço {0} REQSKELETON não é válido" },
      { "37", "O serviço {0} input2htmlform.xsl não foi encontrado" },
      { "38", "O serviço {0} input2html.xsl não foi encontrado" },
      
      /* Internal WebProvider errors */

      { "39", "Erro interno do DSWebProvider" }
   };

   /**
    * Exposes the pairs to ListResourceBundle, which reads them through this method; the field's
    * package-private name plays no part in bundle lookup.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
