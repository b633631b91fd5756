/*
 * Callbacks through which TreeBuilder feeds one element. startElement comes first. Then, for each
 * child, come startChildElement, that child's own callbacks, addCompletedChild when the child
 * built something, and endChildElement. Text arrives through addText or addWhitespace, and
 * endElement comes last.
 */
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;

/**
 * Builds one object from one XML element and its content.
 */
public interface NodeHandler
{
  public void startElement(ParseContext context, String namespaceURI,
                           String localName, Attributes attrs);

  /**
   * Returns the handler for a child element, or null to skip the child
   * (its text still reaches this handler's addText).
   */
  public NodeHandler startChildElement(ParseContext context, String namespaceURI,
                                       String localName, Attributes attrs);

  /**
   * Receives the object built by the handler of a child element.
   */
  public void addCompletedChild(ParseContext context, String namespaceURI,
                                String localName, Object child);

  public void endChildElement(ParseContext context, String namespaceURI,
                              String localName);

  public void addText(ParseContext context, char[] text, int start, int length);

  /**
   * Called instead of addText when a chunk of characters is all whitespace; a chunk with any other
   * character goes to addText whole.
   */
  public void addWhitespace(ParseContext context, char[] text, int start, int length);

  /**
   * Returns the object built for the element.
   */
  public Object endElement(ParseContext context, String namespaceURI,
                           String localName);
}
