/*
 * Extends TopicPublisher with publish overloads that take an AQjmsAgent array, with or without a
 * topic and with or without explicit delivery mode, priority and time to live, plus a
 * transformation pair.
 */
package oracle.jms;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Topic;
import javax.jms.TopicPublisher;

/**
 * AQjmsTopicPublisher adds publishing to an explicit recipient list, which
 * overrides the topic's subscribers, and a transformation.
 */
public interface AQjmsTopicPublisher extends TopicPublisher
{
  /**
   * In AQjmsProducer a non-empty list requires a topic destination, and a null or empty array is
   * handled as if no list were given.
   */
  public void publish(Message message, AQjmsAgent[] recipientList) throws JMSException;
  public void publish(Message message, AQjmsAgent[] recipientList, int deliveryMode,
                      int priority, long timeToLive) throws JMSException;
  public void publish(Topic topic, Message message, AQjmsAgent[] recipientList) throws JMSException;
  public void publish(Topic topic, Message message, AQjmsAgent[] recipientList,
                      int deliveryMode, int priority, long timeToLive) throws JMSException;
  public String getTransformation() throws JMSException;
  public void setTransformation(String transformation) throws JMSException;
}
