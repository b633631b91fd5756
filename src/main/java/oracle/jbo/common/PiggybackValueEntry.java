/*
 * Pairs an index with any value, stored as given; getId returns the index, so entries of this kind
 * are identified by position alone.
 */
package oracle.jbo.common;

/**
 * A value at an index (a where clause parameter, an attribute value).
 */
public final class PiggybackValueEntry implements PiggybackEntry
{
  static final long serialVersionUID = 1L;

  public PiggybackValueEntry (int index, Object value)
  {
    mIndex = index;
    mValue = value;
  }

  public int getIndex()
  {
    return mIndex;
  }

  public Object getValue()
  {
    return mValue;
  }

  public int getId()
  {
    return mIndex;
  }

  int mIndex;
  Object mValue;
}
