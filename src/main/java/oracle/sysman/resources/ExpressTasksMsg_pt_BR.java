/*
 * Supplies Brazilian Portuguese text for the OLAP Services task screens as a ListResourceBundle.
 * The ResourceBundle machinery calls getContents and then serves each string by its key. Keys are
 * five-digit, zero-padded strings, and the table has no entries for 00005 and 00006.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class ExpressTasksMsg_pt_BR extends ListResourceBundle
        implements ExpressTasksMsgID
{

/**
 * Returns the shared static table itself, not a copy, so changing its rows would change the text
 * every later lookup of this locale sees.
 */
public Object[][] getContents()
{
  return contents;
}

/**
 * Each row pairs a key with its text, and keys must stay unique. ResourceBundle.getString throws
 * MissingResourceException for a key missing here and in any parent bundle. The error texts use
 * blank lines (\n\n) to split the problem, cause and action.
 */
static final Object contents[][] =  {
  { "00001",
    "Comandos de Serviços OLAP" },
  { "00002",
    "Executar comandos de Serviços OLAP ou o arquivo de comandos no banco de dados de destino" },
  { "00003",
    "Parâmetros de comando:" },
  { "00004",
    "Sobrepor credenciais:" },
  { "00007",
    "Comando(s) SPL de Serviços OLAP:" },
  { "00008",
    "Procurar..." },
  { "00009",
    "PROGRAMA JAVA OLAPI de Serviços OLAP:" },
  { "00010",
    "Banco de Dados de Destino de Serviços OLAP:" },
  { "00011",
    "Propriedades..." },
  { "00012",
    "Campo vazio.\n\nCausa: O campo Nome do Usuário está vazio.\n\nAção: Informe um nome de usuário e tente novamente." },
  { "00013",
    "Campo vazio.\n\nCausa: O campo Senha está vazio.\n\nAção: Informe uma senha para o usuário acima e tente novamente." },
  { "00014",
    "Nenhum comando de Serviços OLAP a ser executado.\n\nCausa: Nenhum comando de Serviços OLAP foi informado.\n\nAção: Informe comandos válidos de Serviços OLAP e tente novamente. Use o ponto-e-vírgula como separador de comandos." },
  { "00015",
    "Instância(s) de Serviços OLAP:" },
  { "00016",
    "Nome do Usuário:" },
  { "00017",
    "Senha:" },
  { "00018",
    "Nome do Serviço:" },
  { "00019",
    "Conectar" },
  { "00020",
    "Informe comandos válidos de Serviços OLAP. Use o ponto-e-vírgula como separador de comandos para diversos comandos." },
  { "00021",
    "Conectar-se ao banco de dados especificado e obter a lista dos Serviços OLAP a serem gerenciados" },
  { "00022",
    "Selecionar um arquivo de entrada" },
  { "00023",
    "Escolher um arquivo que lista comandos de Serviços OLAP" },
  { "00024",
    "Escolher o Serviço OLAP para execução da tarefa" },
  { "00025",
    "Informar um ID de usuário do BD para obter a lista de Serviços OLAP" },
  { "00026",
    "Informar uma senha para o usuário acima" },
  { "00027",
    "O serviço de banco de dados está no formato - NomeHost:NúmeroPorta:SID" }
};

}
