/*
 * Supplies the Czech wording of the engine's numbered error messages, which ResourceBundle picks
 * by the _cs suffix of the class name. Its table has the same 52 numeric keys as the Catalan and
 * Danish tables, so any message id that resolves in one of those locales also resolves here.
 * Lookup runs one way only. The inherited getString or getObject asks for a key, the inherited
 * code builds a map from getContents on first use, and the matching pattern comes back for the
 * caller to fill in.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Keys are matched as exact strings, so a caller must ask for "85", not "085" or the int 85. An
 * unlisted number such as "7" or "94" falls through to any parent bundle and otherwise ends in
 * MissingResourceException.
 */
public class DSEngineExceptionRsrcBundle_cs extends ListResourceBundle
{
    /**
     * Implements the one abstract method of ListResourceBundle. The inherited lookup calls it when
     * it first builds its key map, not on every getString, so the table is read once per bundle
     * instance.
     */
    public Object[][] getContents() 
    {
        // The rows a caller receives are the shared static table itself, the same object every
        // time, not a snapshot taken for that call.
        return contents;
    }

    static final Object[][] contents = {
    {"1","Neplatn\u00E1 slu\u017Eba: Nelze prov\u00E9st slu\u017Ebu {0}, proto\u017Ee je neplatn\u00E1"},

    {"2","Neplatn\u00FD po\u017Eadavek: Po\u017Eadavek nelze zpracovat z d\u016Fvodu neplatn\u00E9ho {0}"},

    {"3","Neplatn\u00E1 prvotn\u00ED odezva: Nelze zpracovat prvotn\u00ED odezvu poskytovatele slu\u017Eby typu {0}"},

    {"4","Neplatn\u00E1 odezva: Nelze zpracovat odezvu typu {0}"},

    {"5","Pr\u00E1zdn\u00E1 odezva: Slu\u017Eba vytvo\u0159ila pr\u00E1zdnou odezvu"},

    {"6","Neplatn\u00E1 relace: Uveden\u00E9 id {0} relace vypr\u0161elo nebo je neplatn\u00E9"},

    {"10","Neplatn\u00FD adapt\u00E9r: Nelze na\u010D\u00EDst adapt\u00E9r {0}"},

    {"11","Neplatn\u00FD parametr adapt\u00E9ru: Nelze zpracovat parametry adapt\u00E9ru: {0}"},

    {"12","Neplatn\u00FD alias: Po\u017Eadovan\u00FD alias {0} nemohl b\u00FDt vy\u0159e\u0161en"},

    {"13","Neplatn\u00FD parametr adapt\u00E9ru: Nelze z\u00EDskat p\u0159\u00EDstup k z\u00E1kladn\u00ED adrese URL pro adapt\u00E9r xsd"},

    {"20","Neplatn\u00FD dokument XML: {0}"},

    {"21","Neplatn\u00FD dokument XSL: {0}"},

    {"22","Chyb\u011Bj\u00EDc\u00ED adapt\u00E9r protokolu"},

    {"23","Neplatn\u00FD protokol {0}"},

    {"25","HTML chyby syntaktick\u00E9 anal\u00FDzy: {0}"},

    {"26","Prvek se zna\u010Dkou (tag) {0} nem\u016F\u017Ee b\u00FDt vz\u00E1jemn\u011B vno\u0159en, poloha {1}"},

    {"27","Nalezen prvek se zna\u010Dkou (tag) {0} vn\u011B ozna\u010Den\u00ED {1} na pozici {2}"},

    {"30","Nastala chyby zpracov\u00E1n\u00ED po\u017Eadavku XSQL: {0}"},

    {"31","Chyba p\u0159i otv\u00EDr\u00E1n\u00ED p\u0159ipojen\u00ED SQL. Byla zad\u00E1na nulov\u00E1 nebo v\u00EDce definic p\u0159ipojen\u00ED nebo neplatn\u00E9 parametry p\u0159ipojen\u00ED: {0}"},

    {"32","Chyba p\u0159i zav\u00EDr\u00E1n\u00ED p\u0159ipojen\u00ED SQL: {0}"},

    {"33","Chyba p\u0159i pokusu o otev\u0159en\u00ED spojen\u00ED s n\u00E1zvem {0}. Bylo nalezeno jin\u00E9 spojen\u00ED se stejn\u00FDm n\u00E1zvem v relaci, ale jeho p\u0159ipojovac\u00ED \u0159et\u011Bzec jdbc nesouhlas\u00ED."},

    {"40","Chyba b\u011Bhem spojen\u00ED HTTP/S: {0}"},

    {"41","Nepodporovan\u00FD  HTTP/S stavov\u00FD k\u00F3d: {0}"},

    {"42","HTTP/S hl\u00E1s\u00ED kritickou chybu se stavov\u00FDm k\u00F3dem: {0}"},

    {"43","Nelze dodr\u017Eet p\u0159esm\u011Brov\u00E1n\u00ED, proto\u017Ee nebyla zad\u00E1na zna\u010Dka (tag) um\u00EDst\u011Bn\u00ED"},

    {"44","Zad\u00E1no neplatn\u00E9 HTTP/S Cookie. Cookie m\u00E1 \u0161patnou syntaxi nebo \u0161patn\u00E9 parametry"},

    {"50","Chyba p\u0159i otv\u00EDr\u00E1n\u00ED spojen\u00ED na SMTP hostitele: {0}"},

    {"51","Chyba p\u0159i zav\u00EDr\u00E1n\u00ED spojen\u00ED na SMTP hostitele: {0}"},

    {"52","Chyba p\u0159i odes\u00EDl\u00E1n\u00ED zpr\u00E1vy: {0}"},

    {"53","SMTP hl\u00E1s\u00ED z\u00E1va\u017Enou chybu s k\u00F3dem: {0}"},

    {"54","SMTP neplatn\u00FD parametr po\u0161ty, chyb\u011Bj\u00EDc\u00ED {0} prvek"},

    {"60","Operace {0} na souborech nen\u00ED podporov\u00E1na"},

    {"61","B\u011Bhem operace se souborem nastala v\u00FDj\u00EDmka IOException: {0}"},

    {"80","Jedna nebo v\u00EDce z\u00E1visl\u00FDch slu\u017Eeb selhalo b\u011Bhem prov\u00E1d\u011Bn\u00ED: {0}"},

    {"81","Slo\u017Een\u00FD modul s ID {0} je nekompatibiln\u00ED s jin\u00FDmi moduly v postupu prov\u00E1d\u011Bn\u00ED"},

    {"82","Prov\u00E1d\u011Bn\u00ED slo\u017Een\u00E9 slu\u017Eby selhalo: {0}"},

    {"83","ID {0} modulu ji\u017E bylo definov\u00E1no"},

    {"84","Modul byl specifikov\u00E1n se zadan\u00FDm  ID nebo jeho p\u0159idru\u017Eenou t\u0159\u00EDdou"},

    {"85","Po\u010Det \u0159\u00E1dk\u016F v matici prov\u00E1d\u011Bn\u00ED toku, {0}, neodpov\u00EDd\u00E1 po\u010Dtu definovan\u00FDch modul\u016F, {1}"},

    {"86","\u0158\u00E1dek v matici postupu prov\u00E1d\u011Bn\u00ED neud\u00E1v\u00E1 p\u0159idru\u017Een\u00FD n\u00E1zev modulu"},

    {"87","Po\u010Det sloupc\u016F v matici postupu prov\u00E1d\u011Bn\u00ED, {0}, nesouhlas\u00ED s po\u010Dtem \u0159\u00E1dk\u016F, {1}"},

    {"88","Matice prov\u00E1d\u011Bn\u00ED toku nem\u00E1 \u017E\u00E1dn\u00FD pr\u00E1zdn\u00FD \u0159\u00E1dek. Takov\u00FD \u0159\u00E1dek je nutn\u00FD k identifikaci startovac\u00EDch modul\u016F."},

    {"89","Modul s ID {0} nen\u00ED DSEventListener"},

    {"90","Postup prov\u00E1d\u011Bn\u00ED ukon\u010Den s v\u00EDce ne\u017E jednou zpr\u00E1vou"},

    {"91","Modul s ID {0} nem\u00E1 odpov\u00EDdaj\u00EDc\u00ED \u0159\u00E1dek v matici prov\u00E1d\u011Bn\u00ED toku"},

    {"92","Modul s ID {0} nemohl klonovat zpr\u00E1vu {1}"},

    {"93","Matice prov\u00E1d\u011Bn\u00ED toku obsahuje v\u00EDce ne\u017E jeden pr\u00E1zdn\u00FD sloupec. K identifikaci ukon\u010Dovac\u00EDho modulu je nezbytn\u00FD jen jeden pr\u00E1zdn\u00FD sloupec. "},

    {"95","Adapt\u00E9r prov\u00E1d\u011Bn\u00ED FailOver Execution Adaptor nem\u016F\u017Ee naj\u00EDt slu\u017Ebu, kter\u00E1 m\u00E1 b\u00FDt provedena s prioritou {0}"},

    {"96","Varov\u00E1n\u00ED adapt\u00E9ru prov\u00E1d\u011Bn\u00ED FailOver Execution Adaptor: Proveden\u00ED slu\u017Eby {0} selhalo ({1})"},

    {"97","Proveden\u00ED slu\u017Eby FailOver selhalo, proto\u017Ee \u017E\u00E1dn\u00E1 ze slu\u017Eeb nebyla \u00FAsp\u011B\u0161n\u011B dokon\u010Dena"},

    {"98","B\u011Bhem ukl\u00E1d\u00E1n\u00ED odezvy do vyrovn\u00E1vac\u00ED pam\u011Bti se objevila vnit\u0159n\u00ED chyba: {0}"},

    {"99","Vyskytla se vnit\u0159n\u00ED chyba v modulu prov\u00E1d\u011Bn\u00ED: {0}"},

    };                             

}
