/*
 * Reports, through the message kept by MigrationException, that the plugin jars could not be
 * found.
 */
package oracle.mtg.migrationServer;

import oracle.mtg.migration.MigrationException;

/** The plugin jars are not where the workbench looks for them ($ORACLE_HOME/Omwb/plugins). */
public class PluginLocationException extends MigrationException {
    public PluginLocationException(String msg) {
        super(msg);
    }
}
