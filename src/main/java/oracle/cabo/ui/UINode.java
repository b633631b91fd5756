/*
 * Read-only view of a UI tree node for renderers to walk. Indexed children are reached by position
 * from 0 to getIndexedChildCount minus one, named children by name. Attribute values are resolved
 * per RenderingContext, and render writes the node.
 */
package oracle.cabo.ui;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A node of a UI tree: a namespace and local name, attributes, indexed
 * and named children, and a renderer chosen through the RenderingContext.
 */
public interface UINode
{
  public String getNamespaceURI();

  public String getLocalName();

  public String getID();

  /**
   * BaseRenderer calls getIndexedChild for every index below this count.
   */
  public int getIndexedChildCount();

  public UINode getIndexedChild(int childIndex);

  /**
   * Returns the names of the named children, or null if there are none.
   */
  public Enumeration getChildNames();

  public UINode getNamedChild(String childName);

  /**
   * Returns the names of the attributes, or null if there are none.
   */
  public Enumeration getAttributeNames();

  /**
   * Returns an attribute value, resolving bound values against the context.
   */
  public Object getAttributeValue(RenderingContext context, String name);

  public void render(RenderingContext context) throws IOException;
}
