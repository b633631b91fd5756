package oracle.jms;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TopicSubscriber;

/**
 * Interface <CODE>AQjmsTopicSubscriber</CODE> extends the JMS standard TopicSubscriber interface.
 * It provides Oracle implementation with new methods to enhance the functionality
 * of the API.
 */ 
public interface AQjmsTopicSubscriber extends TopicSubscriber
{    
  /**
   * Get the receive navigation mode
   * @return The current receive mode. Allowed values : FIRST_MSG,
   *         NEXT_MSG, and NEXT_TRANSACTION
   * @exception JMSException Any internal JMS exception or lower level
   *            error is reported to user as JMSException
   */
  public int getNavigationMode()  throws JMSException;

  /**
   *
   * Receives the message specified by the signature, waiting up to the
   * given timeout.
   * @param timeout The time in milliseconds to wait for the receive; 
   *        zero means unlimited wait
   * @param signature A valid signature of the message, as obtained from a
   *        previous receive (see receiveSignature())
   * @return A JMS Message
   * @exception JMSException Any internal JMS exception or lower level
   *            error is reported to user as JMSException.
   */
  public Message receive(long timeout, AQjmsSignature signature)
                                   throws JMSException;

  /**
   *
   * Receives the message specified by the signature.
   * @param signature A valid signature of the message, as obtained from a
   *        previous receive (see receiveSignature())
   * @return A JMS Message
   * @exception JMSException Any internal JMS exception or lower level
   *            error is reported to user as JMSException.
   */
  public Message receive(AQjmsSignature signature) throws JMSException;
 
  /**
   *
   * Blocking receiveNoData. Consumes the next available message
   * without returning its body or payload.
   * @exception JMSException Any internal JMS exception or lower level
   *            error is reported to user as JMSException
   */
  public void receiveNoData() throws JMSException;

  /**
   *
   * Blocking receiveNoData with timeout. Consumes the next available message
   * without returning its body or payload.
   * @param timeout The amount of time in milliseconds to wait for the
   *        receive; zero means unlimited wait time
   * @exception JMSException Any internal JMS exception or lower level
   *            error is reported to user as JMSException
   */
  public void receiveNoData(long timeout) throws JMSException;

  /**
   *
   * Blocking receive signature. The returned message carries the signature
   * that can later be used to receive the same message again.
   * @return The message that was dequeued
   * @exception JMSException Any internal JMS exception or lower level
   *            error is reported to user as JMSException
   */
  public Message receiveSignature() throws JMSException;

  /**
   *
   * Blocking receive signature with timeout. The returned message carries
   * the signature that can later be used to receive the same message again.
   * @param timeout The timeout in milliseconds to wait for the receive; 
   *                      zero means unlimited wait
   * @return The message that was dequeued
   * @exception JMSException Any internal JMS exception or lower level
   *            error is reported to user as JMSException
   */
  public Message receiveSignature(long timeout) throws JMSException;

  /**
   * Set the mode of receive. Behavior of receive() depends on this.
   * @param mode Value of the receive mode. Valid values:FIRST_MSG,
   *        NEXT_MSG, NEXT_TRANSACTION
   * @exception JMSException Any internal JMS exception or lower level
   *            error is reported to user as JMSException
   */
  public void setNavigationMode(int mode) throws JMSException;
}
