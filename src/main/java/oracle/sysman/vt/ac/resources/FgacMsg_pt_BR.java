/*
 * Supplies the Brazilian Portuguese texts of the FgacMsg message family as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _pt_BR name suffix and builds its lookup map
 * from getContents. It then answers getString from that map. Keys are numeric strings such as
 * "1000", and a key absent here is looked up in the bundle's parent.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents is supplied here, while lookup, key
 * enumeration and parent fallback come from the superclass.
 */
public class FgacMsg_pt_BR extends ListResourceBundle implements FgacMsgID
{
  /**
   * Returns the shared static table itself, not a copy, for the superclass to load into its map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"1000", "Detalhes das Pol\u00edticas de Controle de Acesso"},
    {"1010", "Criar Pol\u00edtica de Controle de Acesso Detalhada"},
    {"1020", "Eliminar Pol\u00edtica de Controle de Acesso Detalhada"},
    {"1030", "Erro"},
    {"1040", "Advert\u00eancia"},
    {"1050", "Erro de valida\u00e7\u00e3o"},
    {"1060", "Pol\u00edtica"},
    {"1070", "Geral"},
    {"1080", "Nome do Objeto:"},
    {"1090", "Nome da fun\u00e7\u00e3o da pol\u00edtica:"},
    {"1100", "Pacote da fun\u00e7\u00e3o da pol\u00edtica:"},
    {"1110", "Propriet\u00e1rio da fun\u00e7\u00e3o da pol\u00edtica:"},
    {"1120", "Nome do objeto:"},
    {"1130", "Propriet\u00e1rio do objeto:"},
    {"1140", "Status da pol\u00edtica"},
    {"1150", "Ativar pol\u00edtica"},
    {"1160", "Desativar pol\u00edtica"},
    {"1170", "Tem certeza de que deseja eliminar esta pol\u00edtica do banco " +
     "de dados?"},
    {"1230", "Impor pol\u00edtica a:"},
    {"1180", "Opera\u00e7\u00f5es INSERT"},
    {"1190", "Opera\u00e7\u00f5es UPDATE"},
    {"1200", "Opera\u00e7\u00f5es DELETE"},
    {"1210", "Opera\u00e7\u00f5es SELECT"},
    {"1220", "Permitir UPDATE_CHECK: somente permitir altera\u00e7\u00f5es" + 
                 " na\nlinha se eles ainda puderem ser visualizadas pelo usu\u00e1rio"},
    {"1240", "Imposi\u00e7\u00e3o"},
    {"1250", "Contextos de aplica\u00e7\u00e3o"},
    {"1260", "Nome do pacote confi\u00e1vel:"},
    {"1270", "Esquema do pacote confi\u00e1vel:"},
    {"1280", "Acessado localmente"},
    {"1290", "Acessado globalmente"},
    {"1300", "Inicializado externamente"},
    {"1310", "Inicializado globalmente"},
    {"1320", "M\u00e9todos de acesso"},
    {"1330", "Grupos de pol\u00edtica"},
    {"1350", "Pol\u00edticas"},
    {"1360", "Criar contexto de aplica\u00e7\u00e3o"},
    {"1370", "Adicionar contexto de pol\u00edtica"},
    {"1380", "Eliminar contexto de pol\u00edtica"},
    {"1390", "Eliminar contexto de aplica\u00e7\u00e3o"},
    {"1390", "Eliminar contexto de aplica\u00e7\u00e3o"},
    {"1400", "Criar grupo de pol\u00edticas"},
    {"1410", "Eliminar grupo de pol\u00edticas"},
    {"1420", "Adicionar pol\u00edtica ao grupo"},
    {"1430", "Eliminar pol\u00edtica do grupo"},
    {"1440", "Tem certeza de que deseja eliminar este contexto de aplica\u00e7\u00e3o" +
     " do banco de dados?"},
    {"1450", "Atributo:"},
    {"1460", "Procurar objeto"},
    {"1470", "Selecionar"},
    {"1480", "Tem certeza de que deseja eliminar este grupo de pol\u00edticas" +
     " do banco de dados?"},
    {"1490", "Nome da pol\u00edtica:"},
    {"1500", "Nome do grupo de pol\u00edticas:"}
  };
}
