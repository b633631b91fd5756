/*
 * Carries one range refresh or scroll event as plain numbers and flags: its type, a source id, a
 * row count, the range start before and after, a sequence id and two flags. Custom writeObject and
 * readObject move the eight fields as raw primitives in a fixed order, so the two methods must
 * always change together.
 */
package oracle.jbo.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This class is a container for event information that can be piggybacked
 * to the client domain as a notification of sources/observers pattern.
 */
public final class PiggybackEventEntry implements PiggybackEntry
{
  static final long serialVersionUID = 6503444420753042247L;

  /**
   * Values for mType; each of the two kinds has a BEGIN and an END code.
   */
  public static final int PIGGYBACK_RANGE_REFRESHED_BEGIN = 0;
  public static final int PIGGYBACK_RANGE_REFRESHED_END   = 1;
  public static final int PIGGYBACK_RANGE_SCROLLED_BEGIN  = 2;
  public static final int PIGGYBACK_RANGE_SCROLLED_END    = 3;

  /**
   * Leaves every field at zero or false.
   */
  public PiggybackEventEntry ()
  {
  }

  public PiggybackEventEntry (int type, int id, int rowCountInRange,
                              int rangeStartBefore, int rangeStart, int seqId,
                              boolean initflag, boolean resetflag)
  {
    mType = type;
    mId   = id;
    mRowCountInRange   = rowCountInRange;
    mRangeStartBefore  = rangeStartBefore;
    mRangeStart        = rangeStart;
    mSeqId             = seqId;
    mInitFlag          = initflag;
    mResetFlag         = resetflag;
  }

/**
 * This method returns the type of this piggyback entry, either
 * PIGGYBACK_RANGE_REFRESHED_BEGIN,
 * PIGGYBACK_RANGE_REFRESHED_END,
 * PIGGYBACK_RANGE_SCROLLED_BEGIN,
 * PIGGYBACK_RANGE_SCROLLED_END.
 */
  public int getType()
  {
    return mType;
  }

  /**
   * Returns the same mId as getId.
   */
  public int getSourceId()
  {
    return mId;
  }

  public int getId()
  {
    return mId;
  }

  public int getRowCountInRange()
  {
    return mRowCountInRange;
  }

  public int getRangeStart()
  {
    return mRangeStart;
  }

  public int getRangeStartBefore()
  {
    return mRangeStartBefore;
  }

  public int getSeqId()
  {
    return mSeqId;
  }

  public boolean getInitFlag()
  {
    return mInitFlag;
  }

  public boolean getResetFlag()
  {
    return mResetFlag;
  }
  

  private void writeObject(ObjectOutputStream o) throws IOException
  {
    // Stream order puts mRangeStartBefore ahead of mRangeStart, unlike the field declarations;
    // readObject reads them back in this same order.
    o.writeInt(mType);
    o.writeInt(mId);
    o.writeInt(mRowCountInRange);
    o.writeInt(mRangeStartBefore);
    o.writeInt(mRangeStart);
    o.writeInt(mSeqId);
    o.writeBoolean(mInitFlag);
    o.writeBoolean(mResetFlag);
  }

  private void readObject(ObjectInputStream o) throws
                  ClassNotFoundException, IOException
  {
    mType     = o.readInt();
    mId       = o.readInt();
    mRowCountInRange   = o.readInt();
    mRangeStartBefore  = o.readInt();
    mRangeStart        = o.readInt();
    mSeqId             = o.readInt();
    mInitFlag          = o.readBoolean();
    mResetFlag         = o.readBoolean();
  }

  int mType;
  int mId;
  int mRowCountInRange;
  int mRangeStart;
  int mRangeStartBefore;
  int mSeqId;
  boolean mInitFlag;
  boolean mResetFlag;

}
