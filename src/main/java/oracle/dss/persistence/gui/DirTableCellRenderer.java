/*
 * Renders directory table cells with one reused label in the list font: a first-column DirListNode
 * shows its icon and name, with a greyed copy of the icon when the node is disabled, and every
 * other column shows the value's string form.
 */
package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;

public class DirTableCellRenderer extends DefaultTableCellRenderer
{

  //
  // implements javax.swing.table.TableCellRenderer
  // interface
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,int column)
  {
    // A null value gets a fresh empty label instead of this renderer, so no icon or text left from
    // an earlier cell can appear.
    if ( value == null )
      return new JLabel();
      
    // if first column...
    if (column == 0)
    {
      // Focus is passed as false, so the first column never draws the focus border while other
      // columns do.
      super.getTableCellRendererComponent(table, value, isSelected, false, row, column);
      if ( value instanceof DirListNode )
      {
        DirListNode FolderHandle = (DirListNode)value;

        ImageIcon icon = (ImageIcon) FolderHandle.getIcon();
        if(FolderHandle.isDisable() && icon!=null)
        {
          Image image = icon.getImage();
          icon = new ImageIcon(ImageUtils.createDisabledImage(image));
        }
          
        setIcon(icon);
        setText(FolderHandle.getName());
        // Use the list font for the cell text.
        this.setFont(UIManager.getFont("List.font"));
      }
    }
    else
    {
      // all other columns
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      setText(value.toString());
      // Use the list font for the cell text.
      this.setFont(UIManager.getFont("List.font"));
    }
    return this;
  }
}
