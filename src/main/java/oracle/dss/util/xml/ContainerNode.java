/*
 * Reuses the ordered child list of BaseObjectNode but adds entries with no name check, so several
 * entries may share a name. The select helper filters children by class and optional name for the
 * getters. The container is written as its own Container element, with its name as an attribute
 * and every child as a nested element, never as attributes.
 */
package oracle.dss.util.xml;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A named list of objects and properties, e.g. the rows of a data set; several
 * entries may share a name. It is written as a Container element, and can also
 * be stored as a nested object.
 */
public class ContainerNode extends ObjectNode
{
  public ContainerNode(String name)
  {
    super(name);
  }

  public void addContainedObject(BaseNode node)
  {
    if (node != null)
      m_children.addElement(node);
  }

  /** The contained object nodes, in order. */
  public Enumeration getContainedObject()
  {
    // Nested containers are ObjectNodes too, so they also appear in this list.
    return select(ObjectNode.class, null);
  }

  /** The contained object nodes of the given name, in order. */
  public Enumeration getContainedObject(String name)
  {
    return select(ObjectNode.class, name);
  }

  /** The contained containers, in order. */
  public Enumeration getContainerNodes()
  {
    return select(ContainerNode.class, null);
  }

  /** The contained containers of the given name, in order. */
  public Enumeration getContainerNodes(String name)
  {
    return select(ContainerNode.class, name);
  }

  public int getContainedObjectCount()
  {
    // Counts every child, properties and containers included.
    return m_children.size();
  }

  private Enumeration select(Class type, String name)
  {
    Vector v = new Vector();
    for (int i = 0; i < m_children.size(); i++)
    {
      BaseNode n = (BaseNode)m_children.elementAt(i);
      if (type.isInstance(n) && (name == null || name.equals(n.getName())))
        v.addElement(n);
    }
    return v.elements();
  }

  void write(StringBuffer sb, String indent)
  {
    newLine(sb, indent);
    sb.append("<Container name=\"").append(createEscapes(m_name)).append("\"");
    if (m_children.isEmpty())
    {
      sb.append("/>");
      return;
    }
    sb.append(">");
    for (int i = 0; i < m_children.size(); i++)
      ((BaseNode)m_children.elementAt(i)).write(sb, deeper(indent));
    newLine(sb, indent);
    sb.append("</Container>");
  }
}
