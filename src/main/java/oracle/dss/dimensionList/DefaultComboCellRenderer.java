/*
 * Renders dimension list items in a combo box, painting the label by hand. For each cell it
 * records the item's text, level, meta info string and row index. It then picks list colours for
 * popup rows or combo colours for the closed box's display area. Painting a popup row clears it,
 * draws tree connector lines from the meta info, and draws the text indented past them. The
 * display area gets only the text at the left edge. Font metrics, the indent unit and the
 * look-and-feel colours come from updateUI.
 */
package oracle.dss.dimensionList;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.UIManager;

public class DefaultComboCellRenderer extends JLabel implements DimComboCellRenderer, Serializable {
   public static final int BELOW_PARENT = 0;
   public static final int ABOVE_PARENT = 1;
   /**
    * Width of one indent column in pixels; init sets it to the width of "W" in the current font.
    */
   private int m_indentUnit;
   /**
    * BELOW_PARENT or ABOVE_PARENT; it decides which half of the first column's vertical line is
    * drawn when that column's flag is not '0'.
    */
   private int m_childrenOrientation = 0;
   private transient Color m_listforenorm;
   private transient Color m_listbacknorm;
   private transient Color m_listforesel;
   private transient Color m_listbacksel;
   private transient Color m_forenorm;
   private transient Color m_backnorm;
   private transient Color m_foresel;
   private transient Color m_backsel;
   private transient Color m_lineColor;
   private transient int m_level;
   private transient int m_state;
   private transient int m_index;
   private transient String m_src;
   private transient String m_meta;
   private transient Font m_font;
   private transient FontMetrics m_fm;

   public DefaultComboCellRenderer() {
      // JLabel's constructor has already called updateUI, and so init, before this body runs;
      // these fixed colours therefore replace the look-and-feel ones until updateUI is called
      // again, while the indent unit and font metrics set by init stay.
      this.m_listforenorm = Color.black;
      this.m_listbacknorm = Color.white;
      this.m_listforesel = Color.white;
      this.m_listbacksel = new Color(0, 0, 128);
      this.m_forenorm = Color.black;
      this.m_backnorm = Color.white;
      this.m_foresel = Color.white;
      this.m_backsel = Color.black;
      this.m_lineColor = Color.lightGray;
      this.m_src = "";
      this.m_meta = "";
   }

   public void setIndentUnit(int indentUnit) {
      // Negative values are ignored.
      if (indentUnit > -1) {
         this.m_indentUnit = indentUnit;
         this.repaint();
      }

   }

   public int getIndentUnit() {
      return this.m_indentUnit;
   }

   public void setChildrenOrientation(int childrenOrientation) {
      // Only BELOW_PARENT (0) and ABOVE_PARENT (1) are accepted.
      if (childrenOrientation >= 0 && childrenOrientation <= 1) {
         this.m_childrenOrientation = childrenOrientation;
         this.repaint();
      }

   }

   public int getChildrenOrientation() {
      return this.m_childrenOrientation;
   }

   public void updateUI() {
      super.updateUI();
      // Reloads font metrics, indent unit and colours whenever the look and feel changes.
      this.init();
   }

   public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      // The value must be a DimListDataItem or null; null renders empty text with empty meta info
      // and so no tree lines.
      DimListDataItem item = (DimListDataItem)value;
      String text = "";
      String metaInfo = "";
      int level = -1;
      int state = 0;
      if (item != null) {
         text = item.getText();
         level = item.getLevel();
         metaInfo = item.getMetaInfo();
      }

      this.setText(text);
      this.m_level = level;
      this.m_state = state;
      this.m_index = index;
      this.m_meta = metaInfo;
      // A negative index means the combo box's own display area rather than the popup list.
      if (index > -1) {
         // A focused row is painted as selected even when it is not selected.
         this.setBackground(!isSelected && !cellHasFocus ? this.m_listbacknorm : this.m_listbacksel);
         this.setForeground(!isSelected && !cellHasFocus ? this.m_listforenorm : this.m_listforesel);
      } else {
         this.setBackground(!isSelected && !cellHasFocus ? this.m_backnorm : this.m_backsel);
         this.setForeground(!isSelected && !cellHasFocus ? this.m_forenorm : this.m_foresel);
      }

