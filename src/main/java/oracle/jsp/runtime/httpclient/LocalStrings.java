/*
 * Fallback bundle for key path_start_root, the error message raised when a path lacks a leading
 * '/'; {0} receives that path.
 */
package oracle.jsp.runtime.httpclient;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle
{
    static final Object[][] contents = {
        {"path_start_root", "path {0} should start with '/'"},
    };
    public Object[][] getContents() { return contents; }
}
