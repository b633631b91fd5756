/*
 * Carries one column in public mutable fields that the constructor fills. The mapper reads name
 * straight from the Column values that the service returns for an index's keys.
 */
package oracle.mtg.sqlserver6.server;

/** A column of a table: name, position, type and length. */
public final class Column
{
    public Column(String name, int colid, String type, int length)
    {
        this.name = name;
        this.colid = colid;
        this.type = type;
        this.length = length;
    }

    public String  name;
    public int     colid;
    public String  type;
    public int     length;
}
