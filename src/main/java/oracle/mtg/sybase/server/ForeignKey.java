/*
 * Public-field holder filled by getForeignKeys, which joins the RI constraint object to its owner
 * and, through sysreferences, to the referencing and referenced table names.
 */
package oracle.mtg.sybase.server;

/** A foreign key constraint: id, name, owner, its table and the referenced table. */
public final class ForeignKey
{
  public ForeignKey(int id, String name, String owner, String fkTable, String referencedTable)
  {
    this.id = id;
    this.name = name;
    this.owner = owner;
    this.fkTable = fkTable;
    this.referencedTable = referencedTable;
  }

  public int id;
  public String name;
  public String owner;
  public String fkTable;
  public String referencedTable;
}
