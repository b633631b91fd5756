/*
 * Spanish texts for the JspServlet message keys, chosen by ResourceBundle when the default
 * locale's language is Spanish.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_es extends  ListResourceBundle {

    /**
     * Keys must match the base LocalStrings table; MessageFormat fills the {0} and {1}
     * placeholders.
     */
    static final Object[][] contents = {
	{"cannot_reload_page", "<br>No se ha podido recargar la página: {0} porque no está en el nivel superior.<br> Vuelva a enviar la solicitud."},
	{"exception_hdr", "Excepción:"},
	{"requestURI_hdr", "URI de Solicitud:"},
	{"cannot_dispatch_page", "JspServlet: No se ha podido distribuir a la página solicitada: "},
	{"bad_encoding", "La codificación especificada no es válida, se esperaba {0}, se ha obtenido {1}."},
	{"jspError_hdr", "Error JSP:"}
    };
    
    public Object[][] getContents() {
	return contents;
    }
}
