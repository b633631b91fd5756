/*
 * Shows database query results in a spread table held in a scroll box, building the table's data
 * from a DataSourceFactory given column wrappers, a constraint, relationships and outer joins. The
 * configuration setters only store values or copies, and updateResults must be called to rebuild
 * the data sources, apply per-column painters, widths, visibility and comparators, and install a
 * constraint-and-sort handler on the column header. Column resize and move events set a dirty
 * flag, so getColumnWrappers can report the current widths and on-screen order. Filter changes
 * made in the header are passed on to this component's listeners as "dataConstraint" property
 * changes.
 */
package oracle.bali.dbUI.resultsTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.LayoutManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.VisualColumn;
import oracle.bali.dbUI.constraint.Constrainable;
import oracle.bali.dbUI.constraint.ConstrainableDataSource;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.OuterJoin;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.header.CBHeaderInputHandler;
import oracle.bali.dbUI.header.CBHeaderItemPainter;
import oracle.bali.dbUI.header.ConstraintSortHandler;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.ColorUtils;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.RowGroupingAppearance;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableMoveListener;
import oracle.ewt.table.TableResizeAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.LocaleUtils;

/**
 * Spread table that uses hints for width of columns. 
 */
public class ResultsTable extends LWComponent
{
  public ResultsTable()
  {
    // With no factory, updateResults returns early, so the table stays empty until a factory is
    // set and updateResults is called.
    this(null, null, null, null, null);
  }

  public ResultsTable(DataSourceFactory factory, 
                      ColumnWrapper[] columnWrappers)
  {
    this(factory, columnWrappers, null, null, null);
  }


  public ResultsTable(DataSourceFactory factory, 
                      ColumnWrapper[] columnWrappers,
                      DataConstraint constraint,
                      Relationship[] relationships)
  {
    this(factory, columnWrappers, constraint, relationships, null);
  }


  public ResultsTable(DataSourceFactory factory, 
                      ColumnWrapper[] columnWrappers,
                      DataConstraint constraint,
                      Relationship[] relationships,
                      OuterJoin[] outerJoins)
  {
    // The UI objects are built first because updateResults, called last, writes into _table and
    // its header; the setters before it only store state.
    setLayout(new BorderLayout());
    
    // create the table
    _table = new ResultsSpreadTable();

    // need these guys so that we can fix up our wrapper data
    // upon resizes and moves
    UIListener mover = new UIListener(this);
    // One listener object handles both resize and move events; either kind marks the wrappers
    // dirty.
    _table.addResizeListener(mover);
    _table.addMoveListener(mover);
    
    // set up grid options painting
    Grid grid = _table.getGrid();
    // Grid rows are shaded in groups of one row, with a colour a lighter shade than the
    // look-and-feel's "normalIntensity" colour.
    RowGroupingAppearance groupingApp = new RowGroupingAppearance();
    groupingApp.setColor(ColorUtils.lighterShadeColor(
                           UIManager.getColor("normalIntensity")));
    groupingApp.setRows(1);
    grid.setAppearanceManager(groupingApp);

    // create some grid stuff
    grid.setToolTipValue(GridToolTipClient.getToolTipClient());
    
    // create the scrollbox
    _scrollBox = new TableScrollBox(_table, 0, 0);

    // create a container to hold the scrollbox that can be resized with the
    // necesary expense to repaint working
    DesktopContainer container = new DesktopContainer();
    // The custom Layout stretches the child added under the name "content" to fill the container.
    container.setLayout(new Layout());
    container.add("content", _scrollBox);
    add(BorderLayout.CENTER, container);
    // The configuration must be stored before updateResults, which reads these fields to create
    // the data source.
    setRelationships(relationships);
    setColumnWrappers(columnWrappers);
    setDataConstraint(constraint);
    setOuterJoins(outerJoins);
    setDataSourceFactory(factory);
    updateResults();
  }

