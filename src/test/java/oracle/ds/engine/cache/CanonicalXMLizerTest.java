/*
 * Checks the canonical writer in two ways: through its command line entry with file paths, and
 * through makeItCanonical with a reader and a stream. Comments and whitespace between elements are
 * dropped, and empty elements get an end tag. Line feeds and carriage returns in attribute values
 * come out as hexadecimal references, and text after an empty child stays in the parent.
 */
package oracle.ds.engine.cache;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Test;

/** The canonical form of a document, as the command line tool writes it. */
public class CanonicalXMLizerTest
{
  @Test
  public void writesTheCanonicalFormOfAFile() throws Exception
  {
    // Both files are temporary; main takes the input path first and the output path second.
    File in = File.createTempFile("canon", ".xml"), out = File.createTempFile("canon", ".out");
    Files.write(in.toPath(), ("<?xml version=\"1.0\"?>\n<order>  <item>pencil</item>"
      + "<!-- gone --><note/>  <qty>2</qty></order>\n").getBytes("UTF-8"));
    CanonicalXMLizer.main(new String[] { in.getPath(), out.getPath() });
    // comments and whitespace between elements go, empty elements get an end tag
    assertEquals("<order><item>pencil</item><note></note><qty>2</qty></order>",
                 new String(Files.readAllBytes(out.toPath()), "UTF-8").trim());
  }

  @Test
  public void writesLineFeedAndCarriageReturnOfAnAttributeAsTheirReferences() throws Exception
  {
    File in = File.createTempFile("canon", ".xml"), out = File.createTempFile("canon", ".out");
    Files.write(in.toPath(), "<note text=\"one&#10;two&#13;three\"/>".getBytes("UTF-8"));
    CanonicalXMLizer.main(new String[] { in.getPath(), out.getPath() });
    // The parser reads &#10; and &#13; as the characters themselves, and the writer emits them
    // again as &#xA; and &#xD;, so the value keeps its breaks instead of having them normalized to
    // spaces.
    assertEquals("<note text=\"one&#xA;two&#xD;three\"></note>",
                 new String(Files.readAllBytes(out.toPath()), "UTF-8").trim());
  }

  @Test
  public void textAndInstructionAfterAnEmptyChildStayInTheParent() throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // No files here: the document comes from a reader and the canonical bytes go to the stream,
    // which holds only ASCII and so decodes the same as ISO8859-1.
    new CanonicalXMLizer().makeItCanonical(new StringReader("<p><b/>one<c/><?go now?></p>"), out);
    assertEquals("<p><b></b>one<c></c><?go now?></p>", out.toString("ISO8859-1"));
  }
}
