/*
 * Wraps a spread table so that edits mark it as modified, resizes fit each column to its header
 * text, and, when expandable, a click below the last row appends a row to the data source. The
 * constructor registers this object as component, edit and mouse listener on the table and its
 * grid. It then turns on separators, zeroes the widths and applies the per-column input handler
 * codes through setReadOnly(false). Read-only mode gives every column the null input handler and
 * stops edit tracking. Row and cell change notices go to the listeners held by the grid's data
 * source when it is a FormsTwoDDataSource.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;

public class FormsSpreadTable
  extends MultiColumnWidget
  implements TableEditListener, ComponentListener, MouseListener
{
  /**
   * When true, mouseClicked may append a row; false by default.
   */
  private boolean m_bExpandable = false;
  private boolean m_bReadOnly = false;
  private boolean m_bColumnWidthResized = false;
  /**
   * Set to true by cellEdited and changed otherwise only through resetModified; callers read it
   * through isModified.
   */
  private boolean m_bModified = false;
  
  /**
   * Codes accepted in the per-column array given to setInputHandler; any other value leaves that
   * column's handler unchanged.
   */
  final static public int INPUT_HANDLER_NULL = 0;
  final static public int INPUT_HANDLER_TEXT = 1;
  /**
   * Per-column codes from the constructor, applied again each time the table leaves read-only
   * mode; entry i sets column i.
   */
  private int[] m_colInputHandlerCode;
  
  
  /**
   * Header labels; their count sets how many columns setColumnsWidth sizes, and their text sets
   * each width.
   */
  private String m_colHeader[] = null;
  /**
   * Used when the grid gives no paint context for a column.
   */
  private final static int DEFAULT_COL_WIDTH = 80;      // in pixels

  protected FormsSpreadTable(
                            final SortableTwoDDataSource tableDS, 
                            final String[] colHeader,
                            final int[] colInputHandlerCode,
                            final OneDDataSource rowHDS, 
                            final EwtContainer properties)
  {
    // The header labels are wrapped into a one-dimensional data source for the base widget, and
    // the same array is kept for width calculations.
    super(tableDS, new ArrayOneDDataSource(colHeader), rowHDS, properties);
    m_colHeader = colHeader;

    // setting the control
    this.getTable().addComponentListener(this);
    ((SpreadTable)this.getTable()).addEditListener(this);
    ((Component)((SpreadTable)this.getTable()).getGrid()).addMouseListener(this);
    // Stored before the setReadOnly call below, which reads it to install the handlers.
    m_colInputHandlerCode = colInputHandlerCode;
    this.setGenericSpreadTableProperties();
    setReadOnly(false);
  }

//
// implements TableEditListener interface
//
  public void cellEdited(TableEvent evt)
  {
    // Any committed cell edit marks the table modified; read-only mode removes this listener, so
    // edits made then do not set the flag.
    resetModified(true);
  }
  public void cellEditing(TableEvent evt)
  {
  }
  
//
// implements ComponentListener interface
//
  public void componentHidden(ComponentEvent e)
  {
  }
  public void componentMoved(ComponentEvent e)
  {
  }
  public void componentResized(ComponentEvent e)
  {
    // Only resizes of the table itself refit the columns.
    if (e.getSource() == getTable())
    {
        setColumnsWidth();
    }
  }
  public void componentShown(ComponentEvent e)
  {
  }

