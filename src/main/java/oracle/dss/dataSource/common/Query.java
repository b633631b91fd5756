/*
 * Keeps what client and server queries share and leaves the query operations abstract for the
 * subclasses. Its settings live in a PropertySupport, maps in a MapSupport, and the owning manager
 * provides errors, resources, names and cancel. Events from the server side query go through
 * _eventFromServer. They reach the query listeners, and then, as the latest cube cursor wrapped in
 * a data access, every data director that has listeners. Data directors register listeners per
 * director. A new listener is told at once about data already there, and fireDataChanged tells
 * every director except the one that made a change. Clones get fresh maps, properties, listener
 * tables and caches.
 */
package oracle.dss.dataSource.common;

import java.beans.PropertyChangeEvent;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.infobus.InfoBusDataProducer;
import javax.infobus.InfoBusItemRequestedEvent;

import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ObjectNode;

import org.omg.CORBA.ORB;

/**
 * Base of the client and server side queries: the manager it belongs to, its
 * listeners, operation queue, map and property state. The operations
 * themselves are done by QueryClient (through the proxy) and QueryServer.
 */
public abstract class Query implements MainManager, DrillManager, LayoutManager, SelectionManager, WritebackWorker, DataSource, InfoBusDataProducer, oracle.dss.util.persistence.Persistable, oracle.dss.datautil.QueryContext, oracle.dss.util.LayoutContext, Serializable, Cloneable
{
  // Listeners of this query; the operation queues keep the same reference.
  protected transient ListenerLists m_listeners = new ListenerLists();
  // Queue that operations on this query go through.
  protected transient BaseOperationQueue m_opQueue;
  // Queue for data access operations, made on first use.
  protected transient BaseOperationQueue m_accessOperationQueue;
  /**
   * Data and metadata maps; the map getters pass to it, and clones get their own copy.
   */
  protected MapSupport m_mapSupport = new MapSupport();
  /**
   * Every plain property setter and getter below reads or writes this object.
   */
  protected PropertySupport m_propSupport = new PropertySupport();
  /**
   * True until changed with setDefaultQuery.
   */
  protected boolean m_defaultQuery = true;
  // True while persisted state waits for a manager and database.
  protected boolean m_persistentStateSet = false;
  // Metadata objects looked up while the database is available.
  protected transient Hashtable m_mdObjectCache = new Hashtable();

  /**
   * -1 until the manager assigns an ID; getNameForInfobus appends it.
   */
  private int m_id = -1;
  /**
   * Null while the query has no manager. Then the manager-backed getters return null, or the key
   * for getResourceString, and cancel does nothing.
   */
  private transient QueryManagerCommon m_queryManagerCommon;
  // Listeners of each data director made on this query.
  private transient Hashtable m_dataDirectorListeners = new Hashtable();
  // the data access and cube cursor of the server side query's last data event
  private transient QueryDataAccess m_serverData;
  /**
   * The cursor from the last server data event. A data director without a cursor adopts it, and a
   * replacement cursor takes its cursor manager.
   */
  private transient CubeCursor m_serverCursor;
  /**
   * Used as the XML reader's validation mode in setXMLAsString.
   */
  private boolean m_XMLValidated = false;

  protected void setQueryManagerCommon(QueryManagerCommon qmc) {
    m_queryManagerCommon = qmc;
  }

  public QueryManagerCommon getQueryManagerCommon() {
    return m_queryManagerCommon;
  }

  /** Assigned by the query manager when the query is added to it. */
  public void setID(int id) {
    m_id = id;
    // The operation queue gets the same ID as the query.
    if (m_opQueue != null)
      m_opQueue.setID(id);
  }

  public int getID() {
    return m_id;
  }

  public ErrorHandler getErrorHandler() {
    return m_queryManagerCommon != null ? m_queryManagerCommon.getErrorHandler() : null;
  }

  public String getResourceString(String key) {
    // Without a manager the key itself comes back, so callers always get some text.
    return m_queryManagerCommon != null ? m_queryManagerCommon.getResourceString(key) : key;
  }

