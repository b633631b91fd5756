/*
 * Holds the Brazilian Portuguese texts for the cache menu actions and their confirmation prompts,
 * keyed by constants inherited from VttIcacheMsgID. ResourceBundle.getBundle picks this class for
 * the pt_BR locale. The inherited ListResourceBundle code then calls getContents, copies the pairs
 * into a map on the first lookup, and serves getString from that map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttIcacheMsg_pt_BR extends ListResourceBundle
    implements VttIcacheMsgID
{
  /**
   * Hands back the static table itself on every call; ListResourceBundle reads it only while it
   * builds its lookup map.
   */
  public Object[][]
  getContents()
  {
    return contents;
  }

  final static Object[][] contents = {
    { CLUSTEM_M0001,
      "Caches"},
    { ADD_OBJECT_M0002,
      "Adicionar Objetos a Caches..."},
    { DROP_OBJECT_M0003,
      "Remover Objetos de Caches..."},
    { REFRESH_OBJECT_M0004,
      "Sincronizar Objetos Armazenados em Cache..."},
    { START_ALL_M0005,
     "Iniciar Tudo..."},
    { STOP_ALL_M0006,
      "Interromper Tudo..."},
    { PAUSE_ALL_M0007,
     "Pausa em Tudo..."},
    { REFRESH_ALL_USER_M0009,
      "Atualizar Listas de Todos os Usu\u00e1rios..."},
    { COPY_OBJECT_M0100,
      "Copiar Objetos Armazenados em Cache..."},
    { REFRESH_USER_M0101,
      "Atualizar Lista de Usu\u00e1rios..."},
    { REFRESH_ALL_CONFIRM_M0200,
      "Tem certeza de que deseja iniciar todos os caches para esse banco de dados de origem e ativar o roteamento de consultas para eles?"},
    { STOP_ALL_CONFIRM_M0201,
      "Tem certeza de que deseja interromper todos os caches para este banco de dados de origem?"},
    { PAUSE_ALL_CONFIRM_M0202,
      "Tem certeza de que deseja pausar o roteamento de consultas para todos os caches para este banco de dados de origem?"},
    { REFRESH_USER_CONFIRM_M0203,
      "O Cache Manager atualizar\u00e1 a lista de usu\u00e1rios e seus atributos para o cache {0}, de modo que a lista seja id\u00eantica \u00e0 lista de usu\u00e1rios do banco de dados original, {1}.  \n\nObserve que para que a sua aplica\u00e7\u00e3o identifique as altera\u00e7\u00f5es na lista do usu\u00e1rio, voc\u00ea dever\u00e1 reinicializ\u00e1-la.\n\nDeseja continuar com esta opera\u00e7\u00e3o?"},
    { REFRESH_USER_CONFIRM2_M0204,
      "O Gerenciador de Cache atualizar\u00e1 a lista de usu\u00e1rios e seus atributos para todos os caches associados com o banco de dados de origem, {0}, de modo que a lista fique id\u00eantica \u00e0quela do banco de dados de origem. \n\nObserve que, para a sua aplica\u00e7\u00e3o notar as altera\u00e7\u00f5es na lista de usu\u00e1rios, voc\u00ea deve reinici\u00e1-la.\n\nDeseja continuar com esta opera\u00e7\u00e3o?"},
  };
}
