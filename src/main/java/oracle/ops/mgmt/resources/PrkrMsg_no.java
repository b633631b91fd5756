/*
 * Supplies the Norwegian texts for the PrkrMsg message set as a ListResourceBundle, where each row
 * of contents pairs a numeric string key with a message pattern. ResourceBundle.getBundle picks
 * this class for a Norwegian locale by its _no suffix. It calls getContents once and copies the
 * rows into its own lookup table, so keys are found by value and the order of the rows has no
 * effect. Numbered placeholders such as {0} mark where values supplied with each message go.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public with the
 * implicit public no-argument constructor. A key missing from this table is looked up in the
 * parent bundle, if there is one, before MissingResourceException is thrown.
 */
public class PrkrMsg_no extends ListResourceBundle implements PrkrMsgID {
    /**
     * Returns the static table itself rather than a copy. ListResourceBundle reads it on the first
     * lookup and throws NullPointerException if any key or value is null.
     */
    public Object[][] getContents() { 
       return contents; 
    }
    static final Object[][] contents = {
        {"1023", "filen {0} finnes ikke"},
        {"1024", "filen {0} har ikke {1} tillatelser"},
        {"1025", "filen {0} inneholder ikke egenskapen {1}"},
        {"1026", "egenskapen {0} er ikke angitt i filen {1}"},
        {"1001", "klyngedatabasen {0} finnes ikke"},
        {"1002", "klyngedatabasen {0} finnes allerede"},
        {"1003", "forekomsten {0} finnes ikke"},
        {"1004", "forekomsten {0} finnes allerede"},
        {"1057", "milj\u00f8variabelen finnes ikke"},
        {"1005", "tilf\u00f8ying av konfigurasjonen for klyngedatabasen {0} mislyktes, {1}"},
        {"1006", "sletting av konfigurasjonen for klyngedatabasen {0} mislyktes, {1}"},
        {"1007", "henting av konfigurasjonen for klyngedatabasen {0} mislyktes, {1}"},
        {"1008", "tilf\u00f8ying av forekomsten {0} p\u00e5 noden {1} til klyngedatabasen {2} mislyktes, {3}"},
        {"1009", "sletting av forekomsten {0} fra klyngedatabasen {1} mislyktes, {2}"},
        {"1010", "flytting av forekomsten {0} til noden {1} for klyngedatabasen {2} mislyktes, {3}"},
        {"1011", "omd\u00f8ping av forekomsten {0} til forekomsten {1} for klyngedatabasen {2} mislyktes, {3}"},
        {"1012", "feil {0} ved serialisering av konfigurasjonen for klyngedatabasen {1}"},
        {"1013", "feil {0} ved deserialisering av konfigurasjonen av klyngedatabasen {1}"},
        {"1014", "feil {0} ved serialisering av katalog"},
        {"1015", "feil {0} ved deserialisering av katalog"},
        {"1016", "lesing av konfigurasjonen for klyngedatabasen {0} mislyktes, {1}, {2}"},
        {"1017", "skriving av konfigurasjonen for klyngedatabasen {0} mislyktes, {1}, {2}"},
        {"1018", "lesing av katalogen mislyktes, {0}, {1}"},
        {"1019", "skriving av katalogen mislyktes, {0}, {1}"},
        {"1020", "lesing av versjonsinformasjonen mislyktes, {0}, {1}"},
        {"1021", "skriving av versjonsinformasjonen mislyktes, {0}, {1}"},
        {"1028", "r\u00e5enheten {0} er ugyldig\n[TIPS: initialiser r\u00e5enheten ved hjelp av srvconfig-verkt\u00f8yet]"},
        {"1022", "r\u00e5enheten {0} inneholder en inkompatibel versjon, {1} != {2}"},
        {"1027", "henting av listen over klyngedatabaser mislyktes"},
        {"1029", "Syntaks: srvconfig [options]\n\nder parametrene blant annet er:"},
        {"1030", "\t-help        vis kommandolinjehjelp"},
        {"1031", "\t-?           samme som parameteren -help"},
        {"1032", "\t-init        initialiser konfigurering av r\u00e5enhet"},
        {"1033", "\t-init -f     fremtving initialisering av r\u00e5enhetens konfigurasjon"},
        {"1034", "\t-exp < file>  eksporter konfigurasjon av innhold i r\u00e5enhet til den angitte tekstfilen"},
        {"1035", "\t-imp < file>  importer den angitte tekstfilen til r\u00e5enhetens konfigurasjon"},
        {"1036", "\t-conv < file> konverter innholdet i den angitte konfig.filen til 9.0-konfigurasjon"},
        {"1037", "\t-version     vis informasjon om r\u00e5enhetens versjon"},
        {"1038", "ugyldig argument {0} er angitt for parameteren -init"},
        {"1039", "den ugyldige parameteren {0} er angitt"},
        {"1055", "de ugyldige ekstraargumentene {0} er angitt for parameteren {1}"},
        {"1040", "manglende < file>-argument for parameteren {0}"},
        {"1045", "r\u00e5enhet versjon {0}"},
        {"1041", "srvconfig initialiserte r\u00e5enheten {0}"},
        {"1043", "srvconfig eksporterte klyngedatabsekonfigurasjoner til filen {0}"},
        {"1042", "srvconfig importerte konfigurasjoner fra filen {0} for klyngedatabasene {1}"},
        {"1044", "srvconfig konverterte konfigurasjonen av klyngedatabasen {0}"},
        {"1046", "srvconfig oppdaget den gyldige r\u00e5enheten {0}\n[TIPS: angi parameteren -init -f for \u00e5 fremtvinge initialisering]"},
        {"1047", "r\u00e5enheten {0} er i bruk av bakgrunnsprosess(er) p\u00e5 noden(e) {1}"},
        {"1048", "# IKKE REDIGER DENNE FILEN - den er srvconfig-generert"},
        {"1049", "\n########## Konfigurasjon av klyngedatabasen {0} f\u00f8lger ##########\n"},
        {"1050", "oppretting av filen {0} i katalogen {1} mislyktes, kontroller tillatelser osv."},
        {"1051", "filen {0} inneholder ikke en oppf\u00f8ring for dbname {1}"},
        {"1052", "filnavnet {0} er ikke av formatet <cluster database name>.conf"},
        {"1053", "det ugyldige verdiomr\u00e5det {0} er angitt i node_list = {1}"},
        {"1054", "den ugyldige parameteren {0} er angitt i inst_oracle_sid = {1}"},
        {"1056", "den ugyldige registeroppf\u00f8ringen {0} ble funnet, skal v\u00e6re i formatet {1}"}
    };
}
