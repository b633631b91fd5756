package oracle.dss.util.dimensionList;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Vector;

import javax.accessibility.AccessibleState;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import oracle.dss.dimensionList.DefaultListCellEditor;
import oracle.dss.dimensionList.DefaultListDataModel;
import oracle.dss.dimensionList.DefaultListSelection;
import oracle.dss.dimensionList.DimListCellEditor;
import oracle.dss.dimensionList.DimListCellEditorEvent;
import oracle.dss.dimensionList.DimListCellEditorListener;
import oracle.dss.dimensionList.DimListCellRenderer;
import oracle.dss.dimensionList.DimListDataItem;
import oracle.dss.dimensionList.DimListDataModel;
import oracle.dss.dimensionList.DimensionListEvent;
import oracle.dss.dimensionList.DimensionListListener;
import oracle.dss.dimensionList.DragList;

/**
 *  DimensionList is a custom component that utilizes a cell renderer and
 *  model to implement a rich dimension list.
 * <p>
 *  The DimensionList component displays a hierarchical dimension list.
 *  The dimension is made up of discrete members.  Each member can have
 *  zero or more child members.
 * <p>
 *  The DimensionList class is a subclass of <code>DragList</code>.
 *  A standard <code>JList</code> is designed to display a list of items.  The
 *  DimensionList extends this to allow for the display and interaction
 *  with hierarchical dimension members, which are supplied by a
 *  <code>DimListDataModel</code>.
 * <p>
 *  <pre>
 *  Contained and wired into the list for control are the following helper
 *  components:
 *
 *  <strong>DimensionUtil</strong>
 *  Used by DimensionList for image loading.
 *
 *  <strong>DimListCellRenderer</strong>
 *  The renderer is responsible for providing the correct rendering
 *  component during the paint process.  DimensionList creates and contains
 *  a DefDimListCellRenderer.
 *
 *  <strong>DefaultListSelection</strong>
 *  The selection model installed on the list.
 *
 *  <strong>DimensionListListener</strong>
 *  Listeners are notified before and after expand, collapse, drill,
 *  selection and drag operations.
 *  </pre>
 */

public class DimensionList extends DragList implements DimListCellEditorListener, ListDataListener, ListSelectionListener, Serializable
{
    // children orientation relative to the parent.

    public final static int BELOW_PARENT = 0;
    /**
     * setChildrenOrientation accepts only these two values, and connectors are drawn toward the
     * parent accordingly.
     */
    public final static int ABOVE_PARENT = 1;

    // autoKeySelection enum
    public final static int AUTOKEY_NONE =0;
    /**
     * Both non-zero values enable the same key search in doKeySearch. setAutoKeyAction rejects
     * anything outside 0 to 2.
     */
    public final static int AUTOKEY_FIRSTCHAR = 1;
    public final static int AUTOKEY_ANYCHAR = 2;

    // drillStates enum.
    public final static int DRILLSTATE_NOT_DRILLABLE = 0;
    /**
     * The values 1 and 2 are tested as bits (state & 1, state & 2) when drilling and as plain
     * values when painting, so they must keep these values.
     */
    public final static int DRILLSTATE_DRILLABLE = 1;
    public final static int DRILLSTATE_IS_DRILLED = 2;


    /**
     *  The DefDimListCellRenderer is provided as the default renderer.
     */

    static class DefDimListCellRenderer extends JLabel implements DimListCellRenderer,Serializable
    {
       private DimensionList dimensionList;
       private transient boolean m_added;
        private transient int m_level;
        private transient int m_state;

        private transient String m_meta;

        private transient boolean m_selected;
        private transient Color m_forenorm;
        private transient Color m_backnorm;
        private transient Color m_foresel;
        private transient Color m_backsel;
        private transient Color m_lineColor;
        private int m_ascent;

        private int m_indentUnit;

        private boolean m_showHierarchical;
   private boolean m_blnContextIconVisible;
        private Border m_noFocusBorder;
        private transient String m_prefix;
        private transient int m_position;

        private transient int m_padValue;
        private transient Icon m_stepIcon;
        private transient Icon m_prefixIcon;
        private transient int m_prefixIconWidth;
        private transient Icon m_icoOpened;
        private transient Icon m_icoClosed;



        /**
         * Public constructor
         */
        public DefDimListCellRenderer(DimensionList list)
        {
      super();
      dimensionList = list;
      dimensionList = list;
            m_added = false;
            // A level of -1 marks a flat row with no indent.
            m_level = -1;
            m_meta = "";
            m_selected = false;
            // These hard-coded colours are overwritten by init() at the end of the constructor
            // with the look-and-feel list colours.
            m_forenorm = Color.black;
            m_backnorm  = Color.white;
            m_foresel  = Color.white;
            m_backsel  = Color.blue;
            m_lineColor = Color.lightGray;
            // This is the default indent until init can measure the font after addNotify.
            m_indentUnit = 12;
      m_showHierarchical = true;
      m_blnContextIconVisible = true;
      m_prefix = "";
            m_noFocusBorder = new EmptyBorder(1, 1, 1, 1);
            setOpaque(true);
            setBorder(m_noFocusBorder);
            init();
        }

        /**
         * Called when added to the parent.
         */
        public void addNotify()
        {
            super.addNotify();
            // Font metrics are used only once the component has a parent, so m_added gates the
            // measuring part of init.
            m_added = true;
            init();
        }


        /**
         * Called to update the Rendering component's look and feel.
         */
        public void updateUI()
        {
            // JLabel's constructor calls updateUI before dimensionList is assigned. init copes
            // because m_added is still false then, so the block that reads dimensionList is
            // skipped.
            super.updateUI();
            init();
        }

        public boolean getShowHierarchical()
        {
            return m_showHierarchical;
        }

        public void setShowHierarchical(boolean hier)
        {
            m_showHierarchical = hier;
        }

        public int getIndentUnit()
        {
            return m_indentUnit;
        }

        /**
         * Set the indented level width.  When the rendering component
         * is using the <code>hierarchical</code> state, it can
         * apply custom indentation steps.
         *
         * @param width Default step width for indentation.
         */
        public void setIndentUnit(int width)
        {
            // Negative widths are ignored. Zero is accepted and removes all indentation.
            if (width > -1)
            {
                m_indentUnit = width;
                repaint();
            }
        }


       public boolean isPrefixIconHit(DimListDataItem item, Point pt)
       {
          // True only for x in [0, prefix icon width). The icon is the one from the last rendered
          // cell, and a null icon never hits.
          if (item != null && m_prefixIcon != null)
          {
             if (pt.x >= 0 &&
                 pt.x < m_prefixIcon.getIconWidth())
                return true;
          }
          return false;
       }

        public boolean isDrillIconHit(DimListDataItem item, Point pt)
        {
            // Hit tests use the renderer state from the most recent render, so getIcon() and
            // m_position belong to whichever cell was rendered last. The hit range is [level *
            // indent + tab position, that + icon width). Level 1, indent 12, tab 100 and a 9-pixel
            // icon give x 112 to 120. With hierarchy off the range starts at 0.
            int drillx = 0;
            int drillw = 0;

      if (item != null)
      {
                if (m_showHierarchical == true)
                {
                    int level = item.getLevel();
                    if (level > -1)
                    {
                        // The drill icon is placed relative to the
                        // renderer's tab position.
                        drillx = level * getIndentUnit() + m_position;
                    }
                }

                Icon icon  = null;
                icon = getIcon();
                drillw = (icon != null ? icon.getIconWidth() : 0);
                drillw = drillx + drillw;
                if (pt.x >= drillx && pt.x < drillw)
                    return true;
            }
            return false;

        }

    /**
     * Computes the offset of the text position of the renderer
     * string component.
     */
    public int getTextXOffset(Object obj)
    {
      // The text offset leaves out the tab position and prefix. It is level * indent + 4 icon-text
      // gaps + twice the drill icon width + one gap. Level 2, indent 12, gap 4 and a 9-pixel icon
      // give 24 + 16 + 22 = 62. Level -1 gets one gap, and with hierarchy off the result is 0.
      int startPt = 0;
      if (m_showHierarchical == true)
      {
        int level = ((DimListDataItem)obj).getLevel();
        if (level > -1)
        {
          Icon icon  = getIcon();
          startPt += level * getIndentUnit();
          startPt += getIconTextGap() * 4;
          startPt += (icon != null ? (icon.getIconWidth() * 2) + getIconTextGap() : 0);
        }
        else
          startPt += getIconTextGap();
      }
      return startPt;
    }


