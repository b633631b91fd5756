/*
 * Supplies Turkish message texts for the data service engine's numeric error codes as a resource
 * bundle that the platform selects for a Turkish locale by the _tr class-name suffix. Lookup goes
 * ResourceBundle.getBundle, then the public constructor, then getContents, then a key such as
 * "27". The result is a pattern whose numbered slots, here {0} to {2}, the caller fills with the
 * tag, the enclosing tag and the position. It holds the same set of code keys as the Swedish
 * bundle, so a code that resolves in one locale resolves in the other.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Only the table varies between locales: the inherited ListResourceBundle logic handles
 * handleGetObject, getKeys and fallback to parent bundles.
 */
public class DSEngineExceptionRsrcBundle_tr extends ListResourceBundle {
  /**
   * Needed for reflective creation by ResourceBundle.getBundle, which calls a public no-argument
   * constructor on the bundle class.
   */
  public DSEngineExceptionRsrcBundle_tr() {
  }

  /**
   * Read once by ListResourceBundle on first use to fill its internal lookup map, and not
   * consulted per lookup afterwards.
   */
  public Object[][] getContents() {
    // Returns the single class-wide array, so every instance of this bundle serves identical rows.
    return contents;
  }

  /**
   * Each row pairs a code string with a pattern, and the comments between groups mark which
   * component raises those codes. Slot numbers in a pattern match the argument order, which
   * Turkish word order moves around: in "96" the service name {0} comes before the failure detail
   * {1}. Code "24", for example, has no row and is resolved only through parent bundles.
   */
  static final Object[][] contents = {
    {"1", "Geçersiz Hizmet: Geçersiz olduğu için {0} hizmeti yürütülemiyor"},
    {"2", "Geçersiz İstek: İstek işlenemiyor, nedeni: geçersiz {0}"},
    {"3", "Geçersiz Raw Yanıtı: {0} türündeki servis sağlayıcı raw yanıtı işlenemiyor"},
    {"4", "Geçersiz Yanıt: {0} türünden yanıt işlenemiyor"},
    {"5", "Boş Yanıt: Hizmet, boş bir yanıt oluşturdu"},
    {"6", "Geçersiz Oturum: Verilen oturum kimliği {0} zaman aşımına uğramış veya geçersiz"},
    {"10", "Geçersiz Adaptör: {0} adaptörü yüklenemiyor"},
    {"11", "Geçersiz Adaptör Parametresi: Adaptör parametreleri işlenemiyor: {0}"},
    {"12", "Geçersiz Diğer Ad: Gerekli {0} diğer adı çözülemedi"},
    {"13", "Geçersiz Adaptör Parametresi: Adaptör xsd'si için temel URL'ye erişilemiyor"},

    {"20", "Geçersiz XML dokümanı: {0}"},
    {"21", "Geçersiz XSL dokümanı: {0}"},

    //exceptions for the protocol adapter
    {"22", "Protokol Adaptörü Yok"},
    {"23", "Geçersiz protokol {0}"},
    {"25", "HTML İnceleme hataları: {0}"},
    {"26", "{0} etiketli öğe iç içe geçirilemiyor, konum {1}"},
    {"27", "{0} etiketli öğe, {1} etiketinin dışında, {2} konumunda bulundu"},

    //exceptions for the XSQL adapters
    {"30", "XSQL isteğinin işlenmesinde hata oluştu: {0}"},
    {"31", "SQL bağlantısı açılırken hata oluştu. Sıfır veya daha çok bağlantı tanımı veya geçersiz bağlantı parametreleri verilmiş olabilir: {0}"},
    {"32", "SQL bağlantısının kapatılmasında hata: {0}"},
    {"33", "{0} adıyla bağlantı açma denemesinde hata. Oturumda aynı adla başka bir bağlantı bulundu ama jdbc bağlantı dizesi eşleşmiyor."},

    // HTTP exceptions

    {"40", "HTTP/S bağlantısı sırasında hata: {0}"},
    {"41", "Desteklenmeyen HTTP/S statü kodu: {0}"},
    {"42", "HTTP/S bu statü koduyla bir önemli hata bildirdi: {0}"},
    {"43", "Yerleşim etiketi sağlanmadığından yönlendirme izlenemiyor"},
    {"44", "Geçersiz HTTP/S Cookie sağlandı. Cookie sözdizimi hatalı veya parametreleri yanlış"},

    // SMTP exceptions

    {"50", "SMTP ana bilgisayarına bağlantı açılmasında hata: {0}"},
    {"51", "SMTP ana bilgisayarına bağlantının kapatılmasında hata: {0}"},
    {"52", "Mesajın gönderilmesinde hata: {0}"},
    {"53", "SMTP bu kodla önemli hata bildirdi: {0}"},
    {"54", "SMTP geçersiz posta parametresi, eksik {0} öğesi"},

    // file service exceptions
    {"60", "Dosyalar üzerinde {0} işlemi desteklenmiyor"},
    {"61", "Bir dosya işlemi sırasında GÇ İstisnası oluştu: {0}"},

    //aggregate service exceptions
    {"80", "Yürütme sırasında bir veya daha çok sayıda bağımlı hizmet başarısız oldu: {0}"},
    {"81", "{0} kimlikli Birleşik Modül, yürütme akışındaki diğer modüllerle uyumsuz"},
    {"82", "Birleşik Hizmet Yürütme başarısız: {0}"},
    {"83", "{0} modül kimliği önceden tanımlanmış"},
    {"84", "Bir kimlik veya ilgili sınıf ile birlikte bir modül belirtildi."},
    {"85", "Yürütme akış matrisi {0} içindeki satır sayısı, tanımlanan {1} modül sayısıyla eşleşmiyor"},
    {"86", "Yürütme akışı matrisindeki bir satırda, ilgili modül adı belirtilmiyor"},
    {"87", "Yürütme akış matrisi {0} içindeki sütun sayısı, {1} satır sayısıyla eşleşmiyor"},
    {"88", "Yürütme akışı matrisinda boş satır yok. Başlangıç modüllerini belirlemek için böyle bir satır gerekli."},
    {"89", "{0} kimlikli modül DSEventListener değil"},
    {"90", "Yürütme akışı, birden çok mesaj vererek sonlandı"},
    {"91", "Yürütme akış matrisinde, {0} kimlikli modülün karşılığı olan satır yok"},
    {"92", "{0} kimlikli modül {1} mesajının kopyasını çıkaramadı"},
    {"93", "Yürütme akışı matrisi, birden çok boş sütun içeriyor. Son modülü belirlemek için yalnızca tek bir boş sütun olması gerekiyor."},

    //failover query service exceptions
    {"95", "HataOlduğunda Adres Devri Yürütme Adaptörü, {0} önceliğiyle yürütülecek hizmeti bulamıyor"},
    {"96", "HataOlduğunda Adres Devri Yürütme Adaptörü Uyarısı: {0} hizmetinin yürütülmesi başarısız ({1})"},
    {"97", "Hizmetlerin hiçbiri başarıyla tamamlanmadığından HataOlduğunda Adres Devri hizmetini yürütme başarısız oldu"},

    //internal failures
    {"98", "Yanıt önbellekleme sırasında bir dahili hata oluştu: {0}"},
    {"99", "Yürütme altyapısında dahili hata oluştu: {0}"}
  };
}
