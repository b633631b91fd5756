/*
 * Declares receive variants on top of QueueReceiver, each with and without a long timeout:
 * receives that take an AQjmsSignature, receiveSignature, and receiveNoData, which returns no
 * message. It also declares a navigation mode and a transformation name for the receiver.
 */
package oracle.jms;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.QueueReceiver;

/**
 * AQjmsQueueReceiver extends the JMS QueueReceiver with navigation,
 * signatures, receive without data and transformations.
 */
public interface AQjmsQueueReceiver extends QueueReceiver
{
  public int getNavigationMode() throws JMSException;
  public void setNavigationMode(int mode) throws JMSException;
  public Message receive(long timeout, AQjmsSignature signature) throws JMSException;
  public Message receive(AQjmsSignature signature) throws JMSException;
  public void receiveNoData() throws JMSException;
  public void receiveNoData(long timeout) throws JMSException;
  public Message receiveSignature() throws JMSException;
  public Message receiveSignature(long timeout) throws JMSException;
  public String getTransformation() throws JMSException;
  public void setTransformation(String transformation) throws JMSException;
}
