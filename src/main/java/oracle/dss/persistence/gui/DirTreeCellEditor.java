/*
 * Edits tree node names in place with a plain text field, seeding it with a DirTreeNode's name and
 * icon rather than the node itself. The root path is never editable. A one-shot flag cleared by
 * setCellEditable(false) refuses the next edit request and then turns itself back on. Constructing
 * an editor also installs the look and feel for the whole application through UIManager.
 */
package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.bicontext.gui.DirTreeNode;
import oracle.dss.bicontext.gui.Node;

public class DirTreeCellEditor extends DefaultTreeCellEditor
{
  private JTree m_tree;
  private boolean m_editable;

  public DirTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer) 
  {
    super(tree, renderer);
    m_editable = true;
    // A failure here is only printed, and construction continues with the current look and feel.
    try    
    {
      // Set to Oracle Look and Feel
      UIManager.setLookAndFeel(new OracleLookAndFeel());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // Use a plain text field as the editing component.
    editingComponent=new JTextField();
    m_tree = tree;
  }

  public Component getTreeCellEditorComponent(JTree tree, Object value,
                         boolean isSelected,
                         boolean expanded, 
                         boolean leaf, int row)
  {
    // Only DirTreeNode values are replaced by their name, so the text field starts with the name
    // and the node's icon shows beside it.
    if(value instanceof DirTreeNode)
    {
      Node node = (DirTreeNode) value;
      value = node.getName();
      editingIcon = node.getIcon();
    }

    return super.getTreeCellEditorComponent(tree, value, isSelected, expanded, leaf, row);
  }

  public boolean isCellEditable(EventObject event)
  {
    // The root node cannot be edited.
    TreePath path = m_tree.getSelectionPath();
    // Mouse events test the path under the pointer; other events fall back to the selected path.
    if(event instanceof MouseEvent)
      path = m_tree.getPathForLocation(((MouseEvent) event).getX(), ((MouseEvent) event).getY());
    // A path of count 1 is the root.
    if(path != null && path.getPathCount() == 1)
      return false;
    
    // The veto covers exactly one request: it returns false once and restores editing for the next
    // call.
    if(!m_editable)
    {
      m_editable = true;
      return false;
    }
    else
      return super.isCellEditable(event);
    
  }

  void setCellEditable(boolean b)
  {
    m_editable = b;
  }

 
}
