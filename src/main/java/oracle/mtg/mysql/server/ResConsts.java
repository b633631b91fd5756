package oracle.mtg.mysql.server;

/**
 * Resources and a strings to be reused in a service component.
 *
 */
public interface ResConsts
        extends oracle.mtg.plugin.server.ResConsts {

    /**
     * Keys are numeric strings. A value equal to a parent bundle key would override that entry,
     * because the child bundle is searched first.
     */
    public final static String PLUGIN_LABEL = "3501";
    public final static String PLUGIN_VERSION = "3502";
    public final static String PLUGIN_DESCRIPTION = "3503";

    public final static String NOT_ACCESS_ODBC_DRIVER = "3504";
    public final static String PRODUCT_NAME = "3505";


    /**
     * Capture resources.
     */
    public final static String BEGIN_CAPTURE = "3506";
    public final static String NOT_MYSQL_VERSION_3_22 = "3507";

}
