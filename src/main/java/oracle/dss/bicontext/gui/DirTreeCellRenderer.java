/*
 * Renders DirTreeNode rows: it starts from the default label and then applies the node's icon,
 * greyed when the node is disabled, its name, and its search result as tool tip. Non-leaf rows
 * afterwards always get an open or closed folder icon, which replaces the node's own icon.
 */
package oracle.dss.bicontext.gui;

import java.awt.Component;
import java.awt.Image;

import javax.naming.directory.SearchResult;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;

public class DirTreeCellRenderer extends DefaultTreeCellRenderer {
  public DirTreeCellRenderer() {
    setHorizontalAlignment(JLabel.LEFT);
  } // DirTreeCellRenderer()

  public Component getTreeCellRendererComponent(JTree tree,
                                                  Object value,
                                                  boolean selected,
                                                  boolean expanded,
                                                  boolean leaf,
                                                  int row,
                                                  boolean hasFocus) {
    super.getTreeCellRendererComponent(tree,value,
                                       selected,expanded,leaf,
                                       row,hasFocus);

    if (value instanceof DirTreeNode) {
      // set icon
      DirTreeNode node = (DirTreeNode)value;
      ImageIcon icon = (ImageIcon)node.getIcon();
      // A greyed copy is built on every paint. The node's icon must be an ImageIcon, or the cast
      // fails.
      if (node.isDisable() && icon != null) {
        Image image = icon.getImage();
        icon = new ImageIcon(ImageUtils.createDisabledImage(image));
      } // if
      setIcon(icon);

      // set text
      setText(node.getName());

      // set tool tip
      SearchResult result = node.getSearchResult();
      if (result != null)
        setToolTipText(result.toString());
    } // if

    // Applies to any non-leaf value, including values that are not DirTreeNodes.
    if (!leaf) {
      if (expanded)
        setIcon(IconManager.getIcon("openFolder"));
      else
        setIcon(IconManager.getIcon("closeFolder"));
    } // if

    // The renderer itself is returned and reused for every row, so every property must be set on
    // each call.
    return this;
  } // getTreeCellRendererComponent(JTree, Object, boolean, boolean, boolean, int, boolean)

} // DirTreeCellRenderer
