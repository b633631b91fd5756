/*
 * Writes XHTML-style XML to a PrintWriter. startDocument emits the XML declaration and opens an
 * html root carrying the XHTML namespace, and endDocument closes that root and flushes. The two
 * must therefore be paired, and callers do not open or close html themselves. Each start tag stays
 * open for attributes until the next text, element or end, and an element ended with nothing
 * inside is written with "/>". Text and attribute values are escaped with XMLEscapes.
 */
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.bali.share.util.IntegerUtils;

/**
 * OutputMethod for XML.  Currently, there is no checking of legal
 * XML content.  This generates output formatted for XHTML
 */
public class XMLOutputMethod implements OutputMethod
{
  public XMLOutputMethod(PrintWriter out)
  {
    _out = out;
  }

  private void _closeStartIfNecessary()
  {
    if (_closeStart)
    {
      _out.write('>');
      _closeStart = false;
    }
  }


  public void endDocument() throws IOException
  {
    endElement("html");
    _out.flush();
  }


  public void endElement(String name)
  {
    PrintWriter out = _out;
    // Start and end of "br" give "<br/>", while text between them gives "<br>text</br>".
    if (_closeStart)
    {
      // XHTML uses the single-close tag.
      out.write("/>");
      _closeStart = false;
    }
    else
    {
      out.write("</");
      out.write(name);
      out.write('>');
    }
  }


  public String getContentType()
  {
    return "text/xml";
  }


  /**
   * Subclasses write through this directly, and such writes do not close a pending start tag
   * first.
   */
  final protected PrintWriter getPrintWriter()
  {
    return _out;
  }


  public void startDocument() throws IOException
  {
    _out.println("<?xml version=\"1.0\"?>");

    startElement("html");
    // Runs while the html start tag is still open, so the namespace lands inside it.
    writeAttribute("xmlns", _XHTML_NAMESPACE);
  }

  public void startElement(String name)
  {
    _closeStartIfNecessary();

    PrintWriter out = _out;
    out.write('<');
    out.write(name);

    _closeStart = true;
  }


  public void writeAttribute(String name, Object val)
    throws IOException
  {
    if (val == null)
    {
      return;
    }

    PrintWriter out = _out;
    if (val instanceof Boolean)
    {
      // Boolean true becomes, for example, checked="checked", and false writes nothing.
      if (Boolean.TRUE.equals(val))
      {
        // Boolean attributes are written in the XHTML style,
        // as name="name".
        out.write(' ');
        out.write(name);
        out.write("=\"");
        out.write(name);
        out.write('\"');
      }
    }
    else
    {
      out.write(' ');
      out.write(name);
      out.write("=\"");
      if (val instanceof char[])
        XMLEscapes.writeAttribute(out, (char[]) val);
      else if (val instanceof Integer)
        out.write(IntegerUtils.getString((Integer) val));
      else
        XMLEscapes.writeAttribute(out, val.toString().toCharArray());
      out.write('\"');
    }
  }

  public void writeAttribute(String field, String namespace, String val)
    throws IOException
  {
    // Same fallbacks as the plain form: a null namespace delegates, and a null value writes the
    // namespace alone. Otherwise both are escaped into one quoted value.
    if(namespace == null)
    {
      writeAttribute(field, val);
      return;
    }

    if(val == null)
    {
      writeAttribute(field, namespace);
      return;
    }

    PrintWriter out = _out;
    out.write(' ');
    out.write(field);

    out.write("=\"");
    XMLEscapes.writeAttribute(out, namespace.toCharArray());
    XMLEscapes.writeAttribute(out, val.toCharArray());
    out.write('\"');
  }


  public void writeComment(String value)
    throws IOException
  {
    _closeStartIfNecessary();
    _out.write("<!-- ");
    _out.write(value);
    _out.write(" -->");
  }

  public void writeNewline()
    throws IOException
  {
    _closeStartIfNecessary();
    _out.println();
  }

  public void writeRawText(String value)
    throws IOException
  {
    _closeStartIfNecessary();
    _out.write(value);
  }

  public void writeRawText(char[] value, int start, int length)
    throws IOException
  {
    _closeStartIfNecessary();
    _out.write(value, start, length);
  }


  public void writeText(String value)
    throws IOException
  {
    // Converts to a char array so that both text forms share one escaping path.
    writeText(value.toCharArray(), 0, value.length());
  }

  public void writeText(char[] value, int start, int length)
    throws IOException
  {
    _closeStartIfNecessary();
    XMLEscapes.writeText(_out, value, start, length);
  }

  private boolean _closeStart;
  private PrintWriter _out;

  private static final String _XHTML_NAMESPACE =
    "http://www.w3.org/1999/xhtml";
}
