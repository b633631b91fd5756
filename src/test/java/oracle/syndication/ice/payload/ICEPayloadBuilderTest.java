/*
 * Runs ICEPayloadBuilder.main on payload text and inspects what it prints. run writes the payload
 * to a temp file, points both System.out and System.err at one buffer, calls main with the file
 * path and restores the original streams in finally, so parse errors and the rebuilt payload
 * arrive in the same returned string. The last test works without main: an anonymous Ice_item_ref
 * records what its encoding setter writes.
 */
package oracle.syndication.ice.payload;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.junit.Test;

/** The payload builder main parses an ICE payload against ice.dtd and prints the payload it built. */
public class ICEPayloadBuilderTest
{
  static String run(String payload) throws Exception
  {
    File f = File.createTempFile("ice", ".xml");
    Files.write(f.toPath(), payload.getBytes("UTF-8"));
    // The original streams are kept so finally can restore them even when main throws.
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    try
    {
      System.setOut(new PrintStream(shown, true, "UTF-8"));
      // System.out is already the buffer here, so text written to either stream ends up in shown.
      System.setErr(System.out);
      ICEPayloadBuilder.main(new String[] { f.getPath() });
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
    }
    return shown.toString("UTF-8");
  }

  @Test
  public void buildsARequest() throws Exception
  {
    String text = run("<ice-payload payload-id=\"p1\" timestamp=\"2001-06-01T10:00:00\" ice.version=\"1.1\"><ice-header>"
      + "<ice-sender sender-id=\"sub1\" name=\"Subscriber\" role=\"subscriber\"/><ice-receiver receiver-id=\"oss\" name=\"OSS\"/>"
      + "</ice-header><ice-request request-id=\"r1\"><ice-get-catalog/></ice-request></ice-payload>");
    // The rebuilt sender element is expected to end with sender-id right before its closing />.
    assertTrue(text, text.contains("sender-id=\"sub1\"/>"));
    assertTrue(text, text.contains("<ice-get-catalog/>"));
  }

  @Test
  public void rejectsAnUndeclaredAttribute() throws Exception
  {
    String text = run("<ice-payload payload-id=\"p1\" timestamp=\"2001-06-01T10:00:00\" ice.version=\"1.1\" priority=\"1\"/>");
    // The parse error is found in the captured text rather than thrown out of run.
    assertTrue(text, text.contains("SAXParseException.message: Attribute \"priority\" must be declared"));
  }

  @Test
  public void keepsTheBase64EncodingOfAnItem() throws Exception
  {
    String text = run("<ice-payload payload-id=\"p1\" timestamp=\"2001-06-01T10:00:00\" ice.version=\"1.1\"><ice-header>"
      + "<ice-sender sender-id=\"oss\" name=\"OSS\" role=\"syndicator\"/></ice-header><ice-response response-id=\"r1\">"
      + "<ice-code numeric=\"200\" phrase=\"OK\" payload-id=\"p0\"/><ice-package package-id=\"k1\" subscription-id=\"s1\">"
      + "<ice-item-group item-group-id=\"g1\"><ice-item item-id=\"i1\" name=\"a\" content-type=\"text/plain\""
      + " content-transfer-encoding=\"base64\">aGVsbG8=</ice-item></ice-item-group></ice-package></ice-response></ice-payload>");
    // Only the attribute and the start of the item content are checked, not the item text.
    assertTrue(text, text.contains("content-transfer-encoding=\"base64\">"));
  }

  @Test
  public void escapesTheTextOfANotice() throws Exception
  {
    String text = run("<ice-payload payload-id=\"p1\" timestamp=\"2001-06-01T10:00:00\" ice.version=\"1.1\"><ice-header>"
      + "<ice-sender sender-id=\"oss\" name=\"OSS\" role=\"syndicator\"/></ice-header><ice-request request-id=\"r1\">"
      + "<ice-notify priority=\"3\"><ice-text>Prices &lt; 5 &amp; more</ice-text></ice-notify></ice-request></ice-payload>");
    // The entities must stay escaped in the output; a raw < or & would not match.
    assertTrue(text, text.contains("Prices &lt; 5 &amp; more"));
  }

  @Test
  public void anItemRefTakesTheBase64Encoding() throws Exception
  {
    final java.util.Map<String, String> set = new java.util.HashMap<String, String>();
    Ice_item_ref ref = new Ice_item_ref("http://host/a.txt")
    {
      // Overriding setAttribute captures each name and value instead of running the inherited
      // body.
      protected void setAttribute(String name, String value) { set.put(name, value); }
    };
    ref.setContent_transfer_encoding(RefItem.CONTENT_TRANSFER_ENCODING_BASE64);
    // The base64 constant must map to the content-transfer-encoding attribute with the value
    // base64.
    assertEquals("base64", set.get("content-transfer-encoding"));
  }
}
