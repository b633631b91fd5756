package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.data.DataObjectList;

/**
A Table bean descendent type for binding to JBO DataSource components
The Table binds to the named DataSource and makes no assumptions about the DataSource types.
*/

public class JboTableTag extends TableTag {

  String datasource;

  public JboTableTag()
  {
  }

  public String getDatasource()
  {
    return datasource;
  }

  public String getDataSource()
  {
    return this.datasource;
  }

  /**
   * Configures paging and binds the rows as soon as the attribute is set, so the page context must
   * already be set. Without a matching DataSource the table data stays unchanged.
   */
  public void setDatasource(String datasource)
  {
    this.datasource = datasource;

    /**
     * Configure the table so it is ready to go
      */
    BlafUtil.configureTableFromDataSource(this.pageContext, this.datasource, super.bean);

    // get the Table bean
    TableBean tableBean = this.getBean();

    // get the DataObjectList
    DataObjectList dataObjectList = BlafUtil.getCaboDataSource(this.pageContext, "bc4j:", this.datasource);

    // did we find it??
    if (dataObjectList!=null)
    {
      // yes; so indicate the TableBean to use it
      tableBean.setTableData(dataObjectList);
    }
  }
}
