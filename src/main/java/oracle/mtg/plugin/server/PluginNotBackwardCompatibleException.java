/*
 * Checked exception with a message only; SQLServer6 throws it for any repository version not equal
 * to its own.
 */
package oracle.mtg.plugin.server;

/** The plugin cannot upgrade the repository from the version it was installed with. */
public class PluginNotBackwardCompatibleException extends Exception {
    public PluginNotBackwardCompatibleException(String msg) {
        super(msg);
    }
}
