/*
 * Tests the media client classes against the database at URL. An embedded Jetty serves
 * PhotoServlet: POST parses a multipart form, loads the file into the row's ORDImage selected FOR
 * UPDATE and writes it back, and GET streams the image with OrdHttpResponseHandler. The stored
 * image's properties are then checked, and it is converted to JPEG at half scale. Further tests
 * derive audio and document properties from generated WAV data, and check XML export of a loader
 * stream.
 */
package oracle.ord.im;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/** An image uploaded by a form into an ORDSYS.ORDImage column, with its properties, then served back and processed. */
public class OrdHttpMediaTest {

  static final String URL = "jdbc:oracle:thin:@localhost:1521:ORDTEST";

  /**
   * FOR UPDATE locks the row while the connection's transaction lasts, so the object can be
   * changed and written back with update on the same connection; the assertion requires the row to
   * exist.
   */
  static OrdImage select(Connection c, int id) throws Exception {
    PreparedStatement ps = c.prepareStatement("SELECT image FROM photos WHERE id = ? FOR UPDATE");
    ps.setInt(1, id);
    OracleResultSet rs = (OracleResultSet)ps.executeQuery();
    assertTrue(rs.next());
    // getCustomDatum with the factory maps the ORDImage column to a client-side OrdImage.
    return (OrdImage)rs.getCustomDatum(1, OrdImage.getFactory());
  }

  /**
   * Writes the whole object back, and exactly one row must change.
   */
  static void update(Connection c, int id, OrdImage img) throws Exception {
    OraclePreparedStatement ps = (OraclePreparedStatement)c.prepareStatement("UPDATE photos SET image = ? WHERE id = ?");
    ps.setCustomDatum(1, img);
    ps.setInt(2, id);
    assertEquals(1, ps.executeUpdate());
  }

