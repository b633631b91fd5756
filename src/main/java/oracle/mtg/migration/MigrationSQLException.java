/*
 * Subtype of MigrationException for database failures; the server code wraps SQLException messages
 * in it, so only the text is kept.
 */
package oracle.mtg.migration;

/** A database operation of the workbench (repository, source or destination) failed. */
public class MigrationSQLException extends MigrationException {
    public MigrationSQLException() {
        super();
    }

    public MigrationSQLException(String msg) {
        super(msg);
    }
}
