/*
 * Builds and maintains a server-side OLAP query. Dimension layouts, selections and measures are
 * turned into an OLAPI cube template and a cube cursor, and listeners are told through events when
 * the data changes. The query manager must be set before almost any other call, because
 * getQueryManager throws while it is null. Public mutators such as drill, pivot, swap, layout,
 * applySelection and initQuery check their input and pack it into Parameter arrays. queueOperation
 * then fires the request event, records the before state and queues an Operation naming the
 * underscore-prefixed worker. Each worker updates the shared tree, measure list and selection
 * list, rebuilds or patches the cube, pushes an undo edit and fires DataChangedEvent. Validation
 * builds temporary cubes under a subtransaction, and state round-trips through XML nodes and the
 * persistence hooks.
 */
package oracle.dss.dataSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.ConnectionImpl;
import oracle.dss.dataSource.common.BaseOperationQueue;
import oracle.dss.dataSource.common.CloneException;
import oracle.dss.dataSource.common.CubeCursor;
import oracle.dss.dataSource.common.DataAvailableEvent;
import oracle.dss.dataSource.common.DataChangedEvent;
import oracle.dss.dataSource.common.DimTree;
import oracle.dss.dataSource.common.DimensionalityChangedEvent;
import oracle.dss.dataSource.common.DrillConstants;
import oracle.dss.dataSource.common.DrillManager;
import oracle.dss.dataSource.common.DrillRequestedEvent;
import oracle.dss.dataSource.common.IllegalArgException;
import oracle.dss.dataSource.common.IllegalOperationException;
import oracle.dss.dataSource.common.InvalidMetadataException;
import oracle.dss.dataSource.common.LayoutChangedEvent;
import oracle.dss.dataSource.common.LayoutManager;
import oracle.dss.dataSource.common.MainManager;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.NoQueryDefinedException;
import oracle.dss.dataSource.common.Node;
import oracle.dss.dataSource.common.NullStatusEvent;
import oracle.dss.dataSource.common.OLAPException;
import oracle.dss.dataSource.common.OutputMap;
import oracle.dss.dataSource.common.QDRoverride;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryEdit;
import oracle.dss.dataSource.common.QueryEvent;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryRuntimeException;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.QueryUtil;
import oracle.dss.dataSource.common.SelectionChangedEvent;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.common.SelectionManager;
import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.dataSource.common.StateChangedEvent;
import oracle.dss.dataSource.common.UndoAvailableEvent;
import oracle.dss.dataSource.common.ValidationObject;
import oracle.dss.dataSource.common.WritebackWorker;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.DrillLevelStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.Operation;
import oracle.dss.util.Parameter;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;
import oracle.express.ExpressServerException;
import oracle.express.olapi.data.full.ExpressSpecifiedCursorManager;
import oracle.express.spl.SPLExecutor;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.transaction.Transaction;

import org.omg.CORBA.ORB;

/**
 * Server implementation of <code>Query</code>.
 */
