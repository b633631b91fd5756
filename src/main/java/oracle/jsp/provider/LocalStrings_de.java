/*
 * German texts for the eight JSP provider message keys, given to java.util.ResourceBundle as a
 * ListResourceBundle. ResourceBundle picks this class for German locales by its _de suffix.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle for JSP provider messages.
 */

public class LocalStrings_de extends ListResourceBundle{
  /**
   * Each row pairs a key with its message. The keys match those of the other locale classes. {0}
   * and {1} are MessageFormat-style placeholders that are filled from the caller's arguments in
   * index order.
   */
  static final Object[][] contents =
  {
    { "no_ctx_path",
      "Kontextpfad von Servlet-Kontext kann nicht ermittelt werden"},
    { "bad_root",
      "{0} nicht enthalten in {1}"},
    { "null_provider",
      "Provider-Pfadinformationen dürfen nicht null sein."},
    { "no_encoding",
      "Unerwarteter JSP E/A-Fehlerr: UnsupportedEncodingException wurde abgefangen, "+
      "jedoch keine Codierung angegeben"},
    { "bad_session",
      "Session {0} ist ungültig."},
    { "bad_request",
      "Ungültiges Anforderungsobjekt, Weitergabe an angeforderten JSP {0} nicht möglich"},
    { "no_jspservlet",
      "JspServlet kann nicht gefunden werden, Weitergabe an angeforderten JSP {0} nicht möglich"},
    { "no_real_path",
      "Reeller Pfad von Servlet-Kontext kann nicht ermittelt werden"}
  };

  /**
   * ListResourceBundle calls this to build its key lookup.
   */
  public Object[][] getContents ()
  {
    return contents;
  }

}
