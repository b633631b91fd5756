/*
 * French text for path_start_root, which ResourceBundle.getBundle picks for French locales; {0}
 * receives the rejected path.
 */
package oracle.jsp.runtime.httpclient;

import java.util.ListResourceBundle;

public class LocalStrings_fr extends ListResourceBundle
{
    static final Object[][] contents = {
        {"path_start_root", "le chemin {0} doit commencer par '/'"},
    };
    public Object[][] getContents() { return contents; }
}
