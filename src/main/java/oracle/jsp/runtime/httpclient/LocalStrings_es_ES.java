/*
 * Spanish text for path_start_root, matched for the es_ES locale before the plain Spanish bundle;
 * {0} receives the path.
 */
package oracle.jsp.runtime.httpclient;

import java.util.ListResourceBundle;

public class LocalStrings_es_ES extends ListResourceBundle
{
    static final Object[][] contents = {
        {"path_start_root", "la ruta de acceso {0} debe empezar por '/'"},
    };
    public Object[][] getContents() { return contents; }
}
