/*
 * Configures a spread table for the admin client: a grid with a complex appearance manager,
 * headers that allow multiple selected items, and cell insets widened by five pixels on each side.
 * It then exposes per-row font and color, column painters, separators and row selection through
 * thin delegating methods. The three-source constructor caches the grid, the appearance manager
 * and both headers in fields. Most other methods go through those fields, which the no-argument
 * constructor leaves unset. The table registers itself as row-select listener, column-header
 * select listener and grid mouse listener, and routes those events to empty hook methods that
 * subclasses can override.
 */
package oracle.ldap.admin.client.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderSelectListener;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.util.ImmInsets;
import oracle.ldap.admin.client.AdminUtil;

public class AdminSpreadTable extends SpreadTable implements TableRowSelectListener,HeaderSelectListener,MouseListener
{
  /**
   * Assigned only in resetSelection; getSelectedRows, isSomethingSelected and setRowSelected read
   * it without a null check, while deselectAll checks it.
   */
  MyMultipleRowSelection m_selection;
  ComplexAppearanceManager m_cam;
  Header           m_rowHeader;
  Header           m_colHeader;
  Grid             m_g;
  /**
   * Foreground taken from a row's appearance the first time setRowColor runs; resetRowColor
   * restores rows to it.
   */
  Color            m_defaultColor;

  /**
   * Values that getSortState can report; the base class always reports SORT_NONE.
   */
  public static final int SORT_ASC = 0;
  public static final int SORT_DES = 1;
  public static final int SORT_NONE = 2;

  public AdminSpreadTable()
  {
     super();
     AdminUtil.setBackground(this);
  }

  public Component getScrollPane()
  {
    // Each call wraps this table in a new AdminScrollBox with a lowered frame border of 2.
    AdminScrollBox sb = new AdminScrollBox(this);
    sb.setLoweredFrameBorder(2);
    return sb;
  }

  public AdminSpreadTable(AdminTwoDDataSource data, AdminOneDDataSource rows, AdminOneDDataSource columns)
  {
    super(data,rows,columns);
    AdminUtil.setBackground(this);
    this.setRowHeaderWidth(20);
    // Cached grid that the delegating methods and repaintRow use; setAdminGrid can replace it.
    m_g = super.getGrid();
    m_g.setAppearanceManager((m_cam = new ComplexAppearanceManager()));
    m_g.addMouseListener(this);

    m_colHeader = this.getColumnHeader();
    m_colHeader.setHeaderSelection(new MyMultipleItemSelection());
    m_colHeader.addSelectListener(this);

    m_rowHeader = this.getRowHeader();
    // Only the row header is null-checked; the column header is used unconditionally just above.
    if(m_rowHeader != null)
      m_rowHeader.setHeaderSelection(new MyMultipleItemSelection());

    m_g.setVerticalSeparatorsVisible(false);
    m_g.setHorizontalSeparatorsVisible(false);

    // Widens the shared appearance's left and right insets by 5 pixels and stores it back, so
    // insets 2,2,2,2 become 2,7,2,7.
    Appearance a = m_cam.getAppearance();
    ImmInsets ig = a.getInsets();
    ImmInsets ni = new ImmInsets(ig.top, ig.left + 5, ig.bottom, ig.right + 5);
    a.setInsets(ni);
    m_cam.setAppearance(a);

    // Listening to its own row selection is what makes rowSelected and rowDeselected run for user
    // selections.
    this.addRowSelectListener(this);
  }

  protected void repaintRow(int row)
  {
    // Only an AdminGrid can repaint a single row; with any other grid the call does nothing.
    if(m_g instanceof AdminGrid)
    {
      AdminGrid g = (AdminGrid)m_g;
      g.doRepaintRow(row);
    }
  }


  public void setAdminGrid(AdminGrid g)
  {
    // Only the cached field changes, so later delegating calls and repaintRow go to g; no setter
    // of the superclass is called here.
    m_g = g;
  }

  public AdminGrid getAdminGrid()
  {
    if(m_g instanceof AdminGrid)
      return (AdminGrid)m_g;
    return null;
  }


  public Font getRowFont(int row)
  {
    // Reads the row's appearance from the manager; setRowFont changes the font and writes the
    // appearance back with setRowAppearance.
    Appearance a = m_cam.getRowAppearance(row);
    return a.getFont();
  }

  public void setRowFont(int row, Font f)
  {
    Appearance a = m_cam.getRowAppearance(row);
    a.setFont(f);
    m_cam.setRowAppearance(row,a);
  }

  public int getRowHeaderItemCount()
  {
    // Returns 0 when there is no row header.
    if(m_rowHeader != null)
      return m_rowHeader.getItemCount();
    return 0;
  }


  public void resetSelection()
  {
    // The table's own listener is detached while fresh selections are installed on the row header,
    // if present, and on the grid, then attached again.
    this.removeRowSelectListener(this);
    if(m_rowHeader != null)
    {
      m_rowHeader.setHeaderSelection(new MyMultipleItemSelection());
    }
    m_g.setGridSelection(m_selection = new MyMultipleRowSelection());
    this.addRowSelectListener(this);
  }

