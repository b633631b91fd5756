package oracle.dss.gridView;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.managers.ViewFormat;

/**
 * Adds access to the view format to the common dataview contract.
 */
public interface GridViewCommon extends DataviewCommon
{

    /**
     * Method getViewFormat returns the current view format for
     * this GridView. 
     *
     * @return The view format for this GridView.
     */
    ViewFormat getViewFormat();

}
