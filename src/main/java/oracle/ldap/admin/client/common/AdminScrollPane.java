/*
 * Scroll pane whose add places the single scrolled component; it also stores a background image
 * reference without drawing it, and offers helpers for size and scroll step.
 */
package oracle.ldap.admin.client.common;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;

import oracle.ewt.lwAWT.LWScrollPane;

public class AdminScrollPane extends LWScrollPane
{
    private Image m_image;

    public AdminScrollPane()
    {
        super();
    }

    public AdminScrollPane(int scrollbarDisp)
    {
        super(scrollbarDisp);
    }

    /**
     * No explicit super call here, so the superclass no-argument constructor runs before the
     * component is placed.
     */
    public AdminScrollPane(Component cp)
    {
        addScrollComponent(cp);
    }

    /**
     * Routes add through addScrollComponent, so the component becomes the scrolled content; the
     * same object is returned.
     */
    public Component add(Component cp)
    {
        addScrollComponent(cp);
        return cp;
    }

    /**
     * Specific to OTC LAbel Pane.
     */
    public Component getScrollComponent()
    {
        return super.getScrollComponent();
    }


    public void setBackgrndImage(Image img)
    {
        m_image = img;
    }


    public Image getImage()
    {
        return m_image;
    }

    public void setBorder(Object obj)
    {

    }


    /**
     * Returns the whole pane's size, not a separately measured viewport.
     */
    public Dimension getViewPortSize()
    {
        return getSize();
    }

    /**
     * Scroll by increments
     */
    public void setScrollByIncrements(int hincrement, int vincrement)
    {
       // Sets the step for one unit scroll: (10, 20) moves 10 across and 20 down per step.
       getVAdjustable().setUnitIncrement(vincrement);
       getHAdjustable().setUnitIncrement(hincrement);
    }
}
