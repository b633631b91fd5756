/*
 * Keeps object ids in a VbzuBtree with each id as its own key. Ids that compare equal collide on
 * insert and are found by getObject, including an owned id with ANY_OWNER, which compares equal to
 * the same name under any owner.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A sorted set of object names (ids), so that names that would clash are found next to each
 * other. Unique by default.
 */
public class VbzuNames extends VbzuBtree
{
  public void insert(VbzuOwnedDBObjId id) throws VbzuUniquenessException
  {
    insert(id, id);
  }

  public void remove(VbzuOwnedDBObjId id)
  {
    super.remove(id);
  }

  /** The name held that equals the id; null when none. */
  public VbzuOwnedDBObjId getObject(VbzuOwnedDBObjId id)
  {
    // Returns the stored id, which may differ from the probe, e.g. in its owner when the probe's
    // owner is ANY_OWNER.
    return (VbzuOwnedDBObjId)get(id);
  }

  public VbzuDBObjectIdEnum elements()
  {
    return new VbzuDBObjectIdEnum(this, snapshot());
  }

  /** The names of one object type, in order. */
  public VbzuDBObjectIdEnum getTypedEnum(int type)
  {
    Vector all = snapshot();
    Vector v = new Vector();
    // Filters a snapshot by object type and keeps the snapshot order.
    for (int i = 0; i < all.size(); i++)
      if (((VbzuDBObjectId)((VbzuBtreeElement)all.elementAt(i)).getValue()).getType() == type)
        v.addElement(all.elementAt(i));
    return new VbzuDBObjectIdEnum(this, v);
  }

  /** Traces the names, each line starting with the prefix. */
  public void dump(String prefix)
  {
    Vector all = snapshot();
    for (int i = 0; i < all.size(); i++)
      VxxtTRACE.out(prefix + ((VbzuBtreeElement)all.elementAt(i)).getValue());
  }
}
