/*
 * Keeps the combo box list as a path of DirListNode entries, from the connection root that the
 * constructor puts at position 0 down to the current directory. propertyChange either appends one
 * entry, rebuilds the whole path from a tree node, or trims the entries below one the user picked.
 * The m_add and m_remove flags are set only while such changes run. m_combo must be set through
 * setComboBox before "DIRECTORY CHANGE" events arrive.
 */
package oracle.dss.persistence.gui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.directory.DirContext;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.dss.bicontext.gui.DirTreeNode;

public class DirComboBoxModel extends DefaultComboBoxModel implements ComboBoxModel, PropertyChangeListener
{
  private DirListNode m_selectedItem;
  private DirContext m_con;
  private boolean m_add = false;
  private boolean m_remove = false;
  private JComboBox m_combo;

  public DirComboBoxModel(DirContext conObj, String conName)
  {
    super();

    m_con = conObj;

    DirListNode node = new DirListNode(conObj, conName);

    this.insertElementAt(node, 0);
  }

  // Set add element notification
  void setAddElement(boolean addEle)
  { 
    m_add = addEle; 
  }

  // check if add element notification has been set
  boolean isAddElement()
  { 
    return m_add; 
  }

  // Set remove element notification
  void setRemoveElement(boolean removeEle)
  { 
    m_remove = removeEle; 
  }

  // Check if remove element notification has been turned on
  boolean isRemoveElement()
  { 
    return m_remove; 
  }

  // Set the directory combo box
  void setComboBox(JComboBox combo)
  { 
    m_combo = combo; 
  }

  /**
   * Update the directory combo box list in terms of the property change event.
   * @param pe is the property change event.
   */  
  public void propertyChange(PropertyChangeEvent pe)
  {
    String pName = pe.getPropertyName();

    if (pName.equals("DIRECTORY CHANGE"))
    {
      setAddElement(true);

      Object obj = pe.getNewValue();

      if (obj instanceof DirListNode)
      {
        m_combo.setActionCommand("add");
        addElement(obj);

        this.setSelectedItem((DirListNode)obj);
      }
      else if (obj instanceof DirTreeNode)
      {
        if (m_combo != null)
          m_combo.hidePopup();

        m_combo.setActionCommand("removeAll");
        removeAllElements();

        int depth = ((DefaultMutableTreeNode)obj).getLevel();

        // Walks from the tree node up through its parents, inserting each one at the front, so the
        // list ends up root first. Example: B at level 2 under A gives root, A, B with depths 0,
        // 1, 2 and indexes 1, 2, 3.
        for (int i=0; i<=depth; i++)
        {
          DirTreeNode node = (DirTreeNode)obj;
          DirContext dirContext = node.getDirContext();
          String name = node.getName();
          Icon icon = node.getIcon();
          int level = ((DefaultMutableTreeNode)node).getLevel();
          DirListNode newDirNode = new DirListNode(dirContext, name, level, level + 1, icon);
          this.insertElementAt(newDirNode, 0);
          obj = node.getParent();
        }
        // Selects the deepest entry, the one the event named.
        this.setSelectedItem(getElementAt(getSize()-1));
      }

      setAddElement(false);
    }
    else if (pName.equals("DIRECTORY COMBO CHANGE"))
    {
      Object obj = pe.getNewValue();

      if (obj instanceof DirListNode)
      {
        DirListNode node = (DirListNode)obj;

        if (m_combo != null)
          m_combo.hidePopup();

        // Trimming is skipped while an add or rebuild is running.
        if (m_add == false)
        {
          // Entries after the chosen one are removed. Choosing A (depth 1) in root, A, B gives
          // index 2 and leaves root, A. Choosing the last entry removes nothing.
          int index = node.getDepth() + 1;

          if ((index > 0) && (index < (getSize()+1)))
          {
            int size = getSize();
            setRemoveElement(true);
            for (int i=getSize()-1; i>=index; i--)
              removeElementAt(i);
            setRemoveElement(false);
          }
        }
      }
    }
  }
}
