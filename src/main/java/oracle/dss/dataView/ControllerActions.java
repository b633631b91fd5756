/*
 * Callbacks through which a controller has the model check or carry out pivot, drill and
 * page-change gestures on a data object. Each returns a boolean and may throw DataException.
 * pageChangeHappened takes either a single index or an index array with a new index.
 */
package oracle.dss.dataView;

import oracle.dss.util.DataException;

/**
 * The pivot, drill and paging gestures a model carries out for the view's controller.
 */
public interface ControllerActions
{
  public boolean pivotGestureHappened(Object dataObject, int axis, int position, int oldIndex, int newIndex, int newPosition) throws DataException;

  public boolean canPivot(Object dataObject, int row, int column, int axis1, int axis2, int axis3) throws DataException;

  public boolean drillGestureHappened(Object dataObject, int axis, int position, int i, int j) throws DataException;

  public boolean canDrill(Object dataObject, int row, int column, int axis, int position) throws DataException;

  public boolean pageChangeHappened(Object dataObject, int index) throws DataException;

  public boolean pageChangeHappened(Object dataObject, int[] index, int newIndex) throws DataException;
}