public class QueryServer extends Query
  implements
    MainManager,
    DrillManager,
    LayoutManager,
    SelectionManager,
    WritebackWorker,
    Serializable,
    DrillConstants
{
  /**
   * Returned by getInfoBusName, so it becomes the second path segment of every header built by
   * generateDataItemHeader.
   */
  public static final String QUERY_INFOBUS_NAME = "OracleDssServerInfoBus";


  /**
   * Constructor.
   */
  public QueryServer()
  {
    // Helper bound to this query. Most layout, selection, measure and cursor work in this class is
    // delegated to it, so it must exist before any other method runs.
    m_util = new QueryUtilities(this);

    // The general queue starts with a null query manager; _setQueryManager later hands it the
    // manager through setQueryManager on the queue.
    m_opQueue  = new OperationQueue(true,null, getID());
  }

  /**
   * Constructor.
   */
  public QueryServer(QueryManagerServer qm) throws Exception
  {
    // Chaining to the no-argument constructor guarantees that m_util and the queue exist before
    // the manager is attached, because attaching may already run _databaseSet.
    this();
    setQueryManager(qm);
  } 

  /** 
   * Set the QueryManagerServer.
   */
  public void setQueryManager(QueryManagerServer qm) throws Exception
  {
    // Checked and runtime Exceptions from the setup are rethrown unchanged. Any other Throwable,
    // such as an Error, goes to the error handler and does not reach the caller.
    try
    {
      _setQueryManager(qm,true);
    }
    catch (Throwable t)
    {
      if (t instanceof Exception)
        throw (Exception)t;

      getErrorHandler().error(t, getClass().getName(), "setQueryManager");
    }
  }

  /**
   * Set the QueryManagerServer<p>
   */

  private void _setQueryManager(QueryManagerServer qm, boolean bFirstTime) throws Throwable
  {
    // Do the common setup first.
    //
    setQueryManagerCommon(qm);

    // Must be stored before _databaseSet runs, because that method and everything it calls go
    // through getQueryManager, which throws while this field is null.
    m_queryManager = qm;

    // Registers this query with the manager through the common base, after the common setup above
    // has stored the manager there.
    getQueryManagerCommon().addQuery(this);

    // Keeps the general operation queue pointing at the same manager as the query.
    getOpQueue().setQueryManager(qm);

    // A null manager skips all database setup; the query stays without an executor or caches
    // reset.
    if (qm != null)
    {
      if (qm.isDatabaseAvailable())
      {
        // The persistent-state flag is forced true around _databaseSet. That call therefore only
        // picks up the SPL executor and returns before clearing the tree, measures, cube and
        // caches. The caller's flag value is then restored.
        boolean oldFlag = m_persistentStateSet;
        m_persistentStateSet = true;
        _databaseSet(bFirstTime);
        m_persistentStateSet = oldFlag;
      }
    }
  }

  /**
   * Get the QueryManagerServer for this class
   */
  public QueryManagerServer getQueryManager()
  {
    // Every manager-dependent call passes through here: resources, connection, metadata,
    // transactions and events. Using the query before setQueryManager therefore fails with
    // QueryRuntimeException.
    if ( m_queryManager == null )
      throw new QueryRuntimeException("QueryManager has not been set", null); 
    return m_queryManager; 
  }

  /**
   * @see oracle.dss.dataSource.common.SelectionManager#setUniverseSelection
   */
  public synchronized void setUniverseSelection(String dim,
    Selection selection)
    throws InvalidStepArgException, MetadataManagerException,
    SelectionException, QueryException
  {
    // A null dimension is rejected synchronously, before anything is queued, with a localized
    // message from the manager.
    if(dim == null)
    {
      throw new IllegalArgumentException(getQueryManager().clientgetResourceString("Dimension argument must not be null in setUniverse"));
    }

    // Parameter order and declared classes follow the _setUniverseSelection(String, Selection)
    // worker named in the queued Operation.
    Parameter[] params =
    {
      new Parameter(dim,      stringClass),
      new Parameter(selection, selectionClass)
    };

    // The four known checked exception types are rethrown as they are. Any other Throwable from
    // the queue is reported to the error handler and swallowed, so the caller returns normally.
    try
    {
      // No event, alternate operation or before state is given. queueOperation therefore appends
      // no undo parameters, and the worker gets exactly these two arguments and records no undo
      // entry.
      queueOperation("_setUniverseSelection", params, true, null, null, null, null);
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), "setUniverseSelection");
    }
  }

  /**
   * Get a resource string.
   */
  public String getResourceString(String s)
  {
    return getQueryManager().clientgetResourceString(s);
  }

  /**
   * Perform <code>setUniverse</code> operation.
   */
  public void _setUniverseSelection(String dim,
    Selection selection)
    throws QueryException, InvalidStepArgException,
    MetadataManagerException, SelectionException
  {
    // The universe is stored in the property support first. A StateChangedEvent then announces it
    // before the cube is touched.
    m_propSupport.setUniverseSelection(dim,selection);

    _eventHelper(new StateChangedEvent(this,dim,selection));

    // Edge-index bits reported in the DataChangedEvent. A null dimension marks edges 0, 1 and 2.
    // Otherwise m_util.setDirtyEdgeBit sets the bit of the edge that holds dim.
    BitSet changes = new BitSet(3);

    if (dim == null)
    {
      changes.set(1);
      changes.set(0);
      changes.set(2);
    }
    else
      m_util.setDirtyEdgeBit(getDimensionTree(),changes,dim,false);

    // The current selection for dim is passed, so _updateCube re-evaluates only that dimension's
    // template. Without a layout there is no cube to patch.
    if (getDimensionTree() != null)
        _updateCube(new Selection[] {findSelection(dim)},null);

    // Listeners hear about the change only when a cursor exists; before the first build no
    // DataChangedEvent is sent.
    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this,false,changes,_getDataAccess(m_cubeCursor)));
  }

  /**
   * @see oracle.dss.dataSource.common.SelectionManager#getUniverseSelection
   */
  public synchronized Selection getUniverseSelection(String dim)
    throws IllegalArgException
  {
    if(dim == null)
    {
      throw new IllegalArgumentException(getQueryManager().clientgetResourceString("Invalid dimension in getUniverseSelection"));
    }

    // The value comes straight from the property support; no selection in m_selections is
    // consulted.
    return m_propSupport.getUniverseSelection(dim);
  }

  /**
   * Determine if query is a ROLAP query<p>
   * It is a ROLAP query if the connection's server type is "OLAPServer".
   */
  public boolean isROLAP()
  {
    String dbType = getConnectionImpl().getServerType();

    // A null server type counts as not ROLAP; only an exact, case-sensitive match returns true.
    if ((dbType != null) && (dbType.equals("OLAPServer")))
      return true;

    return false;
  }

  /**
   * Get an (aliased) source for a hierarchy
   */
  public Source getAliasedHierarchy(String dimension,String hierarchy)
    throws MetadataManagerException, QueryException
  {
    Source hierSource = null;
    // Cache key joins dimension and hierarchy with a dot; for example, TIME and CAL give
    // "TIME.CAL". Later calls with the same pair return the same aliased Source object.
    String key = dimension + "." + hierarchy;

    hierSource = (Source)m_hierarchyAlias.get(key);

    // On a miss, the hierarchy Source from m_util is aliased once and stored. The alias cache is
    // not cleared by _databaseSet.
    if (hierSource == null)
    {
      hierSource = m_util.getHierarchySource(dimension, hierarchy).alias();
      m_hierarchyAlias.put(key,hierSource);
    }

    return hierSource;
  }

  /**
   * Get a source by dimension name. This method is meant to be used only for
   * working with specified cursors.
   */
  public Source getDimSourceByName(String dim, String hier, boolean useSelection)
    throws InvalidStepArgException, SelectionException, MetadataManagerException,
           IllegalArgException, QueryException
  {
    // Lookup order: first the universe selection's source, when useSelection is set and a universe
    // exists. Next, an aliased hierarchy source when hier is non-empty. Last, the plain source for
    // the dimension ID from getSourceByID.
    Source source = null;

    // If the useSelection flag is true, then retrieve the source from the universe selection.
    if (useSelection)
    {
      Selection selection = getUniverseSelection(dim);

      // When no universe selection is set, the method falls through to the hierarchy or ID lookup
      // even though useSelection was requested.
      if (selection != null)
      {
        source = m_util.getSourceFromSelection(selection);
        return source;
      }
    }

    // Use an aliased hierarchy source when a hierarchy is given.
    if (hier != null && !hier.equals(""))
      source = getAliasedHierarchy(dim, hier);
    else
      source = getSourceByID(dim); // Else just get the source by the dimension ID

    return source;
  }

  /**
   * Copy a query into another query
   */
  public void copyQueryInto(QueryServer query,boolean bSuper,boolean cached) throws CloneNotSupportedException     
  {
    // clone passes false here because super.clone has already handled the base-class part. Other
    // callers pass true to copy that part through super.copyQueryInto.
    if (bSuper) 
        super.copyQueryInto(query,cached);

    // The manager and flags are assigned by reference, so the copy shares the same query manager
    // object.
    query.m_alwaysRebuild = m_alwaysRebuild;
    query.m_queryManager = m_queryManager;
    query.m_bDataWanted = m_bDataWanted;

    // Copy the structure
    //
    if (getDimensionTree() != null)
        query.setDimensionTree((DimTree) getDimensionTree().clone());
    // The copy gets its own tree clone, a copied measure array and a cloned selection list, not
    // this query's objects.
    if (getMeasures() != null)
        query.setMeasureList((String[]) Utility.arraycopy(getMeasures()));
    if( m_selections != null )
        query.m_selections = (SelectionList) m_selections.clone();

    // Cube, output map and cursor are never shared. They stay null when the source query has no
    // layout, and are rebuilt below otherwise.
    query.m_cube = null;
    query.m_outputMap = null;
    query.m_cubeCursor = null;

    if (getDimensionTree() != null)
    {
      // Recompute the data
      //
      try
      {
        // Makes the copy's own subtransaction current, beginning it if needed, so its cube is
        // defined in that transaction.
        query._forceCurrentTransaction(null);

        query._createCubeAndCursor();
        // The event is routed through this query's _eventHelper and therefore tagged with this
        // query's ID, but it names the copy as its source.
        _eventHelper(new DataAvailableEvent(query,true,_getDataAccess(query.m_cubeCursor)));
      }
      catch (Exception e)
      {
        // Any failure while rebuilding becomes a CloneNotSupportedException that carries only the
        // original message, not the cause.
        throw new CloneNotSupportedException(e.getMessage()); 
      }
    }
  }

  /**
   * Clone a query
   */
  public Object clone(boolean cached) throws CloneNotSupportedException
  {
    // Make sure the query's transaction is current.
    //
    _forceCurrentTransaction(null);

    // super.clone produces the new object; copyQueryInto then fills in the QueryServer fields
    // without calling super.copyQueryInto again.
    QueryServer query = (QueryServer) super.clone(cached);
    copyQueryInto(query,false,cached);
    return query;
  }

  /**
   * Clone using the current evaluate-cursor setting.
   */
  public Object clone() throws CloneNotSupportedException
  {
    // The evaluate-cursor property decides the cached flag passed down to the superclass clone and
    // to copyQueryInto.
    return clone(m_propSupport.isEvaluateCursor());
  }

  /**
   * Get the connectionImpl.
   */
  public ConnectionImpl getConnectionImpl()
  {
    return getQueryManager().getConnection();
  }

  /**
   * Get the MetadataManagerServices.
   */
  public MetadataManagerServices getMetadataManager()
  {
    return getQueryManager().getMetadataManager();
  }

  /**
   * Get the MetadataManager implementor.
   */
  public MetadataManagerImpl getMetadataManagerImpl()
  {
    // The cast needs the manager to hand back the server implementation, whose getSourceByID,
    // getMemberSourceByID, getMeasures and getSPLExecutor are used across this class. Any other
    // implementation raises ClassCastException here.
    return (MetadataManagerImpl)getMetadataManager();
  }

  //
  // Make the query manager's transaction current; returns the previously current one.
  //
  private Transaction _forceCurrentTransaction1()
  {
    // Returns whichever transaction was current before the switch, so a caller can restore it
    // afterward.
    Transaction trans = null;
    if( getQueryManager() != null ) 
    {
      Transaction tm = getQueryManager().getTransaction();
        trans = getQueryManager().getTransactionProvider().getCurrentTransaction();
        QueryUtil.olapiOutput(this, "getCurrentTransaction() called on TransactionProvider");
        // Transactions are compared by reference. The provider is switched only when the manager's
        // transaction is not already current.
        if( tm != trans )
        {
          getQueryManager().getTransactionProvider().setCurrentTransaction(tm);
          QueryUtil.olapiOutput(this, "setCurrentTransaction("+tm+")");
        }
    }
    return trans;
  }

  //
  // Evaluate a DB object to a source. May return null.
  //
  private Source evaluateDBObject(MDObject dbObject)
  {
    Source src = null;

    // A null object yields null without touching the metadata manager.
    if( dbObject != null )
    {
        try
        {
        // Objects that QueryUtilities.isMeasure reports as measures are not evaluated here, and
        // the method returns null for them.
        if (!QueryUtilities.isMeasure( this, dbObject.getUniqueID() ) )
        {
          Step step = null;
          // The stored step is read from the user object under the "Persistence Object" and
          // "PERSISTENCE" keys. An object without one yields null.
          UserObject uo = dbObject.getUserObject("Persistence Object", "PERSISTENCE");
          if (uo != null)
            step = (Step)uo.getObject();

          if (step != null)
          {
            MDObject[] deps = dbObject.getDependents();

            if (deps != null)
            {
              // Unique IDs of all dependents are collected in order and set on the step before
              // evaluation.
              Vector depids = new Vector();

              for (int i=0; i<deps.length; i++)
                depids.addElement(deps[i].getUniqueID());

              step.setDependentIDs(depids);
            }

            // The step is evaluated against this query with a null third argument to produce the
            // Source.
            src = StepSourceUtil.evaluateStep(this, step, null);
          }
        }
      }
      catch (Exception exp)
      {
        // Any failure, including a bad cast of the user object, is reported to the error handler,
        // and null is returned.
        getErrorHandler().error(exp, getClass().getName(), "evaluateDBObject");
      }
    }

    return src;
  }

  private Source _getSource(String id)
      throws oracle.dss.metadataManager.common.MetadataManagerException
  {
    Source src = null;

    // The first attempt asks the metadata manager for the source with this ID on the query's
    // database. If that gives null, getMeasureSource is tried, which may evaluate a stored measure
    // step.
    src = (Source)getMetadataManagerImpl().getSourceByID(id, getDatabaseString());

    // Fall back to a measure source.
    if (src == null )
    {
        src = getMeasureSource(id);
    }
    return src;
  }

  /**
   * Get a source by its ID.<p>
   * Returns null for a null or empty ID; throws if no source is found.<p>
   * These Source's should not be altered in any way.  That is, do not set the
   * driver, extract(), etc.
   *
   * @param id the source ID string
   * @return the source
   */
  public Source getSourceByID(String id)
      throws QueryException
  {
    Source src = null;

    // A null or empty ID returns null with no lookup and no exception.
    if (id != null && !id.equals(""))
    {
      try
      {
        // Every ID that isMeasure accepts maps to the one shared measure-dimension list source,
        // not to a source per measure.
        if (QueryUtilities.isMeasure(this, id))
        {
          src = getMeasureDimensionSource();
        }
        else
        {
            // Non-measure sources are cached by ID, and only non-null results are stored, so a
            // failed lookup is retried on the next call.
            src = (Source)m_sourceCache.get(id);
            if (src == null)
            {
                src = _getSource(id);
                if(src != null) 
                    m_sourceCache.put(id,src);
            }
            if(src == null)
                throw new InvalidMetadataException( "Source for OLAPI ID not found: " + id, id, null );
        }
      }
      catch (Exception e)
      {
        // Any exception, including the InvalidMetadataException thrown just above, gets one more
        // try as a measure source. Only if that also returns null does the caller see
        // InvalidMetadataException, with the first exception as cause.
        src = getMeasureSource(id);
        if (src == null)
        {
          throw new InvalidMetadataException( "Source for OLAPI ID not found: " + id, id, e );
        }
      }
    }

    return src;
  }

  /**
   * Get a source by its member name.<p>
   * These Source's should not be altered in any way.  That is, do not set the
   * driver, extract(), etc.
   *
   * @param member MDMemberMetadata
   * @param parent Source
   * @return the source
   */
  public Source getSourceByName(MDMemberMetadata member, Source parent)
    throws QueryException
  {
    return getMemberSourceByID(member.getUniqueID(), parent);
  }

  /**
   * Get a member source by its ID.<p>
   * These Source's should not be altered in any way.  That is, do not set the
   * driver, extract(), etc.
   *
   * @param ID the member ID string
   * @param parent the parent source
   * @return the source
   */
  public Source getMemberSourceByID(String ID, Source parent) throws QueryException
  {
    try {
        // Cache key concatenates member ID and parent source ID with no separator; for example,
        // member "A" under a parent with ID "B1" gives "AB1". A null parent fails here.
        StringBuffer key = new StringBuffer();
        key.append(ID);
        key.append( parent.getID() );
        Source src = (Source)m_sourceCache.get(key.toString());

        // On a miss the result is stored as returned.
        if (src == null)
        {
            // MMUtilities._extractID is applied only to the lookup argument. The raw ID is kept in
            // the cache key and in any error.
            src = (Source)getMetadataManagerImpl().getMemberSourceByID(MMUtilities._extractID(ID), parent, getDatabaseString());
            m_sourceCache.put(key.toString(),src);
        }


        return src;
    }
    catch (Exception e) {
        // Every failure, including a null parent or a failed cache store, surfaces as
        // InvalidMetadataException naming the ID.
        throw new InvalidMetadataException (e.getMessage(), ID, e);
    }
  }




  /**
   * @see oracle.dss.dataSource.common.DrillManager#drill
   */
  public synchronized void drill(String dim,
    String hier,
    String level,
    int action)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    // Short form delegates with no member, position -1 and no axis.
    drill(dim, hier, level, action, null, -1, null);
  }

  /**
   * @see oracle.dss.dataSource.common.DrillManager#drill
   */
  public synchronized void drill(String dim,
    String hier,
    String level,
    int action,
    String member,
    int position,
    String axis)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    // NoQueryDefinedException is raised until a layout exists, so drills are refused before
    // initQuery or initCubeQuery has run.
    checkForQuery();

    // Seven arguments in worker order. Because an alternate operation and a before state are both
    // given below, queueOperation appends two more, and the nine-argument _drill overload matches.
    Parameter[] params =
    {
      new Parameter(dim,   stringClass),
      new Parameter(hier,  stringClass),
      new Parameter(level, stringClass),
      new Parameter(new Integer(action), integerClass),
      new Parameter(member,  stringClass),
      new Parameter(new Integer(position), integerClass),
      new Parameter(axis,   stringClass)
    };

    String altOp = "drill";

    try
    {
      // The DrillRequestedEvent fires before queueing. The alternate Operation "drill", with the
      // same parameters, is what the worker later passes to addToUndo, while "_drill" names the
      // method that does the work.
      queueOperation(getPrivateRoutine(altOp), params, true,
        new DrillRequestedEvent(this,dim,hier,level,action),
        altOp, params, _getQueryState());
    } 
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), "drill");
    }
  }
  
  /**
   * Perform <code>drill</code> operation.
   */
  public void _drill(String dim,
    String hier,
    String level,
    int action,
    String member,
    int position,
    String axis,
    Operation op,
    QueryState qs)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    // The selection found for dim is drilled in place. Its hierarchy, member, position and axis go
    // to Selection.drill through drillSelection.
    Selection selection = drillSelection(findSelection(dim),
      hier, level, action, member, position, axis);

    // A tuple selection is not drilled. The worker then stops with no event, no cube change and no
    // undo entry.
    if (selection == null)
      return; 

    // Re-adding replaces the list entry and, with expand true, syncs the tree node and measure
    // handling with the drilled selection.
    addSelection(selection,false,null,true);

    _eventHelper(new SelectionChangedEvent(this,new Selection[] {selection}));

    // Only this selection's dimension template is re-evaluated; the rest of the cube is kept.
    _updateCube(new Selection[] {selection}, null);

    // The dirty-edge bits are computed after the cube update, for the drilled selection's
    // dimension only.
    BitSet changes = new BitSet(3);
    m_util.setDirtyEdgeBit(getDimensionTree(),changes,selection.getDim(),false);

    // The state captured when the request was queued becomes the undo "before" state, and a fresh
    // snapshot becomes the "after" state.
    addToUndo(op, qs, _getQueryState());

    // The true flag here and in the other layout and selection workers differs from the false used
    // by the universe and metadata-map workers.
    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this,true,changes,_getDataAccess(m_cubeCursor)));
  }

  /**
   * @see oracle.dss.dataSource.common.DrillManager#drill
   */
  public synchronized void drill(String dim,
    String member,
    String hier,
    String level,
    int action,
    BitSet changes)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    checkForQuery();

    // The caller's BitSet is queued with the request. drillSelection reads its bits 0, 1 and 2 to
    // configure the DrillLevelStep.
    Parameter[] params =
    {
      new Parameter(dim,   stringClass),
      new Parameter(member, stringClass),
      new Parameter(hier,  stringClass),
      new Parameter(level,  stringClass),
      new Parameter(new Integer(action), integerClass),
      new Parameter(changes, bitSetClass)
    };

    String altOp = "drill";

    try
    {
      // Both overloads report the alternate operation under the same name "drill", so listeners
      // and undo see one operation name whichever form was used.
      queueOperation(getPrivateRoutine(altOp), params, true,
        new DrillRequestedEvent(this,dim,member,hier,level,action,changes),
        altOp, params, _getQueryState());
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), altOp);
    }
  }
  
  /**
   * Perform alternate <code>drill</code> operation.
   */
  public void _drill(String dim,
    String member,
    String hier,
    String level,
    int action,
    BitSet changes,
    Operation op,
    QueryState qs)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    // This variant appends a DrillLevelStep instead of calling Selection.drill. A tuple selection
    // again ends the worker early.
    Selection selection = drillSelection(findSelection(dim),
      member, hier, level, action, changes);

    if (selection == null)
      return; 

    addSelection(selection,false,null,true);

    _eventHelper(new SelectionChangedEvent(this,new Selection[] {selection}));

    _updateCube(new Selection[] {selection}, null);

    // A fresh BitSet is used for the event, so the caller's changes argument only shapes the drill
    // step and is not reported as dirty edges.
    BitSet allChanges = new BitSet(3);
    m_util.setDirtyEdgeBit(getDimensionTree(),allChanges,selection.getDim(),false);

    addToUndo(op, qs, _getQueryState());

    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this,true,allChanges,_getDataAccess(m_cubeCursor)));
  }

  /**
   * @see oracle.dss.dataSource.common.LayoutManager#layout
   */
  public synchronized void layout(String[][] layout)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException,
        MetadataManagerException
  {
    checkForQuery();

    // The proposed tree is built on the calling thread, so its edge differences can be put into
    // the LayoutChangedEvent before the request is queued.
    DimTree tree =
      new DimTree(Node.getNodeArray(layout,
        m_util.getAsymLayout(layout),
        m_util.getDependentDimensionLayout(layout)),
      null);

    // checkForQuery has guaranteed a current tree, so the comparison always has a left side.
    BitSet changes = getDimensionTree().getEdgeDifferences(tree);

    Parameter[] params =
    {
      new Parameter(layout,   stringArray2DClass),
      new Parameter(tree, dimTreeClass),
      new Parameter(changes, bitSetClass)
    };

    String altOp = "layout";

    try
    {
      // Listeners and undo see only the layout array under "layout". The prebuilt tree and change
      // set travel as extra worker arguments.
      queueOperation(getPrivateRoutine(altOp), params, true,
        new LayoutChangedEvent(this,changes,layout),
        altOp, new Parameter[] {new Parameter(layout, stringArray2DClass)},
        _getQueryState());

    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), altOp);
    }
  }

  /**
   * Get the access BaseOperationQueue, creating it on first use.
   */
  protected BaseOperationQueue _getAccessOperationQueue()
      throws Throwable
  {
    // Created on first use with the current query manager and auto-update switched off, then
    // reused for the life of the query.
    if( m_accessOperationQueue == null )
    {
      m_accessOperationQueue = new OperationQueue(true,getQueryManager(), getID());
      m_accessOperationQueue.setAutoUpdate(false);
    }

    return m_accessOperationQueue;
  }

  /**
   * Called when a database is available: picks up the SPL executor and,
   * unless state was restored from persistence, clears the query.
   * @param bFirstTime not used.
   */
  public void _databaseSet(boolean bFirstTime)
  {
    // Nothing happens when the manager has no database.
    QueryManagerServer queryManager = getQueryManager();

    if (queryManager.m_database != null)
    {
      try
      {
        // A MetadataManagerException is ignored and leaves m_SPLExecutor as it was. submit and
        // commit skip SPL execution while the executor is null.
        m_SPLExecutor =
          (SPLExecutor)getMetadataManagerImpl().getSPLExecutor(getDatabaseString());
      }
      catch (MetadataManagerException e)
      {
      }

      // Keep state restored from persistence.
      //
      if (m_persistentStateSet == true)
        return;

      // Clear everything now so the user gets events.
      // let the user clients know nulls show up
      if( m_dimensions != null && m_strMeasures != null )
        _eventHelper(new DataAvailableEvent(this,false,null));

      // Clearing is preceded by a DataAvailableEvent(false), sent only if both tree and measures
      // existed. It leaves the query undefined until initQuery or initCubeQuery runs again.
      m_strMeasures = null;
      m_dimensions  = null;
      m_cube        = null;
      m_outputMap   = null;
      m_cubeCursor  = null;

      // Fresh caches force every source and metadata object to be looked up again against the
      // current database. The hierarchy alias and measure caches are kept.
      m_sourceCache          = new Hashtable( );
      m_mdObjectCache        = new Hashtable();
    }
  }

  /**
   * Perform <code>layout</code> operation.
   */
  public void _layout(String[][] layout, DimTree tree, BitSet changes,
    Operation op, QueryState qs)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException,
        MetadataManagerException
  {
    // The cube is rebuilt from scratch for the new tree instead of being patched. A failure
    // propagates before the undo entry is added.
    setDimensionTree(tree);

    // Don't catch exceptions from here.
    _createCubeAndCursor();

    // The before state was captured by the public layout call when it queued the request, so undo
    // spans the whole queued operation.
    addToUndo(op, qs, _getQueryState());

    // Only send out an event if we have a valid cursor
    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this,true,changes,_getDataAccess(m_cubeCursor)));
  }

  /**
   * @see oracle.dss.dataSource.common.LayoutManager#getLayout
   */
  public String[][] getLayout()
  {
    Node[][] dimStr = null;

    // Returns null when no layout exists. A clone failure while reading the tree is reported and
    // also yields null.
    if (m_dimensions == null)
    {
      return null;
    }

    try
    {
      dimStr = m_dimensions.getDimTree();
    }
    catch (CloneNotSupportedException cnsee)
    {
      // After reporting, dimStr stays null and the method falls through to return null.
      getErrorHandler().error(cnsee, getClass().getName(), "getLayout");
    }

    if (dimStr != null)
    {
      return Node.getStringArray(dimStr);
    }
    else
    {
      return null;
    }
  }

  /**
   * @see oracle.dss.dataSource.common.LayoutManager#pivot
   */
  public synchronized void pivot(String dim,
    String otherDim,
    int edge,
    boolean addAll)
    throws InvalidStepArgException,
           QueryException, SelectionException,
           MetadataManagerException
  {
    checkForQuery();

    DimTree tree = null;

    try
    {
      // The move is tried on a clone, so a refused pivot leaves the current layout untouched. A
      // clone failure is reported and the pivot is silently dropped.
      tree = (DimTree) getDimensionTree().clone();
    }
    catch( CloneNotSupportedException cnse )
    {
      getErrorHandler().error(cnse, getClass().getName(), "pivot");
      return;
    }

    // When comparing Nodes, ensure that we have the same case sensitivty
    String dimNodeID = dim == null ? null : dim.toUpperCase();
    // Upper-casing makes the Node IDs match tree nodes whatever case the caller used.
    String otherDimNodeID = otherDim == null ? null : otherDim.toUpperCase();
    // A null dim or otherDim produces a null Node, which is passed to move unchanged.
    Node d1 =
      dim != null ?
      new Node(dimNodeID, m_util.isAsymmetric(dimNodeID),
        m_util.getDependentDimensions(dimNodeID)) : null;
    Node d2 =
      otherDim != null ?
      new Node(otherDimNodeID, m_util.isAsymmetric(otherDimNodeID),
        m_util.getDependentDimensions(otherDimNodeID)) : null;
    boolean rc = false;

    try
    {
      // edge == 1 becomes the boolean argument to move; any other edge value, including 0 and 2,
      // passes false.
      rc = tree.move(d1, d2, edge == 1, true);
    }
    catch( CloneNotSupportedException cnse )
    {
      getErrorHandler().error(cnse, getClass().getName(), "pivot");
      return;
    }

    final String altOp = "pivot";

    // A refused move raises IllegalOperationException. It carries an Operation built from the four
    // caller arguments, and nothing is queued.
    if (!rc)
    {
      Parameter params[] =
      {
        new Parameter(dim,        stringClass),
        new Parameter(otherDim,        stringClass),
        new Parameter(new Integer(edge), integerClass),
        new Parameter(new Boolean(addAll), booleanClass)
      };
      Operation op = new Operation(altOp, params, true);

      String msg = getQueryManager().getResourceString("Illegal pivot operation");

      throw new IllegalOperationException(msg, op);
    }

    // Differences between the current tree and the moved clone give the dirty edges for both the
    // LayoutChangedEvent and the DataChangedEvent.
    BitSet changes = getDimensionTree().getEdgeDifferences(tree);

    Parameter[] params =
    {
      new Parameter(dim,        stringClass),
      new Parameter(otherDim,        stringClass),
      new Parameter(new Integer(edge), integerClass),
      new Parameter(new Boolean(addAll), booleanClass),
      new Parameter(tree, dimTreeClass),
      new Parameter(changes, bitSetClass)
    };

    try
    {
      // The event carries the resulting layout as a string array, so listeners see the new
      // arrangement before the worker runs.
      queueOperation(getPrivateRoutine(altOp), params, true,
        new LayoutChangedEvent(this,changes,dim,otherDim,Node.getStringArray(tree.getDimTree()),edge,addAll),
        altOp,
        new Parameter[] {
          new Parameter(dim, stringClass),
          new Parameter(otherDim, stringClass),
          new Parameter(new Integer(edge), integerClass),
          new Parameter(new Boolean(addAll), booleanClass)
        },
        _getQueryState());
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), altOp);
    }
  }

  /**
   * Perform <code>pivot</code> operation.
   */
  public void _pivot(String dim,
    String otherDim,
    int edge,
    boolean addAll,
    DimTree tree,
    BitSet changes,
    Operation op,
    QueryState qs)   
    throws InvalidStepArgException,
           QueryException, SelectionException,
           MetadataManagerException
  {
    // The cube is rebuilt from scratch for the pivoted tree.
    setDimensionTree(tree);

    // Don't catch exceptions from here.
    _createCubeAndCursor();

    addToUndo(op, qs, _getQueryState());

    // No null check on the cursor is needed here, because _createCubeAndCursor has just assigned
    // m_cubeCursor.
    _eventHelper(new DataChangedEvent(this,true,changes,_getDataAccess(m_cubeCursor)));
  }

  /**
   * @see oracle.dss.dataSource.common.LayoutManager#swap
   */
  public synchronized void swap(String dim,
    String otherDim,
    boolean done)
    throws InvalidStepArgException,
           QueryException, SelectionException,
           MetadataManagerException
  {
    checkForQuery();

    DimTree tree = null;

    try
    {
      // As in pivot, a clone of the tree absorbs the trial swap, and a clone failure abandons the
      // request after reporting it.
      tree = (DimTree) getDimensionTree().clone();
    }
    catch(CloneNotSupportedException cnse)
    {
      getErrorHandler().error(cnse, getClass().getName(), "swap");
      return;
    }

    String dimName = dim == null ? null : dim.toUpperCase();
    String otherDimName = otherDim == null ? null : otherDim.toUpperCase();
    boolean rc = false;

    try
    {
      // Unlike pivot, both Nodes are always built, even when a name is null.
      rc = tree.swap(
        new Node(dimName,
                 m_util.isAsymmetric(dimName),
                 m_util.getDependentDimensions(dimName)),
        new Node(otherDimName,
                 m_util.isAsymmetric(otherDimName),
                 m_util.getDependentDimensions(otherDimName)),
        true);
    }
    catch( CloneNotSupportedException cnse )
    {
      getErrorHandler().error(cnse, getClass().getName(), "swap");
      return;
    }

    final String altOp = "swap";

    if (!rc)
    {
      Parameter params[] =
      {
        new Parameter(dim, stringClass),
        new Parameter(otherDim, stringClass),
        new Parameter(new Boolean(done), booleanClass)
      };

      Operation op = new Operation(altOp, params, true);

      String msg = getQueryManager().getResourceString("Illegal swap operation");

      throw new IllegalOperationException(msg, op);
    }

    // Dirty edges come from comparing the current tree with the swapped clone.
    BitSet changes = getDimensionTree().getEdgeDifferences(tree);

    Parameter[] params =
    {
      new Parameter(dim, stringClass),
      new Parameter(otherDim, stringClass),
      new Parameter(new Boolean(done), booleanClass),
      new Parameter(tree, dimTreeClass),
      new Parameter(changes, bitSetClass)
    };

    try
    {
      // The event and alternate operation carry the caller's original-case names, not the
      // upper-cased ones used for Nodes.
      queueOperation(getPrivateRoutine(altOp), params,true,
        new LayoutChangedEvent(this,changes,dim,otherDim,Node.getStringArray(tree.getDimTree()),done),
        altOp,
        new Parameter[] {
          new Parameter(dim, stringClass),
          new Parameter(otherDim, stringClass),
          new Parameter(new Boolean(done), booleanClass)
        },
        _getQueryState());
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), altOp);
    }
  }

  /**
   * Perform <code>swap</code> operation.
   */
  public void _swap(String dim, String otherDim, boolean done,
    DimTree tree,
    BitSet changes,
    Operation op,
    QueryState qs) 
    throws InvalidStepArgException,
        QueryException, SelectionException,
        MetadataManagerException
  {
    // Both dimensions are located in the tree before it is replaced, because m_cube's edge
    // templates still follow the old layout.
    TreeLocation firstSwap[] = getTreeLocation(dim == null ? null : dim.toUpperCase(),
      otherDim == null ? null : otherDim.toUpperCase(), getDimensionTree());
    setDimensionTree(tree);

    // The existing cube swaps the two dimension templates in place instead of being regenerated.
    m_cube.swap(firstSwap[0].getEdge(),firstSwap[0].getNode(),firstSwap[1].getEdge(),firstSwap[1].getNode());

    // With no selections and no map target, _updateCube only rebuilds the cursor and sets the
    // measure. A full regeneration happens only when an edge is null or m_alwaysRebuild is set.
    _updateCube(null,null);

    addToUndo(op,qs,_getQueryState());



    // Only send out an event if we have a valid cursor
    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this,true,changes,_getDataAccess(m_cubeCursor)));
  }

  /**
   * Position of one dimension in the cube. Edge and node are null when the dimension was not found
   * in the tree, and the position then holds the tree's index, which may be -1.
   */
  private class TreeLocation
  {
    protected EdgeTemplate          m_edge;
    protected QueryDimensionTemplate    m_node;

    public TreeLocation(EdgeTemplate edge,QueryDimensionTemplate node,int nodepos)
    {
      m_edge = edge;
      m_node = node;
      m_nodepos = nodepos;
    }
    public int getNodePosition()
    {
      return m_nodepos;
    }
    public EdgeTemplate getEdge()
    {
      return m_edge;
    }
    public QueryDimensionTemplate getNode()
    {
      return m_node;
    }
    /**
     * The initializer runs before the constructor body, which always overwrites the value.
     */
    protected int m_nodepos = -1;
  }

  /**
   * Tree edge and node indexes are used directly as indexes into m_cube.getEdges() and each edge's
   * dimension list, so the cube must mirror the tree. For example, edge 1, node 0 reads the first
   * template of the second cube edge.
   */
  private TreeLocation[] getTreeLocation(String dim,String otherDim,DimTree dimensions)
  {
    // Locate both dimensions in the cube's edge templates.
    Node firstDim =
      new Node(dim, m_util.isAsymmetric(dim),
        m_util.getDependentDimensions(dim));
    Node secondDim =
      new Node(otherDim,
        m_util.isAsymmetric(otherDim),
        m_util.getDependentDimensions(otherDim));
    // Indexes are found by Node lookup, so the asymmetric flag and dependents from m_util take
    // part in the match.
    int firstEdge = dimensions.getEdge(firstDim);
    int secondEdge = dimensions.getEdge(secondDim);
    int firstNode = dimensions.getNode(firstDim);
    int secondNode = dimensions.getNode(secondDim);

    EdgeTemplate ed1 = null;
    QueryDimensionTemplate d1 = null;
    int firstNodePosition=0;
    // Only when both indexes are found is the cube read. Otherwise that location keeps null edge
    // and node.
    if (firstEdge > -1 && firstNode > -1)
    {
      ed1 = (EdgeTemplate) m_cube.getEdges().get(firstEdge);
      d1 = (QueryDimensionTemplate) ed1.getDimensions().get( firstNode );
    }

    EdgeTemplate ed2 = null;
    QueryDimensionTemplate d2=null;
    int secondNodePosition=0;
    if (secondEdge > -1 && secondNode > -1)
    {
      ed2 = (EdgeTemplate) m_cube.getEdges().get(secondEdge);
      d2 = (QueryDimensionTemplate) ed2.getDimensions().get(secondNode);
    }

    // Index 0 always describes dim and index 1 otherDim, which _swap relies on when calling
    // m_cube.swap.
    TreeLocation [] locations = new TreeLocation[2];

    locations[0] = new TreeLocation(ed1,d1,firstNode);
    locations[1] = new TreeLocation(ed2,d2,secondNode);
    return locations;
  }

  /**
   * @see oracle.dss.dataSource.common.LayoutManager#swapEdges
   */
  public synchronized void swapEdges(int firstEdge, int secEdge)
    throws InvalidStepArgException, QueryException,
        SelectionException, MetadataManagerException
  {
    checkForQuery();

    DimTree tree = null;

    try
    {
      tree = (DimTree) getDimensionTree().clone();
    }
    catch(CloneNotSupportedException cnse)
    {
      getErrorHandler().error(cnse, getClass().getName(), "swapEdges");
    }

    // The edge swap is tried on the cloned tree, so a refusal leaves the current layout unchanged.
    boolean rc = tree.swapEdge(firstEdge, secEdge, true);

    final String altOp = "swapEdges";

    if (!rc)
    {
      Parameter params[] =
      {
        new Parameter(new Integer(firstEdge), integerClass),
        new Parameter(new Integer(secEdge), integerClass)
      };

      Operation op = new Operation(altOp, params, true);

      String msg = getQueryManager().getResourceString("Illegal swapEdges operation");

      throw new IllegalOperationException(msg,op);
    }

    // Only the two swapped edges are marked; for example, swapping edges 0 and 2 sets bits 0 and 2
    // and leaves bit 1 clear.
    BitSet changes = new BitSet(3);

    changes.set(firstEdge);
    changes.set(secEdge);

    Parameter[] params =
    {
      new Parameter(new Integer(firstEdge), integerClass),
      new Parameter(new Integer(secEdge), integerClass),
      new Parameter(tree, dimTreeClass),
      new Parameter(changes, bitSetClass)
    };

    try
    {
      // The event names the two edges and the resulting layout, and the alternate operation keeps
      // only the edge numbers.
      queueOperation(getPrivateRoutine(altOp), params,true,
        new LayoutChangedEvent(this,firstEdge,secEdge,Node.getStringArray(tree.getDimTree())),
        altOp,
        new Parameter[] {
          new Parameter(new Integer(firstEdge), integerClass),
          new Parameter(new Integer(secEdge), integerClass)
        },
        _getQueryState());
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), altOp);
    }
  }

  /**
   * Perform <code>swapEdges</code> operation.
   */
  public void _swapEdges(int firstEdge,
    int secEdge,
    DimTree tree,
    BitSet changes,
    Operation op,
    QueryState qs)
    throws InvalidStepArgException, QueryException,
        SelectionException, MetadataManagerException
  {
    // The cube edges are read by the same indexes after the tree is replaced, so the edge numbers
    // must be valid cube edge positions.
    setDimensionTree(tree);

    EdgeTemplate ed1 = (EdgeTemplate) m_cube.getEdges().get(firstEdge);
    EdgeTemplate ed2 = (EdgeTemplate) m_cube.getEdges().get(secEdge);
    // The existing edge templates are rotated in place. _updateCube then only rebuilds the cursor
    // unless a null edge forces regeneration.
    m_cube.rotate(ed1, ed2);

    _updateCube(null,null);

    addToUndo(op,qs,_getQueryState());

    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this,true,changes,_getDataAccess(m_cubeCursor)));
  }

  /**
   * @see oracle.dss.dataSource.common.SelectionManager#applySelection
   */
  public synchronized void applySelection(
    Selection selection)
    throws InvalidStepArgException, SelectionException,
      QueryException, MetadataManagerException
  {
    // A null selection is rejected before queueing. A non-null one is wrapped into a one-element
    // array for the worker.
    if (selection == null)
    {
      throw new IllegalArgumentException(getQueryManager().clientgetResourceString("Selection argument must not be null"));
    }

    String thisMethod = "applySelection";

    Parameter[] params =
    {
      new Parameter(new Selection[] {selection},  selectionArrayClass)
    };

    // The event is fired before queueing, so listeners learn of the selection before the cube
    // reflects it.
    SelectionChangedEvent qe =
      new SelectionChangedEvent(this,new Selection[] {selection});

    try
    {
      // With an Operation and a QueryState appended, the arguments match the
      // _applySelections(Selection[], Operation, QueryState) overload. Listeners and undo see
      // "applySelection" with the single selection.
      queueOperation("_applySelections",
        params, true, qe,
        thisMethod,
        new Parameter[] {
          new Parameter(selection, selectionClass)
        },
        _getQueryState());
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe2)
    {
      throw qe2;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), thisMethod);
    }
  }

  /**
   * @see oracle.dss.dataSource.common.SelectionManager#removeSelection
   */
  public synchronized void removeSelection(Selection selection)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    if (selection == null)
    {
      throw new IllegalArgumentException(getQueryManager().clientgetResourceString("Selection argument must not be null"));
    }

    Parameter[] params =
    {
      new Parameter(new Selection[] {selection},  selectionArrayClass)
    };

    String thisOp = "removeSelection";

    // The extra true argument distinguishes this event from the one fired when a selection is
    // applied.
    SelectionChangedEvent qe =
      new SelectionChangedEvent(this,new Selection[] {selection},true);

    try
    {
      // The worker gets a one-element array, while undo records "removeSelection" with the single
      // selection.
      queueOperation("_removeSelections",
        params, true, qe,
        thisOp,
        new Parameter[] {
          new Parameter(selection, selectionClass)
        },
        _getQueryState());
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe2)
    {
      throw qe2;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), thisOp);
    }
  }

  /**
   * @see oracle.dss.dataSource.common.SelectionManager#applySelections
   */
  public synchronized void applySelections(Selection[] selections)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    // There is no null check, unlike applySelection. A null array is queued, and the worker then
    // empties the selection list.
    Parameter[] params =
    {
      new Parameter(selections,  selectionArrayClass)
    };

    String thisOp = "applySelections";

    try
    {
      // The same array serves as worker input and as the alternate operation's parameters.
      queueOperation(getPrivateRoutine(thisOp), params, true,
        new SelectionChangedEvent(this,selections),
        thisOp, params, _getQueryState());
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), thisOp);
    }
  }

  /**
   * Perform <code>layout</code> operation.
   */
  protected void _layout(BaseOperationQueue oq, String[][] layout)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    // Direct path that bypasses the queue. It builds the same tree and change set as the public
    // layout call, and it has no event.
    DimTree tree =
      new DimTree(Node.getNodeArray(layout,
                                    m_util.getAsymLayout(layout),
                                    m_util.getDependentDimensionLayout(layout)),
                  null);

    BitSet changes = getDimensionTree().getEdgeDifferences(tree);

    Parameter[] params =
    {
      new Parameter(layout,   stringArray2DClass),
      new Parameter(tree, dimTreeClass),
      new Parameter(changes, bitSetClass)
    };

    // The before state is taken while the arguments are evaluated, before the tree changes, so
    // undo gets a before/after pair for this direct call.
    _layout(layout, tree, changes, new Operation("layout",params,true), _getQueryState());
  }

  /**
   * Perform <code>removeSelections</code> operation.
   */
  protected void _removeSelections(BaseOperationQueue oq, Selection[] selections)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    Parameter[] params =
    {
      new Parameter(selections,  selectionArrayClass)
    };

    // Direct path: the Operation is named "removeSelections" and the before state is captured at
    // call time.
    _removeSelections(selections,new Operation("removeSelections",params,true),_getQueryState());
  }

  /**
   * Perform <code>removeSelections</code> operation.
   */
  public void _removeSelections(Selection[] selections, Operation op, QueryState qs)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    BitSet changes = new BitSet(3);

    // Null input returns at once, so no undo entry or event is produced.
    if (selections == null)
      return;

    boolean doneSomething = false;

    for (int i = 0; i < selections.length; i++)
    {
      // Only selections actually found and removed set dirty bits. If none matched, the cube is
      // left as is and no undo entry or event is produced.
      if (m_selections.remove(selections[i]))
      {
        doneSomething = true;

        m_util.setDirtyEdgeBit(getDimensionTree(),changes,selections[i].getDim(),
          false);
      }
    }

    // The cube is refreshed through _updateCube with no selection list, and then undo and the
    // event follow.
    if (doneSomething && getDimensionTree() != null && selections != null )
    {
      _updateCube(null,null);

      addToUndo(op, qs, _getQueryState());

      if (m_cubeCursor != null)
        _eventHelper(new DataChangedEvent(this,true,changes,
          _getDataAccess(m_cubeCursor)));
    }
  }

  /**
   * Perform <code>applySelections</code> operation.
   */
  protected void _applySelections(BaseOperationQueue oq, Selection[] selections)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    Parameter[] params =
    {
      new Parameter(selections,  selectionArrayClass)
    };

    // Direct path mirroring _applySelections through the queue, with the Operation named
    // "applySelections".
    _applySelections(selections,new Operation("applySelections",params,true),_getQueryState());
  }

  /**
   * Perform <code>applySelections</code> operation.
   */
  public void _applySelections(Selection[] selections, Operation op, QueryState qs)
    throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    BitSet changes = new BitSet(3);
    Selection newSelection = null;
    boolean hierOrLevelChanged = false;

    // lastApplied collects the clones that were stored. It stays null only for a null input array.
    Selection[] lastApplied = null;

    if( selections != null )
    {
      lastApplied = new Selection[selections.length];
      for (int i = 0; i < selections.length; i++)
      {
        try
        {
          // A clone is stored, not the caller's Selection object. If the clone is flagged to clear
          // its drill step, that step is removed before storing.
          newSelection = (Selection) selections[i].clone();
          if (newSelection.shouldClearDrillStep())
            newSelection.setDrillStep(null);
          lastApplied[i] = newSelection;
        }
        catch( CloneNotSupportedException cnse )
        {
          getErrorHandler().error(cnse, getClass().getName(), "_applySelections");
        }

        // hierOrLevelChanged latches. Once any addSelection reports a dimensionality change, every
        // later selection's edge is marked with true, and the whole cube is rebuilt instead of
        // patched.
        if (addSelection(newSelection, false, null, true))
        {
          hierOrLevelChanged = true;
        }

        // Dirty bits use the caller's selection dimension, which equals the clone's.
        m_util.setDirtyEdgeBit(getDimensionTree(),changes,selections[i].getDim(),
          hierOrLevelChanged);
      }
    }
    else m_selections = new SelectionList();

    // A null array has already replaced the selection list with an empty one. With lastApplied
    // null, nothing is rebuilt, no undo entry is made and no event fires.
    if (getDimensionTree() != null && lastApplied != null ) 
    { 
      // A dimensionality change forces a rebuild, because edge templates may no longer line up
      // with the tree. Otherwise only the stored clones are re-evaluated.
      if (hierOrLevelChanged)
        _createCubeAndCursor();      // rebuild the whole cube
      else
        _updateCube(lastApplied,null);   // update only the changed selections

      addToUndo(op, qs, _getQueryState());

      if (m_cubeCursor != null)
        _eventHelper(new DataChangedEvent(this,true,changes,
          _getDataAccess(m_cubeCursor)));
    }
  }

  private void _addDimensionToTree(Object dimOrMember)
  {
    DimTree dimensionTree = getDimensionTree();

    // getDim returns a List or Vector for tuple selections, and those never add nodes to the tree.
    if (dimOrMember instanceof List || dimOrMember instanceof Vector)
    {
      // Tuple dimensions are not added to the tree.
      return;
    }

    String dim = (String)dimOrMember;

    // A dimension already in the tree, or a missing tree, leaves everything unchanged.
    if (m_util.isDimInTree(dim,dimensionTree)) return;

    if( dimensionTree == null ) return;

    // The new node takes its asymmetric flag and dependent dimensions from m_util, and the tree is
    // mutated in place.
    dimensionTree.addNodes(new Node[] {new Node(dim, m_util.isAsymmetric(dim), m_util.getDependentDimensions(dim))});
    setDimensionTree(dimensionTree);
  }

  /**
   * Add or replace a selection in the query.
   *
   * If it's the measures being set, flag this.
   * 
   * @param selection New selection to add.
   * @param addingAllMeasures True to use allMeasures as the measure list.
   * @param allMeasures Measure list used when addingAllMeasures is true.
   * @param expand False to only record the selection.
   * @return True if the dimensionality changed.
   */
  private synchronized boolean addSelection(Selection selection,
    boolean addingAllMeasures,
    String[] allMeasures,
    boolean expand)
    throws QueryException, MetadataManagerException
  {
    boolean measuresChanged = false;

    // If an old one is there, it is over-written
    m_selections.remove(selection);
    // The remove before the add replaces any entry the list treats as equal and appends the new
    // one at the end.
    m_selections.add(selection);

    // Tuple selections bypass both the tree-node update and measure handling below.
    boolean isTuple = selection.isTupleSelection();

    // Keep the tree node in step with the selection.
    if (getDimensionTree() != null && isTuple == false)
    {
      // The tree node for the selection's dimension mirrors the selection's asymmetric flag and
      // dependent dimensions, so later Node lookups match.
      Node node = getDimensionTree().getNode(selection.getDimension());
      if (node != null)
      {
        node.setAsymmetric(selection.isAsymmetric());
        node.setDependentNodes(QueryUtil.convertVectorToList(selection.getDependentDimensions()));
      }
    }

    // With expand false, only the list and node are updated; the measure list and tree are not
    // grown.
    if( expand == true )
    {
        if (isTuple == false && QueryUtilities.isMeasure(this,selection.getDim()))
        {
            String[] thisSet = null;

            // With addingAllMeasures the caller's list is used as is. Otherwise, if a measure list
            // exists, the measures are re-derived by evaluating the selection with
            // MeasureStepEvaluator. If neither applies, thisSet stays null.
            if (addingAllMeasures)
                thisSet = allMeasures;
            else if( this.getMeasures() != null )
            {
                thisSet =
                    (String[])Utility.copyVectorToArray(
                        new MeasureStepEvaluator(selection,getMetadataManager(),getQueryManager()).getList() );

                // Each non-null derived measure is looked up through getSourceByID, so an unknown
                // measure raises InvalidMetadataException here, before the measure list changes.
                if( thisSet != null )
                {
                    for( int i = 0; i < thisSet.length; i++ )
                        if( thisSet[i] != null )
                            getSourceByID(thisSet[i]);
                }
            }

            // changeDimensionality decides the return value. When there was no measure list and
            // none was derived, the check is skipped, and the measure list is still set to null
            // below.
            if (getMeasures() != null || thisSet != null )
                measuresChanged= 
                    m_util.changeDimensionality(getDimensionTree(),thisSet, this.getMeasureDimension()) ;

            if( measuresChanged )
                _eventHelper(new DimensionalityChangedEvent(this));

            // The measure list is replaced even when the dimensionality did not change.
            setMeasureList(thisSet);
        }
        else {
            // A non-measure selection only ensures its dimension has a node in the tree.
            _addDimensionToTree(selection.getDim());
    }
    }

    return measuresChanged;
  }


  public List findAllSelections()
  {
    // A clone of the list is returned instead of the live list.
    return (SelectionList)m_selections.clone();
  }

  protected void checkForQuery()
    throws QueryException
  {
    // A query counts as defined once a dimension tree exists, even if it has no measures.
    if (getDimensionTree() == null )
    {
      throw new NoQueryDefinedException(getQueryManager().getResourceString("No query defined"));
    }
  }

  /**
   * Find a selection for the dimension.
   *
   * @param dim Dimension to find.
   * @return Selection object if found, else null.
   */
  public Selection findSelection(List dim )
  {
    // List keys identify tuple selections; both overloads share the same null check.
    return _findSelection( dim );
  }

  public Selection findSelection(String dim )
  {
    return _findSelection( dim );
  }

  /**
   * Worker routine for findSelection.  Find selection by object.
   */
  private Selection _findSelection(Object dim )
  {
    Selection s = null;

    // A null key throws IllegalArgumentException, while a key with no match returns null.
    if (dim != null)
    {
      s = m_selections.find( dim );
    }
    else
    {
      throw new IllegalArgumentException(getQueryManager().getResourceString("Invalid dimension in findSelection"));
    }

    return s;
  }

  /**
   * @see oracle.dss.dataSource.common.SelectionManager#addCubeMeasures
   */
  public synchronized void addCubeMeasures(String[] theseMeasures)
    throws InvalidStepArgException, SelectionException,
    QueryException, MetadataManagerException
  {
    checkForQuery();

    Parameter[] params =
    {
      new Parameter(theseMeasures, stringArrayClass)
    };

    String altOp = "addCubeMeasures";

    try
    {
      // No event is fired before queueing; the worker fires the selection and data events itself.
      queueOperation(getPrivateRoutine(altOp), params, true,
        null,
        altOp, params, _getQueryState());

    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), altOp);
    }
  }

  /**
   * Perform <code>_addCubeMeasures</code> operation.
   */
  public void _addCubeMeasures(String[] theseMeasures, Operation op, QueryState qs)
    throws InvalidStepArgException, SelectionException,
    QueryException, MetadataManagerException
  {
    DimTree oldDims = null;

    try
    {
      // The old tree snapshot lets the dirty-edge set cover any edges whose layout changed when
      // measures altered dimensionality.
      oldDims = (DimTree) getDimensionTree().clone();
    }
    catch( CloneNotSupportedException cnse )
    {
      getErrorHandler().error(cnse, getClass().getName(), "_addCubeMeasures");
    }

    // Mode 1 is passed to alterMeasures, which hands it to m_util.mergeMeasures to merge the new
    // measures with the current ones.
    alterMeasures(1,theseMeasures);

    // The cube is rebuilt only while measures remain. Otherwise the previous cube and cursor are
    // kept.
    if( getMeasures() != null && getMeasures().length > 0 )
      _createCubeAndCursor();

    // Dirty edges come from comparing the possibly changed current tree with the snapshot.
    BitSet changes = getDimensionTree().getEdgeDifferences(oldDims);

    // The event carries the measure selection that alterMeasures just installed.
    _eventHelper(new SelectionChangedEvent(this,
      new Selection[] {findSelection(getMeasureDimension())}));

    addToUndo(op, qs, _getQueryState());

    // Only send out an event if we have a valid cursor
    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this,true,changes,_getDataAccess(m_cubeCursor)));
  }

  /**
   * Apply a Data map.
   *
   * @param dataMap DataMap to Apply.
   */
  public synchronized void applyDataMap( DataMap dataMap )
  {
    // Make sure that something has changed before writing it to the
    // operation queue.
    if(!((MapSupport)m_mapSupport.clone()).applyDataMap(dataMap))
      return;

    // Reached only when trying the map on a cloned MapSupport reported a change. The live
    // m_mapSupport changes only when the queued worker runs.
    Parameter[] params =
    {
      new Parameter(dataMap, dataMapClass)
    };

    try
    {
      // Queued with no alternate operation or before state, so no undo entry is made for data
      // maps.
      queueOperation("_applyDataMap", params, true, null, null, null, null);
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), "applyDataMap");
    }
  }

  /**
	 * Perform <code>applyDataMap</code> operation.
   */
  public void _applyDataMap( DataMap dataMap )
  {
    // The map is applied to the live support, and a StateChangedEvent carrying the resulting data
    // map is fired.
    m_mapSupport.applyDataMap(dataMap);

    _eventHelper(new StateChangedEvent(this, null, m_mapSupport.getDataMap(),4));

    // No cube update happens and the bit set stays empty, so listeners get a DataChangedEvent that
    // marks no edge dirty.
    BitSet changes = new BitSet(3);

    if(m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this, true, changes, _getDataAccess(m_cubeCursor)));
  }

  /**
   * Apply a metadata map to a dimension.
   *
   * @param dim Dim to Apply.
   * @param metadataMap MetadataMap to Apply.
   */
  public void applyMetadataMap(String dim, MetadataMap metadataMap )
    throws QueryException, InvalidStepArgException,
           MetadataManagerException, SelectionException
  {
      // Make sure that something has changed before writing it to the
      // operation queue.
      if(!((MapSupport)m_mapSupport.clone()).applyMetadataMap(dim,metadataMap))
          return;

    // As with the data map, a change is first tried on a cloned MapSupport, and an unchanged map
    // is never queued.
    Parameter[] params =
    {
      new Parameter(dim, stringClass),
      new Parameter(metadataMap, metadataMapClass)
    };

    try
    {
      queueOperation("_applyMetadataMap", params, true, null, null, null, null );
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), "applyMetadataMap");
    }
  }

  /**
   * Routine for applying a Metadata map to query data.
   *
   * @param dim Dim for apply to.
   * @param metadataMap MetadataMap to apply.
   */
  public void _applyMetadataMap(String dim, MetadataMap metadataMap )
    throws QueryException, InvalidStepArgException,
           MetadataManagerException, SelectionException
  {
    // The map is applied to the live support before the StateChangedEvent reports the dimension's
    // resulting map.
    m_mapSupport.applyMetadataMap(dim,metadataMap);

    // Notify the listeners that we have set a metadata map.
    _eventHelper(new StateChangedEvent(this, dim, m_mapSupport.getMetadataMap(dim),3));

    BitSet changes = new BitSet(3);

    // A null dimension means the universe map. It marks edges 0, 1 and 2 dirty and passes an empty
    // string to _updateCube, so the attribute refresh runs instead of being skipped.
    if ( dim == null )
    {
      changes.set(1);
      changes.set(0);
      changes.set(2);
    }
    else
      m_util.setDirtyEdgeBit(getDimensionTree(),changes,dim,false);

    // The dimension name or "" reaches m_util.updateAttributes as the target; no selection is
    // re-evaluated.
    if (getDimensionTree() != null)
      _updateCube(null,dim == null ? "" : dim );

    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this,false,changes,_getDataAccess(m_cubeCursor)));
  }

  /**
   * Apply a Metadata map to an edge.
   *
   * @param edge The edge to which the metadatamap is applied.
   * @param metadataMap MetadataMap to Apply.
   */
  public synchronized void applyMetadataMap(int edge, MetadataMap metadataMap )
    throws QueryException, InvalidStepArgException,
           MetadataManagerException, SelectionException
  {
    // Make sure that something has changed before writing it to the
    // operation queue.
    if(!((MapSupport)m_mapSupport.clone()).applyMetadataMap(edge,metadataMap))
      return;

    // The edge is boxed into an Integer, and the queue picks the _applyMetadataMap(int,
    // MetadataMap) worker.
    Parameter[] params =
    {
      new Parameter(new Integer(edge), integerClass),
      new Parameter(metadataMap, metadataMapClass)
    };

    try
    {
      queueOperation("_applyMetadataMap", params, true, null, null, null, null );
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), "applyMetadataMap");
    }
  }

  /**
   * Routine for applying a Metadata map to query data.
   *
   * @param edge Edge to apply to.
   * @param metadataMap MetadataMap to apply.
   */
  public void _applyMetadataMap(int edge, MetadataMap metadataMap )
    throws QueryException, InvalidStepArgException,
           MetadataManagerException, SelectionException
  {
    // The edge map is applied to the live support, and the event reports the edge's resulting map.
    m_mapSupport.applyMetadataMap(edge,metadataMap);

    // Notify the listeners that we have set a metadata map.
    _eventHelper(new StateChangedEvent(this, edge, m_mapSupport.getMetadataMap(edge),3));

    BitSet changes = new BitSet(3);

    // Only the given edge is marked; for example, edge 1 sets bit 1 alone.
    changes.set(edge);

    // The Integer edge becomes _updateCube's target, so attributes are refreshed for that edge
    // only.
    if (getDimensionTree() != null)
    _updateCube(null,new Integer(edge));

    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this,false,changes,_getDataAccess(m_cubeCursor)));
  }

  /**
   * Initialize a cube query from measures and an optional layout.
   */
  public synchronized void initCubeQuery(String[] measures, String[][] layout)
    throws QueryException, InvalidStepArgException,
           SelectionException, IllegalArgumentException,
           MetadataManagerException
  {
    // Measures are required. The layout may be null, and the worker then builds a default tree
    // from the measures.
    if (measures == null)
    {
      throw new IllegalArgumentException(getQueryManager().clientgetResourceString("measure argument must not be null in initCubeQuery"));
    }

    Parameter[] params =
    {
      new Parameter(measures,  stringArrayClass),
      new Parameter(layout,    stringArray2DClass)
    };

    String altOp = "initCubeQuery";

    try
    {
      // No request event is fired. The alternate operation repeats both arguments for undo.
      queueOperation(getPrivateRoutine(altOp), params, true, null,
        altOp, params, _getQueryState());
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch( IllegalArgumentException iae )
    {
      throw iae;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), altOp);
    }
  }

  /**
   * Perform <code>initCubeQuery</code> operation.
   */
  protected void _initCubeQuery(BaseOperationQueue oq, String[] measures, String[][] layout)
    throws QueryException, InvalidStepArgException,
           SelectionException, IllegalArgumentException,
           MetadataManagerException
  {
    Parameter[] params =
    {
      new Parameter(measures,  stringArrayClass),
      new Parameter(layout,    stringArray2DClass)
    };

    // Direct path with the Operation named "initCubeQuery" and the current state captured as the
    // before state.
    _initCubeQuery(measures,layout,new Operation("initCubeQuery",params,true),_getQueryState());
  }

  /**
   * Perform <code>_initCubeQuery</code> operation.
   */
  public void _initCubeQuery(String[] measures, String[][] layout, Operation op, QueryState qs)
    throws QueryException, InvalidStepArgException,
           SelectionException, IllegalArgumentException,
           MetadataManagerException
  {
    // The default tree is built with false here and with true in _initQuery. If the clone fails,
    // the error is reported and layout stays null for _createCommonQuery.
    if (layout == null)
    {
      try
      {
        layout = Node.getStringArray(
          m_util.buildDefaultDimTree(measures,false).getDimTree());
      } catch( CloneNotSupportedException cnse )
      {
        getErrorHandler().error(cnse, getClass().getName(), "_initCubeQuery");
      }
    }

    // Don't catch exceptions from this method.
    _createCommonQuery(layout,measures,op,qs);
  }

  /**
   * Implementation for initQuery.
   *
   * @param dimOps Proposed dimension structure for the query.
   * @param measures List of measures for the query.
   */
  public synchronized void initQuery(String[][] dimOps, String[] measures)
    throws QueryException, InvalidStepArgException,
           SelectionException, IllegalArgumentException,
           MetadataManagerException
  {
    // At least one of the two arguments must be non-null. Either one alone is accepted.
    if (dimOps == null && measures == null)
    {
      throw new IllegalArgumentException(getQueryManager().clientgetResourceString("dimensions and measures arguments must not both be null in initQuery"));
    }

    Parameter[] params =
    {
      new Parameter(dimOps,  stringArray2DClass),
      new Parameter(measures, stringArrayClass)
    };

    String altOp = "initQuery";

    try
    {
      queueOperation(getPrivateRoutine(altOp), params, true,
        null,
        altOp, params, _getQueryState());
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch( IllegalArgumentException iae )
    {
      throw iae;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), altOp);
    }
  }

  /**
   * Perform <code>_initQuery</code> operation.
   */
  public void _initQuery(String[][] dimOps, String[] measures, Operation op, QueryState qs)
    throws QueryException, InvalidStepArgException,
           SelectionException, IllegalArgumentException,
           MetadataManagerException
  {
    // When no dimensions are given, a default tree built from the measures supplies the layout. A
    // clone failure abandons the request without an undo entry.
    if (dimOps == null)
    {
      try
      {
        dimOps = Node.getStringArray(
          m_util.buildDefaultDimTree(measures,true).getDimTree());
      }
      catch( CloneNotSupportedException cnse )
      {
        getErrorHandler().error(cnse, getClass().getName(), "_initQuery");
        return;
      }
    }

    // Don't catch exceptions from this method.
    _createCommonQuery(dimOps,measures,op,qs);
  }

  /**
   * Common implementation for initQuery and initCubeQuery.
   *
   * @param dimOps Proposed dimension structure for the query.
   * @param measures List of measures for the query.
   */
  protected void _createCommonQuery(String[][] dimOps, String[] measures,Operation op, QueryState qs)
    throws QueryException, InvalidStepArgException,
           SelectionException, IllegalArgumentException,
           MetadataManagerException
  {
    // The tree is cleared first, so node updates in addSelection are skipped while alterMeasures
    // installs the measure selection below.
    setDimensionTree(null);

    // Data is only wanted when measures are given.
    boolean addAll = (measures != null);
    // With no measures, m_bDataWanted is false, and every later cube build leaves the cube measure
    // unset.
    m_bDataWanted = addAll;

    // The new tree is built from the layout strings with m_util's asymmetric and
    // dependent-dimension layouts.
    DimTree newdims=
      new DimTree(Node.getNodeArray(dimOps, m_util.getAsymLayout(dimOps), m_util.getDependentDimensionLayout(dimOps)), null);

    // If the layout contains the measure dimension, alterMeasures in mode 0 records a measure
    // selection as well as the list. Otherwise only the list is stored.
    if (addAll)
    {   
       // If the measure dimension is in the layout, select the measures on it
       if (newdims.getNode(this.getMeasureDimension()) != null)
         alterMeasures(0,measures);
       else //Just set measures
         setMeasureList(measures);
    } 

    // Without a layout the tree stays null, so no cube or cursor is built and later operations
    // fail checkForQuery.
    if (dimOps != null)
    {
      setDimensionTree(newdims);  // Set the proposed dimTree..

      // Don't catch exceptions from this method.
      _createCubeAndCursor();
    }

    addToUndo(op, qs, _getQueryState());

    // DataAvailableEvent(true) is sent on every path, with data access for whatever cursor
    // m_cubeCursor then holds.
    _eventHelper(new DataAvailableEvent(this,true, _getDataAccess(m_cubeCursor)));
  }

  public void setMeasureList(String[] measures)
  {
    // The array reference is stored as given, so later changes by the caller show through.
    m_strMeasures = measures;
  }

  public String[] getMeasures()
  {
    return m_strMeasures;
  }

  public void setDimensionTree(DimTree dims)
  {
    // Assignment only; neither the cube nor the cursor is touched.
    m_dimensions = dims;
  }

  protected DimTree getDimensionTree(){
    return m_dimensions;
  }

  private boolean anyEdgesNull(List edges)
  {
    // A null list counts as having no null edges. defineCube stores null for edges that have no
    // dimensions.
    if( edges != null )
    {
        for( int i = 0; i < edges.size(); i++ )
        {
            if( edges.get(i) == null )
            {
                return true;
            }
        }
    }

    return false;
  }

  private void _updateCube( Selection[] selections, Object dimOrIndex )
      throws QueryException, InvalidStepArgException,
        MetadataManagerException, SelectionException
  {
    // m_alwaysRebuild is one-shot: it forces one full rebuild and then clears itself.
    if( m_alwaysRebuild == true )
    {
        m_alwaysRebuild = false;
        _createCubeAndCursor();
        return;
    }

    // Marks that OLAPI definitions were changed, so _rollbackTransaction will roll back the
    // current transaction.
    m_needsRollback = true;

    // A new cursor object replaces the old one on every update. It carries the evaluate flag and
    // the current page and QDR page.
    m_cubeCursor =
      new CubeCursor(isEvaluateCursor(),getCurrentPage(),m_propSupport.getCurrentQDRPage());

    DimTree tree = getDimensionTree();
    // The null-edge flags are read before they are cleared. An edge nulled by _doPartialCube
    // therefore forces one full regeneration on the next update, and then is treated as normal.
    boolean bNulls = tree.areAnyEdgesNull();

    tree.clearNullEdges();

    m_cubeCursor.setStateInfo(getMeasures(),
      m_selections, tree);

    // Full regeneration happens when the tree had null edges or the cube holds an empty edge slot.
    // Otherwise the existing cube is patched.
    if( bNulls == true || anyEdgesNull( m_cube.getEdges() ) == true )
    {
      _generateCube(tree);
    }
    else
    {
        // Keep the cube's suppression state in step with the query properties.
        m_cube.setSuppressionState(getSuppressionState());

      // Given selections, their templates are replaced through changeCube. Given only a dimension
      // or edge target, attributes are refreshed. Given neither, the templates are left unchanged.
      if( selections != null )
      {
          changeCube( m_cube, m_cube.getEdges(), tree, selections,null, false );
      }
      else if( dimOrIndex != null )
      {
          m_util.updateAttributes( tree, m_outputMap, m_cube, dimOrIndex,
              m_mapSupport, true, false );
      }
    }

    debugOutput("Setting OLAPI QueryCubeTemplate measure...");

    // Without a measure selection, the source for the first listed measure is used; for example,
    // measures {A, B} give getSourceByID(A). With one, the extracted measure-dimension source is
    // used. If no data is wanted or the list is empty, the measure is cleared.
    Selection measureSelection = this.findSelection( getMeasureDimension() );

    if( measureSelection == null )
    {
        if( this.getMeasures() != null && this.getMeasures().length > 0 && m_bDataWanted == true )
        {
            // Set the measure to the first available cube measure.
            m_cube.setMeasure( getSourceByID(this.getMeasures()[0]) );
        }
        else
        {
            m_cube.setMeasure(null);
        }
    }
    else if( this.getMeasures() != null && this.getMeasures().length > 0 && m_bDataWanted == true )
    {
        // extract is taken from the measure-dimension source returned by getSourceByID, and the
        // cube's measure is set to the result.
        Source extractedMeasuredSrc = getSourceByID(this.getMeasureDimension()).extract();
        m_cube.setMeasure(extractedMeasuredSrc);
    }
    else
    {
        m_cube.setMeasure(null);
    }

    debugOutput("Getting OLAPI QueryCubeTemplate source...");

    // The source-step map built by the last defineCube is handed to the new cursor.
    m_cubeCursor.setSourceMap(m_ssm);

    _getCursorForCube(tree);
  }

  private void _getCursorForCube( DimTree tree )
      throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    // Tuple multi-steps are recomputed from the current cube, selections and tree before any
    // cursor is opened.
    m_cube.setTupleMultiSteps(m_util._getTupleMultiSteps( m_cube, m_selections,tree ));

    m_cubeCursor.setOutputMap(m_outputMap);

    try
    {
      final QueryCubeTemplate first = m_cube;
      final CubeCursor second = m_cubeCursor;

      // Single-element arrays, because the set-up routine works on parallel arrays of cubes and
      // cursors.
      QueryCubeTemplate[] cubes = new QueryCubeTemplate[] { first };
      CubeCursor[] specified = new CubeCursor[] { second };

      // Old managers are closed and replaced inside this call; the result says whether a cursor
      // could be opened.
      ExpressSpecifiedCursorManager[] managers =
          _setUpCursorsForMainQuery(cubes,specified,false);

      // No cursor could be set up: look for the edges that cannot be populated
      if( managers == null || managers.length == 0 || managers[0] == null )
      {
          // Edges are dropped only when the cursor is being evaluated. Otherwise the query keeps
          // its layout with no cursor manager.
          if( isEvaluateCursor() == true )
              _doPartialCube( tree );
      }
    } catch( QueryException qe )
    {
      throw qe;
    }
  }

  private void _doPartialCube( DimTree tree )
      throws QueryException, InvalidStepArgException,
        MetadataManagerException, SelectionException
  {
    // With a single edge there is nothing to drop, so only a NullStatusEvent for axis 0 is sent.
    if( m_cube.getEdges().size() == 1 )
    {
      BitSet partialDefAxis = new BitSet(1);
      partialDefAxis.set(0);
      _eventHelper(new NullStatusEvent(this,partialDefAxis));
    }
    else
    {
      // Each bad edge reported by m_util is flagged in the event and marked null in the tree. For
      // example, problems {2} sets bit 2 and nulls edge 2.
      int[] problems = m_util.findBadEdges( m_cube, tree );

      if( problems != null )
      {
        // The bit set is sized by the raw edge count, so problem indexes refer to tree edges, null
        // ones included.
        BitSet partialDefAxis = new BitSet( tree.getRawEdgeCount() );
        for( int i = 0; i < problems.length; i++ )
        {
          partialDefAxis.set(problems[i]);
          tree.setEdgeNull( problems[i], true );
        }
        _eventHelper(new NullStatusEvent(this,partialDefAxis));

        // This will drop the bad dims from the result
        _createCubeAndCursor();
      }
    }
  }

  public MDMeasure[] getMMMeasures()
  {
    MDMeasure[] mmMeasures = null;

    try
    {
      StringBuffer sb = new StringBuffer("MMMeasures");

      // The metadata manager's measure array is cached in m_mdObjectCache under the key
      // "MMMeasures". That cache is replaced by _databaseSet, so the array is fetched again after
      // the database changes.
      Object tmp = m_mdObjectCache.get(sb.toString());
      if (tmp == null)
      {
        mmMeasures = getMetadataManagerImpl().getMeasures();
        m_mdObjectCache.put(sb.toString(), mmMeasures);
      }
      else
        mmMeasures = (MDMeasure[])tmp;
    }
    catch (MetadataManagerException mme)
    {
      getErrorHandler().error(mme, getClass().getName(), "getMMMeasures()");
    }

    return mmMeasures;
  }

  private void _clearCube()
  {
    // The first call creates the cube and output map. Later calls reuse the same cube with its
    // edges removed and keep the existing output map.
    if (m_cube == null)
    {
      m_cube = new QueryCubeTemplate(getDataProvider(),getSuppressionState());
      m_outputMap = new OutputMap();
    }
    else
      m_cube.removeAllEdges();
  }

  // Define the cube from the dimension tree and set its measure.
  private void _generateCube(DimTree tree)
      throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    int rc = 0;

    // Clearing first means defineCube adds edges to an empty cube, one per tree edge.
    _clearCube();

    // The return value tells whether a measure dimension is among the tree's nodes, and it decides
    // how the cube measure is set below.
    boolean setDefault = defineCube(m_cube,m_outputMap,tree,m_selections, null, true, false);

    debugOutput("Setting OLAPI QueryCubeTemplate measure...");

    // Without the measure dimension in the layout, the first listed measure's source is used. With
    // it, the extracted measure-dimension source is used. Both require data to be wanted and at
    // least one measure.
    if (!setDefault)
    {
      if( this.getMeasures() != null && this.getMeasures().length > 0 && m_bDataWanted == true )
      {
        // Set the measure to the first available cube measure.
        m_cube.setMeasure( getSourceByID(this.getMeasures()[0]) );   
      }
    }
    else
    {
      if( this.getMeasures() != null && this.getMeasures().length > 0 && m_bDataWanted == true )
      {
        Source extractedMeasuredSrc = getSourceByID(this.getMeasureDimension()).extract();
        m_cube.setMeasure(extractedMeasuredSrc);
      }
    }

    debugOutput("Getting OLAPI QueryCubeTemplate source...");
  }

  // Create the cube and then get the specified cursor for the cube.
  //
  private void _createCubeAndCursor()
      throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    // Unlike _updateCube, null edges are not cleared first, so defineCube sees them and gives
    // their dimensions fallback selections.
    m_needsRollback = true;

    m_cubeCursor =
      new CubeCursor(isEvaluateCursor(),getCurrentPage(),m_propSupport.getCurrentQDRPage());

    // The live tree is passed, so default selections created during the build are stored in the
    // query's own selection list.
    DimTree tree = getDimensionTree();

    m_cubeCursor.setStateInfo(getMeasures(),
      m_selections, tree);

    _generateCube(tree);

    _getCursorForCube(tree);
  }

  /**
   * Apply a drill to the selection; tuple selections are not drilled.
   */
  private Selection drillSelection(Selection selection, String hier, String level,
    int action, String member, int position, String axis)
    throws InvalidStepArgException, SelectionException
  {
    // A tuple selection returns null and is not drilled. Otherwise an action above 0 passes 0 to
    // Selection.drill and any other action passes 1; for example, action 1 passes 0 and action -1
    // passes 1.
    if( selection.isTupleSelection() )
    {
      return null;
    }
    else
      selection.drill(hier,member,(action > 0 ? 0 : 1),position,axis);

    return selection;
  }

  /**
   * Add a drill level step to the selection; tuple selections are not drilled.
   */
  private Selection drillSelection(Selection selection, String member, String hierarchy,
    String level, int direction, BitSet changes)
    throws InvalidStepArgException, SelectionException
  {
    // The single member is wrapped in a Vector because DrillLevelStep takes a member list.
    Vector list = new Vector();
    list.addElement(member);

    if( selection.isTupleSelection() )
      return null;
    else
    {
      // The three booleans are the negations of bits 2, 0 and 1 of changes, in that order. For
      // example, changes {0} gives true, false, true.
      DrillLevelStep drillStep = new DrillLevelStep((String)selection.getDim(),
        hierarchy,
        level,
        list,
        !changes.get(2),
        !changes.get(0),
        !changes.get(1));

      // The direction is set on the step separately from the constructor arguments.
      drillStep.setAction(direction);

      selection.addDrillLevelStep(drillStep);
    }

    return selection;
  }

  /**
   * Helper function to get data for a set of selections.
   */
  protected CursorBundle[] _getDataForSelection(Selection[] selection, MetadataMap metaMap, boolean extract, boolean purge)
      throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    // m_naturalMeasure is true while this runs if any requested selection is on a measure, and it
    // is reset before returning.
    m_naturalMeasure = false;

    for( int i = 0; i < selection.length; i++ )
      if( isMeasure(selection[i].getDimension()) )
        m_naturalMeasure = true;

    MapSupport ms = new MapSupport();
    // A fresh MapSupport holds only the caller's metadata map, as the universe map.
    ms.setMetadataMap( null, metaMap );

    // Collect the non-tuple selections and their nodes.
    ArrayList fixed = new SelectionList();
    // denodes keeps the input index, while fixed holds only the non-tuple selections in input
    // order.
    Node[] denodes = new Node[selection.length];
    for ( int k = 0; k < selection.length; k++)
    {
      if (!selection[k].isTupleSelection())
      {
        denodes[k] = new Node(selection[k].getDimension(),
          selection[k].isAsymmetric(), QueryUtil.convertVectorToList(selection[k].getDependentDimensions()));
        fixed.add(selection[k]);
      }
    }

    DimTree singleDeTree;

    int m = 0;

    // Result arrays are sized to the non-tuple selections.
    QueryCubeTemplate newCube[] = new QueryCubeTemplate[fixed.size()];
    CubeCursor cursor[] = new CubeCursor[fixed.size()];
    CursorBundle rc[] = new CursorBundle[fixed.size()];

    // single selection so it can be used by itself.
      Node onenode[] = new Node[1];
    // One single-entry list is reused for every selection; set(0, …) swaps in the current
    // selection before each cube is defined.
    SelectionList newsel = new SelectionList();
    newsel.add(fixed.get(0));

    OutputMap outputs[] = new OutputMap[fixed.size()];
    for (int k = 0; k < fixed.size(); k++)
    {
      Selection lookup = (Selection)fixed.get(k);

      // Asymmetric selections get no bundle, and their slot in the result stays null.
      if (lookup.isAsymmetric() == false)
      {
        onenode[0] = denodes[k];
        // Each selection gets its own one-node tree built from the measure dimension's unique ID
        // and the default column and row counts, plus its own cube, output map and cursor.
        singleDeTree = new DimTree(getMeasureDim().getUniqueID(), onenode,
          m_propSupport.getDefaultColumnCount(),
          m_propSupport.getDefaultRowCount(),
          false );

        newCube[k] = new QueryCubeTemplate(getDataProvider(),getSuppressionState());

        newsel.set(0, lookup);
        outputs[k] = new OutputMap();

        // purge is passed as suppressNullData and measureOnly is true. Defining the cube may still
        // add default selections to the query.
        boolean useMeasure = defineCube(newCube[k], outputs[k], singleDeTree, newsel, ms.getMetadataMap(null), purge, true);

        // The extracted measure-dimension source becomes the measure only when defineCube found
        // the measure dimension and the caller asked for extraction.
        if (useMeasure && extract)
          newCube[k].setMeasure(getSourceByID(this.getMeasureDimension()).extract());

        // Each cursor starts with the query's evaluate flag and current page settings, but no
        // measure list is given in its state info.
        cursor[k] = new CubeCursor(isEvaluateCursor(),getCurrentPage(),m_propSupport.getCurrentQDRPage());

        cursor[k].setStateInfo(null,newsel,singleDeTree);
        cursor[k].setOutputMap(outputs[k]);
        cursor[k].setQuery(this);

        debugOutput("Getting OLAPI QueryCubeTemplate source...");

        if( isDebugMode() )
          getErrorHandler().log( CubeCursor.dumpState("_getDataForSelection",(Selection)fixed.get(k), null, singleDeTree), getClass().getName(), "_getDataForSelection");

        // Cube and cursor are only paired here. No OLAPI cursor is opened, which is left to
        // m_util.getCursor in the validation code.
        rc[k] = new CursorBundle(cursor[k], newCube[k]);
      }
    }

    m_naturalMeasure = false;

    return rc;
  }

  /**
   * Helper function to change a cube to match newly applied selections.
   *
   * @return True if one of the selections is on a measure.
   */
  protected boolean changeCube(QueryCubeTemplate theCube, List edges, DimTree dimensions,
    Selection[] list, MetadataMap metaMap, boolean suppressNullData)
      throws InvalidStepArgException, SelectionException,
        MetadataManagerException, IllegalArgException,
        QueryException
  {
    boolean containsMeasure = false;

    // Tuple selections, and dimensions not found in the tree, are skipped. The latter only produce
    // debug output.
    for( int k = 0; k < list.length; k++)
    {
      if( list[k].isTupleSelection() == false )
      {
        String name = list[k].getDimension();

        Node tmpNode = new Node(name, list[k].isAsymmetric(),
          QueryUtil.convertVectorToList(list[k].getDependentDimensions()));

        // Lookup is by Node, so the asymmetric flag and dependent dimensions must match the tree
        // node for the dimension to be found.
        int edgenum = dimensions.getEdge(tmpNode);
        int nodenum = dimensions.getNode(tmpNode);

        // The return value reports whether any replaced dimension is a measure.
        if( edgenum != -1 && nodenum != -1 )
        {
          if( QueryUtilities.isMeasure( this, name ) )
            containsMeasure = true;

          EdgeTemplate newCubeEdge = (EdgeTemplate) edges.get(edgenum);
          int numDims = newCubeEdge.getDimensions().size();

          QueryDimensionTemplate firstDim = (QueryDimensionTemplate) newCubeEdge.getDimensions().get(nodenum);

          MetadataMap resolvedMap = m_util.getMetadataMap(name, edgenum, metaMap);

          // The old template is removed and the re-evaluated one inserted at the same index, which
          // keeps node order and the tree-to-cube index mapping.
          newCubeEdge.removeDimension(firstDim);
          newCubeEdge.addDimension( nodenum, m_util.evaluateSelection(list[k], m_outputMap, resolvedMap, true, suppressNullData,m_ssm));
        }
        else
        {
          debugOutput("error!");
        }
      }
    }

    return containsMeasure;
  }

  /**
   * Helper function to build the cube.
   *
   * @return True if the cube contains the measure dimension.
   */
  protected boolean defineCube(QueryCubeTemplate theCube, OutputMap theOutputMap, DimTree dimensions, SelectionList list, MetadataMap metaMap, boolean suppressNullData, boolean measureOnly)
      throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    // containsTuple becomes true when any tree node is a measure dimension, and that is what this
    // method returns.
    boolean containsTuple = false;
    int rc = 0;

    // A fresh SourceStepMap is filled by each evaluateSelection and handed to m_cubeCursor at the
    // end, even when a temporary cube is being defined.
    m_ssm = new SourceStepMap();

    // Edges are visited by index, so cube edge i always matches tree edge i.
    for( int i = 0; i < dimensions.getEdgeCount(); i++ )
    {
      EdgeTemplate newCubeEdge = new EdgeTemplate(getDataProvider());
      boolean any = false;
      // A null-flagged edge keeps its nodes, but each gets a fallback selection instead of the
      // stored one.
      boolean nullEdge = dimensions.isEdgeNull(i);

      for( int j = 0; j < dimensions.getNodeCount(i); j++ )
      {
        any = true;

        String dimName = null;

        try
        {
          dimName = dimensions.getNode(i,j).getName();
        } catch( CloneNotSupportedException cnse )
        {
            getErrorHandler().error(cnse, getClass().getName(), "defineCube");
            return false;
        }

        // Stored selections are looked up by the upper-cased node name.
        String currentLevel = dimName.toUpperCase();

        Selection select = null;

        // The fallback selection uses the dimension's default hierarchy when the metadata has one,
        // plus m_util's fallback step. It is not added to the query's selections.
        if (nullEdge)
        {
          // Assign a fallback selection to a dimension on a null edge
          select = new Selection(dimName);

          MDDimension mdDim = (MDDimension)getMDObject("Unique ID",
            dimName,
            "Dimension");

          MDHierarchy mdHier = null;
          if (mdDim != null)
          {
            mdHier = mdDim.getDefaultHierarchy();

            if (mdHier != null)
              select.setHierarchy(mdHier.getUniqueID());
          }

          // The fallback step is added even when no hierarchy was found, and m_util receives the
          // null hierarchy.
          select.addStep(m_util.getFallbackSelection(dimName, mdHier));
        }
        else select = list.find(currentLevel);

        // The measure check uses the upper-cased name, the same key as the selection lookup.
        if( QueryUtilities.isMeasure( this, currentLevel ) )
            containsTuple = true;

        // No selection yet: create a default one
        if( select == null )
        {
          // A dimension with no selection gets a default one, which is stored in the query through
          // addSelection.
          select = new Selection(currentLevel);
          boolean yep = m_util.assignDefault(select);

          // When assignDefault returns true, the first step is read as a MemberStep and its
          // members become the full measure list. Otherwise the selection is expanded only if the
          // query has at least one measure.
          if (yep == true)
            addSelection(select, true,(String[])Utility.copyVectorToArray(((MemberStep)select.getStep(0)).
              getMembers()),true);
          else
            addSelection(select, false, null, (this.getMeasures() != null) && (this.getMeasures().length != 0));
        }

        // The metadata map is resolved per dimension and edge before the selection is evaluated
        // into a template.
        MetadataMap resolvedMap = m_util.getMetadataMap(select.getDimension(), i, metaMap);
        newCubeEdge.addDimension( m_util.evaluateSelection(select, theOutputMap, resolvedMap, suppressNullData, measureOnly, m_ssm) );
      }

      // An edge with no nodes still adds a null slot, so later edges keep their index;
      // anyEdgesNull and _updateCube react to such slots.
      if( any )
        theCube.addEdge(newCubeEdge);
      else
          theCube.addEdge(null);
    }

    // The new step map replaces the one on m_cubeCursor.
    m_cubeCursor.setSourceMap(m_ssm);

    return containsTuple;
  }

  public ValidationObject validate(int type) throws InvalidStepArgException,
        MetadataManagerException, SelectionException,
        QueryException
  {
    // Overloads differ only in the component: the query itself, an Integer edge, a Selection or a
    // Step. _validate tells them apart by type.
    return _validate(type, this);
  }

  public ValidationObject validate(int type, int component) throws InvalidStepArgException,
        MetadataManagerException, SelectionException,
        QueryException
  {
    // The edge number is boxed, and that Integer marks the component as an edge for the isEdge
    // tests.
    return _validate(type, new Integer(component));
  }

  public ValidationObject validate(int type, Selection selection) throws InvalidStepArgException,
        MetadataManagerException, SelectionException,
        QueryException
  {
    return _validate(type, selection);
  }

  public ValidationObject validate(int type, Step step) throws InvalidStepArgException,
        MetadataManagerException, SelectionException,
        QueryException
  {
    return _validate(type, step);
  }

  private ValidationObject _validate(int type, Object component) throws InvalidStepArgException,
        MetadataManagerException, SelectionException,
        QueryException
  {
    // A new subtransaction is begun before any temporary cube is defined, and it is not ended in
    // this method.
    getQueryManager().getTransactionProvider().beginSubtransaction();

    QueryUtil.olapiOutput(this, "beginSubtransaction()");

    ValidationObject vo = new ValidationObject(type, component, this);

    List comps = new ArrayList();
    List comptype = new ArrayList();

    // Cursor checks run before member checks. Each returns -1 when it recorded nothing for this
    // component.
    int cursorResult = _validateCursor(component, vo, comps, comptype);

    int membersResult = _validateMembers(component, vo, comps, comptype);

    // When both checks return -1, the collected component lists are not copied into the result.
    if (cursorResult == -1 && membersResult == -1)
      return vo;
    else
    {
      // comps and comptype are parallel, so entry i of each forms one (code, component) pair in
      // the ValidationObject.
      for(int i = 0; i < comps.size(); i++)
      {
          vo.addObject((Integer)comptype.get(i), comps.get(i));
      }

      return vo;
    }
  } // validate



  private CursorBundle _getDataForEdge(int edgeNum, MetadataMap metaMap, boolean suppressNullData)
      throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    // The caller's map becomes the universe map of a fresh MapSupport, which is then passed to
    // defineCube.
    MapSupport ms = new MapSupport();
    ms.setMetadataMap( null, metaMap );

    int m = 0;

    QueryCubeTemplate newCube = null;
    CubeCursor cursor = null;
    CursorBundle rc = null;
    OutputMap outputs = new OutputMap();

    // Need to get a new dimension tree
    Node[] nodes = getDimensionTree().getNode(edgeNum);

    // The edge's node names form a one-row layout; for example, nodes A and B on edge 1 give {{A,
    // B}}.
    String[][] dims = new String[1][nodes.length];

    for (int k = 0; k < nodes.length; k++)
    {
      dims[0][k] = nodes[k].getName();
     }

     // A new tree is built from those names, so the temporary cube has a single edge holding only
     // this edge's dimensions.
     DimTree dmTree =
            new DimTree(Node.getNodeArray(dims, m_util.getAsymLayout(dims), m_util.getDependentDimensionLayout(dims)), null);

        newCube = new QueryCubeTemplate(getDataProvider(),getSuppressionState());

    // Defined against the query's live selection list, so default selections created here are
    // stored in the query.
    defineCube(newCube, outputs, dmTree, m_selections, ms.getMetadataMap(null), suppressNullData, true);

    cursor = new CubeCursor(isEvaluateCursor(),getCurrentPage(),m_propSupport.getCurrentQDRPage());
    cursor.setStateInfo( null, m_selections, dmTree);
    cursor.setOutputMap(outputs);

    debugOutput("Getting OLAPI QueryCubeTemplate source...");

    if( isDebugMode() )
        getErrorHandler().log( CubeCursor.dumpState("_getDataForEdge",null, null, dmTree), getClass().getName(), "_getDataForEdge");

    rc = new CursorBundle(cursor, newCube);

    return rc;
  }

  private CursorBundle _getDataForQuery(boolean suppressNullData)
      throws InvalidStepArgException, SelectionException,
        QueryException, MetadataManagerException
  {
    int m = 0;
    MapSupport ms = new MapSupport();
    OutputMap outputs = new OutputMap();
    DimTree dmTree = null;

    // Need to get a new dimension tree
    try {
      // A clone is used so that clearing null edges below does not change the live tree. A clone
      // failure returns null, which callers treat as having no bundle.
      dmTree = (DimTree)getDimensionTree().clone();
    }
    catch( CloneNotSupportedException cnse )
    {
      getErrorHandler().error(cnse, getClass().getName(), "_getDataForQuery");
      return null;
    }

    // Null edges are cleared, so defineCube evaluates every dimension with its stored or default
    // selection instead of a fallback.
    dmTree.clearNullEdges();

    QueryCubeTemplate newCube = new QueryCubeTemplate(getDataProvider(),getSuppressionState());

    // The universe map of a fresh MapSupport is passed, not the query's m_mapSupport.
    defineCube(newCube, outputs, dmTree, m_selections, ms.getMetadataMap(null), suppressNullData, true);

    CubeCursor cursor = new CubeCursor(isEvaluateCursor(),getCurrentPage(),m_propSupport.getCurrentQDRPage());
    cursor.setStateInfo(null, m_selections, dmTree);
    cursor.setOutputMap(outputs);


    if( isDebugMode() )
        getErrorHandler().log( CubeCursor.dumpState("_getDataForEdge",null, null, dmTree), getClass().getName(), "_getDataForEdge");

    return  new CursorBundle(cursor, newCube);
  }

  private Selection _createSelectionForStep(Step step)
  {
    // A lone step is wrapped in a Selection on its dimension and hierarchy, so it can go through
    // the same cube-building path as a selection.
    Selection sel = new Selection( step.getDimension() );
    sel.setHierarchy(step.getHierarchy());

    sel.addStep(step);
    return sel;
  }

  private boolean isStep(Object component)
  {
    return (component instanceof Step);
  }

  private boolean isSelection(Object component)
  {
    return (component instanceof Selection);
  }

  private boolean isEdge(Object component)
  {
    // An Integer component stands for an edge index; the other tests classify by class.
    return (component instanceof Integer);
  }

  private boolean isQuery(Object component)
  {
    return (component instanceof Query);
  }

  private int _validateType(int typetoSet, boolean evalCursor, Object component, ValidationObject vo, List comps, List comptype)
      throws InvalidStepArgException, MetadataManagerException,
        QueryException
  {
    // Composite components (selection, edge, query) are checked part by part. The code is recorded
    // and returned only if some part reported the same code; otherwise -1.
    if( isSelection( component ) || isEdge( component ) || isQuery( component ) )
    {
      boolean found = _validateEachComponent( typetoSet, component, vo, comps, comptype);

      // The saved evaluate-cursor flag is restored once the nested checks have finished.
      m_propSupport.setEvaluateCursor(evalCursor);

      if (found)
        _setupValidationReturn(typetoSet, component, comps, comptype);

      if(found)
        return typetoSet;
      else
      	return -1;
    }

    // For a step, the code is recorded directly, with no nested checks.
    m_propSupport.setEvaluateCursor(evalCursor);

    return _setupValidationReturn(typetoSet, component, comps, comptype);
  }

  private int _validateMembers(Object component, ValidationObject vo, List comps, List comptype)
      throws InvalidStepArgException, MetadataManagerException
  {
    // Member checks run only when the ValidationObject asks for them.
    if (!vo.membersChecked())
      return -1;

    Selection sel = null;
    int edgenum = -1;

    // Later tests overwrite earlier ones, so a component is treated as step, selection or edge by
    // its class; anything else is validated as the whole query.
    if (isStep(component))
      sel = _createSelectionForStep( (Step)component );

    if (isSelection(component))
      sel = (Selection) component;

    if (isEdge(component))
      edgenum = _getEdge(component);

    // The old flag is saved and passed on to every nested call so it can be put back; evaluation
    // is forced on for the temporary cursor.
    boolean oldEvalCursor = isEvaluateCursor();

    m_propSupport.setEvaluateCursor(true);

    int lastErrorCode = -1;
    Source src = null;

    try
    {
        CubeCursor cursor;
        CursorBundle cb = null;
        QueryCubeTemplate template = null;
        SourceTemplate cube = null;

      if (sel != null)
      {
        // The flag marks that temporary OLAPI definitions were made. _cleanUpCursor clears it, and
        // the catch rolls back through _rollbackLocalTransaction while it is set.
        m_localNeedsRollback = true;
          cb = _getDataForSelection(new Selection[] { sel }, m_util.getMetadataMap(sel.getDimension(), 0, null), false, true)[0];
      }
      else if (edgenum > -1)
      {
        m_localNeedsRollback = true;
          // An edge's own metadata map takes priority; without one, the universe map stored under
          // the null key is used.
          MetadataMap map = m_mapSupport.getMetadataMap(edgenum);
          if (map == null)
          // no map attached; get universe
              map = m_mapSupport.getMetadataMap(null);

          cb = _getDataForEdge(edgenum, map, true);
      }
      else
      {
        m_localNeedsRollback = true;
          cb = _getDataForQuery(true);
      }

      // A missing bundle is recorded with code 4 when errors are checked; otherwise it yields -1.
      if (cb == null)
      {
        if (vo.errorsChecked())
          return _validateType(4, oldEvalCursor, component, vo,
            comps, comptype);

        m_propSupport.setEvaluateCursor(oldEvalCursor);

        return -1; 
      }

        template = (QueryCubeTemplate)cb.getCube();
      cube = (SourceTemplate)template;

      cursor = cb.getCursor();

      // The cursor attempt uses the temporary cube's source and the selection (null for edges and
      // the query).
      QueryUtilities.CursorReturn cr = m_util.getCursor( cube.getSource(), "_validateMembers", sel, null, null, cursor, false );
      SpecifiedCursorManager manager = cr.getManager();

      // When the attempt did not return code 4, composite components recurse through _validateType
      // with code 1.
      if( cr.getError() != 4 )
      {
        if (!isStep(component))
        {
          _cleanUpCursor( manager );
          return _validateType(1, oldEvalCursor, component, vo,
            comps, comptype);
        }

        // For a member step, the expanded column count is compared with the step's member count.
        // For example, a step naming 5 members whose cursor has only 3 columns is recorded with
        // code 1.
        if (sel.getStep(0) instanceof MemberStep)
        {
          cursor.initialize(manager.createCursor());

          int membersExpanded = cursor.getColumnCt();

          _cleanUpCursor(manager);

          m_propSupport.setEvaluateCursor(oldEvalCursor);

          // Equal counts mean every listed member resolved, so the step passes with -1.
          boolean complete = ((MemberStep)sel.getStep(0)).getMemberCount() == membersExpanded;

          if (complete)
            return -1;
          else
             return _setupValidationReturn( 1,
               sel.getStep(0), comps, comptype);
        }

        _cleanUpCursor( manager );
      }

      _cleanUpCursor( manager );

      return -1;
    } // try
    catch (Exception e)
    {
        // Any failure rolls back the local transaction, restores the flag and returns 4 without
        // recording the component.
        _rollbackLocalTransaction();
        m_propSupport.setEvaluateCursor(oldEvalCursor);
        return 4;
    }
  } // _validateMembers


  private int _validateCursor(Object component, ValidationObject vo, List comps, List comptype)
      throws InvalidStepArgException, MetadataManagerException,
          QueryException
  {
    // Cursor checks run only when errors or null status are requested.
    if (!vo.errorsChecked() && !vo.nullStatusChecked())
      return -1;

    Selection sel = null;
    int edgenum = -1;

    if (isStep(component))
      sel = _createSelectionForStep( (Step)component );

    if (isSelection(component))
      sel = (Selection) component;

    if (isEdge(component))
      edgenum = _getEdge(component);

    boolean oldEvalCursor = isEvaluateCursor();

    m_propSupport.setEvaluateCursor(true);

    int lastErrorCode = -1;
    Source src = null;

    try
    {
      CubeCursor cursor;

      CursorBundle cb = null;
      QueryCubeTemplate template = null;
      SourceTemplate cube = null;

      if( sel != null)
      {
        m_localNeedsRollback = true;
          cb = _getDataForSelection(new Selection[] { sel }, m_util.getMetadataMap(sel.getDimension(), 0, null), false, true)[0];
      } else if (edgenum > -1)
      {
        m_localNeedsRollback = true;

          MetadataMap map = m_mapSupport.getMetadataMap(edgenum);
          if (map == null)
              // no map attached; get universe
            map = m_mapSupport.getMetadataMap(null);

          cb = _getDataForEdge(edgenum, map, true);
      } else 
      {
        m_localNeedsRollback = true;

          cb = _getDataForQuery(true);
      }

      if( cb == null )
      {
        if (vo.errorsChecked())
          return _validateType(4, oldEvalCursor, component, vo,
            comps, comptype);

        m_propSupport.setEvaluateCursor(oldEvalCursor);

        return -1;
      }

        template = (QueryCubeTemplate)cb.getCube();
      cube = (SourceTemplate)template;

      cursor = cb.getCursor();

      // The manager is closed right after the attempt; only the returned code is kept.
      QueryUtilities.CursorReturn cr = m_util.getCursor( cube.getSource(),
        "_validateCursor", sel, null, null, cursor, false );
      _cleanUpCursor( cr.getManager() );
      int errorCode2 = cr.getError();

      // Code 2 is acted on only when null status is checked: edges and the query recurse, while a
      // step or selection is recorded directly. Code 4 is acted on only when errors are checked.
      // Every other code yields -1.
      switch( errorCode2 )
      {
        case 2:
        {
          if( vo.nullStatusChecked() )
          {
            if( isEdge( component ) || isQuery( component ) )
              return _validateType(2, oldEvalCursor, component, vo,
                comps, comptype);
            else
            {
              m_propSupport.setEvaluateCursor(oldEvalCursor);
              return _setupValidationReturn( errorCode2, component, comps, comptype);
            }
          }
          break;
        }
        case 4:
        {
          if( vo.errorsChecked() )
              return _validateType(4, oldEvalCursor, component, vo,
                comps, comptype);
          break;
        }
        default:
          break;
      } // switch

      m_propSupport.setEvaluateCursor(oldEvalCursor);
      return -1;
    } catch (Exception e)
    {
        // On failure the local transaction is rolled back. When errors are checked, the component
        // is then validated again with code 4.
        _rollbackLocalTransaction();
      if (vo.errorsChecked())
        return _validateType(4, oldEvalCursor, component, vo,
            comps, comptype);

      m_propSupport.setEvaluateCursor(oldEvalCursor);

      return -1;
    }
  } // _validateCursor


  private void _cleanUpCursor(SpecifiedCursorManager manager)
  {
    // The local rollback flag is cleared even when there is no manager to close.
    m_localNeedsRollback = false;

    if (manager != null)
    {
      manager.close();
      QueryUtil.olapiOutput(this, manager + ".close()");
    }
  }

  
  private int _validateEither(int type, Object component, ValidationObject vo, List comps, List comptype)
      throws InvalidStepArgException, MetadataManagerException,
        QueryException
  {
    // Type 1 selects the member check, and every other type the cursor check.
    if (type == 1) {
      return _validateMembers( component, vo, comps, comptype);
    } else {
      return _validateCursor( component, vo, comps, comptype);
    }
  }

  
  private boolean _validateEachComponent(int typeToCheck, Object component, ValidationObject vo, List comps, List comptype)
      throws InvalidStepArgException, MetadataManagerException, 
      QueryException
  {
    boolean errorOnSelection = false;

    // A selection is checked one step at a time, each wrapped in its own temporary selection.
    if (isSelection(component))
    {
      Selection sel = (Selection) component;

      for (int k = 0; k < sel.getStepCount(); k++)
      {
        int errorcode = _validateEither( typeToCheck, (Object) sel.getStep(k), vo, comps, comptype);
        if (errorcode == typeToCheck)
          errorOnSelection = true;
      }

      return errorOnSelection;
    }

    else if (isEdge(component))
    {
      // An edge is checked one dimension at a time, using the stored selection or a fresh default
      // one. That default is not stored in the query.
      int edgeNum = _getEdge(component);

      Node[] usedNodes = getDimensionTree().getNode(edgeNum);

      for (int i = 0; i < usedNodes.length; i++)
      {
        String dim = usedNodes[i].getName();

        Selection sel = m_selections.find( dim );

        // Missing selections get a default through m_util.assignDefault, whose return value is not
        // used here.
        if (sel == null)
        {
          sel = new Selection(dim);
          m_util.assignDefault(sel);
        }

        int errorcode = _validateEither( typeToCheck, (Object)(sel), vo, comps, comptype);

        if (errorcode == typeToCheck)
          errorOnSelection = true;
      }

      return errorOnSelection; 
    }

    else if( isQuery( component ) )
    {
      int errorcode = -1;
      // The query is checked edge by edge over the raw edge count, so null edges are included.
      int numEdges = getDimensionTree().getRawEdgeCount();

      for (int k = 0; k < numEdges; k++)
      {
        errorcode = _validateEither( typeToCheck, (Object) new Integer(k), vo,
            comps, comptype );

        if (errorcode == typeToCheck) {
          errorOnSelection = true;
          }
      }

      return errorOnSelection;
    }

    return errorOnSelection;
  }


  private int _setupValidationReturn(int typeOfError, Object component, List comps, List types)
  {
    // Component and code are appended at the same index, and the code is returned so callers can
    // pass it on.
    comps.add(component);
    types.add(new Integer(typeOfError));

    return typeOfError;
  }

  
  private int _getEdge(Object component)
  {
    int edge = -1;

    // Non-Integer components give -1, which callers read as "not an edge".
    if (isEdge(component))
      edge = ((Integer)component).intValue();

    return edge;
  }

  /**
   * Remove measures from the query.
   */
  public synchronized void removeCubeMeasures(String[] theseMeasures)
    throws InvalidStepArgException, SelectionException,
    QueryException, MetadataManagerException
  {
    checkForQuery();

    Parameter[] params =
    {
      new Parameter(theseMeasures, stringArrayClass)
    };

    String altOp = "removeCubeMeasures";

    try
    {
      queueOperation(getPrivateRoutine(altOp), params, true,
        null,
        altOp, params, _getQueryState());
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), altOp);
    }
  }

  /**
   * Determine whether the given ID is a measure.
   */
  public boolean isMeasure(String dim) throws MetadataManagerException
  {
    return QueryUtilities.isMeasure(this, dim);
  }

  /**
   * Perform <code>_removeCubeMeasures</code> operation.
   */
  public void _removeCubeMeasures(String[] theseMeasures, Operation op, QueryState qs)
    throws InvalidStepArgException, SelectionException,
    QueryException, MetadataManagerException
  {
    DimTree oldDims = null;

    try
    {
      // A clone failure is reported and the removal abandoned before any change.
      oldDims = (DimTree) getDimensionTree().clone();
    }
    catch( CloneNotSupportedException cnse )
    {
      getErrorHandler().error(cnse, getClass().getName(), "_removeCubeMeasures");
      return;
    }

    // Mode 3 is passed to alterMeasures, which hands it to m_util.mergeMeasures to drop the given
    // measures from the current list.
    alterMeasures(3,theseMeasures);

    boolean noData = false;

    // While measures remain, the cube is rebuilt. When none remain, DataAvailableEvent(false)
    // fires, the old cube and cursor are kept, and the later DataChangedEvent is suppressed.
    if( getMeasures() != null && getMeasures().length > 0 )
      _createCubeAndCursor();
    else
    {
      // No measures left: no data available
      _eventHelper(new DataAvailableEvent(this,false,null));
      noData = true;
    }

    BitSet changes = getDimensionTree().getEdgeDifferences(oldDims);

    _eventHelper(new SelectionChangedEvent(this,
      new Selection[] {findSelection(getMeasureDimension())}));

    addToUndo(op, qs, _getQueryState());

    // The undo entry and SelectionChangedEvent are still produced when no measures remain.
    if (m_cubeCursor != null && !noData)
      _eventHelper(new DataChangedEvent(this,true,changes,_getDataAccess(m_cubeCursor)));
  }

  /**
   * Set a Data map.
   *
   * @param dataMap DataMap to set.
   */
  public synchronized void setDataMap( DataMap dataMap )
  {
    // Make sure that something has changed before writing it to the
    // operation queue.
    if(!((MapSupport)m_mapSupport.clone()).setDataMap(dataMap))
      return;

    // Like applyDataMap, but the clone trial and the worker use setDataMap.
    Parameter[] params =
    {
      new Parameter(dataMap, dataMapClass)
    };

    try
    {
      queueOperation("_setDataMap", params, true, null, null, null, null);
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), "setDataMap");
    }
  }

  /**
   * Perform <code>setDataMap</code> operation.
   */
  public void _setDataMap( DataMap dataMap )
  {
    // The map is set on the live support and announced. The cube is not updated, so the
    // DataChangedEvent carries an empty change set.
    m_mapSupport.setDataMap(dataMap);

    _eventHelper(new StateChangedEvent(this, null, m_mapSupport.getDataMap(),4));

    BitSet changes = new BitSet(3);

    if(m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this, true, changes, _getDataAccess(m_cubeCursor)));
  }

  /**
   * Set a metadata map for a dimension.
   *
   * @param dim Dim to set.
   * @param metadataMap MetadataMap to set.
   */
  public synchronized void setMetadataMap(String dim, MetadataMap metadataMap )
    throws QueryException, InvalidStepArgException,
           MetadataManagerException, SelectionException
  {
    // Make sure that something has changed before writing it to the
    // operation queue.
    if(!((MapSupport)m_mapSupport.clone()).setMetadataMap(dim,metadataMap))
      return;

    Parameter[] params =
    {
      new Parameter(dim, stringClass),
      new Parameter(metadataMap, metadataMapClass)
    };

    try
    {
      queueOperation("_setMetadataMap", params, true, null, null, null, null );
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), "setMetadataMap");
    }
  }

  /**
   * Perform <code>setMetadataMap</code> operation.
   */
  public void _setMetadataMap(String dim, MetadataMap metadataMap )
    throws QueryException, InvalidStepArgException,
           MetadataManagerException, SelectionException
  {
    // Same flow as the dimension form of _applyMetadataMap, but the map is set instead of applied.
    m_mapSupport.setMetadataMap(dim,metadataMap);

    // Notify the listeners that we have set a metadata map.
    _eventHelper(new StateChangedEvent(this, dim, m_mapSupport.getMetadataMap(dim),3));

    BitSet changes = new BitSet(3);

    if ( dim == null )
    {
      changes.set(1);
      changes.set(0);
      changes.set(2);
    }
    else
      m_util.setDirtyEdgeBit(getDimensionTree(),changes,dim,false);

    // For a null dimension, an empty-string target still makes _updateCube refresh attributes.
    if (getDimensionTree() != null)
      _updateCube(null,dim == null ? "" : dim );

    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this,false,changes,_getDataAccess(m_cubeCursor)));
  }

  /**
   * Refresh the query data.
   */
  public synchronized void refresh()
    throws QueryException, InvalidStepArgException,
           SelectionException, MetadataManagerException
  {
    try
    {
      // Queued with null parameters and no event, so _refresh runs with no arguments and records
      // no undo.
      queueOperation("_refresh", null, true, null, null, null, null);
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), "refresh");
    }
  }

  /**
   * Perform <code>refresh</code> operation.
   */
  public void _refresh()
    throws QueryException, InvalidStepArgException,
           SelectionException, MetadataManagerException
  {
    BitSet changes = new BitSet(3);

    // Edges 0, 1 and 2 are all marked dirty, since a refresh may change any of them.
    changes.set(1);
    changes.set(0);
    changes.set(2);

    // With no selection list and no map target, _updateCube rebuilds the cursor, or regenerates
    // the cube when an edge is null or m_alwaysRebuild is set.
    if (getDimensionTree() != null)
      _updateCube(null,null);

    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this,true,changes,_getDataAccess(m_cubeCursor)));
  }

  /**
   * Get the database name.
   */
  public String getDatabaseName()
  {
    return getQueryManager().getMetadataManager().getName();
  }

  /**
   * Get the connection's ORB.
   */
  public ORB getORB()
  {
    try
    {
      // A ConnectionException is reported and null is returned.
      return getConnectionImpl().getORB();
    }
    catch (ConnectionException ce)
    {
      getErrorHandler().error(ce, getClass().getName(), "getORB");
      return null;
    }
  }

  /**
   * Get the current query state.
   */
  public synchronized QueryState getQueryState()
    throws CloneException
  {
    return _getQueryState();
  }

  /**
   * Set the query state.
   */
  public synchronized void setQueryState(QueryState qs)
    throws QueryException, InvalidStepArgException,
           SelectionException, MetadataManagerException
  {
    // A layout must already exist. A null state is then rejected with IllegalArgException before
    // anything is queued.
    checkForQuery();

    Parameter[] params =
    {
      new Parameter(qs, queryStateClass)
    };

    if (qs == null)
      throw new IllegalArgException(getQueryManager().getResourceString("Invalid saved Query state"), 1, null);

    try
    {
      // The StateChangedEvent fires before queueing. No alternate operation is given, so no undo
      // entry is made.
      queueOperation("_setQueryState", params, true,
        new StateChangedEvent(this, null, 2), null, null, null);
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException qe)
    {
      throw qe;
    }
    catch (MetadataManagerException mme)
    {
      throw mme;
    }
    catch (Throwable t)
    {
      getErrorHandler().error(t, getClass().getName(), "setQueryState");
    }
  }

  /**
   * Restore a query state; a null state falls back to the state saved
   * before the last queued operation, or clears the query.
   */
  protected void restoreState(QueryState qs)
  {
    // queueOperation sets m_beforeState and addToUndo clears it, so the fallback applies only
    // between queueing and the worker's undo step.
    if (qs == null && m_beforeState != null)
      qs = m_beforeState;

    if (qs != null)
    {
      // The state's list and tree objects are installed directly through the setters, with no
      // copying at this level.
      resetSelections(qs.getSelections());
      setMeasureList(qs.getMeasures());
      setDimensionTree(qs.getDimTree());
    }
    else
    {
      // Without any state, the query is emptied: empty selection list, no measures, no tree.
      resetSelections(new SelectionList());
      setMeasureList(null);
      setDimensionTree(null);
    }
  }

  /**
   * Perform <code>setQueryState</code> operation.
   */
  public void _setQueryState(QueryState qs)
    throws QueryException, InvalidStepArgException,
           SelectionException, MetadataManagerException
  {
    // Restoring always rebuilds the whole cube, whatever changed.
    restoreState(qs);

    _createCubeAndCursor();

    // This DataChangedEvent form takes no change set, and no undo entry is added.
    _eventHelper(new DataChangedEvent(this,_getDataAccess(m_cubeCursor)));
  }

  /**
   * Close the query and its open cursor managers.
   */
  public void _close()
  {
    // The superclass closes first, then the cursor managers stored by storeCursorManager.
    super._close();

    // Each stored pair makes its own transaction current before its manager closes. A failure on
    // one is reported, and the rest are still closed.
    Enumeration e = m_openCursorManagers.elements();
    while (e.hasMoreElements())
    {
      ManagerTransaction mt = (ManagerTransaction)e.nextElement();
      if (mt != null)
      {
        try
        {
          mt.close();
        }
        catch (Exception ex)
        {
          getErrorHandler().error(ex, getClass().getName(), "_close()");
        }
      }
    }
    // The list is emptied and the structural fields cleared; the selection list is kept.
    m_openCursorManagers.removeAllElements();

    m_strMeasures = null;
    m_dimensions  = null;
    m_cube        = null;
    m_outputMap   = null;
    m_cubeCursor  = null;
  }

  /**
   * Set the default column and row counts.
   */
  public void setDefaultLayoutCounts(int columnCount, int rowCount)
  {
    m_propSupport.setDefaultColumnCount(columnCount);
    m_propSupport.setDefaultRowCount(rowCount);
  }

  /**
   * Get the connection's DataProvider.
   */
  public DataProvider getDataProvider()
  {
    try
    {
      return (DataProvider)getConnectionImpl().getDataProvider();
    }
    catch (ConnectionException ce)
    {
      getErrorHandler().error(ce, getClass().getName(), "getDataProvider");
      return null;
    }
  }

  /**
   * Roll back the current transaction if the query changed it.
   */
  protected void _rollbackTransaction()
  {
    try
    {
      // Rollback happens only when this query flagged a change and the current transaction's
      // status is 0. The flag is cleared only if nothing threw before reaching that point.
      if (getQueryManager().getTransactionProvider() != null && m_needsRollback &&
          getQueryManager().getTransactionProvider().getCurrentTransaction().getStatus() == 0)
      {
        getQueryManager().getTransactionProvider().rollbackCurrentTransaction();
        QueryUtil.olapiOutput(this, "rollbackCurrentTransaction()");
      }
      // Reached whether or not a rollback happened, so a change flagged while the status was not 0
      // is forgotten.
      m_needsRollback = false;
    }
    catch (Exception e)
    {
      getErrorHandler().error(e, getClass().getName(), "_rollbackTransaction");
    }
  }

  /**
   * Roll back the current transaction after a validation.
   */
  protected void _rollbackLocalTransaction()
  {
    try
    {
      // Same rule as _rollbackTransaction, but driven by the validation flag m_localNeedsRollback.
      if (getQueryManager().getTransactionProvider() != null && m_localNeedsRollback &&
          getQueryManager().getTransactionProvider().getCurrentTransaction().getStatus() == 0)
      {
        getQueryManager().getTransactionProvider().rollbackCurrentTransaction();
        QueryUtil.olapiOutput(this, "rollbackCurrentTransaction()");
      }
      m_localNeedsRollback = false;
    }
    catch (Exception e)
    {
      getErrorHandler().error(e, getClass().getName(), "_rollbackLocalTransaction");
    }
  }

  /**
   * Make the given transaction current; with null, make the query's own
   * subtransaction current, beginning it on first use.
   */
  protected void _forceCurrentTransaction(Transaction trans)
  {
    try
    {
      // A given transaction is made current only if it is not already current by reference.
      // m_trans is left unchanged in that case.
      if (trans != null)
      {
        if (trans != getQueryManager().getTransactionProvider().getCurrentTransaction())
        {
          getQueryManager().getTransactionProvider().setCurrentTransaction(trans);
          QueryUtil.olapiOutput(this, "setCurrentTransaction(" + trans + ")");
        }
        return;
      }

      // With null, the query's subtransaction is begun once, under the connection's transaction,
      // and reused afterward; a committed (ended) one is begun anew.
      if (m_trans == null || !m_trans.isActive())
      {
        // The connection's transaction is made current first, so the subtransaction begins under
        // it. Without metadata manager or connection, the subtransaction begins under whatever is
        // current.
        if (getMetadataManager() != null && getConnectionImpl() != null)
        {
          Transaction connTrans = (Transaction)getConnectionImpl().getTransaction();
          getQueryManager().getTransactionProvider().setCurrentTransaction(connTrans);
          QueryUtil.olapiOutput(this, "setCurrentTransaction(" + connTrans + ")");
        }

        // The new subtransaction is kept in m_trans and reused by later calls while it stays
        // active.
        m_trans = getQueryManager().getTransactionProvider().beginSubtransaction();
        QueryUtil.olapiOutput(this, m_trans + " = beginSubtransaction()");
      }

      // Also reached for an existing active m_trans, which is made current again if another
      // transaction took over.
      if (m_trans != getQueryManager().getTransactionProvider().getCurrentTransaction())
      {
        getQueryManager().getTransactionProvider().setCurrentTransaction(m_trans);
        QueryUtil.olapiOutput(this, "setCurrentTransaction(" + m_trans + ")");
      }
    }
    catch (Exception e)
    {
      getErrorHandler().error(e, getClass().getName(), "_forceCurrentTransaction");
    }
  }


  /** Alter the measures for the query.
   *  @param mode How the new measures are merged with the current ones.
   */
  protected boolean alterMeasures(int mode, String[] newMeasures)
      throws InvalidStepArgException, QueryException,
        MetadataManagerException
  {
    // The new measures are checked before anything changes. Then m_util.mergeMeasures combines
    // them with the current list according to mode: 0 from _createCommonQuery, 1 from
    // _addCubeMeasures, 3 from _removeCubeMeasures.
    m_util.checkMeasures(newMeasures);

    String[] allMeasures;

    // The merged result replaces the measure list even before the selection is built.
    allMeasures = m_util.mergeMeasures(mode, newMeasures, getMeasures());

    setMeasureList(allMeasures);

    // Set a new selection for the measure.
    MemberStep ms = new MemberStep( getMeasureDimension() );
    if( allMeasures != null )
    {
      for( int i = 0; i < allMeasures.length; i++ )
        ms.addMember( allMeasures[i] );
    }

    // The merged list becomes one MemberStep selection on the measure dimension; for example,
    // merged {A, B} gives a step listing A then B.
    Selection sel = new Selection( getMeasureDimension() );
    sel.addStep(ms);

    // Returns addSelection's dimensionality-change flag, with the merged list passed as the full
    // measure set.
    return addSelection(sel,true,allMeasures,true);
  }

  protected void storeCursorManager(SpecifiedCursorManager cursorMgr, Transaction trans)
  {
    // Each manager is paired with its transaction and kept until _close, which closes it under
    // that transaction.
    ManagerTransaction mt = new ManagerTransaction(cursorMgr, trans);

    m_openCursorManagers.addElement(mt);
  }

  public void setEvaluateCursor(boolean newVal)
    throws QueryException, InvalidStepArgException, SelectionException,
    MetadataManagerException
  {
    // Only a change from false to true makes the query's subtransaction current and queues a
    // refresh. Other changes just set the property.
    boolean oldVal = m_propSupport.isEvaluateCursor();

    super.setEvaluateCursor(newVal);

    boolean changed = ((oldVal != newVal) ? true : false);

    // Re-evaluation needs the query's subtransaction current, and the queued refresh then rebuilds
    // the cursor with evaluation on.
    if (changed && newVal)
    {
      _forceCurrentTransaction(null);

      refresh();
    }
  }

  public void setAlwaysRebuild( boolean flag )
  {
      // Consumed by the next _updateCube, which rebuilds fully once and clears the flag.
      m_alwaysRebuild = flag;
  }

  public boolean submit(List qdroList) throws QueryException {
        // Each command's result overwrites this; an error message is later formatted with the
        // value held at that point.
        String result = "";
        for(int i=0;i<qdroList.size();i++){
            QDRoverride override = (QDRoverride) qdroList.get(i);
            // Each override is bound to this query and written as "override=data", where the left
            // side is the override's string form. Overrides are run one command each, in list
            // order.
            String spl = override.getData().toString();
            override.setQuery(this);  
            spl = override.toString()+"="+spl;
            // Without an SPL executor, the overrides are still bound but nothing is executed, and
            // the method returns true.
            if(m_SPLExecutor != null) {
              try
              {
                result = m_SPLExecutor.executeCommand(spl);
              }
              catch (ExpressServerException e)
              {
                  String exception = getQueryManager().getResourceString("submit failed: ");
                  Object[] messageArguments = new Object[1];
                  messageArguments[0] = result;
                  // The resource string is used as a MessageFormat pattern with the last result as
                  // argument {0}. The first ExpressServerException ends the loop with
                  // OLAPException.
                  MessageFormat formatter = new MessageFormat("");
                  formatter.applyPattern(exception);
                  String output = formatter.format(messageArguments);
                  throw new OLAPException(output, 1,null);
              }//catch
            }//if
        }//for loop
        // The refresh runs directly, not through the queue, and any failure in it is ignored.
        try {
            this._refresh();
        } catch (Exception e) {}
        return true;
    }
    public boolean commit() throws QueryException{
        String result = "";
        // The single SPL command "UPDATE" is sent when an executor exists; the method returns true
        // unless that throws.
        if(m_SPLExecutor != null) {
          try
          {
            result = m_SPLExecutor.executeCommand("UPDATE");
          }
          catch (ExpressServerException e)
          {
              String exception =  getQueryManager().getResourceString("commit failed: ");
              Object[] messageArguments = new Object[1];
              messageArguments[0] = result;
              MessageFormat formatter = new MessageFormat("");
              formatter.applyPattern(exception);
              String output = formatter.format(messageArguments);
           
              throw new OLAPException(output, 1,null);
          }//catch
        }//if
        return true;
  
    }
    public boolean rollBackChanges(){
        // Always false; nothing is undone.
        return false;
         
    }


  /**
   * Get the InfoBus name.
   */
  protected String getInfoBusName() { return QUERY_INFOBUS_NAME; }

  /**
   * Build the data item header for this query.
   */
  public String generateDataItemHeader()
  {
      // For example, a query named Q1 on a database named DB, as an instance of this class, gives
      // "infobus:/OracleDssServerInfoBus/oracle.dss.dataSource.QueryServer/DB/Q1/".
      return "infobus:/"+getInfoBusName() +"/"+
             getClass().getName() +"/"+
             getQueryManager().getMetadataManager().getName() +"/"+
             getName() +"/";
  }

  /**
   * API to get the measure dimensions object ID.
   */
  protected String getMeasureDimension() throws MetadataManagerException
  {
      // The measure dimension's unique ID is used as its selection key and tree node name
      // throughout this class.
      return getMeasureDim().getUniqueID();
  }

  /**
   * Worker method for event handling.
   */
  private synchronized void _eventHelper( QueryEvent qe )
  {
    // All events go through the query manager, tagged with this query's ID, while holding this
    // query's lock.
    getQueryManager()._eventHelper(qe, getID());
  }

  // set up cursors
  private ExpressSpecifiedCursorManager[] _setUpCursorsForMainQuery ( QueryCubeTemplate[] cubes, CubeCursor[] cursorBundle, boolean polling ) throws QueryException
  {
    // manage cursor lifespan:  close old ones, create new ones
    ExpressSpecifiedCursorManager[] returnManagers = m_util.setUpCursors( cubes, cursorBundle, m_oldManagers, polling );

    // A null result leaves the previous managers in m_oldManagers. A non-null result is copied
    // element by element into a new array.
    if( returnManagers != null )
    {
      m_oldManagers = new ExpressSpecifiedCursorManager[returnManagers.length];
      for( int i = 0; i < m_oldManagers.length; i++ )
        m_oldManagers[i] = returnManagers[i];

      return returnManagers;
    }

    return returnManagers;
  }

  /**
   * Add operation to queue.
   *
   * Routines starting with '_' process directly and do not pass through here.
   * This method passes the requests off to the OperationQueue at m_opQueue.
   * @param method The method to perform.
   * @param params Method parameters.
   * @param singleThreaded True if request is to be processed single threaded.
   * @param evt Event to notify before the operation is queued.
   * @param altEventOp Alternate method to notify to client applications.
   * @param altParams Alternate parameters to notify to client applications.
   * @param qs State before the operation, used for undo.
   */
  private Object queueOperation(String method, Parameter[] params, boolean singleThreaded,
    QueryEvent evt, String altEventOp, Parameter[] altParams, QueryState qs)
      throws Throwable
  {
    // The before state is overwritten by every queued call, even when qs is null.
    m_beforeState = qs;   // Save state until we have the *after* state

    // Fire off an event prior to queuing the request.
    if( evt != null )
      _eventHelper(evt);

    Operation altOp = null;

    // Create alternate Operation for events (can be null)
    //
    if (altEventOp != null)
      altOp = new Operation(altEventOp, altParams, singleThreaded);

    // By default the operation carries params exactly as given.
    Operation op  = new Operation(method, params, singleThreaded);

    // Pass the alternate Operation and before state as extra parameters
    //
    if (altOp != null && qs != null)
    {
      // When both an alternate op and a before state exist, two Parameters are appended. For
      // example, drill's 7 become 9, with the alternate Operation at index 7 and the QueryState at
      // index 8.
      int len = (params == null ? 0 : params.length);

      Parameter[] newParams = new Parameter[len + 2];

      // Set up full set of parameters.
      for (int i = 0; i < len; i++)
        newParams[i] = params[i];

      newParams[len] =
        new Parameter(altOp, operationClass);

      newParams[len + 1] = 
        new Parameter(qs, queryStateClass);

      op  = new Operation(method, newParams, singleThreaded);
    }

    // Queue the operation.
    //
    return getOpQueue().addOperation(op);
  }

  /**
   * Convenience method.
   *
   * Returns a routine name prefixed with "_" as a private routine.
   */
  private String getPrivateRoutine(String method)
  {
    // For example, "drill" becomes "_drill"; the public methods name their workers this way.
    return "_" + method;
  }

  /**
   * Get the queue for general operations.
   */
  private OperationQueue getOpQueue()
  {
    // The constructor always stores an OperationQueue, so the cast holds.
    return ((OperationQueue)m_opQueue);
  }

  /**
   * Output for debugging purposes.
   *
   * Traces the message through the error handler in debug mode.
   *
   * @param message Debug message.
   */
  public void debugOutput(String message)
  {
    // Traced only in debug mode, and with empty class and method names.
    if (this.isDebugMode())
      getErrorHandler().trace(message, "", "" );
  }

  public QueryUtilities getQueryUtilities()
  {
    return m_util;
  }

  public void evaluateDBObjectClient(MDObject object)
  {
    // Evaluates the object but discards the Source. Failures are still reported inside
    // evaluateDBObject.
    evaluateDBObject(object);
  }

    private Source updateMeasureDimension()
    {
        // IDs come from the metadata manager's OLAPI measure IDs, followed by the keys of already
        // evaluated measures in Hashtable order.
        Vector measures = getOlapiMeasures();

        int len1 = (measures != null ? measures.size() : 0);
        int len2 = m_hashTableMeasures.size();

        // For example, 2 metadata IDs and 1 evaluated measure give a 3-entry array.
        String[] result = new String[len1+len2];

        int i = 0;

        for(;i<len1; i++)
            result[i] = (String)measures.elementAt(i);

        Enumeration e = m_hashTableMeasures.keys();

        while (e.hasMoreElements())
            result[i++] = (String)e.nextElement();

        // The list source is cached in m_sourceMeasureDimension and returned.
        m_sourceMeasureDimension = evaluateMeasures(result);
        return m_sourceMeasureDimension;
    }

    public Source evaluateMeasures(String[] array)
    {
        Source da = null;
        // A null array yields null.
        if(array != null)
        {
            try
            {
                int len = array.length;
                Source[] srcArray = new Source[len];

                for(int i = 0; i < len; i++)
                {
                    srcArray[i] = this.getSourceByID(array[i]);              
                }
                DataProvider dp = this.getDataProvider();
                // Each ID is resolved through getSourceByID, and the results are combined in array
                // order into one list source.
                da = dp.createListSource(srcArray);
            }
            catch(Exception e)
            {
                // Any failure while resolving or combining yields null; nothing is reported.
                da = null;
            }
        }
        return da;
    }


    public Source getMeasureDimensionSource()
    {
        // Built lazily on first use; getMeasureSource rebuilds it whenever a new measure is
        // evaluated.
        if(m_sourceMeasureDimension == null)
            m_sourceMeasureDimension = this.updateMeasureDimension();

        return m_sourceMeasureDimension;

    }


    public Source getMeasureSource(String measureID)
    {
        Source measure = null;
        MDObject dbMeasure = null;
        // A metadata failure is reported, and the method goes on with no measure object.
        try
        {
            dbMeasure = (MDMeasure)this.getMDObject("Unique ID",measureID,"Measure");
        }
        catch(MetadataManagerException mme)
        {
            getErrorHandler().error(mme, getClass().getName(),"getMeasureSource");
        }

	    // Only IDs known to the metadata manager as measures can produce a source; anything else
	    // yields null.
	    if(dbMeasure != null)
        {
            // Already evaluated measures come from m_hashTableMeasures without another evaluation.
            if(m_hashTableMeasures.containsKey(measureID))
            {
                measure = (Source)m_hashTableMeasures.get(measureID);
            }
            else
            {
                // Evaluation goes through the stored persistence step of the measure.
                measure = evaluateDBObject(dbMeasure);
                if (measure != null)
                {
                    // A newly evaluated source is cached. Its OLAPI ID is appended to the
                    // measure's runtime IDs, and the measure-dimension list is rebuilt to include
                    // it.
                    m_hashTableMeasures.put(measureID, measure);
                    //OLAPI SOURCE ID
                    Vector vect = dbMeasure.getOLAPIRuntimeIDs();
                    if (vect == null)
                        vect = new Vector();
                    vect.addElement(measure.getID());
                    dbMeasure.setOLAPIRuntimeIDs(vect);
                    //OLAPI SOURCE ID
                    this.updateMeasureDimension();        
                }
            }
        }
        return measure;
    }

       /* Get the OLAPI metadata IDs of the metadata manager's measures */
    public Vector getOlapiMeasures()
    {
        Vector measureIDs = null;
        MDMeasure[] dbMeasures = null;

        // Goes through the cached metadata measures, so repeated calls reuse one metadata fetch.
        dbMeasures = this.getMMMeasures();

        if (dbMeasures != null)
        {
            measureIDs = new Vector();

            for (int i=0; i<dbMeasures.length; i++)
            {
                String olapiId = dbMeasures[i].getOLAPIMetadataID();

                // Measures without an OLAPI metadata ID are skipped; no measures at all give null
                // instead of an empty Vector.
                if (olapiId != null)
                    measureIDs.addElement(olapiId);
            }
        }

        return measureIDs;
    }

    /**
     * Set common initial state for query.  Note that the initial query state
     * will not have selections unless setState() is called with a previously
     * set state that has.
     */
    public void setBaseState()
    {
        // Each selection marks its current state as base first.
        if (m_selections != null)
        {
            Iterator iter = m_selections.iterator();
            while (iter.hasNext())
            {
                Object select = iter.next();
                ((Selection)select).setBaseState();
            }
        }

        // Properties record their base too, so getStateAsObjectNode can tell which settings
        // changed.
        m_propSupport.setBaseState();

        try
        {
            // The snapshot becomes the reference that setStateAsObjectNode starts from and
            // getStateAsObjectNode compares against. A CloneException leaves the previous base in
            // place.
            m_baseState = _getQueryState();
        }
        catch (CloneException ce)
        {}
    }

    /**
     * Set query (partial, total, composite) state.
     *
     * @param stateString State in string form.
     */
    public void setState(String stateString)
    {
      ObjectNode stateNode = null;

      // A non-blank string is parsed as XML. Parse or apply failures are reported and change
      // nothing further.
      if( stateString != null && !stateString.trim().equals(""))
      {
        try
        {
          XMLObjectReader reader = new XMLObjectReader(stateString);
          stateNode = reader.readObjectNode();

          setStateAsObjectNode(stateNode);
        }
        catch (Throwable t)
        {
          getErrorHandler().error(t, getClass().getName(), "setState");
        }
      }
      else
      {
        // A null or blank string passes null, which restores the base state for every part.
        setStateAsObjectNode(null);
      }
    }

    /**
     * Get query (partial, total, composite) state.
     *
     * @return State string.
     */
    public String getState()
    {
        String retStr = null;
        try
        {
          // The node is null when nothing differs from the base, and then no string is produced.
          ObjectNode stateNode = getStateAsObjectNode();

          if (stateNode != null)
          {
            XMLObjectWriter writer = new XMLObjectWriter();
            writer.writeObjectNode(stateNode);
            retStr = writer.toString();
          }
        }
        catch (Throwable t)
        {
          getErrorHandler().error(t, getClass().getName(), "getState");
        }

        return retStr;
    }

    /**
     * Set the query state (as ObjectNode).
     *
     * @param stateNode Query state as an ObjectNode.
     */
    protected void setStateAsObjectNode(ObjectNode stateNode)
    {
      // Start with those properties in the base state if any have been set.
      //
      DimTree newDimTree = null;
      String oldLayoutState = null;

      // Each part starts from the base state when the node lacks it: layout "L", measures "M",
      // properties "P", selections "S".
      if (m_baseState != null)
        newDimTree = m_baseState.getDimTree();

      // Get the property value as a string.
      if (stateNode != null)
      {
        try
        {
          oldLayoutState = stateNode.getPropertyValueAsString(LAYOUT_STATE);
        }
        catch(NoSuchPropertyException nspe)
        {
        }
      }

      // A stored layout string replaces the base tree entirely with a new DimTree.
      if( oldLayoutState != null )
      {
        newDimTree = new DimTree();
        newDimTree.setStateAsString(oldLayoutState);
      }

      // A stored measure list, even one with no entries, replaces the base measures.
      String[] newMeasures = retrieveStringArray(stateNode, MEASURES_STATE);

      if (newMeasures == null && m_baseState != null)
        newMeasures = m_baseState.getMeasures();

      // Get the property state stored in the node.
      String oldProps = null;

      if (stateNode != null)
      {
        try
        {
          oldProps = stateNode.getPropertyValueAsString(PROPERTIES_STATE);
        }
        catch (NoSuchPropertyException nspe)
        {
        }
      }

      // If the stored properties differ from the current ones, apply them
      // and refresh.
      if (!Utility.compareObj(m_propSupport.getState(), oldProps))
      {
        // Differing properties are applied immediately, and a refresh is queued, separately from
        // the structural restore below.
        m_propSupport.setState(oldProps);
        try
        {
          refresh();
        }
        catch (Throwable t)
        {
          getErrorHandler().error(t, getClass().getName(), "setStateAsObjectNode");
        }
      }

      // Build a hashtable of the stored selection states keyed by dimension,
      // then update the base selections from them.
      //
      SelectionList newSelections;

      // Base selections are used directly; when stored nodes exist, the base Selection objects
      // themselves are updated from them.
      SelectionList baseSelections = null;
      if (m_baseState != null)
        baseSelections = m_baseState.getSelections();

      ContainerNode sels = null;
      if (stateNode != null)
        sels = stateNode.getContainer(SELECTIONS_STATE);

      // Stored selection nodes are keyed by their "D" property; nodes without it are ignored.
      if (sels != null)
      {
        Enumeration e = sels.getContainedObject( );
        Hashtable senHash = new Hashtable();

        while (e.hasMoreElements())
        {
          ObjectNode sen = (ObjectNode)e.nextElement();
          try
          {
            // A duplicate "D" value replaces the earlier node in the table.
            senHash.put(sen.getPropertyValueAsString("D"), sen);
          }
          catch (NoSuchPropertyException nspe)
          {
          }
        }


        Node[][] dims = null;

        if (newDimTree != null)
        {
          try
          {
            dims = newDimTree.getDimTree();
          }
          catch( CloneNotSupportedException cnse )
          {
            getErrorHandler().error(cnse, getClass().getName(), "setStateAsObjectNode");
          }
        }

        newSelections = new SelectionList();

        // Selections are rebuilt only for dimensions in the new tree, in edge order. Dimensions
        // with neither a base selection nor a stored node get none. With no tree, the result is an
        // empty list.
        if (dims != null)
        {
          for (int i = 0; i < dims.length; i++)
          {
            for (int j = 0; j < dims[i].length; j++)
            {
              String dim = dims[i][j].getName();

              // The tree's node name is used as the lookup key into the stored nodes.
              ObjectNode newSelection = (ObjectNode) senHash.get( dim );

              Selection s = null;
              if (baseSelections != null)
                s = baseSelections.find( dim );

              // A stored node updates the base selection, or a new Selection when the base has
              // none for that dimension.
              if (newSelection != null)
              {
                if (s == null)
                  s = new Selection( dim );

                s.setStateAsObjectNode(newSelection);
              }

              if (s != null)
                newSelections.add(s);
            }
          }
        }
      }
      else
          newSelections = baseSelections;


      // The query state is replaced, and the cube rebuilt, only when tree, measures or selections
      // differ from the current ones. For example, a node holding only properties rebuilds nothing
      // when the current structure already matches the base.
      if ((newDimTree != null && !newDimTree.equals(m_dimensions)) ||
        !QueryUtil.compareStringVectors(newMeasures, m_strMeasures) ||
        (newSelections != null && !newSelections.contentEqual(m_selections)))
      {
        try
        {
          QueryState qs =
            new QueryState(newSelections,newMeasures,newDimTree,this);
          _setQueryState(qs);
        }
        catch (Throwable t)
        {
          getErrorHandler().error(t, getClass().getName(), "setStateAsObjectNode");
        }
      }
    }
    
    /**
     * Get the query state as an ObjectNode.
     *
     * @return Query state as ObjectNode, or null if nothing differs from the base state.
     */
    protected ObjectNode getStateAsObjectNode()
    {
        // The result is named by STATE_NAME, and the parts below are added only when they differ
        // from the base.
        ObjectNode newStateNode = new ObjectNode(STATE_NAME);
        boolean changed = false;

        // The base set of properties.
        DimTree baseDims = null;

        // With no base state the layout is never written, since the comparison needs a base tree.
        if (m_baseState != null)
            baseDims = m_baseState.getDimTree();

        // Compare the dimension tree to the base dimension tree.
        if (baseDims != null && !baseDims.equals(m_dimensions))
        {
          try
          {
            newStateNode.addProperty(LAYOUT_STATE, m_dimensions.getStateAsString());
          }
          catch (CloneNotSupportedException cnse )
          {
              getErrorHandler().error(cnse, getClass().getName(), "getStateAsObjectNode");
          }
            changed = true;
        }

        String[] baseMeasures = null;

        if (m_baseState != null)
            baseMeasures = m_baseState.getMeasures();

        // Compare the measures to the base measure set.
        if (!QueryUtil.compareStringVectors(baseMeasures, m_strMeasures))
        {
          // Measures are stored as one delimited string, which retrieveStringArray splits back.
          newStateNode.addProperty(MEASURES_STATE, convertArrayToString(m_strMeasures));
          changed = true;
        }

        // Store the property settings.
        String newProps = m_propSupport.getState();

        // Properties are written whenever their state is non-null, not only when they differ.
        if( newProps != null )
        {
          newStateNode.addProperty(PROPERTIES_STATE, newProps);
          changed = true;
        }

        // Compare the selections.  If there is a change, store all selections.
        SelectionList baseSelections = null;
        if (m_baseState != null)
          baseSelections = m_baseState.getSelections();

        // If the list differs from the base, every selection with its own state node is written,
        // not just the changed ones.
        if (m_selections != null && !m_selections.contentEqual(baseSelections))
        {
          ObjectNode stateNode;
          ContainerNode selections = null;
          Iterator iter = m_selections.iterator();
          while (iter.hasNext())
          {
            stateNode = ((Selection)iter.next()).getStateAsObjectNode();
            if (stateNode != null)
            {
              if (selections == null)
                selections = new ContainerNode(SELECTIONS_STATE);
              selections.addContainedObject(stateNode);
              changed = true;
            }
          }
          if( selections != null )
          {
            newStateNode.addContainer(selections);
            changed = true;
          }
        }

        // null tells getState that nothing differs from the base.
        if( changed )
        {
            return newStateNode;
        }
        else return null;
    }

    /**
     * Convenience method for converting an array of strings to a string
     * with entries delimited by LIST_DELIMITER.
     *
     * @param array String array to store.
     * @return String with array contents.
     */
    protected static String convertArrayToString(String[] array)
    {
        StringBuffer str = new StringBuffer();

        // For example, {A, B, C} gives "A*B*C", and an empty array gives an empty string.
        for (int i=0; i<array.length; i++)
        {
          str.append(array[i]);
          if (i < array.length - 1)
            str.append(LIST_DELIMITER);
        }

        return str.toString();
    }

    /**
     * Convenience method for getting a string array (delimited by
     * LIST_DELIMITER) from a property of the state node.
     *
     * @param stateNode State node.
     * @param name Name of the property.
     * @return Strings extracted from the property, or null if absent.
     */
    protected static String[] retrieveStringArray(ObjectNode stateNode, String name)
    {
        Vector v = null;

        // A missing node or property gives null, which callers use to fall back to the base
        // measures.
        if( stateNode != null )
        {
          try
          {
            String stateStr = stateNode.getPropertyValueAsString(name);

            // StringTokenizer drops empty tokens, so "A**B" gives {A, B}, and an empty string
            // gives an empty array.
            StringTokenizer st = new StringTokenizer(stateStr, LIST_DELIMITER);

            v = new Vector();

            while (st.hasMoreTokens())
              v.addElement(st.nextToken());
          }
          catch (NoSuchPropertyException nspe)
          {
          }
        }

        String[] retVal = null;

        if (v != null)
        {
          retVal = new String[v.size()];
          v.copyInto(retVal);
        }

        return retVal;
    }

  /**
   * Pairs a cursor with its cube template.
   */
  private class CursorBundle
  {
    protected transient CubeCursor              _cursor;
    /**
     * The cube is held as Object, and the validation code casts it to QueryCubeTemplate.
     */
    protected transient Object          _cube;

    public CursorBundle(CubeCursor cursor, Object cube)
    {
      _cursor = cursor;
      _cube = cube;
    }
    public CubeCursor getCursor()
    {
      return _cursor;
    }
    public Object getCube()
    {
      return _cube;
    }
  }

    /**
     * Pairs a cursor manager with the transaction it was created under. close makes that
     * transaction current before closing, and does nothing when either part is null.
     */
    public class ManagerTransaction
    {
        private transient SpecifiedCursorManager _manager;
        private transient Transaction _transaction;

        public ManagerTransaction(SpecifiedCursorManager manager, Transaction trans)
        {
            _manager = manager;
            _transaction = trans;
        }

        public SpecifiedCursorManager getCursor()
        {
            return _manager;
        }

        public void close()
        {
            // Both parts must be present; otherwise the manager is left open.
            if( _transaction != null && _manager != null )
            {
                QueryServer.this._forceCurrentTransaction(_transaction);
                _manager.close();
                QueryUtil.olapiOutput(QueryServer.this, _manager + ".close()");
            }
        }
    }

  /**
   * Managers returned by the last cursor set-up, handed back to m_util.setUpCursors on the next
   * call.
   */
  private transient ExpressSpecifiedCursorManager[] m_oldManagers;

  /**
   * Created lazily; getPersistableAttributes merges into and returns this same object on every
   * call.
   */
  private transient PersistableAttributes attrs;

  /**
   * Not transient, unlike the helper and caches, and shared by reference with clones.
   */
  private QueryManagerServer  m_queryManager;

  /**
   * Transient, so it is not serialized; the constructors create it.
   */
  protected transient QueryUtilities m_util;
  /**
   * Aliased hierarchy sources keyed "dimension.hierarchy".
   */
  private transient Hashtable m_hierarchyAlias = new Hashtable();

    /**
     * Structure shared by every worker: the layout tree, the measure ID list and the selections.
     * All three are captured by _getQueryState for undo and restored by restoreState.
     */
    protected DimTree              m_dimensions;
    protected String[]            m_strMeasures;
    protected SelectionList m_selections = new SelectionList();

    /**
     * Replaced on every cube update. It is null before the first build and after _close or
     * _databaseSet clears it.
     */
    private CubeCursor     m_cubeCursor;

    /**
     * Filled by defineCube and handed to each cursor.
     */
    private transient SourceStepMap m_ssm;

  /**
   * The query's own subtransaction, begun and reused by _forceCurrentTransaction(null).
   */
  Transaction                     m_trans;
    /**
     * Cube template rebuilt or patched by the workers. Its edge list mirrors the tree's edges
     * index for index.
     */
    protected transient QueryCubeTemplate           m_cube;
    protected transient OutputMap         m_outputMap;

    protected StateAgent            m_stateAgent;

    /**
     * Holds ManagerTransaction pairs until _close closes them.
     */
    protected Vector           m_openCursorManagers = new Vector();

    // Executor for SPL commands (writeback).
    protected transient SPLExecutor           m_SPLExecutor;

    /**
     * Set by setXML and cleared by _restartFromPersistence. While it is set, _databaseSet keeps
     * the restored state.
     */
    private boolean                                   m_persistentStateSet  = false;
    /**
     * One-shot flag checked by _updateCube.
     */
    private transient boolean                                   m_alwaysRebuild       = false;

    // The state as it was prior to a queued operation (used in undo management).
    private transient QueryState m_beforeState;                  

    // Measures evaluated from database objects, keyed by ID.
    private Hashtable m_hashTableMeasures      = new Hashtable();
    /**
     * Cached list source over all measure IDs, rebuilt by updateMeasureDimension.
     */
    protected transient Source    m_sourceMeasureDimension;

    // Ids for state properties.
    protected static final String STATE_NAME = "Q";

    /**
     * Property names inside the state node. Changing them makes previously saved state strings
     * unreadable.
     */
    protected static final String LAYOUT_STATE = "L";
    protected static final String MEASURES_STATE = "M";
    protected static final String SELECTIONS_STATE = "S";
    protected static final String PROPERTIES_STATE = "P";

    // State list delimiter.
    protected static final String LIST_DELIMITER = "*"; 

    // Base state saved by setBaseState().
    private transient QueryState m_baseState;

    // Cache of sources looked up by ID.
    private transient Hashtable m_sourceCache = new Hashtable();

  // True while _getDataForSelection runs if one of its selections is on a measure.
  protected transient boolean m_naturalMeasure = false;  

    /**
     * Set when the main cube or a validation cube changes OLAPI definitions, and cleared by the
     * matching rollback or by _cleanUpCursor.
     */
    protected transient boolean m_needsRollback = false;
    protected transient boolean m_localNeedsRollback = false;
    /**
     * False after a query is set up with no measures, which keeps the cube measure unset.
     * Persisted as "DataWanted" and copied by copyQueryInto.
     */
    private boolean m_bDataWanted = true;


