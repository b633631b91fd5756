/*
 * Supplies English texts for message keys through the ResourceBundle lookup; {0} and {1} are
 * MessageFormat argument slots that the caller fills.
 */
package oracle.jsp.app;

import java.util.ListResourceBundle;

/** Messages of the JSP application loader and tools (English). */
public class LocalStrings extends ListResourceBundle {
  /**
   * getContents returns this array itself, so its rows must not be changed at run time.
   */
  static final Object[][] contents = {
    { "bad_encoding", "Cannot convert {0}: the encoding {1} is not supported by this JDK" },
    { "bad_jar", "{0} is not a directory or a zip/jar file, or the zip/jar file is damaged." },
    { "bad_rep", "Repository {0} does not exist." },
    { "bad_sqlj", "JSP needs a reentrant version of SQLJ" },
    { "cannot_create_class", "Cannot create an instance of class {0}" },
    { "cannot_load_class", "Cannot load class {0}" },
    { "compile_error_hdr", "Compilation errors:" },
    { "jsp_msg_hdr", "JSP runtime message" },
    { "no_param", "The required configuration parameter {0} is missing" },
    { "no_read", "No read access to file {0}" },
    { "sqlj_error", "SQLJ translation error" },
  };

  protected Object[][] getContents() {
    return contents;
  }
}
