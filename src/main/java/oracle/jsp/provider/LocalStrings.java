/*
 * Holds the provider's English message texts as a list resource bundle; JspUniversalHttpSession
 * loads it by this class's full name and formats the bad_session entry with the session
 * identifier.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

/**
 * Default (English) messages of the provider.
 */

public class LocalStrings extends ListResourceBundle
{
  /**
   * Each row pairs a lookup key with a MessageFormat pattern, whose {0} and {1} placeholders are
   * filled in order from the arguments passed to format, so bad_session with id "abc.1f" reads
   * "Session abc.1f is invalid."
   */
  static final Object[][]
  contents= {{"no_ctx_path",
              "Unable to determine context path from the servlet context"},
             {"bad_root","{0} not contained in {1}"},
             {"null_provider",
                "Provider path information not allowed to be null."},
             {"no_encoding",
    "Unexpected JSP I/O error: an UnsupportedEncodingException was caught but no encoding was provided"},
            {"bad_session",
             "Session {0} is invalid."},
            {"bad_request",
             "Invalid request object, unable to dispatch to requested JSP {0}"},
            {"no_jspservlet",
             "Cannot locate the JspServlet, unable to dispatch to requested JSP {0}"},
            {"no_real_path",
             "Unable to determine real path from the servlet context"}};


  public Object[][] getContents() {
		return contents;
	}

}
