/*
 * Supplies Brazilian Portuguese texts for registry error codes through the standard
 * ListResourceBundle mechanism. ResourceBundle.getBundle selects this class by its _pt_BR suffix
 * and calls getContents once to build its lookup table. Callers then fetch a message by passing
 * the numeric code as a string key.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

/**
 * Keys absent here fall back to the parent bundle in the locale chain, if there is one.
 */
public class DSRegistryExceptionRsrcBundle_pt_BR extends ListResourceBundle
{
  /**
   * Returns the shared static table itself rather than a copy. ListResourceBundle reads it when
   * the bundle first loads.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a two-element pair of key string and message string; a null key or value would
   * fail when the table loads. Codes are sparse, so getString("2") finds nothing in this class.
   * Placeholders such as {0} and {1} are left for the caller to fill, so getString("23") returns
   * the text still holding both.
   */
  static final Object[][] contents = {
    {"1" , "Não foi possível estabelecer comunicação com o registro"},
    {"6" , "Não foi possível atender à solicitação"},
    {"11" , "Operação Não-Suportada"},
    {"19" , "A categoria {0} não está vazia"},
    {"21" , "Consumidor de serviço não-autorizado. Login negado."},
    {"22" , "Privilégios insuficientes"},
    {"23" , "O privilégio de serviço {0} não foi concedido ao usuário {1}"},
    {"24" , "O privilégio administrativo não foi concedido ao usuário {0}"},
    {"31" , "O Serviço {0} não existe"},
    {"32" , "A categoria {0} não existe"},
    {"33" , "A propriedade {0} não existe"},
    {"34" , "O usuário {0} não existe"},
    {"35" , "O mecanismo {0} não foi registrado"},
    {"36" , "O documento {0} não existe"},
    {"37" , "O binário {0} não existe"},
    {"38" , "A categoria para o serviço {0} não existe"},

    {"51" , "O Serviço {0} existe"},
    {"52" , "A categoria {0} existe"},
    {"53" , "A propriedade {0} existe"},
    {"54" , "O usuário {0} existe"},
    {"55" , "O mecanismo {0} foi registrado"},

    {"61" , "Documento  XML inválido {0}"},
    {"62" , "Pacote de serviços inválido - erro ao acessar o componente {0}"},
    {"63" , "Pacote de serviços inválido - o componente {0} está sem sua chave {1}"},
    {"66" , "String de categoria inválida ou nula \"{0}\" - erro de sintaxe"},
    {"67" , "Constante de esquema de classificação inválida {0}"},
    {"68" , "String de palavra-chave inválida ou nula \"{0}\" - erro de sintaxe"},
    {"69" , "String de interface inválida ou nula \"{0}\" - erro de sintaxe"},

    {"75" , "Metadados de mecanismo inválido - objeto: {0}"},

    {"79" , "Objeto inválido - objeto: {0} ; motivo: {1}"},

    {"91" , "Erro Interno (configuração incorreta) - parâmetro: {0} ; tipo de classe necessário (se aplicável): {1}"},
    {"92" , "Erro Interno (falha na verificação de integridade do DSRegistryProvider) - classe do provedor: {0}; método do teste de integridade: {1}"},
    {"93" , "Erro Interno (inicialização de recursos internos) - nome do recurso (se conhecido): {0}"},
    {"94" , "Erro Interno (objeto nulo inesperado) - objeto: {0}"},
    {"95" , "Erro Interno (violação de integridade do registro) - objeto relacionado: {0}"},
    {"96" , "Erro Interno (incompatibilidade no tamanho da gravação) - esperado: {0} bytes; real: {1} bytes"},
    {"99" , "Erro Interno (outros) - {0}"},
  };
}
