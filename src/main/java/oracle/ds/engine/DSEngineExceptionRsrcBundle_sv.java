/*
 * Supplies Swedish message texts for the data service engine's numeric error codes as a Java
 * resource bundle. The platform's ResourceBundle lookup picks this class by its _sv name suffix
 * for a Swedish locale, builds it through the no-argument constructor, and then asks getContents
 * for the key/value table. A caller gets a pattern by its code string, such as "85", and fills its
 * {0} and {1} slots, for example with java.text.MessageFormat. The table is a static array built
 * once when the class loads, and every instance returns that same array.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Adds no lookup logic of its own: ListResourceBundle does the key search and the parent fallback,
 * driven only by the rows in contents.
 */
public class DSEngineExceptionRsrcBundle_sv extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates bundle classes by reflection, so this public no-argument
   * constructor has to exist even though it does nothing.
   */
  public DSEngineExceptionRsrcBundle_sv() {
  }

  /**
   * ListResourceBundle calls this once, on the first key lookup, and copies the rows into a map,
   * so every row must be a {String key, message} pair.
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself rather than a copy, so this bundle holds no
    // per-instance state.
    return contents;
  }

  /**
   * Keys are decimal code strings grouped by subsystem in tens, with gaps such as 7 to 9 and 24
   * that have no entry. A missing key falls through to any parent bundle and ends in
   * MissingResourceException. In "85", {0} takes the matrix row count and {1} the module count.
   */
  static final Object[][] contents = {
    {"1", "Ogiltig tjänst: Kunde inte köra tjänsten {0} eftersom den är ogiltig "},
    {"2", "Ogiltig förfrågan: Kunde inte bearbeta förfrågan på grund av ogiltig {0}"},
    {"3", "Ogiltigt råsvar: Kunde inte bearbeta tjänsteleverantörens råsvar av typen {0}"},
    {"4", "Ogiltigt svar: Kunde inte bearbeta svaret av typen {0}"},
    {"5", "Tomt svar: Tjänsten gav ett tomt svar"},
    {"6", "Ogiltig session: Angivet sessions-id {0} har gått ut eller är ogiltigt"},

    {"10", "Ogiltig adapter: Kunde inte ladda adapter {0}"},
    {"11", "Ogiltig adapterparameter: Kunde inte bearbeta adapterparametrarna: {0}"},
    {"12", "Ogiltigt alias: Obligatoriskt alias {0} kunde inte tolkas"},
    {"13", "Ogiltig adapterparameter: Kunde inte komma åt bas-URL för adapter-XSD"},

    {"20", "Ogiltigt XML-dokument: {0}"},
    {"21", "Ogiltigt XSL-dokument: {0}"},

    //exceptions for the protocol adapter
    {"22", "Protokolladapter saknas"},
    {"23", "Ogiltigt protokoll {0}"},
    {"25", "Fel i HTML-analys: {0}"},
    {"26", "Element med taggen {0} kan inte kapslas in i varandra, position {1}"},
    {"27", "Element med taggen {0} har påträffats utanför ett märke för {1} vid position {2}"},

    //exceptions for the XSQL adapters
    {"30", "Ett fel uppstod vid bearbetning av XSQL-förfrågan: {0}"},
    {"31", "Fel vid öppning av SQL-anslutning. Noll eller fler anslutningsdefinitioner har tillhandahållits eller också är anslutningsparametrarna ogiltiga: {0}"},
    {"32", "Fel vid stängning av SQL-anslutning: {0}"},
    {"33", "Fel vid försök att öppna en anslutning med namnet {0}. En annan anslutning med samma namn måste finnas i sessionen, men deras JDBC-anslutningssträngar överensstämmer inte."},

    // HTTP exceptions

    {"40", "Fel vid HTTP/S-anslutning: {0}"},
    {"41", "Ogiltig statuskod för HTTP/S: {0}"},
    {"42", "HTTP/S rapporterade ett allvarligt fel med statuskoden: {0}"},
    {"43", "Kunde inte följa omdirigering eftersom inget placeringsmärke har angetts"},
    {"44", "Ogiltig HTTP/S-cookie har angetts. Cookien har fel syntax eller felaktiga parametrar"},

    // SMTP exceptions

    {"50", "Fel vid öppning av anslutning till SMTP-värd: {0}"},
    {"51", "Fel vid stängning av anslutning till SMTP-värd: {0}"},
    {"52", "Fel när meddelande skickades: {0}"},
    {"53", "SMTP rapporterade allvarligt fel med koden: {0}"},
    {"54", "Ogiltig postparameter för SMTP. Element {0} saknas"},

    // file service exceptions
    {"60", "Åtgärden {0} kan inte hanteras för filer"},
    {"61", "Det uppstod ett I/O-undantag vid en filåtgärd:  {0}"},


    //aggregate service exceptions
    {"80", "En eller flera beroende tjänster misslyckades vid körning: {0}"},
    {"81", "Den sammansatta modulen med id {0} är inkompatibel med andra moduler i körningsflödet"},
    {"82", "Sammansatt tjänstekörning misslyckades: {0}"},
    {"83", "Modul-id {0} har redan definierats"},
    {"84", "En modul har angetts med angivet id eller associerad klass"},
    {"85", "Antal rader i matris för körningsflöde, {0}, överensstämmer inte med antalet definierade moduler, {1}"},
    {"86", "En rad i matrisen för körningsflöde anger inte namnet på den associerade modulen"},
    {"87", "Antalet kolumner i matris för körningsflöde, {0}, överensstämmer inte med antalet rader, {1}"},
    {"88", "Matrisen för körningsflöde har ingen tom rad. En sådan rad behövs för att identifiera startmodulerna."},
    {"89", "Modulen med id {0} är inte en DSEventListener"},
    {"90", "Körningsflödet avslutades med fler än ett meddelande"},
    {"91", "Modulen med id {0} har ingen motsvarande rad i matrisen för körningsflöde"},
    {"92", "Modulen med id{0} kan inte klona ett meddelande {1}"},
    {"93", "Matrisen för körningsflöde innehåller mer än en tom kolumn. Det behövs bara en tom kolumn för att identifiera slutmodulen."},

    //failover query service exceptions
    {"95", "Körningsadapter för FailOver kan inte hitta den tjänst som ska köras med prioritet {0}"},
    {"96", "Varning i körningsadapter för FailOver: Körning av tjänsten {0} misslyckades ({1})"},
    {"97", "Körning av tjänsten FailOver misslyckades eftersom ingen av tjänsterna avslutades korrekt"},

    //internal failures
    {"98", "Ett internt fel uppstod i svarscache: {0}"},
    {"99", "Ett internt fel uppstod i körningsmotorn: {0}"}
  };
}
