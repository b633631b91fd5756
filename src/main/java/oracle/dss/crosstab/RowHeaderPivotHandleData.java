/*
 * One-dimensional model for the row header's pivot handle, with one entry per layer on the row
 * edge (edge 1). Each entry is the layer's "dimLongName" metadata, read from the data access on
 * each request. It is returned only when pivot labels are visible and long layer labels are
 * supported; in every other case the entry is null, and setData changes nothing.
 */
package oracle.dss.crosstab;

import java.io.Serializable;

import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;

/*===========================================================================+
 |     Implementation of the                                                  |
 |     oracle.bali.ewt.model.OneDModel                                        |
 +===========================================================================*/
 
public class RowHeaderPivotHandleData extends ArrayOneDModel 
        implements Serializable
{
    public RowHeaderPivotHandleData(CrosstabModel model,Crosstab crosstab) throws EdgeOutOfRangeException
    {
        // The model size is the layer count of edge 1; an edge error goes straight to the caller
        // instead of being handled here.
        super(model.getDataAccess().getLayerCount(1));
        this.crosstab = crosstab;
        this.model = model;
    }

    //
    // Data is set from the model. You cannot use this function to set
    // the data.
    //
    public void setData(int index, Object newValue)
	{
    }
    
    public Object getData(int index)
    {
		// Negative indexes are logged and answered with null without touching the data access.
		if(index < 0)
        {
            crosstab.getErrorHandler().log("invalid column index",getClass().getName(), m_method_getdata);
            return null;
		}
  		
        if(crosstab.isPivotLabelVisible() )
	    {
			try
            {
                Object label = null;
                // Without long-label support the label stays null even when pivot labels are
                // visible.
                if(crosstab.isLayerMetaLongLabelSupported())
                {
                    label =  model.getDataAccess().getLayerMetadata(1,index,"dimLongName");
                }
                return label;
			}
       		catch(EdgeOutOfRangeException e)
            {
                // Edge and layer errors are logged under this method's label and turned into a
                // null label.
                crosstab.getErrorHandler().log("invalid edge",getClass().getName(), m_method_getdata);
                return null;
			}
	   		catch(LayerOutOfRangeException e)
            {
                crosstab.getErrorHandler().log("invalid layer",getClass().getName(), m_method_getdata);
	    		return null;
			}
    	}
    	else
            return null;
    }

    private static final String m_method_getdata = "getData(int index)";
    protected CrosstabModel model;
    protected Crosstab crosstab;
}
