package oracle.dss.dimensionList;

import oracle.dss.util.RangeCollection;

/**
 * interface for a <code>DimList</code> selection model. 
 *
 */

public interface DimListSelectionModel
{
    /**
     * The whole selection is read and replaced as one RangeCollection.
     */
    public RangeCollection getRangeCollection();
    public void setRangeCollection( RangeCollection collection );
}
