/*
 * Checked exception thrown by an action, carrying a name that is matched against the action's
 * handlers, a message and an integer severity.
 */
package oracle.sysman.oii.oiil;

/**
 * Thrown by an action of an action library: the exception's name (matched
 * against the handlers given for the action), its text and severity.
 */
public class OiilActionException extends Exception
{
    private String m_exceptionName;
    private int m_severity;

    public OiilActionException( String exceptionName, String exceptionString )
    {
        // Severity defaults to 0.
        this( exceptionName, exceptionString, 0 );
    }

    public OiilActionException( String exceptionName, String exceptionString, int severity )
    {
        super( exceptionString );
        m_exceptionName = exceptionName;
        m_severity = severity;
    }

    public String getExceptionName()
    {
        return m_exceptionName;
    }

    public String getExceptionString()
    {
        // The text is the Exception message passed to super, so getMessage returns the same
        // string.
        return getMessage();
    }

    public int getExceptionSeverity()
    {
        return m_severity;
    }
}
