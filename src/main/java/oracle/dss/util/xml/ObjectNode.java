/*
 * Adds XML writing to BaseObjectNode. Properties whose names pass isUnique become attributes of an
 * element named after the node, and all other children are nested inside it in order.
 */
package oracle.dss.util.xml;

import java.util.Vector;

/**
 * The XML state of a bean: an element named after the bean, holding its
 * properties, nested objects and containers.
 */
public class ObjectNode extends BaseObjectNode
{
  public ObjectNode(String name)
  {
    super(name);
  }

  void write(StringBuffer sb, String indent)
  {
    newLine(sb, indent);
    sb.append('<').append(m_name);
    // Properties whose name is used once are attributes; the rest are child elements.
    Vector elements = new Vector();
    for (int i = 0; i < m_children.size(); i++)
    {
      BaseNode n = (BaseNode)m_children.elementAt(i);
      if (n instanceof PropertyNode && isUnique(n.getName()))
        sb.append(' ').append(n.getName()).append("=\"")
          .append(createEscapes(((PropertyNode)n).getValueAsString())).append('"');
      else
        elements.addElement(n);
    }
    // With no nested elements the element closes itself, so a node r holding only the property x=1
    // gives <r x="1"/>.
    if (elements.isEmpty())
    {
      sb.append("/>");
      return;
    }
    sb.append('>');
    for (int i = 0; i < elements.size(); i++)
      ((BaseNode)elements.elementAt(i)).write(sb, deeper(indent));
    newLine(sb, indent);
    sb.append("</").append(m_name).append('>');
  }

}
