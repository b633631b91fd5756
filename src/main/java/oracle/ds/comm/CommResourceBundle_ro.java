/*
 * Provides the Romanian texts for the communication exception codes. getBundle selects this class
 * for a Romanian locale by its _ro suffix. ListResourceBundle pulls the pairs from getContents
 * once and keeps them in a map for later getString calls. Message patterns use {0} and {1} as
 * positional argument markers.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Romanian CommResourceBundle class.
 *
 */
public class CommResourceBundle_ro extends ListResourceBundle
  implements CommExceptionConstants
{
  /**
   * Invoked by ListResourceBundle while loading its lookup map, which it does on the first key
   * request, not on every request.
   */
  public Object[][] getContents()
  {
    // Every row must be a two-element pair whose first element is a String key, or
    // ListResourceBundle fails while loading.
    return contents;
  }

  /**
   * Codes 61 to 63 and 81 have no section heading here, but they are keyed like the rest and
   * resolve the same way. The table has no rows for codes 10 to 20, so looking those up throws
   * MissingResourceException unless a parent bundle holds them.
   */
  static final Object[][] contents =
  {

                                    /* Romanian Message Text */

    /*
     * Communication Messages (1~20)
     */
{"1", 
   "Mesajul de comunicare nu este valid deoarece lipseşte antetul {1}" }, 
{"2", 
   "Mesajul de comunicare nu este valid deoarece nu este nici un mesaj XML în timpul validării" }, 
{"3", 
   "Mesajul de comunicare nu este valid datorită unei erori de analiză XML la validare" }, 
{"4", 
   "Mesajul de comunicare nu este valid datorită unei erori I/O la citirea de la cititor" }, 
{"5", 
   "Mesajul de comunicare nu este valid datorită unei erori I/O la scrierea în scriitor" }, 
{"6", 
   "Mesajul de comunicare nu este valid datorită erorii JMS la citirea din JMS TextMessage" }, 
{"7", 
   "Mesajul de comunicare nu conţine xpath {0}" }, 
{"8", 
   "Mesajul de comunicare nu este valid datorită transformării XSLT nereuşite la citirea mesajului" }, 
{"9", 
   "Mesajul de comunicare nu este valid deoarece {0} nu este de tip {1} mesaj" }, 
    /*
     * Event Message Exceptions (21-30)
     */
{"21", 
   "Mesajul eveniment este nevalid deoarece nu este de tip mesaj eveniment" }, 
{"22", 
   "Mesajul eveniment este nevalid datorită unei erori JMS la citirea din JMS TextMessage" }, 
{"23", 
   "Mesajul eveniment nu este valid datorită unei erori de analiză XML la citirea de la reader" }, 
{"24", 
   "Mesajul eveniment nu este valid datorită transformării XSLT nereuşite la citirea de la reader" }, 
    /*
     * Lifecycle Exception (31-40)
     */
{"31", 
   "{0} a eşuat încărcarea datorită eşuării iniţializării conectării BD în timpul configurării {1}" }, 
{"32", 
   "Iniţializarea a eşuat datorită unei erori de autentificare" }, 
{"33", 
   "Iniţializarea a eşuat la crearea managerului de comunicaţii" }, 
{"34", 
   "Iniţializarea a eşuat deoarece managerul de comunicaţii este nul" }, 
{"35", 
   "Iniţializarea a eşuat deoarece driverul direct este nul" }, 
{"36", 
   "{0} a eşuat încărcarea deoarece proprietarul subiectului nu a putut fi creat." }, 
{"37", 
   "{0} a eşuat încărcarea datorită unei erori AQ/JMS la iniţializarea {1}." }, 
    /*
     * Connectivity Exception (41-50)
     */
{"41", 
   "DSE Conectarea a eşuat datorită unei erori la conectarea BD la {0}" }, 
{"42", 
   "DSE Conectarea a eşuat datorită unei erori la conectarea HTTP la {0}" }, 
    /*
     * Execution Exception (51-80)
     */
{"51", 
   "DSE Executarea a eşuat" }, 
{"52", 
   "DSE Executarea a eşuat datorită unei erori I/O" }, 
{"53", 
   "DSE Executarea a eşuat datorită unui erori JMS" }, 
{"54", 
   "DSE Executarea a eşuat la decrementarea ID-ului unei solicitări nule" }, 
{"55", 
   "DSE Executarea a eşuat cu un număr inconsistent de solicitări: {0}" }, 
{"56", 
   "DSE Execuţia a eşuat; tip de sincronizare pentru solicitare nulă" }, 


{"61", 
   "Evenimentul de publicare a eşuat datorită unei erori I/O" }, 
{"62", 
   "Evenimentul de publicare a eşuat datorită unei erori AQ" }, 
{"63", 
   "Evenimentul de publicare a eşuat datorită unei erori BD" }, 

{"81", 
   "Monitorizarea (conectare sau lansare) a eşuat" }, 
  };
}
