/*
 * Supplies Brazilian Portuguese display strings for the admin client's menus, dialogs, status
 * messages and search operators as a Java resource bundle. It uses the same PR_STR_ keys, in the
 * same order, as the Korean bundle in this package, so either class can answer the same lookups.
 * ResourceBundle.getBundle selects this class by its _pt_BR suffix for a pt_BR locale.
 * ListResourceBundle reads getContents when the bundle is first queried, builds its lookup map
 * once, and serves getString calls from that map.
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so key lookup, caching and fallback to a parent bundle come from the
 * JDK. The implicit public no-argument constructor is what getBundle uses to create an instance by
 * reflection.
 */
public class ClientLang_pt_BR extends ListResourceBundle
{
	/**
	 * Overrides getContents
	 */
	public Object[][] getContents() 
	{
	    // Hands back the shared static array itself on every call; ListResourceBundle copies its
	    // pairs into an internal map the first time the bundle is queried and answers later
	    // lookups from that map.
	    return contents;
	}
	
	/**
	 * Each row pairs a key with its Portuguese text, and ListResourceBundle rejects a null key or
	 * value, which holds for every row here. Every value is a String, so getString can fetch any
	 * key; a key not found here or in a parent bundle throws MissingResourceException. Rows are
	 * loaded in order, so a key listed twice keeps its last value; PR_STR_HELP repeats with the
	 * same text, giving Ajuda. The \n in PR_STR_USING_CRITERIA splits the message into two lines,
	 * and PR_STR_UNSAVED_CHANGES ends with one after Detalhes so appended text begins on a new
	 * line.
	 */
	static final Object[][] contents = 
	{
		{ "PR_STR_FILE",								"Arquivo" },
		{ "PR_STR_CHANGE_DATABASE_CONNECTION",		"Alterar Conexão de Banco de Dados..." },
		{ "PR_STR_CONNECT",							"Conectar..." },
		{ "PR_STR_DISCONNECT",						"Desconectar"},
		{ "PR_STR_EXIT",								"Sair"},
		{ "PR_STR_EDIT",								"Editar"},
		{ "PR_STR_DELETE",								"Deletar"},
		{ "PR_STR_VIEW",								"Exibir" },
		{ "PR_STR_REFRESH",								"Renovar"},
		{ "PR_STR_TEAR_OFF",							"Cortar"},
		{ "PR_STR_ADVANCED_MODE",						"Modo Avançado"},
		{ "PR_STR_HELP",								"Ajuda" },
		{ "PR_STR_CONTENTS",							"Conteúdo" },
		{ "PR_STR_SEARCH_FOR_HELP_ON",					"Procurar por Ajuda Sobre..." },
		{ "PR_STR_CONTEXT_SENSITIVE_HELP",				"Ajuda Contextual..." },
		{ "PR_STR_HOW_TO_USE_HELP",						"Como Usar a Ajuda" },
		{ "PR_STR_SYSTEM_OBJECTS",						"Objetos do Sistema"},
		{ "PR_STR_APPLY",								"Aplicar" },
		{ "PR_STR_REVERT",								"Reverter" },
		{ "PR_STR_HELP",								"Ajuda"	},
		{ "PR_STR_OK",									"OK" },
		{ "PR_STR_CANCEL",								"Cancelar"},
		{ "PR_STR_VIEW_RESULTS_AS",						"Exibir Resultados Como:" },
		{ "PR_STR_SEARCH",								"Pesquisa"},
		{ "PR_STR_GENERAL",								"Geral" },
		{ "PR_STR_UNSAVED_CHANGES",						"O editor atual tem alterações que ainda não foram salvas. \nSalvar as alterações agora? \n\nDetalhes:\n"},
		{ "PR_STR_QUICK_TOUR",							"Quick Tour"},
		{ "PR_STR_LOGIN",								"Login"},
		{ "PR_STR_GOTO_PREV_OBJ",						"Ir para o objeto anterior"},
		{ "PR_STR_GOTO_NEXT_OBJ",						"Ir para o próximo objeto" },
		{ "PR_STR_GOTO_PARE_OBJ",						"Ir para o objeto pai" },
		{ "PR_STR_STOP",								"Interromper" },
		{ "PR_STR_REMOVE",								"Remover" },
		{ "PR_STR_CLOSE", 								"Fechar"},
		{ "PR_STR_DETAILS", 							"Detalhes"},
		{ "PR_STR_AN_ERR_OCCURED", 						"Ocorreu um erro interno."},
		{ "PR_STR_NOTICE",								"Aviso"},
		{ "PR_STR_WARNING",								"Advertência"},
		{ "PR_STR_ERROR",								"Erro"},
		{ "PR_STR_EXCEPTION",							"Exceção"},
		{ "PR_STR_NO_HELP",								"Tópico da Ajuda não está disponível para este objeto."},
		{ "PR_STR_NO_CHILDREN",							"Não Há Filhos"},
		{ "PR_STR_PROGRESS",							"Andamento:"},
		{ "PR_STR_BG_CMD_DONE",							"Comandos de segundo plano concluídos!"},
		{ "PR_STR_VIEW_AS",								"Exibir Como:"},
		{ "PR_STR_EXPANDING",							"Expandindo"},
		{ "PR_STR_1_CHILD",								"1 Filho."},
		{ "PR_STR_LOV_FOR",								"Lista de Valores Para."},
		{ "PR_STR_LOV",									"Lista de Valores."},
		{ "PR_STR_TREE",								"Árvore"},
		{ "PR_STR_TABLE",								"Tabela"},
		{ "PR_STR_DOWN",								"Para Baixo"},
		{ "PR_STR_UP",									"Para Cima"},
		{ "PR_STR_NO_EDITOR",							"Não Há Editor"},
		{ "PR_STR_TAB_PAGE_MOD",						"A seguinte página de guia foi modificada:"},
		{ "PR_STR_QUEUE",								"Fila"},
		{ "PR_STR_READY",								"Pronto"},
		{ "PR_STR_CREATE",								"Criar"},
		{ "PR_STR_CREATE_LIKE",							"Criar Como"},
		{ "PR_STR_CHILDREN",							"Filhos"},
		{ "PR_STR_PROP_MOD",							"A seguinte propriedade foi modificada:" },
		{ "PR_STR_SAVE",								"Salvar"},
		{ "PR_STR_BROWSE",								"Procurar"},
		{ "PR_STR_USING_CRITERIA",						"Utilize o botão de menu do mouse para criar\nexpressões de pesquisa complexas."},
		{ "PR_STR_CRITERIA_MODIFIED",					"A expressão de critérios foi alterada."},
		{ "PR_STR_AND",									"E"},
		{ "PR_STR_OR",									"Ou"},
		{ "PR_STR_NOT",									"Não"},
		{ "PR_STR_NEW",									"Novo"},
		{ "PR_STR_SELECT",								"Selecionar"},
		{ "PR_STR_FIND_OBJECTS",						"Localizar Objetos"},
		{ "PR_STR_BEGINS_WITH",							"Começa Com"},
		{ "PR_STR_ENDS_WITH",							"Termina Com"},
		{ "PR_STR_CONTAINS",							"Contém"},
		{ "PR_STR_EXACT_MATCH",							"Correspondência Exata"},
		{ "PR_STR_GREATER_OR_EQUAL",					"Maior ou Igual"},
		{ "PR_STR_LESS_OR_EQUAL",						"Menor ou Igual"},
		{ "PR_STR_NOT_NULL",							"Presente"},
		{ "PR_STR_SEARCH_CRITERIA",						"Critérios de Pesquisa"},
		{ "PR_STR_SEARCH_DESCP",						"Pressione este botão para iniciar a pesquisa."},
		{ "PR_STR_SECONDS",								"segundos"},
		{ "PR_STR_MINUTES",								"minutos"},
		{ "PR_STR_HOURS",								"horas"},
		{ "PR_STR_DAYS",							"dias"},
		{ "PR_STR_WEEKS",							"semanas"},
		{ "PR_STR_MONTHS",							"meses"},
		{ "PR_STR_YEARS",							"anos"},
		{ "PR_STR_CONNECTING",						"Conectando..."},
		{ "PR_STR_LOADING_SCHEMA",					"Carregando Esquema..."},
		{ "PR_STR_ANONYMOUS_CONNECTING",			"Conectando como usuário anônimo sem senha especificada..."},
		{ "PR_STR_STATUS_OF",						"Status de"},
		{ "PR_STR_EXEC_SUCCESSFULLY",				"Executado com Sucesso."},
		{ "PR_STR_EXECUTING",						"Executando..."},
		{ "PR_STR_BROWSE_FOR_DEFINING_VALUE",		"Pressione o botão Procurar para definir o valor."},
		{ "PR_STR_ADVANCED",						"Avançado"},
		{ "PR_STR_FIND",							"Localizar"}

	};

}
