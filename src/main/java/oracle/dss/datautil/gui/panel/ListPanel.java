/*
 * Lays out a caption label above a table of item columns. Callers run initializeContents to create
 * the table (once) and drop earlier columns, then addColumn for each column, then updateData to
 * give the table a fresh model over those columns. The model reads the column list and its item
 * Vectors each time the table asks, and ColumnInfo pairs each header title with its items.
 */
package oracle.dss.datautil.gui.panel;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.Utils;

/**
 * A caption over a table whose columns are lists of items (members,
 * dimensions ...); a cell shows the item's label, getUserObjectAt gives the
 * item.
 */
public class ListPanel extends DefaultStandardPanel
{
  public ListPanel()
  {
    // A 4-pixel vertical gap separates the caption from the table.
    setLayout(new BorderLayout(0, 4));
    m_lblCaption = new JLabel();
    add(m_lblCaption, BorderLayout.NORTH);
    // This is called from the constructor, so a subclass override runs before that subclass's own
    // field initializers.
    initializeMembers();
  }

  protected void initializeMembers()
  {
    m_listColumnInfo = new Vector();
  }

  public void setCaption(String caption)
  {
    m_strCaption = caption;
    m_lblCaption.setText(caption);
  }

  public String getCaption() { return m_strCaption; }

  /** Adds a column titled title listing items; answers its index. */
  public int addColumn(String title, Vector items)
  {
    m_listColumnInfo.addElement(new ColumnInfo(title, items));
    // Indexes count from 0 in the order added; for example the third column added returns 2. items
    // is stored as given, so the caller's Vector feeds the table.
    return m_listColumnInfo.size() - 1;
  }

  public JTable getTable() { return m_table; }

  public ColumnInfo getColumnInfoAt(int col)
  {
    return (col >= 0 && col < m_listColumnInfo.size()) ? (ColumnInfo)m_listColumnInfo.elementAt(col) : null;
  }

  /** The item of column col at row; null past its end. */
  public Object getUserObjectAt(int row, int col)
  {
    if (col < 0 || col >= m_listColumnInfo.size())
      return null;
    Vector items = ((ColumnInfo)m_listColumnInfo.elementAt(col)).getItems();
    // A column shorter than the longest leaves its lower cells empty; with columns of 3 and 5
    // items there are 5 rows, and rows 3 and 4 of the first column are null.
    return (items != null && row >= 0 && row < items.size()) ? items.elementAt(row) : null;
  }

  /** Creates the table and drops the columns of an earlier fill. */
  public boolean initializeContents()
  {
    // The table is created on the first call only; when initUITable returns false, the method
    // stops without clearing the columns.
    if (m_table == null && !initUITable())
      return false;
    // The old columns are dropped, but the table keeps its old model until updateData.
    m_listColumnInfo.removeAllElements();
    return true;
  }

  protected boolean initUITable()
  {
    m_table = new JTable();
    add(new JScrollPane(m_table), BorderLayout.CENTER);
    return true;
  }

  /** Shows the columns in the table. */
  public boolean updateData()
  {
    // The caption is applied again from m_strCaption, which subclasses can set directly.
    if (m_strCaption != null)
      m_lblCaption.setText(m_strCaption);
    // Without a prior initializeContents there is no table, so nothing is shown and the method
    // returns false.
    if (m_table == null)
      return false;
    // Each call sets a new model, which makes the JTable rebuild its columns from the current
    // column list.
    m_table.setModel(new AbstractTableModel()
    {
      public int getColumnCount() { return m_listColumnInfo.size(); }

      public String getColumnName(int col) { return ((ColumnInfo)m_listColumnInfo.elementAt(col)).getHeaderTitle(); }

      public int getRowCount()
      {
        // The row count is the length of the longest column: 0 with no columns, or when every item
        // list is null.
        int n = 0;
        for (int i = 0; i < m_listColumnInfo.size(); i++)
        {
          Vector items = ((ColumnInfo)m_listColumnInfo.elementAt(i)).getItems();
          n = Math.max(n, (items == null) ? 0 : items.size());
        }
        return n;
      }

      // Cells hold the items themselves; the default renderer shows each item's toString text.
      public Object getValueAt(int row, int col) { return getUserObjectAt(row, col); }
    });
    return true;
  }

  /**
   * The index of the item whose member ID is id (an item that is no member is
   * matched as Utils.getSelectedIndex does); -1 if none.
   */
  protected static int getMemberIndex(Vector items, String id)
  {
    // Builds a parallel list of IDs whose positions match the items, so the index
    // Utils.getSelectedIndex finds is the item's own index; items must not be null.
    Vector ids = new Vector();
    for (int i = 0; i < items.size(); i++)
    {
      Object item = items.elementAt(i);
      ids.addElement((item instanceof DimensionMember) ? ((DimensionMember)item).getDimMemberID() : item);
    }
    return Utils.getSelectedIndex(ids, id);
  }

  /** One column: its title and its items. */
  protected class ColumnInfo
  {
    /**
     * items may be null, in which case the column counts as empty.
     */
    public ColumnInfo(String title, Vector items)
    {
      m_strHeaderTitle = title;
      m_items = items;
    }

    public String getHeaderTitle() { return m_strHeaderTitle; }

    public void setHeaderTitle(String title) { m_strHeaderTitle = title; }

    public Vector getItems() { return m_items; }

    private String m_strHeaderTitle;
    private Vector m_items;
  }

  protected Vector m_listColumnInfo = new Vector();
  protected String m_strCaption;
  protected JLabel m_lblCaption;
  private JTable m_table;
}
