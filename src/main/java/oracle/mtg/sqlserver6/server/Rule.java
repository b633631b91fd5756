/*
 * Holds one rule's name, owner and id in public fields that the constructor sets once.
 */
package oracle.mtg.sqlserver6.server;

/** A rule of the source model: name, owner and id. */
public final class Rule
{
    public Rule(String name, String owner, int id)
    {
        this.name = name;
        this.owner = owner;
        this.id = id;
    }

    public String  name;
    public String  owner;
    public int     id;
}
