/*
 * Models one node of a cursor tree. Each cursor holds its position, index, fetch size and a cached
 * extent, and hands the real work to its CursorStructure and the shared CursorTreeManager.
 * Position handling is a small state machine: requests, validation and dependency notices go to
 * the current state object, which calls back into the setters here. Public Cursor operations lock
 * the tree manager and check for an empty result. Reads revalidate first, and moves mark the tree
 * invalid so that the next read revalidates. Position requests travel up to the parent, down to
 * descendants and out to exterior dependents.
 */
package oracle.express.olapi.data;

import java.util.Iterator;

import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.NotSpecifiedException;
import oracle.olapi.data.cursor.PositionOutOfBoundsException;
import oracle.olapi.data.cursor.SourceIdentifier;

abstract class ExpressCursor implements Cursor
{

  /**
   * Null for a root cursor, where an upward broadcast of a request stops.
   */
  private ExpressCompoundCursor _parent;

  private CursorTreeManager _cursorTreeManager;

  private CursorStructure _cursorStructure;

  /**
   * Holds one of the shared state instances, and the current one decides what the validation,
   * request and dependency calls do.
   */
  private CursorPositionState _positionState;

  /**
   * Once valid this is 1-based. It is -1 while invalid, and holds the raw requested value while a
   * request is pending.
   */
  private long _position;

  private int _index;

  /**
   * Starts at the structure's default. A value of -1 leaves this cursor out of the fetch sizes
   * sent when a block is fetched.
   */
  private int _fetchSize;

  // Extent caching
  private long _extent;

  /**
   * Does nothing here; cursors that keep a data index override it. The constructor reaches it
   * through setPositionToValid, so an override runs before the subclass constructor body.
   */
  public void setDataIndex(int dataIndex)
  {
  }

  public abstract void setDescendantPositionsToOne();

  /**
   * A cursor still waiting for an ancestor settles at position 1, with index and data index set to
   * -1.
   */
  public final void setPositionToOneIfAncestorRequested()
  {
    if (_positionState == AncestorRequestedCursorPositionState.INSTANCE)
      setPositionToValid(1, -1, -1);
  }

  /**
   * Marks this cursor as waiting on an ancestor, then passes the request down so the subtree waits
   * as well.
   */
  protected final void ancestorRequested()
  {
    setPositionToInvalid(AncestorRequestedCursorPositionState.INSTANCE);
    broadcastPositionRequestToDescendants();
  }

  public final void setPositionToInvalid(CursorPositionState cursorPositionState)
  {
    _position = -1;
    _positionState = cursorPositionState;
  }

  public final void setPositionToRequested(long requestedPosition)
  {
    _position = requestedPosition;
    _positionState = RequestedCursorPositionState.INSTANCE;
  }

  public final void setPositionToValid(long validPosition, int index,
      int dataIndex)
  {
    _position = validPosition;
    _index = index;
    setDataIndex(dataIndex);
    // Resetting the extent to -1 makes the next getExtent recompute it for the new position.
    _extent = -1;
    _positionState = ValidCursorPositionState.INSTANCE;
  }

  protected final CursorStructure getCursorStructure()
  {
    return _cursorStructure;
  }

  final ExpressCompoundCursor getParent()
  {
    return _parent;
  }

  final CursorTreeManager getCursorTreeManager()
  {
    return _cursorTreeManager;
  }

  final boolean isRequested()
  {
    return _positionState == RequestedCursorPositionState.INSTANCE;
  }

  final boolean isValid()
  {
    return _positionState == ValidCursorPositionState.INSTANCE;
  }

  /**
   * validatePosition, validateRequest, exteriorDependencyRequested and requestPosition all forward
   * to the current state object, so their effect depends on which state the cursor is in.
   */
  public final void validatePosition(CursorValidationContext context)
  {
    _positionState.validatePosition(context, this);
  }

  protected abstract void aggregatePositionFromInteriorDependencies(
    CursorValidationContext context);

  protected abstract void allocatePositionToInteriorDependencies(
    CursorValidationContext context);

  public final void validateRequest(CursorValidationContext context)
  {
    _positionState.validateRequest(context, this);
  }

  protected void broadcastPositionRequestToAncestors()
  {
    if (_parent != null)
      _parent.descendantRequested();
  }

  protected abstract void broadcastPositionRequestToDescendants();

  protected final void broadcastPositionRequestToExteriorDependents()
  {
    // Asks the block manager for the exterior dependent ids registered for this cursor's id, then
    // notifies each one.
    Iterator it = getCursorTreeManager().getCursorBlockManager().
      _getExteriorDependentIds(getCursorStructure()._getId(),
          getCursorTreeManager())
      .iterator();
    while (it.hasNext())
    {
      int dependentIndex = ((Integer )it.next()).intValue();
      // Ids at or beyond the tree manager's cursor count are skipped, not looked up.
      if (dependentIndex < getCursorTreeManager().getNumCursors())
        getCursorTreeManager().getCursor(dependentIndex)
          .exteriorDependencyRequested();
    }    
  }

