/*
 * Supplies Czech text for numbered message keys through the standard ResourceBundle mechanism.
 * ResourceBundle.getBundle picks this class for a Czech locale because of its _cs name suffix,
 * then reads getContents to build its key lookup. Each key is a four-digit string and each value a
 * message pattern with {0}, {1} argument slots, covering configuration errors, command-line usage
 * lines and status reports.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Lookups by key go through the lookup inherited from ListResourceBundle, so the order of rows
 * below does not matter, which is why 1057 sits among 1001–1004 and 1028 comes before 1022.
 */
public class PrkrMsg_cs extends ListResourceBundle implements PrkrMsgID
{
  /**
   * Returns the static array itself on every call, not a copy; ListResourceBundle reads it to
   * build its map the first time a key is looked up.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row is a {key, pattern} pair, and keys 1001 through 1057 each appear once. Key 1008 takes
   * four arguments: with instance orcl1, node n2, database orcl and reason X it renders as
   * "přidání instance orcl1 na uzel n2 k databázi typu cluster orcl selhalo, X". Keys 1030–1037
   * begin with a tab so the usage lines under 1029 align, and 1028 and 1046 embed a newline before
   * a bracketed hint.
   */
  static final Object[][] contents = 
  {
{"1023", "soubor {0} neexistuje"},
{"1024", "soubor {0} nemá {1} povolení"},
{"1025", "soubor {0} neobsahuje vlastnost {1}"},
{"1026", "vlastnost {0} není nastavena v souboru {1}"},
{"1001", "databáze typu cluster {0} neexistuje"},
{"1002", "databáze typu cluster {0} již existuje"},
{"1003", "instance {0} neexistuje"},
{"1004", "instance {0} již existuje"},
{"1057", "proměnná prostředí neexistuje"},
{"1005", "přidání konfigurace databáze typu cluster {0} selhalo, {1}"},
{"1006", "odstranění konfigurace databáze typu cluster {0} selhalo, {1}"},
{"1007", "získání konfigurace databáze typu cluster {0} selhalo, {1}"},
{"1008", "přidání instance {0} na uzel {1} k databázi typu cluster {2} selhalo, {3}"},
{"1009", "odstranění instance {0} z databáze typu cluster {1} selhalo, {2}"},
{"1010", "přesunutí instance {0} na uzel {1} databáze typu cluster {2} selhalo, {3}"},
{"1011", "přejmenování instance {0} na instanci {1} databáze typu cluster {2} selhalo, {3}"},
{"1012", "chyba {0} při řazení konfigurace databáze typu cluster {1}"},
{"1013", "chyba {0} při rušení řazení konfigurace databáze typu cluster {1}"},
{"1014", "chyba {0} při řazení adresáře"},
{"1015", "chyba {0} při rušení řazení adresáře"},
{"1016", "čtení konfigurace databáze typu cluster {0} selhalo, {1}, {2}"},
{"1017", "zápis konfigurace databáze typu cluster {0} selhal, {1}, {2}"},
{"1018", "čtení adresáře selhalo, {0}, {1}"},
{"1019", "zápis adresáře selhal, {0}, {1}"},
{"1020", "čtení informací o verzi selhalo, {0}, {1}"},
{"1021", "zápis informací o verzi selhal, {0}, {1}"},
{"1028", "zařízení raw {0} je neplatné\n[NÁPOVĚDA: inicializujte zařízení raw pomocí nástroje \"srvconfig\"]"},
{"1022", "zařízení raw {0} obsahuje nekompatibilní verzi, {1} != {2}"},
{"1027", "selhalo vyhledání seznamu databází typu cluster"},

{"1029", "Použití: srvconfig [volby]\n\nkde volby zahrnují:"},
{"1030", "\t-help        zobrazit zprávu nápovědy příkazového řádku"},
{"1031", "\t-?           totéž jako volba -help"},
{"1032", "\t-init        inicializovat konfiguraci zařízení raw"},
{"1033", "\t-init -f     vynutit inicializaci konfigurace zařízení raw"},
{"1034", "\t-exp < file>  exportovat obsah konfigurace zařízení raw do zadaného textového souboru"},
{"1035", "\t-imp < file>  importovat obsah zadaného textového souboru do konfigurace zařízení raw"},
{"1036", "\t-conv < file> konvertovat obsah zadaného konfiguračního souboru na konfiguraci stylu 9.0"},
{"1037", "\t-version     zobrazit informace o verzi zařízení raw"},

{"1038", "neplatný argument {0} zadaný pro volbu -init"},
{"1039", "zadána neplatná volba {0}"},
{"1055", "neplatné dodatečné argumenty {0} zadané pro volbu {1}"},
{"1040", "chybí argument < file> pro volbu {0}"},

{"1045", "verze zařízení raw \"{0}\""},
{"1041", "srvconfig úspěšně inicializoval zařízení raw \"{0}\""},
{"1043", "srvconfig úspěšně exportoval konfigurace databáze typu cluster do souboru \"{0}\""},
{"1042", "srvconfig úspěšně importoval konfigurace ze souboru \"{0}\" pro databáze typu cluster {1}"},
{"1044", "srvconfig úspěšně převedl konfiguraci databáze typu cluster \"{0}\""},
{"1046", "srvconfig detekoval platné zařízení raw \"{0}\"\n[NÁPOVĚDA: pro vynucenou inicializaci tohoto zařízení zadejte volbu  -init -f]"},
{"1047", "zařízení raw {0} používá démon na uzlu {1}"},

{"1048", "# NEEDITUJTE TENTO SOUBOR - generoval jej \"srvconfig\""},
{"1049", "\n########## Konfigurace databáze typu cluster \"{0}\" následuje po ##########\n"},
{"1050", "selhalo vytvoření souboru {0} v adresáři {1}, zkontrolujte povolení atd."},
{"1051", "soubor {0} neobsahuje položku dbname {1}"},
{"1052", "název souboru {0} nemá formu <název databáze typu cluster>.conf"},
{"1053", "neplatný rozsah {0} zadaný v node_list = {1}"},
{"1054", "neplatný parametr {0} zadaný v inst_oracle_sid = {1}"},
{"1056", "nalezena neplatná položka registru {0}, měla by mít formu {1}"}
  };
}
