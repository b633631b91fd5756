/*
 * Supplies Swedish text for numeric message keys as a ListResourceBundle, which ResourceBundle
 * lookup can pick for a Swedish locale by the _sv suffix on the base name. The one static table
 * pairs each key string with a message template. getContents hands that table to the
 * ListResourceBundle machinery, which turns it into a key-to-string map the first time a message
 * is requested. Templates carry numbered placeholders such as {0} and {1} that the caller fills
 * in, and some hold newlines and tabs for multi-line hints and aligned help text.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Only the table is defined here; lookup, key listing and fallback to a parent bundle for keys
 * missing here all come from ListResourceBundle.
 */
public class PrkrMsg_sv extends ListResourceBundle implements PrkrMsgID
{
    /**
     * Returns the static table itself, not a copy, on every call. ListResourceBundle reads it into
     * its own map once, so a key absent here falls through to the parent bundle instead of failing
     * at this level.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, template}, and the keys are strings such as "1023", not numbers. Row order
     * plays no part in lookup, which is why 1057 can sit between 1004 and 1005. A null key or
     * value makes the bundle throw NullPointerException when it loads, and a repeated key keeps
     * the later row. Placeholder numbers fix how many arguments a template uses: 1008 runs from
     * {0} to {3}, so it needs four values to fill every slot.
     */
    static final Object[][] contents =
    {
    // LOCALIZE THIS
	{"1023", "filen {0} saknas"},
	{"1024", "filen {0} har inte beh\u00f6righet f\u00f6r {1}"},
	{"1025", "filen {0} inneh\u00e5ller inte egenskapen {1}"},
	{"1026", "egenskapen {0} \u00e4r inte inst\u00e4lld i filen {1}"},
	{"1001", "klusterdatabasen {0} saknas"},
	{"1002", "klusterdatabasen {0} finns redan"},
	{"1003", "instansen {0} saknas"},
	{"1004", "instansen {0} finns redan"},
	{"1057", "milj\u00f6variabeln saknas"},
	{"1005", "kunde inte l\u00e4gga till konfiguration f\u00f6r klusterdatabas {0}, {1}"},
	{"1006", "kunde inte ta bort konfiguration f\u00f6r klusterdatabas {0}, {1}"},
	{"1007", "kunde inte h\u00e4mta konfiguration f\u00f6r klusterdatabas {0}, {1}"},
	{"1008", "kunde inte l\u00e4gga till instansen {0} p\u00e5 noden {1} i klusterdatabasen {2}, {3}"},
	{"1009", "kunde inte ta bort instansen {0} fr\u00e5n klusterdatabasen {1}, {2} "}, 
	{"1010", "kunde inte flytta instansen {0} till noden {1} i klusterdatabasen {2}, {3}"},	
	{"1011", "kunde inte byta namn p\u00e5 instansen {0} till instansen {1} i klusterdatabasen {2}, {3}"},
	{"1012", "fel {0} uppstod vid serialisering av konfiguration av klusterdatabasen {1}"},
	{"1013", "fel {0} uppstod vid avserialisering av konfiguration av klusterdatabasen {1}"},	
	{"1014", "fel {0} uppstod vid serialisering av katalog"},
	{"1015", "fel {0} uppstod vid avserialisering av katalog"},
	{"1016", "kunde inte l\u00e4sa konfiguration av klusterdatabasen {0}, {1}, {2}"},
	{"1017", "kunde inte skriva konfiguration av klusterdatabasen {0}, {1}, {2}"}, 
	{"1018", "kunde inte l\u00e4sa katalog, {0}, {1}"},
	{"1019", "kunde inte skriva katalog, {0}, {1}"},
	{"1020", "kunde inte l\u00e4sa versionsinformation, {0}, {1}"},
	{"1021", "kunde inte skriva versionsinformation, {0}, {1}"},	
	{"1028", "r\u00E5enheten {0} \u00E4r ogiltig\n[TIPS: initiera r\u00E5enheten med verktyget \"srvconfig\"]"},
	{"1022", "r\u00e5enheten {0} inneh\u00e5ller en inkompatibel version, {1} != {2}"},
	{"1027", "kunde inte h\u00e4mta lista \u00f6ver klusterdatabaser"},
	{"1029", "Syntax: srvconfig [alternativ]\n\\d\u00e4r alternativen inkluderar:"},
	{"1030", "\t-help        visa hj\u00e4lpmeddelande f\u00f6r kommandorad"},
	{"1031", "\t-?           samma som alternativet -help"},
	{"1032", "\t-init        initiera konfiguration av r\u00e5enhet"},
	{"1033", "\t-init -f     tvinga fram konfiguration av r\u00e5enhet"},
	{"1034", "\t-exp < file>  exportera konfiguration av r\u00e5enhetsinneh\u00e5ll till angiven textfil"},
	{"1035", "\t-imp < file>  importera angivet inneh\u00e5ll i textfil till konfiguration av r\u00e5enhet"},
	{"1036", "\t-conv < file> konvertera angivet inneh\u00e5ll i konfigurationsfil till konfiguration av typen 9.0"},
	{"1037", "\t-version     visa r\u00e5enhetens versionsinformation"},
	{"1038", "ogiltigt argument {0} har angetts f\u00f6r alternativet -init"},
	{"1039", "ogiltigt alternativ {0} har angetts"},
	{"1055", "ogiltiga extraargument {0} har angetts f\u00f6r alternativet {1}"},
	{"1040", "argumentet < file> saknas f\u00f6r alternativet {0}"},
	{"1045", "r\u00e5enhetsversion \"{0}\""},
	{"1041", "srvconfig initierade r\u00e5enheten \"{0}\""},
	{"1043", "srvconfig exporterade konfigurationer av klusterdatabasen till filen \"{0}\""},
	{"1042", "srvconfig importerade konfigurationer fr\u00e5n filen \"{0}\" f\u00f6r klusterdatabaserna {1}"},
	{"1044", "srvconfig konverterade konfigurationen av klusterdatabasen \"{0}\""},
	{"1046", "srvconfig uppt\u00e4ckte giltig r\u00e5enhet \"{0}\"\n[TIPS: ange alternativet -init -f f\u00f6r tvingad initiering]"},
	{"1047", "r\u00e5enheten {0} anv\u00e4nds av daemon(er) p\u00e5 noden/noderna {1}"},    
	{"1048", "# \u00c4NDRA INTE DEN H\u00c4R FILEN - den \u00e4r genererad av \"srvconfig\""},
	{"1049", "\n########## Konfiguration av klusterdatabasen \"{0}\" f\u00f6ljer ##########\n"},
	{"1050", "kunde inte skapa filen {0} i katalogen {1}. Kontrollera beh\u00f6righet etc."},
	{"1051", "filen {0} inneh\u00e5ller inte en post f\u00f6r databasnamnet {1}"},
	{"1052", "filnamnet {0} har inte konfigurationsformen <cluster database name>."},
	{"1053", "ogiltigt intervall {0} har angetts i node_list = {1}"},
	{"1054", "ogiltig parameter {0} har angetts i inst_oracle_sid = {1}"},
	{"1056", "ogiltig registerpost {0} har p\u00e5tr\u00e4ffats. Ska vara i formen {1}"},
	// END OF MESSAGES
    };
}
