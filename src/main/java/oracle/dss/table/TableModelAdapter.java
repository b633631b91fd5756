package oracle.dss.table;

import java.util.EventListener;
import java.util.Vector;

import oracle.dss.gridView.GridViewModelAdapter;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * This class is used to implement the {@link TableModel} interface.
 */
public class TableModelAdapter extends GridViewModelAdapter
                               implements TableModel, TableControllerActions, Cloneable
{
  private static final String m_method_setfetchincrement = "setFetchIncrement (int r)";
  private static final String m_method_incrementalfetchgesturehappened = "incrementalFetchGestureHappened(Object source, int rowCount, int fetchIncrement)";
  private static final String m_method_setsupporteddatalayerflags = "setSupportedDataLayerFlags ()";
  private static final String m_method_setFetchMessage = "setFetchMessage";

  //the row header data object
  protected  RowHeaderData rowHeaderData;
  //the col header data object
  protected  ColHeaderData colHeaderData;
  //the data area data object
  protected  TableData dataSource;
  //a pointer to the controller object
  protected  Table table;
  
  protected  boolean m_bIncrementalFetchEnabled      = false;
  /**
   * The default text names 10 rows to match the default m_iFetchIncrement. It is not updated when
   * the increment changes, so callers that change the increment should set a matching message.
   */
  protected  String m_sFetchMessage                  = new String("Click to retrieve next 10 rows");
  protected  int    m_iFetchIncrement                = 10;


  /**
   * Creates a new <code>TableModelAdapter </code> object.
   *
   * @param controller a reference to the controller object.
   */ 
  public TableModelAdapter(Table controller)
  {
    super(controller);
    table = controller;
  }

  //
  // Inherited methods
  //

  /**
   * Sets the <code>DataSource</code> object that this <code>TableModel</code> 
   * object encapsulates.<br>
   * @param ds a <code>DataSource</code> object.
   */
  public void setDataSource(DataSource ds)
  {
    // The base class handles the data source first. If a factory is set, a relational director
    // then replaces the current one, which also drops any visible fetch row.
    super.setDataSource(ds);

    //If a DataDirector factory is available, use its
    //RelationalDataDirector.
    if (dataDirectorFactory != null)
    {
      DataDirector ddr = dataDirectorFactory.createRelationalDataDirector();
      setDataDirector(ddr);
    }
  }


  /**
   * Sets the <code>DataDirector</code> object and then notifies any 
   * components that register to be notified.<br>
   * @param dataDirector the <code>DataDirector</code> object.
   */
  public void setDataDirector(DataDirector dataDirector)
  {
    // drop the incremental fetch row before switching directors
    if (table != null && table.getTable() != null &&
        table.getTable().isIncrementalFetchRowVisible())
    {
      // The fetch row belongs to the old director's rows, so it is removed and marked hidden
      // before the switch. It is not added back afterwards.
      table.getTable().removeIncrementalFetchRow();
      table.getTable().setIncrementalFetchRowVisible(false);
    }

    super.setDataDirector(dataDirector);
  }

  /**
   * Sets the flags that provide access to the <code>DataSource</code> data 
   * objects this model encapsulates, including whether the group sort
   * data layer is supported.<br>
   */
  protected void setSupportedDataLayerFlags()
  {
    // The base flags are set first. A null supported map counts as not supporting group sort. The
    // key checked here is the same "dataGroupSort" key that getDataMap lists.
    super.setSupportedDataLayerFlags();
    //call the DataDirector to determine the datalayers
    Vector supportedDataMap = getDataDirector().getSupportedDataMap();

    boolean gs = false;
    if (supportedDataMap != null) 
      gs = supportedDataMap.contains("dataGroupSort");

    table.setDataGroupsortSupported( gs );
    // Missing group sort support is only logged. The table carries on, with the flag set to false.
    if (!gs) // Data layer not supported, log it.
      table.getErrorHandler().log("Current DataSource does not support requested type: DataMap.DATA_GROUPSORT",
                           getClass().getName(),
                           m_method_setsupporteddatalayerflags);
  }

  /**
   * Gets the data store for the column headers.
   * @return {@link ColHeaderData}
   */
  public ColHeaderData getColumnDataSource()
  {

    return colHeaderData;
  }


  /**
   * Gets the data store for the row headers.
   * @return {@link RowHeaderData}
   */
  public RowHeaderData getRowDataSource()
  {

    return rowHeaderData;
  }


  /**
   * Gets the data store for the data area.
   * @return {@link TableData}
   */
  public TableData getTableDataSource()
  {
    return dataSource;
  }


  /*******************************************************************************
  *  this function creates the initial row meta data object                      *
  *******************************************************************************/

  /**
   * Sets the new row header data source.
   */
  public void newRowDataSource()
  {
    //the row header meta data object
    rowHeaderData = new RowHeaderData(table);
  }


  /*******************************************************************************
  *  this function creates the initial column meta data object                   *
  *******************************************************************************/

  /**
   * Sets the new column header data source.
   */
  public void newColDataSource()
  {
    //the column header meta data object
    colHeaderData = new ColHeaderData(table);
  }


  /*******************************************************************************
  *  this function creates the initial data area object                          *
  *******************************************************************************/

  /**
   * Sets the new data area data source.
   */
  public void newDataSource()
  {
    //the data area data object
    try
    {
      // The grid view base is handed the same TableData instance that getTableDataSource returns.
      dataSource = new TableData(this, table);
      super.setGridViewDataSource(dataSource);
    } catch (Exception e)
    {
    }
  }

  //
  // TableModel implementation
  //

  /**
   * Specifies whether or not the table operates in incremental fetch mode.
   * Enabling it adds the incremental fetch row; disabling it removes that
   * row.<br>
   * @param enable true: fetch data incrementally. false: don't fetch data 
   * incrementally.
   */
  public void setIncrementalFetchEnabled(boolean enable)
  {
    // Setting the current value again does nothing, so the row is not added twice or removed
    // twice.
    if (enable == m_bIncrementalFetchEnabled)
      return;

    // toggle
    m_bIncrementalFetchEnabled = enable;

    // set or remove visibility of the incremental fetch row
    if (enable == false)
    {
      if (table.getTable() != null &&
          table.getTable().isIncrementalFetchRowVisible() == true)
      {
        // Visibility follows the result of the removal. If removal fails, the row is still counted
        // as visible.
        boolean removed = table.getTable().removeIncrementalFetchRow();

        // the row stays visible only if it could not be removed
        table.getTable().setIncrementalFetchRowVisible(!removed);
      }
    }
    else
    {
      if (table.getTable() != null)
      {
        // Visibility is set from the result of the add, so a failed add leaves the row marked
        // hidden while the mode stays enabled.
        boolean added = table.getTable().addIncrementalFetchRow();

        table.getTable().setIncrementalFetchRowVisible(added);
      }
    }
  }


  /**
   * Indicates whether <code>TableModel</code> is in incremental fetch mode or not.<br>
   *
   * @return true if the <code>TableModel</code> object is in incremental fetch
   * mode, false otherwise.
   * @see #setIncrementalFetchEnabled
   */
  public boolean isIncrementalFetchEnabled()
  {
    return m_bIncrementalFetchEnabled;
  }


  /**
   * Sets the fetch message used by the <code>Table</code>.<br>
   *
   * @param message the message that is displayed. Can't be null.
   */
  public void setFetchMessage(String message)
  {
    // A null message is logged and ignored, and the previous message stays in place.
    if (message == null)
    {
      table.getErrorHandler().log("invalid fetchMessage", getClass().getName(),
                                  m_method_setFetchMessage);
      return;
    }

    m_sFetchMessage = message;
    // The new text is pushed to the bottom row only when the mode is on and the row is showing.
    // Otherwise it is just stored for later use.
    if (m_bIncrementalFetchEnabled == true && table != null && table.getTable() != null
        && table.getTable().isIncrementalFetchRowVisible() == true)
    {
      table.getTable().setFetchMessageInBottomRow(m_sFetchMessage);
    }
  }


  /**
   * Gets the fetch message used by the <code>Table</code>.<br>
   * This function returns what Table uses as its fetch message.
   * @return String The string that Table uses for its fetch message.
   */
  public String getFetchMessage()
  {
    return m_sFetchMessage;
  }


  /**
   * Sets the increment, or number of rows, to fetch at a time.<br>
   *
   * @param numberOfRows the number of rows to fetch at a time. Value can be
   * greater than or equal to zero.
   */
  public void setFetchIncrement(int numberOfRows)
  {
    // Zero is accepted. A negative value is logged and the old increment is kept.
    if (numberOfRows < 0)
    {
      table.getErrorHandler().log("invalid number of rows to fetch", getClass().getName(),
                                  m_method_setfetchincrement);
      return;
    }

    m_iFetchIncrement = numberOfRows;
  }


  /**
   * Gets the increment, or number of rows, to fetch at a time.<br>
   * This function returns the value used for the fetch increment. This value is 
   * the number of rows that will be fetched each time the gesture for requesting 
   * additional data is taken.<br>
   *
   * @return the number of rows which are fetched each time.
   */
  public int getFetchIncrement()
  {
    return m_iFetchIncrement;
  }


  /**
   * Adds a TableDataListener to the list of registered 
   * <code>TableDataListener</code> objects.
   * @param listener TableDataListener
   */
  public void addTableDataListener(TableDataListener listener)
  {
    // The listener is registered twice: once as a grid view data listener and once keyed by the
    // TableDataListener class, which is what the incremental fetch notifications look for. Removal
    // undoes both.
    addGridViewDataListener(listener);
    listenerList.add((tableDataListenerClass != null) ? tableDataListenerClass : 
        (tableDataListenerClass = classForName("oracle.dss.table.TableDataListener")), listener);
  }


  /**
   * Removes a TableDataListener from the list of registered <code>TableDataListener</code> objects.
   * @param listener TableDataListener
   */
  public void removeTableDataListener(TableDataListener listener)
  {
    removeGridViewDataListener(listener);
    listenerList.remove((tableDataListenerClass != null) ? tableDataListenerClass : 
        (tableDataListenerClass = classForName("oracle.dss.table.TableDataListener")), listener);
  }


  /**
   * This routine is invoked by Table to notify the TableModel 
   * that an incremental fetch gesture occurred.<br>
   *
   * @param source the object that sent the notification.
   * @param rowCount number of rows currently in the view.
   * @param fetchIncrement the increment or the count amount to fetch.
   * @return boolean True if we continue the incremental fetch or False meaning we abort it.
   */
  public boolean incrementalFetchGestureHappened(Object source, int rowCount,
      int fetchIncrement)
  {
    // Negative counts are logged and rejected with no event fired. Zero for either count is
    // accepted.
    if (rowCount < 0)
    {
      table.getErrorHandler().log("invalid rowCount", getClass().getName(),
                                  m_method_incrementalfetchgesturehappened);
      return false;
    }

    if (fetchIncrement < 0)
    {
      table.getErrorHandler().log("invalid fetch increment", getClass().getName(),
                                  m_method_incrementalfetchgesturehappened);
      return false;
    }

    IncrementalFetchEvent retEvent = new IncrementalFetchEvent(source, rowCount,
      fetchIncrement);

    // Order matters: every listener gets the requesting notification first, and any one of them
    // can veto by consuming the event. The requested notification goes out only when nobody
    // consumed it.
    fireviewIncrementalFetchRequesting(retEvent);
    // check for object claim
    if (retEvent.isConsumed() == true)
    {
      // The false result tells the table not to go on with the fetch.
      return false; // stop the incremental fetch
    }
    else
    {
      fireviewIncrementalFetchRequested(retEvent);
    }
    return true; // continue
  }


  /**
   * Returns a reference to the <code>TableModel</code> object's
   * <code>TableControllerActions</code> object.
   * @return TableControllerActions
   */
  public TableControllerActions getTableControllerActions()
  {
    // The adapter is its own TableControllerActions, so no separate object is created.
    return this;
  }

  //
  // TableControllerActions implementation
  //

  /**
   * Gets the layer level information.
   *
   * @param layerNum the layer number
   * @return LayerMetadataMap
   */
  public LayerMetadataMap getLayerMetadataMap(int layerNum)
  {
    // Returns a new map with fixed dimension keys on every call.
    String[] keys = {"dimName", "dimLongName", "dimShortName"};

    return new LayerMetadataMap(keys);
  }


  /**
   * Returns a {@link MetadataMap} that contains the meta data for the associated layer.
   * @param metadataId a dimension or measure with the associated data layer.
   * @return  {@link MetadataMap}
   */
  public MetadataMap getMetadataMap(int metadataId)
  {
    String[] keys = new String[4];
    keys[0] = "longName";
    keys[1] = "shortName";
    keys[2] = "drillState";
    keys[3] = "graphicImage";

    return new MetadataMap(keys);
  }


  /**
   * get data layer information, on the datasource
   *
   * @return the DataMap
   */
  public DataMap getDataMap()
  {
    String[] keys = {"dataUnformatted", "dataImage", 
                     "dataRatio", "dataGroupSort"};

    return new DataMap(keys);
  }

  /**
   * Notifies the registered <code>TableDataListener</code> objects that an
   * incremental fetch has been requested.
   *
   * @param evt an IncrementalFetchEvent object.
   */
  protected void fireviewIncrementalFetchRequested(IncrementalFetchEvent evt)
  {
    Object[] listeners = listenerList.getListenerList();

    // Walks the listener list backwards in class/listener pairs, so the most recently added
    // TableDataListener is notified first. Only entries keyed by the TableDataListener class are
    // called; grid view entries for the same object are skipped here.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ((tableDataListenerClass != null) ? tableDataListenerClass : 
                           (tableDataListenerClass = classForName("oracle.dss.table.TableDataListener"))))
      {
        ((TableDataListener) listeners[i + 1]).viewIncrementalFetchRequested(evt);
      }
    }
  }

  /**
   * Fired whenever an IncrementalFetch is requesting.
   *
   * @param evt an IncrementalFetchEvent object.
   */
  protected void fireviewIncrementalFetchRequesting(IncrementalFetchEvent evt)
  {
    Object[] listeners = listenerList.getListenerList();

    // Same backward pair walk as the requested notification. Any listener may consume the event,
    // and later listeners still see it.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ((tableDataListenerClass != null) ? tableDataListenerClass :
                           (tableDataListenerClass = classForName("oracle.dss.table.TableDataListener"))))
      {
        ((TableDataListener) listeners[i + 1]).viewIncrementalFetchRequesting(evt);
      }
    }
  }


  /**
   * This implementation does a shallow clone to provide proper 'cloning' of listeners
   * @return a shallow clone of the <code>TableModelAdapter</code> object
   * @exception CloneNotSupportedException
   */
  public Object clone() throws CloneNotSupportedException
  {
    TableModelAdapter tma = new TableModelAdapter(table);

    Object[] listeners = listenerList.getListenerList();

    // Copies listener pairs into the new adapter's list. Data sources, director and fetch settings
    // are not copied; the clone starts with the constructor defaults.
    for (int i = 2; i < listeners.length; i += 2)
    {
      tma.listenerList.add((Class)listeners[i], (EventListener)listeners[i+1]);
    }

    return tma;
  }


  
  static Class tableDataListenerClass;

  
  /**
   * Looks up the class once on first use and caches it in tableDataListenerClass. A missing class
   * turns into an unchecked NoClassDefFoundError, so callers need no checked exception.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    } 
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
