/*
 * Runs the SMTP protocol adaptor against a one-session mail server on a background thread, then
 * checks every line the server received. serve greets the client and answers HELO with multi-line
 * replies, so the adaptor has to read past continuation lines. serve records each client line
 * until QUIT or end of stream and hands the transcript back through a one-element array. The test
 * thread reads that array only after join, which waits up to ten seconds.
 */
package oracle.ds.engine.pa.smtp;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.ServerSocket;
import java.net.Socket;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.context.DefaultAdaptorContext;
import oracle.ds.context.DefaultDebugger;
import oracle.ds.engine.InputAliases;
import oracle.ds.registry.ClientDService;
import oracle.ds.registry.DSParameterXMLImpl;
import oracle.ds.registry.DService;
import org.junit.Test;

/** The SMTP adaptor sends one mail to a local server that answers with multi-line replies. */
public class DSSMTPProtocolAdaptorTest
{
  /** Accepts one session, answers as a mail server and returns what the client sent. */
  static String serve(ServerSocket ss) throws Exception
  {
    StringBuilder got = new StringBuilder();
    try (Socket c = ss.accept())
    {
      BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), "ASCII"));
      OutputStream out = c.getOutputStream();
      // The greeting is a "220-" continuation line followed by the final "220 " line. A client
      // that stopped after the first line would take the second one as the reply to its next
      // command.
      out.write("220-mail.example ESMTP\r\n220 ready\r\n".getBytes("ASCII"));
      // data is true from DATA until a line that is exactly ".". While it is true, lines are only
      // recorded and get no reply.
      boolean data = false;
      for (String l; (l = in.readLine()) != null; )
      {
        got.append(l).append('\n');
        String r = null;
        boolean quit = false;
        // Only a lone "." ends the body, so a body line the client sends as ".." keeps the server
        // in data mode.
        if (data) { if (l.equals(".")) { data = false; r = "250 queued"; } }
        else if (l.startsWith("DATA")) { data = true; r = "354 go"; }
        else if (l.startsWith("HELO")) r = "250-mail.example\r\n250 ok";
        else if (l.startsWith("QUIT")) { quit = true; r = "221 bye"; }
        else r = "250 ok";
        // r stays null for body lines, so nothing is written back while the message streams.
        if (r != null) out.write((r + "\r\n").getBytes("ASCII"));
        // After the 221 reply the loop ends, and try-with-resources closes the socket.
        if (quit) break;
      }
    }
    return got.toString();
  }

  // job: java DSSMTPProtocolAdaptor smtp_pa_params.xml sends the mail
  @Test
  public void sendsToEveryRecipientThroughAMultiLineServer() throws Exception
  {
    // Port 0 lets the system pick a free port, which goes to the adaptor in the Port element.
    final ServerSocket ss = new ServerSocket(0);
    final String[] got = new String[1];
    // An exception from serve is stored as its text, so the later assertions print it instead of
    // failing on null.
    Thread t = new Thread() { public void run() { try { got[0] = serve(ss); } catch (Exception e) { got[0] = e.toString(); } } };
    t.start();
    // The body holds a line "." and a line "QUIT". The transcript must show ".." for the dot, then
    // "QUIT", then the real "." and the QUIT command, so neither body line ends the session early.
    String params = "<p:SMTP_PA_PARAMS xmlns:p=\"http://www.oracle.com/ds/2000/SMTP_PA_PARAMS\"><p:Host>127.0.0.1</p:Host><p:Port>"
      + ss.getLocalPort() + "</p:Port><p:From>a@example.com</p:From><p:To>to@example.com</p:To><p:cc>cc@example.com</p:cc>"
      + "<p:bcc>hidden@example.com</p:bcc><p:Subject>Hi</p:Subject><p:MsgBody>line one\n.\nQUIT</p:MsgBody></p:SMTP_PA_PARAMS>";
    DSSMTPProtocolAdaptor pa = new DSSMTPProtocolAdaptor();
    pa.setAdaptorContext(new DefaultAdaptorContext("SMTPUSER", pa));
    DService svc = new ClientDService(new DSParameterXMLImpl("<SERVICE_DESCRIPTOR><SERVICE_HEADER><NAMING><ID>urn:smtp:test"
      + "</ID></NAMING></SERVICE_HEADER></SERVICE_DESCRIPTOR>", new DefaultDebugger()), new DefaultDebugger(), null, null);
    try
    {
      assertNotNull(pa.execute(svc, new DSRequestMessage(), new InputAliases(), new StringReader(params)));
    }
    finally
    {
      // The adaptor is closed before join, so a session still open ends and serve can return.
      pa.close();
      t.join(10000);
      ss.close();
    }
    String s = got[0];
    assertTrue(s, s.contains("RCPT TO: cc@example.com\n") && s.contains("RCPT TO: hidden@example.com\n"));
    // The bcc address must get a RCPT command but never appear as a header in the sent mail.
    assertFalse(s, s.contains("bcc:"));
    // the body keeps its lone dot as ".." and ends with the mail
    assertTrue(s, s.contains("\nline one\n..\nQUIT\n.\nQUIT\n"));
  }
}
