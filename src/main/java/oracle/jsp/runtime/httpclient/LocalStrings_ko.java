/*
 * Korean text for path_start_root, picked by ResourceBundle.getBundle for Korean locales; {0}
 * receives the path.
 */
package oracle.jsp.runtime.httpclient;

import java.util.ListResourceBundle;

public class LocalStrings_ko extends ListResourceBundle
{
    static final Object[][] contents = {
        {"path_start_root", "경로 {0}은(는) '/'로 시작해야 함"},
    };
    public Object[][] getContents() { return contents; }
}
