package oracle.sysman.vbz.vbzu;

/**
 * One difference: an attribute of an object, or of one of its subobjects, with the value it has
 * (old) and the value it is to have (new).
 */
public class VbzuDiffEntry implements java.io.Serializable
{
  private int m_attribute;
  private int m_subType = VbzuDiffSubobject.NONE;
  private VbzuDiffSubobjectId m_subId = new VbzuDiffSubobjectId("");
  private VbzuDiffValue m_oldValue;
  private VbzuDiffValue m_newValue;

  public VbzuDiffEntry()
  {
  }

  public VbzuDiffEntry(int attribute, int subType, VbzuDiffSubobjectId subId, VbzuDiffValue newValue)
  {
    m_attribute = attribute;
    m_subType = subType;
    m_subId = subId;
    m_newValue = newValue;
  }

  public VbzuDiffEntry(int attribute, int subType, String subId, VbzuDiffValue newValue)
  {
    this(attribute, subType, new VbzuDiffSubobjectId(subId), newValue);
  }

  public VbzuDiffEntry(int attribute, int subType, VbzuDiffSubobjectId subId, VbzuDiffValue oldValue,
                       VbzuDiffValue newValue)
  {
    this(attribute, subType, subId, newValue);
    m_oldValue = oldValue;
  }

  public int getAttributeType()
  {
    return m_attribute;
  }

  public int getSubObjectType()
  {
    return m_subType;
  }

  public VbzuDiffSubobjectId getSubObjectId()
  {
    return m_subId;
  }

  public String getSubObjectIdName()
  {
    return m_subId.getName();
  }

  public VbzuDiffValue getOldValue()
  {
    return m_oldValue;
  }

  public VbzuDiffValue getNewValue()
  {
    return m_newValue;
  }

  public void setOldValue(VbzuDiffValue value)
  {
    m_oldValue = value;
  }

  public void setNewValue(VbzuDiffValue value)
  {
    m_newValue = value;
  }

  /** Whether both are about the same attribute of the same (sub)object. */
  public boolean sameTarget(VbzuDiffEntry e)
  {
    return m_attribute == e.m_attribute && m_subType == e.m_subType && m_subId.equals(e.m_subId);
  }

  /** Entries are equal when about the same attribute of the same (sub)object. */
  public boolean equals(Object o)
  {
    return o instanceof VbzuDiffEntry && sameTarget((VbzuDiffEntry)o);
  }

  public int hashCode()
  {
    return m_attribute * 31 * 31 + m_subType * 31 + m_subId.hashCode();
  }

  public String toString()
  {
    return VbzuDiffAttribute.toKey(m_attribute) + (m_subType == VbzuDiffSubobject.NONE ? "" : " of " + m_subId)
      + ": " + m_oldValue + " -> " + m_newValue;
  }
}
