/*
 * Supplies Finnish message text for numeric status codes through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle chooses this class for a Finnish locale by its _fi suffix,
 * ListResourceBundle fills its lookup table from getContents, and getString returns the message
 * for a code string such as "422". Callers with an int code must format it as its decimal string
 * to match a key.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * When a key is not in this table, lookup continues in the parent bundle, and
 * MissingResourceException is raised only after the whole chain has been searched.
 */
public class ICEStatusRsrcBundle_fi extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once, lazily on the first lookup, and caches the pairs.
     */
    public Object[][] getContents() {
        // Hands out the shared static array directly; no copy is made.
        return  contents;
    }


    /**
     * Each row is a {code, message} pair with a three-digit string key. Codes skip values, so a
     * gap such as "404" or "502" has no entry here. The messages for "331" and "431" are identical
     * text under different keys. A duplicate key would keep only the later row, and a null key or
     * value makes loading fail with NullPointerException.
     */
    static final Object[][] contents = {
                              { "200","OK" },
                              { "201","Vahvistettu" },
                              { "202","Pakettisarjan tila jo käytössä" },
                              { "300","Yleinen vakava käsitellyn tiedon virhe" },
                              { "301","käsitelty tieto epätäydellinen/ei voi jäsentää" },
                              { "302","käsitelty tieto ei ole hyvin muodostettua XML:ää" },
                              { "303","käsitellyn tiedon tarkistusvirhe" },
                              { "320","Yhteensopimaton versio" },
                              { "331","Virhe noudettaessa ulkoisia tietoja" },
                              { "390","Käsitellyn tiedon väliaikainen uudelleenohjaus" },
                              { "391","Käsitellyn tiedon pysyvä uudelleenohjaus" },
                              { "400","Yleinen pyyntövirhe" },
                              { "401","Epätäydellinen/ei voi jäsentää" },
                              { "402","Ei hyvin muodostettua XML:ää" },
                              { "403","Tarkistusvirhe" },
                              { "405","Tunnistamaton lähettäjä" },
                              { "406","Tunnistamaton tilaus" },
                              { "407","Tunnistamaton toiminto" },
                              { "408","Tunnistamattomat toiminnon argumentit" },
                              { "409","Ei saatavilla tässä tilauksessa" },
                              { "410","Ei löytynyt" },
                              { "411","Tunnistamaton pakettisarjan tila" },
                              { "412","Ei valtuuksia" },
                              { "413","Kielletty" },
                              { "414","Liiketoimintatermin virhe" },
                              { "420","Rajoitevirhe" },
                              { "422","Ajoitusvirhe, yritä myöhemmin uudelleen" },
                              { "430","Ei vahvistettu" },
                              { "431","Virhe noudettaessa ulkoisia tietoja" },
                              { "440","Anteeksi" },
                              { "441","Vastaehdotus" },
                              { "442","Uudelleenneuvottelu meneillään" },
                              { "500","Yleinen sisäinen vastaajavirhe" },
                              { "501","Väliaikainen vastaajaongelma" },
                              { "503","Ei toteutettu" },
                              { "601","Ei-pyydetty sanoma täytyy käsitellä nyt" },
                              { "602","Vahvistuksia liikaa käsittelemättä" },
                              { "603","Ei enempää lähetettäviä vahvistuksia" },                                { "604","Ei enempää ei-pyydettyjä sanomia" }

    };

}
