/*
 * Supplies the Brazilian Portuguese (pt_BR) text for the same message keys used by the Korean
 * bundle, in the same order. These cover command-line usage, option help, translation and compile
 * progress, publishing to a database schema, and error reports. java.util.ResourceBundle picks
 * this class by its _pt_BR suffix when that locale is requested, and ListResourceBundle turns the
 * pairs into a lookup table on first use. Each value is plain text or a pattern with positional
 * holes such as {0} and {1}.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * For a pt_BR request, the standard fallback checks this class first, then any bundle with only
 * the language suffix, then the base bundle. A key missing from this class is therefore served
 * from one of those other bundles.
 */
public class LocalStrings_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle reads the pairs through this method and caches them, so changing the array
   * later does not change answers that are already cached. The method returns the shared static
   * array directly, not a copy. If a key or value is null, building the lookup table throws
   * NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row holds a key and its Portuguese text. Placeholders are numbered by argument position,
   * so with java.text.MessageFormat, error_translating formatted with "a.jsp" and "42" becomes
   * "Erro ao traduzir a.jsp: Erro 42". Under MessageFormat a single quote starts quoted text, so
   * any apostrophe added to a value that contains placeholders must be doubled. If the same key
   * appeared twice, only one of its values would be kept in the lookup table.
   */
  static final Object[][] contents = 
  {
    {"javac_msg",                   "Compilando arquivo Java: {0}" },
    {"schema",                      "esquema onde carregar código traduzido" }, 
    {"sqlj_msg",                    "SQLJ: Processando o arquivo: {0}" },
    {"loadjava_exception",          "Exceção de LoadJava:" },
    {"extend",                      "classe estendida" },
    {"file_path",                   "Caminho do arquivo é: {0} " },
    {"file_io_err",                 "Erro de E/S para o arquivo {0}:" },
    {"not_consistent_encoding",     "Nem todos os arquivos jsp estão no mesmo esquema de codificação." },
    {"options",                     "onde <opções> inclui: " },
    {"no_file",                     "Arquivo não encontrado: {0}" },
    {"print_version",               "Oracle JSP Translator Release:" },
    {"create_dir",                  "Criando o diretório: {0}" },
    {"app_root_undefined",          "Quando arquivos jsp são especificados em um caminho exato, a raiz appRoot deve ser especificada." },
    {"no_res_provider",             "Não é possível criar um provedor de recurso" },
    {"publishing",                  "Publicando agora ..." },
    {"bad_option",                  "Erro: Opção desconhecida: {0}" },
    {"print_desc",                  "Publica uma JSP por nome no contexto:" },
    {"option_error",                "Erro ao processar opção:" },
    {"print_usage",                 "imprimir esta informação de utilização" },
    {"error",                       "Erro:" },
    {"file_msg",                    "Traduzindo o arquivo: {0} " },
    {"implement",                   "interface implementada" },
    {"publish_param",               "Publicar parâmetros:" },
    {"encoding",                    "decodificação de arquivos-fonte" },
    {"approot",                     "caminho para prepend para arquivos relativos à aplicação em diretivas incluídas" },
    {"package",                     "nome do pacote para a página JSP gerada" },
    {"print_unpublish_desc",        "Remover a JSP do NameSpace:" },
    {"nothing_to_unpublish",        "Nada inédito" },
    {"parse_error",                 "Erro de análise em {0}:" },
    {"bad_approot_notexist",        "Raiz de aplicação inválida: {0} não existe!" },
    {"classpath",                   "caminho de classe extra para javac" },
    {"usage",                       "Uso:" },
    {"no_outdir",                   "Não foi possível criar o diretório de saída: {0}" },
    {"version",                     "Número da Versão do Oracle JSP" },
    {"invalid_resolver",            "Resolvedor inválido:" },
    {"no_classloader",              "Nenhum classloader para o esquema:" },
    {"bad_approot_notdir",          "Raiz da aplicação inválida: {0} não é um diretório!" },
    {"unpublish_error",             "Erro ao não publicar JSP:" },
    {"verbose",                     "imprimir etapas da tradução" },
    {"nothing_to_translate",        "Nada para traduzir." },
    {"publish_succeeded",           "Publicação bem-sucedida." },
    {"src_directory",               "onde gerar arquivos de origem Java ou SQLJ" },
    {"context",                     "contexto de domínio da web para servlet publicado" },
    {"hotload",                     "carga automática do texto estático do JSP para aurora vm" },
    {"directory",                   "onde colocar os binários gerados" },
    {"invalid_schema",              "Esquema inválido:" },
    {"jsp_translate",               "{0} Arquivos JSP traduzidos com sucesso." },
    {"db_conn_error",               "Erro na conexão com o banco de dados:" },
    {"stateless",                   "marcar JSP como sem estado para otimização mod8i" },
    {"sqlj_option",                 "especificar opção SQLJ" },
    {"help",                        "Digite \"ojspc -help\" para as opções disponíveis" },
    {"calling_loadjava_file",       "Chamando LoadJava para carregar arquivo:"},
    {"many_globals",                "Erro: Apenas um globals.jsa por tradução!" },
    {"nocompile",                   "não compilar o arquivo-fonte gerado em Java " },
    {"servletname",                 "nome do servlet de JSP em named_servlets" },
    {"debug",                       "gerar mapa de linhas para depuração" },
    {"bad_opt_list",                "Lista de opções inválida ou desconhecida" },
    {"cannot_find_jsp_b",           "em esquema" },
    {"cannot_find_jsp_a",           "Não é possível encontrar o recurso JSP:" },
    {"no_jspfiles",                 "Não foram encontrados arquivos jsp!" },
    {"virtualpath",                 "caminho virtual para servlet publicado" },
    {"calling_loadjava",            "Chamando LoadJava para compilar e resolver ..." },
    {"bad_outdir",                  "Local de saída inválido: {0} não é um diretório!" },
    {"unpublish_param",             "Parâmetros inéditos:" },
    {"hotloaded",                   "carregado automaticamente." },
    {"publish_error",               "Erro ao publicar servlet:" },
    {"extres",                      "gerar arquivos de pesquisa externos para textos estáticos" },
    {"no_sqlj",                     "Classe de tradutor SQLJ não encontrada:" },
    {"bad_file",                    "Arquivo de entrada inválido \"{0}\": não é possível lê-lo ou ele não existe!" },
    {"multiple_encoding",           "Diretivas de conjunto de caracteres de página duplicadas em {0}." },
    {"start_translation",           "Iniciando a tradução em {0}" },
    {"error_translating",           "Erro ao traduzir {0}: Erro {1}" },
    {"done_translating",            "Concluída a tradução em {0}" },
    {"null_resource",               "Caminho inválido ou recurso nulo encontrado" },
    {"resource_not_found",          "Não é possível localizar o recurso {0}" },
    };
}