  /** POST: the form's file into the row's image; GET: the row's image. */
  static class PhotoServlet extends HttpServlet {
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
      // Each request opens its own connection, and try-with-resources closes it.
      try (Connection c = DriverManager.getConnection(URL, "scott", "tiger")) {
        OrdHttpUploadFormData form = new OrdHttpUploadFormData(req);
        // parseFormData reads the multipart body, which getParameter and getFileParameter then
        // read from.
        form.parseFormData();
        int id = Integer.parseInt(form.getParameter("id"));
        OrdImage img = select(c, id);
        // After loadImage, img's width and height are read for the reply, which is 40x30 for the
        // test's PNG.
        form.getFileParameter("photo").loadImage(img);
        update(c, id, img);
        form.release();
        resp.getWriter().print(img.getWidth() + "x" + img.getHeight());
      } catch (Exception e) {
        // Wrapped because doPost and doGet may only throw IOException or ServletException.
        throw new IOException(e);
      }
    }

    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
      try (Connection c = DriverManager.getConnection(URL, "scott", "tiger")) {
        // The id comes from the query string; the handler writes the content type and bytes, and
        // answers 304 to a later If-Modified-Since.
        new OrdHttpResponseHandler(req, resp).sendImage(select(c, Integer.parseInt(req.getParameter("id"))));
      } catch (Exception e) {
        throw new IOException(e);
      }
    }
  }

  @Test
  public void uploadsStoresServesAndProcessesImage() throws Exception {
    Class.forName("oracle.jdbc.driver.OracleDriver");
    Connection conn = DriverManager.getConnection(URL, "scott", "tiger");
    conn.createStatement().execute("CREATE TABLE photos (id NUMBER PRIMARY KEY, image ORDSYS.ORDImage)");
    // ORDImage.init() gives an empty object for the upload to fill.
    conn.createStatement().executeUpdate("INSERT INTO photos VALUES (1, ORDSYS.ORDImage.init())");
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A 40x30 RGB image, left black, encoded as PNG in memory.
    ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);

    // Port 0 lets Jetty pick a free port, which is read back from its connector.
    Server server = new Server(0);
    new Context(server, "/", Context.SESSIONS).addServlet(new ServletHolder(new PhotoServlet()), "/photo");
    server.start();
    try {
      URL url = new URL("http://localhost:" + server.getConnectors()[0].getLocalPort() + "/photo");
      HttpURLConnection post = (HttpURLConnection)url.openConnection();
      post.setDoOutput(true);
      post.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
      try (OutputStream out = post.getOutputStream()) {
        // The multipart body is built by hand: each part opens with --XyZ and the body closes with
        // --XyZ--. The file part's name carries a Windows-style path.
        out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"id\"\r\n\r\n1\r\n--XyZ\r\n"
          + "Content-Disposition: form-data; name=\"photo\"; filename=\"c:\\pics\\a.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes());
        out.write(png.toByteArray());
        out.write("\r\n--XyZ--\r\n".getBytes());
      }
      try (InputStream in = post.getInputStream()) {
        // Reading the response sends the request; the servlet answers with the image's width x
        // height.
        assertEquals("40x30", new String(in.readAllBytes()));
      }

      HttpURLConnection get = (HttpURLConnection)new URL(url + "?id=1").openConnection();
      assertEquals("image/png", get.getContentType());
      try (InputStream in = get.getInputStream()) {
        // GET returns exactly the uploaded bytes, so storing does not re-encode them.
        assertArrayEquals(png.toByteArray(), in.readAllBytes());
      }
      HttpURLConnection again = (HttpURLConnection)new URL(url + "?id=1").openConnection();
      // A date one second after Last-Modified makes the handler answer 304 Not Modified.
      again.setIfModifiedSince(get.getLastModified() + 1000);
      assertEquals(304, again.getResponseCode());
    } finally {
      server.stop();
    }

    OrdImage img = select(conn, 1);
    assertEquals("PNGF", img.getFormat());
    assertEquals(png.size(), img.getContentLength());
    // Converts to JFIF at scale 0.5, so 40x30 becomes 20x15; update stores the result and the
    // re-select checks what was stored.
    img.process("fileFormat=JFIF scale=0.5");
    update(conn, 1, img);
    img = select(conn, 1);
    assertEquals("image/jpeg", img.getMimeType());
    assertEquals(20, img.getWidth());
    // Decoding the stored bytes confirms that the data itself was rescaled, not only the width
    // property.
    assertEquals(15, ImageIO.read(new ByteArrayInputStream(img.getDataInByteArray())).getHeight());
    conn.close();
  }

  @Test
  public void audioAndDocumentPropertiesComeFromTheirData() throws Exception {
    Class.forName("oracle.jdbc.driver.OracleDriver");
    Connection conn = DriverManager.getConnection(URL, "scott", "tiger");
    conn.createStatement().execute("CREATE TABLE clips (id NUMBER, sound ORDSYS.ORDAudio, doc ORDSYS.ORDDoc)");
    conn.createStatement().executeUpdate("INSERT INTO clips VALUES (1, ORDSYS.ORDAudio.init(), ORDSYS.ORDDoc.init())");
    OracleResultSet rs = (OracleResultSet)conn.createStatement().executeQuery("SELECT sound, doc FROM clips");
    assertTrue(rs.next());
    OrdAudio sound = (OrdAudio)rs.getCustomDatum(1, OrdAudio.getFactory());
    OrdDoc doc = (OrdDoc)rs.getCustomDatum(2, OrdDoc.getFactory());
    ByteArrayOutputStream wav = new ByteArrayOutputStream();
    // 8000 Hz, 16-bit, mono, signed, little-endian, which is 2 bytes per frame.
    AudioFormat f = new AudioFormat(8000, 16, 1, true, false);
    // 32000 zero bytes at 2 bytes per frame make 16000 frames, and 16000 / 8000 Hz gives the
    // 2-second duration asserted below.
    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[32000]), f, 16000), AudioFileFormat.Type.WAVE, wav);
    // One context array of 64 bytes is passed to every setProperties call in this test.
    byte[][] ctx = new byte[1][64];
    sound.loadDataFromByteArray(wav.toByteArray());
    sound.setProperties(ctx, true);
    assertEquals("WAVE", sound.getFormat());
    assertEquals(8000, sound.getSamplingRate());
    assertEquals(2, sound.getAudioDuration());
    // The comments CLOB is read from position 1, because CLOB positions start at 1.
    assertTrue(sound.getComments().getSubString(1, 500).contains("numberOfChannels=1"));
    doc.loadDataFromByteArray("plain words".getBytes());
    try {
      // Plain text has no recognised format, so setProperties throws SQLException and leaves the
      // format null.
      doc.setProperties(ctx, false);
      fail("unknown format");
    } catch (java.sql.SQLException e) {
      assertNull(doc.getFormat());
    }
    // The same doc object is reused: once WAV bytes are loaded, setProperties succeeds and sets
    // the MIME type and length.
    doc.loadDataFromByteArray(wav.toByteArray());
    doc.setProperties(ctx, false);
    assertEquals("audio/x-wav", doc.getMimeType());
    assertEquals(wav.size(), doc.getContentLength());
    conn.close();
  }

  @Test
  public void aLoaderStreamIsExportedToXmlWhole() throws Exception {
    OrdImageDomain d = new OrdImageDomain();
    // 1,500,000 zero bytes given as the loader's input stream.
    d.getLoader().setInputStream(new ByteArrayInputStream(new byte[1500000]));
    org.w3c.dom.Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    org.w3c.dom.Element node = (org.w3c.dom.Element)OrdDomainFactory.getXMLContentNode(doc, d);
    // 3,000,000 characters is two per input byte, so the whole stream is exported rather than a
    // truncated part.
    assertEquals(3000000, node.getElementsByTagName("content").item(0).getTextContent().length());
  }
}
