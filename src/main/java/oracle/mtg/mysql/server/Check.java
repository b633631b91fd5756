/*
 * Plain data holder tying a check's id and name to the names of its table and database.
 */
package oracle.mtg.mysql.server;

public final class Check
{
	public Check()
	{
	}

	public Check(int id,String name,String tablename,String database)
	{
		this.id        = id;
		this.name      = name;
		this.table     = tablename;
		this.database  = database;
	}

	public int    id;
	public String name;
	public String table;
	public String database;
}
