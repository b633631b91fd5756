package oracle.dss.gridView;

import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.dataView.ModelAdapter;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.util.TypeNotSupportedException;

/** 
 * <code>GridViewModelAdapter</code> provides an abstract implementation of <code>GridViewModel</code>.
 * 
 * This class retains the metadata cache and the format and style managers
 * used by the <code>GridView</code>.
 */
public abstract class GridViewModelAdapter extends ModelAdapter implements GridViewModel, GridViewControllerActions {


  /** the gridView that is to use this. */
  protected GridView gridView;
  
  /** The data source for the model. */
  protected GridViewData dataSource;

  /** The <code>GridViewFormatManager</code> for the model. */
  protected GridViewFormatManager gridViewFormatManager;
  /** The <code>GridViewHeaderStyleManager</code> for the model. */
  protected GridViewHeaderStyleManager gridViewHeaderStyleManager;
  /** The <code>GridViewDatabodyStyleManager</code> for the model. */
  protected GridViewDatabodyStyleManager gridViewDatabodyStyleManager;

  /** The <code>ViewFormat</code> for the model. */
  protected ViewFormat viewFormat;
    
  /** Cache of metadata values. */
  private transient Hashtable metadataCache = new Hashtable();
    
  // Error Handler Method Keys
  private static final String m_method_getdatafromtablecol             = "getDataFromTableCol(int col)";
  private static final String m_method_getdatafromtablerow             = "getDataFromTableRow(int row)";
  private static final String m_method_gettablefromdatacolumncount     = "getTableFromDataRowCount(int count)";
  private static final String m_method_gettablefromdatarowcount        = "getTableFromDataColumnCount(int count)";
  private static final String m_method_setsupporteddatalayerflags      = "setSupportedDataLayerFlags ()";
    
  /** Construct a new GridViewModel. */
  public GridViewModelAdapter( GridView gncView )
  {
    // The view must be set first, because the view format below and the error logging in every
    // method use it.
    gridView = gncView;

    // The default view format is built from the view's localized format string. Its callback and
    // view are set to the grid, as setViewFormat also does for replacements.
    viewFormat = new ViewFormat(gridView.getIntlGridViewString("#.00"), 0 );
    viewFormat.setViewFormatCallback(gridView);
    viewFormat.setView(gridView);
    
    // register GridViewRuleFormatter as the default data formatter    
    setGridViewFormatManager( new GridViewRuleFormatter() );
    // register the default header and databody style managers
    setGridViewHeaderStyleManager( new GridViewHeaderRuleStyles() );
    setGridViewDatabodyStyleManager( new GridViewDatabodyRuleStyles() );
    
  }

  /**
   *  Get the GridViewData source for this model; returns null
   *  if not yet set with <code>setGridViewDataSource()</code>.
   *
   *@return            the GridViewData source.
   */
  public GridViewData getGridViewDataSource() {
    // This is null until a subclass calls setGridViewDataSource.
    return dataSource;
  }

