/*
 * Japanese text for path_start_root, picked by ResourceBundle.getBundle for Japanese locales; {0}
 * receives the path.
 */
package oracle.jsp.runtime.httpclient;

import java.util.ListResourceBundle;

public class LocalStrings_ja extends ListResourceBundle
{
    static final Object[][] contents = {
        {"path_start_root", "パス{0}は'/'で開始する必要があります"},
    };
    public Object[][] getContents() { return contents; }
}
