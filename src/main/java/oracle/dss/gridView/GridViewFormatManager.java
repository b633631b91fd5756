package oracle.dss.gridView;

import oracle.dss.dataView.FormatManager;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.ViewFormat;

/**
 * This class provides an interface for GridView format managers that
 * define the text of the cells after metadata values are converted
 * to strings.
 */
public interface GridViewFormatManager extends FormatManager
{
   /**
     * Executed when the data format is changed.
     */
    public void valueFormatChanged();


    /**
     * Executed when the Metadata format is changed.
     */
    public void metadataFormatChanged();


    /**
     * Returns the text of the cell relative to the metadata we want formatted.
     *
     * @param model the model which contains the layer caches
     * @param metadata the value of this coordinate
     * @param uniqueMetaID the unique id of this metadata value
     * @param viewerID the component that the user is manipulating
     * @param dim the dimension of this coordinate
     * @param vf this view's current <code>ViewFormat</code>
     * @return a <code>String</code> that represents the text of the cell.  
     */
    public String formatMetadataValue(Model model, Object metadata, int uniqueMetaID, int viewerID, int dim, ViewFormat vf);
    

    /**
     * Clone this.
     * @return a <code>Object</code> that contains a copy of the current <code>GridViewFormatManager</code>.
     */
    public Object clone() throws CloneNotSupportedException;
    
    /**
     * Gives the ViewFormat for the current data cell.
     * @param gvc the view
     * @param c current grid database column
     * @param r current grid database row
     * 
     * @return A ViewFormat for this data item
     */
    public ViewFormat getDataCellViewFormat (
      GridViewCommon gvc,
      int c,
      int r);

}
