/*
 * Supplies the Brazilian Portuguese texts for a Windows NT monitoring component as a standard Java
 * resource bundle, keyed by numeric strings. The only logic is the ListResourceBundle contract:
 * the library calls getContents, builds its key-to-value lookup from the returned pairs, and
 * answers getString/getObject from that lookup. Six-digit keys come in runs that share their first
 * four digits and differ in the last two: 01 is a metric label, 02 its description, 05 an "event
 * ended" message, 06 the category name and 07 the label with the category appended. Eight-digit
 * keys beginning 10000 hold general category and threshold labels.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix lets ResourceBundle.getBundle pick this class for the pt_BR locale when given
 * the base name without the suffix. A key missing here is then looked up in the parent bundles, pt
 * and then the base bundle. If no bundle in that chain has the key, getString throws
 * MissingResourceException. The implemented ID interface adds nothing to the lookup itself,
 * because only the pairs returned by getContents are used.
 */
public class VtcetNT_OSCartridgeMsg_pt_BR extends ListResourceBundle implements VtcetNT_OSCartridgeMsgID
{
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
	 * first lookup, and keeps its own map. Changing the array's elements after that first lookup
	 * therefore does not change the answers the bundle gives.
	 */
	public Object[][] getContents() { return contents; }

	static final Object[][] contents =
	{
		{	
			"10000000", "Windows NT"
		},
		{	
			"10000008", "Inst\u00E2ncia(s)"
		},
		{	
			"10000001", "Limite de Advert\u00EAncias"
		},
		{	
			"10000002", "Limite Cr\u00EDtico"
		},
		{	
			"10000003", "N\u00FAmero de Ocorr\u00EAncias"
		},
		{	
			"10000004", "{0}: O valor atual de {1} \u00E9 {2}."
		},
		{	
			"10000005", "{0}: O valor atual de {1} \u00E9 {2}."
		},
		{	
			"10000100", "Sistema"
		},
		{	
			"10000101", "Processador(es)"
		},
		{	
			"10000102", "Mem\u00F3ria"
		},
		{	
			"10000103", "Cache"
		},
		{	
			"10000104", "Disco(s) F\u00EDsico(s)"
		},
		{	
			"10000105", "Disco(s) L\u00F3gico(s)"
		},
		{	
			"10000106", "Processo(s)"
		},
		{	
			"10000108", "Sistema"
		},
		{	
			"10000109", "Arquivo(s) de Pagina\u00E7\u00E3o"
		},
		{	
			"10000110", "Interface(s) de Rede"
		},
		{	
			"000001", "Opera\u00E7\u00F5es de Leitura de Arquivos/seg."
		},
		{	
			"000002", "Opera\u00E7\u00F5es de Leitura de Arquivos/seg. \u00E9 um conjunto de todas as opera\u00E7\u00F5es de leitura do sistema de arquivos no computador."
		},
		{	
			"000005", "O evento Opera\u00E7\u00F5es de Leitura de Arquivos/seg. foi encerrado."
		},
		{	
			"000006", "Sistema"
		},
		{	
			"000007", "Opera\u00E7\u00F5es de Leitura de Arquivos/seg. (Sistema Windows NT)"
		},
		{	
			"000101", "Opera\u00E7\u00F5es de Grava\u00E7\u00E3o de Arquivos/seg."
		},
		{	
			"000102", "Opera\u00E7\u00F5es de Grava\u00E7\u00E3o de Arquivos/seg. \u00E9 um conjunto de todas as opera\u00E7\u00F5es de grava\u00E7\u00E3o do sistema de arquivos no computador."
		},
		{	
			"000105", "O evento Opera\u00E7\u00F5es de Grava\u00E7\u00E3o de Arquivos/seg. foi encerrado."
		},
		{	
			"000106", "Sistema"
		},
		{	
			"000107", "Opera\u00E7\u00F5es de Grava\u00E7\u00E3o de Arquivos/seg. (Sistema Windows NT)"
		},
		{	
			"000201", "Opera\u00E7\u00F5es de Controle de Arquivos/seg."
		},
		{	
			"000202", "Opera\u00E7\u00F5es de Controle de Arquivos/seg. \u00E9 um conjunto de todas as opera\u00E7\u00F5es do sistema de arquivos que n\u00E3o s\u00E3o nem leituras nem grava\u00E7\u00F5es."
		},
		{	
			"000205", "O evento Opera\u00E7\u00F5es de Controle de Arquivos/seg. foi encerrado."
		},
		{	
			"000206", "Sistema"
		},
		{	
			"000207", "Opera\u00E7\u00F5es de Controle de Arquivos/seg. (Sistema Windows NT)"
		},
		{	
			"000301", "Bytes de Leitura de Arquivos/seg."
		},
		{	
			"000302", "Bytes de Leitura de Arquivos/seg. \u00E9 um conjunto dos bytes transferidos para todas as opera\u00E7\u00F5es de leitura do sistema de arquivos no computador."
		},
		{	
			"000305", "O evento Bytes de Leitura de Arquivos/seg. foi encerrado."
		},
		{	
			"000306", "Sistema"
		},
		{	
			"000307", "Bytes de Leitura de Arquivos/seg. (Sistema Windows NT)"
		},
		{	
			"000401", "Bytes de Grava\u00E7\u00E3o de Arquivos/seg."
		},
		{	
			"000402", "Bytes de Grava\u00E7\u00E3o de Arquivos/seg. \u00E9 um conjunto dos bytes transferidos para todas as opera\u00E7\u00F5es de grava\u00E7\u00E3o do sistema de arquivos no computador."
		},
		{	
			"000405", "O evento Bytes de Grava\u00E7\u00E3o de Arquivos/seg. foi encerrado."
		},
		{	
			"000406", "Sistema"
		},
		{	
			"000407", "Bytes de Grava\u00E7\u00E3o de Arquivos/seg. (Sistema Windows NT)"
		},
		{	
			"000501", "Bytes de Controle de Arquivos/seg."
		},
		{	
			"000502", "Bytes de Controle de Arquivos/seg. \u00E9 um conjunto de bytes transferidos para todas as opera\u00E7\u00F5es do sistema de arquivos que n\u00E3o s\u00E3o nem leituras nem grava\u00E7\u00F5es."
		},
		{	
			"000505", "O evento Bytes de Controle de Arquivos/seg. foi encerrado."
		},
		{	
			"000506", "Sistema"
		},
		{	
			"000507", "Bytes de Controle de Arquivos/seg. (Sistema Windows NT)"
		},
		{	
			"000601", "Altern\u00E2ncias de Contexto/seg."
		},
		{	
			"000602", "Altern\u00E2ncias de Contexto/seg. corresponde \u00E0 taxa de altern\u00E2ncias de um thread para outro."
		},
		{	
			"000605", "O evento Altern\u00E2ncias de Contexto/seg. foi encerrado."
		},
		{	
			"000606", "Sistema"
		},
		{	
			"000607", "Altern\u00E2ncias de Contexto/seg. (Sistema Windows NT)"
		},
		{	
			"000701", "Chamadas do Sistema/seg."
		},
		{	
			"000702", "Chamadas do Sistema/seg. \u00E9 a freq\u00FC\u00EAncia de chamadas feitas para rotinas de servi\u00E7os do sistema Windows NT."
		},
		{	
			"000705", "O evento Chamadas do Sistema/seg. foi encerrado."
		},
		{	
			"000706", "Sistema"
		},
		{	
			"000707", "Chamadas do Sistema/seg. (Sistema Windows NT)"
		},
		{	
			"000801", "% de Tempo Total do Processador"
		},
		{	
			"000802", "O % de Tempo Total do Processador \u00E9 o percentual m\u00E9dio de tempo durante o qual todos os processadores do sistema est\u00E3o ocupados executando threads n\u00E3o-inativos."
		},
		{	
			"000805", "O evento % de Tempo Total do Processador foi encerrado."
		},
		{	
			"000806", "Sistema"
		},
		{	
			"000807", "% de Tempo Total do Processador (Sistema Windows NT)"
		},
		{	
			"000901", "% de Tempo Total do Usu\u00E1rio"
		},
		{	
			"000902", "O % de Tempo Total do Usu\u00E1rio \u00E9 o percentual m\u00E9dio de tempo gasto por todos os processadores no modo Usu\u00E1rio."
		},
		{	
			"000905", "O evento % de Tempo Total do Usu\u00E1rio foi encerrado."
		},
		{	
			"000906", "Sistema"
		},
		{	
			"000907", "% de Tempo Total do Usu\u00E1rio (Sistema Windows NT)"
		},
		{	
			"001001", "% de Tempo Total Privilegiado"
		},
		{	
			"001002", "O % de Tempo Total Privilegiado \u00E9 o percentual m\u00E9dio de tempo gasto por todos os processadores no modo Privilegiado."
		},
		{	
			"001005", "O evento % de Tempo Total Privilegiado foi encerrado."
		},
		{	
			"001006", "Sistema"
		},
		{	
			"001007", "% de Tempo Total Privilegiado (Sistema Windows NT)"
		},
		{	
			"001101", "Total de Interrup\u00E7\u00F5es/seg."
		},
		{	
			"001102", "Total de Interrup\u00E7\u00F5es/seg. \u00E9 a taxa na qual o computador recebe e realiza interrup\u00E7\u00F5es de hardware."
		},
		{	
			"001105", "O evento Total de Interrup\u00E7\u00F5es/seg. foi encerrado."
		},
		{	
			"001106", "Sistema"
		},
		{	
			"001107", "Total de Interrup\u00E7\u00F5es/seg. (Sistema Windows NT)"
		},
		{	
			"001201", "Opera\u00E7\u00F5es de Dados de Arquivo/seg."
		},
		{	
			"001202", "Opera\u00E7\u00F5es de Dados de Arquivo por segundo \u00E9 a taxa na qual o computador emite opera\u00E7\u00F5es de Leitura e Grava\u00E7\u00E3o para os dispositivos do sistema de arquivos."
		},
		{	
			"001205", "O evento Opera\u00E7\u00F5es de Dados de Arquivo/seg. foi encerrado."
		},
		{	
			"001206", "Sistema"
		},
		{	
			"001207", "Opera\u00E7\u00F5es de Dados de Arquivo/seg. (Sistema Windows NT)"
		},
		{	
			"001401", "Tamanho da Fila do Processador"
		},
		{	
			"001402", "Tamanho da Fila do Processador \u00E9 o tamanho instant\u00E2neo da fila do processador expresso em unidades de threads."
		},
		{	
			"001405", "O evento Tamanho da Fila do Processador foi encerrado."
		},
		{	
			"001406", "Sistema"
		},
		{	
			"001407", "Tamanho da Fila do Processador (Sistema Windows NT)"
		},
		{	
			"001501", "Ajustes de Alinhamento/seg."
		},
		{	
			"001502", "Ajustes de Alinhamento/seg. \u00E9 a taxa de erros de alinhamento corrigidos pelo sistema."
		},
		{	
			"001505", "O evento Ajustes de Alinhamento/seg. foi encerrado."
		},
		{	
			"001506", "Sistema"
		},
		{	
			"001507", "Ajustes de Alinhamento/seg. (Sistema Windows NT)"
		},
		{	
			"001601", "Dispatches de Exce\u00E7\u00E3o/seg."
		},
		{	
			"001602", "Dispatches de Exce\u00E7\u00E3o/seg. \u00E9 a taxa de exce\u00E7\u00F5es despachadas pelo sistema."
		},
		{	
			"001605", "O evento Dispatches de Exce\u00E7\u00E3o/seg. foi encerrado."
		},
		{	
			"001606", "Sistema"
		},
		{	
			"001607", "Dispatches de Exce\u00E7\u00E3o/seg. (Sistema Windows NT)"
		},
		{	
			"001701", "Emula\u00E7\u00F5es de Flutua\u00E7\u00E3o/seg."
		},
		{	
			"001702", "Emula\u00E7\u00F5es de Flutua\u00E7\u00E3o/seg. \u00E9 a taxa de emula\u00E7\u00F5es de flutua\u00E7\u00E3o executadas pelo sistema."
		},
		{	
			"001705", "O evento Emula\u00E7\u00F5es de Flutua\u00E7\u00E3o/seg. foi encerrado."
		},
		{	
			"001706", "Sistema"
		},
		{	
			"001707", "Emula\u00E7\u00F5es de Flutua\u00E7\u00E3o/seg. (Sistema Windows NT)"
		},
		{	
			"001801", "% de Tempo Total de DPC"
		},
		{	
			"001802", "% de Tempo Total de DPC \u00E9 a soma de % de Tempo de DPC de todos os processadores dividida pelo n\u00FAmero de processadores do sistema."
		},
		{	
			"001805", "O evento % de Tempo Total de DPC foi encerrado."
		},
		{	
			"001806", "Sistema"
		},
		{	
			"001807", "% de Tempo Total de DPC (Sistema Windows NT)"
		},
		{	
			"001901", "% de Tempo Total de Interrup\u00E7\u00E3o"
		},
		{	
			"001902", "% de Tempo Total de Interrup\u00E7\u00E3o \u00E9 a soma de % de Tempo de Interrup\u00E7\u00E3o de todos os processadores dividida pelo n\u00FAmero de processadores do sistema."
		},
		{	
			"001905", "O evento % de Tempo Total de Interrup\u00E7\u00E3o foi encerrado."
		},
		{	
			"001906", "Sistema"
		},
		{	
			"001907", "% de Tempo Total de Interrup\u00E7\u00E3o (Sistema Windows NT)"
		},
		{	
			"002001", "Total de DPCs Enfileirados/seg."
		},
		{	
			"002002", "Total de DPCs Enfileirados/seg. \u00E9 a taxa de objetos DPC enfileirados em rela\u00E7\u00E3o \u00E0s filas de DPCs de todos os processadores."
		},
		{	
			"002005", "O evento Total de DPCs Enfileirados/seg. foi encerrado."
		},
		{	
			"002006", "Sistema"
		},
		{	
			"002007", "Total de DPCs Enfileirados/seg. (Sistema Windows NT)"
		},
		{	
			"002101", "Taxa de DPC Total"
		},
		{	
			"002102", "Taxa de DPC Total \u00E9 a taxa m\u00E9dia de objetos DPC enfileirados em rela\u00E7\u00E3o \u00E0s filas de DPCs de todos os processadores por contagem de tempo."
		},
		{	
			"002105", "O evento Taxa de DPC Total foi encerrado."
		},
		{	
			"002106", "Sistema"
		},
		{	
			"002107", "Taxa de DPC Total (Sistema Windows NT)"
		},
		{	
			"002201", "Total de Bypasses de DPC/seg."
		},
		{	
			"002202", "Total de Bypasses de DPC/seg. \u00E9 a taxa global de interrup\u00E7\u00F5es Dispatch que sofreram curto-circuito em todos os processadores."
		},
		{	
			"002205", "O evento Total de Bypasses de DPC/seg. foi encerrado."
		},
		{	
			"002206", "Sistema"
		},
		{	
			"002207", "Total de Bypasses de DPC/seg. (Sistema Windows NT)"
		},
		{	
			"002301", "Total de Bypasses de APC/seg."
		},
		{	
			"002302", "Total de Bypasses de APC \u00E9 a taxa global de interrup\u00E7\u00F5es APC no kernel que sofreram curto-circuito em todos os processadores."
		},
		{	
			"002305", "O evento Total de Bypasses de APC/seg. foi encerrado."
		},
		{	
			"002306", "Sistema"
		},
		{	
			"002307", "Total de Bypasses de APC/seg. (Sistema Windows NT)"
		},
		{	
			"002401", "% de Cota do Registro Em Uso"
		},
		{	
			"002402", "% de Cota do Registro Em Uso indica o percentual do Total Permitido de Cotas do Registro em uso pelo sistema."
		},
		{	
			"002405", "O evento % de Cota do Registro Em Uso foi encerrado."
		},
		{	
			"002406", "Sistema"
		},
		{	
			"002407", "% de Cota do Registro Em Uso (Sistema Windows NT)"
		},
		{	
			"010001", "% Tempo do Processador"
		},
		{	
			"010002", "Tempo do Processador \u00E9 expresso como um percentual do tempo decorrido durante o qual um processador fica ocupado executando um thread que n\u00E3o est\u00E1 inativo."
		},
		{	
			"010005", "O evento % Tempo do Processador foi encerrado."
		},
		{	
			"010006", "Processador"
		},
		{	
			"010007", "% Tempo do Processador (Processador Windows NT)"
		},
		{	
			"010101", "% de Tempo de Usu\u00E1rio"
		},
		{	
			"010102", "Tempo de Usu\u00E1rio \u00E9 o percentual de tempo do processador despendido no Modo Usu\u00E1rio em threads que n\u00E3o est\u00E3o inativos."
		},
		{	
			"010105", "O evento % de Tempo de Usu\u00E1rio foi encerrado."
		},
		{	
			"010106", "Processador"
		},
		{	
			"010107", "% de Tempo de Usu\u00E1rio (Processador Windows NT)"
		},
		{	
			"010201", "% de Tempo Privilegiado"
		},
		{	
			"010202", "Tempo Privilegiado \u00E9 o percentual de tempo do processador despendido no Modo Privilegiado em threads que n\u00E3o est\u00E3o inativos."
		},
		{	
			"010205", "O evento % de Tempo Privilegiado foi encerrado."
		},
		{	
			"010206", "Processador"
		},
		{	
			"010207", "% de Tempo Privilegiado (Processador Windows NT)"
		},
		{	
			"010301", "Interrup\u00E7\u00F5es/seg."
		},
		{	
			"010302", "Interrup\u00E7\u00F5es/seg. \u00E9 o n\u00FAmero de interrup\u00E7\u00F5es de dispositivos ocorridas no processador."
		},
		{	
			"010305", "O evento Interrup\u00E7\u00F5es/seg. foi encerrado."
		},
		{	
			"010306", "Processador"
		},
		{	
			"010307", "Interrup\u00E7\u00F5es/seg. (Processador Windows NT)"
		},
		{	
			"010401", "% de Tempo de DPC"
		},
		{	
			"010402", "% de Tempo de DPC \u00E9 o percentual do tempo decorrido despendido pelo Processador em Chamadas de Procedimento Adiadas."
		},
		{	
			"010405", "O evento % de Tempo de DPC foi encerrado."
		},
		{	
			"010406", "Processador"
		},
		{	
			"010407", "% de Tempo de DPC (Processador Windows NT)"
		},
		{	
			"010501", "% de Tempo de Interrup\u00E7\u00E3o"
		},
		{	
			"010502", "% de Tempo de Interrup\u00E7\u00E3o \u00E9 o percentual de tempo decorrido despendido pelo Processador para lidar com Interrup\u00E7\u00F5es de hardware."
		},
		{	
			"010505", "O evento % de Tempo de Interrup\u00E7\u00E3o foi encerrado."
		},
		{	
			"010506", "Processador"
		},
		{	
			"010507", "% de Tempo de Interrup\u00E7\u00E3o (Processador Windows NT)"
		},
		{	
			"010601", "DPCs Enfileirados/seg."
		},
		{	
			"010602", "DPCs Enfileirados/seg. \u00E9 a taxa de objetos DPC que est\u00E3o enfileirados para a fila DPC deste processador."
		},
		{	
			"010605", "O evento DPCs Enfileirados/seg. foi encerrado."
		},
		{	
			"010606", "Processador"
		},
		{	
			"010607", "DPCs Enfileirados/seg. (Processador Windows NT)"
		},
		{	
			"010701", "Taxa de DPC"
		},
		{	
			"010702", "Taxa de DPC \u00E9 a taxa m\u00E9dia de objetos DPC que est\u00E3o enfileirados para a fila DPC deste processador por contagem de tempo."
		},
		{	
			"010705", "O evento Taxa de DPC foi encerrado."
		},
		{	
			"010706", "Processador"
		},
		{	
			"010707", "Taxa de DPC (Processador Windows NT)"
		},
		{	
			"010801", "Bypasses de DPC/seg."
		},
		{	
			"010802", "Bypasses de DPC/seg. \u00E9 a taxa de interrup\u00E7\u00F5es Dispatch que sofreram curto-circuito."
		},
		{	
			"010805", "O evento Bypasses de DPC/seg. foi encerrado."
		},
		{	
			"010806", "Processador"
		},
		{	
			"010807", "Bypasses de DPC/seg. (Processador Windows NT)"
		},
		{	
			"010901", "Bypasses de APC/seg."
		},
		{	
			"010902", "Bypasses de APC/seg. \u00E9 a taxa pela qual as interrup\u00E7\u00F5es APC no kernel sofreram curto-circuito."
		},
		{	
			"010905", "O evento Bypasses de APC/seg. foi encerrado."
		},
		{	
			"010906", "Processador"
		},
		{	
			"010907", "Bypasses de APC/seg. (Processador Windows NT)"
		},
		{	
			"020001", "Bytes Dispon\u00EDveis"
		},
		{	
			"020002", "Bytes Dispon\u00EDveis exibe o tamanho da mem\u00F3ria virtual das listas Zero, Livre e Standby."
		},
		{	
			"020005", "O evento Bytes Dispon\u00EDveis foi encerrado."
		},
		{	
			"020006", "Mem\u00F3ria"
		},
		{	
			"020007", "Bytes Dispon\u00EDveis (Mem\u00F3ria Windows NT)"
		},
		{	
			"020101", "Bytes Submetidos a Commit"
		},
		{	
			"020102", "Bytes Submetidos a Commit exibe o tamanho da mem\u00F3ria virtual (em bytes) que foi submetida a Commit em oposi\u00E7\u00E3o \u00E0 reservada)."
		},
		{	
			"020105", "O evento Bytes Submetidos a Commit foi encerrado."
		},
		{	
			"020106", "Mem\u00F3ria"
		},
		{	
			"020107", "Bytes Submetidos a Commit (Mem\u00F3ria Windows NT)"
		},
		{	
			"020201", "Limite de Commit"
		},
		{	
			"020202", "Limite de Commit \u00E9 o tamanho (em bytes) da mem\u00F3ria virtual que pode ser submetida a commit sem a necessidade de extens\u00E3o do(s) arquivo(s) de pagina\u00E7\u00E3o."
		},
		{	
			"020205", "O evento Limite de Commit foi encerrado."
		},
		{	
			"020206", "Mem\u00F3ria"
		},
		{	
			"020207", "Limite de Commit (Mem\u00F3ria Windows NT)"
		},
		{	
			"020301", "Falhas de P\u00E1gina/seg."
		},
		{	
			"020302", "Erros de P\u00E1gina/seg, \u00E9 uma contagem dos Erros de P\u00E1gina ocorridos no processador."
		},
		{	
			"020305", "O evento Falhas de P\u00E1gina/seg. foi encerrado."
		},
		{	
			"020306", "Mem\u00F3ria"
		},
		{	
			"020307", "Erros de P\u00E1gina/seg. (Mem\u00F3ria Windows NT)"
		},
		{	
			"020401", "C\u00F3pias de Grava\u00E7\u00E3o/seg."
		},
		{	
			"020402", "C\u00F3pias de Grava\u00E7\u00E3o/seg. \u00E9 o n\u00FAmero de erros de p\u00E1gina que foram satisfeitos marcando-se a c\u00F3pia de uma p\u00E1gina durante uma tentativa de grava\u00E7\u00E3o na p\u00E1gina."
		},
		{	
			"020405", "O evento C\u00F3pias de Grava\u00E7\u00E3o/seg. foi encerrado."
		},
		{	
			"020406", "Mem\u00F3ria"
		},
		{	
			"020407", "C\u00F3pias de Grava\u00E7\u00E3o/seg. (Mem\u00F3ria Windows NT)"
		},
		{	
			"020501", "Erros de Transi\u00E7\u00E3o/seg."
		},
		{	
			"020502", "Erros de Transi\u00E7\u00E3o/seg. \u00E9 o n\u00FAmero de erros de p\u00E1gina resolvidos mediante a recupera\u00E7\u00E3o de p\u00E1ginas que estavam em transi\u00E7\u00E3o."
		},
		{	
			"020505", "O evento Erros de Transi\u00E7\u00E3o/seg. foi encerrado."
		},
		{	
			"020506", "Mem\u00F3ria"
		},
		{	
			"020507", "Erros de Transi\u00E7\u00E3o/seg. (Mem\u00F3ria Windows NT)"
		},
		{	
			"020601", "Erros de Cache/seg."
		},
		{	
			"020602", "Erros de Cache ocorrem sempre que o Gerenciador de cache n\u00E3o encontra uma p\u00E1gina de arquivo no Cache imediato e, por isso, tem de solicitar ao gerenciador de mem\u00F3ria para que localize a p\u00E1gina em qualquer parte da mem\u00F3ria ou no disco para que ela possa ser carregada no Cache imediato."
		},
		{	
			"020605", "O evento Erros de Cache/seg. foi encerrado."
		},
		{	
			"020606", "Mem\u00F3ria"
		},
		{	
			"020607", "Erros de Cache/seg. (Mem\u00F3ria Windows NT)"
		},
		{	
			"020701", "Falhas Zero de Demanda/seg."
		},
		{	
			"020702", "Falhas Zero de Demanda correspondem ao n\u00FAmero de erros de p\u00E1gina ocorridos em p\u00E1ginas que devem ser preenchidas com zeros para que o erro seja satisfeito."
		},
		{	
			"020705", "O evento Falhas Zero de Demanda/seg. foi encerrado."
		},
		{	
			"020706", "Mem\u00F3ria"
		},
		{	
			"020707", "Falhas Zero de Demanda/seg. (Mem\u00F3ria Windows NT)"
		},
		{	
			"020801", "P\u00E1ginas/seg."
		},
		{	
			"020802", "P\u00E1ginas/seg. \u00E9 o n\u00FAmero de p\u00E1ginas lidas do disco ou gravadas em disco para resolver refer\u00EAncias de mem\u00F3ria feitas a p\u00E1ginas que n\u00E3o estavam na mem\u00F3ria no momento da refer\u00EAncia. Corresponde \u00E0 soma de P\u00E1ginas de Entrada/seg. e P\u00E1ginas de Sa\u00EDda/seg."
		},
		{	
			"020805", "O evento P\u00E1ginas/seg. foi encerrado."
		},
		{	
			"020806", "Mem\u00F3ria"
		},
		{	
			"020807", "P\u00E1ginas/seg. (Mem\u00F3ria Windows NT)"
		},
		{	
			"020901", "P\u00E1ginas de Entrada/seg."
		},
		{	
			"020902", "P\u00E1ginas de Entrada/seg. \u00E9 o n\u00FAmero de p\u00E1ginas lidas do disco para resolver refer\u00EAncias de mem\u00F3ria feitas a p\u00E1ginas que n\u00E3o estavam na mem\u00F3ria no momento da refer\u00EAncia."
		},
		{	
			"020905", "O evento P\u00E1ginas de Entrada/seg. foi encerrado."
		},
		{	
			"020906", "Mem\u00F3ria"
		},
		{	
			"020907", "P\u00E1ginas de Entrada/seg. (Mem\u00F3ria Windows NT)"
		},
		{	
			"021001", "Leituras de P\u00E1ginas/seg."
		},
		{	
			"021002", "Leituras de P\u00E1ginas/seg. \u00E9 o n\u00FAmero de vezes que o disco foi lido para recuperar p\u00E1ginas de mem\u00F3ria virtual necess\u00E1rias para resolver erros de p\u00E1ginas."
		},
		{	
			"021005", "O evento Leituras de P\u00E1ginas/seg. foi encerrado."
		},
		{	
			"021006", "Mem\u00F3ria"
		},
		{	
			"021007", "Leituras de P\u00E1ginas/seg. (Mem\u00F3ria Windows NT)"
		},
		{	
			"021101", "Sa\u00EDda de P\u00E1ginas/seg."
		},
		{	
			"021102", "Sa\u00EDda de P\u00E1ginas/seg. \u00E9 uma contagem do n\u00FAmero de p\u00E1ginas gravadas no disco devido \u00E0s p\u00E1ginas terem sido modificadas na mem\u00F3ria principal."
		},
		{	
			"021105", "O evento Sa\u00EDda de P\u00E1ginas/seg. foi encerrado."
		},
		{	
			"021106", "Mem\u00F3ria"
		},
		{	
			"021107", "Sa\u00EDda de P\u00E1ginas/seg. (Mem\u00F3ria Windows NT)"
		},
		{	
			"021201", "Grava\u00E7\u00F5es de P\u00E1ginas/seg."
		},
		{	
			"021202", "Grava\u00E7\u00F5es de P\u00E1ginas/seg. \u00E9 uma contagem do n\u00FAmero de vezes que p\u00E1ginas foram gravadas no disco por terem sido alteradas desde a \u00FAltima vez em que foram recuperadas."
		},
		{	
			"021205", "O evento Grava\u00E7\u00F5es de P\u00E1ginas/seg. foi encerrado."
		},
		{	
			"021206", "Mem\u00F3ria"
		},
		{	
			"021207", "Grava\u00E7\u00F5es de P\u00E1ginas/seg. (Mem\u00F3ria Windows NT)"
		},
		{	
			"021301", "Bytes do Pool Paginado"
		},
		{	
			"021302", "Bytes do Pool Paginado \u00E9 o n\u00FAmero de bytes existentes no Pool Paginado, que \u00E9 uma \u00E1rea de mem\u00F3ria do sistema na qual o espa\u00E7o \u00E9 obtido pelos componentes do sistema operacional \u00E0 medida que executam as tarefas a eles designadas."
		},
		{	
			"021305", "O evento Bytes do Pool Paginado foi encerrado."
		},
		{	
			"021306", "Mem\u00F3ria"
		},
		{	
			"021307", "Bytes do Pool Paginado (Mem\u00F3ria Windows NT)"
		},
		{	
			"021401", "Bytes do Pool N\u00E3o-paginado"
		},
		{	
			"021402", "Bytes do Pool N\u00E3o-paginado \u00E9 o n\u00FAmero de bytes do Pool N\u00E3o-paginado."
		},
		{	
			"021405", "O evento Bytes do Pool N\u00E3o-paginado foi encerrado."
		},
		{	
			"021406", "Mem\u00F3ria"
		},
		{	
			"021407", "Bytes do Pool N\u00E3o-paginado (Mem\u00F3ria Windows NT)"
		},
		{	
			"021501", "Aloca\u00E7\u00F5es do Pool Paginado"
		},
		{	
			"021502", "Aloca\u00E7\u00F5es do Pool Paginado \u00E9 o n\u00FAmero de chamadas a alocarem espa\u00E7o no Pool Paginado do sistema."
		},
		{	
			"021505", "O evento Aloca\u00E7\u00F5es do Pool Paginado foi encerrado."
		},
		{	
			"021506", "Mem\u00F3ria"
		},
		{	
			"021507", "Aloca\u00E7\u00F5es do Pool Paginado (Mem\u00F3ria Windows NT)"
		},
		{	
			"021601", "Aloca\u00E7\u00F5es do Pool N\u00E3o-paginado"
		},
		{	
			"021602", "Aloca\u00E7\u00F5es do Pool N\u00E3o-paginado \u00E9 o n\u00FAmero de chamadas a alocarem espa\u00E7o no Pool N\u00E3o-paginado do sistema."
		},
		{	
			"021605", "O evento Aloca\u00E7\u00F5es do Pool N\u00E3o-paginado foi encerrado."
		},
		{	
			"021606", "Mem\u00F3ria"
		},
		{	
			"021607", "Aloca\u00E7\u00F5es do Pool N\u00E3o-paginado (Mem\u00F3ria Windows NT)"
		},
		{	
			"021701", "Entradas da Tabela de P\u00E1ginas Livres do Sistema"
		},
		{	
			"021702", "O n\u00FAmero de Entradas de Tabela de P\u00E1ginas que n\u00E3o est\u00E3o em uso pelo sistema."
		},
		{	
			"021705", "O evento Entradas da Tabela de P\u00E1ginas Livres do Sistema foi encerrado."
		},
		{	
			"021706", "Mem\u00F3ria"
		},
		{	
			"021707", "Entradas da Tabela de P\u00E1ginas Livres do Sistema (Mem\u00F3ria Windows NT)"
		},
		{	
			"021801", "Bytes no Cache"
		},
		{	
			"021802", "Bytes no Cache mede o n\u00FAmero de bytes em uso pelo Cache do sistema."
		},
		{	
			"021805", "O evento Bytes no Cache foi encerrado."
		},
		{	
			"021806", "Mem\u00F3ria"
		},
		{	
			"021807", "Bytes no Cache (Mem\u00F3ria Windows NT)"
		},
		{	
			"022001", "Bytes Residentes no Pool Paginado"
		},
		{	
			"022002", "Bytes Residentes no Pool Paginado \u00E9 o tamanho do Pool paginado residente na mem\u00F3ria b\u00E1sica."
		},
		{	
			"022005", "O evento Bytes Residentes no Pool Paginado foi encerrado."
		},
		{	
			"022006", "Mem\u00F3ria"
		},
		{	
			"022007", "Bytes Residentes no Pool Paginado (Mem\u00F3ria Windows NT)"
		},
		{	
			"022101", "Total de Bytes de C\u00F3digo do Sistema"
		},
		{	
			"022102", "Total de Bytes de C\u00F3digo do Sistema \u00E9 o n\u00FAmero de bytes de p\u00E1ginas pagin\u00E1veis em ntoskrnl.exe, hal.dll e os drivers de inicializa\u00E7\u00E3o e sistemas de arquivos carregados por ntldr/osloader."
		},
		{	
			"022105", "O evento Total de Bytes de C\u00F3digo do Sistema foi encerrado."
		},
		{	
			"022106", "Mem\u00F3ria"
		},
		{	
			"022107", "Total de Bytes de C\u00F3digo do Sistema (Mem\u00F3ria Windows NT)"
		},
		{	
			"022201", "Bytes Residentes no C\u00F3digo do Sistema"
		},
		{	
			"022202", "Bytes Residentes no C\u00F3digo do Sistema \u00E9 o n\u00FAmero de bytes de Total de Bytes de C\u00F3digo do Sistema residentes na mem\u00F3ria b\u00E1sica."
		},
		{	
			"022205", "O evento Bytes Residentes no C\u00F3digo do Sistema foi encerrado."
		},
		{	
			"022206", "Mem\u00F3ria"
		},
		{	
			"022207", "Bytes Residentes no C\u00F3digo do Sistema (Mem\u00F3ria Windows NT)"
		},
		{	
			"022301", "Total de Bytes no Driver do Sistema"
		},
		{	
			"022302", "Total de Bytes no Driver do Sistema \u00E9 o n\u00FAmero de bytes de p\u00E1ginas pagin\u00E1veis em todos os outros drivers de dispositivo carregados."
		},
		{	
			"022305", "O evento Total de Bytes no Driver do Sistema foi encerrado."
		},
		{	
			"022306", "Mem\u00F3ria"
		},
		{	
			"022307", "Total de Bytes no Driver do Sistema (Mem\u00F3ria Windows NT)"
		},
		{	
			"022401", "Bytes Residentes no Driver do Sistema"
		},
		{	
			"022402", "Bytes Residentes no Driver do Sistema \u00E9 o n\u00FAmero de bytes de Total de Bytes no Driver do Sistema residentes na mem\u00F3ria b\u00E1sica."
		},
		{	
			"022405", "O evento Bytes Residentes no Driver do Sistema foi encerrado."
		},
		{	
			"022406", "Mem\u00F3ria"
		},
		{	
			"022407", "Bytes Residentes no Driver do Sistema (Mem\u00F3ria Windows NT)"
		},
		{	
			"022501", "Bytes Residentes no Cache do Sistema"
		},
		{	
			"022502", "Bytes Residentes no Cache do Sistema \u00E9 o n\u00FAmero de bytes residentes no cache global do disco."
		},
		{	
			"022505", "O evento Bytes Residentes no Cache do Sistema foi encerrado."
		},
		{	
			"022506", "Mem\u00F3ria"
		},
		{	
			"022507", "Bytes Residentes no Cache do Sistema (Mem\u00F3ria Windows NT)"
		},
		{	
			"022601", "% de Bytes Em Uso Submetidos a Commit"
		},
		{	
			"022602", "% de Bytes Em Uso Submetidos a Commit \u00E9 a rela\u00E7\u00E3o de Bytes Submetidos a Commit para o Limite de Commit."
		},
		{	
			"022605", "O evento % de Bytes Em Uso Submetidos a Commtt foi encerrado."
		},
		{	
			"022606", "Mem\u00F3ria"
		},
		{	
			"022607", "% de Bytes Em Uso Submetidos a Commit (Mem\u00F3ria Windows NT)"
		},
		{	
			"022701", "Mem\u00F3ria Livre (%)"
		},
		{	
			"022702", "Mem\u00F3ria f\u00EDsica livre, em percentual."
		},
		{	
			"022705", "O evento Mem\u00F3ria Livre (%) foi encerrado."
		},
		{	
			"022706", "Mem\u00F3ria"
		},
		{	
			"022707", "Mem\u00F3ria Livre (%) (Mem\u00F3ria Windows NT)"
		},
		{	
			"030001", "Mapas de Dados/seg."
		},
		{	
			"030002", "Mapas de Dados/seg. \u00E9 a freq\u00FC\u00EAncia com que um sistema de arquivos, como NTFS ou HPFS, mapeia uma p\u00E1gina de um arquivo para o Cache para l\u00EA-la."
		},
		{	
			"030005", "O evento Mapas de Dados/seg. foi encerrado."
		},
		{	
			"030006", "Cache"
		},
		{	
			"030007", "Mapas de Dados/seg. (Cache Windows NT)"
		},
		{	
			"030101", "Mapas de Dados Sinc./seg."
		},
		{	
			"030102", "Mapas de Dados Sinc./seg. \u00E9 a freq\u00FC\u00EAncia com que um sistema de arquivos, como NTFS ou HPFS, mapeia uma p\u00E1gina de um arquivo para o Cache para l\u00EA-la e espera enquanto o Cache a recupera se ela n\u00E3o estiver na mem\u00F3ria principal."
		},
		{	
			"030105", "O evento Mapas de Dados Sinc./seg. foi encerrado."
		},
		{	
			"030106", "Cache"
		},
		{	
			"030107", "Mapas de Dados Sinc./seg. (Cache Windows NT)"
		},
		{	
			"030201", "Mapas de Dados Ass\u00EDnc./seg."
		},
		{	
			"030202", "Mapas de Dados Ass\u00EDnc./seg. \u00E9 a freq\u00FC\u00EAncia com que uma aplica\u00E7\u00E3o que usa um sistema de arquivos, como NTFS ou HPFS, mapeia uma p\u00E1gina de um arquivo para o Cache para l\u00EA-la e n\u00E3o espera o Cache recuperar a p\u00E1gina se ela n\u00E3o estiver na mem\u00F3ria principal."
		},
		{	
			"030205", "O evento Mapas de Dados Ass\u00EDnc./seg. foi encerrado."
		},
		{	
			"030206", "Cache"
		},
		{	
			"030207", "Mapas de Dados Ass\u00EDnc./seg. (Cache Windows NT)"
		},
		{	
			"030301", "% de Acertos no Mapa de Dados"
		},
		{	
			"030302", "% de Acertos no Mapa de Dados \u00E9 o percentual de Mapas de Dados no Cache que foram resolvidos sem ter que recuperar uma p\u00E1gina do disco, ou seja, a p\u00E1gina j\u00E1 estava na mem\u00F3ria f\u00EDsica."
		},
		{	
			"030305", "O evento % de Acertos no Mapa de Dados foi encerrado."
		},
		{	
			"030306", "Cache"
		},
		{	
			"030307", "% de Acertos no Mapa de Dados (Cache Windows NT)"
		},
		{	
			"030401", "Reten\u00E7\u00F5es do Mapa de Dados/seg."
		},
		{	
			"030402", "Reten\u00E7\u00F5es do Mapa de Dados/seg. \u00E9 a freq\u00FC\u00EAncia de Mapas de Dados no Cache que resultaram em uma p\u00E1gina presa na mem\u00F3ria principal, o que consiste em uma a\u00E7\u00E3o preparat\u00F3ria para a grava\u00E7\u00E3o no arquivo em disco."
		},
		{	
			"030405", "O evento Reten\u00E7\u00F5es do Mapa de Dados/seg. foi encerrado."
		},
		{	
			"030406", "Cache"
		},
		{	
			"030407", "Reten\u00E7\u00F5es do Mapa de Dados/seg. (Cache Windows NT)"
		},
		{	
			"030501", "Leituras de Fixa\u00E7\u00E3o/seg."
		},
		{	
			"030502", "Leituras de Fixa\u00E7\u00E3o/seg. \u00E9 a freq\u00FC\u00EAncia de leitura de dados no Cache como prepara\u00E7\u00E3o para a grava\u00E7\u00E3o de dados no disco."
		},
		{	
			"030505", "O evento Leituras de Fixa\u00E7\u00E3o/seg. foi encerrado."
		},
		{	
			"030506", "Cache"
		},
		{	
			"030507", "Leituras de Fixa\u00E7\u00E3o/seg. (Cache Windows NT)"
		},
		{	
			"030601", "Leituras de Fixa\u00E7\u00E3o Sinc./seg."
		},
		{	
			"030602", "Leituras de Fixa\u00E7\u00E3o Sinc./seg. \u00E9 a freq\u00FC\u00EAncia de leitura de dados no Cache como prepara\u00E7\u00E3o para a grava\u00E7\u00E3o de dados no disco."
		},
		{	
			"030605", "O evento Leituras de Fixa\u00E7\u00E3o Sinc./seg. foi encerrado."
		},
		{	
			"030606", "Cache"
		},
		{	
			"030607", "Leituras de Fixa\u00E7\u00E3o Sinc./seg. (Cache do Windows NT)"
		},
		{	
			"030701", "Leituras de Fixa\u00E7\u00E3o Ass\u00EDnc./seg."
		},
		{	
			"030702", "Leituras de Fixa\u00E7\u00E3o Ass\u00EDnc./seg. \u00E9 a freq\u00FC\u00EAncia de leitura de dados no Cache como prepara\u00E7\u00E3o para a grava\u00E7\u00E3o de dados no disco."
		},
		{	
			"030705", "O evento Leituras de Fixa\u00E7\u00E3o Ass\u00EDnc./seg. foi encerrado."
		},
		{	
			"030706", "Cache"
		},
		{	
			"030707", "Leituras de Fixa\u00E7\u00E3o Ass\u00EDnc./seg. (Cache Windows NT)"
		},
		{	
			"030801", "% de Acertos na Leitura de Fixa\u00E7\u00E3o"
		},
		{	
			"030802", "Acertos na Leitura de Fixa\u00E7\u00E3o \u00E9 o percentual de solicita\u00E7\u00F5es de Leituras de Fixa\u00E7\u00E3o no Cache que geraram um acerto no Cache, ou seja, n\u00E3o exigiram uma leitura do disco para conceder acesso \u00E0 p\u00E1gina armazenada no Cache."
		},
		{	
			"030805", "O evento % de Acertos na Leitura de Fixa\u00E7\u00E3o foi encerrado."
		},
		{	
			"030806", "Cache"
		},
		{	
			"030807", "% de Acertos na Leitura de Fixa\u00E7\u00E3o (Cache Windows NT)"
		},
		{	
			"030901", "Leituras de C\u00F3pia/seg."
		},
		{	
			"030902", "Leituras de C\u00F3pia/seg. \u00E9 a freq\u00FC\u00EAncia de leituras de p\u00E1ginas do Cache que envolvem uma c\u00F3pia em mem\u00F3ria dos dados do Cache para o buffer da aplica\u00E7\u00E3o."
		},
		{	
			"030905", "O evento Leituras de C\u00F3pia/seg. foi encerrado."
		},
		{	
			"030906", "Cache"
		},
		{	
			"030907", "Leituras de C\u00F3pia/seg. (Cache Windows NT)"
		},
		{	
			"031001", "Leituras de C\u00F3pia Sinc./seg."
		},
		{	
			"031002", "Leituras de C\u00F3pia Sinc./seg. \u00E9 a freq\u00FC\u00EAncia de leituras de p\u00E1ginas do Cache que envolvem uma c\u00F3pia de mem\u00F3ria dos dados do Cache para o buffer da aplica\u00E7\u00E3o."
		},
		{	
			"031005", "O evento Leituras de C\u00F3pia Sinc./seg. foi encerrado."
		},
		{	
			"031006", "Cache"
		},
		{	
			"031007", "Leituras de C\u00F3pia Sinc./seg. (Cache Windows NT)"
		},
		{	
			"031101", "Leituras de C\u00F3pia Ass\u00EDnc./seg."
		},
		{	
			"031102", "Leituras de C\u00F3pia Ass\u00EDnc./seg. \u00E9 a freq\u00FC\u00EAncia de leituras de p\u00E1ginas do Cache que envolvem uma c\u00F3pia de mem\u00F3ria dos dados do Cache para o buffer da aplica\u00E7\u00E3o."
		},
		{	
			"031105", "O evento Leituras de C\u00F3pia Ass\u00EDnc./seg. foi encerrado."
		},
		{	
			"031106", "Cache"
		},
		{	
			"031107", "Leituras de C\u00F3pia Ass\u00EDnc./seg. (Cache Windows NT)"
		},
		{	
			"031201", "% de Acertos na Leitura de C\u00F3pia"
		},
		{	
			"031202", "Acertos na Leitura de C\u00F3pia \u00E9 o percentual de solicita\u00E7\u00F5es de Leituras de C\u00F3pia do Cache que geraram um acerto no Cache, ou seja, n\u00E3o exigiram uma leitura do disco para conceder acesso \u00E0 p\u00E1gina armazenada no Cache. "
		},
		{	
			"031205", "O evento % de Acertos na Leitura de C\u00F3pia foi encerrado."
		},
		{	
			"031206", "Cache"
		},
		{	
			"031207", "% de Acertos na Leitura de C\u00F3pia (Cache Windows NT)"
		},
		{	
			"031301", "Leituras MDL/seg."
		},
		{	
			"031302", "Leituras MDL/seg. \u00E9 a freq\u00FC\u00EAncia de leituras de p\u00E1ginas do Cache que usam uma MDL (Memory Descriptor List) para acessar os dados."
		},
		{	
			"031305", "O evento Leituras MDL/seg. foi encerrado."
		},
		{	
			"031306", "Cache"
		},
		{	
			"031307", "Leituras MDL/seg. (Cache Windows NT)"
		},
		{	
			"031401", "Leituras MDL Sinc./seg."
		},
		{	
			"031402", "Leituras MDL Sinc./seg. \u00E9 a freq\u00FC\u00EAncia de leituras de p\u00E1ginas do Cache que usam uma MDL (Memory Descriptor List) para acessar as p\u00E1ginas."
		},
		{	
			"031405", "O evento Leituras MDL Sinc./seg. foi encerrado."
		},
		{	
			"031406", "Cache"
		},
		{	
			"031407", "Leituras MDL Sinc./seg. (Cache Windows NT)"
		},
		{	
			"031501", "Leituras MDL Ass\u00EDnc./seg."
		},
		{	
			"031502", "Leituras MDL Ass\u00EDnc./seg. \u00E9 a freq\u00FC\u00EAncia de leituras de p\u00E1ginas do Cache que usam uma DML (Memory Descriptor List) para acessar as p\u00E1ginas."
		},
		{	
			"031505", "O evento Leituras MDL Ass\u00EDnc./seg. foi encerrado."
		},
		{	
			"031506", "Cache"
		},
		{	
			"031507", "Leituras MDL Ass\u00EDnc./seg. (Cache Windows NT)"
		},
		{	
			"031601", "% de Acertos na Leitura MDL"
		},
		{	
			"031602", "% de Acertos na Leitura MDL \u00E9 o percentual de solicita\u00E7\u00F5es de Leituras MDL (Memory Descriptor List) do Cache que geraram um acerto no Cache, ou seja, n\u00E3o exigiram acessos ao disco para conceder acesso em termos de mem\u00F3ria \u00E0(s) p\u00E1gina(s) armazenada no Cache."
		},
		{	
			"031605", "O evento % de Acertos na Leitura MDL foi encerrado."
		},
		{	
			"031606", "Cache"
		},
		{	
			"031607", "% de Acertos na Leitura MDL (Cache Windows NT)"
		},
		{	
			"031701", "Read Aheads/seg."
		},
		{	
			"031702", "Read Aheads/seg. \u00E9 a freq\u00FC\u00EAncia de leituras do Cache nas quais o Cache detecta acesso seq\u00FCencial a um arquivo."
		},
		{	
			"031705", "O evento Read Aheads/seg. foi encerrado."
		},
		{	
			"031706", "Cache"
		},
		{	
			"031707", "Read Aheads/seg. (Cache Windows NT)"
		},
		{	
			"031801", "Leituras R\u00E1pidas/seg."
		},
		{	
			"031802", "Leituras R\u00E1pidas/seg. \u00E9 a freq\u00FC\u00EAncia de leituras de p\u00E1ginas do Cache que ignoram o sistema de arquivos instalado e recuperam os dados diretamente do Cache."
		},
		{	
			"031805", "O evento Leituras R\u00E1pidas/seg. foi encerrado."
		},
		{	
			"031806", "Cache"
		},
		{	
			"031807", "Leituras R\u00E1pidas/seg. (Cache Windows NT)"
		},
		{	
			"031901", "Leituras R\u00E1pidas Sinc./seg."
		},
		{	
			"031902", "Leituras R\u00E1pidas Sinc./seg. \u00E9 a freq\u00FC\u00EAncia de leituras de p\u00E1ginas do Cache que ignoram o sistema de arquivos instalado e recuperam os dados diretamente do Cache."
		},
		{	
			"031905", "O evento Leituras R\u00E1pidas Sinc./seg. foi encerrado."
		},
		{	
			"031906", "Cache"
		},
		{	
			"031907", "Leituras R\u00E1pidas Sinc./seg. (Cache Windows NT)"
		},
		{	
			"032001", "Leituras R\u00E1pidas Ass\u00EDnc./seg."
		},
		{	
			"032002", "Leituras R\u00E1pidas Ass\u00EDnc./seg. \u00E9 a freq\u00FC\u00EAncia de leituras de p\u00E1ginas do Cache que ignoram o sistema de arquivos instalado e recuperam os dados diretamente do Cache."
		},
		{	
			"032005", "O evento Leituras R\u00E1pidas Ass\u00EDnc./seg. foi encerrado."
		},
		{	
			"032006", "Cache"
		},
		{	
			"032007", "Leituras R\u00E1pidas Ass\u00EDnc./seg. (Cache Windows NT)"
		},
		{	
			"032101", "Erros no Recurso de Leitura R\u00E1pida/seg."
		},
		{	
			"032102", "Erros no Recurso de Leitura R\u00E1pida/seg. \u00E9 a freq\u00FC\u00EAncia de erros no Cache gerados pela falta de recursos dispon\u00EDveis para atender \u00E0 solicita\u00E7\u00E3o."
		},
		{	
			"032105", "O evento Erros no Recurso de Leitura R\u00E1pida/seg. foi encerrado."
		},
		{	
			"032106", "Cache"
		},
		{	
			"032107", "Erros no Recurso de Leitura R\u00E1pida/seg. (Cache Windows NT)"
		},
		{	
			"032201", "Leitura R\u00E1pida N\u00E3o Foi Poss\u00EDvel/seg."
		},
		{	
			"032202", "Leitura R\u00E1pida N\u00E3o Foi Poss\u00EDvel/seg. \u00E9 a freq\u00FC\u00EAncia de tentativas feitas por uma chamada de fun\u00E7\u00E3o API (Application Program Interface) de ignorar o sistema de arquivos e chegar aos dados do Cache que n\u00E3o puderam ser cumpridas sem chamar o sistema de arquivos."
		},
		{	
			"032205", "O evento Leitura R\u00E1pida N\u00E3o Foi Poss\u00EDvel/seg. foi encerrado."
		},
		{	
			"032206", "Cache"
		},
		{	
			"032207", "Leitura R\u00E1pida N\u00E3o Foi Poss\u00EDvel/seg. (Cache Windows NT)"
		},
		{	
			"032301", "Descargas de Grava\u00E7\u00E3o Lentas/seg."
		},
		{	
			"032302", "Descargas de Grava\u00E7\u00E3o Lentas/seg. \u00E9 a freq\u00FC\u00EAncia com que o thread de Grava\u00E7\u00E3o Lenta do Cache faz grava\u00E7\u00F5es no disco."
		},
		{	
			"032305", "O evento Descargas de Grava\u00E7\u00E3o Lentas/seg. foi encerrado."
		},
		{	
			"032306", "Cache"
		},
		{	
			"032307", "Descargas de Grava\u00E7\u00E3o Lentas/seg. (Cache Windows NT)"
		},
		{	
			"032401", "P\u00E1ginas de Grava\u00E7\u00E3o Lenta/seg."
		},
		{	
			"032402", "P\u00E1ginas de Grava\u00E7\u00E3o Lenta/seg. \u00E9 a freq\u00FC\u00EAncia com que o thread de Grava\u00E7\u00E3o Lenta do Cache faz grava\u00E7\u00F5es no disco."
		},
		{	
			"032405", "O evento P\u00E1ginas de Grava\u00E7\u00E3o Lenta/seg. foi encerrado."
		},
		{	
			"032406", "Cache"
		},
		{	
			"032407", "P\u00E1ginas de Grava\u00E7\u00E3o Lenta/seg. (Cache Windows NT)"
		},
		{	
			"032501", "Descargas de Dados/seg."
		},
		{	
			"032502", "Descargas de Dados/seg. \u00E9 a freq\u00FC\u00EAncia com que o Cache descarrega seu conte\u00FAdo para o disco como resultado de uma solicita\u00E7\u00E3o de descarga ou para atender a uma solicita\u00E7\u00E3o de grava\u00E7\u00E3o de arquivo write-through."
		},
		{	
			"032505", "O evento Descargas de Dados/seg. foi encerrado."
		},
		{	
			"032506", "Cache"
		},
		{	
			"032507", "Descargas de Dados/seg. (Cache Windows NT)"
		},
		{	
			"032601", "P\u00E1ginas de Descarga de Dados/seg."
		},
		{	
			"032602", "P\u00E1ginas de Descarga de Dados/seg. \u00E9 o n\u00FAmero de p\u00E1ginas descarregadas pelo Cache no disco como resultado de uma solicita\u00E7\u00E3o de descarga ou para atender a uma solicita\u00E7\u00E3o de grava\u00E7\u00E3o de arquivo write-through."
		},
		{	
			"032605", "O evento P\u00E1ginas de Descarga de Dados/seg. foi encerrado."
		},
		{	
			"032606", "Cache"
		},
		{	
			"032607", "P\u00E1ginas de Descarga de Dados/seg. (Cache Windows NT)"
		},
		{	
			"040001", "Tamanho da Fila do Disco Atual"
		},
		{	
			"040002", "Tamanho da Fila do Disco Atual \u00E9 o n\u00FAmero de solicita\u00E7\u00F5es pendentes no disco no momento em que s\u00E3o coletados os dados de desempenho."
		},
		{	
			"040005", "O evento Tamanho da Fila do Disco Atual foi encerrado."
		},
		{	
			"040006", "Disco F\u00EDsico"
		},
		{	
			"040007", "Tamanho da Fila do Disco Atual (Disco F\u00EDsico Windows NT)"
		},
		{	
			"040101", "% de Tempo de Disco"
		},
		{	
			"040102", "% de Tempo de Disco \u00E9 o percentual de tempo decorrido durante o qual a unidade de disco selecionada fica ocupada atendendo a solicita\u00E7\u00F5es de leitura e grava\u00E7\u00E3o."
		},
		{	
			"040105", "O evento % de Tempo de Disco foi encerrado."
		},
		{	
			"040106", "Disco F\u00EDsico"
		},
		{	
			"040107", "% de Tempo de Disco (Disco F\u00EDsico Windows NT)"
		},
		{	
			"040301", "% de Tempo de Leitura de Disco"
		},
		{	
			"040302", "% de Tempo de Leitura de Disco \u00E9 o percentual de tempo decorrido durante o qual a unidade de disco selecionada fica ocupada atendendo a solicita\u00E7\u00F5es de leitura."
		},
		{	
			"040305", "O evento % de Tempo de Leitura de Disco foi encerrado."
		},
		{	
			"040306", "Disco F\u00EDsico"
		},
		{	
			"040307", "% de Tempo de Leitura de Disco (Disco F\u00EDsico Windows NT)"
		},
		{	
			"040501", "% de Tempo de Grava\u00E7\u00E3o em Disco"
		},
		{	
			"040502", "% de Tempo de Grava\u00E7\u00E3o em Disco \u00E9 o percentual de tempo decorrido durante o qual a unidade de disco selecionada fica ocupada atendendo a solicita\u00E7\u00F5es de grava\u00E7\u00E3o."
		},
		{	
			"040505", "O evento % de Tempo de Grava\u00E7\u00E3o em Disco foi encerrado."
		},
		{	
			"040506", "Disco F\u00EDsico"
		},
		{	
			"040507", "% de Tempo de Grava\u00E7\u00E3o em Disco (Disco F\u00EDsico Windows NT)"
		},
		{	
			"040701", "M\u00E9dia de Segundos em Disco/Transfer\u00EAncia"
		},
		{	
			"040702", "M\u00E9dia de Segundos em Disco/Transfer\u00EAncia \u00E9 o tempo, em segundos, da m\u00E9dia de transfer\u00EAncias no disco."
		},
		{	
			"040705", "O evento M\u00E9dia de Segundos em Disco/Transfer\u00EAncia foi encerrado."
		},
		{	
			"040706", "Disco F\u00EDsico"
		},
		{	
			"040707", "M\u00E9dia de Segundos em Disco/Transfer\u00EAncia (Disco F\u00EDsico Windows NT)"
		},
		{	
			"040801", "M\u00E9dia de Segundos em Disco/Leitura"
		},
		{	
			"040802", "M\u00E9dia de Segundos em Disco/Leitura \u00E9 o tempo m\u00E9dio, em segundos, de uma leitura de dados a partir do disco."
		},
		{	
			"040805", "O evento Media de Segundos em Disco/Leitura foi encerrado."
		},
		{	
			"040806", "Disco F\u00EDsico"
		},
		{	
			"040807", "M\u00E9dia de Segundos em Disco/Leitura (Disco F\u00EDsico Windows NT)"
		},
		{	
			"040901", "M\u00E9dia de Segundos em Disco/Grava\u00E7\u00E3o"
		},
		{	
			"040902", "M\u00E9dia de Segundos em Disco/Grava\u00E7\u00E3o \u00E9 o tempo m\u00E9dio, em segundos, de uma grava\u00E7\u00E3o de dados no disco."
		},
		{	
			"040905", "O evento M\u00E9dia de Segundos em Disco/Grava\u00E7\u00E3o foi encerrado."
		},
		{	
			"040906", "Disco F\u00EDsico"
		},
		{	
			"040907", "M\u00E9dia de Segundos em Disco/Grava\u00E7\u00E3o (Disco F\u00EDsico Windows NT)"
		},
		{	
			"041001", "Transfer\u00EAncias em Disco/seg."
		},
		{	
			"041002", "Transfer\u00EAncias em Disco/seg. \u00E9 a taxa de opera\u00E7\u00F5es de leitura e grava\u00E7\u00E3o ocorridas no disco."
		},
		{	
			"041005", "O evento Transfer\u00EAncias em Disco/seg. foi encerrado."
		},
		{	
			"041006", "Disco F\u00EDsico"
		},
		{	
			"041007", "Transfer\u00EAncias de Disco/seg. (Disco F\u00EDsico Windows NT)"
		},
		{	
			"041101", "Leituras de Disco/seg."
		},
		{	
			"041102", "Leituras de Disco/seg. \u00E9 a taxa das opera\u00E7\u00F5es de leitura ocorridas no disco."
		},
		{	
			"041105", "O evento Leituras de Disco/seg. foi encerrado."
		},
		{	
			"041106", "Disco F\u00EDsico"
		},
		{	
			"041107", "Leituras de Disco/seg. (Disco F\u00EDsico Windows NT)"
		},
		{	
			"041201", "Grava\u00E7\u00F5es em Disco/seg."
		},
		{	
			"041202", "Grava\u00E7\u00F5es em Disco/seg. \u00E9 a taxa de opera\u00E7\u00F5es de grava\u00E7\u00E3o no disco."
		},
		{	
			"041205", "O evento Grava\u00E7\u00F5es em Disco/seg. foi encerrado."
		},
		{	
			"041206", "Disco F\u00EDsico"
		},
		{	
			"041207", "Grava\u00E7\u00F5es em Disco/seg. (Disco F\u00EDsico Windows NT)"
		},
		{	
			"041301", "Bytes em Disco/seg."
		},
		{	
			"041302", "Bytes em Disco/seg. \u00E9 a taxa de bytes transferidos para e a partir do disco durante opera\u00E7\u00F5es de leitura ou grava\u00E7\u00E3o."
		},
		{	
			"041305", "O evento Bytes em Disco/seg. foi encerrado."
		},
		{	
			"041306", "Disco F\u00EDsico"
		},
		{	
			"041307", "Bytes em Disco/seg. (Disco F\u00EDsico Windows NT)"
		},
		{	
			"041401", "Bytes de Leitura de Disco/seg."
		},
		{	
			"041402", "Bytes de Leitura de Disco/seg. \u00E9 a taxa de bytes transferidos do disco durante opera\u00E7\u00F5es de leitura."
		},
		{	
			"041405", "O evento Bytes de Leitura de Disco/seg. foi encerrado."
		},
		{	
			"041406", "Disco F\u00EDsico"
		},
		{	
			"041407", "Bytes de Leitura de Disco/seg. (Disco F\u00EDsico Windows NT)"
		},
		{	
			"041501", "Bytes de Grava\u00E7\u00E3o em Disco/seg."
		},
		{	
			"041502", "Bytes de Grava\u00E7\u00E3o em Disco/seg. \u00E9 a taxa de bytes transferidos para o disco durante opera\u00E7\u00F5es de grava\u00E7\u00E3o."
		},
		{	
			"041505", "O evento Bytes de Grava\u00E7\u00E3o em Disco/seg. foi encerrado."
		},
		{	
			"041506", "Disco F\u00EDsico"
		},
		{	
			"041507", "Bytes de Grava\u00E7\u00E3o em Disco/seg. (Disco F\u00EDsico Windows NT)"
		},
		{	
			"041601", "M\u00E9d. de Bytes em Disco/Transfer\u00EAncia"
		},
		{	
			"041602", "M\u00E9d. de Bytes em Disco/Transfer\u00EAncia \u00E9 a m\u00E9dia de bytes transferidos para e a partir do disco durante opera\u00E7\u00F5es de grava\u00E7\u00E3o ou leitura."
		},
		{	
			"041605", "O evento M\u00E9d. de Bytes em Disco/Transfer\u00EAncia foi encerrado."
		},
		{	
			"041606", "Disco F\u00EDsico"
		},
		{	
			"041607", "M\u00E9d. de Bytes em Disco/Transfer\u00EAncia (Disco F\u00EDsico Windows NT)"
		},
		{	
			"041701", "M\u00E9d. de Bytes em Disco/Leitura"
		},
		{	
			"041702", "M\u00E9d. de Bytes em Disco/Leitura \u00E9 a m\u00E9dia de bytes transferidos do disco durante opera\u00E7\u00F5es de leitura."
		},
		{	
			"041705", "O evento M\u00E9d. de Bytes em Disco/Leitura foi encerrado."
		},
		{	
			"041706", "Disco F\u00EDsico"
		},
		{	
			"041707", "M\u00E9d. de Bytes em Disco/Leitura (Disco F\u00EDsico Windows NT)"
		},
		{	
			"041801", "M\u00E9d. de Bytes em Disco/Grava\u00E7\u00E3o"
		},
		{	
			"041802", "M\u00E9d. de Bytes em Disco/Grava\u00E7\u00E3o \u00E9 a m\u00E9dia de bytes transferidos para o disco durante opera\u00E7\u00F5es de grava\u00E7\u00E3o."
		},
		{	
			"041805", "O evento M\u00E9d. de Bytes em Disco/Grava\u00E7\u00E3o foi encerrado."
		},
		{	
			"041806", "Disco F\u00EDsico"
		},
		{	
			"041807", "M\u00E9d. de Bytes em Disco/Grava\u00E7\u00E3o (Disco F\u00EDsico Windows NT)"
		},
		{	
			"050001", "% de Espa\u00E7o Livre"
		},
		{	
			"050002", "% de Espa\u00E7o Livre \u00E9 a rela\u00E7\u00E3o de espa\u00E7o livre dispon\u00EDvel na unidade de disco l\u00F3gica para o total de espa\u00E7o utiliz\u00E1vel oferecido pela unidade de disco l\u00F3gico selecionada."
		},
		{	
			"050005", "O evento % de Espa\u00E7o Livre foi encerrado."
		},
		{	
			"050006", "Disco L\u00F3gico"
		},
		{	
			"050007", "% de Espa\u00E7o Livre (Disco L\u00F3gico Windows NT)"
		},
		{	
			"050101", "Megabytes Livres"
		},
		{	
			"050102", "Megabytes Livres exibe o espa\u00E7o n\u00E3o-alocado na unidade de disco, em megabytes. Um megabyte eq\u00FCivale a 1.048.576 bytes."
		},
		{	
			"050105", "O evento Megabytes Livres foi encerrado."
		},
		{	
			"050106", "Disco L\u00F3gico"
		},
		{	
			"050107", "Megabytes Livres (Disco L\u00F3gico Windows NT)"
		},
		{	
			"060001", "% Tempo do Processador"
		},
		{	
			"060002", "% Tempo do Processador \u00E9 o percentual de tempo decorrido durante o qual todos os threads deste processo usaram o processador para executar instru\u00E7\u00F5es."
		},
		{	
			"060005", "O evento % Tempo do Processador foi encerrado."
		},
		{	
			"060006", "Processo"
		},
		{	
			"060007", "% Tempo do Processador (Processo Windows NT)"
		},
		{	
			"060101", "% de Tempo de Usu\u00E1rio"
		},
		{	
			"060102", "% de Tempo de Usu\u00E1rio \u00E9 o percentual de tempo decorrido despendido pelos threads deste processo na execu\u00E7\u00E3o de c\u00F3digos no Modo do Usu\u00E1rio."
		},
		{	
			"060105", "O evento % de Tempo de Usu\u00E1rio foi encerrado."
		},
		{	
			"060106", "Processo"
		},
		{	
			"060107", "% de Tempo de Usu\u00E1rio (Processo Windows NT)"
		},
		{	
			"060201", "% de Tempo Privilegiado"
		},
		{	
			"060202", "% de Tempo Privilegiado \u00E9 o percentual de tempo decorrido despendido pelos threads deste processo na execu\u00E7\u00E3o de c\u00F3digos no Modo Privilegiado."
		},
		{	
			"060205", "O evento % de Tempo Privilegiado foi encerrado."
		},
		{	
			"060206", "Processo"
		},
		{	
			"060207", "% de Tempo Privilegiado (Processo Windows NT)"
		},
		{	
			"060401", "Bytes Virtuais"
		},
		{	
			"060402", "Bytes Virtuais \u00E9 o tamanho atual, em bytes, do espa\u00E7o de endere\u00E7o virtual que est\u00E1 sendo usado pelo processo."
		},
		{	
			"060405", "O evento Bytes Virtuais foi encerrado."
		},
		{	
			"060406", "Processo"
		},
		{	
			"060407", "Bytes Virtuais (Processo Windows NT)"
		},
		{	
			"060501", "Falhas de P\u00E1gina/seg."
		},
		{	
			"060502", "Falhas de P\u00E1gina/seg. \u00E9 a taxa de Falhas de P\u00E1gina dividida pelos threads que est\u00E3o em execu\u00E7\u00E3o neste processo."
		},
		{	
			"060505", "O evento Falhas de P\u00E1gina/seg. foi encerrado."
		},
		{	
			"060506", "Processo"
		},
		{	
			"060507", "Falhas de P\u00E1gina/seg. (Processo Windows NT)"
		},
		{	
			"060701", "Conjunto de Trabalho"
		},
		{	
			"060702", "Conjunto de Trabalho \u00E9 o n\u00FAmero atual de bytes existentes no Conjunto de Trabalho deste processo."
		},
		{	
			"060705", "O evento Conjunto de Trabalho foi encerrado."
		},
		{	
			"060706", "Processo"
		},
		{	
			"060707", "Conjunto de Trabalho (Processo Windows NT)"
		},
		{	
			"060901", "Bytes de Arquivo de P\u00E1gina"
		},
		{	
			"060902", "Bytes de Arquivo de P\u00E1gina \u00E9 o n\u00FAmero atual de bytes usados por este processo no(s) arquivo(s) de pagina\u00E7\u00E3o."
		},
		{	
			"060905", "O evento Bytes de Arquivo de P\u00E1gina foi encerrado."
		},
		{	
			"060906", "Processo"
		},
		{	
			"060907", "Bytes de Arquivo de P\u00E1gina (Processo Windows NT)"
		},
		{	
			"061001", "Bytes Particulares"
		},
		{	
			"061002", "Bytes Particulares \u00E9 o n\u00FAmero atual de bytes alocados por este processo que n\u00E3o podem ser compartilhados com outros processos."
		},
		{	
			"061005", "O evento Bytes Particulares foi encerrado."
		},
		{	
			"061006", "Processo"
		},
		{	
			"061007", "Bytes Particulares (Processo Windows NT)"
		},
		{	
			"061101", "Contagem de Threads"
		},
		{	
			"061102", "O n\u00FAmero de threads ativos neste processo."
		},
		{	
			"061105", "O evento Contagem de Threads foi encerrado."
		},
		{	
			"061106", "Processo"
		},
		{	
			"061107", "Contagem de Threads (Processo Windows NT)"
		},
		{	
			"061301", "Tempo Decorrido"
		},
		{	
			"061302", "O total de tempo decorrido (em segundos) durante o qual este processo est\u00E1 em execu\u00E7\u00E3o."
		},
		{	
			"061305", "O evento Tempo Decorrido foi encerrado."
		},
		{	
			"061306", "Processo"
		},
		{	
			"061307", "Tempo Decorrido (Processo Windows NT)"
		},
		{	
			"061501", "Bytes do Pool Paginado"
		},
		{	
			"061502", "Bytes do Pool Paginado \u00E9 o n\u00FAmero de bytes existentes no Pool Paginado, que \u00E9 uma \u00E1rea de mem\u00F3ria do sistema na qual o espa\u00E7o \u00E9 obtido pelos componentes do sistema operacional \u00E0 medida que executam as tarefas a eles designadas."
		},
		{	
			"061505", "O evento Bytes do Pool Paginado foi encerrado."
		},
		{	
			"061506", "Processo"
		},
		{	
			"061507", "Bytes do Pool Paginado (Processo do Windows NT)"
		},
		{	
			"061601", "Bytes do Pool N\u00E3o-paginado"
		},
		{	
			"061602", "Bytes do Pool N\u00E3o-paginado \u00E9 o n\u00FAmero de bytes existentes no Pool N\u00E3o-paginado, que \u00E9 uma \u00E1rea de mem\u00F3ria do sistema na qual o espa\u00E7o \u00E9 obtido pelos componentes do sistema operacionais \u00E0 medida que executam as tarefas a eles designadas."
		},
		{	
			"061605", "O evento Bytes do Pool N\u00E3o-paginado foi encerrado."
		},
		{	
			"061606", "Processo"
		},
		{	
			"061607", "Bytes do Pool N\u00E3o-paginado (Processo Windows NT)"
		},
		{	
			"061701", "Contagem de Handles"
		},
		{	
			"061702", "A quantidade total de handles abertos por este processo. Esse valor corresponde \u00E0 soma dos handles abertos por cada thread deste processo."
		},
		{	
			"061705", "O evento Contagem de Handles foi encerrado."
		},
		{	
			"061706", "Processo"
		},
		{	
			"061707", "Contagem de Handles (Processo Windows NT)"
		},
		{	
			"080001", "Processos"
		},
		{	
			"080002", "Processos \u00E9 o n\u00FAmero de processos em execu\u00E7\u00E3o no computador no momento da coleta de dados."
		},
		{	
			"080005", "O evento Processos foi encerrado."
		},
		{	
			"080006", "Objetos"
		},
		{	
			"080007", "Processos (Objetos Windows NT)"
		},
		{	
			"080101", "Threads"
		},
		{	
			"080102", "Threads \u00E9 o n\u00FAmero de threads em execu\u00E7\u00E3o no computador no momento da coleta de dados."
		},
		{	
			"080105", "O evento Threads foi encerrado."
		},
		{	
			"080106", "Objetos"
		},
		{	
			"080107", "Threads (Objetos Windows NT)"
		},
		{	
			"080201", "Eventos"
		},
		{	
			"080202", "Eventos \u00E9 o n\u00FAmero de eventos em execu\u00E7\u00E3o no computador no momento da coleta de dados."
		},
		{	
			"080205", "O evento Eventos foi encerrado."
		},
		{	
			"080206", "Objetos"
		},
		{	
			"080207", "Eventos (Objetos Windows NT)"
		},
		{	
			"080301", "Sem\u00E1foros"
		},
		{	
			"080302", "Sem\u00E1foros \u00E9 o n\u00FAmero de sem\u00E1foros em execu\u00E7\u00E3o no computador no momento da coleta de dados."
		},
		{	
			"080305", "O evento Sem\u00E1foros foi encerrado."
		},
		{	
			"080306", "Objetos"
		},
		{	
			"080307", "Sem\u00E1foros (Objetos Windows NT)"
		},
		{	
			"080401", "Mutexes"
		},
		{	
			"080402", "Mutexes conta o n\u00FAmero de mutexes em execu\u00E7\u00E3o no computador no momento da coleta de dados."
		},
		{	
			"080405", "O evento Mutexes foi encerrado."
		},
		{	
			"080406", "Objetos"
		},
		{	
			"080407", "Mutexes (Objetos Windows NT)"
		},
		{	
			"080501", "Se\u00E7\u00F5es"
		},
		{	
			"080502", "Se\u00E7\u00F5es \u00E9 o n\u00FAmero de se\u00E7\u00F5es em execu\u00E7\u00E3o no computador no momento da coleta de dados."
		},
		{	
			"080505", "O evento Se\u00E7\u00F5es foi encerrado."
		},
		{	
			"080506", "Objetos"
		},
		{	
			"080507", "Se\u00E7\u00F5es (Objetos Windows NT)"
		},
		{	
			"090001", "% de Uso"
		},
		{	
			"090002", "O percentual da quantidade da inst\u00E2ncia Arquivo de P\u00E1gina que est\u00E1 em uso. Consulte tamb\u00E9m Processo: Bytes de Arquivo de P\u00E1gina."
		},
		{	
			"090005", "O evento % de Uso foi encerrado."
		},
		{	
			"090006", "Arquivo de Pagina\u00E7\u00E3o"
		},
		{	
			"090007", "% de Uso (Arquivo de Pagina\u00E7\u00E3o Windows NT)"
		},
		{	
			"100001", "Total de Bytes/seg."
		},
		{	
			"100002", "Total de Bytes/seg. \u00E9 a taxa na qual os bytes s\u00E3o enviados e recebidos na interface, incluindo os caracteres de enquadramento."
		},
		{	
			"100005", "O evento Total de Bytes/seg. foi encerrado."
		},
		{	
			"100006", "Interface de Rede"
		},
		{	
			"100007", "Total de Bytes/seg. (Interface de Rede Windows NT)"
		},
		{	
			"100101", "Pacotes/seg."
		},
		{	
			"100102", "Pacotes/seg. \u00E9 a taxa na qual os pacotes s\u00E3o enviados e recebidos na interface de rede."
		},
		{	
			"100105", "O evento Pacotes/seg. foi encerrado."
		},
		{	
			"100106", "Interface de Rede"
		},
		{	
			"100107", "Pacotes/seg. (Interface de Rede Windows NT)"
		},
		{	
			"100201", "Pacotes Recebidos/seg."
		},
		{	
			"100202", "Pacotes Recebidos/seg. \u00E9 a taxa na qual os pacotes s\u00E3o recebidos na interface de rede."
		},
		{	
			"100205", "O evento Pacotes Recebidos/seg. foi encerrado."
		},
		{	
			"100206", "Interface de Rede"
		},
		{	
			"100207", "Pacotes Recebidos/seg. (Interface de Rede Windows NT)"
		},
		{	
			"100301", "Pacotes Enviados/seg."
		},
		{	
			"100302", "Pacotes Enviados/seg. \u00E9 a taxa na qual os pacotes s\u00E3o enviados na interface de rede."
		},
		{	
			"100305", "O evento Pacotes Enviados/seg. foi encerrado."
		},
		{	
			"100306", "Interface de Rede"
		},
		{	
			"100307", "Pacotes Enviados/seg. (Interface de Rede Windows NT)"
		},
		{	
			"100401", "Largura de Banda Atual"
		},
		{	
			"100402", "Largura de Banda Atual \u00E9 uma estimativa da largura de banda atual da interface, expressa em bits por segundo (bps)."
		},
		{	
			"100405", "O evento Largura de Banda Atual foi encerrado."
		},
		{	
			"100406", "Interface de Rede"
		},
		{	
			"100407", "Largura de Banda Atual (Interface de Rede Windows NT)"
		},
		{	
			"100501", "Bytes Recebidos/seg."
		},
		{	
			"100502", "Bytes Recebidos/seg. \u00E9 a taxa na qual os bytes s\u00E3o recebidos na interface, incluindo caracteres de enquadramento."
		},
		{	
			"100505", "O evento Bytes Recebidos/seg. foi encerrado."
		},
		{	
			"100506", "Interface de Rede"
		},
		{	
			"100507", "Bytes Recebidos/seg. (Interface de Rede Windows NT)"
		},
		{	
			"100601", "Pacotes Recebidos Unicast/seg."
		},
		{	
			"100602", "Pacotes Recebidos Unicast/seg. \u00E9 a taxa na qual os pacotes unicast (de sub-rede) s\u00E3o entregues a um protocolo de camada superior."
		},
		{	
			"100605", "O evento Pacotes Recebidos Unicast/seg. foi encerrado."
		},
		{	
			"100606", "Interface de Rede"
		},
		{	
			"100607", "Pacotes Recebidos Unicast/seg. (Interface de Rede Windows NT)"
		},
		{	
			"100701", "Pacotes Recebidos N\u00E3o-Unicast/seg."
		},
		{	
			"100702", "Pacotes Recebidos N\u00E3o-Unicast/seg. \u00E9 a taxa na qual pacotes n\u00E3o-unicast (ou seja, pacotes de divulga\u00E7\u00E3o de sub-rede ou pacotes multicast de sub-rede) s\u00E3o entregues a um protocolo de camada superior."
		},
		{	
			"100705", "O evento Pacotes Recebidos N\u00E3o-Unicast/seg. foi encerrado."
		},
		{	
			"100706", "Interface de Rede"
		},
		{	
			"100707", "Pacotes Recebidos N\u00E3o-Unicast/seg. (Interface de Rede Windows NT)"
		},
		{	
			"100801", "Pacotes Recebidos Descartados"
		},
		{	
			"100802", "Pacotes Recebidos Descartados \u00E9 o n\u00FAmero de pacotes recebidos e escolhidos para serem descartados, mesmo que n\u00E3o tenham sido detectados erros, para impedi-los de serem entregues a um protocolo de camada superior."
		},
		{	
			"100805", "O evento Pacotes Recebidos Descartados foi encerrado."
		},
		{	
			"100806", "Interface de Rede"
		},
		{	
			"100807", "Pacotes Recebidos Descartados (Interface de Rede Windows NT)"
		},
		{	
			"100901", "Erros em Pacotes Recebidos"
		},
		{	
			"100902", "Erros em Pacotes Recebidos \u00E9 o n\u00FAmero de pacotes recebidos que continham erros, impedindo-os de serem entregues a um protocolo de camada superior."
		},
		{	
			"100905", "O evento Erros em Pacotes Recebidos foi encerrado."
		},
		{	
			"100906", "Interface de Rede"
		},
		{	
			"100907", "Erros em Pacotes Recebidos (Interface de Rede Windows NT)"
		},
		{	
			"101001", "Pacotes Recebidos Desconhecidos"
		},
		{	
			"101002", "Pacotes Recebidos Desconhecidos \u00E9 o n\u00FAmero de pacotes recebidos pela interface que foram descartados devido a um protocolo desconhecido ou n\u00E3o-suportado."
		},
		{	
			"101005", "O evento Pacotes Recebidos Desconhecidos foi encerrado."
		},
		{	
			"101006", "Interface de Rede"
		},
		{	
			"101007", "Pacotes Recebidos Desconhecidos (Interface de Rede Windows NT)"
		},
		{	
			"101101", "Bytes Enviados/seg."
		},
		{	
			"101102", "Bytes Enviados/seg. \u00E9 a taxa na qual os bytes s\u00E3o enviados na interface, incluindo caracteres de enquadramento."
		},
		{	
			"101105", "O evento Bytes Enviados/seg. foi encerrado."
		},
		{	
			"101106", "Interface de Rede"
		},
		{	
			"101107", "Bytes Enviados/seg. (Interface de Rede Windows NT)"
		},
		{	
			"101201", "Pacotes Enviados Unicast/seg."
		},
		{	
			"101202", "Pacotes Enviados Unicast/seg. \u00E9 a taxa na qual os pacotes devem ser transmitidos para endere\u00E7os unicast de sub-rede por protocolos de camada superior. A taxa inclui pacotes que foram descartados ou que n\u00E3o foram enviados."
		},
		{	
			"101205", "O evento Pacotes Enviados Unicast/seg. foi encerrado."
		},
		{	
			"101206", "Interface de Rede"
		},
		{	
			"101207", "Pacotes Enviados Unicast/seg. (Interface de Rede Windows NT)"
		},
		{	
			"101301", "Pacotes Enviados N\u00E3o-unicast/seg."
		},
		{	
			"101302", "Pacotes Enviados N\u00E3o-Unicast/seg. \u00E9 a taxa na qual os pacotes devem ser transmitidos para endere\u00E7os n\u00E3o-unicast (ou seja, endere\u00E7os de divulga\u00E7\u00E3o de sub-rede ou endere\u00E7os multicast de sub-rede) por protocolos de camada superior. A taxa inclui os pacotes que foram descartados ou que n\u00E3o foram enviados."
		},
		{	
			"101305", "O evento Pacotes Enviados N\u00E3o-unicast/seg. foi encerrado."
		},
		{	
			"101306", "Interface de Rede"
		},
		{	
			"101307", "Pacotes Recebidos N\u00E3o-unicast/seg. (Interface de Rede Windows NT)"
		},
		{	
			"101401", "Pacotes Enviados Descartados"
		},
		{	
			"101402", "Pacotes Enviados Descartados \u00E9 o n\u00FAmero de pacotes enviados escolhidos para serem descartados, mesmo que n\u00E3o tenham sido encontrados erros, para impedi-los de serem transmitidos. Um motivo prov\u00E1vel para o descarte de pacotes \u00E9 a libera\u00E7\u00E3o de mais espa\u00E7o no buffer."
		},
		{	
			"101405", "O evento Pacotes Enviados Descartados foi encerrado."
		},
		{	
			"101406", "Interface de Rede"
		},
		{	
			"101407", "Pacotes Enviados Descartados (Interface de Rede Windows NT)"
		},
		{	
			"101501", "Erros em Pacotes Enviados"
		},
		{	
			"101502", "Erros em Pacotes Enviados \u00E9 o n\u00FAmero de pacotes enviados que n\u00E3o puderam ser transmitidos devido a erros."
		},
		{	
			"101505", "O evento Erros em Pacotes Enviados foi encerrado."
		},
		{	
			"101506", "Interface de Rede"
		},
		{	
			"101507", "Erros em Pacotes Enviados (Interface de Rede Windows NT)"
		},
		{	
			"101601", "Tamanho da Fila de Sa\u00EDda"
		},
		{	
			"101602", "Tamanho da Fila de Sa\u00EDda \u00E9 o tamanho (em pacotes) da fila de pacotes de sa\u00EDda."
		},
		{	
			"101605", "O evento Tamanho da Fila de Sa\u00EDda foi encerrado."
		},
		{	
			"101606", "Interface de Rede"
		},
		{	
			"101607", "Tamanho da Fila de Sa\u00EDda (Interface de Rede Windows NT)"
		},
		{	
			"120301", "Tempo M\u00E9dio de Resposta (ms)"
		},
		{	
			"120302", "O tempo m\u00E9dio de resposta em todos os discos, em milissegundos."
		},
		{	
			"120305", "O evento Tempo M\u00E9dio de Resposta (ms) foi encerrado."
		},
		{	
			"120306", "E/S"
		},
		{	
			"120307", "Tempo M\u00E9dio de Resposta (ms) (E/S Windows NT)"
		}

	};
}
