/*
 * Wraps a provider bytes message so that the body can be read as one byte array.
 */
package oracle.AQ.xml;

import oracle.jms.AQjmsBytesMessage;

/** A JMS bytes message of an AQ XML document. */
public class AQxmlJmsBytesMessage extends AQxmlJmsMessage
{
  public AQxmlJmsBytesMessage(AQjmsBytesMessage msg)
  {
    super(msg);
  }

  public AQxmlJmsBytesMessage(AQxmlMessageHeader header, AQxmlMessagePropertyList props, AQjmsBytesMessage msg)
  {
    super(header, props, msg);
  }

  /** The whole body */
  /** The whole body */
  public byte[] getBytes() throws AQxmlException
  {
    // The cast holds because both constructors accept only an AQjmsBytesMessage.
    return ((AQjmsBytesMessage) jms_msg).getBytesData();
  }
}
