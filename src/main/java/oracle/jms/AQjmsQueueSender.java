/*
 * Declares the transformation getter and setter that AQjmsProducer implements; the name is passed
 * with an enqueue only when the session is 8.2 compatible.
 */
package oracle.jms;

import javax.jms.JMSException;
import javax.jms.QueueSender;

/** AQjmsQueueSender adds a transformation applied on send. */
public interface AQjmsQueueSender extends QueueSender
{
  public String getTransformation() throws JMSException;
  public void setTransformation(String transformation) throws JMSException;
}
