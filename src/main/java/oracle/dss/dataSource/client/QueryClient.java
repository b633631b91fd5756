/*
 * Client-side Query that turns each query action into a named Operation with typed Parameter
 * arguments and sends it through an operation queue to the proxy of its QueryManager, rethrowing
 * declared checked exceptions and reporting other failures to the error handler. Mutating actions
 * such as drill, layout, pivot, selections, maps, refresh and state go through the shared
 * m_opQueue with an EventList of changing events, and most of them capture page state first. Reads
 * and one-off calls build a fresh OperationQueue per call, bound to the same manager, proxy, ID
 * and listener lists. A QueryManager must be bound, through the constructor, setQueryManager or
 * initialize, before any proxy exists; until then, calls guarded by isProxySet are skipped, and
 * persisted XML given to setXML or setPersistableComponents is held and handed to the proxy once
 * the manager arrives. Map changes are tried first on a clone of m_mapSupport and are applied
 * locally only if no listener consumed the queued events.
 */
package oracle.dss.dataSource.client;

import java.util.List;

import java.util.BitSet;
import java.util.Hashtable;

import javax.swing.event.UndoableEditListener;

import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.common.BaseOperationQueue;
import oracle.dss.dataSource.common.CloneException;
import oracle.dss.dataSource.common.DataChangingEvent;
import oracle.dss.dataSource.common.DrillRequestingEvent;
import oracle.dss.dataSource.common.EventList;
import oracle.dss.dataSource.common.IllegalArgException;
import oracle.dss.dataSource.common.LayoutChangingEvent;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.OperationQueue;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryDataDirector;
import oracle.dss.dataSource.common.QueryEvent;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryManagerObject;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.QueryUtil;
import oracle.dss.dataSource.common.SelectionChangingEvent;
import oracle.dss.dataSource.common.StateChangingEvent;
import oracle.dss.dataSource.common.ValidationObject;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.Operation;
import oracle.dss.util.Parameter;
import oracle.dss.util.QDR;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Reference;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ObjectNode;

import org.omg.CORBA.ORB;

/**
 * Functions as an applet or client side interface to manipulating
 * business objects.
 */
public class QueryClient extends Query {
  /**
   * Name of InfoBus to which a Query might belong.
   */
  public static final String QUERY_INFOBUS_NAME = "OracleDssInfoBus";

  /**
   * QueryManager object to which this QueryClient is registered.
   */
  private QueryManager m_queryManager;
  /**
   * Persisted aggregate components held by setPersistableComponents while no QueryManager is
   * bound; _reestablishFromPersistence passes them to the proxy's setXML and then clears them.
   * Marked transient, so Java serialization skips them.
   */
  private transient AggregateInfo[] m_aggregateInfo;
  /**
   * XML node held by setXML until a proxy can take it; set to null once it has been pushed, so the
   * same node is never sent twice.
   */
  private transient ObjectNode m_objectNode;
  /**
   * XML context paired with m_objectNode; held and cleared together with it.
   */
  private transient XMLContext m_XMLContext;

  /**
   * Constructor.  Use setQueryManager() to initialize.
   */
  public QueryClient() {
    // The listener lists are built before the queue because the queue constructor takes them, and
    // the undo listener methods later cast m_listeners to ClientListenerLists.
    m_listeners = new ClientListenerLists();
    // The default queue starts with no QueryManager or proxy; _setQueryManager supplies both
    // later. It takes the auto-update flag and ID this query has at construction time.
    m_opQueue = new OperationQueue(isAutoUpdate(), null, getID(), m_listeners);
  }

  /**
   * Constructor.
   */
  public QueryClient(QueryManager queryManager) throws Exception {
    this();
    // Binds and registers this query with the manager straight away, so any Exception from
    // registration or queue wiring reaches the caller of the constructor.
    setQueryManager(queryManager);
  }

