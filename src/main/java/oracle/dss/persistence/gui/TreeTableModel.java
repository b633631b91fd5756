/*
 * Adds table-style columns to TreeModel, addressed by node instead of by row, so one model can
 * back both a tree and the table columns beside it.
 */
package oracle.dss.persistence.gui;

import javax.swing.tree.TreeModel;

/**
 * A tree whose nodes have column values; column 0 (of class TreeTableModel) shows the tree.
 */
public interface TreeTableModel extends TreeModel
{
  public int getColumnCount();

  public String getColumnName(int column);

  public Class getColumnClass(int column);

  public Object getValueAt(Object node, int column);

  public boolean isCellEditable(Object node, int column);

  public void setValueAt(Object value, Object node, int column);
}
