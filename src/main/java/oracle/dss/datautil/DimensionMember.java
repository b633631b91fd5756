/*
 * A builder list entry whose cached object is the member ID string. equals and hashCode use only
 * that ID, so two entries with the same ID and different labels are equal.
 */
package oracle.dss.datautil;

/**
 * A member (or dimension, or choice) of a builder list: its ID, which is the
 * cached object, and the label shown for it.
 */
public class DimensionMember extends ObjectCache
{
  public DimensionMember(String id, String label)
  {
    super(id, label);
  }

  public String getDimMemberID()
  {
    // The constructor accepts only a String ID, so this cast holds for objects built through it.
    return (String)getObject();
  }

  public boolean equals(Object o)
  {
    return o instanceof DimensionMember && oracle.dss.util.Utility.compareObj(((DimensionMember)o).getObject(), getObject());
  }

  public int hashCode()
  {
    return getObject() == null ? 0 : getObject().hashCode();
  }
}
