/*
 * Extends MessageConsumer with getTopic only; AQjmsTopicReceiver builds its receive operations on
 * this interface.
 */
package oracle.jms;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Topic;

/**
 * TopicReceiver receives the messages of a topic that were addressed to
 * it by name (recipient lists) rather than by subscription.
 */
public interface TopicReceiver extends MessageConsumer
{
  public Topic getTopic() throws JMSException;
}
