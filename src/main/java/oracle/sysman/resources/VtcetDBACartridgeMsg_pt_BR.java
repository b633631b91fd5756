/*
 * Supplies Brazilian Portuguese display text for a monitoring cartridge as a
 * java.util.ListResourceBundle, keyed by numeric strings. ResourceBundle.getBundle picks this
 * class for the pt_BR locale because of its name suffix, and looks up any key missing here in the
 * bundle's parent chain. The only state is the static contents table, which getContents hands to
 * ListResourceBundle. ListResourceBundle turns it into a hash lookup on first use. Most metric
 * groups share a six-digit prefix with fixed endings: 01 name, 02 description, 05 event-ended
 * message, 06 category, 07 name with category. For example, 080101 through 080107 all cover the
 * buffer cache hit percentage.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese messages for the Vtcet DBA Cartridge
 */
public class VtcetDBACartridgeMsg_pt_BR extends ListResourceBundle implements VtcetDBACartridgeMsgID
{

	/**
	 * Returns a VtcetDBACartridgeMsg_pt_BR object's contents
	 */

	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle calls this once,
		// when the first key is requested, and caches the pairs in a hash map. Changes made to the
		// array after that first lookup are therefore never seen by the bundle. Each row must be a
		// two-element pair of a String key and a non-null value. A null key or value makes that
		// first lookup throw NullPointerException. If a key appears twice, the later row silently
		// replaces the earlier one.
		return contents;
	}																		  																			
	
	static final Object[][] contents = {

	    // PartId: 10000 
	    {
		  "10000000", 
		  "Oracle DBA"
		  },

		{
		  "10000008",
		  "Inst\u00e2ncia(s)"
		  },

	    {
		  "10000001",
		  "Limite de Advert\u00eancias"
		  },
	    {
		  "10000002",
		  "Limite Cr\u00edtico"
		  },
	    {
		  "10000003",
		  "N\u00famero de Ocorr\u00eancias"
		  },
	    {
		  "10000004", 
		  "O valor atual de {1} \u00e9 {2}."
		  },
        {
		  "10000005",
		  "O valor atual de {1} \u00e9 {2}."
		  },
	    {
		  "10000100",
		  "Inst\u00e2ncia"
		  },
	    {
		  "10000102",
		  "Evento(s) de Espera"
		  },
      	{
		  "10000104",
		  "Nome(s) de Fila"
		  },
    	{
		  "10000106",
		  "Nome(s) de Arquivo"
		  },
	    {	
		  "10000108",
		  "Inst\u00e2ncia"
		  },
	    {	
		  "10000109",
		  "Inst\u00e2ncia"
		  },
	    {	
		  "10000113",
		  "Inst\u00e2ncia"
		  },
	    {	
		  "10000117",
		  "Inst\u00e2ncia"
		  },
	    {	
		  "10000166",
		  "Evento(s) de Espera"
	 	  },
   	    {
          "10000182",
          "Inst\u00e2ncia"
          },
	    {
          "10000183",
          "Inst\u00e2ncia"
          },
		/**
		* METRIC
		*/
	    // PartID: 000
		{
		    "000001",
		    "% Tempo de Espera"
		 }, 
		 {
		    "000002",
		    "O percentual de tempo despendido esperando recursos/objetos durante o per\u00edodo de exemplo."
		 },
		 {
		    "000005",
		    "O evento % Tempo de Espera foi encerrado."
		 },
		{
		    "000006",
		    "Tempo de Resposta da Inst\u00e2ncia"
		 },
		{
		    "000007",
		    "% Tempo de Espera (Tempo de Resposta da Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "000101",
		    "% Tempo de CPU"
		 },
		{
		    "000102",
		    "O percentual de tempo despendido  no processamento de instru\u00e7\u00f5es durante o per\u00edodo de exemplo."
		 },
		{
		    "000105",
		    "O evento % Tempo de CPU foi encerrado."
		 },
		{
		    "000106",
		    "Tempo de Resposta da Inst\u00e2ncia"
		 },
		{
		    "000107",
		    "% Tempo de CPU (Tempo de Resposta da Inst\u00e2ncia do Oracle DBA)"	
		 },
		{
		    "000201",
		    "Tempo de Resposta Por Transa\u00e7\u00e3o"
		 },
		{
		    "000202",
		    "Melhor aproxima\u00e7\u00e3o do tempo de resposta por transa\u00e7\u00e3o durante o per\u00edodo de exemplo."
		 },
		{
		    "000205",
		    "O evento Tempo de Resposta Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "000206",
		    "Tempo de Resposta da Inst\u00e2ncia"
		 },
		{
		    "000207",
		    "Tempo de Resposta Por Transa\u00e7\u00e3o (Tempo de Resposta da Inst\u00e2ncia do Oracle DBA)"	
		 },
		{
		    "000601",
		    "Tempo de Resposta Por Execu\u00e7\u00e3o"
		 },
		{
		    "000602",
		    "Melhor aproxima\u00e7\u00e3o do tempo de resposta por execu\u00e7\u00e3o de instru\u00e7\u00e3o SQL durante o per\u00edodo de exemplo."
		 },
		 {
		    "000605",
		    "O evento Tempo de Resposta Por Execu\u00e7\u00e3o foi encerrado."
		 },
		{
		    "000606",
		    "Tempo de Resposta da Inst\u00e2ncia"
		 },
		{
		    "000607",
		    "Tempo de Resposta Por Execu\u00e7\u00e3o (Tempo de Resposta da Inst\u00e2ncia do Oracle DBA)"
		 },

		// PartId: 02000
	    {
		    "020001",
		    "Tempo de Espera"
		 },
		{
		    "020002",
		    "Tempo (em segundos) despendido esperando o evento especificado durante o per\u00edodo de exemplo."
		 },
		{
		    "020005",
		    "O evento Tempo de Espera foi encerrado."
		 },
		{
		    "020006",
		    "Eventos de Espera da Inst\u00e2ncia"
		 },
		{
		    "020007",
		    "Tempo de Espera (Eventos de Espera da Inst\u00e2ncia do Oracle DBA)"	
		 },

		// PartId: 040
		 {
		    "040101",
		    "Contagem de Mensagens de Espera AQ"
		 },
		{
		    "040102",
		    "O n\u00famero de mensagens no estado 'ESPERANDO'."
		 },
		{
		    "040105",
		    "O evento Contagem de Mensagens de Espera AQ foi encerrado."
		 },
		{
		    "040106",
		    "Estat\u00edsticas AQ"
		 },
		{
		    "040107",
		    "Contagem de Mensagens de Espera AQ (Estat\u00edsticas AQ do Oracle DBA)"	
		 },
		{
		    "040201",
		    "Contagem de Mensagens Prontas de AQ"
		 },
		{
		    "040202",
		    "O n\u00famero de mensagens no estado 'PRONTO'."
		 },
		{
		    "040205",
		    "O evento Contagem de Mensagens Prontas de AQ foi encerrado."
		 },
		{
		    "040206",
		    "Estat\u00edsticas AQ"
		 },
		{
		    "040207",
		    "Contagem de Mensagens Prontas de AQ (Estat\u00edsticas AQ do Oracle DBA)"
		 },
		{
		    "040301",
		    "Contagem de Mensagens Expiradas de AQ"
		 },
		{
		    "040302",
		    "O n\u00famero de mensagens no estado 'EXPIRADO'."
		 },
		{
		    "040305",
		    "O evento Contagem de Mensagens Expiradas de AQ foi encerrado."
		 },
		{
		    "040306",
		    "Estat\u00edsticas AQ"
		 },
		{
		    "040307",
		    "Contagem de Mensagens Expiradas de AQ (Estat\u00edsticas AQ do Oracle DBA)"
		 },

		// PartId: 060
		{
		    "060601",
		    "Tempo M\u00e9dio de Leitura de Arquivo"
		 },
		{
		    "060602",
		    "O tempo m\u00e9dio despendido por leitura f\u00edsica."
		 },
		{
		    "060605",
		    "O evento Tempo M\u00e9dio de Leitura de Arquivo foi encerrado."
		 },
		{
		    "060606",
		    "Estat\u00edsticas de Arquivo"
		 },
		{
		    "060607",
		    "Tempo M\u00e9dio de Leitura de Arquivo (Estat\u00edsticas de Arquivo do Oracle DBA)"
		 },
		{
		    "060701",
		    "Tempo M\u00e9dio de Grava\u00e7\u00e3o de Arquivo"
		 },
		{
		    "060702",
		    "O tempo m\u00e9dio despendido por grava\u00e7\u00e3o f\u00edsica."
		 },
		{
		    "060705",
		    "O evento Tempo M\u00e9dio de Grava\u00e7\u00e3o de Arquivo foi encerrado."
		 },
		{
		    "060706",
		    "Estat\u00edsticas de Arquivo"
		 },
		{
		    "060707",
		    "Tempo M\u00e9dio de Grava\u00e7\u00e3o de Arquivo (Estat\u00edsticas de Arquivo do Oracle DBA)"
		 },

		// PartId: 080
		{
		    "080101",
		    "%Acertos no Cache de Buffer"
		 },
		{
		    "080102",
		    "O percentual de solicita\u00e7\u00f5es no buffer que j\u00e1 estavam no cache do buffer."
		 },
		{
		    "080105",
		    "O evento %  Acertos no Cache de Buffer foi encerrado."
		 },
		{
		    "080106",
		    "Estat\u00edsticas de Inst\u00e2ncia"
		 },
		{
		    "080107",
		    "% Acertos no Cache de Buffer (Estat\u00edsticas de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "080201",
		    "% Chamadas do Usu\u00e1rio"
		 },
		{
		    "080202",
		    "O percentual de chamadas do usu\u00e1rio em rela\u00e7\u00e3o \u00e0s chamadas recorrentes."
		 },
		{
		    "080205",
		    "O evento % Chamadas do Usu\u00e1rio foi encerrado."
		 },
		{
		    "080206",
		    "Estat\u00edsticas de Inst\u00e2ncia"
		 },
		{
		    "080207",
		    "% Chamadas do Usu\u00e1rio (Estat\u00edsticas de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "080301",
		    "% An\u00e1lise Condicional"
		 },
		{
		    "080302",
		    "O percentual de solicita\u00e7\u00f5es de an\u00e1lise condicional em rela\u00e7\u00e3o ao total de solicita\u00e7\u00f5es de an\u00e1lise."
		 },
		{
		    "080305",
		    "O evento % An\u00e1lise Condicional foi encerrado."
		 },
		{
		    "080306",
		    "Estat\u00edsticas de Inst\u00e2ncia"
		 },
		{
		    "080307",
		    "% An\u00e1lise Condicional (Estat\u00edsticas de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "080701",
		    "% Acertos no Cache de Biblioteca"
		 },
		{
		    "080702",
		    "O percentual de solicita\u00e7\u00f5es de an\u00e1lise quando o cursor j\u00e1 est\u00e1 no cache."
		 },
		{
		    "080705",
		    "O evento % Acertos no Cache de Biblioteca foi encerrado."
		 },
		{
		    "080706",
		    "Estat\u00edsticas de Inst\u00e2ncia"
		 },
		{
		    "080707",
		    "% Acertos no Cache de Biblioteca (Estat\u00edsticas de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "080801",
		    "% Classifica\u00e7\u00e3o na Mem\u00f3ria"
		 },
		{
		    "080802",
		    "O percentual de classifica\u00e7\u00f5es executadas na mem\u00f3ria e n\u00e3o no disco."
		 },
		{
		    "080805",
		    "O evento % Classifica\u00e7\u00e3o na Mem\u00f3ria foi encerrado."
		 },
		{
		    "080806",
		    "Estat\u00edsticas de Inst\u00e2ncia"
		 },
		{
		    "080807",
		    "% Classifica\u00e7\u00e3o na Mem\u00f3ria (Estat\u00edsticas de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "080901",
		    "M\u00e9dia de Linhas Por Classifica\u00e7\u00e3o"
		 },
		{
		    "080902",
		    "A m\u00e9dia de linhas por classifica\u00e7\u00e3o durante o per\u00edodo de exemplo."
		 },
		{
		    "080905",
		    "O Evento M\u00e9dia de Linhas Por Classifica\u00e7\u00e3o foi encerrado."
		 },
		{
		    "080906",
		    "Estat\u00edsticas de Inst\u00e2ncia"
		 },
		{
		    "080907",
		    "M\u00e9dia de Linhas Por Classifica\u00e7\u00e3o (Estat\u00edsticas de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "081101",
		    "% Redo Sem Espera"
		 },
		{
		    "081102",
		    "O percentual de vezes em que as entradas redo s\u00e3o alocadas sem ter de esperar."
		 },
		{
		    "081105",
		    "O evento % Redo Sem Espera foi encerrado."
		 },
		{
		    "081106",
		    "Estat\u00edsticas de Inst\u00e2ncia"
		 },
		{
		    "081107",
		    "% Redo Sem Espera (Estat\u00edsticas de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "081401",
		    "Varreduras de Tabela (Total) Por Segundo"
		 },
		{
		    "081402",
		    "O total de varreduras de tabela (Varredura Longa + Curta + de \u00cdndice R\u00e1pida e Completa) por segundo."
		 },
		{
		    "081405",
		    "O evento Varreduras de Tabela (Total) Por Segundo foi encerrado."
		 },
		{
		    "081406",
		    "Estat\u00edsticas de Inst\u00e2ncia"
		 },
		{
		    "081407",
		    "Varreduras de Tabela (Total) Por Segundo (Estat\u00edsticas de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "081501",
		    "% Pool Compartilhado Livre"
		 },
		{
		    "081502",
		    "O percentual de Pool Compartilhado que est\u00e1 livre."
		 },
		{
		    "081505",
		    "O evento % Pool Compartilhado Livre foi encerrado."
		 },
		{
		    "081506",
		    "Estat\u00edsticas de Inst\u00e2ncia"
		 },
		{
		    "081507",
		    "% Pool Compartilhado Livre (Estat\u00edsticas de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "081601",
		    "% Execu\u00e7\u00f5es sem An\u00e1lises"
		 },
		{
		    "081602",
		    "O percentual de execu\u00e7\u00f5es que n\u00e3o exigem an\u00e1lises."
		 },
		{
		    "081605",
		    "O evento % Execu\u00e7\u00f5es sem An\u00e1lises foi encerrado."
		 },
		{
		    "081606",
		    "Estat\u00edsticas de Inst\u00e2ncia"
		 },
		{
		    "081607",
		    "% Execu\u00e7\u00f5es sem An\u00e1lises (Estat\u00edsticas de Inst\u00e2ncia do Oracle DBA)"

		 },
		{
		    "081701",
		    "% Commit"
		 },
		{
		    "081702",
		    "O percentual de transa\u00e7\u00f5es que s\u00e3o encerradas como commits, em oposi\u00e7\u00e3o aos rollbacks."
		 },
		{
		    "081705",
		    "O evento % Commit foi encerrado."
		 },
		{
		    "081706",
		    "Estat\u00edsticas de Inst\u00e2ncia"
		 },
		{
		    "081707",
		    "% Commit (Estat\u00edsticas de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "090001",
		    "Leituras F\u00edsicas Por Segundo"
		 },
		{
		    "090002",
		    "O n\u00famero de leituras f\u00edsicas por segundo."
		 },
		{
		    "090005",
		    "O evento Leituras F\u00edsicas Por Segundo foi encerrado."
		 },
		{
		    "090006",
		    "Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia"
		 },
		{
		    "090007",
		    "Leituras F\u00edsicas Por Segundo (Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "090101",
		    "Grava\u00e7\u00f5es F\u00edsicas Por Segundo"
		 },
		{
		    "090102",
		    "O n\u00famero de grava\u00e7\u00f5es f\u00edsicas por segundo."
		 },
		{
		    "090105",
		    "O evento Grava\u00e7\u00f5es F\u00edsicas Por Segundo foi encerrado."
		 },
		{
		    "090106",
		    "Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia"
		 },
		{
		    "090107",
		    "Grava\u00e7\u00f5es F\u00edsicas Por Segundo (Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia do Oracle DBA)"
		 },

		{
		    "090201",
		    "Leituras L\u00f3gicas Por Segundo"
		 },

		{
		    "090202",
		    "O n\u00famero de leituras l\u00f3gicas de sess\u00e3o por segundo."
		 },
		{
		    "090205",
		    "O evento Leituras L\u00f3gicas Por Segundo foi encerrado."
		 },
		{
		    "090206",
		    "Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia"
		 },
		{
		    "090207",
		    "Leituras L\u00f3gicas Por Segundo (Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "091001",
		    "Bytes de Rede Por Segundo"
		 },
		{
		    "091002",
		    "Todas as leituras/grava\u00e7\u00f5es feitas em rede por segundo."
		 },
		{
		    "091005",
		    "O evento Bytes de Rede Por Segundo foi encerrado."
		 },
		{
		    "091006",
		    "Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia"
		 },
		{
		    "091007",
		    "Bytes de Rede Por Segundo (Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "091701",
		    "Leituras F\u00edsicas Por Transa\u00e7\u00e3o"
		 },
		{
		    "091702",
		    "O n\u00famero de leituras f\u00edsicas por transa\u00e7\u00e3o."
		 },
		{
		    "091705",
		    "O evento Leituras F\u00edsicas Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "091706",
		    "Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia"
		 },
		{
		    "091707",
		    "Leituras F\u00edsicas Por Transa\u00e7\u00e3o (Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "091801",
		    "Grava\u00e7\u00f5es F\u00edsicas Por Transa\u00e7\u00e3o"
		 },
		{
		    "091802",
		    "O n\u00famero de grava\u00e7\u00f5es f\u00edsicas por transa\u00e7\u00e3o."
		 },
		{
		    "091805",
		    "O evento Grava\u00e7\u00f5es F\u00edsicas Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "091806",
		    "Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia"
		 },
		{
		    "091807",
		    "Grava\u00e7\u00f5es F\u00edsicas Por Transa\u00e7\u00e3o (Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "091901",
		    "Leituras L\u00f3gicas Por Transa\u00e7\u00e3o"
		 },
		{
		    "091902",
		    "O n\u00famero de leituras l\u00f3gicas de sess\u00f5es por transa\u00e7\u00e3o."
		 },
		{
		    "091905",
		    "O evento Leituras L\u00f3gicas Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "091906",
		    "Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia"
		 },
		{
		    "091907",
		    "Leituras L\u00f3gicas Por Transa\u00e7\u00e3o (Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "092801",
		    "Tamanho M\u00e9dio de Grava\u00e7\u00f5es Redo Por Segundo"
		 },
		{
		    "092802",
		    "Volume de redo em bytes gerado por segundo."
		 },
		{
		    "092805",
		    "O evento Tamanho M\u00e9dio de Grava\u00e7\u00f5es Redo Por Segundo foi encerrado."
		 },
		{
		    "092806",
		    "Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia"
		 },
		{
		    "092807",
		    "Tamanho M\u00e9dio de Grava\u00e7\u00f5es Redo Por Segundo (Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "092901",
		    "Tamanho M\u00e9dio de Grava\u00e7\u00f5es Redo Por Transa\u00e7\u00e3o"
		 },
		{
		    "092902",
		    "A quantidade de redo, em bytes, gerada por transa\u00e7\u00e3o."
		 },
		{
		    "092905",
		    "O evento Tamanho M\u00e9dio de Grava\u00e7\u00e3o Redo Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "092906",
		    "Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia"
		 },
		{
		    "092907",
		    "Tamanho M\u00e9dio de Grava\u00e7\u00f5es Redo Por Transa\u00e7\u00e3o (Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "093101",
		    "Grava\u00e7\u00f5es Redo Por Segundo"
		 },
		{
		    "093102",
		    "O n\u00famero de grava\u00e7\u00f5es feitas pelo LGWR nos arquivos de redo log por segundo."
		 },
		{
		    "093105",
		    "O evento Grava\u00e7\u00f5es Redo Por Segundo foi encerrado."
		 },
		{
		    "093106",
		    "Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia"
		 },
		{
		    "093107",
		    "Grava\u00e7\u00f5es Redo Por Segundo (Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia do Oracle DBA)"
		 },
		{
		    "093301",
		    "Grava\u00e7\u00f5es Redo Por Transa\u00e7\u00e3o"
		 },
		{
		    "093302",
		    "O n\u00famero de grava\u00e7\u00f5es feitas pelo LGWR nos arquivos de redo log por transa\u00e7\u00e3o."
		 },
		{
		    "093305",
		    "O evento Grava\u00e7\u00f5es Redo Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "093306",
		    "Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia"
		 },
		{
		    "093307",
		    "Grava\u00e7\u00f5es Redo Por Transa\u00e7\u00e3o (Dados de Estat\u00edsticas de E/S de Inst\u00e2ncia do Oracle DBA)"
		 },

		// PartId: 130
		{
		    "130501",
		    "Checkpoints do DBWR"
		 },
		{
		    "130502",
		    "O n\u00famero de vezes que o DBWR foi solicitado a avan\u00e7ar o checkpoint."
		 },
		{
		    "130505",
		    "O evento Checkpoints do DBWR foi encerrado."
		 },
		{
		    "130506",
		    "Estat\u00edsticas do DBWR"
		 },
		{
		    "130507",
		    "Checkpoints do DBWR (Estat\u00edsticas de DBWR do Oracle DBA)"
		 },

		// Part Id: 170
		{
		    "170001",
		    "% Acertos no Dicion\u00e1rio de Dados"
		 },
		{
		    "170002",
		    "O percentual de solicita\u00e7\u00f5es feitas no dicion\u00e1rio de dados que n\u00e3o estavam dispon\u00edveis no Pool Compartilhado."
		 },
		{
		    "170005",
		    "O evento % Erros foi encerrado."
		 },
		{
		    "170006",
		    "Dicion\u00e1rio de Dados"
		 },
		{
		    "170007",
		    "% Erros (Dicion\u00e1rio de Dados do Oracle DBA)"
		 },

		// PartId: 66000
		{
		    "660001",
		    "Contagem de Esperas por Sess\u00e3o"
		 },
		{
		    "660002",
		    "A contagem de sess\u00f5es que est\u00e3o em espera neste evento."
		 },
		{
		    "660005",
		    "O evento Contagem de Esperas por Sess\u00e3o foi encerrado."
		 },
		{
		    "660006",
		    "Sess\u00f5es Aguardando Eventos"
		 },
		{
		    "660007",
		    "Contagem de Esperas por Sess\u00e3o (Sess\u00f5es Aguardando Eventos do Oracle DBA)"
		 },

		// PartId: 82030
		{
		    "820301",
		    "An\u00e1lises (Total) Por Segundo"
		 },
		{
		    "820302",
		    "O total de chamadas de an\u00e1lise por segundo."
		 },
		{
		    "820305",
		    "O evento An\u00e1lises (Total) Por Segundo foi encerrado."
		 },
		{
		    "820306",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Seg."
		 },
		{
		    "820307",
		    "An\u00e1lises (Total) Por Segundo (Estat\u00edsticas de Inst\u00e2ncia Por Seg. do Oracle DBA)"
		 },

		// PartId: 82040
		{
		    "820401",
		    "An\u00e1lises (Incondicionais) Por Segundo"
		 },
		{
		    "820402",
		    "O n\u00famero de an\u00e1lises de instru\u00e7\u00f5es por segundo que ainda n\u00e3o estavam no cache."
		 },
		{
		    "820405",
		    "O evento An\u00e1lises (Incondicionais) Por Segundo foi encerrado."
		 },
		{
		    "820406",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Seg."
		 },
		{
		    "820407",
		    "An\u00e1lises (Incondicionais) Por Segundo (Estat\u00edsticas de Inst\u00e2ncia Por Seg. do Oracle DBA)"
		 },

		// PartId: 82110
		{
		    "821101",
		    "Chamadas do Usu\u00e1rio Por Segundo"
		 },
		{
		    "821102",
		    "O n\u00famero de logins, an\u00e1lises ou chamadas de execu\u00e7\u00e3o por segundo."
		 },
		{
		    "821105",
		    "O evento Chamadas do Usu\u00e1rio Por Segundo foi encerrado."
		 },
		{
		    "821106",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Segundo"
		 },
		{
		    "821107",
		    "Chamadas do Usu\u00e1rio Por Segundo (Estat\u00edsticas de Inst\u00e2ncia Por Segundo do Oracle DBA)"
		 },

		// PartId: 82120
		{
		    "821201",
		    "Chamadas Recorrentes Por Segundo"
		 },
		{
		    "821202",
		    "O n\u00famero de chamadas por segundo que resultam em altera\u00e7\u00f5es em tabelas internas."
		 },
		{
		    "821205",
		    "O evento Chamadas Recorrentes Por Segundo foi encerrado."
		 },
		{
		    "821206",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Seg."
		 },
		{
		    "821207",
		    "Chamadas Recorrentes Por Segundo (Estat\u00edsticas de Inst\u00e2ncia Por Seg. do Oracle DBA)"
		 },


        // PartId: 82130
		{
		    "821301",
		    "Logons Por Segundo"
		 },
		{
		    "821302",
		    "O n\u00famero de logons ocorridos por segundo."
		 },
		{
		    "821305",
		    "O evento Logons Por Segundo foi encerrado."
		 },
		{
		    "821306",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Seg."
		 },
		{
		    "821307",
		    "Logons Por Segundo (Estat\u00edsticas de Inst\u00e2ncia Por Seg. do Oracle DBA)"
		 },

		// PartId: 82140
		{
		    "821401",
		    "Classifica\u00e7\u00f5es no Disco Por Segundo"
		 },
		{
		    "821402",
		    "O n\u00famero de classifica\u00e7\u00f5es realizadas por segundo no disco."
		 },
		{
		    "821405",
		    "O evento Classifica\u00e7\u00f5es no Disco foi encerrado."
		 },
		{
		    "821406",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Seg."
		 },
		{
		    "821407",
		    "Classifica\u00e7\u00f5es no Disco Por Segundo (Estat\u00edsticas de Inst\u00e2ncia Por Seg. do Oracle DBA)"
		 },

		// PartId: 82210
		{
		    "822101",
		    "Rollbacks Por Segundo"
		 },
		{
		    "822102",
		    "O n\u00famero de rollbacks feito pelo usu\u00e1rio por segundo."
		 },
		{
		    "822105",
		    "O evento Rollbacks Por Segundo foi encerrado."
		 },
		{
		    "822106",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Seg."
		 },
		{
		    "822107",
		    "Rollbacks Por Segundo (Estat\u00edsticas de Inst\u00e2ncia Por Seg. do Oracle DBA)"
		 },

		// PartId: 82220
		{
		    "822201",
		    "Commits Por Segundo"
		 },
		{
		    "822202",
		    "O n\u00famero de commits submetidos pelo usu\u00e1rio por segundo."
		 },
		{
		    "822205",
		    "O evento Commits Por Segundo foi encerrado."
		 },
		{
		    "822206",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Seg."
		 },
		{
		    "822207",
		    "Commits Por Segundo (Estat\u00edsticas de Inst\u00e2ncia Por Seg. do Oracle DBA)"
		 },

		// PartId: 82230
		{
		    "822301",
		    "Varreduras (Longas) de Tabela Por Segundo"
		 },
		{
		    "822302",
		    "Varreduras longas de tabela por segundo."
		 },
		{
		    "822305",
		    "O evento Varreduras (Longas) de Tabela Por Segundo foi encerrado."
		 },
		{
		    "822306",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Seg."
		 },
		{
		    "822307",
		    "Varreduras (Longas) de Tabela Por Segundo (Estat\u00edsticas de Inst\u00e2ncia Por Seg. do Oracle DBA)"
		 },

		// PartId: 82290
		{
		    "822901",
		    "Transa\u00e7\u00f5es Por Segundo"
		 },
		{
		    "822902",
		    "O n\u00famero de commits e rollbacks realizados por segundo."
		 },
		{
		    "822905",
		    "O evento Transa\u00e7\u00f5es Por Segundo foi encerrado."
		 },
		{
		    "822906",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Seg."
		 },
		{
		    "822907",
		    "Transa\u00e7\u00f5es Por Segundo (Estat\u00edsticas de Inst\u00e2ncia Por Seg. do Oracle DBA)"
		 },

		// PartId: 83030
		{
		    "830301",
		    "An\u00e1lises (Total) Por Transa\u00e7\u00e3o"
		 },
		{
		    "830302",
		    "O n\u00famero de chamadas de an\u00e1lise por transa\u00e7\u00e3o."
		 },
		{
		    "830305",
		    "O evento An\u00e1lises (Total) Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "830306",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o"
		 },
		{
		    "830307",
		    "An\u00e1lises (Total) Por Transa\u00e7\u00e3o (Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o do Oracle DBA)"
		 },

		// PartId: 83040
		{
		    "830401",
		    "An\u00e1lises (Incondicionais) Por Transa\u00e7\u00e3o"
		 },
		{
		    "830402",
		    "O n\u00famero de an\u00e1lises de instru\u00e7\u00f5es por transa\u00e7\u00e3o que ainda n\u00e3o estavam no cache."
		 },
		{
		    "830405",
		    "O evento An\u00e1lises (Incondicionais) Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "830406",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o"
		 },
		{
		    "830407",
		    "An\u00e1lises (Incondicionais) Por Transa\u00e7\u00e3o (Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o do Oracle DBA)"
		 },

		// PartId: 83110
		{
		    "831101",
		    "Chamadas do Usu\u00e1rio Por Transa\u00e7\u00e3o"
		 },
		{
		    "831102",
		    "O n\u00famero de logins, an\u00e1lises e chamadas de execu\u00e7\u00e3o por transa\u00e7\u00e3o."
		 },
		{
		    "831105",
		    "O evento Chamadas do Usu\u00e1rio Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "831106",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o"
		 },
		{
		    "831107",
		    "Chamadas do Usu\u00e1rio Por Transa\u00e7\u00e3o (Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o do Oracle DBA)"
		 },

		// PartId: 83120
		{
		    "831201",
		    "Chamadas Recorrentes Por Transa\u00e7\u00e3o"
		 },
		{
		    "831202",
		    "O n\u00famero de chamadas por transa\u00e7\u00e3o que resultam em altera\u00e7\u00f5es em tabelas internas."
		 },
		{
		    "831205",
		    "O evento Chamadas Recorrentes Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "831206",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o"
		 },
		{
		    "831207",
		    "Chamadas Recorrentes Por Transa\u00e7\u00e3o (Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o do Oracle DBA)"
		 },

		// PartId: 83130
		{
		    "831301",
		    "Logons Por Transa\u00e7\u00e3o"
		 },
		{
		    "831302",
		    "O n\u00famero de logons ocorridos por transa\u00e7\u00e3o."
		 },
		{
		    "831305",
		    "O evento Logons Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "831306",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o"
		 },
		{
		    "831307",
		    "Logons Por Transa\u00e7\u00e3o (Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o do Oracle DBA)"
		 },

		// PartId: 83140

		{
		    "831401",
		    "Classifica\u00e7\u00f5es no Disco Por Transa\u00e7\u00e3o"
		 },
		{
		    "831402",
		    "O n\u00famero de classifica\u00e7\u00f5es por transa\u00e7\u00e3o realizadas no disco."
		 },
		{
		    "831405",
		    "O evento Classifica\u00e7\u00f5es no Disco Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "831406",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o"
		 },
		{
		    "831407",
		    "Classifica\u00e7\u00f5es no Disco Por Transa\u00e7\u00e3o (Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o do Oracle DBA)"
		 },

		// PartId: 83210
		{
		    "832101",
		    "Rollbacks Por Transa\u00e7\u00e3o"
		 },
		{
		    "832102",
		    "O n\u00famero de rollbacks feitos pelo usu\u00e1rio por transa\u00e7\u00e3o."
		 },
		{
		    "832105",
		    "O evento Rollbacks Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "832106",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o"
		 },
		{
		    "832107",
		    "Rollbacks Por Transa\u00e7\u00e3o (Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o do Oracle DBA)"
		 },

		// PartId: 83220
		{
		    "832201",
		    "Commits Por Transa\u00e7\u00e3o"
		 },
		{
		    "832202",
		    "O n\u00famero de commits submetidos pelo usu\u00e1rio por transa\u00e7\u00e3o."
		 },
		{
		    "832205",
		    "O evento Commits Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "832206",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o"
		 },
		{
		    "832207",
		    "Commits Por Transa\u00e7\u00e3o (Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o do Oracle DBA)"
		 },

		// PartId: 83230
		{
		    "832301",
		    "Varreduras (Longas) de Tabela Por Transa\u00e7\u00e3o"
		 },
		{
		    "832302",
		    "Varreduras longas de tabelas por transa\u00e7\u00e3o."
		 },
		{
		    "832305",
		    "O evento Varreduras (Longas) de Tabela Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "832306",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o"
		 },
		{
		    "832307",
		    "Varreduras (Longas) de Tabela Por Transa\u00e7\u00e3o (Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o do Oracle DBA)"
		 },

		// PartId: 83290
		{
		    "832901",
		    "Varreduras de Tabela (Total) Por Transa\u00e7\u00e3o"
		 },
		{
		    "832902",
		    "O total de varreduras de tabela por transa\u00e7\u00e3o (Varreduras Longas + Curtas + Completas e R\u00e1pidas de \u00cdndice)."
		 },
		{
		    "832905",
		    "O evento Varreduras de Tabela (Total) Por Transa\u00e7\u00e3o foi encerrado."
		 },
		{
		    "832906",
		    "Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o"
		 },
		{
		    "832907",
		    "Varreduras de Tabela (Total) Por Transa\u00e7\u00e3o (Estat\u00edsticas de Inst\u00e2ncia Por Transa\u00e7\u00e3o do Oracle DBA)"
		 },

	};
}
