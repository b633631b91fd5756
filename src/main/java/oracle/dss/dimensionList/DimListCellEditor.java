package oracle.dss.dimensionList;

import java.awt.Component;
import java.awt.Rectangle;

/**
 * interface for a <code>DimList</code> cell editor.  The DimList calls the startEdit method.
 * The <code>DimListCellEditor</code> editor takes over editing the cell.  After supplying the
 * data, <code>DimListCellEditor</code> notifies the <code>DimList</code> of the final value
 * with the event <code>DimListEvent.EDIT_ACCEPT</code>.
 *
 */


public interface DimListCellEditor
{
    /**
     * adds a listener to a <code>DimList</code>.
     *
     * @param editEvent a listener that is either a <code>DataList</code> or
     * <code>DimCombo</code>
     */
    public void addEditListener( DimListCellEditorListener editEvent );
    /**
     * removes a listener to a <code>DimList</code>.
     *
     * @param editEvent a listener that is either a <code>DataList</code> or
     * <code>DimCombo</code>
     */
    public void removeEditListener( DimListCellEditorListener editEvent );
    /**
     * returns the value of the string of the <code>DimListCellEditor</code>.
     *
     * @return String 
     */
    public String getText();
    /**
     * sets the value of the string of the <code>DimListCellEditor</code>.
     *
     * @param txt the <code>String</code>
     */
    public void setText(String txt);
    /**
     * returns the value of the index of the <code>DimListCellEditor</code>.
     *
     * @return int
     */
    public int getIndex();
    /**
     * sets the value of the index of the <code>DimListCellEditor</code>.
     *
     * @param index the <code>int</code>
     */
    public void setIndex( int index );
    /**
     * The DimList calls this to hand the cell over to the editor. The final value goes back to the
     * registered DimListCellEditorListeners as a DimListCellEditorEvent carrying the value and the
     * cell index.
     */
    public void startEdit( Component comp, String txt, int index, Rectangle rect );
    public void acceptEdit();
    public void stopEdit();
    
}
