/*
 * Tests of the JMS provider's sessions. user installs the AQ database layer and returns logon
 * properties. Each connected test uses a URL of its own, creates a queue table and destination,
 * starts the destination and then the connection before receiving. Sessions are transacted, so
 * sends and receives take effect only at commit. The last two tests work on message objects alone,
 * with no connection.
 */
package oracle.jms;

import static org.junit.Assert.*;

import java.util.Properties;

import javax.jms.*;

import oracle.AQ.AQQueueTableProperty;
import org.junit.Test;

/** Queue sender and receiver, topic publisher and durable subscriber of the JMS provider. */
public class AQjmsSessionTest
{
  /**
   * install runs on every call, so each test has it in place before its first connection.
   */
  static Properties user()
  {
    oracle.AQ.db.AQDatabase.install();
    Properties p = new Properties();
    p.put("user", "jmstest");
    p.put("password", "jmstest");
    return p;
  }

  @Test
  public void queueSenderAndReceiverExchangeATextMessage() throws Exception
  {
    QueueConnection conn = AQjmsFactory.getQueueConnectionFactory("jdbc:oracle:thin:@localhost:1521:JMSJOB2", user())
      .createQueueConnection();
    // Transacted: the sent message is invisible to receivers until commit, and a receive becomes
    // final only at the next commit.
    QueueSession sess = conn.createQueueSession(true, Session.CLIENT_ACKNOWLEDGE);
    AQjmsSession s = (AQjmsSession) sess;
    Queue queue = s.createQueue(s.createQueueTable("JMSTEST", "TEXT_QT",
        new AQQueueTableProperty("SYS.AQ$_JMS_TEXT_MESSAGE")), "TEXT_Q", new AQjmsDestinationProperty());
    ((AQjmsDestination) queue).start(sess, true, true);
    // The destination and then the connection are started before anything is received.
    conn.start();

    TextMessage out = sess.createTextMessage("hello queue");
    out.setStringProperty("color", "red");
    out.setJMSCorrelationID("c-1");
    sess.createSender(queue).send(out);
    sess.commit();
    // The message ID is assigned on send; the receiver must see the same ID along with the text,
    // the property and the correlation ID.
    assertNotNull(out.getJMSMessageID());

    TextMessage in = (TextMessage) sess.createReceiver(queue).receive(2000);
    assertEquals("hello queue", in.getText());
    assertEquals("red", in.getStringProperty("color"));
    assertEquals("c-1", in.getJMSCorrelationID());
    assertEquals(out.getJMSMessageID(), in.getJMSMessageID());
    sess.commit();
    // The commit made the receive final, so a fresh receiver finds the queue empty.
    assertNull(sess.createReceiver(queue).receiveNoWait());

    // a message listener gets what is sent afterwards
    final java.util.concurrent.BlockingQueue<Message> got = new java.util.concurrent.LinkedBlockingQueue<Message>();
    sess.createReceiver(queue).setMessageListener(new MessageListener() {
      public void onMessage(Message m) { got.add(m); }
    });
    sess.createSender(queue).send(sess.createTextMessage("to the listener"));
    sess.commit();
    TextMessage heard = (TextMessage) got.poll(5, java.util.concurrent.TimeUnit.SECONDS);
    assertNotNull(heard);
    assertEquals("to the listener", heard.getText());
    conn.close();
  }

  @Test
  public void topicPublisherReachesEachDurableSubscriber() throws Exception
  {
    TopicConnection conn = AQjmsFactory.getTopicConnectionFactory("jdbc:oracle:thin:@localhost:1521:JMSJOB2T", user())
      .createTopicConnection();
    TopicSession sess = conn.createTopicSession(true, Session.CLIENT_ACKNOWLEDGE);
    AQjmsSession s = (AQjmsSession) sess;
    AQQueueTableProperty prop = new AQQueueTableProperty("SYS.AQ$_JMS_TEXT_MESSAGE");
    // Topics need a multi-consumer queue table, so each durable subscriber gets its own copy of a
    // message.
    prop.setMultiConsumer(true);
    Topic topic = s.createTopic(s.createQueueTable("JMSTEST", "NEWS_QT", prop), "NEWS", new AQjmsDestinationProperty());
    ((AQjmsDestination) topic).start(sess, true, true);
    conn.start();

    // Both durable subscribers exist before the publish, so each must receive "news".
    TopicSubscriber alice = sess.createDurableSubscriber(topic, "ALICE");
    TopicSubscriber bob = sess.createDurableSubscriber(topic, "BOB");
    sess.createPublisher(topic).publish(sess.createTextMessage("news"));
    sess.commit();

    assertEquals("news", ((TextMessage) alice.receive(2000)).getText());
    assertEquals("news", ((TextMessage) bob.receive(2000)).getText());
    sess.commit();
    // After the commit, the first subscriber has nothing left.
    assertNull(alice.receiveNoWait());
    conn.close();
  }

