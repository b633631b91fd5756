/*
 * Supplies Brazilian Portuguese texts for an HP-UX monitoring cartridge as a
 * java.util.ListResourceBundle, mapping numeric string keys to metric labels, descriptions,
 * category names and event-closed messages. ResourceBundle.getBundle picks this class when asked
 * for the base name oracle.sysman.resources.VtcetHPUXCartridgeMsg with a pt_BR locale, then calls
 * getContents to fill the bundle's lookup map. Callers then fetch a text by key with getString or
 * getObject. A key absent here is searched in any parent bundle that getBundle chained in, and
 * MissingResourceException follows if no bundle in the chain has it. The class keeps no state
 * beyond the static table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix ties this class to its locale. getBundle builds candidate class names from the
 * base name plus the language and country, so renaming the class or moving it to another package
 * breaks the Brazilian Portuguese lookup, and callers then get a parent or default bundle instead.
 * A key added to another locale's bundle for the same base name needs a matching row here, or
 * lookups for it fall through to the parent chain.
 */
public class VtcetHPUXCartridgeMsg_pt_BR
	extends ListResourceBundle
	implements VtcetHPUXCartridgeMsgID
{
	/**
	 * getContents method
	 * @return Object[][]
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself, not a copy. ListResourceBundle calls this on the
		// first key lookup for a bundle instance and puts every pair into its internal map. Each
		// row must therefore be a two-element array with a non-null String key first and a
		// non-null value second, because a null in either place makes that load throw
		// NullPointerException. If two rows share a key, the later row's value wins, since the
		// pairs are put into the map in array order.
		return contents;
	}

	/**
	 * Each inner array is one key/value pair, and lookup depends only on the key, not on row
	 * order. Six-digit keys come in runs of five that share their first four digits, and the last
	 * two digits mark the kind of text: 01 a short label, 02 a description, 05 the event-closed
	 * message, 06 the category, and 07 the label with the category in parentheses. The 10000004
	 * and 10000005 values use MessageFormat placeholders, so formatting one with "host1",
	 * "Utilizado (%)" and 85 yields "host1: O valor atual de Utilizado (%) é 85.".
	 */
	static final Object[][] contents =
	{
	{
			"10000000", "HP-UX"},
	{
			"10000008", "Instância(s)"},
	{
			"10000001", "Limite de Advertências"},
	{
			"10000002", "Limite Crítico"},
	{
			"10000003", "Número de Ocorrências"},
	{
			"10000004", "{0}: O valor atual de {1} é {2}."},
	{
			"10000005", "{0}: O valor atual de {1} é {2}."},
	{
			"10000100", "CPU(s) do Sistema Host "},
	{
			"10000101", "Estatística de Memória Virtual"},
	{
			"10000102", "Nome(s) do(s) Sistema(s) de Arquivos"},
	{
			"10000103", "CPU(s) do Sistema Host "},
	{
			"10000104", "Sistema"},
	{
			"10000105", "Processo(s)"},
	{
			"10000106", "Nome(s) do Dispositivo de Disco"},
	{
			"10000107", ""},
	{
			"10000108", ""},
	{
			"10000109", "Sistema"},
	{
			"10000110", "Thread(s)"},
	{
			"000001", "Carga Média da CPU (1 minuto)"},
	{
			"000002", "Carga Média da CPU (1 minuto)"},
	{
			"000005", "O evento Carga Média da CPU (1 minuto) foi encerrado."},
	{
			"000006", "Utilização da CPU"},
	{
			"000007", "Carga Média da CPU (1 minuto) (Utilização da CPU HP-UX)"},
	{
			"000101", "Carga Média da CPU (5 minutos)"},
	{
			"000102", "Carga média da CPU (5 minutos) "},
	{
			"000105", "O evento Carga Média da CPU (5 minutos) foi encerrado."},
	{
			"000106", "Utilização da CPU"},
	{
			"000107", "Carga Média da CPU (5 minutos) (Utilização da CPU HP-UX)"},
	{
			"000201", "Carga Média da CPU (15 minutos)"},
	{
			"000202", "Carga média da CPU (15 minutos)"},
	{
			"000205", "O evento Carga Média da CPU (15 minutos) foi encerrado."},
	{
			"000206", "Utilização da CPU"},
	{
			"000207", "Carga Média da CPU (15 minutos) (Utilização da CPU HP-UX)"},
	{
			"000301", "Inativo (%)"},
	{
			"000302", "tempo inativo com espera de processo por bloco de E/S."},
	{
			"000305", "O evento Inativo (%) foi encerrado."},
	{
			"000306", "Utilização da CPU"},
	{
			"000307", "Inativo (%) (Utilização da CPU HP-UX)"},
	{
			"000401", "Usuário (%)"},
	{
			"000402", "tempo de execução no modo usuário."},
	{
			"000405", "O evento Usuário (%) foi encerrado."},
	{
			"000406", "Utilização da CPU"},
	{
			"000407", "Usuário (%) (Utilização da CPU HP-UX)"},
	{
			"000501", "Kernel (%)"},
	{
			"000502", "tempo em execução no modo sistema."},
	{
			"000505", "O evento Kernel (%) foi encerrado."},
	{
			"000506", "Utilização da CPU"},
	{
			"000507", "Kernel (%) (Utilização da CPU HP-UX)"},
	{
			"000601", "Espera (%)"},
	{
			"000602", "tempo de espera."},
	{
			"000605", "O evento Espera (%) foi encerrado."},
	{
			"000606", "Utilização da CPU"},
	{
			"000607", "Espera (%) (Utilização da CPU HP-UX)"},
	{
			"000701", "Sxbrk (%)"},
	{
			"000702", "sxbrk (%)"},
	{
			"000705", "O evento Sxbrk (%) foi encerrado."},
	{
			"000706", "Utilização da CPU"},
	{
			"000707", "Sxbrk (%) (Utilização da CPU HP-UX)"},
	{
			"010001", "Interrupções (núm./s)"},
	{
			"010002", "Interrupções (núm./s)"},
	{
			"010005", "O evento Interrupções (número/segundo) foi encerrado."},
	{
			"010006", "Memória Virtual"},
	{
			"010007", "Interrupções (número/segundo) (Memória Virtual HP-UX)"},
	{
			"010101", "Entradas de Página (#/s)"},
	{
			"010102", "entradas de página (núm./s)"},
	{
			"010105", "O evento Entradas de Página (#/s) foi encerrado."},
	{
			"010106", "Memória Virtual"},
	{
			"010107", "Entradas de Página (número/segundo) (Memória Virtual HP-UX)"},
	{
			"010201", "Saídas de Página (#/s)"},
	{
			"010202", "saídas de página (núm./s)"},
	{
			"010205", "O evento Saídas de Página (#/s) foi encerrado."},
	{
			"010206", "Memória Virtual"},
	{
			"010207", "Saídas de Página (número/segundo) (Memória Virtual HP-UX)"},
	{
			"010301", "Alternâncias de Contexto (núm./s)"},
	{
			"010302", "Alternâncias de contexto (núm./s)"},
	{
			"010305", "O evento Alternâncias de Contexto (número/segundo) foi encerrado."},
	{
			"010306", "Memória Virtual"},
	{
			"010307", "Alternâncias de Contexto (número/segundo) (Memória Virtual HP-UX)"},
	{
			"010401", "Chamadas do Sistema (núm./segundo)"},
	{
			"010402", "Chamadas do sistema (núm./s)"},
	{
			"010405", "O evento Chamadas do Sistema (núm./segundo) foi encerrado."},
	{
			"010406", "Memória Virtual"},
	{
			"010407", "Chamadas do Sistema (número/segundo) (Memória Virtual HP-UX)"},
	{
			"010501", "Páginas Liberadas (núm./s)"},
	{
			"010502", "Páginas liberadas (núm./s)"},
	{
			"010505", "O evento Páginas Liberadas (número/segundo) foi encerrado."},
	{
			"010506", "Memória Virtual"},
	{
			"010507", "Páginas Liberadas (número/segundo) (Memória Virtual HP-UX)"},
	{
			"010601", "Páginas de Entrada Trocadas (núm./s)"},
	{
			"010602", "Páginas de entrada trocadas (núm./s)"},
	{
			"010605", "O evento Páginas de Entrada Trocadas (núm./s) foi encerrado."},
	{
			"010606", "Memória Virtual"},
	{
			"010607", "Páginas de Entrada Trocadas (número/segundo) (Memória Virtual HP-UX)"},
	{
			"010701", "Páginas de Saída Trocadas (núm./s)"},
	{
			"010702", "Páginas de saída trocadas (núm./s)"},
	{
			"010705", "O evento Páginas de Saída Trocadas (núm./s) foi encerrado."},
	{
			"010706", "Memória Virtual"},
	{
			"010707", "Páginas de Saída Trocadas (número/segundo) (Memória Virtual HP-UX)"},
	{
			"010801", "Falhas Totais (núm./s)"},
	{
			"010802", "Falhas totais (núm./s)"},
	{
			"010805", "O evento Falhas Totais (núm./s) foi encerrado."},
	{
			"010806", "Memória Virtual"},
	{
			"010807", "Falhas Totais (número/segundo) (Memória Virtual HP-UX)"},
	{
			"010901", "Memória Livre (páginas)"},
	{
			"010902", "Memória livre em páginas."},
	{
			"010905", "O evento Memória Livre (páginas) foi encerrado."},
	{
			"010906", "Memória Virtual"},
	{
			"010907", "Memória Livre (páginas) (Memória Virtual HP-UX)"},
	{
			"011201", "Bifurcações (número/segundo)"},
	{
			"011202", "Bifurcações de chamada do sistema (número/segundo)"},
	{
			"011205", "O evento Bifurcações (número/segundo) foi encerrado."},
	{
			"011206", "Memória Virtual"},
	{
			"011207", "Bifurcações (número/segundo) (Memória Virtual HP-UX)"},
	{
			"020101", "Usado (KB)"},
	{
			"020102", "O espaço alocado para arquivos existentes (em kbytes)."},
	{
			"020105", "O evento Usado (KB) foi encerrado."},
	{
			"020106", "Sistema de Arquivos"},
	{
			"020107", "Usado (KB) (Sistema de Arquivos HP-UX)"},
	{
			"020201", "Disponível (KB)"},
	{
			"020202",
			"O espaço disponível para a criação de novos arquivos por parte de usuários sem privilégios (em kbytes)."},
	{
			"020205", "O evento Disponível (KB) foi encerrado."},
	{
			"020206", "Sistema de Arquivos"},
	{
			"020207", "Disponível (KB) (Sistema de Arquivos HP-UX)"},
	{
			"020301", "Utilizado (%)"},
	{
			"020302", "O percentual de espaço disponível que está alocado para todos os arquivos do sistema."},
	{
			"020305", "O evento Utilizado (%) foi encerrado."},
	{
			"020306", "Sistema de Arquivos"},
	{
			"020307", "Utilizado (%) (Sistema de Arquivos HP-UX)"},
	{
			"030001", "Leituras de E/S do Bloco (#/s)"},
	{
			"030002", "Leituras de E/S do Bloco (#/s)"},
	{
			"030005", "O evento Leituras de E/S do Bloco (#/s) foi encerrado."},
	{
			"030006", "Sistema"},
	{
			"030007", "Leituras de E/S do Bloco (#/s) (Sistema HP-UX)"},
	{
			"030101", "Gravações de E/S do Bloco (#/s)"},
	{
			"030102", "Gravações de E/S do Bloco (#/s)"},
	{
			"030105", "O evento Gravações de E/S do Bloco (#/s) foi encerrado."},
	{
			"030106", "Sistema"},
	{
			"030107", "Gravações de E/S do Bloco (#/s) (Sistema HP-UX)"},
	{
			"030201", "Leituras de E/S Lógica (#/s)"},
	{
			"030202", "Leituras de E/S Lógica (#/s)"},
	{
			"030205", "O evento Leituras de E/S Lógica (#/s) foi encerrado."},
	{
			"030206", "Sistema"},
	{
			"030207", "Leituras de E/S Lógica (#/s) (Sistema HP-UX)"},
	{
			"030301", "Gravações de E/S Lógica (#/s)"},
	{
			"030302", "Gravações de E/S Lógica (#/s)"},
	{
			"030305", "O evento Gravações de E/S Lógica (#/s) foi encerrado."},
	{
			"030306", "Sistema"},
	{
			"030307", "Gravações de E/S Lógica (#/s) (Sistema HP-UX)"},
	{
			"030401", "Interrupções de Dispositivo (#/s)"},
	{
			"030402", "Interrupções de Dispositivo (#/s)"},
	{
			"030405", "O evento Interrupções de Dispositivo (#/s) foi encerrado."},
	{
			"030406", "Sistema"},
	{
			"030407", "Interrupções de Dispositivo (#/s) (Sistema HP-UX)"},
	{
			"030501", "Chamadas a syscall() (#/s)"},
	{
			"030502", "Chamadas a syscall() (#/s)"},
	{
			"030505", "O evento Chamadas a syscall() (#/s) foi encerrado."},
	{
			"030506", "Sistema"},
	{
			"030507", "Chamadas a syscall() (#/s) (Sistema HP-UX)"},
	{
			"030601", "Chamadas do sistema para leitura (#/s)"},
	{
			"030602", "Chamadas do sistema para leitura (#/s)"},
	{
			"030605", "O evento Chamadas do sistema para leitura (#/s) foi encerrado."},
	{
			"030606", "Sistema"},
	{
			"030607", "Chamadas do sistema para leitura (#/s) (Sistema HP-UX)"},
	{
			"030701", "Chamadas do sistema para gravação (#/s)"},
	{
			"030702", "Chamadas do sistema para gravação (#/s)"},
	{
			"030705", "O evento Chamadas do sistema para gravação (#/s) foi encerrado."},
	{
			"030706", "Sistema"},
	{
			"030707", "Chamadas do sistema para gravação (#/s) (Sistema HP-UX)"},
	{
			"030801", "Chamadas do sistema para bifurcação (#/s)"},
	{
			"030802", "Chamadas do sistema para bifurcação (#/s)"},
	{
			"030805", "O evento Chamadas do sistema para bifurcação (#/s) foi encerrado."},
	{
			"030806", "Sistema"},
	{
			"030807", "Chamadas do sistema para bifurcação (#/s) (Sistema HP-UX)"},
	{
			"030901", "Chamadas do sistema para exec. (#/s)"},
	{
			"030902", "Chamadas do sistema para exec. (#/s)"},
	{
			"030905", "O evento Chamadas do sistema para exec. (#/s) foi encerrado."},
	{
			"030906", "Sistema"},
	{
			"030907", "Chamadas do sistema para exec. (#/s) (Sistema HP-UX)"},
	{
			"031001", "Entradas de Página (#/s)"},
	{
			"031002", "Entradas de Página (#/s)"},
	{
			"031005", "O evento Entradas de Página (#/s) foi encerrado."},
	{
			"031006", "Sistema"},
	{
			"031007", "Entradas de Página (#/s) (Sistema HP-UX)"},
	{
			"031101", "Saídas de Página (#/s)"},
	{
			"031102", "Saídas de Página (#/s)"},
	{
			"031105", "O evento Saídas de Página (#/s) foi encerrado."},
	{
			"031106", "Sistema"},
	{
			"031107", "Saídas de Página (#/s) (Sistema HP-UX)"},
	{
			"031201", "Páginas de Entrada Paginadas (#/s)"},
	{
			"031202", "Páginas de Entrada Paginadas (#/s)"},
	{
			"031205", "O evento Páginas de Entrada Paginadas (#/s) foi encerrado."},
	{
			"031206", "Sistema"},
	{
			"031207", "Páginas de Entrada Paginadas (#/s) (Sistema HP-UX)"},
	{
			"031301", "Páginas de Saída Paginadas (#/s)"},
	{
			"031302", "Páginas de Saída Paginadas (#/s)"},
	{
			"031305", "O evento Páginas de Saída Paginadas (#/s) foi encerrado."},
	{
			"031306", "Sistema"},
	{
			"031307", "Páginas de Saída Paginadas (#/s) (Sistema HP-UX)"},
	{
			"031401", "Fila de Execução (#/s)"},
	{
			"031402", "Fila de Execução (#/s)"},
	{
			"031405", "O evento Fila de Execução (#/s) foi encerrado."},
	{
			"031406", "Sistema"},
	{
			"031407", "Fila de Execução (#/s) (Sistema HP-UX)"},
	{
			"040001", "Memória Livre (KB)"},
	{
			"040002", "Memória Livre (KB)"},
	{
			"040005", "O evento Memória Livre (KB) foi encerrado."},
	{
			"040006", "Memória"},
	{
			"040007", "Memória Livre (KB) (Memória HP-UX)"},
	{
			"050301", "Número de Threads"},
	{
			"050302", "Número de Threads"},
	{
			"050305", "O evento Número de Threads foi encerrado."},
	{
			"050306", "Processo"},
	{
			"050307", "Número de Threads (Processo HP-UX)"},
	{
			"050501", "Tamanho Residente (KB)"},
	{
			"050502", "Tamanho Residente (KB)"},
	{
			"050505", "O evento Tamanho Residente (KB) foi encerrado."},
	{
			"050506", "Processo"},
	{
			"050507", "Tamanho Residente (KB) (Processo HP-UX)"},
	{
			"050601", "Percentual de Memória Usada"},
	{
			"050602", "Percentual de Memória Usada"},
	{
			"050605", "O evento Percentual de Memória Usada foi encerrado."},
	{
			"050606", "Processo"},
	{
			"050607", "Percentual de Memória Usada (Processo HP-UX)"},
	{
			"060001", "Solicitações de E/S (#/s)"},
	{
			"060002", "Solicitações de E/S (#/s)"},
	{
			"060005", "O evento Solicitações de E/S (#/s) foi encerrado."},
	{
			"060006", "E/S"},
	{
			"060007", "Solicitações de E/S (#/s) (ES HP-UX)"},
	{
			"060101", "Throughputs (KB/s)"},
	{
			"060102", "Throughputs (KB/s)"},
	{
			"060105", "O evento Throughputs (KB/s) foi encerrado."},
	{
			"060106", "E/S"},
	{
			"060107", "Throughputs (KB/s) (ES HP-UX)"},
	{
			"060201", "Tempo Médio de Serviço (ms)"},
	{
			"060202", "Tempo Médio de Serviço (ms)"},
	{
			"060205", "O evento Tempo Médio de Serviço (ms) foi encerrado."},
	{
			"060206", "E/S"},
	{
			"060207", "Tempo Médio de Serviço (ms) (ES HP-UX)"},
	{
			"090001", "Número de Segmentos de Memória Compartilhada em Uso"},
	{
			"090002", "Número de Segmentos de Memória Compartilhada em Uso"},
	{
			"090005", "O evento Número de Segmentos de Memória Compartilhada em Uso foi encerrado."},
	{
			"090006", "IPC"},
	{
			"090007", "Número de Segmentos de Memória Compartilhada em Uso (IPC HP-UX)"},
	{
			"090401", "Número de Filas de Mensagens em Uso"},
	{
			"090402", "Número de Filas de Mensagens em Uso"},
	{
			"090405", "O evento Número de Filas de Mensagens em Uso foi encerrado."},
	{
			"090406", "IPC"},
	{
			"090407", "Número de Filas de Mensagens em Uso (IPC HP-UX)"},
	{
			"090501", "Número de Cabeçalhos de Mensagens do Sistema"},
	{
			"090502", "Número de Cabeçalhos de Mensagens do Sistema"},
	{
			"090505", "O evento Número de Cabeçalhos de Mensagens do Sistema foi encerrado."},
	{
			"090506", "IPC"},
	{
			"090507", "Número de Cabeçalhos de Mensagens do Sistema (IPC HP-UX)"},
	{
			"090801", "Número de Identificadores de Semáforo em Uso"},
	{
			"090802", "Número de Identificadores de Semáforo em Uso"},
	{
			"090805", "O evento Número de Identificadores de Semáforo em Uso foi encerrado."},
	{
			"090806", "IPC"},
	{
			"090807", "Número de Identificadores de Semáforo em Uso (IPC HP-UX)"},
	{
			"100301", "Número de Solicitações de Páginas"},
	{
			"100302", "Número de Solicitações de Páginas"},
	{
			"100305", "O evento Número de Solicitações de Páginas foi encerrado."},
	{
			"100306", "Threads"},
	{
			"100307", "Número de Solicitações de Páginas (Threads HP-UX)"},
	{
			"100401", "Número de Falhas de Páginas que Requerem Acesso ao Disco"},
	{
			"100402", "Número de Falhas de Páginas que Requerem Acesso ao Disco"},
	{
			"100405", "O evento Número de Falhas de Páginas que Requerem Acesso ao Disco foi encerrado."},
	{
			"100406", "Threads"},
	{
			"100407", "Número de Falhas de Páginas que Requerem Acesso ao Disco (Threads HP-UX)"},
	{
			"100501", "Número de Operações de Entrada de Bloco"},
	{
			"100502", "Número de Operações de Entrada de Bloco"},
	{
			"100505", "O evento Número de Operações de Entrada de Bloco foi encerrado."},
	{
			"100506", "Threads"},
	{
			"100507", "Número de Operações de Entrada de Bloco (Threads HP-UX)"},
	{
			"100601", "Número de Operações de Saída de Bloco"},
	{
			"100602", "Número de Operações de Saída de Bloco"},
	{
			"100605", "O evento Número de Operações de Saída de Bloco foi encerrado."},
	{
			"100606", "Threads"},
	{
			"100607", "Número de Operações de Saída de Bloco (Threads HP-UX)"},
	{
			"100701", "Número de Caracteres Lidos/Gravados"},
	{
			"100702", "Número de Caracteres Lidos/Gravados"},
	{
			"100705", "O evento Número de Caracteres Lidos/Gravados foi encerrado."},
	{
			"100706", "Threads"},
	{
			"100707", "Número de Caracteres Lidos/Gravados (Threads HP-UX)"},
	{
			"100801", "Número de Chamadas do Sistema de Páginas"},
	{
			"100802", "Número de Chamadas do Sistema de Páginas"},
	{
			"100805", "O evento Número de Chamadas do Sistema de Páginas foi encerrado."},
	{
			"100806", "Threads"},
	{
			"100807", "Número de Chamadas do Sistema de Páginas (Threads HP-UX)"},
	{
			"100901", "Número de Mensagens Enviadas"},
	{
			"100902", "Número de Mensagens Enviadas"},
	{
			"100905", "O evento Número de Mensagens Enviadas foi encerrado."},
	{
			"100906", "Threads"},
	{
			"100907", "Número de Mensagens Enviadas (Threads HP-UX)"},
	{
			"101001", "Número de Mensagens Recebidas"},
	{
			"101002", "Número de Mensagens Recebidas"},
	{
			"101005", "O evento Número de Mensagens Recebidas foi encerrado."},
	{
			"101006", "Threads"},
	{
			"101007", "Número de Mensagens Recebidas (Threads HP-UX)"},

	};
}
