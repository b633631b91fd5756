package oracle.AQ;

/**
 * Class representing Oracle Message Queue properties.
 *
 */

public class AQQueueProperty
{

	/**
	 * These two codes are the only values setQueueType accepts. toString labels any type other
	 * than NORMAL_QUEUE as EXCEPTION.
	 */
	public static final int NORMAL_QUEUE		= 0;
	public static final int EXCEPTION_QUEUE = 1;

    static final int DEFAULT_QUEUE_TYPE = NORMAL_QUEUE;
    static final int DEFAULT_MAX_RETRIES = 0;
    static final int DEFAULT_RETRY_INTERVAL = 0;
    static final int DEFAULT_RETENTION_TIME = 0;
    static final boolean DEFAULT_DEP_TRACKING = false;
    /**
     * A new property starts with auto commit enabled. setAutoCommit can turn it off.
     */
    static final boolean DEFAULT_AUTO_COMMIT = true; 

    /**
     * Used with setMaxRetries/getMaxRetries to set/get the number of retries
     * infinite number of retries (dequeue until successful).
     */
    public static final int INFINITE = -1;
  
    protected int type = DEFAULT_QUEUE_TYPE;

    /**
     * These fields are boxed so that null means "not set". The getters report 0 for an unset
     * field, so a caller cannot tell unset from an explicit 0 through them. toString prints the
     * raw null.
     */
    Integer max_retries    = null;
    Double  retry_interval = null;
    Double  retention_time = null;
    private boolean dep_tracking     = DEFAULT_DEP_TRACKING;  // may only be false
    private String  comment          = null;
    private boolean auto_commit      = DEFAULT_AUTO_COMMIT;

  /**
   * Get the custom comment associated with this queue
   * @return Custom comment.
   */
  public String getComment() 
  { 
    return comment;
  }
  
  /**
   * Get the number of attempts that will be made to deliver the 
   * message before the message will be moved to the exception queue. 
   */
  public int getMaxRetries() 
  { 
    // Unset retries read as DEFAULT_MAX_RETRIES (0), not as INFINITE (-1).
    if (max_retries == null)
        return DEFAULT_MAX_RETRIES;
    return max_retries.intValue();
  }
  
  /**
   * Get the queue type (normal or exception)
   */
  public int getQueueType() { return type; }
  
  
  /**
   * get the retention time of the queue.
   * @return double value as retention time of the queue.
   */
  public double getRetentionTime()
  {
    if (retention_time == null)
      return DEFAULT_RETENTION_TIME;
    return retention_time.doubleValue();
  }
  
  /**
   * get the retry interval for the queue.
   * @return double value as retry interval for the queue.
   */  
  public double getRetryInterval()
  {
    if (retry_interval == null)
      return DEFAULT_RETRY_INTERVAL;
    return retry_interval.doubleValue();
  }
  
  /**
   * enable/disable commit to session.
   *
   * @param flag to enable/disable auto commit.
   */
  void setAutoCommit(boolean flag) throws AQException
  {
    auto_commit = flag;
  }
  
  /**
   * Get configuration information about dequeue auto commit behavior.
   * @return boolean Auto commit enabled/disabled.
   */
  boolean isAutoCommitEnabled() throws AQException 
  { 
    return auto_commit; 
  }

  /**
   * Check if dependency tracking is enabled for the queue.
   * @return boolean value telling if dependency
   *       is tracked.
   */   
  boolean isDepTrackingEnabled() { return dep_tracking; }
  
  /**
   * Set a custom comment associated with this queue
   *
   * @param qt_comment comment to associate with this queue
   */
  public void setComment(String qt_comment) { comment = qt_comment; }
  
  /**
   * Set configuration information about dependency tracking behavior.
   * Only disabling is accepted.
   *
   * @param flag enable or disable dependency tracking
   * @exception AQException if flag is true.
   */
  void setDepTracking(boolean flag) throws AQException
  {
    // Only false is stored. true throws AQException with code 0 and leaves the field unchanged.
    if (flag == false)
        dep_tracking = flag;
    else 
	    throw new AQException(0,
                              "Dependency tracking cannot be TRUE");
  }
  
  /**
   * Set the number of attempts that will be made to deliver the
   * message before the message will be moved to the exception queue.
   *
   * @param retries the maximum number of retries
   */
  public void setMaxRetries(int retries)
  { 
    // The int overload always leaves a value set. Use the Integer overload with null to return to
    // the unset state.
    max_retries = new Integer(retries); 
  }
  
  /**
   * Set the number of attempts that will be made to deliver the
   * message before the message will be moved to the exception queue.
   *
   * @param retries the maximum number of retries
   */
  public void setMaxRetries(Integer retries)
  { 
    // null is accepted here and clears the setting. getMaxRetries then returns 0 again.
    max_retries = retries;
  }
  
  /**
   * Set the queue type (NORMAL_QUEUE or EXCEPTION_QUEUE). 
   *
   * @param q_type queue type
   */  
  public void setQueueType(int q_type) throws AQException
  {
    // Any other code throws, and the previous type is kept.
    if ((q_type == NORMAL_QUEUE) || (q_type == EXCEPTION_QUEUE))
      type = q_type;
    else
      throw new AQException(0,
                            "Invalid queue type");
  }
  
  /**
   * Set the retention time for the queue.
   *
   * @param r_time retention time in seconds
   * @see oracle.AQ.AQQueueProperty.INFINITE
   */
   public void setRetentionTime(double r_time)
   {
     // No range check is made, so negative values are stored as given.
     retention_time = new Double(r_time);
   }
   
  /**
   * Set the retention time for the queue.
   *
   * @param r_time retention time in seconds
   * @see oracle.AQ.AQQueueProperty.INFINITE
   */
   public void setRetentionTime(Double r_time)
   {
     retention_time = r_time;
   }
   
  /**
   * Set the retry interval for the queue.
   *
   * @param interval retry interval in seconds
   */
  public void setRetryInterval(double interval)
  {
    retry_interval = new Double(interval);
  }
  
   
  /**
   * Set the retry interval for the queue.
   *
   * @param interval retry interval in seconds
   */
  public void setRetryInterval(Double interval)
  {
    retry_interval = interval;
  }
  
  /**
   * Unset boxed fields print as "null", unlike the getters, which return 0 for them.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("[AQQueueProperty]");
    if (type == NORMAL_QUEUE)
        buf.append("\n  type             : NORMAL");
    else
        buf.append("\n  type             : EXCEPTION");
    buf.append("\n  max_retries      : " + max_retries);
    buf.append("\n  retry_interval   : " + retry_interval);
    buf.append("\n  retention_time   : " + retention_time);
    buf.append("\n  dep_tracking     : " + dep_tracking);
    buf.append("\n  comment          : " + comment);
    buf.append("\n  auto_commit      : " + auto_commit);
    buf.append("\n");
    return buf.toString();
  }
}
