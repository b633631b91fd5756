/*
 * Supplies the Brazilian Portuguese text for the Instance package through the standard
 * ResourceBundle mechanism. getContents hands the static key/value table to ListResourceBundle,
 * which builds its lookup map from it the first time a key is asked for. A bundle resolved for the
 * pt_BR locale then answers each five-digit key with the matching string. Keys 00001 to 00402 hold
 * button, label and product-name text, and keys 20001 to 20039 hold error messages with numbered
 * placeholders. The icon path constants sit outside the table, so they are reached only as static
 * fields and never through bundle lookup.
 */
package oracle.olap.express.Instance;

import java.util.ListResourceBundle;

/**
* The class holds the locale dependent arrays of messages for the
* Instance package. It derives from java's ListResourceBundle.
* Users can look up the message by using the Express Generated
* message identifier e.g. 00001.
*/

public class InstanceMsg_pt_BR extends ListResourceBundle implements InstanceMsgID{

	
    // Icon resource paths ////
    public static final String EXPRESS_SERVER_ICON_PATH="/oracle/olap/express/XpInsMgr/images/XpiExpressServer.gif";
    /**
     * The icon paths start with a slash, so Class.getResource treats them as absolute paths from
     * the classpath root. They are not in contents, so getString or getObject on this bundle
     * cannot return them. Callers must name the fields directly, and the values do not change with
     * the locale.
     */
    public static final String EXPRESS_DBADMIN_APPICON="/oracle/olap/express/XpInsMgr/images/XpiDBAdminApplication.gif";
    public static final String EXPRESS_XPINSMGR_APPICON="/oracle/olap/express/XpInsMgr/images/XpiExpressAppL.gif";
    public static final String EXPRESS_PALETTE_ICON="/oracle/olap/express/XpInsMgr/images/XpiExpressPalette.gif";
 
