package oracle.jms;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueReceiver;
import javax.jms.Session;

import oracle.sql.CustomDatumFactory;

/**
 * Browses a queue through an internal consumer. It is its own Enumeration, so every enumeration
 * shares one cursor.
 */
public class AQjmsQueueBrowser implements QueueBrowser, Enumeration
{
  // queue receiver
  QueueReceiver receiver;

  // Message id
  byte[] next_msg_id;

  // dequeue mode
  int     dequeue_mode; 

  int     browse_counter;

  // flag indicating Selectorype of browser = SELECTOR_TYPE_MSGID
  boolean sel_msgid_flag = false;

  //is the payload of any output message an arbitrary object
  boolean is_adt = false;

  // Queue Session
  AQjmsSession jms_sess;

  // selector
  AQjmsSelector b_selector;

  AQjmsDestination        jms_dest;    

  // fields to hold un-returned copies
  AQjmsMessage msg = null;
  /**
   * The message most recently handed out by nextElement.
   */
  AQjmsMessage new_msg = null;  

  // list to save seen message id
  Hashtable msgid_seen = null;

  // AQjmsQueueBrowser, browser object constructor
  AQjmsQueueBrowser(Session q_sess,
           Destination  q_dest,
           int          dest_type,
           int          dequeue_mode,
           String       topic_agent,
           AQjmsSelector selector,
           CustomDatumFactory   factory) 
      throws JMSException
  {
    // set adt_factory, selector, queue, session

    jms_sess = (AQjmsSession) q_sess;
    this.dequeue_mode = dequeue_mode;
    jms_dest   = (AQjmsDestination) q_dest;  
    b_selector = selector;
    // Collects the IDs of messages handed out by nextElement, so purgeSeen removes exactly those.
    msgid_seen = new Hashtable();
  
    // Any non-null factory marks payloads as custom objects; purgeSeen passes this flag to the
    // consumer.
    if (factory == null) 
      is_adt = false;
    else
      is_adt = true;

    // create a queue receiver used internally to fetch the browsed messages
    receiver = new AQjmsConsumer(jms_sess,  // Session
                            q_dest,    // Destination
                            dest_type, // The type of destination
                            dequeue_mode, // Dequeue mode
                            topic_agent, // for topic messages
                            factory, // For adt factory
                            b_selector, // selector
                            null); // messageID

    return;
  }
  
  // close browser object
  public void close()
  {
    // Each close step runs on its own. A failure closing the receiver still lets the session drop
    // the browser, and close never throws.
    try
    {
      AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR5, "AQjmsQueueBrowser.close", "closing receiver");
      receiver.close();
    }
    catch (Exception e1)
    {
      // don't care
    }

