/*
 * Supplies the Turkish text for PRKP message codes as a ListResourceBundle, so
 * ResourceBundle.getBundle picks it for a Turkish locale and finds each message by its numeric
 * string key. Keys not found here are looked up in the parent bundle chain, as ResourceBundle does
 * for any locale variant.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Messages for the PRKP component.
 *
 */
public class PrkpMsg_tr extends ListResourceBundle implements PrkpMsgID
{

    /**
     * ListResourceBundle calls this on the first lookup and copies the pairs into its own key map,
     * so later lookups read that map rather than calling here again.
     */
    public Object[][] getContents()
    {
        // Hands back the same static array on every call instead of building a new one.
        return contents;
    }

    /**
     * Each row pairs a key with its text, and lookup is by key, so 1009 sitting before 1008
     * changes nothing. The {n} slots follow MessageFormat numbering, so 1001 puts the instance
     * name at {0} and the node at {1}.
     */
    static final Object[][] contents =
    {
        { "1000", 
                "{0} küme veritabanının konfigürasyonu alınamıyor" },
        { "1001",
                "{0} örneğini {1} düğümünde başlatma hatası" },
        { "1002",
                "{0} örneğini {1} düğümünde durdurma hatası" },
        { "1003",
                "Başlangıç işlemi kısmen başarısız" },
        { "1004",
                "Kapatma işlemi kısmen başarısız" },
        { "1005",
                "{0} küme veritabanını başlatma başarısız oldu" },
        { "1006",
                "{0} küme veritabanını kapatma başarısız oldu" },
        { "1007",
                "{0} küme veritabanının tüm örnekleriyle ilişkili olan tüm dinleyicileri başlatma başarısız oldu" },
        { "1009",
                "{0} küme veritabanının tüm örnekleriyle ilişkili olan tüm dinleyicileri durdurma başarısız oldu" },
        { "1008",
                "{0} örneği ({1} düğümündeki) ile ilişkili dinleyicileri başlatma başarısız oldu" },
        { "1010",
                "{0} örneği ({1} düğümündeki) ile ilişkili tüm dinleyicileri durdurma başarısız oldu" },
        { "1011",
                "{0} örneği ({1} düğümündeki) ile ilişkili tüm dinleyicileri alma başarısız oldu" },
        { "1011",
                "{0} örneği ({1} düğümündeki) ile ilişkili dinleyicilerin statüsünü alma başarısız oldu" },
        { "1012",
                "{0} ortam değişkeni ayarı {1} küme veritabanı için geçersiz" },
        { "1013",
                "{0}: {1} küme veritabanı için tanımsız ortam değişkeni" },

        { "1014",
                "{0}: {1} örneği ({2} küme veritabanı) için tanımsız ortam değişkeni" },
        { "1015",
                "{0}: tanımsız ortam değişkeni" } };

}
