/*
 * Supplies the Slovak text for the tidy tool's messages as a resource bundle: short error and
 * warning labels, fragments that carry an element or attribute name, multi-line advice paragraphs,
 * command-line messages and the help screen. The standard resource-bundle lookup selects this
 * class when the requested locale matches the class-name suffix, and asks it for its pairs through
 * getContents. Callers then fetch text by key, and any value with a {n} placeholder is a
 * MessageFormat pattern that takes its arguments at format time. Keys absent here fall back to a
 * parent bundle found by the same lookup.
 */
package oracle.ds.engine.ioa.oratidy;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work: on the first request for a key it calls getContents
 * once, copies the pairs into its own table, and answers later getString or getObject calls from
 * that table, so edits to the array after that point are not seen. A key that no entry supplies
 * makes getString throw MissingResourceException, unless a parent bundle in the fallback chain
 * defines it. Each key here must therefore match the key used by the code that asks for the text,
 * spelled exactly and in the same case.
 */
public class OraTidyMessages_sk extends ListResourceBundle
{

 	/**
 	 * Returns the shared static array itself, not a copy, so every bundle instance of this class
 	 * reads the same entries. Each inner array must have exactly two elements, a String key first
 	 * and a non-null value second. ListResourceBundle rejects a null key or value while building
 	 * its table by throwing NullPointerException. Values here are all strings, so getString works
 	 * for every key shown.
 	 */
 	public Object[][] getContents()
 	{
 		// The same array object comes back on every call, and this bundle adds no other state, so
 		// the result depends only on the static initializer below and never on the locale or the
 		// call order.
 		return contents;
 	}

