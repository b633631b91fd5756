/*
 * Exercises the queue API over a JDBC connection. Each test opens a connection with auto-commit
 * off, creates a queue table and a queue through an AQSession, and starts the queue. The raw test
 * enqueues two messages, browses, dequeues one by id and the other in order, then expects an error
 * on the empty queue. The object test enqueues a STRUCT payload and reads its attributes back.
 * Because auto-commit is off, commits come explicitly after enqueueing and after dequeueing.
 */
package oracle.AQ;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/** The queue API through AQOracleDriver on the database of the driver stand-in. */
public class AQOracleDriverTest
{
  /**
   * Installs the AQDatabase and loads the driver class before DriverManager is asked for the URL.
   * Each test passes its own database name.
   */
  static Connection connect(String db) throws Exception
  {
    oracle.AQ.db.AQDatabase.install();
    Class.forName("oracle.jdbc.driver.OracleDriver");
    Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:" + db, "aqtest", "aqtest");
    conn.setAutoCommit(false);
    return conn;
  }

  /**
   * The correlation goes into the message properties, and the text goes in as UTF-8 bytes with its
   * length given.
   */
  static AQMessage message(AQQueue q, String text, String corr) throws Exception
  {
    AQMessage m = q.createMessage();
    m.getMessageProperty().setCorrelation(corr);
    byte[] b = text.getBytes("UTF-8");
    m.getRawPayload().setStream(b, b.length);
    return m;
  }

  /**
   * Reads a raw payload back as UTF-8, the inverse of message.
   */
  static String text(AQMessage m) throws Exception
  {
    return new String(m.getRawPayload().getBytes(), "UTF-8");
  }

  @Test
  public void rawQueueEnqueueBrowseRemoveDequeue() throws Exception
  {
    Connection conn = connect("AQJOB1");
    AQSession sess = AQDriverManager.createAQSession(conn);
    AQQueueTable qt = sess.createQueueTable("AQTEST", "RAW_QT", new AQQueueTableProperty("RAW"));
    AQOracleQueue q = (AQOracleQueue) sess.createQueue(qt, "RAW_Q", new AQQueueProperty());
    q.start();

    // enqueue returns the new message's id. The two ids must differ so that the later dequeue by
    // id can pick out one message.
    byte[] first = q.enqueue(new AQEnqueueOption(), message(q, "first", "C1"));
    byte[] second = q.enqueue(new AQEnqueueOption(), message(q, "second", "C2"));
    conn.commit();
    assertFalse(java.util.Arrays.equals(first, second));

    // the queue as another session finds it, browsed without removing
    AQQueue found = AQDriverManager.createAQSession(conn).getQueue("AQTEST", "RAW_Q");
    AQDequeueOption browse = new AQDequeueOption();
    // Browse mode reads without removing, first-message navigation starts at the head, and
    // WAIT_NONE makes an empty queue fail at once instead of blocking.
    browse.setDequeueMode(AQConstants.DEQUEUE_BROWSE);
    browse.setNavigationMode(AQConstants.NAVIGATION_FIRST_MESSAGE);
    browse.setWaitTime(AQDequeueOption.WAIT_NONE);
    AQMessage b = found.dequeue(browse);
    assertEquals("first", text(b));
    assertEquals("C1", b.getMessageProperty().getCorrelation());
    // The browsed id equals the id enqueue returned for "first", which ties the browse to enqueue
    // order.
    assertArrayEquals(first, b.getMessageId());

    // removing the second by its id leaves the first to the next plain dequeue
    AQDequeueOption byId = new AQDequeueOption();
    // Selecting by id takes "second" out of turn, so the plain dequeue that follows gets "first".
    byId.setMessageId(second);
    byId.setWaitTime(AQDequeueOption.WAIT_NONE);
    assertEquals("second", text(found.dequeue(byId)));
    AQDequeueOption next = new AQDequeueOption();
    next.setWaitTime(AQDequeueOption.WAIT_NONE);
    assertEquals("first", text(found.dequeue(next)));
    conn.commit();

    // an empty queue with no wait is an AQ error carrying the database's error code
    try
    {
      // Both messages are now removed and committed, so these WAIT_NONE options fail at once.
      found.dequeue(next);
      fail("dequeue from an empty queue");
    }
    catch (AQException e)
    {
      assertEquals(25228, e.getErrorCode());
    }
    conn.close();
  }

  @Test
  public void objectQueueGivesBackTheStruct() throws Exception
  {
    Connection conn = connect("AQJOB1OBJ");
    // the object type, as the driver stand-in describes types: a table of its attributes
    conn.createStatement().execute("CREATE TABLE AQTEST.ORDER_T (ID NUMBER, ITEM VARCHAR(40))");
    AQSession sess = AQDriverManager.createAQSession(conn);
    AQQueueTable qt = sess.createQueueTable("AQTEST", "OBJ_QT", new AQQueueTableProperty("AQTEST.ORDER_T"));
    AQOracleQueue q = (AQOracleQueue) sess.createQueue(qt, "OBJ_Q", new AQQueueProperty());
    q.start();

    AQMessage m = q.createMessage();
    // The STRUCT holds the attributes in column order: ID as a BigDecimal and ITEM as a String.
    m.getObjectPayload().setPayloadData(new oracle.sql.STRUCT(
        oracle.sql.StructDescriptor.createDescriptor("AQTEST.ORDER_T", conn), conn,
        new Object[] { new java.math.BigDecimal(7), "pencil" }));
    q.enqueue(new AQEnqueueOption(), m);
    conn.commit();

    AQDequeueOption opt = new AQDequeueOption();
    opt.setWaitTime(AQDequeueOption.WAIT_NONE);
    // a payload factory that keeps the fetched object value as it is
    oracle.sql.CustomDatumFactory keep = (d, type) -> c -> d;
    AQMessage got = q.dequeue(opt, keep);
    Object[] attrs = ((oracle.sql.STRUCT) ((oracle.sql.CustomDatum) got.getObjectPayload().getPayloadData())
        .toDatum(null)).getAttributes();
    // ID comes back as some Number, so it is compared by its int value.
    assertEquals(7, ((Number) attrs[0]).intValue());
    assertEquals("pencil", attrs[1]);
    conn.close();
  }
}
