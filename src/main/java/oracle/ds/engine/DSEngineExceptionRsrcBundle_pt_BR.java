/*
 * Supplies Brazilian Portuguese texts for the engine's error messages as a
 * java.util.ListResourceBundle that maps numeric code strings to message patterns.
 * ResourceBundle.getBundle loads it when asked for base name
 * oracle.ds.engine.DSEngineExceptionRsrcBundle with a pt-BR locale. The first key lookup pulls the
 * pairs through getContents, and later lookups answer by key from the resulting table. Codes come
 * in groups by tens, with gaps such as 7 to 9 and 94 left without an entry. A code with no entry
 * here is sought in the parent bundles that getBundle chains behind this one.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * getBundle matches the _pt_BR suffix of the class name against the requested locale, so renaming
 * the class or moving it out of this package stops it from being found. getBundle also needs the
 * class to be public with a no-argument constructor, which the implicit default constructor
 * provides.
 */
public class DSEngineExceptionRsrcBundle_pt_BR extends ListResourceBundle 
{
    /**
     * Widens the protected getContents of ListResourceBundle to public and returns the shared
     * static table itself, not a copy. Each row is a pair whose first entry is the String key and
     * whose second is the message, and ListResourceBundle rejects a null in either slot with a
     * NullPointerException.
     */
    public Object[][] getContents() 
        {
            // ListResourceBundle reads this array row by row into its key table, so if a key
            // appeared twice, the later row's text would be the one in force.
            return contents;
        }
        
    /**
     * Values use the {n} placeholder form of java.text.MessageFormat, where {n} stands for the
     * argument at index n: code 27 uses {0}, {1} and {2}, so it needs three arguments, while codes
     * 5, 22 and 97 take none. Adjacent literals joined with + fold into one constant, so the
     * spaces at the piece edges matter; in code 1, the space after "serviço" keeps it apart from
     * "{0}". No text holds a single quote, which MessageFormat would treat as quoting. The comma
     * after the last row is legal Java.
     */
    static final Object[][] contents = 
        {
            { "1",
            "Serviço Inválido: Não é possível executar o serviço " +
                "{0} por ele ser inválido" },
            { "2",
            "Solicitação Inválida: Não é possível processar a " +
                "solicitação devido a {0} inválido(a)" },
            { "3",
            "Resposta Bruta Inválida: Não é possível processar a " +
                "resposta bruta do provedor de serviços do tipo {0}" },
            { "4",
            "Resposta Inválida: Não é possível processar a resposta " +
                "do tipo {0}" },
            { "5",
            "Resposta Vazia: O serviço gerou uma resposta vazia" },
            { "6",
            "Sessão Inválida: O id de sessão {0} expirou ou é " +
                "inválido" },
            { "10",
            "Adaptador Inválido: Não é possível carregar o " +
                "adaptador {0}" },
            { "11",
            "Parâmetro de Adaptador Inválido: Não é possível processar " +
                "parâmetros do adaptador: {0}" },
            { "12",
            "Apelido Inválido: Não foi possível resolver o apelido " +
                "necessário {0}" },
            { "13",
            "Parâmetro de Adaptador Inválido: Não é possível acessar " +
                "o URL base para o adaptador xsd" },
            { "20",
            "Documento XML inválido: {0}" },
            { "21",
            "Documento XSL inválido: {0}" },
            { "22",
            "Adaptador de Protocolo Ausente" },
            { "23",
            "Protocol inválido {0}" },
            { "25",
            "Erros de Análise HTML: {0}" },
            { "26",
            "O elemento com a tag {0} não pode aninhado a outro, posição {1}" },
            { "27",
            "Encontrado elemento com tag {0} fora de uma tag {1} na " +
                "posição {2}" },
            { "30",
            "Ocorreu um erro ao processar a solicitação XSQL: {0}" },
            { "31",
            "Erro ao abrir conexão SQL. Zero ou mais definições de conexão "
          + "fornecidas, ou parâmetros de conexão inválidos: {0}" },
            { "32",
            "Erro ao fechar conexão SQL: {0}" },
            { "33",
            "Erro ao tentar abrir uma conexão com o nome {0}. Outra "
          + "conexão com o mesmo nome foi encontrada na sessão mas sua string "
          + "de conexão jdbc não corresponde." },
            { "40",
            "Erro durante a conexão HTTP/S: {0}" },
            { "41",
            "Código de status HTTP/S não suportado: {0}" },
            { "42",
            "HTTP/S informou um erro fatal com o código de status: {0}" },
            { "43",
            "Não é possível acompanhar o redirecionamento, já que nenhuma " +
                "tag de Localização foi fornecida" },
            { "44",
            "Cookie HTTP/S inválido fornecido. O cookie tem sintaxe ou " +
                "parâmetros incorretos" },
            { "50",
            "Erro ao abrir conexão ao host SMTP: {0}" },
            { "51",
            "Erro ao fechar conexão ao host SMTP: {0}" },
            { "52",
            "Erro ao enviar mensagem: {0}" },
            { "53",
            "O SMTP informou erro fatal com o código: {0}" },
            { "54",
            "Parâmetro de correio SMTP inválido, elemento {0} ausente" },
            { "60",
            "Operação {0} em arquivos não suportada" },
            { "61",
            "Ocorreu uma Exceção de E/S durante uma operação de arquivo: {0}" },
            { "80",
            "Falha de um ou mais serviços dependentes durante a execução: " +
                "{0}" },
            { "81",
            "Módulo Composto com ID {0} é incompatível com outros módulos " +
                "no fluxo de execução" },
            { "82",
            "Falha na Execução de Serviço Composto: {0}" },
            { "83",
            "O ID de módulo {0} já foi definido" },
            { "84",
            "Um módulo foi especificado com um ID fornecido ou sua classe " +
                "associada" },
            { "85",
            "O número de linhas na matriz de fluxo de execução, {0}, não " +
                "corresponde ao número de linhas fornecido, {1}" },
            { "86",
            "Uma linha da matriz de fluxo de execução não especifica o nome " +
                "do módulo associado" },
            { "87",
            "O número de colunas na matriz de fluxo de execução, {0}, não " +
                "corresponde ao número de linhas, {1}" },
            { "88",
            "A matriz de fluxo de execução não contém uma linha vazia. Tal " +
                "linha é necessária para identificar os módulos iniciais." },
            { "89",
            "O módulo com o ID {0} não é um DSEventListener" },
            { "90",
            "Fluxo de execução encerrado com mais de uma mensagem" },
            { "91",
            "O módulo com o ID {0} não tem a linha correspondente na matriz " +
                "de fluxo de execução" },
            { "92",
            "O módulo com o ID {0} não pôde clonar uma mensagem {1}" },
            { "93",
            "A matriz de fluxo de execução contém mais de uma coluna vazia. " +
                "Apenas uma coluna vazia é necessária para identificar o " +
                "módulo final." },
            { "95",
            "O Adaptador de Execução de FailOver não pode encontrar o serviço" +
                " a ser executado com a prioridade {0}" },
            { "96",
            "Advertência do Adaptador de Execução de FailOver: A execução do " +
                "serviço {0} falhou ({1})" },
            { "97",
            "A execução do serviço de FailOver falhou, já que nenhum dos " +
                "serviços foi concluído com sucesso" },
            { "98",
            "Ocorreu um erro interno durante o armazenamento de respostas " +
                "no cache: {0}" },
            { "99",
            "Ocorreu um erro interno no mecanismo de execução: {0}" },
 
        };

}
