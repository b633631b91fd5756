/*
 * Italian texts for the eight JSP provider message keys, supplied to ResourceBundle as a
 * ListResourceBundle selected for Italian locales by the _it suffix.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle for JSP provider messages.
 */

public class LocalStrings_it extends ListResourceBundle{
  /**
   * Rows pair keys with messages. The keys must stay identical to those in the other locale
   * classes, because a lookup by key fails or falls back when a key is absent. {0} and {1} are
   * replaced by caller arguments in index order.
   */
  static final Object[][] contents =
  {
    { "no_ctx_path",
      "Impossibile determinare il percorso del contesto dal contesto servlet"},
    { "bad_root",
      "{0} non contenuto in {1}"},
    { "null_provider",
      "Le informazioni di percorso del provider non possono essere nulle."},
    { "no_encoding",
      "Errore di I/O JSP non previsto: rilevato UnsupportedEncodingException ma "+
      "non è stata fornita alcuna codifica."},
    { "bad_session",
      "Sessione {0} non valida."},
    { "bad_request",
      "Oggetto richiesta non valido, impossibile eseguire il dispatch al JSP richiesto {0}"},
    { "no_jspservlet",
      "Impossibile individuare JspServlet, impossibile eseguire il dispatch al JSP richiesto {0}"},
    { "no_real_path",
      "Impossibile determinare il percorso reale dal contesto servlet"}
  };

  /**
   * The base class reads this table to build its key lookup.
   */
  public Object[][] getContents ()
  {
    return contents;
  }

}
