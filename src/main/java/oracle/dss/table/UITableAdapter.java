package oracle.dss.table;

import oracle.dss.gridView.UIGridViewAdapter;

/**
 * Adapter to handle GUI requests for the <CODE>Table</CODE> component.
 *  
 */

public class UITableAdapter extends UIGridViewAdapter
{
    /**Untyped constructor; used when UIBean.setDataObject has been called to 
     * establish a relationship between the UIBean and a Table.
     */
    public UITableAdapter()
    {
        // The table is attached later through setDataObject.
        super();
    }
    /**
     * Specialized UITable API.
     * 
     * @param table
     *           the display object.
     */
    public UITableAdapter(Table table)
    {
        super(table);
    }
    
    /**
     * Get the view type of this UIBean.
     * 
     * @return the type of view, in this case the table view.
     */
    public int getViewType()
    {
        // Returns 2 no matter which constructor was used or whether a table is attached.
        return 2;
    }

}
