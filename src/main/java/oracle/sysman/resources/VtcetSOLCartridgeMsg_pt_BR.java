/*
 * Supplies Brazilian Portuguese text for Solaris host monitoring. It maps numeric string keys to
 * labels, descriptions, "event ended" messages and category names for CPU, paging, memory and
 * swap, disk I/O, file system, network and process metrics, plus a few general labels such as
 * thresholds and instance names. ResourceBundle.getBundle picks this class by its _pt_BR suffix
 * when that locale is requested. It then serves lookups through the inherited ListResourceBundle
 * machinery, which reads getContents. The only state is the static contents table, which every
 * instance shares; keys absent here fall through to the parent bundle chain that getBundle links
 * up.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply key/value pairs through
 * getContents. Key enumeration, lookup and parent fallback all come from the superclass. The class
 * adds no fields or methods of its own beyond the contents table and its getter.
 */
public class VtcetSOLCartridgeMsg_pt_BR
       extends ListResourceBundle
       implements VtcetSOLCartridgeMsgID
{
    /**
     * ListResourceBundle calls this lazily on the first lookup, not at construction. It walks
     * every row, taking index 0 as the String key and index 1 as the value, and puts them into an
     * internal hash map that answers all later getString and getObject calls. A null key or value
     * in any row would make that load throw a NullPointerException. A repeated key would keep only
     * the row that comes later in the array.
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself rather than a copy. Every bundle instance therefore
        // reads the same row objects. What a lookup returns depends on the table's state when the
        // first lookup loads it into the bundle's map.
        return contents;
    }
    /**
     * Each row is a {key, value} pair of Strings, and the Unicode escapes are turned into the real
     * accented characters at compile time. Six-digit keys follow a fixed pattern: the first two
     * digits give the metric area (01 CPU, 02 system, 03 memory/swap, 04 I/O, 05 file system, 06
     * network, 07 process, 08 I/O response, 09 overall CPU). The middle two digits pick the
     * metric. The last two give the role: 01 short name, 02 description, 05 "event ended" message,
     * 06 category, and 07 name with category. For example, "020107" yields "Gravações de E/S do
     * Bloco (número/segundo) (Sistema Solaris)". Keys are matched as exact strings, so the leading
     * zero matters: "20107" would find nothing. The eight-digit 1000xxxx keys hold shared labels,
     * and "10000004" and "10000005" carry {0}, {1} and {2} slots in MessageFormat pattern syntax.
     */
    static final Object[][] contents = {

        { "10000000" , "Solaris" },
        { "10000008" , "Inst\u00e2ncia(s)" },
        { "10000001" , "Limite de Advert\u00eancias" },
        { "10000002" , "Limite Cr\u00edtico" },
        { "10000003" , "N\u00famero de Ocorr\u00eancias" },
        { "10000004" , "{0}: O valor atual de {1} \u00e9 {2}." },
        { "10000005" , "{0}: O valor atual de {1} \u00e9 {2}." },

        { "10000100" , "" },

        { "10000101" , "CPU(s) do Sistema Host " },
        { "10000102" , "CPU(s) do Sistema Host " },



        { "10000103" , "Sistema" },


        { "10000104" , "Nome(s) do Dispositivo de Disco" },

        { "10000105" , "Nome(s) do(s) Sistema(s) de Arquivos" },

        { "10000106" , "Nome(s) do(s) Dispositivo(s) de Rede" },

        { "10000107" , "Processo(s)" },

        { "10000108" , "Host" },
        { "10000109" , "Host" },

        { "010001" , "Usu\u00e1rio (%)" },
        { "010002" , "tempo de execu\u00e7\u00e3o no modo usu\u00e1rio." },
        { "010005" , "O evento Usu\u00e1rio (%) foi encerrado." },
        { "010006" , "Utiliza\u00e7\u00e3o da CPU" },
        { "010007" , "Usu\u00e1rio (%) (Utiliza\u00e7\u00e3o da CPU Solaris)" },

        { "010101" , "Sistema (%)" },
        { "010102" , "tempo em execu\u00e7\u00e3o no modo sistema." },
        { "010105" , "O evento Sistema (%) foi encerrado." },
        { "010106" , "Utiliza\u00e7\u00e3o da CPU" },
        { "010107" , "Sistema (%) (Utiliza\u00e7\u00e3o da CPU Solaris)" },

        { "010201" , "Inativo (%)" },
        { "010202" , "tempo inativo com espera de processo por bloco de E/S." },
        { "010205" , "O evento Inativo (%) foi encerrado." },
        { "010206" , "Utiliza\u00e7\u00e3o da CPU" },
        { "010207" , "Inativo (%) (Utiliza\u00e7\u00e3o da CPU Solaris)" },

        { "010301" , "Espera (%)" },
        { "010302" , "tempo de espera." },
        { "010305" , "O evento Espera (%) foi encerrado." },
        { "010306" , "Utiliza\u00e7\u00e3o da CPU" },
        { "010307" , "Espera (%) (Utiliza\u00e7\u00e3o da CPU Solaris)" },

        { "020001" , "Leituras de E/S do Bloco (#/s)" },
        { "020002" , "leituras de bloco f\u00edsico por segundo." },
        { "020005" , "O evento Leituras de E/S do Bloco (#/s) foi encerrado." },
        { "020006" , "Sistema" },
        { "020007" , "Leituras de E/S do Bloco (n\u00famero/segundo) (Sistema Solaris)" },

        { "020101" , "Grava\u00e7\u00f5es de E/S do Bloco (#/s)" },
        { "020102" , "grava\u00e7\u00f5es de bloco f\u00edsico por segundo." },
        { "020105" , "O evento Grava\u00e7\u00f5es de E/S do Bloco (#/s) foi encerrado." },
        { "020106" , "Sistema" },
        { "020107" , "Grava\u00e7\u00f5es de E/S do Bloco (n\u00famero/segundo) (Sistema Solaris)" },

        { "020201" , "Leituras de E/S L\u00f3gica (#/s)" },
        { "020202" , "leituras de bloco l\u00f3gico por segundo." },
        { "020205" , "O evento Leituras de E/S L\u00f3gica (#/s) foi encerrado." },
        { "020206" , "Sistema" },
        { "020207" , "Leituras de E/S L\u00f3gica (n\u00famero/segundo) (Sistema Solaris)" },

        { "020301" , "Grava\u00e7\u00f5es de E/S L\u00f3gica (#/s)" },
        { "020302" , "grava\u00e7\u00f5es de bloco l\u00f3gico por segundo." },
        { "020305" , "O evento Grava\u00e7\u00f5es de E/S L\u00f3gica (#/s) foi encerrado." },
        { "020306" , "Sistema" },
        { "020307" , "Grava\u00e7\u00f5es de E/S L\u00f3gica (n\u00famero/segundo) (Sistema Solaris)" },

        { "020401" , "Leituras de E/S F\u00edsica (n\u00famero/segundo)" },
        { "020402" , "leituras brutas de E/S por segundo." },
        { "020405" , "O evento Leituras de E/S F\u00edsica (n\u00famero/segundo) foi encerrado." },
        { "020406" , "Sistema" },
        { "020407" , "Leituras de E/S F\u00edsica (n\u00famero/segundo) (Sistema Solaris)" },

        { "020501" , "Grava\u00e7\u00f5es de E/S F\u00edsica (n\u00famero/segundo)" },
        { "020502" , "grava\u00e7\u00f5es brutas de E/S por segundo." },
        { "020505" , "O evento Grava\u00e7\u00f5es de E/S F\u00edsica (n\u00famero/segundo) foi encerrado." },
        { "020506" , "Sistema" },
        { "020507" , "Grava\u00e7\u00f5es de E/S F\u00edsica (n\u00famero/segundo) (Sistema Solaris)" },

        { "020601" , "Interrup\u00e7\u00f5es do Sistema (n\u00fam./segundo)" },
        { "020602" , "interrup\u00e7\u00f5es de dispositivo por segundo." },
        { "020605" , "O evento Interrup\u00e7\u00f5es do Sistema (n\u00fam./segundo) foi encerrado." },
        { "020606" , "Sistema" },
        { "020607" , "Interrup\u00e7\u00f5es do Sistema (n\u00famero/segundo) (Sistema Solaris)" },

        { "020701" , "Chamadas do Sistema (n\u00fam./segundo)" },
        { "020702" , "Chamadas por sistema por segundo." },
        { "020705" , "O evento Chamadas do Sistema (n\u00fam./segundo) foi encerrado." },
        { "020706" , "Sistema" },
        { "020707" , "Chamadas do Sistema (n\u00famero/segundo) (Sistema Solaris)" },

        { "021001" , "Bifurca\u00e7\u00f5es de Chamada do Sistema (n\u00famero/segundo)" },
        { "021002" , "bifurca\u00e7\u00f5es de chamada do sistema por segundo." },
        { "021005" , "O evento Bifurca\u00e7\u00f5es de Chamada do Sistema (n\u00famero/segundo) foi encerrado." },
        { "021006" , "Sistema" },
        { "021007" , "Bifurca\u00e7\u00f5es de Chamada do Sistema (n\u00famero/segundo) (Sistema Solaris)" },

        { "021101" , "Bifurca\u00e7\u00f5es v de Chamada do Sistema (n\u00famero/segundo)" },
        { "021102" , "bifurca\u00e7\u00f5es v de chamada do sistema por segundo." },
        { "021105" , "O evento Bifurca\u00e7\u00f5es v de Chamada do Sistema (n\u00famero/segundo) foi encerrado." },
        { "021106" , "Sistema" },
        { "021107" , "Bifurca\u00e7\u00f5es v de Chamada do Sistema (n\u00famero/segundo) (Sistema Solaris)" },

        { "021501" , "Entradas de P\u00e1gina (#/s)" },
        { "021502" , "entradas de p\u00e1ginas por segundo." },
        { "021505" , "O evento Entradas de P\u00e1gina (#/s) foi encerrado." },
        { "021506" , "Sistema" },
        { "021507" , "Entradas de P\u00e1gina (n\u00famero/segundo) (Sistema Solaris)" },

        { "021601" , "Sa\u00eddas de P\u00e1gina (#/s)" },
        { "021602" , "sa\u00eddas de p\u00e1gina por segundo." },
        { "021605" , "O evento Sa\u00eddas de P\u00e1gina (#/s) foi encerrado." },
        { "021606" , "Sistema" },
        { "021607" , "Sa\u00eddas de P\u00e1gina (n\u00famero/segundo) (Sistema Solaris)" },

        { "021701" , "P\u00e1ginas de Entrada Paginadas (#/s)" },
        { "021702" , "p\u00e1ginas de entrada paginadas por segundo." },
        { "021705" , "O evento P\u00e1ginas de Entrada Paginadas (#/s) foi encerrado." },
        { "021706" , "Sistema" },
        { "021707" , "P\u00e1ginas de Entrada Paginadas (n\u00famero/segundo) (Sistema Solaris)" },

        { "021801" , "P\u00e1ginas de Sa\u00edda Paginadas (#/s)" },
        { "021802" , "p\u00e1ginas de sa\u00edda paginadas por segundo." },
        { "021805" , "O evento P\u00e1ginas de Sa\u00edda Paginadas (#/s) foi encerrado." },
        { "021806" , "Sistema" },
        { "021807" , "P\u00e1ginas de Sa\u00edda Paginadas (n\u00famero/segundo) (Sistema Solaris)" },

        { "021901" , "Falhas HAT" },
        { "021902" , "n\u00famero de falhas de p\u00e1gina secund\u00e1rias via hat_fault() por segundo." },
        { "021905" , "O evento Falhas HAT foi encerrado." },
        { "021906" , "Sistema" },
        { "021907" , "Falhas HAT (Sistema Solaris)" },

        { "022001" , "Falhas AS" },
        { "022002" , "n\u00famero de falhas de p\u00e1ginas secund\u00e1rias via as_fault() por segundo." },
        { "022005" , "O evento Falhas AS foi encerrado." },
        { "022006" , "Sistema" },
        { "022007" , "Falhas AS (Sistema Solaris)" },

        { "022101" , "Falhas Principais" },
        { "022102" , "n\u00famero de falhas de p\u00e1gina principais por segundo." },
        { "022105" , "O evento Falhas Principais foi encerrado." },
        { "022106" , "Sistema" },
        { "022107" , "Falhas Principais (Sistema Solaris)" },

        { "022201" , "Falhas COW" },
        { "022202" , "n\u00famero de falhas de c\u00f3pia na grava\u00e7\u00e3o por segundo." },
        { "022205" , "O evento Falhas COW foi encerrado." },
        { "022206" , "Sistema" },
        { "022207" , "Falhas COW (Sistema Solaris)" },

        { "022301" , "Falhas de Prote\u00e7\u00e3o" },
        { "022302" , "n\u00famero de falhas de prote\u00e7\u00e3o por segundo." },
        { "022305" , "O evento Falhas de Prote\u00e7\u00e3o foi encerrado." },
        { "022306" , "Sistema" },
        { "022307" , "Falhas de Prote\u00e7\u00e3o (Sistema Solaris)" },

        { "030001" , "Mem\u00f3ria Livre (KB)" },
        { "030002" , "tamanho da free list (Kbytes)." },
        { "030005" , "O evento Mem\u00f3ria Livre (KB) foi encerrado." },
        { "030006" , "Mem\u00f3ria/Swap" },
        { "030007" , "Mem\u00f3ria Livre (KB) (Mem\u00f3ria/Swap Solaris)" },

        { "030101" , "Swap Dispon\u00edvel (KB)" },
        { "030102" , "espa\u00e7o dispon\u00edvel no momento (Kbytes)." },
        { "030105" , "O evento Swap Dispon\u00edvel (KB) foi encerrado." },
        { "030106" , "Mem\u00f3ria/Swap" },
        { "030107" , "Swap Dispon\u00edvel (KB) (Mem\u00f3ria/Swap Solaris)" },

        { "030201" , "Fila de Execu\u00e7\u00e3o" },
        { "030202" , "n\u00famero de processos execut\u00e1veis." },
        { "030205" , "O evento Fila de Execu\u00e7\u00e3o foi encerrado." },
        { "030206" , "Mem\u00f3ria/Swap" },
        { "030207" , "Fila de Execu\u00e7\u00e3o (Mem\u00f3ria/Swap Solaris)" },

        { "030301" , "Aguardando" },
        { "030302" , "jobs aguardando por E/S." },
        { "030305" , "O evento Aguardando foi encerrado." },
        { "030306" , "Mem\u00f3ria/Swap" },
        { "030307" , "Aguardando (Mem\u00f3ria/Swap Solaris)" },

        { "030401" , "Fila de Swap" },
        { "030402" , "n\u00famero de processos trocados." },
        { "030405" , "O evento Fila de Swap foi encerrado." },
        { "030406" , "Mem\u00f3ria/Swap" },
        { "030407" , "Fila de Swap (Mem\u00f3ria/Swap Solaris)" },

        { "030501" , "Mem\u00f3ria Livre (%)" },
        { "030502" , "Mem\u00f3ria f\u00edsica livre, em percentual." },
        { "030505" , "O evento Mem\u00f3ria Livre (%) foi encerrado." },
        { "030506" , "Mem\u00f3ria/Swap" },
        { "030507" , "Mem\u00f3ria Livre (%) (Mem\u00f3ria/Swap Solaris)" },

        { "040001" , "Leituras (n\u00fam./segundo)" },
        { "040002" , "leituras por segundo" },
        { "040005" , "O evento Leituras (n\u00fam./segundo) foi encerrado." },
        { "040006" , "E/S" },
        { "040007" , "Leituras (n\u00famero/seg) (E/S Solaris)" },

        { "040101" , "Grava\u00e7\u00f5es (n\u00fam./segundo)" },
        { "040102" , "grava\u00e7\u00f5es por segundo." },
        { "040105" , "O evento Grava\u00e7\u00f5es (n\u00fam./segundo) foi encerrado." },
        { "040106" , "E/S" },
        { "040107" , "Grava\u00e7\u00f5es (n\u00famero/seg) (E/S Solaris)" },

        { "040201" , "Throughput de Leitura" },
        { "040202" , "kilobytes lidos por segundo" },
        { "040205" , "O evento Throughput de Leitura foi encerrado." },
        { "040206" , "E/S" },
        { "040207" , "Throughput de Leitura (E/S Solaris)" },

        { "040301" , "Throughput de Grava\u00e7\u00e3o" },
        { "040302" , "kilobytes gravados por segundo." },
        { "040305" , "O evento Throughput de Grava\u00e7\u00e3o foi encerrado." },
        { "040306" , "E/S" },
        { "040307" , "Throughput de Grava\u00e7\u00e3o (E/S Solaris)" },

        { "040401" , "Tempo M\u00e9dio de Servi\u00e7o (ms)" },
        { "040402" , "tempo m\u00e9dio de servi\u00e7o, em milissegundos" },
        { "040405" , "O evento Tempo M\u00e9dio de Servi\u00e7o (ms) foi encerrado." },
        { "040406" , "E/S" },
        { "040407" , "Tempo M\u00e9dio de Servi\u00e7o (ms) (E/S Solaris)" },

        { "050101" , "Usado (KB)" },
        { "050102" , "O espa\u00e7o alocado para arquivos existentes (em kbytes)." },
        { "050105" , "O evento Usado (KB) foi encerrado." },
        { "050106" , "Sistema de Arquivos" },
        { "050107" , "Usado (KB) (Sistema de Arquivos Solaris)" },

        { "050201" , "Dispon\u00edvel (KB)" },
        { "050202" ,
                "O espa\u00e7o dispon\u00edvel para a cria\u00e7\u00e3o de novos arquivos por parte de usu\u00e1rios sem privil\u00e9gios (em kbytes)." },
        { "050205" , "O evento Dispon\u00edvel (KB) foi encerrado." },
        { "050206" , "Sistema de Arquivos" },
        { "050207" , "Dispon\u00edvel (KB) (Sistema de Arquivos Solaris)" },

        { "050301" , "Utilizado (%)" },
        { "050302" ,
                "O percentual de espa\u00e7o dispon\u00edvel que est\u00e1 alocado para todos os arquivos do sistema." },
        { "050305" , "O evento Utilizado (%) foi encerrado." },
        { "050306" , "Sistema de Arquivos" },
        { "050307" , "Utilizado (%) (Sistema de Arquivos Solaris)" },

        { "060001" , "Pacotes de Entrada (n\u00fam./segundo)" },
        { "060002" , "n\u00fam. pacotes recebidos por segundo." },
        { "060005" , "O evento Pacotes de Entrada (n\u00fam./segundo) foi encerrado." },
        { "060006" , "Rede" },
        { "060007" , "Pacotes de Entrada (n\u00famero/segundo) (Rede Solaris)" },

        { "060101" , "Pacotes de Sa\u00edda (n\u00fam./segundo)" },
        { "060102" , "n\u00fam. pacotes enviados por segundo." },
        { "060105" , "O evento Pacotes de Sa\u00edda (n\u00fam./segundo) foi encerrado." },
        { "060106" , "Rede" },
        { "060107" , "Pacotes de Sa\u00edda (n\u00famero/segundo) (Rede Solaris)" },

        { "060201" , "Erros de Entrada (n\u00fam./segundo)" },
        { "060202" , "n\u00fam. erros de entrada por segundo." },
        { "060205" , "O evento Erros de Entrada (n\u00fam./segundo) foi encerrado." },
        { "060206" , "Rede" },
        { "060207" , "Erros de Entrada (n\u00famero/segundo) (Rede Solaris)" },

        { "060301" , "Erros de Sa\u00edda (n\u00fam./segundo)" },
        { "060302" , "n\u00fam. de erros de sa\u00edda por segundo." },
        { "060305" , "O evento Erros de Sa\u00edda (n\u00fam./segundo) foi encerrado." },
        { "060306" , "Rede" },
        { "060307" , "Erros de Sa\u00edda (n\u00famero/segundo) (Rede Solaris)" },

        { "060401" , "Colis\u00f5es (n\u00fam./segundo)" },
        { "060402" , "n\u00fam. colis\u00f5es por segundo." },
        { "060405" , "O evento Colis\u00f5es (n\u00fam./segundo) foi encerrado." },
        { "060406" , "Rede" },
        { "060407" , "Colis\u00f5es (n\u00famero/segundo) (Rede Solaris)" },

        { "070401" , "Threads" },
        { "070402" , "O n\u00famero de lwps do processo." },
        { "070405" , "O evento Threads foi encerrado." },
        { "070406" , "Processo" },
        { "070407" , "Threads (Processo Solaris)" },

        { "070501" , "Tempo do Usu\u00e1rio (%)" },
        { "070502" , "tempo de cpu no n\u00edvel do usu\u00e1rio, em percentual." },
        { "070505" , "O evento Tempo do Usu\u00e1rio (%) foi encerrado." },
        { "070506" , "Processo" },
        { "070507" , "Tempo do Usu\u00e1rio (%) (Processo Solaris)" },

        { "070601" , "Tempo do Sistema (%)" },
        { "070602" , "tempo de cpu em chamadas do sistema, em percentual." },
        { "070605" , "O evento Tempo do Sistema (%) foi encerrado." },
        { "070606" , "Processo" },
        { "070607" , "Tempo do Sistema (%) (Processo Solaris)" },

        { "070801" , "Tamanho Virtual (KB)" },
        { "070802" , "O tamanho total do processo em mem\u00f3ria virtual, em kilobytes." },
        { "070805" , "O evento Tamanho Virtual (KB) foi encerrado." },
        { "070806" , "Processo" },
        { "070807" , "Tamanho Virtual (KB) (Processo Solaris)" },

        { "070901" , "Tamanho Residente (KB)" },
        { "070902" , "O tamanho do conjunto residente do processo, em kilobytes." },
        { "070905" , "O evento Tamanho Residente (KB) foi encerrado." },
        { "070906" , "Processo" },
        { "070907" , "Tamanho Residente (KB) (Processo Solaris)" },

        { "071001" , "Percentual de Mem\u00f3ria Usada" },
        { "071002" ,
                "A rela\u00e7\u00e3o entre o tamanho do conjunto residente do processo e a mem\u00f3ria f\u00edsica da m\u00e1quina, expressa como um percentual." },
        { "071005" , "O evento Percentual de Mem\u00f3ria Usada foi encerrado." },
        { "071006" , "Processo" },
        { "071007" , "Percentual de Mem\u00f3ria Usado (Processo Solaris)" },

        { "080301" , "Tempo M\u00e9dio de Resposta (ms)" },
        { "080302" , "O tempo m\u00e9dio de resposta em todos os discos, em milissegundos." },
        { "080305" , "O evento Tempo M\u00e9dio de Resposta (ms) foi encerrado." },
        { "080306" , "E/S" },
        { "080307" , "Tempo M\u00e9dio de Resposta (ms) (E/S Solaris)" },


        { "090401" , "Utiliza\u00e7\u00e3o da CPU (%)" },
        { "090402" , "Utiliza\u00e7\u00e3o da CPU (Uma m\u00e9dia calculada entre todos os processadores existentes em diversos sistemas de processadores)." },
        { "090405" , "O evento Utiliza\u00e7\u00e3o da CPU (%) foi encerrado." },
        { "090406" , "Utiliza\u00e7\u00e3o da CPU" },
        { "090407" , "Utiliza\u00e7\u00e3o da CPU (%) (Utiliza\u00e7\u00e3o da CPU Solaris)" },

    };

}
