package oracle.AQ;

/**
 * Oracle-specific methods to manage Queue Tables.
 *
 */

public interface AQQueueTable
{

    /**
     * alter the properties of a queue table 
     *
     * @param alter_spec - alter spec for the queue table
     */
    public void alter(String alter_spec) throws AQException;

    /**
     * alter the properties of a  queue table
     *
     * @param alter_spec - alter spec for the queue table
     * @param life_cycle - life cycle 
     * @param value - whether life cycle is enabled or disabled
     */
	public void alter(String alter_spec, int life_cycle, int value) throws AQException;

    /**
     * creates a queue 
     *
     * @param name - name of the queue
     * @param property - Queue property
     * @return AQ Queue created.
     */
   public AQQueue createQueue(String name, AQQueueProperty property)
    throws AQException;

    /**
     * Get queue table name.
     *
     * @return queue table name.
     */
   public String getName() throws AQException;

    /**
     * Get owner of the queue table.
     *
     * @return owner of the queue table.
     */
   public String getOwner() throws AQException;

    /**
     * Returns the properties for this Queue Table.
     *
     * @return Queue Table property.
     */
   public AQQueueTableProperty getProperty() throws AQException;

    /**
     * Drop this queue table.
     *
     * @param force - force true or not
     */
   public void drop(boolean force) throws AQException;

    /**
     * Drop a queue with the name specified
     *
     * @param name - name of the queue to drop
     */
  public void dropQueue(String name) throws AQException;
   
}
