package oracle.jms;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.Topic;

import oracle.sql.CustomDatumFactory;

/**
 * <b>Purpose:</b>Topic Browser class implementation.
 */

public class AQjmsTopicBrowser implements TopicBrowser, Enumeration
{
  /**
   * the consumer used to fetch the browsed messages
   */

  TopicReceiver receiver = null;
  /**
   * not used by the browser
   */
  byte[] next_msg_id = null;

  /**
   * purgeSeen works only when this is 2.
   */
  int  dequeue_mode  = 0;
  int  browse_counter= 0 ;

  /**
   * flag set to true if the consumer decides to get a specific message
   */
  boolean sel_msgid_flag = false;

  /**
   * flag to indicate whether the topic being browsed has a ADT payload
   */
  boolean is_adt;
  /**
   * The jms session - needed to throw exceptions etc
   */
  AQjmsSession jms_sess  = null;

  AQjmsSelector b_selector = null;

  /**
   * save the jms destinatio
   */
  AQjmsDestination jms_dest = null;

  /**
   * the next message (if prefetch done)
   */
  AQjmsMessage msg = null;

  /**
   * the next message
   */
  AQjmsMessage new_msg = null;

  /**
   * keep track of message id from messages seen
   */
  Hashtable msgid_seen = null;

  /**
   * <b>Purpose:</b>Constructor for the AQjmsTopicBrowser class
   */

  AQjmsTopicBrowser(Session session , Destination destination,
                   int dest_type, int deq_mode,
                   String consumer_name,  AQjmsSelector selector,
                   CustomDatumFactory payload_factory) throws JMSException
  {
    jms_sess  = (AQjmsSession)session;
    dequeue_mode = deq_mode;
    jms_dest = (AQjmsDestination) destination;

    /**
     * save the selector and start an empty table of seen message ids
     */
    b_selector  = selector;
    // nextElement fills this table and purgeSeen hands it to the consumer, then empties it.
    msgid_seen = new Hashtable();

    // If a factory is passed in, probably we are dealing with a ADT topic
    is_adt = (payload_factory != null);
    
    /**
     * create the underlying consumer
     */
    receiver = new AQjmsConsumer ( jms_sess, destination, dest_type,
                                   deq_mode, consumer_name, 
                                   payload_factory, selector, null);

  }
    
  /** 
   * <b>Close the browser</b> 
   * First, the receiver is closed. 
   * Second, the browser is closed.
   * Errors during either step are ignored.
   */
  public void close() 
  { 
    // Each step has its own try, so a failure closing the receiver still removes the browser from
    // the session.
    try 
    {
      AQjmsOracleDebug.trace(5, 
          "AQjmsTopicBrowser.close", "closing receiver");
      ((MessageConsumer)receiver).close();
    }
    catch(Exception ex)
    {
    }
    try
    {
      AQjmsOracleDebug.trace(5, 
          "AQjmsTopicBrowser.close", "closing the browser");
      jms_sess.closeTopicBrowser(jms_dest.getCompleteName());
    }
    catch(Exception ex)
    {
    }
  }
    
  /** 
   * Obtain an enumeration for browsing the current messages
   * in the <CODE>Topic</CODE> associated with this 
   * <CODE>TopicBrowser</CODE>. The enumeration either returns
   * a static snapshot of the messages in the topic - the
   * semantics of which is JMS provider-specific - or
   * is a dynamic relative view of a topic.
   *
   * @return an enumeration for browsing the topic's messages
   */
  public Enumeration getEnumeration()
  {
    // The browser is its own enumeration, so every call returns the same object and shares one
    // position.
    return this;
  }

  /**
   * <B>Purpose:</B>Get the topic's message consumer selector expression for this <CODE>TopicBrowser</CODE>.
   *
   * @return this topic's message consumer selector, or null if one does not exist
   * @exception JMSException	if JMS fails to get the message selector
   *                             due to internal error.
   */
  public String getMessageSelector() throws JMSException
  {
    return ((MessageConsumer)receiver).getMessageSelector();
  }

  /**
   * <B>Purpose:</B>Get the topic associated with this <CODE>TopicBrowser</CODE>.
   *
   * @return the topic
   * @exception JMSException	if JMS fails to get the topic
   *                             due to internal error.
   */
  public Topic getTopic() throws JMSException
  {
    if (jms_dest != null)
      return jms_dest;
    else
    {
      AQjmsError.throwEx( 166);
      // Reached only if throwEx returns without throwing.
      return null;
    }
  }

  /**
   * Get the java class name of the transformation to convert
   * the original ADT to another type.
   * @return the fully qualified name of the java class.
   */
  public String getTransformation()
  {
    return ((AQjmsConsumer)receiver).getTransformation();
  }

