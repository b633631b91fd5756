/*
 * Supplies Turkish text for RepAPI error and status messages as a Java resource bundle. Each entry
 * pairs a numeric code, held as a string, with a message that may contain positional placeholders
 * such as {0} and {1}. The ResourceBundle machinery reaches the table only through getContents,
 * which returns the static contents array. Lookups then go by key, and a key missing here falls
 * back to any parent bundle found by the standard locale search.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _tr suffix on its name when the requested
 * locale is Turkish. It builds an instance through the implicit public no-argument constructor, so
 * the class must stay public and keep a constructor of that shape. The bundle's base name is this
 * class name without the suffix.
 */
public class RepAPIMessages_tr extends ListResourceBundle {

/**
 * ListResourceBundle calls this the first time the bundle is searched and copies the pairs into
 * its own lookup map at that point, so the array is read once per loaded bundle. Every pair must
 * have a non-null key and a non-null value, because a null in either causes a NullPointerException
 * during that load.
 */
public Object[][] getContents() {
    // Returns the single static array that all instances share, rather than a per-instance table.
    return contents;
}
 
/**
 * Each row is a {key, message} pair. Keys are strings, so callers must ask for "305" and not the
 * number 305. Codes are grouped in hundreds by area: 1xx for connecting and starting the client,
 * 2xx for creating and dropping refresh groups, 3xx for refresh and push, 4xx for offline files,
 * 5xx for lookups and listings that fail, 6xx for general, version and argument errors, 7xx for
 * table, column and JDBC strings, 8xx for invalid client and server settings, and 9xx for the
 * servlet link. Placeholders are returned as written, so "203" yields text that still contains
 * {0}. A formatter such as java.text.MessageFormat, given the argument ORDERS, would put that
 * table name where {0} stands. Codes 101, 901 and 952 have the same text but remain separate keys.
 */
static final Object[][] contents = {

{"101", "bu veritaban\u0131nda kullan\u0131labilir ba\u011flant\u0131 yok" },

{"102", "i\u015flem durduruldu" },

{"103", "RepAPI ba\u015flat\u0131lam\u0131yor" },

{"104", "ana ad belirlenmeli" },

{"105", "ana kullan\u0131c\u0131 ad\u0131 belirlenmeli" },

{"106", "ana bilgisayar URL \"{0}\" bulunmad\u0131 veya yay\u0131nlanm\u0131yor" },

{"107", "URL \"{0}\" farkl\u0131 bir ana URL ile ili\u015fkili" },

{"108", "ge\u00e7ersiz kullan\u0131c\u0131 ad\u0131 veya parolas\u0131" },

{"109", "kullan\u0131c\u0131 taraf\u0131ndan istenen durdurma i\u015flendi" },

{"110", "i\u015flem, sunucu ba\u011flant\u0131s\u0131 gerektirir" },

{"111", "RepAPI istemcisinin birden fazla \u00f6rne\u011fine izin verilmiyor." },

{"112", "Ge\u00e7erli FDSAccess nesneleri belirlenmelidir." },

{"201", "sunucudan bo\u015f yenileme grubu al\u0131nd\u0131" },

{"202", "yenileme grubu toblosuna, yeni bir yenileme grubu eklenemiyor" },

{"203", "\"{0}\" tablosu zaten mevcut" },

{"204", "materyalle\u015ftirilmi\u015f g\u00f6r\u00fcn\u00fcmler yenileme grubuna eklenemiyor" },

{"205", "materyalle\u015ftirilmi\u015f g\u00f6r\u00fcn\u00fcm \"{0}\" b\u0131rak\u0131lam\u0131yor" },

{"206", "sunucudaki t\u00fcm yenileme gruplar\u0131 b\u0131rak\u0131lam\u0131yor" },

{"207", "sunucudaki yenileme grubu b\u0131rak\u0131lam\u0131yor" },

{"208", "sunucudaki yenileme grubu yarat\u0131lam\u0131yor" },

{"209", "en son b\u0131rakma ba\u015far\u0131s\u0131z" },

{"210", "yenileme grubunun yarat\u0131lmas\u0131 s\u0131ras\u0131nda sunucu hatas\u0131" },

{"211", "yenileme grubunun b\u0131rak\u0131lmas\u0131 s\u0131ras\u0131nda sunucu hatas\u0131" },

{"212", "b\u0131rak\u0131lacak yenileme grubu yok" },

{"213", "RepAPI istemci meta verileri b\u0131rak\u0131lam\u0131yor" },

{"301", "en son yenileme belle\u011fe kaydedilemedi" },

{"302", " \"{0}\" materyalle\u015ftirilmi\u015f g\u00f6r\u00fcn\u00fcm\u00fc g\u00fcncellemek \u00fczere  " +
    " yenilenemiyor" },

{"303", "\"{0}\" materyalle\u015ftirilmi\u015f g\u00f6r\u00fcn\u00fcm i\u00e7ine eklemek \u00fczere yenileme yap\u0131lam\u0131yor" },

{"304", "materyalle\u015ftirilmi\u015f g\u00f6r\u00fcn\u00fcm i\u00e7in en son yenileme ve rollback ba\u015far\u0131s\u0131z" },

{"305", "tablo i\u00e7in b\u00fcy\u00fck bir nesne g\u00f6nderilemiyor" },

{"306", "son yenilemeden \u00f6nce bir i\u015flem numaras\u0131 bulunam\u0131yor" },

{"307", "son geri itilen i\u015flem numaras\u0131 bulunam\u0131yor" },

{"308", "materyalle\u015ftirilmi\u015f g\u00f6r\u00fcn\u00fcm \"{0}\" tekrar geri itilemiyor" },

{"309", "yenileme s\u0131ra numaras\u0131 sa\u011flanamyor" },

{"310", "master i\u00e7in yap\u0131lan son yenileme geri al\u0131nd\u0131" },

{"311", "ertelenmi\u015f i\u015flem itmesi s\u0131ras\u0131nda hata" },

{"312", "itme bilgileri sa\u011flanam\u0131yor" },

{"313", "sadece belle\u011fe kaydedilirken y\u0131\u011f\u0131na koyma s\u0131ras\u0131nda hata" },

{"314", "{0} i\u015flemi tekrar g\u00f6nderilemiyor" },

{"315", "en son yenileme ba\u015far\u0131s\u0131z" },

{"316", "en son itme ba\u015far\u0131s\u0131z" },

{"317", "yenileme s\u0131ras\u0131nda sunucu hatas\u0131" },

{"318", "itme s\u0131ras\u0131nda sunucu hatas\u0131" },

{"319", "yenileme grubu kullan\u0131mda" },

{"320", "eklenen sat\u0131rlar silinemiyor" },

{"321", "h\u0131zl\u0131 yenileme s\u0131ras\u0131nda hatal\u0131 lob bilgileri" },

{"401", "ana bilgisayar ad\u0131 \"{0}\", offline dosyas\u0131ndaki  \"{1}\" ad\u0131ndan farkl\u0131" },

{"402", "ana kullan\u0131c\u0131 ad\u0131, offline dosyas\u0131ndaki addan farkl\u0131" },

{"403", "beklemeden offline i\u015flemi i\u00e7in online s\u0131ras\u0131nda izin verilmez" },

{"404", "offline \u00f6rnek yaratma s\u0131ras\u0131nda, \"{0}\" dosyas\u0131ndaki veriler"
      + " seri duruma getirilemiyor" },

{"405", "offline \u00f6rnek yaratma s\u0131ras\u0131nda, \"{0}\" dosyas\u0131na bir nesne yaz\u0131lamyor" },

{"406", "offline \u00f6rnek yaratma s\u0131ras\u0131nda d\u00f6n\u00fc\u015ft\u00fcrme hatas\u0131" },

{"501", "materyalle\u015ftirilmi\u015f g\u00f6r\u00fcn\u00fcm \"{0}\" bulunam\u0131yor" },

{"502", "materyalle\u015ftirilmi\u015f g\u00f6r\u00fcn\u00fcm tablosu \"{0}\" bulunam\u0131yor" },

{"503", "son i\u015flem numaras\u0131 bulunam\u0131yor" },

{"504", "\"{0}\" sunucusunun t\u00fcm yenileme gruplar\u0131 istemcide listelenemiyor" },

{"505", "istemcideki t\u00fcm yenileme gruplar\u0131 listelenemiyor" },

{"506", "\"{0}\" sunucusundaki t\u00fcm yenileme gruplar\u0131 listelenemiyor" },

{"507", "yenileme grubu \"{0}\" sa\u011flanam\u0131yor" },

{"508", "yenileme grubu \"{0}\" mevcut de\u011fil" },

{"601", "lokal veritaban\u0131 hatal\u0131 g\u00f6r\u00fcn\u00fcyor" },

{"602", "istemci ana s\u00fcr\u00fcm \"{0}\" ile uyumsuz" },

{"603", "istemciyi \"{0}\" ile \"{1}\" aras\u0131ndaki bir s\u00fcr\u00fcme y\u00fckseltin" },

{"604", "\"{0}\" dosyas\u0131 beklenen nesneleri i\u00e7ermiyor" },

{"605", "null girdi parametresi \"{0}\" y\u00f6nteminde kullan\u0131lamaz" },

{"606", "bir genel RepAPI hatas\u0131 meydana geldi" },

{"607", "\"{0}\" veri t\u00fcr\u00fc desteklenmiyor" },

{"608", "en son i\u015flem ve rollback ba\u015far\u0131s\u0131z" },

{"609", "sunucu hatas\u0131" },

{"701", "ge\u00e7ersiz tablo ad\u0131 \"{0}\"" },

{"702", "ge\u00e7ersiz s\u00fctun ad\u0131 \"{0}\"" },

{"703", "g\u00fcncellenebilir kesit \"{0}\" ba\u015flat\u0131lam\u0131yor" },

{"704", "\"{0}\" nesnesinin maksimum s\u00fctun say\u0131s\u0131 a\u015f\u0131ld\u0131" },

{"705", "g\u00fcncellenecek e\u015fle\u015fen sat\u0131r yok" },

{"706", "\"{0}\" tablosu bulunamad\u0131" },

{"707", "JDBC s\u00fcr\u00fcc\u00fcs\u00fc d\u00fczg\u00fcn y\u00fcklenmemi\u015f" },

{"708", "JDBC ince s\u00fcr\u00fcc\u00fcs\u00fc veritaban\u0131 dizesi ge\u00e7ersiz" },

{"709", "ge\u00e7ersiz veritaban\u0131 ba\u011flant\u0131s\u0131 dizesi" },

{"801", "istemci veritaban\u0131 kullan\u0131c\u0131 ad\u0131 ge\u00e7ersiz" },

{"802", "ge\u00e7ersiz istemci veritaban\u0131 parolas\u0131" },

{"803", "istemci veritaban\u0131 JDBC URL'si ge\u00e7ersiz" },

{"804", "istemci veritaban\u0131 dosya ad\u0131 ge\u00e7ersiz" },

{"805", "\u015fablon dosyas\u0131 ad\u0131 ge\u00e7ersiz" },

{"806", "sunucu kullan\u0131c\u0131 ad\u0131 ge\u00e7ersiz" },

{"807", "ge\u00e7ersiz istemci veritaban\u0131 parolas\u0131" },

{"808", "sunucu veritaban\u0131 ad\u0131 ge\u00e7ersiz" },

{"809", "\u015fablon ge\u00e7ersiz" },

{"901", "bu veritaban\u0131nda kullan\u0131labilir ba\u011flant\u0131 yok" },

{"902", "RepAPI Sunucu Uygulamas\u0131na ba\u011flan\u0131lam\u0131yor" },

{"903", "Ge\u00e7ersiz sunucu uygulamas\u0131 URL\"si \"{0}\"" },

{"904", "dahili bir RepAPI-HTTP hatas\u0131 olu\u015ftu" },

{"905", "FDSAccess nesnelerinin birden fazla \u00f6rne\u011fi olu\u015fturulamaz" },

{"951", "istemci s\u00fcr\u00fcm\u00fc \"{0}\" servlet s\u00fcr\u00fcm\u00fc \"{1}\" ile uyumsuz" },

{"952", "bu veritaban\u0131nda kullan\u0131labilir ba\u011flant\u0131 yok" },

{"953", "istek ge\u00e7erli bir RepAPI istemcisinden gelmedi" }
};

} // end of class RepAPIMessages_tr
