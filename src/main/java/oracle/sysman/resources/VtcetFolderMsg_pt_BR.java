/*
 * Maps string keys for folder labels to Brazilian Portuguese display names, served by
 * ResourceBundle for the pt_BR locale through ListResourceBundle. All keys share one prefix. Some
 * keys extend another by a suffix, such as the perf key and its _application, _instance,
 * _transaction and _wait forms, or a platform key and the same key plus _C and two digits. Nothing
 * in this class ties such keys together; any grouping rests only on how the keys are spelled.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only the key table is defined here; getString, getKeys and parent-bundle fallback all come from
 * ListResourceBundle.
 */
public class VtcetFolderMsg_pt_BR extends ListResourceBundle implements VtcetFolderMsgID
{
	/**
	 * Returns the shared static array rather than a copy. ListResourceBundle loads it into its own
	 * map on the first lookup, and every key and value must be non-null for that load to succeed.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys are matched exactly and case-sensitively, so a _C01 key and a _c01 key would be
	 * different entries. The _C numbers skip some values; under one platform prefix, C07 and C08
	 * are absent. A lookup for any key not listed goes up the parent bundle chain, and getString
	 * throws MissingResourceException if no bundle holds it. Several display names repeat under
	 * different keys because each folder key needs its own row. The backslash-u escapes become
	 * single accented characters at compile time.
	 */
	static final Object[][] contents =
	{

		{"folder_oracle_additional",                       "Adicional"},
		{"folder_oracle_node_common",                      "Comum"},
		{"folder_oracle_audit",                            "Auditoria"},
		{"folder_oracle_fault",                            "Falha"},
		{"folder_oracle_perf",                             "Desempenho"},
		{"folder_oracle_resource",                         "Recurso"},
		{"folder_oracle_space",                            "Espa\u00e7o"},
		{"folder_oracle_special",                          "Especializado"},
		{"folder_oracle_perf_application",                 "Atividade de Aplica\u00e7\u00e3o"},
		{"folder_oracle_perf_instance",                    "Atividade de Inst\u00e2ncia"},
		{"folder_oracle_perf_transaction",                 "Atividade de Transa\u00e7\u00e3o"},
		{"folder_oracle_perf_wait",                        "Atividade de Espera"},
		{"folder_oracle_special_aq",                       "Enfileiramento Avan\u00e7ado"},
		{"folder_oracle_special_mts",                      "Servidor Compartilhado"},
		{"folder_oracle_special_ops",                      "Banco de Dados de Cluster"},
		{"folder_oracle_special_standby",                  "Data Guard"},
		{"folder_oracle_slr",                              "N\u00edveis de Servi\u00e7o"},
		{"folder_oracle_back_compatible_event",            "Testes Para v8.1.6 E Agentes Anteriores"},
		{"folder_oracle_back_compatible_job",              "Tarefas Para v8.1.6 E Agentes Anteriores"},
		{"folder_oracle_AIX_C01",                          "Utiliza\u00e7\u00e3o da CPU"},
		{"folder_oracle_AIX_C02",                          "Sistema"},
		{"folder_oracle_AIX_C03",                          "Mem\u00f3ria/Swap"},
		{"folder_oracle_AIX_C04",                          "E/S"},
		{"folder_oracle_AIX_C05",                          "Sistema de Arquivos"},
		{"folder_oracle_AIX_C06",                          "Rede"},
		{"folder_oracle_AIX_C07",                          "Processo"},
		{"folder_oracle_AIX",                              "IBM AIX"},
		{"folder_oracle_DEC_C05",                          "Sistema de Arquivos"},
		{"folder_oracle_DEC_C07",                          "Processo"},
		{"folder_oracle_DEC",                              "Tru64"},
		{"folder_oracle_HPUX_C00",                         "Utiliza\u00e7\u00e3o da CPU"},
		{"folder_oracle_HPUX_C01",                         "Mem\u00f3ria Virtual"},
		{"folder_oracle_HPUX_C02",                         "Sistema de Arquivos"},
		{"folder_oracle_HPUX_C03",                         "Sistema"},
		{"folder_oracle_HPUX_C04",                         "Mem\u00f3ria"},
		{"folder_oracle_HPUX_C05",                         "Processo"},
		{"folder_oracle_HPUX_C06",                         "E/S"},
		{"folder_oracle_HPUX_C09",                         "IPC"},
		{"folder_oracle_HPUX_C10",                         "Threads"},
		{"folder_oracle_HPUX",                             "HP-UX"},
		{"folder_oracle_NT_OS_C00",                        "Sistema"},
		{"folder_oracle_NT_OS_C01",                        "Processador"},
		{"folder_oracle_NT_OS_C02",                        "Mem\u00f3ria"},
		{"folder_oracle_NT_OS_C03",                        "Cache"},
		{"folder_oracle_NT_OS_C04",                        "Disco F\u00edsico"},
		{"folder_oracle_NT_OS_C05",                        "Disco L\u00f3gico"},
		{"folder_oracle_NT_OS_C06",                        "Processo"},
		{"folder_oracle_NT_OS_C08",                        "Objetos"},
		{"folder_oracle_NT_OS_C09",                        "Arquivo de Pagina\u00e7\u00e3o"},
		{"folder_oracle_NT_OS_C10",                        "Interface de Rede"},
		{"folder_oracle_NT_OS",                            "Windows NT"},

		{"folder_oracle_SOL_C01",                          "Utiliza\u00e7\u00e3o da CPU"},
      {"folder_oracle_SOL_C02",                          "Sistema"},
		{"folder_oracle_SOL_C03",                          "Mem\u00f3ria/Swap"},
      {"folder_oracle_SOL_C04",                          "E/S"},
      {"folder_oracle_SOL_C05",                          "Sistema de Arquivos"},
      {"folder_oracle_SOL_C06",                          "Rede"},
      {"folder_oracle_SOL_C07",                          "Processo"},
		{"folder_oracle_SOL",                              "Solaris"}
	};
}
