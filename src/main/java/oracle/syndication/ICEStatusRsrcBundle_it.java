/*
 * Italian texts for ICE response status codes, loaded through the ListResourceBundle mechanism
 * under the _it suffix. A request for it_IT first tries an it_IT class, then this one, before the
 * base bundle.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/** Localizable text for ICE responses. */
public class ICEStatusRsrcBundle_it extends ListResourceBundle {

    /**
     * Only reads the static field, so it always returns the same array. ListResourceBundle copies
     * the rows into its own map once, on first use.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row is exactly {code, text}. A key that is not a String, or a null value, makes
     * ListResourceBundle throw when it builds its table. A lookup such as getString("303") returns
     * the payload-validation message.
     */
    static final Object[][] contents = {
      {"200","OK"},
      {"201","Confermato"},
      {"202","Stato sequenza package già valido"},
      {"300","Errore generico di payload irreversibile"},
      {"301","payload incompleto/non analizzabile"},
      {"302","formato XML del payload non corretto"},
      {"303","errore nella convalida del payload"},
      {"320","Versione non compatibile"},
      {"331","Errore nel recupero dei dati esterni"},
      {"390","Reindirizzamento temporaneo del payload"},
      {"391","Reindirizzamento permanente del payload"},
      {"400","Errore di richiesta generico"},
      {"401","Incompleto/non analizzabile"},
      {"402","formato XML non corretto"},
      {"403","Errore di convalida"},
      {"405","Mittente non riconosciuto"},
      {"406","Sottoscrizione non riconosciuta"},
      {"407","Operazione non riconosciuta"},
      {"408","Argomenti operazione non riconosciuti"},
      {"409","Non disponibile in questa sottoscrizione"},
      {"410","Non rilevato"},
      {"411","Stato sequenza package non riconosciuto"},
      {"412","Non autorizzato"},
      {"413","Vietato"},
      {"414","Violazione dei termini aziendali"},
      {"420","Errore di vincolo"},
      {"422","Errore di pianificazione. Riprovare in seguito"},
      {"430","Non confermato"},
      {"431","Errore nel recupero dei dati esterni"},
      {"440","Errore"},
      {"441","Proposta contatore"},
      {"442","Rinegoziazione in corso"},
      {"500","Errore generico responder interno"},
      {"501","Problema responder temporaneo"},
      {"503","Non implementato"},
      {"601","Elaborare ora il messaggio non richiesto"},
      {"602","Conferme in eccesso in sospeso"},
      {"603","Nessuna ulteriore conferma da inviare"},
      {"604","Nessun altro messaggio non richiesto"}
    };
 }
