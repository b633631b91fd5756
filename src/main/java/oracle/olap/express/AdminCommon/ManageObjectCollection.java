/*
 * Keeps three parallel vectors filled only through the three-argument addNode, so position i names
 * one node in each; the getters read by that position.
 */
package oracle.olap.express.AdminCommon;

import java.util.Vector;

/**
 * The nodes under a tree item of the instance manager: a name, the agent object behind it and an
 * attribute text (such as whether a key has subkeys).
 */
public class ManageObjectCollection
{
  private Vector m_names = new Vector();
  private Vector m_objects = new Vector();
  private Vector m_attributes = new Vector();

  public ManageObjectCollection()
  {
  }

  public void addNode(String name)
  {
    // The object and attribute are stored as null to keep the vectors the same length.
    addNode(name, null, null);
  }

  public void addNode(String name, org.omg.CORBA.Object object)
  {
    addNode(name, object, null);
  }

  public void addNode(String name, org.omg.CORBA.Object object, String attribute)
  {
    m_names.addElement(name);
    m_objects.addElement(object);
    m_attributes.addElement(attribute);
  }

  public int size()
  {
    return m_names.size();
  }

  public String getNodeAt(int index)
  {
    // An index outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException.
    return (String)m_names.elementAt(index);
  }

  public org.omg.CORBA.Object getObjectAt(int index)
  {
    return (org.omg.CORBA.Object)m_objects.elementAt(index);
  }

  public String getAttributeAt(int index)
  {
    return (String)m_attributes.elementAt(index);
  }

  /** The index of the first node of that name, or -1. */
  public int getNodeIndex(String name)
  {
    // Uses exact, case-sensitive equals; duplicate names are allowed, and only the first one is
    // found.
    return m_names.indexOf(name);
  }
}
