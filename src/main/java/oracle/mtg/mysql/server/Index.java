/*
 * Plain data holder for an index: two ids, its name, the owning table and database names, and
 * whether it is unique.
 */
package oracle.mtg.mysql.server;

public final class Index
{
    public Index(int id,int indId,String name,String table,String database,boolean unique)
	{
		this.id        = id;
		this.indId     = indId;
		this.name      = name;
		this.table     = table;
		this.database  = database;
		this.unique    = unique;
	}

	public int     id;
	public int     indId;
	public String  name;
	public String  table;
	public String  database;
	public boolean unique;
}
