/*
 * Plain holder of one key column and its position, filled through setters after construction; both
 * start as null and 0.
 */
package oracle.mtg.oracleModel.server;

/** A column of a source primary key and its position in the key. */
public class PrimaryKeyInfo
{
  private String m_columnName;
  private int    m_columnOrder;

  public String getColumnName()
  {
    return m_columnName;
  }

  public void setColumnName(String name)
  {
    m_columnName = name;
  }

  public int getColumnOrder()
  {
    return m_columnOrder;
  }

  public void setColumnOrder(int order)
  {
    m_columnOrder = order;
  }
}
