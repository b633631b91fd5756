// Stand-in for the help system (oracle.help.library.helpbook): a help book that cannot be opened.
package oracle.help.library.helpbook;

public class HelpBookException extends Exception
{
    public HelpBookException(String msg)
    {
        super(msg);
    }
}