  /**
   *  Sets the GridViewData source for this model.
   *
   *@param  gridViewData  the new data source
   */
  protected void setGridViewDataSource(GridViewData gridViewData)
  {
   
    dataSource = gridViewData;
  }
  
    
  /**
   * Reads the data, metadata and layer-metadata maps from the data director and records on the
   * view which layers are supported. A null map is logged, and every flag derived from it ends up
   * false. A missing unformatted data layer or long label is reported through error() with a
   * TypeNotSupportedException; the other missing layers are only logged.
   */
  protected void setSupportedDataLayerFlags()
  {
    // Call GridViewDataSource's method to get the supported
    // data layers
    
    boolean supportedFlag = false;
    
    Vector supportedDataTypes = getDataDirector().getSupportedDataMap();
    
    Vector supportedMetadataTypes = getDataDirector().getSupportedMetadataMap();
    
    Vector supportedLayerMetadataTypes = getDataDirector().getSupportedLayerMetadataMap();
    
    // Check to see if the Data Layers are valid
    if ( supportedDataTypes == null )
    {
      // Error
      gridView.getErrorHandler().log("Current DataSource has a null DataMap", this.getClass().getName(), m_method_setsupporteddatalayerflags);
    }
    // Check to see if the Metadata Layers are valid
    if ( supportedMetadataTypes == null )
    {
      // Error
      gridView.getErrorHandler().log("Current DataSource has a null MetadataMap", this.getClass().getName(), m_method_setsupporteddatalayerflags);
    }
    // Check to see if the Layer Metadata Layers are valid
    if ( supportedLayerMetadataTypes == null )
    {
      // Error
      gridView.getErrorHandler().log("Current DataSource has a null LayerMetadataMap", this.getClass().getName(), m_method_setsupporteddatalayerflags);
    }
    
    // The checked data map types are - 
    //   DATA_UNFORMATTED
    //   DATA_RATIO
    //   DATA_IMAGE
   if ( supportedDataTypes != null )
   {
     // GridViewEdit.startEdit reads the "dataUnformatted" layer only when this flag is true.
     supportedFlag = supportedDataTypes.contains("dataUnformatted");
   }
   gridView.setDataUnformattedSupported( supportedFlag );
   if (supportedFlag == false)
     gridView.getErrorHandler().error(new TypeNotSupportedException( "DataMap", "DATA_UNFORMATTED"),
                                      this.getClass().getName(),
                                      m_method_setsupporteddatalayerflags );
    
   // supportedFlag is reused here. When the data map is null it is still false from its
   // initialisation, so the ratio and image flags are false too.
   if ( supportedDataTypes != null )
     supportedFlag = supportedDataTypes.contains("dataRatio");
   gridView.setDataRatioSupported( supportedFlag );
   if (supportedFlag == false)
     gridView.getErrorHandler().log("Current DataSource does not support requested type: DataMap.DATA_RATIO", 
                                    this.getClass().getName(),
                                    m_method_setsupporteddatalayerflags );
  
   if ( supportedDataTypes != null )
     supportedFlag = supportedDataTypes.contains("dataImage");
   gridView.setDataImageSupported( supportedFlag );
   if (supportedFlag == false)
     gridView.getErrorHandler().log("Current DataSource does not support requested type: DataMap.DATA_IMAGE", 
                                    this.getClass().getName(),
                                    m_method_setsupporteddatalayerflags );
  
    
    // The checked metadata map types are - 
    //   METADATA_LONGLABEL
    //   METADATA_DRILLSTATE
    //   METADATA_IMAGE
    //   METADATA_SHORTLABEL
    supportedFlag = false;
    // The reset before this check keeps a true data-layer flag from leaking into the metadata
    // flags when the metadata map is null.
    if ( supportedMetadataTypes != null )
      supportedFlag = supportedMetadataTypes.contains("longName");
    gridView.setMetadataLongLabelSupported(supportedFlag);
    if (supportedFlag == false)
      gridView.getErrorHandler().error(new TypeNotSupportedException( "MetadataMap", "METADATA_LONGLABEL"),
                                       this.getClass().getName(),
                                        m_method_setsupporteddatalayerflags );
    
    if ( supportedMetadataTypes != null )
      supportedFlag = supportedMetadataTypes.contains("drillState");
    gridView.setMetadataDrillSupported( supportedFlag );
    if (supportedFlag == false)
      gridView.getErrorHandler().log("Current DataSource does not support requested type: MetadataMap.METADATA_DRILLSTATE", 
                                     this.getClass().getName(),
                                    m_method_setsupporteddatalayerflags );
    
    if ( supportedMetadataTypes != null )
      supportedFlag = supportedMetadataTypes.contains("graphicImage");
    gridView.setMetadataImageSupported( supportedFlag );
    if (supportedFlag == false)
      gridView.getErrorHandler().log("Current DataSource does not support requested type: MetadataMap.METADATA_IMAGE", 
                                    this.getClass().getName(),
                                    m_method_setsupporteddatalayerflags );
    
    if ( supportedMetadataTypes != null )
      supportedFlag = supportedMetadataTypes.contains("shortName");
    gridView.setMetadataShortLabelSupported( supportedFlag );
    if (supportedFlag == false)
      gridView.getErrorHandler().log("Current DataSource does not support requested type: MetadataMap.METADATA_SHORTLABEL", 
                                    this.getClass().getName(),
                                    m_method_setsupporteddatalayerflags );
    
    // Same reset, so a null layer-metadata map gives false for both layer flags.
    supportedFlag = false;
    if ( supportedLayerMetadataTypes != null )
      supportedFlag = supportedLayerMetadataTypes.contains("dimShortName");
    gridView.setLayerMetaShortLabelSupported( supportedFlag );
    if (supportedFlag == false)
      gridView.getErrorHandler().log("Current DataSource does not support requested type: LayerMetadata.LAYER_METADATA_SHORTLABEL", 
                                    this.getClass().getName(),
                                    m_method_setsupporteddatalayerflags);
    
    if ( supportedLayerMetadataTypes != null )
      supportedFlag = supportedLayerMetadataTypes.contains("dimLongName");
    gridView.setLayerMetaLongLabelSupported( supportedFlag );
    if (supportedFlag == false)
      gridView.getErrorHandler().log("Current DataSource does not support requested type: LayerMetadata.LAYER_METADATA_LONGLABEL", 
                                    this.getClass().getName(),
                                    m_method_setsupporteddatalayerflags);
    
  }

  
  /**
   *  Gets the formatManager for the model.
   *
   *@return    The gridViewFormatManager value
   */
  public GridViewFormatManager getGridViewFormatManager()
  {
    return gridViewFormatManager;
  }


