/*
 * Holds three public strings, parent, node and implClass, set together by the three-argument
 * constructor or left null otherwise.
 */
package oracle.mtg.migrationServer;

public final class TreeNodeDesc
{
    public String parent;
    public String node;
    public String implClass;


    public TreeNodeDesc()
    {
    }

    public TreeNodeDesc(String parent,
                        String node,
                        String implClass)
    {
        this.parent = parent;
        this.node = node;
        this.implClass = implClass;
    }
}
