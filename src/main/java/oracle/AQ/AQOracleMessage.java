/*
 * Wraps one queue message whose payload kind is fixed when it is built. It holds either a raw or
 * an object payload, never both through the constructors. The typed setters refuse the other kind
 * with error 129. The message id stays null until package code sets it.
 */
package oracle.AQ;

/** AQOracleMessage is the message of an Oracle queue: a payload of the
 *  queue's payload type (raw or object), its properties and, once
 *  enqueued or dequeued, its message id.
 */
public class AQOracleMessage implements AQMessage
{
  /**
   * Decides which payload setter is allowed, and it cannot change after construction.
   */
  private int                   pload_type;
  private AQOracleRawPayload    raw_payload;
  private AQOracleObjectPayload obj_payload;
  private AQMessageProperty     property;
  private byte[]                msg_id;

  /**
   * Each constructor fills only its own payload field, so the other getter returns null.
   */
  AQOracleMessage(int pload_type, AQOracleRawPayload payload, AQMessageProperty property)
  {
    this.pload_type = pload_type;
    this.raw_payload = payload;
    this.property = property;
  }

  AQOracleMessage(int pload_type, AQOracleObjectPayload payload, AQMessageProperty property)
  {
    this.pload_type = pload_type;
    this.obj_payload = payload;
    this.property = property;
  }

  public byte[] getMessageId() throws AQException { return msg_id; }

  /**
   * Package-private, so only code in oracle.AQ assigns the id.
   */
  void setMessageId(byte[] msg_id) { this.msg_id = msg_id; }

  public AQMessageProperty getMessageProperty() throws AQException { return property; }

  public void setMessageProperty(AQMessageProperty msg_prop) throws AQException
  {
    // A null property raises error 136; the getter therefore returns null only if the constructor
    // received one.
    if (msg_prop == null)
      AQUtil.throwAQEx(136);
    property = msg_prop;
  }

  /** null when the message has a raw payload */
  public AQObjectPayload getObjectPayload() throws AQException
  {
    return obj_payload;
  }

  /** null when the message has an object payload */
  public AQRawPayload getRawPayload() throws AQException
  {
    return raw_payload;
  }

  public void setObjectPayload(AQObjectPayload payload) throws AQException
  {
    // A mismatched payload kind raises 129. Any other AQObjectPayload implementation fails the
    // cast with ClassCastException, while null passes both checks and clears the payload.
    if (pload_type != AQConstants.OBJECT_TYPE_PAYLOAD)
      AQUtil.throwAQEx(129);
    obj_payload = (AQOracleObjectPayload) payload;
  }

  public void setRawPayload(AQRawPayload payload) throws AQException
  {
    // Same rule for raw payloads: the kind must be RAW_TYPE_PAYLOAD and the object an
    // AQOracleRawPayload.
    if (pload_type != AQConstants.RAW_TYPE_PAYLOAD)
      AQUtil.throwAQEx(129);
    raw_payload = (AQOracleRawPayload) payload;
  }
}
