package oracle.sysman.oii.oiif.oiifm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import javax.accessibility.AccessibleContext;

import oracle.ewt.access.AccessibleContextProxy;
import oracle.ewt.dTree.DTreeSimpleParent;

/**
 * TreeItem
 *
 *
 */
public class OiifmTreeItem extends DTreeSimpleParent {

    /// Member variables
    protected boolean m_enabled;
    /**
     * This flag is independent of m_vSimilars, and setSimilars does not change it.
     */
    private boolean m_bSimilarsSet;
    protected Object m_ID;
    protected Image m_disabledIcon;
    private Vector m_vSimilars;
    private String m_sToolTip;
    private Color m_color;
    private Font m_font;
    private boolean m_selectable;
    private AccessibleContext m_accessibleContext;

    /**
     * The accessible description is the item's current tool tip, read at call time. Everything
     * else goes to the wrapped context.
     */
    private static class AccessibleTreeItemProxy extends
            AccessibleContextProxy {
        private OiifmTreeItem treeItem;
        AccessibleContext m_context;

        public AccessibleTreeItemProxy(OiifmTreeItem comp, AccessibleContext context) {
            treeItem = comp;
            m_context = context;
        }

        public String getAccessibleDescription() {
            return treeItem.m_sToolTip;
        }

        protected AccessibleContext getAccessibleContext() {
            return (m_context);
        }
    }

    /**
     * Constructor
     * Note: Font is not set by passing it down the tree nodes.
     */
    public OiifmTreeItem(String name, Image icon, Object id) {
        // Construct the super.
        super(name, icon);
        m_ID = id;
        m_enabled = true;
        m_disabledIcon = null;
        m_bSimilarsSet = false;
        m_vSimilars = new Vector();
        // Items start unselectable, so selection is not painted until setSelectable(true) is
        // called.
        m_selectable = false;

    }

    /**
     * Returns the ID for this tree item.
     * @return ID Object
     */
    public Object getID() {
        return m_ID;
    }

    /**
     * Sets whether the tree item is enabled or disabled.
     *
     * @param bEnable boolean
     */
    public void setEnabled(boolean bEnable) {
        m_enabled = bEnable;
        // The repaint happens only when the item is in a tree. Otherwise the change shows at the
        // next paint.
        Component canvas = getTree();
        if (canvas != null) {
            canvas.repaint();
        }
    }

    /**
     * Returns enabled status.
     * @return boolean
     */
    public boolean isEnabled() {
        return m_enabled;
    }

    /**
     * Set associated similar resources
     * @param vSimilars
     */
    public void setSimilars(Vector vSimilars) {
        m_vSimilars = vSimilars;
    }

    /**
    * Get associated similar resources
    * @return Vector of similar resources
    */
    public Vector getSimilars() {
        return m_vSimilars;
    }

    /**
     * Returns whether the similar resources have been added to the item
     * @return boolean
     */
    public boolean isSimilarsSet() {
        return m_bSimilarsSet;
    }

    /**
     * Sets whether similar resources added
     * @param bAdded
     */
    public void setSimilarsSet(boolean bAdded) {
        m_bSimilarsSet = bAdded;
    }

    /**
     * Sets the tool tip text
     * @param sToolTip
     */
    public void setToolTipText(String sToolTip) {
        // sToolTip must not be null, since new String(null) throws.
        m_sToolTip = new String(sToolTip);
    }

    /**
     * Returns the tool tip text
     * @return String
     */
    public String getToolTipText() {
        return (m_sToolTip);
    }

    /**
     * Sets the foreground color for the tree item
     * @param c Color
     */

    public void setForeground(Color c) {
        m_color = c;
        Component canvas = getTree();
        if (canvas != null) {
            canvas.repaint();
        }
    }

    /**
     * Returns the current Foreground color for this item.
     * @return Color
     */
    public Color getForeground() {
        return (m_color);
    }

    /**
     * Sets the font for the tree item
     * @param f Font
     */
    public void setFont(Font f) {
        m_font = f;
        Component canvas = getTree();
        if (canvas != null) {
            canvas.repaint();
        }
    }

    /**
     * Returns the font for this tree item
     * @return Font
     */
    public Font getFont() {
        return (m_font);
    }

    /**
    * Returns an AccessibleContext object
    * @return AccessibleContext object
    */
    public AccessibleContext getAccessibleContext() {
        // The proxy is built once, around the context super returns on the first call.
        if (m_accessibleContext == null) {
            m_accessibleContext = new AccessibleTreeItemProxy(this,
                    super.getAccessibleContext());
        }
        return (m_accessibleContext);
    }

    /**
     * This returns null until getAccessibleContext has been called.
     */
    protected AccessibleContext accessAccessibleContext() {
        return (m_accessibleContext);
    }

    /**
     * Sets the selectable status.
     * If selectable, then tree will frame selected items
     * Colors selected item's fore/background with selected color.
     *
     * @param b boolean
     */
    public void setSelectable(boolean b) {
        m_selectable = b;
    }

    /**
     * Paints the item with its own color and font; the selection is only
     * painted if the item is selectable
     */
    public void paint(Graphics g, boolean bSelected, boolean bCaret, int x,
                      int y) {
        // The selected state is passed to super only for selectable items.
        boolean bNoSelect = bSelected;
        if (!m_selectable) {
            bNoSelect = false; //never paint selected
        }
        //Use the item's foreground color if set, light gray if disabled
        Color tempColor = g.getColor();
        // Disabled wins over a custom color. The color and font are changed only when set.
        if (!m_enabled) {
            g.setColor(Color.lightGray);
        } else {
            if (m_color != null) {
                g.setColor(m_color);
            }
        }
        Font tempFont = g.getFont();
        if (m_font != null) {
            g.setFont(m_font);
        }
        //Let the superclass paint, then restore the graphics state
        super.paint(g, bNoSelect, bCaret, x, y);
        // The graphics state is restored so that later items are painted with the original color
        // and font.
        g.setColor(tempColor);
        g.setFont(tempFont);
    }

    /**
     * Compares an TreeItem with this
     * @param item OiifmTreeItem
     * @return boolean
     */
    public boolean equals(OiifmTreeItem item) {
        if (item == null) {
            return (false);
        }
        // This overloads rather than overrides equals(Object), so collections still compare by
        // identity. It requires a non-null ID, which dispose clears.
        return ( (Object) m_ID).equals(item.getID());
    }

    /**
     * Clean up data stuffs
     */
    public void dispose() {
        // The enabled state, icons, selectable flag and accessible context are kept. getSimilars
        // returns null afterwards.
        m_ID = null;
        m_sToolTip = null;
        m_vSimilars = null;
        m_color = null;
        m_font = null;
    }

}
