/*
 * Subtype of MigrationException for an empty repository; only the message constructor fills
 * reason.
 */
package oracle.mtg.migration;

/** The repository holds no migration project. */
public class MigrationNoProjectsException extends MigrationException {
    public MigrationNoProjectsException() {
        super();
    }

    public MigrationNoProjectsException(String msg) {
        super(msg);
    }
}