    try
    {
      AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR5, "AQjmsQueueBrowser.close", "closing the browser");
      // The session tracks browsers by the destination's complete name.
      jms_sess.closeQueueBrowser(jms_dest.getCompleteName());
    }
    catch (Exception e1)
    {
      // don't care
    }

    return;
  }

  // getEnumeration
  public Enumeration getEnumeration() throws JMSException
  {
    return (Enumeration) this;
  }

  // Get the messageSelector for this QueueBrowser.
  public String getMessageSelector() throws JMSException
  {
    return receiver.getMessageSelector();
  }
  
  // Get the queue associated with this QueueBrowser.
  public Queue getQueue() throws JMSException
  {  
    // Without a destination, error 143 is reported through AQjmsError.
    if (jms_dest != null)
      return (Queue)jms_dest;
    AQjmsError.throwEx(143);
    return null;
  }
  
  // Return the trasformation for this QueueBrowser
  public String getTransformation()
  {
   return ((AQjmsConsumer)receiver).getTransformation();
  }

  // Determine if there are more messages on the queue.
  public boolean hasMoreElements()
  {
    // Once a message-ID selector has produced its message, no further fetch is tried.
    if (sel_msgid_flag)
    {
      AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR4, "AQjmsQueueBrowser.hasMoreElements", "null message returned from receive-deq by msgid");
      return false;
    }
    
    // a message fetched earlier has not been returned yet
    if (msg != null)
    {
      AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR5, "AQjmsQueueBrowser.hasMoreElements", "message already exists");
      return true;
    }

    // any failure to receive means there are no more elements
    try 
    {
      // The message is kept in msg so that the next nextElement returns it instead of fetching
      // another.
      msg = (AQjmsMessage)receiver.receiveNoWait();
      if (msg == null)
      {
        AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR4, "AQjmsQueueBrowser.hasMoreElements", "null message returned from receive");
        return false;
      }
    }
    catch (JMSException ex)
    {
      AQjmsOracleDebug.traceEx(AQjmsOracleDebug.AQ_ORA_TR3, "AQjmsQueueBrowser.hasMoreElements - no message", ex);
      // The linked exception is traced as well.
      if (ex.getLinkedException() != null)
        AQjmsOracleDebug.traceEx(AQjmsOracleDebug.AQ_ORA_TR3, "AQjmsQueueBrowser.hasMoreElements - no message- linked ex", ex.getLinkedException());
      return false;
    }
    AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR4, "AQjmsQueueBrowser.hasMoreElements", "received message");
    // a message id selector matches at most one message

    if (b_selector != null && b_selector.getSelectorType() == 30)
      sel_msgid_flag = true;

    return true;
  }

  // Return the nextElement in the enumeration.
  public Object nextElement() throws NoSuchElementException
  {
    AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR4, 
                           "AQjmsQueueBrowser.nextElement", "entry");
    // Enumeration.nextElement cannot throw checked exceptions, so every JMSException becomes
    // NoSuchElementException.
    try 
    {
      if (msg != null)
      {
      // a message was already first fetched by hasMoreElements()
        new_msg = msg;       
        msg = null;
      }
      else 
      {
        if (sel_msgid_flag)
        {
          AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR4, 
                                 "AQjmsQueueBrowser.nextElement", 
                                 "no such element exception - deq by msgid");
          // A message-ID selector has already produced its single match, so nothing more is
          // fetched.
          throw new NoSuchElementException();
        }

        new_msg = (AQjmsMessage)receiver.receiveNoWait();

        if (new_msg == null)
        {
          AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR3, "AQjmsQueueBrowser.nextElement", "No such element exception");
          throw new NoSuchElementException();
        }
      }

      AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR4, "AQjmsQueueBrowser.nextElement", "exit");
  
      // Set here too, because nextElement may be called without a preceding hasMoreElements.
      if (b_selector != null && b_selector.getSelectorType() == 30)
        sel_msgid_flag = true;

      // remember the message id for purgeSeen()
      try
      {
        // If the ID cannot be read, the message is still returned but is left out of purgeSeen.
        String id = new_msg.getJMSMessageID();
        msgid_seen.put(id, id);
      }
      catch (JMSException aq_ex)
      {
        AQjmsOracleDebug.traceEx(AQjmsOracleDebug.AQ_ORA_TR3, 
                                 "AQjmsQueueBrowser.nextElement", aq_ex);
        // we will ignore this exception
      }

      return (Object)new_msg;
    }
    catch (JMSException aq_ex)
    {
      AQjmsOracleDebug.traceEx(AQjmsOracleDebug.AQ_ORA_TR3, 
                               "AQjmsQueueBrowser.nextElement", aq_ex);
      // any JMSException implies that there is no message
      throw new NoSuchElementException();
    }
  }

  // purge already seen messages
  public void purgeSeen() throws JMSException
  {
    AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR4, 
      "AQjmsQueueBrowser.purgeSeen", "entry");

    // Purging is allowed only in dequeue mode 2, which the trace calls LOCKED; any other mode
    // reports error 124.
    if (dequeue_mode != 2)
    {
      AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR3, 
        "AQjmsQueueBrowser.purgeSeen", "invalid dequeue mode, not LOCKED");
      AQjmsError.throwEx(124);
    }

    ((AQjmsConsumer)receiver).purgeSeen(msgid_seen, is_adt);

    // Cleared only after a successful purge, so the next purge covers only messages returned since
    // then. If the purge throws, the IDs stay for a retry.
    msgid_seen.clear();

    AQjmsOracleDebug.trace(AQjmsOracleDebug.AQ_ORA_TR4, 
      "AQjmsQueueBrowser.purgeSeen", "purged");

    return;
  }

  // Set the transformation for this QueueBrowser
  public void setTransformation(String transformation)
  {
    ((AQjmsConsumer)receiver).setTransformation(transformation);
  }
  
}
