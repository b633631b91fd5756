/*
 * Holds the header values of one message as mutable fields. Delay, expiration and recipient list
 * go through setters that check their input and throw AQException on bad values, leaving the old
 * value in place. The other fields accept anything, null included.
 */
package oracle.AQ;

import java.util.Date;
import java.util.Vector;

/** AQMessageProperty holds the header of a message: priority, delay,
 *  expiration, correlation, attempts, recipients, exception queue,
 *  enqueue time, state, sender, original message id and signature.
 */
public class AQMessageProperty
{
  /**
   * Priority, delay, expiration and state start from AQConstants defaults, and attempts starts at
   * 0.
   */
  private int         priority = AQConstants.DEFAULT_PRIORITY;
  private int         delay = AQConstants.DELAY_NONE;
  private long        expiration = AQConstants.EXPIRATION_NEVER;
  private String      correlation;
  private int         attempts;
  private Vector      recipient_list;
  private String      exception_queue;
  private Date        enqueue_time;
  private int         state = AQConstants.STATE_READY;
  private AQAgent     sender;
  private byte[]      orig_msgid;
  private AQSignature signature;

  public AQMessageProperty() {}

  public int getPriority() { return priority; }
  public void setPriority(int priority) { this.priority = priority; }
  public int getDelay() { return delay; }
  public long getExpiration() { return expiration; }
  public String getCorrelation() { return correlation; }
  public void setCorrelation(String correlation) { this.correlation = correlation; }
  public int getAttempts() { return attempts; }
  public void setAttempts(int attempts) { this.attempts = attempts; }
  /**
   * Returns the stored Vector itself, so elements a caller adds later skip the AQAgent check in
   * setRecipientList.
   */
  public Vector getRecipientList() { return recipient_list; }
  public String getExceptionQueue() { return exception_queue; }
  public void setExceptionQueue(String exception_queue) { this.exception_queue = exception_queue; }
  public Date getEnqueueTime() { return enqueue_time; }
  public void setEnqueueTime(Date enqueue_time) { this.enqueue_time = enqueue_time; }
  public int getState() { return state; }
  public void setState(int state) { this.state = state; }
  public AQAgent getSender() { return sender; }
  public void setSender(AQAgent sender) { this.sender = sender; }
  public byte[] getOrigMessageId() { return orig_msgid; }
  public void setOrigMessageId(byte[] orig_msgid) { this.orig_msgid = orig_msgid; }
  public AQSignature getSignature() { return signature; }
  public void setSignature(AQSignature signature) { this.signature = signature; }

  /** delay in seconds, DELAY_NONE or more */
  public void setDelay(int delay) throws AQException
  {
    // Values below DELAY_NONE raise error 132 with the value as detail.
    if (delay < AQConstants.DELAY_NONE)
      AQUtil.throwAQEx(132, String.valueOf(delay));
    this.delay = delay;
  }

  /** expiration in seconds, EXPIRATION_NEVER or more */
  public void setExpiration(long expiration) throws AQException
  {
    // Values below EXPIRATION_NEVER raise error 134.
    if (expiration < AQConstants.EXPIRATION_NEVER)
      AQUtil.throwAQEx(134, String.valueOf(expiration));
    this.expiration = expiration;
  }

  /** a vector of AQAgent */
  public void setRecipientList(Vector recipient_list) throws AQException
  {
    // A null list is accepted and clears the recipients. An empty list is also accepted. Any
    // element that is not an AQAgent, a null element included, raises error 135 before the field
    // changes.
    if (recipient_list != null)
      for (int i = 0; i < recipient_list.size(); i++)
        if (!(recipient_list.elementAt(i) instanceof AQAgent))
          AQUtil.throwAQEx(135);
    this.recipient_list = recipient_list;
  }
}
