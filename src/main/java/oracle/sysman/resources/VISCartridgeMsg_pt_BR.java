/*
 * Supplies the Brazilian Portuguese texts for SAP monitoring events as a ListResourceBundle, so
 * ResourceBundle.getBundle picks this class for the pt_BR locale by its name suffix. Keys without
 * a matching entry here fall back to the parent bundle. The message texts are MessageFormat
 * patterns whose {0}, {1} and {2} are filled by the caller.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VISCartridgeMsg_pt_BR extends ListResourceBundle implements VISCartridgeMsgID
{
    /**
     * Each row pairs a String key with its translated text. The rows are filled once, in the
     * static block, before any lookup.
     */
    static final Object[][] contents;
    
    /**
     * ListResourceBundle calls this on the first lookup and copies the rows into its own map.
     * Because the returned array is the shared static one, a caller that changes it changes the
     * source of every later load. A null key or value makes that load throw a
     * NullPointerException, and a non-String key makes it throw a ClassCastException.
     */
    public Object[][] getContents() {
        return VISCartridgeMsg_pt_BR.contents;
    }
    
    static {
        // Keys are digit strings, and order does not matter because lookup goes by key. Six-digit
        // keys come in runs of seven that share their first four digits. Some texts repeat under
        // different keys. In the warning texts {0} is never used, so for example
        // MessageFormat.format(getString("081403"), a, "X", "85") ends with "para X é (são) 85."
        // and ignores a.
        contents = new Object[][] { { "10000000", "SAP" }, { "10000008", "Inst\u00e2ncia(s)" }, { "10000001", "Limite de Advert\u00eancias" }, { "10000002", "Limite Cr\u00edtico" }, { "10000003", "N\u00famero de Ocorr\u00eancias" }, { "10000004", "Advert\u00eancia de que o teste de evento {0} foi disparado." }, { "10000005", "Alerta de que o teste de evento {0} foi disparado." }, { "10000006", "O teste de evento {0} foi limpo." }, { "10000007", "O teste de evento {0} falhou." }, { "10000108", "Nome da Inst\u00e2ncia da Aplica\u00e7\u00e3o" }, { "10000110", "Nome do Buffer" }, { "10000111", "Nome da Inst\u00e2ncia da Aplica\u00e7\u00e3o" }, { "081401", "Mem\u00f3ria Estendida Usada (%)" }, { "081402", "Percentual da mem\u00f3ria estendida usada." }, { "081403", "O Evento (%) Mem\u00f3ria Estendida Usada disparou uma Advert\u00eancia. O(s) valor(es) atual(is) para {1} \u00e9 (s\u00e3o) {2}." }, { "081404", "O evento Mem\u00f3ria Estendida Usada (%) disparou um alerta Cr\u00edtico. O(s) valor(es) atual(is) de {1} \u00e9(s\u00e3o) {2}." }, { "081405", "Evento Mem\u00f3ria Estendida Usada (%) limpo." }, { "081406", "Dados da Mem\u00f3ria" }, { "081407", "Mem\u00f3ria Estendida Usada (%) (Dados de Mem\u00f3ria do SAP)" }, { "080901", "\u00c1rea de P\u00e1gina em Mem\u00f3ria Usada (%)" }, { "080902", "Percentual da \u00c1rea de P\u00e1gina em Mem\u00f3ria usada." }, { "080903", "O Evento \u00c1rea de P\u00e1gina em Mem\u00f3ria Usada (%) disparou uma Advert\u00eancia. O(s) valor(es) atual(is) para {1} \u00e9 (s\u00e3o) {2}." }, { "080904", "O evento \u00c1rea de P\u00e1gina em Mem\u00f3ria Usada (%) disparou um alerta Cr\u00edtico. O(s) valor(es) atual(is) de {1} \u00e9(s\u00e3o) {2}." }, { "080905", "Evento \u00c1rea de P\u00e1gina em Mem\u00f3ria Usada (%) limpo." }, { "080906", "Dados da Mem\u00f3ria" }, { "080907", "\u00c1rea de P\u00e1gina em Mem\u00f3ria Usada (%) (Dados de Mem\u00f3ria do SAP)" }, { "080401", "\u00c1rea de Rolagem Usada da Mem\u00f3ria(%)" }, { "080402", "Percentual da \u00c1rea de Rolagem usada da Mem\u00f3ria." }, { "080403", "O Evento \u00c1rea de Rolagem Usada da Mem\u00f3ria (%) disparou uma Advert\u00eancia. O(s) valor(es) atual(is) para {1} \u00e9 (s\u00e3o) {2}." }, { "080404", "O evento \u00c1rea de Rolagem Usada da Mem\u00f3ria (%) disparou um alerta Cr\u00edtico. O(s) valor(es) atual(is) de {1} \u00e9(s\u00e3o) {2}." }, { "080405", "Evento \u00c1rea de Rolagem Usada da Mem\u00f3ria (%) limpo." }, { "080406", "Dados da Mem\u00f3ria" }, { "080407", "\u00c1rea de Rolagem Usada da Mem\u00f3ria (%) (Dados de Mem\u00f3ria do SAP)" }, { "100201", "Qualidade do Buffer (%)" }, { "100202", "Rela\u00e7\u00e3o de Acertos de Buffer para buffers SAP." }, { "100203", "O Evento Qualidade do Buffer (%) disparou uma Advert\u00eancia. O(s) valor(es) atual(is) para {1} \u00e9 (s\u00e3o) {2}." }, { "100204", "O evento Qualidade do Buffer (%) disparou um alerta Cr\u00edtico. O(s) valor(es) atual(is) de {1} \u00e9(s\u00e3o) {2}." }, { "100205", "Evento Qualidade do Buffer (%) limpo." }, { "100206", "Dados do Buffer" }, { "100207", "Qualidade do Buffer (%) (Dados do Buffer SAP)" }, { "110101", "Tempo de Resposta do Processo de Trabalho (seg)" }, { "110102", "Tempo de resposta do processo de trabalho do di\u00e1logo em segundos." }, { "110103", "O Evento Tempo de Resposta do Processo de Trabalho (seg) disparou uma Advert\u00eancia. O(s) valor(es) atual(is) para {1} \u00e9 (s\u00e3o) {2}." }, { "110104", "O evento Tempo de Resposta do Processo de Trabalho (%) disparou um alerta Cr\u00edtico. O(s) valor(es) atual(is) de {1} \u00e9(s\u00e3o) {2}." }, { "110105", "Tempo de Resposta do Processo de Trabalho (seg) limpo." }, { "110106", "Dados do Tempo de Resposta" }, { "110107", "Tempo de Resposta do Processo de Trabalho (seg) (Dados de Tempo de Resposta SAP)" } };
    }
}
