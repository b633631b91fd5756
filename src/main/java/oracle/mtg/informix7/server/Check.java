package oracle.mtg.informix7.server;

/**
 *
 * An object of this class is responsible for holding attributes about a Check
 * present in Informix.
 *
 */
public final class Check
{

    /**
     * Plain holder with public fields and no checks. The no-argument form leaves constrid 0 and
     * both strings null.
     */
    public Check()
    {
    }

    public Check(int constrid, String constrname, String owner)
    {
        this.constrid = constrid;
        this.constrname = constrname;
        this.owner = owner;
    }

    public int constrid;
    public String constrname;
    public String owner;
}
