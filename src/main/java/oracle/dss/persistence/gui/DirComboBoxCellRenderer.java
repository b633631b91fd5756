package oracle.dss.persistence.gui;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;

public class DirComboBoxCellRenderer extends DefaultListCellRenderer
{
  public DirComboBoxCellRenderer()
  {
    super();
  }

  /**
   * Gets the text and icon for the directory combo box list.
   * @param list is the directory combo box list that will be displayed.
   * @param value is the item in the directory combo box list.
   * @return this is the DirComboBoxCellRenderer object.
   */
  public Component getListCellRendererComponent(JList list, Object value,
                                                int index, boolean isSelected, 
                                                boolean cellHasFocus)
  {
    // The default renderer sets colours and text first. The code below overrides border, icon,
    // text and font only for DirListNode values.
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    if (value instanceof DirListNode)
    {
      DirListNode dirListNode = (DirListNode)value;
      int depth = dirListNode.getDepth();
      int indentation = 0;

      // Swing uses index -1 for the combo's closed display area, which gets no indentation.
      if (index == -1)
        setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
      else
      {
        // 20 pixels per level: for example, depth 2 gives a 40-pixel left inset in the popup.
        indentation = 20 * depth;
        setBorder(BorderFactory.createEmptyBorder(0,indentation,0,0));
      }

      // Popup rows except the last use the node's own icon. The display area and the last row use
      // the fixed folder image.
      if ((index != -1) && (index != (list.getModel().getSize()-1)))
      {
        Icon icon = dirListNode.getIcon();
        setIcon(icon);
      }
      else
        setIcon(new ImageIcon(ImageUtils.getImageResource(getClass(), "images/folder-o.gif")));

      String name = dirListNode.getName();

      setText(name);
      setFont( UIManager.getFont("List.font") );

      if (getAccessibleContext() != null)
        getAccessibleContext().setAccessibleName(name);
    }

    return this;
  }
}
