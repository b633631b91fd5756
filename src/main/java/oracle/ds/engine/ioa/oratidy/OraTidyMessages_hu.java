/*
 * Provides the Hungarian-language texts for the tidy port's diagnostics, accessibility and layout
 * advice, command-line help and run summaries, as a Java ListResourceBundle keyed by message name.
 * The static contents table holds every key and value pair, and getContents hands that table to
 * the ListResourceBundle machinery. ResourceBundle.getBundle selects this class by its _hu suffix
 * when the requested locale is Hungarian. ListResourceBundle then builds its key lookup from the
 * table on first use. Many values are java.text.MessageFormat patterns whose numbered placeholders
 * are filled with arguments at display time.
 */
package oracle.ds.engine.ioa.oratidy;

import java.util.ListResourceBundle;

/**
 * Hungarian messages for HTML Tidy port.
 */
public class OraTidyMessages_hu extends ListResourceBundle {
  /**
   * ListResourceBundle calls this to build its key-to-value lookup, and does so once, on the first
   * lookup against this bundle rather than on every getString. Each row must be a two-element
   * array whose first element is a non-null String key and whose second is a non-null value;
   * ListResourceBundle rejects a null key or value with NullPointerException. If a key appeared
   * twice, the later row would overwrite the earlier one in the lookup. A key missing from this
   * table is looked up in the parent bundle, if a parent has been set.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself on every call, not a fresh copy, so any change to its
    // rows would be seen by every later reader of the array.
    return contents;
  }

  /**
   * Each inner array pairs a message key with its Hungarian text, and the keys must match the
   * names the rest of the port asks for, so only the values should be translated or edited.
   * Placeholders such as {0,number} take arguments at format time: line_column with arguments 12
   * and 5 yields "12. sor, 5. oszlop". Under MessageFormat, a doubled single quote stands for one
   * literal quote, so the '';'' in missing_semicolon is shown as ';' around the semicolon. Some
   * values, such as non_matching_endtag_2, unexpected_endtag_suffix and by, are sentence fragments
   * with leading spaces or a hyphen, and that whitespace is part of the text. The long summaries
   * are joined with + at compile time and carry their own \n line breaks, often ending with a
   * blank line.
   */
  static final Object[][] contents = {
    { "error",      "Hiba: "  },
    { "warning",    "Figyelmeztet\u00e9s: "  },
    { "line_column", "{0,number}. sor, {1,number}. oszlop" },
    { "illegal_char", "Figyelmeztet\u00e9s: \u00e9rv\u00e9nytelen karakterk\u00f3d helyettes\u00edt\u00e9se: {0,number}" },
    { "missing_semicolon", "Figyelem: a(z) \"{0}\" entit\u00e1s nem '';'' jelre v\u00e9gz\u0151dik" },
    { "unknown_entity", "Figyelem: nem escape szekvenci\u00e1val megadott & jel vagy ismeretlen entit\u00e1s: \"{0}\"" },
    { "unescaped_ampersand", "Figyelem: escape szekvenci\u00e1val nem rendelkez\u0151 entit\u00e1s, melyett &amp; jellel kell jel\u00f6lni" },
    { "unknown_attribute", "Figyelem: ismeretlen attrib\u00fatum: \"{0}\"" },
    { "missing_attribute", " hi\u00e1nyzik a(z) \"{0}\" attrib\u00fatum" },
    { "missing_attr_value", " \"{0}\" attrib\u00fatumnak hi\u00e1nyzik az \u00e9rt\u00e9ke" },
    { "missing_imagemap", "\u00fcgyf\u00e9l oldali k\u00e9plek\u00e9pez\u00e9st kell haszn\u00e1lni" },
    { "bad_attribute_value", " ismeretlen atrrib\u00fatum\u00e9rt\u00e9k: \"{0}\"" },
    { "xml_attribute_value", " XML attrib\u00fatummal rendelkezik: \"{0}\"" },
    { "unexpected_gt", " hi\u00e1nyz\u00f3 \'>\' a c\u00edmke v\u00e9g\u00e9n" },
    { "unexpected_quotemark", "v\u00e1ratlan vagy t\u00f6bbsz\u00f6r\u00f6s id\u00e9z\u0151jel" },
    { "repeated_attribute", "ism\u00e9telt attrib\u00fatum" },
    { "nested_emphasis", "be\u00e1gyazott hangs\u00falyjel" },
    { "coerce_to_endtag", " <{0}> c\u00edmke helyett val\u00f3sz\u00edn\u0171leg </{0}> alak\u00fat sz\u00e1nd\u00e9kozott \u00edrni" },
    { "proprietary_attr_value", " tulajdonosi attrib\u00fatum\u00e9rt\u00e9k: \"{0}\"" },
    { "missing_endtag_for", "Figyelmeztet\u00e9s: hi\u00e1nyz\u00f3 </{0}>" },
    { "missing_endtag_before", "Figyelmeztet\u00e9s: hi\u00e1nyz\u00f3 </{0}> a k\u00f6vetkez\u0151 el\u0151tt" },
    { "discarding_unexpected", "Figyelmeztet\u00e9s: v\u00e1ratlan elem figyelmen k\u00edv\u00fcl hagy\u00e1sa" },
    { "forced_end_anchor", "Figyelmeztet\u00e9s: <a> helyett val\u00f3sz\u00edn\u0171leg </a>-t sz\u00e1nd\u00e9kozott \u00edrni" },
    { "non_matching_endtag_1", "Figyelmeztet\u00e9s: v\u00e1ratlan elem helyettes\u00edt\u00e9se" },
    { "non_matching_endtag_2", " - </{0}>" },
    { "tag_not_allowed_in", "nem enged\u00e9lyezett <{0}> elemeken bel\u00fcl" },
    { "doctype_after_tags", "Figyelmeztet\u00e9s: <!DOCTYPE> nem enged\u00e9lyezett az elemek ut\u00e1n" },
    { "missing_starttag", "Figyelmeztet\u00e9s: hi\u00e1nyz\u00f3 <{0}>" },
    { "unexpected_endtag", "Figyelmeztet\u00e9s: v\u00e1ratlan </{0}>" },
    { "unexpected_endtag_suffix", " a k\u00f6vetkez\u0151ben: <{0}>" },
    { "using_br_inplace_of", "Figyelmeztet\u00e9s:<br> haszn\u00e1lata a k\u00f6vetkez\u0151 helyett:" },
    { "inserting_tag", "Figyelmeztet\u00e9s: implicit <{0}> beilleszt\u00e9se" },    
    { "cant_be_nested", "nem be\u00e1gyazhat\u00f3" },    
    { "proprietary_element", " nem t\u00e1mogatott a W3C \u00e1ltal" },    
    { "obsolete_element", "Figyelmeztet\u00e9s: nem haszn\u00e1lt elem helyettes\u00edt\u00e9se" },    
    { "replacing_element", "Figyelmeztet\u00e9s: elem helyettes\u00edt\u00e9se" },    
    { "by", " -" },    
    { "trim_empty_element", "Figyelmeztet\u00e9s: a csonkol\u00e1si ter\u00fclet \u00fcres" },    
    { "missing_title_element", "Figyelmeztet\u00e9s: hi\u00e1nyz\u00f3 'title' elem beilleszt\u00e9se" },    
    { "illegal_nesting", "nem be\u00e1gyazhat\u00f3" },    
    { "noframes_content", " nincsen a 'noframes' elemen bel\u00fcl" },    
    { "inconsistent_version", "Figyelmeztet\u00e9s: a html doctype attrib\u00fatum\u00e1nak \u00e9rt\u00e9ke nem egyezik meg a tartalommal" },    
    { "content_after_body", "Figyelmeztet\u00e9s: tov\u00e1bbi tartalom tal\u00e1lhat\u00f3 a body szakasz lez\u00e1r\u00e1s\u00e1n k\u00edv\u00fcl" },    
    { "malformed_comment", "Warning: egym\u00e1s melletti k\u00f6t\u0151jelek a megjegyz\u00e9sen bel\u00fcl" },    
    { "bad_comment_chars", "Figyelmeztet\u00e9s: -- vagy >jelnek kell k\u00f6vetkeznie" },    
    { "bad_xml_comment", "Figyelmeztet\u00e9s: XML megjegyz\u00e9sek nem tartalmazhatnak -- jelet" },    
    { "bad_cdata_content", "Figyelmeztet\u00e9s: \'<\', \'/\' vagy bet\u0171 haszn\u00e1lata nem megengedett itt" },    
    { "inconsistent_namespace", "Figyelmeztet\u00e9s: a html namespace nem egyezik meg a tartalommal" },    
    { "suspected_missing_quote", "Hiba: hi\u00e1nyzik az id\u00e9z\u0151jel az attrib\u00fatum\u00e9rt\u00e9kb\u0151l" },    
    { "duplicate_frameset", "Hiba: ism\u00e9tl\u0151d\u0151 FRAMESET elem" },
    { "unknown_element", " nem ismert." },
    { "unexpected_end_of_file", "Figyelmeztet\u00e9s: az attrib\u00fatumok elemz\u00e9se sor\u00e1n a folyamat el\u00e9rte a f\u00e1jl v\u00e9g\u00e9t" },
    { "malformed_doctype", "Figyelmeztet\u00e9s: v\u00e1ratlan \"html PUBLIC\" vagy \"html SYSTEM\" elem" },    
    { "id_name_mismatch", " az azonos\u00edt\u00f3 \u00e9s a n\u00e9v attrib\u00fatum\u00e9rt\u00e9ke nem egyezik" },
    { "badchars_summary", 
      "A Microsoft Windows rendszerben haszn\u00e1lt, 128 - 159 karakterk\u00f3d\u00fa bet\u0171ket\n" +
      "esetleg m\u00e1s oper\u00e1ci\u00f3s rendszerek nem ismerik fel. Ezek helyett\n" +
      "aj\u00e1nlatos nevezett entit\u00e1sokat haszn\u00e1lni, p\u00e9ld\u00e1ul a &trade; elem haszn\u00e1lhat\u00f3 a\n" +
      "Windows 153-as k\u00f3d\u00fa (Unicode 0x2122) karaktere helyett.\n" +
      "1998 febru\u00e1rj\u00e1ig csak kev\u00e9s b\u00f6ng\u00e9sz\u0151 t\u00e1mogatta az \u00faj nevezett entit\u00e1sokat.\n\n"
    },

    { "badform_summary", 
      "\u00c1t kell helyezni mind a <form>, mind a </form>\n" +
      " tagokat. A HTML elemeket megfelel\u0151en kell be\u00e1gyazni, ez al\u00f3l a form elemek\n" +
      "sem kiv\u00e9telek. P\u00e9ld\u00e1ul nem helyezhet\u0151 a <form> tag\n" +
      "a t\u00e1bl\u00e1zat egyik cell\u00e1j\u00e1ba, a </form> pedig egy m\u00e1sikba. Ha a <form> a\n" +
      "t\u00e1bl\u00e1zat el\u0151tt szerepel, a </form> nem lehet a t\u00e1bl\u00e1zaton bel\u00fcl.\n" +
      " Azonban a forma be\u00e1gyazhat\u00f3 egy m\u00e1sik form\u00e1ba.\n\n"
    },
    { "badaccess_missing_summary", 
      "A t\u00e1bl\u00e1zat \u00f6sszefoglal\u00f3 attrib\u00fatuma haszn\u00e1latos a\n" +
      "t\u00e1bl\u00e1zat fel\u00e9p\u00edt\u00e9s\u00e9nek le\u00edr\u00e1s\u00e1ra. Ez k\u00fcl\u00f6n\u00f6sen olyan emberek\n" +
      " eset\u00e9n lehet hasznos, akik nem grafikus b\u00f6ng\u00e9sz\u0151t haszn\u00e1lnak.\n" +
      "A t\u00e1bl\u00e1zat cell\u00e1inak scope \u00e9s headers attrib\u00fatumai\n" +
      "adj\u00e1k meg, hogy az egyes cell\u00e1kra mely fejl\u00e9cek vonatkoznak,\n" +
      "ez\u00e1ltal a sz\u00f6veges b\u00f6ng\u00e9sz\u0151k is k\u00e9pesek a cell\u00e1kat\n" +
      " megfelel\u0151en megjelen\u00edteni.\n\n"
    },
    { "badaccess_missing_image_alt", 
      "Ezen attrib\u00fatum seg\u00edts\u00e9g\u00e9vel a k\u00e9pek r\u00f6vid le\u00edr\u00e1ssal\n" +
      "l\u00e1that\u00f3k el. Hosszab le\u00edr\u00e1sok a longdesc attrib\u00fatum seg\u00edts\u00e9g\u00e9vel\n" +
      "adhat\u00f3k, mely a le\u00edr\u00e1st egy hivatkozott URL-b\u0151l veszi.\n" +
      "Ezek a l\u00e9p\u00e9sek a sz\u00f6veges b\u00f6ng\u00e9sz\u0151t haszn\u00e1l\u00f3 emberek sz\u00e1m\u00e1ra fontosak.\n\n"
    },
    { "badaccess_missing_image_map", 
      "Aj\u00e1nlatos a kiszolg\u00e1l\u00f3 oldali k\u00e9pt\u00e9rk\u00e9pek helyett \u00fcgyf\u00e9l oldali\n" +
      "k\u00e9pt\u00e9rk\u00e9peket haszn\u00e1lni, mivel ez ut\u00f3bbi\n" +
      "hozz\u00e1f\u00e9rhet\u0151 a sz\u00f6veges b\u00f6ng\u00e9sz\u0151t haszn\u00e1l\u00f3 emberek sz\u00e1m\u00e1ra is.\n" +
      "Tov\u00e1bb\u00e1 az \u00fcgyf\u00e9l oldali k\u00e9pt\u00e9rk\u00e9peket k\u00f6nnyebb be\u00e1ll\u00edtani\n" +
      ", illetve azonnali visszajelz\u00e9st biztos\u00edtanak a felhaszn\u00e1l\u00f3knak.\n\n"
    },
    { "badaccess_missing_link_alt", 
      "Az \u00fcgyf\u00e9l oldali k\u00e9pt\u00e9rk\u00e9pek \u00e1ltal meghat\u00e1rozott hipersz\u00f6veges hivatkoz\u00e1sok\n" +
      "eset\u00e9n sz\u00fcks\u00e9g van az alt attrib\u00fatum haszn\u00e1lat\u00e1ra, mely\n" +
      " sz\u00f6veges le\u00edr\u00e1st biztos\u00edt a nem grafikus b\u00f6ng\u00e9sz\u0151programot\n" +
      "haszn\u00e1l\u00f3 emberek sz\u00e1m\u00e1ra.\n\n"
    },
    { "badaccess_frames", 
      "A kereteket haszn\u00e1l\u00f3 oldalak probl\u00e9m\u00e1t jelenthetnek\n" +
      "a vakoknak, illetve az ezt a lehet\u0151s\u00e9get\n" +
      "nem t\u00e1mogat\u00f3 b\u00f6ng\u00e9sz\u0151programot haszn\u00e1l\u00f3 embereknek.\n" +
      " A keretes oldalaknak a\n" +
      "NOFRAMES elemen bel\u00fcl tartalmazniuk kell alternat\u00edv oldalelrendez\u00e9st.\n\n"
    },
    { "badaccess_summary", 
      "Az oldalak el\u00e9rhet\u0151v\u00e9 t\u00e9tel\u00e9vel kapcsolatban tov\u00e1bbi t\u00e1j\u00e9koztat\u00e1st\n"+
      "a k\u00f6vetkez\u0151 helyen kaphat: \"{0}\". L\u00e1togassa\n" +
      "meg a \"http://www.cast.org/bobby/\" webhelyet, mely ingyenesen\n" +
      "megvizsg\u00e1lja a megadott URL-ek el\u00e9rhet\u0151s\u00e9g\u00e9t.\n\n"
    },
    { "badlayout_using_layer", 
       "Aj\u00e1nlatos a CSS poz\u00edcion\u00e1l\u00f3 m\u00f3dszer\u00e9t haszn\u00e1lni a\n"+
       "<LAYER> elemmel szemben, mivel ez ut\u00f3bbit csak kev\u00e9s\n" +
       " fejleszt\u00e9s t\u00e1mogatja.\n\n"
    },
    { "badlayout_using_spacer",
      "Aj\u00e1nlatos az \u00fcresen hagyand\u00f3 helyek (p\u00e9ld\u00e1ul beh\u00faz\u00e1sok,\n"+
      "marg\u00f3k, illetve sork\u00f6z\u00f6k) jel\u00f6l\u00e9s\u00e9re CSS m\u00f3dszert haszn\u00e1lni.\n" +
      "A <SPACER> elemet kev\u00e9s fejleszt\u00e9s t\u00e1mogatja.\n\n"
    },
    { "badlayout_using_font", 
      "A bet\u0171t\u00edpus \u00e9s a bet\u0171k tulajdons\u00e1gainak, p\u00e9ld\u00e1ul a m\u00e9retnek\n" +
      "vagy a sz\u00ednnek, megad\u00e1s\u00e1ra aj\u00e1nlatos CSS-t haszn\u00e1lni.\n" +
      "Ez\u00e1ltal cs\u00f6kken a HTML-f\u00e1jl m\u00e9rete, valamint k\u00f6nnyebben\n" +
      "karbantarthat\u00f3 lesz, mint a <FONT> elemet haszn\u00e1lva.\n\n"
    },
    { "badlayout_using_nobr", 
      "Aj\u00e1nlatos CSS-t haszn\u00e1lni a sort\u00f6r\u00e9sek vez\u00e9rl\u00e9sre. A <NOBR>...</NOBR> beilleszt\u00e9se helyett haszn\u00e1lja\n" +
      "a \"white-space: nowrap\"\n" +
      "kifejez\u00e9st a sort\u00f6r\u00e9s megakad\u00e1lyoz\u00e1s\u00e1ra.\n" +
      "\n"
    },
    { "unrecognized_option", "ismeretlen be\u00e1ll\u00edt\u00e1s: -{0}, haszn\u00e1lja a -help kapcsol\u00f3t a be\u00e1ll\u00edt\u00e1sok megtekint\u00e9s\u00e9re" },    
    { "unknown_file", "{0}: nem lehet a k\u00f6vetkez\u0151 f\u00e1jlt megnyitni: \"{1}\"" },    
    { "unknown_option", "Figyelmeztet\u00e9s - ismeretlen be\u00e1ll\u00edt\u00e1s: {0}" },    
    { "bad_argument", "Figyelmeztet\u00e9s - hi\u00e1nyz\u00f3 vagy rosszul form\u00e1zott argumentum a k\u00f6vetkez\u0151 be\u00e1ll\u00edt\u00e1sn\u00e1l: {0}" },    
    { "needs_author_intervention", 
      "A dokumentum rendelkezik olyan hib\u00e1kkal, melyeket a t\u00f6m\u00f6rebb\n "+
      "verzi\u00f3 HTML Tidy programmal val\u00f3 elk\u00e9sz\u00edt\u00e9se el\u0151tt ki kell jav\u00edtani.\n" +
      "\n"
    },
    { "missing_body", "Nem lehet a di\u00e1t l\u00e9trehozni - a dokumentumb\u00f3l hi\u00e1nyzik a body elem." },    
    { "slides_found", "{0,number} dia tal\u00e1lhat\u00f3" },    
    { "general_info", 
      "A HTML & CSS specifik\u00e1ci\u00f3 a http://www.w3.org/ c\u00edmen tal\u00e1lhat\u00f3.\n" +
      "A Tidy programmal kapcsolatos tov\u00e1bbi inform\u00e1ci\u00f3k a k\u00f6vetkez\u0151 helyr\u0151l\n" +
      "t\u00f6lthet\u0151k le: http://tidy.example/\n" +
      "A hib\u00e1kr\u00f3l jelent\u00e9s Kim\n" +
      "Samplenek (<html-tidy@w3.org>) k\u00fcldhet\u0151. Csatlakozzon az \u00d6n v\u00e1llalata is a W3C-hez, ezzel kapcsolatban l\u00e1sd: http://www.w3.org/Consortium.\n" },
    { "hello_message", "\nTidy (verzi\u00f3:{0}): \"{1}\" elemz\u00e9se" },
    { "report_version", "\n\"{0}\" \u00fagy t\u0171nik, mintha {1} lenne" },
    { "num_warnings", "{0,number} figyelmeztet\u00e9s/hiba tal\u00e1lhat\u00f3\n" },
    { "no_warnings", "Nem voltak figyelmeztet\u00e9sek vagy hib\u00e1k\n" },
    { "help_text", 
    "{0}: f\u00e1jl1 f\u00e1jl2 ...\n" +
    "A seg\u00e9dprogram nem tudja t\u00f6m\u00f6rebb\u00e9 \u00e9s \u00e1ttekinthet\u0151bb\u00e9 tenni a html-f\u00e1jlokat.\n"+
    "L\u00e1togasson el a k\u00f6vetkez\u0151 helyre: http://tidy.example/.\n"+
    "A java verzi\u00f3val kapcsolatban l\u00e1sd: http://jtidy.example/jtidy.html\n"+
    "{1} d\u00e1tummal kiadott tidy progam lehet\u0151s\u00e9gei:\n" +
    "  -config <f\u00e1jl>  be\u00e1ll\u00edt\u00e1sok bet\u00f6lt\u00e9se a f\u00e1jl nev\u0171 f\u00e1jlb\u00f3l\n" +
    "  -indent vagy -i   elemtartalom beh\u00faz\u00e1sa\n" +
    "  -omit   vagy -o   elhagyhat\u00f3 z\u00e1r\u00f3tagok elhagy\u00e1sa\n" +
    "  -wrap 72        sort\u00f6r\u00e9s a 72. oszlopn\u00e1l (az alap\u00e9rtelmezett 68)\n" +
    "  -upper  vagy -u   tagok nagybet\u0171ss\u00e9 alak\u00edt\u00e1sa (az alap\u00e9rtelmezett a kisbet\u0171)\n" +
    "  -clean  vagy -c   font, nobr \u00e9s center tagok helyettes\u00edt\u00e9se CSS-sel\n" +
    "  -raw            a 128-n\u00e1l nagyobb karakterek meghagy\u00e1sa a kimeneti f\u00e1jlban\n" +
    "  -ascii          ASCII kimenet, Latin-1 bemenet\n" +
    "  -latin1         Latin-1 bemenet \u00e9s kimenet\n" +
    "  -iso2022        ISO2022 bemenet \u00e9s kimenet\n" +
    "  -utf8           UTF-8 bemenet \u00e9s kimenet\n" +
    "  -mac            Apple MacRoman karakterk\u00e9szlet haszn\u00e1lata\n" +
    "  -numeric vagy -n  numerikus elemek haszn\u00e1lata a kimeneten nevezett entit\u00e1sok helyett\n" +
    "  -modify vagy -m   to eredeti f\u00e1jlok m\u00f3dos\u00edt\u00e1sa\n" +
    "  -errors vagy -e   csak hib\u00e1k megjelen\u00edt\u00e9se\n" +
    "  -quiet vagy -q    minim\u00e1lis \u00fczenetek megjelen\u00edt\u00e9se\n" +
    "  -f <f\u00e1jl>       hib\u00e1k \u00edr\u00e1sa a <f\u00e1jl> nev\u0171 f\u00e1jlba\n" +
    "  -xml            a bemenet wellformed xml\n" +
    "  -asxml          html konvert\u00e1l\u00e1sa wellformed xml form\u00e1tumra\n" +
    "  -slides         h2 elemek di\u00e1kk\u00e1 t\u00f6r\u00e9se\n" +
    "  -help   vagy -h   parancssori lehet\u0151s\u00e9gek megjelen\u00edt\u00e9se\n" +
    "Alap\u00e9rtelmez\u00e9sben a bemenet a szabv\u00e1nyos bemenet, a kimenet a szabv\u00e1nyos kimenet.\n" +
    "A -f lehet\u0151s\u00e9gen k\u00edv\u00fcl az egy bet\u0171b\u0151l \u00e1ll\u00f3 kapcsol\u00f3k kombin\u00e1lhat\u00f3k\n" +
    "pl.:  tidy -f errs.txt -imu foo.html\n" +
    "A HTML-lel kapcsolatban tov\u00e1bbi inform\u00e1ci\u00f3 a http://www.w3.org/MarkUp c\u00edmen tal\u00e1lhat\u00f3.\n"},
    { "bad_tree", "\nS\u00falyos hiba: a fa n\u00e9zet elvesztette integrit\u00e1s\u00e1t\n" }
 };
 
}
