/*
 * Supplies the base English messages for the runtime's ResourceBundle lookups of
 * oracle.jsp.runtime.LocalStrings. The locale-specific bundles in this package share its keys and
 * use it as their parent, so a key missing there still resolves here. BodyResponse reads
 * headers_not_allowed, writer_obtained and outputstream_obtained, and HttpJsp reads no_events.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

/**
 * Localized message strings for the JSP runtime
 */

public class LocalStrings extends ListResourceBundle {
  /**
   * Each row pairs a key with its text, and entries with {0} hold a MessageFormat placeholder. A
   * key added here needs a matching row in each translation before it is localized.
   */
  static final Object[][] contents = {
    { "bad_flush",      "Flush not allowed, JspWriter has been closed." },
    { "buffer_over",    "JspWriter Buffer overflow" },
    { "exception_hdr",  "Exception:" },
    { "buffer_written", "Unable to clear JspWriter buffer, data already written to stream."},
    { "no_response",    "JspWriter missing required response object."},
    { "bad_include_url","Include {0} failed: can only include a JSP or HTML page."},
    { "write_failed",   "JspWriter.write failed, JspWriter was previously closed."},
    { "forward_failed", "Forward {0} failed: forward not supported in pre-servlet 2.1 environments"},
    { "bad_forward_mime","Forward {0} failed: can't forward to this mime-type."},
    { "bad_forward_url","Forward {0} failed: can only forward to a JSP or HTML page."},
    { "print_failed",   "JspWriter.print failed, JspWriter was previously closed."},
    { "no_page_path",   "Unable to determine page path."},
    { "bad_include_mime","Include {0} failed: include unsupported for this mime-type."},
    { "include_failed", "Include {0} failed: include not supported in pre-servlet 2.1 environments"},
    { "no_events",      "Can't run JSP applications with scripted events in this environment because servlet runner doesn't support servlet 2.1 interfaces."},
    { "headers_not_allowed", "HTTP headers are not allowed to be changed in this response" },
    { "writer_obtained", "Writer has been obtained" },
    { "outputstream_obtained", "OutputStream has been obtained" }
  };

  /**
   * Returns the shared array itself; ListResourceBundle builds its lookup table from it.
   */
  public Object[][] getContents() {
      return contents;
  }
}
