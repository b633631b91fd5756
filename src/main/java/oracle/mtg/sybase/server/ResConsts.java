/*
 * Adds three resource keys to the shared plug-in key set; SybaseServerRes maps each of them to its
 * text.
 */
package oracle.mtg.sybase.server;

/** Keys of the Sybase plug-in's server texts (SybaseServerRes). */
public interface ResConsts extends oracle.mtg.plugin.server.ResConsts
{
    public static final String PLUGIN_LABEL = "SYB_PLUGIN_LABEL";
    public static final String PLUGIN_VERSION = "SYB_PLUGIN_VERSION";
    public static final String PLUGIN_DESCRIPTION = "SYB_PLUGIN_DESCRIPTION";
}
