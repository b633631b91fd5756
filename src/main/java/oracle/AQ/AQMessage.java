package oracle.AQ;

/**
 *   Summary of generic message properties.
 */
public interface AQMessage
{
  /** Returns the identifier of the message.
   */
public byte[] getMessageId() throws AQException;

  /** Returns the metadata accompanying a message.
   */
  public AQMessageProperty getMessageProperty() throws AQException;

  /** Returns an AQObjectPayload Object containing actual message data
   * associated with this message.
   */
  public AQObjectPayload getObjectPayload() throws AQException;
  
  /** Returns the raw message data associated with this message.
   */
  public AQRawPayload getRawPayload() throws AQException;

  /** Sets a new AQMessageProperty object on this message.
   */ 
  public void setMessageProperty(AQMessageProperty msg_prop)
    throws AQException;

  /** Sets the AQObjectPayload Object to be this messages message data.
   */
  public void setObjectPayload(AQObjectPayload payload_object)
    throws AQException;

  /** Sets the raw message data of this message.
   */
  public void setRawPayload(AQRawPayload raw_payload)
    throws AQException;
}
