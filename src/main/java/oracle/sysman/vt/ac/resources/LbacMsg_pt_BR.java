/*
 * Supplies Brazilian Portuguese display text for a label security policy manager tool: window
 * titles, menu actions, field labels, enforcement and audit option descriptions, privilege
 * descriptions, confirmation prompts and error captions. Java's ResourceBundle machinery picks
 * this class by its pt_BR suffix when that locale is requested, then calls getContents to obtain
 * the key/value table held in the static contents array. Callers look up a message by its numeric
 * string key and receive the translated text. No state changes after class loading.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, the only thing it must provide is getContents. Lookup, caching
 * and fallback come from the library. When the pt_BR locale is requested and a key is absent here,
 * getBundle's standard parent chain is searched, so a missing translation resolves through a less
 * specific bundle of the same base name when one exists rather than failing at once. Implementing
 * LbacMsgID adds no members that this class uses in the shown code.
 */
public class LbacMsg_pt_BR extends ListResourceBundle implements LbacMsgID
{
  /**
   * ListResourceBundle calls this when it builds its internal key map, so the array must already
   * be fully initialised. Because it is a static final field set during class initialisation, it
   * is. The method returns the shared array itself, not a copy, so any caller that writes into the
   * returned rows changes the table for every later reader in the JVM.
   */
  public Object[][] getContents()
  {
    // Returning the field directly means every call yields the same object. The bundle's lookup
    // results depend only on what the array holds when the library reads it. For example,
    // getString("2010") yields the text stored in the row keyed "2010".
    return contents;
  }

