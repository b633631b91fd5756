// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a Grid with a column header above and a row header at the left;
// grid events reach the table's listeners as TableEvents.
package oracle.ewt.table;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.header.Header;
import oracle.ewt.EwtContainer;

public class SpreadTable extends EwtContainer
{
  public static final int DUPLICATE_COLUMN_HEADERS = 1;
  public static final int DUPLICATE_ROW_HEADERS = 2;
  public static final int PRINT_RAISED = 4;

  public SpreadTable()
  {
    this(null, null, null);
  }

  public SpreadTable(TwoDDataSource data, OneDDataSource columnHeaders, OneDDataSource rowHeaders)
  {
    super(new BorderLayout());
    _grid = createGrid(data);
    _columnHeader = createColumnHeader(columnHeaders);
    _rowHeader = createRowHeader(rowHeaders);
    add(_grid, BorderLayout.CENTER);
    add(_columnHeader, BorderLayout.NORTH);
    add(_rowHeader, BorderLayout.WEST);
    _rowHeader.setVisible(rowHeaders != null);
    _columnHeader.setVisible(columnHeaders != null);
    _grid.addRowSelectListener(new GridRowSelectListener()
    {
      public void rowSelecting(GridEvent e)
      {
        _pass(e, TableEvent.ROW_SELECTING);
      }

      public void rowSelected(GridEvent e)
      {
        _pass(e, TableEvent.ROW_SELECTED);
      }

      public void rowDeselecting(GridEvent e)
      {
        _pass(e, TableEvent.ROW_DESELECTING);
      }

      public void rowDeselected(GridEvent e)
      {
        _pass(e, TableEvent.ROW_DESELECTED);
      }
    });
    _grid.addCellSelectListener(new GridCellSelectListener()
    {
      public void cellSelecting(GridEvent e)
      {
        _pass(e, TableEvent.CELL_SELECTING);
      }

      public void cellSelected(GridEvent e)
      {
        _pass(e, TableEvent.CELL_SELECTED);
      }

      public void cellDeselecting(GridEvent e)
      {
        _pass(e, TableEvent.CELL_DESELECTING);
      }

      public void cellDeselected(GridEvent e)
      {
        _pass(e, TableEvent.CELL_DESELECTED);
      }
    });
    _grid.addEditListener(new GridEditListener()
    {
      public void cellEditing(GridEvent e)
      {
        _pass(e, TableEvent.CELL_EDITING);
      }

      public void cellEdited(GridEvent e)
      {
        _pass(e, TableEvent.CELL_EDITED);
      }
    });
  }

  protected Grid createGrid(TwoDDataSource data)
  {
    return new Grid(data);
  }

  protected Header createColumnHeader(OneDDataSource data)
  {
    return new Header(data, true);
  }

  protected Header createRowHeader(OneDDataSource data)
  {
    return new Header(data, false);
  }

  public void setRowHeaderWidth(int width)
  {
    _rowHeader.setPreferredSize(new Dimension(width, _rowHeader.getPreferredSize().height));
    revalidate();
  }

  private void _pass(GridEvent g, int id)
  {
    TableEvent e = new TableEvent(this, id, g.getColumn(), g.getRow());
    if (id <= TableEvent.ROW_DESELECTED)
      processRowSelectEvent(e);
    else if (id <= TableEvent.CELL_DESELECTED)
      processCellSelectEvent(e);
    else
      processEditEvent(e);
    if (e.isCancelled())
      g.cancel();
  }

  protected void processRowSelectEvent(TableEvent e)
  {
    for (Enumeration en = _rowListeners.getListeners(); en.hasMoreElements();)
    {
      TableRowSelectListener l = (TableRowSelectListener)en.nextElement();
      switch (e.getID())
      {
        case TableEvent.ROW_SELECTING: l.rowSelecting(e); break;
        case TableEvent.ROW_SELECTED: l.rowSelected(e); break;
        case TableEvent.ROW_DESELECTING: l.rowDeselecting(e); break;
        default: l.rowDeselected(e);
      }
    }
  }

  protected void processCellSelectEvent(TableEvent e)
  {
    for (Enumeration en = _cellListeners.getListeners(); en.hasMoreElements();)
    {
      TableCellSelectListener l = (TableCellSelectListener)en.nextElement();
      switch (e.getID())
      {
        case TableEvent.CELL_SELECTING: l.cellSelecting(e); break;
        case TableEvent.CELL_SELECTED: l.cellSelected(e); break;
        case TableEvent.CELL_DESELECTING: l.cellDeselecting(e); break;
        default: l.cellDeselected(e);
      }
    }
  }

  protected void processEditEvent(TableEvent e)
  {
    for (Enumeration en = _editListeners.getListeners(); en.hasMoreElements();)
    {
      TableEditListener l = (TableEditListener)en.nextElement();
      if (e.getID() == TableEvent.CELL_EDITING)
        l.cellEditing(e);
      else
        l.cellEdited(e);
    }
  }

  public Grid getGrid()
  {
    return _grid;
  }

  public Header getColumnHeader()
  {
    return _columnHeader;
  }

  public Header getRowHeader()
  {
    return _rowHeader;
  }

  public TwoDDataSource getDataSource()
  {
    return _grid.getDataSource();
  }

