package oracle.cabo.ui.io;

import java.io.IOException;

/**
 * A strategy for writing markup output.
 */
public interface OutputMethod
{
  /**
   * Called at the beginning of a new document.
   */
  void startDocument() throws IOException;


  /**
   * Called at the end of a document.  It is critical that this
   * gets called if startDocument() is called.
   */
  void endDocument() throws IOException;


  /**
   * Returns a MIME type that describes the content that is being
   * output.  If the method is HTMLOutputMethod, then the type is
   * "text/html".
   */
  String getContentType();


  /**
   * The start tag stays open for attributes until content or the matching endElement. Every
   * startElement needs an endElement with the same name.
   */
  void startElement(String name) throws IOException;
  void endElement(String name) throws IOException;


  /**
   * Attributes are only valid while a start tag is open, that is, before any content of the
   * element.
   */
  void writeAttribute(String field, Object value) throws IOException;

  /**
   * The three-argument form passes a namespace value along with the field.
   */
  void writeAttribute(String field, String namespace, String value)
    throws IOException;


  void writeComment(String comment) throws IOException;

  /**
   * Write out a newline when convenient (to help human legibility).
   */
  void writeNewline() throws IOException;


  /** Must be properly escaped */
  void writeRawText(String text) throws IOException;

  /** Must be properly escaped */
  void writeRawText(char[] text, int start, int length)
    throws IOException;


  /** Must not contain tags or escaped characters */
  void writeText(String text) throws IOException;

  /** Must not contain tags or escaped characters */
  void writeText(char[] text, int start, int length)
    throws IOException;
}
