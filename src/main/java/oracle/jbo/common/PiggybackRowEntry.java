/*
 * Builds the serializable image of one row. Each constructor copies attribute values into
 * mDataRow, passing every non-null value through the marshaller when one is given, while the type,
 * ids, index, handle and indexes are stored as passed. The Row constructor reads values from the
 * row itself, the array constructor takes them ready-made, and the criteria-row constructor
 * collects them with the values helpers and then delegates to the array constructor. Only the
 * array constructor takes a separate iterator id; the other two reuse the view id for it.
 */
package oracle.jbo.common;

import oracle.jbo.AttributeDef;
import oracle.jbo.Row;
import oracle.jbo.ViewCriteriaRow;

/**
 * The data of one row of an iterator. Types: 0 updated, 1 inserted,
 * 2 attribute values (criteria rows too), 3 current at range index,
 * 4 current, 5 refreshed, 6 scrolled in, 7 upper-case criteria row,
 * 10 deleted, 12 delete failed, 99 row handle dropped.
 * The data row holds the values of the attributes listed by the indexes,
 * or of all attributes when there are no indexes.
 */
public final class PiggybackRowEntry implements PiggybackEntry
{
  static final long serialVersionUID = 1L;

  public PiggybackRowEntry (ObjectMarshaller m, int type, int viewId,
                            int index, Row row, Object handle,
                            int[] indexes)
  {
    mType = type;
    mViewId = viewId;
    mRowRSIId = viewId;
    mIndex = index;
    mHandle = handle;
    mIndexes = indexes;
    // With a null row mDataRow stays null, so readers of getDataRow must allow for null.
    if (row != null)
    {
      if (indexes != null)
      {
        // Slots follow the index list, not the attribute order: indexes {3, 0} give a data row of
        // {attribute 3, attribute 0}.
        mDataRow = new Object[indexes.length];
        for (int i = 0; i < indexes.length; i++)
          mDataRow[i] = marshal(m, row.getAttribute(indexes[i]));
      }
      else
      {
        int count = row.getAttributeCount();
        AttributeDef[] defs = null;
        // Attribute definitions are only looked up for ViewRowImpl rows; for any other row every
        // attribute is sent.
        if (row instanceof oracle.jbo.server.ViewRowImpl)
          defs = ((oracle.jbo.server.ViewRowImpl)row).getViewObject().getAttributeDefs();
        mDataRow = new Object[count];
        for (int i = 0; i < count; i++)
        {
          // accessor attributes are fetched on demand, not sent with the row
          if (defs != null && i < defs.length
              && (defs[i].getAttributeKind() == 2 || defs[i].getAttributeKind() == 6))
            continue;
          // Skipped slots stay null, so each slot still lines up with its attribute index;
          // attributes beyond defs.length are always sent.
          mDataRow[i] = marshal(m, row.getAttribute(i));
        }
      }
    }
  }

  public PiggybackRowEntry (ObjectMarshaller m, int type, int viewId,
                            int index, Object[] values, int[] indexes,
                            Object handle, int rowRSIId)
  {
    mType = type;
    mViewId = viewId;
    mIndex = index;
    mIndexes = indexes;
    mHandle = handle;
    mRowRSIId = rowRSIId;
    // A null values array leaves mDataRow null.
    if (values != null)
    {
      mDataRow = new Object[values.length];
      for (int i = 0; i < values.length; i++)
        mDataRow[i] = marshal(m, values[i]);
    }
  }

  public PiggybackRowEntry (ObjectMarshaller m, int type, int viewId,
                            int index, ViewCriteriaRow row, Object handle,
                            int[] indexes)
  {
    this(m, type, viewId, index, values(row, indexes), indexes, handle, viewId);
  }

  private static Object[] values(ViewCriteriaRow row, int[] indexes)
  {
    // With no index list every criteria attribute is copied in order; unlike the Row constructor,
    // none is skipped.
    if (indexes == null)
      return values(row);
    Object[] vals = new Object[indexes.length];
    for (int i = 0; i < indexes.length; i++)
      vals[i] = row.getAttribute(indexes[i]);
    return vals;
  }

  private static Object[] values(ViewCriteriaRow row)
  {
    Object[] vals = new Object[row.getAttributeCount()];
    for (int i = 0; i < vals.length; i++)
      vals[i] = row.getAttribute(i);
    return vals;
  }

  private static Object marshal(ObjectMarshaller m, Object value)
  {
    // A null marshaller or a null value passes through unchanged, so the marshaller is never
    // called with null.
    return (m == null || value == null) ? value : m.marshal(value);
  }

  public int getType()
  {
    return mType;
  }

  public int getViewId()
  {
    return mViewId;
  }

  public int getId()
  {
    return mViewId;
  }

  /**
   * Id of the iterator the row belongs to.
   */
  public int getRowRSIId()
  {
    return mRowRSIId;
  }

  public int getIndex()
  {
    return mIndex;
  }

  public Object getHandle()
  {
    return mHandle;
  }

  public int[] getIndexes()
  {
    return mIndexes;
  }

  public Object[] getDataRow()
  {
    return mDataRow;
  }

  int mType;
  int mViewId;
  int mRowRSIId;
  int mIndex;
  Object mHandle;
  int[] mIndexes;
  Object[] mDataRow;
}
