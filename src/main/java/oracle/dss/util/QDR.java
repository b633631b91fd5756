/*
 * Names a cell or slice of a cube with two parallel vectors, one of dimension names and one of the
 * QDRMember chosen for each, plus a measure dimension. In the set comparisons a type-1 varying
 * member matches anything, and equals and hashCode are built on them, so dimension order and
 * varying dimensions do not matter. The pairs can be written as URL-encoded text or as an XML
 * container and read back, with newMember making the members as they are read.
 */
package oracle.dss.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.metadataUtil.Comparison;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BaseNode;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.ContainerNode;

/**
 * Qualified data reference: names a cell or slice of a cube by the member of
 * each dimension, plus the name of the measure dimension. Dimensions keep the
 * order in which they were added.
 */
public class QDR implements Cloneable, java.io.Serializable
{
  /** The member that stands for "any member" of a dimension. */
  protected static QDRMember m_memberVaries = new QDRMember(1);

  private static final String TAG = "QDR";
  private static final String MEASUREDIM_PROPERTY = "MeasureDim";
  private static final String DIMENSION_PROPERTY = "Dimension";

  /**
   * May be null; it is kept apart from the dimension list and is not part of the pair text.
   */
  protected String m_measureDim;
  /**
   * m_dimensions and m_members are parallel: index i of one belongs to index i of the other, so
   * every change adds or removes at the same index in both.
   */
  protected Vector m_dimensions = new Vector();
  protected Vector m_members = new Vector();

  public QDR()
  {
  }

  public QDR(String measureDim)
  {
    m_measureDim = measureDim;
  }

  public QDR(QDR qdr)
  {
    // A null source gives an empty QDR. The vectors are copied but the QDRMember objects are
    // shared with the source, whereas clone copies them.
    if (qdr != null)
    {
      m_measureDim = qdr.m_measureDim;
      m_dimensions = (Vector)qdr.m_dimensions.clone();
      m_members = (Vector)qdr.m_members.clone();
    }
  }

  public QDR(String measureDim, String dimension, QDRMember member)
  {
    this(measureDim);
    // A null dimension adds no pair, so the QDR holds only the measure dimension.
    addDimMemberPair(dimension, member);
  }

  public QDR(String measureDim, String dimension, String member)
  {
    // The member is of type 0, a single member, with the name as its data.
    this(measureDim, dimension, new QDRMember(member));
  }

  public String getMeasureDim()
  {
    return m_measureDim;
  }

  public void setMeasureDim(String measureDim)
  {
    m_measureDim = measureDim;
  }

  /** Sets the member of a dimension, replacing the one it had. */
  public void addDimMemberPair(String dimension, QDRMember member)
  {
    if (dimension == null)
      return;
    // Replacing in place keeps the dimension's first position. That position sets the order of the
    // pair text and the XML, and decides which member isDimensionOnlyQDR checks. A null member is
    // stored as given.
    int i = m_dimensions.indexOf(dimension);
    if (i >= 0)
      m_members.setElementAt(member, i);
    else
    {
      m_dimensions.addElement(dimension);
      m_members.addElement(member);
    }
  }

  /** Sets the member of a dimension by name; a null member means the dimension varies. */
  public void addDimMemberPair(String dimension, String member)
  {
    // Every dimension set to vary this way holds the one shared static member, so changing that
    // member's type or data changes all of them.
    addDimMemberPair(dimension, member == null ? m_memberVaries : new QDRMember(member));
  }

  public void removeDimMemberPair(String dimension)
  {
    // Both vectors lose the same index; a dimension that is not named is ignored.
    int i = m_dimensions.indexOf(dimension);
    if (i >= 0)
    {
      m_dimensions.removeElementAt(i);
      m_members.removeElementAt(i);
    }
  }

  /** The member of the dimension, or null if the QDR does not name the dimension. */
  public QDRMember getDimMember(String dimension)
  {
    int i = m_dimensions.indexOf(dimension);
    // A dimension stored with a null member also gives null, so a null result does not prove the
    // dimension is absent.
    return i < 0 ? null : (QDRMember)m_members.elementAt(i);
  }

  public Enumeration getDimensions()
  {
    return m_dimensions.elements();
  }

