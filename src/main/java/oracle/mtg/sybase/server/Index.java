/*
 * Public-field holder built by SybaseServiceImpl._indexes; owner receives the table's sysobjects
 * name, and unique comes from bit 2 of the index status.
 */
package oracle.mtg.sybase.server;

/** An index (or key) of a table: table id, index id, name, table name, uniqueness. */
public final class Index
{
  public Index(int id, int indId, String name, String owner, boolean unique)
  {
    this.id = id;
    this.indId = indId;
    this.name = name;
    this.owner = owner;
    this.unique = unique;
  }

  public int id;
  public int indId;
  public String name;
  public String owner;
  public boolean unique;
}
