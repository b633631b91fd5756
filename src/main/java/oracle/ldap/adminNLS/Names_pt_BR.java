/*
 * Provides the display strings for the pt_BR locale as a ListResourceBundle. getContents returns a
 * static table of key/value rows, which the base class turns into a lookup map on first use. Its
 * keys match those of the ko bundle in the same package row for row, so both bundles answer the
 * same set of lookups with text for their own locale.
 */
package oracle.ldap.adminNLS;

import java.util.ListResourceBundle;

/**
 * For a pt_BR request, getBundle ranks this class before any language-only or base bundle and
 * links those as parents when they exist. A key missing here is then searched in them before
 * getString gives up with MissingResourceException.
 */
public class Names_pt_BR extends ListResourceBundle
{

    /**
     * The public no-argument constructor is required so that getBundle can create this class by
     * reflection. Without it, a pt_BR request falls back to whatever other candidate bundles
     * exist.
     */
    public Names_pt_BR()
    {
    }

    /**
     * Worked example: the first getString("104011") on this bundle triggers this call. The rows
     * are copied into the base class's map, and the lookup returns "Senha". getString casts the
     * found value to String, and every value in this table is a String, so no ClassCastException
     * arises.
     */
    public Object[][] getContents()
    {
        // The same array object is returned on every call. Lookups use the map built from it, not
        // this array directly.
        return contents;
    }

