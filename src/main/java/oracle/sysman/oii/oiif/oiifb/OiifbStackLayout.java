/*
 * AWT layout manager that keeps no list of components: every size query and layout pass walks the
 * container's children afresh and skips the invisible ones. One helper computes both the preferred
 * and the minimum size, and layoutContainer places the children one after another, starting at the
 * top-left inset.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the visible children of a container out in one row (HORIZONTAL) or
 * one column (VERTICAL, the default) at their preferred sizes, with a gap
 * between them; in a column they are stretched to the container's width.
 */
public class OiifbStackLayout implements LayoutManager
{
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * HORIZONTAL or VERTICAL; since only VERTICAL is tested, any other value behaves as
     * horizontal.
     */
    private int m_orientation;
    private int m_gap;

    public OiifbStackLayout()
    {
        this(VERTICAL, 0);
    }

    public OiifbStackLayout(int orientation)
    {
        this(orientation, 0);
    }

    public OiifbStackLayout(int orientation, int gap)
    {
        m_orientation = orientation;
        m_gap = gap;
    }

    /**
     * Children are read from the parent on every call, so nothing is recorded here.
     */
    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        return layoutSize(parent, true);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return layoutSize(parent, false);
    }

    private Dimension layoutSize(Container parent, boolean preferred)
    {
        // along sums the children's sizes in the stacking direction; across keeps the largest size
        // the other way.
        int along = 0, across = 0, n = 0;
        for (int i = 0; i < parent.getComponentCount(); i++)
        {
            Component c = parent.getComponent(i);
            if (!c.isVisible())
                continue;
            Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
            along += (m_orientation == VERTICAL) ? d.height : d.width;
            across = Math.max(across, (m_orientation == VERTICAL) ? d.width : d.height);
            n++;
        }
        // Gaps go only between visible children: heights 20, 30 and 10 with gap 5 give along = 60
        // + 10 = 70.
        if (n > 1)
            along += m_gap * (n - 1);
        Insets in = parent.getInsets();
        // The insets are added last, when along and across are mapped back to width and height.
        return (m_orientation == VERTICAL)
            ? new Dimension(across + in.left + in.right, along + in.top + in.bottom)
            : new Dimension(along + in.left + in.right, across + in.top + in.bottom);
    }

    public void layoutContainer(Container parent)
    {
        Insets in = parent.getInsets();
        Dimension size = parent.getSize();
        int x = in.left, y = in.top;
        for (int i = 0; i < parent.getComponentCount(); i++)
        {
            Component c = parent.getComponent(i);
            if (!c.isVisible())
                continue;
            // Preferred sizes are used whatever size the container has, so minimum sizes affect
            // only minimumLayoutSize.
            Dimension d = c.getPreferredSize();
            if (m_orientation == VERTICAL)
            {
                // In a column each child gets the full inner width; in a row each child keeps its
                // own preferred width and height.
                c.setBounds(x, y, size.width - in.left - in.right, d.height);
                y += d.height + m_gap;
            }
            else
            {
                c.setBounds(x, y, d.width, d.height);
                x += d.width + m_gap;
            }
        }
    }
}
