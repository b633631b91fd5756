/*
 * Supplies header text to the table by column index. The names are read once from the object and
 * cached until reset or until a read fails. Index 0 is the icon column, so every other index is
 * shifted down by one into the names array.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminOneDDataSource;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * Column header source for the table: a blank header over the icon column, then the column names
 * (269549601) in the order of TableData's columns (282001424).
 */
class TableCols extends AdminOneDDataSource
{
  IAdminProp m_ap;
  Table m_table;
  String[] m_columns;

  public TableCols(IAdminProp ap)
  {
    m_ap = ap;
  }

  public void setParent(Table table)
  {
    m_table = table;
  }

  public void shutdown()
  {
    m_table = null;
  }

  /** Names are read again on the next use. */
  void reset()
  {
    m_columns = null;
  }

  String[] getColumns()
  {
    if (m_columns == null)
    {
      try
      {
        m_columns = (String[])m_ap.getProp(269549601);
      }
      catch (PropertyException ex)
      {
        // A failed read shows an alert and leaves the cache empty, so the next call reads again.
        new ErrorAlert(AdminUtil.getNavigator(), ex);
      }
    }
    return m_columns;
  }

  public Object getData(int col)
  {
    String[] cols = getColumns();
    // Example: names {"A", "B"}: index 1 gives "A" and index 2 gives "B", while index 0 or 3 gives
    // an empty string.
    return (col == 0 || cols == null || col > cols.length) ? "" : cols[col - 1];
  }

  /**
   * Headers cannot be edited; writes are ignored.
   */
  public void setData(int col, Object obj)
  {
  }

  public int getItemCount()
  {
    String[] cols = getColumns();
    // The count is at least 1, so the icon column exists even when no names could be read.
    return cols == null ? 1 : cols.length + 1;
  }
}