      return this;
   }

   public void paint(Graphics graphics) {
      Dimension size = this.getSize();
      if (this.m_index > -1) {
         this.clear(graphics, size.width, size.height);
         this.paintTreeLines(graphics);
      } else {
         // Relies on m_fm from init; the text baseline sits one font ascent below the top of the
         // cell.
         this.drawText(graphics, this.getText(), 0, size.width, size.height, this.m_fm.getAscent());
      }

   }

   private void init() {
      this.m_font = this.getFont();
      if (this.m_font != null) {
         this.m_fm = this.getFontMetrics(this.m_font);
         if (this.m_fm != null) {
            this.m_indentUnit = this.m_fm.stringWidth("W");
         }
      }

      this.m_forenorm = UIManager.getColor("ComboBox.foreground");
      this.m_backnorm = UIManager.getColor("ComboBox.background");
      this.m_foresel = UIManager.getColor("ComboBox.selectionForeground");
      this.m_backsel = UIManager.getColor("ComboBox.selectionBackground");
      this.m_listforenorm = UIManager.getColor("ComboBox.listForeground");
      this.m_listbacknorm = UIManager.getColor("ComboBox.listBackground");
      // The popup's selected row uses the List selection colours rather than the ComboBox ones.
      this.m_listforesel = UIManager.getColor("List.selectionForeground");
      this.m_listbacksel = UIManager.getColor("List.selectionBackground");
      this.m_lineColor = Color.lightGray;
   }

   private void clear(Graphics graphics, int width, int height) {
      graphics.setColor(this.getBackground());
      graphics.fillRect(0, 0, width, height);
   }

   // Each character of the meta info describes one indent column, from the item's own column outward.
   private void paintTreeLines(Graphics graphics) {
      int margin = 2;
      int gap = 0;
      int indentUnit = this.m_indentUnit;
      // Example with indent unit 10 and meta "101": x starts at 2+30-5=27 for the item's own
      // column, then moves to 17 and 7; only the middle column's '0' draws a full-height line
      // there, and the text starts at 32.
      int depth = this.m_meta.length();
      Dimension size = this.getSize();
      if (depth > 0) {
         int middle = size.height / 2;
         int x = margin + depth * indentUnit - indentUnit / 2;
         graphics.setColor(this.m_lineColor);

         for(int i = 0; i < depth; ++i) {
            char flag = this.m_meta.charAt(i);
            if (i == 0) {
               // '0' draws a full-height line plus a half-unit stub toward the text; any other
               // flag draws only half the line, the lower half for ABOVE_PARENT and the upper half
               // for BELOW_PARENT, plus the same stub.
               if (flag == '0') {
                  graphics.drawLine(x, 0, x, size.height);
                  graphics.drawLine(x, middle, x + indentUnit / 2, middle);
               } else {
                  if (this.m_childrenOrientation == 1) {
                     graphics.drawLine(x, middle, x, size.height);
                  } else {
                     graphics.drawLine(x, 0, x, middle);
                  }

                  graphics.drawLine(x, middle, x + indentUnit / 2, middle);
               }
            } else if (flag == '0') {
               graphics.drawLine(x, 0, x, size.height);
            }

            x -= indentUnit;
         }
      }

      this.drawText(graphics, this.getText(), margin + depth * indentUnit + gap, size.width, size.height, this.m_fm.getAscent());
   }

   private void drawText(Graphics graphics, String text, int x, int width, int height, int ascent) {
      graphics.setColor(this.getForeground());
      // Only the x position and the ascent are used, and the text is drawn in the current
      // foreground colour.
      graphics.drawString(text, x, ascent);
   }
}
