// Stand-in for the help system (oracle.help.library.helpset): a help set file that cannot be read.
package oracle.help.library.helpset;

public class HelpSetParseException extends Exception
{
    public HelpSetParseException(String msg)
    {
        super(msg);
    }
}
