package oracle.mtg.mysql.server;

/**
 * This class provide basic information about databases
 * Before trying to access fields of database objects one of the constructors must
 * called.
 *
 */
public final class Database
{
	public Database()
	{
	}

	/**
	 * The database argument becomes the name field. The pathname is stored as given.
	 */
	public Database(int id,String database,String pathname)
	{
		this.id        = id;
		this.name      = database;
		this.pathname  = pathname;
	}

	public int    id;
	public String name;
	public String pathname;
}
