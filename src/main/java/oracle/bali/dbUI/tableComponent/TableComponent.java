package oracle.bali.dbUI.tableComponent;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DynamicTable;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.event.DynamicTableAdapter;
import oracle.bali.dbUI.db.event.DynamicTableEvent;
import oracle.bali.dbUI.laf.DBUILookAndFeel;
import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ColorUtils;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.AccessibleGrid;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.RowGroupingAppearance;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.AccessibleHeader;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.LocaleUtils;

/**
 * This class is used to display columns for a table.  It is a wrapper
 * for a SpreadTable component.  It displays a check next to each column
 * in the selected table.  Columns can be sorted by clicking on the column
 * headers.
 */
public class TableComponent extends LWComponent 
{
    public static final String PROPERTY_SELECTION_CHANGED = "selectedColumns";
    public static final String PROPERTY_COLUMN_LOCATION = "columnLocation";
    public static final String PROPERTY_TABLE = "table";


    public TableComponent()
    {
        this(null);
    }

    /**
     * Constructor.  Takes as argument a Table.
     */
    public TableComponent(
        Table    table)
    {
        // == Create grid and header in default spread table == //
        DBUILookAndFeel lf             = DBUILookAndFeel.getLookAndFeel();
        Painter         checkPainter   = lf.getCheckPainter(this);
        // The grid has DEFAULT_COLUMN_COUNT (5) fixed slots and starts with no rows. Each column
        // of the shown table becomes one grid row. Slot 0 holds the Column object, 1 the check, 2
        // and 3 the key images, 4 the display name.
        SortableTwoDDataSource gridData      = new SortableTwoDDataSource(
            DEFAULT_COLUMN_COUNT, 0);
        ArrayOneDDataSource     headerData    =
            new ArrayOneDDataSource(DEFAULT_COLUMN_COUNT);
        // The owner is passed before this constructor finishes. _Table keeps it so the accessible
        // wrappers can ask this component about selection.
        _spreadTable = new _Table(this, gridData, headerData, null);
        Header          header        = _spreadTable.getColumnHeader();


        // == Configure the header == //
        {
            header.setPainter          (CHECK_COLUMN, checkPainter);
            // Header clicks never reorder or resize items. A left-button release on the check item
            // toggles select-all; on any other item it sorts by that slot.
            header.setItemInputHandler(new Sort(this));
            header.setCanMoveItems     (false);
            header.setCanResizeItems   (false);
            // The space key on a focused header item does the same as a click: select-all on the
            // check item, a sort elsewhere.
            header.setHeaderKeyHandler (new KeyHandler(this));
        }


        // == Configure the grid == //
        Grid grid = _spreadTable.getGrid();
        {
            grid.setHorizontalSeparatorsVisible(false);
            grid.setVerticalSeparatorsVisible  (false);

            // Create and install the appearance manager and selection model

            _highlight = 
                new MultipleRowSelection();
            _selection = 
                new Highlight(this);
            _highlight.setParent(grid);
            // The grid sees only _selection. A row paints as selected when either the single focus
            // selection or the multiple highlight selection holds it.
            grid.setGridSelection  (_selection);
            grid.setAppearanceManager(new Appear(this));

            // Set the grid fill.

            ((LWComponent)grid).setFill(lf.getBackgroundPainter(this));

            // == Configure the check column == //

            _spreadTable.setColumnVisible(HIDDEN_COLUMN, false);
            _spreadTable.setColumnWidth  (CHECK_COLUMN, 20);
            grid.setColumnCellInputHandler(CHECK_COLUMN, 
                new ColumnSelectInputHandler(this));

            ((EwtComponent)_spreadTable).setBorderPainter(null);

            grid.setColumnPainter(CHECK_COLUMN, 
                checkPainter);

            // == Configure the primary key column == //

            _spreadTable.setColumnWidth(PRIMARY_KEY_COLUMN, 20);
            grid.setColumnPainter(
                PRIMARY_KEY_COLUMN, 
                new ImagePainter(PaintContext.IMAGE_KEY, 0));
            
            // == Configure the unique key column == //

            _spreadTable.setColumnWidth(PRIMARY_KEY_COLUMN, 20);
            grid.setColumnPainter(
                UNIQUE_KEY_COLUMN, 
                new ImagePainter(PaintContext.IMAGE_KEY, 0));
            _spreadTable.setColumnWidth(UNIQUE_KEY_COLUMN, 20);

            
            // == Configure the column name column == //

            _spreadTable.setColumnWidth(COLUMN_NAME_COLUMN, _DEFAULT_NAME_WIDTH);
            
            // == Configure grid listeners == //

            grid.addEditListener    (_listener);
            ((Component)grid).addFocusListener(_listener);
        }

        // == Create the scroll box == //

        _scrollBox = new ScrollBox(null, 2, 2);
        _scrollBox.setLayout(new ScrollBoxLayout());
        _scrollBox.setContent(_spreadTable);
        _scrollBox.setHDisplayPolicy(0);
        _scrollBox.setVDisplayPolicy(0);
        // Vertical scrolling moves every row on screen, so it is reported as a
        // PROPERTY_COLUMN_LOCATION change.
        _scrollBox.addVAdjustmentListener(_listener);

        setLayout(new BorderLayout());
        add(BorderLayout.CENTER, _scrollBox);

        // == Internal data == //

        _sortOrder    = new ArrayOneDDataSource(DEFAULT_COLUMN_COUNT);
        // -1 means no item has been sorted yet. updateUI(Table) resets it to -1 whenever the rows
        // are rebuilt.
        _lastItemSorted         = -1;
        // This fills the grid rows through updateUI(Table) and fires PROPERTY_TABLE. No listener
        // exists yet, so nothing is delivered.
        setTable(table);

        // == Install the default look and feel == //

        updateUI(tableComponentClass != null
                 ? tableComponentClass
                 : (tableComponentClass =
		    classForName(
		        "oracle.bali.dbUI.tableComponent.TableComponent")));
    }

