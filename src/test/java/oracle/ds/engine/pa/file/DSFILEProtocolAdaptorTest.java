/*
 * Builds FILE_PA_PARAMS documents and runs DSFILEProtocolAdaptor on them, either through main with
 * a parameter file or through execute with a reader and no service. Each direct run sets an
 * adaptor context first and closes the adaptor afterwards. Results are read from the returned XML
 * document: the number of File elements for a listing, and the printed text for a read.
 */
package oracle.ds.engine.pa.file;

import static org.junit.Assert.*;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.context.DefaultAdaptorContext;
import oracle.ds.engine.InputAliases;
import oracle.xml.parser.v2.XMLDocument;
import org.junit.Test;

/** The file protocol adaptor lists a folder and reads a file; its main runs without a service. */
public class DSFILEProtocolAdaptorTest
{
  /**
   * Depth is fixed at 1, and callers splice extra elements such as MaxFiles in after it by string
   * replacement.
   */
  static String params(String action, String path)
  {
    return "<FILE_PA_PARAMS xmlns=\"http://www.oracle.com/ds/2000/FILE_PA_PARAMS\"><Path>" + path + "</Path><Action>"
      + action + "</Action><Depth>1</Depth></FILE_PA_PARAMS>";
  }

  // job: java DSFILEProtocolAdaptor params.xml runs the params' action
  @Test
  public void mainListsAFolder() throws Exception
  {
    File dir = Files.createTempDirectory("fpa").toFile(), p = new File(dir, "p.xml");
    Files.write(p.toPath(), params("List", dir.getPath()).getBytes("UTF-8"));
    // Passes if main returns without throwing; the listing it produces is not checked.
    DSFILEProtocolAdaptor.main(new String[] { p.getPath() });
  }

  // MaxFiles N lists N files, not N-1
  @Test
  public void listStopsAtMaxFiles() throws Exception
  {
    File dir = Files.createTempDirectory("fpa").toFile();
    for (String n : new String[] { "a", "b", "c" })
      Files.write(new File(dir, n).toPath(), n.getBytes("UTF-8"));
    // The folder holds three files, so with limits of 1 and 2 the limit alone decides the count,
    // not the folder's size.
    for (int max = 1; max <= 2; max++)
    {
      DSFILEProtocolAdaptor pa = new DSFILEProtocolAdaptor();
      pa.setAdaptorContext(new DefaultAdaptorContext("FILEUSER", pa));
      String p = params("List", dir.getPath()).replace("</Depth>", "</Depth><MaxFiles>" + max + "</MaxFiles>");
      // A null first argument runs the adaptor without a service, and an empty InputAliases
      // supplies no aliases.
      XMLDocument doc = (XMLDocument)pa.execute(null, new DSRequestMessage(), new InputAliases(), new StringReader(p));
      assertEquals(max, doc.getElementsByTagName("File").getLength());
      pa.close();
    }
  }

  @Test
  public void readsAFileWithoutAService() throws Exception
  {
    File f = File.createTempFile("fpa", ".txt");
    Files.write(f.toPath(), "hello file".getBytes("UTF-8"));
    DSFILEProtocolAdaptor pa = new DSFILEProtocolAdaptor();
    pa.setAdaptorContext(new DefaultAdaptorContext("FILEUSER", pa));
    XMLDocument doc = (XMLDocument)pa.execute(null, new DSRequestMessage(), new InputAliases(),
      new StringReader(params("Read", f.getPath())));
    StringWriter w = new StringWriter();
    doc.print(new java.io.PrintWriter(w));
    assertTrue(w.toString(), w.toString().contains("hello file"));
    pa.close();
  }
}
