/*
 * Thrown by Worker.setWork while an earlier Runnable has not yet finished and been cleared.
 */
package oracle.mtg.migration;

/** A worker thread asked to run a job is still busy with another. */
public class WorkerBusyException extends Exception {
    public WorkerBusyException() {
        super();
    }

    public WorkerBusyException(String msg) {
        super(msg);
    }
}
