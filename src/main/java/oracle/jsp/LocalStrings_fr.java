/*
 * French texts for the JspServlet message keys, chosen by ResourceBundle when the default locale's
 * language is French.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_fr extends ListResourceBundle {

    /**
     * Keys must match the base LocalStrings table; MessageFormat fills {0} and {1}.
     */
    static final Object[][] contents = {
	{"cannot_reload_page", "<br>Impossible de recharger la page {0}, car celle-ci ne figure pas au niveau supérieur.<br> Renvoyez la demande."},
	{"exception_hdr", "Exception :"},
	{"requestURI_hdr", "Demander URI :"},
	{"cannot_dispatch_page", "JspServlet : impossible d\\'effectuer l'envoi vers la page demandée : "},
	{"bad_encoding", "Encodage indiqué non valide ; {0} attendu, {1} obtenu."},
	{"jspError_hdr", "Erreur JSP :"}
    };
    
    public Object[][] getContents() {
	return contents;
    }
}