  public String getDatabaseString() {
    return m_queryManagerCommon != null ? m_queryManagerCommon.getDatabaseString() : null;
  }

  public String getName() {
    return m_queryManagerCommon != null ? m_queryManagerCommon.getName() : null;
  }

  /** Name this query's data items carry on the InfoBus. */
  public String getNameForInfobus() {
    // With an InfoBus name N and ID 3 this gives "N/3". Before setID the ID part is -1.
    return getInfoBusName() + "/" + getID();
  }

  protected abstract String getInfoBusName();


  protected boolean isDesignTime() {
    // Always false at this level.
    return false;
  }


  /** Cancels the running operation through the manager. */
  public void cancel() {
    if (m_queryManagerCommon != null)
      m_queryManagerCommon.cancel();
  }

  public void debugOutput(String message) {
    // Printed to standard output, and only in debug mode.
    if (isDebugMode())
      System.out.println(message);
  }

  protected void notifyDrill(int level) {
    debugOutput("drill to level " + level);
  }

  /** The data access of a cursor, carried by the events about it; a cursor no director shows yet gets one. */
  protected QueryDataAccess _getDataAccess(CubeCursor cursor) {
    // A cursor without a data access gets a new one with no data director. A null cursor gives
    // null.
    if (cursor != null && cursor.getDataAccess() == null)
      return new QueryDataAccess(cursor, null);
    return cursor != null ? cursor.getDataAccess() : null;
  }

  /** Event announcing that the measures of the query are about to change. */
  protected SelectionChangingEvent getSelectionChangeEvent(String[] measures) throws MetadataManagerException {
    // The selection is built on the measure dimension found through getMeasureDim, so it lists the
    // new measures as members of that dimension.
    MDDimension dim = getMeasureDim();
    Selection sel = new Selection(dim != null ? dim.getUniqueID() : null);
    Vector members = new Vector();
    // Null measures give a member step with no members.
    for (int i = 0; measures != null && i < measures.length; i++)
      members.addElement(measures[i]);
    sel.addStep(new oracle.dss.selection.step.MemberStep(sel.getDimension(), members));
    return new SelectionChangingEvent(this, new Selection[] {sel});
  }

  protected void capturePageStatebyCursor(String dimension) {
    // Null means any dimension.
    capturePageStatebyCursor(dimension == null ? null : new String[] {dimension});
  }

  /**
   * Remembers the page shown by this query's data directors before an
   * operation on the given dimensions (null: any) changes it.
   */
  protected void capturePageStatebyCursor(String[] dimensions) {
    // Slice and QDR come from edge 2, the page edge.
    Enumeration dds = m_dataDirectorListeners.keys();
    while (dds.hasMoreElements()) {
      QueryDataDirector dd = (QueryDataDirector)dds.nextElement();
      QueryDataAccess da = dd.m_cc != null ? dd.m_cc.getDataAccess() : null;
      // Directors with no cursor or data access are skipped.
      if (da == null)
        continue;
      try {
        int slice = da.getEdgeCurrentSlice(2);
        QDR qdr = da.getSliceQDR(2, slice);
        // The page is kept only if its QDR has a member of one of the given dimensions, or when no
        // dimensions were given.
        boolean touched = dimensions == null;
        for (int i = 0; !touched && i < dimensions.length; i++)
          touched = qdr != null && qdr.getDimMember(dimensions[i]) != null;
        if (touched) {
          m_propSupport.setCurrentPage(slice);
          m_propSupport.setCurrentQDRPage(qdr);
        }
        // Stops after the first director whose data access answers, whether or not its page was
        // kept.
        return;
      }
      catch (Exception e) {
        // no page edge
      }
    }
  }

