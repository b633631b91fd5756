/*
 * Holds the header fields of one message, with a getter and setter for each; only the id is fixed
 * at construction. getMessageID renders the id in upper-case hex, so an id of bytes 0x0A and 0xFF
 * reads "0AFF".
 */
package oracle.AQ.xml;

import java.util.Date;

/**
 * The header of a message: id, correlation, delay and expiration (seconds),
 * priority, delivery count, sender, recipients, state, exception queue,
 * enqueue time and whether it was delivered before.
 */
public class AQxmlMessageHeader
{
  /**
   * The array is stored as passed, so later changes to the caller's array show in the header.
   */
  byte[]       msg_id;
  String       correlation;
  int          delay;
  /**
   * Defaults: expiration -1, priority 1, and 0 for delay, delivery count and state.
   */
  long         expiration = -1;
  int          priority = 1;
  int          delivery_count;
  AQxmlAgent   sender_id;
  /**
   * Null until set; getRecipientList returns this same array, not a copy.
   */
  AQxmlAgent[] recipients;
  int          state;
  String       exception_queue;
  Date         enqueue_time;
  boolean      redelivered;

  public AQxmlMessageHeader()
  {
  }

  public AQxmlMessageHeader(byte[] msg_id)
  {
    this.msg_id = msg_id;
  }

  /** The message id in hex, or null */
  public String getMessageID() { return msg_id == null ? null : AQxmlRawMessage.bArray2String(msg_id); }
  public String getCorrelationID() { return correlation; }
  public void setCorrelationID(String corr) { correlation = corr; }
  public int getDelay() { return delay; }
  public void setDelay(int delay) { this.delay = delay; }
  public long getExpiration() { return expiration; }
  public void setExpiration(long exp) { expiration = exp; }
  public int getPriority() { return priority; }
  public void setPriority(int prio) { priority = prio; }
  public int getDeliveryCount() { return delivery_count; }
  public void setDeliveryCount(int count) { delivery_count = count; }
  public AQxmlAgent getSenderId() { return sender_id; }
  public void setSenderId(AQxmlAgent sender) { sender_id = sender; }
  public AQxmlAgent[] getRecipientList() { return recipients; }
  public void setRecipientList(AQxmlAgent[] rcpts) { recipients = rcpts; }
  public int getState() { return state; }
  public void setState(int state) { this.state = state; }
  public String getExceptionQueue() { return exception_queue; }
  public void setExceptionQueue(String q) { exception_queue = q; }
  public Date getEnqueueTime() { return enqueue_time; }
  public void setEnqueueTime(Date t) { enqueue_time = t; }
  public boolean getRedelivered() { return redelivered; }
  public void setRedelivered(boolean flag) { redelivered = flag; }
}