        /**
         * Creates the Rendering component for each element.
         * For each item, updates the Rendering component
         * and returns it for that element.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            String s = "";
            int level = -1;
            int drillstate = DimensionList.DRILLSTATE_NOT_DRILLABLE;
            Icon stepIcon = null;
            Icon prefixIcon = null;
            String metaInfo = "";
            String prefix = "";

            // A String element renders as a flat, non-drillable row. Any other non-null element
            // must be a DimListDataItem or the cast fails.
            if (value instanceof String)
            {
                s = (String)value;
                level = -1;
                drillstate = DimensionList.DRILLSTATE_NOT_DRILLABLE;
            }
            else
            {
                DimListDataItem dItem = (DimListDataItem)value;
                if (dItem != null)
                {
                    s = dItem.getText();
                    level = dItem.getLevel();
                    drillstate = dItem.getDrillState();
                    metaInfo = dItem.getMetaInfo();
                    prefix = dItem.getPrefix();
                    stepIcon = dItem.getDataIcon();
                    prefixIcon = dItem.getPrefixIcon();
                    // These three are refreshed only for DimListDataItem values, so a String row
                    // keeps the values of the last item rendered.
                    m_blnContextIconVisible = dItem.isContextIconVisible();
                    m_icoOpened = dItem.getOpenedIcon();
                    m_icoClosed = dItem.getClosedIcon();
                }
            }
            setText(s);

            // Drill icon and accessible state
            String level_String = "";
            // Drill icons come from the list: expanded for IS_DRILLED, collapsed for DRILLABLE,
            // blank otherwise. With hierarchy off, m_level -1 suppresses indenting.
            if (m_showHierarchical == true)
            {
                if (drillstate ==  DimensionList.DRILLSTATE_IS_DRILLED)
                    setIcon(dimensionList.m_expandedIcon);
                else if (drillstate ==  DimensionList.DRILLSTATE_DRILLABLE)
                    setIcon(dimensionList.m_collapsedIcon);
                else
                    setIcon(dimensionList.m_blankIcon);

                m_level = level;

                if (drillstate ==  DimensionList.DRILLSTATE_DRILLABLE)
                    level_String = AccessibleState.COLLAPSED.toDisplayString();
                else if (drillstate ==  DimensionList.DRILLSTATE_IS_DRILLED)
                    level_String = AccessibleState.EXPANDED.toDisplayString();
            }
            else
                m_level = -1;

      // The accessible name joins the prefix, the text and the localized expanded or collapsed
      // state.
      if (getAccessibleContext() != null)
                getAccessibleContext().setAccessibleName(prefix + " " + s + " " + level_String );

            // State Overall
            m_state = drillstate;
            m_meta = metaInfo;
            m_selected = isSelected;
            m_prefix = prefix;
            m_stepIcon = stepIcon;
            m_prefixIcon = prefixIcon;

            
            // Layout
            if (m_prefixIcon != null)
                m_prefixIconWidth = m_prefixIcon.getIconWidth() + getIconTextGap();

            // Painting
            if (isSelected)
            {
                setBackground(m_backsel);
                setForeground(m_foresel);
            }
            else
            {
                setBackground(m_backnorm);
                setForeground(m_forenorm);
            }
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            setBorder(cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : m_noFocusBorder);

            // Tab position and pad value are copied from the list on every render. The list's
            // fixed cell width grows to the widest preferred width seen so far.
            if( list !=null && list instanceof DimensionList)
            {
               Dimension dim = getPreferredSize();
               m_position = ((DimensionList)list).getTabPosition();
               // The pad value reaches the cell height only the next time init runs (addNotify or
               // updateUI), because init reads the copy cached here.
               m_padValue = ((DimensionList)list).getCellHeightPadValue();
               ((DimensionList)list).setWidthHeuristic(dim.width);
            }

            return this;
        }

        public void paint(Graphics g)
        {
            // The whole cell is cleared with the background first. JLabel's own painting is
            // bypassed, and paintEx draws icons, connectors and text itself.
            Dimension d = getSize();
            Insets i = getInsets();

            g.setColor(getBackground());
            g.fillRect(0, 0, d.width, d.height);

            paintEx(g, d);
        }

        private void drawText(Graphics g, String strText, int startPt, int maxWidth, int maxHeight, int baseLineOffset) 
        {
            // The fill starts at the top inset and is maxHeight high, so whatever lay under the
            // string is erased before drawing.
            Insets i = getInsets();
            g.setColor(getBackground());
            g.fillRect(startPt, i.top, maxWidth, maxHeight);
            g.setColor(getForeground());
            g.drawString(strText, startPt, baseLineOffset);
        }


        private void paintEx(Graphics g, Dimension dimension)
        {
            Icon icon = getIcon();
            int icoxw = 0;
            int icoyw = 0;
            int icox1 = 0;
            int icoy1 = 0;
            int iconxsteps = 0;
            int maxWidth = 0;

            Insets i = getInsets();

       //*** prefix icon.
            int startPt = i.left;

            // The prefix and the clamp to the tab position below are both skipped when m_prefix is
            // null.
            if (m_prefix != null)
            {
         if (m_prefixIcon != null)
          {
                    // The prefix icon is painted at the top of the cell (y 0), not centred.
                    m_prefixIcon.paintIcon(this, g, startPt, 0);
                    startPt = m_prefixIconWidth + startPt;
                }

                if (m_prefix != "")
                {
                    String displayedText = (String)m_prefix;
                    // Prefix text gets a background fill m_position - startPt wide, the space left
                    // of the tab position.
                    maxWidth = m_position - startPt;
                    drawText(g, displayedText, startPt, maxWidth, dimension.height - i.bottom - i.top, m_ascent);
                    FontMetrics f = getToolkit().getFontMetrics(getFont());
                    startPt = f.stringWidth(m_prefix) + startPt + getIconTextGap();

                }
                // The prefix area ends at the tab position, so drawing resumes no further left
                // than i.left + m_position. With a left inset of 1 and a tab position of 100, a
                // 40-pixel prefix still leaves the hierarchy at 101. A prefix wider than about 99
                // pixels pushes it further right.
                startPt = Math.max(startPt, i.left + m_position);
            }

      //*** drill icon size.
            if (m_showHierarchical == true)
            {
                if(icon != null)
                {
                    icoxw = icon.getIconWidth();
                    icoyw = icon.getIconHeight();
                }
            }

            // One indent unit is both the per-level indent and the width of each icon slot. Levels
            // 0 and -1 add no indent, and level 3 with a unit of 12 shifts by 36.
            int dild = getIndentUnit();


            // indent by level.
            if ((m_level > 0))
                startPt += m_level * dild;

            // starting point.
            if (m_showHierarchical == true)
            {
                drawHierarchyRelationships(g, dild, (i.left + m_position), dimension.height);

                if (dimensionList.isIconVisible())
                {
                    if (icon != null)
                    {
                        // The drill icon is centred vertically and offset by half the difference
                        // between its width and the slot width. A 9-pixel icon in a 12-pixel slot
                        // lands 1 pixel in, since (12 - 9) / 2 is 1 with integer division.
                        icoy1 = (dimension.height - icoyw) / 2;

                        if (icoxw > dild)
                        {
                            icox1 = 0;
                            icox1 = (icoxw - dild)/2;
                            icox1 += startPt;
                        }
                        else
                        {
                            icox1 = 0;
                            icox1 = (dild - icoxw)/2;
                            icox1 += startPt;
                        }
                        icon.paintIcon(this, g, icox1, icoy1);
                    }

                    // The slot takes one indent unit whether or not an icon was painted, so rows
                    // with and without drill icons keep their text aligned.
                    startPt += dild;
                    iconxsteps = 1;

                }



                // render context icons based on states.
                if (dimensionList.isContextIconVisible() && m_blnContextIconVisible == true)
                {
                    // draw custom icons.
                    if (m_stepIcon != null)
                    {
                        // A per-item step icon replaces the opened, closed and node icons
                        // entirely.
                        m_stepIcon.paintIcon(this, g, startPt, 0);
                    }
                    // draw default icons.
                    else
                    {
                        // closed.
                        if (m_state == 1)
                        {
                            // m_state 1 is DRILLSTATE_DRILLABLE and 2 is DRILLSTATE_IS_DRILLED. An
                            // icon supplied by the item wins over the list default, and nothing is
                            // drawn if both are null.
                            if (m_icoClosed != null)
                                m_icoClosed.paintIcon(this, g, startPt, 0);
                            else if (dimensionList.m_closedIcon != null)
                                dimensionList.m_closedIcon.paintIcon(this, g, startPt, 0);
                        }   
                        // opened.
                        else if (m_state == 2)
                        {
                            if (m_icoOpened != null)
                                m_icoOpened.paintIcon(this, g, startPt, 0);
                            else if (dimensionList.m_openedIcon != null)
                                dimensionList.m_openedIcon.paintIcon(this, g, startPt, 0);
                        }
                        // default.
                        else if (m_state == 0 && dimensionList.m_nodeIcon != null)
                        {
                            dimensionList.m_nodeIcon.paintIcon(this, g, startPt, 0);
                        }
                    }

                    // Context icons also take one indent unit. iconxsteps then adds one icon-text
                    // gap before the text.
                    startPt += dild;
                    iconxsteps = 1;
                }

                // final for text
                if (iconxsteps > 0)
                    startPt = startPt + getIconTextGap();
            }


            // paint text portion

            maxWidth = dimension.width - m_position - i.right;

            // The text background is filled from startPt for the cell width less the tab position
            // and right inset. The baseline sits m_ascent from the top of the cell.
            drawText(g, getText(), startPt, maxWidth, dimension.height - i.bottom, m_ascent);
        }

        private void drawHierarchyRelationships(Graphics g, int dild, int startx, int y1)
        {
            // A null or empty m_meta draws no connectors at all.
            if (m_meta == null)
                return;

            int len = m_meta.length();
            // Each character of m_meta stands for one connector column. The first is this row's
            // own connector and each later one is the next ancestor to the left. The first x is
            // startx + (len + 1) * dild - dild / 2. With startx 100, dild 12 and three characters
            // that is 100 + 48 - 6 = 142, then 130 and 118.
            if (len > 0)
            {
                // starting point
                int lasterx = startx +  ((len + 1) * dild) - (dild/2);
                int lasteyh = y1/2;
                int lasteyhlow = y1;
                int connectw = dild/2;
                char c1;

                // draw line to folder.
                g.setColor(m_lineColor);
                // After the first column, only a '0' draws a pass-through line for that ancestor.
                // Any other character leaves the column empty.
                for (int t=0;t<len; t++)
                {
                    c1 = m_meta.charAt(t);

                    if (t==0)
                    {
                        // A '0' in the first position draws a full-height vertical line plus a
                        // horizontal stub, so the line carries on into the next row.
                        if (c1 == '0')
                        {
                            // draw below line.
                            g.drawLine(lasterx, 0, lasterx, lasteyhlow);
                            // connect to node icon.
                            g.drawLine(lasterx, lasteyh, lasterx+connectw, lasteyh);
                        }
                        else
                        {
                            // Any other first character stops the line at mid-height. The upper
                            // half is drawn when children sit below their parent, and the lower
                            // half when they sit above it.
                            if (dimensionList.getChildrenOrientation() == BELOW_PARENT)
                            {
                                // draw top line only.
                                g.drawLine(lasterx, 0, lasterx, lasteyh);
                                //connection line.
                                g.drawLine(lasterx, lasteyh, lasterx+connectw, lasteyh);
                            }
                            else
                            {
                                // draw below line.
                                g.drawLine(lasterx, lasteyh, lasterx, lasteyhlow);
                                //connection line.
                                g.drawLine(lasterx, lasteyh, lasterx+connectw, lasteyh);
                            }
                        }
                    }
                    else if (c1 == '0')
                        g.drawLine(lasterx, 0, lasterx, lasteyhlow);

                    // Columns step one indent unit to the left per character.
                    lasterx = lasterx - dild;
                }

            }
        }

        private void init()
        {
            // font metrics, ascent and cell height.
            Font font = getFont();
            // Only the metrics block depends on being added. The colours below are reset from
            // UIManager on every call, so a look-and-feel change reaches the next paint.
            if (font != null)
            {
                FontMetrics fm = getFontMetrics(font);
                if (fm != null && m_added == true)
                {
                    int wp = 0; 
                    // a very simple heuristic for indentation.
                    wp = fm.stringWidth("X");
                    // The indent unit is the width of "X" but never less than the list's widest
                    // default icon, so icons fit their slot.
                    if (wp < dimensionList.m_iconWidth)
                        wp = dimensionList.m_iconWidth;

                    setIndentUnit(wp);
                    m_ascent = fm.getAscent();
                    // Cell height is font height plus the pad value, e.g. 16 + 4 = 20, and every
                    // row gets it.
                    dimensionList.setFixedCellHeight(fm.getHeight() + m_padValue);
                }
            }

            // default user color hints.
            m_forenorm = UIManager.getColor("List.foreground");
            m_backnorm  = UIManager.getColor("List.background");
            m_foresel  = UIManager.getColor("List.selectionForeground");
            m_backsel  = UIManager.getColor("List.selectionBackground");
            m_lineColor = Color.lightGray;
        }
    }

    //*****************************************************************
    //
    //                   DIMENSIONLIST  CONTROL
    //
    //*****************************************************************

    // flag indicating whether lookups are case sensitive
    boolean m_matchCase = false;

    // auto key selection behavior.
    private int m_autoKeyAction = AUTOKEY_NONE;

    /**
     * Set only through setCellEditor; doEdit does nothing until one is set.
     */
    private DimListCellEditor mCellEditor;

