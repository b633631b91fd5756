/*
 * Callback that Worker.run invokes on the worker's own thread after a job, outside the worker's
 * lock.
 */
package oracle.mtg.migration;

/** Told when a Worker has finished the work it was given. */
public interface WorkCompletionNotifiable {
    public void workCompleted(Worker worker);
}
