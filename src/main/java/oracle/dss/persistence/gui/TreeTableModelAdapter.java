/*
 * Adapts a TreeTableModel to a Swing table model by mapping each table row to the node shown on
 * that row of the given JTree. Expanding or collapsing the tree therefore changes the rows. Column
 * count, names and classes pass straight through to the model.
 */
package oracle.dss.persistence.gui;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

/**
 * Shows a TreeTableModel as a table: one row per visible row of the tree.
 */
public class TreeTableModelAdapter extends AbstractTableModel
{
  private JTree m_tree;
  private TreeTableModel m_model;

  public TreeTableModelAdapter(TreeTableModel model, JTree tree)
  {
    m_tree = tree;
    m_model = model;
    // Row indices shift whenever nodes are shown or hidden, so any expansion or collapse refreshes
    // the whole table.
    tree.addTreeExpansionListener(new TreeExpansionListener()
    {
      public void treeExpanded(TreeExpansionEvent event) { fireTableDataChanged(); }
      public void treeCollapsed(TreeExpansionEvent event) { fireTableDataChanged(); }
    });
  }

  public int getColumnCount() { return m_model.getColumnCount(); }
  public String getColumnName(int column) { return m_model.getColumnName(column); }
  public Class getColumnClass(int column) { return m_model.getColumnClass(column); }
  public int getRowCount() { return m_tree.getRowCount(); }

  protected Object nodeForRow(int row)
  {
    TreePath path = m_tree.getPathForRow(row);
    // A row outside the tree's visible rows yields a null node, which the getters and setter pass
    // on to the model unchanged.
    return path == null ? null : path.getLastPathComponent();
  }

  public Object getValueAt(int row, int column) { return m_model.getValueAt(nodeForRow(row), column); }
  public boolean isCellEditable(int row, int column) { return m_model.isCellEditable(nodeForRow(row), column); }

  public void setValueAt(Object value, int row, int column)
  {
    m_model.setValueAt(value, nodeForRow(row), column);
  }
}
