/*
 * Holds Brazilian Portuguese text for numeric message keys covering filesystem and process
 * metrics. It is returned to ResourceBundle lookups for the pt_BR locale through
 * ListResourceBundle. A block of shared labels and messages comes first. It is followed by metric
 * groups whose keys share a prefix and differ in the last two digits, each with a name, a
 * description, a cleared-event text, a category and a title.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Every lookup method is inherited from ListResourceBundle; this subclass contributes only the key
 * table.
 */
public class VtcetDECCartridgeMsg_pt_BR extends ListResourceBundle implements VtcetDECCartridgeMsgID
{
	/**
	 * Gives ListResourceBundle the static array itself. The array is read into a map on the first
	 * lookup, and that map answers every later call.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys 10000100 to 10000104 and 10000106 map to empty strings. getString therefore returns an
	 * empty string for them instead of falling back to a parent bundle or throwing
	 * MissingResourceException. Keys 10000004 and 10000005 hold the same pattern, with {0}, {1}
	 * and {2} left literal for a caller to format. Leading zeros are part of keys such as 050101,
	 * so a lookup for 50101 finds nothing here. The comma after the last row is allowed by Java
	 * array initializer syntax.
	 */
	static final Object[][] contents =
	{
		/* ---------------------------- Cartridge      ------------------------- */
		{ "10000000",                           "Tru64"},
		{ "10000008", "Inst\u00e2ncia(s)"},
		{"10000001", "Limite de Advert\u00eancias" },
      {"10000002", "Limite Cr\u00edtico" },
      {"10000003", "N\u00famero de Ocorr\u00eancias"},
		{"10000004",                           "{0}: O valor atual de {1} \u00e9 {2}."},
		{"10000005",                          "{0}: O valor atual de {1} \u00e9 {2}."},
		/* ---------------------------- Common Labels  ------------------------- */
		{"10000100",                     ""},
		{"10000101",                           ""},
		{"10000102",                        ""},
		{"10000103",                           ""},
		{"10000104",                         ""},
		{"10000105",                     "Nome(s) do(s) Sistema(s) de Arquivos"},
		{"10000106",                         ""},
		{"10000107",                         "Processo(s)"},
		/* ---------------------- Filesystem Metrics      -------------------- */
		{"050101",               "Usado (KB)"},
		{"050102",   "O espa\u00e7o alocado para arquivos existentes (em kbytes)."},

		{"050105", "O evento Usado (KB) foi encerrado."},
		{"050106",                                "Sistema de Arquivos"},
		{"050107", "Usado (KB) (Sistema de Arquivos Tru64)"},

		{"050201",           "Dispon\u00edvel (KB)"},
		{"050202", "O espa\u00e7o dispon\u00edvel para a cria\u00e7\u00e3o de novos arquivos por parte de usu\u00e1rios sem privil\u00e9gios (em kbytes)."},

		{"050205", "O evento Dispon\u00edvel (KB) foi encerrado."},
		{"050206",                                "Sistema de Arquivos"},
		{"050207", "Dispon\u00edvel (KB) (Sistema de Arquivos Tru64)"},

		{"050301",            "Utilizado (%)"},
		{"050302", "O percentual de espa\u00e7o dispon\u00edvel que est\u00e1 alocado para todos os arquivos do sistema."},

		{"050305", "O evento Utilizado (%) foi encerrado."},
		{"050306",                                "Sistema de Arquivos"},
		{"050307", "Utilizado (%) (Sistema de Arquivos Tru64)"},

		/* ---------------------- Process Metrics         -------------------- */
		{"070401",                              "Threads"},
		{"070402",                  "O n\u00famero de lwps do processo."},

		{"070405",                "O evento Threads foi encerrado."},
		{"070406",                                "Processo"},
		{"070407", "Threads (Processo Tru64)"},

		{"070501",                        "Tempo do Usu\u00e1rio (%)"},
		{"070502",            "Tempo de cpu no n\u00edvel do usu\u00e1rio"},

		{"070505",          "O evento Tempo do Usu\u00e1rio (%) foi encerrado."},
		{"070506",                                "Processo"},
		{"070507", "Tempo do Usu\u00e1rio (%) (Processo Tru64)"},

		{"070601",                      "Tempo do Sistema (%)"},
		{"070602",          "Tempo de cpu para chamadas do sistema"},

		{"070605",        "O evento Tempo do Sistema (%) foi encerrado."},
		{"070606",                                "Processo"},
		{"070607", "Tempo do Sistema (%) (Processo Tru64)"},

		{"070801",                   "Tamanho Virtual (KB)"},
		{"070802",       "O tamanho total do processo em mem\u00f3ria virtual, em kilobytes."},

		{"070805",     "O evento Tamanho Virtual (KB) foi encerrado."},
		{"070806",                                "Processo"},
		{"070807", "Tamanho Virtual (KB) (Processo Tru64)"},

		{"070901",                    "Tamanho Residente (KB)"},
		{"070902",        "O tamanho residente definido para o en\u00e9simo processo, em kilobytes."},

		{"070905",      "O evento Tamanho Residente (KB) foi encerrado."},
		{"070906",                                "Processo"},
		{"070907", "Tamanho Residente (KB) (Processo Tru64)"},

		{"071001",                  "Percentual de Mem\u00f3ria Usada"},
		{"071002",      "A rela\u00e7\u00e3o entre o tamanho do conjunto residente do processo e a mem\u00f3ria f\u00edsica da m\u00e1quina, expressa como um percentual."},

		{"071005",    "O evento Percentual de Mem\u00f3ria Usada foi encerrado."},
		{"071006",                                "Processo"},
		{"071007", "Percentual de Mem\u00f3ria Usado (Processo Tru64)"},

	};
}