  /**
   *  Sets up the format manager for the model.
   *
   * @param gridViewFormatManager the <code>GridViewFormatManager</code> to use.
   */

  public void setGridViewFormatManager(GridViewFormatManager gridViewFormatManager)
  {
    // The manager is registered with the base model first and then kept in the typed field
    // returned by getGridViewFormatManager.
    setFormatManager( gridViewFormatManager );
    // save a reference to this new FormatManager
    this.gridViewFormatManager = gridViewFormatManager;

  }

  
    /**
     *  Returns a reference to the current ViewFormat for the control
     *
     *@return    The ViewFormat value
     */
    public ViewFormat getViewFormat()
    {
        return viewFormat;
    }


    /**
     *  Sets the ViewFormat for the control.  The new ViewFormat
     *  is cloned and replaces the current one.
     *
     * @param vf The new ViewFormat to be set as the default
     *
     * @see ViewFormat
     */
    public void setViewFormat(ViewFormat vf)
    {
      // Clone the viewFormat and process the ViewFormatCallback
      viewFormat = (ViewFormat )vf.clone();
      // The model keeps its own clone rather than the caller's object, and the clone is pointed
      // back at the grid. A null vf throws NullPointerException at the clone.
      viewFormat.setViewFormatCallback( gridView );
      viewFormat.setView( gridView );
        
    }

    
    /**  Returns the header StyleManager.
     *
     *@return    The header StyleManager
     */
    public GridViewHeaderStyleManager getGridViewHeaderStyleManager()
    {
        return gridViewHeaderStyleManager;
    }


