/*
 * Resource bundle with a single entry that resolves key "100018" to the English label "Admin
 * Root".
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

public class AdminRoot extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        { "100018", "Admin Root" },
    };
};
