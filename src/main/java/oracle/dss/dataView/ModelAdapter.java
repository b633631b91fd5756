/*
 * Wires one data director to the views. setDataDirector moves a private listener from the old
 * director to the new one. That listener stores each data access it receives and passes the event
 * to model listeners. Gestures are forwarded to the current director; errors go to the error
 * handler and come back as false, and with no director every gesture is refused. All listeners
 * live in one Swing EventListenerList, tagged by listener class.
 */
package oracle.dss.dataView;

import javax.swing.event.EventListenerList;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * Base of the view models: holds the data source, director and access and the listeners, and
 * passes data events on to the views.
 */
public abstract class ModelAdapter implements Model
{
  /** Public, as the models copy each other's listeners when they clone. */
  public EventListenerList listenerList = new EventListenerList();
  private DataSource m_dataSource;
  private DataDirector m_dataDirector;
  private DataAccess m_dataAccess;
  private ErrorHandler m_errorHandler;
  private boolean m_drillingEnabled = true;
  private FormatManager m_formatManager;
  /** The data source, which makes the data directors. */
  protected DataSource dataDirectorFactory;

  public void addModelListener(ModelListener l) { listenerList.add(ModelListener.class, l); }

  public void removeModelListener(ModelListener l) { listenerList.remove(ModelListener.class, l); }

  public void addDataListener(DataListener l) { listenerList.add(DataListener.class, l); }

  public void removeDataListener(DataListener l) { listenerList.remove(DataListener.class, l); }

  // The gestures go to the data director: (from edge, to edge, from layer, to layer, pivot type),
  // (edge, layer, position, option; canDrill's last is the drill state, which the director reads
  // itself), the page edge's slice or hierarchical position.
  public boolean pivotGestureHappened(Object dataObject, int axis, int position, int oldIndex, int newIndex, int newPosition)
  {
    // A null director means no pivot took place. The director's exceptions become false after
    // being reported through failed.
    try { return m_dataDirector != null && m_dataDirector.pivot(axis, position, oldIndex, newIndex, newPosition); }
    catch (Exception e) { return failed(e, "pivotGestureHappened"); }
  }

  public boolean canPivot(Object dataObject, int row, int column, int axis1, int axis2, int axis3)
  {
    try { return m_dataDirector != null && m_dataDirector.pivotOK(row, column, axis1, axis2, axis3); }
    catch (Exception e) { return false; }
  }

  public boolean drillGestureHappened(Object dataObject, int axis, int position, int i, int j)
  {
    // The drilling switch is checked first, so a disabled model never asks the director.
    try { return m_drillingEnabled && m_dataDirector != null && m_dataDirector.drill(axis, position, i, j); }
    catch (Exception e) { return failed(e, "drillGestureHappened"); }
  }

  public boolean canDrill(Object dataObject, int row, int column, int axis, int position)
  {
    // The drill state is passed to the director as 0 and the row and column go first. This uses a
    // different argument layout from drillGestureHappened.
    try { return m_drillingEnabled && m_dataDirector != null && m_dataDirector.drillOK(row, column, axis, 0); }
    catch (Exception e) { return false; }
  }

  public boolean pageChangeHappened(Object dataObject, int index)
  {
    try { return m_dataDirector != null && m_dataDirector.changeEdgeCurrentSlice(DataAccess.PAGE_EDGE, index); }
    catch (Exception e) { return failed(e, "pageChangeHappened"); }
  }

  public boolean pageChangeHappened(Object dataObject, int[] index, int newIndex)
  {
    try { return m_dataDirector != null && m_dataDirector.changeEdgeCurrentHPos(DataAccess.PAGE_EDGE, index, newIndex); }
    catch (Exception e) { return failed(e, "pageChangeHappened"); }
  }

  private boolean failed(Exception e, String method)
  {
    // With no error handler the error is dropped, and the caller still gets false.
    if (m_errorHandler != null)
      m_errorHandler.error(e, getClass().getName(), method);
    return false;
  }

  /** Takes the new data source; its director is made by the subclass through setDataDirector. */
  public void setDataSource(DataSource dataSource)
  {
    m_dataSource = dataSource;
    // Both fields hold the same source. Nothing here makes a director from it; that waits for the
    // subclass.
    dataDirectorFactory = dataSource;
  }

  public DataSource getDataSource() { return m_dataSource; }