    // prototype cell text.
    private String m_cellPrototype = new String("RSTLNEy");

    // the cell renderer.
    private DefDimListCellRenderer m_cellRenderer;

    // children orientation above/below parent
    private int m_childrenOrientation = BELOW_PARENT;

    // Context icon availability to the renderer.
    private boolean m_contextIconVisible = false;

    // data model.
    private DefaultListDataModel m_dataModel;

    // Determines if list is editable
    private boolean m_editable = false;

    // Icon availability to the renderer.
    private boolean m_iconShow = true;

    // selection model.
    private DefaultListSelection m_selectionModel;

    // number of pixels delta from mousedown to mousedragged event
    // used by the drag check
    private int m_slack = 3;

    // show tooltips.
    private boolean m_tooltipsEnabled = true;

    // set once addNotify has been called.
    private transient boolean m_added = false;

    // blank icon.
    private transient Icon m_blankIcon;

    // closed item icon.
    private transient Icon m_closedIcon;

    // collapsed item icon.
    private transient Icon m_collapsedIcon;

    /**
     * Indices are longs for the events but are narrowed to int when the model moves an element.
     */
    private transient long m_dragEndIndex = -1;
    private transient long m_dragStartIndex = -1;
    /**
     * 0 is idle, 1 is button pressed, 2 is drag in progress.
     */
    private transient int m_dragState;

    // utility used to load image resources.
    private transient DimensionUtil m_du;

    // index of cell being edited
    private transient int m_editIndex = -1;

    // default cell editor.
    private transient DefaultListCellEditor m_editor;

    // expanded states icons.
    private transient Icon m_expandedIcon;

    // register interest in the DimensionList events
    private transient Vector m_listeners;

    private transient Vector m_listlisteners;

    /**
     * Press position used by the drag test; -1 when idle.
     */
    private transient int m_mX, m_mY;

    // default node icon not drillable.
    private transient Icon m_nodeIcon;

    // opened icon.
    private transient Icon m_openedIcon;

    /**
     * Widest drill icon, and also the widest context icon when those are visible. The renderer
     * never lets its indent unit drop below it.
     */
    private int m_iconWidth;

    /**
     * x at which the hierarchy starts. Prefix text is confined to the space left of it.
     */
    private transient int m_tabPosition;
    /**
     * Pixels added to the font height to give the fixed cell height.
     */
    private transient int m_cellHeightPadValue;

    /**
     * Controls debug output.  The default value (0) corresponds to off.
     */
    protected int m_debugLevel = 0;



    /**
     * Empty constructor
     */
    public DimensionList()
    {
      super();
      // m_du must exist before init loads images. JList's constructor has already run updateUI and
      // init, which returned early because the list was not yet added.
      m_du = new DimensionUtil();
      init();

      // Add us as a list selection listener
      addListSelectionListener(this);
    }

    /**
     * Registers a listener for DimensionList events.
     *
     * @param l DimensionListListener to add to receive notifications.
     * @see #removeDimensionListListener
     */
    public synchronized void addDimensionListListener(DimensionListListener l)
    {
        if (m_listeners == null)
            m_listeners = new Vector();

        // Duplicate registrations are ignored.
        if (m_listeners.contains(l) == false)
            m_listeners.addElement(l);
    }


