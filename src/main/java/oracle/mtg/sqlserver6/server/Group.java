/*
 * Pairs a source group's name with its uid in two public fields.
 */
package oracle.mtg.sqlserver6.server;

/** A group of a source database: name and id. */
public final class Group
{
    public Group(String name, int uid)
    {
        this.name = name;
        this.uid = uid;
    }

    public String  name;
    public int     uid;
}
