package oracle.mtg.informix7.server;

/**
 * An object of this class is responsible for holding attributes about a Dbspace
 * present in Informix.
 *
 */
public final class Dbspace
{

    public Dbspace()
    {
    }

    /**
     * is_blobspace and is_temp are stored as the ints given. Nothing here limits them to 0 or 1,
     * or checks size or fchunk.
     */
    public Dbspace(int dbsnum, String name, String owner, int fchunk, int is_blobspace, int is_temp, int size)
    {
        this.dbsnum = dbsnum;
        this.name = name;
        this.owner = owner;
        this.fchunk = fchunk;
        this.is_blobspace = is_blobspace;
        this.is_temp = is_temp;
        this.size = size;
    }

    public int dbsnum;
    public String name;
    public String owner;
    public int fchunk;
    public int is_blobspace;
    public int is_temp;
    public int size;
}
