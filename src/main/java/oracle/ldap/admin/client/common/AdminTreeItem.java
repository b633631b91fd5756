package oracle.ldap.admin.client.common;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleParent;

/**
  * An AdminTreeItem is an item that can be placed on a tree.
  */
public class AdminTreeItem
    extends DTreeSimpleParent
{
    Color m_color;
    Font  m_font;

/**
  * Constructs an AdminTreeItem
  * @param label String
  * @param icon Image
  */
    public AdminTreeItem(String label, Image icon)
    {
        super (label, icon);
    }
/**
  * Sets the AdminTreeItem color
  * @param color Color
  */
    public void setColor(Color color)
    {
        m_color = color;
    }
/**
  * Gets the AdminTreeItem color
  * @return Color
  */
    public Color getColor()
    {
        return m_color;
    }
/**
  * Sets the AdminTreeItem font
  * @param font Font
  */
    public void setFont(Font font)
    {
        m_font = font;
    }
/**
  * Gets the AdminTreeItem  font
  * @return Font
  */
    public Font getFont()
    {
        return m_font;
    }
/**
  * Sets the AdminTreeItem icon
  * @param icon Image
  */
    public void setIcon(Image icon)
    {
        super.setIcon (icon);
    }
/**
  * Sets the AdminTreeItem label
  * @param s String
  */
    public void setLabel(String s)
    {
        super.setLabel (s);
    }
/**
  * Gets the AdminTree that contains this item
  * @return AdminTree
  */
    public AdminTree getAdminTree()
    {
        return (AdminTree) super.getTree();
    }
/**
  * True if the AdminTreeItem has child items
  * @return boolean
  */
    public boolean hasChildren()
    {
        if (getItemCount() > 0)
            return true;
        return false;
    }
/**
  * Paints the item
  * @param g Graphics
  */
    public void DTreeExtendedItem_paint(Graphics g)
    {
        int offset=0;

        DTreeItem_paint (g);
        if (offset != 0) g.translate (-offset, 0);
    }
/**
  * Paints the item
  * @param g Graphics
  */
    public void DTreeItem_paint(Graphics g)
    {
        // Nothing is painted while the item is not in a tree.
        if(getTree()==null) return;

        FontMetrics metrics = g.getFontMetrics(g.getFont());
        getIcon();
        String label = getLabel();
        int verticalSpacing = 2;
        int horizontalSpace = 4;
        // Box height is the font height plus 2 above and 2 below; a font height of 15 gives 19.
        int defaultIconSize = (metrics.getHeight()
                               + 2*verticalSpacing);
        int biw = 0;
        int bih = 0;
        int x = this.getX();
        int y = this.getY();

        x += biw;
        y = this.getY();
        if (bih > defaultIconSize)
            y += (bih-defaultIconSize)/2;
        if (label != null) {
            int ty = y;
            Color saveColor = g.getColor();

            // With dropCue true, the label sits on a box filled in the current color, or in black
            // if that color is pure white, and the text is drawn in white.
            boolean dropCue = true;
      // Box width is the label width plus 4, e.g. a 30-pixel label gives 34, and the text starts 2
      // pixels in.
      int width
          = metrics.stringWidth(label)
    + horizontalSpace;
            if (dropCue) {
          Color prev=g.getColor();

          if((prev.getRed ()==255)&&
             (prev.getGreen()==255)&&
             (prev.getBlue ()==255)
            ){
            g.setColor (Color.black);
          }
                g.fillRect(x, y, width,
                   (defaultIconSize > metrics.getHeight())
                   ? defaultIconSize
                   : metrics.getHeight() + 4
                );
      }
            Color prev=g.getColor();

            if(dropCue){
        g.setColor (Color.white);

      } else {
        if((prev.getRed ()==255)&&
           (prev.getGreen()==255)&&
           (prev.getBlue ()==255)
          ){
          g.setColor (Color.black);
        }
      }
            // Baseline is the top plus ascent, leading and the 2-pixel vertical spacing.
            g.drawString(label, x+(horizontalSpace/2),
                  (ty
                   + metrics.getAscent()
                   + metrics.getLeading()
                   + verticalSpacing));
            // Restores the caller's color so painting later items is not affected.
            g.setColor(saveColor);
        }
    }
/**
  * Gets any child AdminTreeItems
  * @return AdminTreeItem[]
  */
    public AdminTreeItem[] getAdminChildren()
    {
        int count = getItemCount();

        // Returns null rather than an empty array when there are no children. Every child must be
        // an AdminTreeItem, otherwise the cast fails.
        if (count > 0) {
            AdminTreeItem[] items = new AdminTreeItem[count];
            for (int i = 0; i < count; i++) {
                items[i] = (AdminTreeItem) getItem(i);
            }
            return items;
        }
        return null;
    }

    public String getAccessibleType()
    {
        // The label doubles as the accessible type.
        return getLabel ();
    }
}
