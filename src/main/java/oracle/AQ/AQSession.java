package oracle.AQ;

/**
 * <h3>Obtaining and creating destinations</h3>
 *
 * Queues and Queue Tables can be retrieved by calling
 * getQueue/getQueueTable().
 * <P>
 * To create a queue, you must first obtain a reference to a queue
 * table.
 *
 * Once you have retrieved/created
 * a queue table reference, you can call getQueue/createQueue to
 * get/create a queue.
 * <P>
 * A queue must always be associated with a queue table.
 */

abstract public interface AQSession 

{
  /** 
   * Close the session.
   *
   */
  public void close();

  /**
   * Create a queue, and return the queue handle so created.
   * User is responsible for creating a queue table before creating a
   * queue.
   *
   * @param qt Queue table in which queue is to be created.
   * @param q_name Name for new queue.
   * @param property Queue property.
   * @return queue object of the queue created.
   */
  public AQQueue createQueue(AQQueueTable qt, String q_name, AQQueueProperty property)
    throws AQException;

  /**
   * Creates a queue table.
   *
   * @param qt_name Queue table name.
   * @param schema Name of the schema that will own the queue table.
   * @param qt_prop Queue table property.
   * @return queue table object of the new queue table created.
   */
  public AQQueueTable createQueueTable(String qt_name, String schema, AQQueueTableProperty qt_prop)
    throws AQException;

  /**
   * Given the name and schema of a queue, returns the 
   * appropriate queue.
   * </p>
   *
   * @param schema Name of the schema.
   * @param q_name Name of the queue to get.
   * @return Queue object representing the queue.
   */
  public AQQueue getQueue(String schema, String q_name) throws AQException;

  /**
   * Given the name and schema of a queue table, returns the
   * appropriate queue table.
   * </p>
   *
   * @param schema Name of the schema.
   * @param qt_name Name of the queue table to get.
   * @return Queue table object representing the queue.
   */
  public AQQueueTable getQueueTable(String schema, String qt_name) throws AQException;
  
   /**
   * Waits until a message is available in one of the subscribed queues.
   */
  public AQAgent listen(AQAgent[] agents, int wait) throws AQException;
  
}