  /** 
   * Checks if more messages exist in the topic enumeration to review
   * @return true if more messages exist
   */
  public boolean hasMoreElements()
  {
    //if it is a by msgid browse, and 1 message has already been "received"
    if (sel_msgid_flag)
    {
      AQjmsOracleDebug.trace( 4, 
                     "AQjmsTopicBrowser.hasMoreElements", 
                     "null message returned from receive-deq by msgid");
      return false;
    }
    else
    {
      if (msg != null)
      {
        AQjmsOracleDebug.trace( 5,
                     "AQjmsTopicBrowser.hasMoreElements",
                     "message already exists");
        return true;
      }
      else
      {
        try
        {
          // The message is held in msg so that the next nextElement returns it. receiveNoWait does
          // not block, and null means nothing is available now.
          msg = (AQjmsMessage) ((MessageConsumer)receiver).receiveNoWait();
          if (msg  == null)
          {
            AQjmsOracleDebug.trace( 4,
                      "AQjmsTopicBrowser.hasMoreElements",
                      "null message returned from receive");
            return false;
          }
        }
        catch (JMSException ex)
        {
          AQjmsOracleDebug.traceEx( 3,
                      "AQjmsTopicBrowser.hasMoreElements - no message",
                      ex);
          // A receive failure is only traced and reported as the end of the enumeration.
          return false;
        }
        AQjmsOracleDebug.trace( 4,
                      "AQjmsTopicBrowser.hasMoreElements",
                      "received message");
        
        // With selector type 30, the flag is set after the first message so that no further
        // receive is tried.
        if (b_selector != null && 
          b_selector.getSelectorType() == 30)
          sel_msgid_flag = true;
        return true;
      } 
    }
  }

  /** 
   * Returns the next message in the topic enumeration
   *
   * @return the next message in the enumeration
   * @exception NoSuchElementException if no more message exist in enumeration
   */
  public Object nextElement() throws NoSuchElementException
  {
    AQjmsOracleDebug.trace(4,
                  "AQjmsTopicBrowser.nextElement",
                  "entry");
    try
    {
      // A message prefetched by hasMoreElements is handed out first. Clearing msg keeps it from
      // being returned twice.
      if (msg != null)
      {
        new_msg = msg;
        msg = null;
      }
      else 
      {
        /**
         * Cannot get new msg if it does not exist, if this is by msgid browse.
         */
         if (sel_msgid_flag)
         {
           AQjmsOracleDebug.trace(4,
                  "AQjmsTopicBrowser.nextElement",
                  "no such element exception - deq by msgid");
           throw new NoSuchElementException();
         }
         else
         {
           // No prefetch was done, so fetch directly. This lets callers use nextElement without
           // first calling hasMoreElements.
           new_msg  = (AQjmsMessage) ((MessageConsumer)receiver).receiveNoWait();
 
           if (new_msg == null)
           {
             AQjmsOracleDebug.trace( 3,
                      "AQjmsTopicBrowser.nextElement",
                      "no such element exception");
             throw new NoSuchElementException();
           }
         }
      }
      AQjmsOracleDebug.trace(4,
                  "AQjmsTopicBrowser.nextElement",
                  "exit");
      if (b_selector != null && 
        b_selector.getSelectorType() == 30)
      {
        sel_msgid_flag = true;
      }
    }
    catch (JMSException aq_ex)
    {
      AQjmsOracleDebug.traceEx( 3,
               "AQjmsTopicBrowser.nextElement", aq_ex);
      // Enumeration.nextElement cannot throw checked exceptions, so the JMSException is turned
      // into NoSuchElementException.
      throw new NoSuchElementException();
    }
    
    // add msgid to the table
    try
    {
      // The id is recorded for purgeSeen. If the id cannot be read, the message is still returned
      // but is not recorded, so purgeSeen will not remove it.
      String id = new_msg.getJMSMessageID();
      msgid_seen.put(id, id);
    }
    catch (JMSException aq_ex)
    {
      AQjmsOracleDebug.traceEx( 3,
               "AQjmsTopicBrowser.nextElement", aq_ex);
    }
    
    return (Object) new_msg;
  }

  // Removes the messages browsed so far; requires the locked browse mode
  public void purgeSeen() throws JMSException
  {
    AQjmsOracleDebug.trace(4,
        "AQjmsTopicBrowser.purgeSeen",
        "entry");
    if (dequeue_mode != 2)
    {
      AQjmsOracleDebug.trace(3,
          "AQjmsTopicBrowser.purgeSeen",
          "invalid dequeue mode, not LOCKED");
      // The purge below runs only if throwEx returns.
      AQjmsError.throwEx(124);
    }
    ((AQjmsConsumer)receiver).purgeSeen(msgid_seen, is_adt);
    // Clear the table
    msgid_seen.clear();
    // After the table is cleared, a later purge covers only messages browsed since this one.
    AQjmsOracleDebug.trace(4,
        "AQjmsTopicBrowser.purgeSeen",
        "purged");
  }

  /**
   * Set the fully qualified name of the java class that does a transformation.
   * The method <code>getTransformation</code> returns the class name that was
   * set using this call.
   * @param transformation  Fully qualified name of the java class. 
   */
  public void setTransformation(String transformation)
  {
    ((AQjmsConsumer)receiver).setTransformation(transformation);
  }
}
