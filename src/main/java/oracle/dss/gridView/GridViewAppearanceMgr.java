package oracle.dss.gridView;

import java.util.Hashtable;
import java.util.Locale;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.WaitData;

/**
 * Styles databody cells, caching per-cell styles from the style manager keyed by dataview row and
 * column.
 */
public class GridViewAppearanceMgr implements AppearanceManager {

  /**
  * Constructs a GridViewAppearanceMgr
  *
  * @param gridView The GridView used by this appearance manager
  * @param grid The databody whose cells this manager styles
  */
  public GridViewAppearanceMgr(GridView gridView, GridViewDatabody grid) {
    this.gridView = gridView;
    this.grid = grid;
    styleCache = new Hashtable();
  }

  // Implementation of AppearanceManager

  /**
   * Return the appearance of the cell at the specified location.
   *
   * @param column model column index of the cell
   * @param row model row index of the cell
   *
   * @return <code>Appearance</code> used to paint cell
   */
  public Appearance getCellPaintingAppearance(int column, int row) {

    // Negative indices are logged and yield null, so callers must handle a null appearance.
    if (column < 0) 
    {
      gridView.getErrorHandler().log(
        "invalid column index",
        this.getClass().getName(),
        m_method_getcellpaintingappearance);
      return null;
    }
    if (row < 0 ) 
    {
      gridView.getErrorHandler().log(
        "invalid row index",
        this.getClass().getName(),
        m_method_getcellpaintingappearance);
      return null;
    }
        
    GridViewModel model = gridView.getGridViewModel();

	  // these are GridView datacol dataview col etc.
    int dataviewColumn = model.getDataFromTableCol(column);
    int dataviewRow = model.getDataFromTableRow(row);

    // One key object is reused for every lookup to avoid allocating one per cell; that is why the
    // cache stores a clone.
    info.setRowCol(dataviewRow, dataviewColumn);
    DatabodyViewStyle style = (DatabodyViewStyle)styleCache.get(info); 
    if(style == null)
    {
      // Rows still waiting for data get the databody default and nothing is cached, so the real
      // style is computed once data arrives.
      if(gridView.getWaitDataForRow(row) != null ) {
        return (gridView.getDatabody().getDatabodyViewStyle());

      }

      GridViewData gridViewData = grid.getGridViewData();
      Object data = gridViewData.getRawData(column, row);
      if (data instanceof WaitData)
      {
        gridView.setWaitDataForRow(row, (WaitData)data);
        return (gridView.getDatabody().getDatabodyViewStyle());
      }

      try
      {
        GridViewDatabodyStyleManager mgr = model.getGridViewDatabodyStyleManager();
        // 2 is the data edge of the data access
        style = (DatabodyViewStyle)mgr.getDataStyle(gridView.getGridViewModel(), 
          data, gridView.getDatabody().getDatabodyViewStyle(), row, column, gridView.getGridViewModel().getDataAccess().getEdgeCurrentHPos(2) );
      } catch ( EdgeOutOfRangeException e ) {
        // doesnt matter
      }
      // Only non-null styles are cached; a cell without one asks the style manager again on every
      // paint.
      if ( style != null )
          styleCache.put(info.clone(), style);

    }
    if (style == null)
    {
	    // no style from the style manager: fall back to the default appearance
      style = _getAppearance(); 
    }

    if(gridView.isCellEditingAllowed())
    {
      GridViewSelectionManager selectionManager =
          gridView.getGridViewController().getGridViewSelectionManager();
      // The selection manager takes dataview indices, not table indices.
      int dataIndex = dataviewRow;

      if (selectionManager.canEditCell(dataIndex, dataviewColumn))
      {
        boolean useBackground = grid.getDatabodyViewStyle().isEditBackgroundUsed();
        boolean useForeground = grid.getDatabodyViewStyle().isEditForegroundUsed();

        if (useBackground || useForeground)
        {
          // Copy first so the edit colours do not leak into the cached or shared style.
          style = (DatabodyViewStyle) style.copy();

          if (useBackground)
            style.setBackground(grid.getDatabodyViewStyle().getEditBackground());
          if (useForeground)
            style.setForeground(grid.getDatabodyViewStyle().getEditForeground());
        }
      }
    }
    // Scale font
    if(gridView.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
      style = (DatabodyViewStyle)style.scaleStyle(style.getFont());

    style.setReadingDirection(getReadingDirectionForLocale(gridView.getLocale()));
    return style;
  }


  /**
   * Returns the model-wide appearance to apply to the whole table
   * and any cell.
   * @return Appearance for whole table
   */
  public DatabodyViewStyle getAppearance() {
    // Returns a copy so callers cannot change the stored appearance.
    return (DatabodyViewStyle)_getAppearance().copy();
  }

  /**
   * Sets the model-wide appearance to apply to the whole table and any
   * cell.
   * @param appearance Appearance for the whole table
   */
  public void setAppearance(DatabodyViewStyle appearance) {
    // A copy is kept so later changes to the argument have no effect here.
    DatabodyViewStyle copyOfAppearance = (DatabodyViewStyle)appearance.copy();

    // Store the copy
    _appearance = copyOfAppearance;
  }

  /**
   * Return the appearance of the cell at the specified location.
   *
   * @param column model column index of the cell
   * @param row model row index of the cell
   *
   * @return <code>Appearance</code> used to paint cell
   */
  public DatabodyViewStyle getCellAppearance(int column, int row) {
    if (column < 0) 
    {
      gridView.getErrorHandler().log(
        "invalid column index",
        this.getClass().getName(),
        m_method_getcellappearance);
      return null;
    }
    if (row < 0 ) 
    {
      gridView.getErrorHandler().log(
        "invalid row index",
        this.getClass().getName(),
        m_method_getcellappearance);
      return null;
    }
    // Repeats the index checks so errors are logged under this method's name.
    return (DatabodyViewStyle)getCellPaintingAppearance(column, row);
  }

  public void setGrid(Grid grid)
  {

  }

  public void updateUI()
  {

  }

  /**
   * With no listener, model changes never clear the cache here; callers must call clearCache.
   */
  public TwoDModelListener getTwoDModelListener()
  {
    return null;
  }

  /**
   * Returns <code>Appearance</code> used to paint all cells.  Creates
   * a new one if it is non-existant.
   *
   * @return <code>Appearance</code> used to paint all cells
   */
  private DatabodyViewStyle _getAppearance ()
  {
    // Created lazily from the grid's default appearance on first use.
    if (_appearance == null)
      _appearance = _createAppearance();

    return _appearance;

  }

  private DatabodyViewStyle _createAppearance()
  {
    DatabodyViewStyle style;
    style = (DatabodyViewStyle)this.grid.getDefaultAppearance();
    return style;
  }

  /**
   * Clear all caches help by appearance manager.
   * Should call when all cells need to get painted.
   */
  public void clearCache() {
    // The cache is transient, so it is null after deserialization.
    if (styleCache != null)
      styleCache.clear();
  }

  /**
   * Get Locale specific reading direction
   * @param the Locale
   * @return the reading direction
   */
  private int getReadingDirectionForLocale(Locale loc) 
  {

    // A null locale falls back to the JVM default.
    if(loc == null)
      loc = Locale.getDefault();
    // Java may report Hebrew as the legacy code "iw" rather than "he", so both are checked.
    String lang = loc.getLanguage(); 

    // RTL direction languages
    if(lang.equals("ar") || 
       lang.equals("he") ||
       lang.equals("iw"))
      return 2;
        
    // Default LTR and other unknown directions
    return 1;

  }

  protected GridView gridView;
  protected GridViewDatabody grid;
  private DatabodyViewStyle _appearance;
  private transient Hashtable styleCache;
  private transient DataComponentInfo info = new DataComponentInfo(0,0);
  private static final String m_method_getcellpaintingappearance =
    "getCellPaintingAppearance(int column, int row)";
  private static final String m_method_getCellPaintingAppearance =
    "getCellPaintingAppearance(int column, int row)";
  private static final String m_method_getcellappearance =
    "getCellAppearance(int column, int row)";

}
