/*
 * Maps keys to English connection and session state texts, such as "Connecting" or "Bind failed",
 * through a resource bundle.
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

public class AdminProp extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys are matched as exact strings, so getString("10440a") returns "Save failed", while
     * "10440A" throws MissingResourceException unless a bundle further up the lookup chain holds
     * it.
     */
    static final Object[][] contents =
    {
        { "104400", "Not connected" },
        { "104401", "Connected" },
        { "104402", "Connect failed" },
        { "104403", "Initializing" },
        { "104404", "Initialization failed" },
        { "104405", "Connecting" },
        { "104406", "Binding" },
        { "104407", "Bind failed" },
        { "104408", "Shutting down" },
        { "104409", "Saving" },
        { "10440a", "Save failed" },
        { "10440b", "Ready" },
        { "10440c", "Logging off" },
        { "10440d", "Searching" },
    };
};
