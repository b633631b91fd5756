/*
 * Presents the members of one named dimension as a Swing list model, reading them from the
 * DataAccess that a cube DataDirector delivers for a Query. Setting a query creates that director
 * and registers the model as its listener. collapseAll or expandAll then apply an all-members
 * selection to the query, covering the top level or every level of the dimension's hierarchy. When
 * the director reports available or changed data, setDataAccess stores the new DataAccess and
 * rescans it for the edge and layer whose dimension name matches. List listeners then receive a
 * contents-changed event sized to that layer's member count, and until such a match exists size is
 * 0 and elementAt returns null.
 */
package oracle.dss.dimensionList;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import oracle.dss.dataSource.client.QueryClient;
import oracle.dss.dataSource.common.Query;
import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;

public class DataDirectorDimensionModel implements DimListDataModel, DataDirectorListener, Serializable {
   /**
    * Created lazily by addListDataListener and transient, so after deserialization it is null
    * until a listener is added; every method that reads it checks for null first.
    */
   private transient Vector m_listeners;
   /**
    * True only while initDataAccess has matched the dimension to a layer of the current
    * DataAccess; size, elementAt and find read nothing from the DataAccess while it is false, and
    * being transient it is false again after deserialization.
    */
   private transient boolean m_initOK = false;
   /**
    * Edge and layer index found by initDataAccess; they are meaningful only while m_initOK is
    * true.
    */
   private transient int m_dimEdge;
   private transient int m_dimDepth;
   private transient int m_selected = -1;
   private transient Object m_selItem;
   private transient DataAccess m_dataAccess;
   private MetadataMap m_metaTypes;
   private boolean m_isDragable = true;
   private boolean m_isDropTarget = true;
   private String m_dimensionName = "";
   public static final int MIN_LABELTYPE_RANGE = -1;
   public static final int DEFAULT_LABEL = -1;
   public static final int LONG_LABEL = 0;
   public static final int SHORT_LABEL = 1;
   public static final int MEDIUM_LABEL = 2;
   public static final int MAX_LABELTYPE_RANGE = 2;
   /**
    * Starts at LONG_LABEL; setLabelType accepts only values from MIN_LABELTYPE_RANGE to
    * MAX_LABELTYPE_RANGE.
    */
   private int m_labelType = 0;
   private DataDirector m_dataDirector;
   private boolean m_verbose = false;
   private boolean m_first = false;
   private boolean m_isHierarchical = true;
   /**
    * Unique ID of the hierarchy used for selections; when null, collapseAll and expandAll fill it
    * from the dimension's default hierarchy, so later calls look the hierarchy up by this ID
    * instead.
    */
   private String m_strHierarchy;
   private MDHierarchy m_hierarchy;
   protected Query m_query;
   /**
    * Level IDs passed to the all-members step; collapseAll and expandAll overwrite whatever
    * setLevels stored.
    */
   private transient Vector m_vLevels;

   public DataDirectorDimensionModel() {
      this.m_metaTypes = new MetadataMap(new String[]{"value", "longName", "mediumName", "shortName", "hierLevel", "drillState", "relHierInfo"});
   }

   /**
    * Order matters here: setDataAccess(null) leaves the model uninitialised, and the dimension
    * name must be set before setQuery and collapseAll because the hierarchy lookup and the
    * selection both use it.
    */
   public DataDirectorDimensionModel(Query query, String dimensionName) {
      this();
      this.setDataAccess((DataAccess)null);
      this.setDimensionName(dimensionName);
      this.setQuery(query);
      this.collapseAll();
   }

   public boolean isHierarchical() {
      return this.m_isHierarchical;
   }

   public void setHierarchical(boolean hierarchical) {
      this.m_isHierarchical = hierarchical;
   }

   public void setHierarchy(String hierarchy) {
      this.m_strHierarchy = hierarchy;
   }

   public void setLevels(Vector levels) {
      this.m_vLevels = levels;
   }

   public MetadataManager getMetadataManager() {
      // Returns null when no query is set; otherwise assumes the query is a QueryClient, as
      // setQuery does.
      return this.m_query == null ? null : ((QueryClient)this.m_query).getQueryManager().getMetadataManager();
   }

   public void setVerbose(boolean verbose) {
      this.m_verbose = verbose;
   }

   public boolean getVerbose() {
      return this.m_verbose;
   }

