package oracle.ord.media.annotator.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.listeners.AnnListener;
import oracle.ord.media.annotator.listeners.OutputListener;
import oracle.ord.media.annotator.utils.Status;

import org.junit.BeforeClass;
import org.junit.Test;

public class AnnotationHandlerTest implements AnnListener, OutputListener
{
  private static AnnotationHandler ms_handler;
  private Annotation m_parsed;
  private Exception m_error;

  @BeforeClass
  public static void init() throws Exception
  {
    System.setProperty("ORACLE_HOME", new File("src/main/home").getAbsolutePath());
    Status.initStatus(new AnnotationHandlerTest());
    ms_handler = new AnnotationHandler(AnnotationHandler.OP_MODE_SYNCH);
  }

  @Test
  public void annotationsInheritTheAttributesOfTheirParents() throws Exception
  {
    Annotation ann = ms_handler.createAnnotationByName("AuAnn");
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
    ms_handler.parseMedia(txt.toURI().toURL().toString(), this);
    assertNull(m_parsed);
    assertTrue(String.valueOf(m_error), m_error instanceof AnnotationHandlerException);
    assertTrue(m_error.getMessage(), m_error.getMessage().contains("Unsupported mime type <text/plain>"));
  }

  public void parsePerformed(Annotation ann) { m_parsed = ann; }
  public void extractionPerformed(Annotation ann) {}
  public void insertionPerformed(Annotation ann, Connection conn) {}
  public void errorOccured(Annotation ann, Exception e) { m_error = e; }
  public void warningOccured(Annotation ann, Exception e) { m_error = e; }
  public void ConsoleOutput(String szMsg) {}
}
