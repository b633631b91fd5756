package oracle.dss.queryBuilder;

import java.awt.Container;

import javax.swing.BoxLayout;

import oracle.dss.datautil.gui.Utils;

/**
 * <code>StandardLayout</code> manages the layout of standard panels
 * as a vertical box.
 *
 */

public class StandardLayout extends BoxLayout
{
    /**
     * A flag so that the borders are set only once.
     */

    private boolean m_blnBusy;

    /**
     * Constructs a standard layout.
     * @param target Target container
     */

    public StandardLayout(Container target)
    {
        super(target, BoxLayout.Y_AXIS);
    }

    /**
     * Sets the border of all components if necessary.
     */

    private void setBorders(Container target)
    {
        // Borders are applied once per layout instance, at the first layout. Components added
        // later do not get them.
        if(!m_blnBusy)
        {
            m_blnBusy = true;
            Utils.setBorders(target); 
        }
    }

    /**
     * Performs the layout for the container.
     * @param target Target container
     */

    public void layoutContainer(Container target)
    {
        // Borders are set before the box layout runs, so this pass already sizes with them.
        setBorders(target);
        super.layoutContainer(target);
    }
}
