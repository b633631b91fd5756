/*
 * Gives per-dimension member lists, selections and default QDRs drawn from a parent Query, and
 * forwards their change events to registered QueryAccessListeners. Each dimension lazily gets a
 * SelCursor, stored under its upper-cased name, which owns a separate Query carrying that
 * dimension's selection; the cursor builds a one-edge query on first demand and caches the
 * DataAccess delivered by query events. The dimension list comes from the union dimensionality of
 * the measures selected on the measure dimension and is cached until updateDimensions replaces it.
 * First members used in QDRs are cached per dimension, and release closes every query held by
 * cursors or by data accesses handed out.
 */
package oracle.dss.dataSource.common;

import java.util.ArrayList;
import java.util.List;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.datautil.DataAccessChangedEvent;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.DimensionsChangedEvent;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessListener;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.Utility;

public class QueryQueryAccess implements QueryAccess
{
   /**
    * Parent query that supplies metadata lookups, the error handler, the query manager that
    * creates cursor queries, and the default selection for each dimension.
    */
   protected transient Query m_query;
   /**
    * Maps each CloseableDataAccess returned by getDataAccess(Selection) to the query behind it, so
    * either that data access or this object's release can close it.
    */
   protected transient Hashtable m_queryList;
   /**
    * SelCursor per dimension, keyed by upper-cased dimension name so lookups ignore case.
    */
   private Hashtable m_selcursors;
   /**
    * First member of each dimension (upper-cased key) used to fill QDRs; entries are removed only
    * by release.
    */
   private Hashtable m_QDRs;
   /**
    * Null until built; stays null when the parent query has no measure selection, and
    * updateDimensions replaces it.
    */
   private Vector m_dimList;

   /**
    * Metadata requested by each cursor's query; it is read when a SelCursor is constructed, so
    * setMetadataMap affects only cursors created afterwards.
    */
   private MetadataMap m_metaTypes =
         new MetadataMap(new String [] { "value",
                                         "longName",
                                         "shortName",
                                         "drillState",
                                         "hierLevel",
                                         "position",
                                         "parent" });
   private transient Vector m_listeners;

   /**
    * Does no query work; cursors and their queries are created lazily on first use of a dimension.
    */
   public QueryQueryAccess(Query query)
   {
      super();
      m_query = null;
      m_queryList = new Hashtable();
      m_selcursors = new Hashtable();
      m_QDRs = new Hashtable();
      m_listeners = new Vector();

      m_query = query;
   }

   public void addQueryAccessListener(QueryAccessListener aListener)
   {
      // indexOf compares with equals, so an equal listener is not registered twice.
      if (m_listeners.indexOf(aListener) == -1)
         m_listeners.addElement(aListener);
   }

   public void removeQueryAccessListener(QueryAccessListener aListener)
   {
      m_listeners.removeElement(aListener);
   }

   /**
    * Gathers every cursor query and every handed-out data-access query, closes them in one call,
    * then empties all three caches so later calls rebuild cursors from the parent query; m_dimList
    * is kept.
    */
   public void release()
   {
      List queries = new ArrayList();
      try
      {
         for (Enumeration e = m_selcursors.elements(); e.hasMoreElements();)
         {
            SelCursor cur = (SelCursor)e.nextElement();
            queries.add(cur.getQuery());
         }
      }
      catch (Exception e)
      {
         // A failure while gathering cursor queries is reported, and whatever was gathered so far
         // is still closed below.
         m_query.getErrorHandler().error(e, getClass().getName(), "release");
      }
      for (Enumeration e = m_queryList.elements(); e.hasMoreElements();)
         queries.add(e.nextElement());
      m_query.getQueryManagerCommon().closeQueries(queries);
      m_queryList.clear();
      m_selcursors.clear();
      m_QDRs.clear();
   }

   public void setMetadataMap(MetadataMap metaTypes)
   {
      m_metaTypes = metaTypes;
   }

