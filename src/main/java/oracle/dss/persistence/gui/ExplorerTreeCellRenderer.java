/*
 * Renders directory tree cells so that the selection highlight appears only while the tree has the
 * keyboard focus. For DirTreeNode values it shows the node's name, sets the accessible name, and
 * uses an open folder icon for a selected node and a closed folder icon otherwise. Disabled nodes
 * get a greyed icon. ExplorerTree installs this renderer and repaints itself on focus gain and
 * loss, so cells are drawn again whenever the focus state changes.
 */
package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Image;

import javax.naming.directory.SearchResult;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.bicontext.gui.DirTreeNode;
import oracle.dss.bicontext.gui.IconManager;
import oracle.dss.bicontext.gui.Node;

public class ExplorerTreeCellRenderer extends DefaultTreeCellRenderer
{
  public ExplorerTreeCellRenderer()
  {
    setHorizontalAlignment(SwingConstants.LEFT);
  }

  public Component getTreeCellRendererComponent( JTree tree, 
                                                 Object value,
                                                 boolean isSelected,
                                                 boolean expanded,
                                                 boolean leaf,
                                                 int row,
                                                 boolean hasFocus)
  {
    // Only paint the selection while the tree has the focus.
    if (!tree.hasFocus())
    {
      // Passing false for the selection makes the superclass paint the cell as unselected while
      // another component holds the focus.
      super.getTreeCellRendererComponent(tree, 
                                         value, 
                                         false, 
                                         expanded,
                                         leaf, 
                                         row, 
                                         hasFocus);
    }
    else
    {
      super.getTreeCellRendererComponent(tree, 
                                         value, 
                                         isSelected, 
                                         expanded,
                                         leaf, 
                                         row, 
                                         hasFocus);
    }



    if (value instanceof DirTreeNode)
    {
      Node node = (DirTreeNode) value;
      String name = node.getName();
      // Replaces the text that the superclass derived from the value with the node's own name.
      this.setText(name);

      SearchResult sr = node.getSearchResult();
      
      if (getAccessibleContext() != null)
        getAccessibleContext().setAccessibleName(node.getName());

      // Pick the open or closed folder icon by selection state.
      ImageIcon icon = null;

      // The icon uses isSelected as passed in, not the focus-adjusted flag, so a selected node
      // keeps the open folder icon even when the tree lacks focus.
      if (isSelected)
        icon = (ImageIcon) IconManager.getIcon("openFolder");
      else
        icon = (ImageIcon) IconManager.getIcon("closeFolder");

      // For a disabled node, a new ImageIcon is built from a greyed copy of the chosen image, so
      // the icon obtained from IconManager is replaced rather than changed.
      if (node.isDisable())
      {
        Image img = icon.getImage();
        img = ImageUtils.createDisabledImage(img);
        icon = new ImageIcon(img);
      }
        
      setIcon(icon);
    }


    // The same renderer instance is returned for every cell. Values that are not DirTreeNodes keep
    // whatever text and icon the superclass set.
    return this;
  }
}
