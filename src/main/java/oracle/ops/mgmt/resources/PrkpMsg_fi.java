/*
 * Supplies Finnish text for cluster database messages, keyed by the same numeric strings as the
 * other locale bundles. Callers fetch a pattern by key and fill its placeholders.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class for Finnish locales by the _fi suffix of its name.
 */
public class PrkpMsg_fi extends ListResourceBundle implements PrkpMsgID {

    /**
     * Returns the static table itself; ListResourceBundle builds its lookup map from it once per
     * instance.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows may appear in any order since lookup is by key; placeholders bind by number, so in 1013
     * {0} is the variable name and {1} the database.
     */
    static final Object[][] contents =
    {
        {"1000", "Ryvästietokannan {0} kokoonpanoa ei voi hakea"},
        {"1001", "Virhe instanssin {0} käynnistyksessä solmussa {1}"},
        {"1002", "Virhe instanssin {0} pysäytyksessä solmussa {1}"},
        {"1003", "Käynnistystoiminto epäonnistui osittain"},
        {"1004", "Lopetustoiminto epäonnistui osittain"},
        {"1005", "Ryvästietokannan {0} käynnistys epäonnistui"},
        {"1006", "Ryvästietokannan {0} sammutus epäonnistui"},
        {"1007", "Kaikkien ryvästietokannan {0} instansseihin liittyvien kuuntelijoiden käynnistys epäonnistui"},
        {"1009", "Kaikkien ryvästietokannan {0} instansseihin liittyvien kuuntelijoiden pyäsytys epäonnistui"},
        {"1008", "Instanssiin {0} solmussa {1} liittyvien kuuntelijoiden käynnistys epäonnistui"},
        {"1010", "Kaikkien instanssiin {0} solmussa {1} liittyvien kuuntelijoiden pysäytys epäonnistui"},
        {"1011", "Kaikkien instanssin {0} solmussa {1} olevien kuuntelijoiden haku epäonnistui"},
        {"1011", "Instanssin {0} solmussa {1} liittyvien kuuntelijoiden tilan haku epäonnistui"},
        {"1012", "Virheellinen ympäristömuuttuja-asetus {0} ryvästietokannassa {1}"},
        {"1013", "{0}: määrittämätön ympäristömuuttuja ryvästietokannassa {1}"},
        {"1014", "{0}: määrittämätön ympäristömuuttuja instanssissa {1} ryvästietokannassa {2}"},
        {"1015", "{0}: määrittämätön ympäristömuuttuja"},
    };
}
