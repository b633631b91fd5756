package oracle.dss.gridView;

import java.beans.VetoableChangeListener;

import oracle.bali.ewt.graphics.Appearance;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.dataView.managers.Styleable;

/** 
 * An interface to model a <code>GridView</code>'s header.
 *
 */
public interface GridViewHeader extends ViewComponent, Styleable
{

    /**
     * Clears the Geometry cache for this Header
     */
    public void clearCache();

    /**
     * Add a <code>java.beans.VetoableChangeListener</code> object to this header.
     * 
     * @param newVetoableChangeListener the Listener to add
     */
    public void addVetoableChangeListener(VetoableChangeListener newVetoableChangeListener);

    /**
     * Remove a <code>java.beans.VetoableChangeListener</code> object from this header
     * 
     * @param previousVetoableChangeListener the previous Listener
     */
    public void removeVetoableChangeListener(VetoableChangeListener previousVetoableChangeListener);


    /**
     * Get the current number of  columns in this header
     * 
     * @return An int that represents the current number of columns
     */
    public int getColumnCount();



    /**
     * Get the current number of rows in this header
     * 
     * @return An int that represents the current number of rows
     */
    public int getRowCount();


    /**
     *  Default Appearance for Headers
     */
    public abstract Appearance getDefaultAppearance();
  
    /**
     *  Default Style for Headers
     */
    public abstract GridViewStyle getGridViewStyle();
    
}
