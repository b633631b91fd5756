/*
 * Keeps one ordered Vector of children that every lookup scans. Properties, nested objects and
 * containers go in through the addProperty and addContainer overloads, and are found again by type
 * and name, the first match winning. The typed getters parse a property's text and throw
 * NoSuchPropertyException when the property is missing. Numbers and booleans are stored as
 * String.valueOf text. toString writes the node on one line through the subclass's write.
 */
package oracle.dss.util.xml;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A named node holding properties (name and value), nested objects and
 * containers, in the order they were added: the base of ObjectNode and ContainerNode.
 */
public abstract class BaseObjectNode extends BaseNode
{
  /**
   * Holds PropertyNode, ObjectNode and ContainerNode entries in the order added; ContainerNode
   * extends ObjectNode, so a lookup by ObjectNode also matches containers.
   */
  protected Vector m_children = new Vector();

  protected BaseObjectNode(String name)
  {
    super(name);
  }

  /**
   * Adds the node as given, with no null check and no replacement of an existing property of the
   * same name.
   */
  public void addProperty(PropertyNode node)
  {
    m_children.addElement(node);
  }

  /** Adds a nested object; it is read back with getPropertyValueAsObjectNode. */
  public void addProperty(ObjectNode node)
  {
    if (node != null)
      m_children.addElement(node);
  }

  /** Adds a nested object under the given property name (a copy of the node named so). */
  public void addProperty(String name, BaseObjectNode node)
  {
    if (node == null)
      return;
    ObjectNode copy = new ObjectNode(name);
    // The new node shares the original's child Vector, so anything added later to either one shows
    // up in both.
    copy.m_children = node.m_children;
    m_children.addElement(copy);
  }

  /** Adds a property; with replace set, an existing property of the name is overwritten. */
  public void addProperty(String name, String value, boolean replace)
  {
    // A null value adds nothing and leaves any existing property of the name as it is.
    if (value == null)
      return;
    if (replace)
    {
      // Only the first property of the name is overwritten; later properties with the same name
      // keep their values.
      PropertyNode p = getProperty(name);
      if (p != null)
      {
        p.setValue(value);
        return;
      }
    }
    m_children.addElement(new PropertyNode(name, value));
  }

  public void addProperty(String name, String value)
  {
    addProperty(name, value, true);
  }

  public void addProperty(String name, int value)
  {
    addProperty(name, String.valueOf(value), true);
  }

  public void addProperty(String name, int value, boolean replace)
  {
    addProperty(name, String.valueOf(value), replace);
  }

  public void addProperty(String name, long value)
  {
    addProperty(name, String.valueOf(value), true);
  }

  public void addProperty(String name, double value)
  {
    addProperty(name, String.valueOf(value), true);
  }

  public void addProperty(String name, double value, boolean replace)
  {
    addProperty(name, String.valueOf(value), replace);
  }

  public void addProperty(String name, float value)
  {
    addProperty(name, String.valueOf(value), true);
  }

  public void addProperty(String name, boolean value)
  {
    addProperty(name, String.valueOf(value), true);
  }

  public void addProperty(String name, boolean value, boolean replace)
  {
    addProperty(name, String.valueOf(value), replace);
  }

  public void addContainer(ContainerNode node)
  {
    if (node != null)
      m_children.addElement(node);
  }

  /** The first property of the name, or null. */
  public PropertyNode getProperty(String name)
  {
    return (PropertyNode)find(PropertyNode.class, name);
  }

  /** The properties of the name, in order. */
  public Enumeration getPropertyNodes(String name)
  {
    Vector v = new Vector();
    for (int i = 0; i < m_children.size(); i++)
    {
      Object o = m_children.elementAt(i);
      if (o instanceof PropertyNode && (name == null || name.equals(((PropertyNode)o).getName())))
        v.addElement(o);
    }
    return v.elements();
  }

  public Enumeration getPropertyNodes()
  {
    return getPropertyNodes(null);
  }

  /** All children: properties, objects and containers, in order. */
  public Enumeration getChildren()
  {
    return m_children.elements();
  }

  public ContainerNode getContainer(String name)
  {
    return (ContainerNode)find(ContainerNode.class, name);
  }

  public void removeProperty(String name)
  {
    // Walks backwards so that a removal does not shift entries not yet visited; properties and
    // nested objects of the name are removed, containers stay.
    for (int i = m_children.size() - 1; i >= 0; i--)
    {
      BaseNode n = (BaseNode)m_children.elementAt(i);
      if (!(n instanceof ContainerNode) && name.equals(n.getName()))
        m_children.removeElementAt(i);
    }
  }

  public String getPropertyValueAsString(String name)
  {
    return required(name).getValueAsString();
  }

  public int getPropertyValueAsInteger(String name)
  {
    return required(name).getValueAsInteger();
  }

  public long getPropertyValueAsLong(String name)
  {
    return required(name).getValueAsLong();
  }

  public double getPropertyValueAsDouble(String name)
  {
    return required(name).getValueAsDouble();
  }

  public float getPropertyValueAsFloat(String name)
  {
    return required(name).getValueAsFloat();
  }

  public boolean getPropertyValueAsBoolean(String name)
  {
    return required(name).getValueAsBoolean();
  }

  /** The first nested object, or null if there is none. */
  public ObjectNode getPropertyValueAsObjectNode()
  {
    // Containers count here too, since they are ObjectNodes.
    for (int i = 0; i < m_children.size(); i++)
      if (m_children.elementAt(i) instanceof ObjectNode)
        return (ObjectNode)m_children.elementAt(i);
    return null;
  }

  /** The nested object of the name; throws NoSuchPropertyException when there is none. */
  public ObjectNode getPropertyValueAsObjectNode(String name)
  {
    return getPropertyValueAsObjectNode(name, false);
  }

  /** The nested object of the name; when it is missing, null if nullIfMissing, else an exception. */
  public ObjectNode getPropertyValueAsObjectNode(String name, boolean nullIfMissing)
  {
    ObjectNode n = (ObjectNode)find(ObjectNode.class, name);
    if (n == null && !nullIfMissing)
      throw new NoSuchPropertyException(name);
    return n;
  }

  private PropertyNode required(String name)
  {
    PropertyNode p = getProperty(name);
    // A property with a null value counts as missing, so the typed getters never parse null; a
    // value that is present but not numeric fails in the parse with NumberFormatException.
    if (p == null || p.getValueAsString() == null)
      throw new NoSuchPropertyException(name);
    return p;
  }

  private BaseNode find(Class type, String name)
  {
    for (int i = 0; i < m_children.size(); i++)
    {
      BaseNode n = (BaseNode)m_children.elementAt(i);
      // Returns the first match in insertion order; name is dereferenced, so it must not be null.
      if (type.isInstance(n) && name.equals(n.getName()))
        return n;
    }
    return null;
  }

  boolean isUnique(String name)
  {
    int count = 0;
    for (int i = 0; i < m_children.size(); i++)
    {
      Object o = m_children.elementAt(i);
      if (o instanceof PropertyNode && name.equals(((PropertyNode)o).getName()))
        count++;
    }
    // Decides whether ObjectNode.write may put the property in an attribute: the name must occur
    // exactly once among the properties, contain no colon and not start with "xml". Two "item"
    // properties are therefore both written as Property elements.
    return count == 1 && name.indexOf(':') < 0 && !name.startsWith("xml");
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    write(sb, null);
    return sb.toString();
  }
}
