/*
 * Supplies Brazilian Portuguese text for numeric string message keys through the standard
 * ResourceBundle lookup. ResourceBundle.getBundle selects this class by its _pt_BR suffix for that
 * locale. ListResourceBundle then calls getContents to build its own key map, and later getString
 * calls read from that map. Apart from the first block of general labels, entries come in groups
 * that share a key prefix and differ in the last two digits. Each group has a short name, a
 * description, a current-value message with placeholders, a cleared-event text, a category and a
 * longer title.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookup methods such as getString and getKeys come from ListResourceBundle; the class itself adds
 * only the table.
 */
public class VtcetDBACartridgeOPSMsg_pt_BR extends ListResourceBundle implements VtcetDBACartridgeOPSMsgID
{
	/**
	 * Returns the static array itself, not a copy. ListResourceBundle reads it into a map on the
	 * first key lookup and keeps that map, so later changes to the array are not seen. A null key
	 * or value makes that load throw NullPointerException. If a key were repeated, the later row
	 * would overwrite the earlier one.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * Each row is a key followed by its text, and row order does not affect lookups. The Java
	 * compiler turns the backslash-u escapes into accented characters, so each escape becomes one
	 * character at run time and the source file can stay plain ASCII. Braced markers such as {1}
	 * and {2} stay in the strings unchanged; nothing in this class fills them in. Category texts
	 * such as the one under 910106 repeat under 910206 and others, because lookup is by exact key
	 * and every group needs its own row.
	 */
	static final Object[][] contents = 
	{
		{ "10000000",             "Banco de Dados de Cluster"},
		{ "10000008",  "Inst\u00e2ncia(s)"}, 
		{"10000001", "Limite de Advert\u00eancias"},
		{"10000002","Limite Cr\u00edtico"},
		{"10000003","N\u00famero de Ocorr\u00eancias"},
		{"10000190", "Inst\u00e2ncia"}, 
		{"10000191",  "Nome(s) de Inst\u00e2ncia"},
		{"10000195",  "Nome(s) de Classe"},
		{"900001", "Total de Pings"},
		{"900002", "O n\u00famero total de pings por segundo para todas as inst\u00e2ncias." },
		{"900004", "O n\u00famero total de pings \u00e9 muito alto, o valor atual \u00e9 de {2} pings/seg." },
		{"900005", "O evento Total de Pings foi encerrado."},
		{"900006","Estat\u00edsticas em N\u00edvel de Banco de Dados"},
		{"900007",  "Total de Pings (Estat\u00edsticas do Banco de Dados de Cluster)"},

		{"910801","Pings na Inst\u00e2ncia"},
		{"910802", "A rela\u00e7\u00e3o de 'grava\u00e7\u00f5es de inst\u00e2ncias cruzadas DBWR' para 'grava\u00e7\u00f5es f\u00edsicas'."},
		{"910804", "A rela\u00e7\u00e3o de ping em inst\u00e2ncia \u00e9 muito alta, o valor atual da inst\u00e2ncia {1} \u00e9 {2} %."},
		{"910805", "O evento Pings na Inst\u00e2ncia foi encerrado."},
		{"910806","Estat\u00edsticas Por Inst\u00e2ncia"},
		{"910807", "Pings na Inst\u00e2ncia (Estat\u00edsticas Por Inst\u00e2ncia do Banco de Dados de Cluster)" },


		{"910101", "Timeouts CR do Cache Global"},
		{"910102", "A taxa de altera\u00e7\u00e3o de 'Timeouts CR do Cache Global' para uma inst\u00e2ncia."},
		{"910104", "A taxa de altera\u00e7\u00e3o de 'Timeouts CR do Cache Global' para a inst\u00e2ncia {1} \u00e9 muito alta, o valor atual \u00e9 {2}. "},
		{"910105", "O evento Timeouts CR do Cache Global foi encerrado."},
		{"910106","Estat\u00edsticas Por Inst\u00e2ncia"},
		{"910107", "Timeouts CR do Cache Global (Estat\u00edsticas Por Inst\u00e2ncia do Banco de Dados de Cluster)"},


		{"910201", "Timeouts de Convers\u00f5es do Cache Global"},
		{"910202", "A taxa de altera\u00e7\u00e3o de 'Timeouts de Convers\u00e3o do Cache Global' para uma inst\u00e2ncia."},
		{"910204", "A taxa de altera\u00e7\u00e3o de 'Timeouts de Convers\u00e3o do Cache Global' para a inst\u00e2ncia {1} \u00e9 muito alta, o valor atual \u00e9 {2}. "},
		{"910205", "O evento Timeouts de Convers\u00f5es do Cache Global foi encerrado."},
		{"910206","Estat\u00edsticas Por Inst\u00e2ncia"},
		{"910207", "Timeouts de Convers\u00f5es do Cache Global (Estat\u00edsticas Por Inst\u00e2ncia do Banco de Dados de Cluster)"},


		{"910301", "Esperas de FreeList do Cache Global"},
		{"910302", "A taxa de altera\u00e7\u00e3o de 'Esperas de FreeList do Cache Global' para uma inst\u00e2ncia."},
		{"910304", "A taxa de altera\u00e7\u00e3o de 'Esperas de FreeList do Cache Global' para inst\u00e2ncia {1} \u00e9 muito alta, o valor atual \u00e9 {2}. "},
		{"910305", "O evento Esperas de FreeList do Cache Global foi encerrado."},
		{"910306","Estat\u00edsticas Por Inst\u00e2ncia"},
		{"910307", "Esperas de FreeList do Cache Global (Estat\u00edsticas Por Inst\u00e2ncia do Banco de Dados de Cluster)"},


		{"910401", "Solicita\u00e7\u00e3o de CR do Cache Global"},
		{"910402", "O tempo m\u00e9dio da Solicita\u00e7\u00e3o CR do Cache Global em mseg."},
		{"910404", "O tempo m\u00e9dio da Solicita\u00e7\u00e3o CR do Cache Global para a inst\u00e2ncia {1} \u00e9 muito alto, o valor atual \u00e9 {2} mseg."},
		{"910405", "O evento Solicita\u00e7\u00e3o de CR do Cache Global foi encerrado."},
		{"910406","Estat\u00edsticas Por Inst\u00e2ncia"},
		{"910407", "Solicita\u00e7\u00e3o de CR do Cache Global (Estat\u00edsticas Por Inst\u00e2ncia do Banco de Dados de Cluster)"},


		{"910601", "Convers\u00f5es do Cache Global"},
		{"910602", "O tempo m\u00e9dio de Convers\u00f5es do Cache Global em mseg."},
		{"910604", "O tempo m\u00e9dio de Convers\u00f5es do Cache Global para a inst\u00e2ncia {1} \u00e9 muito alto, o valor atual \u00e9 {2} mseg."},
		{"910605", "O evento Convers\u00f5es do Cache Global foi encerrado."},
		{"910606","Estat\u00edsticas Por Inst\u00e2ncia"},
		{"910607", "Convers\u00f5es do Cache Global (Estat\u00edsticas Por Inst\u00e2ncia do Banco de Dados de Cluster)"},


		{"910701", "Obten\u00e7\u00f5es do Cache Global"},
		{"910702", "O tempo m\u00e9dio de Obten\u00e7\u00f5es do Cache Global em mseg."},
		{"910704", "O tempo m\u00e9dio de Obten\u00e7\u00f5es do Cache Global para a inst\u00e2ncia {1} \u00e9 muito alto, o valor atual \u00e9 {2} mseg."},
		{"910705", "O evento Obten\u00e7\u00f5es do Cache Global foi encerrado."},
		{"910706","Estat\u00edsticas Por Inst\u00e2ncia"},
		{"910707", "Obten\u00e7\u00f5es do Cache Global (Estat\u00edsticas Por Inst\u00e2ncia do Banco de Dados de Cluster)"},


		{"950001", "Pings em Classe de Bloco"},
		{"950002", "A contagem de pings por segundo em blocos de classes diferentes." },
		{"950004", "O valor atual da classe {1} \u00e9 {2}."},
		{"950005", "O evento Pings em Classe de Bloco foi encerrado." },
		{"950006","Ping Por Classe de Bloco"},
		{"950007",  "Pings em Classe de Bloco (Ping Por Classe de Bloco do Banco de Dados de Cluster)"}

	};
}
