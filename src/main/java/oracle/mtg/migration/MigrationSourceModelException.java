/*
 * Subtype of MigrationException for capture failures; the message constructor sets both
 * getMessage() and reason.
 */
package oracle.mtg.migration;

/** Capturing the source database into the source model failed. */
public class MigrationSourceModelException extends MigrationException {
    public MigrationSourceModelException() {
        super();
    }

    public MigrationSourceModelException(String msg) {
        super(msg);
    }
}
