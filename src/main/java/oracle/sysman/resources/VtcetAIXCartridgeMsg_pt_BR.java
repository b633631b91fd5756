/*
 * Supplies Brazilian Portuguese display text for an IBM AIX monitoring cartridge as a
 * ListResourceBundle, mapping string keys to target labels, threshold captions and metric texts.
 * ResourceBundle.getBundle picks this class for the pt_BR locale, and the base class obtains the
 * whole table through getContents, so contents is the only data this class contributes.
 * Eight-digit keys starting with 1000 hold general labels such as the platform name, threshold
 * captions, occurrence count, and CPU, disk, file system, network and process target labels.
 * Six-digit keys hold per-metric text for CPU, system, memory and swap, I/O, file system, network
 * and process metrics.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Essas classes são utilizadas para conter strings que são localizadas.
 *
 */


public class VtcetAIXCartridgeMsg_pt_BR extends ListResourceBundle
                            implements VtcetAIXCartridgeMsgID
{

    /**
     * Invoked by the ListResourceBundle base class, which copies the returned key and value pairs
     * into its own lookup table the first time any key is asked for; later lookups do not call
     * this method again. A null key or value in any row makes that loading step throw
     * NullPointerException. If two rows ever shared a key, the later row would replace the earlier
     * one in that table.
     */
    public Object[][] getContents()
    {
        // Overrides the protected ListResourceBundle method as public and returns the static array
        // itself, shared by every instance, so no copy is made per call.
        return contents;
    }

    /**
     * Each metric uses five keys that share their first four digits and end in 01, 02, 05, 06 and
     * 07: short name, description, event-ended message, category and full title. For example,
     * "030101" gives "Swap Disponível (KB)", "030102" its description, "030105" the ended-event
     * text, "030106" the category "Memória/Swap" and "030107" the name joined with its category.
     * Keys are matched as exact strings, so the leading zero is part of the key and "30101" would
     * not find that row. "10000004" and "10000005" hold the same three-slot pattern. With
     * java.text.MessageFormat and arguments A, B and C, either one yields "A: O valor atual de B é
     * C.". Row order, such as "10000008" sitting before "10000001", does not affect lookup.
     */
    static final Object[][] contents =
    {
        {"10000000","IBM AIX"},
        {"10000008","Instância(s)"},
        {"10000001","Limite de Advertências"},
        {"10000002","Limite Crítico"},
        {"10000003","Número de Ocorrências"},
        {"10000004","{0}: O valor atual de {1} é {2}."},
        {"10000005","{0}: O valor atual de {1} é {2}."},
        {"10000100", "" },
        { "10000101","CPU(s) do Sistema Host "},
{ "10000102","CPU(s) do Sistema Host "},
{ "10000103","Sistema"},
{ "10000104","Nome(s) do Dispositivo de Disco"},
{ "10000105","Nome(s) do(s) Sistema(s) de Arquivos"},
{ "10000106","Nome(s) do(s) Dispositivo(s) de Rede"},
{ "10000107","Processo(s)"},

{ "010001","Usuário (%)"},
{ "010002","tempo de execução no modo usuário."},
{ "010005","O evento Usuário (%) foi encerrado."},
{ "010006","Utilização da CPU"},
{ "010007","Usuário (%) (Utilização de CPU IBM AIX)"},

{ "010101","Sistema (%)"},
{ "010102","tempo em execução no modo sistema."},
{ "010105","O evento Sistema (%) foi encerrado."},
{ "010106","Utilização da CPU"},
{ "010107","Sistema (%) (Utilização de CPU IBM AIX)"},

{ "010201","Inativo (%)"},
{ "010202","tempo inativo com espera de processo por bloco de E/S."},
{ "010205","O evento Inativo (%) foi encerrado."},
{ "010206","Utilização da CPU"},
{ "010207","Inativo (%) (Utilização de CPU IBM AIX)"},

{ "010301","Espera (%)"},
{ "010302","tempo de espera."},
{ "010305","O evento Espera (%) foi encerrado."},
{ "010306","Utilização da CPU"},
{ "010307","Espera (%) (Utilização de CPU IBM AIX)"},

{ "021001","Bifurcações de Chamada do Sistema (número/segundo)"},
{ "021002","bifurcações de chamada do sistema por segundo"},
{ "021005","O evento Bifurcações de Chamada do Sistema (número/segundo) foi encerrado."},
{ "021006","Sistema"},
{ "021007","Bifurcações de Chamada do Sistema (número/segundo) (Sistema IBM AIX)"},


{ "021401","Entradas de Página (#/s)"},
{ "021402","entradas de página por segundo"},
{ "021405","O evento Entradas de Página (#/s) foi encerrado."},
{ "021406","Sistema"},
{ "021407","Entradas de Página (número/segundo) (Sistema IBM AIX)"},

{ "021501","Saídas de Página (#/s)"},
{ "021502","saída de página por segundo"},
{ "021505","O evento Saídas de Página (#/s) foi encerrado."},
{ "021506","Sistema"},
{ "021507","Saídas de Página (número/segundo) (Sistema IBM AIX)"},

{ "021601","Páginas de Entrada Paginadas (#/s)"},
{ "021602","páginas de entrada paginadas por segundo"},
{ "021605","O evento Páginas de Entrada Paginadas (#/s) foi encerrado."},
{ "021606","Sistema"},
{ "021607","Páginas de Entrada Paginadas (número/segundo) (Sistema AIX)"},

{ "021701","Páginas de Saída Paginadas (#/s)"},
{ "021702","páginas de saída paginadas por segundo"},
{ "021705","O evento Páginas de Saída Paginadas (#/s) foi encerrado."},
{ "021706","Sistema"},
{ "021707","Página de Saída Paginadas (número/segundo) (Sistema IBM AIX)"},

{ "030001","Memória Livre (KB)"},
{ "030002","tamanho da free list (Kbytes)"},
{ "030005","O evento Memória Livre (KB) foi encerrado."},
{ "030006","Memória/Swap"},
{ "030007","Memória Livre (KB) (Memória IBM AIX/Swap)"},

{ "030101","Swap Disponível (KB)"},
{ "030102","espaço de swap disponível no momento (Kbytes)"},
{ "030105","O evento Swap Disponível (KB) foi encerrado."},
{ "030106","Memória/Swap"},
{ "030107","Swap Disponível (KB) (Memória IBM AIX/Swap)"},

{ "030201","Fila de Execução"},
{ "030202","número de processos executáveis"},
{ "030205","O evento Fila de Execução foi encerrado."},
{ "030206","Memória/Swap"},
{ "030207","Fila de Execução (Memória IBM AIX/Swap)"},

{ "030301","Aguardando"},
{ "030302","jobs aguardando E/S"},
{ "030305","O evento Aguardando foi encerrado."},
{ "030306","Memória/Swap"},
{ "030307","Aguardando (Memória IBM AIX/Swap)"},

{ "030401","Fila de Swap"},
{ "030402","número de processos trocados"},
{ "030405","O evento Fila de Swap foi encerrado."},
{ "030406","Memória/Swap"},
{ "030407","Fila de Swap (Memória IBM AIX/Swap)"},

{ "040001","Leituras (núm./segundo)"},
{ "040002","leituras por segundo"},
{ "040005","O evento Leituras (núm./segundo) foi encerrado."},
{ "040006","E/S"},
{ "040007","Leituras (número/seg) (E/S IBM AIX)"},

{ "040101","Gravações (núm./segundo)"},
{ "040102","gravações por segundo"},
{ "040105","O evento Gravações (núm./segundo) foi encerrado."},
{ "040106","E/S"},
{ "040107","Gravações (número/seg) (E/S IBM AIX)"},

{ "050101","Usado (KB)"},
{ "050102","O espaço alocado para arquivos existentes (em kbytes)."},
{ "050105","O evento Usado (KB) foi encerrado."},
{ "050106","Sistema de Arquivos"},
{ "050107","Usado (KB) (Sistema de Arquivos IBM AIX)"},

{ "050201","Disponível (KB)"},
{ "050202","O espaço disponível para a criação de novos arquivos por parte de usuários sem privilégios (em kbytes)."},
{ "050205","O evento Disponível (KB) foi encerrado."},
{ "050206","Sistema de Arquivos"},
{ "050207","Disponível (KB) (Sistema de Arquivos IBM AIX)"},

{ "050301","Utilizado (%)"},
{ "050302","O percentual de espaço disponível que está alocado para todos os arquivos do sistema."},
{ "050305","O evento Utilizado (%) foi encerrado."},
{ "050306","Sistema de Arquivos"},
{ "050307","Utilizado (%) (Sistema de Arquivos IBM AIX)"},


{ "060001","Pacotes de Entrada (núm./segundo)"},
{ "060002","número de pacotes recebidos por segundo"},
{ "060005","O evento Pacotes de Entrada (núm./segundo) foi encerrado."},
{ "060006","Rede"},
{ "060007","Pacotes de Entrada (número/segundo) (Rede IBM AIX)"},

{ "060101","Pacotes de Saída (núm./segundo)"},
{ "060102","número de pacotes enviados por segundo."},
{ "060105","O evento Pacotes de Saída (núm./segundo) foi encerrado."},
{ "060106","Rede"},
{ "060107","Pacotes de Saída (número/segundo) (Rede IBM AIX)"},

{ "060201","Erros de Entrada (núm./segundo)"},
{ "060202","número de erros de entrada por segundo."},
{ "060205","O evento Erros de Entrada (núm./segundo) foi encerrado."},
{ "060206","Rede"},
{ "060207","Erros de Entrada (número/segundo) (Rede IBM AIX)"},

{ "060301","Erros de Saída (núm./segundo)"},
{ "060302","número de erros de saída por segundo."},
{ "060305","O evento Erros de Saída (núm./segundo) foi encerrado."},
{ "060306","Rede"},
{ "060307","Erros de Saída (número/segundo) (Rede IBM AIX)"},

{ "060401","Colisões (núm./segundo)"},
{ "060402","número de colisões por segundo."},
{ "060405","O evento Colisões (núm./segundo) foi encerrado."},
{ "060406","Rede"},
{ "060407","Colisões (número/segundo) (Rede IBM AIX)"},


// OS Process Metrics
{ "070501", "Tempo do Usuário (%)"},
{ "070502", "tempo de cpu em nível de usuário"},
{ "070505", "O evento Tempo do Usuário (%) foi encerrado."},
{ "070506", "Processo"},
{ "070507", "Tempo de Usuário (%) (Processo IBM AIX)"},

{ "070601", "Tempo do Sistema (%)"},
{ "070602", "tempo de cpu para chamadas do sistema"},
{ "070605", "O evento Tempo do Sistema (%) foi encerrado."},
{ "070606", "Processo"},
{ "070607", "Tempo do Sistema (%) (Processo IBM AIX)"},

{ "070801", "Tamanho Virtual (KB)"},
{ "070802", "tamanho virtual em kilobytes"},
{ "070805", "O evento Tamanho Virtual (KB) foi encerrado."},
{ "070806", "Processo"},
{ "070807", "Tamanho Virtual (KB) (Processo IBM AIX)"},

    };
}