  /** Listens to the new director; its data reaches the model through viewDataAvailable. */
  public void setDataDirector(DataDirector dataDirector)
  {
    if (m_dataDirector != null)
      m_dataDirector.removeDataDirectorListener(m_directorListener);
    m_dataDirector = dataDirector;
    if (dataDirector == null)
      setDataAccess(null);
    else
    {
      // What the director supports is known before its data comes.
      setSupportedDataLayerFlags();
      // A director that answers at once, as LocalDataSource does, delivers its data during this
      // call. That is why the flags are set first.
      dataDirector.addDataDirectorListener(m_directorListener);
    }
  }

  /** Asks the data director which data and metadata types it supplies; the views' models do. */
  protected void setSupportedDataLayerFlags()
  {
  }

  /** Takes the director's data into the model and tells the views. */
  private class DirectorListener implements DataDirectorListener
  {
    public void viewDataAvailable(DataAvailableEvent event)
    {
      // Only a data-available event replaces the access, yet every event is passed on, so
      // listeners also hear about other types.
      if (event.getType() == DataAvailableEvent.DATA_AVAILABLE)
        setDataAccess(event.getDataAccess());
      fireDataAvailable(event);
    }

    public void viewDataChanged(DataChangedEvent event)
    {
      // A change event without an access keeps the current one, so listeners go on reading the
      // last data they had.
      if (event.getDataAccess() != null)
        setDataAccess(event.getDataAccess());
      fireDataChanged(event);
    }

    public void waitDataAvailable(WaitDataAvailableEvent event)
    {
      fireWaitDataAvailable(event);
    }
  }

  /**
   * Instance field initializers run before any constructor body, so this exists before
   * setDataDirector can first be called.
   */
  private DirectorListener m_directorListener = new DirectorListener();

  public DataDirector getDataDirector() { return m_dataDirector; }

  public void setDataAccess(DataAccess dataAccess) { m_dataAccess = dataAccess; }

  /** The data of the director, or an empty data access (no edges) while there is none. */
  public DataAccess getDataAccess() { return m_dataAccess != null ? m_dataAccess : EMPTY; }

  /**
   * One shared, stateless instance serves every model that has no data.
   */
  private static final DataAccess EMPTY = new oracle.dss.util.DataAccessAdapter();

  public void setDrillingEnabled(boolean b) { m_drillingEnabled = b; }

  public boolean isDrillingEnabled() { return m_drillingEnabled; }

  public void setErrorHandler(ErrorHandler eh) { m_errorHandler = eh; }

  public ErrorHandler getErrorHandler() { return m_errorHandler; }

  /**
   * The model is its own controller actions, since Model extends ControllerActions.
   */
  public ControllerActions getControllerActions() { return this; }

  public FormatManager getFormatManager() { return m_formatManager; }

  public void setFormatManager(FormatManager fm) { m_formatManager = fm; }

  /** Passes a change made in the view to the data listeners. */
  public void viewDataChanged(DataChangedEvent event)
  {
    Object[] l = listenerList.getListenerList();
    // The list holds (class, listener) pairs, so stepping back by two visits each listener once,
    // newest first.
    for (int i = l.length - 2; i >= 0; i -= 2)
      if (l[i] == DataListener.class)
        ((DataListener)l[i + 1]).viewDataChanged(event);
  }

  protected void fireDataChanged(DataChangedEvent event)
  {
    // Uses the same backward walk over pairs, but reaches only model listeners; data listeners
    // hear only viewDataChanged.
    Object[] l = listenerList.getListenerList();
    for (int i = l.length - 2; i >= 0; i -= 2)
      if (l[i] == ModelListener.class)
        ((ModelListener)l[i + 1]).modelDataChanged(event);
  }

  protected void fireDataAvailable(DataAvailableEvent event)
  {
    Object[] l = listenerList.getListenerList();
    for (int i = l.length - 2; i >= 0; i -= 2)
      if (l[i] == ModelListener.class)
        ((ModelListener)l[i + 1]).modelDataAvailable(event);
  }

  protected void fireWaitDataAvailable(WaitDataAvailableEvent event)
  {
    Object[] l = listenerList.getListenerList();
    for (int i = l.length - 2; i >= 0; i -= 2)
      if (l[i] == ModelListener.class)
        ((ModelListener)l[i + 1]).modelWaitDataAvailable(event);
  }
}
