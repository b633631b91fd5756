/*
 * Base for nodes in the single Marlin namespace URI. Both constructors pass that URI with the
 * local name and a prefix, which is null by default, and isEqualMarlinName matches a node against
 * that namespace and a name.
 */
package oracle.cabo.ui.mobile.beans;

import oracle.cabo.ui.UINode;

public class MarlinBean extends BaseWebBean
{
  public MarlinBean(String name)
  {
    this(name, null);
  }

  public MarlinBean(
    String name,
    String prefix
    )
  {
    super("http://ui.example/cabo/marlin",
          name,
          prefix);
  }

  // Namespace URIs are compared by identity, not by equals()
  protected static boolean isEqualMarlinName(
    UINode               uiNode,
    String               name
    )
  {
    return ( ("http://ui.example/cabo/marlin" == uiNode.getNamespaceURI()) &&
             name.equals(uiNode.getLocalName()) );
  }

}
