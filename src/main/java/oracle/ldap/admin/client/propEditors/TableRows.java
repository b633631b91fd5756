/*
 * Row-header source for the table that gives empty text for each row and takes the row count from
 * the item count property.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminOneDDataSource;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class TableRows extends AdminOneDDataSource
{
  IAdminProp m_ap;

  public TableRows(IAdminProp ap) 
  {
    this.m_ap = ap;
  }

  public void shutdown() 
  {
  }

  public Object getData(int row) 
  {
      return("");
  }

  public void setData(int r, Object obj) 
  {
  }

  int m_itemCount = 1;
  /**
   * Gives 1 when the count property is null or cannot be read, reporting a read failure in an
   * error dialog.
   */
  public int getItemCount() 
  {
    try 
    {
      Integer c = (Integer)m_ap.getProp(2686994);
      if (c == null)  return(1);
      m_itemCount = c.intValue();
      return(m_itemCount);
    } 
    catch (PropertyException ex) 
    {
      unexpectedException(ex);
      return(1);
    }
  }

  void unexpectedException(Exception ex)
  {
    new ErrorAlert(AdminUtil.getNavigator(), ex);
  }

  void reset()
  {
  }

}