  /**
   * Takes an event of the server side query: this query's listeners get it;
   * the cube cursor of a data event is shown by every data director of this
   * query, and their listeners are told.
   */
  public void _eventFromServer(QueryEvent e) {
    // The source is reset so listeners see this query, not the server side one.
    e.setSource(this);
    // Events that carry no QueryDataAccess go only to the query listeners.
    if (!(e instanceof CursorCarryingEvent) || !(((CursorCarryingEvent)e).getDataAccess() instanceof QueryDataAccess)) {
      fireEvent(e);
      return;
    }
    m_serverData = (QueryDataAccess)((CursorCarryingEvent)e).getDataAccess();
    CubeCursor cc = m_serverData.getCubeCursor();
    // the client reads the server's cursor through its remote cursor manager (a requery keeps
    // the one it has)
    if (cc != null && cc.getProxy() == null && m_serverCursor != null && cc != m_serverCursor)
      cc.m_cursorManager = m_serverCursor.m_cursorManager;
    // Only a cursor with a proxy or a cursor manager can reach a remote cursor. Any other cursor
    // is shown as it is.
    if (cc != null && (cc.getProxy() != null || cc.m_cursorManager != null))
      try {
        cc.setQuery(this);
        cc.initialize(cc.getRemoteCursor(this, getORB(), cc.getProxy(), false));
      } catch (QueryException x) {
        // A failed remote lookup is reported, and the event is still delivered with the cursor.
        getErrorHandler().error(x, getClass().getName(), "_eventFromServer");
      }
    // Kept for directors and listeners that come later.
    m_serverCursor = cc;
    fireEvent(e);
    Enumeration dds = m_dataDirectorListeners.keys();
    while (dds.hasMoreElements()) {
      QueryDataDirector dd = (QueryDataDirector)dds.nextElement();
      // Every director shows the same server cursor but gets its own data access. A
      // DataAvailableEvent is delivered as viewDataAvailable, and any other cursor event as
      // viewDataChanged.
      dd.setCubeCursor(cc);
      QueryDataAccess da = createDataAccess(cc, dd);
      Vector v = (Vector)m_dataDirectorListeners.get(dd);
      for (int i = 0; v != null && i < v.size(); i++)
        if (e instanceof DataAvailableEvent)
          ((DataDirectorListener)v.elementAt(i)).viewDataAvailable(new oracle.dss.util.DataAvailableEvent(dd, true, da));
        else
          ((DataDirectorListener)v.elementAt(i)).viewDataChanged(new oracle.dss.util.DataChangedEvent(dd, da));
    }
  }

  // Data directors and the InfoBus

  public CubeDataDirector createCubeDataDirector() {
    // The director keeps this query and registers its listeners through addDataDirectorListener.
    return new CubeQueryDataDirector(this);
  }

  public RelationalDataDirector createRelationalDataDirector() {
    return new RelationalQueryDataDirector(this);
  }

  /** Answers a request for this query's data item by name. */
  public void dataItemRequested(InfoBusItemRequestedEvent event) {
    // Answers only when no item has been set yet and the name matches getNameForInfobus.
    if (event.getDataItem() == null && getNameForInfobus().equals(event.getDataItemName())) {
      InfoBusDataAccess item = new InfoBusDataAccess();
      item.setSource(this);
      event.setDataItem(item);
    }
  }

  /** Changes of the bus itself do not concern the query. */
  public void propertyChange(PropertyChangeEvent event) {
  }

  // Listeners

  /** A listener added after the server side query sent data is told of the data there is. */
  public void addQueryListener(QueryListener listener) {
    m_listeners.addQueryListener(listener);
    // If the server side query has already sent data, the new listener gets it as a
    // DataAvailableEvent right away.
    if (m_serverData != null)
      listener.dataAvailable(new DataAvailableEvent(this, true, m_serverData));
  }

  public void removeQueryListener(QueryListener listener) {
    m_listeners.removeQueryListener(listener);
  }

  public boolean anyListeners() {
    return m_listeners.anyListeners();
  }

  /** Sends an event to this query's listeners. */
  public void fireEvent(QueryEvent e) {
    // Every kind of query event goes out through this one call.
    m_listeners.fire(e);
  }

  public void fireCellOverriding(CellOverridingEvent e) { fireEvent(e); }
  public void fireCellOverriden(CellOverridenEvent e) { fireEvent(e); }
  public void fireCellsSubmitting(CellsSubmittingEvent e) { fireEvent(e); }
  public void fireCellsSubmitted(CellsSubmittedEvent e) { fireEvent(e); }