   /**
    * A drillMode of 0 does nothing and returns true; any other mode drills the dimension's cursor
    * query, and any failure along the way is reported and gives false.
    */
   public boolean drillList(String drillDim,
                            String drillValue,
                            int drillMode,
                            boolean updateImmediately)
   {
      if (drillMode != 0)
      {
         try
         {
            Query drillQuery = _getQuery(drillDim);
            Selection sel = getSelection(drillDim);
            DataAccess da = getDataAccess(drillDim);
            int[] idxs = new int[1];
            // Searches edge 0 of the dimension's data access for the member whose "value" matches
            // drillValue, giving the index used for the metadata reads below.
            int idx = da.findMember(0, idxs, 0, drillValue, "value", 1);
            String parent = (String)da.getMemberMetadata(0, 0, idx, "parent");
            String qryParent = (String)da.getMemberMetadata(0, 0, idx, "QueryParent");
            Integer iLvl = (Integer)da.getMemberMetadata(0, 0, idx, "hierLevel");
            // A level of -1 is passed when the member has no "hierLevel" metadata.
            int lvl = -1;
            if (iLvl != null)
               lvl = iLvl.intValue();
            drillQuery.drill(drillDim, drillValue, sel.getHierarchy(), drillMode, parent, lvl, qryParent);
         }
         catch (Exception e)
         {
            m_query.getErrorHandler().error(e, getClass().getName(), "drillList");
            return false;
         }
      }
      return true;
   }

   /**
    * Runs the selection through a fresh query, wraps the result, and records that query under the
    * wrapper so the wrapper's release, or this object's release, closes it.
    */
   public DataAccess getDataAccess(Selection selection)
   {
      QueryUtil.DAQuery qDA = _getDataForSelection(selection, m_metaTypes);
      DataAccess da = new CloseableDataAccess(this, (QueryDataAccess)qDA.getDataAccess());
      m_queryList.put(da, qDA.getQuery());
      return da;
   }

   /**
    * Reports any failure and returns null.
    */
   private QueryUtil.DAQuery _getDataForSelection(Selection selection, MetadataMap metaTypes)
   {
      try
      {
         return QueryUtil._getDataForSelection(m_query.getQueryManagerCommon(), selection, metaTypes);
      }
      catch (Exception e)
      {
         m_query.getErrorHandler().error(e, getClass().getName(), "getDataAccess");
      }
      return null;
   }

   /**
    * Creates and initializes the cursor if needed; returns null on error, and also until the
    * cursor's query has delivered data through a dataAvailable or dataChanged event.
    */
   public DataAccess getDataAccess(String dim)
   {
      try
      {
         SelCursor cur = _getCursor(dim);
         if (cur != null)
            return cur.getDataAccess(true);
      }
      catch (Exception e)
      {
         m_query.getErrorHandler().error(e, getClass().getName(), "getDataAccess");
      }
      return null;
   }

   public Selection getSelection(String dim)
   {
      try
      {
         SelCursor cur = _getCursor(dim);
         if (cur != null) {
            // A clone is returned, so editing it does not change the cursor's query; setSelection
            // must be called to apply changes.
            Selection sel = (Selection)cur.getSelection().clone();
            return sel;
         }
      }
      catch (Exception e)
      {
         m_query.getErrorHandler().error(e, getClass().getName(), "getSelection");
      }
      return null;
   }

   /**
    * Returns null without changes when the selection equals the cursor's current one or on error,
    * otherwise the cursor now holding a listener-free clone of it.
    */
   private SelCursor _setSelection(Selection selection)
   {
      try
      {
         SelCursor cur = null;
         String dim = selection.getDimension().toUpperCase();
         Selection sel = null;

         cur = (SelCursor)m_selcursors.get(dim);
         if (cur != null) {
            // Unchanged selection: skip the reapply.
            if (selection.equals(cur.getSelection()))
               return null;
            sel = (Selection)selection.clone();
            sel.removeAllPropertyChangeListeners();
         } else {
            sel = (Selection)selection.clone();
            // The constructor already applies sel, so for a new cursor the setSelection call below
            // reapplies only if the query's stored selection differs.
            cur = new SelCursor(sel);
            sel.removeAllPropertyChangeListeners();
            m_selcursors.put(dim, cur);
         }
         cur.setSelection(sel);
         return cur;
      }
      catch (Exception e)
      {
         m_query.getErrorHandler().error(e, getClass().getName(),
                                         "_setSelection");
         return null;
      }
   }

   public void setSelection(Selection selection)
   {
      SelCursor cursor = null;
      cursor = _setSelection(selection);
   }

   /**
    * A cursor also exists after getSelection, getDataAccess or drillList touches a dimension,
    * since _getCursor creates one, so true does not mean setSelection was called.
    */
   public boolean isSelectionSet(String dim)
   {
      boolean set = true;
      if (dim == null)
         set = false;
      else
      {
         String key = dim.toUpperCase();
         SelCursor cursor = null;
         cursor = (SelCursor)m_selcursors.get(key);
         if (cursor == null)
            set = false;
      }
      return set;
   }

