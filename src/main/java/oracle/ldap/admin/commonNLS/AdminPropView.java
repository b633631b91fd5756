/*
 * Resource bundle with a single entry that maps key "a" to the English text "View".
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

public class AdminPropView extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        { "a", "View" },
    };
};
