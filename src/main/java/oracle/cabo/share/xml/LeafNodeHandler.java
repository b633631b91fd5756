/*
 * The value is computed as soon as the element starts and held in a field until endElement returns
 * it, so each instance serves one element at a time.
 */
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;

/**
 * Handler of an element built from its attributes alone; child elements
 * are skipped.
 */
public abstract class LeafNodeHandler extends BaseNodeHandler
{
  protected LeafNodeHandler()
  {
  }

  protected abstract Object getNodeValue(ParseContext context, String namespaceURI,
                                         String localName, Attributes attrs);

  public void startElement(ParseContext context, String namespaceURI,
                           String localName, Attributes attrs)
  {
    // A null value means the parent gets no child object.
    _value = getNodeValue(context, namespaceURI, localName, attrs);
  }

  public Object endElement(ParseContext context, String namespaceURI,
                           String localName)
  {
    return _value;
  }

  private Object _value;
}
