package oracle.AQ;

/**
 * AQConstants contains a predetermied set of AQ-related constants
 * to be used through out the application.
 */
public class AQConstants
{
  // TYPE OF MESSSAGE
  //
  /**
   * Message is Oracle object.
   */
  public static final int OBJECT_TYPE_PAYLOAD     = 1; 

  /**
   * Message is RAW data.
   */
  public static final int RAW_TYPE_PAYLOAD        = 2;

  // VISIBILITY MODE
  //
  public static final int VISIBILITY_IMMEDIATE     = 1;

  /**
   * Values repeat across groups (2 is also DEQUEUE_LOCKED, NAVIGATION_NEXT_TRANSACTION and TOPIC),
   * so a constant means something only for the setting it belongs to. This one is also
   * DEFAULT_VISIBILITY, so changing it changes the default.
   */
  public static final int VISIBILITY_ONCOMMIT      = 2;

  // DEQUEUE MODE
  //
  /**
   * Browse message only.
   */
  public static final int DEQUEUE_BROWSE           = 1;

  /**
   * Browse message and lock for update.
   */
  public static final int DEQUEUE_LOCKED           = 2;

  /**
   * Browse and delete message.
   */
  public static final int DEQUEUE_REMOVE           = 3;

  /**
   * Browse and delete message, do not request data.
   */
  public static final int DEQUEUE_REMOVE_NODATA    = 4;
                
  /**
   * Get only message ids.
   */
  public static final int DEQUEUE_GET_SIGNATURE    = 5;

  // TRUE  like yes..
  static final int TRUE  = 1;

  // FALSE like no...
  static final int FALSE = 0;

  // NAVIGATION
  //
  /**
   * Move to message on step.
   */
  public static final int NAVIGATION_NEXT_MESSAGE  = 3;   

  /**
   * Navigate to next transaction.
   */
  public static final int NAVIGATION_NEXT_TRANSACTION = 2;

  /**
   * Sets position to first mesasge and retrieves it.
   */
  public static final int NAVIGATION_FIRST_MESSAGE   = 1;

  /*
   *PROPAGATION
   */
  static final int DEFAULT_PROP_LATENCY        = 60;

  // CONSTANTS USED BY SETS AND GETS

  /** Value to be set or is returned, indicating time constant is in use.
   */
  public static final int DELAY_NONE = 0x0;

  /** Value to be set or is returned, indicating time constant is in use.
   */
  public static final int EXPIRATION_NEVER = -1;

  // DEFAULT AQ VALUES

  /**
   * Default value of Visibility mode.
   */
  public static final int DEFAULT_VISIBILITY = VISIBILITY_ONCOMMIT;

  /**
   * Default value of Navigation mode.
   */
  public static final int DEFAULT_NAVIGATION_MODE = NAVIGATION_NEXT_MESSAGE;

  /**
   * Default value of dequeue mode.
   */
  public static final int DEFAULT_DEQUEUE_MODE = DEQUEUE_REMOVE;

  /**
   * Default value of priority.
   */
  public static final int DEFAULT_PRIORITY = 1;

    /**
     * Kept as a string rather than a number and left package-private, so it is not part of the
     * public constant set.
     */
    static final String DEFAULT_QTABLE_COMPATIBLE = "8.1"; 

  // MESSAGE STATES

  /**Value returned by getState indicating state of message.
   */
   public static final int STATE_READY  = 0;

  /**Value returned by getState indicating state of message.
   */
   public static final int STATE_WAITING = 1;

  /**Value returned by getState indicating state of message.
   */
   public static final int STATE_PROCESSED = 2;

  /**Value returned by getState indicating state of message.
   */
   public static final int STATE_EXPIRED   = 3;

    // QUEUE TYPE
    /**Values set/returned in getQueueType indicating TYPE of Oracle 
     * Queue used.
     */
    public static final int QUEUE = 1;
    /**
     * QUEUE and TOPIC are separate from the STATE_ and DEQUEUE_ groups despite sharing values.
     * Compare them only against getQueueType results.
     */
    public static final int TOPIC = 2;
}
