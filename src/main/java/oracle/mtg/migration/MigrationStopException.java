/*
 * Extends Exception directly rather than MigrationException, so handlers of workbench failures do
 * not catch a user stop.
 */
package oracle.mtg.migration;

/** The user stopped the running migration. */
public class MigrationStopException extends Exception {
    public MigrationStopException() {
        super();
    }

    public MigrationStopException(String msg) {
        super(msg);
    }
}
