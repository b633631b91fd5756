package oracle.dss.crosstab;

import oracle.bali.ewt.table.SpreadTable;
import oracle.dss.util.xml.ObjectNode;

/**
 * RowPivotHeader is the pivot row header view of the crosstab. It takes care
 * of displaying the pivot row axle info, and layer headers of the CrosstabDataSource
 * data in the pivotHandle part of the crosstab.
 */
public class RowPivotHeader extends CrosstabPivotHeader
{
    public RowPivotHeader(Crosstab crosstab)
    {
        // Edge 1 makes this the row-side pivot header.
        super(crosstab,crosstab.getCrosstabModel().getRowDataSource(),1);
        ((SpreadTable)this).getColumnHeader().setModel(crosstab.getCrosstabModel().getRowHeaderHandleDataSource());
    }


    public int getID()
    {
        return 7;
    }
    
    public String getComponentName()
    {
        return super.crosstab.getNameFromID(7);
    }
    
    /** Get the edge of the data stored in this header, either 1 for row or 0 for col */
    protected int getEdge()
    {
        return 1;
    }
    
    protected int getDepth(int layer, int slice)
    {
        // On the row edge, depth follows the layer and index follows the slice.
        return layer;
    }
    
    protected int getIndex(int layer, int slice)
    {
        return slice;
    }

    protected void refreshPivotHandleStyle() 
    {
        int nItems = getColumnHeader().getItemCount();
        // Each handle item takes the style of column i, row 0. The handle size is then recomputed
        // because the styles can change it.
        for(int i = 0; i < nItems; ++i)
            getColumnHeader().setItemAppearance(i,getStyle(i,0));
        super.crosstab.updatePivotHandleSize();
    }

    protected void setXML(ObjectNode XLMSpec,String file,int mode )
    {
        // Without a ViewStyle node the current style is kept.
        ObjectNode viewStyle = XLMSpec.getPropertyValueAsObjectNode("ViewStyle",true);
        if( viewStyle != null)
            getViewStyle().setXML( viewStyle,file,mode );
    }

    protected ObjectNode getXML(boolean bStore)
    {
        ObjectNode e = new ObjectNode("RowHeader");
        boolean bAdded = false;
        
        ObjectNode el = null;
        el = getViewStyle().getXML( bStore,2,0 );
        if( el != null )
        {
            e.addProperty(el);
            bAdded = true;
        }

        // Returns null rather than an empty RowHeader node when there is nothing to store.
        if( bAdded )
        {
            return e;
        }  
        return null;
    }
}
