package oracle.AQ;

import java.util.Date;

/**
 * Oracle-specific methods to handle Queues.
 *
 */

public interface AQQueueAdmin
{

    /**
     * add a subscriber for a queue.
     *
     * @param subscriber - new subscriber.
     * @param rule - rule for the new subscriber.
     */
    public void addSubscriber(AQAgent subscriber, String rule) throws AQException;

    /**
     * Alter a propagation schedule
     *
     * @param dblink - database name of the destination.
     * @param duration - duration for propagation
     * @param next_time - next time for propagation
     * @param latency - latency for propagation
     */
    public void alterPropagationSchedule(String dblink, Double duration, String next_time, Double latency) throws AQException;

    /**
     * Alter a queue which has been created.
     *
     * @param property - modified queue property.
     */
    public void alterQueue(AQQueueProperty property) throws AQException;

    /**
     * Alter a subscriber for a queue
     *
     * @param subscriber - subscriber to alter
     * @param rule - rule
     */
    public void alterSubscriber(AQAgent subscriber, String rule) throws AQException;

    /**
     * disable propagation schedule
     *
     *
     * @param dblink - database name of the destination.
     */
	public void disablePropagationSchedule(String dblink) throws AQException;

    /**
     * drop the queue.
     */
    public void drop() throws AQException;

    /**
     * enable propagation schedule
     *
     *
     * @param dblink - database name of the destination.
     */
	public void enablePropagationSchedule(String dblink) throws AQException;

    /**
     * grant a queue privilege to a grantee
     *
     * @param privilege - privilege
     * @param grantee - grantee of the privilege.
     */
	public void grantQueuePrivilege(String privilege, String grantee) throws AQException;

    /**
     * grant a queue privilege to a grantee
     *
     * @param privilege - privilege
     * @param grantee - grantee of the privilege.
     * @param grantoption - grant option
     */
	public void grantQueuePrivilege(String privilege, String grantee, boolean grantoption) throws AQException;

    /**
     * Unsubscribe to a queue.
     *
     * @param consumer - consumer to unsubscribe.
     */
    public void removeSubscriber(AQAgent consumer) throws AQException;

    /**
     * revoke a queue privilege from a grantee
     *
     * @param privilege - privilege
     * @param grantee - grantee of the privilege.
     */
	public void revokeQueuePrivilege(String privilege, String grantee) throws AQException;

    /**
     * Schedule a propagation based on the parameters
     *
     *
     * @param dblink - database name of the destination.
     * @param start_time - start time
     * @param duration - duration for the propagation
     * @param next_time - next time for propagation
     * @param latency - latency for the propagation
     */
	public void schedulePropagation(String dblink, Date start_time, Double duration, String next_time, Double latency) throws AQException;

    /**
     * start a queue.
     */
    public void start() throws AQException;

    /**
     * Start queue from enqueue or dequeue or both.
     *
     * @param enable_enq - If start for enqueue
     * @param enable_deq - If start for dequeue
     */
	public void start(boolean enable_enq, boolean enable_deq) throws AQException;

    /**
     * Start a queue from dequeue.
     */
    public void startDequeue() throws AQException;

    /**
     * Start a queue from enqueue.
     */
    public void startEnqueue() throws AQException;

    /**
     * Stop a queue.
     */
    public void stop(boolean wait) throws AQException;

    /**
     * Stop a queue from enqueue, dequeue or both. 
     */
	public void stop(boolean wait, boolean enqueue, boolean dequeue) throws AQException;

    /**
     * Stop a queue from dequeue.
     */
    public void stopDequeue(boolean wait) throws AQException;    

    /**
     * Stop a queue from enqueue.
     */
    public void stopEnqueue(boolean wait) throws AQException;

    /**
     * unschedule a propagation
     *
     *
     * @param dblink - database name of the destination.
     */
    public void unschedulePropagation(String dblink) throws AQException;    

}
