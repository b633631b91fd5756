/*
 * Brazilian Portuguese texts for the eight JSP provider message keys, given to ResourceBundle as a
 * ListResourceBundle picked for the pt_BR locale by its suffix.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle for JSP provider messages.
 */

public class LocalStrings_pt_BR extends ListResourceBundle{
  /**
   * Rows pair keys with messages. In no_jspservlet, {0} appears twice, so MessageFormat puts the
   * same first argument in both places. The no_ctx_path text ends with a trailing space, which is
   * kept in the output.
   */
  static final Object[][] contents =
  {
    { "no_ctx_path",
      "Não é possível determinar o caminho do contexto a partir do contexto de servlet "},
    { "bad_root",
      "{0} não está contido em {1}"},
    { "null_provider",
      "Informações sobre caminho do provedor não podem ser nulas."},
    { "no_encoding",
      "Erro inesperado de E/S no JSP: UnsupportedEncodingException detectada, mas "+
      "nenhuma codificação foi fornecida"},
    { "bad_session",
      "Sessão {0} é inválida."},
    { "bad_request",
      "Objeto de solicitação inválido; não foi possível despachar para JSP solicitado {0}"},
    { "no_jspservlet",
      "Não é possível localizar o JspServlet {0}; não é possível despachar para o JSP solicitado {0}"},
    { "no_real_path",
      "Não é possível determinar o caminho real a partir do contexto de servlet"}
   };

  /**
   * ListResourceBundle calls this to build its key lookup.
   */
  public Object[][] getContents ()
  {
    return contents;
  }

}
