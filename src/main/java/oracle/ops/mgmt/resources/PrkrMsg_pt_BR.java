/*
 * Supplies the Brazilian Portuguese texts for the numbered messages of the srvconfig tool and its
 * cluster database configuration code, as a resource bundle keyed by message-number strings.
 * ResourceBundle picks this class when the requested locale matches the _pt_BR suffix of its name,
 * then calls getContents once to load the table below into its own lookup map. Callers fetch a
 * text by key, such as getString("1003"), and fill its {n} placeholders themselves, because
 * nothing here formats the text. Keys missing from this table fall back to the parent bundle found
 * by ResourceBundle's locale search.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the shared table, and ListResourceBundle does the caching. The class must
 * stay public with its implicit public no-argument constructor, because ResourceBundle.getBundle
 * creates it by reflection.
 */
public class PrkrMsg_pt_BR extends ListResourceBundle implements PrkrMsgID 
{
    /**
     * Returns the same static array on every call, not a copy. ListResourceBundle reads it on the
     * first lookup and puts each row's key and value into its map. A null key or value in any row
     * makes that load throw NullPointerException.
     */
    public Object[][] getContents() 
    {
        // Once the first lookup has loaded the map, later changes to this array's rows do not
        // change what getString returns.
        return contents;
    }

    /**
     * Each row is a pair: a message number, then its template. Keys are strings, so a lookup must
     * use "1023" and not an integer. The rows are not in numeric order (1057 sits after 1004, 1055
     * after 1039), and order does not matter because they go into a map, where a repeated key
     * would let the later row win. In 1008, {0} is the instance, {1} the node, {2} the cluster
     * database and {3} the trailing detail. Rows 1030 to 1037 start with a tab and pad the option
     * name so the usage lines align.
     */
    static final Object[][] contents = 
    {
           {"1023"                       ,"o arquivo {0} não existe"},
           {"1024"                       ,"o arquivo {0} não tem permissões {1}"},
           {"1025"                       ,"o arquivo {0} não contém a propriedade {1}"},
           {"1026"                       ,"a propriedade {0} não está definida no arquivo {1}"},
           {"1001"                       ,"o banco de dados do cluster {0} não existe"},
           {"1002"                       ,"o banco de dados do cluster {0} já existe"},
           {"1003"                       ,"a instância {0} não existe"},
           {"1004"                       ,"a instância {0} já existe"},
           {"1057"                       ,"a variável de ambiente não existe"},
           {"1005"                       ,"falha ao adicionar a configuração do banco de dados do cluster {0}, {1}"},
           {"1006"                       ,"falha ao deletar a configuração do banco de dados do cluster {0}, {1}"},
           {"1007"                       ,"falha ao obter a configuração do banco de dados do cluster {0}, {1}"},
           {"1008"                       ,"falha ao adicionar a instância {0} do nó {1} ao banco de dados do cluster {2}, {3}"},
           {"1009"                       ,"falha ao deletar a instância {0} do banco de dados do cluster {1}, {2}"},
           {"1010"                       ,"falha ao mover a instância {0} para o nó {1} do banco de dados do cluster {2}, {3}"},
           {"1011"                       ,"falha ao renomear a instância {0} para a instância {1} do banco de dados do cluster {2}, {3}"},
           {"1012"                       ,"erro {0} ao serializar a configuração do banco de dados do cluster {1}"},
           {"1013"                       ,"erro {0} ao desserializar a configuração do banco de dados do cluster {1}"},
           {"1014"                       ,"erro {0} ao serializar o diretório"},
           {"1015"                       ,"erro {0} ao desserializar o diretório"},
           {"1016"                       ,"falha ao ler a configuração do banco de dados do cluster {0}, {1}, {2}"},
           {"1017"                       ,"falha ao gravar a configuração do banco de dados do cluster {0}, {1}, {2}"},
           {"1018"                       ,"falha ao ler diretório, {0}, {1}"},
           {"1019"                       ,"falha ao gravar diretório, {0}, {1}"},
           {"1020"                       ,"falha ao ler informações sobre a versão, {0}, {1}"},
           {"1021"                       ,"falha ao gravar informações sobre a versão, {0}, {1}"},
           {"1028"                       ,"o dispositivo bruto {0} é inválido\n[DICA: inicialize o dispositivo bruto utilizando a ferramenta \"srvconfig\"]"},
           {"1022"                       ,"o dispositivo bruto {0} contém versão incompatível, {1} != {2}"},
           {"1027"                       ,"falha ao recuperar a lista de bancos de dados do cluster"},
           {"1029"                       ,"Uso: srvconfig [options]\n\nonde as opções incluem:"},
           {"1030"                       ,"\t-help        exibir mensagem de ajuda da linha de comandos"},
           {"1031"                       ,"\t-?           o mesmo que a opção -help"},
           {"1032"                       ,"\t-init        inicializar dispositivo bruto de configuração"},
           {"1033"                       ,"\t-init -f     forçar a inicialização do dispositivo bruto de configuração"},
           {"1034"                       ,"\t-exp < file>  exportar o conteúdo do dispositivo bruto de configuração para o arquivo de texto fornecido"},
           {"1035"                       ,"\t-imp < file>  importar o conteúdo do arquivo de texto para o dispositivo bruto de configuração"},
           {"1036"                       ,"\t-conv < file> converter o conteúdo do arquivo de configuração para a configuração estilo 9.0"},
           {"1037"                       ,"\t-version     exibir informações sobre a versão do dispositivo bruto"},
           {"1038"                       ,"argumento inválido {0} especificado para a opção -init"},
           {"1039"                       ,"opção inválida {0} especificada"},
           {"1055"                       ,"argumentos extras inválidos {0} especificados para a opção {1}"},
           {"1040"                       ,"argumentos < file> ausente para a opção {0}"},
           {"1045"                       ,"versão do dispositivo bruto \"{0}\""},
           {"1041"                       ,"o srvconfig inicializou com sucesso o dispositivo bruto \"{0}\""},
           {"1043"                       ,"o srvconfig exportou com sucesso as configurações do banco de dados do cluster para o arquivo \"{0}\""},
           {"1042"                       ,"o srvconfig importou com sucesso as configurações do arquivo \"{0}\" para os bancos de dados do cluster {1}"},
           {"1044"                       ,"o srvconfig converteu com sucesso a configuração do banco de dados do cluster \"{0}\""},
           {"1046"                       ,"o srvconfig detectou o dispositivo bruto válido \"{0}\"\n[DICA: especifique a opção -init -f para inicializá-lo de maneira forçada]"},
           {"1047"                       ,"o dispositivo bruto {0} está sendo utilizado pelo(s) daemon(s) no(s) nó(s) {1}"},
           {"1048"                       ,"# NÃO EDITE ESTE ARQUIVO - ele é gerado pelo \"srvconfig\""},
           {"1049"                       ,"\n########## A configuração do banco de dados do cluster \"{0}\" é a seguinte: ##########\n"},
           {"1050"                       ,"falha na criação do arquivo {0} no diretório {1}, verificar permissões, etc."},
           {"1051"                       ,"o arquivo {0} não contém uma entrada para dbname {1}"},
           {"1052"                       ,"o nome de arquivo {0} não está no formato <nome do banco de dados do cluster>.conf"},
           {"1053"                       ,"faixa inválida {0} especificada em node_list = {1}"},
           {"1054"                       ,"parâmetro inválido {0} especificado em inst_oracle_sid = {1}"},
           {"1056"                       ,"entrada de registro inválida {0} encontrada, deveria estar no formato {1}"}
    };
}
