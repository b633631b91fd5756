/*
 * Describes what a view asks of its data model. The view passes its pivot, drill and page gestures
 * in as calls with edges and positions, and the model returns whether they took effect. The model
 * owns the source, director and access and reports changes to two listener kinds: model listeners
 * for data arriving from the director, and data listeners for changes the view makes. Drilling can
 * be switched off, and failures can be sent to an error handler.
 */
package oracle.dss.dataView;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;

/**
 * The data model of a view: it holds the data source, director and access and answers the
 * view's pivot, drill and paging gestures.
 */
public interface Model extends ControllerActions
{
  public void addModelListener(ModelListener modelListener);

  public void removeModelListener(ModelListener modelListener);

  public void addDataListener(DataListener dataListener);

  public void removeDataListener(DataListener l);

  /**
   * Returns false when the gesture did not take effect, so the view can leave its display as it
   * was.
   */
  public boolean pivotGestureHappened(Object dataObject, int axis, int position, int oldIndex, int newIndex, int newPosition);

  public boolean canPivot(Object dataObject, int row, int column, int axis1, int axis2, int axis3);

  public boolean drillGestureHappened(Object dataObject, int axis, int position, int i, int j);

  public boolean canDrill(Object dataObject, int row, int column, int axis, int position);

  /**
   * One form names the new page by slice and the other by hierarchical position, for page edges
   * with more than one layer.
   */
  public boolean pageChangeHappened(Object dataObject, int index);

  public boolean pageChangeHappened(Object dataObject, int[] index, int newIndex);

  public void setDataSource(DataSource dataSource);

  public DataSource getDataSource();

  public void setDataDirector(DataDirector dataDirector);

  public DataDirector getDataDirector();

  public void setDataAccess(DataAccess dataAccess);

  public DataAccess getDataAccess();

  public void setDrillingEnabled(boolean drillingEnabled);

  public boolean isDrillingEnabled();

  public void setErrorHandler(ErrorHandler errorHandler);

  public ErrorHandler getErrorHandler();

  public ControllerActions getControllerActions();

  /**
   * Carries changes made in the view out to data listeners. Changes from the director arrive on a
   * separate path.
   */
  public void viewDataChanged(DataChangedEvent event);
}
