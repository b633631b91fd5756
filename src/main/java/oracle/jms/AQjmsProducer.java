/*
 * Turns JMS send and publish calls into one database enqueue. Every overload funnels into the
 * synchronized enqueue, which validates its arguments, stamps the JMS header on the message, picks
 * the payload and a session statement by message class, binds the positional parameters and
 * executes. Overloads without explicit mode, priority or time to live use this producer's fields.
 * After execution the message takes the returned id, and text and object bodies are written into
 * the enqueued row under that id. Accessors and enqueue fail once the producer or its session is
 * closed, except the transformation pair.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.Topic;

import oracle.AQ.AQConstants;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CustomDatum;

/**
 * AQjmsProducer is the queue sender and topic publisher of a session: it
 * sets the JMS header of a message and enqueues it with the session's
 * enqueue statement for the message type. type is 10 for a queue sender
 * and 20 for a topic publisher.
 */
public class AQjmsProducer implements AQjmsQueueSender, AQjmsTopicPublisher
{
  /**
   * Supplies the database connection, the per-type enqueue statements, the transacted and 8.2
   * compatibility flags, and a closed state that also disables this producer.
   */
  AQjmsSession     jms_sess;
  /**
   * Null when the producer was made without a destination; then every call must name one.
   */
  AQjmsDestination prod_dest;
  int              type;
  /**
   * Only PERSISTENT is accepted, both by setDeliveryMode and again by enqueue.
   */
  int              delivery_mode = DeliveryMode.PERSISTENT;
  /**
   * setPriority does not check the range, so a value outside 0..9 set here is only rejected at
   * enqueue.
   */
  int              priority = Message.DEFAULT_PRIORITY;
  /**
   * Milliseconds; 0 means the message never expires.
   */
  long             time_to_live = Message.DEFAULT_TIME_TO_LIVE;
  boolean          disable_msg_id;
  boolean          disable_timestamp;
  /**
   * Bound as the last parameter only when the session is 8.2 compatible; null binds SQL NULL.
   */
  String           transformation;
  boolean          closed;

  AQjmsProducer(AQjmsSession jms_sess, AQjmsDestination dest, int type)
  {
    this.jms_sess = jms_sess;
    this.prod_dest = dest;
    this.type = type;
  }

  /**
   * Shared guard of the accessors and enqueue: a closed producer or a closed session reports error
   * 138 through AQjmsError.
   */
  void checkClosed() throws JMSException
  {
    if (closed || jms_sess.isSessionClosed())
      AQjmsError.throwEx(138);
  }

  /**
   * Only the flag is set; the statements belong to the session and nothing else is released here.
   */
  public synchronized void close() throws JMSException
  {
    closed = true;
  }

  public void setDisableMessageID(boolean value) throws JMSException { checkClosed(); disable_msg_id = value; }
  public boolean getDisableMessageID() throws JMSException { checkClosed(); return disable_msg_id; }
  public void setDisableMessageTimestamp(boolean value) throws JMSException { checkClosed(); disable_timestamp = value; }
  public boolean getDisableMessageTimestamp() throws JMSException { checkClosed(); return disable_timestamp; }

  public void setDeliveryMode(int mode) throws JMSException
  {
    checkClosed();
    if (mode != DeliveryMode.PERSISTENT)
      AQjmsError.throwEx(101, String.valueOf(mode));
    delivery_mode = mode;
  }

  public int getDeliveryMode() throws JMSException { checkClosed(); return delivery_mode; }

  public void setPriority(int prio) throws JMSException { checkClosed(); priority = prio; }
  public int getPriority() throws JMSException { checkClosed(); return priority; }
  public void setTimeToLive(long ttl) throws JMSException { checkClosed(); time_to_live = ttl; }
  public long getTimeToLive() throws JMSException { checkClosed(); return time_to_live; }
  public String getTransformation() throws JMSException { return transformation; }
  public void setTransformation(String t) throws JMSException { transformation = t; }

