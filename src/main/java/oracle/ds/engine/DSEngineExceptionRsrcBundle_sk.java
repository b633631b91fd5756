/*
 * Supplies Slovak texts for the engine's error messages as a java.util.ListResourceBundle that
 * maps numeric code strings to message patterns. ResourceBundle.getBundle returns it for base name
 * oracle.ds.engine.DSEngineExceptionRsrcBundle and a Slovak locale. A getString call with a code
 * such as "31" is answered from the table built out of getContents. Codes with no entry, for
 * instance "7" or "94", go to the parent bundles that getBundle links behind this one, and a code
 * found in none of them raises MissingResourceException. The file carries the same codes as the
 * Portuguese and Romanian bundles beside it.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only through its exact package, name and _sk suffix. It also needs
 * the class to be public with a no-argument constructor, which Java supplies by default here.
 */
public class DSEngineExceptionRsrcBundle_sk extends ListResourceBundle 
{
    /**
     * Overrides the protected ListResourceBundle method as public and returns the static table
     * directly. Every row must be a String key followed by a non-null value; otherwise, building
     * the lookup table fails with a ClassCastException or a NullPointerException.
     */
    public Object[][] getContents() 
        {
            // Since the field is static, every instance of this bundle hands back the very same
            // array.
            return contents;
        }
        
