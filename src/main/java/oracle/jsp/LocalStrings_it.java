/*
 * Italian texts for the JspServlet message keys, chosen by ResourceBundle when the default
 * locale's language is Italian.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_it extends ListResourceBundle {

    /**
     * Keys must match the base LocalStrings table; MessageFormat fills {0} and {1}.
     */
    static final Object[][] contents = {
	{"cannot_reload_page", "<br>Impossibile ricaricare la pagina {0} poiché non si trova al livello superiore.<br> Inviare nuovamente la richiesta."},
	{"exception_hdr", "Eccezione:"},
	{"requestURI_hdr", "URI richiesta:"},
	{"cannot_dispatch_page", "JspServlet: impossibile eseguire il dispatch nella pagina richiesta: "},
	{"bad_encoding", "Codifica specificata non valida: previsto {0}, ricevuto {1}."},
	{"jspError_hdr", "Errore JSP:"}
    };
    
    public Object[][] getContents() {
	return contents;
    }
}