  public Destination getDestination() throws JMSException { checkClosed(); return prod_dest; }
  /**
   * getQueue and getTopic return the same object, which is possible because AQjmsDestination is
   * both a Queue and a Topic.
   */
  public Queue getQueue() throws JMSException { checkClosed(); return prod_dest; }
  public Topic getTopic() throws JMSException { checkClosed(); return prod_dest; }

  // ---------------------------------------------------------------------
  // MessageProducer, QueueSender, TopicPublisher
  // ---------------------------------------------------------------------
  public void send(Message message) throws JMSException
  {
    // A null destination makes enqueue use prod_dest; the field defaults supply mode, priority and
    // time to live.
    enqueue(null, message, null, delivery_mode, priority, time_to_live);
  }

  public void send(Message message, int mode, int prio, long ttl) throws JMSException
  {
    enqueue(null, message, null, mode, prio, ttl);
  }

  public void send(Destination dest, Message message) throws JMSException
  {
    enqueue(dest, message, null, delivery_mode, priority, time_to_live);
  }

  public void send(Destination dest, Message message, int mode, int prio, long ttl) throws JMSException
  {
    enqueue(dest, message, null, mode, prio, ttl);
  }

  public void send(Queue queue, Message message) throws JMSException
  {
    enqueue(queue, message, null, delivery_mode, priority, time_to_live);
  }

  public void send(Queue queue, Message message, int mode, int prio, long ttl) throws JMSException
  {
    enqueue(queue, message, null, mode, prio, ttl);
  }

  public void publish(Message message) throws JMSException
  {
    enqueue(null, message, null, delivery_mode, priority, time_to_live);
  }

  public void publish(Message message, int mode, int prio, long ttl) throws JMSException
  {
    enqueue(null, message, null, mode, prio, ttl);
  }

  public void publish(Topic topic, Message message) throws JMSException
  {
    enqueue(topic, message, null, delivery_mode, priority, time_to_live);
  }

  public void publish(Topic topic, Message message, int mode, int prio, long ttl) throws JMSException
  {
    enqueue(topic, message, null, mode, prio, ttl);
  }

  public void publish(Message message, AQjmsAgent[] rcpts) throws JMSException
  {
    // Passing the list through lets enqueue reject it unless the destination turns out to be a
    // topic.
    enqueue(null, message, rcpts, delivery_mode, priority, time_to_live);
  }

  public void publish(Message message, AQjmsAgent[] rcpts, int mode, int prio, long ttl) throws JMSException
  {
    enqueue(null, message, rcpts, mode, prio, ttl);
  }

  public void publish(Topic topic, Message message, AQjmsAgent[] rcpts) throws JMSException
  {
    enqueue(topic, message, rcpts, delivery_mode, priority, time_to_live);
  }

  public void publish(Topic topic, Message message, AQjmsAgent[] rcpts, int mode, int prio, long ttl)
    throws JMSException
  {
    enqueue(topic, message, rcpts, mode, prio, ttl);
  }

