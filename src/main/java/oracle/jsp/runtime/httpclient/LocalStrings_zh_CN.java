/*
 * Chinese text for path_start_root, picked by ResourceBundle.getBundle for the zh_CN locale; {0}
 * receives the path.
 */
package oracle.jsp.runtime.httpclient;

import java.util.ListResourceBundle;

public class LocalStrings_zh_CN extends ListResourceBundle
{
    static final Object[][] contents = {
        {"path_start_root", "路径 {0} 应该以 '/' 开始"},
    };
    public Object[][] getContents() { return contents; }
}
