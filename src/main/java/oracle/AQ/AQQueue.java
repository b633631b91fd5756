package oracle.AQ;

import oracle.sql.CustomDatumFactory;

/**
 * AQQueue is an interface that defines basic Advanced Queuing
 * operations on an AQQueue object
 * An object that implements AQQueue represents an Oracle Queue
 * for AQ operations through JDBC.
 *
 * @see AQMessage, AQDequeueOption, AQEnqueueOption
 */

public interface AQQueue extends AQQueueAdmin
{

/**
 * Close this AQQueue object
 */

  public void close();


/**
 * Creates a new message.
 *
 * @return AQMessage object
 */

 public AQMessage createMessage() throws AQException;

 /**
 * Receives a message from the queue.
 *
 * @param  dq_opt Specifies the dequeue options
 * @return AQMessage object - containing the payload and message properties.
 * @see    AQMessage
 */

  public AQMessage dequeue(AQDequeueOption dq_opt) throws AQException;


 /**
 * Receives a message from the queue.
 *
 * @param  dq_opt  Specifies the dequeue options
 * @param  payload_cls Defines the Class of the payload
 * @return AQMessage object - containing the payload and message properties.
 * @see    AQMessage
 */

 public AQMessage dequeue(AQDequeueOption dq_opt, Class payload_cls)
                          throws AQException;


/**
 * Receives a message from the queue.
 *
 * @param  dq_opt  Specifies the dequeue options
 * @param  customData  A custom datum factory implementing the CustomDatumFactory
 interface does the conversions/data formatting
 * @return AQMessage object - containing the payload and message properties.
 * @see    AQMessage
 */

 public AQMessage dequeue(AQDequeueOption dq_opt, CustomDatumFactory customData)
                          throws AQException;

/**
 * Enqueues this message.
 *
 * @return  Message ID
 * @see  AQException
 */

  public byte[] enqueue(AQEnqueueOption enq_opt,  AQMessage msg) throws AQException;

/**
 * Returns the name of this queue.
 *
 * @return String object
 */

  public String getName() throws AQException;

/**
 * Gets name of the queue owner.
 *
 * @return String  The name of the queue owner
 */

  public String getOwner() throws AQException;

/**
 * Gets the property associated with this queue.
 *
 * @return AQQueueProperty  The AQQueueProperty object
 */

  public AQQueueProperty getProperty() throws AQException;

/**
 * Returns the name of the queue table associated with this queue.
 *
 * @return String  The name of the queue table
 */

  public String getQueueTableName() throws AQException;

/**
 * Gets the list of recipients for the queue.
 *
 * @return AQAgent[] array of AQAgent objects for this queue
 */
  public AQAgent[] getSubscribers() throws AQException;

/**
 * Receives a message from the queue.
 *
 * @param  dq_opt  Specifies the dequeue options
 * @return AQMessage object - containing the payload and message properties.
 * @see    AQMessage
 */

  public AQMessage propDequeue(AQDequeueOption dq_opt) throws AQException;

/**
 * Receives a message from the queue.
 *
 * @param  dq_opt  Specifies the dequeue options
 * @param  payload_cls Defines the Class of the payload
 * @return AQMessage object - containing the payload and message properties.
 * @see    AQMessage
 */

  public AQMessage propDequeue(AQDequeueOption dq_opt, Class payload_cls)
                                throws AQException;


/**
 * Receives a message from the queue.
 *
 * @param  dq_opt  Specifies the dequeue options
 * @param  customData  A custom datum factory implementing the CustomDatumFactory
 interface does the conversions/data formatting
 * @return AQMessage object - containing the payload and message properties.
 * @see    AQMessage
 */

  public AQMessage propDequeue(AQDequeueOption dq_opt, CustomDatumFactory customData)  throws AQException;

/**
 * Enqueues this message.
 *
 * @return  Message ID
 * @see  AQException
 */

  public byte[] propEnqueue(AQEnqueueOption enq_opt, AQMessage msg) throws AQException;

}
