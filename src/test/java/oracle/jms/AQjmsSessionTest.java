package oracle.jms;

import static org.junit.Assert.*;

import java.util.Properties;

import javax.jms.*;

import oracle.AQ.AQQueueTableProperty;
import org.junit.Test;

/** Queue sender and receiver, topic publisher and durable subscriber of the JMS provider. */
public class AQjmsSessionTest
{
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
    QueueSession sess = conn.createQueueSession(true, Session.CLIENT_ACKNOWLEDGE);
    AQjmsSession s = (AQjmsSession) sess;
    Queue queue = s.createQueue(s.createQueueTable("JMSTEST", "TEXT_QT",
        new AQQueueTableProperty("SYS.AQ$_JMS_TEXT_MESSAGE")), "TEXT_Q", new AQjmsDestinationProperty());
    ((AQjmsDestination) queue).start(sess, true, true);
    conn.start();

    TextMessage out = sess.createTextMessage("hello queue");
    out.setStringProperty("color", "red");
    out.setJMSCorrelationID("c-1");
    sess.createSender(queue).send(out);
    sess.commit();
    assertNotNull(out.getJMSMessageID());

    TextMessage in = (TextMessage) sess.createReceiver(queue).receive(2000);
    assertEquals("hello queue", in.getText());
    assertEquals("red", in.getStringProperty("color"));
    assertEquals("c-1", in.getJMSCorrelationID());
    assertEquals(out.getJMSMessageID(), in.getJMSMessageID());
    sess.commit();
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
    prop.setMultiConsumer(true);
    Topic topic = s.createTopic(s.createQueueTable("JMSTEST", "NEWS_QT", prop), "NEWS", new AQjmsDestinationProperty());
    ((AQjmsDestination) topic).start(sess, true, true);
    conn.start();

    TopicSubscriber alice = sess.createDurableSubscriber(topic, "ALICE");
    TopicSubscriber bob = sess.createDurableSubscriber(topic, "BOB");
    sess.createPublisher(topic).publish(sess.createTextMessage("news"));
    sess.commit();

    assertEquals("news", ((TextMessage) alice.receive(2000)).getText());
    assertEquals("news", ((TextMessage) bob.receive(2000)).getText());
    sess.commit();
    assertNull(alice.receiveNoWait());
    conn.close();
  }

  @Test
  public void mapAndBytesMessagesKeepTheirBodies() throws Exception
  {
    QueueConnection conn = AQjmsFactory.getQueueConnectionFactory("jdbc:oracle:thin:@localhost:1521:JMSJOB2M", user())
      .createQueueConnection();
    QueueSession sess = conn.createQueueSession(true, Session.CLIENT_ACKNOWLEDGE);
    AQjmsSession s = (AQjmsSession) sess;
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
    assertEquals("3", mi.getString("qty"));
    assertEquals("pencil", mi.getString("item"));
    BytesMessage bi = (BytesMessage) sess.createReceiver(bytes).receive(2000);
    assertEquals(42, bi.readInt());
    assertEquals("answer", bi.readUTF());
    try
    {
      bi.readByte();
      fail("read past the body");
    }
    catch (MessageEOFException e)
    {
    }
    conn.close();
  }

  @Test
  public void propertiesConvertAsJmsAllows() throws Exception
  {
    AQjmsTextMessage m = new AQjmsTextMessage();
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