   public Vector getDimensions(String dimFormat)
   {
      _initializeDimensionality();
      return buildDimList(m_dimList, dimFormat);
   }

   // Rebuilds the dimension list from the given measures and fires a
   // DimensionsChanged event at the end.
   public void updateDimensions(String[] measureUniqueID)
   {
      // First build the new m_dimList from the new list of measures
      try
      {
         updateDimListFromDatabase(measureUniqueID);
      }
      catch (MetadataManagerException e)
      {
         // On failure m_dimList may already have been reset to an empty Vector, and no pruning or
         // event follows.
         m_query.getErrorHandler().error(e, getClass().getName(), "updateDimListFromDatabases");
         return;
      }

      // Now get rid of any selections that might be in effect from dimensions
      // that were there before and are not there now.
      pruneSelections();

      // Now fire the DimensionsChangedEvent as the last thing before exiting
      DimensionsChangedEvent evt = new DimensionsChangedEvent(this,
                                               buildDimList(m_dimList, "dimName"));
      // Listeners always receive dimension unique IDs, whatever format callers use elsewhere.
      fireDimensionsChanged(evt);
   }

   /**
    * Returns null on a metadata error and also for a format other than dimName, dimLongName or
    * dimShortName.
    */
   public String getMeasureDimension(String dimFormat)
   {
      try
      {
         MDDimension mdDim = _getMeasureDimension();
         return getDimName(mdDim, dimFormat);
      }
      catch (MetadataManagerException e)
      {
         m_query.getErrorHandler().error(e, getClass().getName(), "getMeasureDimension");
         return null;
      }
   }

   // The lastDimension parameter is not used.
   public QDR getQDR(String measure, String lastDimension, String dimFormat)
   {
      MDMeasure msr = null;
      try
      {
         msr = (MDMeasure)m_query.getMDObject("Unique ID", measure, "Measure");
      }
      catch (MetadataManagerException e)
      {
         m_query.getErrorHandler().error(e, getClass().getName(), "getQDR");
         return null;
      }
      Vector dims;
      // Union dimensionality of the single measure looked up above.
      dims = getDimensionList(new MDMeasure[]{msr});
      String measMem = null;
      // With "dimName" the measure member is the unique ID passed in; any other format uses the
      // measure object's toString.
      if ("dimName".equals(dimFormat))
         measMem = measure;
      else
         measMem = msr.toString();
      QDR qdr = _getQDR(dims, measMem, dimFormat);
      return qdr;
   }

   /**
    * Returns null when the dimension is not found or has no default hierarchy.
    */
   private String _getDefaultHierForDim(String dim)
      throws MetadataManagerException
   {
      String hier = null;
      MDObject mdo = m_query.getMDObject("Unique ID", dim, "Dimension");
      if (mdo != null)
      {
         mdo = ((MDDimension)mdo).getDefaultHierarchy();
         if (mdo != null)
            hier = mdo.getUniqueID();
      }
      return hier;
   }

   /**
    * Returns the cached member, else the first member of the dimension's cursor data; when that is
    * missing or empty, a temporary All-members query on the default hierarchy is used. Null
    * results are not cached, so the next call tries again.
    */
   private DimensionMember initQDRValue(String dim)
   {
      String key = dim.toUpperCase();
      DimensionMember member = null;

      member = (DimensionMember)m_QDRs.get(key);

      if (member == null)
      {
         String mname = null;
         String mvalue = null;
         DataAccess da = getDataAccess(dim);
         try
         {
            int exts = 0;
            if (da != null)
            {
               exts = da.getEdgeExtent(0);
               if (exts > 0)
               {
                  mvalue = (String)da.getMemberMetadata(0, 0, 0, "value");
                  mname = (String)da.getMemberMetadata(0, 0, 0, "longName");
               }
            }

            // exts is still 0 here when the cursor had no data access at all.
            if (exts == 0)
            {
               MetadataMap metaTypes =
                  new MetadataMap(new String [] { "value",
                                                  "longName" });
               // Only value and longName are requested for this one-off lookup.
               Selection sel = _getAllSelection(dim, _getDefaultHierForDim(dim),
                                                null);
               QueryUtil.DAQuery qDA = _getDataForSelection(sel, metaTypes);
               da = qDA.getDataAccess();
               if (da == null)
                  return null;
               exts = da.getEdgeExtent(0);
               if (exts > 0)
               {
                  mvalue = (String)da.getMemberMetadata(0, 0, 0, "value");
                  mname = (String)da.getMemberMetadata(0, 0, 0, "longName");
               }
               else
               {
                  // The temporary query is closed on both the empty and the found path.
                  qDA.getQuery().close();
                  return null;
               }
               qDA.getQuery().close();
            }
         }
         catch (Exception e)
         {
            m_query.getErrorHandler().error(e, getClass().getName(), "initQDRValue");
            return null;
         }
         member = new DimensionMember(mvalue, mname);
         setQDRValue(key, member);
      }

      return member;
   }

