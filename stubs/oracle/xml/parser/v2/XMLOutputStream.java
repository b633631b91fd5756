/* Stand-in for the maker's XML parser: character output for hand-written XML (UTF-8 unless told). */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;

public class XMLOutputStream
{
  private final Writer out;

  public XMLOutputStream(OutputStream out)
  { this.out = new OutputStreamWriter(out, java.nio.charset.StandardCharsets.UTF_8); }

  public XMLOutputStream(PrintWriter out)
  { this.out = out; }

  public void write(int c) throws IOException
  { out.write(c); }

  public void writeChars(String s) throws IOException
  { out.write(s); }

  public void writeNewLine() throws IOException
  { out.write(System.lineSeparator()); }

  public void flush() throws IOException
  { out.flush(); }

  public void close() throws IOException
  { out.close(); }
}
