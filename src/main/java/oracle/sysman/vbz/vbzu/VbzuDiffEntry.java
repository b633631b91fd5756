/*
 * Represents one difference as an attribute, a subobject type and id, and optional old and new
 * values. Identity covers only the target (attribute, subobject type, subobject id) in equals,
 * hashCode and compareTo, so a collection keyed by entries holds one entry per target, and a probe
 * with null values finds the stored entry.
 */
package oracle.sysman.vbz.vbzu;

/**
 * One difference: an attribute of an object, or of one of its subobjects, with the value it has
 * (old) and the value it is to have (new).
 */
public class VbzuDiffEntry implements java.io.Serializable, Comparable
{
  private VbzuDiffAttribute m_attribute;
  /**
   * These defaults mark an entry about the object itself: subobject NONE with an empty name, the
   * pair that lookups of object attributes use. The no-argument constructor keeps them; init
   * overwrites them, even with null.
   */
  private VbzuDiffSubobject m_subType = VbzuDiffSubobject.NONE;
  private VbzuDiffSubobjectId m_subId = new VbzuDiffSubobjectId("");
  private VbzuDiffValue m_oldValue;
  private VbzuDiffValue m_newValue;

  public VbzuDiffEntry()
  {
  }

  public VbzuDiffEntry(VbzuDiffAttribute attribute, VbzuDiffSubobject subType, VbzuDiffSubobjectId subId, VbzuDiffValue newValue)
  {
    init(attribute, subType, subId, newValue);
  }

  /**
   * Sets everything but the old value, which keeps what it had; the five-argument constructor sets
   * it afterwards.
   */
  public void init(VbzuDiffAttribute attribute, VbzuDiffSubobject subType, VbzuDiffSubobjectId subId, VbzuDiffValue newValue)
  {
    m_attribute = attribute;
    m_subType = subType;
    m_subId = subId;
    m_newValue = newValue;
  }

  public VbzuDiffEntry(VbzuDiffAttribute attribute, VbzuDiffSubobject subType, String subId, VbzuDiffValue newValue)
  {
    this(attribute, subType, new VbzuDiffSubobjectId(subId), newValue);
  }

  public VbzuDiffEntry(VbzuDiffAttribute attribute, VbzuDiffSubobject subType, VbzuDiffSubobjectId subId, VbzuDiffValue oldValue,
                       VbzuDiffValue newValue)
  {
    this(attribute, subType, subId, newValue);
    m_oldValue = oldValue;
  }

  public VbzuDiffAttribute getAttributeType()
  {
    return m_attribute;
  }

  public VbzuDiffSubobject getSubObjectType()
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
    // Values are not compared, so entries with different old or new values but the same target are
    // equal.
    return m_attribute.equals(e.m_attribute) && m_subType.equals(e.m_subType) && m_subId.equals(e.m_subId);
  }

  /** Entries are equal when about the same attribute of the same (sub)object. */
  public boolean equals(Object o)
  {
    return o instanceof VbzuDiffEntry && sameTarget((VbzuDiffEntry)o);
  }

  /** By subobject type, subobject name, then attribute. */
  public int compareTo(Object o)
  {
    VbzuDiffEntry e = (VbzuDiffEntry)o;
    int c = m_subType.compareTo(e.m_subType);
    // A tie on subobject type falls to the subobject name, compared as a case-sensitive string;
    // the body plays no part.
    if (c == 0)
      c = m_subId.getName().compareTo(e.m_subId.getName());
    return c != 0 ? c : m_attribute.compareTo(e.m_attribute);
  }

  public int hashCode()
  {
    // Combines the same three target parts that equals uses, weighted by powers of 31.
    return m_attribute.hashCode() * 31 * 31 + m_subType.hashCode() * 31 + m_subId.hashCode();
  }

  public String toString()
  {
    return m_attribute + (m_subType.equals(VbzuDiffSubobject.NONE) ? "" : " of " + m_subId)
      + ": " + m_oldValue + " -> " + m_newValue;
  }
}
