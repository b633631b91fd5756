/*
 * A MigrationException subtype for an id that names nothing, so callers can catch it apart from
 * other migration failures.
 */
package oracle.mtg.migration;

/** An id (project, object) does not name an existing entry, e.g. no project is open. */
public class MigrationBadIdException extends MigrationException {
    public MigrationBadIdException() {
        super();
    }

    public MigrationBadIdException(String msg) {
        super(msg);
    }
}
