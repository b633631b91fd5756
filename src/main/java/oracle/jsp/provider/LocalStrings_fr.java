/*
 * French texts for the eight JSP provider message keys, given to ResourceBundle as a
 * ListResourceBundle chosen for French locales by its _fr suffix.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle for JSP provider messages.
 */

public class LocalStrings_fr extends ListResourceBundle{
  /**
   * Rows pair keys with messages. Under java.text.MessageFormat, a doubled apostrophe such as
   * n''est prints as one apostrophe, because a single apostrophe would start a quoted section and
   * stop {0} from being replaced. The d'E/S in no_encoding has no placeholder after it.
   */
  static final Object[][] contents =
  {
    { "no_ctx_path",
      "Impossible de déterminer le chemin de contexte à partir du contexte de servlet"},
    { "bad_root",
      "{0} non contenu dans {1}"},
    { "null_provider",
      "Les informations sur le chemin du fournisseur ne peuvent pas être vides."},
    { "no_encoding",
      "Erreur d'E/S JPS inattendue : une exception UnsupportedEncodingException "+
      "a été détectée, mais aucun encodage n'a été fourni"},
    { "bad_session",
      "La session {0} n''est pas valide."},
    { "bad_request",
      "Objet de demande non valide ; impossible d''effectuer l''envoi vers le JSP demandé {0}"},
    { "no_jspservlet",
      "Impossible de localiser le JspServlet ; impossible d''effectuer l''envoi vers le JSP demandé {0}"},
    { "no_real_path",
      "Impossible de déterminer le chemin réel à partir du contexte de servlet"}
  };

  /**
   * ListResourceBundle calls this to fill its lookup.
   */
  public Object[][] getContents ()
  {
    return contents;
  }

}
