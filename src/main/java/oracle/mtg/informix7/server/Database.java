package oracle.mtg.informix7.server;

/**
 * An object of this class is responsible for holding attributes about a
 * Database present in Informix.
 *
 */
public final class Database
{

    /**
     * Leaves id 0 and name null.
     */
    public Database()
    {
    }

    public Database(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public int id;
    public String name;
}
