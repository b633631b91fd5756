/*
 * Round-trips DSEvent and its log and warning subclasses by writing each to a string with
 * writeMessage and reading it into another instance with readMessage. The reading instance is
 * built with different arguments, so any matching value can only come from what was read. Field
 * values and the embedded request message are then compared with the sender's.
 */
package oracle.ds.comm.event;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.engine.DSEngineException;
import org.junit.Test;

/** An event written with writeMessage reads back through readMessage, as a queue's receiver reads it. */
public class DSEventTest
{
  /**
   * Serializes an event to a String, so the same text can be handed to another instance's
   * readMessage.
   */
  static String write(DSEvent e) throws Exception
  {
    StringWriter w = new StringWriter();
    e.writeMessage(w);
    return w.toString();
  }

  @Test
  public void eventReadsBackItsFields() throws Exception
  {
    DSEvent sent = new DSEvent("Consumer1", "Service1", "Conn1", "Request1", "Description1", "DS_EV_TEST");
    DSEvent read = new DSEvent("x", "y", "z");
    read.readMessage(new StringReader(write(sent)));

    assertEquals("DS_EV_TEST", read.getType());
    assertEquals("Consumer1", read.getConsumer());
    assertEquals("Service1", read.getServiceID());
    // The fourth constructor argument comes back as the session ID.
    assertEquals("Request1", read.getSessionID());
    // Times are compared as text in DSEvent.DATE_FORMAT, so only the precision that format keeps
    // has to survive the round trip.
    SimpleDateFormat f = new SimpleDateFormat(DSEvent.DATE_FORMAT);
    assertEquals(f.format(sent.getTime()), f.format(read.getTime()));
  }

  @Test
  public void logAndWarningEventsReadBackTheirMessage() throws Exception
  {
    // The log and warning events embed this request, and its request ID header must come back out
    // of the read.
    DSRequestMessage req = new DSRequestMessage();
    req.setHeaderValue("MSG_SRVC_ID", "Service1");
    req.setHeaderValue("MSG_REQ_ID", "Request1");

    DSLogEvent log = new DSLogEvent("a", "b", "c", "d");
    log.readMessage(new StringReader(write(new DSLogEvent("Consumer1", "Description1", "CONNECT", "FAILED", req))));
    assertEquals("Request1", log.getCommMessage().getHeaderValue("MSG_REQ_ID"));

    // Both warning events wrap an engine exception with the same code, so only the embedded
    // request differs between them.
    DSWarningEvent warn = new DSWarningEvent("a", new DSEngineException(21, null, new Exception()));
    warn.readMessage(new StringReader(write(new DSWarningEvent("Consumer1", new DSEngineException(21, null, new Exception()), req))));
    assertEquals("Request1", warn.getCommMessage().getHeaderValue("MSG_REQ_ID"));
  }
}
