package oracle.dss.dimensionList;

import java.util.EventListener;

/**
 * interface for listener of a <code>DimListCellEditor</code>.
 *
 */

public interface DimListCellEditorListener extends EventListener 
{
    /**
     * Method called when the <code>DimListCellEditor</code> 
     * has rendered the data for <code>DimList</code> to display.
     *
     * @param event a <code>DimListCellEditorEvent</code>
     */

    public void DimListCellEditorAction( DimListCellEditorEvent event );
}
