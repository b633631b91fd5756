// Stand-in for the help system (oracle.help): context sensitive help.
package oracle.help;

import oracle.help.library.Book;

/**
 * Context sensitive help over a Help window.
 */
public class CSHManager
{
    private Help _help;

    public CSHManager(Help help)
    {
        _help = help;
    }

    public void addBook(Book book, boolean isDefault)
    {
        _help.addBook(book);
        if (isDefault)
            _help.setDefaultBook(book);
    }

    public void showNavigatorWindow()
    {
        _help.showNavigatorWindow();
    }
}
