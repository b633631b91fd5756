/*
 * Plain holder set wholly by its constructor; nullsAllowed is kept as a raw byte rather than a
 * boolean, and size, prec and scale are stored with no range check.
 */
package oracle.mtg.sqlserver6.server;

/** A user-defined type: name, base type, id, size, precision, scale and whether nulls are allowed. */
public final class UserType
{
    public UserType(String type, String baseType, int id, int size, int prec, int scale, byte nullsAllowed)
    {
        this.type = type;
        this.baseType = baseType;
        this.id = id;
        this.size = size;
        this.prec = prec;
        this.scale = scale;
        this.nullsAllowed = nullsAllowed;
    }

    public String  type;
    public String  baseType;
    public int     id;
    public int     size;
    public int     prec;
    public int     scale;
    public byte    nullsAllowed;
}
