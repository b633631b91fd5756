package oracle.ds.engine.ioa.oratidy;

import java.util.ListResourceBundle;

/**
 * First element in each pair is the message key.
 */
public class OraTidyMessages_tr extends ListResourceBundle {
   /**
    * ResourceBundle.getBundle picks this class for a Turkish locale because of the "_tr" suffix on
    * the class name. Any key not found here is looked up in the parent bundle of the chain, if
    * there is one. If no bundle in the chain has the key, getString throws
    * MissingResourceException instead of returning null, so every key must be spelled exactly as
    * callers and the other locale bundles spell it. This method returns the shared static array
    * itself, not a copy. ListResourceBundle reads the array only once, on the first lookup, and
    * builds its own map from it. Editing the array after that point changes what this method
    * returns but not what getString returns.
    */
   public Object[][] getContents() { return contents; }
   static final Object [][] contents = {
      /*LOCALIZE THIS*/
      {"error", "Hata: "}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"warning", "Uyar\u0131: "}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"line_column", "sat\u0131r {0,number} s\u00fctun {1,number} - "}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"illegal_char",
       "Uyar\u0131: kural d\u0131\u015f\u0131 karakter kodu {0,number} de\u011fi\u015ftiriliyor"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"missing_semicolon",
       "Uyar\u0131: \"{0}\" varl\u0131\u011f\u0131 '';'' ile bitmiyor"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"unknown_entity", "Uyar\u0131: \u00e7\u0131k\u0131lamayan veya bilinmeyen varl\u0131k \"{0}\""}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"unescaped_ampersand", "Uyar\u0131: \u00e7\u0131k\u0131lmam\u0131\u015f ve &amp; olarak yaz\u0131lmal\u0131"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"unknown_attribute", "Uyar\u0131: bilinmeyen \u00f6zellik \"{0}\""}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"missing_attribute", "\"{0}\" \u00f6zellik yok"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"missing_attr_value", " \"{0}\" \u00f6zelli\u011finde bulunmayan de\u011fer"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"missing_imagemap", " istemci taraf\u0131ndaki resim e\u015flem kullan\u0131lmal\u0131"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"bad_attribute_value", " bilinmeyen \u00f6zellik de\u011feri \"{0}\""}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"xml_attribute_value", " XML \u00f6zelli\u011fi \"{0}\""}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"unexpected_gt", " etiketin sonunda '>' eksik"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"unexpected_quotemark", " beklenmeyen veya \u00e7ift t\u0131rnak i\u015fareti"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"repeated_attribute", " tekrarlanan \u00f6zellik"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"nested_emphasis", " i\u00e7i\u00e7e etki"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"coerce_to_endtag", " <{0}> muhtemelen </{0}> olarak kastedilmi\u015f"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"proprietary_attr_value", " tescilli \u00f6zellik de\u011feri \"{0}\""}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"missing_endtag_for", "Uyar\u0131: </{0}> yok"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"missing_endtag_before", "Uyar\u0131 : \u00f6ncesinde </{0}> yok "}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"discarding_unexpected", "Uyar\u0131: beklenmeyen \u00f6\u011fe at\u0131l\u0131yor "}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"forced_end_anchor",
       "Uyar\u0131: <a>, b\u00fcy\u00fck olas\u0131l\u0131kla </a> olarak d\u00fc\u015f\u00fcn\u00fcld\u00fc"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"non_matching_endtag_1", "Uyar\u0131: beklenmeyen \u00f6\u011fe de\u011fi\u015ftiriliyor "}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"non_matching_endtag_2", " </{0}> kadar"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"tag_not_allowed_in", " <{0}> \u00f6\u011fede izin verilmez"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"doctype_after_tags", "Uyar\u0131: \u00f6\u011felerden sonra <!DOCTYPE> olamaz"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"missing_starttag", "Uyar\u0131: <{0}> yok"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"unexpected_endtag", "Uyar\u0131: beklenmeyen </{0}>"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"unexpected_endtag_suffix", " <{0}> i\u00e7inde"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"using_br_inplace_of", "Uyar\u0131: <br> bunun yerine kullan\u0131l\u0131yor: "}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"inserting_tag", "Uyar\u0131: \u00f6rt\u00fcl\u00fc <{0}> ekleniyor"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"cant_be_nested", " i\u00e7i\u00e7e olamaz"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"proprietary_element", " W3C taraf\u0131ndan onayl\u0131 de\u011fil"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"obsolete_element", "Uyar\u0131: eski \u00f6\u011fe de\u011fi\u015ftiriliyor "}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"replacing_element", "Uyar\u0131: \u00f6\u011fe de\u011fi\u015ftiriliyor"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"by", " / "}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"trim_empty_element", "Uyar\u0131: d\u00fczenlenen bo\u015f "}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"missing_title_element", "Uyar\u0131: eksik 'title' \u00f6\u011fesi ekleniyor"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"illegal_nesting", " i\u00e7i\u00e7e olmamal\u0131"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"noframes_content", " 'noframes' \u00f6\u011fesinin i\u00e7inde de\u011fil"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"inconsistent_version", "Uyar\u0131: html doctype i\u00e7erikle e\u015fle\u015fmiyor"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"content_after_body", "Uyar\u0131: i\u00e7erik, g\u00f6vdenin sonundan sonra yer al\u0131yor"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"malformed_comment", "Uyar\u0131: a\u00e7\u0131klama i\u00e7inde yanyana tireler"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"bad_comment_chars", "Uyar\u0131: -- veya > bekleniyor"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"bad_xml_comment", "Uyar\u0131: XML a\u00e7\u0131klamalar\u0131 -- i\u00e7eremez"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"bad_cdata_content", "Uyar\u0131: burada '<' + '/' + karakterlerine izin verilmez"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"inconsistent_namespace",
       "Uyar\u0131: html namespace i\u00e7erikle e\u015fle\u015fmiyor"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"suspected_missing_quote",
       "Hata: \u00f6zellik de\u011ferinde t\u0131rnak i\u015fareti eksik"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"duplicate_frameset", "Hata: tekrarlanan FRAMESET \u00f6\u011fesi"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"unknown_element", " tan\u0131nmad\u0131!"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"unexpected_end_of_file", "Uyar\u0131: \u00f6zellikleri incelerken dosya sonu"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"malformed_doctype",
       "Uyar\u0131: \"html PUBLIC\" veya \"html SYSTEM\" gerekiyordu"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"id_name_mismatch", " kimlik ve ad \u00f6zellik de\u011feri uyumsuzlu\u011fu"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"badchars_summary", "\n" +