  /**
   * Builds the header labels, one per wrapper. The first wrapper alone decides whether every
   * wrapper is cast to VisualColumn, so the array must be non-empty; updateResults calls this only
   * when it is.
   */
  private OneDDataSource _createColumnDataSource(ColumnWrapper[]wrappers)
  {
    Locale l = LocaleUtils.getDefaultableLocale(this);
    String[] columnHeaderData = new String[wrappers.length];
    if (wrappers[0] instanceof VisualColumn)
    {
      for (int i = 0; i < wrappers.length; i++)
        columnHeaderData[i] = ((VisualColumn)wrappers[i]).getDisplayName(l);
    }
    else
    {
      for (int i = 0; i < wrappers.length; i++)
        columnHeaderData[i] = wrappers[i].getColumn().getDisplayName(l);
    }
    return new ArrayOneDDataSource(columnHeaderData);
  }

  /**
   * Runs only when the wrapper count equals the grid's column count, so it must follow
   * setDataSources. VisualColumn wrappers supply their own visibility and width, while plain
   * wrappers let the customizer decide both.
   */
  private void _updateUI()
  {
    ColumnWrapper[]   wrappers = _wrappers;
    ResultsTableCustomizer customzier = getCustomizer();
    SpreadTable table = getSpreadTable();
    Grid grid = table.getGrid();
    final int NUM_COLUMNS = grid.getColumnCount();
    if (wrappers != null && 
        wrappers.length > 0 && 
        wrappers.length == NUM_COLUMNS)
    {
      if (wrappers[0] instanceof VisualColumn)
      {
        for (int i = 0; i < wrappers.length; i++)
        {
          VisualColumn column = (VisualColumn)wrappers[i];
          Column col = column.getColumn();
          grid.setColumnPainter(i, customzier.getPainter(col));
          grid.setColumnCellInputHandler(i,
                                         customzier.getCellInputHandler(col));
          table.setColumnVisible(i, column.isVisible());
          table.setColumnWidth(i, column.getWidth());
       
          // _sortable is set only when updateResults had to wrap the data in a SortableWrapper; a
          // data source that sorts itself gets no comparators from here.
          if (_sortable != null)
            _sortable.setColumnComparator(i, customzier.getComparator(col));
        }
      }
      else
      {
        // The font can be null before the component has one, and then every column gets
        // _DEFAULT_WIDTH instead of a width measured by the customizer.
        Font f = getFont();
        FontMetrics fm = null;
        if (f != null)
          fm = getFontMetrics(f);

        for (int i = 0; i < wrappers.length; i++)
        {
          Column col = wrappers[i].getColumn();
          grid.setColumnPainter(i, customzier.getPainter(col));
          grid.setColumnCellInputHandler(i, 
                                         customzier.getCellInputHandler(col));
          table.setColumnVisible(i, customzier.displayColumn(col));

          if (fm != null)
            table.setColumnWidth(i, customzier.getColumnWidth(col, fm));
          else
            table.setColumnWidth(i, _DEFAULT_WIDTH);

          if (_sortable != null)
            _sortable.setColumnComparator(i, customzier.getComparator(col));
        }
      }
    }
  }

  /**
   * The support object is created on first registration, so firing before any listener exists does
   * nothing.
   */
  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    if (_propertySupport == null)
      _propertySupport = new PropertyChangeSupport(this);
    
