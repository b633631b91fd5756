/*
 * Provides Portuguese message templates for the engine's error codes, keyed by the code written as
 * a String, as a ListResourceBundle that ResourceBundle.getBundle selects for a "pt" locale.
 * Control runs from getBundle, which creates the class, to the inherited lookup, which calls
 * getContents once, caches every row in a map, and answers later getString calls from that map.
 * Codes are listed in rising order within blocks of ten, but order does not affect lookup. A code
 * absent from the table, such as 7, 24 or 94, is resolved through the parent bundle chain or
 * raises MissingResourceException.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, because getBundle instantiates bundle
 * classes reflectively by name. The class must stay public with such a constructor for the "pt"
 * lookup to find it. The class name's "_pt" suffix is what ties it to that locale.
 */
public class DSEngineExceptionRsrcBundle_pt extends ListResourceBundle {
  /**
   * Returns the static contents array directly, without copying it. ListResourceBundle calls this
   * on its first lookup and stores the pairs in its own map, so the array is read only once per
   * bundle instance. Every key must be a non-null String and every value must be non-null, or that
   * load throws.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Holds the {code, template} rows as a shared static table. The {0}, {1} and {2} markers are
   * MessageFormat-style argument indexes: code 96 takes the service at index 0 and the failure
   * detail at index 1, and code 26 takes the tag, then the position. Templates without markers,
   * such as 5 or 22, ignore any arguments. The key "12" is resolved exactly as written, so lookups
   * must not pad or trim codes. None of these texts contains an apostrophe, which MessageFormat
   * would treat as a quote and which would stop the placeholders that follow it from being filled.
   * Accented letters such as ç, ã and é depend on the source being compiled with the encoding it
   * was saved in.
   */
  static final Object[][] contents = {
                                        /**
                                        Web service errors start with 1 to 9
                                       */
                                        { "1",
                                        "Serviço Inválido: Não é possível executar o serviço {0}, porque é inválido" },
                                        { "2",
                                        "Pedido Inválido: Não é possível processar o pedido, porque {0} é inválido" },
                                        { "3",
                                        "Resposta de Valores Desformatados Inválida: Não é possível processar a resposta de valores desformatados do fornecedor de serviços do tipo {0}" },
                                        { "4",
                                        "Resposta Inválida: Não é possível processar a resposta do tipo {0}" },
                                        { "5",
    "Resposta Vazia: O serviço produziu uma resposta vazia" },
                                        { "6",
                                        "Sessão Inválida: A ID da sessão fornecida {0} expirou ou é inválida" },
    /**
    Adapter errors start with 10 to 19.    
    */
                                        { "10",
                                        "Adaptador Inválido: Não é possível carregar o adaptador {0}" },
                                        { "11",
                                        "Parâmetro de Adaptador Inválido: Não é possível processar os parâmetros de adaptador: {0}" },
                                        { "12",
                                        "Pseudónimo Inválido: Não foi possível decifrar o pseudónimo necessário {0}" },
                                        { "13",
                                        "Parâmetro de Adaptador Inválido: Não é possível ter acesso ao URL de base do xsd do adaptador" },
    /**
    XML/XSL/HTML errors start with 20 to 29    
    */
                                        { "20",
                                        "Documento em XML inválido: {0}" },
                                        { "21",
                                        "Documento em XSL inválido: {0}" },
                                        { "22",
                                        "Falta o Adaptador de Protocolo" },
                                        { "23",
                                        "Protocolo Inválido {0}" },
                                        { "25",
                                        "Erros de Análise de HTML: {0}" },
                                        { "26",
                                        "Não é possível encadear o elemento com o identificador {0} noutro, posição {1}" },
                                        { "27",
                                        "Foi encontrado um elemento com o identificador {0} fora de um identificador {1} na posição {2}" },
    /**
    XSQL errors start with 30 to 39    
    */
                                        { "30",
                                        "Ocorrência de erro no processamento do pedido de XSQL: {0}" },
                                        { "31",
                                        "Erro na abertura da ligação de SQL. Foram fornecidas zero ou várias definições de ligação, ou parâmetros de ligação inválidos: {0}" },
                                        { "32",
                                        "Erro no fecho da ligação de SQL: {0}" },
                                        { "33",
                                        "Erro na tentativa de abrir uma ligação com o nome {0}. Foi encontrada outra ligação com o mesmo nome na sessão, mas a respectiva cadeia de caracteres de ligação de jdbc não corresponde." },
    /**
    HTTP/S errors start with 40 to 49
    */
                                        { "40",
                                        "Erro na ligação de HTTP/S: {0}" },
                                        { "41",
                                        "Código de estado de HTTP/S não suportado: {0}" },
                                        { "42",
                                        "HTTP/S comunicou um erro fatal com o código de estado: {0}" },
                                        { "43",
                                        "Não é possível seguir o redireccionamento, porque não foi fornecido nenhum identificador de Localização" },
                                        { "44",
                                        "Foi fornecido um Cookie de HTTP/S inválido. A sintaxe ou os parâmetros do cookie são incorrectos" },
    /**
    SMTP errors start with 50 to 59 
    */
                                        { "50",
                                        "Erro na abertura da ligação ao host de SMTP: {0}" },
                                        { "51",
                                        "Erro no fecho da ligação ao host de SMTP: {0}" },
                                        { "52",
                                        "Erro no envio da mensagem: {0}" },
                                        { "53",
                                        "SMTP comunicou um erro fatal com o código: {0}" },
                                        { "54",
                                        "Parâmetro de correio de SMTP inválido, falta o elemento {0}" },
    /**
    File errors start with 60 to 69
    */
                                        { "60",
                                        "A operação {0} em ficheiros não é suportada" },
                                        { "61",
                                        "Ocorrência de excepção de E/S na operação do ficheiro: {0}" },
    /**
    Execution flow errors start with 80 to 89
    */
                                        { "80",
                                        "Falha em um ou vários serviços dependentes durante a execução: {0}" },
                                        { "81",
                                        "O Módulo Composto com a ID {0} é incompatível com outros módulos do fluxo de execução" },
                                        { "82",
                                        "Falha na Execução do Serviço Composto: {0}" },
                                        { "83",
                                        "A ID do módulo {0} já foi definida" },
                                        { "84",
                                        "Foi especificado um módulo com uma ID fornecida ou a respectiva classe associada" },
                                        { "85",
                                        "O número de linhas da matriz do fluxo de execução, {0}, não corresponde ao número de módulos definido, {1}" },
                                        { "86",
                                        "Uma linha da matriz do fluxo de execução não especifica o nome do módulo associado" },
                                        { "87",
                                        "O número de colunas da matriz do fluxo de execução, {0}, não corresponde ao número de linhas, {1}" },
                                        { "88",
                                        "A matriz do fluxo de execução não tem uma linha vazia. Essa linha é necessária para identificar os módulos iniciais." },
                                        { "89",
                                        "O módulo com a ID {0} não é um DSEventListener" },
    /**
    Execution flow errors cont. start with 90 to 99
    */
                                        { "90",
                                        "O fluxo de execução terminou com mais de uma mensagem" },
                                        { "91",
                                        "O módulo com a ID {0} não tem a linha correspondente na matriz do fluxo de execução" },
                                        { "92",
                                        "Não foi possível ao módulo com a ID {0} clonar uma mensagem {1}" },
                                        { "93",
                                        "A matriz do fluxo de execução contém mais de uma coluna vazia. Só é necessária uma coluna vazia para identificar o módulo final." },
                                        { "95",
                                        "Não é possível ao Adaptador de Execução de FailOver encontrar o serviço para execução com prioridade {0}" },
                                        { "96",
                                        "Aviso do Adaptador de Execução de FailOver: Falha na execução do serviço {0} ({1})" },
                                        { "97",
                                        "Falha na execução do serviço de FailOver, porque nenhum dos serviços foi concluído com êxito" },
                                        { "98",
                                        "Ocorrência de erro interno durante a colocação na cache da resposta: {0}" },
                                        { "99",
                                        "Ocorrência de erro interno no mecanismo de execução: {0}" },
  };
}