    /**  Sets the StyleManager this model will use to generate Styles
     *  for the headers.
     *
     *@param  gvsm  GridView StyleManager this model will use
     */
    public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager gvsm)
    {
       gridViewHeaderStyleManager = gvsm;
    }

    
    /**  Returns the databody StyleManager.
     *
     *@return    The databody StyleManager
     */
    public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager()
    {
        return gridViewDatabodyStyleManager;
    }


    /**  Sets the StyleManager this model will use to generate Styles
     *  for the databody.
     *
     *@param  gvdsm  <code>GridView</code> StyleManager this model will use
     */
    public void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager gvdsm)
    {
       gridViewDatabodyStyleManager = gvdsm;
    }

    
    /**
     * Returns the current dataRow that corresponds to the specified row 
     * of the gridTable.
     * 
     * @param row The current row from the gridTable.
     * @return The current dataRow that represents the cell on the gridTable.
     */
    public int getDataFromTableRow(int row)
    {
      // A negative row is logged and mapped to data row 0 rather than failing. Every other row
      // maps to itself unless a subclass overrides this.
      if(row < 0)
      {
        gridView.getErrorHandler().log("invalid row index", this.getClass().getName(), m_method_getdatafromtablerow);
        return(0);
      }
    
      // The default returns the same row number; subclasses
      // can override to map rows differently
      return(row);
    }


    /**
     * Returns the current dataCol that corresponds to the specified column 
     * of the <code>GridTable</code>.
     * 
     * @param column The current column from the gridTable.
     * @return The current dataCol that represents the cell on the gridTable.
     */
    public int getDataFromTableCol(int column)
    {
      // Same rule as rows: a negative column is logged and becomes 0.
      if(column < 0)
      {
        gridView.getErrorHandler().log( "invalid column index", this.getClass().getName(), m_method_getdatafromtablecol);
        return(0);
      }
    
      // The default returns the same column number; subclasses
      // can override to map columns differently
      return(column);
    }


  
    /**
     * Returns the current table rows that corresponds to the input number 
     * of rows in the grid databody.
     * 
     * @param count THE CURRENT Row Count in the Grid Body (not the rendered table)
     * @return The total rows for the Grid
     */
    public int getTableFromDataRowCount(int count)
    {
      // A negative count is logged and treated as 0. Otherwise the count passes through unchanged,
      // for example 12 gives 12.
      if(count < 0)
      {
        gridView.getErrorHandler().log("invalid row count", this.getClass().getName(), m_method_gettablefromdatarowcount);
        return(0);
      }
    
      // Default -- return the same number
      return(count);
    }
    
    
  
    /**
     * Returns the current table columns that corresponds to the input number 
     * of columns in the grid databody.
     * 
     * @param count the current Column Count in the Grid Body (not the rendered table)
     * @return The total columns for the Grid
     */
    public int getTableFromDataColumnCount(int count)
    {
      if(count < 0)
      {
        gridView.getErrorHandler().log("invalid column count", this.getClass().getName(), m_method_gettablefromdatacolumncount);
        return(0);
      }
    
      // Default -- return the same number
      return(count);
    }

    
   /**
    *  Returns the metadataCache for this model.
    *
    * @return    The metadataCache value
    */
   public Hashtable getMetadataCache()
   {
        // The live table is returned, not a copy, so callers that change it change the cache.
        return metadataCache;
   }


   /**
    *  Clears the metadataCache. This method is here in case an application needs
    *  a way to clear the cache to reduce memory load.
    */
   public void clearMetadataCache() {
      // Guarded because the transient field can be null after deserialization.
      if (metadataCache != null)
         metadataCache.clear();
   }
   

  /**
   * Resolved on first use, then reused as the listenerList key for GridViewDataListener entries.
   */
  static Class gridViewDataListenerClass;


  /**
   * A missing class is rethrown as NoClassDefFoundError with the same message, so callers handle
   * no checked exception.
   */
  static Class classForName(String className) {
	  try {
		  return Class.forName(className);
	  } catch (ClassNotFoundException e) {
		  throw new NoClassDefFoundError(e.getMessage());
	  }
  }

  /**
   * Register an object to receive GridView events. The listener is also
   * added as a data listener.
   * 
   * @param gvdl the data listener to add.
   */
  public void addGridViewDataListener( GridViewDataListener gvdl )
  {
     // The listener is registered twice: as a plain data listener, and under the
     // GridViewDataListener key that the drill-out fire methods match. Removal undoes both.
     addDataListener(gvdl);
     
     // add to our list of listeners..
     listenerList.add ((gridViewDataListenerClass != null) ? gridViewDataListenerClass : (gridViewDataListenerClass = classForName("oracle.dss.gridView.GridViewDataListener")), gvdl);
  }
   

  /**
   * Remove an object from the <code>GridViewDataListener</code> list.
   * 
   * @param gvdl the data listener to remove.
   */
  public void removeGridViewDataListener( GridViewDataListener gvdl )
  {
     removeDataListener(gvdl);
     
     // remove from our list of listeners..
     listenerList.remove ((gridViewDataListenerClass != null) ? gridViewDataListenerClass : (gridViewDataListenerClass = classForName("oracle.dss.gridView.GridViewDataListener")), gvdl);
  }

  /**
   * Get the actions for the controller interface.
   * @return an object that defines the "actions".
   */
  public GridViewControllerActions getGridViewControllerActions()
  {
    // The model is its own controller actions, so drill-out gestures from the controller end in
    // the fire methods below.
    return this;
  }
    
  /**
   * Called by the controller to notify the model a header drillOut gesture has happened.
   * @param source the source of the drillOut gesture.
   * @param c the column position of the drillOut gesture.
   * @param r the row position of the drillOut gesture.
   * @param type the type of the drillOut gesture.
   */
  public void headerDrillOutGestureHappened(Object source, int c, int r, int type)
  {
     fireHeaderDrillOut( new HeaderDrillOutEvent(source, c, r, type) );
  }
    
  /**
   * Called by the controller to notify the model a databody drillOut gesture has happened.
   * @param source the source of the drillOut gesture.
   * @param c the column position of the drillOut gesture.
   * @param r the row position of the drillOut gesture.
   */
  public void databodyDrillOutGestureHappened(Object source, int c, int r)
  {
    fireDatabodyDrillOut( new DatabodyDrillOutEvent(source, c, r) );
  }

  /**
   * Fire a header drillOut event to the registered <code>GridViewDataListener</code> objects.
   * @param hdoe the header drillOut event to be fired.
   */
  protected void fireHeaderDrillOut( HeaderDrillOutEvent hdoe )
  {
    // The array holds class/listener pairs, so the loop starts at the last pair and steps by two.
    // With three pairs (length 6) it visits 4, 2 and 0. Only entries keyed by the
    // GridViewDataListener class receive the event.
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2) {
        if (listeners[i] == ((gridViewDataListenerClass != null) ? gridViewDataListenerClass : (gridViewDataListenerClass = classForName("oracle.dss.gridView.GridViewDataListener")))) {
          ((GridViewDataListener)listeners[i+1]).viewHeaderDrillOut( hdoe );
        }
    }                             
  }

  /**
   * Fire a databody drillOut event to the registered <code>GridViewDataListener</code> objects.
   * @param bdoe the databody drillOut event to be fired.
   */
  protected void fireDatabodyDrillOut( DatabodyDrillOutEvent bdoe )
  {
    // Same pair walk as fireHeaderDrillOut; entries of other listener types sharing the list are
    // skipped.
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2) {
        if (listeners[i] == ((gridViewDataListenerClass != null) ? gridViewDataListenerClass : (gridViewDataListenerClass = classForName("oracle.dss.gridView.GridViewDataListener")))) {
          ((GridViewDataListener)listeners[i+1]).viewDatabodyDrillOut( bdoe );
        }
    }                             
  }
  
  /**
   * Clones the model.
   * This method should be defined in a subclass.
   * @return the clone.
   * @throws CloneNotSupportedException if the clone was unsuccessful.
   */
  public abstract Object clone() throws CloneNotSupportedException;
  
  /**
   * Tells the model that the row data source has changed. 
   * This method should be defined in a subclass.
   */
  public abstract void newRowDataSource();

  /**
   * Tells the model that the col data source has changed. 
   * This method should be defined in a subclass.
   */
  public abstract void newColDataSource();
  
  /**
   * Tells the model that the data source has changed. 
   * This method should be defined in a subclass.
   */
  public abstract void newDataSource();
}
