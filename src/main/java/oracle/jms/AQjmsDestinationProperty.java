/*
 * Carries queue or topic settings through AQQueueProperty's own setters; the second constructor
 * copies another property object into a new one.
 */
package oracle.jms;

import oracle.AQ.AQException;
import oracle.AQ.AQQueueProperty;

/**
 * AQjmsDestinationProperty holds the properties of a queue or topic:
 * queue type, retries, retry interval, retention time and comment.
 */
public class AQjmsDestinationProperty extends AQQueueProperty
{
  public AQjmsDestinationProperty()
  {
    super();
  }

  /** A copy of the properties of an AQ queue */
  public AQjmsDestinationProperty(AQQueueProperty q_prop) throws AQException
  {
    // Only type, retries, retry interval, retention and comment are copied, and any AQException
    // from these calls is passed on.
    super();
    setQueueType(q_prop.getQueueType());
    setMaxRetries(q_prop.getMaxRetries());
    setRetryInterval(q_prop.getRetryInterval());
    setRetentionTime(q_prop.getRetentionTime());
    setComment(q_prop.getComment());
  }
}
