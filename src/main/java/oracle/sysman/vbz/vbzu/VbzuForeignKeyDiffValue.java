/*
 * Holds a foreign key's own columns and referenced columns as comma lists that can be edited by
 * position, plus the referenced schema and table, and renders them all as constraint text in
 * getValue.
 */
package oracle.sysman.vbz.vbzu;

/**
 * The body of a foreign key constraint: its columns, and the table and columns they reference.
 */
public class VbzuForeignKeyDiffValue extends VbzuDiffValue
{
  /**
   * Both lists start empty, so a value from the no-argument constructor can be edited right away.
   */
  private VbzuCommaListDiffValue m_keyColumns = new VbzuCommaListDiffValue();
  private VbzuCommaListDiffValue m_refdColumns = new VbzuCommaListDiffValue();
  private String m_refdSchema;
  private String m_refdTable;

  public VbzuForeignKeyDiffValue()
  {
  }

  public VbzuForeignKeyDiffValue(String[] keyColumns, String refdSchema, String refdTable, String[] refdColumns)
  {
    m_keyColumns = new VbzuCommaListDiffValue(keyColumns);
    m_refdSchema = refdSchema;
    m_refdTable = refdTable;
    m_refdColumns = new VbzuCommaListDiffValue(refdColumns);
  }

  public String[] getKeyColumns()
  {
    return m_keyColumns.getEntries();
  }

  public String[] getReferencedColumns()
  {
    return m_refdColumns.getEntries();
  }

  public void insertKeyColumnAt(String column, int index)
  {
    m_keyColumns.insertEntryAt(column, index);
  }

  public void deleteKeyColumnAt(int index)
  {
    m_keyColumns.removeEntryAt(index);
  }

  public void insertRefdColumnAt(String column, int index)
  {
    m_refdColumns.insertEntryAt(column, index);
  }

  public void deleteRefdColumnAt(int index)
  {
    m_refdColumns.removeEntryAt(index);
  }

  public String getRefdSchema()
  {
    return m_refdSchema;
  }

  public void setRefdSchema(String schema)
  {
    m_refdSchema = schema;
  }

  public String getRefdTable()
  {
    return m_refdTable;
  }

  public void setRefdTable(String table)
  {
    m_refdTable = table;
  }

  /** The constraint's text: (columns) REFERENCES schema.table (columns). */
  public Object getValue()
  {
    // A null schema drops the "schema." prefix, while a null table prints "null" through string
    // concatenation. Each column list appears as its comma list's value. Since base equality uses
    // this text, two foreign keys are equal exactly when their texts match.
    return "(" + m_keyColumns.getValue() + ") REFERENCES " + (m_refdSchema == null ? "" : m_refdSchema + ".")
      + m_refdTable + " (" + m_refdColumns.getValue() + ")";
  }
}
