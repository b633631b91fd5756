/*
 * Supplies the Turkish message texts for registry errors, picked by ResourceBundle lookup for
 * locale "tr" through the _tr class suffix. ListResourceBundle pulls the key-to-text pairs from
 * getContents on first use, and matching is by exact string key such as "54". Its key set is the
 * same as the Thai table, so a message resolves in either language. Any key missing here is sought
 * in a parent bundle, if the chain has one.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

/**
 * DSRegistryException Resource Bundle of language Türkçe (tr).
 */
public class DSRegistryExceptionRsrcBundle_tr extends ListResourceBundle {
   /**
    * Returns a list of DSRegistryException messages resource in language Türkçe (tr).
    * @return contents A Object[][] array of DSRegistryException message keys and message content.
    */

   public Object[][] getContents() {

      // Returns the shared static array directly. Because the field is initialized when the class
      // loads, before any instance exists, this call never sees null. The base class turns the
      // rows into a map on its first lookup.
      return contents;
   }

   /**
    * The rows are key/text pairs, and the keys form sparse numeric groups like 31 to 38 and 91 to
    * 96. A slot such as {1} in row "23" takes the second format argument wherever it sits in the
    * sentence, so the user index {1} comes before the privilege {0} here. The escaped \" marks are
    * literal quote characters in the message. If a key were repeated, the later row would replace
    * the earlier one in the lookup map.
    */
   static final Object[][] contents = {
         { "1",
           "Kayıt defteri ile iletişim kurulamıyor" },
         { "6",
           "İstek hizmeti karşılanamıyor" },
         { "11",
           "Desteklenmeyen işlem" },
         { "19",
           "Kategori {0} boş değil" },
         { "21",
           "Yetkisiz hizmet kullanıcısı. Oturum açma engellendi." },
         { "22",
           "Yetersiz ayrıcalıklar" },
         { "23",
           "Kullanıcı {1} için hizmet ayrıcalığı {0} verilmedi" },
         { "24",
           "Kullanıcı {0} için yönetici ayrıcalığı verilmedi" },

         { "31",
           "{0} hizmeti mevcut değil" },
         { "32",
           "{0} kategorisi mevcut değil" },
         { "33",
           "{0} özelliği mevcut değil" },
         { "34",
           "{0} kullanıcısı mevcut değil" },
         { "35",
           "{0} motoru kayıtlı değil" },
         { "36",
           "{0} dokümanı mevcut değil" },
         { "37",
           "İkili {0} mevcut değil" },
         { "38",
           "{0} için kategori mevcut değil" },

         { "51",
           "{0} hizmeti mevcut" },
         { "52",
           "{0} kategorisi mevcut" },
         { "53",
           "{0} özelliği mevcut" },
         { "54",
           "{0} kullanıcısı mevcut" },
         { "55",
           "Motor kayıtlı" },

         { "61",
           "Geçersiz XML belgesi {0}" },
         { "62",
           "Geçersiz hizmet paketi - {0} bileşenine erişimde hata" },
         { "63",
           "Geçersiz hizmet paketi - {0} bileşeninin {1} anahtarı yok" },
         { "66",
           "Geçersiz veya boş kategori dizesi \"{0}\" - sözdizimi hatası " },
         { "67",
           "Geçersiz sınıflandırma şema sabiti {0}" },
         { "68",
           "Geçersiz veya boş anahtar dizesi \"{0}\" - sözdizimi hatası " },
         { "69",
           "Geçersiz veya boş arabirim dizesi \"{0}\" - sözdizimi hatası " },
         { "75",
           "Geçersiz altyapı meta verisi - nesne: {0}"},
         { "79",
           "Geçersiz nesne - nesne: {0}; neden: {1}" },

         { "91",
           "Dahili Hata (yanlış yapılandırma) - parametre: {0}; gereken sınıf türü (varsa): {1}" },
         { "92",
           "Dahili Hata (DSRegistryProvider sağlık denetimi hatası) - sağlayıcı sınıfı: {0}; sağlık test yöntemi: {1}" },
         { "93",
           "Dahili Hata (dahili kaynakların başlatılmasında) - kaynak adı (biliniyorsa): {0}" },
         { "94",
           "Dahili Hata (beklenmeyen boş nesne) - nesne: {0}" },
         { "95",
           "Dahili Hata (kayıt defteri tutarlılığı bütünlük ihlali) - ilgili nesne: {0}" },
         { "96",
           "Dahili Hata (yazma boyutunda uyumsuzluk) - beklenen: {0} bayt; gerçekte: {1} bayt" },
         { "99",
           "Dahili Hata (diğer) - {0}" }
   };

}
