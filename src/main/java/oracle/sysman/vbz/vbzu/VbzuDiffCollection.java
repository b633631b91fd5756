package oracle.sysman.vbz.vbzu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * The differences of one object, at most one entry per attribute of each (sub)object, in the
 * order they were added. Stored in the repository as a byte array.
 */
public class VbzuDiffCollection implements java.io.Serializable
{
  static final long serialVersionUID = 1L;

  private Vector m_entries = new Vector();

  /** Adds the entry, replacing one about the same attribute of the same (sub)object. */
  public void add(VbzuDiffEntry entry)
  {
    int i = m_entries.indexOf(entry);
    if (i >= 0)
      m_entries.setElementAt(entry, i);
    else
      m_entries.addElement(entry);
  }

  /** The entry about the same attribute of the same (sub)object; null when none. */
  public VbzuDiffEntry get(VbzuDiffEntry entry)
  {
    int i = m_entries.indexOf(entry);
    return i < 0 ? null : (VbzuDiffEntry)m_entries.elementAt(i);
  }

  public void remove(VbzuDiffEntry entry)
  {
    m_entries.removeElement(entry);
  }

  public boolean isEmpty()
  {
    return m_entries.isEmpty();
  }

  public int getSize()
  {
    return m_entries.size();
  }

  public VbzuDiffEntryEnum elements()
  {
    return new VbzuDiffEntryEnum(m_entries);
  }

  /** The entry of an attribute of the object itself. */
  public VbzuDiffEntry getScalarDiffEntry(int attribute)
  {
    return getScalarSubObjectEntry(this, VbzuDiffSubobject.NONE, new VbzuDiffSubobjectId(""), attribute);
  }

  /** The entries about the object itself, not its subobjects. */
  public VbzuDiffEntryEnum getScalarAttributeEnum()
  {
    return getScalarSubObjectAttributeEnum(this, VbzuDiffSubobject.NONE, new VbzuDiffSubobjectId(""));
  }

  public byte[] toByteArray() throws IOException
  {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    ObjectOutputStream o = new ObjectOutputStream(b);
    o.writeObject(this);
    o.close();
    return b.toByteArray();
  }

  public static VbzuDiffCollection fromByteArray(byte[] data) throws IOException, ClassNotFoundException
  {
    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
    try
    {
      return (VbzuDiffCollection)in.readObject();
    }
    finally
    {
      in.close();
    }
  }

  public static VbzuDiffEntry getScalarDiffEntry(VbzuDiffCollection coll, int attribute)
  {
    return coll == null ? null : coll.getScalarDiffEntry(attribute);
  }

  /** The new value of an attribute of the object itself; null when it does not change. */
  public static VbzuDiffValue getScalarAttribute(VbzuDiffCollection coll, int attribute)
  {
    VbzuDiffEntry e = getScalarDiffEntry(coll, attribute);
    return e == null ? null : e.getNewValue();
  }

  public static VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffCollection coll, int subType,
                                                      VbzuDiffSubobjectId subId, int attribute)
  {
    return coll == null ? null : coll.get(new VbzuDiffEntry(attribute, subType, subId, null));
  }

  /** The new value of an attribute of a subobject; null when it does not change. */
  public static VbzuDiffValue getScalarSubObjectAttribute(VbzuDiffCollection coll, int subType,
                                                          VbzuDiffSubobjectId subId, int attribute)
  {
    VbzuDiffEntry e = getScalarSubObjectEntry(coll, subType, subId, attribute);
    return e == null ? null : e.getNewValue();
  }

  /** The entries about one subobject. */
  public static VbzuDiffEntryEnum getScalarSubObjectAttributeEnum(VbzuDiffCollection coll, int subType,
                                                                  VbzuDiffSubobjectId subId)
  {
    Vector v = new Vector();
    for (int i = 0; coll != null && i < coll.m_entries.size(); i++)
    {
      VbzuDiffEntry e = (VbzuDiffEntry)coll.m_entries.elementAt(i);
      if (e.getSubObjectType() == subType && e.getSubObjectId().equals(subId))
        v.addElement(e);
    }
    return new VbzuDiffEntryEnum(v);
  }

  /** The same, null when there are none. */
  public static VbzuDiffEntryEnum getSubObjectEnumeration(VbzuDiffCollection coll, int subType,
                                                          VbzuDiffSubobjectId subId)
  {
    if (getScalarSubObjectAttributeEnum(coll, subType, subId).nextEntry() == null)
      return null;
    return getScalarSubObjectAttributeEnum(coll, subType, subId);
  }

  /** The first entry of each subobject of the type: one per subobject that has differences. */
  public static VbzuDiffEntryEnum getSubObjectIdEnumeration(VbzuDiffCollection coll, int subType)
  {
    Vector v = new Vector();
    Vector ids = new Vector();
    for (int i = 0; coll != null && i < coll.m_entries.size(); i++)
    {
      VbzuDiffEntry e = (VbzuDiffEntry)coll.m_entries.elementAt(i);
      if (e.getSubObjectType() == subType && !ids.contains(e.getSubObjectId()))
      {
        ids.addElement(e.getSubObjectId());
        v.addElement(e);
      }
    }
    return new VbzuDiffEntryEnum(v);
  }
}
