/*
 * Supplies the Brazilian Portuguese texts for the runtime's message keys as a ListResourceBundle
 * in the oracle.jsp.runtime.LocalStrings family. getBundle picks it for the pt_BR locale, and the
 * library builds its key lookup from getContents. A pt_PT locale would not match this class,
 * because the country part differs.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix must match the requested locale's language and country for getBundle to choose
 * this class before any pt or base bundle.
 */
public class LocalStrings_pt_BR extends ListResourceBundle
{
  /**
   * Every value is a String, so getString returns each one without a ClassCastException. A {0} in
   * a text is an argument slot to be filled by MessageFormat.
   */
  static final Object[][] contents = {
    // LOCALIZE THIS
    { "bad_flush", "Descarga não permitida porque o JspWriter foi fechado." },
    { "buffer_over", "Overflow no Buffer do JspWriter" },
    { "exception_hdr", "Exceção:" },
    { "buffer_written", "Não foi possível criar buffer do JspWrite porque os dados já haviam sido gravados no fluxo." },
    { "no_response", "JspWriter não encontrou objeto de resposta necessário." },
    { "bad_include_url", "Inclusão de {0} falhou: não é possível incluir uma página JSP ou HTML." },
    { "write_failed", "JspWriter.write falhou porque o JspWriter havia sido fechado." },
    { "forward_failed", "Encaminhamento de {0} falhou: o encaminhamento não é suportado em ambientes de servlet anteriores a 2.1" },
    { "bad_forward_mime", "Encaminhamento {0} falhou: não é possível encaminhar para este tipo de mime." },
    { "bad_forward_url", "Encaminhamento de {0} falhou: só é possível encaminhar uma página JSP ou HTML." },
    { "print_failed", "JspWriter.print falhou; JspWriter já havia sido fechado." },
    { "no_page_path", "Não foi possível determinar o caminho da página." },
    { "bad_include_mime", "Inclusão de {0} falhou: a inclusão não é suportada para este tipo de mime." },
    { "include_failed", "Inclusão de {0} falhou: a inclusão não é suportada em ambientes de servlet anteriores a 2.1" },
    { "no_events", "Não é possível executar aplicações JSP com eventos de script neste ambiente porque o executor de servlet não suporta interfaces de servlet 2.1." },
    { "headers_not_allowed", "Não é permitido alterar cabeçalhos HTTP nesta resposta" },
    { "writer_obtained", "Writer obtido" },
    { "outputstream_obtained", "Fluxo de Saída obtido" },
    // END OF MATERIAL TO LOCALIZE
  };

  /**
   * Returns the shared static table, which ListResourceBundle reads once and caches as its lookup
   * map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