// Parameter types for queued operations.
static Class stringClass = String.class;
/**
 * Declared types attached to each queued Parameter; each must match the worker's parameter type at
 * that position.
 */
static Class selectionClass = Selection.class;
static Class integerClass = Integer.class;
static Class bitSetClass = BitSet.class;
static Class stringArray2DClass = String[][].class;
static Class dimTreeClass = DimTree.class;
static Class booleanClass = Boolean.class;
static Class selectionArrayClass = Selection[].class;
static Class stringArrayClass = String[].class;
static Class dataMapClass = DataMap.class;
static Class metadataMapClass = MetadataMap.class;
static Class queryStateClass = QueryState.class;
static Class operationClass = Operation.class;


  /**
   * Get the XSL tag name.
   */
  public String getTagName()
  {
    return "Query";
  }

  /**
   * Get the XML object that describes this object
   */
  public Object getXML(XMLContext context)
  {
    ObjectNode queryNode = (ObjectNode) super.getXML(context);

    // "DataWanted" is written next to the superclass properties, and setXML requires it on
    // reading.
    queryNode.addProperty("DataWanted", m_bDataWanted);

    QueryState qs = null;

    try
    {
      qs = _getQueryState();
    }
    catch (CloneException ce)
    {
      getErrorHandler().error(ce, getClass().getName(), "getXML");
    }

    // The state is written without selections, and the flag is restored afterward. Selections are
    // exposed separately through getPersistableComponents.
    qs.setSelectionsInXML(false);
    queryNode.addProperty((ObjectNode) qs.getXML(context));
    qs.setSelectionsInXML(true);

    queryNode.addProperty((ObjectNode) m_propSupport.getXML(context));
    queryNode.addProperty((ObjectNode) m_mapSupport.getXML(context));

    return queryNode;
  }

  public void initialize(Hashtable ht)
  {
    // A null table or a missing "QueryManager" entry leaves the query without a manager.
    if (ht != null)
    {
      QueryManagerServer qm = (QueryManagerServer) ht.get("QueryManager");

      if (qm != null)
      {
        try
        {
          setQueryManager(qm);
        } catch (Exception e)
        {
          getErrorHandler().error(e, getClass().getName(), "initialize");
        }
      }
    }
  }

  /**
   * Set the object properties from an XML object node
   */
  public void setXML(XMLContext context, Object xmlObject)
  {
    super.setXML(context, xmlObject);

    ObjectNode queryNode = (ObjectNode) xmlObject;

    try
    {
      // A missing "DataWanted" property aborts with QueryRuntimeException, whose message needs the
      // query manager already set.
      m_bDataWanted = queryNode.getPropertyValueAsBoolean("DataWanted");
    }
    catch (NoSuchPropertyException nspe)
    {
      throw new QueryRuntimeException(getQueryManager().clientgetResourceString("Could not find property"), nspe);
    }

    QueryState qs = new QueryState();

    qs.setXML(context, queryNode.getPropertyValueAsObjectNode("QueryState", true));

    // Only the measure list and tree are restored here. Selections come through
    // setPersistableComponents, and the cube is built later by _restartFromPersistence.
    setMeasureList(qs.getMeasures());
    setDimensionTree(qs.getDimTree());

    m_propSupport.setXML(context, queryNode.getPropertyValueAsObjectNode("Properties", true));

    MapSupport ms = (MapSupport) m_mapSupport.clone();

    m_mapSupport.setXML(context, queryNode.getPropertyValueAsObjectNode("Maps", true));

    // The flag keeps _databaseSet from clearing the restored structure until
    // _restartFromPersistence runs.
    m_persistentStateSet = true;
  }

  /** Rebuild the cube and cursor after state was restored by setXML.
   */
  public void _restartFromPersistence()
  {
    try
    {
      // Build failures are reported, and the DataAvailableEvent still fires with whatever cursor
      // exists.
      _createCubeAndCursor();
    } catch( Exception e )
    {
      getErrorHandler().error(e, getClass().getName(), "_restartFromPersistence");
    }

    // From here on, a database change clears the query as usual.
    m_persistentStateSet = false;
    _eventHelper(new DataAvailableEvent(this,true,_getDataAccess(m_cubeCursor)));
  }

  /**
   * Return the attributes associated with a Query.
   * The PersistableAttributes class is used to generically describe many
   * different components that support persistence.
   *
   * The returned attributes are populated with the Query specific values,
   * merged with any attributes passed in.
   *
   * @param  pa The attributes already in place (if any).
   * @return The attributes that belong to persistence.
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes pa)
  {
    // Caller attributes are merged into the stored object, which is then stamped as type "Query",
    // version 1.
    if (attrs == null)
      attrs = new PersistableAttributes();

    if (pa != null)
      attrs.merge(pa);

    // The type is set after merging, so it overrides any type passed in.
    attrs.setObjectType("Query");
    attrs.setObjectTypeVersion(1);
    return attrs;
  }

  /**
   * Save this objects attributes for later retrieval.
   */
  public void setPersistableAttributes(PersistableAttributes inAttrs)
  {
     attrs = inAttrs;
  }

  /**
   * Set an array of the persisted components.
   *
   * In the case of Query, the components are selections.
   */
  public void setPersistableComponents(AggregateInfo[] infos)
  {
    if (infos == null)
      return;

    // A null array keeps the current list. Otherwise the list is replaced by the persisted
    // selections in array order.
    m_selections = new SelectionList();

    for (int i=0; i<infos.length; i++)
      m_selections.add(infos[i].getPersistable());
  }

  /**
   * Return an array of the components that support persistency.
   *
   * In the case of Query, the components are selections.
   */
  protected AggregateInfo[] _getPersistableComponents(int fidelity)
  {
    // One AggregateInfo per selection in list order, all with the given fidelity.
    // getPersistableComponents uses fidelity 0.
    AggregateInfo info[] = new AggregateInfo[m_selections.size()];

    Iterator iter = m_selections.iterator();
    int i = 0;
    while (iter.hasNext())
    {
      info[i] = new AggregateInfo((Persistable)iter.next(), fidelity);
      i++;
    }

    return info;
  }

  /**
   * Return an array of the components that support persistency.
   *
   * In the case of Query, the components are selections.
   */
  public AggregateInfo [] getPersistableComponents()
  {
    return _getPersistableComponents(0);
  }

    /**
     * Replace the selection list with the input.  Used for state restoration.
     */
    public void resetSelections( SelectionList selections )
    {
        // The list object is installed directly.
        m_selections = selections;
    }

    protected QueryState _getQueryState()
        throws CloneException
    {
        // The current list, measures and tree are handed to QueryState; its constructor may throw
        // CloneException.
        return new QueryState(m_selections,this.getMeasures(),getDimensionTree(),this);
    }

  /**
   * Get the state change as an edit.
   */
  protected QueryEdit getStateAsEdit(Operation op,QueryState oldState, QueryState newState)
  {
    return new QueryEdit(this,op,oldState,newState);
  }

  /**
   * Add state change to the undo list.
   */
  protected void addToUndo(Operation op, QueryState oldState, QueryState newState)
  {
    // m_beforeState is cleared first, so a later restoreState(null) empties the query instead of
    // reverting to the queued state.
    m_beforeState = null;

    // Construct undoable state.
    QueryEdit qe = getStateAsEdit(op,oldState,newState);

    // Send to whomever wants to listen for such things.
    _eventHelper( new UndoAvailableEvent(this, qe) );
  }

}