  static final Object[][] contents = {
    { "1000", "Oracle Policy Manager" },
    { "1010", "Copyright (c) Oracle Corporation 2000. Todos os direitos reservados." },
    { "1020", "Voc\u00ea dever\u00e1 fornecer um nome de servi\u00e7o v\u00e1lido no formato: " +
          "<hostname>:<port>:<oracle_sid>." },
    { "1030", "Pol\u00edticas de Seguran\u00e7a de Label Oracle" },
    { "1040", "Labels" },
    { "1050", "Autoriza\u00e7\u00f5es" },
    { "1060", "Objetos Protegidos" },
    { "1061", "Tabelas" },
    { "1062", "Esquemas" },
    { "1063", "Usu\u00e1rios" },
    { "1064", "Unidades de Programa" },
    { "1065", "Objeto (0)" },
    { "1070", "Criar Pol\u00edtica" },
    { "1080", "Eliminar Pol\u00edtica" },
    { "1090", "Aplicar Pol\u00edtica \u00e0 Tabela" },
    { "1100", "Eliminar Pol\u00edtica da Tabela" },
    { "1110", "Aplicar Pol\u00edtica ao Esquema" },
    { "1120", "Eliminar Pol\u00edtica do Esquema" },
    { "1130", "Criar Label" },
    { "1160", "Autorizar Usu\u00e1rio" },
    { "1180", "Autorizar Unidade de Programa" },
    { "1200", "Nome:" },
    { "1205", "Nome da Coluna:" },
    { "1210", "Geral" },
    { "1220", "Ocultar coluna de pol\u00edtica" },
    { "1230", "Status da pol\u00edtica" },
    { "1240", "Ativar pol\u00edtica" },
    { "1250", "Desativar pol\u00edtica" },
    { "1260", "Labels" },
    { "1270", "N\u00e3o existem labels de banco de dados para esta pol\u00edtica." },
    { "1280", "Op\u00e7\u00f5es" },
    { "1290", "Impor pol\u00edtica a:" },
    { "1300", "Todas as consultas" },
    { "1310", "Todas as opera\u00e7\u00f5es INSERT, UPDATE e DELETE" },
    {"1311", "Somente INSERT"},
    {"1312", "Somente UPDATE"},
    {"1313", "Somente DELETE"},
    { "1314", "Usar valor de label de linha default da sess\u00e3o" },
    { "1315", "Opera\u00e7\u00f5es UPDATE que definem ou alteram o valor do label anexado a uma linha" },
    { "1320", "Garante que o novo label atribu\u00eddo a uma linha tenha acesso de leitura para o usu\u00e1rio" },
    { "1321", "Cancela as defini\u00e7\u00f5es de todas as op\u00e7\u00f5es de imposi\u00e7\u00e3o" },
    { "1330", "Auditoria" },
    { "1350", "Incluir label em trilha de auditoria" },
    { "1360", "Excluir label de trilha de auditoria" },
    { "1370", "Pol\u00edtica aplicada" },
    { "1380", "Pol\u00edtica removida" },
    { "1390", "Labels e privil\u00e9gios definidos" },
    { "1400", "Auditoria de privil\u00e9gios" },
    { "1410", "Opera\u00e7\u00e3o" },
    { "1415", "Ativar" },
    { "1420", "Auditar por" },
    { "1430", "Quando auditar" },
    { "1440", "Sess\u00e3o" },
    { "1450", "Acesso" },
    { "1460", "Opera\u00e7\u00e3o bem-sucedida" },
    { "1470", "Opera\u00e7\u00e3o malsucedida" },
    { "1480", "Qualquer opera\u00e7\u00e3o" },
    { "1490", "N\u00edveis" },
    { "1500", "Atribuir n\u00edveis ao usu\u00e1rio selecionando o formato " +
                  "curto:" },
    { "1510", "N\u00edvel mais alto do usu\u00e1rio" },
    { "1511", "N\u00edvel mais baixo do usu\u00e1rio" },
    { "1512", "N\u00edvel default do usu\u00e1rio" },
    { "1513", "N\u00edvel de linha em INSERT" },
    { "1520", "Tipo" },
    { "1530", "Curto" },
    { "1540", "Longo" },
    { "1550", "Descri\u00e7\u00e3o" },
    { "1560", "Compartimentos" },
    { "1570", "Atribuir compartimentos ao usu\u00e1rio e "+
                  "especificar atributos:" },
    { "1580", "WRITE" },
    { "1590", "DEFAULT" },
    { "1600", "ROW" },
    { "1610", "Grupos" },
    { "1620", "Atribuir grupos ao usu\u00e1rio e especificar " +
                  "atributos:" },
    { "1630", "Pai" },
    { "1640", "Labels" },
    { "1650", "Voc\u00ea definiu os seguintes labels para este " +
                  "usu\u00e1rio com base nos n\u00edveis, compartimentos e " +
                  "grupos selecionados:" },
    { "1660", "Label de Leitura M\u00e1ximo:" },
    { "1670", "Label de Grava\u00e7\u00e3o M\u00e1ximo:" },
    { "1680", "Label de Grava\u00e7\u00e3o M\u00ednimo:" },
    { "1690", "Label de Leitura Default:" },
    { "1700", "Label de Grava\u00e7\u00e3o Default:" },
    { "1710", "Label de Linha Default:" },
    { "1720", "Privil\u00e9gios" },
    { "1730", "Capacidade de assumir os privil\u00e9gios e " +
                  "autoriza\u00e7\u00f5es de outro usu\u00e1rio" },
    { "1740", "Capacidade de ler e gravar todos os dados de pol\u00edtica " +
                  "e labels" },
    { "1750", "Capacidade de ler todas as linhas protegidas pela " +
                  "pol\u00edtica" },
    {"1760", "Capacidade de ler dados em n\u00edveis superiores ao n\u00edvel m\u00e1ximo do usu\u00e1rio"},
    { "1770", "Capacidade de elevar o n\u00edvel de linha at\u00e9 a " +
                  "sess\u00e3o N\u00edvel M\u00e1ximo" },
    { "1780", "Capacidade de reduzir o n\u00edvel de linha at\u00e9 a " +
                  "sess\u00e3o N\u00edvel M\u00ednimo" },
    {"1790", "Capacidade de elevar o n\u00edvel de linha at\u00e9 a sess\u00e3o N\u00edvel M\u00e1ximo para incluir quaisquer compartimentos e grupos de grava\u00e7\u00e3o autorizados"},
    {"1800", "Capacidade de acessar dados de compartimentos autorizados mesmo quando n\u00e3o houver autoriza\u00e7\u00e3o para grupos de dados"},
    { "1810", "Nome do Esquema:" },
    { "1820", "Marque esta caixa para editar o campo Fun\u00e7\u00e3o" },
    { "1830", "Fun\u00e7\u00e3o:" },
    { "1840", "Procurar..." },
    { "1850", "Marque esta caixa para editar o campo Predicado\n" +
                  "(cl\u00e1usula WHERE)" },
    { "1860", "Ap\u00f3s especificar um novo n\u00edvel, pressione ENTER para " +
                  "reordenar a lista de n\u00edveis com base no valor " +
                  "num\u00e9rico:" },
    { "1870", "N\u00famero da Tag" },
    { "1880", "Remover" },
    { "1890", "Ap\u00f3s especificar um novo compartimento, pressione ENTER " +
                  "para reordenar a lista de compartimentos com base no " +
                  "valor num\u00e9rico:" },
    { "1900", "Ap\u00f3s especificar um novo grupo, pressione ENTER para " +
                  "reordenar a lista de grupos com base no valor num\u00e9rico. Selecione NULL para " +
                  "que n\u00e3o haja grupo pai:" },
    { "1910", "Especifique os labels de dados v\u00e1lidos para a " +
                  "pol\u00edtica. Atribua n\u00fameros de tag de label (1 a 8 " +
                  "d\u00edgitos) que possam implementar opcionalmente uma " +
                  "estrat\u00e9gia de manipula\u00e7\u00e3o de dados para " +
                  "classificar e comparar os labels de forma significativa:" },
    { "1920", "Label do Usu\u00e1rio" },
    { "1930", "Label de Dados" },
    { "1940", "Criar Label" },
    { "1950", "N\u00edvel(is) v\u00e1lido(s):" },
    { "1960", "N\u00edvel selecionado:" },
    { "1970", "Compartimento(s) v\u00e1lido(s):" },
    { "1980", "Compartimento(s) selecionado(s):" },
    { "1990", "Grupo(s) v\u00e1lido(s):" },
    { "2000", "Grupo(s) selecionado(s):" },
    { "2010", "Cancelar" },
    { "2020", "Fun\u00e7\u00e3o Adicionar Label" },
    { "2030", "Par\u00e2metros:" },
    { "2040", "Adicionar" },
    { "2050", "Erro" },
    { "2060", "Aplicar Pol\u00edtica" },
    { "2070", "Selecionar" },
    { "2080", "Voc\u00ea deve definir os seguintes labels para esta unidade de " +
                  "programa com base nos n\u00edveis, compartimentos e " +
                  "grupos selecionados:" },
    { "2090", "Modificar" },
    { "2100", "Num\u00e9rico" },
    { "2110", "N\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o" },
    { "2120", "N\u00e3o \u00e9 poss\u00edvel fechar a conex\u00e3o" },
    { "2130", "Pol\u00edtica" },
    { "2140", "Erro de valida\u00e7\u00e3o" },
    { "2150", "Esquema" }, // Schemas
    { "2160", "Tabela" }, // tables
    { "2170", "Usu\u00e1rio" }, // users
    { "2180", "Componentes" },
    { "2190", "Labels de Dados" },
    { "2200", "Componentes de Label" },
    { "2210", "Label" },
    { "2220", "Modificar Label" },
    { "2230", "Unidade de Programa" },
    { "2240", "Ajuda do Oracle Policy Manager" },
    { "2250", "Vers\u00e3o 9i Beta" },
    { "2260", "Advert\u00eancia" },
    { "2270", "Tem certeza de que deseja eliminar esta pol\u00edtica do banco de dados?" },
    { "2280", "Tem certeza de que deseja eliminar esta pol\u00edtica do esquema?" },
    { "2290", "Tem certeza de que deseja eliminar esta pol\u00edtica da tabela?" },
    { "2300", "Predicado:" },
    { "2310", "Fun\u00e7\u00e3o" },
    { "2320", "Predicado" },
    { "2330", "o banco de dados" },
    { "2340", "Eliminar Acesso do Usu\u00e1rio"},
    { "2350", "Eliminar Acesso \u00e0 Unidade de Programa"},
    { "2360", "Tem certeza de que deseja eliminar esta pol\u00edtica do usu\u00e1rio?" },
    { "2370", "Tem certeza de que deseja eliminar esta pol\u00edtica da unidade de programa?" }
  };
}
