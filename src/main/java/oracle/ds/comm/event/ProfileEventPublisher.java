package oracle.ds.comm.event;

/**
 *	This interface provides a mechanism to profile and
 *	publish the profile information captured for various
 *	DS transactions
 *	
 */
public interface ProfileEventPublisher extends EventPublisher
{
    /**
     *  Profiles the start or end of a specified task.  Profile events are cached
     *  until stopProfile() is called. This will call profile(t, start, taskname, rid, 0).
     *  @param t object being profiled. ex: request or response
	 *	@param start <b>true</b> for start of event, <b>false</b> for end of event
     *	@param taskname task being performed
	 *	@param rid ID of thread being executed
     */
    public void profile(Object t, boolean start, String taskname, String rid);
	
    /**
     *  Profiles the start or end of a specified task using the specified resource ID.
     *  Profile events are cached until stopProfile() is called.
     *  @param t object being profiled. ex: request or response
	 *	@param start <b>true</b> for start of event, <b>false</b> for end of event
     *	@param taskname task being performed
	 *	@param rid ID of thread being executed
     *	@param rscid ID of connection or environment being used
     */
    public void profile(Object t, boolean start, String taskname, String rid, int rscid);

    /**
     *  Starts the caching of profile events for a session.
     *  @param cid ID of connection or environment being used
     *  @param rid ID of thread being executed
     */
    public void startProfile(String cid, String rid);
    
	/**
	 *  Stops the caching of events and published them to the queue.
	 */
    public void stopProfile();
}
