/*
 * Turkish messages for keys 701 to 713; getBundle selects this class for a Turkish locale via the
 * _tr suffix and falls back to its parent bundle for keys not listed.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSInternalMsgRsrcBundle_tr extends ListResourceBundle
{
  public OSSInternalMsgRsrcBundle_tr() {}
  
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Keys are strings, so callers must ask for "701" rather than the number 701.
   */
  static final Object[][] contents = {
    { "701", "Abonelik yapılamıyor" },
    { "702", "Abonelik zaten mevcut" },
    { "703", "İçerik sağlayıcısı zaten mevcut" },
    { "704", "İçerik sağlayıcısı bulunamadı" },
    { "705", "İçerik sağlayıcısı adaptörü bulunamadı" },
    { "706", "İçerik Sağlayıcısı Adaptörü sınıfı yüklenemedi" },
    { "707", "İstek göndermeyi denerken G/Ç istisnası" },
    { "708", "HTTP yanıtı hatası" },
    { "709", "Yanıt için geçersiz içerik türü" },
    { "710", "Zaman çizelgesi oluşturucusu hazırlanamadı" },
    { "711", "Abone zaten var" },
    { "712", "Abone bulunamadı" },
    { "713", "Abone bulunamadı veya geçerli aboneyle ilişkili içerik sağlayıcı yok." } };
}
