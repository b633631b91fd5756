/*
 * Checked exception with an optional message, raised when ini file text cannot be parsed.
 */
package oracle.sysman.oii.oiix;

/**
 * An ini file could not be parsed.
 */
public class OiixIniParsingException extends Exception
{
    public OiixIniParsingException()
    {
        super();
    }

    public OiixIniParsingException(String msg)
    {
        super(msg);
    }
}
