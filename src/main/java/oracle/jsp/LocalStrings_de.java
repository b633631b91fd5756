/*
 * German texts for the JspServlet message keys, chosen by ResourceBundle when the default locale
 * is German.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle {

    /**
     * Keys must match the base LocalStrings table; MessageFormat fills {0} and {1}.
     */
    static final Object[][] contents = {
	{"cannot_reload_page", "<br>Seite kann nicht neu geladen werden: {0} weil nicht auf oberster Ebene.<br> Anforderung erneut senden."},
	{"exception_hdr", "Exception:"},
	{"requestURI_hdr", "Anforderungs-URI:"},
	{"cannot_dispatch_page", "JspServlet: Dispatch an angeforderte Seite nicht möglich: "},
	{"bad_encoding", "Ungültige Codierung angegeben, {0} erwartet, {1} erhalten."},
	{"jspError_hdr", "JSP-Fehler:"}
    };
    
    public Object[][] getContents() {
	return contents;
    }
}
