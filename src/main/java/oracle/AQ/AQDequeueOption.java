/*
 * Collects the settings of one dequeue call. Plain fields take any value, including null. The
 * mode, navigation, visibility and wait time go through setters that reject out-of-range values
 * with an AQException before the field changes. Defaults come from AQConstants, and the wait time
 * defaults to WAIT_FOREVER.
 */
package oracle.AQ;

/** AQDequeueOption holds the options of a dequeue: the consumer, which
 *  message (id, correlation, condition, signature), mode, navigation,
 *  visibility, wait time and transformation.
 */
public class AQDequeueOption
{
  /** wait times in seconds */
  public static final int WAIT_FOREVER = -1;
  public static final int WAIT_NONE    = 0;

  private String       consumer_name;
  private byte[]       msg_id;
  private String       correlation;
  /**
   * These defaults apply until the checked setters below replace them.
   */
  private int          dequeue_mode    = AQConstants.DEFAULT_DEQUEUE_MODE;
  private int          navigation_mode = AQConstants.DEFAULT_NAVIGATION_MODE;
  private int          visibility      = AQConstants.DEFAULT_VISIBILITY;
  private int          wait_time       = WAIT_FOREVER;
  private String       condition;
  private AQSignature  signature;
  private String       transformation;

  public AQDequeueOption() {}

  public String getConsumerName() { return consumer_name; }
  public void setConsumerName(String consumer_name) { this.consumer_name = consumer_name; }
  public byte[] getMessageId() { return msg_id; }
  /**
   * The array reference is stored as given, so later changes by the caller show through.
   */
  public void setMessageId(byte[] msg_id) { this.msg_id = msg_id; }
  public String getCorrelation() { return correlation; }
  public void setCorrelation(String correlation) { this.correlation = correlation; }
  public int getDequeueMode() { return dequeue_mode; }
  public int getNavigationMode() { return navigation_mode; }
  public int getVisibility() { return visibility; }
  public int getWaitTime() { return wait_time; }
  public String getCondition() { return condition; }
  public void setCondition(String condition) { this.condition = condition; }
  public AQSignature getSignature() { return signature; }
  public void setSignature(AQSignature signature) { this.signature = signature; }
  public String getTransformation() { return transformation; }
  public void setTransformation(String transformation) { this.transformation = transformation; }

  public void setDequeueMode(int mode) throws AQException
  {
    // Any int between the two bounds passes, so the check relies on the dequeue mode constants
    // being contiguous; a value outside them raises error 124 with the value as detail and leaves
    // the field unchanged.
    if (mode < AQConstants.DEQUEUE_BROWSE || mode > AQConstants.DEQUEUE_GET_SIGNATURE)
      AQUtil.throwAQEx(124, String.valueOf(mode));
    dequeue_mode = mode;
  }

  public void setNavigationMode(int mode) throws AQException
  {
    // Same range check as the dequeue mode, with error 128.
    if (mode < AQConstants.NAVIGATION_FIRST_MESSAGE || mode > AQConstants.NAVIGATION_NEXT_MESSAGE)
      AQUtil.throwAQEx(128, String.valueOf(mode));
    navigation_mode = mode;
  }

  public void setVisibility(int visibility) throws AQException
  {
    // Only the two exact constants pass; anything else raises error 130.
    if (visibility != AQConstants.VISIBILITY_IMMEDIATE && visibility != AQConstants.VISIBILITY_ONCOMMIT)
      AQUtil.throwAQEx(130, String.valueOf(visibility));
    this.visibility = visibility;
  }

  public void setWaitTime(int wait_time) throws AQException
  {
    // Every value from -1 upward is accepted: -1 waits forever and 0 or 30 are taken as they
    // stand, while -2 raises error 131.
    if (wait_time < WAIT_FOREVER)
      AQUtil.throwAQEx(131, String.valueOf(wait_time));
    this.wait_time = wait_time;
  }
}
