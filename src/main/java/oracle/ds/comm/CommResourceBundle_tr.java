/*
 * Supplies Turkish text for the communication layer's error codes through the standard
 * ResourceBundle lookup. ResourceBundle.getBundle selects this class for a Turkish locale by its
 * _tr suffix and calls getContents to load the key/value pairs; later getString requests are
 * answered by code. Keys are decimal strings grouped by area: message validity (1-9), event
 * messages (21-24), initialization and loading (31-37), DSE connection (41-42), DSE execution
 * (51-56), publishing (61-63) and monitoring (81). Values are Turkish sentences written with Java
 * Unicode escapes, and some hold positional placeholders that the caller fills.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Turkish messages corresponding to CommExceptionConstants
 *
 * 
 */

public class CommResourceBundle_tr 
       extends ListResourceBundle
       implements CommExceptionConstants
{

    /**
     * ListResourceBundle calls this when the bundle is first used, to build its key map. It
     * returns the shared static table itself rather than a copy, so every instance of this bundle
     * reads the same array.
     */
    public Object[][] getContents()
    {
	return contents;
    }

    /**
     * Each row is a two-element {key, message} pair. Keys must be Strings, because
     * ListResourceBundle casts them, and they must match the decimal text of the error code
     * exactly, so "1" is found but "01" is not. A code with no row here, such as "10" or "25" in
     * the gaps between ranges, falls through to a parent bundle or ends in
     * MissingResourceException. Placeholders are positional: row 1 uses only {1}, and row 31
     * places {1} before {0}, so translations may reorder arguments but must keep their indexes.
     */
    final static Object[][] contents =
    {

	{ "1",
          "{1} ba\u015fl\u0131\u011f\u0131 bulunamad\u0131\u011f\u0131ndan \u0130leti\u015fim Mesaj\u0131 ge\u00e7erli de\u011fil" },

	{ "2",
          "Do\u011frulama s\u0131ras\u0131nda XML mesaj\u0131 olmad\u0131\u011f\u0131ndan \u0130leti\u015fim Mesaj\u0131 ge\u00e7ersiz" },

	{ "3",
          "Do\u011frulama s\u0131ras\u0131nda XML incelemesi ba\u015far\u0131s\u0131z oldu\u011fundan \u0130leti\u015fim Mesaj\u0131 ge\u00e7ersiz" },

	{ "4",
          "Okuyucudan okunurken G\u00c7 ba\u015far\u0131s\u0131z oldu\u011fundan \u0130leti\u015fim Mesaj\u0131 ge\u00e7ersiz" },

	{ "5",
          "Okuyucuya yazarken G\u00c7 ba\u015far\u0131s\u0131z oldu\u011fundan \u0130leti\u015fim Mesaj\u0131 ge\u00e7ersiz" },

	{ "6",
          "JMS TextMessage'den okunurken JMS hatas\u0131 oldu\u011fundan \u0130leti\u015fim Mesaj\u0131 ge\u00e7ersiz" },

	{ "7",
          "\u0130leti\u015fim Mesaj\u0131\"nda xpath {0} yok" },

	{ "8",
          "Mesaj okunurken XSLT d\u00f6n\u00fc\u015f\u00fcm\u00fc ba\u015far\u0131s\u0131z oldu\u011fundan \u0130leti\u015fim Mesaj\u0131 ge\u00e7ersiz" },

	{ "9",
          "{0}, {1} t\u00fcr\u00fc mesaj olmad\u0131\u011f\u0131ndan \u0130leti\u015fim Mesaj\u0131 ge\u00e7erli de\u011fil" },

	{ "21",
          "Etkinlik Mesaj\u0131, Etkinlik mesaj\u0131 t\u00fcr\u00fcnde olmad\u0131\u011f\u0131ndan ge\u00e7ersiz" },

	{ "22",
          "JMS TextMessage'dan okunurken JMS hatas\u0131 oldu\u011fundan Etkinlik Mesaj\u0131 ge\u00e7ersiz" },

	{ "23",
          "Okuyucudan okunurken XML incelemesi ba\u015far\u0131s\u0131z oldu\u011fundan Etkinlik Mesaj\u0131 ge\u00e7ersiz" },

	{ "24",
          "Okuyucudan okunurken XSLT d\u00f6n\u00fc\u015f\u00fcm\u00fc ba\u015far\u0131s\u0131z oldu\u011fundan Etkinlik Mesaj\u0131 ge\u00e7ersiz"},

	{ "31",
          "{1} kurulumunda DB Ba\u011flant\u0131s\u0131 ba\u015flat\u0131lamad\u0131\u011f\u0131ndan {0} y\u00fcklenemedi"},

	{ "32", 
          "Kimlik bildirimi hatas\u0131 nedeniyle ba\u015flatma ba\u015far\u0131s\u0131z oldu"},

	{ "33", 
          "\u0130leti\u015fim y\u00f6neticisi yarat\u0131l\u0131rken ba\u015flatma ba\u015far\u0131s\u0131z oldu"},

	{ "34",
          "\u0130leti\u015fim y\u00f6neticisi bo\u015f oldu\u011fundan ba\u015flatma ba\u015far\u0131s\u0131z oldu"},

	{ "35", 
          "Y\u00f6nlendirme s\u00fcr\u00fcc\u00fcs\u00fc bo\u015f oldu\u011fundan ba\u015flatma ba\u015far\u0131s\u0131z oldu"},

	{ "36",
          "Konu sahibi olu\u015fturulamad\u0131\u011f\u0131ndan {0} y\u00fcklenemedi."},

	{ "37",
          "{0}, {1} ba\u015flat\u0131l\u0131rken AQ/JMS hatas\u0131 oldu\u011fundan y\u00fcklenemedi." },

	{ "41",
          "{0} DB ba\u011flant\u0131s\u0131 hatas\u0131 nedeniyle DSE Ba\u011flant\u0131s\u0131 yap\u0131lamad\u0131" },

	{ "42",
          "{0} HTTP ba\u011flant\u0131s\u0131 hatas\u0131 nedeniyle DSE Ba\u011flant\u0131s\u0131 yap\u0131lamad\u0131"},

	{ "51", "DSE Y\u00fcr\u00fctme ba\u015far\u0131s\u0131z oldu" },

	{ "52", "DSE Y\u00fcr\u00fctme, G\u00c7 hatas\u0131 nedeniyle ba\u015far\u0131s\u0131z oldu" },

	{ "53", "DSE Y\u00fcr\u00fctme, JMS hatas\u0131 nedeniyle ba\u015far\u0131s\u0131z oldu" },

	{ "54", "DSE Y\u00fcr\u00fctme, s\u0131f\u0131r de\u011ferinde olan \u0130stek No'yu azalt\u0131rken ba\u015far\u0131s\u0131z oldu" },

	{ "55", "DSE Y\u00fcr\u00fctme, tutars\u0131z \u0130stek Say\u0131s\u0131yla ba\u015far\u0131s\u0131z oldu: {0}" },

	{ "56", "DSE Y\u00fcr\u00fctme, bo\u015f istek e\u015fzamanl\u0131 k\u0131lma t\u00fcr\u00fc nedeniyle ba\u015far\u0131s\u0131z oldu" },


	{ "61", "Publishing etkinli\u011fi, G\u00c7 hatas\u0131 nedeniyle ba\u015far\u0131s\u0131z oldu" },

	{ "62", "Publishing etkinli\u011fi, AQ hatas\u0131 nedeniyle ba\u015far\u0131s\u0131z oldu" },

	{ "63", "Publishing etkinli\u011fi, VT hatas\u0131 nedeniyle ba\u015far\u0131s\u0131z oldu" },

	{ "81",
          "G\u00f6r\u00fcnt\u00fcleme (ba\u011flant\u0131 veya ba\u015flatma) ba\u015far\u0131s\u0131z oldu" }
    };
}
