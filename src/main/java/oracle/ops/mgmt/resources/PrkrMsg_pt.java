/*
 * Provides the Portuguese texts for the PrkrMsg keys as a ListResourceBundle, a table of rows that
 * each pair a numeric string key with a message pattern. ResourceBundle.getBundle selects this
 * class by its _pt suffix, including for a regional locale such as pt_BR when no bundle for that
 * region exists. getContents is read once on the first lookup and cached, and the {n} placeholders
 * in each pattern are filled by position.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Must remain public with its implicit public no-argument constructor, since getBundle creates it
 * by reflection. A key absent from this table is searched for in the parent bundle, if any, before
 * MissingResourceException is thrown.
 */
public class PrkrMsg_pt extends ListResourceBundle implements PrkrMsgID {
    /**
     * Returns the static table directly rather than a copy. ListResourceBundle copies its rows
     * into a lookup map on the first use and throws NullPointerException if any key or value is
     * null.
     */
    public Object[][] getContents() { 
       return contents; 
    }
    static final Object[][] contents = {
        {"1023", "o ficheiro {0} não existe"},
        {"1024", "o ficheiro {0} não tem as permissões {1}"},
        {"1025", "o ficheiro {0} não contêm a propriedade {1}"},
        {"1026", "a propriedade {0} não foi definida no ficheiro {1}"},
        {"1001", "a base de dados de cluster {0} não existe"},
        {"1002", "a base de dados de cluster {0} já existe"},
        {"1003", "a instância {0} não existe"},
        {"1004", "a instância {0} já existe"},
        {"1057", "a variável de ambiente não existe"},
        {"1005", "falha na adição da configuração da base de dados de cluster {0}, {1}"},
        {"1006", "falha no apagamento da configuração da base de dados de cluster {0}, {1}"},
        {"1007", "falha na obtenção da configuração da base de dados de cluster {0}, {1}"},
        {"1008", "falha na adição da instância {0} no nó {1} à base de dados de cluster {2}, {3}"},
        {"1009", "falha no apagamento da instância {0} da base de dados de cluster {1}, {2}"},
        {"1010", "falha na deslocação da instância {0} para o nó {1} da base de dados de cluster {2}, {3}"},
        {"1011", "falha na renomeação da instância {0} para {1} da base de dados de cluster {2}, {3}"},
        {"1012", "erro {0} durante a sequenciação da configuração da base de dados {1}"},
        {"1013", "erro {0} durante a anulação da sequenciação da configuração da base de dados de cluster {1}"},
        {"1014", "erro {0} durante a sequenciação do directório"},
        {"1015", "erro {0} durante a anulação da sequenciação do directório"},
        {"1016", "falha na leitura da configuração da base de dados de cluster {0}, {1}, {2}"},
        {"1017", "falha na escrita da configuração da base de dados de cluster {0}, {1}, {2}"},
        {"1018", "falha na leitura do directório, {0}, {1}"},
        {"1019", "falha na escrita do directório, {0}, {1}"},
        {"1020", "falha na leitura das informações de versão, {0}, {1}"},
        {"1021", "falha na escrita das informações de versão, {0}, {1}"},
        {"1028", "o dispositivo desformatado {0} é inválido\n[SUGESTÃO: inicialize o dispositivo desformatado através da utilização da ferramenta \"srvconfig\"]"},
        {"1022", "o dispositivo desformatado {0} tem uma versão incompatível, {1} != {2}"},
        {"1027", "falha na obtenção da lista de bases de dados de cluster"},
        {"1029", "Utilização: srvconfig [opções]\n\nas opções incluem:"},
        {"1030", "\t-help        apresentar a mensagem de auxílio da linha de comandos"},
        {"1031", "\t-?           idêntica à opção -help"},
        {"1032", "\t-init        inicializar o dispositivo desformatado de configuração"},
        {"1033", "\t-init -f     impor a inicialização do dispositivo desformatado de configuração"},
        {"1034", "\t-exp < file>  exportar o conteúdo do dispositivo desformatado de configuração para um determinado ficheiro de texto"},
        {"1035", "\t-imp < file>  importar o conteúdo de um determinado ficheiro de texto para o dispositivo desformatado de configuração"},
        {"1036", "\t-conv < file> converter o conteúdo do ficheiro de configuração numa configuração do tipo 9.0"},
        {"1037", "\t-version     apresentar informações de versão do dispositivo desformatado"},
        {"1038", "argumento inválido {0} especificado para a opção -init"},
        {"1039", "opção inválida {0} especificada"},
        {"1055", "argumentos extra inválidos {0} especificados para a opção {1}"},
        {"1040", "falta o argumento < file> da opção {0}"},
        {"1045", "versão do dispositivo desformatado \"{0}\""},
        {"1041", "srvconfig inicializou com êxito o dispositivo desformatado \"{0}\""},
        {"1043", "srvconfig exportou com êxito as configurações das bases de dado de cluster para o ficheiro \"{0}\""},
        {"1042", "srvconfig importou com êxito as configurações a partir do ficheiro \"{0}\" das bases de dados de cluster {1}"},
        {"1044", "srvconfig converteu com êxito a configuração da base de dados de cluster \"{0}\""},
        {"1046", "srvconfig detectou o dispositivo desformatado válido \"{0}\"\n[SUGESTÃO: especifique a opção -init -f para impor a inicialização]"},
        {"1047", "o dispositivo desformatado {0} está a ser utilizado pelo(s) daemon(s) no(s) nó(s) {1}"},
        {"1048", "# NÃO EDITE ESTE FICHEIRO - é gerado por \"srvconfig\""},
        {"1049", "\n########## Configuração da base de dados de cluster \"{0}\" ##########\n"},
        {"1050", "falha na criação do ficheiro {0} no directório {1}, verifique as permissões, etc."},
        {"1051", "o ficheiro {0} não contém a entrada de dbname {1}"},
        {"1052", "o nome do ficheiro {0} não tem o formato <nome da base de dados de cluster>.conf"},
        {"1053", "intervalo inválido {0} especificado em node_list = {1}"},
        {"1054", "parâmetro inválido {0} especificado em inst_oracle_sid = {1}"},
        {"1056", "foi encontrada uma entrada do registo inválida {0}, deve ter o formato {1}"}
    };
}
