/*
 * Drives a SAX parse, hands each element to a NodeHandler and returns what the root's handler
 * builds. Each call to parse gets a fresh Parse object that is both the SAX handler and the
 * ParseContext, so one TreeBuilder can be reused. Per-parse state lives in Parse: a stack of
 * handlers parallel to the open elements, a stack of prefix mappings, and the root result.
 */
package oracle.cabo.share.xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.cabo.share.error.ErrorLog;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds an object tree from XML: the root element goes to the handler
 * registered for the root type, and each handler gives the handlers of
 * its child elements.
 */
public class TreeBuilder
{
  public TreeBuilder(HandlerManager manager, Class rootType)
  {
    _manager = manager;
    _rootType = rootType;
  }

  /**
   * Parses source and returns the object built for its root element.
   */
  public Object parse(XMLProvider provider, InputSource source, ErrorLog log)
    throws IOException, SAXException
  {
    Parse parse = new Parse(log);
    org.xml.sax.XMLReader reader = provider.getXMLReader();
    reader.setContentHandler(parse);
    reader.setErrorHandler(parse);
    reader.parse(source);
    // Null when no factory is registered for the root type or when the root handler builds
    // nothing.
    return parse._root;
  }

  private class Parse extends DefaultHandler implements ParseContext
  {
    Parse(ErrorLog log)
    {
      _log = log;
    }

    public ErrorLog getErrorLog()
    {
      return _log;
    }

    public NodeHandler getHandler(Class expectedType, String namespaceURI,
                                  String localName)
    {
      HandlerFactory factory = _manager.getFactory(expectedType);
      return (factory == null) ? null
                               : factory.getHandler(this, namespaceURI, localName);
    }

    public String getNamespaceURI(String prefix)
    {
      // Searching from the end makes the innermost declaration of a prefix win over outer ones.
      for (int i = _prefixes.size() - 1; i >= 0; i--)
      {
        Object[] mapping = (Object[])_prefixes.get(i);
        if (mapping[0].equals(prefix))
          return (String)mapping[1];
      }

      return null;
    }

    public void startPrefixMapping(String prefix, String uri)
    {
      _prefixes.add(new Object[]{prefix, uri});
    }

    public void endPrefixMapping(String prefix)
    {
      // Removes only the latest mapping of that prefix, which restores any outer binding it
      // shadowed.
      for (int i = _prefixes.size() - 1; i >= 0; i--)
      {
        Object[] mapping = (Object[])_prefixes.get(i);
        if (mapping[0].equals(prefix))
        {
          _prefixes.remove(i);
          return;
        }
      }
    }

    public void startElement(String uri, String localName, String qName,
                             Attributes attrs)
    {
      NodeHandler handler;
      // An empty stack means this is the root element.
      if (_handlers.isEmpty())
      {
        handler = getHandler(_rootType, uri, localName);
      }
      else
      {
        NodeHandler parent = (NodeHandler)_handlers.get(_handlers.size() - 1);
        // Once an element has no handler, every descendant gets none either.
        handler = (parent == null) ? null
                                   : parent.startChildElement(this, uri, localName, attrs);
      }

      // Null is pushed too, so the stack keeps one entry per open element and endElement pops the
      // matching entry.
      _handlers.add(handler);
      if (handler != null)
        handler.startElement(this, uri, localName, attrs);
    }

    public void endElement(String uri, String localName, String qName)
    {
      NodeHandler handler = (NodeHandler)_handlers.remove(_handlers.size() - 1);
      Object result = (handler == null) ? null
                                        : handler.endElement(this, uri, localName);

      // The stack empties only when the root closes, and the root's result becomes the parse
      // result.
      if (_handlers.isEmpty())
      {
        _root = result;
        return;
      }

      NodeHandler parent = (NodeHandler)_handlers.get(_handlers.size() - 1);
      if (parent != null)
      {
        // A skipped or empty child sends no object, but the parent is still told that the child
        // ended.
        if ((handler != null) && (result != null))
          parent.addCompletedChild(this, uri, localName, result);
        parent.endChildElement(this, uri, localName);
      }
    }

    public void characters(char[] ch, int start, int length)
    {
      NodeHandler handler = _current();
      if (handler == null)
        return;

      // For example, "  x " goes to addText whole; only a chunk of nothing but whitespace reaches
      // addWhitespace, and SAX may split one text run across several calls.
      boolean white = true;
      for (int i = start; white && (i < start + length); i++)
        white = Character.isWhitespace(ch[i]);

      if (white)
        handler.addWhitespace(this, ch, start, length);
      else
        handler.addText(this, ch, start, length);
    }

    public void error(org.xml.sax.SAXParseException e)
    {
      // Recoverable errors are logged and parsing continues; fatal errors keep DefaultHandler's
      // behavior of throwing.
      _log.logError(e);
    }

    private NodeHandler _current()
    {
      return _handlers.isEmpty() ? null
                                 : (NodeHandler)_handlers.get(_handlers.size() - 1);
    }

    private ErrorLog  _log;
    private ArrayList _handlers = new ArrayList();
    private ArrayList _prefixes = new ArrayList();
    private Object    _root;
  }

  private HandlerManager _manager;
  private Class          _rootType;
}
