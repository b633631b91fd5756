/*
 * Receives messages from AQ database queues for JMS, acting as a queue receiver or a durable topic
 * subscriber depending on dest_type. Every receive, browse and listener path ends in the
 * synchronized dequeue. That method waits in slices of the session's close-check interval and
 * takes a message either from the native ocideq call or from the session's callable statement,
 * whose out-parameters it turns into a JMS message. Listeners are served by registering the event
 * listener's port with the database; notifyConsumer and pollMessage then dequeue without waiting
 * and hand messages to a listener. close sets a volatile flag that a waiting dequeue sees between
 * slices, and synchronized cleanup then clears the fields.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.Topic;
import javax.naming.Reference;
import javax.naming.Referenceable;

import oracle.AQ.AQDriverManager;
import oracle.AQ.AQSignature;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.util.RepConversion;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;

/**
 * One class implements both the queue-receiver and topic-subscriber interfaces; getQueue and
 * getTopic use dest_type (10 or 20) to decide which role the instance plays, and Referenceable
 * lets it be bound through getReference.
 */
public class AQjmsConsumer 
       implements AQjmsQueueReceiver, AQjmsTopicSubscriber,
                  AQjmsTopicReceiver, Referenceable
{

    // ---------------------------------------------------------------------
    // INSTANCE VARIABLE
    // ---------------------------------------------------------------------
    AQjmsSession jms_sess;     // session object

    AQjmsSelector selector;    // selector
    MessageListener listener;  // messageListener

    AQjmsDestination  cons_dest;  // subscriber/queue
    /**
     * Only 10 and 20 are acted on: 10 dequeues with a null consumer name and answers getQueue,
     * while 20 needs cons_name and answers getTopic; the receive methods return null for any other
     * value.
     */
    int dest_type;
    /**
     * Checked to be 1 through 5 by the constructor; browse and browseNoWait overwrite it with 1 or
     * 2, and that value stays in force for later receiveFromAQ calls.
     */
    int deq_mode;

    /**
     * Used for every receive after the first one, which always passes 1; starts at 3, and
     * setNavigationMode accepts only 1, 2 or 3.
     */
    int navig_mode;                // First or Next Message
    /**
     * Set once to 2 and never changed here; bound to statement parameter 7 or passed to ocideq on
     * each dequeue.
     */
    int visibility;

    String cons_name;   // durable subscriber
    /**
     * Shared by receiveFromAQ, receiveNoData and receiveSignature, so whichever of them runs first
     * uses navigation mode 1 and clears the flag for all the others.
     */
    boolean first_receive;  // first receive call or not
    boolean nolocal;        // nolocal for JMS means ignore messages from
                            // sessions inside the same connection

    boolean xml_receive;    // XML receive flag

    /**
     * Non-null only for destinations whose ADT type is not one of the five JMS payload types; when
     * set, it also keeps dequeue off the native OCI path and skips the property-list conversion.
     */
    CustomDatumFactory cd_factory; // For receiving user payloads
    /**
     * Volatile because close() writes it without holding the monitor while a synchronized dequeue
     * may be looping; the loop reads it after each wait slice.
     */
    volatile boolean close_in_progress;

    // handle to the event listener
    private AQjmsEventListener evtListener;

    /**
     * Taken from the session on each JDBC-path dequeue and handed back through destroyStmt in
     * several cases: when statement caching is off, on error, on close, and when a close is
     * noticed mid-wait.
     */
    private OracleCallableStatement deq_stmt;

    /**
     * Name of a transformation, optionally written as schema.name; when non-null it selects the
     * struct type of out-parameter 25 and is passed to parameter 29 and to ocideq.
     */
    private String transfxm;

    /**
     * Delegates with no selector and no transformation, so consumers built this way dequeue
     * unfiltered and with the queue's own payload type.
     */
    AQjmsConsumer(AQjmsSession session, Destination destination,  
             int dest_type, int deq_mode, String consumer_name,
             CustomDatumFactory payload_fact) throws JMSException 
    {
        this(session, destination, dest_type, deq_mode, consumer_name,
             payload_fact, null, null);
    }
                                      
    /**
     * Validates the destination, dequeue mode, subscriber name and payload factory before storing
     * them; each failed check leaves through AQjmsError.throwEx with its own error number.
     */
    AQjmsConsumer(AQjmsSession session, Destination destination,  
             int dest_type, int deq_mode, String consumer_name,
             CustomDatumFactory payload_fact, AQjmsSelector selector,
             String transformation) throws JMSException  
    {
        String p_type = null;

        AQjmsOracleDebug.trace(4, "AQjmsConsumer-constructor", "entry");

        if (destination == null)
            AQjmsError.throwEx(200);

        jms_sess  = session;
        // Any Destination that is not an AQjmsDestination fails here with a ClassCastException
        // rather than a JMS error.
        cons_dest = (AQjmsDestination) destination;
        this.dest_type = dest_type;
        listener = null;
        deq_stmt = null;
    
        // validate and set up the dequeue mode
        if (deq_mode == 1 ||
            deq_mode == 2 ||
            deq_mode == 3 ||
            deq_mode == 4 ||
            deq_mode == 5)
            this.deq_mode = deq_mode;
        else
            AQjmsError.throwEx(124);

        // the navigation mode is next message, by default
        navig_mode = 3;
        visibility = 2;

        // A topic consumer (dest_type 20) dequeues as a named subscriber, so a null name is
        // refused here instead of failing later in register or dequeue.
        if (dest_type == 20 &&
            consumer_name == null)
          AQjmsError.throwEx(116);
    
        cons_name = consumer_name;
        
        AQjmsOracleDebug.trace(5, "AQjmsConsumer-constructor", "dest_type: " + dest_type);
        AQjmsOracleDebug.trace(5, "AQjmsConsumer-constructor", "cons_dest: " + cons_dest.getCompleteName());
        if (cons_name != null)
        AQjmsOracleDebug.trace(5, "AQjmsConsumer-constructor", "consumer_name: " + cons_name);

        // The five JMS ADT types have built-in payload classes, so a caller-supplied factory is
        // rejected for them; any other ADT needs one, because dequeue has no other way to build
        // that payload.
        p_type = cons_dest.getAdtType();
        AQjmsOracleDebug.trace(5, "AQjmsConsumer-constructor", "p_type: " + p_type);
        if (p_type.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE") ||
            p_type.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE") ||
            p_type.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE")   ||
            p_type.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE") ||
            p_type.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
        {
           if (payload_fact != null)
             AQjmsError.throwEx(136);
           cd_factory = null;
        }
        else
        {
          if (payload_fact == null)
            AQjmsError.throwEx(137);
 
          cd_factory = payload_fact;
        }

        this.selector = selector;
        if (selector != null)
        {
          AQjmsOracleDebug.trace(5, "AQjmsConsumer-constructor", "selector: " + selector.getSelectorString());
        }

        // A new consumer starts with nolocal off, its first receive pending and no close under
        // way; nothing in this class sets nolocal afterwards.
        nolocal = false;
        first_receive = true;
        close_in_progress = false;
        transfxm = transformation;

       AQjmsOracleDebug.trace(4, "AQjmsConsumer-constructor", "exit");
    }

    /**
     * A zero timeout becomes -1, so browse(0) waits with no limit like receive(0); a locked browse
     * uses dequeue mode 2 and an unlocked one mode 1, and the choice remains in deq_mode
     * afterwards.
     */
    public Message browse(long timeout, boolean locked)
            throws JMSException
    {
        if (timeout == 0L)
            timeout = -1;

        if (locked)
          deq_mode = 2;
        else
          deq_mode = 1;

        return receiveFromAQ(timeout);
    }

    /**
     * Passes 0 straight through, so dequeue makes a single zero-second wait, and an empty-queue
     * error from AQ comes back as a null message.
     */
    public Message browseNoWait(boolean locked)
            throws JMSException
    {
        if (locked)
          deq_mode = 2;
        else
          deq_mode = 1;

        return receiveFromAQ(0L);
    }


    /**
     * The flag is set before the synchronized cleanup. A thread blocked in dequeue holds this
     * object's monitor, so it must first notice the flag after its current wait slice, return null
     * and release the lock before closeConsumerResources can run.
     */
    public void close() throws JMSException {

       AQjmsOracleDebug.trace(4, "AQjmsConsumer.close", "entry");

       close_in_progress = true;

       AQjmsSession sess = jms_sess;
       // The session is read into a local once, because closeConsumerResources may null jms_sess;
       // the connection is passed only for unregistering the listener.
       closeConsumerResources(sess == null ? null : sess.getJmsConnection());

       AQjmsOracleDebug.trace(4, "AQjmsConsumer.close", "exit");
    }
                     
    /**
     * Releases the dequeue statement, removes any listener registration and clears the fields; a
     * second call finds jms_sess null and returns at once, so closing twice does nothing more.
     */
    synchronized void closeConsumerResources(AQjmsConnection
                                             this_conn) {
       AQjmsOracleDebug.trace(4, "AQjmsConsumer.closeConsumerResources", "entry");

       // session has been closed
       if (jms_sess == null) {
         AQjmsOracleDebug.trace(4, "AQjmsConsumer.close", "exit-1");
         return;
       }

       // close dequeue stmt
       jms_sess.destroyStmt(deq_stmt);
       AQjmsOracleDebug.trace(5, "AQjmsConsumer.close", "deq_stmt closed");

       // close event listener if it exists
       try {
         // unregister the message listener, so that later enqueues
         // do not notify it

         AQjmsOracleDebug.trace(5, "AQjmsConsumer.close", "deleting listener info");
         // Failures in unregistering or removing the consumer are swallowed, so the fields below
         // are still cleared and the consumer still ends up closed.
         if (evtListener != null) {
            if (listener != null) {
               AQjmsOracleDebug.println("there was a listener");
               // The database registration is removed only while a listener is set, since
               // setMessageListener registers only when a listener is first installed.
               unregister(evtListener.getPort(), this_conn); 
            }
            evtListener.removeConsumer(this);
         }
       }
       catch (Exception e)
       {
       }

       // Clearing jms_sess keeps isConsumerClosed true after close_in_progress was set, and it is
       // also the early-return test at the top of this method.
       evtListener = null;
       listener = null;
       selector = null;
       cons_dest = null;
       cd_factory = null;
       jms_sess = null;

       AQjmsOracleDebug.trace(4, "AQjmsConsumer.close", "exit-2");
   }

   /**
    * Used when the session closes its consumers; sets the same flag as close() but uses the
    * connection the caller supplies rather than reading it from jms_sess.
    */
   void closeFromSession(AQjmsConnection this_conn) {
        AQjmsOracleDebug.trace(4, "AQjmsConsumer.closeFromSession", "entry");

        close_in_progress = true;
        closeConsumerResources(this_conn);
        AQjmsOracleDebug.trace(4, "AQjmsConsumer.closeFromSession", "exit");
   }

   /**
    * Same dequeue without a signature; on 82-compatible sessions parameter 27 is then bound as a
    * typed null SYS.AQ$_SIG_PROP.
    */
   synchronized Message dequeue(AQjmsDestination dest_queue, long timeout,
                    String consumer_name, int navigation_mode,
                    int msg_dequeue_mode) throws JMSException {
       return (dequeue(dest_queue, timeout, consumer_name,
                       navigation_mode, msg_dequeue_mode, null));
   }

   // input
   // dest_queue:      The destination-queue
   // timeout:         In milliseconds
   // navigation_mode: first msg, next msg, same group
   // msg_dequeue_mode - browse or deq

   // output: a JMS message
   synchronized Message dequeue(AQjmsDestination dest_queue, long timeout,
                    String consumer_name, int navigation_mode,
                    int msg_dequeue_mode,
                    AQjmsSignature signature) throws JMSException 
   {
      // Waits for and takes one message. It returns null when a close is noticed during the wait,
      // when msg_dequeue_mode is 4, or when the wait ends on one of the two retryable AQ errors
      // (in mode 4 those are raised instead). Other failures are raised as JMS errors. The many
      // locals hold the pieces read back from the statement before the message is assembled.
      CustomDatumFactory payload_fact = null;
      Connection db_conn = null;
      AQjmsConnection  jms_conn = null;

      String q_name = "";

      ResultSet deq_rset = null; 
      Integer navig = null;
      Integer visib = null;
      Integer dq_mode = null;

      // Message data returned by one of the deqeues
      AQjmsTextMessage_C text_msg_c = null;
      AQjmsTextMessage text_msg = null;

      AQjmsBytesMessage_C bytes_msg_c = null;
      AQjmsBytesMessage bytes_msg = null;

      AQjmsMapMessage_C map_msg_c = null;
      AQjmsMapMessage map_msg = null;

      AQjmsObjectMessage_C obj_msg_c = null;
      AQjmsObjectMessage obj_msg = null;

      AQjmsStreamMessage_C stream_msg_c = null;
      AQjmsStreamMessage stream_msg = null;

      AQjmsMessage ret_msg = null; 

      CustomDatum cust_data = null;
      AQjmsAdtMessage adt_msg = null;

      AQjmsPropertyList prop_list = null;
      AQjmsMessageHeaderExt header_ext = null;

      Hashtable props_ht = null;
      Hashtable map = null;

      byte[] msg_id = null;

      byte[] sel_msg_id = null;
      String sel_deq_cnd = null;
      String sel_corr_id = null;

      String s_name = null;
      AQjmsAgent sender = null;
      Timestamp etime = null;
      int msg_delay = 0;
      int interval = 0;
      long iterations = 1;
      long last_interval = 0;
      int idx = 0;
      boolean retry = false;
      long sec_timeout = 0L;
      long exp_time = 0L;
      int attempts = 0;
      int mtype = -1;

      long oci_handles[] = null;
      boolean use_ociaq_lib = false;
      long cntxt = 0;

      AQjmsOracleDebug.trace(4, "AQjmsConsumer.dequeue", "entry");
      // Checked before anything else, so a closed consumer never touches the session or the
      // statement.
      if (isConsumerClosed()) 
        AQjmsError.throwEx(115);

      // We wait/receive only for a small interval (the close check interval)
      // so that if we do need to close down the session,
      // we wait only for this small while....after which the session 
      // does know that the thread has come out of blocking mode
  
      // convert to seconds
      if (timeout >= 0L)
        sec_timeout = (timeout+999L)/1000L;
      else
       sec_timeout = -1L;

      // The timeout in milliseconds has just been rounded up to whole seconds, e.g. 2500 becomes
      // (2500+999)/1000 = 3, and any negative timeout became -1 for no limit; the session's
      // close-check interval sets the longest single wait.
      interval = jms_sess.getCloseCheckInterval();
      AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "sec_timeout: " + sec_timeout + "  close_check_interval: " + interval);

      // Splits a long wait into slices no longer than the interval. With 3 s and an interval of 2,
      // iterations is 1 plus 1 for the remainder, giving waits of 2 then 1. With 4 s the remainder
      // is 0, giving two waits of 2. A timeout at or below the interval, including 0, is a single
      // slice of sec_timeout; -1 takes the unbounded loop further down.
      if (sec_timeout > interval) { 
        iterations = sec_timeout / interval; // iterations of wait to make 
        last_interval = sec_timeout % interval; 
        if (last_interval > 0) // if the remainder is non-zero, iterate 
          iterations = iterations + 1; // for remaining part 
        else 
          last_interval = interval; 
      } else { 
        iterations = 1; 
        last_interval = sec_timeout; 
      } 

      AQjmsOracleDebug.println("Timeout: " + sec_timeout + " Iterations: " +
         iterations + " Interval: " + interval + " Last_interval: " + 
          last_interval);

      // guard against null
      if (dest_queue == null || dest_queue.getCompleteName() == null)
            AQjmsError.throwEx(200);

      // The destination's ADT type name decides both the payload factory below and which message
      // class is built from out-parameter 25.
      String p_data_type = dest_queue.getAdtType();

      q_name = dest_queue.getCompleteName();
      AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "q_name: " + q_name +"  p_data_type: " + p_data_type);

      jms_conn = jms_sess.getJmsConnection();

      // get the db connection
      try 
      {
        db_conn = jms_sess.getDBConnection();
        // A failure to reach the connection or its type map is reported as a JMS error rather than
        // an SQL one.
        map = (Hashtable)((OracleConnection) db_conn).getTypeMap();
      }
      catch (Exception e)
      {
        AQjmsError.throwEx(112);
      }
      AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "After getDbConnection");

      try {
          // Maps the SYS.AQ$_AGENT database type to oracle.AQ.AQOracleAgent in the connection's
          // type map before any dequeue runs; if the class cannot be loaded, the dequeue stops
          // with a JMS error.
          map.put("SYS.AQ$_AGENT",
            Class.forName("oracle.AQ.AQOracleAgent"));
      }
      catch (Exception e)
      {
          AQjmsError.throwEx(146);
      }

      try {
      // The comparison is case-insensitive; mtype numbers the five JMS types 0 through 4 for
      // ocideq and stays -1 for a user ADT, which never reaches ocideq because a non-null
      // cd_factory keeps it off the OCI path.
      if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE"))
      {
         payload_fact = AQjmsTextMessage_C.getFactory();
         mtype = 0;
      }
      else if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE"))
      {
         payload_fact = AQjmsBytesMessage_C.getFactory();
         mtype = 1;
      }
      else if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
      {
         payload_fact = AQjmsStreamMessage_C.getFactory();
         mtype = 2;
      }
      else if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE"))
      {
         payload_fact = AQjmsMapMessage_C.getFactory();
         mtype = 3;
      } 
      else if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE"))
      {
         payload_fact = AQjmsObjectMessage_C.getFactory();
         mtype = 4;
      }
      else if (cd_factory != null)
      {
         payload_fact = cd_factory;
      }
      else 
      {
         // No JMS type matched and no user factory exists, so the type name itself is reported in
         // the error.
         AQjmsError.throwEx(129, p_data_type);
      }

      AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", 
                  "Payload type" + mtype);

      // check if selector is set
      if (selector != null) { 
          AQjmsOracleDebug.println("AQjmsConsumer selector: " +
               selector);
          // Only selector types 30, 20 and 50 carry a value into the dequeue: a message id, a
          // correlation id, or a rule used as the dequeue condition; any other type leaves all
          // three null.
          if (selector.getSelectorType() == 30) { 
               sel_msg_id = selector.getSelectorMessageId();
               AQjmsOracleDebug.println("AQjmsConsumer selector-msgid: " +
                RepConversion.bArray2String(
                  selector.getSelectorMessageId()));
          } else if (selector.getSelectorType() == 20) { 
               sel_corr_id = selector.getSelectorCorrelationId();
               AQjmsOracleDebug.println("AQjmsConsumer selector corr_id: " +
                sel_corr_id);
          } else if (selector.getSelectorType() == 50) { 
               sel_deq_cnd = selector.getRule();
               AQjmsOracleDebug.println("AQjmsConsumer selector deq_cnd: " +
                sel_deq_cnd);
          } 
      } 

       // use oci libraries for oci8 driver 
       if (jms_conn.getDriver() != null && 
         jms_conn.getDriver().equalsIgnoreCase("oci8") && 
         cd_factory == null && 
         AQDriverManager.isOciAQEnabled()) 
       { 
             // The native path reuses the session's OCI environment, error and service handles and
             // its AQ context. It is chosen only for the oci8 driver, only without a user payload
             // factory, and only when AQDriverManager reports it enabled; otherwise the callable
             // statement is used.
             oci_handles = new long[3]; 
             oci_handles[0] = jms_sess.oci_env_handle; 
             oci_handles[1] = jms_sess.oci_err_handle; 
             oci_handles[2] = jms_sess.oci_svc_handle; 
             cntxt = jms_sess.oci_aq_cntxt; 
             use_ociaq_lib = true;
             AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "use_ociaq_lib = true");
       }
       else 
       { 
             use_ociaq_lib = false;
             AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "use_ociaq_lib = false");
 
              // get the statements
              deq_stmt = jms_sess.getDequeueStmt();

              // setup the statement
              deq_stmt.setString(1, q_name);

              // Queue receivers pass a null consumer name; topic subscribers pass their subscriber
              // name.
              deq_stmt.setString(2, consumer_name); 
              AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "consumer_name: "+consumer_name);
              // setup the selector
              if (selector != null) { 
               AQjmsOracleDebug.println("AQjmsConsumer selector: " +
                    selector);

               // Parameters 3 and 4 receive at most one of message id or correlation id. Parameter
               // 26, the dequeue condition, is bound only on 82-compatible sessions, and every
               // branch binds it there so no parameter is left unset.
               if (selector.getSelectorType() == 30) {
                  sel_msg_id = selector.getSelectorMessageId();
                  deq_stmt.setBytes(3, sel_msg_id);
                  deq_stmt.setString(4, null);
                  if (jms_sess.is82compatible())
                    deq_stmt.setString(26, null);
                  AQjmsOracleDebug.println("AQjmsConsumer selector-msgid: " +
                    RepConversion.bArray2String(
                      selector.getSelectorMessageId()));
               } else if (selector.getSelectorType() == 20) { 
                  deq_stmt.setNull(3,java.sql.Types.BINARY);
                  deq_stmt.setString(4, sel_corr_id);
                  if (jms_sess.is82compatible())
                    deq_stmt.setString(26, null);
                  AQjmsOracleDebug.println("AQjmsConsumer selector-corrid: " +
                     sel_corr_id);

               } else if (selector.getSelectorType() == 50) {
                  deq_stmt.setNull(3,java.sql.Types.BINARY);
                  deq_stmt.setString(4, null);
                  if (jms_sess.is82compatible())
                    deq_stmt.setString(26, sel_deq_cnd);
                  AQjmsOracleDebug.println("AQjmsConsumer selector-condition: " +
                     sel_deq_cnd);
               }
               else {
                  deq_stmt.setNull(3,java.sql.Types.BINARY);
                  deq_stmt.setString(4, null);
                  if (jms_sess.is82compatible())
                    deq_stmt.setString(26, null);
               } 
      
            } else {   // selector is null 
               deq_stmt.setNull(3,java.sql.Types.BINARY);
               deq_stmt.setString(4, null);
               if (jms_sess.is82compatible())
                 deq_stmt.setString(26, null);
            } 
   
            // setup dequeue params
            dq_mode = new Integer(msg_dequeue_mode);
            // Dequeue mode, navigation and visibility go to parameters 5, 6 and 7; the wait time
            // for parameter 8 is bound separately on each loop pass.
            deq_stmt.setObject(5, dq_mode, java.sql.Types.INTEGER);

            // setup remaining args
            navig = new Integer(navigation_mode);
            deq_stmt.setObject(6, navig, java.sql.Types.INTEGER);

            visib = new Integer(visibility);
            deq_stmt.setObject(7, visib, java.sql.Types.INTEGER);

            AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "dq_mode: " + dq_mode + "navig: " + navig + "visibility: " + visib);
   
            // first register the out parameters
   
          deq_stmt.registerOutParameter(9, java.sql.Types.DATE);
          // Out-parameters have to be registered before executeQuery; 9 through 17 and 19 through
          // 22 are read into the message below once the call succeeds.
          deq_stmt.registerOutParameter(10, java.sql.Types.INTEGER);
          deq_stmt.registerOutParameter(11,java.sql.Types.BINARY);
          deq_stmt.registerOutParameter(12, java.sql.Types.VARCHAR);
          deq_stmt.registerOutParameter(13, java.sql.Types.INTEGER);

          // delay and expiration
          deq_stmt.registerOutParameter(14, java.sql.Types.INTEGER);
          deq_stmt.registerOutParameter(15, java.sql.Types.INTEGER);
          deq_stmt.registerOutParameter(16, java.sql.Types.INTEGER);
          deq_stmt.registerOutParameter(17, java.sql.Types.VARCHAR);

          // Parameter 18 is typed as the SYS.AQ$_RECIPIENTS collection; the code below does not
          // read it back.
          deq_stmt.registerOutParameter(18,
             oracle.jdbc.OracleTypes.ARRAY, "SYS.AQ$_RECIPIENTS");
 
          deq_stmt.registerOutParameter(19, java.sql.Types.VARCHAR);
          deq_stmt.registerOutParameter(20, java.sql.Types.VARCHAR);
          deq_stmt.registerOutParameter(21, java.sql.Types.INTEGER);

          // original message id
          deq_stmt.registerOutParameter(22,java.sql.Types.BINARY);
          // Parameter 23 is an input fixed at 1 on every call.
          Integer p_type = new Integer(1);
          deq_stmt.setObject(23, p_type, java.sql.Types.INTEGER);

          deq_stmt.registerOutParameter(24,java.sql.Types.BINARY);

          // The payload out-parameter is typed with the transformation's target type when a
          // transformation is set, found through getTransfxmDest, and otherwise with the queue's
          // own ADT type.
          if (transfxm != null)
              deq_stmt.registerOutParameter(25, 
                oracle.jdbc.OracleTypes.STRUCT,
                getTransfxmDest(dest_queue, transfxm));
          else
              deq_stmt.registerOutParameter(25,
                oracle.jdbc.OracleTypes.STRUCT, p_data_type);

          // Parameters 27 through 29 exist only on 82-compatible sessions: 27 takes the caller's
          // signature or a typed null, 28 returns the message signature, and 29 takes the
          // transformation name.
          if (jms_sess.is82compatible()) {
              if (signature != null)
                  deq_stmt.setCustomDatum(27, signature);
              else
                  deq_stmt.setNull(27,
                    oracle.jdbc.OracleTypes.STRUCT, "SYS.AQ$_SIG_PROP");

              deq_stmt.registerOutParameter(28,
                          oracle.jdbc.OracleTypes.STRUCT, 
                          "SYS.AQ$_SIG_PROP");
              deq_stmt.setString(29, transfxm);
          } 
        } 
   
        // Bounded wait: at most iterations passes, each a fresh dequeue call limited to one slice.
        if (sec_timeout != -1) { 
            for (idx=0; idx < iterations; idx++) { 
                retry = false; 
                try { 
                    // The last pass uses the remainder slice; for 3 s with an interval of 2, the
                    // passes wait 2 and then 1 seconds.
                    long wt_time = (idx == iterations - 1) ? last_interval : interval;
                    AQjmsOracleDebug.println("AQjmsConsumer.dequeue: wt_time: " + wt_time);
                   if (use_ociaq_lib){ 
                      AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "Calling Native Deq-2");
                      AQjmsOracleDebug.println("Context: " + cntxt);
                      // On the native path the consumer name is upper-cased before being passed,
                      // while the JDBC path binds it as given.
                      if (consumer_name != null) 
                         consumer_name = consumer_name.toUpperCase();
                      AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "msg_dequeue_mode: "+msg_dequeue_mode);
                      AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "consumer_name: "+consumer_name);
 
                      ret_msg = ocideq(q_name, 
                                consumer_name, mtype, 
                                navigation_mode, msg_dequeue_mode, 
                                sel_corr_id, sel_deq_cnd, sel_msg_id, 
                                visibility, wt_time, xml_receive,
                                oci_handles, cntxt, transfxm); 
                   }  
                   else 
                   {
                     // Parameter 8 is rebound on each pass because the last slice may be shorter
                     // than the others.
                     deq_stmt.setLong(8, wt_time);
                     deq_rset = deq_stmt.executeQuery();
                   } 
                } catch (SQLException sql_ex) { 
                    AQjmsOracleDebug.println("SQL excpetion-2:"+
                       sql_ex.getErrorCode());
                    // Error codes 25228 and 25263 on a pass other than the last are retried; on
                    // the last pass, or for any other code, the exception goes to the outer
                    // handler below.
                    if (idx >= iterations - 1 || 
                        (sql_ex.getErrorCode() != 25228 &&
                         sql_ex.getErrorCode() != 25263))
                        throw sql_ex; 
                    else 
                        retry = true; 
                    // Releases any result set from an earlier pass before retrying.
                    try { if (deq_rset != null) deq_rset.close(); }
                    catch (Exception e) {} 
                } 
                AQjmsOracleDebug.println("Checking if session is closed: " +
                    "retry: " + retry); 
                // Checked after every pass, successful or not; when the session or this consumer
                // is closing, the statement is given back and null is returned.
                if (jms_sess.isSessionClosed() || close_in_progress) 
                { 
                    AQjmsOracleDebug.println("Session closed: return");

                    if (deq_stmt != null)
                      jms_sess.destroyStmt(deq_stmt);

                    return null; 
                } 
                // A pass without one of the two retryable errors ends the loop, leaving the result
                // in deq_stmt or ret_msg.
                if (!retry) break; 
          } 
        } else { 
          // Negative timeout: repeats whole-interval waits until a message arrives, another error
          // is raised, or a close is noticed.
          do { 
              retry = false; 
              try { 
                  long wait_time = interval;
                  AQjmsOracleDebug.println("AQjmsConsumer.dequeue: wt_time: " + wait_time);
                  if (use_ociaq_lib)
                  { 
                      AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "Calling Native Deq-1");
                      if (consumer_name != null) 
                        consumer_name = consumer_name.toUpperCase();
                      ret_msg = ocideq(q_name, 
                                  consumer_name, mtype,  
                                  navigation_mode, msg_dequeue_mode, 
                                  sel_corr_id, sel_deq_cnd, 
                                  sel_msg_id, visibility, wait_time, 
                                  xml_receive, oci_handles , cntxt, 
                                  transfxm); 
                  } 
                  else 
                  {
                    deq_stmt.setLong(8, wait_time);
                    deq_rset = deq_stmt.executeQuery();
                  } 
              } catch (SQLException sql_ex) { 
                  AQjmsOracleDebug.println("SQL excpetion-1:"+
                   sql_ex.getErrorCode());
                  // With no last pass here, the two retryable codes are always retried; any other
                  // SQL error is traced and rethrown to the outer handler.
                  if (sql_ex.getErrorCode() != 25228 &&
                        sql_ex.getErrorCode() != 25263) 
                  { 
                    AQjmsOracleDebug.traceEx(3, "AQjmsConsumer.dequeue-sqlex", sql_ex);
                     throw sql_ex; 
                    }
                    retry = true; 
                    try { 
                     if (deq_rset != null) 
                      deq_rset.close(); 
                   }
                     catch (Exception e) {}     
              } 
              AQjmsOracleDebug.println("Checking if session is closed: " +
                "retry: " + retry); 
              if (jms_sess.isSessionClosed() || close_in_progress) { 
                  AQjmsOracleDebug.println("Session closed: return");
                  if (deq_stmt != null)
                    jms_sess.destroyStmt(deq_stmt);

                  return null; 
              } 
          } while (retry); 
        }
   
        // Mode 4 is the one receiveNoData uses: the message is consumed by the database call, but
        // no JMS message is built and null is returned.
        if (msg_dequeue_mode == 4)  
        { 
            AQjmsOracleDebug.trace(4, "AQjmsConsumer.dequeue", "exit-1");
            // close the callable statement
            if (!jms_sess.isDeqStmtCachingEnabled() && deq_stmt != null) 
                 jms_sess.destroyStmt(deq_stmt); 
 
            return null; 
        } 
   
        // The native path has already returned a built message in ret_msg, so only the JDBC path
        // assembles one from out-parameters here.
        if (!use_ociaq_lib)
        { 
        // build the AQjmsMessage appropriately, first go for the payload.

            // for text  message
            if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE"))
            {
     
                // get the object
                text_msg_c = (AQjmsTextMessage_C)
                  deq_stmt.getCustomDatum(25, payload_fact); 
                // Only the text message is given the database connection; the other built-in types
                // are built from their payload objects alone.
                text_msg = new AQjmsTextMessage(text_msg_c, 
                               (oracle.jdbc.driver.OracleConnection)db_conn);
                ret_msg = text_msg;
                AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "text_message retrieved");
            }
            // bytes message
            else if (p_data_type.equalsIgnoreCase ("SYS.AQ$_JMS_BYTES_MESSAGE"))
            {
                bytes_msg_c = (AQjmsBytesMessage_C)
                  deq_stmt.getCustomDatum(25, payload_fact);
                bytes_msg = new AQjmsBytesMessage(bytes_msg_c);
                ret_msg = bytes_msg;
                AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "bytes_message retrieved");
            }
            // map message
            else if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE"))
            {
                map_msg_c = (AQjmsMapMessage_C) deq_stmt.getCustomDatum(25, payload_fact);
                map_msg = new AQjmsMapMessage(map_msg_c);
                ret_msg = map_msg;
                AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "map_message retrieved"); 
            }
            // Object message
            else if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE"))
            {
                // The object message also receives the xml_receive flag set by setXmlReceive.
                obj_msg_c = (AQjmsObjectMessage_C) deq_stmt.getCustomDatum(25, payload_fact);
                obj_msg = new AQjmsObjectMessage(obj_msg_c,
                                 xml_receive);
                ret_msg = obj_msg;
                AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "object_message retrieved");
            }
            else if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
            {
                stream_msg_c = (AQjmsStreamMessage_C) deq_stmt.getCustomDatum(25, payload_fact);
                stream_msg = new AQjmsStreamMessage(stream_msg_c);
                ret_msg = stream_msg;
                AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "stream_message retrieved");
            }
            else
            {
                // generic user defined payload
                cust_data = deq_stmt.getCustomDatum(25, payload_fact);
                // User ADT payloads are wrapped unchanged in an AQjmsAdtMessage.
                adt_msg = new AQjmsAdtMessage(cust_data);
                ret_msg = adt_msg;
                AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "adt_message retrieved");
            }


            // Out-parameter 9 is the enqueue time; its millisecond value since the epoch becomes
            // the JMS timestamp.
            etime = deq_stmt.getTimestamp(9);
        
            // getTime returns time in millisec since epoch
            long secs = etime.getTime();
            ret_msg.setJMSTimestamp(secs);


           AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "enq_time: " + etime);

           // Parameters 10 through 13 give the message state, the id bytes, the correlation id and
           // the priority.
           ret_msg.setMessageState(deq_stmt.getInt(10));

           msg_id = deq_stmt.getBytes(11);
           ret_msg.setJMSMessageID(msg_id);

           ret_msg.setJMSCorrelationID(deq_stmt.getString(12));
           ret_msg.setJMSPriority(deq_stmt.getInt(13));

           AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "msg_id: " +
                                       RepConversion.bArray2String(msg_id) +
                                       " corrid: " +
                                       deq_stmt.getString(12) +
                                       " priority: " +
                                       deq_stmt.getInt(13));

           // delay, expiration
           msg_delay = deq_stmt.getInt(14);
           ret_msg.setDelay(msg_delay);
           AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", 
                                "msg_delay(secs): " + msg_delay);

           // Expiration arrives in seconds and is converted to milliseconds further down only when
           // it is not negative, e.g. 60 becomes 60000 while -1 stays -1.
           exp_time = deq_stmt.getLong(15);
           ret_msg.setJMSExpiration(exp_time);

           AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "exptime(secs): " + exp_time);

           // The attempt count also decides JMSRedelivered further down, which is set true only
           // when the count is above 1.
           attempts = deq_stmt.getInt(16);
           ret_msg.setAttempts(attempts);

           AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "attempts: " + attempts);
           ret_msg.setExceptionQueue(deq_stmt.getString(17));

           AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "excp_q: " + deq_stmt.getString(17));

           // getting the sender info
           s_name = deq_stmt.getString(19);
           // A sender is attached only when parameter 19 holds a non-empty name; its address and
           // protocol come from parameters 20 and 21.
           if (s_name != null && !s_name.equals(""))
           {
              sender = new AQjmsAgent();
              sender.setName(s_name);
              sender.setAddress(deq_stmt.getString(20));
              sender.setProtocol(deq_stmt.getInt(21));
              ret_msg.setSenderID(sender);
              AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "Sender" + sender);
           }

           // original message id
           ret_msg.setOriginalMessageId(deq_stmt.getBytes(22));
           // The signature out-parameter is read only on 82-compatible sessions, matching where
           // parameter 28 was registered.
           if (jms_sess.is82compatible()) { 
              ret_msg.setSignature(
                (AQjmsSignature) deq_stmt.getCustomDatum(28, 
                                             AQSignature.getFactory()));
 
           } 
       } 
  
       // For the five JMS payload types, the property list in the message header extension is
       // converted into a Hashtable set on the message; user ADT messages skip this.
       if (cd_factory == null) 
       { 
          AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "after receive-0 " + ret_msg);
          header_ext = ret_msg.getMessageHeaderExt(); 
          AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "after receive-1");
          prop_list = header_ext.getProperties(); 
          AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "after receive-2"); 
          props_ht = AQjmsMessage.convertPropertyListToHashtable(prop_list);
          ret_msg.setPropertiesHashtable(props_ht);
       } 

       // convert expiration from seconds to millisec
       if (ret_msg.getJMSExpiration() >= 0)
           ret_msg.setJMSExpiration(ret_msg.getJMSExpiration() * 1000L);

       // setup receive time
       java.util.Date recv_time = new java.util.Date();
       // Receive time comes from the local clock at this point, after the dequeue has finished.
       ret_msg.setReceiveTime(recv_time.getTime());

       // set the jms_redelivered flag
       if (attempts > 1)
         ret_msg.setJMSRedelivered(true);
        else
          ret_msg.setJMSRedelivered(false);
      
       AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "recv_time: " + recv_time);

       AQjmsOracleDebug.trace(5, "AQjmsConsumer.dequeue", "enq_time: " + ret_msg.getJMSTimestamp()
                            + "  " + new java.sql.Date(ret_msg.getJMSTimestamp()));
 
       // Properties become read-only and access mode 0 is set before the message is returned.
       ret_msg.setPropReadOnly(true);
       ret_msg.setAccessMode(0);
 
       // close the callable statement
       if (!jms_sess.isDeqStmtCachingEnabled() && deq_stmt != null)
            jms_sess.destroyStmt(deq_stmt);

      } catch (SQLException sql_ex2) { 
         // Gives the statement back first. The two retryable codes then become a null message,
         // except in mode 4, where they are raised as well; any other SQL error is wrapped as a
         // JMS error.
         jms_sess.destroyStmt( deq_stmt);
         if ((sql_ex2.getErrorCode() != 25228 && 
              sql_ex2.getErrorCode() != 25263) ||
             msg_dequeue_mode == 4)
           AQjmsError.throwEx(120, sql_ex2);
         else
           ret_msg = null; 
      } 
      catch (Exception ex3)
      {
        // Any non-SQL failure, including one from building the message, also releases the
        // statement and is raised as a JMS error.
        jms_sess.destroyStmt(deq_stmt);
        AQjmsOracleDebug.traceEx(3, "AQjmsConsumer.dequeue-ex3", ex3);
        AQjmsError.throwEx(120, ex3);
      } 
      AQjmsOracleDebug.trace(4, "AQjmsConsumer.dequeue", "exit-2");
      return ret_msg;
    } 
   
    /**
     * Only traces; it releases nothing, so resources are freed only through close or
     * closeFromSession.
     */
    public void finalize()
    {
        AQjmsOracleDebug.println("AQjmsConsumer.finalize");
    }
  
    /**
     * Like the other simple getters here, it raises an error on a closed consumer before returning
     * the field.
     */
    public synchronized MessageListener getMessageListener()
       throws JMSException
    {
        if (isConsumerClosed()) 
          AQjmsError.throwEx(115);

        return listener;
    }
  
    public synchronized String getMessageSelector()
       throws JMSException
    {
        if (isConsumerClosed()) 
          AQjmsError.throwEx(115);
         
        if (selector != null)
          return selector.getSelectorString();
        else
          return null;
    }
  
    public synchronized int getNavigationMode()
        throws JMSException
    {
        if (isConsumerClosed()) 
          AQjmsError.throwEx(115);

        return navig_mode;
    }
  
    public synchronized boolean getNoLocal()
        throws JMSException 
    {
        if (isConsumerClosed()) 
          AQjmsError.throwEx(115);
          return nolocal;
    }

    /**
     * Valid only for dest_type 10; a topic subscriber gets an error naming TopicSubscriber.
     */
    public synchronized Queue getQueue() throws JMSException 
    {
        if (isConsumerClosed()) 
          AQjmsError.throwEx(115);
  
        // check if queue
        if (dest_type == 10)
            return cons_dest;   
        else
           AQjmsError.throwEx(107,
             "TopicSubscriber");
        return null;
    }
 
    /**
     * The reference names this class and AQjmsSubscriberFactory with a null factory location and
     * carries no address entries, so neither the destination nor the subscriber name is stored in
     * it.
     */
    public Reference getReference()
    { 
       Reference r = new Reference("oracle.jms.AQjmsConsumer",
                                   "oracle.jms.AQjmsSubscriberFactory",
                                   null);
       return r;
    }

    /**
     * Valid only for dest_type 20; a queue receiver gets an error naming QueueReceiver.
     */
    public synchronized Topic getTopic() throws JMSException
    {
        if (isConsumerClosed()) 
          AQjmsError.throwEx(115);

        // check if topic
        if (dest_type == 20)
            return cons_dest;   
        else
           AQjmsError.throwEx(107, 
             "QueueReceiver");
        return null;
    }
 
    /**
     * Unlike the other getters, this one does not check whether the consumer is closed.
     */
    public synchronized String getTransformation()
    {
      return transfxm;
    }

    /**
     * Finds the target ADT type of a transformation, used to type out-parameter 25. Results are
     * cached in the destination's transformation table under schema.name, and a lookup that fails
     * with an SQL error returns null.
     */
    String getTransfxmDest(AQjmsDestination dest_queue, 
                           String transfxm) throws JMSException
    {
        
      int commapos = -1;
      OracleCallableStatement pstmt = null;
      ResultSet pstmt_rset = null;
      String src_type = null;
      String dest_type = null;
      String transfxm_schema = null;
      String transfxm_name = null;
      Hashtable trans_list = dest_queue.getTransTable();
      Connection db_conn = null;

      // The dot search starts at index 1, so a leading dot is not taken as the separator; e.g.
      // SCOTT.XF splits at index 5 into schema SCOTT and name XF, while XF alone uses the
      // connection's user name as schema.
      commapos = transfxm.indexOf('.', 1);

      AQjmsOracleDebug.trace(3, "AQjmsSession.getTransfxmDest", "enter:" + transfxm);

      try {
        db_conn = jms_sess.getDBConnection();
      }
      catch (Exception e) {
        AQjmsError.throwEx(112);
      }

      try {
        if (commapos == -1) { 
          transfxm_schema = ((oracle.jdbc.driver.OracleConnection)
                              db_conn).getUserName();
          transfxm_name = transfxm;
        } 
        else { 
          transfxm_schema = transfxm.substring(0, commapos);
          transfxm_name = transfxm.substring(commapos + 1);
        } 
        AQjmsOracleDebug.trace(3, "AQjmsSession.getTransfxmDest", "schema" + transfxm_schema + " name: " + transfxm_name);

        // A cache hit returns without touching the database.
        dest_type = (String) trans_list.get(transfxm_schema + "." +
               transfxm_name);

        if (dest_type != null) { 
          AQjmsOracleDebug.trace(3, "AQjmsSession.getTransfxmDest", "dest_type cached:" + dest_type);
          return dest_type;
        } 

        // The PL/SQL call returns the source type in parameter 3 and the target type in parameter
        // 4; only the target is used.
        pstmt = (OracleCallableStatement) db_conn.prepareCall( 
           "begin dbms_aqjms.aq$_get_trans_type(?, ?, ?, ?);" + 
           "end;"); 

        pstmt.setString(1, transfxm_schema);
        pstmt.setString(2, transfxm_name);
        pstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
        pstmt.registerOutParameter(4, java.sql.Types.VARCHAR);

        pstmt_rset = pstmt.executeQuery();

        src_type = pstmt.getString(3);
        dest_type = pstmt.getString(4);

        AQjmsOracleDebug.trace(3, "AQjmsSession.getTransfxmDest", "dest_type:" + dest_type);
      }
      catch (SQLException ex) { 
        AQjmsOracleDebug.traceEx(3, "AQjmsSession.getTransfxmDest ex", ex);
      }

      try { pstmt.close(); } catch (Exception e) { }

      // Only non-null results are cached, so a failed lookup is tried again on the next dequeue.
      if (dest_type != null) 
        trans_list.put(transfxm_schema + "." + transfxm_name, dest_type);

      return dest_type;

    }

    /**
     * A consumer counts as closed from the moment close begins, before its cleanup has run.
     */
    boolean isConsumerClosed()
    {
      if (close_in_progress || jms_sess == null)
        return true;
      else
        return false;
    }

    /**
     * Given notification properties, it returns false without dequeuing when they name another
     * queue or, for a topic subscriber, another subscriber. Otherwise it takes one message without
     * waiting and hands it to the privileged listener if one is given, or else to this consumer's
     * own listener.
     */
    boolean notifyConsumer(Hashtable mProp,
               MessageListener privileged_listener) throws JMSException
    {
       AQjmsOracleDebug.trace(4, "AQjmsConsumer.notifyConsumer", "entry");
       MessageListener lsnr_to_notify;
       if (privileged_listener != null)
         lsnr_to_notify = privileged_listener;
       else
         lsnr_to_notify = listener;

       // QueueName is compared case-insensitively with the destination's complete name, and for
       // topic subscribers Consumer is also compared with cons_name.
       String queue = (String)mProp.get("QueueName");
       String consumer = (String)mProp.get("Consumer"); 
       String myQueueName = cons_dest.getCompleteName(); 

       AQjmsOracleDebug.trace(5, "AQjmsConsumer.notifyConsumer",
         " queue:" + queue +
         " queue length:" + queue.length() +
         " myqueue:" +  myQueueName +
         " myQueueLength:" + myQueueName.length());

       if (dest_type == 20)
         AQjmsOracleDebug.trace(5, "AQjmsConsumer.notifyConsumer",
           " consumer:" + consumer +
           "consumer length:" + consumer.length() +
           " cons_name: " + cons_name + 
           " cons_name length:" + cons_name.length());

       if (dest_type == 20)
       {
         if (!myQueueName.equalsIgnoreCase(queue) ||
               !consumer.equalsIgnoreCase(cons_name))
         {
           AQjmsOracleDebug.println("false1");
           return false;
         }
       }
       else
       {
        if (!myQueueName.equalsIgnoreCase(queue))
        {
          AQjmsOracleDebug.println("false2");
          return false;
        }
       }

       // Timeout 0 gives a single zero-second wait; navigation mode 1 and dequeue mode 3 are fixed
       // here rather than taken from navig_mode or deq_mode, and the consumer name comes from the
       // notification.
       Message m = dequeue(cons_dest, 0L, consumer, 1, 3);
       if (m != null)
       {
         AQjmsOracleDebug.println("there was a message");
         // notifyConsumer is not synchronized, so onMessage runs after dequeue has returned and
         // released this object's monitor.
         lsnr_to_notify.onMessage(m);
         AQjmsOracleDebug.trace(4, "AQjmsConsumer.notifyConsumer", "exit");
         return true;
       }
       else
         return false; 
    }
  
    /**
     * Native dequeue used on the OCI path; it returns a fully built message, and an SQLException
     * it throws goes through the same retry rules as the JDBC path.
     */
    private native AQjmsMessage ocideq(String queue_name, 
                                       String consumer_name, int payload_type,
                                       int navigation_mode, int dequeue_mode,
                                       String corr_id, String deq_condition,
                                       byte[] msg_id, int visibility, 
                                       long wait_time, boolean xml_receive,
                                       long[] oci_handles, long context, 
                                       String transfxm) throws Exception;

    /**
     * Polls once for the asynchronous path. With no listener available it returns false without
     * dequeuing; otherwise it dequeues without waiting under cons_name, delivers any message, and
     * reports whether one was delivered.
     */
    boolean pollMessage(MessageListener privilegedListener) 
            throws JMSException
    {
        boolean foundMessage = false;
        MessageListener lsnr_to_post = null;

        AQjmsOracleDebug.trace(3, "AQjmsConsumer.pollMessage", "entry");
        AQjmsOracleDebug.trace(3, "AQjmsConsumer.pollMessage",
          " cons_name:" + cons_name + "cons_length: " + cons_name);
        if (privilegedListener != null)
          lsnr_to_post = privilegedListener;
        else
          lsnr_to_post = listener;

        // Checked before dequeuing, so a message is never consumed without someone to receive it.
        if (lsnr_to_post == null)
        {
          AQjmsOracleDebug.trace(4, "AQjmsConsumer.pollMessage", "exit");
          return foundMessage;
        }

        // no wait here, just dequeue the message
        Message m = dequeue(cons_dest, 0L, cons_name, 1, 3);

        if (m != null)
        {
          AQjmsOracleDebug.trace(5, "AQjmsConsumer.pollMessage", "before onMessage");
          lsnr_to_post.onMessage(m);
          AQjmsOracleDebug.trace(5, "AQjmsConsumer.pollMessage", "after onMessage");
          foundMessage = true;
        }
  
       AQjmsOracleDebug.trace(3, "AQjmsConsumer.pollMessage", "exit");
       return foundMessage;
    }


    /**
     * Removes each listed message by building a message-id selector for it and consuming it
     * through receiveNoData with no wait. The selector and deq_mode are replaced only for the loop
     * and restored afterwards, even when a dequeue fails.
     */
    synchronized void purgeSeen(Hashtable msgIds, 
                                boolean isPayload) throws JMSException
    {
       AQjmsOracleDebug.trace(4, "AQjmsConsumer.purgeSeen", "entry");
       // only if there is some ID to purge, do it otherwise. 
       // just return
       if (msgIds != null)
       {
         // since we are going to change the values of these fields
         // save them 
         AQjmsSelector old_sel = selector;
         int old_deq = deq_mode;

         deq_mode = 3;
         JMSException ex = null;

         Enumeration me = msgIds.elements();
       
         while (me.hasMoreElements())
         {
            try {
                 String id = (String)me.nextElement();
                 // Each id is quoted into a selector string, e.g. id ABC gives JMSMessageID =
                 // 'ABC', created with type 10 and the caller's isPayload flag.
                 String sel = "JMSMessageID = '" + id + "'";
                 selector = 
                     new AQjmsSelector(sel, 10,
                                       isPayload, jms_sess.is82compatible());

                 // now try dequeueing
                 receiveNoData(0L);
            } catch (JMSException ex1) 
              {
                AQjmsOracleDebug.traceEx(3, "AQjmsConsumer.purgeSeen", ex1);
                // The first failure stops the loop; ids after it are not purged, and the exception
                // is rethrown once state is restored.
                ex = ex1;
                break;
              }
         }
         // restore the saved values
         selector = old_sel;
         deq_mode = old_deq;

         // if there was an exception, throw it
         if (ex != null) 
             throw ex; 
       }
       AQjmsOracleDebug.trace(4, "AQjmsConsumer.purgeSeen", "exit");
    }

    // no timeout interface

    public Message receive() throws JMSException
    {
        // call internal receive
        return receiveFromAQ(-1);
    }

    // timeout interface
    public Message receive(long timeout) throws JMSException
    {
        // As in JMS, a zero timeout means waiting with no limit, so it is turned into -1;
        // receiveNoWait is the way to return at once.
        if (timeout == 0)
          timeout = -1;

        return receiveFromAQ(timeout);
    }

    /**
     * Same mapping of 0 to -1, with the signature passed on to parameter 27.
     */
    public Message receive(long timeout, AQjmsSignature signature)
            throws JMSException
    {
        if (timeout == 0L)
            timeout = -1;

        return receiveFromAQ(timeout, signature);
    }

    public Message receive(AQjmsSignature signature) throws JMSException
    {
        return receiveFromAQ(-1, signature);
    }

    // internal receive interface without signature
    public Message receiveFromAQ(long timeout) throws JMSException
    {
        // Passing 0 here, as receiveNoWait does, keeps a single zero-second wait instead of the
        // no-limit mapping done by receive(long).
        return receiveFromAQ(timeout, null);
    }

    // internal receive interface
    synchronized Message receiveFromAQ(long timeout, 
                     AQjmsSignature signature) throws JMSException
    {
        // Refuses to run when the consumer is closed, the connection is stopped, or the session
        // has its own message listener; it then dequeues with this.deq_mode, which browse may have
        // changed.
        Message ret_message = null;
        AQjmsConnection jms_conn = null;

        AQjmsOracleDebug.trace(4, "AQjmsConsumer.receive-2", "entry");

        if (isConsumerClosed()) 
          AQjmsError.throwEx(115);

        // check if connection is started or stopped
        jms_conn = jms_sess.getJmsConnection();

        if (!jms_conn.isConnectionStarted())
           AQjmsError.throwEx(113);

        // check if message listener is set to session
        if (jms_sess.getMessageListener() != null) 
           AQjmsError.throwEx(198); 
     
        AQjmsOracleDebug.trace(5, "AQjmsConsumer.receive-2", "timeout(millisecs): " + timeout);
          
        
        // dequeue the message
        // if it is the first receive in this session then
        // set navigation to first msg, else navig_mode

        int navigation_mode;
        // The very first receive through any of the receive methods uses navigation mode 1; later
        // ones use navig_mode.
        if (first_receive)
        {
           navigation_mode = 1;
           first_receive = false;
        }
        else
          navigation_mode = navig_mode;

        // Queues dequeue with no consumer name and topics with the durable subscriber name; any
        // other dest_type leaves the result null.
        if (dest_type == 10)
        {
          ret_message = dequeue(cons_dest, timeout, null, 
                                navigation_mode, this.deq_mode, signature);
        }
        else if (dest_type == 20)
        {
          // work on durable subscribers here
          ret_message = dequeue(cons_dest, timeout, cons_name, 
                                navigation_mode, this.deq_mode, signature);
        }

        AQjmsOracleDebug.trace(4, "AQjmsConsumer.receive-2", "exit");

        return  ret_message;
    }

    // no timeout interface
    public synchronized void receiveNoData() throws JMSException
    {
        // Consumes the next message with no limit on the wait and without building a JMS message.
        AQjmsOracleDebug.trace(4, "AQjmsConsumer.receiveNoData-1", "entry");
        receiveNoData(-1);
        AQjmsOracleDebug.trace(4, "AQjmsConsumer.receiveNoData-1", "exit");
    }


    // internal receive interface
    public synchronized void receiveNoData(long timeout) throws JMSException
    {
        Message ret_message = null;
        AQjmsConnection jms_conn = null;

        AQjmsOracleDebug.trace(4, "AQjmsConsumer.receiveNoData-2", "entry");

        AQjmsOracleDebug.trace(5, "AQjmsConsumer.receiveNoData", "timeout: " + timeout);    
        // Unlike receiveFromAQ, this path does not refuse a session that has a message listener.
        if (isConsumerClosed()) 
          AQjmsError.throwEx(115);

        // check if connection is started or stopped
        jms_conn = jms_sess.getJmsConnection();
        if (!jms_conn.isConnectionStarted())
           AQjmsError.throwEx(113);

        
        // dequeue the message
        // if it is the first receive in this session then
        // set navigation to first msg, else navig_mode

        int navigation_mode;
        if (first_receive)
        {
           navigation_mode = 1;
           first_receive = false;
        }
        else
          navigation_mode = navig_mode;

        if (dest_type == 10)
        {
          // Dequeue mode 4 makes dequeue consume the message and return null, so ret_message never
          // holds a message here.
          ret_message = dequeue(cons_dest, timeout, null, 
                                navigation_mode, 4);
        }
        else if (dest_type == 20)
        {
          // work on durable subscribers here
          ret_message = dequeue(cons_dest, timeout, cons_name, 
                                navigation_mode, 4);
        }

        AQjmsOracleDebug.trace(4, "AQjmsConsumer.receiveNoData-2", "exit");

    }

  /**
   * Timeout 0 reaches dequeue unchanged as one zero-second wait, so this returns null at once if
   * nothing is available.
   */
  public Message receiveNoWait() throws JMSException
  {                
      return receiveFromAQ(0L);
  }                

    public Message receiveSignature() throws JMSException
    {
        AQjmsOracleDebug.trace(4, "AQjmsConsumer.receiveSignature-1", "entry");
        // A negative timeout, so the wait has no limit.
        return receiveSignature(-1);
    }
 
    /**
     * Uses the same closure and connection checks and the same navigation rule as receiveNoData,
     * but dequeues in mode 5 and returns the resulting message.
     */
    public synchronized Message receiveSignature(long timeout)
            throws JMSException
    {
        Message ret_message = null;
        AQjmsConnection jms_conn = null;

        AQjmsOracleDebug.trace(4, "AQjmsConsumer.receiveSignature-2", "entry");

        AQjmsOracleDebug.trace(5, "AQjmsConsumer.receiveSignature-2", "timeout: " + timeout);
        if (isConsumerClosed())
          AQjmsError.throwEx(115);
 
        // check if connection is started or stopped
        jms_conn = jms_sess.getJmsConnection();
        if (!jms_conn.isConnectionStarted())
           AQjmsError.throwEx(113);

 
        // dequeue the message
        // if it is the first receive in this session then
        // set navigation to first msg, else navig_mode
 
        int navigation_mode;
        if (first_receive)
        {
           navigation_mode = 1;
           first_receive = false;
        }
        else
          navigation_mode = navig_mode;
 
        if (dest_type == 10)
        {
          ret_message = dequeue(cons_dest, timeout, null, 
                                navigation_mode, 5);
        }
        else if (dest_type == 20)
        {
          // work on durable subscribers here
          ret_message = dequeue(cons_dest, timeout, cons_name, 
                                navigation_mode, 5);
        }
 
        AQjmsOracleDebug.trace(4, "AQjmsConsumer.receiveSignature-2", "exit");
        return  ret_message;
    }
 
    void register(int port) throws JMSException
    {
      OracleCallableStatement reg_stmt = null;
      ResultSet reg_rset = null; 
      String location = null;
      AQjmsOracleDebug.trace(4, "AQjmsConsumer.register", "enter");
      try 
      {
        reg_stmt = jms_sess.getRegisterStmt();
        reg_stmt.setString(1, cons_dest.getQueueOwner().toUpperCase());

        String subname;
        // Topics subscribe as complete name, colon, subscriber, e.g. destination Q with subscriber
        // S gives Q:S; queues use the complete name alone. unregister builds the same name so that
        // it matches this entry.
        if (dest_type == 20)
          subname = cons_dest.getCompleteName()+':'+cons_name;
        else
          subname = cons_dest.getCompleteName();

        AQjmsOracleDebug.trace(5, "AQjmsConsumer.register", "Subname " + subname);
        reg_stmt.setString(2, subname.toUpperCase());
        AQjmsOracleDebug.println("protocol jmsc:");
        reg_stmt.setString(3, "jmsc://");

        // The local host name is what the database receives as the callback address.
        String address = java.net.InetAddress.getLocalHost().getHostName();
        AQjmsOracleDebug.trace(5, "AQjmsConsumer.register", "address " + address);
        reg_stmt.setString(4, address);

        Integer iport = new Integer(port);
        reg_stmt.setObject(5, iport, java.sql.Types.INTEGER);

        // setup present
        Integer ipresent = new Integer(1); 
        reg_stmt.setObject(6, ipresent, java.sql.Types.INTEGER);

        // setup version size
        Integer iversion = new Integer(1); 
        reg_stmt.setObject(7, iversion, java.sql.Types.INTEGER);

        reg_rset = reg_stmt.executeQuery();
      } catch (Exception ex1) {
        jms_sess.destroyStmt(reg_stmt);
        AQjmsOracleDebug.traceEx(3, "AQjmsConsumer.register-ex1", ex1);
        AQjmsError.throwEx(199, ex1);
      }
      AQjmsOracleDebug.trace(4, "AQjmsConsumer.register", "exit");
    }
 
   /**
    * Not synchronized. It refuses when the consumer is closed or the session has its own listener,
    * then stores the listener. Only the first non-null listener creates the connection's event
    * listener, registers its port, starts it if the connection is already started, and adds this
    * consumer to it.
    */
   public void setMessageListener(MessageListener myListener)
            throws JMSException
    {
       int port = 0;
       boolean bListenerAlreadyExists = false;
       AQjmsOracleDebug.trace(4, "AQjmsConsumer.setMessageListener", "entry");
       // check if the consumer is closed; if so, throw an exception
       if (isConsumerClosed()) 
         AQjmsError.throwEx(115);

       // obtain a Port for the calllback, pass it on to the AQ layer
       AQjmsConnection jms_conn = jms_sess.getJmsConnection();

       // Listener can be set only if the session is free of Listener
       if (jms_sess.getMessageListener() != null) 
           AQjmsError.throwEx(198);
    
       // check if consumer has a message listener already. If no listener
       // has been set so far, you need to do a register again, now that
       // the new listener is being set
       if (listener != null) 
         bListenerAlreadyExists = true;

       // Replacing an existing listener only swaps this field; the registration and event listener
       // set up for the first one are reused.
       listener = myListener;

       // if listener is being set for the first time
       if (!bListenerAlreadyExists && listener != null) 
       {

         // obtain the event listener from the connection
         evtListener = jms_conn.createEventListener();

         // register the listener port with the session
         jms_sess.register(evtListener.getPort(), this);

         // start event listener if connection has already been started
         if (jms_conn.isConnectionStarted())
           evtListener.startAQjmsEventListener();

         // add this consumer to the event Listener
         evtListener.addConsumer(jms_sess, this);
       }
       AQjmsOracleDebug.trace(4, "AQjmsConsumer.setMessageListener", "exit");
    }

    /**
     * Values other than 1, 2 or 3 are refused; the new mode applies to receives after the first.
     */
    public synchronized void setNavigationMode(int mode) throws JMSException
    {
        if (isConsumerClosed()) 
          AQjmsError.throwEx(115);

        // check for valid navigation mode
        if (mode == 1 ||
            mode == 3  ||
            mode == 2)
          navig_mode = mode;
        else
          AQjmsError.throwEx(128);

        AQjmsOracleDebug.trace(5, "AQjmsConsumer.setNavigationMode", "navig_mode: " + mode);
    }

    /**
     * Synchronized, so it cannot change while a dequeue is binding the payload type; the next
     * dequeue uses the new value.
     */
    public synchronized void setTransformation(String transformation)
    {
      transfxm = transformation;
    }

    /**
     * Read by dequeue when building object messages and passed to ocideq.
     */
    public void setXmlReceive(boolean flag)
    {
        xml_receive = flag;
    }

    /**
     * Mirrors register with the same owner, subscription name, protocol, host and port. It is
     * called during close only while a listener is set. A failure raises a JMS error without the
     * cause, and closeConsumerResources then swallows it.
     */
    void unregister(int port, AQjmsConnection this_conn)
                        throws JMSException
    {
        OracleCallableStatement reg_stmt = null;
        ResultSet reg_rset = null;
        String location = null;
        AQjmsOracleDebug.trace(4, "AQjmsConsumer.unregister", "enter");
        try 
        {
          reg_stmt = jms_sess.getUnregisterStmt();
          AQjmsOracleDebug.trace(5, "AQjmsConsumer.unregister", "Schema " + cons_dest.getQueueOwner());
          reg_stmt.setString(1, cons_dest.getQueueOwner().toUpperCase());

          String subname;
          if (dest_type == 20)
            subname = cons_dest.getCompleteName()+':'+cons_name;
          else
            subname = cons_dest.getCompleteName();

          AQjmsOracleDebug.trace(5, "AQjmsConsumer.unregister", "Subname " + subname);
          reg_stmt.setString(2, subname.toUpperCase());
          AQjmsOracleDebug.println("protocol jmsc:");
          reg_stmt.setString(3, "jmsc://");

          String address = java.net.InetAddress.getLocalHost().getHostName();
          AQjmsOracleDebug.trace(5, "AQjmsConsumer.unregister", "address " + address);
          reg_stmt.setString(4, address);

          Integer iport = new Integer(port);
          reg_stmt.setObject(5, iport, java.sql.Types.INTEGER);

          reg_rset = reg_stmt.executeQuery();
        } catch (Exception ex1) {
          jms_sess.destroyStmt(reg_stmt);
          AQjmsOracleDebug.traceEx(3, "AQjmsConsumer.unregister-ex1", ex1);
          AQjmsError.throwEx(202);
        }
        
        AQjmsOracleDebug.trace(4, "AQjmsConsumer.unregister", "exit");
    }

}