    public void addNotify()
    {
        super.addNotify();
        m_added = true;
        // Dropping the renderer makes init build a fresh one each time the list is added to a
        // parent. The focus, key and mouse events handled by the process methods are then enabled.
        m_cellRenderer = null;
        init();

        // enable internal event listeners.
        enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    /**
     * This passes through to the superclass.
     * 
     * @param l PropertyChangeListener to add to receive notifications.
     * @see #removePropertyChangeListener
     */
    public void addPropertyChangeListener(PropertyChangeListener l)
    {
        super.addPropertyChangeListener(l);
    }

    /**
     * Clear any selection in the model.
     */
    public void clearSelection()
    {
        boolean consume = false;
        DimListDataModel mModel;
        ListModel model = getModel();

        // With any model other than a DimListDataModel nothing is cleared and no event fires.
        if (model instanceof DimListDataModel)
        {
            mModel = (DimListDataModel)model;

            if (mModel != null) 
            {
                int current = getSelectedIndex();
                DimensionListEvent dimListEvent;

                // A listener can consume id 7 to keep the selection. Id 8 then follows with index
                // -1 only when it was not consumed.
                dimListEvent = new DimensionListEvent(this, 7, current);              
                notifyDimensionListListener(dimListEvent);

                consume = dimListEvent.isConsumed();
                if (!consume)
                {
                    super.clearSelection();
                    dimListEvent = new DimensionListEvent(this, 8, -1);              
                    notifyDimensionListListener(dimListEvent);
                }
            }
        }
    }

    /**
     * This method is called with ListDataEvents.
     *
     * @param e ListDataEvent that corresponds to this event.
     */
    public void contentsChanged(ListDataEvent e)
    {
    }

    /**
     * This method is called after the underlying cell editor
     * has performed an action.  The dimension list has to 
     * have context about editor state because of its interaction
     * with input mechanisms and possible enabling/disabling of 
     * interface components.
     *
     * @param evt The CellEditor event.
     */
    public void DimListCellEditorAction(DimListCellEditorEvent evt)
    {
        // Every event except START ends the edit. It detaches the editor component and this
        // listener and returns focus to the list.
        if (evt.getId() != DimListCellEditorEvent.START)
        {
            remove((Component)mCellEditor);
            mCellEditor.removeEditListener(this);

            // make sure the list itself owns the focus again.
            requestFocus();
        }
    }

    /**
     * This method requests that all dimension nodes be expanded.
     * <br>
     * This method requires the model to expand all nodes.
     */
    public boolean doExpandAll()
    {
        DimListDataModel mModel;
        ListModel model = getModel();

        // The model must be a DimListDataModel or the cast throws.
        if (model != null)
        {
            mModel = (DimListDataModel)model;
            int current = getSelectedIndex();
            DimensionListEvent dimListEvent;

            dimListEvent = new DimensionListEvent(this, 3, current);
            notifyDimensionListListener(dimListEvent);

            boolean consume = dimListEvent.isConsumed();
            if (!consume)
            {
                // model changes removes the selections from the list.
                clearSelection();

                mModel.expandAll();
                // The old index is restored as a number, so after expansion that row may hold a
                // different member. The expanded event carries index 0.
                setSelectedIndex(current);
                dimListEvent = new DimensionListEvent(this, 4, 0);
                notifyDimensionListListener(dimListEvent);
                return true;
            }
        }
        return false;
    }


    /**
     * This method requests that all dimension nodes be collapsed.
     * <br>
     * This method requires the model to collapse all nodes.
     */
    public boolean doCollapseAll()
    {
        DimListDataModel mModel;
        ListModel model = getModel();

        if (model != null)
        {
            mModel = (DimListDataModel)model;
            int current = getSelectedIndex();
            DimensionListEvent dimListEvent;

            dimListEvent = new DimensionListEvent(this, 1, current);              
            notifyDimensionListListener(dimListEvent);

            boolean consume = dimListEvent.isConsumed();
            if (!consume)
            {
                // item selected will no longer be visible.
                clearSelection();

                mModel.collapseAll();
                // The first row is selected because the old one may now be hidden.
                setSelectedIndex(0);
                dimListEvent = new DimensionListEvent(this, 2, 0);              
                notifyDimensionListListener(dimListEvent);
            }
            // Returns true whenever a model is present, whether or not a listener consumed the
            // collapsing event.
            return true;
        }
        return false;
    }

    /**
     * This method requests that the dimension at the given index be drilled.
     *
     * @param index Drillable index.
     */
    public boolean doDrill(int index)
    {
        DimListDataModel mModel;
        ListModel model = getModel();

        if (model != null)
        {
            mModel = (DimListDataModel)model;

            DimensionListEvent dimListEvent;
            boolean consume;

            // A listener can consume id 5 to stop the drill; id 6 follows a completed one.
            dimListEvent = new DimensionListEvent(this, 5, index);              
            notifyDimensionListListener(dimListEvent);

            consume = dimListEvent.isConsumed();
            if (!consume)
            {
                DimListDataItem dItem = (index > -1) ? (DimListDataItem)mModel.elementAt(index) : null;
                int drillstate = (dItem != null) ? dItem.getDrillState() : DimensionList.DRILLSTATE_NOT_DRILLABLE;

                if (dItem != null && drillstate != DimensionList.DRILLSTATE_NOT_DRILLABLE)
                {
                    // A DRILLABLE row (bit 1) drills down with +1, and an IS_DRILLED row (bit 2)
                    // collapses with -1, so each call toggles the row.
                    int dIndex = 0;

                    // Drill.
                    if ((drillstate & 1) > 0)
                        dIndex = 1;
                    // collapse.
                    else if ((drillstate & 2) > 0)
                        dIndex = -1;

                    // model changes removes the selections from the list.
                    clearSelection();

                    mModel.drill(index, dIndex);

                    setSelectedIndex(index);
                    dimListEvent = new DimensionListEvent(this, 6, 0);              
                    notifyDimensionListListener(dimListEvent);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Begin editing the cell given by row.
     * @param row The row to edit
     */
    public boolean doEdit(int row)
    {
      boolean started = false;

      if (getEditable())
      {
        DimListDataModel dlm = (DimListDataModel)getModel();

          if (dlm != null)
            {
            Object obj = (Object)dlm.elementAt(row);
              if (obj != null)
                {
                DimListDataItem item = (DimListDataItem)obj;
                  String s = item.getText();
                  Rectangle cellBounds = getCellBounds(row, row);
                  // The editor and this listener are removed before being re-added, so each is
                  // attached only once. They are removed again when the editor reports any event
                  // other than START. Returns false when not editable, with no editor, or with no
                  // item at row.
                  if (mCellEditor != null)
                {
                      remove((Component)mCellEditor);
                      mCellEditor.removeEditListener(this);
                      mCellEditor.addEditListener(this);
                      add((Component)mCellEditor);
                      mCellEditor.startEdit(this, s, row, cellBounds);
           started = true;
                  }
                }
            }
      }

        return started;
    }

    /**
     * This method requests by a String name search for the given name.
     *
     * @param name String value containing pattern to seek for.
     * @param modifiers Integer modifier fields to control search.
     * @param index Integer index to begin search by.
     * @param bDir Direction flag; not used by the search.
     */
    public int doFind(String name,int modifiers, int index, boolean bDir)
    {
        DimListDataModel dlm = (DimListDataModel)getModel();
        int iDisplayPos = -1;

      if (dlm != null)
      {
          String category = "";
          // A null name searches for "", and leading and trailing blanks are trimmed.
          if (name != null)
         category = name.trim();


          // Compute index to start at
        int startIndex = index;
        // A negative start, such as -1 with no selection, begins at 0.
        if (startIndex < 0)
            startIndex = 0;

        iDisplayPos = dlm.find(category, modifiers, startIndex);

          if (iDisplayPos > -1)
        {
            ensureIndexIsVisible(iDisplayPos);
            setSelectedIndex(iDisplayPos);
        }
      }
        return iDisplayPos;
    }


    public void doGoBottom()
    {
        int iFirstPos = getFirstVisibleIndex();
        int iLastPos = getLastVisibleIndex();
        int iNext = getSelectedIndex();
        int iTotal = iLastPos-iFirstPos+1;

        int iSize = getCount();
        // An empty list gives iMax 0.
        int iMax = (iSize > 0)? iSize - 1:0;

        if (iLastPos < iMax-iTotal)
          ensureIndexIsVisible(iMax);

        if (iNext != iMax )
          setSelectedIndex(iMax);

        ensureIndexIsVisible(iMax);
    }

    public void doGoTop()
    {
        int iFirstPos = getFirstVisibleIndex();
        int iLastPos = getLastVisibleIndex();
        int iNext = getSelectedIndex();
        int iTotal = iLastPos-iFirstPos+1;

        if (iFirstPos != 0 && iTotal < getCount())
          ensureIndexIsVisible(iTotal);

        if (iNext != 0 )
          setSelectedIndex(0);

        ensureIndexIsVisible(0);
    }

   /**
    * This method does search for the typed key.
    *
    * @param key Character keyed in. This key will be used for the autosearch.
    */
    public int doKeySearch(int key)
    {
        int found = -1;

        // do the searching
        if (m_autoKeyAction > AUTOKEY_NONE)
        {
           // The key is narrowed to one byte. That keeps intact the digits, ASCII letters and
           // space passed by handleKeyTyped. The search starts at the current selection.
           byte b_buf[] = new byte[1];
          int modifier = 0x00;

          // 0x80 requests a case-insensitive search.
             modifier |=  0x80;
          // Match-case clears the 0x80 bit again.
          if(m_matchCase)
                  modifier &=  0x7f;

          b_buf[0] = (byte)key;
          found = doFind(new String(b_buf), modifier, getSelectedIndex(), false);
    }
    return found;

    }

    public void doLineDown()
    {
        // With no selection (-1) this selects row 0. At the last row it does nothing.
        int iNext  = getSelectedIndex ();
        int iSize = getCount();
        int iMax = (iSize > 0)? (iSize - 1):0;

        if(iNext < iMax)
        {
            iNext += 1;
            setSelectedIndex(iNext);
            ensureIndexIsVisible(iNext);
        }
    }

    public void doLineUp()
    {
            int iNext = getSelectedIndex();
            // Does nothing without a selection or at row 0.
            if (iNext > 0)
            {
                iNext -= 1;
                setSelectedIndex(iNext);
               ensureIndexIsVisible(iNext);
            }
    }


    public void doPageDown()
    {
        int iFirstPos = getFirstVisibleIndex();
        int iLastPos = getLastVisibleIndex();
        int iNext = getSelectedIndex();
        int iTotal = iLastPos-iFirstPos+1;

        int iSize = getCount();
        int iMax = (iSize > 0)? (iSize - 1):0;

        // When no rows are showing (last visible -1), or the last visible index is past the end,
        // the last row is used.
        int iCurPosition = iLastPos > iMax || iLastPos == -1
          ? iMax : iLastPos;

        // The first press moves the selection to the last visible row. A press there moves a page
        // less one row further, clamped to the end. With rows 10 to 19 visible, 19 selected and
        // 100 rows, the selection goes to 28; row 19 is scrolled into view, then 28.
        if (iNext != iCurPosition)
            setSelectedIndex(iCurPosition);
        else
            if (iCurPosition < iMax)
            {
                iCurPosition += iTotal-1;
                if (iCurPosition > iMax)
                iCurPosition = iMax;
                setSelectedIndex(iCurPosition);

                int iEnsurePos = iCurPosition - (iTotal -1);
                if (iEnsurePos < 0 )
                iEnsurePos = 0;

                ensureIndexIsVisible(iEnsurePos);
            }
        ensureIndexIsVisible(iCurPosition);
    }

    public void doPageUp()
    {
        int iFirstPos = getFirstVisibleIndex();
        int iLastPos = getLastVisibleIndex();
        int iNext = getSelectedIndex();
        int iTotal = iLastPos-iFirstPos+1;

        int iCurPosition = iFirstPos;

        // The first press selects the first visible row. A press there moves up a page less one
        // row, or to 0. With rows 30 to 39 visible and 30 selected, the selection goes to 21.
        if (iNext != iFirstPos)
            setSelectedIndex(iFirstPos);
        else
            if (iFirstPos > 0)
            {
                if (iFirstPos > iTotal)
                    iFirstPos -= (iTotal -1);
                else
                  iFirstPos = 0;

                iCurPosition = iFirstPos;
                setSelectedIndex(iFirstPos);
                // In that example row 32 is brought into view first, then row 21.
                ensureIndexIsVisible(iCurPosition+iTotal+1);
        }
        ensureIndexIsVisible(iCurPosition);
    }

    /**
     * @return int constant associated with the auto key selection behavior.
     * @see #setAutoKeyAction 
     */
    public int getAutoKeyAction()
    {
    return m_autoKeyAction;
    }

public DimListCellEditor getCellEditor()
{
        return mCellEditor;
}

    /**
    * @return int which indicates the current orientation of child dimension nodes in
    *         relation to their parent.
    *         <br>Possible values:
    *         <ul>
    *         <li>DimensionList.BELOW_PARENT  -  Child will be below the parent node.
    *         <li>DimensionList.ABOVE_PARENT  -  Child will be above the parent node.
    *         </ul>
    * @see #setChildrenOrientation
    */
    public int getChildrenOrientation()
    {
        return m_childrenOrientation;
    }

    public int getTabPosition()
    {
        return m_tabPosition;
    }

    public void setTabPosition(int newPosition)
    {
        m_tabPosition = newPosition;
    }

        public int getCellHeightPadValue()
    {
        return m_cellHeightPadValue;
    }

    public void setCellHeightPadValue(int newValue)
    {
        m_cellHeightPadValue = newValue;
    }


    /**
    * @return Icon object used as the default close icon for nodes.
    * @see #setClosedIcon
    */
    public Icon getClosedIcon()
    {
        return m_closedIcon;
    }

    /**
    * @return Icon object used as the default collapse icon for drill nodes.
    * @see #setCollapsedIcon
    */
    public Icon getCollapsedIcon()
    {
        return m_collapsedIcon;
    }

    /**
    * Returns whether any of the opened/closed icons will be displayed by the renderer.
    *
    * @return boolean True if the opened/closed icons will  be displayed by renderer.
    * @see #setContextIconVisible
    */
    public boolean getContextIconVisible()
    {
        return m_contextIconVisible;
    }

    /**
     * Returns the number of items in the dimension list.
     *
     * @return Integer count in the list.
     */
    public int getCount()
    {
        DimListDataModel dlm = (DimListDataModel)getModel();

        if (dlm != null)
            return dlm.size();
        else
            return 0;
    }

    /**
     * The minimum motion value until a dragOperation is undertaken.
     * <br>
     * This is used to filter the mouse motion values that are addressed 
     * during the mouse drag event.
     * <br>
     * {@link #m_slack}
     */
    public int getDragMinMotionValue()
    {
        return m_slack;
    }

    /**
     * @return boolean true if dimension members can be edited, false otherwise.
     */
    public boolean getEditable()
    {
        return m_editable;
    }

    /**
     * Returns the index of the cell being edited.  If no cell is
     * being edited this returns -1.
     * @return the row being edited
     */
    public int getEditIndex()
    {
        return m_editIndex;
    }

    /**
     * Returns the ending point of a valid drag.
     *
     * @return long value of the index mapped to the ending point for a drag.
     */
    public long getEndIndex()
    {
       return m_dragEndIndex;
    }

    /**
     * @return Icon object used as the default expand icon for dimension nodes.
     * @see #setExpandedIcon
     */
    public Icon getExpandedIcon()
    {
        return m_expandedIcon;
    }


    public int getFirstVisibleIndex()
    {
        return super.getFirstVisibleIndex();
    }

    /**
     * @return Icon object used as the default non-drillable icon for child nodes.
     * @see #setNodeIcon
     */
    public Icon getNodeIcon()
    {
        return m_nodeIcon;
    }

    /**
     * @return Icon object used as the default open icon for nodes.
     * @see #setOpenedIcon
     */
    public Icon getOpenedIcon()
    {
        return m_openedIcon;
    }

    /**
     * Returns the starting index used for a drag operation.
     *
     * @return long Dimension member index of start of valid drag.
     */
    public long getStartIndex()
    {
        return m_dragStartIndex;
    }

    /**
     * Used to query whether tooltips are enabled.  The tooltips are
     * synthesized based on the current mouse location.
     *
     * @return boolean true if tooltips are enabled, else disabled.
     */
    public boolean getToolTipsEnabled()
    {
        return m_tooltipsEnabled;
    }



    /**
     * @return int width of cell used as a heuristic in custom rendering.
     * @see #setWidthHeuristic
     */
    public int getWidthHeuristic()
    {
        return getFixedCellWidth();
    }

    /**
     * This is triggered by a model adding an interval.
     *
     * @param e The ListDataEvent.
     */
    public void intervalAdded(ListDataEvent e)
    {
    }

    /**
     * This is triggered by a model removing an interval.
     *
     * @param e The ListDataEvent.
     */
    public void intervalRemoved(ListDataEvent e)
    {
    }

    public boolean isContextIconVisible()
    {
     return getContextIconVisible();
    }

    /**
     * Used to query whether icons are going to be dislpayed by the default 
     * renderer.
     *
     * @return boolean true if icons are to be displayed, else false.
     */
    public boolean isIconVisible()
    {
        return m_iconShow;
    }

    /**
     * Used to query whether tooltips are enabled.  The tooltips are
     * synthesized based on the current mouse location.
     *
     * @return boolean true if tooltips are enabled, else disabled.
     */
    public boolean isToolTipsEnabled()
    {
        return getToolTipsEnabled();
    }

        /**
     * Unregisters a listener for DimensionList events.
     *
     * @param l DimensionListListener to be removed.
     * @see #addDimensionListListener
     */
    public synchronized void removeDimensionListListener(DimensionListListener l)
    {
        if (m_listeners != null )
            if (m_listeners.contains(l) == true)
                m_listeners.removeElement(l);
    }


    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        super.removePropertyChangeListener(l);
    }

    /**
     * Determines type of behavior action on keyboard.
     * <br>Can be 
     * <ul>
     * <li>AUTOKEY_NONE
     * <li>AUTOKEY_FIRSTCHAR
     * <li>AUTOKEY_ANYCHAR
     * </ul>
     */
    public synchronized void setAutoKeyAction(int action)
    {
        int oldAction;
        // Out-of-range values are printed and the old value kept.
        if (action < AUTOKEY_NONE || action > AUTOKEY_ANYCHAR)
            System.out.println("setAutoKeyAction(): parameter out-of-range");
        else if (action != m_autoKeyAction)
        {
            oldAction = m_autoKeyAction;
            m_autoKeyAction = action;               
            firePropertyChange("AutoKeyAction", oldAction, m_autoKeyAction);            
        }   

        
    }   
    
public synchronized void setCellEditor(DimListCellEditor editor)
{
        // Null is ignored, so the editor cannot be cleared through this method.
        if (editor != null)
    {
            DimListCellEditor oldEditor = mCellEditor;
            mCellEditor = editor; 
            firePropertyChange ("CellEditor", oldEditor, mCellEditor);
        }

    }

    /**
     * This sets and renders the DimensionList children members 
     * above or below the parent node.
     * <br>Allowable values:
     * <ul>
     * <li>DimensionList.BELOW_PARENT
     * <li>DimensionList.ABOVE_PARENT
     * </ul>
     *
     * @param parentState Orientation state of the children of the parent node.
     * @return void
     */
    public synchronized void  setChildrenOrientation (int parentState)
    {
        int oldParentState;

        // Out-of-range values are ignored without notice.
        if (parentState < BELOW_PARENT ||parentState > ABOVE_PARENT)
        {
        }
        else if (parentState != this.m_childrenOrientation)
        {

            // for efficiency only force one paint.
            oldParentState = this.m_childrenOrientation;
            this.m_childrenOrientation = parentState;   
            repaint();
            firePropertyChange("ChildrenOrientation", oldParentState, this.m_childrenOrientation);
        }
    }

    /**
     * Establishes an icon handle to be used as the default node closed
     * icon.  This icon can be overriden by the renderer.
     * @see #getClosedIcon
     */
    public synchronized void setClosedIcon(Icon closedIcon)
    {
        Icon oldIcon = m_closedIcon;

        // Null means restore the default: the look-and-feel "Tree.closedIcon" if present, else the
        // bundled image. On failure the old icon stays and the stack trace is printed.
        if (closedIcon == null)
        {
            try
            {
               Icon icon = (Icon)UIManager.get("Tree.closedIcon");
               if (icon != null)
                  m_closedIcon = icon;
               else
               m_closedIcon = new ImageIcon(m_du.getImageResource("images/folder-c.gif", true));
            }
            catch (Exception ex)
            {
            System.out.println("DimensionList.setClosedIcon() - exception obtaining closed icon");
                ex.printStackTrace();
            }
        }
        else
        {
            m_closedIcon = closedIcon;
        }

        // Fires only when the reference changes, so passing the same icon or the same shared
        // default again is silent.
        if (oldIcon != m_closedIcon)
            firePropertyChange("ClosedIcon", oldIcon, m_closedIcon);
    }

    /**
     * Establishes an icon handle to be used as the default  expand 
     * icon.  This icon can be overriden by the renderer.
     * @see #getCollapsedIcon
     */
    public synchronized void setCollapsedIcon(Icon collapseIcon)
    {
        Icon oldIcon = m_collapsedIcon;

        // Same null-means-default rule with "Tree.collapsedIcon". The renderer shows this icon for
        // DRILLABLE rows.
        if (collapseIcon == null)
        {
            try
            {
               Icon icon = (Icon)UIManager.get("Tree.collapsedIcon");
               if (icon != null)
                  m_collapsedIcon = icon;
               else
                  m_collapsedIcon = new ImageIcon(m_du.getImageResource("images/collapse.gif", true));
            }
            catch (Exception ex)
            {
            System.out.println("DimensionList.setCollapsedIcon() - exception obtaining collapsed icon");
                ex.printStackTrace();
            }
        }
        else
        {
            m_collapsedIcon = collapseIcon;
        }

        if (oldIcon != m_collapsedIcon)
            firePropertyChange("CollapsedIcon", oldIcon, m_collapsedIcon);
    }

    /**
     * Refers to a property indicator usually accompanied with the 
     * "iconVisible".  If this property us enabled, the ClosedIcon
     * and the OpenedIcon will be drawn by the renderer.  
     * <ul>
     * <li>True to enable icons.
     * <li>False to disable.
     * </ul>
     *
     * The default value is false.
     *
     * @param enable Boolean to enable/disable context icons.
     * @return void.
     *
     * @see #setIconVisible
     * @see #setOpenedIcon
     * @see #setClosedIcon
     */
    public synchronized void setContextIconVisible(boolean enable)
    {
        if (enable != m_contextIconVisible)
        {
            boolean oldContextIconState = m_contextIconVisible;

            m_contextIconVisible = enable;
            repaint();

            firePropertyChange("ContextIconVisible", oldContextIconState, m_contextIconVisible);
        }
    }

    /**
     * The minimum motion value until a dragOperation is undertaken.
     * <br>
     * This is used to filter the mouse motion values that are addressed 
     * during the mouse drag event.
     * <br>
     * Change threshold for triggering a drag operation.   
     * @see #getDragMinMotionValue
     */
    public synchronized void setDragMinMotionValue(int value)
    {
        if (value != this.m_slack)
        {
            int oldValue = m_slack;
            m_slack = value;
            firePropertyChange("DragMinMotionValue", oldValue, m_slack);
        }
    }

    /**
     * @param enable True to allow dimension members to be edited, else false (default).
     * @see #getEditable
     */
    public synchronized void setEditable(boolean enable)
    {
        if (enable != this.m_editable)
        {
            boolean oldValue = this.m_editable;
            this.m_editable = enable;
            firePropertyChange("Editable", oldValue, this.m_editable);
        }
    }

    /**
     * Sets the row index that is being edited.  If the value is -1 the
     * row is not being edited.
     *
     */
    public synchronized void setEditIndex(int e)
    {
        if (e != this.m_editIndex)
        {
            int oldValue = this.m_editIndex;
            this.m_editIndex = e;
            firePropertyChange("EditIndex", oldValue, this.m_editIndex);
        }
    }


    /**
     * Establishes an icon handle to be used as the default node expand
     * icon.  This icon can be overriden by the renderer.
     * @see #getExpandedIcon
     */
    public synchronized void setExpandedIcon(Icon expandIcon)
    {
        Icon oldIcon = m_expandedIcon;

        // Same null-means-default rule with "Tree.expandedIcon". The renderer shows this icon for
        // IS_DRILLED rows.
        if (expandIcon == null)
        {
            try
            {
               Icon icon = (Icon)UIManager.get("Tree.expandedIcon");
               if (icon != null)
                  m_expandedIcon = icon;
               else
                  m_expandedIcon = new ImageIcon(m_du.getImageResource("images/expand.gif", true));

            }
            catch (Exception ex)
            {
            System.out.println("DimensionList.setExpandedIcon() - exception obtaining expanded icon");
                ex.printStackTrace();
            }
        }
        else
        {
            m_expandedIcon = expandIcon;
        }

        if (oldIcon != m_expandedIcon)
            firePropertyChange("ExpandedIcon", oldIcon, m_expandedIcon);
    }

    public void setFirstVisibleIndex(int index)
    {
        int max = 0;
        int lidx = 0;
        int lp, rp;
        int loop = 0;

        max = getCount();

        // Does nothing on an empty list or when index is at or past the end.
        if (max > 0 && max > index)
        {
            lidx = max -1;

            // After ensureIndexIsVisible the target usually sits at the bottom. Each pass reveals
            // one more row below until the target is the first visible row. With 10 visible rows,
            // showing 50 gives 41 to 50, and nine passes bring 50 to the top.
            ensureIndexIsVisible(index);

            // scroll forward until the index is the first visible row.
            while ((lp = getFirstVisibleIndex()) != index)
            {
                rp = getLastVisibleIndex();
                // The loop stops once the last row is visible, since the view cannot scroll
                // further. Near the end of the list the index therefore stays lower in the view.
                if (rp == -1 || rp >= lidx)
                    break;

                // The loop is capped at 200 passes.
                if (++loop > 200)
                {
                    System.out.println("warning: looping in setFirstVisibleIndex() index="+index+", first="+lp+", last="+rp+", count="+max);
                    break;
                }
                ensureIndexIsVisible(rp+1);
            }
            ensureIndexIsVisible(index);
        }
    }

    /**
     * Used to render icons in the default renderer.
     * <ul>
     * <li>True will enable icons.
     * <li>False will disable icons.
     * </ul>
     *
     * The default value is true (enabled).
     *
     * @param enable Boolean to enable/disable context icons.
     * @return void
     */
    public synchronized void setIconVisible(boolean enable)
    {
        if (enable != m_iconShow)
        {
            boolean oldIconShow = m_iconShow;

            m_iconShow = enable;

            // Repaint.
            repaint();

            firePropertyChange("IconVisible", oldIconShow, m_iconShow);
        }
    }


    /**
     * Sets the data model and notifies the DimensionList listeners.
     */ 
    public synchronized void setModel(DimListDataModel dataModel)
    {
     super.setModel (dataModel);

     if (m_dataModel != null)
         m_dataModel.removeListDataListener(this);

     // init runs again so the renderer's hierarchical flag follows the new model. Id 0 then
     // reaches dimensionChanged.
     init();

     if (dataModel != null)
         dataModel.addListDataListener(this);

     notifyDimensionListListener(new DimensionListEvent(this, 0, 0));
    }

    /**
     * Establishes an icon handle to be used as the default node non-drillable
     * icon.  This icon can be overriden by the renderer.
     * @see #getNodeIcon
     */
    public synchronized void setNodeIcon(Icon nodeIcon)
    {
        Icon oldIcon = m_nodeIcon;
        Icon icon;

        // Same null-means-default rule with "Tree.leafIcon". It is the context icon for
        // non-drillable rows.
        if (nodeIcon == null)
        {
            try
            {
               icon = (Icon)UIManager.get("Tree.leafIcon");
               if (icon != null)
                  m_nodeIcon = icon;
               else
                  m_nodeIcon = new ImageIcon(m_du.getImageResource("images/point.gif", true));
            }
            catch (Exception ex)
            {
            System.out.println("DimensionList.setNodeIcon() - exception obtaining node icon");
                ex.printStackTrace();
            }
        }
        else
        {
            m_nodeIcon = nodeIcon;
        }

        if (oldIcon != m_nodeIcon)
            firePropertyChange("NodeIcon", oldIcon, m_nodeIcon);
    }

    /**
     * Establishes an icon handle to be used as the default node open
     * icon.  This icon can be overriden by the renderer.
     * @see #getOpenedIcon
     */
    public synchronized void setOpenedIcon(Icon openIcon)
    {
        Icon oldIcon = m_openedIcon;

        // Same null-means-default rule with "Tree.openIcon". It is the context icon for drilled
        // rows that supply none of their own.
        if (openIcon == null)
        {
            try
            {
               Icon icon = (Icon)UIManager.get("Tree.openIcon");
               if (icon != null)
                  m_openedIcon = icon;
               else
                  m_openedIcon = new ImageIcon(m_du.getImageResource("images/folder-o.gif", true));
            }
            catch (Exception ex)
            {
            System.out.println("DimensionList.setOpenedIcon() - exception obtaining opened icon");
                ex.printStackTrace();
            }
        }
        else
        {
            m_openedIcon = openIcon;
        }

        if (oldIcon != m_openedIcon)
            firePropertyChange("OpenedIcon", oldIcon, m_openedIcon);
    }

    /**
     * Used to enable/disable tooltips.  The tooltips are
     * synthesized based on the current mouse location.
     * <ul>
     * <li>True will enable tooltips.
     * <li>False disables tooltips.
     * </ul>
     *
     * The default value is true.
     *
     * @param toolTipsEnabled Boolean to enable or disable tooltips.
     * @return void.
     */
    public synchronized void setToolTipsEnabled(boolean toolTipsEnabled)
    {
        if (toolTipsEnabled != this.m_tooltipsEnabled)
        {
            boolean oldToolTipsEnabled = m_tooltipsEnabled;

            this.m_tooltipsEnabled = toolTipsEnabled;

            firePropertyChange("ToolTipsEnabled", oldToolTipsEnabled, this.m_tooltipsEnabled);
        }
    }

    /**
     * This method sets the width heuristic to that of the renderer.
     * <br>
     * The fixed cell width only grows to the largest value seen.
     */
    
    public synchronized void setWidthHeuristic(int width)
    {
        int oldWidthHeuristic = getFixedCellWidth();

        // The width only grows, so a shorter model later keeps the wider cells. JList starts with
        // -1, so the first call always sets it.
        if (oldWidthHeuristic < width)
        {
            setFixedCellWidth(width);

            firePropertyChange("WidthHeuristic",oldWidthHeuristic,  width);
        }
    }

    /**
     * Called to update the interface.
     */
    public void updateUI()
    {
        super.updateUI();
        init();
        if (m_cellRenderer != null)
            m_cellRenderer.updateUI();
    }

    /**
     * This method is called with ListSelectionEvents.
     *
     * @param e ListSelectionEvent that corresponds to the event.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // Final changes fire id 10 with the last index of the changed range. Adjusting changes
        // fire id 9 with the first index. Consuming either only stops later listeners.
        if (e.getValueIsAdjusting() == false)
        {
            DimensionListEvent dimListEvent;
            dimListEvent = new DimensionListEvent(this, 10, e.getLastIndex());
            notifyDimensionListListener(dimListEvent);
        }
        else
        {
            DimensionListEvent dimListEvent;
            dimListEvent = new DimensionListEvent(this, 9, e.getFirstIndex());
            notifyDimensionListListener(dimListEvent);
        }
    }

    //********************************************************
    //
    //              INTERNAL  METHODS
    //
    //********************************************************

    /**
     * An internal initialize method.
     */
    protected void init()
    {
        // wait until added to a parent.
        if (m_added != true)
            return;

        // if there are no default icons, then lets establish some.
        // Alternatively, if they are set, their sizes will be taken
        // into account.
        if (getExpandedIcon() == null)
          setExpandedIcon(null);
        // Each missing default icon is filled through its setter's null path.
        if (getCollapsedIcon() == null)
          setCollapsedIcon(null);
        if (getOpenedIcon() == null)
          setOpenedIcon(null);
        if (getClosedIcon() == null)
          setClosedIcon(null);
        if (getNodeIcon() == null)
          setNodeIcon(null);

        // now for blank icons.  Class specific resourcing.
        try
        {
            // The blank icon is reloaded on every init. On failure the previous one stays in use
            // for non-drillable rows.
            m_blankIcon = new ImageIcon(m_du.getImageResource("images/blank.gif", true));
        }
        catch (Exception ex)
        {
            System.out.println("DimensionList.init() warning: blank.gif icon not loaded");
        }

        // The renderer is reused unless addNotify dropped it.
        if ( m_cellRenderer== null )
            m_cellRenderer = new DefDimListCellRenderer(this);

        if (m_selectionModel == null)
        {
            m_selectionModel = new DefaultListSelection();
        }

        // The selection model and renderer are reinstalled on every init, replacing any set from
        // outside.
        setSelectionModel( m_selectionModel );

        setCellRenderer(m_cellRenderer);

        ListModel model = getModel();
        if (model != null && model instanceof DimListDataModel)
        {
            DimListDataModel dlm = (DimListDataModel)model;
            // Hierarchy display follows the model only when it is a DimListDataModel.
            m_cellRenderer.setShowHierarchical(dlm.isHierarchical());
        }

        // preset to invalid value.
        Icon icon;
        Object value = null;
        m_iconWidth = 0;

        // if icons were found, then lets update the result to contain the
        // default width.
        icon = m_expandedIcon;
        if (icon != null)
        {
             if (icon.getIconWidth() > m_iconWidth)
        m_iconWidth = icon.getIconWidth();
        }

        icon = m_collapsedIcon;
        if (icon != null)
        {
             if (icon.getIconWidth() > m_iconWidth)
        m_iconWidth = icon.getIconWidth();
        }

        // Opened, closed and node icons count only when context icons are visible.
        // setContextIconVisible does not recompute the width; that waits for the next init.
        if (getContextIconVisible())
        {
            icon = m_openedIcon;
            if (icon != null)
            {
         if (icon.getIconWidth() > m_iconWidth)
          m_iconWidth = icon.getIconWidth();
            }

            icon = m_closedIcon;
            if (icon != null)
            {
        if (icon.getIconWidth() > m_iconWidth)
         m_iconWidth = icon.getIconWidth();
            }

            icon = m_nodeIcon;
            if (icon != null)
            {
                if (icon.getIconWidth() > m_iconWidth)
                    m_iconWidth = icon.getIconWidth();
            }
        }

        setCellEditor(null);
    }


    /**
     * Internal method.
     */
    protected boolean dragCancel(long startIndex)
    {
        if (m_debugLevel > 0)
            System.out.println("DimensionList.dragCancel");

        // Fires id 13 with the start index and restores the default cursor.
        notifyDimensionListListener(new DimensionListEvent(this, 13, startIndex, null));

        setCursor(Cursor.getDefaultCursor());
        repaint();

        return true;
    }

    /**
     * Internal method.
     */
    protected boolean dragEnd(long startIndex, long endIndex)
    {
        boolean moved = false;

        if (m_debugLevel > 0)
            System.out.println("DimensionList.dragEnd");

        DimListDataModel dlm = (DimListDataModel)getModel();

        if (dlm != null)
        {
            // If internal dragging and dropping and it's a valid object.
            if ((dlm.isDropTarget(endIndex, null) == true) && (startIndex != endIndex))
            {
                DimensionListEvent dimListEvent;

                dimListEvent = new DimensionListEvent(this, 12, startIndex, endIndex, null);
                notifyDimensionListListener(dimListEvent);

                if (dimListEvent.isConsumed())
                {
                    dimListEvent = new DimensionListEvent(this, 13, 0);              
                    notifyDimensionListListener(dimListEvent);
                }
                else
                {
                    // Long indices are narrowed to int here.
                    dlm.moveElement((int)startIndex, (int)endIndex);

                    setCursor(Cursor.getDefaultCursor());
                    repaint();
                    moved = true;
                }
            }
        }

        return moved;
    }

    /**
     * Internal method.
     */
    protected boolean dragStart(long startIndex)
    {
        boolean startDrag = false;

        if (m_debugLevel > 0)
            System.out.println("DimensionList.dragStart");

        // Needs drag enabled and the model marking the item draggable. A consumed event fires id
        // 13; otherwise the hand cursor shows.
        if (isDragEnabled())
        {
            //do model specific drag

            DimListDataModel dlm = (DimListDataModel)getModel();
            if (dlm != null)
            {
                if (dlm.isDragable(startIndex) == true)
                {
                    DimensionListEvent dimListEvent;
                    dimListEvent = new DimensionListEvent(this, 11, startIndex, null);              
                    notifyDimensionListListener(dimListEvent);

                    if (dimListEvent.isConsumed())
                    {
                        dimListEvent = new DimensionListEvent(this, 13, 0);              
                        notifyDimensionListListener(dimListEvent);
                    }
                    else
                    {
                        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                        repaint();
                        startDrag = true;
                    }
                }
            }   
        }
        return startDrag;
    }


    /**
     * An internal method.
     */
    protected void notifyDimensionListListener(DimensionListEvent dListEvent)
    {
        // Copy the listeners so the registration can change during notification.
        Vector dimListeners = null;

        if (m_listeners != null)
            if (m_listeners.size() > 0)
            {
                // The listener list is copied under the lock so listeners may register or
                // unregister while being called.
                synchronized(this)
                {
                    dimListeners = (Vector)m_listeners.clone();
                }

                // the number of listeners for firing event
                int listLength = dimListeners.size();
                int l;

                DimListDataModel mModel = (DimListDataModel)getModel();

                // The event carries the current model unless it already has one. The model must be
                // a DimListDataModel or the cast throws.
                if (dListEvent.getDataModel() == null)
                {
                    dListEvent.setDataModel(mModel);
                }

                // Ids: 0 changed; 1 and 2 collapsing and collapsed; 3 and 4 expanding and
                // expanded; 5 and 6 drilling and drilled; 7 and 8 clearing and cleared; 9 and 10
                // selecting and selected; 11, 12 and 13 drag start, end and cancel; 14 and 15
                // prefix icon selecting and selected. Any other id reaches no listener.
                switch (dListEvent.getId())
                {
                case 0:
                   for ( l=0;l<listLength; l++ )
                    {
                        // Once a listener consumes the event the rest are skipped. The callers of
                        // the "-ing" events read the consumed flag to abandon the operation.
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionChanged(dListEvent);
                    }
                    break;

                case 1:
                    for ( l=0;l<listLength; l++ )
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionCollapsing(dListEvent);
                    }
                    break;

                case 2:
                    for ( l=0;l<listLength; l++ )
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionCollapsed(dListEvent);
                    }
                    break;

                case 3:
                    for ( l=0;l<listLength; l++ )
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionExpanding(dListEvent);
                    }
                    break;

                case 4:
                    for ( l=0;l<listLength; l++ ) 
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionExpanded(dListEvent);
                    }
                    break;

                case 5:
                    for (l=0;l<listLength; l++) 
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionDrilling(dListEvent);
                    }
                    break;

                case 6:
                    for (l=0;l<listLength; l++) 
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionDrilled(dListEvent);
                    }
                    break;

                case 7:
                    for (l=0;l<listLength; l++) 
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionClearing(dListEvent);
                    }
                    break;