  public void addDataDirectorListener(DataDirectorListener listener, QueryDataDirector dataDirector) throws MetadataManagerException {
    // The listener table for each director is made on first use, keyed by the director.
    Vector v = (Vector)m_dataDirectorListeners.get(dataDirector);
    if (v == null) {
      v = new Vector();
      m_dataDirectorListeners.put(dataDirector, v);
    }
    // A listener already registered is not added twice, but createDefaultAndNotify still tells it
    // about the current data again.
    if (!v.contains(listener))
      v.addElement(listener);
    createDefaultAndNotify(listener, dataDirector);
  }

  public void removeDataDirectorListener(DataDirectorListener listener, QueryDataDirector dataDirector) {
    Vector v = (Vector)m_dataDirectorListeners.get(dataDirector);
    if (v != null) {
      v.removeElement(listener);
      // An empty director is dropped, so later events skip it.
      if (v.isEmpty())
        m_dataDirectorListeners.remove(dataDirector);
    }
  }

  /** Tells a new listener of a data director about the data it can show now. */
  protected void createDefaultAndNotify(DataDirectorListener listener, QueryDataDirector dataDirector) throws MetadataManagerException {
    // A director without a cursor adopts the last server cursor. Without either, the listener is
    // not notified.
    if (dataDirector.m_cc == null && m_serverCursor != null)
      dataDirector.setCubeCursor(m_serverCursor);
    QueryDataAccess da = dataDirector.m_cc != null ? createDataAccess(dataDirector.m_cc, dataDirector) : null;
    if (da != null)
      listener.viewDataAvailable(new oracle.dss.util.DataAvailableEvent(dataDirector, true, da));
  }

  /** The data access a data director's listeners get: a cube data director's is a cube data access. */
  private static QueryDataAccess createDataAccess(CubeCursor cc, QueryDataDirector dd) {
    // Cube directors get the cube kind of data access, and all other directors the plain kind.
    if (dd instanceof CubeQueryDataDirector)
      return new CubeQueryDataAccess(cc, (CubeQueryDataDirector)dd);
    return new QueryDataAccess(cc, dd);
  }

  /**
   * Sends a data change to the query listeners and to the listeners of every
   * data director but the one that made it (it has already done the work).
   */
  public void fireDataChanged(DataChangedEvent e, QueryDataDirector source, int slice, QDR qdr) throws oracle.dss.util.SliceOutOfRangeException {
    // -1 means the page did not change; anything below -1 is rejected.
    if (slice < -1)
      throw new oracle.dss.util.SliceOutOfRangeException(String.valueOf(slice));
    // A null QDR and a slice of -1 leave the current page settings as they were.
    if (qdr != null)
      m_propSupport.setCurrentQDRPage(qdr);
    if (slice >= 0)
      m_propSupport.setCurrentPage(slice);
    fireEvent(e);
    Enumeration dds = m_dataDirectorListeners.keys();
    while (dds.hasMoreElements()) {
      QueryDataDirector dd = (QueryDataDirector)dds.nextElement();
      if (dd == source)
        continue;
      // Each director gets an access over its own cursor. A director without a cursor gets the
      // event's own data access.
      oracle.dss.util.DataChangedEvent de = dd.m_cc != null
          ? new oracle.dss.util.DataChangedEvent(dd, e.isDataChanged(), e.getMetadataChanged(), createDataAccess(dd.m_cc, dd))
          : new oracle.dss.util.DataChangedEvent(dd, e.isDataChanged(), e.getMetadataChanged(), e.getDataAccess());
      // The listeners are iterated over a copy, so a listener can remove itself during the call
      // without breaking the loop.
      Vector v = (Vector)((Vector)m_dataDirectorListeners.get(dd)).clone();
      for (int i = 0; i < v.size(); i++)
        ((DataDirectorListener)v.elementAt(i)).viewDataChanged(de);
    }
  }

  // Metadata

