/*
 * Supplies Swedish text for the communication error keys as a ListResourceBundle.
 * ResourceBundle.getBundle selects this class for the sv locale by its class-name suffix. Lookups
 * go through the inherited getString, which builds a map from getContents on first use. Any key
 * missing here is passed to a parent bundle, and MissingResourceException is thrown if no bundle
 * in the chain has it. The key set matches the Slovak bundle key for key, so the same numeric key
 * yields the matching message in either locale.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * DSE communication resouce class
 *
 */
public class CommResourceBundle_sv extends ListResourceBundle implements CommExceptionConstants 
{
   /**
    * getContents is the one method ListResourceBundle requires a subclass to supply. It hands back
    * the static table directly, so the same array backs every lookup and no copy is made on any
    * call.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Rows pair a numeric string key with its message, in the blocks 1–9, 21–24, 31–37, 41–42,
    * 51–56, 61–63 and 81. Non-ASCII letters are spelled as Unicode escapes: a backslash, the
    * letter u and four hex digits. Java turns these into characters before parsing, so for example
    * the escape with digits 00E4 becomes ä, and the text compiles the same under any source
    * encoding. Placeholders such as {0} and {1} are kept verbatim in the strings.
    */
   static final Object[][] contents = {

        // Message exceptions.
        {"1",
                     "Kommunikationsmeddelandet \u00E4r ogiltigt eftersom det saknar sidhuvud {1}"},
 
        {"2",
                     "Kommunikationsmeddelandet \u00E4r ogiltigt eftersom inget XML-meddelande visades vid validering"},

        {"3",
                     "Kommunikationsmeddelandet \u00E4r ogiltigt eftersom XML inte kunde analyseras vid validering"},

        {"4",
                     "Kommunikationsmeddelandet \u00E4r ogiltigt eftersom I/O misslyckades vid l\u00E4sning fr\u00E5n l\u00E4sare"},

        {"5",
                     "Kommunikationsmeddelandet \u00E4r ogiltigt eftersom I/O misslyckades vid skrivning till skrivare"},

        {"6",
                     "Kommunikationsmeddelandet \u00E4r ogiltigt p\u00E5 grund av JMS-fel vid l\u00E4sning fr\u00E5n TextMessage i JMS"},

        {"7",
                     "Kommunikationsmeddelandet har inte xpath {0} "},

        {"8",
                     "Kommunikationsmeddelandet \u00E4r ogiltigt eftersom XSLT-omvandlingen misslyckades vid l\u00E4sning av meddelande"},

        {"9",
                     "Kommunikationsmeddelandet \u00E4r ogiltigt eftersom {0} inte \u00E4r ett meddelande av typen {1}"},

        // Event exceptions.
        {"21",
                     "H\u00E4ndelsemeddelandet \u00E4r ogiltigt eftersom det inte \u00E4r av typen h\u00E4ndelsemeddelande"},

        {"22",
                     "H\u00E4ndelsemeddelandet \u00E4r ogiltigt p\u00E5 grund av JMS-fel vid l\u00E4sning fr\u00E5n TextMessage i JMS"},

        {"23",
                     "H\u00E4ndelsemeddelandet \u00E4r ogiltigt eftersom XML-analysen misslyckades vid l\u00E4sning fr\u00E5n l\u00E4saren"},

        {"24",
                     "H\u00E4ndelsemeddelandet \u00E4r ogiltigt eftersom XLST-omvandlingen misslyckades vid l\u00E4sning fr\u00E5n l\u00E4sare"},

        // Component exceptions.
        {"31",
                     "Det gick inte att h\u00E4mta {0} p\u00E5 grund av misslyckad initiering av databasanslutning vid installation av {1}"},

        {"32",
                     "Det gick inte att initiera p\u00E5 grund av autentiseringsfel"},

        {"33",
                     "Det gick inte att initiera n\u00E4r kommunikationshanteraren skapades"},

        {"34",
                     "Det gick inte att initiera eftersom kommunikationshanteraren \u00E4r null"},

        {"35",
                     "Det gick inte att initiera eftersom direktdrivrutinen \u00E4r null"},

        {"36",
                     "{0} laddades inte eftersom det inte gick att skapa \u00E4mnes\u00E4gare."},

        {"37",
                     "{0} laddades inte p\u00E5 grund av AQ/JMS-fel vid initiering av {1}."},

        // DSE exceptions.
        {"41",
                     "DSE-anslutningen misslyckades p\u00E5 grund fel vid databasanslutning {0}"},

        {"42",
                     "DSE-anslutningen misslyckades p\u00E5 grund av fel vid HTTP-anslutning {0}"},

        {"51",                
                     "DSE-k\u00F6rningen misslyckades"},

        {"52",                
                     "DSE-k\u00F6rningen misslyckades p\u00E5 grund av I/O-fel"},

        {"53",                
                     "DSE-k\u00F6rningen misslyckades p\u00E5 grund av JMS-fel"},

        {"54",                
                     "DSE-k\u00F6rningen misslyckades vid f\u00F6rs\u00F6k minska null-id f\u00F6r f\u00F6rfr\u00E5gan"},

        {"55",                
                     "DSE-k\u00F6rningen misslyckades med inkonsekvent antal f\u00F6rfr\u00E5gningar: {0}"},

        {"56",                
                     "DSE-k\u00F6rningen misslyckades med synkroniseringstyp f\u00F6r null-f\u00F6rfr\u00E5gan"},

        // Event service exceptions.
        {"61",            
                     "Publiceringsh\u00E4ndelsen misslyckades p\u00E5 grund av I/O-fel"},

        {"62",            
                     "Publiceringsh\u00E4ndelsen misslyckades p\u00E5 grund av AQ-fel"},

        {"63",            
                     "Publiceringsh\u00E4ndelsen misslyckades p\u00E5 grund av databasfel"},

        // Monitoring exceptions
        {"81",                       
                     "\u00D6vervakningen (vid anslutning eller start) misslyckades"},

   };
}
