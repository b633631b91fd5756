package oracle.ldap.admin.client.propEditors;

import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class TableConfig extends AdminProp
{

  public TableConfig (IAdminProp ap, Table table, TableData tableData, TableCols tableCols)
  {
    m_table = table;
    // The order here, find first and then sort/group, is the order returned for property
    // 272695330.
    m_children.addElement(new TableConfigFind(ap, table, tableData, tableCols));
    m_children.addElement(new TableConfigSortGroup(ap, table, tableData, tableCols));
  }

  /**
   ** Obtains the specified property from the <code>TableConfig</code>.  If the
   ** property is not handled here, then call down to the superclass
   ** <code>AdminProp</code>.
   **
   ** @param propId The specified property's identifier.
   ** @return A general object reference that contains the value for 
   **		the property with the specified property ID.
   ** @exception oracle.ldap.admin.common.PropertyException
   */
  public Object getProp(int propId) throws PropertyException
  {
    Object ret = null;
    switch (propId)
    {
    case 272695330:
      ret = AdminProp.vectorToObjectArray(m_children);
      break;
    case 2031768:
      ret = "Table Properties";
      break;
    case 3080204:
      // 4100 is 0x1000 + 4, so it includes the bit that TabPage checks before wrapping a page in a
      // TabPageWrapper.
      ret = new Integer(4100);
      break;
    default:
      ret = super.getProp(propId);
      break;
    }
    return ret;
  }

  /**
   ** Save any configuration changes that the <code>TableConfig</code>
   ** has.
   **
   ** @param rtf ReasonToWrite flags that indicate why we are writting
   **		this object to the datastore. Not used.
   ** @exception oracle.ldap.admin.common.SaveChangeException
   */
  public void saveChanges(int rtf) throws SaveChangeException
  {
  }

  Vector m_children = new Vector();
  Table  m_table;
  IAdminProp m_ap;
}
