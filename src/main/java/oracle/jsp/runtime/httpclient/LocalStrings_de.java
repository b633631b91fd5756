/*
 * German text for path_start_root, which ResourceBundle.getBundle picks for German locales; {0}
 * receives the rejected path.
 */
package oracle.jsp.runtime.httpclient;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle
{
    static final Object[][] contents = {
        {"path_start_root", "Pfad {0} muss mit  ''/'' beginnen"},
    };
    public Object[][] getContents() { return contents; }
}