    /**
     * Fires the property change event with the given name and values.
     */
    private void _firePropertyChanged(
        String         name,
        Object         oldValue,
        Object         newValue)
    {
        // Support is created lazily by addPropertyChangeListener. Until the first listener is
        // added, every change event is dropped.
        if (_propertySupport != null)
            _propertySupport.firePropertyChange(name, oldValue, newValue);
    }

    /**
     * Returns the header's data source.
     */
    private ArrayOneDDataSource _getColumnDataSource()
    {
        return (ArrayOneDDataSource) getSpreadTable().getColumnHeader().
            getDataSource();
    }


    /**
     * Returns the index of <code>column</code> in the grid.  Returns -1
     * if the column isn't in the table component.
     */
    private int _getColumnIndex(
        Column column)
    {
        // Columns are matched by name, not identity, so the first row with an equal name wins.
        // column and its name must be non-null.
        String  name = column.getName();

        for (int i    = 0,
                 size = _getGrid().getRowCount();
             i < size;
             i        ++)
        {
            if (name.equals(getColumn(i).getName()))
                return i;
        }

        return -1;
    }


    /**
     * Returns the grid associated with this component.
     */
    private Grid _getGrid()
    {
        return getSpreadTable().getGrid();
    }

    /**
     * Returns the grid's data source.  This is the same as the
     * spread table's grid data source.
     */
    SortableTwoDDataSource _getGridDataSource()
    {
        return (SortableTwoDDataSource)_getGrid().getDataSource();
    }


    /**
     * Returns the required header height.
     */
    private int _getHeaderHeight()
    {
        // == Calculate the preferred image size == //

        DBUILookAndFeel lf          = 
            DBUILookAndFeel.getLookAndFeel();
        Painter         checkPainter = lf.getCheckPainter(this);
        Header          header       =
            getSpreadTable().getColumnHeader();
        Dimension       size         =  
            checkPainter.getPreferredSize(((LWComponent)header).
	        getPaintContext());
        // The header height is the check image height plus the appearance insets, the border
        // insets and 4. For example, a 12 px image with 2+2 and 1+1 insets gives 12+4+2+4 = 22.
        int             height       = size.height;


        // == Consider the header's appearance == //
        {
            ImmInsets appear = header.getAppearance().getInsets();

            height += appear.top  + appear.bottom;
        }


        // == Consider the component inset == //

        {
            ImmInsets insets = 
                ((LWComponent)header).getBorderInsets();

            height += insets.top  + insets.bottom;
        }


        // == Add some extra height for aesthetics == //

        height += 4;
        return height;
    }


    /**
     * Updates the check column's header image.
     */
    private void _updateHeaderImage(
        boolean      selectAll)
    {
        // == Get the new image value == //

        OneDDataSource columnData   = _getColumnDataSource();
        Boolean        image        = selectAll
                                      ? Boolean.TRUE
                                      : Boolean.FALSE;


        // == Only change the value if it is different == //

        if (image != columnData.getData(CHECK_COLUMN))
            columnData.setData(CHECK_COLUMN, image);
    }


    /**
     * Adds a column to the end of the column table component.
     */
    public void addColumns(
        int              count)
    {
        SortableTwoDDataSource gridData    = _getGridDataSource();
        // These are grid slots, not table columns. The grid source, the header items and
        // _sortOrder must grow together so each index stays valid in all three.
        int            insertLoc   = gridData.getColumnCount();

        gridData      .addColumns(insertLoc, count);
        _getColumnDataSource().addItems  (insertLoc, count);
        _sortOrder.addItems     (insertLoc, count);
    }


    /**
     * Add <code>PropertyChangeListener</code>.
     */
    public void addPropertyChangeListener(
        PropertyChangeListener  listener)
    {
        if (_propertySupport == null)
            _propertySupport = new PropertyChangeSupport(this);

        _propertySupport.addPropertyChangeListener   (listener);
    }


    /**
     * Returns <code>true</code> if all columns are selected.
     * This method returns <code>false</code> if there are no columns in the
     * table component.
     */
    public final boolean areAllColumnsSelected()
    {
        // == Get the data == //

        TwoDDataSource   data   = _getGrid().getDataSource();


        // == Loop through the data == //

        for (int  i    = 0,
                  size = data.getRowCount();
             i    < size;
             i    ++)
        {
            // Only the Boolean.FALSE instance stops the loop. Rows are always seeded with FALSE by
            // updateUI(Table) and set to TRUE or FALSE elsewhere.
            if (data.getData(CHECK_COLUMN, i) == Boolean.FALSE)
                return false;
        }

        // With no rows the loop finds nothing, so emptiness is tested separately and reports
        // false.
        return data.getRowCount() > 0;
    }


    /**
     * Changes the selection property of all columns.
     */
    void changeSelectAll()
    {
        // This flips the current state. If even one row is unchecked, all become checked;
        // otherwise all become unchecked.
        setAllColumnsSelected(!areAllColumnsSelected());
        _firePropertyChanged(PROPERTY_SELECTION_CHANGED, null, null);
    }

