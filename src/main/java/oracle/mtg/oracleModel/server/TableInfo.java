/*
 * Mutable record whose public name and status fields are set by the constructor and whose column
 * list grows through addColumn.
 */
package oracle.mtg.oracleModel.server;

import java.util.Vector;

/**
 * A mapped table: source and Oracle names, migration status (2 = migrated) and its columns.
 */
public class TableInfo
{
  public String srcName;
  public String oraName;
  public int    migStatus;

  /**
   * getColumnInfo returns this same Vector, so changes a caller makes to it change the table.
   */
  private Vector m_columns = new Vector();

  public TableInfo(String srcName, String oraName, int migStatus)
  {
    this.srcName = srcName;
    this.oraName = oraName;
    this.migStatus = migStatus;
  }

  public void addColumn(Column column)
  {
    m_columns.addElement(column);
  }

  /** @return the Column objects */
  public Vector getColumnInfo()
  {
    return m_columns;
  }
}