  /**
   * The dimension and member pairs as text: "dim=type,member,...&dim2=..." with
   * each name URL-encoded; setDimMemberPairs reads it back.
   */
  public String getDimMemberPairs()
  {
    StringBuffer sb = new StringBuffer();
    try
    {
      for (int i = 0; i < m_dimensions.size(); i++)
      {
        QDRMember m = (QDRMember)m_members.elementAt(i);
        if (i > 0)
          sb.append('&');
        // URLEncoder also encodes '&', '=' and ',', so names containing them cannot be mistaken
        // for separators. A null member is written as type 1 with no data. E.g. Geo with the
        // single member US and Prod with the type-3 set {a, b} give "Geo=0,US&Prod=3,a,b".
        sb.append(URLEncoder.encode((String)m_dimensions.elementAt(i), "UTF-8")).append('=').append(m == null ? 1 : m.getType());
        Object data = m == null ? null : m.getData();
        // Vector data writes every element and other data writes its text; setDimMemberPairs
        // always reads the data back as Strings.
        if (data instanceof Vector)
          for (Enumeration e = ((Vector)data).elements(); e.hasMoreElements(); )
            sb.append(',').append(URLEncoder.encode(String.valueOf(e.nextElement()), "UTF-8"));
        else if (data != null)
          sb.append(',').append(URLEncoder.encode(data.toString(), "UTF-8"));
      }
    }
    catch (UnsupportedEncodingException e)
    {
      throw new InternalError(e.toString());
    }
    return sb.toString();
  }

  public void setDimMemberPairs(String pairs)
  {
    // The old pairs are dropped first, so null or empty text leaves an empty QDR; the measure
    // dimension keeps its value.
    m_dimensions = new Vector();
    m_members = new Vector();
    if (pairs == null || pairs.length() == 0)
      return;
    try
    {
      StringTokenizer st = new StringTokenizer(pairs, "&");
      while (st.hasMoreTokens())
      {
        String pair = st.nextToken();
        int eq = pair.indexOf('=');
        String dim = URLDecoder.decode(pair.substring(0, eq), "UTF-8");
        // The limit -1 keeps trailing empty parts, so a set whose last name is empty keeps it, and
        // "Prod=3" gives an empty set.
        String[] parts = pair.substring(eq + 1).split(",", -1);
        // The type must be a number, or NumberFormatException is thrown.
        int type = Integer.parseInt(parts[0]);
        Object data = null;
        // Only type 3 reads every part as a set member. Other types take the first part after the
        // type as their data and ignore the rest, and no part means null data.
        if (type == 3)
        {
          Vector v = new Vector();
          for (int i = 1; i < parts.length; i++)
            v.addElement(URLDecoder.decode(parts[i], "UTF-8"));
          data = v;
        }
        else if (parts.length > 1)
          data = URLDecoder.decode(parts[1], "UTF-8");
        // newMember makes the member, so a QDR that holds a QDRMember subclass reads back that
        // class.
        QDRMember m = newMember();
        m.setType(type);
        m.setData(data);
        addDimMemberPair(dim, m);
      }
    }
    catch (UnsupportedEncodingException e)
    {
      throw new InternalError(e.toString());
    }
  }

  public int size()
  {
    return m_dimensions.size();
  }

  /** True if the QDR names a dimension rather than a member: its last member is QDR_MEMBER_ONLY. */
  public boolean isDimensionOnlyQDR()
  {
    // Only the most recently added dimension is checked, so the order in which pairs were added
    // matters.
    return size() > 0 && ((QDRMember)m_members.lastElement()).getType() == QDRMember.QDR_MEMBER_ONLY;
  }

  /** True if every member of this QDR covers the member the other gives for the dimension. */
  protected static boolean contains(QDR qdr1, QDR qdr2)
  {
    if (qdr1 == null || qdr2 == null)
      return false;
    // Only the dimensions of qdr1 are checked, so extra dimensions of qdr2 do not matter. A type-1
    // member of qdr1 matches anything, even a missing dimension, while any other member must equal
    // qdr2's in type and data. E.g. {Geo=US} contains {Geo=US, Time=Q1}.
    for (int i = 0; i < qdr1.m_dimensions.size(); i++)
    {
      QDRMember m1 = (QDRMember)qdr1.m_members.elementAt(i);
      if (m1 != null && m1.getType() == 1)
        continue;
      QDRMember m2 = qdr2.getDimMember((String)qdr1.m_dimensions.elementAt(i));
      // A null member of qdr1 always fails here, whether qdr2 lacks the dimension or has a member
      // for it.
      if (m2 == null || !Utility.compareObj(m1, m2))
        return false;
    }
    return true;
  }

  /**
   * isSubsetOf passes the other QDR first: this QDR is a subset when every fixed member of the
   * other also appears in it.
   */
  public boolean isSubsetOf(QDR qdr) { return contains(qdr, this); }
  public boolean isSupersetOf(QDR qdr) { return contains(this, qdr); }
  /**
   * Proper means the containment holds one way only; QDRs that contain each other are equal, and
   * neither is a proper subset or superset.
   */
  public boolean isProperSubsetOf(QDR qdr) { return contains(qdr, this) && !contains(this, qdr); }
  public boolean isProperSupersetOf(QDR qdr) { return contains(this, qdr) && !contains(qdr, this); }