  public void setDataSources(TwoDDataSource data, OneDDataSource columnHeaders, OneDDataSource rowHeaders)
  {
    _grid.setDataSource(data);
    _columnHeader.setDataSource(columnHeaders);
    _rowHeader.setDataSource(rowHeaders);
    _columnHeader.setVisible(columnHeaders != null);
    _rowHeader.setVisible(rowHeaders != null);
    revalidate();
  }

  public int getColumnWidth(int column)
  {
    return _grid.getColumnWidth(column);
  }

  public void setColumnWidth(int column, int width)
  {
    _grid.setColumnWidth(column, width);
    _columnHeader.setItemSize(column, width);
    TableEvent e = new TableEvent(this, TableEvent.COLUMN_RESIZED, column, -1);
    for (Enumeration en = _resizeListeners.getListeners(); en.hasMoreElements();)
      ((TableResizeListener)en.nextElement()).columnResized(e);
  }

  public void setDefaultColumnWidth(int width)
  {
    _grid.setDefaultColumnWidth(width);
    _columnHeader.setDefaultItemSize(width);
  }

  public void setColumnVisible(int column, boolean visible)
  {
    _grid.setColumnVisible(column, visible);
    _columnHeader.setItemSize(column, visible ? _grid.getColumnWidth(column) : 0);
  }

  public void setRowVisible(int row, boolean visible)
  {
    _grid.setRowVisible(row, visible);
    _rowHeader.setItemSize(row, _grid.getRowHeight(row));
  }

  public int getDefaultRowHeight()
  {
    return _grid.getDefaultRowHeight();
  }

  public void setRowHeight(int row, int height)
  {
    _rowHeader.setItemSize(row, height);
  }

  public int getColumnHeaderHeight()
  {
    return _columnHeader.getPreferredSize().height;
  }

  public void setColumnHeaderHeight(int height)
  {
    Dimension d = _columnHeader.getPreferredSize();
    _columnHeader.setPreferredSize(new Dimension(d.width, height));
    revalidate();
  }

  public void setRowHeaderVisible(boolean b)
  {
    _rowHeader.setVisible(b);
    revalidate();
  }

  public void setColumnHeaderVisible(boolean b)
  {
    _columnHeader.setVisible(b);
    revalidate();
  }

  public void setHorizontalSeparatorsVisible(boolean b)
  {
    _grid.setHorizontalSeparatorsVisible(b);
  }

  public void setVerticalSeparatorsVisible(boolean b)
  {
    _grid.setVerticalSeparatorsVisible(b);
  }

  public void setHorizontalSeparator(oracle.ewt.graphics.separator.Separator s)
  {
    _hSeparator = s;
  }

  public void setVerticalSeparator(oracle.ewt.graphics.separator.Separator s)
  {
    _vSeparator = s;
  }

  /** The title of the table's HTML extract. */
  public void setHTMLTitle(String title)
  {
    _htmlTitle = title;
  }

  public String getHTMLTitle()
  {
    return _htmlTitle;
  }

  public void setFirstRowOnScreen(int row)
  {
    _grid.setFirstRowOnScreen(row);
  }

  public void setFirstColumnOnScreen(int column)
  {
    _grid.setFirstColumnOnScreen(column);
  }

  public void setScrollByColumn(boolean b)
  {
    _scrollByColumn = b;
  }

  public boolean getScrollByColumn()
  {
    return _scrollByColumn;
  }

  public void addRowSelectListener(TableRowSelectListener l)
  {
    _rowListeners.addListener(l);
  }

  public void removeRowSelectListener(TableRowSelectListener l)
  {
    _rowListeners.removeListener(l);
  }

  public void addCellSelectListener(TableCellSelectListener l)
  {
    _cellListeners.addListener(l);
  }

  public void removeCellSelectListener(TableCellSelectListener l)
  {
    _cellListeners.removeListener(l);
  }

  public void addColSelectListener(TableColSelectListener l)
  {
    _colListeners.addListener(l);
  }

  public void removeColSelectListener(TableColSelectListener l)
  {
    _colListeners.removeListener(l);
  }

  public void addEditListener(TableEditListener l)
  {
    _editListeners.addListener(l);
  }

  public void removeEditListener(TableEditListener l)
  {
    _editListeners.removeListener(l);
  }

  public void addMoveListener(TableMoveListener l)
  {
    _moveListeners.addListener(l);
  }

  public void removeMoveListener(TableMoveListener l)
  {
    _moveListeners.removeListener(l);
  }

  public void addResizeListener(TableResizeListener l)
  {
    _resizeListeners.addListener(l);
  }

  public void removeResizeListener(TableResizeListener l)
  {
    _resizeListeners.removeListener(l);
  }

  private Grid _grid;
  private oracle.ewt.graphics.separator.Separator _hSeparator, _vSeparator;
  private String _htmlTitle;
  private Header _columnHeader, _rowHeader;
  private boolean _scrollByColumn = true;
  private ListenerManager _rowListeners = new ListenerManager(), _cellListeners = new ListenerManager(),
                          _colListeners = new ListenerManager(), _editListeners = new ListenerManager(),
                          _moveListeners = new ListenerManager(), _resizeListeners = new ListenerManager();
}