  public final void exteriorDependencyRequested()
  {
    _positionState.exteriorDependencyRequested(this);
  }

  public final void requestPosition(long requestedPosition)
  {
    // The whole tree is marked invalid first, so any later read revalidates after the request.
    getCursorTreeManager().setInvalid();
    _positionState.requestPosition(requestedPosition, this);
  }

  public int getIndex(CursorValidationContext context)
  {
    // The cached index is used only while the position is valid and the context's block is the
    // tree manager's current block. Otherwise the structure computes the index for that context.
    if (isValid() && getCursorTreeManager().getCurrentCursorBlock() == context.getCursorBlock())
      return _index;
    else
      return _cursorStructure.getIndex(context);
  }
  
  /**
   * Reads the raw field without revalidating, so the value may be stale while the position is not
   * valid.
   */
  public final int getIndexDirect()
  {
    return _index;
  }

  public final void setFetchSizeDirect(int fetchSize)
  {
    _fetchSize = fetchSize;
  }
  
  public final int getFetchSizeDirect()
  {
    return _fetchSize;
  }

  /**
   * Starts valid at position 1, index 0 and data index 0. It then registers with the tree manager
   * under the structure's id, which makes it reachable by id.
   */
  protected ExpressCursor(CursorStructure cursorStructure,
      ExpressCompoundCursor parent, CursorTreeManager cursorTreeManager)
  {
    _cursorStructure = cursorStructure;
    _fetchSize = _cursorStructure._getDefaultFetchSize();
    _parent = parent;
    _cursorTreeManager = cursorTreeManager;
    setPositionToValid(1, 0, 0);
    _extent = -1;
    cursorTreeManager.registerCursor(cursorStructure._getId(), this);
  }

  /**
   * Always returns true here; subclasses add their block checks after this call.
   */
  public boolean validateWithBlock(CursorValidationContext context)
  {
    validatePosition(context);
    return true;
  }

  public final SourceIdentifier getSource()
  {
    return _cursorStructure._getSourceIdentifier();
  }

  /**
   * A cached extent of -1 means none is cached. The cache is reused only while the position stays
   * valid; otherwise the tree is revalidated and the structure recomputes it.
   */
  public final long getExtent() throws NotSpecifiedException
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      if (!isValid() || _extent == -1)
      {
        getCursorTreeManager().revalidate();
        _extent = _cursorStructure._getExtent(getCursorTreeManager());
        return _extent;
      }
      else
        return _extent;
    }
  }

  public final void setPosition(long position)
    throws PositionOutOfBoundsException
  {
    // Positions are 1-based, so 0 or a negative value throws before the lock is taken.
    if (position < 1)
      throw new PositionOutOfBoundsException();
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      // The tree is marked invalid before the structure records the new position, so the next read
      // revalidates.
      getCursorTreeManager().setInvalid();
      _cursorStructure._setPosition(position, this);
    }
  }

  public final long getPositionDirect()
  {
    return _position;
  }

  /**
   * Revalidates only when the position is not valid. getPositionDirect skips this step and can
   * return -1 or an unvalidated request.
   */
  public final long getPosition()
  {
    if (!isValid())
      getCursorTreeManager().revalidate();
    return getPositionDirect();
  }

  /**
   * Reads the fetch size from the structure, not from the field that getFetchSizeDirect returns.
   */
  public final int getFetchSize()
  {
    return _cursorStructure._getFetchSize(getCursorTreeManager());
  }

  public final void setFetchSize(int fetchSize)
    throws NotSpecifiedException
  {
    // Fetch sizes below 1 are rejected.
    if (fetchSize < 1)
      throw new IllegalArgumentException();
    _cursorStructure._setFetchSize(fetchSize, getCursorTreeManager());
  }

  public final boolean next()
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      // Revalidates before moving so the structure advances from settled positions. The tree is
      // then marked invalid so reads after the move revalidate.
      getCursorTreeManager().revalidate();
      getCursorTreeManager().setInvalid();
      return _cursorStructure._next(getCursorTreeManager());
    }
  }

  public final long getParentStart() throws NotSpecifiedException
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _cursorStructure._getParentStart(getCursorTreeManager());
    }
  }

  public final long getParentEnd() throws NotSpecifiedException
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _cursorStructure._getParentEnd(getCursorTreeManager());
    }
  }

  final int getId()
  {
    return getCursorStructure()._getId();
  }

  /**
   * Leaves still waiting for an ancestor are settled at position 1.
   */
  public abstract void validateAncestorRequestedLeaves();

}
