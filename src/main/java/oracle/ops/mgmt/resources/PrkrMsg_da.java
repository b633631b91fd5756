/*
 * Holds the Danish texts for the same numbered message keys, loaded by ResourceBundle.getBundle
 * for a Danish locale through the _da suffix. The key set matches the Czech and German bundles,
 * and only the wording differs. A key absent here is looked up in the parent bundle chain, and
 * only if none has it does getString throw MissingResourceException.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Adds no instance fields; all behaviour apart from getContents is inherited from
 * ListResourceBundle.
 */
public class PrkrMsg_da extends ListResourceBundle implements PrkrMsgID
{
  /**
   * Hands back the shared static table. ListResourceBundle copies its pairs into an internal map
   * on the first lookup and keeps that map, so a change made to the array after that point would
   * not be seen.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Many patterns are split across lines with +; both sides are literals, so the compiler joins
   * them into one constant and 1034, for instance, behaves exactly like a single string. Key 1022
   * with arguments dev, 2 and 3 renders as "raw-enhed dev indeholder inkompatibel version, 2 !=
   * 3". 1049 starts and ends with a newline so its header stands on a line of its own.
   */
  static final Object[][] contents = 
  {
{"1023", "fil {0} findes ikke"},
{"1024", "fil {0} har ikke {1} tilladelser"},
{"1025", "fil {0} indeholder ikke egenskab {1}"},
{"1026", "egenskab {0} ikke sat i fil {1}"},
{"1001", "klyngedatabase {0} findes ikke"},
{"1002", "klyngedatabase {0} findes allerede"},
{"1003", "instans {0} findes ikke"},
{"1004", "instans {0} findes allerede"},
{"1057", "miljøvariabel findes ikke"},
{"1005", "tilføjelse af konfiguration for klyngedatabase {0} fejlede, {1}"},
{"1006", "sletning af konfiguration for klyngedatabase {0} fejlede, {1}"},
{"1007", "hentning af konfiguration for klyngedatabase {0} fejlede, {1}"},
{"1008", "tilføjelse af instans {0} på node {1} til klyngedatabase {2} fejlede, {3}"},
{"1009", "sletning af instans {0} fra klyngedatabase {1} fejlede, {2}"},
{"1010", "flytning af instans {0} til node {1} i klyngedatabase {2} fejlede, {3}"},
{"1011", "omdøbning af instans {0} til instans {1} i klyngedatabase {2} fejlede, {3}"},
{"1012", "fejl {0} under serialisering af konfiguration for klyngedatabase {1}"},
{"1013", "fejl {0} under afserialisering af konfiguration for klyngedatabase {1}"},
{"1014", "fejl {0} under serialisering af katalog"},
{"1015", "fejl {0} under afserialisering  af katalog"},
{"1016", "læsning af konfiguration for klyngedatabase {0} fejlede, {1}, {2}"},
{"1017", "skrivning af konfiguration for klyngedatabase {0} fejlede, {1}, {2}"},
{"1018", "læsning af katalog fejlede, {0}, {1}"},
{"1019", "skrivning af katalog fejlede, {0}, {1}"},
{"1020", "læsning af versionsoplysninger fejlede, {0}, {1}"},
{"1021", "skrivning af versionoplysninger fejlede, {0}, {1}"},
{"1028", "raw-enhed {0} er ugyldig\n[HINT: initialisér raw-enhed vha."
 + "\"srvconfig\"-værktøj]"},
{"1022", "raw-enhed {0} indeholder inkompatibel version, {1} != {2}"},
{"1027", "liste over klyngedatabaser kunne ikke hentes"},

{"1029", "Format: srvconfig [valg]\n\nhvor valg inkluderer:"},
{"1030", "\t-help        vis kommandolinje-hjælpemeddelelse"},
{"1031", "\t-?           samme som valget -help"},
{"1032", "\t-init        initialisér konfigurations-raw-enhed"},
{"1033", "\t-init -f     forcér initialisering af konfiguration for raw-enhed"},
{"1034", "\t-exp <fil>  eksportér indhold af konfiguration "
 + "for raw-enhed til angivet tekstfil"},

{"1035", "\t-imp <fil>  importér indhold af angivet tekstfil til konfiguration "
 + "for raw-enhed"},
{"1036", "\t-conv <fil> konvertér indhold af angivet konfigurationsfil til "
 + "type 9.0-konfiguration"},
{"1037", "\t-version     vis versionsoplysninger for raw-enhed"},

{"1038", "ugyldigt argument {0} angivet for valget -init"},
{"1039", "ugyldigt valg {0} angivet"},
{"1055", "ugyldige ekstra argumenter {0} angivet for valget {1}"},
{"1040", "manglende <fil> argument for valget {0}"},

{"1045", "version af raw-enhed \"{0}\""},
{"1041", "srvconfig har initialiseret raw-enhed \"{0}\""},
{"1043", "srvconfig har eksporteret klyngedatabasekonfigurationer til fil "
 + "\"{0}\""},
{"1042", "srvconfig har importeret konfigurationer fra fil \"{0}\" for "
 + "klyngedatabaser {1}"},
{"1044", "srvconfig har konverteret konfiguration af klyngedatabase \"{0}\""},
{"1046", "srvconfig fandt gyldig raw-enhed \"{0}\"\n[HINT: angiv valget -init "
 + "-f for at forcere initialisering af den]"},
{"1047", "raw-enhed {0} er i brug af dæmon(er) på node(r) {1}"},

{"1048", "# DENNE FIL MÅ IKKE REDIGERES - den er genereret af \"srvconfig\""},
{"1049", "\n########## Konfiguration af klyngedatabase \"{0}\" følger ##########\n"
 },
{"1050", "oprettelse af fil {0} i katalog {1} fejlede, kontrollér "
 + "tilladelser osv."},
{"1051", "fil {0} indeholder ikke en indgang for dbname {1}"},
{"1052", "filnavn {0} er ikke i formatet <klyngedatabasenavn>.conf"},
{"1053", "ugyldigt interval {0} angivet i node_list = {1}"},
{"1054", "ugyldig parameter {0} angivet i inst_oracle_sid = {1}"},
{"1056", "ugyldig registreringsdatabaseindgang {0} fundet, bør have "
 + "formatet {1}"}  };
}