                case 8:
                    for (l=0;l<listLength; l++) 
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionCleared(dListEvent);

                    }
                    break;

                case 9:
                    for ( l=0;l<listLength; l++ ) 
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionSelecting(dListEvent);
                    }
                    break;

                case 10:
                    for ( l=0;l<listLength; l++ ) 
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionSelected(dListEvent);
                    }
                    break;

                case 11:

                    for ( l=0;l<listLength; l++ ) 
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionDragStart(dListEvent);
                    }
                    break;

                case 12:

                    for ( l=0;l<listLength; l++ ) 
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionDragEnd(dListEvent);
                    }
                    break;

                case 13:

                    for ( l=0;l<listLength; l++ ) 
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionDragCancel(dListEvent);
                    }
                    break;
                case 14:

                    for ( l=0;l<listLength; l++ ) 
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionPrefixIconSelecting(dListEvent);
                    }
                    break;
                case 15:
                    for ( l=0;l<listLength; l++ ) 
                    {
                        if (dListEvent.isConsumed())
                            return;

                        DimensionListListener lListener = (DimensionListListener) dimListeners.elementAt(l);
                        lListener.dimensionPrefixIconSelected(dListEvent);
                    }

                }
            }
    }





    /**
     * An internal method.
     */

    protected void processMouseMotionEvent(MouseEvent evt)
    {
        // Super implementation.
        super.processMouseMotionEvent(evt);
        // Events consumed by the superclass skip the list's own drag and tooltip handling.
        if (evt.isConsumed())
            return;

        int id = evt.getID();
        if (id == MouseEvent.MOUSE_DRAGGED)
        {
         handleMouseDragged(evt);
         return;
        }
        if (id == MouseEvent.MOUSE_MOVED)
        {
         handleMouseMoved(evt);
         return;
        }

    }



    protected void handleMouseDragged(MouseEvent evt)
    {
              synchronized (this)
         {
             // Only the first drag event after a press decides. If it fails the test or dragStart
             // refuses, the state returns to idle and no drag starts until the next press.
             if (m_dragState == 1)
             {
                 boolean startDrag = false;

                 if (isDragOperation(evt.getX(),evt.getY()))
                 {
                     m_dragStartIndex = locationToIndex(evt.getPoint());
                     m_dragState = 2; // dragging

                     startDrag = dragStart(m_dragStartIndex);
                 }

                 if (!startDrag)  
                     clearDragInfo();
             }
         }
    }

    protected void handleMouseMoved(MouseEvent evt)
    {
        // synthesizing a tooltip.
        if (m_tooltipsEnabled == true)
        {
            int sels = locationToIndex(evt.getPoint());
            DimListDataModel dlm = (DimListDataModel)getModel();
            if (dlm!= null)
            {
                // The tooltip becomes the text of the row under the pointer. Outside any row, or
                // with tooltips off, the previous tooltip text is kept.
                if (sels < dlm.size() && sels > -1)
                {
                    Object obj = dlm.elementAt(sels);

                    if (obj != null)
                    {
                        DimListDataItem dataitem = (DimListDataItem)obj;
                        setToolTipText(dataitem.getText());
                    }
                }
            }
        }
    }

    /**
     * An internal method.
     *
     * @param evt MouseEvent
     */
    protected void processMouseEvent(MouseEvent evt)
    {
        super.processMouseEvent(evt);

        if (evt.isConsumed())
            return;

        int id = evt.getID();
        if (id == MouseEvent.MOUSE_PRESSED)
        {
        handleMousePressed(evt);
        return;
        }
        if (id == MouseEvent.MOUSE_RELEASED)
        {
        handleMouseReleased(evt);
        return;
        }
        if (id == MouseEvent.MOUSE_CLICKED)
        {
        handleMouseClicked(evt);
        return;
        }


    }

    protected void handleMousePressed(MouseEvent evt)
      {
         initDragInfo(evt.getX(),evt.getY());
      }


    protected void handleMouseReleased(MouseEvent evt)
      {
             synchronized (this)
         {
             // A drop is handled only for a drag in progress with a different end row. The drag
             // state is always reset.
             if (m_dragState == 2)
             {
                m_dragEndIndex = locationToIndex(evt.getPoint());

                if (m_dragEndIndex != m_dragStartIndex)
                    dragEnd(m_dragStartIndex,m_dragEndIndex);
             }
             clearDragInfo();
         }
    }


    protected void handleMouseClicked(MouseEvent evt)
    {
        int clicks = evt.getClickCount();        
        Point pt = evt.getPoint();
        int lineIndex = locationToIndex(pt);

        DimListDataModel dlm = (DimListDataModel)getModel();        
        DimListCellRenderer cellRenderer = (DimListCellRenderer)getCellRenderer();

        // Only button 1 drills or hits the prefix icon.
        boolean isLeftClick = (evt.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK;

        if (dlm != null && cellRenderer != null)
        {
            DimListDataItem dItem = (DimListDataItem)dlm.elementAt(lineIndex);

            if (dItem != null)
            {
                if (isLeftClick)
                {
                    if (dItem.getDrillState() != DimensionList.DRILLSTATE_NOT_DRILLABLE)
                    {
                        boolean isDrillIconHit = cellRenderer.isDrillIconHit(dItem, pt);
 
                        // On a drillable row, a click on the drill icon toggles it, and so does a
                        // double click anywhere on the row.
                        if (isDrillIconHit || (clicks == 2 && !isDrillIconHit))
                            doDrill(lineIndex);
                    }
                    // A prefix icon hit fires id 15 for that row.
                    if (cellRenderer.isPrefixIconHit(dItem, pt))
                        notifyDimensionListListener(new DimensionListEvent(this, 15, lineIndex));
                }
            }
        }
    }

    /**
     * An internal method.
     *
     * @param evt KeyEvent
     */
    protected void processKeyEvent(KeyEvent evt)
    {
        KeyEvent ke = evt;
        super.processKeyEvent(evt);

        int id = evt.getID();
        if (id == KeyEvent.KEY_PRESSED)
        {
        handleKeyPressed(ke);
        return;
        }

        if (id == KeyEvent.KEY_TYPED)
        {
        handleKeyTyped(ke);
        return;
        }

    }


    protected void handleKeyTyped(KeyEvent evt) 
    {
            char keyIn = evt.getKeyChar();

            // Only unmodified digits, ASCII letters and space start a search.
            if( evt.isControlDown() == false &&
                evt.isMetaDown() == false  &&
                ((keyIn >= '0' && keyIn <= '9') ||
                 (keyIn >= 'a' && keyIn <= 'z') ||
                 (keyIn == ' ') ||
                 (keyIn >= 'A' && keyIn <= 'Z'))  )
                 doKeySearch((int) keyIn);
    }


    protected void handleKeyPressed(KeyEvent evt) 
    {
      DimListDataModel dMo;
      int keyCode = evt.getKeyCode();

            // Escape cancels only a drag in progress.
            if(m_dragState == 2 && evt.getKeyCode()==KeyEvent.VK_ESCAPE)
            {
                dragCancel(m_dragStartIndex);
                clearDragInfo();
                return;
            }


         if(keyCode==KeyEvent.VK_SPACE)
         {
        // Ctrl+Space adds the current row to the selection. Plain space returns without action.
        if(evt.isControlDown())
          addSelectionInterval(getSelectedIndex(), getSelectedIndex());
            return;
         }

         // 0x27 = RIGHT_ARROW 0x25 = LEFT ARROW
         if(keyCode==KeyEvent.VK_RIGHT || keyCode==KeyEvent.VK_LEFT)
         {

        if(evt.isControlDown())
        {
          if(keyCode==KeyEvent.VK_RIGHT)
               {
                   // Ctrl+Right expands everything and keeps the selected index. Ctrl+Left
                   // collapses everything.
                   int current = getSelectedIndex();
                 doExpandAll();    
               setSelectedIndex(current);
               return;
                 }

               if(keyCode==KeyEvent.VK_LEFT)
               {
                 doCollapseAll();  
               return;
                 }
        }
        else
               {
                 dMo = (DimListDataModel)getModel();
                 if(dMo == null)
                     return;
                 int listIndex = getSelectedIndex();
                 DimListDataItem dItem = (listIndex > -1) ? (DimListDataItem)dMo.elementAt(listIndex) : null;
                 int drillstate = (dItem != null) ? dItem.getDrillState() : DimensionList.DRILLSTATE_NOT_DRILLABLE;
                 if(dItem ==null ||drillstate == DimensionList.DRILLSTATE_NOT_DRILLABLE)
                    return;

                 // Right drills only a row that is not drilled, and Left only a drilled one. Since
                 // doDrill toggles, each key moves in one direction only.
                 boolean isDrilled = (drillstate & 2) > 0;
                 boolean left = keyCode==KeyEvent.VK_LEFT;


                 if(isDrilled)
                 {
                    if(left)
                    {
                       doDrill(listIndex);
                       return;
                    }
                 }
                 else
                    if(!left)
                    {
                       doDrill(listIndex);
                       return;
                    }
                return;

               }
         }

         if(keyCode == KeyEvent.VK_ENTER)
         {
             // Enter toggles the selected row; Shift+Enter does nothing here.
             if (!evt.isShiftDown())
             {
                doDrill(getSelectedIndex());
             }

         }

    }

    private void clearDragInfo()
    {
        m_mX = -1;
        m_mY = -1;
        m_dragState = 0; 
    }

    private void initDragInfo(int mX,int mY)
    {
        m_mX = mX;
        m_mY = mY;
        m_dragState = 1; 
    }

    private boolean isClose(int x,int x1,int y,int y1,int slack)
    {
        // Both deltas must be strictly less than slack. With slack 3 and a press at (10,10),
        // (12,11) is close but (13,10) is not.
        if(((x-slack) < x1) && ((x+slack) > x1) && ((y-slack) < y1) && ((y+slack) > y1))
            return true;
        else
            return false;
    }



    /**
     *
     * @return boolean true if the mouse position is within the drag
     * slack of the position recorded on mouse press, else false.
     *
     * @param mX integer x position of the mouse.
     * @param mY integer y position of the mouse.
     */
    private boolean isDragOperation(int mX, int mY)
    {
        if (isClose( m_mX, mX, m_mY, mY, m_slack))
         return true;
        else 
         return false;
    }

}
