/*
 * Swedish message table for the HTML cleanup tool, looked up by key through the standard
 * ResourceBundle mechanism. ListResourceBundle asks getContents for the key/value pairs and builds
 * its lookup map from them, so the class needs no other logic. The shared contents array is the
 * only state. Its keys must match the keys used by the base bundle and by the code that reports
 * messages. A key missing here is resolved from any parent bundle in the chain; if none has it,
 * getString throws MissingResourceException.
 */
package oracle.ds.engine.ioa.oratidy;

import java.util.ListResourceBundle;

/**
 * The _sv suffix is how ResourceBundle.getBundle picks this class when the requested locale's
 * language is Swedish. The bundle is then chained in front of the base-named bundle. Renaming the
 * class or its package breaks that lookup without any compile error, because bundles are found by
 * name at run time.
 */
public class OraTidyMessages_sv extends ListResourceBundle {

    /**
     * This returns the same static array on every call, not a copy, so every instance shares one
     * table. ListResourceBundle calls this method lazily on the first lookup and copies the pairs
     * into its own map. Later changes to the array are therefore not seen by a bundle that has
     * already done a lookup.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"error",                       "Fel:" },
        {"warning",                     "Varning:" },
        {"line_column",                 "rad {0,number} kolumn {1,number} - " },
        {"illegal_char",                "Varning: ers\u00e4tter otill\u00e5ten teckenkod {0,number}" },
        {"missing_semicolon",           "Varning: enheten \"{0}\" slutar inte med '';''" },
        {"unknown_entity",              "Varning: & utan escape-tecken eller ok\u00e4nd enhet \"{0}\"" },
        {"unescaped_ampersand",         "Varning: & utan escape-tecken som ska skrivas som &amp;" },
        {"unknown_attribute",           "Varning: ok\u00e4nt attribut \"{0}\"" },
        {"missing_attribute",           " saknar attributet \"{0}\"" },
        {"missing_attr_value",          " attributet \"{0}\" saknar v\u00e4rde" },
        {"missing_imagemap",            " b\u00f6r anv\u00e4nda klientsidans bildmappning" },
        {"bad_attribute_value",         " ok\u00e4nt attributv\u00e4rde \"{0}\"" },
        {"xml_attribute_value",         " har XML-attributet \"{0}\"" },
        {"unexpected_gt",               " '>' saknas som slut p\u00e5 tagg" },
        {"unexpected_quotemark",        " ov\u00e4ntat eller dubblerat citattecken" },
        {"repeated_attribute",          " upprepat attribut" },
        {"nested_emphasis",             " inkapslad framh\u00e4vning" },
        {"coerce_to_endtag",            " <{0}> ska f\u00f6rmodligen vara </{0}>" },
        {"proprietary_attr_value",      "attributv\u00e4rde \"{0}\" ej standard" },
        {"missing_endtag_for",          "Varning: </{0}> saknas" },
        {"missing_endtag_before",       "Varning: </{0}> saknas f\u00f6re" },
        {"discarding_unexpected",       "Varning: sorterar bort ov\u00e4ntad" },
        {"forced_end_anchor",           "Varning: <a> ska f\u00f6rmodligen vara </a>" },
        {"non_matching_endtag_1",       "Varning: ers\u00e4tter ov\u00e4ntad" },
        {"non_matching_endtag_2",       " med </{0}>" },
        {"tag_not_allowed_in",          " \u00e4r inte till\u00e5tet i elementen <{0}>" },
        {"doctype_after_tags",          "Varning: <!DOCTYPE> \u00e4r inte till\u00e5tet efter element" },
        {"missing_starttag",            "Varning: <{0}> saknas" },
        {"unexpected_endtag",           "Varning: </{0}> ov\u00e4ntat" },
        {"unexpected_endtag_suffix",    " i <{0}>" },
        {"using_br_inplace_of",         "Varning: anv\u00e4nder <br> i st\u00e4llet f\u00f6r" },
        {"inserting_tag",               "Varning: infogar implicit <{0}>" },
        {"cant_be_nested",              " kan inte kapslas in" },
        {"proprietary_element",         " godk\u00e4nns inte av W3C" },
        {"obsolete_element",            "Varning: ers\u00e4tter f\u00f6r\u00e5ldrat element" },
        {"replacing_element",           "Varning: ers\u00e4tter element" },
        {"by",                          " med" },
        {"trim_empty_element",          "Varning: avkortar tom" },
        {"missing_title_element",       "Varning: infogar saknat 'TITLE'-element" },
        {"illegal_nesting",             " f\u00e5r inte kapslas in" },
        {"noframes_content",            " ej inne i element f\u00f6r 'noframes'" },
        {"inconsistent_version",        "Varning: HTML-dokumenttypen \u00f6verensst\u00e4mmer inte med inneh\u00e5llet" },
        {"content_after_body",          "Varning: inneh\u00e5llet har placerats efter slutet p\u00e5 stommen" },
        {"malformed_comment",           "Varning: angr\u00e4nsande bindestreck i kommentar" },
        {"bad_comment_chars",           "Varning: -- eller > f\u00f6rv\u00e4ntas" },
        {"bad_xml_comment",             "Varning: XML-kommentarer kan inte inneh\u00e5lla --" },
        {"bad_cdata_content",           "Varning: '<' + '/' + bokstav \u00e4r inte till\u00e5tet h\u00e4r" },
        {"inconsistent_namespace",      "Varning: HTML-namnutrymmet \u00f6verensst\u00e4mmer inte med inneh\u00e5llet" },
        {"suspected_missing_quote",     "Fel: citattecken saknas f\u00f6r attributv\u00e4rde" },
        {"duplicate_frameset",          "Fel: upprepat FRAMESET-element" },
        {"unknown_element",             " k\u00e4nns inte igen!" },
        {"unexpected_end_of_file",      "Varning: slut p\u00e5 fil vid analys av attribut" },
        {"malformed_doctype",           "Varning: f\u00f6rv\u00e4ntade \"html PUBLIC\" eller \"html SYSTEM\"" },
        {"id_name_mismatch",            " id och v\u00e4rde f\u00f6r namnattribut \u00f6verensst\u00e4mmer inte" },

        {
            "badchars_summary",
            "Teckenkoder f\u00f6r teckensnitt i Microsoft Windows  i intervallet\n" +
            "128 - 159 kanske inte k\u00e4nns igen p\u00e5 andra plattformar. Du\n" +
            "rekommenderas i st\u00e4llet att anv\u00e4nda namngivna enheter, t.ex. &trade; hellre\n" +
            "\u00e4n Windows teckenkod 153 (0x2122 i Unicode). Observera att\n" +
            "det i skrivande stund (februari 1998) \u00e4r f\u00e5 webbl\u00e4sare som hanterar de nya enheterna.\n\n"
        },

        {
            "badform_summary",
            "Du kan beh\u00f6va flytta en eller b\u00e5da taggarna <form> och </form>\n" +
            ". HTML-element m\u00e5ste vara korrekt inkapslade och formul\u00e4relementen\n" +
            "\u00e4r inget undantag. Du b\u00f6r t.ex. inte placera <form>\n" +
            "i en tabellcell och </form> i en annan. Om <form> \n" +
            "placeras framf\u00f6r en tabell, kan inte </form> placeras inuti\n" +
            "tabellen! Observera att ett formul\u00e4r inte kan kapslas in i ett annat!\n\n"
        },

        {
            "badaccess_missing_summary",
            "Attributet f\u00f6r tabellsummering b\u00f6r anv\u00e4ndas f\u00f6r att beskriva\n" +
            "tabellstrukturen. Det \u00e4r mycket anv\u00e4ndbart f\u00f6r personer som anv\u00e4nder\n" +
            "webbl\u00e4sare utan grafik. R\u00e4ckvidden och sidhuvudsattributen f\u00f6r\n" +
            "tabellcellerna ger\n" +
            "ett meningsfullt sammanhang f\u00f6r varje cell.\n\n"
        },

        {
            "badaccess_missing_image_alt",
            "Attributet alt b\u00f6r anv\u00e4ndas f\u00f6r att ge en kort beskrivning\n" +
            "av en bild. L\u00e4ngre beskrivningar b\u00f6r ges med attributet\n" +
            "longdesc vars v\u00e4rde \u00e4r en URL l\u00e4nkad till beskrivningen.\n" +
            "Dessa \u00e5tg\u00e4rder beh\u00f6vs f\u00f6r personer som anv\u00e4nder webbl\u00e4sare utan grafik.\n\n"
        },

        {
            "badaccess_missing_image_map",
            "Anv\u00e4nd bildmappningar fr\u00e5n klientsidan i st\u00e4llet f\u00f6r bildmappningar fr\u00e5n\n" +
            "serversidan eftersom de senare inte g\u00e5r att n\u00e5 f\u00f6r personer som anv\u00e4nder\n" +
            "webbl\u00e4sare utan grafik. Dessutom \u00e4r klientsidans mappningar enklare\n" +
            "att st\u00e4lla in och ger anv\u00e4ndarna omedelbart gensvar.\n\n"
        },

        {
            "badaccess_missing_link_alt",
            "Du m\u00e5ste anv\u00e4nda attributet alt f\u00f6r att ge en textbeskrivning\n" +
            "av l\u00e4nken f\u00f6r personer som anv\u00e4nder webbl\u00e4sare utan grafik\n" +
            "f\u00f6r hypertextl\u00e4nkar som har definierats med en bildmappning f\u00f6r klientsidan.\n\n"
        },

        {
            "badaccess_frames",
            "Sidor som utformats med ramar ger problem f\u00f6r\n" +
            "personer som antingen \u00e4r synskadade eller anv\u00e4nder en webbl\u00e4sare som\n" +
            "inte hanterar ramar. En rambaserad sida b\u00f6r alltid\n" +
            "inneh\u00e5lla en alternativ utformning i ett NOFRAMES-element.\n\n"
        },

        {
            "badaccess_summary",
            "Beh\u00f6ver du mer r\u00e5d om hur du g\u00f6r dina sidor tillg\u00e4ngliga\n" +
            "l\u00e4ser du \"{0}\". Du kan ocks\u00e5 f\u00f6rs\u00f6ka med\n" +
            "\"http://www.cast.org/bobby/\" som \u00e4r en kostnadsfri webb-baserad\n" +
            "tj\u00e4nst f\u00f6r att testa URL-adressers tillg\u00e4nglighet.\n\n"
        },

        {
            "badlayout_using_layer",
            "CCS-placeringstekniken (Cascading Style Sheets)\n" +
            "rekommenderas framf\u00f6r elementet<LAYER>\n" +
            "p\u00e5 grund av begr\u00e4nsat leverant\u00f6rsst\u00f6d f\u00f6r LAYER.\n\n"
        },

        {
            "badlayout_using_spacer",
            "Du rekommenderas att anv\u00e4nda CSS f\u00f6r kontroll av vitt\n" +
            "utrymme (t.ex. f\u00f6r indrag, marginaler och radavst\u00e5nd).\n" +
            "Elementet <SPACER> har begr\u00e4nsat leverant\u00f6rsst\u00f6d.\n\n"
        },

        {
            "badlayout_using_font",
            "Du rekommenderas att anv\u00e4nda CSS f\u00f6r att ange egenskaper f\u00f6r\n" +
            "tecken som storlek och f\u00e4rg. D\u00e5 blir\n" +
            "HTML-filerna mindre och l\u00e4ttare att underh\u00e5lla\n" +
            "j\u00e4mf\u00f6rt med om elementen i <FONT>anv\u00e4nds.\n\n"
        },

        {
            "badlayout_using_nobr",
            "Du rekommenderas att anv\u00e4nda CSS f\u00f6r att styra radbrytning.\n" +
            "Anv\u00e4nd \"white-space: nowrap\" f\u00f6r att f\u00f6rhindra radbrytning i st\u00e4llet\n" +
            "f\u00f6r att infoga <NOBR>...</NOBR> i HTML-koden.\n\n"
        },

        {"unrecognized_option",         "ok\u00e4nt alternativ -{0} anv\u00e4nd -help f\u00f6r att visa lista \u00f6ver alternativ" },
        {"unknown_file",                "{0}: kunde inte \u00f6ppna filen \"{1}\"" },
        {"unknown_option",              "Varning - ok\u00e4nt alternativ: {0}" },
        {"bad_argument",                "Varning - saknat eller felformulerat argument f\u00f6r alternativet: {0}" },

        {
            "needs_author_intervention",
            "Det h\u00e4r dokumentet har fel som m\u00e5ste \u00e5tg\u00e4rdas innan\n" +
            "du anv\u00e4nder HTML Tidy f\u00f6r att skapa en korrekt version.\n\n"
        },

        {"missing_body",                "Kunde inte skapa presentationsbild - dokumentet saknar ett element f\u00f6r stomme." },
        {"slides_found",                "{0,number} presentationsbilder hittade" },

        {
            "general_info",
            "Specifikationer f\u00f6r HTML och CSS finns hos http://www.w3.org/\n" +
            "Vill du l\u00e4ra dig om programmet Tidy g\u00e5r du till http://tidy.example/\n" +
            "Skicka felrapporter till Sam Writer c/o <bugs@tidy.example>\n" +
            "\u00d6vertala ditt f\u00f6retag att g\u00e5 med i W3C, se http://www.w3.org/Consortium\n"
        },

        {"hello_message",               "\nTidy (vers {0}) analyserar \"{1}\"" },
        {"report_version",              "\n\"{0}\" verkar vara {1}" },
        {"num_warnings",                "{0,number} varningar/fel hittades!\n" },
        {"no_warnings",                 "inga varningar eller fel hittades\n" },

        {
            "help_text",
            "{0}: fil1 fil2 ...\n" +
            "Hj\u00e4lpprogram f\u00f6r att rensa och vackert skriva ut HTML-filer\n" +
            "se webbplatsen http://tidy.example/\n" +
            "f\u00f6r Java-versionen g\u00e5r du till http://jtidy.example/jtidy.html\n" +
            "alternativ f\u00f6r Tidy frisl\u00e4ppt den {1}\n" +
            "  -config <fil>  st\u00e4ll in alternativ fr\u00e5n konfigurationsfilen\n" +
            "  -indent eller -i   visa inneh\u00e5llet i element med indrag\n" +
            "  -omit   eller -o   utel\u00e4mna s\u00e5dana sluttaggar som inte \u00e4r obligatoriska\n" +
            "  -wrap 72        bryt raden vid kolumn 72 (standard \u00e4r 68)\n" +
            "  -upper  eller -u   skriv alla taggar med versaler (standard \u00e4r gemener)\n" +
            "  -clean  eller -c   ers\u00e4tt taggarna FONT, NOBR och CENTER med CSS\n" +
            "  -raw            l\u00e4mna tecken med ASCII-kod > 128 of\u00f6r\u00e4ndrad vid utmatning\n" +
            "  -ascii          anv\u00e4nder ASCII f\u00f6r utmatning, Latin-1 f\u00f6r inmatning\n" +
            "  -latin1         anv\u00e4nder Latin-1 f\u00f6r b\u00e5de in- och utmatning\n" +
            "  -iso2022        anv\u00e4nder ISO2022 f\u00f6r b\u00e5de in- och utmatning\n" +
            "  -utf8           anv\u00e4nder UTF-8 f\u00f6r b\u00e5de in- och utmatning\n" +
            "  -mac            anv\u00e4nder teckenupps\u00e4ttningen Apple MacRoman\n" +
            "  -numeric eller -n  matar ut numeriska i st\u00e4llet f\u00f6r namngivna enheter\n" +
            "  -modify eller -m   f\u00f6r att \u00e4ndra originalfiler\n" +
            "  -errors eller -e   visar bara fel\n" +
            "  -quiet eller -q    ignorerar ov\u00e4sentlig utmatning\n" +
            "  -f < file>       skriver fel till < file>\n" +
            "  -xml            anv\u00e4nds n\u00e4r inmatningen \u00e4r v\u00e4lformaterad XML\n" +
            "  -asxml          konverterar HTML till v\u00e4lformaterad XML\n" +
            "  -slides         visar presentationsbilder vid h2-element\n" +
            "  -help   eller -h   visar lista \u00f6ver kommandoradsalternativ\n" +
            "Standardv\u00e4rden f\u00f6r input/output \u00e4r stdin respektive stdout\n" +
            "Ett bokstavsalternativ f\u00f6rutom -f kan kombineras\n" +
            "som i:  tidy -f errs.txt -imu foo.html\n" +
            "Mer information om HTML finns p\u00e5 webbplatsen http://www.w3.org/MarkUp\n"
        },

        {"bad_tree",                    "\nAllvarlig varning - tr\u00e4det har f\u00f6rlorat sin integritet\n" },
    };
}
