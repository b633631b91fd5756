/*
 * Writes only the text of a document to a PrintWriter. Element, attribute and comment calls do
 * nothing, and newlines become line separators. Both writeText forms pass straight to
 * writeRawText, so text is never escaped. endDocument flushes the writer, and the content type is
 * "text/plain".
 */
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * OutputMethod for documents that will actually be plain text.
 * Obviously, tags are ignored.
 */
public class PlainOutputMethod implements OutputMethod
{
  public PlainOutputMethod(PrintWriter out)
  {
    _out = out;
  }


  public void startDocument()
  {
  }

  public void endDocument() throws IOException
  {
    _out.flush();
  }


  public String getContentType()
  {
    return "text/plain";
  }



  public void startElement(String name)
  {
  }

  public void endElement(String name)
  {
  }


  /**
   * Attributes are dropped along with their elements.
   */
  public void writeAttribute(String field, Object value)
  {
  }

  public void writeAttribute(
    String field,
    String namespace,
    String value)
  {
  }

  public void writeComment(String comment)
    throws IOException
  {
  }

  public void writeNewline()
    throws IOException
  {
    _out.println();
  }


  public void writeRawText(String text)
    throws IOException
  {
    _out.write(text);
  }

  public void writeRawText(char[] text, int start, int length)
    throws IOException
  {
    _out.write(text, start, length);
  }


  public void writeText(String text)
    throws IOException
  {
    // No escaping is needed since no markup is produced.
    writeRawText(text);
  }

  public void writeText(char[] text, int start, int length)
    throws IOException
  {
    writeRawText(text, start, length);
  }


  private PrintWriter _out;
}
