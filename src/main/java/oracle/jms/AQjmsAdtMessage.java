/*
 * Holds a CustomDatum payload next to the inherited message state; the payload can be replaced
 * only while the body is not read-only, and clearing the body drops it.
 */
package oracle.jms;

import javax.jms.JMSException;

import oracle.sql.CustomDatum;

/**
 * AQjmsAdtMessage carries a payload of a user-defined database object
 * type; the queue's own message properties hold its header.
 */
public class AQjmsAdtMessage extends AQjmsMessage implements AdtMessage
{
  CustomDatum payload;

  public AQjmsAdtMessage(CustomDatum payload)
  {
    this.payload = payload;
  }

  public CustomDatum getAdtPayload() throws JMSException
  {
    return payload;
  }

  public void setAdtPayload(CustomDatum pyld) throws JMSException
  {
    // A read-only body rejects the new payload before it is stored.
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    payload = pyld;
  }

  public void clearBody() throws JMSException
  {
    payload = null;
    // Mode 2 is the same mode AQjmsBytesMessage.clearData sets when it empties a body.
    setAccessMode(2);
  }
}
