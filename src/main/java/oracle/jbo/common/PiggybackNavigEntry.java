/*
 * Serializable value holding an iterator id, a range index and a current row slot, all fixed at
 * construction; getId and getSourceId both return the same id.
 */
package oracle.jbo.common;

/**
 * The new position of an iterator: the range index of its current row
 * (-1 when outside the range) and its current row slot.
 */
public final class PiggybackNavigEntry implements PiggybackEntry
{
  /**
   * Pinned stream id, so both sides must keep compatible field layouts, because a changed class is
   * not flagged by a new id.
   */
  static final long serialVersionUID = 1L;

  public PiggybackNavigEntry (int id, int rowIndex, int currentRowSlot)
  {
    mId = id;
    mRowIndex = rowIndex;
    mCurrentRowSlot = currentRowSlot;
  }

  public int getSourceId()
  {
    return mId;
  }

  public int getId()
  {
    return mId;
  }

  public int getRowIndex()
  {
    return mRowIndex;
  }

  public int getCurrentRowSlot()
  {
    return mCurrentRowSlot;
  }

  int mId;
  int mRowIndex;
  int mCurrentRowSlot;
}
