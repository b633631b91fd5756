package oracle.jsp;

import java.util.ListResourceBundle;

/**
 * This class will contain localizable strings for the JspServlet.
 *
 * This is a Class for English Resource files.
 */
public class LocalStrings extends ListResourceBundle {
    /**
     * JspServlet looks up every key here by name; {0} and {1} are MessageFormat arguments, and
     * cannot_reload_page receives the request URI.
     */
    static final Object[][] contents = {
	{"cannot_reload_page", "<br>Unable to reload page: {0} because not at top level.<br> Please resend request."},
	{"exception_hdr", "Exception:"},
	{"requestURI_hdr", "Request URI:"},
	{"cannot_dispatch_page", "JspServlet: unable to dispatch to requested page: "},
	{"bad_encoding", "Invalid encoding specified, expecting {0}, got {1}."},
	{"jspError_hdr", "JSP Error:"}
    };

    public Object[][] getContents() {
	return contents;
    }

}
