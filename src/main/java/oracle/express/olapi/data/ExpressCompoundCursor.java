/*
 * Compound cursor that owns one Express cursor per output of its structure plus a value cursor.
 * The constructor creates them in that order, with itself as parent. Position requests and resets
 * go down to every child. A descendant's request marks this cursor invalid with the
 * descendant-requested state and passes on to its ancestors. Aggregating and allocating positions
 * is delegated to the compound cursor structure.
 */
package oracle.express.olapi.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.ValueCursor;

class ExpressCompoundCursor extends ExpressCursor implements CompoundCursor
{
  private ExpressValueCursor _valueCursor;
  private List _outputs; 

  public ExpressCompoundCursor(CompoundCursorStructure cursorStructure,
                               ExpressCompoundCursor parent,
                               CursorTreeManager cursorTreeManager)
  {
    super(cursorStructure, parent, cursorTreeManager);
    List srcOutputs = cursorStructure._getOutputs();
    _outputs = new ArrayList(srcOutputs.size());
    Iterator iter = srcOutputs.iterator();
    while(iter.hasNext())
    {
      _outputs.add(CursorFactory._createExpressCursor((CursorStructure)iter.next(), this, cursorTreeManager));
    }
    // Wrapped after it is filled, so callers of getOutputs cannot change the list.
    _outputs = Collections.unmodifiableList(_outputs);
    _valueCursor  = new ExpressValueCursor(cursorStructure._getValueCursorStructure(),this, cursorTreeManager);
  }

  protected final void aggregatePositionFromInteriorDependencies(CursorValidationContext validationContext)
  {
    CompoundCursorStructure structure = (CompoundCursorStructure) super.getCursorStructure();
    structure.aggregatePositionFromInteriorDependencies(validationContext);
  }

  protected final void allocatePositionToInteriorDependencies(CursorValidationContext validationContext)
  {
    CompoundCursorStructure structure = (CompoundCursorStructure) super.getCursorStructure();
    structure.allocatePositionToInteriorDependencies(validationContext);
  }

  /**
   * Outputs are told before the value cursor that an ancestor requested a position.
   */
  protected final void broadcastPositionRequestToDescendants()
  {
    Iterator iter = getOutputs().iterator();
    while(iter.hasNext())
    {
      ExpressCursor outputCursor = (ExpressCursor)iter.next();
      outputCursor.ancestorRequested();
    }
    ((ExpressValueCursor)getValueCursor()).ancestorRequested();
  }

  public final void descendantRequested()
  {
    // The state is switched before ancestors are told of the request.
    setPositionToInvalid(DescendantRequestedCursorPositionState.INSTANCE);
    super.broadcastPositionRequestToAncestors();
  }

  public final List getOutputs()
  {
    return _outputs;
  }

  public final ValueCursor getValueCursor()
  {
    return _valueCursor;
  }

  public final void setDescendantPositionsToOne()
  {
    // This cursor becomes valid at position 1 with both indexes -1, and then each output and the
    // value cursor is reset the same way down the tree.
    setPositionToValid(1L,-1,-1);
    Iterator iter = _outputs.iterator();
    while(iter.hasNext())
    {
      ExpressCursor cursor = (ExpressCursor) iter.next();
      cursor.setDescendantPositionsToOne();
    }
    _valueCursor.setDescendantPositionsToOne();
  }

  /**
   * Walks the outputs first and the value cursor last, passing the call down through the whole
   * subtree.
   */
  public void validateAncestorRequestedLeaves()
  {
    Iterator iter = _outputs.iterator();
    while(iter.hasNext())
    {
      ExpressCursor cursor = (ExpressCursor) iter.next();
      cursor.validateAncestorRequestedLeaves();
    }
    _valueCursor.validateAncestorRequestedLeaves();
  }


}
