package oracle.dss.dimensionList;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ListCellRenderer;

/**
 * A combo cell renderer that also exposes an indent unit, its preferred size and its own painting.
 */
public interface DimComboCellRenderer extends ListCellRenderer
{
    int getIndentUnit();
    void setIndentUnit(int nIndentPixels);

    /**
     * Returns the currently rendering list object's preferred size.
     */
    Dimension getPreferredSize();
    
    /**
     * Paints the list cell
     * @param g the <code>Graphics</code>
     */
    void paint(Graphics g);
}