  // ---------------------------------------------------------------------
  // enqueue
  // ---------------------------------------------------------------------
  /**
   * The destination is the producer's own; a producer made without one
   * takes it per call. Priority 0..9; time to live in milliseconds, 0 for
   * never (the queue keeps the expiration in seconds, -1 for never).
   */
  synchronized void enqueue(Destination dest, Message message, AQjmsAgent[] rcpts,
                            int mode, int prio, long ttl) throws JMSException
  {
    AQjmsDestination      to;
    AQjmsMessage          msg;
    OracleCallableStatement stmt = null;
    CustomDatum           payload;
    int                   msgid_idx;
    int                   rcpt_idx;
    Connection            db_conn;
    // Read once so that the timestamp and the expiration derive from the same instant.
    long                  now = System.currentTimeMillis();

    AQjmsOracleDebug.trace(4, "AQjmsProducer.enqueue", "entry");
    checkClosed();
    if (message == null)
      AQjmsError.throwEx(133);
    if (!(message instanceof AQjmsMessage))
      AQjmsError.throwEx(107, message.getClass().getName());
    // A producer bound to a destination may still name that same destination per call, but never
    // another.
    if (prod_dest != null && dest != null && !prod_dest.equals(dest))
      AQjmsError.throwEx(107, "a producer with a destination");
    // A destination given per call is used first; otherwise the producer's own.
    to = (AQjmsDestination) (dest != null ? dest : prod_dest);
    // Reached when the producer has no destination and the call named none.
    if (to == null)
      AQjmsError.throwInvalidDestEx(127);
    if (mode != DeliveryMode.PERSISTENT)
      AQjmsError.throwEx(101, String.valueOf(mode));
    if (prio < 0 || prio > 9)
      AQjmsError.throwEx(118, "priority " + prio);
    // An empty array counts as no list and is allowed on queues too.
    if (rcpts != null && rcpts.length > 0 && !to.isTopic())
      AQjmsError.throwEx(107, "recipient lists on a queue");

    // The header is stamped before any database work, so a failed enqueue leaves these values on
    // the message.
    msg = (AQjmsMessage) message;
    msg.setJMSDestination(to);
    msg.setJMSDeliveryMode(mode);
    msg.setJMSPriority(prio);
    msg.setJMSTimestamp(now);
    // Example: now 1,000,000 and ttl 5,000 give expiration 1,005,000; ttl 0 keeps expiration 0.
    msg.setJMSExpiration(ttl == 0 ? 0 : now + ttl);
    msg.setJMSRedelivered(false);

    db_conn = jms_sess.getDBConnection();
    try
    {
      // the payload and its enqueue statement by message type
      if (msg instanceof AQjmsTextMessage)
      {
        AQjmsTextMessage m = (AQjmsTextMessage) msg;
        // Text messages write their properties to the header and fill the container on the
        // connection before it is fetched.
        msg.writePropertiesToHeader();
        m.populateTextMessageContainer((OracleConnection) db_conn);
        payload = m.getMessageCont();
        stmt = jms_sess.getTextStmt();
      }
      else if (msg instanceof AQjmsBytesMessage)
      {
        payload = ((AQjmsBytesMessage) msg).getMessageCont();
        stmt = jms_sess.getBytesStmt();
      }
      else if (msg instanceof AQjmsMapMessage)
      {
        payload = ((AQjmsMapMessage) msg).getMessageCont();
        stmt = jms_sess.getMapStmt();
      }
      else if (msg instanceof AQjmsStreamMessage)
      {
        payload = ((AQjmsStreamMessage) msg).getMessageCont();
        stmt = jms_sess.getStreamStmt();
      }
      else if (msg instanceof AQjmsObjectMessage)
      {
        AQjmsObjectMessage m = (AQjmsObjectMessage) msg;
        msg.writePropertiesToHeader();
        m.populateObjectMessageContainer();
        payload = m.getMessageCont();
        stmt = jms_sess.getObjectStmt();
      }
      else
      {
        // Every remaining AQjmsMessage is cast to AQjmsAdtMessage, and a null payload is reported
        // as error 104 before any statement is chosen.
        payload = ((AQjmsAdtMessage) msg).getAdtPayload();
        if (payload == null)
          AQjmsError.throwEx(104);
        // The ADT path has two statements: one with a recipient parameter, used only for a
        // non-empty list, and one without.
        stmt = (rcpts != null && rcpts.length > 0) ? jms_sess.getAdtStmt() : jms_sess.getAdtNoRecplStmt();
      }

      AQjmsAgent sender = msg.getSenderID();
      // Positions 1 to 15 are common to all statements: queue name, sender agent, correlation id,
      // visibility, priority, delay, expiration, exception queue, payload kind and payload.
      stmt.setString(1, to.getCompleteName());
      stmt.setString(2, sender == null ? null : sender.getName());
      stmt.setString(3, sender == null ? null : sender.getAddress());
      // Without a sender, name and address bind null and the protocol binds 0.
      stmt.setInt(4, sender == null ? 0 : sender.getProtocol());
      stmt.setNull(5, OracleTypes.RAW);
      stmt.setString(6, msg.getJMSCorrelationID());
      // A transacted session makes the message visible on commit; otherwise it is visible
      // immediately.
      stmt.setObject(7, new Integer(jms_sess.getTransacted() ? AQConstants.VISIBILITY_ONCOMMIT
                                    : AQConstants.VISIBILITY_IMMEDIATE), Types.INTEGER);
      stmt.setObject(8, new Integer(prio), Types.INTEGER);
      stmt.setObject(9, new Integer(msg.getDelay()), Types.INTEGER);
      // Whole seconds with a floor of 1: 2,500 ms binds 2 and 400 ms binds 1 rather than 0, which
      // would lose the expiry.
      stmt.setLong(10, ttl == 0 ? AQConstants.EXPIRATION_NEVER : Math.max(1, ttl / 1000));
      stmt.setNull(11, OracleTypes.RAW);
      stmt.setNull(12, OracleTypes.NUMBER);
      stmt.setString(13, msg.getExceptionQueue());
      stmt.setObject(14, new Integer(AQConstants.OBJECT_TYPE_PAYLOAD), Types.INTEGER);
      stmt.setCustomDatum(15, payload);

      // the JMS statements take recipients before the msgid, the ADT ones after it
      boolean adt = msg instanceof AQjmsAdtMessage;
      boolean with_rcpts = rcpts != null && rcpts.length > 0;
      // Traced: JMS statement, recipients 16 and msgid 17; ADT with recipients, msgid 16 and
      // recipients 17; ADT without, msgid 16 and rcpt_idx 0, so no recipient parameter is bound.
      msgid_idx = adt ? 16 : 17;
      rcpt_idx = adt ? (with_rcpts ? 17 : 0) : 16;
      stmt.registerOutParameter(msgid_idx, OracleTypes.RAW);
      // A JMS statement always has the recipient slot, so without a list it gets a typed null
      // array.
      if (rcpt_idx > 0)
      {
        if (with_rcpts)
        {
          // Each agent is converted on the session's connection and wrapped in a
          // SYS.AQ$_RECIPIENTS array.
          Object[] agents = new Object[rcpts.length];
          for (int i = 0; i < rcpts.length; i++)
            agents[i] = rcpts[i].toDatum((OracleConnection) db_conn);
          stmt.setObject(rcpt_idx, new ARRAY(ArrayDescriptor.createDescriptor("SYS.AQ$_RECIPIENTS", db_conn),
                                             db_conn, agents), OracleTypes.ARRAY);
        }
        else
          stmt.setNull(rcpt_idx, OracleTypes.ARRAY, "SYS.AQ$_RECIPIENTS");
      }
      if (jms_sess.is82compatible())
      {
        // The extra parameters follow the last used slot: 18 for JMS statements and for ADT with
        // recipients, 17 for ADT without; the signature takes idx and the transformation idx + 1.
        int idx = Math.max(msgid_idx, rcpt_idx) + 1;
        if (msg.getSignature() != null)
          stmt.setCustomDatum(idx, msg.getSignature());
        else
          stmt.setNull(idx, OracleTypes.STRUCT, "SYS.AQ$_SIG_PROP");
        stmt.setString(idx + 1, transformation);
      }

      stmt.execute();
      // The RAW id assigned by the queue becomes the JMS message id and the key for the LOB writes
      // below.
      byte[] msg_id = stmt.getBytes(msgid_idx);
      msg.setJMSMessageID(msg_id);

      // long text and object bodies go into the LOB of the enqueued row
      if (msg instanceof AQjmsTextMessage)
        ((AQjmsTextMessage) msg).write_lob(db_conn, to.getCompleteTableName(), msg_id);
      else if (msg instanceof AQjmsObjectMessage)
        ((AQjmsObjectMessage) msg).write_blob(db_conn, to.getCompleteTableName(), msg_id);
    }
    catch (SQLException sql_ex)
    {
      AQjmsOracleDebug.traceEx(3, "AQjmsProducer.enqueue", sql_ex);
      // stmt is still null when building the payload failed before a statement was picked; only a
      // chosen statement goes to destroyStmt. JMS exceptions from above never reach this handler.
      if (stmt != null)
        jms_sess.destroyStmt(stmt);
      // The SQL error is wrapped so callers see only JMSException, and the exit trace is skipped.
      throw new AQjmsException(sql_ex);
    }
    AQjmsOracleDebug.trace(4, "AQjmsProducer.enqueue", "exit");
  }
}
