/*
 * Supplies the Italian texts for the runtime's message keys as a ListResourceBundle that
 * ResourceBundle.getBundle loads for locales whose language is it. The library turns the rows from
 * getContents into a key lookup, and getString or getObject then return the Italian text for a key
 * such as write_failed.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

/**
 * The bare _it suffix matches it_IT and it_CH alike, because getBundle drops the country part when
 * no more specific class exists.
 */
public class LocalStrings_it extends ListResourceBundle
{
  /**
   * Row order has no effect, because lookups go by key. If a key appeared twice, the later row
   * would replace the earlier one in the table the library builds.
   */
  static final Object[][] contents = {
    // LOCALIZE THIS
    { "bad_flush", "Aggiornamento non consentito, JspWriter è stato chiuso." },
    { "buffer_over", "Overflow del buffer di JspWriter" },
    { "exception_hdr", "Eccezione:" },
    { "buffer_written", "Impossibile cancellare il buffer di JspWriter; i dati sono già stati scritti nel flusso." },
    { "no_response", "JspWriter non ha rilevato l'oggetto di risposta richiesto." },
    { "bad_include_url", "Include {0} non riuscito: è possibile includere solo una pagina JSP o HTML." },
    { "write_failed", "JspWriter.write non riuscito, JspWriter è stato chiuso in precedenza." },
    { "forward_failed", "Forward {0} non riuscito: forward non supportato in ambienti precedenti a servlet versione 2.1" },
    { "bad_forward_mime", "Forward {0} non riuscito: impossibile eseguire il forward a questo tipo mime." },
    { "bad_forward_url", "Forward {0} non riuscito: è possibile eseguire il forward solo a una pagina JSP o HTML." },
    { "print_failed", "JspWriter.print non riuscito, JspWriter è stato chiuso in precedenza." },
    { "no_page_path", "Impossibile determinare il percorso della pagina." },
    { "bad_include_mime", "Include {0} non riuscito: include non supportato per questo tipo mime." },
    { "include_failed", "Include {0} non riuscito: include non supportato in ambienti precedenti a servlet versione 2.1" },
    { "no_events", "Impossibile eseguire le applicazioni JSP con eventi di script in questo ambiente poiché il motore di esecuzione del servlet non supporta interfacce servlet versione 2.1." },
    { "headers_not_allowed", "In questa risposta non è possibile modificare le intestazioni HTTP" },
    { "writer_obtained", "L'operazione ha restituito un programma di scrittura" },
    { "outputstream_obtained", "L'operazione ha restituito OutputStream" },
    // END OF MATERIAL TO LOCALIZE
  };

  /**
   * ListResourceBundle calls this method itself, lazily, the first time a key is requested.
   * Callers fetch texts through getString rather than through this method.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
