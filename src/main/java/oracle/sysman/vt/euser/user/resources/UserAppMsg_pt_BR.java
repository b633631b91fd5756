/*
 * Supplies the Brazilian Portuguese texts for the user application as a ListResourceBundle keyed
 * by four-digit string codes. ResourceBundle.getBundle picks this class when the requested locale
 * is pt_BR. It calls getContents to load the pairs and then answers getString or getObject lookups
 * by key. A key absent here falls back to the parent bundle for the less specific locale, if one
 * exists. The table is the only state and is shared by every lookup.
 */
package oracle.sysman.vt.euser.user.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor (here the implicit one) so that
 * ResourceBundle can instantiate it by name; the suffix of the class name fixes the locale it
 * serves.
 */
public class UserAppMsg_pt_BR extends ListResourceBundle 
       												implements UserAppMsgID
{
	/**
	 * Returns the shared static table itself, not a copy; the ListResourceBundle superclass reads
	 * it once, on first lookup, to build its own lookup map, so changing the array after that has
	 * no effect on results.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a pair with the string key first and the text second. Rows may appear in any
	 * order and key blocks need not be contiguous (0313 sits among the 01xx keys) because lookup
	 * goes by key, not position. A duplicate key would silently keep the later row, and a null key
	 * or value makes loading throw NullPointerException. Leading and trailing spaces inside
	 * values, as in key 0201, are returned verbatim.
	 */
	static final Object[][] contents = {
     
{"0001", "I LIVE IN UserAppComponent"},	

{"0002", "\"Menu Ajuda"},					
{"0003", "\"MyViewMenu"},				
{"0004", "Testar"},
{"0005", "Bloqueio"},
{"0006", "\"Acionar"},					
{"0007", "Ap do Usu\u00e1rio"}, 
{"0008", "Comando da Barra de Ferramentas ou do Menu Bloquear"},	

{"0100", "Nome"},					// Name	(UID)
{"0101", "Telefone"},					// Telephone Number
{"0102", "Endere\u00e7o de E-mail"},					// E-Mail Address
{"0103", "senha"},

{"0313", "Nome Comum:"},
{"0314", "          cn="},

{"0105", "Adicionar Usu\u00e1rio"},
{"0138", "Editar Usu\u00e1rio"},
{"0106", "Remover.."},
{"0107", "Pesquisar.."},
{"0118", "Renovar"},
{"0108", "Detalhes do Usu\u00e1rio"},
{"0109", "Usu\u00e1rios Registrados"},
{"0208", "Todos os Usu\u00e1rios"},
{"0110", "Usu\u00e1rios"},
{"0123", "Registrar Usu\u00e1rio"},
{"0200", "Usu\u00e1rio"},
{"0201", "  Adicionar..  "},
{"0202", "  Remover  "},
{"0203", "Diret\u00f3rio"},
{"0207", "Servidores de Diret\u00f3rio"},
{"0204", "  Conectar..  "},
{"0205", "  Desconectar  "},
{"0111", "Diret\u00f3rio"},
{"0137","Geral"},
{"0112", "Servidor"},
{"0113", "Porta:"},
{"0132", "Autentica\u00e7\u00e3o de Senha"},
{"0134", "Autentica\u00e7\u00e3o Nativa"},
{"0133", "Autentica\u00e7\u00e3o de Cliente SSL"},
{"0129", "Sem Autentica\u00e7\u00e3o (Criptografia apenas)"},
{"0130", "Autentica\u00e7\u00e3o do Servidor SSL apenas"},
{"0131", "Autentica\u00e7\u00e3o do Cliente e Servidor SSL"},
{"0206", "Procurar.."},
{"0212", "\u00c1rvore de Diret\u00f3rios"},
{"0211", "Incluir Sub\u00e1rvores"},
{"0215", "Um N\u00edvel"},
{"0124", "Default (389)"},
{"0125", "Login an\u00f4nimo"},
{"0114", "Usu\u00e1rio:"},
{"0115", "Senha:"},
{"0126", "Localiza\u00e7\u00e3o de Wallet:"},
{"0127", "Senha do Wallet:"},
{"0209", "Certificado do Wallet"},
{"0210", "Gerar Wallet"},
{"0128", "Tipo de Autentica\u00e7\u00e3o"},
{"0116", "Detalhes do Login ao Diret\u00f3rio"},
{"0119", "Contexto Administrativo"},
{"0135", "Base de Pesquisa de Usu\u00e1rios"},
{"0213", "Crit\u00e9rios de Pesquisa"},
{"0121", "Localiza\u00e7\u00e3o do Usu\u00e1rio do Diret\u00f3rio"},
{"0216", "Adicionar Usu\u00e1rios"},
{"0218", "Procurar Diret\u00f3rio"},
{"0120", "Alterar.."},
{"0122", "Selecionar uma nova Localiza\u00e7\u00e3o para a Raiz do Diret\u00f3rio"},
{"0117", "Voc\u00ea n\u00e3o est\u00e1 conectado a um Servidor do Diret\u00f3rio"},
{"0214", "Base"},
{"0219", "Nome Distinto"},
{"0136", "N\u00e3o h\u00e1 nenhum Usu\u00e1rio Enterprise ou dispon\u00edvel no Contexto Administrativo atual."},

{"0250", "Nomea\u00e7\u00e3o de Usu\u00e1rios"},
{"0252", "Wallet"},
{"0253", "Atribui\u00e7\u00f5es Enterprise"},
{"0254", "Sobrenome"},
{"0255", "Primeiro Nome"},
{"0256", "Telefone"},
{"0257", "Endere\u00e7o de E-mail"},
{"0258", "Senha"},
{"0259", "ID de Usu\u00e1rio"},
{"0260", "Aplicar Sufixo"},
{"0261", "Base"},
{"0262", "Aceitar Default"},
{"0263", "Inserir Manualmente"},
{"0264", "Nova senha"},
{"0265", "Confirmar senha"},
{"0266", "Geral"},

{"0304", "Atribui\u00e7\u00e3o Global"},
{"0302", "Banco de Dados"},
{"0305", "Autentica\u00e7\u00e3o de Senha Obrigat\u00f3ria"},
{"0300", "Atribui\u00e7\u00e3o Enterprise"},
{"0301", "Dom\u00ednio Enterprise"},
{"0303", "Descri\u00e7\u00e3o"},

{"0307", "As informa\u00e7\u00f5es de Confirmar senha devem coincidir com a senha!"},
{"0308", "Informe a senha a ser alterada."},
{"0309", "Preencha os campos Senha e Confirmar."},
{"0310", "Preencha os campos Primeiro Nome, Sobrenome e ID de Usu\u00e1rio."},
{"0311", "Alterar Senha"},
{"0312", "Um ou mais campos cont\u00eam caractere(s) inv\u00e1lido(s)."},

{"0400", "Acesso Restrito ao Banco de Dados"},


  } ;
}