  protected void processRowSelectEvent(TableEvent tableevent)
  {
    super.processRowSelectEvent(tableevent);
  }

  public void setVerticalSeparatorsVisible(boolean b)
  {
    m_g.setVerticalSeparatorsVisible(b);
  }

  public void setHorizontalSeparatorsVisible(boolean b)
  {
    m_g.setHorizontalSeparatorsVisible(b);
  }

  public void setHeaderItemSize(int idx, int s)
  {
    m_colHeader.setItemSize(idx,s);
  }

  public int getHeaderItemCount()
  {
    return m_colHeader.getItemCount();
  }

  public void setColumnImagePainter(int idx)
  {
    m_g.setColumnPainter(idx,new ImagePainter(0));
  }

  public void setColumnTextCellPainter(int idx)
  {
  }

  public void setColumnCellBooleanInputHandler(int idx)
  {
    m_g.setColumnCellInputHandler(idx,BooleanInputHandler.getCellInputHandler());
  }

  public void setColumnCheckCellPainter(int idx)
  {
    m_g.setColumnPainter(idx,CheckPainter.getPainter());
  }

  public void setColumnWidth(int idx, int w)
  {
    m_g.setColumnWidth(idx,w);
  }

  public int getColumnCount()
  {
    return m_g.getColumnCount();
  }

  public void setColumnImageCellPainter(int idx)
  {
    m_g.setColumnPainter(idx,new ImagePainter(0));
  }

  public int getRowAt(int y)
  {
    return m_g.getRowAt(y);
  }

  public void setFirstRowOnScreen(int row)
  {
    m_g.setFirstRowOnScreen(row);
  }

  public void rowSelected()
  {
  }

  public void setRowSelected(int row, boolean b)
  {
    // Relies on resetSelection having run, since m_selection is set nowhere else.
    m_selection.setRowSelected(row,b);
  }

  public void repaintHeaderItem(int idx)
  {
  }

  public void deselectAllHeaders()
  {
    m_colHeader.getHeaderSelection().deselectAll();
  }

  public int[] getSelectedRows()
  {
    return ((MultipleRowSelection)m_selection).getSelectedRows();
  }

  public boolean isSomethingSelected()
  {
    return ((MultipleRowSelection)m_selection).isSomethingSelected();
  }

  public void deselectAll()
  {
    if(m_selection != null)
      ((MultipleRowSelection)m_selection).deselectAll();
  }

  public int getDefaultRowHeight()
  {
    return super.getDefaultRowHeight();
  }

  public void setRowHeight(int row, int h)
  {
    super.setRowHeight(row,h);
  }

  public void setRowColor(int row, Color c)
  {
    Appearance a = m_cam.getRowAppearance(row);
    // Captures the default foreground before the first override, so later calls never overwrite it
    // with an override color.
    if(m_defaultColor == null)
      m_defaultColor = a.getForeground();
    a.setForeground(c);
    m_cam.setRowAppearance(row,a);
  }

  public void resetRowColor(int row)
  {
    Appearance a = m_cam.getRowAppearance(row);
    // No-op if setRowColor never ran or the row already has the default color; otherwise restores
    // the default and writes the appearance back.
    if(m_defaultColor != null && !m_defaultColor.equals(a.getForeground()))
    {
      a.setForeground(m_defaultColor);
      m_cam.setRowAppearance(row,a);
    }
  }

  public int getColumnHeaderHeight()
  {
    return super.getColumnHeaderHeight();
  }

  public void rowSelected(TableEvent te)
  {
    rowSelected();
  }

  public void rowDeselected()
  {
  }

  public void rowDeselected(TableEvent te)
  {
    rowDeselected();
  }

  public void rowSelecting(TableEvent te)
  {
  }

  public void rowDeselecting(TableEvent te)
  {
  }

  public void mouseClicked(MouseEvent mouseevent)
  {
  }

  public void mouseEntered(MouseEvent mouseevent)
  {
  }

  public void mouseExited(MouseEvent mouseevent)
  {
  }

  public void mousePressed(boolean b, int x, int y, int n)
  {
  }

  public void mousePressed(MouseEvent ev)
  {
    // Reduces the event to meta-button state, x, y and click count for the four-argument hook.
    mousePressed(ev.isMetaDown(),ev.getX(),ev.getY(),ev.getClickCount());
  }

  public void mouseReleased(MouseEvent mouseevent)
  {
  }

  public void itemSelecting(HeaderEvent headerevent)
  {
  }

  public void itemDeselecting(HeaderEvent headerevent)
  {
  }

  public void itemDeselected(HeaderEvent headerevent)
  {
  }

  public void itemSelected(int idx)
  {
  }

  public void itemSelected(HeaderEvent he)
  {
    // Passes the header item reported by the event to the index-based hook.
    itemSelected(he.getHeaderItem());
  }

  // Sorting functions
  public int getSortState(Object o)
  {
    // Returns SORT_NONE for any argument.
    return SORT_NONE;
  }
}
