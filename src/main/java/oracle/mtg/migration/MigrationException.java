/*
 * Base checked exception of the workbench; the constructor that takes a message also copies it
 * into reason.
 */
package oracle.mtg.migration;

/**
 * A failure of the migration workbench. reason holds the message shown to the user (the alert
 * texts read it directly).
 */
public class MigrationException extends Exception {
    public String reason;

    /**
     * reason stays null here.
     */
    public MigrationException() {
        super();
    }

    public MigrationException(String msg) {
        super(msg);
        reason = msg;
    }
}