    static final Object[][] contents = 
        {
            { "1",
            "Neplatn\u00e1 slu\u017eba: Nemo\u017eno vykona\u0165 slu\u017ebu {0}, preto\u017ee je neplatn\u00e1" },
            { "2",
            "Neplatn\u00e1 po\u017eiadavka: Nemo\u017eno spracova\u0165 po\u017eiadavku, preto\u017ee je neplatn\u00e1 {0}" },
            { "3",
            "Neplatn\u00e1 prvotn\u00e1 odozva: Nie je mo\u017en\u00e9 spracova\u0165 prvotn\u00fa odozvu poskytovate\u013ea " +
                "slu\u017eby typu {0}" },
            { "4",
            "Neplatn\u00e1 odozva: Nie je mo\u017en\u00e9 spracova\u0165 odozvu typu {0}" },
            { "5",
            "Pr\u00e1zdna odozva: Slu\u017eba vyprodukovala pr\u00e1zdnu odozvu" },
            { "6",
            "Neplatn\u00e1 rel\u00e1cia: Zadan\u00e9 id rel\u00e1cie {0} m\u00e1 uplynut\u00fa platnos\u0165, alebo je neplatn\u00e9" },
            { "10",
            "Neplatn\u00fd adapt\u00e9r: Nie je mo\u017en\u00e9 zavies\u0165 adapt\u00e9r {0}" },
            { "11",
            "Neplatn\u00fd parameter adapt\u00e9ra: Nie je mo\u017en\u00e9 spracova\u0165 parametre adapt\u00e9ra: {0}" },
            { "12",
            "Neplatn\u00fd alias: Vy\u017eadovan\u00fd alias {0} nebolo mo\u017en\u00e9 rozpozna\u0165" },
            { "13",
            "Neplatn\u00fd parameter adapt\u00e9ra: Nie je mo\u017en\u00fd pr\u00edstup na z\u00e1kladn\u00e9 URL pre xsd adapt\u00e9ra" },
            { "20",
            "Neplatn\u00fd dokument XML: {0}" },
            { "21",
            "Neplatn\u00fd dokument XSL: {0}" },
            { "22",
            "Ch\u00fdba protokolov\u00fd adapt\u00e9r" },
            { "23",
            "Neplatn\u00fd protokol {0}" },
            { "25",
            "Chyby syntaktickej anal\u00fdzy HTML: {0}" },
            { "26",
            "Prvok so zna\u010dkou {0} nemo\u017eno vn\u00e1ra\u0165 jeden do druh\u00e9ho, poz\u00edcia {1}" },
            { "27",
            "Na\u0161iel sa prvok so zna\u010dkou {0} mimo zna\u010dky {1} na " +
               "poz\u00edcii {2}" },
            { "30",
            "Po\u010das spracovania po\u017eiadavky XSQL sa vyskytla chyba: {0}" },
            { "31",
            "Chyba pri otv\u00e1ran\u00ed spojenia SQL. Bola zadan\u00e1 nulov\u00e1 " +
                "alebo viacero defin\u00edci\u00ed spojenia alebo neplatn\u00e9 " +
                "parametre spojenia: {0}" },
            { "32",
            "Chyba pri zatv\u00e1ran\u00ed spojenia SQL: {0}" },
            { "33",
            "Chyba pri pokuse o otvorenie spojenia s n\u00e1zvom {0}. " +
                "V rel\u00e1cii sa na\u0161lo \u010fal\u0161ie spojenie s rovnak\u00fdm " +
                "n\u00e1zvom, ale jeho jdbc pripojovac\u00ed re\u0165azec sa nezhoduje." },
            { "40",
            "Chyba po\u010das spojenia HTTP/S: {0}" },
            { "41",
            "Nepodporovan\u00fd stavov\u00fd k\u00f3d HTTP/S: {0}" },
            { "42",
            "HTTP/S hl\u00e1silo kritick\u00fa chybu so stavov\u00fdm k\u00f3dom: {0}" },
            { "43",
            "Nie je mo\u017en\u00e9 sledova\u0165 presmerovanie, preto\u017ee nebola " +
                "zadan\u00e1 \u017eiadna zna\u010dka lokality" },
            { "44",
            "Zadan\u00fd neplatn\u00fd HTTP/S cookie. Cookie m\u00e1 nespr\u00e1vnu " +
                "syntax alebo nespr\u00e1vne parametre" },
            { "50",
            "Chyba pri otv\u00e1ran\u00ed spojenia na SMTP hostite\u013ea: {0}" },
            { "51",
            "Chyba pri zatv\u00e1ran\u00ed spojenia na SMTP hostite\u013ea: {0}" },
            { "52",
            "Chyba pri posielan\u00ed spr\u00e1vy: {0}" },
            { "53",
            "SMTP hl\u00e1silo kritick\u00fa chybu s k\u00f3dom: {0}" },
            { "54",
            "SMTP neplatn\u00fd parameter po\u0161ty, ch\u00fdba prvok {0}" },
            { "60",
            "Oper\u00e1cia {0} na s\u00faboroch nie je podporovan\u00e1" },
            { "61",
            "IO v\u00fdnimka po\u010das s\u00faborovej oper\u00e1cie: {0}" },
            { "80",
            "Jedna alebo viacero z\u00e1visl\u00fdch slu\u017eieb zlyhala po\u010das " +
                "vykon\u00e1vania: {0}" },
            { "81",
            "Zlo\u017een\u00fd modul s ID {0} je nekompatibiln\u00fd s in\u00fdmi " +
                "modulmi v toku vykon\u00e1vania" },
            { "82",
            "Vykonanie zlo\u017eenej slu\u017eby zlyhalo: {0}" },
            { "83",
            "ID modulu {0} u\u017e bolo definovan\u00e9" },
            { "84",
            "Bol \u0161pecifikovan\u00fd modul so zadan\u00fdm ID alebo " +
                "jeho s\u00favisiacou triedou" },
            { "85",
            "Po\u010det riadkov v matici toku vykon\u00e1vania {0} sa " +
                "nezhoduje s po\u010dtom definovan\u00fdch modulov {1}" },
            { "86",
            "Riadok v matici toku vykon\u00e1vania ne\u0161pecifikuje " +
                "n\u00e1zov s\u00favisiaceho modulu" },
            { "87",
            "Po\u010det st\u013apcov v matici toku vykon\u00e1vania {0} " +
                "sa nezhoduje s po\u010dtom riadkov {1}" },
            { "88",
            "Matica toku vykon\u00e1vania nem\u00e1 pr\u00e1zdny riadok. " +
                "Tak\u00fd riadok je potrebn\u00fd na identifik\u00e1ciu " +
                "\u0161tartov\u00fdch modulov." },
            { "89",
            "Modul s ID {0} nie je DSEventListener" },
            { "90",
            "Tok vykon\u00e1vania ukon\u010den\u00fd s viac ako jednou spr\u00e1vou" },
            { "91",
            "Modul s ID {0} nem\u00e1 zodpovedaj\u00faci riadok v " +
                "matici toku vykon\u00e1vania" },
            { "92",
            "Modul s ID {0} nemohol vyklonova\u0165 spr\u00e1vu {1}" },
            { "93",
            "Matica toku vykon\u00e1vania obsahuje viac ako jeden " +
                "pr\u00e1zdny st\u013apec. Na identifik\u00e1ciu koncov\u00e9ho " +
                "modulu je potrebn\u00fd len jeden pr\u00e1zdny st\u013apec." },
            { "95",
            "Z\u00e1lo\u017en\u00fd vykon\u00e1vac\u00ed adapt\u00e9r nem\u00f4\u017ee " +
                "n\u00e1js\u0165 slu\u017ebu, ktor\u00fa treba vykona\u0165 s prioritou {0}" },
            { "96",
            "Upozornenie Z\u00e1lo\u017en\u00e9ho vykon\u00e1vacieho adapt\u00e9ra: " +
                "Vykonanie slu\u017eby {0} zlyhalo ({1})" },
            { "97",
            "Vykonanie z\u00e1lo\u017enej slu\u017eby zlyhalo, preto\u017ee " +
                "\u017eiadna zo slu\u017eieb nie je \u00faspe\u0161ne dokon\u010den\u00e1" },
            { "98",
            "Po\u010das cacheovania odozvy sa vyskytla intern\u00e1 " +
                "chyba: {0}" },
            { "99",
            "V sp\u00fa\u0161\u0165acom mechanizme sa vyskytla intern\u00e1 chyba: {0}" },
        };

}