    static final Object contents[][] = {
        {
            "100018", "Mapa de Nomes para Exibi\u00E7\u00E3o de Atributos"
        }, {
            "104000", "Classe de Objeto"
        }, {
            "104001", "Nome Comum"
        }, {
            "104002", "Pa\u00EDs"
        }, {
            "104003", "Nome Distinto"
        }, {
            "104004", "Estado"
        }, {
            "104005", "CEP"
        }, {
            "104006", "Servidor Alternativo"
        }, {
            "104007", "URL"
        }, {
            "104008", "Telefone Residencial"
        }, {
            "104009", "Rua"
        }, {
            "104010", "N\u00FAmero da Sala"
        }, {
            "104011", "Senha"
        }, {
            "104012", "Telefone"
        }, {
            "104013", "Nome"
        }, {
            "104014", "Local"
        }, {
            "104015", "Sobrenome"
        }, {
            "104016", "Controle de Acesso"
        }, {
            "104017", "Contextos de Nomea\u00E7\u00E3o"
        }, {
            "104018", "Localiza\u00E7\u00E3o do Gerenciados de ACLs"
        }, {
            "104019", "Localiza\u00E7\u00E3o da Defini\u00E7\u00E3o de Esquema"
        }, {
            "104020", "Limite de Retorno para Entrada de Consulta"
        }, {
            "104021", "Nome de Login do Convidado"
        }, {
            "104022", "Senha de Login do Convidado"
        }, {
            "104023", "Confirma\u00E7\u00E3o de Senha de Login do Convidado"
        }, {
            "104024", "Autentica\u00E7\u00E3o de SSL"
        }, {
            "104025", "Ativa\u00E7\u00E3o de SSL"
        }, {
            "104026", "URL da Wallet de SSL"
        }, {
            "104027", "Senha de Wallet de SSL"
        }, {
            "104028", "Confirma\u00E7\u00E3o de Senha da Wallet de SSL"
        }, {
            "104029", "Porta de SSL"
        }, {
            "104030", "Vers\u00E3o de SSL"
        }, {
            "104031", "N\u00EDvel de Depura\u00E7\u00E3o"
        }, {
            "104032", "N\u00FAmero M\u00E1ximo de Conex\u00F5es de Banco de Dados"
        }, {
            "104033", "Tipo de Banco de Dados"
        }, {
            "104034", "Sufixo"
        }, {
            "104035", "Raiz da \u00C1rvore de Informa\u00E7\u00F5es de Diret\u00F3rio"
        }, {
            "104036", "Nome do Superusu\u00E1rio"
        }, {
            "104037", "Senha do Superusu\u00E1rio"
        }, {
            "104038", "Confirma\u00E7\u00E3o da Senha do Superusu\u00E1rio"
        }, {
            "104039", "DN do Acordo"
        }, {
            "104040", "Alterar Contagem de Repeti\u00E7\u00F5es"
        }, {
            "104041", "Programa\u00E7\u00E3o de Expurga\u00E7\u00E3o"
        }, {
            "104042", "Conjunto de Configura\u00E7\u00E3o"
        }, {
            "104043", "Nome do Host"
        }, {
            "104044", "Entrada de Liga\u00E7\u00E3o de Replica\u00E7\u00E3o"
        }, {
            "104045", "Senha de Liga\u00E7\u00E3o de Replica\u00E7\u00E3o"
        }, {
            "104046", "Acordos de Replica\u00E7\u00E3o"
        }, {
            "104047", "Contextos de Nomea\u00E7\u00E3o Exclu\u00EDdos"
        }, {
            "104048", "Controle de Acesso de Sub\u00E1rvore"
        }, {
            "104049", "Controle de Acesso de Entrada"
        }, {
            "104050", "Unidade Organizacional"
        }, {
            "104051", "Organiza\u00E7\u00E3o"
        }, {
            "104052", "N\u00FAmero ISDN Internacional"
        }, {
            "104053", "ID dos Acordos"
        }, {
            "104054", "Refer\u00EAncia do Fornecedor"
        }, {
            "104055", "Refer\u00EAncia do Consumidor"
        }, {
            "104056", "N\u00F3s de Grupos de Replica\u00E7\u00E3o"
        }, {
            "104057", "Acordo de Grupo de Replica\u00E7\u00E3o"
        }, {
            "104058", "Protocolo de Replica\u00E7\u00E3o"
        }, {
            "104059", "Programa\u00E7\u00E3o de Atualiza\u00E7\u00E3o"
        }, {
            "10405a", "Conjunto de Configura\u00E7\u00E3o"
        }, {
            "10405b", "Localiza\u00E7\u00E3o de Atributos Indexados"
        }, {
            "10405c", "Atributos Indexados"
        }, {
            "10405d", "Atributo Indexado"
        }, {
            "10405e", "Nome de Login do Proxy"
        }, {
            "10405f", "Senha de Login do Proxy"
        }, {
            "104060", "Confirma\u00E7\u00E3o da Senha de Login do Proxy"
        }, {
            "104061", "N\u00FAmero de Processos Filhos"
        }, {
            "104070", "Localiza\u00E7\u00E3o do Log de Replica\u00E7\u00E3o"
        }, {
            "104071", "Localiza\u00E7\u00E3o do Status de Replica\u00E7\u00E3o"
        }, {
            "104072", "Modo do Servidor"
        }, {
            "104073", "Limite de Tempo para Opera\u00E7\u00E3o do Servidor"
        }, {
            "104074", "Criptografia de Senha"
        }, {
            "104075", "Localiza\u00E7\u00E3o do Conjunto de Configura\u00E7\u00E3o"
        }, {
            "104076", "Localiza\u00E7\u00E3o da Inst\u00E2ncia do Processo"
        }, {
            "104077", "N\u00FAmero de Threads por Fornecedor"
        }, {
            "104080", "Flag de Renova\u00E7\u00E3o de Agente"
        }, {
            "104081", "Status de Sincroniza\u00E7\u00E3o"
        }, {
            "104082", "Senha do Agente"
        }, {
            "104083", "Informa\u00E7\u00F5es sobre Configura\u00E7\u00E3o do Agente"
        }, {
            "104084", "Controle de Agente"
        }, {
            "104085", "Hor\u00E1rio da Pr\u00F3xima Sincroniza\u00E7\u00E3o"
        }, {
            "104086", "Regras de Mapeamento de Atributo"
        }, {
            "104087", "Nome do Host"
        }, {
            "104088", "Modo de Sincroniza\u00E7\u00E3o"
        }, {
            "104089", "Intervalo de Programa\u00E7\u00E3o"
        }, {
            "104090", "N\u00FAmero de Repeti\u00E7\u00F5es"
        }, {
            "104091", "Erros de Sincroniza\u00E7\u00E3o"
        }, {
            "104092", "Nome do Agente"
        }, {
            "104093", "Conta de Diret\u00F3rio Conectada"
        }, {
            "104094", "Senha da Conta de Diret\u00F3rio Conectada"
        }, {
            "104095", "DNs de Configura\u00E7\u00E3o"
        }, {
            "104096", "Comando de Execu\u00E7\u00E3o"
        }, {
            "104097", "N\u00FAmero da \u00DAltima Altera\u00E7\u00E3o Aplicada"
        }, {
            "104098", "Regra de Constru\u00E7\u00E3o de DN"
        }, {
            "104099", "Hor\u00E1rio da \u00DAltima Sincroniza\u00E7\u00E3o"
        }, {
            "104100", "Formato do Arquivo de Dados"
        }, {
            "104101", "N\u00FAmero da \u00DAltima Altera\u00E7\u00E3o Aplicada OID"
        }, {
            "104102", "Chave de Sincroniza\u00E7\u00E3o"
        }, {
            "104103", "Dom\u00EDnio Inscrito"
        }, {
            "104104", "Filtro de Mapeamento"
        }, {
            "104105", "Desativar Assinatura"
        }, {
            "104112", "Porta N\u00E3o SSL"
        }, {
            "104113", "Tempo de Expira\u00E7\u00E3o da Senha"
        }, {
            "104114", "Bloqueio de Conta"
        }, {
            "104115", "Dura\u00E7\u00E3o do Bloqueio da Conta"
        }, {
            "104116", "N\u00FAmero M\u00E1ximo de Falhas de Senha"
        }, {
            "104117", "Intervalo de Contagem para Falhas de Senha"
        }, {
            "104118", "Vers\u00E3o do Diret\u00F3rio"
        }, {
            "104119", "Atualiza\u00E7\u00E3o em Andamento"
        }, {
            "104120", "Localiza\u00E7\u00E3o da Pol\u00EDtica de Senha"
        }, {
            "104121", "ID da R\u00E9plica"
        }, {
            "104122", "Lista de Controle Suportada"
        }, {
            "104123", "Modificar Timestamp"
        }, {
            "104124", "Nomes dos Modificadores"
        }, {
            "104125", "Advert\u00EAncia para Expira\u00E7\u00E3o de Senha"
        }, {
            "104126", "Vida \u00DAtil do Log de Altera\u00E7\u00E3o"
        }, {
            "104127", "Nome do Criador"
        }, {
            "104128", "Criar Timestamp"
        }
    };
}
