/*
 * Holds the Brazilian Portuguese texts for the numbered communication exception codes. For a pt_BR
 * locale, getBundle loads this class first and chains the _pt bundle behind it as parent, so any
 * code missing here is resolved there before the base bundle. The pairs reach ListResourceBundle
 * through getContents and are cached in its map after the first lookup.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese message texts for communication exceptions.
 *
 */
public class CommResourceBundle_pt_BR extends ListResourceBundle
  implements CommExceptionConstants
{
  /**
   * Handed to ListResourceBundle on first use; a key listed here takes precedence over the same
   * key in the parent _pt bundle.
   */
  public Object[][] getContents()
  {
    // The array is shared and static, so every instance of this bundle yields identical messages.
    return contents;
  }

  /**
   * Every code from 1 to 81 in the parent bundle also appears here, so no lookup for those codes
   * needs to fall through to it. Entry 9 takes two arguments: {0} is the value being checked and
   * {1} is the expected message type. Entry 55 appends one count argument after the colon.
   */
  static final Object[][] contents =
  { 

                                             /* Portuguese Brazilian Message Text */

    /*
     * 1 - 20 Communication Messages
     */
{"1", 
   "Mensagem de Comunicação inválida, já que o cabeçalho {1} está ausente" }, 
{"2", 
   "Mensagem de Comunicação inválida, já que não há nenhuma mensagem XML durante a validação" }, 
{"3", 
   "Mensagem de Comunicação inválida devido à falha da análise XML durante a validação" }, 
{"4", 
   "Mensagem de Comunicação inválida devido a falha de E/S durante a leitura no leitor" }, 
{"5", 
   "Mensagem de Comunicação inválida devido a falha de E/S durante a gravação para o gravador" }, 
{"6", 
   "Mensagem de Comunicação inválida devido a erro de JMS durante a leitura da Mensagem de Texto JMS" }, 
{"7", 
   "Mensagem de Comunicação não tem xpath {0}" }, 
{"8", 
   "Mensagem de Comunicação inválida devido à falha da transformação XSLT durante a leitura da mensagem" }, 
{"9", 
   "Mensagem de Comunicação inválida, já que {0} não é o tipo de mensagem {1}" }, 
    /*
     * 21 - 30 Event Message Exceptions
     */
{"21", 
   "Mensagem de Evento inválida, já que não é do tipo de mensagem Evento" }, 
{"22", 
   "Mensagem de Evento inválida devido a erro de JMS durante a leitura da Mensagem de Texto JMS" }, 
{"23", 
   "Mensagem de Evento inválida devido à falha da análise XML durante a leitura no leitor" }, 
{"24", 
   "Mensagem de Evento inválida devido à falha da transformação XSLT durante a leitura no leitor" }, 
    /*
     * 31 - 40 Lifecycle Exceptions
     */
{"31", 
   "{0} falhou no carregamento devido a falha de inicialização da Conexão de BD durante a configuração de {1}" }, 
{"32", 
   "Falha na inicialização devido a erro de autenticação" }, 
{"33", 
   "Falha na inicialização durante a criação do gerenciador de comunicação" }, 
{"34", 
   "Falha na inicialização, já que o gerenciador de comunicação é nulo" }, 
{"35", 
   "Falha na inicialização, já que o driver direto é nulo" }, 
{"36", 
   "{0} falhou no carregamento, já que o proprietário do tópico não pode ser criado." }, 
{"37", 
   "{0} falhou no carregamento devido a erro de AQ/JMS na inicialização de {1}." }, 
    /*
     * 41 - 50 Connectivity Exceptions
     */
{"41", 
   "Falha na Conexão DSE devido a erro na conexão do BD a {0}" }, 
{"42", 
   "Falha na Conexão DSE devido a erro na conexão HTTP a {0}" }, 
    /*
     * 51 - 80 Execution Exceptions
     */
{"51", 
   "Falha na Conexão DSE" }, 
{"52", 
   "Falha na Conexão DSE devido a erro de E/S" }, 
{"53", 
   "Falha na Conexão DSE devido a erro JMS" }, 
{"54", 
   "Falha na Conexão DSE ao tentar decrementar ID de Solicitação nula" }, 
{"55", 
   "Falha na Conexão DSE com Contagem de Solicitações inconsistente: {0}" }, 
{"56", 
   "Falha na Conexão DSE com tipo de sinc. de solicitação nulo" }, 
    /*
     * 61 - 70 Event Publish Exceptions
     */
{"61", 
   "Falha no evento de publicação devido a erro de E/S" }, 
{"62", 
   "Falha no evento de publicação devido a erro AQ" }, 
{"63", 
   "Falha no evento de publicação devido a erro do BD" }, 
    /*
     * 81 - 100 Monitoring Failed Exceptions
     */
{"81", 
   "Falha de monitoração (conexão ou inicialização)" }, 
  };
}
