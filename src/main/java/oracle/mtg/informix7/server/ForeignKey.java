package oracle.mtg.informix7.server;

/**
 * An object of this class is responsible for holding attributes about a
 * ForeignKey present in Informix.
 *
 */
public final class ForeignKey
{

    /**
     * The only constructor. Every field is public, unchecked and can be changed later.
     */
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
