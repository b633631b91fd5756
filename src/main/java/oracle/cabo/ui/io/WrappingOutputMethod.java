/*
 * Base for OutputMethods that sit in front of another one: every call, getContentType included, is
 * forwarded unchanged to the method given to the constructor. Subclasses override only the calls
 * they inspect or alter and call super to pass them on, as DebugOutputMethod does.
 */
package oracle.cabo.ui.io;

import java.io.IOException;

/**
 * Implement by wrapping another OutputMethod
 */
public abstract class WrappingOutputMethod implements OutputMethod
{
  public WrappingOutputMethod(OutputMethod method)
  {
    // Kept for the object's whole life; all output is produced by this method.
    _wrapped = method;
  }

  public void startDocument() throws IOException
  {
    _wrapped.startDocument();
  }


  public void endDocument() throws IOException
  {
    _wrapped.endDocument();
  }


  public String getContentType()
  {
    // A wrapper reports the same MIME type as the method it wraps, so callers see no difference.
    return _wrapped.getContentType();
  }


  public void startElement(String name) throws IOException
  {
    _wrapped.startElement(name);
  }

  public void endElement(String name) throws IOException
  {
    _wrapped.endElement(name);
  }


  public void writeAttribute(String field, Object value)
    throws IOException
  {
    _wrapped.writeAttribute(field, value);
  }

  public void writeAttribute(String field, String namespace, String value)
    throws IOException
  {
    _wrapped.writeAttribute(field, namespace, value);
  }


  public void writeComment(String comment)
    throws IOException
  {
    _wrapped.writeComment(comment);
  }

  public void writeNewline()
    throws IOException
  {
    _wrapped.writeNewline();
  }


  public void writeRawText(String text)
    throws IOException
  {
    _wrapped.writeRawText(text);
  }

  public void writeRawText(char[] text, int start, int length)
    throws IOException
  {
    _wrapped.writeRawText(text, start, length);
  }


  public void writeText(String text)
    throws IOException
  {
    _wrapped.writeText(text);
  }

  public void writeText(char[] text, int start, int length)
    throws IOException
  {
    _wrapped.writeText(text, start, length);
  }


  private OutputMethod _wrapped;
}
