/*
 * Checks the sequence of calls sent to another OutputMethod and reports misuse to an ErrorLog
 * while forwarding the calls to the wrapped method. A stack of open element names catches
 * mismatched end tags, nested forms and elements still open at endDocument. A flag catches
 * attributes written after their start tag is done. Problems are logged rather than thrown, so the
 * output continues.
 */
package oracle.cabo.ui.io;

import java.io.IOException;
import java.util.Stack;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;

/**
 * This class can be used to help catch errors in an OutputMethod
 * stack.
 */
public class DebugOutputMethod extends WrappingOutputMethod
{
  public DebugOutputMethod(OutputMethod method)
  {
    this(method, new BaseErrorLog());
  }

  public DebugOutputMethod(OutputMethod method, ErrorLog log)
  {
    super(method);
    _log = log;
  }

  /**
   * Wraps the message in an IllegalStateException and hands it to the log instead of throwing it,
   * so the caller's output is not interrupted.
   */
  private void _error(String message)
  {
    _log.log(null, new IllegalStateException(message), 0);
  }


  public void endDocument() throws IOException
  {
    super.endDocument();
    // Names still on the stack were never ended, and they are listed innermost first. This happens
    // after the wrapped method has already finished its document.
    if (!_elementStack.empty())
    {
      _log.logMessage("Elements not closed:");
      for (int i = _elementStack.size() - 1; i >= 0; --i)
      {
        _log.logMessage(_elementStack.elementAt(i).toString());
      }
    }
  }

  public void endElement(String name) throws IOException
  {
    _inElement = false;
    Object top = _elementStack.peek();
    // On a mismatch the stack is searched from the top for the ending name. With stack html, body,
    // div and endElement("body"), i is 1 and the stack shrinks to just html. An unknown name
    // leaves the stack as it is, and the call is forwarded either way.
    if (!name.equals(top))
    {
      _error("Ending " + name + " when " + top + " expected.");
      for (int i = _elementStack.size() - 1; i >= 0; --i)
      {
        if (name.equals(_elementStack.elementAt(i)))
        {
          // This fixes up an oops in the stack.  Basically we
          // ignored that a previous element wasn't closed.
          _elementStack.setSize(i);
          break;
        }
      }
    }
    else
    {
      _elementStack.pop();
    }

    super.endElement(name);
  }

  public void startElement(String name) throws IOException
  {
    // The contains check looks at the whole stack, so any open form ancestor triggers the report,
    // not only the parent.
    if ("form".equals(name) && _elementStack.contains("form"))
    {
      _error("Cannot nest form elements");
    }
    super.startElement(name);
    _inElement = true;
    _elementStack.push(name);
  }

  public void writeAttribute(String name, Object value) throws IOException
  {
    if (!_inElement)
    {
      _error("Writing attribute outside of element");
    }

    if ("name".equals(name))
    {

      // Spaces are checked first, so the literal value "name" is reported only when it has no
      // space. A null value passes both checks.
      if ((value != null) && (value.toString().indexOf(' ') >= 0))
      {
        _error("Illegal character (space) in \"name\" attribute");
      }
      else if ("name".equals(value))
      {
        _error("\"name\" attribute incorrectly set to \"name\"");
      }
    }
    super.writeAttribute(name, value);
  }

  public void writeAttribute(
    String namespace,
    String name,
    String value
   ) throws IOException
  {
    if (!_inElement)
    {
      _error("Writing attribute outside of element");
    }
    super.writeAttribute(namespace, name, value);
  }

  public void writeComment(String text) throws IOException
  {
    if ((text != null) && (text.indexOf("--") >= 0))
    {
      _error("Comments cannot include \"--\"");
    }
    _inElement = false;
    super.writeComment(text);
  }

  public void writeNewline() throws IOException
  {
    _inElement = false;
    super.writeNewline();
  }

  public void writeRawText(String text) throws IOException
  {
    _inElement = false;
    super.writeRawText(text);
  }

  public void writeRawText(char[] data, int start, int length)
    throws IOException
  {
    _inElement = false;
    super.writeRawText(data, start, length);
  }

  public void writeText(String text) throws IOException
  {
    _inElement = false;
    super.writeText(text);
  }

  public void writeText(char[] text, int start, int length)
    throws IOException
  {
    _inElement = false;
    super.writeText(text, start, length);
  }

  private ErrorLog _log;
  /**
   * True only between startElement and the next text, comment, newline or endElement call.
   */
  private boolean _inElement;

  private Stack _elementStack = new Stack();
}
