/*
 * Keeps the layer names in m_items and shows them through an inner table model whose shape follows
 * the orientation, so setItems and setOrientation must fire a structure change and resize the
 * columns. A press records the item under the pointer; the release either opens the popup menu or,
 * when an item was pressed, finds the component under the release point and turns the drag into a
 * call to firePivot, which goes to the Crosstab unless a subclass overrides it. Settled selections
 * call selectionChanged.
 */
package oracle.dss.util.gui.layout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import oracle.bali.ewt.pivot.PagingComponent;

/**
 * One area of a layout page: the layer names of an edge in a row
 * (orientation 0) or a column (orientation 1). A layer dragged onto another
 * area, or picked from the popup menu, is pivoted there.
 */
public abstract class LayoutComponent extends JTable
{
  protected LayoutComponent(Crosstab crosstab, int edge, int orientation)
  {
    m_crosstab = crosstab;
    m_edge = edge;
    m_orientation = orientation;
    setModel(m_model);
    setTableHeader(null);
    setCellSelectionEnabled(true);
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setAutoResizeMode(AUTO_RESIZE_OFF);
    // Removing the editor for Object stops cells from being edited in place.
    setDefaultEditor(Object.class, null);
    ListSelectionListener sel = new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        if (!e.getValueIsAdjusting() && getSelectedIndex() != -1)
          selectionChanged();
      }
    };
    // Listening to both row and column selection is needed because orientation 0 selects by column
    // and orientation 1 by row.
    getSelectionModel().addListSelectionListener(sel);
    getColumnModel().getSelectionModel().addListSelectionListener(sel);
    m_mouse = new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        // The press records the item being dragged, or -1 when the press is outside any item.
        m_dragIndex = indexAt(e.getPoint());
        popup(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        // A release that opens a popup does not drop; the drag index is reset on every release, so
        // the next press starts fresh.
        if (!popup(e) && m_dragIndex != -1)
          drop(e);
        m_dragIndex = -1;
      }
    };
    addMouseListener(m_mouse);
  }

  public int getEdge() { return m_edge; }

  public void setEdge(int edge) { m_edge = edge; }

  public int getOrientation() { return m_orientation; }

  public void setOrientation(int orientation)
  {
    // Setting the same orientation again skips the structure change and resizing.
    if (orientation != m_orientation)
    {
      m_orientation = orientation;
      m_model.fireTableStructureChanged();
      resizeColumns();
    }
  }

  public void setItems(String[] items)
  {
    // Null becomes an empty array, so the model and getItemCount never see null.
    m_items = (items != null) ? items : new String[0];
    m_model.fireTableStructureChanged();
    resizeColumns();
    revalidate();
    repaint();
  }

  public String[] getItems() { return m_items; }

  public int getItemCount() { return m_items.length; }

  public int getSelectedIndex()
  {
    return (m_orientation == 0) ? getSelectedColumn() : getSelectedRow();
  }

  public void setPopupManager(Layout.PopupManager manager) { m_popupManager = manager; }

  /** Spreads the width over the items, giving each at least its text. */
  public void setColumnWidth(int width)
  {
    m_width = width;
    resizeColumns();
  }

  public Dimension getPreferredScrollableViewportSize()
  {
    // The viewport asks for the whole table, so a scroll pane shows every item when it has room.
    return getPreferredSize();
  }

  public void cleanup()
  {
    // Drops the mouse listener and the owner references; the selection listeners stay attached.
    removeMouseListener(m_mouse);
    m_crosstab = null;
    m_popupManager = null;
  }

  /** Tells the owner that an item of this area got selected. */
  protected void selectionChanged()
  {
  }

  /** Sends the pivot of item from to index to of target. */
  protected void firePivot(int from, Object target, int to)
  {
    if (m_crosstab != null)
      m_crosstab.firePivotEvent(this, from, target, to);
  }

  int indexAt(Point p)
  {
    int i = (m_orientation == 0) ? columnAtPoint(p) : rowAtPoint(p);
    // Points past the last item map to -1, as do points outside the table, for which columnAtPoint
    // and rowAtPoint already return -1.
    return (i < m_items.length) ? i : -1;
  }

  private void resizeColumns()
  {
    int n = getColumnCount();
    for (int i = 0; i < n; i++)
    {
      // Each column starts at 20 pixels and grows to its widest rendered cell plus 8; with a set
      // width, a row of items splits it evenly (300 over 3 items gives each at least 100), while
      // the single column of orientation 1 takes the whole width.
      int w = 20;
      for (int r = 0; r < getRowCount(); r++)
      {
        Component c = prepareRenderer(getCellRenderer(r, i), r, i);
        w = Math.max(w, c.getPreferredSize().width + 8);
      }
      if (m_orientation == 0 && m_width > 0)
        w = Math.max(w, m_width / n);
      else if (m_orientation != 0 && m_width > 0)
        w = Math.max(w, m_width);
      getColumnModel().getColumn(i).setPreferredWidth(w);
      getColumnModel().getColumn(i).setWidth(w);
    }
  }

  private boolean popup(MouseEvent e)
  {
    // Returning true tells mouseReleased not to treat this release as a drop.
    if (!e.isPopupTrigger() || m_popupManager == null)
      return false;
    m_popupManager.show(this, indexAt(e.getPoint()), this, e.getX(), e.getY());
    return true;
  }

  /** Finds the area under the release point and pivots the dragged item there. */
  private void drop(MouseEvent e)
  {
    Component root = SwingUtilities.getRoot(this);
    if (root == null)
      return;
    // The release point is converted to root coordinates to find the deepest component there; the
    // loop then walks up its parents, so a hit on a child still finds the enclosing area.
    Point p = SwingUtilities.convertPoint(this, e.getPoint(), root);
    Component c = SwingUtilities.getDeepestComponentAt(root, p.x, p.y);
    for (; c != null; c = c.getParent())
    {
      if (c instanceof LayoutComponent)
      {
        LayoutComponent target = (LayoutComponent)c;
        int to = target.indexAt(SwingUtilities.convertPoint(root, p, target));
        // A drop past the last item appends the layer.
        if (to == -1)
          to = target.getItemCount();
        // Dropping an item back on its own slot sends nothing.
        if (target != this || to != m_dragIndex)
          firePivot(m_dragIndex, target, to);
        return;
      }
      if (c instanceof PagingComponent)
      {
        // A drop on the paging component always appends after its last item.
        firePivot(m_dragIndex, c, ((PagingComponent)c).getItemCount());
        return;
      }
      if (c instanceof JScrollPane)
      {
        // A scroll pane carrying an adapter under ScrollPaneDropAdapter.KEY receives the drag
        // index instead, so drops on the pane itself are handled.
        Object adapter = ((JComponent)c).getClientProperty(ScrollPaneDropAdapter.KEY);
        if (adapter != null)
        {
          ((ScrollPaneDropAdapter)adapter).drop(this, m_dragIndex);
          return;
        }
      }
    }
  }

  // items in a row for orientation 0, in a column for orientation 1
  private class Model extends AbstractTableModel
  {
    public int getRowCount()
    {
      // In orientation 0 the items are the columns of one row; with no items there is no row
      // either, so the table is 0 by 0 in both orientations.
      if (m_orientation == 0)
        return (m_items.length > 0) ? 1 : 0;
      return m_items.length;
    }

    public int getColumnCount()
    {
      if (m_orientation == 0)
        return m_items.length;
      return (m_items.length > 0) ? 1 : 0;
    }

    public Object getValueAt(int row, int col)
    {
      return m_items[(m_orientation == 0) ? col : row];
    }
  }

  protected Crosstab m_crosstab;
  protected Layout.PopupManager m_popupManager;
  private int m_edge;
  private int m_orientation;
  private int m_width;
  /**
   * -1 means no item is being dragged.
   */
  private int m_dragIndex = -1;
  private String[] m_items = new String[0];
  private final Model m_model = new Model();
  private MouseAdapter m_mouse;
}
