/*
 * Provides Brazilian Portuguese texts for a wizard that upgrades data-gathering collections in
 * installation homes: window titles, a cancel confirmation, home-selection prompts, progress and
 * failure messages and button captions, each under a numeric string key. As a ListResourceBundle,
 * the class only returns its key/value table. ResourceBundle answers lookups by key from that
 * table and falls back to parent bundles for keys not listed here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtAgentUpgradeMsg_pt_BR extends ListResourceBundle implements VtAgentUpgradeMsgID
{

  public Object[][] getContents()
  {
    // The same static array is returned on every call. ListResourceBundle reads it when first
    // asked for a key and builds its lookup map from it, so a null key or value would make that
    // first lookup fail.
    return contents;
  }

  /**
   * Values with {0}, such as "10005" to "10007" and "10009", are java.text.MessageFormat patterns,
   * so a caller fills the slot when formatting. For example, formatting "10009" with the string
   * "2" gives the failed-status line ending in 2, then a line break and the retry text. The \n
   * escapes fix where lines break when the texts are shown.
   */
  static final Object[][] contents =
  { 
      // 3000 - 3999 Agent/DataGatherer Upgrade Wizard Strings
      {
          "3000", "2.2"
      },
      {
          "3001", "Assistente de Atualiza\u00e7\u00e3o de Coleta do Agente/Data Gatherer"
      },
      {
          "3002", "Andamento do Agente/Data Gatherer"
      },
      // 4000 - 4999 General Message Strings
      {
          "4000", 
          "Cancelar o Assistente de Atualiza\u00e7\u00e3o de Coleta do Agente/Data Gatherer.\nTem certeza?"
      },
      // 5000 - 5999 Select Homes Strings
      {
          "5000", "Selecionar Home de Coleta a Atualizar"
      },
      {
          "5001",
          "Os Oracle Homes a seguir podem ter coletas de banco de dados do " +
          "Data Gatherer que precisam ser atualizadas para a vers\u00e3o mais recente.\n\n" +
          "Selecione um Oracle Home contendo uma coleta de banco de dados que voc\u00ea deseja atualizar e " +
          "clique em Atualizar.\n\nSe n\u00e3o quiser atualizar nenhuma cole\u00e7\u00e3o, clique em Cancelar."
      },
      {
          "5002", "Selecione um Oracle Home a ser atualizado:"
      },
      {
          "5003", "N\u00e3o foram encontrados Oracle Homes a serem atualizados"
      },
      // 10000+ Progress screen strings
      {
          "10000", "Processamento conclu\u00eddo."
      },
      {
          "10001", "Processamento cancelado pelo usu\u00e1rio."
      },
      {
          "10002", "Falha no processamento."
      },
      {
          "10003", "Cancelando..."
      },
      {
          "10004", "\n*Tentando conclus\u00e3o for\u00e7ada*"
      },
      {
          "10005", "Atualizando {0}"
      },
      {
          "10006", "Iniciando a atualiza\u00e7\u00e3o {0} ..."
      },
      {
          "10007", "Conclu\u00edda a atualiza\u00e7\u00e3o de {0}"
      },
      {
          "10008", 
          "O comando nmumigrate n\u00e3o foi encontrado no " +
          "CAMINHO.\nVerifique as defini\u00e7\u00f5es do CAMINHO e tente novamente."
      },
      {
          "10009", 
          "Falha do comando nmumigrate, retornando status {0}." 
          + "\nCorrija o problema e tente novamente."
      },
      {
          "10010", ">>>Erro: {0}"
      },
      // 11000+ Button strings
      {
          "11000", "Cancelar"
      },
      {
          "11001", "Fechar"
      },
      {
          "11002", "Mostrar Detalhes"
      },
      {
          "11003", "Ocultar Detalhes"
      },
      {
          "11004", "Atualizar"
      } };

}
