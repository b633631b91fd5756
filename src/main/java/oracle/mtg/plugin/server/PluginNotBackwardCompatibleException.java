package oracle.mtg.plugin.server;

import oracle.mtg.migration.MigrationException;

/** The plugin cannot upgrade the repository from the version it was installed with. */
public class PluginNotBackwardCompatibleException extends MigrationException {
    public PluginNotBackwardCompatibleException(String msg) {
        super(msg);
    }
}
