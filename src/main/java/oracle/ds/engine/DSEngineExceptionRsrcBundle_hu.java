/*
 * Hungarian message texts for error codes, stored as a list resource bundle. The key is a numeric
 * string and the value is a pattern with {0}, {1}… placeholders. ResourceBundle.getBundle can
 * resolve this class from its "_hu" suffix when the requested locale is Hungarian. Callers then
 * look up a text by code, for example getString("23"), and fill in the placeholders. The code
 * numbers are grouped by area: 1–6 for service, request, response and session; 10–13 for adaptors;
 * 20–27 for XML, XSL and HTML parsing; 30–33 for SQL; 40–44 for HTTP/S; 50–54 for SMTP; 60–61 for
 * files; 80–93 for the execution-flow matrix; 95–97 for failover; and 98–99 for internal errors.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the key lookup and locale fallback itself, so this subclass only has to
 * supply the key/value table. A code missing here, such as "7" or "24", is not found in this
 * class, and the lookup falls through to any parent bundle. If no bundle in the chain has the key,
 * getString throws MissingResourceException.
 */
public class DSEngineExceptionRsrcBundle_hu extends ListResourceBundle {

   /**
    * ListResourceBundle calls this to build its lookup table. The table is normally built once, on
    * the first lookup, rather than on every getString.
    */
   public Object[][] getContents()
   {   
      // Returns the shared static array itself, not a copy. The field is final, but that fixes
      // only the reference, so writing into the returned rows changes the array for every other
      // caller of getContents.
      return contents;
   } 
   /**
    * Each row is a pair of code and text, and every code must stay unique and non-null for the
    * bundle to work. The placeholders follow java.text.MessageFormat syntax and are numbered by
    * argument position. For example, formatting the "85" text with 3 and 4 gives "…sorok száma (3)
    * nem egyezik meg a definiált modulok számával (4)." Code "26" takes a tag name and a position,
    * and code "27" takes three arguments in the order {0}, {1}, {2}.
    */
   static final Object[][] contents = {    
                 {"1", "Érvénytelen szolgáltatás: A(z) {0} szolgáltatás nem hajtható végre, mert érvénytelen."},
                 {"2", "Érvénytelen szolgáltatás: A kérelem nem dolgozható fel, mert {0} érvénytelen."},
                 {"3", "Érvénytelen raw válasz: A szolgáltató {0} típusú raw válasza nem dolgozható fel."},
                 {"4", "Érvénytelen válasz: A(z) {0} típusú válasz nem dolgozható fel."},
                 {"5", "Üres válasz: A szolgáltatás üres választ hozott létre."},
                 {"6", "Érvénytelen munkamenet: A megadott munkameneti azonosító ({0}) lejárt vagy érvénytelen."},
                 {"10", "Érvénytelen adaptor: A következő adaptort nem sikerült betölteni: {0}."},
                 {"11", "Érvénytelen adaptorparaméter: A következő adaptorparaméterek nem dolgozhatók fel: {0}."},
                 {"12", "Érvénytelen alias: A(z) {0} kötelező aliast nem lehetett feloldani."},
                 {"13", "Érvénytelen adaptorparaméter: Az xsd adaptorhoz tartozó alap URL nem érhető el."},
                 {"20", "Érvénytelen XML dokumentum: {0}"},
                 {"21", "Érvénytelen XSL dokumentum: {0}"},
                 {"22", "Hiányzó protokolladaptor"},
                 {"23", "Érvénytelen protokoll: {0}"},
                 {"25", "HTML elemzési hiba: {0}"},
        		 {"26", "A(z) {0} címkével rendelkező elemek nem ágyazhatók egymásba, pozíció: {1}."},
				 {"27", "{0} címkével rendelkező elem található egy {1} címkén kívül a következő pozícióban: {2}."},
                 {"30", "Hiba történt a következő XSQL-kérelem feldolgozásakor: {0}."},
                 {"31", "Az SQL-kapcsolatot nem lehet megnyitni. Nulla vagy ennél több kapcsolati definíció található, illetve lehet, hogy a következő kapcsolati paraméterek érvénytelenek: {0}."},
                 {"32", "A következő SQL-kapcsolatot nem lehet bezárni: {0}."},
                 {"33", "A(z) {0} nevű kapcsolatot nem lehet megnyitni. Már létezik egy ilyen nevű kapcsolat a munkamenetben, de ennek jdbc kapcsolati karakterlánca nem egyezik."},
    		     {"40", "Hiba történt a HTTP/S kapcsolat alatt: {0}."},
    		     {"41", "A következő HTTP/S állapotkód nem támogatott: {0}."},
                 {"42", "A HTTP/S végzetes hibát jelzett a következő állapotkóddal: {0}."},
                 {"43", "Az átirányítás nem követhető, mert nem lett Hely címke megadva."},
                 {"44", "Érvénytelen a HTTP/S cookie. A cookie szintaxisa hibás, illetve rossz paraméterrel rendelkezik."},
				 {"50", "Hiba történt a következő SMTP-gazdához való kapcsolat megnyitása közben: {0}."},
				 {"51", "Hiba történt a következő SMTP-gazdához való kapcsolat bezárása közben: {0}."},
				 {"52", "Hiba történt a következő üzenet elküldése közben: {0}."},
				 {"53", "Az SMTP {0} kódú végzetes hibát jelentett."},
				 {"54", "Az SMTP érvénytelen levelezési paraméterrel rendelkezik, hiányzik a(z) {0} elem."},
				 {"60", "A következő művelet fájlokon nem hajtható végre: {0}."},
				 {"61", "IO-kivétel történt a következő fájlművelet alatt: {0}."},
				 {"80", "Egy vagy több függő szolgáltatás meghibásodott a következő végrehajtása közben: {0}."},
				 {"81", "A(z) {0} azonosítójú összetett modul nem kompatibilis a végrehajtási folyamatban lévő egyéb modulokkal."},
				 {"82", "Az következő összetett szolgáltatás végrehajtása nem sikerült: {0}."},
				 {"83", "A(z) {0} modulazonosító már definiálva lett."},
                 {"84", "Modul lett definiálva egy megadott azonosító vagy a társított osztálya által."},
                 {"85", "A végrehajtási folyamatmátrixban lévő sorok száma ({0}) nem egyezik meg a definiált modulok számával ({1})."},
                 {"86", "A végrehajtási folyamatmátrix nem adja meg a hozzá társított modul nevét."},
                 {"87", "A végrehajtási folyamatmátrixban lévő oszlopok száma ({0}) nem egyezik meg a sorok számával ({1})."},
                 {"88", "A végrehajtási folyamatmátrixnak nincs üres sora. A kezdő modul azonosításához szükség van üres sorra."},
                 {"89", "A(z) {0} azonosítójú sor nem DSEventListener."},
                 {"90", "A végrehajtási folyamat több üzenettel állt le."},
                 {"91", "A(z) {0} azonosítójú modulnak nincs hozzá tartozó sora a végrehajtási folyamatmátrixban."},
                 {"92", "A(z) {0} azonosítójú modul nem tudta a következő üzenetet klónozni: {1}."},
                 {"93", "A végrehajtási folyamatmátrix több üres oszlopot is tartalmaz.. A zárómodul azonosításához elegendő egyetlen üres oszlop."},
                 {"95", "A FailOver végrehajtási adaptor nem találja a(z) {0} prioritású végrehajtandó szolgáltatást."},
                 {"96", "Figyelmeztetés a FailOver végrehajtási adaptortól: a(z) {0} szolgáltatás végrehajtása nem sikerült ({1})."},
                 {"97", "A FailOver szolgáltatás végrehajtása félbeszakadt, mivel egyetlen szolgáltatás sem fejeződött be sikeresen."},
                 {"98", "Belső hiba történt a következő válasz kezelése közben:: {0}."},
                 {"99", "Belső hiba történt a következő végrehajtási vezérlőben: {0}."},
               };

}
