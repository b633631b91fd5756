/*
 * Brazilian Portuguese texts for the JspServlet message keys, chosen by ResourceBundle when the
 * default locale is pt_BR.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle {

    /**
     * Keys must match the base LocalStrings table; any missing key falls back to the parent
     * bundles; MessageFormat fills {0} and {1}.
     */
    static final Object[][] contents = {
        {"cannot_reload_page", "<br>Não é possível recarregar a página: {0} porque ela não está no nível superior.<br> Reenvie a solicitação."},
        {"exception_hdr", "Exceção:"},
        {"requestURI_hdr", "URI da Solicitação:"},
        {"cannot_dispatch_page", "JspServlet: não é possível despachar a página solicitada: "},
        {"bad_encoding", "Codificação inválida especificada; esperava {0}, obteve {1}."},
        {"jspError_hdr", "Erro de JSP:"}
    };

    public Object[][] getContents() {
        return contents;
    }
}
