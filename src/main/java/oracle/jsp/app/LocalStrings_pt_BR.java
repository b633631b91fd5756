/*
 * Gives Brazilian Portuguese texts for the JSP runtime's messages. The _pt_BR suffix makes
 * ResourceBundle.getBundle prefer it for locale pt_BR, while a request for plain pt would not
 * reach it.
 */
package oracle.jsp.app;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle
{
/**
 * Each row is a key followed by its text. The escaped double quotes in bad_string and bad_file
 * appear in the message as plain quote marks, and {0} is the slot for the object named. A null in
 * any row would make ListResourceBundle throw NullPointerException on the first lookup.
 */
static final Object[][] contents = 
{
  {"racp_not_impl","addClassPath baseado em repositório ainda sem implementação"},
  {"bad_string","Objeto {0} não é uma instância de \"String\" válida"},
  {"not_sync","Erro inesperado de Jsp -- entrada não sincronizada."},
  {"pcp_not_impl","addClassPath baseado em provedor ainda sem implementação"},
  {"compile_error_hdr","Erro ao compilar:"},
  {"no_files_rep","Repositório não é capaz de fornecer arquivos."},
  {"no_read","Não há acesso de leitura para o arquivo {0}"},
  {"no_param","Parâmetro de configuração {0} necessário não encontrado"},
  {"no_path_root","Não foi possível determinar a raiz do caminho com apelido"},
  {"cannot_create_class","Não é possível instanciar a classe {0}"},
  {"jsp_precompile_success","foi compilado com sucesso."},
  {"invalid_request","Solicitação inválida. Incompatibilidade entre o uso de maiúsculas no destino e o nome do repositório. Nome do destino é {0}, enquanto o nome do repositório é: {1}"},
  {"bad_lang","Linguagem de script inválida para o compilador configurado."},
  {"jsp_msg_hdr","Mensagem de Runtime JSP"},
  {"no_clspath","ClassPath está vazia."},
  {"bad_jar","{0} não é um diretório ou arquivo zip/jar; caso seja um arquivo zip/jar, ele está danificado."},
  {"cannot_load_class","Não é possível carregar a classe {0}"},
  {"bad_encoding","Não é possível traduzir {0} porque a decodificação de {1} não é suportada neste JDK"},
  {"bad_sqlj","JSP requer uma versão reentrante de SQLJ"},
  {"no_server_root","Não é possível determinar a raiz de documento do servidor"},
  {"invalid_jsp_precompile_value","Valor do parâmetro jsp_precompile inválido"},
  {"bad_rep","Repositório {0} não existe!"},
  {"sqlj_error","Erro ao compilar o SQLJ"},
  {"bad_file","Objeto {0} não é uma instância de \"File\" válida"},
};

  public Object[][] getContents()
  {
    // Returns the shared static array; ListResourceBundle calls this on the first lookup and
    // caches the result.
    return contents;
  }
}
