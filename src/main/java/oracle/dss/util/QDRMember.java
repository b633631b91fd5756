/*
 * Holds the member of one dimension of a QDR as a type code plus data, which is a name or, for
 * type 3, a Vector of names; QDR stores one per dimension and compares them with equals. getXML
 * and setXML write and read it as a container, and the type decides how the data is read back.
 */
package oracle.dss.util;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The member of one dimension in a QDR. Its type tells what the data is:
 * 0 a single member, 1 any member (the dimension varies), 2 a member that is
 * given alone (QDR_MEMBER_ONLY), 3 a set of members (a Vector).
 */
public class QDRMember implements Cloneable, java.io.Serializable
{
  public static final int QDR_MEMBER_ONLY = 2;

  private static final String TAG = "QDRMember";
  private static final String TYPE_PROPERTY = "Type";
  private static final String DATA_PROPERTY = "Data";

  /**
   * The defaults are type 0 and null data.
   */
  protected int m_type = 0;
  protected Object m_data = null;

  public QDRMember()
  {
  }

  public QDRMember(int type)
  {
    m_type = type;
  }

  public QDRMember(String data)
  {
    m_data = data;
  }

  public QDRMember(int type, Object data)
  {
    m_type = type;
    m_data = data;
  }

  public int getType()
  {
    return m_type;
  }

  public void setType(int type)
  {
    m_type = type;
  }

  public Object getData()
  {
    return m_data;
  }

  public void setData(Object data)
  {
    m_data = data;
  }

  public Object clone() throws CloneNotSupportedException
  {
    QDRMember m = (QDRMember)super.clone();
    if (m_data instanceof Vector)
      m.m_data = ((Vector)m_data).clone();
    return m;
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof QDRMember))
      return false;
    QDRMember m = (QDRMember)obj;
    // Type and data must both match; Vector data is compared element by element in order, so {a,
    // b} differs from {b, a}.
    return m.m_type == m_type && Utility.compareObj(m_data, m.m_data);
  }

  public int hashCode()
  {
    // Equal members have equal types and data, so this sum agrees with equals.
    return m_type + (m_data == null ? 0 : m_data.hashCode());
  }

  public String toString()
  {
    return m_data == null ? "" : m_data.toString();
  }

  /** The member as a container of its type and data (one Data property per member of a set). */
  public Object getXML(XMLContext context)
  {
    ContainerNode node = new ContainerNode(TAG);
    node.addProperty(TYPE_PROPERTY, m_type);
    if (m_data instanceof Vector)
    {
      for (Enumeration e = ((Vector)m_data).elements(); e.hasMoreElements(); )
        node.addContainedObject(new PropertyNode(DATA_PROPERTY, String.valueOf(e.nextElement())));
    }
    else if (m_data != null)
      node.addProperty(DATA_PROPERTY, m_data.toString());
    return node;
  }

  public void setXML(XMLContext context, Object xml)
  {
    ContainerNode node = (ContainerNode)xml;
    // A missing Type property reads as type 0; the type is read first because it decides how the
    // data is read.
    m_type = node.getProperty(TYPE_PROPERTY) == null ? 0 : node.getPropertyValueAsInteger(TYPE_PROPERTY);
    if (m_type == 3)
    {
      Vector v = new Vector();
      // Only type 3 reads every Data node into a set, and the data always comes back as Strings,
      // whatever it was when written.
      for (Enumeration e = node.getPropertyNodes(DATA_PROPERTY); e.hasMoreElements(); )
        v.addElement(((PropertyNode)e.nextElement()).getValueAsString());
      m_data = v;
    }
    else
    {
      PropertyNode p = node.getProperty(DATA_PROPERTY);
      m_data = p == null ? null : p.getValueAsString();
    }
  }
}