"128 - 159 aral\u0131\u011f\u0131ndaki Microsoft Windows yaz\u0131 tipleri ba\u015fka\n" +
"platformlarda tan\u0131nmayabilir. Bunun yerine adland\u0131r\u0131lm\u0131\u015f varl\u0131klar kullanman\u0131z, \u00f6rne\u011fin, Windows karakter kodu 153 (Unicode'da 0x2122)\n" +
"yerine &trade; kullanman\u0131z \u00f6nerilir. \u015eubat 1998 tarihinden itibaren az say\u0131da taray\u0131c\u0131\n" +
"yeni varl\u0131klar\u0131 desteklemektedir.\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"badform_summary",
"<form> ve </form> etiketlerinden birini veya ikisini birden\n" +
"kald\u0131rman\u0131z gerekebilir. HTML \u00f6\u011felerinin i\u00e7 i\u00e7e ge\u00e7irilmesi gerekir\n" +
"ve form \u00f6\u011feleri istisna te\u015fkil etmez. \u00d6rne\u011fin, <form> etiketini\n" +
"bir tablo h\u00fccresine </form> etiketini ba\u015fka bir tablo h\u00fccresine koyamazs\u0131n\u0131z.\n" +
"<form> tablodan \u00f6nceye konursa, </form> tablonun i\u00e7ine konamaz! Bir tablonun i\u00e7ine ba\u015fka bir tablo da konamaz!\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"badaccess_missing_summary",
"Tablo yap\u0131s\u0131n\u0131 tan\u0131mlamak i\u00e7in tablo \u00f6zet \u00f6zelli\u011fi\n" +
"kullan\u0131lmal\u0131d\u0131r. G\u00f6rsel olmayan taray\u0131c\u0131lar kullanan ki\u015filer i\u00e7in \u00e7ok yararl\u0131d\u0131r.\n" +
"Tablo h\u00fccreleri i\u00e7in kapsam ve ba\u015fl\u0131klar \u00f6zellikleri, her tablo h\u00fccresine\n" +
"hangi ba\u015fl\u0131klar\u0131n uygulanaca\u011f\u0131n\u0131 belirleyerek g\u00f6rsel olmayan\n" +
"g\u00f6zat\u0131c\u0131lara her h\u00fccre i\u00e7in anlaml\u0131 bir ba\u011flam sunmak\n" +
"bak\u0131m\u0131ndan yararl\u0131d\u0131r.\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"badaccess_missing_image_alt",
"Bir g\u00f6r\u00fcnt\u00fc i\u00e7in k\u0131sa a\u00e7\u0131klama yapmak \u00fczere alt \u00f6zelli\u011fi\n" +
"kullan\u0131lmal\u0131d\u0131r; daha uzun a\u00e7\u0131klamalar,\n" +
"bir URL'yi a\u00e7\u0131klamaya ba\u011flayan longdesc \u00f6zelli\u011fiyle yap\u0131lmal\u0131d\u0131r.\n" +
"Bu tedbirler, grafik olmayan taray\u0131c\u0131lar kullanan ki\u015filer i\u00e7in gereklidir.\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"badaccess_missing_image_map",
"Sunucu taraf\u0131 g\u00f6r\u00fcnt\u00fc e\u015flemleri yerine istemci taraf\u0131 g\u00f6r\u00fcnt\u00fc\n" +
"e\u015flemlerini tercih edin; \u00e7\u00fcnk\u00fc sunucu taraf\u0131 g\u00f6r\u00fcnt\u00fc\n" +
"e\u015flemlerine grafik olmayan taray\u0131c\u0131lar kullanan ki\u015filer\n" +
"taraf\u0131ndan eri\u015filemez. Ayr\u0131ca, istemci taraf\u0131 e\u015flemlerinin\n" +
"olu\u015fturulmas\u0131 ve kullan\u0131c\u0131lara hemen g\u00f6r\u00fc\u015f olana\u011f\u0131\n" +
"sunmas\u0131 daha kolayd\u0131r.\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"badaccess_missing_link_alt",
"Bir istemci taraf\u0131 resim e\u015flemi kullanarak tan\u0131mlanan k\u00f6pr\u00fc\n" +
"metni ba\u011flant\u0131lar\u0131 i\u00e7in, grafik olmayan g\u00f6zat\u0131c\u0131lar kullanan\n" +
"ki\u015filer i\u00e7in ba\u011flant\u0131n\u0131n metin olarak tan\u0131mlamas\u0131n\u0131 vermek\n" +
"\u00fczere alt \u00f6zelli\u011fini kullanman\u0131z gerekir.\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"badaccess_frames",
"\u00c7er\u00e7eve kullan\u0131larak tasarlanan sayfalar, k\u00f6r olan veya\n" +
"\u00e7er\u00e7eve deste\u011fi olmayan bir g\u00f6zat\u0131c\u0131 kullanan ki\u015filer i\u00e7in\n" +
"sorunludur. \u00c7er\u00e7eveli bir sayfada mutlaka bir NOFRAMES \u00f6\u011fesi\n" +
"i\u00e7inde alternatif bir yerle\u015fim de bulunmal\u0131d\u0131r.\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"badaccess_summary",
"Sayfalar\u0131n\u0131z\u0131n eri\u015filebilirli\u011fini sa\u011flama konusunda daha fazla \u00f6neri\n" +
"i\u00e7in bkz. \"{0}\". Ayr\u0131ca, URL\"lerin eri\u015filebilirli\u011fini denetlemekte\n" +
"kullan\u0131lan \u00fccretsiz bir hizmet olan\n" +
"\"http://www.cast.org/bobby/\" adresini de deneyebilirsiniz.\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"badlayout_using_layer",
"S\u0131ralanan Stil Tablosu (CSS) Konumland\u0131rma mekanizmas\u0131n\u0131n\n" +
"LAYER sat\u0131c\u0131 deste\u011finin s\u0131n\u0131rl\u0131 olmas\u0131 nedeniyle tescilli\n" +
"<LAYER> \u00f6\u011fesine tercih edilmesi \u00f6nerilir.\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"badlayout_using_spacer",
"Size bo\u015fluk kontrol\u00fc (yani, girintili yaz\u0131lar, kenar bo\u015fluklar\u0131\n" +
"ve sat\u0131r aral\u0131klar\u0131) i\u00e7in CSS kullanman\u0131z\u0131 \u00f6neririz.\n" +
"Tescilli <SPACER> \u00f6\u011fesinin sat\u0131c\u0131 deste\u011fi s\u0131n\u0131rl\u0131d\u0131r.\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"badlayout_using_font",
"Size yaz\u0131 tipini ve yaz\u0131 tipi boyutu ve rengi gibi \u00f6zelliklerini\n" +
"belirlemek i\u00e7in CSS kullanman\u0131z\u0131 \u00f6neririz.\n" +
"B\u00f6ylece HTML dosyalar\u0131n\u0131z\u0131n boyutu k\u00fc\u00e7\u00fcl\u00fcr ve <FONT> \u00f6\u011feleri\n" +
"kullanmaya k\u0131yasla dosyalar\u0131n y\u00f6netimi kolayla\u015f\u0131r.\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"badlayout_using_nobr",
"Size sat\u0131r kayd\u0131rmay\u0131 kontrol etmekte CSS kullanman\u0131z\u0131\n" +
"\u00f6neririz. Kayd\u0131rmay\u0131 engellemek i\u00e7in bi\u00e7imlendirmeye\n" +
"<NOBR>...</NOBR> eklemek yerine \"white-space: nowrap\"\n" +
"kullan\u0131n.\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"unrecognized_option", "tan\u0131nmayan se\u00e7enek -{0} se\u00e7eneklerin listesi i\u00e7in -help kullan\u0131n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"unknown_file", "{0}: \"{1}\" dosyas\u0131 a\u00e7\u0131lam\u0131yor"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"unknown_option", "Uyar\u0131 - bilinmeyen se\u00e7enek: {0}"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"bad_argument", "Uyar\u0131 - bu se\u00e7enek i\u00e7in eksik veya yanl\u0131\u015f ba\u011f\u0131ms\u0131z de\u011fi\u015fken: {0}"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"needs_author_intervention", "Bu belgede, HTML Tidy kullan\u0131larak derlenip toparlanmadan \u00f6nce\n" +
"d\u00fczeltilmesi gereken hatalar var.\n\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"missing_body",
       "Slayt yarat\u0131lam\u0131yor endash dok\u00fcmanda bir g\u00f6vde \u00f6\u011fesi eksik."}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"slides_found", "{0,number} Slayt bulundu"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"general_info", "HTML ve CSS belirtimlerini http://www.w3.org/ adresinde\n" +
