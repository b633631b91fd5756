/*
 * Subtype for initialisation failures; only the message constructor sets reason, through the
 * superclass.
 */
package oracle.mtg.migration;

/** The workbench or a plugin could not be initialised (e.g. a class does not implement a required interface). */
public class MigrationInitException extends MigrationException {
    public MigrationInitException() {
        super();
    }

    public MigrationInitException(String msg) {
        super(msg);
    }
}
