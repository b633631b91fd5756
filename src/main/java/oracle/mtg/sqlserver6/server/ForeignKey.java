/*
 * Carries one foreign key in public mutable fields. table and refTable hold the names of the
 * referencing and referenced tables exactly as the constructor receives them.
 */
package oracle.mtg.sqlserver6.server;

/** A foreign key: id, constraint name, owner, table and referenced table. */
public final class ForeignKey
{
    public ForeignKey(int id, String constraint, String owner, String table, String refTable)
    {
        this.id = id;
        this.constraint = constraint;
        this.owner = owner;
        this.table = table;
        this.refTable = refTable;
    }

    public int     id;
    public String  constraint;
    public String  owner;
    public String  table;
    public String  refTable;
}
