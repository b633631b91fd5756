/*
 * Leaf cursor that reads the current value at its position as a chosen type. Each getter locks the
 * tree manager, checks for an empty result, revalidates the tree and then asks the value structure
 * for the value, so every read sees settled positions. As a leaf it has no descendants or interior
 * dependencies, so those hooks do nothing, and settling descendants puts this cursor itself at
 * position 1. It also stores the data index that setPositionToValid passes in.
 */
package oracle.express.olapi.data;

import java.util.Date;

import oracle.olapi.data.cursor.SourceIdentifier;
import oracle.olapi.data.cursor.ValueCursor;

class ExpressValueCursor extends ExpressCursor implements ValueCursor
{

  /**
   * Same object as the base class structure, kept under its value type so the getters need no
   * cast.
   */
  private ValueCursorStructure _valueCursorStructure;

  /**
   * Set only through setPositionToValid. It is -1 when the cursor was settled at position 1 rather
   * than placed from a block.
   */
  private int _dataIndex;

  /**
   * Every getter below follows the same order: checkEmpty, then revalidate, then read. Without
   * revalidate, a read could use a position that is still only requested.
   */
  public final boolean getCurrentBoolean()
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _valueCursorStructure._getCurrentBoolean(getCursorTreeManager());
    }
  }

  public final Date getCurrentDate()
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _valueCursorStructure._getCurrentDate(getCursorTreeManager());
    }
  }

  public final double getCurrentDouble()
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _valueCursorStructure._getCurrentDouble(getCursorTreeManager());
    }
  }

  public final float getCurrentFloat()
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _valueCursorStructure._getCurrentFloat(getCursorTreeManager());
    }
  }

  public final int getCurrentInteger()
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _valueCursorStructure._getCurrentInteger(getCursorTreeManager());
    }
  }

  public final short getCurrentShort()
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _valueCursorStructure._getCurrentShort(getCursorTreeManager());
    }
  }

  public final SourceIdentifier getCurrentSource()
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _valueCursorStructure._getCurrentSource(getCursorTreeManager());
    }
  }

  public final String getCurrentString()
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _valueCursorStructure._getCurrentString(getCursorTreeManager());
    }
  }

  public final Object getCurrentValue()
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _valueCursorStructure._getCurrentValue(getCursorTreeManager());
    }
  }

  public final boolean hasCurrentValue()
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _valueCursorStructure._hasCurrentValue(getCursorTreeManager());
    }
  }

  /**
   * With no descendants, the cursor itself goes to position 1, with index and data index -1.
   */
  public final void setDescendantPositionsToOne()
  {
    setPositionToValid(1, -1, -1);
  }

  public final int getDataIndex()
  {
    return _dataIndex;
  }

  public final void setDataIndex(int dataIndex)
  {
    _dataIndex = dataIndex;
  }

  /**
   * A leaf is its own only leaf, so it settles itself if it was waiting on an ancestor.
   */
  public final void validateAncestorRequestedLeaves()
  {
    setPositionToOneIfAncestorRequested();
  }

  /**
   * A leaf has no interior dependencies, so nothing is aggregated here or allocated below.
   */
  protected final void aggregatePositionFromInteriorDependencies(
    CursorValidationContext context)
  {
  }

  protected final void allocatePositionToInteriorDependencies(
    CursorValidationContext context)
  {
  }

  /**
   * There are no descendants to notify, so an ancestor request ends at this cursor.
   */
  protected final void broadcastPositionRequestToDescendants()
  {
  }

  /**
   * The base constructor calls setDataIndex(0) before _valueCursorStructure is assigned, so that
   * override may touch only _dataIndex.
   */
  public ExpressValueCursor(ValueCursorStructure valueCursorStructure,
      ExpressCompoundCursor parent, CursorTreeManager cursorTreeManager)
  {
    super(valueCursorStructure, parent, cursorTreeManager);
    _valueCursorStructure = valueCursorStructure;
  }
  
  /**
   * Base validation runs first, and a false result ends the check. Otherwise the value structure
   * decides the result for the block.
   */
  public final boolean validateWithBlock(CursorValidationContext context)
  {
    if (!super.validateWithBlock(context))
      return false;
    return ((ValueCursorStructure)getCursorStructure()).validateWithBlock(context);
  }
  
}
