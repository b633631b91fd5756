/*
 * A process-wide cancel flag together with an exception type. set() raises the flag, and isSet()
 * polls it; when it is raised, isSet logs a warning through the registered log and throws
 * MigrationStopException. clear() and reset() both lower it.
 */
package oracle.mtg.migration;

/** The user cancelled the operation in a dialog. */
public class CancelOperation extends Exception {
    /** Set by the progress dialog's Stop button; long operations poll it through isSet(). */
    private static volatile boolean s_cancelled;

    /**
     * This is optional. While it is null, isSet throws without logging.
     */
    private static oracle.mtg.migrationServer.LoggingImpl s_logService;

    /** The log a cancelled operation is noted in. */
    public static void setLoggingService(oracle.mtg.migrationServer.LoggingImpl logService) {
        s_logService = logService;
    }

    /**
     * The flag stays raised until clear or reset, so every later isSet call also stops its
     * operation.
     */
    public static void set() {
        s_cancelled = true;
    }

    public static void clear() {
        s_cancelled = false;
    }

    public static void reset() {
        s_cancelled = false;
    }

    /**
     * Reports the flag without logging or throwing, unlike isSet.
     */
    public static boolean isClear() {
        return !s_cancelled;
    }

    /** Stops the running operation when the user has cancelled it. */
    public static void isSet() throws MigrationStopException {
        if (s_cancelled) {
            if (s_logService != null)
                s_logService.writeWarningLog("Operation cancelled", 0, 0,
                    oracle.mtg.migrationServer.Logging.SCHEMA_OBJ_NONE, 0);
            throw new MigrationStopException();
        }
    }

    public CancelOperation() {
        super();
    }

    public CancelOperation(String msg) {
        super(msg);
    }
}