  /**
   * Sets the QueryManager this QueryClient will use. This must be set
   * before any report layout or drilling.
   * @throws Exception An exception generated during the setQueryManager
   * attempt.
   */
  public void setQueryManager(QueryManager queryManager) throws Exception {
    // Checked exceptions from _setQueryManager are rethrown unchanged; any other Throwable, such
    // as an Error, goes to the error handler and the method returns normally, keeping whatever
    // binding steps had already run.
    try {
      _setQueryManager(queryManager, true);
    }
    catch(Throwable t) {
      if (t instanceof Exception) {
        throw (Exception)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "setQueryManager");
      }
    }
  }

  /**
   * Finishes a restore from persistence once this query has a manager: held XML state is pushed to
   * the proxy, then, if metadata is reachable, _databaseSet is asked to restart from the database
   * state. Called from _setQueryManager and setXMLAsString, and does nothing unless
   * m_persistentStateSet is true.
   */
  private void _reestablishFromPersistence() {
    // If this Query is being created in order to restore persistence state.
    if (m_persistentStateSet == true) {
      // The held node is sent only when a proxy exists; without one the fields stay set, so a
      // later call after the manager is bound can still push them.
      if (isProxySet() && m_objectNode != null) {
        getQueryManagerProxy().setXML(getID(),
                                      m_XMLContext,
                                      m_objectNode,
                                      m_aggregateInfo);
        m_XMLContext = null;
        m_objectNode = null;
        m_aggregateInfo = null;
      }

      // getMetadataManager is null when no manager or no metadata manager is present, so the
      // restart needs both. _databaseSet clears m_persistentStateSet only when the database is
      // reported available, leaving the restore pending otherwise.
      if (getMetadataManager() != null) {
        _databaseSet(getQueryManager().isDatabaseAvailable());
      }
    }
  }

  /**
   * Binds this query to a manager: registers it when add is true (initialize passes false), gives
   * the default queue the manager and its proxy, then resumes any pending persistence restore. The
   * restore must come last, because it reads the proxy through the manager just assigned.
   */
  protected void _setQueryManager(
      QueryManager queryManager,
      boolean add
     ) throws java.lang.Throwable {
    setQueryManagerCommon(queryManager);
    // getQueryManagerProxy reads this field, so it has to be assigned before the queue is handed
    // the proxy on the next lines.
    m_queryManager = queryManager;
    if (add) {
      getQueryManagerCommon().addQuery(this);
    }
    // Make sure m_opQueue is suitable for use with a client side store proxy.
    getOpQueue().setProxy(getQueryManagerProxy());
    getOpQueue().setQueryManager(queryManager);

    // If this Query is being created in order to restore persistence state.
    _reestablishFromPersistence();
  }

  /**
   * Allows other components to obtain the queryManager the query obj is
   * associated with
   */
  public QueryManager getQueryManager() {
    return m_queryManager;
  }

  /**
   * @see Query#setAlwaysRebuild
   */
  public void setAlwaysRebuild(boolean alwaysRebuild) {
    // Only forwarded to the proxy; no local copy is kept, so without a bound manager the value has
    // no effect.
    if (isProxySet()) {
      getQueryManagerProxy().setAlwaysRebuild(getID(), alwaysRebuild);
    }
  }

  /**
   * @see Query#setXMLValidated
   */
  public void setXMLValidated(boolean validated) {
    // The flag is stored locally through the superclass first, then mirrored to the proxy when one
    // exists.
    super.setXMLValidated(validated);
    if (isProxySet()) {
      getQueryManagerProxy().setXMLValidated(getID(), validated);
    }
  }

  /**
   * @see Query#setXMLAsString
   */
  public boolean setXMLAsString(String xml) throws BIPersistenceException {
    // After the superclass parses the XML, any pending restore is pushed to the proxy at once if a
    // manager with a proxy is already bound; otherwise it waits for _setQueryManager.
    boolean result = super.setXMLAsString(xml);
    _reestablishFromPersistence();
    return result;
  }

  /**
   * @see Query#setMeasures
   */
  public void setMeasures(String[] measures) {
    // Measures are stored locally first; with a proxy they are then sent as an initCubeQuery
    // operation with a null orientation. A fresh queue is used and no EventList is passed, and
    // failures are only reported, not thrown.
    super.setMeasures(measures);
    if (isDesignTime() == false) {
      if (isProxySet()) {
        BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(),
          getID(), m_listeners);
        Parameter[] initParams = new Parameter[2];
        // Each (cache != null) ? cache : (cache = loadClass(...)) expression fills a static Class
        // cache on first use and reuses it afterwards; the bracketed names are the JVM class names
        // of String[] and String[][].
        initParams[0] = new Parameter(measures, (stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
        // The null orientation still carries its String[][] type in the Parameter.
        initParams[1] = new Parameter(null, (stringArray2DClass!= null) ? stringArray2DClass: (stringArray2DClass= loadClass("[[Ljava.lang.String;")));
        try {
          opQueue.addOperation(new Operation("initCubeQuery", initParams, true));
        } catch(Throwable t) {
          getErrorHandler().error(t, this.getClass().getName(), "setMeasures");
        }
      }
    }
  }

  /**
   * @see Query#getMeasures
   */
  public String[] getMeasures() {
    // With a proxy, the measures are fetched from it and written into m_propSupport before being
    // returned, so the local copy follows the proxy; after a reported failure the local copy
    // becomes null. Without a proxy the stored value is returned as is.
    if (isDesignTime() == false) {
      if (isProxySet()) {
        String result[] = null;
        BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(),
          getID(), m_listeners);
        try {
          result = (String[])opQueue.addOperation(new Operation("getMeasures", null, false));
        } catch(IllegalArgumentException iae) {
          // IllegalArgumentException escapes to the caller; every other failure is reported,
          // leaving result null.
          throw iae;
        } catch(Throwable t) {
          getErrorHandler().error(t, this.getClass().getName(), "getMeasures");
        }
        m_propSupport.setMeasures(result);
      }
    }
    return m_propSupport.getMeasures();
  }

  /**
   * @see Query#clone
   */
  public Object clone(boolean hydrateClone) throws java.lang.CloneNotSupportedException {
    // The local copy is made first and bound to the same manager through setQueryManager, which
    // also registers it; only then can the proxy copy this query's state into the clone's ID.
    QueryClient clone = (QueryClient)_clone(hydrateClone);
    try {
      clone.setQueryManager(getQueryManager());
    } catch (Exception e) {
      // A failure to bind is reported and then turned into CloneNotSupportedException carrying the
      // original message, so the caller never receives an unbound clone.
      getErrorHandler().error(e, this.getClass().getName(), "clone");
	  throw new java.lang.CloneNotSupportedException(e.getMessage());
	}

    if (isProxySet()) {
      // The copy targets the clone's ID, so it must follow the binding above; it is skipped when
      // this query has no proxy.
      getQueryManagerProxy().copyQueryInto(getID(), clone.getID(), hydrateClone);
    }
    return (Object)clone;
  }

  /**
   * @see Query#clone
   */
  protected Query _clone(boolean hydrateClone) throws CloneNotSupportedException {
    // Hook that clone(boolean) calls and casts to QueryClient, so any override must still return a
    // QueryClient.
    return super._clone(hydrateClone);
  }

  public void setEvaluateCursor(boolean value) throws QueryException, InvalidStepArgException, SelectionException, MetadataManagerException {
    // The superclass stores the value first; the proxy is sent the value read back from
    // m_propSupport, not the argument, so what was stored is what travels.
    super.setEvaluateCursor(value);
    if (isDesignTime() == false) {
      if (isProxySet()) {
        Parameter[] pValue = new Parameter[1];
        pValue[0] = new Parameter(new Boolean(m_propSupport.isEvaluateCursor()), (booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
        // Fresh queue for this one call; any failure is reported to the error handler rather than
        // thrown, although the signature declares checked exceptions.
        BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(),
          getID(), m_listeners);
        try {
          opQueue.addOperation(new Operation("setEvaluateCursor", pValue, true));
        } catch(Throwable t) {
          getErrorHandler().error(t, this.getClass().getName(), "setEvaluateCursor");
        }
      }
    }
  }

  /**
   * @see #drill(String, String, String, String, int, BitSet)
   */
  public synchronized void drill(String drillDimension,
                                 String hierarchy,
                                 String levelDimension,
                                 int level) throws InvalidStepArgException, SelectionException,
                                                   QueryException, MetadataManagerException {
    // Short level drill: it calls the seven-argument form with base dimension, base level and base
    // value set to null, -1 and null.
    drill(drillDimension, hierarchy, levelDimension, level, null, -1, null);
  }

  public synchronized void drill(String drillDimension,
                                 String hierarchy,
                                 String levelDimension,
                                 int level,
                                 String baseDimension,
                                 int baseLevel,
                                 String baseValue) throws InvalidStepArgException, SelectionException,
                                                   QueryException, MetadataManagerException {
    // Parameters go in this order: drill dimension, hierarchy, level dimension, level, base
    // dimension, base level, base value; ints are boxed as Integer so a base level of -1 travels
    // as a value.
    Parameter initParams[] = new Parameter[7];

    initParams[0] = new Parameter(drillDimension, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[1] = new Parameter(hierarchy, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[2] = new Parameter(levelDimension, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[3] = new Parameter(new Integer(level), (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
    initParams[4] = new Parameter(baseDimension, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[5] = new Parameter(new Integer(baseLevel), (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
    initParams[6] = new Parameter(baseValue, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

    EventList opEvents = new EventList();
    // The drill event carries only the first four arguments; the base arguments travel in the
    // parameters alone.
    DrillRequestingEvent preEvent = new DrillRequestingEvent(this, drillDimension, hierarchy, levelDimension, level);
    opEvents.addElement(preEvent);
    DataChangingEvent dataEvent = new DataChangingEvent(this, true);
    opEvents.addElement(dataEvent);

    // Capture the page state before the operation.
    capturePageStatebyCursor(drillDimension);

    // The shared queue, so this drill follows its auto-update setting and is ordered with the
    // other queued changes.
    BaseOperationQueue opQueue = getOpQueue();

    try {
      // notifyDrill runs before queueing and inside the try, so its failures take the same
      // rethrow-or-report path as the operation's.
      notifyDrill(level);
      opQueue.addOperation(new Operation("drill", initParams, true), opEvents);
    }
    catch(Throwable t) {
      // The four declared checked types are rethrown unchanged; any other Throwable, runtime
      // exceptions included, is reported and the method returns normally.
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "drill");
      }
    }
  }

  /**
   * Member drill: six parameters with qdrs typed as BitSet. Unlike the level form it does not call
   * notifyDrill, and page state is captured on the dimension argument.
   */
  public synchronized void drill(String dimension,
                                 String hierarchy,
                                 String member,
                                 String targetDimension,
                                 int targetLevel, BitSet qdrs) throws InvalidStepArgException, SelectionException,
                                                              QueryException, MetadataManagerException {
    // The operation gets an empty set where none is given; the event keeps the argument as passed.
    BitSet drillQdrs = qdrs;
    if (drillQdrs == null) {
      drillQdrs = new BitSet();
    }
    Parameter initParams[] = new Parameter[6];

    initParams[0] = new Parameter(dimension, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[1] = new Parameter(hierarchy, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[2] = new Parameter(member, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[3] = new Parameter(targetDimension, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[4] = new Parameter(new Integer(targetLevel), (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
    // drillQdrs, never null here, is what the operation receives.
    initParams[5] = new Parameter(drillQdrs, (bitSetClass != null) ? bitSetClass : (bitSetClass = loadClass("java.util.BitSet")));

    EventList opEvents = new EventList();
    DrillRequestingEvent preEvent = new DrillRequestingEvent(this, dimension, hierarchy,member,targetDimension, targetLevel, qdrs);
    opEvents.addElement(preEvent);
    DataChangingEvent dataEvent = new DataChangingEvent(this, true);
    opEvents.addElement(dataEvent);

    // Capture the page state before the operation.
    capturePageStatebyCursor(dimension);

    BaseOperationQueue opQueue = getOpQueue();

    try {
      opQueue.addOperation(new Operation("drill", initParams, true), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "drill");
      }
    }
  }

  /**
   * @see Query#layout
   */
  public synchronized void layout(String[][] dimensions) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {
    // Uses the shared queue; _layout casts whatever queue it is given to OperationQueue, so
    // callers of _layout must pass one.
    _layout(m_opQueue, dimensions);
  }

  /**
   * Sends the whole dimension arrangement as one String[][] parameter with a LayoutChangingEvent
   * and a DataChangingEvent. The null given to capturePageStatebyCursor is cast to String[] to
   * select that overload rather than the String one.
   */
  protected void _layout(BaseOperationQueue opQueue, String[][] dimensions) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {
    Parameter initParams[] = new Parameter[1];
    initParams[0] = new Parameter(dimensions, (stringArray2DClass != null) ? stringArray2DClass : (stringArray2DClass = loadClass("[[Ljava.lang.String;")));

    EventList opEvents = new EventList();
    opEvents.addElement(new LayoutChangingEvent(this, dimensions));
    opEvents.addElement(new DataChangingEvent(this, true));

    // Capture the page state before the operation.
    capturePageStatebyCursor((String[])null);

    try {
      ((OperationQueue)opQueue).addOperation(new Operation("layout", initParams, true), opEvents);
    }
    catch(Throwable t) {
      // A cast failure inside the try is also caught here and, not being one of the four checked
      // types, is reported.
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "layout");
      }
    }
  }

  /**
   * @see Query#getLayout
   */
  public String[][] getLayout() {
    // Read from the proxy through a fresh queue on every call; nothing is cached locally, and null
    // is returned after a reported failure.
    String[][] result = null;
    BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(), getID(), m_listeners);
    try {
      result = (String[][])opQueue.addOperation(new Operation("getLayout", null, false));
    }
    catch(IllegalArgumentException iae) {
      throw iae;
    }
    catch(Throwable t) {
      getErrorHandler().error(t, this.getClass().getName(), "getLayout");
    }
    return result;
  }

  /**
   * @see #pivot(String, String, int, boolean)
   */
  public synchronized void pivot(String fromDimension, String fromOrientationName, int index, boolean fromInCube) throws
      InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
    // Pivot moves fromDimension by orientation name and index; index and fromInCube are boxed with
    // their wrapper types. Page state is captured for the layout as a whole rather than for one
    // dimension.
    Parameter initParams[] = new Parameter[4];
    initParams[0] = new Parameter(fromDimension, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[1] = new Parameter(fromOrientationName, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[2] = new Parameter(new Integer(index), (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
    initParams[3] = new Parameter(new Boolean(fromInCube), (booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));

    EventList opEvents = new EventList();
    opEvents.addElement(new LayoutChangingEvent(this, fromDimension, fromOrientationName, index, fromInCube));
    opEvents.addElement(new DataChangingEvent(this, true));

    // Capture the page state before the operation.
    capturePageStatebyCursor((String[])null);

    // Shared queue, as for drill and layout.
    BaseOperationQueue opQueue = getOpQueue();
    try {
      opQueue.addOperation(new Operation("pivot", initParams, true), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "pivot");
      }
    }
  }

  /**
   * @see #swap(String, String, boolean)
   */
  public synchronized void swap(String fromOrientation1, String fromOrientation2, boolean fromInCube) throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
    // Swaps two orientations named as strings; the LayoutChangingEvent gets the same three
    // arguments as the operation.
    Parameter initParams[] = new Parameter[3];
    initParams[0] = new Parameter(fromOrientation1, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[1] = new Parameter(fromOrientation2, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[2] = new Parameter(new Boolean(fromInCube), (booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));

    EventList opEvents = new EventList();
    opEvents.addElement(new LayoutChangingEvent(this, fromOrientation1, fromOrientation2, fromInCube));
    opEvents.addElement(new DataChangingEvent(this, true));

    // Capture the page state before the operation.
    capturePageStatebyCursor((String[])null);

    BaseOperationQueue opQueue = getOpQueue();
    try {
      opQueue.addOperation(new Operation("swap", initParams, true), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "swap");
      }
    }
  }

  /**
   * @see #swapEdges(int, int)
   */
  public synchronized void swapEdges(int fromAxis1, int fromAxis2) throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
    // Axes are sent as boxed Integers in the order given.
    Parameter initParams[] = new Parameter[2];
    initParams[0] = new Parameter(new Integer(fromAxis1), (integerClass != null ) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
    initParams[1] = new Parameter(new Integer(fromAxis2), (integerClass != null ) ? integerClass : (integerClass = loadClass("java.lang.Integer")));

    EventList opEvents = new EventList();
    opEvents.addElement(new LayoutChangingEvent(this, fromAxis1, fromAxis2));
    opEvents.addElement(new DataChangingEvent(this, true));

    // Capture the page state unless edge 2 is involved.
    if ((fromAxis1 != 2) && (fromAxis2 != 2)) {
      // For example swapEdges(0, 1) captures page state first, while swapEdges(1, 2) or
      // swapEdges(2, 0) queue the operation without capturing.
      capturePageStatebyCursor((String[])null);
    }

    BaseOperationQueue opQueue = getOpQueue();
    try {
      opQueue.addOperation(new Operation("swapEdges", initParams, true), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "swapEdges");
      }
    }
  }

  /**
   * @see #applySelection(Selection)
   */
  public synchronized void applySelection(Selection selection) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {
    // Null is rejected up front, before any event is built, because selection.getDimension() is
    // called for the page capture below.
    if (selection == null) {
      throw new IllegalArgException(getResourceString("Selection argument must not be null"), 1, null);
    }
    Parameter[] initParams = new Parameter[1];
    initParams[0] = new Parameter(selection, (selectionClass != null) ? selectionClass : (selectionClass = loadClass("oracle.dss.selection.Selection")));

    EventList opEvents = new EventList();
    // The event wraps the single selection in a one-element array.
    opEvents.addElement(new SelectionChangingEvent(this, new Selection[] {selection}));
    opEvents.addElement(new DataChangingEvent(this, true));

    // Capture the page state before the operation.
    capturePageStatebyCursor(selection.getDimension());

    BaseOperationQueue opQueue = getOpQueue();
    try {
      opQueue.addOperation(new Operation("applySelection", initParams, true), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else if (t instanceof IllegalArgumentException) {
        throw (IllegalArgumentException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "applySelection");
      }
    }

  }

  /**
   *@see #removeSelection(Selection)
   */
  public void removeSelection(Selection selection) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {
    // Same flow as applySelection, but the SelectionChangingEvent is built with a true flag and
    // the operation is removeSelection.
    if (selection == null) {
      throw new IllegalArgException(getResourceString("Selection argument must not be null"), 1, null);
    }
    Parameter[] initParams = new Parameter[1];
    initParams[0] = new Parameter(selection, (selectionClass != null) ? selectionClass : (selectionClass = loadClass("oracle.dss.selection.Selection")));

    EventList opEvents = new EventList();
    SelectionChangingEvent event = new SelectionChangingEvent(this, new Selection[] {selection}, true);
    opEvents.addElement(event);
    DataChangingEvent event1 = new DataChangingEvent(this, true);
    opEvents.addElement(event1);

    // Capture the page state before the operation.
    capturePageStatebyCursor(selection.getDimension());

    BaseOperationQueue opQueue = getOpQueue();
    try {
      opQueue.addOperation(new Operation("removeSelection", initParams, true), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else if (t instanceof IllegalArgumentException) {
        throw (IllegalArgumentException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "removeSelection");
      }
    }

  }

  public synchronized void applySelections(Selection[] selections) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {
    // Delegates with the shared queue; _applySelections casts the queue it gets to OperationQueue.
    _applySelections(m_opQueue, selections);
  }

  /**
   * selections may be null: the operation and events are still built, but page capture is skipped.
   * Any element that is null throws NullPointerException at getDimension, before the try.
   */
  protected void _applySelections(BaseOperationQueue opQueue, Selection[] selections) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {
    Parameter[] initParams = new Parameter[1];
    initParams[0] = new Parameter(selections, (selectionArrayClass != null) ? selectionArrayClass : (selectionArrayClass = loadClass("[Loracle.dss.selection.Selection;")));

    EventList opEvents = new EventList();
    opEvents.addElement(new SelectionChangingEvent(this, selections));
    opEvents.addElement(new DataChangingEvent(this, true));

    // Capture the page state before the operation.
    if (selections != null) {
      // One dimension per selection, in array order; selections for dimensions A and B capture
      // page state for {A, B}.
      String[] dimensions = new String[selections.length];
      for (int i = 0; i < selections.length; i++) {
        dimensions[i] = selections[i].getDimension();
      }
      capturePageStatebyCursor(dimensions);
    }

    try {
      ((OperationQueue)opQueue).addOperation(new Operation("applySelections", initParams, true), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "applySelections");
      }
    }
  }

  /**
   * @see Query#findAllSelections()
   */
  public List findAllSelections() {
    // Every failure here, including IllegalArgumentException, is reported and null returned,
    // unlike the findSelection overloads.
    BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(),
      getID(), m_listeners);
    List result = null;
    try {
      result = (List)opQueue.addOperation(new Operation("findAllSelections", null, false));
    }
    catch(Throwable t) {
      getErrorHandler().error(t, this.getClass().getName(), "findAllSelections");
    }
    return result;
  }

  /**
   * @see Query#findSelection(List)
   */
  public Selection findSelection(List dimensions) {
    // Both findSelection overloads send the same operation name; the declared Parameter type, List
    // here and String below, is what tells them apart.
    BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(),
      getID(), m_listeners);
    Selection result = null;
    try {
      result = (Selection)opQueue.addOperation(new Operation("findSelection", new Parameter[] {new Parameter(dimensions, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")))}, false));
    }
    catch(IllegalArgumentException iae) {
      throw iae;
    }
    catch(Throwable t) {
      getErrorHandler().error(t, this.getClass().getName(), "findSelection");
    }
    return result;
  }

  /**
   * @see Query#findSelection(String)
   */
  public Selection findSelection(String dimension) {
    BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(),
      getID(), m_listeners);
    Selection result = null;
    try {
      result = (Selection)opQueue.addOperation(new Operation("findSelection", new Parameter[] {new Parameter(dimension, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")))}, false));
    }
    catch(IllegalArgumentException iae) {
      throw iae;
    }
    catch(Throwable t) {
      getErrorHandler().error(t, this.getClass().getName(), "findSelection");
    }
    return result;
  }

  /**
   * @see #setUniverseSelection(String, Selection)
   */
  public synchronized void setUniverseSelection(String dimension, Selection selection) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException {
    // Dimension must be non-null; a null selection is sent as a typed null Selection. No page
    // state is captured, and the DataChangingEvent is built with false.
    if (dimension == null) {
      throw new IllegalArgException(getResourceString("Dimension argument must not be null in setUniverse"), 1, null);
    }
    Parameter[] initParams = new Parameter[2];
    initParams[0] = new Parameter(dimension, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    initParams[1] = new Parameter(selection, (selectionClass != null) ? selectionClass : (selectionClass = loadClass("oracle.dss.selection.Selection")));

    EventList opEvents = new EventList();
    opEvents.addElement(new StateChangingEvent(this, dimension, selection));
    opEvents.addElement(new DataChangingEvent(this, false));

    BaseOperationQueue opQueue = getOpQueue();
    try {
      opQueue.addOperation(new Operation("setUniverseSelection", initParams, true), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "setUniverseSelection");
      }
    }
  }

  /**
   * @see #getUniverseSelection(String)
   */
  public synchronized Selection getUniverseSelection(String dimension) throws IllegalArgException {
    // Synchronized read through a fresh queue; a null dimension throws before any remote call is
    // made.
    if (dimension == null) {
      throw new IllegalArgException(getResourceString("Invalid dimension in getUniverseSelection"), 1, null);
    }
    BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(),
      getID(), m_listeners);
    Selection result = null;
    try {
      result = (Selection)opQueue.addOperation(new Operation("getUniverseSelection", new Parameter[] {new Parameter(dimension, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")))}, false));
    }
    catch(IllegalArgumentException iae) {
      throw iae;
    }
    catch(Throwable t) {
      getErrorHandler().error(t, this.getClass().getName(), "getUniverseSelection");
    }
    return result;
  }

  /**
   * @see Query#addCubeMeasures(String[])
   */
  public synchronized void addCubeMeasures(String[] measures) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {
    // The selection-change event comes from getSelectionChangeEvent and page capture uses the
    // measure dimension's unique ID; getMeasureDim runs before the try, so a failure there is not
    // handled here.
    Parameter[] initParams = new Parameter[1];
    initParams[0] = new Parameter(measures, (stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));

    EventList opEvents = new EventList();
    opEvents.addElement(getSelectionChangeEvent(measures));
    opEvents.addElement(new DataChangingEvent(this, true));

    // Capture the page state before the operation.
    capturePageStatebyCursor(getMeasureDim().getUniqueID());

    BaseOperationQueue opQueue = getOpQueue();
    try {
      opQueue.addOperation(new Operation("addCubeMeasures", initParams, true), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "addCubeMeasures");
      }
    }
  }

  /**
   * @see Query#applyDataMap
   */
  public synchronized void applyDataMap(DataMap dataMap) {
    // The change is tried first on a clone of m_mapSupport; if the clone reports false, nothing is
    // sent and no state changes. The live m_mapSupport is updated only after the queued call
    // returns and only if no listener consumed either event.
    MapSupport tmpSupport = (MapSupport)m_mapSupport.clone();
    if (tmpSupport.applyDataMap(dataMap) == false) {
      return;
    }
    Parameter dataMapParam[] = new Parameter[1];
    dataMapParam[0] = new Parameter(dataMap, (dataMapClass != null) ? dataMapClass : (dataMapClass = loadClass("oracle.dss.util.DataMap")));

    EventList mapEvents = new EventList();
    StateChangingEvent changeEvent = new StateChangingEvent(this, null, dataMap, 4);
    mapEvents.addElement(changeEvent);
    QueryEvent dataEvent = new DataChangingEvent(this, true);
    mapEvents.addElement(dataEvent);

    capturePageStatebyCursor((String[])null);

    try {
      // Every failure is reported, as no checked exceptions are declared; a reported failure still
      // lets the local apply below run unless an event was consumed.
      getOpQueue().addOperation(new Operation("applyDataMap", dataMapParam, true), mapEvents);
    }
    catch (Throwable t) {
      getErrorHandler().error(t, this.getClass().getName(), "applyDataMap");
    }
    // Only apply the data map to this if the parent or Query did not consume the event.
    if (!(dataEvent.isConsumed() || changeEvent.isConsumed())) {
      m_mapSupport.applyDataMap(dataMap);
    }
  }

  /**
   * @see Query#applyMetadataMap(String, MetadataMap)
   */
  public synchronized void applyMetadataMap(String dimension, MetadataMap metadataMap) throws QueryException, InvalidStepArgException, MetadataManagerException, SelectionException {
    // Same clone-test-then-apply flow as applyDataMap, keyed by dimension name, with the
    // DataChangingEvent built with false. A rethrown checked exception leaves the method before
    // the local apply; a reported one does not.
    MapSupport tmpSupport = (MapSupport)m_mapSupport.clone();
    if (tmpSupport.applyMetadataMap(dimension, metadataMap) == false) {
      return;
    }
    Parameter dataMapParam[] = new Parameter[2];
    dataMapParam[0] = new Parameter(dimension, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    dataMapParam[1] = new Parameter(metadataMap, (metadataMapClass != null) ? metadataMapClass : (metadataMapClass = loadClass("oracle.dss.util.MetadataMap")));

    EventList mapEvents = new EventList();
    StateChangingEvent changeEvent = new StateChangingEvent(this, dimension, metadataMap, 3);
    mapEvents.addElement(changeEvent);
    QueryEvent dataEvent = new DataChangingEvent(this, false);
    mapEvents.addElement(dataEvent);

    capturePageStatebyCursor((String[])null);

    try {
      getOpQueue().addOperation(new Operation("applyMetadataMap", dataMapParam, true), mapEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "applyMetadataMap");
      }
    }
    if (!(dataEvent.isConsumed() || changeEvent.isConsumed())) {
      m_mapSupport.applyMetadataMap(dimension, metadataMap);
    }

  }

  /**
   * @see Query#applyMetadataMap(int, MetadataMap)
   */
  public synchronized void applyMetadataMap(int index, MetadataMap metadataMap) throws QueryException, InvalidStepArgException, MetadataManagerException, SelectionException {
    // Index form: the index is boxed as Integer and the StateChangingEvent gets the index instead
    // of a name.
    MapSupport tmpSupport = (MapSupport)m_mapSupport.clone();
    if (tmpSupport.applyMetadataMap(index, metadataMap) == false) {
      return;
    }
    Parameter dataMapParam[] = new Parameter[2];
    dataMapParam[0] = new Parameter(new Integer(index), (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
    dataMapParam[1] = new Parameter(metadataMap, (metadataMapClass != null) ? metadataMapClass : (metadataMapClass = loadClass("oracle.dss.util.MetadataMap")));

    EventList mapEvents = new EventList();
    StateChangingEvent changeEvent = new StateChangingEvent(this, index, metadataMap, 3);
    mapEvents.addElement(changeEvent);
    QueryEvent dataEvent = new DataChangingEvent(this, false);
    mapEvents.addElement(dataEvent);

    capturePageStatebyCursor((String[])null);

    try {
      getOpQueue().addOperation(new Operation("applyMetadataMap", dataMapParam, true), mapEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "applyMetadataMap");
      }
    }
    if (!(dataEvent.isConsumed() || changeEvent.isConsumed())) {
      m_mapSupport.applyMetadataMap(index, metadataMap);
    }
  }

  /**
   * @see Query#initCubeQuery(String[], String[][])
   */
  public synchronized void initCubeQuery(String[] measures, String[][] orientation) throws QueryException, InvalidStepArgException,SelectionException, IllegalArgumentException, MetadataManagerException {
    // Delegates with the shared queue.
    _initCubeQuery(m_opQueue, measures, orientation);
  }

  /**
   * measures must be non-null, while orientation may be null. No EventList is passed with this
   * operation, unlike the layout and selection paths.
   */
  protected void _initCubeQuery(BaseOperationQueue opQueue, String[] measures, String[][] orientation) throws QueryException, InvalidStepArgException,SelectionException, IllegalArgumentException, MetadataManagerException {

    if (measures == null) {
      throw new IllegalArgException(getResourceString("measure argument must not be null in initCubeQuery"), 2, null);
    }
    Parameter[] initParams = new Parameter[2];
    initParams[0] = new Parameter(measures, (stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
    initParams[1] = new Parameter(orientation, (stringArray2DClass != null) ? stringArray2DClass : (stringArray2DClass = loadClass("[[Ljava.lang.String;")));

    try {
      opQueue.addOperation(new Operation("initCubeQuery", initParams, true));
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "initCubeQuery");
      }
    }
  }

  /**
   *@see Query#initQuery(String[][], String[])
   */
  public synchronized void initQuery(String[][] refQueryDims, String[] refQueryMeasures) throws QueryException, InvalidStepArgException, SelectionException, IllegalArgumentException, MetadataManagerException {
    // At least one argument must be given: (null, {"m"}) passes, while (null, null) throws before
    // anything is queued.
    if (refQueryDims == null && refQueryMeasures == null) {
      throw new IllegalArgException(getResourceString("dimensions and measures arguments must not both be null in initQuery"), 1, null);
    }

    Parameter[] initParams = new Parameter[2];
    initParams[0] = new Parameter(refQueryDims, (stringArray2DClass != null) ? stringArray2DClass : (stringArray2DClass = loadClass("[[Ljava.lang.String;")));
    initParams[1] = new Parameter(refQueryMeasures, (stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));

    try {
      // Shared queue, whereas setMeasures sends initCubeQuery on a fresh one.
      getOpQueue().addOperation(new Operation("initQuery", initParams, true));
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "initQuery");
      }
    }
  }

  /**
   *@see #validate(int)
   */
  public ValidationObject validate(int policyType) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException {
    // A validate operation is sent on a fresh queue with the policy type boxed as Integer. The
    // returned ValidationObject is bound to this query and its tokens converted on the client
    // side; a null result fails at setQuery and, like any failure in the try, is reported and null
    // returned.
    Parameter[] validateParams = new Parameter[1];
    validateParams[0] = new Parameter(new Integer(policyType), (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));

    BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(), getID(), m_listeners);
    ValidationObject result = null;
    try {
      result = (ValidationObject)opQueue.addOperation(new Operation("validate", validateParams, true));
      result.setQuery(this);
      result._convertTokens();

    }
    catch(Throwable t) {
      getErrorHandler().error(t, this.getClass().getName(), "validate");
      result = null;
    }

    return result;

  }
  /**
   * @see #validate(int, int)
   */
  public ValidationObject validate(int policyType, int axis) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException {
    // Axis variant: the policy type and axis are both boxed Integers, in that order.
    Parameter[] validateParams = new Parameter[2];
    validateParams[0] = new Parameter(new Integer(policyType), (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
    validateParams[1] = new Parameter(new Integer(axis), (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));

    BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(), getID(), m_listeners);
    ValidationObject result = null;
    try {
      result = (ValidationObject)opQueue.addOperation(new Operation("validate", validateParams, true));
      result.setQuery(this);
      result._convertTokens();

    }
    catch(Throwable t) {
      getErrorHandler().error(t, this.getClass().getName(), "validate");
      result = null;
    }
    return result;

  }

  /**
   * @see #validate(int, Selection)
   */
  public ValidationObject validate(int policyType, Selection selection) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException {
    // Selection variant; a null selection is sent as a typed null rather than rejected.
    Parameter[] validateParams = new Parameter[2];
    validateParams[0] = new Parameter(new Integer(policyType), (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
    validateParams[1] = new Parameter(selection, (selectionClass != null) ? selectionClass : (selectionClass = loadClass("oracle.dss.selection.Selection")));

    BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(), getID(), m_listeners);
    ValidationObject result = null;
    try {
      result = (ValidationObject)opQueue.addOperation(new Operation("validate", validateParams, true));
      result.setQuery(this);
      result._convertTokens();

    }
    catch(Throwable t) {
      getErrorHandler().error(t, this.getClass().getName(), "validate");
      result = null;
    }
    return result;

  }

  /**
   * @see #validate(int, Step)
   */
  public ValidationObject validate(int policyType, Step step) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException {
    // Step variant; its Parameter is typed as Step, which separates it from the Selection variant
    // sent under the same operation name.
    Parameter[] validateParams = new Parameter[2];
    validateParams[0] = new Parameter(new Integer(policyType), (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
    validateParams[1] = new Parameter(step, (stepClass != null) ? stepClass : (stepClass = loadClass("oracle.dss.selection.step.Step")));

    BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(), getID(), m_listeners);
    ValidationObject result = null;
    try {
      result = (ValidationObject)opQueue.addOperation(new Operation("validate", validateParams, true));
      result.setQuery(this);
      result._convertTokens();

    }
    catch(Throwable t) {
      getErrorHandler().error(t, this.getClass().getName(), "validate");
      result = null;
    }
    return result;

  }

  /**
   * @see Query#removeCubeMeasures(String[])
   */
  public synchronized void removeCubeMeasures(String[] measures) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {

    // Mirror of addCubeMeasures with the removeCubeMeasures operation; the event is built from the
    // same measures argument.
    Parameter[] initParams = new Parameter[1];
    initParams[0] = new Parameter(measures, (stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));

    EventList opEvents = new EventList();
    opEvents.addElement(getSelectionChangeEvent(measures));
    opEvents.addElement(new DataChangingEvent(this, true));

    // Capture the page state before the operation.
    capturePageStatebyCursor(getMeasureDim().getUniqueID());

    BaseOperationQueue opQueue = getOpQueue();
    try {
      opQueue.addOperation(new Operation("removeCubeMeasures", initParams, true), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "removeCubeMeasures");
      }
    }
  }

  /**
   * Same flow as applyDataMap, using the set methods on the clone and on m_mapSupport and a
   * setDataMap operation.
   */
  public synchronized void setDataMap(DataMap dataMap) {
    MapSupport tmpSupport = (MapSupport)m_mapSupport.clone();
    if (tmpSupport.setDataMap(dataMap) == false) {
      return;
    }

    Parameter dataMapParam[] = new Parameter[1];
	dataMapParam[0] = new Parameter(dataMap, (dataMapClass != null) ? dataMapClass : (dataMapClass = loadClass("oracle.dss.util.DataMap")));

    EventList mapEvents = new EventList();
	StateChangingEvent changeEvent = new StateChangingEvent(this, null, dataMap, 4);
    mapEvents.addElement(changeEvent);
    QueryEvent dataEvent = new DataChangingEvent(this, true);
    mapEvents.addElement(dataEvent);

    capturePageStatebyCursor((String[])null);

    try { getOpQueue().addOperation(new Operation("setDataMap", dataMapParam, true), mapEvents); }
    catch (Throwable t) { getErrorHandler().error(t, this.getClass().getName(), "setDataMap"); }

    // Only apply the data map to this if the parent or Query did not consume the event.
    if (!(dataEvent.isConsumed() || changeEvent.isConsumed())) {
		m_mapSupport.setDataMap(dataMap);
	}
  }

  /**
   * Same flow as applyMetadataMap by dimension, using the set methods and a setMetadataMap
   * operation.
   */
  public synchronized void setMetadataMap(String dimension, MetadataMap metadataMap) throws QueryException, InvalidStepArgException, MetadataManagerException, SelectionException {
    MapSupport tmpSupport = (MapSupport)m_mapSupport.clone();
    if (tmpSupport.setMetadataMap(dimension, metadataMap) == false) {
      return;
    }
	Parameter dataMapParam[] = new Parameter[2];
    dataMapParam[0] = new Parameter(dimension, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    dataMapParam[1] = new Parameter(metadataMap, (metadataMapClass != null) ? metadataMapClass : (metadataMapClass = loadClass("oracle.dss.util.MetadataMap")));

    EventList mapEvents = new EventList();
	StateChangingEvent changeEvent = new StateChangingEvent(this, dimension, metadataMap, 3);
	mapEvents.addElement(changeEvent);
    QueryEvent dataEvent = new DataChangingEvent(this, false);
    mapEvents.addElement(dataEvent);

    capturePageStatebyCursor((String[])null);

    try {
	  getOpQueue().addOperation(new Operation("setMetadataMap", dataMapParam, true), mapEvents);
	}
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "setMetadataMap");
      }
    }
    if (!(dataEvent.isConsumed() || changeEvent.isConsumed())) {
      m_mapSupport.setMetadataMap(dimension, metadataMap);
    }
  }

  /**
   * Refresh sends no parameters and carries only a DataChangingEvent built with false; page state
   * for the whole layout is captured first.
   */
  public synchronized void refresh() throws QueryException, InvalidStepArgException, SelectionException, MetadataManagerException {
    EventList refreshEvents = new EventList();
    refreshEvents.addElement(new DataChangingEvent(this, false));
    capturePageStatebyCursor((String[])null);
    try {
	  getOpQueue().addOperation(new Operation("refresh", null, true), refreshEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "refresh");
      }
    }
  }

  /**
   * @see #setQueryState(QueryState)
   */
  public synchronized void setQueryState(QueryState queryState) throws QueryException, InvalidStepArgException, SelectionException, MetadataManagerException {
    // The StateChangingEvent is built with the code 2 and a DataChangingEvent with true; no page
    // state is captured here.
    Parameter[] initParams = new Parameter[1];
    initParams[0] = new Parameter(queryState, (queryStateClass != null) ? queryStateClass : (queryStateClass = loadClass("oracle.dss.dataSource.common.QueryState")));
    EventList opEvents = new EventList();
    opEvents.addElement(new StateChangingEvent(this, 2));
    opEvents.addElement(new DataChangingEvent(this, true));

    try {
      getOpQueue().addOperation(new Operation("setQueryState", initParams, true), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof InvalidStepArgException) {
        throw (InvalidStepArgException)t;
      }
      else if (t instanceof SelectionException) {
        throw (SelectionException)t;
      }
      else if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else if (t instanceof MetadataManagerException) {
        throw (MetadataManagerException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "setQueryState");
      }
    }
  }

  public synchronized QueryState getQueryState() throws CloneException {
    // isDesignTime is always false in this class, so only the proxy check decides; the state comes
    // straight from the proxy, not through a queue, and is null without one.
    if (isDesignTime() == false && isProxySet()) {
      return getQueryManagerProxy().getQueryState(getID());
    }
    return null;
  }

  /**
   * The cast relies on m_listeners being the ClientListenerLists built in the constructor.
   */
  public void addUndoableEditListener(UndoableEditListener listener) {
    ((ClientListenerLists)m_listeners).addUndoableEditListener(listener);
  }

  public void removeUndoableEditListener(UndoableEditListener listener) {
    ((ClientListenerLists)m_listeners).removeUndoableEditListener(listener);
  }

  /**
   * Closes the data source. This should be done when resources need to be freed. A component
   * using the data source should invoke this method when it no longer needs the data source.
   */
  public synchronized void close() {
    // The proxy-side query is closed first, while this ID and the manager binding are still in
    // place, then the superclass close runs.
    if (isProxySet()) {
      getQueryManagerProxy().closeQuery(getID());
    }
    super.close();
  }

  protected void syncQuery() {
    // Marks state as restored from persistence, the flag _reestablishFromPersistence and
    // _databaseSet act on. With a proxy, the local map and property supports are replaced by those
    // the proxy returns for this ID.
    m_persistentStateSet = true;
    if (isProxySet()) {
      m_mapSupport = getQueryManagerProxy().getMapSupport(getID());
      m_propSupport = getQueryManagerProxy().getPropertySupport(getID());
    }
  }

  public void evaluateDBObjectClient(MDObject object) {
    // Forwarded only when a proxy exists; otherwise the object is not evaluated.
    if (isProxySet()) {
      getQueryManagerProxy().evaluateDBObjectClient(getID(), object);
    }
  }

  /**
   * @see #submit(List).
   */
  public boolean submit(List qdrCollection) throws QueryException  {
    // A null list is rejected. The list is sent on a fresh queue with an empty event list; true is
    // returned even after a reported failure, so only a thrown QueryException signals failure.
    if (qdrCollection == null) {
      throw new IllegalArgException(getResourceString("qdrCollection argument must not be null in submit"), 1, null);
    }
    Parameter[] initParams = new Parameter[1];
    initParams[0] = new Parameter(qdrCollection, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));

    EventList opEvents = new EventList();
    OperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(), getID(), m_listeners);
    try {
      opQueue.addOperation(new Operation("submit", initParams, true), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "submit");
      }
    }

    return true;
  }

  /**
   * @see Query#commit
   */
  public boolean commit() throws QueryException  {
    // Sends commit with an empty parameter array and the false flag on a fresh queue; as with
    // submit, true is returned unless QueryException is thrown.
    Parameter[] initParams = new Parameter[0];
    EventList opEvents = new EventList();
    OperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(), getID(), m_listeners);
    try {
      opQueue.addOperation(new Operation("commit", initParams, false), opEvents);
    }
    catch(Throwable t) {
      if (t instanceof QueryException) {
        throw (QueryException)t;
      }
      else {
        getErrorHandler().error(t, this.getClass().getName(), "commit");
      }
    }
    return true;
  }

  /**
   * @see Query#rollBackChanges
   */
  public boolean rollBackChanges() {
    // Always false; no operation is sent.
    return false;
  }

  /**
   * @see Query#setAutoUpdate
   */
  public synchronized void setAutoUpdate(boolean autoUpdate) throws Exception {
    // The shared queue follows the new setting; any failure there is converted by
    // QueryUtil.getException and thrown.
    super.setAutoUpdate(autoUpdate);
    if (isDesignTime() == false) {
      try {
        m_opQueue.setAutoUpdate(autoUpdate);
      }
      catch(Throwable t) {
        throw QueryUtil.getException(t);
      }
    }
  }

  /**
   * @see Query#setDefaultColumnCount
   */
  public void setDefaultColumnCount(int defaultColumnCount) {
    super.setDefaultColumnCount(defaultColumnCount);
    if (isDesignTime() == false && isProxySet()) {
      // Both counts travel together, read back from m_propSupport, so the proxy gets the stored
      // row count along with the new column count.
      getQueryManagerProxy().setDefaultLayoutCounts(m_propSupport.getDefaultColumnCount(), m_propSupport.getDefaultRowCount(), getID());
    }
  }

  /**
   * @see Query#setDefaultRowCount
   */
  public void setDefaultRowCount(int defaultRowCount) {
    super.setDefaultRowCount(defaultRowCount);
    if (isDesignTime() == false && isProxySet()) {
      // Same pairing as setDefaultColumnCount: the stored column count is sent with the new row
      // count.
      getQueryManagerProxy().setDefaultLayoutCounts(m_propSupport.getDefaultColumnCount(), m_propSupport.getDefaultRowCount(), getID());
    }
  }

  /**
   * @see Query#setDebugMode
   */
  public void setDebugMode(boolean state) {
    super.setDebugMode(state);
    if (isDesignTime() == false && isProxySet()) {
      // Mirrored to the proxy only when one exists; the local flag is set either way.
      getQueryManagerProxy().setDebugModeQuery(getID(), state);
    }
  }

  /**
   * @see Query#setHierarchicalDrilling
   */
  public void setHierarchicalDrilling(boolean state) {
    super.setHierarchicalDrilling(state);
    if (isDesignTime() == false && isProxySet()) {
      getQueryManagerProxy().setHierarchicalDrilling(getID(), state);
    }
  }

  /** @see Query#setSuppressionState(int, int) */
  public void setSuppressionState(int traversalAxis, int level) throws ArrayIndexOutOfBoundsException {
    // After one axis changes locally, the whole stored suppression state is sent to the proxy.
    super.setSuppressionState(traversalAxis, level);
    if (isDesignTime() == false && isProxySet()) {
      getQueryManagerProxy().setSuppressionState(getID(), m_propSupport.getSuppressionState());
    }
  }

  /**
   * @see Query#setSuppressionState
   */
  public void setSuppressionState(int[] supportedAxes) {
    super.setSuppressionState(supportedAxes);
    if (isDesignTime() == false && isProxySet()) {
      // Here the caller's array is sent as given rather than the state read back from
      // m_propSupport.
      getQueryManagerProxy().setSuppressionState(getID(), supportedAxes);
    }
  }

  /**
   * @see Query#setSuppressColumns
   */
  public void setSuppressColumns(int level) {
    // The columns, rows and pages setters each resend the full stored suppression state after the
    // superclass update.
    super.setSuppressColumns(level);
    if (isDesignTime() == false && isProxySet()) {
      getQueryManagerProxy().setSuppressionState(getID(), m_propSupport.getSuppressionState());
    }
  }

  /**
   * @see Query#setSuppressRows
   */
  public void setSuppressRows(int level) {
    super.setSuppressRows(level);
    if (isDesignTime() == false && isProxySet()) {
      getQueryManagerProxy().setSuppressionState(getID(), m_propSupport.getSuppressionState());
    }
  }

  /**
   * @see Query#setSuppressPages
   */
  public void setSuppressPages(int level) {
    super.setSuppressPages(level);
    if (isDesignTime() == false && isProxySet()) {
      getQueryManagerProxy().setSuppressionState(getID(), m_propSupport.getSuppressionState());
    }
  }

  /**
   * @see Query#setSharePage
   */
  public void setSharePage(boolean sharePage) {
    super.setSharePage(sharePage);
    if (isDesignTime() == false && isProxySet()) {
      // Page information travels as a triple read back from m_propSupport: share flag, current
      // page and current QDR page.
      getQueryManagerProxy().setPageInformation(getID(), m_propSupport.isSharePage(), m_propSupport.getCurrentPage(), m_propSupport.getCurrentQDRPage());
    }
  }

  /**
   * @see Query#setCurrentPage
   */
  public void setCurrentPage(int currentPage, QDR qdr) {
    super.setCurrentPage(currentPage, qdr);
    if (isDesignTime() == false && isProxySet()) {
      // The same triple is sent after the current page and its QDR are stored.
      getQueryManagerProxy().setPageInformation(getID(), m_propSupport.isSharePage(), m_propSupport.getCurrentPage(), m_propSupport.getCurrentQDRPage());
    }
  }

  /**
   * @see Query#getCurrentPage
   */
  public int getCurrentPage() {
    // Local read only; the page is not fetched from the proxy.
    return m_propSupport.getCurrentPage();
  }

  protected void createDefaultAndNotify(DataDirectorListener listener, QueryDataDirector dataDirector) throws MetadataManagerException {
    // isDesignTime returns false in this class, so the superclass call runs unless a subclass
    // overrides isDesignTime.
    if (isDesignTime() == false) {
      super.createDefaultAndNotify(listener, dataDirector);
    }
  }

  /**
   * Retrieves an InfoBus name for this instance. The name
   * "OracleDssInfoBus" is used regardless of the instance.
   * @return  The InfoBus name for this Query instance.
   */
  protected String getInfoBusName() {
	return QUERY_INFOBUS_NAME;
  }

  public void setReference(Reference ref) {

    // Needs both a reference and a bound manager, otherwise nothing happens. The int stored in the
    // reference is passed to _addQuery, and the ID it returns becomes this query's ID.
    if (ref != null && m_queryManager != null) {

      int queryId = ref.getInt();

      setID(m_queryManager._addQuery(queryId, this));
    }

  }

  public void initialize(Hashtable hashTable) {
    if (hashTable != null) {
      // The manager is looked up under the key "QueryManager"; a missing table or key leaves the
      // query unbound. It is bound with add set to false, and failures are reported rather than
      // thrown.
      QueryManager queryManager = (QueryManager)hashTable.get("QueryManager");
      if (queryManager != null) {
        try {
          _setQueryManager(queryManager, false);
        }
        catch(Throwable t) {
          getErrorHandler().error(t, this.getClass().getName(), "initialize");
        }
      }
    }
  }

  // Held until a QueryManager is set, then passed on to the proxy.
  public void setXML(XMLContext context, Object objectNode) {
    // Once a manager is bound the call has no effect. The node is cast to ObjectNode, so any other
    // type throws ClassCastException.
    if (getQueryManager() == null) {
      m_objectNode = (ObjectNode)objectNode;
      m_XMLContext = context;
    }
  }

  public AggregateInfo[] getPersistableComponents() {
    // Return null as handled via m_objectNode & m_XMLContext and not via a standard aggregate object.
    return null;
  }

  public void setPersistableComponents(AggregateInfo[] persistableComponents) {
    // Same hold-until-manager rule as setXML; the array reaches the proxy through
    // _reestablishFromPersistence.
    if (getQueryManager() == null) {
      m_aggregateInfo = persistableComponents;
    }
  }

  public String getTagName() {
    return "Query";
  }

  public String getXMLAsString() {
    return null;
  }

  public Object getXML(XMLContext context) {
    return null;
  }

  /**
   * Method to restart persistence once Database has been re-established
   * @param databaseAvailable boolean value
   */
  public void _databaseSet(boolean databaseAvailable) {

   // Resets the cache of metadata objects.
   if (databaseAvailable == true) m_mdObjectCache = new Hashtable();

   // The restart runs once per pending restore because the flag is cleared before queueing. When
   // the shared queue holds operations for the proxy with auto update on, the restart is inserted
   // at position 0 so it comes before them; otherwise it runs on a fresh queue. With the database
   // unavailable, the flag stays set for a later call.
   if(m_persistentStateSet == true && databaseAvailable == true){
     m_persistentStateSet = false;
     Operation op = new Operation("_restartFromPersistence", null, true);
     try{
       if(getOpQueue().areOpsHeldForProxy() == true && getOpQueue().isAutoUpdate() == true){
         getOpQueue().insertOperation(op, 0);
       }else{
	 BaseOperationQueue newQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(),
							  getID(), m_listeners);
         newQueue.addOperation(op);
       }
     }catch(Throwable t){
       getErrorHandler().error(t, this.getClass().getName(), "_databaseSet");
     }
   }
  }


  public MetadataManagerServices getMetadataManager() {
    // Null when no manager is bound or the manager has no metadata manager; getMM casts this
    // result.
    if ((getQueryManager() != null) && (getQueryManager().getMetadataManager() != null)) {
      return getQueryManager().getMetadataManager();
    }
    return null;
  }

  protected MetadataManager getMM() {
    return (MetadataManager)getMetadataManager();
  }

  /**
   * Metadata errors are reported and null returned; getMM's metadata manager must be present.
   */
  public MDDimension[] dimensionalityOfMeasures(MDMeasure[] mdMeasures, String dimsOfInterest) {
    MDDimension[] result = null;
    try {
      result = getMM().dimensionalityOfMeasures(mdMeasures, dimsOfInterest);
    }
    catch(MetadataManagerException mme) {
      getErrorHandler().error(mme, this.getClass().getName(), "dimensionalityOfMeasures");
    }
    return result;
  }

  public MDMeasure[] getMMMeasures() {

    MDMeasure[] mdMeasures = null;
    try {
      // The measures are cached in m_mdObjectCache under "MMMeasures"; _databaseSet replaces the
      // cache when the database becomes available, so the next call reads them again.
      StringBuffer mmKey = new StringBuffer("MMMeasures");
      Object measuresFromCache = m_mdObjectCache.get(mmKey.toString());
      if (measuresFromCache == null) {
        mdMeasures = getMM().getMeasures();
	m_mdObjectCache.put(mmKey.toString(), mdMeasures);
	return mdMeasures;

      }
      else {
        return (MDMeasure[])(measuresFromCache);
      }
    }
    catch(MetadataManagerException mme) {
      // A metadata failure is reported and null returned without caching anything.
      getErrorHandler().error(mme, this.getClass().getName(), "getMMMeasures()");
      return null;
    }
  }

  public String getDatabaseName() {

    return getDatabaseString();
  }

  public ORB getORB() {

    return getQueryManager().getORB();
  }

  public boolean isROLAP() {
    // True only when a metadata manager and a connection both exist and the server type is exactly
    // "OLAPServer"; a null type or any other value gives false.
    MetadataManager mdm = getQueryManager().getMetadataManager();

    Connection connection = getQueryManager().getConnection();
    if (mdm != null && connection != null) {
      String serverType = connection.getServerType();
      if (serverType != null && serverType.equals("OLAPServer"))
          return true;
     else
         return false;
    }
    return false;
  }

  protected boolean isDesignTime() {
    // Component methods are not dealt with at design time.
    return false;
  }
  /**
   * Built on first use and bound to the manager, proxy and ID current at that moment; later
   * manager changes do not rebuild it.
   */
  protected BaseOperationQueue _getAccessOperationQueue() throws java.lang.Throwable {
    // Created on first use, with auto update turned off.
    if (m_accessOperationQueue == null) {
      m_accessOperationQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(), getID(), m_listeners);
      m_accessOperationQueue.setAutoUpdate(false);
    }
    return m_accessOperationQueue;
  }

  private OperationQueue getOpQueue() {
    // m_opQueue is built as an OperationQueue in the constructor, so this cast holds for the queue
    // the mutators use.
    return (OperationQueue)m_opQueue;
  }

  private boolean isProxySet() {
    // True exactly when a manager is bound and its proxy is non-null.
    if (getQueryManagerProxy() == null) {
      return false;
    }
    else {
      return true;
    }
  }

  private QueryManagerObject getQueryManagerProxy() {
    QueryManagerObject qm = null;
    // Null when no manager is bound or its proxy is null; the proxy is cast to QueryManagerObject.
    if (getQueryManager() != null) {
      qm = (QueryManagerObject)getQueryManager().getProxy();
    }
    return qm;
  }

    public void setBaseState() {
	// Skipped without a proxy; otherwise setBaseState is sent on a fresh queue and any failure is
	// reported.
	if ((isDesignTime() == true) ||(isProxySet() == false))
	    return;
	BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(),
							getID(), m_listeners);
	try{
	    opQueue.addOperation(new Operation("setBaseState",
					       null, true));

	}catch(Throwable t){
	    getErrorHandler().error(t, this.getClass().getName(), "setBaseState");
	}
    }

    /**
     * @see Query#setState
     */
    public void setState(String stateString){
	// Skipped without a proxy; the state string is sent with the false flag and nothing is stored
	// locally.
	if ((isDesignTime() == true) ||(isProxySet() == false))
	    return;
	BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(),
							getID(), m_listeners);
	Parameter[] initParams = new Parameter[1];
        initParams[0] = new Parameter(stateString, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

	try{
	    opQueue.addOperation(new Operation("setState",
					       initParams, false));

	}catch(Throwable t){
	    getErrorHandler().error(t, this.getClass().getName(), "setState");
	}
    }

    /**
     * @see Query#getState
     */
    public String getState() {
	// Null without a proxy or after a reported failure; IllegalArgumentException propagates to the
	// caller.
	if ((isDesignTime() == true) ||(isProxySet() == false))
	    return null;
	BaseOperationQueue opQueue = new OperationQueue(true, getQueryManager(), getQueryManagerProxy(),
							getID(), m_listeners);
	String result = null;
	try{
	    result = (String)opQueue.addOperation(new Operation("getState",
					       null, false));

	}catch(IllegalArgumentException iae) {
	    throw iae;
	}catch(Throwable t){
	    getErrorHandler().error(t, this.getClass().getName(), "getState");
	}
	return result;
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    private static Class loadClass(String className) {
      try {
        return Class.forName(className);
      }
      catch(ClassNotFoundException cnfe) {
        // NoClassDefFoundError is unchecked, so the ternaries that call this need no try; the
        // original message is kept.
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

    // Cached Class objects for the operation parameter types.
    static Class stringArrayClass;
    /**
     * These caches are static and written without locks; a race only makes Class.forName run twice
     * for the same name.
     */
    static Class stringArray2DClass;
    static Class booleanClass;
    static Class stringClass;
    static Class integerClass;
    static Class bitSetClass;
    static Class selectionClass;
    static Class selectionArrayClass;
    static Class listClass;
    static Class dataMapClass;
    static Class metadataMapClass;
    static Class stepClass;
    static Class queryStateClass;

}
