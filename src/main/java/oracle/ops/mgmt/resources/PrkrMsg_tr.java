/*
 * Supplies Turkish text for numeric message keys as a ListResourceBundle, which ResourceBundle
 * selects for a Turkish locale through the _tr suffix. A single static table maps each key string
 * to a message template. getContents passes that table to ListResourceBundle, which copies its
 * rows into a lookup map when the bundle is first queried. Templates use numbered placeholders
 * filled in by the caller. Non-ASCII Turkish letters such as the dotless i are written as Unicode
 * escapes, so the source stays plain ASCII whatever file encoding the compiler assumes.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Adds nothing beyond the table: getString, getKeys and fallback to a parent bundle for keys
 * absent here are inherited from ListResourceBundle.
 */
public class PrkrMsg_tr extends ListResourceBundle implements PrkrMsgID
{
    /**
     * Hands back the shared static array directly on each call. ListResourceBundle builds its map
     * from it on first use and keeps that map, so later edits to the array's rows would not show
     * up in an already loaded bundle.
     */
    public Object[][] getContents()
    {
        // The rows are typed as Object so that ListResourceBundle can hold any value, but every
        // value in this table is a String literal, so getString works for each key.
        return contents;
    }

    /**
     * Rows are {key, template} pairs whose keys are strings and whose order does not affect
     * lookup. A repeated key leaves the later row in effect, and a null cell stops the bundle
     * loading with a NullPointerException. Placeholders are positional, so a translation may put
     * them anywhere in its sentence while callers pass the same arguments. For example, 1008 needs
     * four values: {0} the instance, {1} the node, {2} the cluster database and {3} after the
     * final comma. Entries 1030 to 1037 begin with a tab and pad the option name with spaces, so
     * the usage lines printed under 1029 roughly line up.
     */
    static final Object[][] contents =
    {
	// LOCALIZE THIS
	{"1023", "{0} dosyas\u0131 mevcut de\u011fil"},
	{"1024", "{0} dosyas\u0131n\u0131n {1} izinleri yok"},
	{"1025", "{0} dosyas\u0131n\u0131n {1} \u00f6zelli\u011fi yok"},
	{"1026", "{0} \u00f6zelli\u011fi {1} dosyas\u0131nda ayarlanmam\u0131\u015f"},
	{"1001", "{0} k\u00fcme veritaban\u0131 mevcut de\u011fil"},
	{"1002", "{0} k\u00fcme veritaban\u0131 zaten mevcut"},
	{"1003", "{0} \u00f6rne\u011fi mevcut de\u011fil"},
	{"1004", "{0} \u00f6rne\u011fi zaten mevcut"},
	{"1057", "ortam de\u011fi\u015fkeni mevcut de\u011fil"},
	{"1005", "{0} k\u00fcme veritaban\u0131 konfig\u00fcrasyonunu ekleme ba\u015far\u0131s\u0131z oldu, {1}"},
	{"1006", "{0} k\u00fcme veritaban\u0131 konfig\u00fcrasyonunu silme ba\u015far\u0131s\u0131z oldu, {1}"},
	{"1007", "{0} k\u00fcme veritaban\u0131 konfig\u00fcrasyonunu alma ba\u015far\u0131s\u0131z oldu, {1}"},
	{"1008", "{0} \u00f6rne\u011fini ({1} d\u00fc\u011f\u00fcm\u00fcndeki) {2} k\u00fcme veritaban\u0131na ekleme ba\u015far\u0131s\u0131z oldu, {3}"},
	{"1009", "{0} \u00f6rne\u011fini {1} k\u00fcme veritaban\u0131ndan silme ba\u015far\u0131s\u0131z oldu, {2}"},
	{"1010", "{0} \u00f6rne\u011fini {1} d\u00fc\u011f\u00fcm\u00fcne ({2} k\u00fcme veritaban\u0131ndaki) ta\u015f\u0131ma ba\u015far\u0131s\u0131z oldu, {3}"},
	{"1011", "{0} \u00f6rne\u011fini {1} d\u00fc\u011f\u00fcm\u00fcnde ({2} k\u00fcme veritaban\u0131ndaki) yeniden adland\u0131rma ba\u015far\u0131s\u0131z oldu, {3}"}, 
	{"1012", "{0} hatas\u0131: {1} k\u00fcme veritaban\u0131n\u0131n konfig\u00fcrasyunu seri hale getirme hatas\u0131"},
	{"1013", "{0} hatas\u0131: {1} k\u00fcme veritaban\u0131n\u0131n konfig\u00fcrasyunu seri durumdan \u00e7\u0131karma hatas\u0131"},
	{"1014", "dizini seri hale getirirken {0} hatas\u0131"},
	{"1015", "dizini seri durumdan \u00e7\u0131kar\u0131rken {0} hatas\u0131"},
	{"1016", "{0} k\u00fcme veritaban\u0131n\u0131n konfig\u00fcrasyonunu okuma ba\u015far\u0131s\u0131z oldu, {1}, {2}"},
	{"1017", "{0} k\u00fcme veritaban\u0131n\u0131n konfig\u00fcrasyonunu yazma ba\u015far\u0131s\u0131z oldu, {1}, {2}"},
	{"1018", "dizini okuma ba\u015far\u0131s\u0131z oldu, {0}, {1}"},
	{"1019", "dizini yazma ba\u015far\u0131s\u0131z oldu, {0}, {1}"},
	{"1020", "s\u00fcr\u00fcm bilgilerini okuma ba\u015far\u0131s\u0131z oldu, {0}, {1}"},
	{"1021", "s\u00fcr\u00fcm bilgilerini yazma ba\u015far\u0131s\u0131z oldu, {0}, {1}"},
	{"1028", "{0} raw ayg\u0131t\u0131 ge\u00e7ersiz\n[\u0130PUCU: raw ayg\u0131t\u0131n\u0131, \"srvconfig\" arac\u0131n\u0131 kullanarak ba\u015flat\u0131n]"},
	{"1022", "{0} raw ayg\u0131t\u0131 uyumsuz s\u00fcr\u00fcm i\u00e7eriyor, {1} != {2}"},
	{"1027", "k\u00fcme veritabanlar\u0131 listesini alma ba\u015far\u0131s\u0131z oldu"},
	{"1029", "Kullan\u0131m: srvconfig [options]\n\nburada se\u00e7eneklerin kapsam\u0131:"},
	{"1030", "\t-help        komut sat\u0131r\u0131 yard\u0131m mesaj\u0131n\u0131 g\u00f6r\u00fcnt\u00fcler"},
	{"1031", "\t-?           -help se\u00e7ene\u011fi ile ayn\u0131d\u0131r"},
	{"1032", "\t-init        konfig\u00fcrasyon raw ayg\u0131t\u0131n\u0131 ba\u015flat\u0131r"},
	{"1033", "\t-init -f     konfig\u00fcrasyon raw ayg\u0131t\u0131n\u0131 ba\u015flamaya zorlar"},
	{"1034", "\t-exp < file>  konfig\u00fcrasyon raw ayg\u0131t\u0131 i\u00e7eriklerini verilen metin dosyas\u0131na aktar\u0131r"},
	{"1035", "\t-imp < file>  verilen metin dosyas\u0131 i\u00e7eriklerini konfig\u00fcrasyon raw ayg\u0131t\u0131na aktar\u0131r"},
	{"1036", "\t-conv < file> verilen konfig\u00fcrasyon dosyas\u0131n\u0131n i\u00e7eriklerini 9.0 stil konfig\u00fcrasyonuna d\u00f6n\u00fc\u015ft\u00fcr\u00fcr"},
	{"1037", "\t-version     raw ayg\u0131t\u0131 s\u00fcr\u00fcm bilgilerini g\u00f6r\u00fcnt\u00fcler"},
	{"1038", "-init se\u00e7ene\u011finde ge\u00e7ersiz {0} ba\u011f\u0131ms\u0131z de\u011fi\u015fkeni belirtildi"},
	{"1039", "ge\u00e7ersiz {0} se\u00e7ene\u011fi belirtildi"},
	{"1055", "ge\u00e7ersiz ek {0} ba\u011f\u0131ms\u0131z de\u011fi\u015fkeni, {1} se\u00e7ene\u011finde belirtildi"},
	{"1040", "{0} se\u00e7ene\u011finde eksik < file> ba\u011f\u0131ms\u0131z de\u011fi\u015fkeni"},
	{"1045", "raw ayg\u0131t\u0131 s\u00fcr\u00fcm\u00fc \"{0}\""},
	{"1041", "srvconfig, \"{0}\" raw ayg\u0131t\u0131n\u0131 ba\u015far\u0131yla ba\u015flatt\u0131"},
	{"1043", "srvconfig, k\u00fcme veritaban\u0131 konfig\u00fcrasyonunu \"{0}\" dosyas\u0131na ba\u015far\u0131yla aktard\u0131"},
	{"1042", "srvconfig, \"{0}\" dosyas\u0131ndaki {1} k\u00fcme veritabanlar\u0131 konfig\u00fcrasyonlar\u0131n\u0131 ba\u015far\u0131yla i\u00e7e aktard\u0131"},
	{"1044", "srvconfig, \"{0}\" k\u00fcme veritaban\u0131 konfig\u00fcrasyonunu ba\u015far\u0131yla d\u00f6n\u00fc\u015ft\u00fcrd\u00fc"},
	{"1046", "srvconfig, ge\u00e7erli \"{0}\" raw ayg\u0131t\u0131 alg\u0131lad\u0131\n[\u0130PUCU: l\u00fctfen etkin bi\u00e7imde ba\u015flatmak i\u00e7in -init -f se\u00e7ene\u011fini belirtin]"},
	{"1047", "{0} raw ayg\u0131t\u0131 {1} d\u00fc\u011f\u00fcmde daemonlar taraf\u0131ndan kullan\u0131l\u0131yor"},
	{"1048", "# L\u00dcTFEN BU DOSYAYI D\u00dcZENLEMEY\u0130N - dosya \"srvconfig\" taraf\u0131ndan olu\u015fturulmu\u015ftur"},
	{"1049", "\n########## \"{0}\" k\u00fcme veritaban\u0131n\u0131n konfig\u00fcrasyonu ##########\n"}, 
	{"1050", "{0} dosyas\u0131n\u0131 {1} dizininde yaratma ba\u015far\u0131s\u0131z oldu, izinleri denetleyin vs."},
	{"1051", "{0} dosyas\u0131nda {1} dbname i\u00e7in giri\u015f yok"},
	{"1052", "{0} dosya ad\u0131, <k\u00fcme veritaban\u0131 ad\u0131>.conf bi\u00e7iminde de\u011fil"},
	{"1053", "ge\u00e7ersiz {0} aral\u0131\u011f\u0131 belirtildi; node_list = {1}"},
	{"1054", "ge\u00e7ersiz {0} parametresi belirtildi; inst_oracle_sid = {1}"},
	{"1056", "ge\u00e7ersiz kay\u0131t defteri giri\u015fi {0} bulundu, {1} bi\u00e7iminde olmal\u0131yd\u0131"},
	// END OF MESSAGES
    };
}
