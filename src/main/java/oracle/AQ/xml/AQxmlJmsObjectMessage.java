/*
 * Wraps a provider object message so that the serialized object can be read from it.
 */
package oracle.AQ.xml;

import oracle.jms.AQjmsObjectMessage;

/** A JMS object message of an AQ XML document. */
public class AQxmlJmsObjectMessage extends AQxmlJmsMessage
{
  public AQxmlJmsObjectMessage(AQjmsObjectMessage msg)
  {
    super(msg);
  }

  public AQxmlJmsObjectMessage(AQxmlMessageHeader header, AQxmlMessagePropertyList props, AQjmsObjectMessage msg)
  {
    super(header, props, msg);
  }

  public java.io.Serializable getObject() throws AQxmlException
  {
    try
    {
      return ((AQjmsObjectMessage) jms_msg).getObject();
    }
    catch (javax.jms.JMSException e)
    {
      // A JMSException from the provider is turned into an AQxmlException carrying the
      // JMS_EXCEPTION code.
      AQxmlError.throwAQEx(AQxmlError.JMS_EXCEPTION, e);
      return null;
    }
  }

  static byte[] convertSerializableToByteArray(java.io.Serializable s_obj) throws AQxmlException
  {
    // The object is serialized by the generator's helper.
    return AQxmlGenerator.convertSerializableToByteArray(s_obj);
  }
}