  @Test
  public void topicSubscriberSelectorFiltersMessages() throws Exception
  {
    TopicConnection conn = AQjmsFactory.getTopicConnectionFactory("jdbc:oracle:thin:@localhost:1521:JMSJOB2S", user())
      .createTopicConnection();
    TopicSession sess = conn.createTopicSession(true, Session.CLIENT_ACKNOWLEDGE);
    AQjmsSession s = (AQjmsSession) sess;
    AQQueueTableProperty prop = new AQQueueTableProperty("SYS.AQ$_JMS_TEXT_MESSAGE");
    prop.setMultiConsumer(true);
    Topic topic = s.createTopic(s.createQueueTable("JMSTEST", "WEATHER_QT", prop), "WEATHER", new AQjmsDestinationProperty());
    ((AQjmsDestination) topic).start(sess, true, true);
    conn.start();

    // The selector admits only messages whose kind property is 'wet'; the final false is the
    // standard JMS noLocal flag.
    TopicSubscriber wet = sess.createDurableSubscriber(topic, "WET", "kind = 'wet'", false);
    TopicSubscriber all = sess.createDurableSubscriber(topic, "ALL");
    for (String kind : new String[] { "dry", "wet" })
    {
      TextMessage m = sess.createTextMessage(kind + " day");
      m.setStringProperty("kind", kind);
      sess.createPublisher(topic).publish(m);
    }
    sess.commit();
    // The selector subscriber gets only "wet day"; the unfiltered one gets "dry day" first because
    // it was published first.
    assertEquals("wet day", ((TextMessage) wet.receive(2000)).getText());
    assertNull(wet.receiveNoWait());
    assertEquals("dry day", ((TextMessage) all.receive(2000)).getText());
    conn.close();
  }