  	static final Object[][] contents = 
	{

      {"error",
        "Chyba: "},
      {"warning",
        "Upozornenie: "},
      {"line_column",
        "riadok {0,number} stĺpec {1,number} - "},
      {"illegal_char",
        "Upozornenie: náhrada neprípustného kódu znaku {0,number}"},
      {"missing_semicolon",
        "Upozornenie: entita \"{0}\" nekončí '';''"},
      {"unknown_entity",
        "Upozornenie: neukončené & alebo neznáma entita \"{0}\""},
      {"unescaped_ampersand",
        "Upozornenie: neukončené &, ktoré by malo byť zapísané ako &amp;"},
      {"unknown_attribute",
        "Upozornenie: neznámy atribút \"{0}\""},
      {"missing_attribute",
        " chýba atribút \"{0}\""},
      {"missing_attr_value",
        " atribútu \"{0}\" chýba hodnota"},
      {"missing_imagemap",
        " mala by sa použiť mapa obrazu strany klienta"},
      {"bad_attribute_value",
        " neznáma hodnota atribútu \"{0}\""},
      {"xml_attribute_value",
        " má XML atribút \"{0}\""},
      {"unexpected_gt",
        " chýba \">\" pre koniec značky"},
      {"unexpected_quotemark",
        " neočakávané alebo duplicitné úvodzovky"},
      {"repeated_attribute",
        " opakovaný atribút"},
      {"nested_emphasis",
        " vnorený dôraz"},
      {"coerce_to_endtag",
        " <{0}> je pravdepodobne mienené ako </{0}>"},
      {"proprietary_attr_value",
        " hodnota vlastníckeho atribútu \"{0}\""},
      {"missing_endtag_for",
        "Upozornenie: chýba </{0}>"},
      {"missing_endtag_before",
        "Upozornenie: chýba </{0}> pred "},
      {"discarding_unexpected",
        "Upozornenie: vyradenie neočakávané "},
      {"forced_end_anchor",
        "Upozornenie: <a> je pravdepodobne mienené ako </a>"},
      {"non_matching_endtag_1",
        "Upozornenie: nahrádza sa neočakávané "},
      {"non_matching_endtag_2",
        " použitím </{0}>"},
      {"tag_not_allowed_in",
        " nie je dovolené v prvkoch <{0}>"},
      {"doctype_after_tags",
        "Upozornenie: <!DOCTYPE> nie je dovolené po prvkoch"},
      {"missing_starttag",
        "Upozornenie: chýba <{0}>"},
      {"unexpected_endtag",
        "Upozornenie: neočakávané </{0}>"},
      {"unexpected_endtag_suffix",
        " v <{0}>"},
      {"using_br_inplace_of",
        "Upozornenie: použije sa <br> namiesto "},
      {"inserting_tag",
        "Upozornenie: vkladá sa implicitné <{0}>"},
      {"cant_be_nested",
        " nemôže byť vnorené"},
      {"proprietary_element",
        " nie je schválené zo strany W3C"},
      {"obsolete_element",
        "Upozornenie: nahrádza sa zastaraný prvok "},
      {"replacing_element",
        "Upozornenie: nahrádza sa prvok"},
      {"by",
        " použitím "},
      {"trim_empty_element",
        "Upozornenie: odstraňujú sa prázdne "},
      {"missing_title_element",
        "Upozornenie: vkladá sa chýbajúci prvok \"title\""},
      {"illegal_nesting",
        " nemalo by byť vnorené"},
      {"noframes_content",
        " nie je vnútri prvku \"noframes\""},
      {"inconsistent_version",
        "Upozornenie: typ dokumentu html sa nezhoduje s obsahom"},
      {"content_after_body",
        "Upozornenie: obsah sa vyskytuje za koncom tela"},
      {"malformed_comment",
        "Upozornenie: susediace pomlčky v rámci poznámky"},
      {"bad_comment_chars",
        "Upozornenie: očakáva sa -- alebo >"},
      {"bad_xml_comment",
        "Upozornenie: poznámky XML nemôžu obsahovať --"},
      {"bad_cdata_content",
        "Upozornenie: '<' + '/' + písmeno tu nie je dovolené"},
      {"inconsistent_namespace",
        "Upozornenie: priestor názvov html sa nezhoduje s obsahom"},
      {"suspected_missing_quote",
        "Chyba: chýbajú úvodzovky pre hodnotu atribútu"},
      {"duplicate_frameset",
        "Chyba: opakovaný prvok FRAMESET"},
      {"unknown_element",
        " nie je rozpoznaný!"},
      {"unexpected_end_of_file",
        "Upozornenie: koniec súboru počas syntaktickej analýzy atribútov"},
      {"malformed_doctype",
        "Upozornenie: očakávalo sa \"html PUBLIC\" alebo \"html SYSTEM\""},
      {"id_name_mismatch",
        " nezhoda hodnoty atribútu v id a názve"},

      {"badchars_summary",
        "Kódy znakov pre písma Microsoft Windows v rozsahu\n128 - 159 nemusia byť známe na iných platformách. Odporúčame,\naby ste použili pomenované entity, napr. &trade; namiesto\nkódu znaku Windows 153 (0x2122 v Unicode). Od\nfebruára 1998 málo prehľadávačov podporuje nové entity.\n\n" },

      {"badform_summary",
        "Možno budete musieť premiestniť jednu alebo obe značky <form> a </form>.\n Prvky HTML by mali byť správne vnorené a prvky formulára\nnie sú výnimkou. Nemali by ste napríklad umiestňovať <form>\ndo jednej bunky tabuľky a </form> do ďalšej. Ak je <form>\numiestnené pred tabuľkou, </form> nemožno umiestniť vnútri\ntabuľky! Pozor, jeden formulár nemožno vnoriť do ďalšieho formulára!\n\n" },

      {"badaccess_missing_summary",
        "Atribút sumarizácie tabuľky by sa mal použiť na popis\nštruktúry tabuľky. Je to veľmi užitočné pre ľudí používajúcich\nnevizuálne prehľadávače. Rozsahové a hlavičkové atribúty pre\nbunky tabuľky sú užitočné na špecifikovanie toho, ktoré hlavičky platia\npre každú bunku tabuľky, čo umožňuje nevizuálnym prehľadávačom poskytnúť\nzmysluplný kontext pre každú bunku.\n\n" },

      {"badaccess_missing_image_alt",
        "Atribút alt by sa mal používať na poskytnutie krátkeho popisu\nobrazu; dlhšie popisy by sa mali podávať atribútom\nlongdesc, ktorý obsahuje URL prepojený na popis.\nTieto opatrenia sú potrebné pre ľudí používajúcich negrafické prehľadávače.\n\n" },

      {"badaccess_missing_image_map",
        "Používajte obrazové mapy strany klienta radšej ako obrazové mapy strany\nservera, pretože tie sú neprístupné pre ľudí používajúcich\nnegrafické prehľadávače. Okrem toho sa mapy strany klienta ľahšie\nnastavujú a poskytujú okamžitú spätnú väzbu používateľom.\n\n"},

      {"badaccess_missing_link_alt",
        "Pri hypertextových prepojeniach definovaných pomocou obrazovej\nmapy strany klienta potrebujete použiť atribút alt\nna poskytnutie textového popisu prepojenia pre ľudí používajúcich negrafické prehľadávače.\n\n" },

      {"badaccess_frames",
        "Stránky zostavené pomocou rámov predstavujú problémy\npre ľudí, ktorí nevidia alebo používajú prehľadávač,\n ktorý nepodporuje rámy. Stránka na báze rámov by vždy\nmala obsahovať alternatívne rozloženie v rámci prvku NOFRAMES.\n\n"},

      {"badaccess_summary",
        "Ďalšie rady o tom, ako robiť svoje stránky prístupné,\npozrite na \"{0}\". Môžete tiež skúsiť\n\\http://www.cast.org/bobby/\\, čo je bezplatná služba na báze Web\nna kontrolu URL z hľadiska prístupnosti.\n\n" },

      {"badlayout_using_layer",
	        "Pozičný mechanizmus Cascading Style Sheets (CSS)\nsa odporúča radšej ako vlastnícky prvok <LAYER>\nv dôsledku obmedzenej podpory dodávateľa pre LAYER.\n\n"},

      {"badlayout_using_spacer",
	        "Na kontrolu prázdnych miest sa odporúča použiť CSS\n(napríklad na zarážky, okraje a medzery medzi riadkami).\nVlastnícky prvok <SPACER> má obmedzenú podporu dodávateľa.\n\n"},

      {"badlayout_using_font",
	        "Na špecifikáciu písma a jeho vlastností ako veľkosť a\nfarbu sa odporúča použiť CSS. Zmenší sa tak veľkosť\nsúborov HTML a ich údržba bude ľahšia ako\npri použití prvkov <FONT>.\n\n"},

      {"badlayout_using_nobr",
	        "Na kontrolu zalamovania riadkov sa odporúča použiť CSS.\nPoužite \"white-space: nowrap\" na zakázanie zalamovania namiesto\nvkladania <NOBR>...</NOBR> do markupu.\n\n"},

      {"unrecognized_option",
        "neznáma voľba -{0}. Použite -help na výpis volieb"},
      {"unknown_file",
        "{0}: nie je možné otvoriť súbor \"{1}\""},
      {"unknown_option",
        "Výstraha - neznáma voľba: {0}"},
      {"bad_argument",
        "Výstraha - chýbajúci alebo chybne vytvorený argument pre voľbu: {0}"},

      {"needs_author_intervention",
	        "Tento dokument obsahuje chyby, ktoré treba odstrániť\npomocou HTML Tidy, aby sa vygenerovala opravená verzia.\n\n"},

      {"missing_body",
        "Nie je možné vytvoriť snímky - v dokumente chýba prvok tela."},
      {"slides_found",
        "Nájdených {0,number} snímok"},
      {"general_info",
        "Špecifikácie HTML a CSS sú k dispozícii na http://www.w3.org/\nAk sa chcete dozvedieť o Tidy viac, pozrite http://tidy.example/tidy/\nHlásenia o chybách posielajte na Ján Vzorový <html-tidy@tidy.example>\nLobujte vo svojej spoločnosti za vstup do W3C, pozrite http://www.w3.org/Consortium\n"},
      {"hello_message",
        "\nTidy (verzia {0}) Prebieha syntaktická analýza \"{1}\""},

      { "report_version",
        "\n\"{0}\" sa zdá byť {1}"},

      { "num_warnings",
        "Našlo sa {0,number} upozornení/chýb!\n" },

      { "no_warnings",
        "nenašli sa žiadne upozornenia ani chyby\n" },

      { "help_text",
        "{0}: file1 file2 ...\nUtilita na čistenie a úpravu tlačených html súborov\npozrite http://tidy.example/tidy/\nJava verziu pozrite na http://jtidy.example/jtidy.html\nvoľby pre tidy uvedený {1}\n  -config <súbor>  nastaviť voľby z konfiguračného súboru\n  -indent alebo -i   zarážka obsahu prvku\n  -omit alebo -o   vynechať voliteľné koncové značky\n  -wrap 72        zalomiť text na stĺpci 72 (predvolená hodnota je 68)\n  -upper alebo -u   vynútiť značky veľkými písmenami (predvolené nastavenie sú malé písmená)\n  -clean alebo -c   nahradiť značky font, nobr a center použitím CSS\n  -raw            nechať znaky > 128 pri výstupe nezmenené\n  -ascii          použiť ASCII na výstup, Latin-1 na vstup\n  -latin1         použiť Latin-1 na vstup aj výstup\n  -iso2022        použiť ISO2022 na vstup aj výstup\n  -utf8           použiť UTF-8 na vstup aj výstup\n  -mac            použiť znakovú množinu Apple MacRoman\n  -numeric alebo -n  produkovať numerické a nie pomenované entity\n  -modify alebo -m   upraviť pôvodné súbory\n  -errors alebo -e   len ukazovať chyby\n  -quiet alebo -q    potlačiť nepodstatný výstup\n  -f <súbor>       zapísať chyby do <súboru>\n  -xml            použite, keď je vstupom wellformed xml\n  -asxml          na konverziu html na wellformed xml\n  -slides         na prechod na snímky pri prvkoch h2\n  -help alebo -h   výpis volieb príkazového riadka\nInput/Output nadobúda predvolené hodnoty stdin/stdout\nJednopísmenové voľby okrem -f možno kombinovať,\nako napríklad:  tidy -f errs.txt -imu foo.html\nĎalšie informácie o HTML pozrite na http://www.w3.org/MarkUp\n"},

      { "bad_tree",
	        "\nPanika - strom stratil integritu\n"}
	};
}
