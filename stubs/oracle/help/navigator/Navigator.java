// Stand-in for the help system (oracle.help.navigator): a navigator of the help window.
package oracle.help.navigator;

/**
 * A view of the books (Contents, Index, Search).
 */
public class Navigator
{
    private String _name;

    public Navigator(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }
}
