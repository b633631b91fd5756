/*
 * Thrown by ThreadPoolManager.getWorker when no worker is free and the pool already holds max
 * workers.
 */
package oracle.mtg.migration;

/** The thread pool has no worker available for a job. */
public class NoAvailabilityException extends Exception {
    public NoAvailabilityException() {
        super();
    }

    public NoAvailabilityException(String msg) {
        super(msg);
    }
}
