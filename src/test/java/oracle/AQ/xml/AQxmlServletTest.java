/*
 * Runs both XML queue servlets in an embedded Jetty server against a raw queue and posts requests
 * to them over HTTP. Setup creates and starts the queue and calls enable_db_access for the
 * aq_default agent and the aqtest user, then commits. User authentication is turned off on both
 * servlets. One message is posted to each servlet, and a receive request through the first servlet
 * takes the first message. The queue API dequeues the second message after the server stops.
 */
package oracle.AQ.xml;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.AQ.*;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/** Both XML queue servlets in Jetty: raw messages posted in enqueue requests are answered and
 * dequeued by a posted receive request and through the queue API. */
public class AQxmlServletTest
{
  static final String URL = "jdbc:oracle:thin:@localhost:1521:AQXML";

  /**
   * Posts the XML as a UTF-8 text/xml body and returns the whole response body. An HTTP error
   * status makes getInputStream throw, which fails the test.
   */
  static String post(URL u, String xml) throws Exception
  {
    HttpURLConnection h = (HttpURLConnection) u.openConnection();
    h.setDoOutput(true);
    h.setRequestProperty("Content-Type", "text/xml");
    try (OutputStream out = h.getOutputStream()) { out.write(xml.getBytes("UTF-8")); }
    try (InputStream in = h.getInputStream()) { return new String(in.readAllBytes(), "UTF-8"); }
  }

  /**
   * Wraps hex-coded raw bytes in a send request to XML_Q. The request includes AQXmlCommit, so the
   * send is committed as part of the request.
   */
  static String send(String hex)
  {
    return "<AQXmlSend xmlns=\"http://ns.oracle.com/AQ/schemas/access\"><producer_options><destination>AQTEST.XML_Q</destination></producer_options>"
      + "<message_set><message_count>1</message_count><message><message_number>1</message_number>"
      + "<message_payload><raw>" + hex + "</raw></message_payload></message></message_set><AQXmlCommit/></AQXmlSend>";
  }

  @Test
  public void enqueuesByPostAndDequeues() throws Exception
  {
    oracle.AQ.db.AQDatabase.install();
    Class.forName("oracle.jdbc.driver.OracleDriver");
    Connection conn = DriverManager.getConnection(URL, "aqtest", "aqtest");
    conn.setAutoCommit(false);
    AQSession sess = AQDriverManager.createAQSession(conn);
    AQQueue q = sess.createQueue(sess.createQueueTable("AQTEST", "XML_QT", new AQQueueTableProperty("RAW")),
                                 "XML_Q", new AQQueueProperty());
    ((AQOracleQueue) q).start();
    // Both calls here take the database user, and the commit that follows ends the setup
    // transaction before any servlet connects.
    CallableStatement cs = conn.prepareCall("begin dbms_aqadm.enable_db_access(agent_name => ?, db_username => ?); end;");
    cs.setString(1, "aq_default");
    cs.setString(2, "aqtest");
    cs.execute();
    conn.commit();

    // Port 0 lets the server pick a free port, which is read back from its first connector once
    // the server has started.
    Server server = new Server(0);
    Context ctx = new Context(server, "/", Context.SESSIONS);
    AQxmlServlet s = new AQxmlServlet();
    AQxmlServlet20 s20 = new AQxmlServlet20();
    // Each servlet gets its own data source on the same URL and user.
    s.setAQDataSource(new AQxmlDataSource(URL, "aqtest", "aqtest"));
    s20.setAQDataSource(new AQxmlDataSource(URL, "aqtest", "aqtest"));
    s.setUserAuthentication(false);
    s20.setUserAuthentication(false);
    ctx.addServlet(new ServletHolder(s), "/aq");
    ctx.addServlet(new ServletHolder(s20), "/aq20");
    server.start();
    try
    {
      int port = server.getConnectors()[0].getLocalPort();
      String r1 = post(new URL("http://localhost:" + port + "/aq"), send("6869"));
      String r2 = post(new URL("http://localhost:" + port + "/aq20"), send("7468657265"));
      assertTrue(r1, r1.contains("AQXmlSendResponse") && r1.contains("<status_code>0</status_code>"));
      assertTrue(r2, r2.contains("AQXmlSendResponse") && r2.contains("<status_code>0</status_code>"));
      // wait_time 0 asks for an immediate answer. Messages come out in enqueue order, so the
      // receive returns the payload posted to /aq.
      String r3 = post(new URL("http://localhost:" + port + "/aq"), "<AQXmlReceive xmlns=\"http://ns.oracle.com/AQ/schemas/access\">"
        + "<consumer_options><destination>AQTEST.XML_Q</destination><wait_time>0</wait_time></consumer_options><AQXmlCommit/></AQXmlReceive>");
      assertTrue(r3, r3.contains("<raw>6869</raw>"));
    }
    finally
    {
      server.stop();
    }
    // Only the message posted to /aq20 is left. WAIT_NONE makes a missing message fail at once
    // instead of hanging.
    AQDequeueOption opt = new AQDequeueOption();
    opt.setWaitTime(AQDequeueOption.WAIT_NONE);
    assertEquals("there", new String(q.dequeue(opt).getRawPayload().getBytes(), "UTF-8"));
    conn.commit();
  }
}
