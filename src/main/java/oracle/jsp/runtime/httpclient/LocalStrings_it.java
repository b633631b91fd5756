/*
 * Italian text for path_start_root, which ResourceBundle.getBundle picks for Italian locales; {0}
 * receives the rejected path.
 */
package oracle.jsp.runtime.httpclient;

import java.util.ListResourceBundle;

public class LocalStrings_it extends ListResourceBundle
{
    static final Object[][] contents = {
        {"path_start_root", "il percorso {0} deve iniziare con ''/''"},
    };
    public Object[][] getContents() { return contents; }
}
