/*
 * Names the keys looked up in SQLServer6ServerRes. Each constant's value is the key string that
 * the bundle's contents table pairs with a text.
 */
package oracle.mtg.sqlserver6.server;

/** Keys of the SQL Server 6 plug-in's server texts (SQLServer6ServerRes). */
public interface ResConsts
{
    public static final String NOT_65_DATABASE = "NOT_65_DATABASE";
    public static final String PLUGIN_LABEL = "SS6_PLUGIN_LABEL";
    public static final String PLUGIN_VERSION = "SS6_PLUGIN_VERSION";
    public static final String PLUGIN_DESCRIPTION = "SS6_PLUGIN_DESCRIPTION";
}
