/*
 * Provides the Portuguese texts for the numbered communication exception codes. Through
 * getBundle's suffix rule, this bundle serves a plain Portuguese locale. It is also the fallback
 * parent for a Brazilian Portuguese locale whenever the pt_BR bundle lacks a key.
 * ListResourceBundle copies the pairs from getContents into a map once and resolves every later
 * key lookup from that map.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Portuguese message texts for communication exceptions.
 *
 */
public class CommResourceBundle_pt extends ListResourceBundle
  implements CommExceptionConstants
{
  /**
   * Returns the static table rather than building a new one, since ListResourceBundle caches what
   * it reads on its first lookup.
   */
  public Object[][] getContents()
  {
    // A duplicate key in the table would not raise an error, because ListResourceBundle stores the
    // pairs in a map, so each code should appear only once.
    return contents;
  }

  /**
   * Codes are strings, so a lookup must use "62", not the integer 62. Placeholder numbers are
   * argument positions. Entry 31 takes two arguments, with {0} as the item that failed to load and
   * {1} as the item being set up. Entry 1 uses only {1}, so the header name must come as the
   * second argument.
   */
  static final Object[][] contents =
  { 

                                      /* Portuguese Message Text */

    /*
     * 1 - 20 Communication Messages
     */
{"1", 
   "A Mensagem de Comunicação não é válida, porque falta o cabeçalho {1}" }, 
{"2", 
   "A Mensagem de Comunicação não é válida, porque não existe nenhuma mensagem em XML durante a validação" }, 
{"3", 
   "A Mensagem de Comunicação não é válida devido a falha da análise de XML durante a validação" }, 
{"4", 
   "A Mensagem de Comunicação não é válida devido a falha de E/S durante a leitura a partir do leitor" }, 
{"5", 
   "A Mensagem de Comunicação não é válida devido a falha de E/S durante a escrita no escritor" }, 
{"6", 
   "A Mensagem de Comunicação não é válida devido a erro de JMS durante a leitura a partir de JMS TextMessage" }, 
{"7", 
   "A Mensagem de Comunicação não tem xpath {0}" }, 
{"8", 
   "A Mensagem de Comunicação não é válida devido a falha na transformação de XSLT durante a leitura da mensagem" }, 
{"9", 
   "A Mensagem de Comunicação não é válida, porque {0} não é do tipo mensagem de {1}" }, 
    /*
     * 21 - 30 Event Message Exceptions
     */
{"21", 
   "A Mensagem de Acontecimento não é válida, porque não é do tipo mensagem de Acontecimento" }, 
{"22", 
   "A Mensagem de Acontecimento não é válida devido a erro de JMS durante a leitura a partir de JMS TextMessage" }, 
{"23", 
   "A Mensagem de Acontecimento não é válida devido a falha na análise de XML durante a leitura a partir do leitor" }, 
{"24", 
   "A Mensagem de Acontecimento não é válida devido a falha na transformação de XSLT durante a leitura a partir do leitor" }, 
    /*
     * 31 - 40 Lifecycle Exceptions
     */
{"31", 
   "Falha no carregamento de {0} devido a falha na inicialização da Ligação à BD durante a configuração de {1}" }, 
{"32", 
   "Falha na inicialização devido a erro de autenticação" }, 
{"33", 
   "Falha na inicialização durante a criação do gestor de comunicações" }, 
{"34", 
   "Falha na inicialização, porque o gestor de comunicações é nulo" }, 
{"35", 
   "Falha na inicialização, porque o driver directo é nulo" }, 
{"36", 
   "Falha no carregamento de {0}, porque não é possível criar o proprietário do tópico." }, 
{"37", 
   "Falha no carregamento de {0} devido a erro de AQ/JMS na inicialização de {1}." }, 
    /*
     * 41 - 50 Connectivity Exceptions
     */
{"41", 
   "Falha na ligação do DSE devido ao erro na ligação da BD {0}" }, 
{"42", 
   "Falha na ligação do DSE devido ao erro na ligação de HTTP {0}"}, 
    /*
     * 51 - 80 Execution Exceptions
     */
{"51", 
   "Falha na Execução do DSE" }, 
{"52", 
   "Falha na Execução do DSE devido a erro de E/S" }, 
{"53", 
   "Falha na Execução do DSE devido a erro de JMS" }, 
{"54", 
   "Falha na Execução do DSE na tentativa de diminuir uma ID de pedido nula" }, 
{"55", 
   "Falha na Execução do DSE com Contagem de Pedidos inconsistente: {0}" }, 
{"56", 
   "Falha na Execução do DSE com tipo de sincronização de pedidos nulo" }, 
    /*
     * 61 - 70 Event Publish Exceptions
     */
{"61", 
   "Falha no acontecimento de publicação devido a erro de E/S" }, 
{"62", 
   "Falha no acontecimento de publicação devido a erro de AQ"}, 
{"63", 
   "Falha no acontecimento de publicação devido a erro de BD" }, 
    /*
     * 81 - 100 Monitoring Failed Exceptions
     */
{"81", 
   "Falha no monitor (ligação ou inicialização)" }, 
  };
}
