/*
 * Writes HTML markup to a PrintWriter and leaves each start tag open after its name so that
 * attributes can be appended into it. The next text, comment, newline or start tag writes the
 * closing '>' first, so attributes must come before any of these. An empty element such as br gets
 * no end tag when nothing was written inside it. Text is escaped with HTMLEscapes, except inside
 * script and style, where a flag keeps it raw until the next endElement.
 */
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.bali.share.util.IntegerUtils;

/**
 * OutputMethod for HTML documents.
 *
 * This currently does no special checking of HTML elements.
 */
public class HTMLOutputMethod implements OutputMethod
{
  public HTMLOutputMethod(PrintWriter out)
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

  // Quick check for empty HTML elements.
  private static boolean _isEmptyElement(String name)
  {
    String[] childArray;
    // The first character selects the candidate list. "BR" picks _bNames through the 'B' entry and
    // matches "br" ignoring case, while "body" picks the same list but matches none.
    childArray = _emptyElementArr[name.charAt(0)];

    if(childArray != null)
    {
      for(int i = childArray.length-1; i >= 0; i--)
      {
        if(name.equalsIgnoreCase(childArray[i]))
          return true;
      }

      return false;
    }

    return false;
  }





  public void endDocument() throws IOException
  {
    _out.flush();
  }

  public void endElement(String name)
  {

    PrintWriter out = _out;
    // Any end tag ends raw mode, including one nested inside script or style.
    _dontEscape = false;

    // If we're supposed to be closing the start of the tag, do it
    // before the close tag.
    if (_closeStart)
    {
      // The tag is still open only if nothing was written since startElement, and only then does
      // an empty element drop its end tag. Start and end of "br" give "<br>", but content in
      // between makes "</br>" follow.
      out.write('>');
      _closeStart = false;

      // For empty tags, we return now to avoid the close tag.
      if(_isEmptyElement(name))
        return;
    }
    out.write("</");
    out.write(name);
    out.write('>');
  }

  public String getContentType()
  {
    return "text/html";
  }


  public void startDocument() throws IOException
  {
  }

  public void startElement(String name)
  {
    _closeStartIfNecessary();

    PrintWriter out = _out;
    out.write('<');
    out.write(name);

    _closeStart = true;
     // A cheap first-letter test runs before the exact, case-sensitive comparisons with "script"
     // and "style".
     if(name.charAt(0) == 's')
    {
      // script and style contents are written unescaped
      if("script".equals(name) || "style".equals(name))
        _dontEscape = true;
    }
  }

  public void writeAttribute(String name, Object val)
    throws IOException
  {
    if (val == null)
    {
      return;
    }

    PrintWriter out = _out;
    // True writes the bare name, as in " checked", and false writes nothing at all.
    if (val instanceof Boolean)
    {
      if (Boolean.TRUE.equals(val))
      {
        out.write(' ');
        out.write(name);
      }
    }
    else
    {
      out.write(' ');
      out.write(name);
      out.write("=\"");
      // Integers are written as digits without escaping. Char arrays, and the toString of any
      // other value, are escaped for attribute use.
      if (val instanceof char[])
        HTMLEscapes.writeAttribute(out, (char[]) val);
      else if (val instanceof Integer)
        out.write(IntegerUtils.getString((Integer) val));
      else
        HTMLEscapes.writeAttribute(out, val.toString());
      out.write('\"');
    }
  }

  public void writeAttribute(String field, String namespace, String val)
    throws IOException
  {
    // A null namespace falls back to the plain form, which drops a null value. A null value writes
    // the namespace alone as the value. Otherwise both are escaped and written back to back inside
    // one pair of quotes.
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
    HTMLEscapes.writeAttribute(out, namespace);
    HTMLEscapes.writeAttribute(out, val);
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

    // A null string writes nothing and leaves any open start tag open.
    if(value!= null)
    {
      if(_dontEscape)
       writeRawText(value);
       else
      {
        _closeStartIfNecessary();
        HTMLEscapes.writeText(_out, value);
      }
    }

  }

  public void writeText(
    char[] value, int start, int length)
      throws IOException
  {

    if(_dontEscape)
      writeRawText(value, start, length);
    else
    {
      _closeStartIfNecessary();
      HTMLEscapes.writeText(_out, value, start, length);
    }

  }

  /**
   * True after "<name" has been written and before its '>'.
   */
  private boolean _closeStart;
  /**
   * Set by a script or style start tag, and makes both writeText forms write raw text.
   */
  private boolean _dontEscape;
  private PrintWriter _out;

  // Table of empty HTML elements, indexed by first character.  Each
  // entry holds the names of the empty elements starting with that
  // character, so the candidates are found directly from it.
  private static String[][] _emptyElementArr   = new String[256][];
  private static String[]   _aNames            = {"area"};
  private static String[]   _bNames            = {"br", "base", "basefont"};
  private static String[]   _cNames            = {"col"};
  private static String[]   _fNames            = {"frame"};
  private static String[]   _hNames            = {"hr"};
  private static String[]   _iNames            = {"img", "input", "isindex"};
  private static String[]   _lNames            = {"link"};
  private static String[]   _mNames            = {"meta"};
  private static String[]   _pNames            = {"param"};

  static
  {
    // Upper- and lowercase first letters share one list, so the lookup works in either case. Every
    // other character maps to null, meaning no empty element.
    _emptyElementArr[(int) 'a'] = _aNames;
    _emptyElementArr[(int) 'A'] = _aNames;

    _emptyElementArr[(int) 'b'] = _bNames;
    _emptyElementArr[(int) 'B'] = _bNames;

    _emptyElementArr[(int) 'c'] = _cNames;
    _emptyElementArr[(int) 'C'] = _cNames;

    _emptyElementArr[(int) 'f'] = _fNames;
    _emptyElementArr[(int) 'F'] = _fNames;

    _emptyElementArr[(int) 'h'] = _hNames;
    _emptyElementArr[(int) 'H'] = _hNames;

    _emptyElementArr[(int) 'i'] = _iNames;
    _emptyElementArr[(int) 'I'] = _iNames;

    _emptyElementArr[(int) 'l'] = _lNames;
    _emptyElementArr[(int) 'L'] = _lNames;

    _emptyElementArr[(int) 'm'] = _mNames;
    _emptyElementArr[(int) 'M'] = _mNames;

    _emptyElementArr[(int) 'p'] = _pNames;
    _emptyElementArr[(int) 'P'] = _pNames;
  }



}
