/*
 * Do-nothing NodeHandler meant as a base, so subclasses override only the callbacks they need.
 */
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;

/**
 * NodeHandler that ignores everything and builds nothing.
 */
public class BaseNodeHandler implements NodeHandler
{
  public BaseNodeHandler()
  {
  }

  public void startElement(ParseContext context, String namespaceURI,
                           String localName, Attributes attrs)
  {
  }

  public NodeHandler startChildElement(ParseContext context, String namespaceURI,
                                       String localName, Attributes attrs)
  {
    // Returning null makes the builder skip the child element and everything inside it.
    return null;
  }

  public void addCompletedChild(ParseContext context, String namespaceURI,
                                String localName, Object child)
  {
  }

  public void endChildElement(ParseContext context, String namespaceURI,
                              String localName)
  {
  }

  public void addText(ParseContext context, char[] text, int start, int length)
  {
  }

  public void addWhitespace(ParseContext context, char[] text, int start, int length)
  {
  }

  public Object endElement(ParseContext context, String namespaceURI,
                           String localName)
  {
    // A null result means the parent gets no addCompletedChild call for this element, though
    // endChildElement still runs.
    return null;
  }
}
