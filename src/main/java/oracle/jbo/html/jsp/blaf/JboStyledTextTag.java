/*
 * Tag that binds styled text to a data item instead of fixed text, using the bc4j: scheme when a
 * data source is named.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.data.DataBoundValue;

public class JboStyledTextTag extends StyledTextTag {
    String datasource;
    String dataitem;

    public JboStyledTextTag()
    {
    }

    public String getDatasource()
    {
        return datasource;
    }

    public void setDatasource(String datasource)
    {
        this.datasource = datasource;
    }

    public String getDataitem()
    {
        return dataitem;
    }

    public void setDataitem(String dataitem)
    {
        this.dataitem = dataitem;
    }

    public void initializeProperties()
    {
        if (dataitem != null)
        {
            // With no datasource the binding names only the item. With datasource "emp" and
            // dataitem "Name", it binds through scheme "bc4j:", source "emp" and item "Name".
            // Nothing is bound when dataitem is null.
            if (datasource == null)
                this.bean.setTextBinding(dataitem);
            else
                this.bean.setTextBinding("bc4j:", datasource, dataitem);
        }
    }
}