    static Class classForName(String classname)
    {
        try
        {
            return Class.forName(classname);
        }
  	  catch (ClassNotFoundException e)
        {
            // The checked lookup failure is rethrown as an Error, so callers in constructors need
            // no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Called when this component gets the focus.  The previously focused
     * item is focused again.
     */
    void focusGained(
        FocusEvent  event)
    {
        // On first focus, or after a rebuild cleared _focusCell, the first row gets the focus
        // selection if there is one.
        if (_focusCell == null)
        {
            if (_getGrid().getRowCount() > 0)
                _selection.setRowSelected(0, true);
        }
        else
        {
            _getGrid().requestFocus(_focusCell.column, _focusCell.row, event);
            _selection.setRowSelected(_focusCell.row, true);
        }
    }

    /**
     * Called when the focus goes away from this component.  Stores the
     * focused item for the next focusGained call.
     */
    void focusLost(
        FocusEvent  event)
    {
        // The focus cell is saved so focusGained can return to it. The row stays selected only if
        // it is also highlighted.
        _focusCell = _getGrid().getFocusCell();

        // If focus is going away from the table component,
        // deselect rows.

        if ((_focusCell != null) && !isColumnHighlighted(getColumn(_focusCell.row)))
            _selection.setRowSelected(_focusCell.row, false);
    }


    /**
     * Returns the grid's default cell input handler.
     */
    public CellInputHandler getCellInputHandler()
    {
        return _getGrid().getDefaultInputHandler();
    }


    /**
     * Returns the <code>Column</code> object which corresponds to a
     * given index.  The index represents a physical location in the
     * table component.
     */
    public Column getColumn(
        int                      index)
    {
        return (Column) _getGrid().getDataSource().getData(HIDDEN_COLUMN, index);
    }


    /**
     * Returns the <code>Column</code> object which is displayed at
     * the given vertical location, <code>y</code>, in the table
     * component.
     *
     * @param y the vertical location.
     *
     * @return  the <code>Column</code> object displayed at the
     *          given location.
     */
    public Column getColumnAt(
        int                      y)
    {
        Grid           grid     = _getGrid();
        // y is measured in this component's space. Points above the grid's top map to no column.
        int            position = ((Component)grid).getLocation().y;

        if (y < position)
            return null;


        // == Find the row == //

        int            row      = 
            grid.getRowAt(y - 
	        (position + grid.getCanvasOrigin().y));


        // == If there is no row, return null == //

        if (row == -1)
            return null;


        // == Return the column == //

        return getColumn(row);
    }

    /**
     * Returns the column index of the given column.
     * Returns -1 if the column is not in the list.
     */
    public int getColumnIndex(
        Column              column)
    {
        return _getColumnIndex(column);
    }


    /**
     * Returns the relative vertical location of the given column.
     *
     * @param  column the column whose location is being returned.
     *
     * @return The y location relative to this component, <code>-1</code> if
     *                      <code>column</code> is not contained in the table
     *                      component's list.
     */
    public int getColumnLocation(
        Column column)
    {
        // == Get the column index == //

        int            index = _getColumnIndex(column);

        if (index == -1)
            return -1;


	// == Get the component location == //

        Grid           grid            = _getGrid();
        // This is the row top in this component's space before scrolling. Adding the canvas origin
        // below accounts for scroll.
        int            componentTop    = grid.getRowPosition(index) +
                                         ((Component)grid).getLocation().y;
        Point          gridOrigin      = grid.getCanvasOrigin();
        Dimension      componentSize   = getSize();
        int            result          = componentTop;


        // == Calculate the result == //
        {
            result += gridOrigin.y;

            // The result is clamped to 0..height. Only a visible row is moved to its vertical
            // middle. For example, top 60, grid y 20, origin -30 gives 50; a row height of 18
            // gives 59; a height of 55 clamps it to 55.
            if (result < 0)
                result = 0;
            else if (componentSize.height < 0)
                result = 0;
            else if (result >= componentSize.height)
                result = componentSize.height;
            else
            {
                result +=
                    grid.getRowHeight(index) / 2;

                if (result > componentSize.height)
                    result = componentSize.height;
            }
        }


        // == Return the result == //

        return result;
    }


    /**
     * Returns the maximum size of this component.
     */
    public Dimension getMaximumSize()

    {
        // The maximum is tied to the preferred size, so layouts never stretch the component past
        // its content.
        return getPreferredSize();
    }


    /**
     * Returns the preferred size of the component.
     */
    public Dimension getPreferredSize()
    {
        Dimension    result = getSpreadTable().getPreferredSize();
        Insets       insets = ((LWComponent)_scrollBox).getInsets();


        // == Consider the visual components around spread table == //

        result.width  += insets.left + insets.right + 1;
        result.height += insets.top  + insets.bottom + 1;

        return result;
    }

    /**
     * Returns the number of selected columns in the table component.
     *
     * @return the number of selected columns.
     */
    public int getSelectedColumnCount()
    {
        int             selectedCount = 0;
        TwoDDataSource  data          = _getGrid().getDataSource();
        int             size          = data.getRowCount();
        int             i;


        // == Count the selected columns == //

        for (i = 0; i < size; i ++)
        {
            if (Boolean.TRUE.equals(data.getData(CHECK_COLUMN, i)))
                selectedCount ++;
        }

        return selectedCount;
    }


    /**
     * Retrieves the selected columns for this table component.
     *
     * @return an array containing the values of the
     *         selected columns.  If no columns are
     *         selected, an empty array is returned.
     */
    public Column[] getSelectedColumns()
    {
        Column[]        tempResult    = null;
        int             selectedCount = 0;
        TwoDDataSource  data          = _getGrid().getDataSource();
        int             size          = data.getRowCount();
        int             i;
        Column[]        result;


        // == Collect the selected columns == //

        tempResult = new Column[size];

        for (i = 0; i < size; i ++)
        {
            // This uses the same identity test as the other selection readers, so it must agree
            // with values written as Boolean.TRUE.
            if (data.getData(CHECK_COLUMN, i) == Boolean.TRUE)
            {
                tempResult[selectedCount] =
                    getColumn(i);
                selectedCount ++;
            }
        }

        result = new Column[selectedCount];
        System.arraycopy(tempResult, 0, result, 0, selectedCount);

        return result;
    }


    /**
     * Returns the spread table used by this component.  The value will not
     * be <code>null</code>.
     */
    public SpreadTable getSpreadTable()
    {
        return _spreadTable;
    }

    /**
     * Returns the component's table.
     *
     * @return the component's table.
     */
    public Table getTable()
    {
        return _table;
    }


    /**
     * Returns <code>true</code> if the given column is highlighted.
     */
    public boolean isColumnHighlighted(
        Column      column)
    {
        int         index = _getColumnIndex(column);

        if (index == -1)
            return false;

        return _highlight.isRowSelected(index);
    }


    /**
     * Returns <code>true</code> if the given column is selected.
     */
    public boolean isColumnSelected(
        Column      column)
    {
        int index = _getColumnIndex(column);

        return _getGrid().getDataSource().getData(CHECK_COLUMN, index) ==
               Boolean.TRUE;
    }


    /**
     * Handles location changes.
     */
    void locationChanged()
    {
        _firePropertyChanged(PROPERTY_COLUMN_LOCATION, null, null);
    }


    /**
     * Deletes columns from the end of the table component.
     */
    public void removeColumns(
        int              count)
    {
        // == Calculate the new count == //

        SortableTwoDDataSource gridData     = _getGridDataSource();
        int            remToIndex   = gridData.getColumnCount();
        // Slots are removed from the end, but never below DEFAULT_COLUMN_COUNT. For example, with
        // 7 slots, removing 4 is cut down to removing 2 (slots 5 and 6). Removing from 5 slots
        // does nothing.
        int            remFromIndex = remToIndex - count;


        // == Bound the indices within range == //

        if (remFromIndex < DEFAULT_COLUMN_COUNT)
        {
            remFromIndex = DEFAULT_COLUMN_COUNT;
            count        = remToIndex - remFromIndex;
        }


        // == If there is nothing to remove, return == //

        if (count <= 0)
            return;


        // == Remove the columns == //

        gridData      .removeColumns(remFromIndex, count);
        // The header items and sort states shrink in step with the grid slots so indices keep
        // matching.
        _getColumnDataSource().removeItems  (remFromIndex, count);
        _sortOrder.removeItems     (remFromIndex, count);
    }


    /**
     * Removes <code>PropertyChangeListener</code>.
     */
    public void removePropertyChangeListener(
        PropertyChangeListener  listener)
    {
        if (_propertySupport != null)
            _propertySupport.removePropertyChangeListener(listener);
    }


    /**
     * Called to request focus to this component.
     */
    public void requestFocus()
    {
        (getSpreadTable().getGrid()).requestFocus();
    }


    /**
     * Restores the selected columns
     */
    void restoreSelectedColumns(
        Column[]         columns)
    {
        int              sizeCS;

        // == Check if columns are selected if so select == //

        if (columns != null &&
            (sizeCS = columns.length) > 0)
        {
            for (int i = 0; i < sizeCS; i ++)
            {
                 // Entries are found by name in the rebuilt rows. Columns no longer in the table
                 // are skipped silently.
                 if (_getColumnIndex(columns[i]) != -1)
                     setColumnSelected(columns[i], true);
            }

             // This fires once after all restores, even if no entry matched. It fires only for a
             // non-empty array.
             selectionChanged();
        }
    }


    /**
     * Selects the row.
     */
    void selectRow(
        int        row,
        AWTEvent   event)
    {
        _selection.setRowSelected(row, true);

        Grid grid = _getGrid();
        // The focus goes to the check cell of the row, which is then scrolled into view.
        grid.requestFocus(
            CHECK_COLUMN, row, event);
        grid.scrollCellIntoView(
            CHECK_COLUMN, row);
    }


    /**
     * Handles selection changes.
     */
    void selectionChanged()
    {
        _firePropertyChanged(PROPERTY_SELECTION_CHANGED, null, null);
        _updateHeaderImage(areAllColumnsSelected());
    }


    /**
     * Highlights or unhighlights all columns for this table component.
     */
    public void setAllColumnsHighlighted(
        boolean   selected)
    {
        for (int row = 0, size = _getGridDataSource().getRowCount();
             row < size;
             row ++)

        {
           // The highlight and the focus selection are set together so a row never shows one
           // without the other.
           _highlight.setRowSelected(row, selected);
           _selection.setRowSelected(row, selected);
       }
    }

    /**
     * Sets all of the columns selected value.
     */
    public void setAllColumnsSelected(
        boolean      value)
    {
        TwoDDataSource       data  = _getGrid().getDataSource();
        int             size  = data.getRowCount();
        Boolean         temp  = value ? Boolean.TRUE : Boolean.FALSE;

        // == Set all components in the column == //

        for (int i = 0; i < size; i ++)
            data.setData(CHECK_COLUMN, i, temp);

        // The header image and the selection event are refreshed even when no row changed value.
        _updateHeaderImage(value);
        selectionChanged();
    }

    /**
     * Sets the default cell input handler for this component.
     */
    public void setCellInputHandler(
        CellInputHandler        handler)
    {
        _getGrid().setDefaultInputHandler(handler);
    }


    /**
     * Highlights or unhighlights the given column.
     */
    public void setColumnHighlighted(
        Column          column,
        boolean         selected)
    {
        // This returns early when nothing would change. It also avoids a lookup for a column
        // already unhighlighted.
        if (isColumnHighlighted(column) == selected)
            return;


        // == Find the column index == //

        int             index = _getColumnIndex(column);

        if (index == -1)
            return;


        // == Highlight/Unhighlight the item == //

        _highlight.setRowSelected(index, selected);
        _selection.setRowSelected(index, selected);
    }


    /**
     * Sets the column selected flag.
     */
    public void setColumnSelected(
        Column          column,
        boolean         value)
    {
        if (isColumnSelected(column) == value)
            return;


        // == Get the index of the column == //

        int             index = _getColumnIndex(column);


        // == Set the value == //

        _getGrid().getDataSource().setData(
            CHECK_COLUMN, index, value ? Boolean.TRUE : Boolean.FALSE);
        // Checking a row can complete the set. Unchecking one always leaves the header in the
        // not-all state.
        _updateHeaderImage(value
                           ? areAllColumnsSelected()
                           : false);
        selectionChanged();
    }


    /**
     * Enables and disables this component.
     */
    public void setEnabled(
        boolean     value)
    {
        super.setEnabled(value);

        // Children follow the value actually stored by super.setEnabled rather than the requested
        // one.
        value = isEnabled();
        _scrollBox.setEnabled(value);
        _spreadTable.setEnabled(value);
    }


    /**
     * Sets the table.
     */
    public void setTable(
        Table       table)
    {
        // == Remove if necessary == //

        Table       oldTable = getTable();

        // Setting the same table fires no event and skips the full row rebuild.
        if (table == oldTable)
            return;

        if (oldTable != null)
        {
            // Only a DynamicTable is listened to. The old one is detached first so events from a
            // replaced table cannot rebuild these rows.
            if (oldTable instanceof DynamicTable)
                ((DynamicTable)oldTable).removeTableListener(_listener);
        }


        // == Add the new table == //

        _table = table;

        if (_table != null)
        {
            if (_table instanceof DynamicTable)
                ((DynamicTable)_table).addTableListener(_listener);
        }


        // == Fire property change == //

        _firePropertyChanged(PROPERTY_TABLE, oldTable, _table);


        // == Update the UI == //

        updateUI(_table);
    }


    /**
     * Sorts the <code>column</code> item in the column header.
     */
    void sortColumn(
        int            column)
    {
        SortableTwoDDataSource gridData     = _getGridDataSource();
        Object         sortCriteria = _sortOrder.getData(column);
        // The item's stored state is applied as-is when switching from another item. A repeat sort
        // of the same item flips it. For example, a first sort is ascending, the second
        // descending, the third ascending. Returning to an item that was last descending sorts
        // descending again.
        boolean        ascending    = sortCriteria == null;


        // == Set the sort order == //

        if (_lastItemSorted == column)
        {
            if (sortCriteria == null)
            {
                ascending   = false;
                _sortOrder.setData(column, Boolean.TRUE);
            }
            else
            {
                ascending = true;
                _sortOrder.setData(column, null);
            }
        }


        // == Sort the item == //

        gridData.sort(column, ascending);
        _lastItemSorted = column;
        // Sorting moves rows, so listeners tracking column positions are told.
        locationChanged();
    }


    /**
     * Sets the key images when the primary keys are changed.
     */
    void updatePrimaryKeys()
    {
        Table          table = getTable();

        if (table == null)
            return;

        // Keys are matched against the Column held by each grid row, so the row order after a
        // sort does not matter.
        int            tableSize = table.getColumnCount();
        int            keySize   = table.getPrimaryKeyCount();
        Grid           grid      = getSpreadTable().getGrid();
        TwoDDataSource data      = grid.getDataSource();
        // The image resource is fetched on every call, once per refresh.
        Image          key       = ImageUtils.getImageResource(
                                       getClass(),
                                       "/oracle/bali/dbUI/tableComponent/images/key.gif");
        int            i;

        // == Remove all keys == //

        for (i = 0; i < tableSize; i ++)
            data.setData(PRIMARY_KEY_COLUMN, i, null);


        // == If there are no keys, we are done == //

        if (keySize == 0)
            return;


        // == Loop through all keys, setting the key image == //

        for (i = 0; i < keySize; i ++)
        {
            for (int j = 0; j < tableSize; j ++)
            {
                // Keys are matched to columns by name. The break marks only the first match. A key
                // naming no column marks nothing.
                if (table.getPrimaryKey(i).getName().equals(
                        getColumn(j).getName()))
                {
                    data.setData(PRIMARY_KEY_COLUMN, j, key);
                    break;
                }
            }
        }
    }


    /**
     * Sets the look and feel.
     */
    protected void updateUI(
        Class    lfClass)
    {
        Class    componentClass = tableComponentClass != null
                                  ? tableComponentClass
                                  : (tableComponentClass =
				     classForName(
				     "oracle.bali.dbUI.tableComponent.TableComponent"));
        if (lfClass == componentClass)
            updateUI();
    }


    /**
     * Synchronizes the component with a given table.
     */
    void updateUI(
        Table    table)
    {
        // == Check if table is null and set table row count to zero == //

        int              newSize   = 0;
        if(table != null)
        {
            newSize = table.getColumnCount();
        }

        SortableTwoDDataSource gridData  = _getGridDataSource();
        int            oldSize   = gridData.getRowCount();
        int            i;


        // == If the sizes are different == //

        if (oldSize != newSize)
        {
            // When the count changes, every row is discarded and recreated. With an equal count,
            // the rows are reused and overwritten below.
            gridData.removeRows(0, oldSize);
            gridData.addRows(0, newSize);

            int diff = newSize - oldSize;

            // The highlight model is told the change as growth or shrinkage at the end. For
            // example, going from 5 rows to 3 calls rowsRemoved(3, 2).
            if (diff > 0)
                _highlight.rowsAdded(oldSize, diff);
            else
            {
                diff = -diff;
                _highlight.rowsRemoved((oldSize - diff), diff);
            }
        }


        // == Loop through the rows of the grid == //

        Locale         locale       = LocaleUtils.getDefaultableLocale(this);
        // Every check is reset to FALSE here. Callers that must keep selections read them first,
        // as the table listener does.
        for (i = 0; i < newSize; i ++)
        {
            gridData.setData(HIDDEN_COLUMN   , i, table.getColumn(i));
            gridData.setData(CHECK_COLUMN    , i, Boolean.FALSE);
            gridData.setData(PRIMARY_KEY_COLUMN     , i, null);
            gridData.setData(UNIQUE_KEY_COLUMN, i, null);
            gridData.setData(COLUMN_NAME_COLUMN , i,
                table.getColumn(i).getDisplayName(locale));
        }

        // Key images are filled only after every row holds its Column, since both updates
        // overwrite slots 2 and 3.
        updatePrimaryKeys();
        updateUniqueKeys();

        // Move the focus to the first check cell after the refresh.

        if (newSize != 0)
            _getGrid().requestFocus(CHECK_COLUMN, 0, null);

        // Clearing the saved cell makes the next focusGained fall back to row 0. Clearing the last
        // sort makes the next sort of any item start fresh.
        _focusCell = null;
        _lastItemSorted = -1;

        invalidate();
        selectionChanged();
        locationChanged();
        repaint();
    }


    /**
     * Update the look and feel.
     */
    protected void updateUI(
        LookAndFeel  oldLF)
    {
        super.updateUI(oldLF);
        // The header height depends on the check painter and the header insets, so it is
        // recomputed after the look and feel changes.
        getSpreadTable().setColumnHeaderHeight(_getHeaderHeight());
    }


    /**
     * Sets the key images when the unique keys are changed.
     */
    void updateUniqueKeys()
    {
        Table          table = getTable();

        if (table == null)
            return;

        int            tableSize = table.getColumnCount();
        int            keySize   = table.getUniqueKeyCount();
        Grid           grid      = getSpreadTable().getGrid();
        TwoDDataSource data      = grid.getDataSource();
        Image          key       = ImageUtils.getImageResource(
                                       getClass(),
                                       "/oracle/bali/dbUI/tableComponent/images/uniquekey.gif");
        int            i;

        // == Remove all keys == //

        for (i = 0; i < tableSize; i ++)
            data.setData(UNIQUE_KEY_COLUMN, i, null);


        // == If there are no keys, we are done == //

        if (keySize == 0)
            return;


        // == Loop through all keys, setting the key image == //

        for (i = 0; i < keySize; i ++)
        {
            for (int j = 0; j < tableSize; j ++)
            {
                if (table.getUniqueKey(i).getName().equals(
                        getColumn(j).getName()))
                {
                    data.setData(UNIQUE_KEY_COLUMN, j, key);
                    break;
                }
            }
        }
    }

///////////////////////////// Constants //////////////////////////////////

    /**
     * Indicates that the check column is the first column.
     */
    public static final int CHECK_COLUMN               =  1;


    /**
     * Indicates that the primary key column is the second column.
     */
    public static final int PRIMARY_KEY_COLUMN                =  2;


    /**
     * Indicates that the unique key column is the third column.
     */
    public static final int UNIQUE_KEY_COLUMN           =  3;


    /**
     * Indicates that the column name is the fourth column.
     */
    public static final int COLUMN_NAME_COLUMN                 =  4;


    /**
     * Indicates default column count in gridData
     */
    public static final int DEFAULT_COLUMN_COUNT           =  5;


    // === Messages === //

    static private final String _ACCESS_BUNDLE = 
	"oracle.bali.dbUI.resource.AccessibleBundle";
    private static final String  _KEY_ALL_SELECTED        =
	"TABLECOMPONENT.ALL_COLUMNS";
    private static final String  _KEY_NOT_ALL_SELECTED    =
	"TABLECOMPONENT.NOT_ALL_COLUMNS";
    private static final String  _KEY_PRIMARY_KEY         =
	"TABLECOMPONENT.PRIMARY_KEY";
    private static final String  _KEY_UNIQUE_KEY     =
	"TABLECOMPONENT.UNIQUE_KEY";
    private static final String  _KEY_COLUMN_NAME =
	"TABLECOMPONENT.COLUMN_NAME";
    private static final String  _KEY_ALL_SELECTED_DESC        =
	"TABLECOMPONENT.ALL_COLUMNS_DESC";
    private static final String  _KEY_NOT_ALL_SELECTED_DESC    =
	"TABLECOMPONENT.NOT_ALL_COLUMNS_DESC";
    private static final String  _KEY_PRIMARY_KEY_DESC         =
	"TABLECOMPONENT.PRIMARY_KEY_DESC";
    private static final String  _KEY_UNIQUE_KEY_DESC     =
	"TABLECOMPONENT.UNIQUE_KEY_DESC";
    private static final String  _KEY_COLUMN_NAME_DESC = 
	"TABLECOMPONENT.COLUMN_NAME_DESC";
    private static final String  _KEY_S_P_U = "TABLECOMPONENT.S_P_U";
    private static final String  _KEY_S_P = "TABLECOMPONENT.S_P";
    private static final String  _KEY_S = "TABLECOMPONENT.S";
    private static final String  _KEY_S_U = "TABLECOMPONENT.S_U";
    private static final String  _KEY_P_U = "TABLECOMPONENT.P_U";
    private static final String  _KEY_P = "TABLECOMPONENT.P";
    private static final String  _KEY_U = "TABLECOMPONENT.U";
    private static final String  _KEY_NONE = "TABLECOMPONENT.NONE";


    // === Constants === //

    private static final int     _DEFAULT_NAME_WIDTH = 150;

    /**
     * Slot 0 is not public. getColumn reads the Column object from it.
     */
    private static final int     HIDDEN_COLUMN       = 0;

    // === Member Variables === //

    private PropertyChangeSupport _propertySupport;
    private ArrayOneDDataSource    _sortOrder;
    private SingleRowSelection    _selection;
    /**
     * This is package-visible so Highlight can consult it.
     */
    MultipleRowSelection _highlight;
    private SpreadTable            _spreadTable;
    private ScrollBox             _scrollBox;
    private Table                 _table;

    private Cell                  _focusCell;
    private int                   _lastItemSorted;


    // === Handler Class === //

    private Listener   _listener       = new Listener();
    static         Class      tableComponentClass;


    // === Listener Class === //

    private class Listener extends DynamicTableAdapter
        implements FocusListener, GridEditListener, AdjustmentListener
    {
        // == FocusListener == //

        public void      focusGained(FocusEvent event)
        {
            TableComponent.this.focusGained(event);
        }
        public void      focusLost  (FocusEvent event)
        {
            TableComponent.this.focusLost  (event);
        }

        // == GridEditListener == //

        public void      cellEditing(GridEvent      event) {}
        public void      cellEdited (GridEvent      event)
        {
            // Only check-slot edits change the selection. Edits to other slots raise no event.
            if (event.getColumn() == CHECK_COLUMN)
                selectionChanged();
        }

        // == AdjustmentListener == //

        public void      adjustmentValueChanged(
            AdjustmentEvent     event)
        {
            locationChanged();
        }

        // == DynamicTableListener == //

        public void columnAdded(DynamicTableEvent      event)
        {
            // The checks are read before updateUI wipes them, then put back by name on the rebuilt
            // rows.
            Column[] selectedColumns = getSelectedColumns();
            updateUI(event.getTable());
            restoreSelectedColumns(selectedColumns);
        }

        public void columnRemoved(DynamicTableEvent      event)
        {
            Column[] selectedColumns = getSelectedColumns();
            updateUI(event.getTable());
            restoreSelectedColumns(selectedColumns);
        }

        public void primaryKeyAdded(DynamicTableEvent      event)
        {
            updatePrimaryKeys();
        }

        public void primaryKeyRemoved(DynamicTableEvent      event)
        {
            updatePrimaryKeys();
        }

        public void uniqueKeyAdded(DynamicTableEvent      event)
        {
            updateUniqueKeys();
        }

        public void uniqueKeyRemoved(DynamicTableEvent      event)
        {
            updateUniqueKeys();
        }
    }


    // == Sort Class == //

    private static class Sort extends NullInputHandler
    {
        private final TableComponent    owner;

        Sort(TableComponent owner)
        {
            this.owner = owner;
        }

        // == NullInputHandler == //

        public void mouseReleased(
            MouseEvent      event,
            Header          header,
            int             item)
        {
            int             x            = event.getX();
            int             y            = event.getY();
            int             modifiers    = event.getModifiers();
            // A release counts only for the left button and only inside the pressed item.
            // Releasing after dragging off the item does nothing.
            boolean         leftButton   = 
		((modifiers & InputEvent.BUTTON1_MASK) != 0);


            // == Check if mouse event is inside header boundaries == //

            if (x >= 0 &&
                y >= 0 &&
                x <= header   .getItemSize(item) &&
                y <= header   .getSize    ().height &&
                leftButton)
            {
                // check if first column (ie check column)
                // if so then do select all behaviour else sort.

                if (item == CHECK_COLUMN)
                    owner.changeSelectAll();
                else
                    owner.sortColumn(item);
            }
        }
    }


    // == KeyHandler Class == //

    private static class KeyHandler extends StandardHeaderKeyHandler
    {
        private final TableComponent    owner;

        KeyHandler(TableComponent owner)
        {
            this.owner = owner;
        }

        // == StandardHeaderKeyHandler == //

        public void      handleKeyEvent(
            Header          header,
            KeyEvent        event)
        {
            // Action happens on release, not press, so a held key does not repeat the toggle or
            // sort.
            if (event.getID() == KeyEvent.KEY_RELEASED &&
                event.getKeyCode() == KeyEvent.VK_SPACE)
            {
                int             item    = header.getFocusItem();
                if(item == CHECK_COLUMN)
                    owner.changeSelectAll();
                else
                    owner.sortColumn(item);
            }

            // The event is always passed on, so standard header key handling still runs after the
            // action.
            super.handleKeyEvent(header, event);
        }
    }


    ///////////////////////////// SpreadTable //////////////////////////////

    static class _Table extends SpreadTable
    {
        private final TableComponent    owner;

        // Passthrough Constructor

        _Table(
            TableComponent               owner,
            TwoDDataSource    gridData,
            OneDDataSource    headerData,
            OneDDataSource    selfData)
        {
            super(gridData, headerData, selfData);
            this.owner = owner;
        }

        // == SpreadTable == //

        protected Header createColumnHeader(
            OneDDataSource    headerData)
        {
            Header header = super.createColumnHeader(headerData);

            // install the accessible header
            AHeader aheader = new AHeader(this, header);

            return header;
        }

        protected Grid createGrid(TwoDDataSource gridData)
        {
            Grid grid = new Grid(gridData) {
                protected EwtComponent createDefaultRowHeader()
                {
                    // The grid is built without a row header.
                    return null;
                }
            };

            AGrid agrid = new AGrid(this, grid);
            return grid;
        }

        // == AccessibleGrid == //

        private static class AGrid extends AccessibleGrid
        {
            private final _Table spreadTable;

            public AGrid(
                _Table       spreadTable,
                Grid         grid)
            {
                super(grid);
                this.spreadTable = spreadTable;
            }

            /**
             * Three flags pick one of eight message keys. Every combination has a key, so the
             * result is never null.
             */
            private String _getKey(
                boolean      selected,
                boolean      primary,
                boolean      unique
                )
            {
                String result = null;
                if (selected)
                {
                    if (primary)
                    {
                        if (unique)
                            result = _KEY_S_P_U;
                        else
                            result = _KEY_S_P;
                    }
                    else
                    {
                        if (unique)
                            result = _KEY_S_U;
                        else
                            result = _KEY_S;
                    }
                }
                else
                {
                    if (primary)
                    {
                        if (unique)
                            result = _KEY_P_U;
                        else
                            result = _KEY_P;
                    }
                    else
                    {
                        if (unique)
                            result = _KEY_U;
                        else
                            result = _KEY_NONE;
                    }
                }
                
                return result;
            }

            protected String getAccessibleName(
                int      where,
                int      row,
                Object   value)
            {
                Locale locale = getLocale();
                ResourceBundle rb = 
                    ResourceBundle.getBundle(_ACCESS_BUNDLE,locale);

                // get info required for message argument substitution
                Column column = spreadTable.owner.getColumn(row);
                // This reads the check state and key slots of the row being described, not the
                // current focus.
                boolean selected = spreadTable.owner.isColumnSelected(column);

                TwoDDataSource ds = getGrid().getDataSource();

                boolean unique = 
                    ds.getData(TableComponent.UNIQUE_KEY_COLUMN, row) != null;
                boolean primary = 
                    ds.getData(TableComponent.PRIMARY_KEY_COLUMN, row) != null;

                Object name = 
                    ds.getData(TableComponent.COLUMN_NAME_COLUMN, row);
                String type = column.getDataType().toString();
                // Only the text after the last dot is kept. For example, "a.b.Text" becomes
                // "Text", and text without a dot is kept whole.
                int dotIndex = type.lastIndexOf(".");
                if (dotIndex != -1)
                    type = type.substring(dotIndex+1);

                // The message pattern receives {0} as the display name and {1} as the short type
                // name.
                Object[] messageArgs = {name, type};

                String pattern = rb.getString(_getKey(selected, primary, unique));
                MessageFormat mf = new MessageFormat(pattern);
                return mf.format(messageArgs);
            }
        }

        // == AccessibleHeader == //

        private static class AHeader extends AccessibleHeader
        {
            private final _Table spreadTable;

            public AHeader(
                _Table       spreadTable,
                Header       header)
            {
                super(header);

                this.spreadTable = spreadTable;
            }

            public String getAccessibleDescription(int item)
            {
                String key = null;
                String result = null;
                switch (item)
                {
                // Item numbers match the slot constants 1 to 4. The hidden slot 0 and any other
                // item fall back to the default text.
                case 1:
                    // The check item's text follows the live all-selected state, so it changes as
                    // rows are checked.
                    key = spreadTable.owner.areAllColumnsSelected() ? 
                        _KEY_ALL_SELECTED_DESC : _KEY_NOT_ALL_SELECTED_DESC;
                    break;
                case 2:
                    key = _KEY_PRIMARY_KEY_DESC;
                    break;
                case 3:
                    key = _KEY_UNIQUE_KEY_DESC;
                    break;
                case 4:
                    key = _KEY_COLUMN_NAME_DESC;
                    break;
                default:
                    result = super.getAccessibleDescription(item);
                }

                if (key != null)
                {
                    Locale locale = getLocale();
                    ResourceBundle rb = 
                        ResourceBundle.getBundle(_ACCESS_BUNDLE,locale);
                    result = rb.getString(key);
                }

                return result;
            }

            public String getAccessibleName(int item)
            {
                String key = null;
                String result = null;
                switch (item)
                {

                case 1:
                    key = spreadTable.owner.areAllColumnsSelected() ? 
                        _KEY_ALL_SELECTED : _KEY_NOT_ALL_SELECTED;
                    break;
                case 2:
                    key = _KEY_PRIMARY_KEY;
                    break;
                case 3:
                    key = _KEY_UNIQUE_KEY;
                    break;
                case 4:
                    key = _KEY_COLUMN_NAME;
                    break;
                default:
                    result = super.getAccessibleName(item);
                }

                if (key != null)
                {
                    Locale locale = getLocale();
                    ResourceBundle rb = 
                        ResourceBundle.getBundle(_ACCESS_BUNDLE,locale);
                    result = rb.getString(key);
                }

                return result;
            }
        }
    }


    ////////////////////////// Appearance Manager //////////////////////////

    private static class Appear extends RowGroupingAppearance
    {
        private final TableComponent owner;

        public Appear(TableComponent owner)
        {
            this.owner = owner;

            setColor(ColorUtils.lighterShadeColor(UIManager.getColor("normalIntensity")));
            setRows (1);
        }

        private Appearance _checkAppearance;

        public Appearance getCellPaintingAppearance(
            int                     column,
            int                     row)
        {
            Appearance              result = super.getCellPaintingAppearance(
                column, row);

            if (column == CHECK_COLUMN)
            {
                // The check-slot appearance is copied once from the first one seen and reused for
                // every row. Later changes to that base appearance are not picked up.
                if (_checkAppearance == null)
                {
                    _checkAppearance = result.copy();
                    _checkAppearance.setBackground(UIManager.getColor("control"));
                }

                result = _checkAppearance;
            }

            return result;
        }
    }


    ////////////////////////// Selection Model //////////////////////////

    private static class Highlight extends SingleRowSelection
    {
        private final TableComponent owner;

        Highlight(TableComponent owner)
        {
            this.owner = owner;
        }

        public boolean isRowSelected (int row)
        {
            // A row counts as selected through either the focus selection or the highlight, which
            // is how highlighted rows get painted.
            return super.isRowSelected(row) ||
                   owner._highlight.isRowSelected(row);
        }
    }

}