  /** Equal when both name the same members; the comparison is not needed for plain members. */
  public boolean equals(QDR qdr, Comparison comparison)
  {
    // Mutual containment ignores dimension order and any dimension that varies in one QDR and is
    // absent from the other; e.g. {Geo=US, Time=varies} equals {Geo=US}.
    return qdr != null && contains(this, qdr) && contains(qdr, this);
  }

  public boolean equals(Object obj)
  {
    // A null or non-QDR argument is never equal, and the measure dimension is not compared.
    return obj instanceof QDR && equals((QDR)obj, (Comparison)null);
  }

  public int hashCode()
  {
    int h = 0;
    for (int i = 0; i < m_dimensions.size(); i++)
    {
      QDRMember m = (QDRMember)m_members.elementAt(i);
      // Summing the names of the non-varying dimensions is independent of order and skips varying
      // ones, as equals does; both QDRs in the equals example hash to the hash of "Geo".
      if (m != null && m.getType() != 1)
        h += m_dimensions.elementAt(i).hashCode();
    }
    return h;
  }

  public Object clone()
  {
    QDR q;
    try
    {
      q = (QDR)super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
    // The dimension names are strings shared by both copies; the members are cloned, so changing a
    // member's data in one copy leaves the other alone.
    q.m_dimensions = (Vector)m_dimensions.clone();
    q.m_members = new Vector(m_members.size());
    for (int i = 0; i < m_members.size(); i++)
    {
      QDRMember m = (QDRMember)m_members.elementAt(i);
      try
      {
        // Null and the shared varying member are kept as they are, so a clone still shares that
        // one instance; a member whose clone fails is shared instead.
        q.m_members.addElement(m == null || m == m_memberVaries ? m : m.clone());
      }
      catch (CloneNotSupportedException e)
      {
        q.m_members.addElement(m);
      }
    }
    return q;
  }

  public String getTagName()
  {
    return TAG;
  }

  /** The QDR as a container named QDR holding one member container per dimension. */
  public Object getXML(XMLContext context)
  {
    ContainerNode node = new ContainerNode(getTagName());
    // The measure dimension is written only when it is set, and setXML then reads it back as null.
    if (m_measureDim != null)
      node.addProperty(MEASUREDIM_PROPERTY, m_measureDim);
    for (int i = 0; i < m_dimensions.size(); i++)
    {
      QDRMember m = (QDRMember)m_members.elementAt(i);
      // A null member is written as a type-1 member, so it reads back as varying rather than null;
      // each member container carries its dimension name as a property.
      ContainerNode c = (ContainerNode)(m == null ? new QDRMember(1) : m).getXML(context);
      c.addProperty(DIMENSION_PROPERTY, (String)m_dimensions.elementAt(i));
      node.addContainedObject(c);
    }
    return node;
  }

  public void setXML(XMLContext context, Object xml)
  {
    BaseObjectNode node = (BaseObjectNode)xml;
    // Every field is reset, so setXML replaces the whole state rather than merging into it;
    // children that are not containers are skipped.
    m_measureDim = node.getProperty(MEASUREDIM_PROPERTY) == null ? null : node.getPropertyValueAsString(MEASUREDIM_PROPERTY);
    m_dimensions = new Vector();
    m_members = new Vector();
    for (Enumeration e = node.getChildren(); e.hasMoreElements(); )
    {
      BaseNode n = (BaseNode)e.nextElement();
      if (n instanceof ContainerNode)
      {
        ContainerNode c = (ContainerNode)n;
        QDRMember m = newMember();
        m.setXML(context, c);
        // Dimensions come back in document order, and a repeated dimension name replaces the
        // earlier member at its first position.
        addDimMemberPair(c.getPropertyValueAsString(DIMENSION_PROPERTY), m);
      }
    }
  }

  /** A member of the kind this QDR holds, for setXML. */
  protected QDRMember newMember()
  {
    try
    {
      // Makes an instance of the shared varying member's class through its no-argument
      // constructor; any failure falls back to a plain QDRMember.
      return (QDRMember)m_memberVaries.getClass().newInstance();
    }
    catch (Exception e)
    {
      return new QDRMember();
    }
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("QDR[");
    if (m_measureDim != null)
      sb.append(m_measureDim).append(';');
    for (int i = 0; i < m_dimensions.size(); i++)
      sb.append(i == 0 ? "" : ",").append(m_dimensions.elementAt(i)).append('=').append(m_members.elementAt(i));
    return sb.append(']').toString();
  }
}