"bulabilirsiniz. Tidy hakk\u0131nda daha fazla bilgi edinmek i\u00e7in bkz.\n" +
"http://tidy.example/\n" +
"L\u00fctfen hatalar\u0131 Alex Sample'a (<tidy-bugs@tidy.example>) bildirin.\n" +
"\u015eirketinizde W3C'e ge\u00e7ilmesi i\u00e7in propaganda yap\u0131n, bkz. http://www.w3.org/Consortium\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"hello_message", "\n" +
"Tidy (s\u00fcr\u00fcm {0}) Ayr\u0131\u015ft\u0131rma \"{1}\""}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"report_version", "\n" +
"\"{0}\" {1} gibi g\u00f6r\u00fcn\u00fcyor"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"num_warnings", "{0,number} uyar\u0131/hata bulundu!\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"no_warnings", "uyar\u0131 veya hata yok\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"help_text", "{0}: dosya1 dosya2 ...\n" +
"Html dosyalar\u0131n\u0131 temizlemek ve\n" +
"d\u00fczg\u00fcn \u015fekilde yazd\u0131rmak i\u00e7in yard\u0131mc\u0131 program\n" +
"bkz. http://tidy.example/\n" +
"Java s\u00fcr\u00fcm\u00fc i\u00e7in bkz. http://jtidy.example/jtidy.html\n" +
"Tidy se\u00e7eneklerinin yay\u0131m\u0131 {1}\n" +
"  -config <dosya>  se\u00e7enekleri konfig\u00fcrasyon dosyas\u0131ndan ayarlay\u0131n\n" +
"  -indent veya -i   \u00f6\u011fe i\u00e7eri\u011fini girintili yazd\u0131r\n" +
"  -omit   veya -o   iste\u011fe ba\u011fl\u0131 bitirme etiketlerini atla\n" +
"  -wrap 72        metni s\u00fctun 72\"den kayd\u0131r (\u00f6nde\u011fer 68'dir)\n" +
"  -upper  veya -u   etiketleri b\u00fcy\u00fck harfe zorla (\u00f6nde\u011fer k\u00fc\u00e7\u00fck harftir)\n" +
"  -clean  veya -c   font, nobr ve center etiketlerinin yerine CSS koy\n" +
"  -raw            \u00e7\u0131k\u0131\u015f s\u0131ras\u0131nda 128'den sonraki karakterleri ayn\u0131 b\u0131rak\n" +
"  -ascii          \u00e7\u0131k\u0131\u015f i\u00e7in ASCII, giri\u015f i\u00e7in Latin-1 kullan\n" +
"  -latin1         hem giri\u015f hem \u00e7\u0131k\u0131\u015f i\u00e7in Latin-1 kullan\n" +
"  -iso2022        hem giri\u015f hem \u00e7\u0131k\u0131\u015f i\u00e7in ISO2022 kullan\n" +
"  -utf8           hem giri\u015f hem \u00e7\u0131k\u0131\u015f i\u00e7in UTF-8 kullan\n" +
"  -mac            Apple MacRoman karakter k\u00fcmesini kullan\n" +
"  -numeric veya -n  \u00e7\u0131k\u0131\u015f, adland\u0131r\u0131lm\u0131\u015f varl\u0131klar yerine say\u0131sal olsun\n" +
"  -modify veya -m   dosyalar\u0131n asl\u0131n\u0131 de\u011fi\u015ftir\n" +
"  -errors veya -e   sadece hatalar\u0131 g\u00f6ster\n" +
"  -quiet veya -q    \u00f6nemsiz \u00e7\u0131k\u0131\u015flar\u0131 g\u00f6sterme\n" +
"  -f <dosya>       hatalar\u0131 <dosya> dosyas\u0131na yaz\n" +
"  -xml            giri\u015f d\u00fczg\u00fcn xml bi\u00e7imindeyse bunu kullan\u0131n\n" +
"  -asxml          html\"yi d\u00fczg\u00fcn xml\"e d\u00f6n\u00fc\u015ft\u00fcrmek i\u00e7in\n" +
"  -slides         h2 \u00f6\u011felerinde slayt a\u00e7mak i\u00e7in\n" +
"  -help   veya -h   komut sat\u0131r\u0131 se\u00e7enekleri listesi\n" +
"Input/Output \u00f6nde\u011ferleri stdin/stdout\n" +
"-f d\u0131\u015f\u0131ndaki tek harfli se\u00e7enekler \u00f6rnekteki gibi\n" +
"birle\u015ftirilebilir:  tidy -f hatalar.txt -imu foo.html\n" +
"HTML hakk\u0131nda daha fazla bilgi i\u00e7in bkz. http://www.w3.org/MarkUp\n"}
      /*END OF MATERIAL TO LOCALIZE*/
      ,
      /*LOCALIZE THIS*/
      {"bad_tree", "\n" +
"\u00c7ok \u00d6nemli - a\u011fac\u0131n b\u00fct\u00fcnl\u00fc\u011f\u00fc bozuldu\n"}
      /*END OF MATERIAL TO LOCALIZE*/
   };
}