   /**
    * Selection with a single AllStep, i.e. every member of the dimension in the given hierarchy.
    */
   private Selection _getAllSelection(String dim, String hier, Vector measures)
   {
      AllStep step = new AllStep(dim, hier, measures);
      Selection sel = new Selection(dim);
      sel.setHierarchy(hier);
      sel.addStep(step);
      return sel;
   }

   private void setQDRValue(String dim, DimensionMember member)
   {
      m_QDRs.put(dim.toUpperCase(), member);
   }

   private QDR _getQDR(Vector dimensionList, String measureMember, String dimFormat)
   {
      MDDimension dim = null;
      Enumeration dims = dimensionList.elements();
      // The QDR's measure dimension is identified by unique ID, and the measure member is added
      // first.
      String measDim = getMeasureDimension("dimName");

      QDR qdr = new QDR(measDim);
      try
      {
         qdr.addDimMemberPair(qdr.getMeasureDim(), measureMember);
      }
      catch (Exception e)
      {
         m_query.getErrorHandler().error(e, getClass().getName(), "_getQDR");
      }

      initQDRValue(measDim);

      while (dims.hasMoreElements())
      {
         dim = (MDDimension)dims.nextElement();
         String dimName = getDimName(dim, "dimName");
         // If no member can be found, the dereference below fails, the error is reported, and that
         // dimension is left out of the QDR.
         DimensionMember member = initQDRValue(dimName);
         try
         {
            // For example, with dimFormat "dimName" the pair uses the member ID; with any other
            // format it uses the member's toString.
            qdr.addDimMemberPair(dimName, (dimFormat.equals("dimName")?
                                               member.getDimMemberID() : member.toString()));
         }
         catch (Exception e)
         {
            m_query.getErrorHandler().error(e, getClass().getName(), "_getQDR");
         }
      }

      return qdr;
   }

   private MDDimension _getMeasureDimension() throws MetadataManagerException
   {
      return m_query.getMeasureDim();
   }

   /**
    * Union of the dimensions of all given measures; null if the metadata manager fails.
    */
   private Vector getDimensionList(MDMeasure[] measures)
   {
      Vector dims = null;
      try
      {
         dims = Utility.copyArrayToVector(m_query.getMetadataManager().dimensionalityOfMeasures(measures, "Union"));
      }
      catch (MetadataManagerException e)
      {
         m_query.getErrorHandler().error(e, getClass().getName(), "getDimensionList");
      }
      return dims;
   }

   /**
    * Leaves an empty list when measures is null; a lookup failure propagates with m_dimList
    * already empty.
    */
   private void updateDimListFromDatabase(String[] measures)
      throws MetadataManagerException
   {
      m_dimList = new Vector();
      if (measures != null)
      {
         MDMeasure[] msrs = new MDMeasure[measures.length];
         for(int i = 0; i < msrs.length; i++)
            msrs[i] = (MDMeasure)m_query.getMDObject("Unique ID", measures[i], "Measure");
         m_dimList = getDimensionList(msrs);
      }
   }

   private void pruneSelections()
   {
      int pruned = 0;
      SelCursor cur = null;
      String dim = null;
      Vector dimsToPrune = new Vector();

      // First big for loop is to figure out what selections need to be removed.
      // Don't remove them immediately because you'd be changing the size of the
      // hashtable as you're looping through it.
      for (Enumeration e = m_selcursors.keys(); e.hasMoreElements();)
      {
         dim = (String)e.nextElement();
         // Keys are stored upper-cased, and findInDimList compares them ignoring case against
         // dimension unique IDs.
         int num = findInDimList(dim);
         // Don't remove the measure selection.
         if ((num == -1) && !dim.equalsIgnoreCase(getMeasureDimension("dimName")))
            dimsToPrune.addElement(dim);
      }

      // Now prune the selections, having figured out which ones are outdated.
      for (Enumeration e = dimsToPrune.elements(); e.hasMoreElements();)
      {
         dim = (String)e.nextElement();
         // Close the cursor's query.
         cur = (SelCursor)m_selcursors.get(dim);
         if (cur != null)
         {
            // Closes the cursor's own query before dropping the cursor, so it is not leaked.
            cur.close();
            m_selcursors.remove(dim);
         }
      }
   }