   public void setLabelType(int labelType) {
      // Values outside -1..2 are ignored and the previous type is kept; DEFAULT_LABEL (-1) and
      // LONG_LABEL (0) both select the long name in elementAt and find.
      if (labelType >= -1 && labelType <= 2) {
         this.m_labelType = labelType;
      }

   }

   public int getLabelType() {
      return this.m_labelType;
   }

   public synchronized void setDataDirector(DataDirector dataDirector) {
      // Detaches from the previous director first, so this model is never left registered on two
      // directors; passing null only detaches.
      if (this.m_dataDirector != null) {
         this.m_dataDirector.removeDataDirectorListener(this);
         this.m_dataDirector = null;
      }

      if (dataDirector != null) {
         this.m_dataDirector = dataDirector;
         this.m_dataDirector.addDataDirectorListener(this);
      }

   }

   public DataDirector getDataDirector() {
      return this.m_dataDirector;
   }

   public synchronized void setDimensionName(String dimensionName) {
      this.m_dimensionName = dimensionName;
      // Passes the current director back in, which removes and re-adds this model as its listener;
      // the new name is matched against layers only when the next DataAccess arrives.
      this.setDataDirector(this.m_dataDirector);
   }

   public String getDimensionName() {
      return this.m_dimensionName;
   }

   public boolean isInitted() {
      return this.m_initOK;
   }

   public void viewDataChanged(DataChangedEvent event) {
      // Both data events take the director's new DataAccess, rematch the dimension's edge and
      // layer, and tell list listeners that the range from 0 to the new size changed.
      this.setDataAccess(event.getDataAccess());
      long count = this.size();
      this.notifyListDataListeners(new ListDataEvent(this, 0, 0, (int)count));
   }

   public void viewDataAvailable(DataAvailableEvent event) {
      this.setDataAccess(event.getDataAccess());
      long count = this.size();
      this.notifyListDataListeners(new ListDataEvent(this, 0, 0, (int)count));
   }

   /**
    * Nothing is done while data is pending; the list keeps showing the previous DataAccess until
    * viewDataAvailable or viewDataChanged arrives.
    */
   public void waitDataAvailable(WaitDataAvailableEvent event) {
   }

