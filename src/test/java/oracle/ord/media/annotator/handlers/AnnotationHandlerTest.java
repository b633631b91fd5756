/*
 * Tests AnnotationHandler in synchronous mode, with ORACLE_HOME pointing at src/main/home. The
 * test class also acts as the listener: parseMedia reports through parsePerformed or
 * errorOccured/warningOccured, which store the annotation or exception in fields that are asserted
 * after the call returns. The tests cover attribute inheritance, unsupported MIME types, null
 * dates, PL/SQL preprocessing with dollar signs, and BMP and JPEG parsing.
 */
package oracle.ord.media.annotator.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.sql.Connection;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.handlers.db.PLSQLPreprocessor;
import oracle.ord.media.annotator.listeners.AnnListener;
import oracle.ord.media.annotator.listeners.OutputListener;
import oracle.ord.media.annotator.utils.Status;

import org.junit.BeforeClass;
import org.junit.Test;

public class AnnotationHandlerTest implements AnnListener, OutputListener
{
  /**
   * Created once for the class; m_parsed and m_error are per instance because JUnit creates a new
   * instance for each test.
   */
  private static AnnotationHandler ms_handler;
  private Annotation m_parsed;
  private Exception m_error;

  @BeforeClass
  public static void init() throws Exception
  {
    // Set before Status and the handler are created.
    System.setProperty("ORACLE_HOME", new File("src/main/home").getAbsolutePath());
    // Status gets its own instance of this class as output listener, and ConsoleOutput ignores its
    // messages.
    Status.initStatus(new AnnotationHandlerTest());
    // In synchronous mode the callbacks have run by the time parseMedia returns, which the asserts
    // after each call rely on.
    ms_handler = new AnnotationHandler(AnnotationHandler.OP_MODE_SYNCH);
  }

  @Test
  public void annotationsInheritTheAttributesOfTheirParents() throws Exception
  {
    Annotation ann = ms_handler.createAnnotationByName("AuAnn");
    // AuAnn descends from AudioAnn and from MediaAnn, so it has attributes of both but none of an
    // image type.
    assertTrue(ann.isDescendentOf("AudioAnn"));
    assertTrue(ann.isDescendentOf("MediaAnn"));
    assertNotNull(ann.getDescriptor().getAttributeDesc("AUDIO_SAMPLE_RATE"));
    assertNotNull(ann.getDescriptor().getAttributeDesc("MEDIA_SOURCE_URL"));
    assertNull(ann.getDescriptor().getAttributeDesc("IMAGE_WIDTH"));
  }

  @Test
  public void mediaOfAnUnmappedMimeTypeIsReportedAsError() throws Exception
  {
    File txt = Files.createTempFile("notes", ".txt").toFile();
    // A .txt file maps to text/plain, which no parser handles, so only m_error is set.
    ms_handler.parseMedia(txt.toURI().toURL().toString(), this);
    assertNull(m_parsed);
    assertTrue(String.valueOf(m_error), m_error instanceof AnnotationHandlerException);
    assertTrue(m_error.getMessage(), m_error.getMessage().contains("Unsupported mime type <text/plain>"));
  }

  @Test
  public void aDateAttributeSetToNullReadsAsEmpty() throws Exception
  {
    Annotation ann = ms_handler.createAnnotationByName("AuAnn");
    // Sets a date attribute to null, which the next line reads back as an empty string.
    ann.setAttribute("MEDIA_CREATION_TIME", null);
    assertEquals("", String.valueOf(ann.getAttribute("MEDIA_CREATION_TIME")));
  }

  @Test
  public void dollarSignsOutsideAttributesStayInTheStatement() throws Exception
  {
    PLSQLPreprocessor pp = new PLSQLPreprocessor(ms_handler);
    pp.Preprocess(ms_handler.createAnnotationByName("AuAnn"),
                  new StringReader("SELECT sid FROM v$session;\nSELECT cost$\n"));
    assertTrue(pp.GetJDBCStatement(), pp.GetJDBCStatement().contains("FROM v$session;"));
    assertTrue(pp.GetJDBCStatement(), pp.GetJDBCStatement().contains("SELECT cost$"));
  }

  @Test
  public void aTopDownRle8BitmapKeepsItsHeightAndEncoding() throws Exception
  {
    // A 14-byte file header and a 40-byte info header, with pixel data from offset 54 in a 58-byte
    // file. The info header gives width 4, height -3, 8 bits per pixel and compression 1. A
    // negative height marks top-down row order, and the test expects height 3 and encoding
    // BCA_RLE8.
    java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(58).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    b.put((byte)'B').put((byte)'M').putInt(58).putInt(0).putInt(54);
    b.putInt(40).putInt(4).putInt(-3).putShort((short)1).putShort((short)8);
    b.putInt(1).putInt(4).putInt(2835).putInt(2835).putInt(0).putInt(0);
    File bmp = Files.createTempFile("topdown", ".bmp").toFile();
    Files.write(bmp.toPath(), b.array());
    ms_handler.parseMedia(bmp.toURI().toURL().toString(), this);
    // The error, if any, is shown as the failure message.
    assertNotNull(String.valueOf(m_error), m_parsed);
    assertEquals(Long.valueOf(3), m_parsed.getAttribute("IMAGE_HEIGHT"));
    assertEquals("BCA_RLE8", m_parsed.getAttribute("MEDIA_FORMAT_ENCODING_CODE"));
  }

  @Test
  public void aJpegWithAThumbnailExtensionSegmentIsParsed() throws Exception
  {
    byte[] jpg = {
      (byte)0xFF, (byte)0xD8,
      (byte)0xFF, (byte)0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, 1, 2, 1, 0, 72, 0, 72, 0, 0,
      (byte)0xFF, (byte)0xE0, 0, 12, 'J', 'F', 'X', 'X', 0, 0x10,
      (byte)0xFF, (byte)0xD8, (byte)0xFF, (byte)0xD9,
      (byte)0xFF, (byte)0xC0, 0, 17, 8, 0, 16, 0, 32, 3, 1, 0x22, 0, 2, 0x11, 1, 3, 0x11, 1,
      (byte)0xFF, (byte)0xD9 };
    File f = Files.createTempFile("thumb", ".jpg").toFile();
    Files.write(f.toPath(), jpg);
    // The thumbnail extension segment comes before the main frame header, and the width 32
    // asserted below must come from the main frame header.
    ms_handler.parseMedia(f.toURI().toURL().toString(), this);
    assertNotNull(String.valueOf(m_error), m_parsed);
    assertEquals(Long.valueOf(32), m_parsed.getAttribute("IMAGE_WIDTH"));
  }

  /**
   * Listener callbacks: the parse result goes to m_parsed, and errors and warnings both go to
   * m_error; the extraction, insertion and console callbacks are ignored.
   */
  public void parsePerformed(Annotation ann) { m_parsed = ann; }
  public void extractionPerformed(Annotation ann) {}
  public void insertionPerformed(Annotation ann, Connection conn) {}
  public void errorOccured(Annotation ann, Exception e) { m_error = e; }
  public void warningOccured(Annotation ann, Exception e) { m_error = e; }
  public void ConsoleOutput(String szMsg) {}
}
