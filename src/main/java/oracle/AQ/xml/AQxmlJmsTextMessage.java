/*
 * Wraps a provider text message so that its text body can be read.
 */
package oracle.AQ.xml;

import oracle.jms.AQjmsTextMessage;

/** A JMS text message of an AQ XML document. */
public class AQxmlJmsTextMessage extends AQxmlJmsMessage
{
  public AQxmlJmsTextMessage(AQjmsTextMessage msg)
  {
    super(msg);
  }

  public AQxmlJmsTextMessage(AQxmlMessageHeader header, AQxmlMessagePropertyList props, AQjmsTextMessage msg)
  {
    super(header, props, msg);
  }

  public String getText() throws AQxmlException
  {
    try
    {
      return ((AQjmsTextMessage) jms_msg).getText();
    }
    catch (javax.jms.JMSException e)
    {
      // A JMSException from the provider is turned into an AQxmlException carrying the
      // JMS_EXCEPTION code.
      AQxmlError.throwAQEx(AQxmlError.JMS_EXCEPTION, e);
      return null;
    }
  }
}
