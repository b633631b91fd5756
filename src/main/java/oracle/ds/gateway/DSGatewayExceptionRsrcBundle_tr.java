/*
 * Turkish message table for gateway errors, picked by ResourceBundle when the tr locale is
 * requested for the DSGatewayExceptionRsrcBundle base name. ListResourceBundle calls getContents
 * to build its key map, so only the keys matter, not the row order. The text holds literal
 * non-ASCII letters, so the source must be compiled with the encoding it is saved in.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

public class DSGatewayExceptionRsrcBundle_tr extends ListResourceBundle {

  public DSGatewayExceptionRsrcBundle_tr() {
    super();
  }

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys are sparse message numbers (1-4, 9, 11-14, 19, 21-23, 31-39), the same set in each locale
   * table shown; {0} and {1} are positional slots for values the caller supplies, and a key absent
   * here throws MissingResourceException unless a parent bundle holds it.
   */
  static final Object[][] contents = {
    {"1","{0} Ağ Geçidi Bağlam Kimliğine sahip herhangi bir bağlam bulunamadı"},
    {"2","{0} için Ağ Geçidi Bağlam Kimliği eşleştirmesi bulunamadı"},
    {"3","{0}@{1} ile DBConnection Havuzu\"nun başlatılmasında hata"},
    {"4","DBConnection Havuzu\'nun kapatılmasında hata"},
    {"9","Ağ Geçidi Bağlam Dahili Hatası {0}"},
    {"11","Ağ Geçidi Bağlam Kimliği {0} ile eşleştirilmiş Bağlantı Havuzu yok"},
    {"12","DBConnection Havuzu\'nu DSConnections ile başlatırken hata"},
    {"13","Bağlantı Havuzu\'nda DSConnection\'ı kullanarak bağlanırken hata"},
    {"14","Bağlantı Havuzu\'nda DSConnection\'ı kapatırken hata"},
    {"19","Dahili Bağlantı Havuzu Hatası {0}"},
    {"21","İstek Öndeğeri Okuma/Yazma Uyumsuzluğu Okunan Bayt:{0}, Yazılan Bayt:{1}"},
    {"22","İstek Öndeğerini Yazma Başarısız"},
    {"23","İstek Öndeğeri Bulunamadı Sağlayıcı Kimliği:{0}, Hizmet Kimliği:{1}"},
    {"31","Portal Sağlayıcı bulunamıyor"},
    {"32","Portal Portlet bulunamıyor"},
    {"33","Portal Portlet zaten bağlı durumda"},
    {"34","Hizmet girdisi saklayıcısının, yardımcı URL\'yi tutacak yeri yok"},
    {"35","Hizmet {0} REQSKELETON bulunamadı"},
    {"36","Hizmet {0} REQSKELETON geçersiz"},
    {"37","Hizmet {0} input2htmlform.xsl bulunamadı"},
    {"38","Hizmet {0} input2html.xsl bulunamadı"},
    {"39","DSWebProvider dahili hata"},
  };
}
