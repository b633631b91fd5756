/*
 * Carries one index in public fields. The mapper treats id as the owning table's id when it looks
 * up the owner, and unique selects a UNIQUE Oracle index.
 */
package oracle.mtg.sqlserver6.server;

/** An index (or key) of a table: table id, index number, name, table name, uniqueness. */
public final class Index
{
    public Index(int id, int indid, String name, String table, boolean unique)
    {
        this.id = id;
        this.indid = indid;
        this.name = name;
        this.table = table;
        this.unique = unique;
    }

    public int     id;
    public int     indid;
    public String  name;
    public String  table;
    public boolean unique;
}
