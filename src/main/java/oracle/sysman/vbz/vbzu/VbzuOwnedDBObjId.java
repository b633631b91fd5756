/*
 * Extends an object id with an owner, so names such as constraints or indexes are told apart by
 * owner when sorted. ANY_OWNER or an unknown owner leaves the owner out of the comparison.
 */
package oracle.sysman.vbz.vbzu;

/**
 * The id of an object that belongs to another (e.g. a constraint or index name to its table);
 * the owner ANY_OWNER matches any owner.
 */
public class VbzuOwnedDBObjId extends VbzuDBObjectId
{
  public static final VbzuDBObjectId ANY_OWNER = new VbzuDBObjectId(-1, null, "ANY OWNER");

  private VbzuDBObjectId m_owner;

  public VbzuOwnedDBObjId(int type, String schema, String name, String other, VbzuDBObjectId owner)
  {
    super(type, schema, name);
    setOther(other);
    m_owner = owner;
  }

  public VbzuDBObjectId getOwner()
  {
    return m_owner;
  }

  public void setOwner(VbzuDBObjectId owner)
  {
    m_owner = owner;
  }

  /** As an object id, then by owner (unless either is ANY_OWNER or not known). */
  public int compareTo(Object o)
  {
    int c = super.compareTo(o);
    if (c != 0 || !(o instanceof VbzuOwnedDBObjId))
      return c;
    VbzuDBObjectId other = ((VbzuOwnedDBObjId)o).m_owner;
    // Tested by identity, so only the ANY_OWNER constant itself counts: I1 of T1 compared with I1
    // of ANY_OWNER gives 0.
    if (m_owner == ANY_OWNER || other == ANY_OWNER || m_owner == null || other == null)
      return 0;
    return m_owner.compareTo(other);
  }

  public String toString()
  {
    return super.toString() + (m_owner == null ? "" : " of " + m_owner);
  }
}