  public MDObject getMDObject(String propertyName, String value, String objectType) throws MetadataManagerException {
    // Null when there is no metadata manager.
    MetadataManagerServices mm = getMetadataManager();
    return mm != null ? mm.getMDObject(propertyName, value, objectType) : null;
  }

  /** The measure dimension, found through the first measure of the query or else of the database. */
  public MDDimension getMeasureDim() throws MetadataManagerException {
    MetadataManagerServices mm = getMetadataManager();
    if (mm == null)
      return null;
    // The query's first measure decides the dimension. A query without measures uses the
    // database's first measure, and if the database has none, the result is null.
    String[] measures = getMeasures();
    if (measures != null && measures.length > 0)
      return mm.getMeasureDimension(measures[0]);
    MDMeasure[] all = mm.getMeasures();
    return (all != null && all.length > 0) ? mm.getMeasureDimension(all[0].getUniqueID()) : null;
  }

  // Maps

  public DataMap getDataMap() {
    return m_mapSupport.getDataMap();
  }

  public MetadataMap getMetadataMap(String name) {
    return m_mapSupport.getMetadataMap(name);
  }

  public MetadataMap getMetadataMap(int index) {
    return m_mapSupport.getMetadataMap(index);
  }

  // Properties kept in m_propSupport; subclasses pass them on.

  public void setMeasures(String[] measures) {
    m_propSupport.setMeasures(measures);
  }

  public String[] getMeasures() {
    return m_propSupport.getMeasures();
  }

  public void setEvaluateCursor(boolean value) throws QueryException, oracle.dss.selection.step.InvalidStepArgException, oracle.dss.selection.SelectionException, MetadataManagerException {
    m_propSupport.setEvaluateCursor(value);
  }

  public boolean isEvaluateCursor() {
    return m_propSupport.isEvaluateCursor();
  }

  public void setAutoUpdate(boolean autoUpdate) throws Exception {
    m_propSupport.setAutoUpdate(autoUpdate);
  }

  public boolean isAutoUpdate() {
    return m_propSupport.isAutoUpdate();
  }

  public boolean isUpdatePending() {
    return m_opQueue != null && m_opQueue.isUpdatePending();
  }

  public void update() throws Exception {
    // Without an operation queue there is nothing to update.
    if (m_opQueue == null)
      return;
    try {
      m_opQueue.update();
    }
    catch (Throwable t) {
      // Any Throwable from the queue comes back through QueryUtil.getException, so callers see one
      // exception type.
      throw QueryUtil.getException(t);
    }
  }

  public void setDefaultColumnCount(int count) { m_propSupport.setDefaultColumnCount(count); }
  public void setDefaultRowCount(int count) { m_propSupport.setDefaultRowCount(count); }
  public void setDebugMode(boolean state) { m_propSupport.setDebugMode(state); }
  public boolean isDebugMode() { return m_propSupport.isDebugMode(); }
  public void setHierarchicalDrilling(boolean state) { m_propSupport.setHierarchicalDrilling(state); }
  public boolean isHierarchicalDrilling() { return m_propSupport.isHierarchicalDrilling(); }

  /** Suppression level of one traversal axis; the array grows to hold it. */
  public void setSuppressionState(int traversalAxis, int level) throws ArrayIndexOutOfBoundsException {
    // Axis 0 is columns, 1 rows and 2 pages. Setting axis 4 on a length-3 array makes a length-5
    // array with the old values copied, axis 3 at 0 and axis 4 at the level. Without growth the
    // array is changed in place. A negative axis throws.
    int[] state = m_propSupport.getSuppressionState();
    if (traversalAxis >= state.length) {
      int[] grown = new int[traversalAxis + 1];
      System.arraycopy(state, 0, grown, 0, state.length);
      state = grown;
    }
    state[traversalAxis] = level;
    m_propSupport.setSuppressionState(state);
  }

  public void setSuppressionState(int[] supportedAxes) {
    // The caller's array is copied. Null stores an empty array, after which every axis reads as 0.
    m_propSupport.setSuppressionState(supportedAxes == null ? new int[0] : (int[])supportedAxes.clone());
  }

