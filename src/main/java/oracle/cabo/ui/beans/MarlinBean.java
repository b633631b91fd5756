/*
 * Fixes every bean built through it to one namespace URI, leaving subclasses to supply only the
 * element name, and lets them test whether a node is a given element of that namespace.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.UINode;

/**
 *  Base class for web beans.
 *
 */
public class MarlinBean extends BaseWebBean
{
  public MarlinBean(String name)
  {
    this(name, null);
  }

  public MarlinBean(String name, String value)
  {
    super("http://bali.us.oracle.com/cabo/marlin", name, value);
  }

  /**
   * Calls localName.equals, so a null localName throws NullPointerException, while a node whose
   * local name is null simply yields false.
   */
  protected static boolean isEqualMarlinName(UINode node, String localName)
  {
    return (node.getNamespaceURI() == "http://bali.us.oracle.com/cabo/marlin") &&
           localName.equals(node.getLocalName());
  }
}
