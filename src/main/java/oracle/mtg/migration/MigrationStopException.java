package oracle.mtg.migration;

/** The user stopped the running migration. */
public class MigrationStopException extends MigrationException {
    public MigrationStopException() {
        super();
    }

    public MigrationStopException(String msg) {
        super(msg);
    }
}