  /** Receivers of one queue in several sessions: each message reaches exactly one of them. */
  @Test
  public void eachMessageReachesOneReceiver() throws Exception
  {
    QueueConnection conn = AQjmsFactory.getQueueConnectionFactory("jdbc:oracle:thin:@localhost:1521:JMSJOB2R", user())
      .createQueueConnection();
    QueueSession sess = conn.createQueueSession(true, Session.CLIENT_ACKNOWLEDGE);
    AQjmsSession s = (AQjmsSession) sess;
    final Queue queue = s.createQueue(s.createQueueTable("JMSTEST", "WORK_QT",
        new AQQueueTableProperty("SYS.AQ$_JMS_TEXT_MESSAGE")), "WORK_Q", new AQjmsDestinationProperty());
    ((AQjmsDestination) queue).start(sess, true, true);
    // Commits the queue setup before workers open sessions on their own connections.
    sess.commit();
    final java.util.List<String> got = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());
    // Four workers, each with its own connection and transacted session, receive until 3 seconds
    // pass with no message and commit after each one.
    Thread[] workers = new Thread[4];
    for (int i = 0; i < workers.length; i++)
    {
      final QueueConnection c = AQjmsFactory.getQueueConnectionFactory("jdbc:oracle:thin:@localhost:1521:JMSJOB2R", user())
        .createQueueConnection();
      c.start();
      workers[i] = new Thread(() -> {
        try
        {
          QueueSession ws = c.createQueueSession(true, Session.CLIENT_ACKNOWLEDGE);
          QueueReceiver r = ws.createReceiver(queue);
          for (Message m; (m = r.receive(3000)) != null; ws.commit())
            got.add(((TextMessage) m).getText());
          c.close();
        }
        catch (JMSException e)
        {
          // Runnable cannot throw JMSException, so it is rethrown unchecked; that ends only the
          // failing worker and shows up as fewer than 12 messages.
          throw new RuntimeException(e);
        }
      });
      workers[i].start();
    }
    // Twelve jobs go out in one transaction and become visible to the workers only at the commit.
    for (int i = 0; i < 12; i++)
      sess.createSender(queue).send(sess.createTextMessage("job " + i));
    sess.commit();
    for (Thread t : workers)
      t.join(30000);
    assertEquals(12, got.size());
    // Twelve received and twelve distinct: no job was lost and none reached two receivers.
    assertEquals(12, new java.util.HashSet<String>(got).size());
    conn.close();
  }

  @Test
  public void mapAndBytesMessagesKeepTheirBodies() throws Exception
  {
    QueueConnection conn = AQjmsFactory.getQueueConnectionFactory("jdbc:oracle:thin:@localhost:1521:JMSJOB2M", user())
      .createQueueConnection();
    QueueSession sess = conn.createQueueSession(true, Session.CLIENT_ACKNOWLEDGE);
    AQjmsSession s = (AQjmsSession) sess;
    // Each body type has its own queue table whose payload type matches the message type.
    Queue maps = s.createQueue(s.createQueueTable("JMSTEST", "MAP_QT",
        new AQQueueTableProperty("SYS.AQ$_JMS_MAP_MESSAGE")), "MAP_Q", new AQjmsDestinationProperty());
    Queue bytes = s.createQueue(s.createQueueTable("JMSTEST", "BYTES_QT",
        new AQQueueTableProperty("SYS.AQ$_JMS_BYTES_MESSAGE")), "BYTES_Q", new AQjmsDestinationProperty());
    ((AQjmsDestination) maps).start(sess, true, true);
    ((AQjmsDestination) bytes).start(sess, true, true);
    conn.start();

    MapMessage m = sess.createMapMessage();
    m.setInt("qty", 3);
    m.setString("item", "pencil");
    sess.createSender(maps).send(m);
    BytesMessage b = sess.createBytesMessage();
    b.writeInt(42);
    b.writeUTF("answer");
    sess.createSender(bytes).send(b);
    sess.commit();

    MapMessage mi = (MapMessage) sess.createReceiver(maps).receive(2000);
    assertEquals(3, mi.getInt("qty"));
    // The int 3 also reads as the string "3", a conversion JMS allows for map values.
    assertEquals("3", mi.getString("qty"));
    assertEquals("pencil", mi.getString("item"));
    BytesMessage bi = (BytesMessage) sess.createReceiver(bytes).receive(2000);
    assertEquals(42, bi.readInt());
    assertEquals("answer", bi.readUTF());
    try
    {
      // The int and the UTF string were the whole body, so one more read must raise
      // MessageEOFException instead of returning a default.
      bi.readByte();
      fail("read past the body");
    }
    catch (MessageEOFException e)
    {
    }
    conn.close();
  }

  /** A byte array field of a stream message is read in pieces as large as the buffer, then -1. */
  @Test
  public void streamBytesAreReadInPieces() throws Exception
  {
    AQjmsStreamMessage m = new AQjmsStreamMessage();
    // reset switches the message to reading from the start. Five bytes through a 2-byte buffer
    // come back as 2, 2, then 1 with buf[0] = 5, then -1 to end the field; readInt then moves on
    // to the next field, 7.
    m.writeBytes(new byte[] { 1, 2, 3, 4, 5 });
    m.writeInt(7);
    m.reset();
    byte[] buf = new byte[2];
    assertEquals(2, m.readBytes(buf));
    assertEquals(2, m.readBytes(buf));
    assertEquals(1, m.readBytes(buf));
    assertEquals(5, buf[0]);
    assertEquals(-1, m.readBytes(buf));
    assertEquals(7, m.readInt());
  }

  @Test
  public void propertiesConvertAsJmsAllows() throws Exception
  {
    AQjmsTextMessage m = new AQjmsTextMessage();
    // The string "12" may be read as an int, but a long may not, because JMS allows no narrowing,
    // so reading "big" as an int raises MessageFormatException.
    m.setStringProperty("n", "12");
    m.setLongProperty("big", 5L);
    assertEquals(12, m.getIntProperty("n"));
    assertEquals(5L, m.getLongProperty("big"));
    try
    {
      m.getIntProperty("big");
      fail("a long property read as int");
    }
    catch (MessageFormatException e)
    {
    }
  }
}