    _propertySupport.addPropertyChangeListener(l);
  }

  /**
   * The old value is always null, so PropertyChangeSupport fires even when the new constraint
   * equals the previous one.
   */
  void firePropertyChange(DataConstraint newValue)
  {
    if (_propertySupport != null)
      _propertySupport.firePropertyChange("dataConstraint", null, newValue);
  }
  
  /**
   * When the user has resized or moved columns, current widths are copied into VisualColumn
   * wrappers, which changes the stored objects, and the wrappers are returned in on-screen order.
   * Example: with three columns where column 0 is dragged to the end, the visible indexes are 2,
   * 0, 1 and the result is [w1, w2, w0]. Otherwise a plain copy in stored order is returned.
   */
  public ColumnWrapper[] getColumnWrappers()
  {
    ColumnWrapper[] wrapperArray = null; 
    if (_wrappersDirty)
    {
      final int length = _wrappers == null ? 0 : _wrappers.length;
      if (length != 0)
      {
        wrapperArray = new ColumnWrapper[length];
        for (int i = 0; i < length; i++)
        {
          if (_wrappers[i] instanceof VisualColumn)
            ((VisualColumn)_wrappers[i]).setWidth(getSpreadTable().getColumnWidth(i));
          int vi = getSpreadTable().getGrid().getColumnVisibleIndex(i);
          wrapperArray[vi] = _wrappers[i];
        }
      }
    }
    else if (_wrappers != null)
    {
      wrapperArray = new ColumnWrapper[_wrappers.length];
      System.arraycopy(_wrappers, 0, wrapperArray, 0, wrapperArray.length);
    }
    return wrapperArray;
  }

  /**
   * The customizer is fetched lazily from the static factory on first use.
   */
  public ResultsTableCustomizer getCustomizer()
  {
    if (_customizer == null)
      _customizer = ResultsTableCustomizer.getResultsTableCustomizer();

    return _customizer;
  }
  
  public DataConstraint getDataConstraint()
  {
    return _constraint;
  }
  
  public DataSourceFactory getDataSourceFactory()
  {
    return _factory;
  }

  /**
   * Once updateResults has installed the header handler, it holds the filter; before that, the
   * pending _filterConstraint is returned.
   */
  public DataConstraint getFilterDataConstraint()
  {
    if (_inputHandler != null)
      return _inputHandler.getDataConstraint();
    
    return _filterConstraint;
  }
  
  public OuterJoin[] getOuterJoins()
  {
    OuterJoin[] joins = null;
    if (_outerJoins != null)
    {
      joins = new OuterJoin[_outerJoins.length];
      System.arraycopy(_outerJoins, 0, joins, 0, joins.length);
    }

    return joins;
  }

  public Relationship[] getRelationships()
  {
    Relationship[] relationships = null;
    if (_relationships != null)
    {
      relationships = new Relationship[_relationships.length];
      System.arraycopy(_relationships, 0, relationships, 0, 
                       relationships.length);
    }

    return relationships;
  }

  public SpreadTable getSpreadTable()
  {
    return _table;
  }
  
  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    if (_propertySupport != null)
      _propertySupport.removePropertyChangeListener(l);
  }

  public void requestFocus()
  {
    _table.requestFocus();
  }
  
  public void setColumnWrappers(ColumnWrapper[] columnWrappers)
  {
    // Dirty is cleared because the new wrappers carry no user resizes or moves yet; the display
    // changes only on the next updateResults.
    _wrappersDirty = false;
    _wrappers = null;
    if (columnWrappers != null)
    {
      _wrappers = new ColumnWrapper[columnWrappers.length];
      System.arraycopy(columnWrappers, 0, _wrappers, 0, columnWrappers.length);
    }
  }

  public void setCustomizer(ResultsTableCustomizer customizer)
  {
    if (_customizer != customizer)
      _customizer = customizer;
  }
  
  public void setDataConstraint(DataConstraint constraint)
  {
    if (_constraint != constraint)
      _constraint = constraint;
  }

  public void setDataSourceFactory(DataSourceFactory factory)
  {
    if (_factory != factory)
      _factory = factory;
  }

  /**
   * The scroll box and inner table are child components, so they are enabled or disabled along
   * with this one.
   */
  public void setEnabled(boolean state)
  {
    super.setEnabled(state);
    _scrollBox.setEnabled(state);
    _table.setEnabled(state);
  }

  /**
   * Before the header handler exists, the value is kept and applied by updateResults.
   */
  public void setFilterDataConstraint(DataConstraint constraint)
  {
    if (_inputHandler != null)
      _inputHandler.setDataConstraint(constraint);
    else
      _filterConstraint = constraint;
  }

  public void setOuterJoins(OuterJoin[] joins)
  {
    _outerJoins = null;
    if (joins != null)
    {
      _outerJoins = new OuterJoin[joins.length];
      System.arraycopy(joins, 0, _outerJoins, 0, joins.length);
    }
  }
  
  public void setRelationships(Relationship[] relationships)
  {
    _relationships = null;
    if (relationships != null)
    {
      _relationships = new Relationship[relationships.length];
      System.arraycopy(relationships, 0, _relationships, 0, 
                       relationships.length);
    }
  }

  public void updateResults()
  {
    // Cleared first, even when there is no factory, since the table is rebuilt from _wrappers in
    // their stored order.
    _wrappersDirty = false;
    DataSourceFactory factory = getDataSourceFactory();
    if (factory == null)
      return;
    
    Relationship[] relationships = _relationships;
    DataConstraint constraint = _constraint;
    ColumnWrapper[] wrappers = _wrappers;
    Column[] columns = ColumnWrapper.getColumns(wrappers);
    OuterJoin[] joins = _outerJoins;
    
    Object tableData = null;
    OneDDataSource columnHeadingData = null;
    
    // With no wrappers, tableData, header data and provider all stay null, and the table is given
    // null data sources.
    final boolean emptyColumns = (wrappers == null || wrappers.length == 0);
    
    if (!emptyColumns)
      tableData = factory.createDataSource(columns, constraint, relationships, 
                                           joins);

    if (!emptyColumns)
      columnHeadingData = _createColumnDataSource(wrappers);

    WrapperProvider provider = null;
    if (!emptyColumns)
      provider = new WrapperProvider(wrappers);

    Constrainable constrainableDataSource = null;
    Sortable sortableDataSource = null;
    
    // The factory's result is wrapped as needed so it is both Constrainable and Sortable; both
    // casts to TwoDDataSource expect the factory to return a TwoDDataSource.
    if (tableData != null)
    {
      if (tableData instanceof Constrainable)
      {
        constrainableDataSource = (Constrainable)tableData;
      }
      else
      {
        tableData = new ConstrainableDataSource((TwoDDataSource)tableData,
                                                provider);
        constrainableDataSource = (Constrainable)tableData;
      }

      if (tableData instanceof Sortable)
      {
        sortableDataSource = (Sortable)tableData;
        // Clearing _sortable here keeps _updateUI from installing comparators on a data source
        // that sorts itself.
        _sortable = null;
      }
      else
      {
        // The constrainable source, which may itself be a wrapper, is wrapped again; the resulting
        // chain is SortableWrapper over ConstrainableDataSource over the factory data.
        _sortable = new SortableWrapper((TwoDDataSource)tableData);
        tableData = _sortable;
        sortableDataSource = (Sortable)tableData;
      }
    }

    // This must come before _updateUI, which compares wrapper count with the grid's new column
    // count.
    _table.setDataSources((TwoDDataSource)tableData, columnHeadingData, null);
    _updateUI();
    _table.setScrollByColumn(false);
    
    if (columnHeadingData != null)
    {
      // Each header item gets a checkbox-style painter, and a new handler replaces any earlier
      // one, tied to this rebuild's constrainable and sortable sources.
      Header cHeader = _table.getColumnHeader();
      for (int i = 0; i < cHeader.getItemCount(); i++)
        cHeader.setPainter(i, new CBHeaderItemPainter());

      _inputHandler = 
        new ConstraintSortHandler(cHeader, constrainableDataSource, null,
                                  provider, sortableDataSource);
      _inputHandler.addPropertyChangeListener(new DCListen());
      cHeader.setItemInputHandler(_inputHandler);
      // A filter stored before this point is handed to the new handler and then cleared, so later
      // reads go through the handler.
      if (_filterConstraint != null)
      {
        _inputHandler.setDataConstraint(_filterConstraint);
        _filterConstraint = null;
      }
      // suppress selection...we don't want it.
      cHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }

    Grid grid = _table.getGrid();
    // Passing -1 asks for the first visible column; -1 comes back when none is visible, and then
    // no scroll is made.
    int firstColumn = grid.getNextVisibleColumn(-1);
    if (firstColumn != -1)
      _table.setFirstColumnOnScreen(firstColumn);
      
    // Scrolling to row 0 is done only when rows exist.
    if (grid.getRowCount() > 0)
      _table.setFirstRowOnScreen(0);
    
    invalidate();
    repaint();
  }

  /**
   * Relays filter changes from the header handler to this component's listeners under the
   * "dataConstraint" property.
   */
  private class DCListen implements PropertyChangeListener
  {
    public void propertyChange(PropertyChangeEvent event)
    {
      firePropertyChange((DataConstraint)event.getNewValue());
    }
  }

  /**
   * Single-child layout: only a component added as "content" is tracked, and its sizes become the
   * container's sizes, or zero when it is absent.
   */
  private class Layout implements LayoutManager
  {
    public void addLayoutComponent(String name, Component comp)
    {
      if ("content".equals(name))
        _content = comp;
    }

    public void layoutContainer(Container parent)
    {
      if (_content != null)
      {
        Dimension size = parent.getSize();
        _content.setBounds(0, 0, size.width, size.height);
      }
    }

    public Dimension minimumLayoutSize(Container parent)
    {
      return _content == null ? 
        new Dimension(0, 0) :
        _content.getMinimumSize();
    }

    public Dimension preferredLayoutSize(Container parent)
    {
      return _content == null ? 
        new Dimension(0, 0) :
        _content.getPreferredSize();
    }

    public void removeLayoutComponent(Component comp)
    {
      if (_content == comp)
        _content = null;
    }
    
    private Component _content;
  }

  /**
   * Static, so it holds an explicit reference to the owning table. Column moves and resizes mark
   * the wrappers dirty; the row events and the in-progress columnMoving event are ignored.
   */
  private static class UIListener extends TableResizeAdapter
    implements TableMoveListener
  {
    UIListener(ResultsTable table)
    {
      _table = table;
    }
    
    public void columnMoved(TableEvent tableEvent)
    {
      _table._wrappersDirty = true;
    }
    
    public void columnMoving(TableEvent tableEvent)
    {
      // empty
    }
    
    public void columnResized(TableEvent tableEvent)
    {
      _table._wrappersDirty = true;
    }
    
    public void rowMoved(TableEvent tableEvent)
    {
      // empty
    }
    
    public void rowMoving(TableEvent tableEvent)
    {
      // empty
    }
    
    private final ResultsTable _table;
  }
  
  /**
   * Supplies one column descriptor per wrapper, by column index, to the header handler and to
   * ConstrainableDataSource. The columns are fixed at construction, so the listener methods have
   * nothing to report.
   */
  private class WrapperProvider implements DataDescriptorProvider
  {
    public WrapperProvider(ColumnWrapper[] columnWrappers)
    {
      _columns = _getColumns(columnWrappers);
    }

    /**
     * For VisualColumn wrappers a new ColumnImpl keeps the column's name, data type and table but
     * takes the wrapper's display name, so descriptors show the label the user sees. Returns null
     * for a null or empty array, and then the count is 0.
     */
    private Column[] _getColumns(ColumnWrapper[] columnWrappers)
    {
      if (columnWrappers == null || columnWrappers.length == 0)
        return null;

      // visual columns carry their own display names
      if (columnWrappers[0] instanceof VisualColumn)
      {
        final int LENGTH = columnWrappers.length;
        Column[] columns = new Column[LENGTH];
        
        for (int i = 0; i < LENGTH; i++)
        {
          VisualColumn vc = (VisualColumn)columnWrappers[i];
          Column c = vc.getColumn();
          columns[i] = new ColumnImpl(c.getName(), vc.getDisplayName(),
                                      c.getDataType(), c.getTable());
        }
        
        return columns;
      }
      
      return ColumnWrapper.getColumns(columnWrappers);
    }
    
    public void addPropertyChangeListener(PropertyChangeListener l)
    {
      // nothing
    }

    public DataDescriptor getDescriptor(int columnIndex)
    {
      return _columns[columnIndex];
    }
    
    public int getDescriptorCount()
    {
      return _columns == null ? 0 : _columns.length;
    }
    
    public void removePropertyChangeListener(PropertyChangeListener l)
    {
      // nothing
    }

    private Column[] _columns;
  }
  
  private SpreadTable _table;

  private TableScrollBox _scrollBox;

  /**
   * Wrappers in model order; getColumnWrappers maps them to on-screen order.
   */
  private ColumnWrapper[] _wrappers;

  private DataConstraint _constraint;

  private Relationship[] _relationships;

  private OuterJoin[] _outerJoins;

  private PropertyChangeSupport _propertySupport;

  private DataSourceFactory _factory;

  private ResultsTableCustomizer _customizer;

  /**
   * Non-null only when updateResults wrapped the data in a SortableWrapper.
   */
  private SortableWrapper _sortable;
  
  /**
   * Column width used when no font is available to measure with.
   */
  private static final int _DEFAULT_WIDTH = 100;

  /**
   * Created by updateResults when there is header data; while null, filter constraints are kept in
   * _filterConstraint.
   */
  private CBHeaderInputHandler _inputHandler;
  
  // filter constraint that we use in case setFilterDataConstraint is called 
  // before updateResults.
  private DataConstraint _filterConstraint;
  
  /**
   * Set by UIListener on column moves and resizes, cleared by setColumnWrappers and updateResults,
   * and read by getColumnWrappers.
   */
  boolean _wrappersDirty;
}
