/*
 * Tests the XML queue layer without a database. AQxmlDriver parses text into a DOM, and
 * generateAQxmlDocument turns that DOM into a typed request object. The tests cover a full send
 * request with a JMS text message, an unknown request element, and envelopes containing comments.
 * They also cover error responses decoded through one-element out arrays, and JMS and message
 * properties written into a DOM.
 */
package oracle.AQ.xml;

import static org.junit.Assert.*;

import java.io.StringReader;

import oracle.jms.AQjmsTextMessage;
import org.junit.Test;
import org.w3c.dom.Document;

/** An AQ XML send request in a SOAP envelope read into its internal form, and a bad one refused; responses decoded and
 * message properties written. */
public class AQxmlDriverTest
{
  /**
   * A send inside a SOAP envelope. The destination is owner-qualified, the header sets correlation
   * and priority, and the AQXmlCommit inside the send turns on auto-commit.
   */
  static final String SEND =
    "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body>"
    + "<AQXmlSend xmlns=\"http://ns.oracle.com/AQ/schemas/access\">"
    + "<producer_options><destination>JMSTEST.TEXT_Q</destination><visibility>IMMEDIATE</visibility></producer_options>"
    + "<message_set><message_count>1</message_count><message><message_number>1</message_number>"
    + "<message_header><correlation>c-7</correlation><priority>4</priority></message_header>"
    + "<message_payload><jms_text_message><oracle_jms_properties><appid>shop</appid></oracle_jms_properties>"
    + "<user_properties><property><name>color</name><string_value>red</string_value></property></user_properties>"
    + "<text_data>hello queue</text_data></jms_text_message></message_payload></message></message_set>"
    + "<AQXmlCommit/></AQXmlSend></Body></Envelope>";

  @Test
  public void readsASendRequestWithAJmsTextMessage() throws Exception
  {
    AQxmlDriver drv = new AQxmlDriver();
    Document dom = drv.parseDocument(new StringReader(SEND), null);
    AQxmlSendRequest req = (AQxmlSendRequest) drv.generateAQxmlDocument(dom, null);
    assertTrue(req.getAutoCommit());
    // The destination text is split at the dot into the owner and the queue name.
    assertEquals("JMSTEST", req.getProducerOption().getDestinationOwner());
    assertEquals("TEXT_Q", req.getProducerOption().getDestinationName());
    // IMMEDIATE visibility is read as the value 1.
    assertEquals(1, req.getProducerOption().getVisibility());
    AQjmsTextMessage m = (AQjmsTextMessage) ((AQxmlJmsMessage) req.getMessageList().elementAt(0)).getJmsMessage();
    assertEquals("hello queue", m.getText());
    assertEquals("c-7", m.getJMSCorrelationID());
    assertEquals(4, m.getJMSPriority());
    assertEquals("red", m.getStringProperty("color"));
    // The appid element among the JMS properties becomes the JMSXAppID property, while user
    // properties keep their own names.
    assertEquals("shop", m.getStringProperty("JMSXAppID"));
  }

  @Test
  public void refusesAnUnknownRequest() throws Exception
  {
    AQxmlDriver drv = new AQxmlDriver();
    // A bare request element with no envelope, whose name is not a known request.
    Document dom = drv.parseDocument(new StringReader("<AQXmlSleep xmlns=\"http://ns.oracle.com/AQ/schemas/access\"/>"), null);
    try
    {
      drv.generateAQxmlDocument(dom, null);
      fail("unknown request");
    }
    catch (AQxmlException e)
    {
      assertEquals(401, e.getErrorCode());
    }
  }

  /** A comment among the envelope's children is skipped, in both envelope kinds. */
  @Test
  public void readsEnvelopesWithAComment() throws Exception
  {
    // Each envelope namespace is tried with a fresh driver, and the comment before Body must not
    // stop Body from being found.
    for (String ns : new String[] { "http://schemas.xmlsoap.org/soap/envelope/", "http://ns.oracle.com/AQ/schemas/envelope" })
    {
      AQxmlDriver drv = new AQxmlDriver();
      Document dom = drv.parseDocument(new StringReader("<Envelope xmlns=\"" + ns + "\"><!-- commit --><Body>"
        + "<AQXmlCommit xmlns=\"http://ns.oracle.com/AQ/schemas/access\"/></Body></Envelope>"), null);
      assertTrue(ns, drv.generateAQxmlDocument(dom, null) instanceof AQxmlCommitRequest);
    }
  }

  /** Another server's error answers are reported through the decoders' out parameters. */
  @Test
  public void decodesErrorResponses()
  {
    // Each decoder writes its results into element 0 of these arrays, which serve as out
    // parameters.
    int[] status = new int[1], typ = new int[1], code = new int[1];
    String[] msg = new String[1];
    // status_code -1 marks the error, and the error code and message are taken from the
    // status_response element.
    AQxmlUtil.decodeCommitResp("<Envelope xmlns=\"http://ns.oracle.com/AQ/schemas/envelope\"><Body><AQXmlCommitResponse>"
      + "<status_response><status_code>-1</status_code><error_code>25228</error_code><error_message>no message</error_message>"
      + "</status_response></AQXmlCommitResponse></Body></Envelope>", status, typ, code, msg);
    assertEquals(-1, status[0]);
    assertEquals(25228, code[0]);
    assertEquals("no message", msg[0]);
    long[] seq = new long[1];
    // Text that is not XML does not throw; instead the type slot is set to XML_PARSE_ERROR.
    AQxmlUtil.decodeSeqnumResp("not a response", seq, status, typ, code, msg);
    assertEquals(AQxmlUtil.XML_PARSE_ERROR, typ[0]);
  }

  /** JMS properties of a message sent and received in the afternoon, with a reply-to agent given by address only. */
  @Test
  public void writesJmsProperties() throws Exception
  {
    AQjmsTextMessage m = new AQjmsTextMessage();
    java.util.Calendar c = java.util.Calendar.getInstance();
    // Calendar months count from 0, so 5 prints as 06. The expected strings show an MM/dd/yyyy
    // HH:mm:ss layout with a 24-hour clock.
    c.set(2001, 5, 1, 14, 5, 9);
    m.setJMSTimestamp(c.getTimeInMillis());
    // The agent has no name, only an address, and that address must appear in the address element.
    m.setJMSReplyTo(new oracle.jms.AQjmsAgent(null, "AQTEST.REPLY_Q"));
    oracle.xml.parser.v2.XMLDocument doc = new oracle.xml.parser.v2.XMLDocument();
    org.w3c.dom.Element root = doc.createElement("message");
    doc.appendChild(root);
    AQxmlGenUtil.gen_xml_oracle_jms_properties(m, doc, root);
    assertEquals("06/01/2001 14:05:09", doc.getElementsByTagName("timestamp").item(0).getTextContent());
    assertEquals("AQTEST.REPLY_Q", doc.getElementsByTagName("address").item(0).getTextContent());
    AQxmlMessagePropertyList props = new AQxmlMessagePropertyList();
    // recv_time is a public field set directly, and the generator formats it the same way as the
    // JMS timestamp.
    props.recv_time = c.getTime();
    new AQxmlGenerator().genMessagePropertyListXml(doc, props, root);
    assertEquals("06/01/2001 14:05:09", doc.getElementsByTagName("recv_timestamp").item(0).getTextContent());
  }
}
