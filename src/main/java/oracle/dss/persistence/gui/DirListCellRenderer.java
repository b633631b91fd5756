package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Image;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;

public class DirListCellRenderer extends DefaultListCellRenderer
{
  /**
   * Constructs a DirListCellRenderer object.
   */
  public DirListCellRenderer()
  {
    super();
  }

  /**
   * Gets the text and icon to be displayed in the logical name list.
   * @param list is logical name list that will be displayed.
   * @param value is the item in the logical name list.
   * @return this is the DirListCellRenderer object.
   */ 
  public Component getListCellRendererComponent(JList list, Object value,
                                                int index, boolean isSelected, 
                                                boolean cellHasFocus)
  {
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    // Other values keep the default renderer's output.
    if (value instanceof DirListNode)
    {
      DirListNode node = (DirListNode)value;
      // The node's icon must be an ImageIcon or null, otherwise this cast throws
      // ClassCastException.
      ImageIcon icon = (ImageIcon)node.getIcon();

      // A disabled node shows a disabled version of its image in a new ImageIcon; the node's own
      // icon is left unchanged.
      if (node.isDisable() && (icon != null))
      {
        Image image = icon.getImage();
        Image newImage = ImageUtils.createDisabledImage(image);
        icon = new ImageIcon(newImage);
      }

      setIcon(icon);

      String name = node.getName();

      setText(name);
      setFont( UIManager.getFont("List.font") );

      if (getAccessibleContext() != null)
        getAccessibleContext().setAccessibleName(name);
    }

    return this;
  }
}
