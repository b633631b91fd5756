/*
 * Checked exception thrown by a query, carrying a name that is matched against handlers and a
 * message.
 */
package oracle.sysman.oii.oiil;

/**
 * Thrown by a query of a query library: the exception's name (matched
 * against the handlers given for the query) and its text.
 */
public class OiilQueryException extends Exception
{
    private String m_exceptionName;

    public OiilQueryException( String exceptionName, String exceptionString )
    {
        super( exceptionString );
        m_exceptionName = exceptionName;
    }

    public String getExceptionName()
    {
        return m_exceptionName;
    }

    public String getExceptionString()
    {
        // Returns the message passed to super.
        return getMessage();
    }
}
