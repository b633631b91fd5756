package oracle.jms;

import java.util.Enumeration;

import javax.jms.JMSException;
import javax.jms.Topic;

/**
 *
 * Interface <CODE>TopicBrowser</CODE>: Allows traversing through a Topic
 * to browse messages without dequeuing them.
 *
 */

public interface TopicBrowser 
{
  /** 
   * closes all the resources allocated by the TopicBrowser.
   */
  public void close() throws JMSException;
  
  /** 
   * Obtain an enumeration for browsing the current messages
   * in the <CODE>Topic</CODE> associated with this 
   * <CODE>TopicBrowser</CODE>. The enumeration either returns
   * a static snapshot of the messages in the topic - the
   * semantics of which is JMS provider-specific - or
   * is a dynamic relative view of a topic.
   *
   * @return an enumeration for browsing the topic's messages
   */
  public Enumeration getEnumeration() throws JMSException;
  /**
   * 
   * <B>Purpose:</B>Get the topic's message consumer selector
   * expression for this <CODE>TopicBrowser</CODE>.
   *
   * @return the message selector, or null if one does not exist
   * @exception JMSException	if JMS fails to get the message selector
   *                             due to internal error.
   */
  public String getMessageSelector() throws JMSException;

  /**
   * <B>Purpose:</B>Get the topic associated with this <CODE>TopicBrowser</CODE>.
   *
   * @return the topic
   * @exception JMSException	if JMS fails to get the topic
   *                             due to internal error.
   */
  public Topic getTopic() throws JMSException;

  /**
   * The call removes all the messages browsed earlier by the subscriber.
   */
  public void purgeSeen() throws JMSException;
}
