package oracle.AQ.xml;

import static org.junit.Assert.*;

import java.io.StringReader;

import oracle.jms.AQjmsTextMessage;
import org.junit.Test;
import org.w3c.dom.Document;

/** An AQ XML send request in a SOAP envelope read into its internal form, and a bad one refused. */
public class AQxmlDriverTest
{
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
    assertEquals("JMSTEST", req.getProducerOption().getDestinationOwner());
    assertEquals("TEXT_Q", req.getProducerOption().getDestinationName());
    assertEquals(1, req.getProducerOption().getVisibility());
    AQjmsTextMessage m = (AQjmsTextMessage) ((AQxmlJmsMessage) req.getMessageList().elementAt(0)).getJmsMessage();
    assertEquals("hello queue", m.getText());
    assertEquals("c-7", m.getJMSCorrelationID());
    assertEquals(4, m.getJMSPriority());
    assertEquals("red", m.getStringProperty("color"));
    assertEquals("shop", m.getStringProperty("JMSXAppID"));
  }

  @Test
  public void refusesAnUnknownRequest() throws Exception
  {
    AQxmlDriver drv = new AQxmlDriver();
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
}