//
// implements MouseListener interface
//
  public void mouseClicked(MouseEvent e)
  {
    // Clicks are ignored unless the table is expandable.
    if (isExpandable() == false)
    {
        return;
    }
    SortableTwoDDataSource tableDS = getTableDS();
    if (tableDS == null)
    {
        return;
    }
    int rowCount = tableDS.getRowCount();
    Grid grid = ((SpreadTable)getTable()).getGrid();
    
    // compute the table height
    int tableHeight = 0;
    // The click's Y is measured on the grid, so the summed row heights mark where the last row
    // ends; three 20-pixel rows give 60, and a click at y=75 appends one row at index 3.
    for (int cRow=0; cRow < rowCount; cRow++)
    {
        tableHeight += grid.getRowHeight(cRow);
    }
    
    // append more rows if user clicked below
    if (e.getY() > tableHeight)
    {
        // Appends a single row after the current last row, at index rowCount.
        tableDS.addRows(rowCount,1);
    }
  }
  public void mouseEntered(MouseEvent e)
  {
  }
  public void mouseExited(MouseEvent e)
  {
  }
  public void mousePressed(MouseEvent e)
  {
  }
  public void mouseReleased(MouseEvent e)
  {
  }

  public Grid getGrid()
  {
      return ((SpreadTable)getTable()).getGrid();
  }
  public ListenerManager getListenerMgr()
  {
    // Returns null when the grid's data source is not a FormsTwoDDataSource, and the notify
    // methods below then send nothing.
    TwoDDataSource tableDS = ((SpreadTable)getTable()).getGrid().getDataSource();
    if (tableDS instanceof FormsTwoDDataSource)
    {
        return ((FormsTwoDDataSource)tableDS).getListenerMgr();
    }
    return null;
  }
  
  public SortableTwoDDataSource getTableDS()
  {
    // Null when the grid's source is not sortable; callers then stop early.
    TwoDDataSource tableDS = ((SpreadTable)getTable()).getGrid().getDataSource();
    if (tableDS instanceof SortableTwoDDataSource)
    {
        return (SortableTwoDDataSource) tableDS;
    }
    return null;
  }
  
  public int getTableHeight()
  {
    // Sums the row heights in pixels the same way mouseClicked does; -1 without a sortable data
    // source and 0 when there are no rows.
    SortableTwoDDataSource tableDS = getTableDS();
    if (tableDS == null)
    {
        return -1;
    }
    
    int rowCount = tableDS.getRowCount();
    Grid grid = ((SpreadTable)getTable()).getGrid();
    
    // compute the table height
    int tableHeight = 0;
    for (int cRow=0; cRow < rowCount; cRow++)
    {
        tableHeight += grid.getRowHeight(cRow);
    }
    return tableHeight;
  }
  
  public boolean isExpandable()
  {
    return m_bExpandable;
  }
  
  public boolean isModified()
  {
    return m_bModified;
  }
  
  public boolean isReadOnly()
  {
    return m_bReadOnly;
  }

  protected void cellInvalidated(
    final int r, 
    final int c
    )
  {
    // Sends every listener one invalidateCells event built from r and c with a span of 1 each, so
    // only that cell is reported; without a manager or listeners nothing is sent.
    ListenerManager lm = getListenerMgr();
    if (lm == null)
    {
        return;
    }
    Enumeration listeners = lm.getListeners();
    if (listeners == null)
    {
        return;
    }
    
    TwoDDataSourceEvent evt = new TwoDDataSourceEvent(
                                                      this,
                                                      2007,
                                                      r, 1, c, 1);
    while (listeners.hasMoreElements())
    {
        ((TwoDDataSourceListener) listeners.nextElement()).invalidateCells(evt);
    }
  }  
  
  public void resetModified(boolean bNewValue)
  {
    // Lets callers clear or set the flag that cellEdited sets to true.
    m_bModified = bNewValue;
  }
  
  public void rowsAdded(int from, int count)
  {
    // A zero count or a missing listener manager sends nothing; otherwise every listener gets one
    // rowsAdded event for the range starting at from.
    if (count ==0 || getListenerMgr() == null) return;
    Enumeration listeners = getListenerMgr().getListeners();
    if (listeners == null) return;
    TwoDDataSourceEvent evt = new TwoDDataSourceEvent(
                                                      this,
                                                      2004,
                                                      from, count);
    while (listeners.hasMoreElements())
    {
        ((TwoDDataSourceListener) listeners.nextElement()).rowsAdded(evt);
    }
  }

  public void rowsRemoved(int from, int count)
  {
    // Same early exits as rowsAdded; every listener gets one rowsRemoved event for the range
    // starting at from.
    if (count==0 || getListenerMgr() == null) return;
    Enumeration listeners = getListenerMgr().getListeners();
    if (listeners == null) return;
    TwoDDataSourceEvent evt = new TwoDDataSourceEvent(
                                                      this,
                                                      2005,
                                                      from, count);
    while (listeners.hasMoreElements())
    {
        ((TwoDDataSourceListener) listeners.nextElement()).rowsRemoved(evt);
    }
  }

  protected void setColumnsWidth()
  {
    final int numColTotal = m_colHeader.length;

    for (int i=0; i < numColTotal; i++)
    {
        final PaintContext jpc = (PaintContext)
          ((SpreadTable)this.getTable()).getGrid().getCellPaintContext(i, 0);
        // The width is the header's pixel width plus 4; a header 50 pixels wide gives a column of
        // 54.
        final int columnWidth = (jpc == null) ? DEFAULT_COL_WIDTH : (2 +
            2+ jpc.getFontMetrics(jpc.getPaintFont()).stringWidth(m_colHeader[i]));
        
        ((SpreadTable)this.getTable()).setColumnWidth(i, columnWidth);
    }
  }

  public void setExpandable(boolean bNewValue)
  {
    m_bExpandable=bNewValue;
  }
  
  private void setGenericSpreadTableProperties()
  {
    ((SpreadTable)this.getTable()).setVerticalSeparatorsVisible(true);
    ((SpreadTable)this.getTable()).setHorizontalSeparatorsVisible(true);
    final int numColTotal =
      ((SpreadTable)this.getTable()).getGrid().getColumnCount();
    for (int i=0; i < numColTotal; i++)
    {
      ((SpreadTable)this.getTable()).setColumnWidth(i, 0);
    }
  }
  protected void setInputHandler(int [] colInputHandlerCode)
  {
      Grid grid = ((SpreadTable)this.getTable()).getGrid();
      // Code i sets column i: 0 installs NullInputHandler, 1 installs TextFieldInputHandler, and
      // any other code leaves the column as it was.
      for (int i=0; i < colInputHandlerCode.length; i++)
      {
          switch(colInputHandlerCode[i])
          {
              case INPUT_HANDLER_NULL:
                  grid.setColumnCellInputHandler(i, NullInputHandler.getCellInputHandler());
                  break;
              case INPUT_HANDLER_TEXT:
                  grid.setColumnCellInputHandler(i, TextFieldInputHandler.getCellInputHandler());
                  break;
          }
      }
  }

  public void setReadOnly(boolean bNewValue)
  {
    m_bReadOnly=bNewValue;
    // Turning read-only on removes the edit listener, so edits stop marking the table modified,
    // and gives every grid column the null input handler.
    if (m_bReadOnly)
    {
        ((SpreadTable)this.getTable()).removeEditListener(this);
        final int colTotal =
            ((SpreadTable)this.getTable()).getGrid().getColumnCount();
        // One INPUT_HANDLER_NULL code per column currently in the grid.
        int[] iTemp = new int[colTotal];
        for (int h=0; h < colTotal; h++)
        {
            iTemp[h] = INPUT_HANDLER_NULL;
        }
        setInputHandler(iTemp);
    }
    else
    {
        ((SpreadTable)this.getTable()).addEditListener(this);
        Header rh = ((SpreadTable)this.getTable()).getRowHeader();
        if (rh!=null)
        {
            rh.setHeaderSelection(new SingleItemSelection());
        }
        setInputHandler(m_colInputHandlerCode);
    }
  }
}