   public int size() {
      long count = 0L;
      if (this.m_initOK) {
         // The slice is a fresh int array, so every outer position is 0; the sibling count of the
         // dimension's layer at that position is taken as the list size, and any exception is
         // printed and leaves the size at 0.
         int[] slice = new int[this.m_dimDepth];

         try {
            count = this.m_dataAccess.getMemberSiblingCount(this.m_dimEdge, slice, this.m_dimDepth);
         } catch (SliceOutOfRangeException e) {
            e.printStackTrace();
         } catch (LayerOutOfRangeException e) {
            e.printStackTrace();
         } catch (EdgeOutOfRangeException e) {
            e.printStackTrace();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return (int)count;
   }

   public int getSize() {
      return this.size();
   }

   public Object elementAt(int index) {
      DefaultListDataItem item = null;
      String value = "";
      String label = "";
      String hierInfo = "";
      int level = -1;
      int drillState = 0;
      // Returns null when the model is uninitialised, when index is -1, or when the DataAccess
      // reports an out-of-range slice, layer or edge.
      if (this.m_initOK && index != -1) {
         int[] slice = new int[this.m_dimDepth];

         try {
            if (this.m_verbose) {
               System.out.print("DataDirectorDimensionModel.elementAt(" + index + ") - calling da.getSpecificDimensionValueMetaData(" + this.m_dimEdge + ", " + this.m_dimDepth + ", " + index + ", ...) - ");
            }

            // Label type 1 reads shortName, 2 reads mediumName, and anything else, including
            // DEFAULT_LABEL, reads longName.
            if (this.m_labelType == 1) {
               label = (String)this.m_dataAccess.getMemberMetadata(this.m_dimEdge, slice, this.m_dimDepth, index, "shortName");
            } else if (this.m_labelType == 2) {
               label = (String)this.m_dataAccess.getMemberMetadata(this.m_dimEdge, slice, this.m_dimDepth, index, "mediumName");
            } else {
               label = (String)this.m_dataAccess.getMemberMetadata(this.m_dimEdge, slice, this.m_dimDepth, index, "longName");
            }

            value = (String)this.m_dataAccess.getMemberMetadata(this.m_dimEdge, slice, this.m_dimDepth, index, "value");
            // A member with no name of the chosen kind falls back to its value.
            if (label == null) {
               label = value;
            }

            try {
               hierInfo = (String)this.m_dataAccess.getMemberMetadata(this.m_dimEdge, slice, this.m_dimDepth, index, "relHierInfo");
               // Hierarchy info that only repeats the value or the label is blanked.
               if (hierInfo == null || hierInfo.equals(value) || hierInfo.equals(label)) {
                  hierInfo = "";
               }

               // Members without level or drill-state metadata are shown at level 0 with drill
               // state 0 instead of failing the whole item.
               try {
                  Integer metadata = (Integer)this.m_dataAccess.getMemberMetadata(this.m_dimEdge, slice, this.m_dimDepth, index, "hierLevel");
                  level = metadata;
                  metadata = (Integer)this.m_dataAccess.getMemberMetadata(this.m_dimEdge, slice, this.m_dimDepth, index, "drillState");
                  drillState = metadata;
               } catch (Exception e) {
                  level = 0;
                  drillState = 0;
               }
            } catch (Exception e) {
               // Any other metadata failure keeps what was read so far; since the level lookup was
               // not reached, level stays -1 and drill state 0.
               e.printStackTrace();
               System.out.println("DataDirectorDimensionModel: elementAt() - Exceptions accessing metadata - DataAccess problem?");
            }

            if (this.m_verbose) {
               System.out.println("DataDirectorDimensionModel: elementAt() -> label=" + label + ", level=" + level + ", drill state=" + drillState + ", value (SVN)=" + value + ", hierMap=" + hierInfo);
            }

            item = new DefaultListDataItem(label, level, drillState, label, value, hierInfo);
         } catch (SliceOutOfRangeException e) {
            System.out.println("! DataDirectorDimensionModel.elementAt(" + index + ") - slice out of range !");
            e.printStackTrace();
         } catch (LayerOutOfRangeException e) {
            System.out.println("! DataDirectorDimensionModel.elementAt(" + this.m_dimDepth + ") - layer out of range !");
            e.printStackTrace();
         } catch (EdgeOutOfRangeException e) {
            System.out.println("! DataDirectorDimensionModel.drill(" + this.m_dimEdge + ", ...) - edge out of range !");
            e.printStackTrace();
         }
      }

      return item;
   }

   public Object getElementAt(int index) {
      return this.elementAt(index);
   }

   public void setElementAt(Object element, int index) {
   }

   public void addElement(Object element) {
   }

   public void insertElementAt(Object element, int index) {
   }

   public Object getSelectedItem() {
      return this.m_selItem;
   }

   public void setSelectedItem(Object selItem) {
      this.m_selItem = selItem;
   }

   public int getSelectedIndex() {
      return this.m_selected;
   }

   public void setSelectedIndex(int selected) {
      this.m_selected = selected;
   }

   public boolean drill(int index, int flags) {
      boolean drilled = false;
      int drillType = 1;

      try {
         // Drills the member at index on this model's edge and layer through the director; any
         // exception is printed and reported as false.
         drilled = this.m_dataDirector.drill(this.m_dimEdge, this.m_dimDepth, index, drillType);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return drilled;
   }

   public DataAccess getDataAccess() {
      return this.m_dataAccess;
   }

   public boolean collapseAll() {
      if (this.m_verbose) {
         System.out.println("!!!!!!! DataDirectorDimensionModel.collapseAll() !!!!!!!!");
      }

      MDHierarchy hierarchy = null;
      MetadataManager metadataManager = this.getMetadataManager();

      try {
         // The first call resolves the dimension's default hierarchy and remembers its ID, so
         // every later collapse or expand looks it up by that ID.
         if (this.m_strHierarchy == null) {
            if (metadataManager != null) {
               MDDimension dimension = metadataManager.getDimensionByUniqueID(this.getDimensionName());
               if (dimension != null) {
                  hierarchy = this.m_hierarchy = dimension.getDefaultHierarchy();
                  if (hierarchy != null) {
                     this.m_strHierarchy = hierarchy.getOLAPIMetadataID();
                  }
               }
            }
         } else {
            hierarchy = metadataManager.getHierarchyByUniqueID(this.m_strHierarchy);
         }

         // Only the first level of the hierarchy goes into the selection, which limits the list to
         // top-level members.
         this.m_vLevels = getTopLevel(hierarchy);
         this.SetTheData();
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Listeners are refreshed and true is returned even when the lookup or the selection failed;
      // the refresh reads the current DataAccess.
      this.refresh();
      return true;
   }

   public boolean expandAll() {
      if (this.m_verbose) {
         System.out.println("!!!!!!! DataDirectorDimensionModel.collapseAll() !!!!!!!!");
      }

      MDHierarchy hierarchy = null;
      MetadataManager metadataManager = this.getMetadataManager();

      try {
         if (this.m_strHierarchy == null) {
            if (metadataManager != null) {
               MDDimension dimension = metadataManager.getDimensionByUniqueID(this.getDimensionName());
               if (dimension != null) {
                  hierarchy = this.m_hierarchy = dimension.getDefaultHierarchy();
                  if (hierarchy != null) {
                     this.m_strHierarchy = hierarchy.getOLAPIMetadataID();
                  }
               }
            }
         } else {
            hierarchy = metadataManager.getHierarchyByUniqueID(this.m_strHierarchy);
         }

         // Every level ID goes into the selection, so members of all levels are listed.
         this.m_vLevels = getLevels(hierarchy);
         this.SetTheData();
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.refresh();
      return true;
   }

   public void SetTheData() {
      try {
         // Builds an all-members step over m_vLevels for the dimension and hierarchy and applies
         // it to the query; with no query nothing is applied, and exceptions are printed.
         Selection selection = this._getAllSelection(this.getDimensionName(), this.m_strHierarchy, this.m_vLevels);
         if (selection == null) {
            return;
         }

         if (this.m_query == null) {
            return;
         }

         this.m_query.applySelection(selection);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns null for a null hierarchy, a null level array or any exception; otherwise it returns
    * the IDs of all levels in the order the hierarchy returns them.
    */
   public static Vector getLevels(MDHierarchy hierarchy) {
      Vector levelIds = null;
      if (hierarchy != null) {
         try {
            MDLevel[] levels = hierarchy.getLevels();
            if (levels == null) {
               return levelIds;
            }

            levelIds = new Vector();

            for(int i = 0; i < levels.length; ++i) {
               levelIds.addElement(levels[i].getOLAPIMetadataID());
            }
         } catch (Exception e) {
            return null;
         }
      }

      return levelIds;
   }

   /**
    * Same contract as getLevels but keeps only the first level; an empty level array throws inside
    * the try and also yields null.
    */
   public static Vector getTopLevel(MDHierarchy hierarchy) {
      Vector levelIds = null;
      if (hierarchy != null) {
         try {
            MDLevel[] levels = hierarchy.getLevels();
            if (levels == null) {
               return levelIds;
            }

            levelIds = new Vector();
            levelIds.addElement(levels[0].getOLAPIMetadataID());
         } catch (Exception e) {
            return null;
         }
      }

      return levelIds;
   }

   public void setQuery(QueryContext context) {
      this.setQuery((Query)context);
   }

   public void setQuery(Query query) {
      // The query must be a QueryClient because it is cast here; a new cube director is created at
      // once and replaces any previous one as the source of data events.
      this.m_query = (QueryClient)query;
      this.setDataDirector(query.createCubeDataDirector());
   }

   private Selection _getAllSelection(String dimension, String hierarchy, Vector levels) {
      // The dimension and hierarchy go into both the step and the selection, so the two agree.
      AllStep step = new AllStep(dimension, hierarchy, levels);
      Selection selection = new Selection(dimension);
      selection.setHierarchy(hierarchy);
      selection.addStep(step);
      return selection;
   }

   public void removeAllElements() {
   }

   public void removeElementAt(int index) {
   }

   public void moveElement(int from, int to) {
   }

   public int find(String text, int start, int parent) {
      int found = -1;
      String metadataType = null;
      // Picks the metadata name from the label type as elementAt does; when uninitialised it
      // passes null, which the other overload turns into value, and that overload then returns -1
      // because the search is skipped.
      if (this.m_initOK) {
         if (this.m_labelType == 1) {
            metadataType = "shortName";
         } else if (this.m_labelType == 2) {
            metadataType = "mediumName";
         } else {
            metadataType = "longName";
         }
      }

      return this.find(text, metadataType, start, parent);
   }

   public int find(String text, String metadataType, int start, int parent) {
      int found = -1;
      Object unused = null;
      // Null or empty text finds nothing.
      if (text == null || text.length() == 0) {
         return -1;
      } else {
         if (metadataType == null || metadataType.length() == 0) {
            metadataType = "value";
         }

         // A positive parent is shifted by one before it becomes the single slice entry; for
         // example, parent 3 searches slice {4}, while 0 and negative values pass unchanged.
         if (parent > 0) {
            ++parent;
         }

         int[] slice = new int[1];
         slice[0] = parent;
         if (this.m_initOK) {
            try {
               // Searches layer 0 of the dimension's edge from position start; any exception
               // leaves the result at -1.
               found = this.m_dataAccess.findMember(this.m_dimEdge, slice, 0, text, metadataType, start);
            } catch (Exception e) {
            }
         }

         return found;
      }
   }

   public void addListDataListener(ListDataListener listener) {
      if (this.m_listeners == null) {
         this.m_listeners = new Vector();
      }

      // Each listener is added once, and on being added it immediately receives a contents-changed
      // event over the current size, so it can fill itself without waiting for a data event.
      if (!this.m_listeners.contains(listener)) {
         this.m_listeners.addElement(listener);
         long count = this.size();
         listener.contentsChanged(new ListDataEvent(this, 0, 0, (int)count));
      }

   }

   public void removeListDataListener(ListDataListener listener) {
      if (this.m_listeners != null && this.m_listeners.contains(listener)) {
         this.m_listeners.removeElement(listener);
      }

   }

   protected void notifyListDataListeners(ListDataEvent event) {
      if (this.m_listeners != null && this.m_listeners.size() > 0) {
         Vector listeners = null;
         synchronized(this) {
            // The list is copied under the lock, so listeners may add or remove listeners during
            // dispatch without disturbing this loop.
            listeners = (Vector)this.m_listeners.clone();
         }

         int count = listeners.size();

         for(int i = 0; i < count; ++i) {
            ListDataListener listener = (ListDataListener)listeners.elementAt(i);
            if (listener != null) {
               // Types 1 and 2 are Swing's INTERVAL_ADDED and INTERVAL_REMOVED; every other type
               // is delivered as contents changed.
               if (event.getType() == 1) {
                  listener.intervalAdded(event);
               } else if (event.getType() == 2) {
                  listener.intervalRemoved(event);
               } else {
                  listener.contentsChanged(event);
               }
            }
         }

      }
   }

   public boolean isDragable(long id) {
      // The same flag answers for every id, and isDropTarget likewise answers for every id and
      // target.
      return this.m_isDragable;
   }

   public void setIsDragable(boolean isDragable) {
      this.m_isDragable = isDragable;
   }

   public boolean isDropTarget(long id, Object target) {
      return this.m_isDropTarget;
   }

   public void setIsDropTarget(boolean isDropTarget) {
      this.m_isDropTarget = isDropTarget;
   }

   public void refresh() {
      // Announces a contents change over the current size without fetching new data.
      long count = this.size();
      ListDataEvent event = new ListDataEvent(this, 0, 0, (int)count);
      this.notifyListDataListeners(event);
   }

   protected synchronized void setDataAccess(DataAccess dataAccess) {
      // Every new DataAccess, including null, clears m_initOK and rematches the dimension.
      this.m_dataAccess = dataAccess;
      this.initDataAccess();
   }

   // Locates the edge and layer holding this model's dimension.
   private synchronized void initDataAccess() {
      // Starting at false means a null DataAccess, a null name or no matching layer leaves size at
      // 0 and elementAt returning null.
      this.m_initOK = false;
      if (this.m_dataAccess != null && this.m_dimensionName != null) {
         // The model's name is upper-cased before comparing, so only a layer whose dimName
         // metadata is itself upper case can match.
         String dimName = this.m_dimensionName.toUpperCase();

         try {
            for(int edge = 0; edge < this.m_dataAccess.getEdgeCount(); ++edge) {
               for(int layer = 0; layer < this.m_dataAccess.getLayerCount(edge); ++layer) {
                  if (dimName.equals(this.m_dataAccess.getLayerMetadata(edge, layer, "dimName"))) {
                     this.m_dimEdge = edge;
                     this.m_dimDepth = layer;
                     if (!this.m_first) {
                        this.m_first = true;
                     }

                     this.m_initOK = true;
                     break;
                  }
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }
}
