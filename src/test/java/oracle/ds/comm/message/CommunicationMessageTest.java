/*
 * Writes a DSRequestMessage with one String header and one Integer header as XML to a string,
 * reads it into a fresh message, and checks both values.
 */
package oracle.ds.comm.message;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

/** A message written as XML and read back keeps its headers. */
public class CommunicationMessageTest
{
  @Test
  public void headersKeepTheirTypes() throws Exception
  {
    DSRequestMessage sent = new DSRequestMessage();
    sent.setHeaderValue("MSG_SRVC_ID", "Service1");
    sent.setHeaderValue("RETRIES", Integer.valueOf(3));
    StringWriter w = new StringWriter();
    sent.writeMessage(w);

    DSRequestMessage read = new DSRequestMessage();
    read.readMessage(new StringReader(w.toString()));
    assertEquals("Service1", read.getHeaderValue("MSG_SRVC_ID"));
    // Comparing with Integer.valueOf(3) fails if the header comes back as the String "3", so the
    // value's type must survive too.
    assertEquals(Integer.valueOf(3), read.getHeaderValue("RETRIES"));
  }
}
