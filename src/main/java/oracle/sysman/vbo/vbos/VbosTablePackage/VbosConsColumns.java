/*
 * Holds the column lists of one constraint; a null referenced list becomes an empty array, so
 * readers of refdColumns need no null check.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

/**
 * The columns of a constraint and, for a foreign key, the referenced columns in order.
 */
public class VbosConsColumns implements java.io.Serializable
{
  public String[] tableColumns = new String[0];
  public String[] refdColumns = new String[0];

  public VbosConsColumns(String[] tableColumns, String[] refdColumns)
  {
    this.tableColumns = tableColumns;
    this.refdColumns = refdColumns == null ? new String[0] : refdColumns;
  }
}