  public int getSuppressionState(int edge) {
    int[] state = m_propSupport.getSuppressionState();
    // Axes beyond the array read as 0, which means not suppressed.
    return edge < state.length ? state[edge] : 0;
  }

  public int[] getSuppressionState() {
    return m_propSupport.getSuppressionState();
  }

  // Axis 0 is columns, 1 rows, 2 pages.
  public void setSuppressColumns(int level) { setSuppressionState(0, level); }
  public void setSuppressRows(int level) { setSuppressionState(1, level); }
  public void setSuppressPages(int level) { setSuppressionState(2, level); }

  public void setSharePage(boolean sharePage) { m_propSupport.setSharePage(sharePage); }
  public boolean isSharePage() { return m_propSupport.isSharePage(); }

  public void setCurrentPage(int currentPage, QDR qdr) {
    // Both values are stored as given, with no check that they match.
    m_propSupport.setCurrentPage(currentPage);
    m_propSupport.setCurrentQDRPage(qdr);
  }

  public int getCurrentPage() {
    return m_propSupport.getCurrentPage();
  }

  /** The layout of this query and its measures, for the layout preview of the builders. */
  public oracle.dss.util.LayoutAccess createLayoutAccess() {
    return new oracle.dss.util.LayoutAccess() {
      public DataSource getDataSource() {
        return Query.this;
      }

      public void release() {
      }

      /** The edge of the measure dimension in the layout, or -1. */
      public int getMeasureEdge() {
        // The unique ID of the measure dimension is searched for in each layout edge. The index of
        // the first edge holding it is returned, and -1 means it is absent or an error was
        // reported.
        try {
          MDDimension dim = getMeasureDim();
          String[][] layout = getLayout();
          for (int e = 0; dim != null && layout != null && e < layout.length; e++)
            for (int i = 0; layout[e] != null && i < layout[e].length; i++)
              if (dim.getUniqueID().equals(layout[e][i]))
                return e;
        }
        catch (MetadataManagerException e) {
          getErrorHandler().error(e, getClass().getName(), "getMeasureEdge");
        }
        return -1;
      }

      public String[] getMeasures(String metaName) {
        String[] ids = Query.this.getMeasures();
        // Null or METADATA_VALUE returns the unique IDs themselves.
        if (ids == null || metaName == null || MetadataMap.METADATA_VALUE.equals(metaName))
          return ids;
        String[] labels = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
          try {
            MDObject m = getMDObject("Unique ID", ids[i], "Measure");
            // Any label name other than short or medium gives the long label. A measure that
            // cannot be found, or a lookup that fails, keeps its ID.
            labels[i] = m == null ? ids[i]
                      : MetadataMap.METADATA_SHORTLABEL.equals(metaName) ? m.getShortLabel()
                      : MetadataMap.METADATA_MEDIUMLABEL.equals(metaName) ? m.getMediumLabel() : m.getLongLabel();
          }
          catch (MetadataManagerException e) {
            labels[i] = ids[i];
          }
        }
        return labels;
      }

      public void setMeasures(String[] measures) {
        Query.this.setMeasures(measures);
      }

      public void setCursorEvaluation(boolean evaluate) {
        try {
          // The error handler reports failures instead of throwing them.
          setEvaluateCursor(evaluate);
        }
        catch (Exception e) {
          getErrorHandler().error(e, getClass().getName(), "setCursorEvaluation");
        }
      }
    };
  }

  /** A view of this query's selections that a builder can change. */
  public oracle.dss.datautil.QueryAccess createQueryAccess() {
    return new QueryQueryAccess(this);
  }

  /** Applies the selections of the query access to this query. */
  public void applyQueryAccess(oracle.dss.datautil.QueryAccess qa, boolean bLayout) {
    // The access's selections are gathered and applied in one applySelections call. Failures are
    // reported, not thrown.
    Vector selections = new Vector();
    for (Enumeration e = qa.getSelections(); e != null && e.hasMoreElements(); )
      selections.addElement(e.nextElement());
    try {
      applySelections((Selection[])selections.toArray(new Selection[selections.size()]));
    }
    catch (Exception e) {
      getErrorHandler().error(e, getClass().getName(), "applyQueryAccess");
    }
  }

  /** Whether this query is the default one, laid out from its measures alone. */
  public void setDefaultQuery(boolean defaultQuery) {
    m_defaultQuery = defaultQuery;
  }

  public boolean isDefaultQuery() {
    return m_defaultQuery;
  }

  public MapSupport getMapSupport() {
    return m_mapSupport;
  }

  public PropertySupport getPropertySupport() {
    return m_propSupport;
  }

  /** The query's XML state as text. */
  public String getXMLAsString() throws oracle.dss.util.persistence.BIPersistenceException {
    try {
      oracle.dss.util.xml.XMLObjectWriter writer = new oracle.dss.util.xml.XMLObjectWriter();
      // The node from getXML is written with a fresh context. Any failure comes back as a
      // BIPersistenceException.
      writer.writeObjectNode((ObjectNode)getXML(new XMLContext()));
      return writer.toString();
    }
    catch (Exception e) {
      throw new oracle.dss.util.persistence.BIPersistenceException(e.getMessage(), e);
    }
  }

  public oracle.dss.util.persistence.PersistableAttributes getPersistableAttributes(oracle.dss.util.persistence.PersistableAttributes attrs) {
    return attrs;
  }

  public void setPersistableAttributes(oracle.dss.util.persistence.PersistableAttributes attrs) {
  }

  /** Reads the query's state from its XML text; false when there is none. */
  public boolean setXMLAsString(String xml) throws oracle.dss.util.persistence.BIPersistenceException {
    // Null text changes nothing and gives false.
    if (xml == null)
      return false;
    try {
      oracle.dss.util.xml.XMLObjectReader reader = new oracle.dss.util.xml.XMLObjectReader(xml);
      // Validation follows setXMLValidated.
      reader.setValidationMode(m_XMLValidated);
      setXML(new XMLContext(), reader.readObjectNode());
      reader.close();
      return true;
    }
    catch (Exception e) {
      throw new oracle.dss.util.persistence.BIPersistenceException(e.getMessage(), e);
    }
  }

  public void setXMLValidated(boolean validated) {
    m_XMLValidated = validated;
  }

  public boolean isXMLValidated() {
    return m_XMLValidated;
  }

  // Cloning and closing

  public Object clone() throws CloneNotSupportedException {
    // Whether the clone is hydrated follows the evaluate-cursor setting.
    return clone(m_propSupport.isEvaluateCursor());
  }

  public Object clone(boolean hydrateClone) throws CloneNotSupportedException {
    return _clone(hydrateClone);
  }

  protected Query _clone(boolean hydrateClone) throws CloneNotSupportedException {
    // super.clone copies fields shallowly; copyQueryInto then replaces what must not be shared.
    Query query = (Query)super.clone();
    copyQueryInto(query, hydrateClone);
    return query;
  }

  /** The copy gets its own maps, properties, listeners and caches. */
  protected void copyQueryInto(Query query, boolean hydrateClone) throws CloneNotSupportedException {
    // The clone gets no listeners from the original, and its operation queue for data access is
    // made again on first use.
    query.m_mapSupport = (MapSupport)m_mapSupport.clone();
    query.m_propSupport = (PropertySupport)m_propSupport.clone();
    query.m_listeners = new ListenerLists();
    query.m_dataDirectorListeners = new Hashtable();
    query.m_mdObjectCache = new Hashtable();
    query.m_accessOperationQueue = null;
  }

  public void close() {
    _close();
  }

  /** Drops the listeners and leaves the manager. */
  public void _close() {
    // Listeners are dropped before the query leaves its manager, so no further event reaches them
    // through this query.
    m_dataDirectorListeners.clear();
    m_listeners.clear();
    if (m_queryManagerCommon != null)
      m_queryManagerCommon.removeQuery(this);
  }

  // Done by the client through its proxy and by the server itself.
  public abstract void setAlwaysRebuild(boolean alwaysRebuild);
  public abstract void drill(String drillDimension, String hierarchy, String levelDimension, int level) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  public abstract void drill(String drillDimension, String hierarchy, String levelDimension, int level, String baseDimension, int baseLevel, String baseValue) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  public abstract void drill(String dimension, String hierarchy, String member, String targetDimension, int targetLevel, BitSet qdrs) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  public abstract void layout(String[][] dimensions) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  public abstract String[][] getLayout();
  public abstract void pivot(String fromDimension, String fromOrientationName, int index, boolean fromInCube) throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException;
  public abstract void swap(String fromOrientation1, String fromOrientation2, boolean fromInCube) throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException;
  public abstract void swapEdges(int fromAxis1, int fromAxis2) throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException;
  public abstract void applySelection(Selection selection) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  public abstract void removeSelection(Selection selection) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  public abstract void applySelections(Selection[] selections) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  public abstract List findAllSelections();
  public abstract void setUniverseSelection(String dimension, Selection selection) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException;
  public abstract Selection getUniverseSelection(String dimension) throws IllegalArgException;
  public abstract void addCubeMeasures(String[] measures) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  public abstract void applyDataMap(DataMap dataMap);
  public abstract void applyMetadataMap(String dimension, MetadataMap metadataMap) throws QueryException, InvalidStepArgException, MetadataManagerException, SelectionException;
  public abstract void applyMetadataMap(int index, MetadataMap metadataMap) throws QueryException, InvalidStepArgException, MetadataManagerException, SelectionException;
  public abstract void initCubeQuery(String[] measures, String[][] orientation) throws QueryException, InvalidStepArgException,SelectionException, IllegalArgumentException, MetadataManagerException;
  public abstract void initQuery(String[][] refQueryDims, String[] refQueryMeasures) throws QueryException, InvalidStepArgException, SelectionException, IllegalArgumentException, MetadataManagerException;
  public abstract ValidationObject validate(int policyType) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException;
  public abstract ValidationObject validate(int policyType, int axis) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException;
  public abstract ValidationObject validate(int policyType, Selection selection) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException;
  public abstract ValidationObject validate(int policyType, Step step) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException;
  public abstract void removeCubeMeasures(String[] measures) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  public abstract void setDataMap(DataMap dataMap);
  public abstract void setMetadataMap(String dimension, MetadataMap metadataMap) throws QueryException, InvalidStepArgException, MetadataManagerException, SelectionException;
  public abstract void refresh() throws QueryException, InvalidStepArgException, SelectionException, MetadataManagerException;
  public abstract void setQueryState(QueryState queryState) throws QueryException, InvalidStepArgException, SelectionException, MetadataManagerException;
  public abstract QueryState getQueryState() throws CloneException;
  public abstract void evaluateDBObjectClient(MDObject object);
  public abstract boolean submit(List qdrCollection) throws QueryException;
  public abstract boolean commit() throws QueryException;
  public abstract boolean rollBackChanges();
  public abstract void initialize(Hashtable hashTable);
  public void setXML(XMLContext context, Object objectNode) {
    // Accepts null or an ObjectNode and rejects anything else. Subclasses read the state from the
    // node.
    if (objectNode != null && !(objectNode instanceof ObjectNode))
      throw new IllegalArgumentException(String.valueOf(objectNode));
  }
  public abstract void setPersistableComponents(AggregateInfo[] persistableComponents);
  public abstract String getTagName();
  /** The query's node; subclasses add their state to it. */
  public Object getXML(XMLContext context) {
    // The node is named by getTagName.
    return new ObjectNode(getTagName());
  }
  public abstract void _databaseSet(boolean databaseAvailable);
  public abstract MetadataManagerServices getMetadataManager();
  public abstract MDMeasure[] getMMMeasures();
  public abstract String getDatabaseName();
  public abstract ORB getORB();
  public abstract boolean isROLAP();
  public abstract void setBaseState();
  public abstract void setState(String stateString);
  public abstract String getState();
  public abstract Selection findSelection(String dimension);
  public abstract Selection findSelection(List dimensions);
}