	/**
	 * ListResourceBundle calls this when it first loads the bundle and copies every row into a
	 * hash map keyed by the row's first element. Each row must be a two-element {String key,
	 * value} pair. A null key or value makes that load throw NullPointerException. If a key
	 * appears twice, the later row replaces the earlier one in the map.
	 */
	public  Object[][] getContents() {
		// The shared static array is returned itself, not a copy. A caller that writes into its
		// rows writes into the table every instance of this class uses.
		return contents;
	}
	final static Object[][] contents = {


	// common message keys
	{"00001", "OK"},
	{"00002", "Cancelar"},
	{"00003", "A&juda"},
	
	// common UI strings
	{"00100", "ID do Usu\u00e1rio:"},
	{"00101", "Senha:"},
	{"00102", "Confirmar Senha:"},
	{"00103", "Dom\u00ednio:"},
	{"00104", "Express Server"},
	{"00105", "Express Servers"},
	{"00106", "Administrador do Oracle Express"},
	{"00109", "Oracle OLAP Services Instance Manager"},
	{"00107", "Oracle Express Instance Manager"},
	{"00108", "Aplica\u00e7\u00f5es do Express Server"},
	{"00200", "Autenticar"},
	{"00201", "&ID do Usu\u00e1rio:"},
	{"00202", "&Senha :"},
	{"00203", "&Dom\u00ednio :"},
	{"00204", "&Servi\u00e7o :"},
	{"00205", "Autentica\u00e7\u00e3o de Banco de Dados"},
	{"00206", "&User ID - Proxy BD:"},
	{"00207", "&Senha - Proxy BD :"},
	{"00208", "&Servi\u00e7o - Proxy BD :"},
	{"00301", "Oracle Express Agent"},
	{"00302", "Oracle OLAP Services Agent"},
	{"00303", "Oracle Express Server"},
	{"00304", "Oracle OLAP Service"},
	{"00305", "Oracle Express Instance Manager"},	
	{"00306", "Oracle OLAP Services Instance Manager"},	
	{"00307", "express.sh"},
	{"00308", "olap.sh"},
	{"00401", "Privil\u00e9gio de Administra\u00e7\u00e3o de Inst\u00e2ncia"},
	{"00402", "Privil\u00e9gio de Administra\u00e7\u00e3o de Servi\u00e7os OLAP"},
	
	// 20000+ from oracle.olap.express.Instance 
	{"20001", 
	"N\u00e3o foi poss\u00edvel se conectar a {1}.\n\n"+
	"Causa: Uma tentativa de se conectar a {1} em {0}"+
	 " falhou. \n\nA\u00e7\u00e3o: Verifique se {1} "+
	"est\u00e1 em execu\u00e7\u00e3o em {0}."+
	" Se a m\u00e1quina host for uma plataforma baseada no Windows NT, "+
	"verifique se o servi\u00e7o {1} est\u00e1 sendo executado com "+
	"o Gerenciador de Servi\u00e7os do Windows NT. Se a m\u00e1quina host for uma plataforma"+
	" baseada no UNIX, verifique se voc\u00ea executou o "+
	"script {2}."},

	{"20002", 
	"N\u00e3o foi poss\u00edvel localizar  {1} {2} " +
	"no host {0}.\n\nCausa: {2} no host {1} n\u00e3o "+
	"encontrou {0}.\n\nA\u00e7\u00e3o: Verifique se "+
	"{0} existe no host {1}."},

	{"20003", 
	"Erro Desconhecido:+[{0}]\n\nCausa: Foi encontrado um erro "+
	"esperado.\n\nA\u00e7\u00e3o: Reinicie o Ambiente de Servi\u00e7o OLAP e tente novamente."},
	
	{"20004", 
	"{1} no host {0} n\u00e3o est\u00e1 respondendo "+
	"(N\u00e3o H\u00e1 Implementa\u00e7\u00e3o)."+
	"\n\nCausa: {1} no host {0} n\u00e3o respondeu.\n\nA\u00e7\u00e3o: "+
	"Reinicie {1} no host {0} para tentar "+
	"corrigir este problema."},

	{"20005", 
	"{1} no host {0} n\u00e3o est\u00e1 respondendo "+
	"(Desconhecido)\n\nCausa: {1} no host "+
	" {0} n\u00e3o respondeu."+
	"\n\nA\u00e7\u00e3o: Reinicie {1} no host {0}"+
	" para tentar corrigir este problema."},

	{"20006", 
	"{1} no {0} n\u00e3o est\u00e1 respondendo"+
	" (Erro de Marshalling)"+
	"\n\nCausa: {1} no host"+
	" {0} n\u00e3o respondeu."+
	"\n\nA\u00e7\u00e3o: Reinicie {1} no host {0}"+
	" para tentar corrigir este problema."},

	{"20007", 
	"N\u00e3o h\u00e1 sess\u00f5es para o servi\u00e7o selecionado."},
	
	{"20008", "Erro do Agente = {0}"},

	{"20009",
	"Conta de usu\u00e1rio inexistente ou senha inv\u00e1lida.\n\nCausa: A combina\u00e7\u00e3o "+ 
	"usu\u00e1rio/senha informada n\u00e3o \u00e9 v\u00e1lida.\n\nA\u00e7\u00e3o: Verifique se a conta do ID de usu\u00e1rio "+
	"existe e se voc\u00ea est\u00e1 informando a senha correta."},

	{"20012", 
	"N\u00e3o \u00e9 poss\u00edvel concluir a autentica\u00e7\u00e3o - timeout.\n\n"+
	"Causa: A autentica\u00e7\u00e3o sofreu timeout enquanto aguardava resposta de {0}."+
	"\n\nA\u00e7\u00e3o: Verifique se o servi\u00e7o {0} est\u00e1 em execu\u00e7\u00e3o. Para "+
	"verificar se o servi\u00e7o est\u00e1 sendo executado no Windows NT ou para iniciar o "+ 
	"servi\u00e7o, use o Gerenciador de Servi\u00e7os do Windows NT. No UNIX, execute o "+ 
	"script {1}."},

	{"20013", 
	"{1} no host {0} n\u00e3o est\u00e1 respondendo.\n\n"+
	"Causa: {1} no host {0} n\u00e3o est\u00e1 respondendo"+
	" e pode n\u00e3o estar sendo executado."+
	"\n\nA\u00e7\u00e3o: Certifique-se de que {1} no host" +
	" {0} est\u00e1 sendo executado. Para verificar se o "+
	"servi\u00e7o est\u00e1 sendo executado no Windows NT ou "+
	"para iniciar o servi\u00e7o, use o "+ 
	"Gerenciador de Servi\u00e7os do Windows NT."+ 
	" No UNIX, execute o script "+ 
	"{2}. Se estiver sendo executado, reinicie o "+ 
	"{1}."},

	{"20014",
	"O servi\u00e7o {0} j\u00e1 est\u00e1 sendo executado.\n\n"+
	"Causa: Houve uma tentativa de iniciar um "+ 
	"servi\u00e7o {1} que "+
	"j\u00e1 est\u00e1 sendo executado.\n\n"+
	"A\u00e7\u00e3o: Para interromper e reiniciar "+ 
	"o servi\u00e7o, selecione o "+ 
	"servi\u00e7o na janela Navegador OSIM, selecione Inst\u00e2ncia sob a "+ 
	"entrada para o servi\u00e7o "+ 
	"e selecione a op\u00e7\u00e3o "+
	"Iniciar apropriada na p\u00e1gina Estado da "+
	"Inst\u00e2ncia."},

	{"20015",
	"O usu\u00e1rio n\u00e3o tem privil\u00e9gios suficientes "+
	"para gerenciar este servi\u00e7o.\n{0}"+
	"\n\nCausa: O usu\u00e1rio atual n\u00e3o tem os "+
	"privil\u00e9gios a seguir na "+
	"plataforma NT.\n"+
	"1. Agir como parte do Sistema Operacional\n"+
	"2. Aumentar a Cota.\n"+ 
	"3. Substituir um token em n\u00edvel de processo."+
	"\n\nA\u00e7\u00e3o: Designe ao usu\u00e1rio os 3 privil\u00e9gios "+ 
	"mencionados anteriormente usando a ferramenta Gerenciador"+
	" de Usu\u00e1rios na plataforma NT."},

	{"20016", 
	"Falha na autentica\u00e7\u00e3o do banco de dados.\n\n"+
	"Causa: {0} \n\nA\u00e7\u00e3o: Verifique se "+ 
	"o Nome do Usu\u00e1rio, a Senha e o Servi\u00e7o "+ 
	"est\u00e3o corretos."},

	{"20017", 
	"Esta aplica\u00e7\u00e3o requer que voc\u00ea "+ 
	"estabele\u00e7a login com um ID de usu\u00e1rio que tenha a atribui\u00e7\u00e3o "+
	"'SELECT_CATALOG_ROLE'.\n\n"+ 
	"Causa: Apenas um ID de usu\u00e1rio que tenha 'SELECT_CATALOG_ROLE' "+ 
	"pode estabelecer login na aplica\u00e7\u00e3o.\n\n"+ 
	"A\u00e7\u00e3o: Conceda 'SELECT_CATALOG_ROLE' ao ID de usu\u00e1rio."},

	{"20018", 
	"H\u00e1 privil\u00e9gios incorretos "+
	"para esta opera\u00e7\u00e3o.\n\n"+
	"Causa: O ID do usu\u00e1rio de banco de dados "+
	"usado para login n\u00e3o tem os "+
	"privil\u00e9gios necess\u00e1rios para executar "+
	"esta opera\u00e7\u00e3o."+
	"\n\nA\u00e7\u00e3o: Estabele\u00e7a login "+
	"como um usu\u00e1rio de banco de dados "+
	"que tenha um dos seguintes privil\u00e9gios: {0}. "+
	"Para designar os privil\u00e9gios "+ 
	"apropriados, use o recurso Seguran\u00e7a do "+ 
	"OLAP Services Instance Manager."},

	{"20019", 
	"H\u00e1 privil\u00e9gios incorretos "+
	"para esta opera\u00e7\u00e3o.\n\n"+
	"Causa: O ID do usu\u00e1rio de banco de dados "+
	"usado para login n\u00e3o tem os "+
	"privil\u00e9gios necess\u00e1rios para executar "+
	"esta opera\u00e7\u00e3o."+
	"\n\nA\u00e7\u00e3o: Estabele\u00e7a login "+
	"como um usu\u00e1rio de banco de dados "+
	"que tenha um dos seguintes privil\u00e9gios: {0}. "+
	"Para designar os privil\u00e9gios "+ 
	"apropriados, use o recurso Seguran\u00e7a do "+ 
	"OLAP Services Instance Manager."},

	{"20020", 
	"H\u00e1 privil\u00e9gios insuficientes "+ 
	"para esta opera\u00e7\u00e3o.\n\n"+ 
	"Causa: O ID do Usu\u00e1rio utilizado "+ 
	"para login n\u00e3o tem os privil\u00e9gios necess\u00e1rios "+
	"para deletar um servi\u00e7o.\n\n"+ 
	"A\u00e7\u00e3o: Estabele\u00e7a login com "+ 
	"credenciais de usu\u00e1rio OESDBA e tente repetir "+
	"esta opera\u00e7\u00e3o."}, 

	{"20021", 
	"N\u00e3o \u00e9 poss\u00edvel descobrir o n\u00f3.\n\n"+ 
	"Causa: Foram instalados arquivos de biblioteca do Visibroker "+ 
	"para Java 3.3, mas esta vers\u00e3o do {0} funciona com "+ 
	"arquivos de biblioteca do Visibroker para Java 3.4."+
	"\n\nA\u00e7\u00e3o: Desinstale o Instance Manager {0} e o Visibroker para Java 3.3 e, "+ 
	"em seguida, reinstale o Instance Manager {0} e o Visibroker para Java 3.4."}, 

	{"20022", 
	"N\u00e3o foi poss\u00edvel concluir a "+ 
	"autentica\u00e7\u00e3o - timeout.\n\n"+ 
	"Causa: A autentica\u00e7\u00e3o "+ 
	"sofreu timeout enquanto aguardava o banco de dados responder.\n\n"+ 
	"A\u00e7\u00e3o: Certifique-se de que o banco de dados e o listener est\u00e3o em execu\u00e7\u00e3o."}, 
 
	{"20023", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: O provedor de Autentica\u00e7\u00e3o de Servi\u00e7os OLAP ficou sem mem\u00f3ria "+ 
	"suficiente ao tentar validar credenciais.\n\n" +
	"A\u00e7\u00e3o: Reinicie o ambiente de Servi\u00e7os OLAP para {0}."},

	{"20024", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: O provedor de Autentica\u00e7\u00e3o "+ 
	"de Servi\u00e7os OLAP est\u00e1 desatualizado.\n\n" +
	"A\u00e7\u00e3o: Verifique a chave Security\\AuthenticationProviderPath em olap.key ou o Registro"+ 
	" do Windows NT do Servi\u00e7o OLAP {0}."},

	{"20025", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: As credenciais fornecidas s\u00e3o insuficientes.\n\n" +
	"A\u00e7\u00e3o: Certifique-se de que o ID de usu\u00e1rio utilizado para estabelecer login no OSIM "+
	"tem um conjunto pr\u00f3prio de conex\u00f5es proxy. "+
	"Para isso, use a seguinte consulta SQL: alter user <client_userid> "+
	"grant connect through <server_userid> - onde client_userid "+
	"\u00e9 o ID de usu\u00e1rio utilizado para estabelecer login no OSIM e "+
	"server_userid se refere \u00e0 chave Security\\OlapProxyUID em olap.key "+
	"ou ao Registro do Windows NT do servi\u00e7o OLAP {0}."},

	{"20026", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: Foi detectada uma falha na autentica\u00e7\u00e3o ao tentar validar as credenciais fornecidas.\n\n" +
	"A\u00e7\u00e3o: Certifique-se de que o ID de usu\u00e1rio utilizado para estabelecer login no OSIM "+
	"tem um conjunto pr\u00f3prio de conex\u00f5es proxy. "+
	"Para isso, use a seguinte consulta SQL: alter user <client_userid> "+
	"grant connect through <server_userid> - onde client_userid "+
	"\u00e9 o ID de usu\u00e1rio utilizado para estabelecer login no OSIM e "+
	"server_userid se refere \u00e0 chave Security\\OlapProxyUID em olap.key "+
	"ou ao Registro do Windows NT do servi\u00e7o OLAP {0}."},

	{"20027", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: O caminho do provedor de Autentica\u00e7\u00e3o de Servi\u00e7os OLAP \u00e9 inv\u00e1lido.\n\n" +
	"A\u00e7\u00e3o: Verifique a chave Security\\AuthenticationProviderPath em olap.key "+
	"ou o Registro do Windows NT do Servi\u00e7o OLAP {0}."},

	{"20028", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: O provedor "+
	"de Autentica\u00e7\u00e3o de Servi\u00e7os OLAP \u00e9 inv\u00e1lido ou pode estar danificado.\n\n" +
	"A\u00e7\u00e3o: Verifique a chave Security\\AuthenticationProviderPath em olap.key "+
	"ou o Registro do Windows NT do Servi\u00e7o OLAP {0}."},

	{"20029", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: O provedor de acesso n\u00e3o est\u00e1 "+
	"encontrando par\u00e2metros do Registro.\n\n" +
	"A\u00e7\u00e3o: Verifique os par\u00e2metros ausentes descritos no Log do Agente de Servi\u00e7os OLAP - "+
	"OLAPServicesAgent.log - localizado no diret\u00f3rio olap\\log no ORACLE HOME do "+
	"Servi\u00e7o OLAP {0}."},

	{"20030", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: Um valor de propriedade fornecido estava incorreto.\n\n" +
	"A\u00e7\u00e3o: Consulte o log do Agente de Servi\u00e7os OLAP - "+
	"OLAPServicesAgent.log - localizado no diret\u00f3rio olap\\log no ORACLE HOME do "+
	"Servi\u00e7o OLAP {0} para obter mais informa\u00e7\u00f5es."},

	{"20031", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: As credenciais fornecidas n\u00e3o s\u00e3o correspondentes.\n\n" +
	"A\u00e7\u00e3o: Certifique-se de que o ID de usu\u00e1rio utilizado para estabelecer login no OSIM "+
	"tem um conjunto pr\u00f3prio de conex\u00f5es proxy. "+
	"Para isso, use a seguinte consulta SQL: alter user <client_userid> "+
	"grant connect through <server_userid> - onde client_userid "+
	"\u00e9 o ID de usu\u00e1rio utilizado para estabelecer login no OSIM e "+
	"server_userid se refere \u00e0 chave Security\\OlapProxyUID em olap.key "+
	"ou ao Registro do Windows NT do servi\u00e7o OLAP {0}."},

	{"20032", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: Ocorreu um erro interno no provedor de acesso.\n\n" +
	"A\u00e7\u00e3o: Consulte o log do Agente de Servi\u00e7os OLAP - OLAPServicesAgent.log - localizado no diret\u00f3rio olap\\log no"+
	" ORACLE HOME do Servi\u00e7o OLAP {0} para obter mais detalhes."},

	{"20033", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: Um handle inv\u00e1lido foi passado para o provedor de acesso.\n\n" +
	"A\u00e7\u00e3o: Consulte o log do Agente de Servi\u00e7os OLAP - OLAPServicesAgent.log - localizado no diret\u00f3rio olap\\log no"+
	" ORACLE HOME do Servi\u00e7o OLAP {0} para obter mais detalhes."},

	{"20034", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: Um argumento "+
	"inv\u00e1lido foi passado para o provedor de acesso.\n\n" +
	"A\u00e7\u00e3o: Consulte o log do Agente de Servi\u00e7os OLAP - OLAPServicesAgent.log - localizado no diret\u00f3rio olap\\log no"+
	" ORACLE HOME do Servi\u00e7o OLAP {0} para obter mais detalhes."},

	{"20035", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: O provedor "+
	"de acesso encontrou uma opera\u00e7\u00e3o n\u00e3o-suportada.\n\n" +
	"A\u00e7\u00e3o: Consulte o log do Agente de Servi\u00e7os OLAP - OLAPServicesAgent.log - localizado no diret\u00f3rio olap\\log no"+
	" ORACLE HOME do Servi\u00e7o OLAP {0} para obter mais detalhes."},

	{"20036", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: As credenciais de usu\u00e1rio fornecidas n\u00e3o t\u00eam os privil\u00e9gios necess\u00e1rios para operar o OSIM.\n\n" +
	"A\u00e7\u00e3o: Certifique-se de que o ID de usu\u00e1rio utilizado para estabelecer login no OSIM "+
	"tem um conjunto pr\u00f3prio de conex\u00f5es proxy. "+
	"Para isso, use a seguinte consulta SQL: alter user <client_userid> "+
	"grant connect through <server_userid> - onde client_userid "+
	"\u00e9 o ID de usu\u00e1rio utilizado para estabelecer login no OSIM e "+
	"server_userid se refere \u00e0 chave Security\\OlapProxyUID em olap.key "+
	"ou ao Registro do Windows NT do servi\u00e7o OLAP {0}."},

	{"20037", 
	"Falha na autentica\u00e7\u00e3o.\n\n"+ 
	"Causa: O provedor de acesso retornou um c\u00f3digo de falha.\n\n" +
	"A\u00e7\u00e3o: Consulte o log do Agente de Servi\u00e7os OLAP - OLAPServicesAgent.log - localizado no diret\u00f3rio olap\\log no"+
	" ORACLE HOME do Servi\u00e7o OLAP {0} para obter detalhes."},

	{"20038", 
	"Vers\u00e3o incompat\u00edvel do OSIM e do Agente de Servi\u00e7os Olap.\n\n"+ 
	"Causa: Voc\u00ea est\u00e1 se conectando "+
	"ao Agente de Servi\u00e7os Olap Vers\u00e3o {0} "+
	"para gerenciar os Servi\u00e7os Olap no host {1}.\n\n"+  
	"A\u00e7\u00e3o: Atualize para o OSIM vers\u00e3o "+
	"{2} ou mais recente para gerenciar os "+
	"Servi\u00e7os Olap nesse host."},

	{"20039", 
	"Incompatibilidade entre as vers\u00f5es "+
	"do OSIM e do Agente dos Servi\u00e7os Olap. Voc\u00ea poder\u00e1 "+
	"ter dificuldade para gerenciar os Servi\u00e7os Olap para "+
	"este host, uma vez que esta vers\u00e3o do Agente dos Servi\u00e7os Olap \u00e9 mais recente.\n\n"+ 
	"Causa: Voc\u00ea est\u00e1 se conectando "+
	"ao Agente dos Servi\u00e7os Olap Vers\u00e3o {0} "+
	"para gerenciar os Servi\u00e7os Olap no host {1}. \n\n"+
	"A\u00e7\u00e3o: Voc\u00ea deve usar o OSIM "+
	"vers\u00e3o {2} ou mais recente para gerenciar "+
	"os Servi\u00e7os Olap nesse host.\n\nDeseja continuar?"},

	};
}
