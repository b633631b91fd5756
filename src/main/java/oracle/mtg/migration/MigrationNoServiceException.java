/*
 * Subtype of MigrationException for a missing service, caught by any handler of the base; reason
 * is set only when a message is given.
 */
package oracle.mtg.migration;

/** A service the workbench asked for (plugin, repository) is not available. */
public class MigrationNoServiceException extends MigrationException {
    public MigrationNoServiceException() {
        super();
    }

    public MigrationNoServiceException(String msg) {
        super(msg);
    }
}
