/*
 * Supplies Slovak text for the communication error keys as a Java ListResourceBundle.
 * ResourceBundle.getBundle picks this class for the sk locale by its class-name suffix. The
 * inherited machinery then calls getContents once, indexes the pairs, and answers getString
 * lookups from that index. A key not listed here falls through to a parent bundle. Keys come in
 * blocks: 1–9, 21–24, 31–37, 41–42, 51–56, 61–63 and 81.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * The class declares nothing beyond getContents and the table, so every lookup it serves comes
 * from the pairs below.
 */
public class CommResourceBundle_sk extends ListResourceBundle implements CommExceptionConstants 
{
   /**
    * Returns the shared static array itself, not a copy, and ListResourceBundle reads it when it
    * first builds its lookup map. A null key or value in any pair would make that step throw
    * NullPointerException.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Each row is a pair of a numeric string key and its message. Placeholders such as {0} and {1}
    * stay in the text verbatim: for example, key 55 holds one slot and key 9 holds two. The
    * accented Slovak letters are written directly, so this source must be compiled with the
    * encoding it was saved in for them to come through intact.
    */
   static final Object[][] contents = {

        // Message exceptions.
        {"1",
                     "Komunikačná správa nie je platná, pretože chýba hlavička {1}"},
 
        {"2",
                     "Komunikačná správa nie je platná, pretože počas jej validácie neexistuje žiadna správa XML"},

        {"3",
                     "Komunikačná správa nie je platná v dôsledku zlyhania syntaktickej analýzy XML počas jej validácie"},

        {"4",
                     "Komunikačná správa nie je platná v dôsledku zlyhania IO počas čítania z čítača"},

        {"5",
                     "Komunikačná správa nie je platná v dôsledku zlyhania IO počas písania do zapisovača"},

        {"6",
                     "Komunikačná správa nie je platná v dôsledku chyby JMS počas čítania z JMS TextMessage"},

        {"7",
                     "Komunikačná správa nemá xpath {0}"},

        {"8",
                     "Komunikačná správa nie je platná v dôsledku zlyhania transformácie XSLT počas čítania správy"},

        {"9",
                     "Komunikačná správa nie je platná, pretože {0} nie je typu správy {1}"},

        // Event exceptions.
        {"21",
                     "Správa udalosti nie je platná, pretože nie je typu správy udalosti"},

        {"22",
                     "Správa udalosti nie je platná v dôsledku chyby JMS počas čítania z JMS TextMessage"},

        {"23",
                     "Správa udalosti nie je platná v dôsledku zlyhania syntaktickej analýzy XML počas čítania z čítača"},

        {"24",
                     "Správa udalosti nie je platná v dôsledku zlyhania transformácie XSLT počas čítania z čítača"},

        // Component exceptions.
        {"31",
                     "{0} sa nezaviedlo v dôsledku zlyhania iniciácie spojenia DB počas nastavovania {1}"},

        {"32",
                     "Iniciácia zlyhala v dôsledku chyby autentifikácie"},

        {"33",
                     "Iniciácia zlyhala počas vytvárania správcu komunikácie"},

        {"34",
                     "Iniciácia zlyhala, pretože správca komunikácie je nulový"},

        {"35",
                     "Iniciácia zlyhala, pretože priamy ovládač je nulový"},

        {"36",
                     "{0} sa nezaviedlo, pretože nie je možné vytvoriť vlastníka témy."},

        {"37",
                     "{0} sa nezaviedlo v dôsledku chyby AQ/JMS pri iniciácii {1}."},

        // DSE exceptions.
        {"41",
                     "Pripojenie DSE zlyhalo v dôsledku chyby pripojenia DB na {0}"},

        {"42",
                     "Pripojenie DSE zlyhalo v dôsledku chyby pripojenia HTTP na {0}"},

        {"51",                
                     "Vykonanie DSE zlyhalo"},

        {"52",                
                     "Vykonanie DSE zlyhalo v dôsledku IO chyby"},

        {"53",                
                     "Vykonanie DSE zlyhalo v dôsledku chyby JMS"},

        {"54",                
                     "Vykonanie DSE zlyhalo počas pokusu o zníženie nulového ID požiadavky"},

        {"55",                
                     "Vykonanie DSE zlyhalo s nekonzistentným počtom požiadaviek: {0}"},

        {"56",                
                     "Vykonanie DSE zlyhalo s nulovým typom synchronizácie požiadaviek"},

        // Event service exceptions.
        {"61",            
                     "Publikovanie udalosti zlyhalo v dôsledku IO chyby"},

        {"62",            
                     "Publikovanie udalosti zlyhalo v dôsledku chyby AQ"},

        {"63",            
                     "Publikovanie udalosti zlyhalo v dôsledku chyby DB"},

        // Monitoring exceptions
        {"81",                       
                     "Monitor (jeho pripojenie alebo štart) zlyhal"},

   };
}
