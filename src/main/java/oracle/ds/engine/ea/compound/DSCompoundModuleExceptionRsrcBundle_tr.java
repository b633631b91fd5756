/*
 * Supplies Turkish message patterns for compound-module errors through Java's ListResourceBundle,
 * whose lookup selects this class for the tr locale by its name suffix. Each row pairs a string
 * key with a MessageFormat-style pattern: {0} and {1} identify the module, and {2} onward carry
 * details.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_tr extends ListResourceBundle {
    /**
     * Keys are the decimal text of the numeric error codes, so ERR_MODULE_TOO_MANY_MSGS, which is
     * 2, reads the "2" row. A key absent here falls back to the parent bundle.
     */
    static final Object contents[][] = new Object[][] { 
         {"1", "Modül {0} ({1}): Modül parametrelerinde geçersiz veya eksik XSLT" },
         {"2", "Modül {0} ({1}): Modül, {2} mesaj aldı. Çok fazla mesaj alındı" },
         {"3", "Modül {0} ({1}): Modül hiç mesaj almadı" },
         {"4", "Modül {0} ({1}): {2} dizininde mesaj bulunamadı" },
         {"5", "Modül {0} ({1}): Bu stil sayfasının uygulanmasında XSL hatası oluştu: {2}" },
         {"6", "Modül {0} ({1}): Modül için {2} XSLT belirlendi. Çok fazla XSLT var" },
         {"7", "Modül {0} ({1}): Modül parametrelerinde eksik yürütme yönergesi" },
         {"8", "Modül {0} ({1}): {2} hizmetinin yürütülmesi başarısız: {3}" },
         {"9", "Modül {0} ({1}): Dahili İstisna oluştu: {2}" }, 
        {"10", "Modül {0} ({1}): Tek dönüştürme uygulandıktan sonra sonuç mesajı \"{2}\"> gibi bölümleme etiketleri içermiyor" },
        {"11", "Modül {0} ({1}): {2} modülü birden çok bağımlılık (yani, yürütme akış matrisinde değeri null olmayan birden çok sütun) kabul etmez." }
  };

  /**
   * ListResourceBundle calls this to build its key table, and every instance returns the same
   * static array.
   */
  public Object[][] getContents() {
    return contents;
  }
}
