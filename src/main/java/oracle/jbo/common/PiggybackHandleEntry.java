/*
 * Copies an object handle's fields into a flat serializable entry; a compound handle becomes type
 * 100 with one nested entry per inner handle.
 */
package oracle.jbo.common;

import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;

/**
 * An object handle in a piggyback stream. Type 100 is a compound handle:
 * the object first, then the objects it hangs off.
 */
public final class PiggybackHandleEntry implements PiggybackEntry
{
  /**
   * Fixed, so streams stay readable across builds as long as the fields are unchanged.
   */
  static final long serialVersionUID = 1L;

  public PiggybackHandleEntry (ObjectHandle h)
  {
    mType = h.typ;
    mName = h.name;
    mFullName = h.fullName;
    mId = h.id;
    // The arrays are shared with the handle, not copied.
    mIntArray = h.intArray;
    mStrArray = h.strArray;
    mBoolArray = h.boolArray;
  }

  public PiggybackHandleEntry (CompoundHandle h)
  {
    mType = 100;
    mHObjArray = new PiggybackHandleEntry[h.hObjArray.length];
    for (int i = 0; i < mHObjArray.length; i++)
      mHObjArray[i] = new PiggybackHandleEntry(h.hObjArray[i]);
    // The compound takes the id of its first inner entry, or -1 when it has none.
    mId = mHObjArray.length > 0 ? mHObjArray[0].mId : -1;
  }

  public int getId()
  {
    return mId;
  }

  public int mType;
  public String mName;
  public String mFullName;
  public int mId;
  public int[] mIntArray;
  public String[] mStrArray;
  public boolean[] mBoolArray;
  public PiggybackHandleEntry[] mHObjArray;
}
