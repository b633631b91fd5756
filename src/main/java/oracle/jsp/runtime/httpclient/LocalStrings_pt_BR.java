/*
 * Brazilian Portuguese text for path_start_root, picked for the pt_BR locale by
 * ResourceBundle.getBundle; {0} receives the path.
 */
package oracle.jsp.runtime.httpclient;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle
{
    static final Object[][] contents = {
        {"path_start_root", "caminho {0} deve começar com '/'"},
    };
    public Object[][] getContents() { return contents; }
}
