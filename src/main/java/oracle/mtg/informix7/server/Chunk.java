package oracle.mtg.informix7.server;

/**
 *
 * An object of this class is responsible for holding attributes about a Chunk
 * present in Informix.
 *
 */
public final class Chunk
{

    /**
     * The no-argument form leaves every number 0 and fname null. The other form stores its
     * arguments as given, with no range or link checks between chknum, dbsnum and nxchknum.
     */
    public Chunk()
    {
    }

    public Chunk(int chknum, int dbsnum, int nxchknum, int chksize, int offset, String fname)
    {
        this.chknum = chknum;
        this.dbsnum = dbsnum;
        this.nxchknum = nxchknum;
        this.chksize = chksize;
        this.offset = offset;
        this.fname = fname;
    }

    public int chknum;
    public int dbsnum;
    public int nxchknum;
    public int chksize;
    public int offset;
    public String fname;
}
