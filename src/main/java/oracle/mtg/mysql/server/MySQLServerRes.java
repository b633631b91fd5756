/*
 * Resource bundle that gives display strings for the plugin label, version, description and
 * capture messages, keyed by the numeric string codes from ResConsts.
 */
package oracle.mtg.mysql.server;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Resources and a strings to be reused in a service component.
 *
 */
public class MySQLServerRes extends ListResourceBundle implements ResConsts {

    public MySQLServerRes() {
        // Keys not listed here are looked up in the PlugInServerRes bundle, which is loaded by
        // name at construction.
        setParent(ResourceBundle.getBundle("oracle.mtg.plugin.server.PlugInServerRes"));
    }

    static final Object[][] contents = {
        /*
         * Plugin properties.
         */
        {PLUGIN_LABEL, "MySQL 3.22/3.23"}
        , {PLUGIN_VERSION, "MySQL Release 2.0.1.0.0 Production"}
        , {PLUGIN_DESCRIPTION, "MySQL to Oracle 8i Plugin developed by MTG Group 2000"}
        /*
         * Capture resources.
         */
        , {BEGIN_CAPTURE, "Capturing Source Model "}
        , {NOT_MYSQL_VERSION_3_22, "Only MySQL 3.22.X/3.23.X databases can be captured."}
    };


    public Object[][] getContents() {
        return contents;
    }

}
