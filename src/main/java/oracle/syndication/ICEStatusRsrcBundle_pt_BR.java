/*
 * Supplies Brazilian Portuguese messages for the status-code keys. getBundle chooses it for the
 * pt_BR locale and links the "pt" bundle behind it as parent, so its own rows take precedence for
 * every key listed here.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * The table lists the same keys as the "pt" table, so for these codes the parent's text is never
 * reached through this bundle. A key absent from both tables falls back further, or the lookup
 * fails with MissingResourceException.
 */
public class ICEStatusRsrcBundle_pt_BR extends ListResourceBundle
{
	/**
	 * The table is static, so every instance of the class shares it. All values are Strings, so
	 * getString returns them without a ClassCastException.
	 */
	static final Object[][] contents={

	  {"200", "OK"},
	  {"201", "Confirmado"},
	  {"202", "Estado de seqüência de pacote já atualizado"},

	  {"300", "Erro de carga útil catastrófica genérico"},
	  {"301", "carga útil incompleta/não é possível analisar"},
	  {"302", "a carga útil não é XML correto"},
	  {"303", "falha de validação de carga útil"},

	  {"320", "Versão incompatível"},
	  {"331", "Falha ao extrair dados externos"},

	  {"390", "Redirecionamento temporário de carga útil"},
	  {"391", "Redirecionamento permanente de carga útil"},

	  {"400", "Erro de solicitação genérico"},
	  {"401", "Incompleto/não é possível analisar"},
	  {"402", "XML incorreto"},
	  {"403", "Falha de validação"},
	  {"405", "Remetente não-reconhecido"},
	  {"406", "Assinatura não-reconhecida"},
	  {"407", "Operação não-reconhecida"},
	  {"408", "Argumentos de operação não-reconhecidos"},
	  {"409", "Não disponível nesta assinatura"},
	  {"410", "Não encontrado"},
	  {"411", "Estado de seqüência de pacote não-reconhecido"},
	  {"412", "Não autorizado"},
	  {"413", "Proibido"},
	  {"414", "Violação de termo de negócio"},

	  {"420", "Falha de restrição"},
	  {"422", "Violação de programação, tente novamente mais tarde"},

	  {"430", "Não confirmado"},
	  {"431", "Falha ao extrair dados externos"},

	  {"440", "Desculpe"},
	  {"441", "Contraproposta"},
	  {"442", "Renegociação em andamento"},

	  {"500", "Erro interno genérico do respondedor"},
	  {"501", "Problema do responder temporário"},
	  {"503", "Não implementado"},

	  {"601", "Mensagem não-solicitada deve ser processada agora"},
	  {"602", "Confirmações excessivas pendentes"},
	  {"603", "Não há mais confirmações a serem enviadas"},
	  {"604", "Não há mais mensagens não-solicitadas"}

};

/**
 * Returns the array itself. ListResourceBundle copies its pairs into a lookup map once, so edits
 * to the array after that are not visible.
 */
public Object[][] getContents()
{
	return contents;
}
	
}
