/*
 * Carries the Italian texts for the registry's numbered error messages as a ListResourceBundle,
 * which ResourceBundle.getBundle selects for it locales. A caller fetches the pattern for a code
 * string and fills its numbered placeholders.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

/**
 * Lookup, lazy loading of the table and fallback to parent bundles for unlisted codes are all
 * inherited from ListResourceBundle.
 */
public class DSRegistryExceptionRsrcBundle_it extends ListResourceBundle {
  /**
   * Returns the static table itself, shared by every instance.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Codes run in the same sparse series from 1 to 99 as the other locale tables. Elisions such as
   * all'utente double the apostrophe, so MessageFormat prints one and does not open a quoted
   * section that would swallow the next placeholder. Code 96 with 10 and 8 gives Byte previsti:
   * 10; byte effettivi: 8. Accented letters are raw, so the compile encoding must match the file.
   */
  static final Object[][] contents = {  
       {"1", "Impossibile comunicare con il registro"},
       {"6", "Impossibile servire la richiesta"},
       {"11", "Operazione non supportata"},
       {"19", "La categoria {0} non è vuota"},
       {"21", "Consumatore di servizi non autorizzato. Login negato."},
       {"22", "Privilegi insufficienti"},
       {"23", "Il privilegio di servizio {0} non è garantito all''utente {1}"},
       {"24", "Il privilegio amministrativo non è concesso all''utente {0}"},
       {"31", "Il servizio {0} non esiste"},
       {"32", "La categoria {0} non esiste"},
       {"33", "La proprietà {0} non esiste"},
       {"34", "L''utente {0} non esiste"},
       {"35", "Il motore {0} non è stato registrato"},
       {"36", "Il documento {0} non esiste"},
       {"37", "Il valore binario {0} non esiste"},
       {"38", "La categoria per il servizio {0} non esiste"},
       {"51", "Il servizio {0} esiste"},
       {"52", "La categoria {0} esiste"},
       {"53", "La proprietà {0} esiste"},
       {"54", "L''utente {0} esiste"},
       {"55", "Il motore è stato registrato"},
       {"61", "Documento XML {0} non valido"},
       {"62", "Package servizi non valido: si è verificato un errore durante l''accesso al componente {0}"},
       {"63", "Package servizi non valido: al componente {0} manca la chiave {1}"},
       {"66", "Stringa di categoria \"{0}\" non valida o nulla: errore di sintassi "},
       {"67", "Costante {0} dello schema di classificazione non valida"},
       {"68", "Stringa di parole chiave \"{0}\" non valida o nulla: errore di sintassi "},
       {"69", "Stringa di interfaccia \"{0}\" non valida o nulla: errore di sintassi "},
       {"75", "Metadati motore non validi. Oggetto: {0}"},
       {"79", "Oggetto non valido. Oggetto: {0} ; motivo: {1}"},
       {"91", "Errore interno (configurazione errata). Parametro: {0} ; tipo di classe richiesto (se applicabile): {1}"},
       {"92", "Errore interno (errore di controllo dell''integrità di DSRegistryProvider). Classe provider: {0}; metodo di test dell''integrità: {1}"},
       {"93", "Errore interno (inizializzazione risorse interne). Nome risorsa (se noto): {0}"},
       {"94", "Errore interno (oggetto nullo non previsto). Oggetto: {0}"},
       {"95", "Errore interno (violazione dell''integrità del registro). Oggetto correlato: {0}"},
       {"96", "Errore interno (mancata corrispondenza nella dimensione della scrittura). Byte previsti: {0}; byte effettivi: {1}"},
       {"99", "Errore interno (altri): {0}"}  
  };
}
