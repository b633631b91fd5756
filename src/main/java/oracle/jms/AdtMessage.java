package oracle.jms;

import javax.jms.JMSException;
import javax.jms.Message;

import oracle.sql.CustomDatum;

/**
 * Interface <CODE>AdtMessage</CODE>: Call to retrieve Adt Payload
 */

  public interface AdtMessage extends Message
  {
  
  /**
   * Get the payload Adt object for <CODE>Message</CODE>
   * @return the <CODE>CustomDatum</CODE> representing the Adt Payload
   * @exception JMSException On any internal error.
  */

  public CustomDatum getAdtPayload() throws JMSException;

  /**
   * Set the payload Adt object for <CODE>Message</CODE>
   */
  public void setAdtPayload(CustomDatum pyld) throws JMSException;
  
  }