   /**
    * Enumerates the SelCursor objects themselves, not Selection objects.
    */
   public Enumeration getSelections()
   {
      return m_selcursors.elements();
   }

   private void _initializeDimensionality()
   {
      // Only build the dimension list once.
      if (m_dimList != null)
         return;

      // Without a measure selection in the parent query, the list stays null and getDimensions
      // returns an empty Vector.
      if (m_query.findSelection(getMeasureDimension("dimName")) == null)
      {
         return;
      }
      else
      {
         try
         {
            // The measure values currently on edge 0 of the measure cursor's data drive the
            // dimension lookup; missing data is reported as an error.
            SelCursor cur =
                  (SelCursor)_getCursor(getMeasureDimension("dimName"));
            DataAccess meas = cur.getDataAccess(true);
            String[] measureList = new String[meas.getEdgeExtent(0)];
            for (int i = 0; i < measureList.length; i++)
            {
               measureList[i] = (String)meas.getMemberMetadata(0,0,i,"value");
            }
            updateDimListFromDatabase(measureList);
         }
         catch (Exception e)
         {
            m_query.getErrorHandler().error(e, getClass().getName(), "QueryQueryAccess");
            return;
         }
      }
   }

   /**
    * Entries are null for an unrecognized format; a null list gives an empty Vector.
    */
   private Vector buildDimList(Vector mdo, String dimFormat)
   {
      Vector dims = new Vector();
      if (mdo != null)
      {
         for (Enumeration e = mdo.elements(); e.hasMoreElements();)
            dims.addElement(getDimName((MDDimension)e.nextElement(), dimFormat));
      }
      return dims;
   }

   /**
    * Case-insensitive match on unique ID; returns the index, or -1.
    */
   private int findInDimList(String dimName)
   {
      _initializeDimensionality();
      for (int i = 0; i < m_dimList.size(); i++)
      {
         if (dimName.equalsIgnoreCase(getDimName((MDDimension)m_dimList.elementAt(i),
                                       "dimName")))
            return i;
      }
      return -1;
   }

   /**
    * dimName gives the unique ID, dimLongName the long label, dimShortName the short label; any
    * other format gives null.
    */
   private String getDimName(MDDimension dim, String dimFormat)
   {
      if (dimFormat.equals("dimName"))
         return dim.getUniqueID();
      else if (dimFormat.equals("dimLongName"))
         return dim.getLongLabel();
      else if (dimFormat.equals("dimShortName"))
         return dim.getShortLabel();
      return null;
   }

   private Query _getQuery(String dim)
         throws InvalidStepArgException,
                SelectionException,
                QueryException,
                MetadataManagerException
   {
      SelCursor cur = _getCursor(dim);
      if (cur != null)
         return cur.getQuery();
      return null;
   }

   /**
    * "Geography" and "GEOGRAPHY" share one cursor, since the key is upper-cased. A new cursor
    * starts from a clone of the parent query's selection for the dimension, or from an empty
    * selection on the default hierarchy.
    */
   private SelCursor _getCursor(String dim)
         throws InvalidStepArgException,
                SelectionException,
                QueryException,
                MetadataManagerException
   {
      SelCursor cur = null;
      String key = dim.toUpperCase();

      cur = (SelCursor)m_selcursors.get(key);
      if (cur != null)
         return cur;

      Selection sel = null;
      try
      {
         Selection qsel = m_query.findSelection(dim);
         if (qsel != null)
            sel = (Selection)qsel.clone();
      }
      catch (CloneNotSupportedException e)
      {
         m_query.getErrorHandler().error(e, getClass().getName(), "_getCursor");
         return null;
      }

      if (sel == null)
      {
         sel = new Selection(dim);
         sel.setHierarchy(_getDefaultHierForDim(dim));
         cur = new SelCursor(sel);
      }
      else
         cur = new SelCursor(sel);
      m_selcursors.put(key, cur);
      return cur;
   }

   /**
    * Owns a query limited to one dimension; its data access is filled only by events from that
    * query.
    */
   public class SelCursor
   {
      private Query m_q;
      private DataAccess m_da;
      private boolean m_inited;
      private String m_dimName;

