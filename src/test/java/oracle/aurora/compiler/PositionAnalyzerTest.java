/*
 * Checks that PositionAnalyzer reads the whole text of a source entity even when its reader
 * returns at most four characters per call. It also checks that offsets map to lines and columns
 * counted from zero.
 */
package oracle.aurora.compiler;

import static org.junit.Assert.*;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

import org.junit.Test;

public class PositionAnalyzerTest {

  /** A reader that hands out a few characters per call still gives every line. */
  @Test
  public void shortReadsKeepTheWholeText() {
    final String text = "class A {\n  int x;\n}\n";
    ExternalEntity source = new ExternalEntity(0) {
      public boolean equals(Object other) { return other == this; }
      public int hashCode() { return 0; }
      public QName getQualifiedName() { return new QName("A"); }
      public InputStream getStream() { return null; }
      public Reader getReader() {
        return new StringReader(text) {
          public int read(char[] buf, int off, int len) throws IOException {
            // Caps every read at four characters, so the analyzer has to keep reading until the
            // stream ends.
            return super.read(buf, off, Math.min(len, 4));
          }
        };
      }
    };
    PositionAnalyzer positions = new PositionAnalyzer(source);
    assertEquals("}", positions.getLine(2));
    assertEquals(1, positions.absoluteToLine(text.indexOf("int")));
    assertEquals(2, positions.absoluteToColumn(text.indexOf("int")));
  }
}
