package oracle.dss.dimensionList;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.ListCellRenderer;

/**
 * interface for a <code>DimList</code> cell renderer. The DimList calls the
 * <code>paint</code> method.  A typical implementation of <code>DimListCellRenderer
 * </code> is an object that has a render interface.
 *
 */

public interface DimListCellRenderer extends ListCellRenderer 
{
    /**
     * Set the indent unit for this class.
     *
     * @param indent the indent unit
     */
    public void setIndentUnit( int indent );
    /**
     * Get the indent unit for this class.
     *
     * @return int indent unit.
     */
    public int getIndentUnit();
    /**
     * get the preferred size of the item to render.
     *
     * @return a <code>Dimension</code>
     */
    public Dimension getPreferredSize();
    /**
     * get the text X offset of the item to render.
     *
     * @param value the <code>Object</code>
     *
     * @return int
     */
    public int getTextXOffset( Object value );
    /**
     * returns <code>true</code> if the drill icon is hit 
     *
     * @param comp the <code>DimListDataItem</code>
     * @param point the <code>Point</code>
     *
     * @return boolean
     */
    public boolean isDrillIconHit( DimListDataItem comp, Point point );
    /**
     * returns <code>true</code> if the prefix icon is hit 
     *
     * @param comp the <code>DimListDataItem</code>
     * @param point the <code>Point</code>
     *
     * @return boolean
     */
    public boolean isPrefixIconHit( DimListDataItem comp, Point point );
    /**
     * Method called when the <code>DimList</code> 
     * is painted. This method must be implemented to paint the
     * item in the list.
     *
     * @param graph the <code>Graphics</code>
     *
     */
    public void paint( Graphics graph );
}