      /**
       * The dimension name keeps its original case for findSelection lookups on the query.
       */
      public SelCursor(Selection sel)
            throws InvalidStepArgException,
                   SelectionException,
                   QueryException,
                   MetadataManagerException
      {
         m_dimName = sel.getDimension();
         m_q = m_query.getQueryManagerCommon().createQuery();
         m_q.setMetadataMap(null, m_metaTypes);
         setSelection(sel);
      }

      public void close()
      {
         m_q.close();
      }
      public Query getQuery() { return m_q; }

      public Selection getSelection()
      {
         return m_q.findSelection(m_dimName);
      }

      /**
       * Applies the selection to the query only when it differs from the one already there.
       */
      public void setSelection(Selection sel)
            throws InvalidStepArgException,
                   SelectionException,
                   QueryException,
                   MetadataManagerException
      {
         Selection selection = getSelection();
         if (selection == null || !selection.equals(sel))
            m_q.applySelection(sel);
      }

      /**
       * Listeners get a clone of the query's current selection.
       */
      private void _fireSelectionChanged()
      {
         try
         {
            QueryQueryAccess.this.fireSelectionChanged(
                  new oracle.dss.datautil.SelectionChangedEvent(QueryQueryAccess.this, (Selection)getSelection().clone(), QueryQueryAccess.this));
         }
         catch (CloneNotSupportedException e)
         {
            m_query.getErrorHandler().error(e, getClass().getName(), "_fireSelectionChanged");
         }
      }
      private void _fireDataAccessChanged()
      {
         QueryQueryAccess.this.fireDataAccessChanged(
               new DataAccessChangedEvent(QueryQueryAccess.this, m_dimName, m_da));
      }

      /**
       * The first call with init true builds a one-edge query on this dimension and registers a
       * listener; m_inited keeps this to one call. The data access arrives through events, so it
       * may still be null on return.
       */
      public DataAccess getDataAccess(boolean init)
            throws InvalidStepArgException, SelectionException,
                   QueryException, MetadataManagerException
      {
         if (m_da == null && init && !m_inited)
         {
            // One edge whose only dimension is this cursor's dimension.
            String[][] axis = new String[1][];
            axis[0] = new String[]{ getSelection().getDimension() };
            m_q.initQuery(axis, null);
            m_q.addQueryListener(new QueryAdapter()
                {
                   public void dataChanged(DataChangedEvent dce)
                   {
                      m_da = dce.getDataAccess();
                      _fireDataAccessChanged();
                   }
                   public void dataAvailable(DataAvailableEvent dae)
                   {
                      m_da = dae.getDataAccess();
                      _fireDataAccessChanged();
                   }
                   public void selectionChanged(SelectionChangedEvent sce)
                   {
                      _fireSelectionChanged();
                   }
                });
            m_inited = true;
         }
         return m_da;
      }
   }

   protected void fireDimensionsChanged(DimensionsChangedEvent evt)
   {
      Enumeration e = m_listeners.elements();
      QueryAccessListener aListener = null;
      while (e.hasMoreElements())
      {
         aListener = (QueryAccessListener)e.nextElement();
         aListener.dimensionsChanged(evt);
      }
   }

   protected void fireDataAccessChanged(DataAccessChangedEvent evt)
   {
      Enumeration e = m_listeners.elements();
      QueryAccessListener aListener = null;
      while (e.hasMoreElements())
      {
         aListener = (QueryAccessListener)e.nextElement();
         aListener.dataAccessChanged(evt);
      }
   }

   protected void fireSelectionChanged(oracle.dss.datautil.SelectionChangedEvent evt)
   {
      Enumeration e = m_listeners.elements();
      QueryAccessListener aListener = null;
      while (e.hasMoreElements())
      {
         aListener = (QueryAccessListener)e.nextElement();
         aListener.selectionChanged(evt);
      }
   }

   /**
    * Data access whose release closes the query that produced it.
    */
   public static class CloseableDataAccess extends QueryDataAccess
   {
      private QueryQueryAccess owner;

      public CloseableDataAccess(QueryQueryAccess q,
                                 CubeCursor cc, QueryDataDirector qdd)
      {
         super(cc, qdd);
         owner = q;
         owner = q;
      }
      public CloseableDataAccess(QueryQueryAccess q, QueryDataAccess qda)
      {
         this(q, qda.getCubeCursor(), qda.getDataDirector());
      }

      /**
       * Closes the query registered for this data access in the owner's map and drops the entry; a
       * second call finds nothing to close.
       */
      public void release()
      {
         Query q = (Query)owner.m_queryList.get(this);
         if (q != null)
            q.close();
         owner.m_queryList.remove(this);
      }
   }

}
