/*
 * Exception handler of type FAIL that stores the message to report for the named exception.
 */
package oracle.sysman.oii.oiil;

/**
 * Handler that fails on the named exception, with its own message (the
 * exception's text when empty).
 */
public class OiilExceptionFailure extends OiilExceptionHandler
{
    private String m_failMsg;

    public OiilExceptionFailure( String intlName, String failMsg )
    {
        super( FAIL, intlName );
        m_failMsg = failMsg;
    }

    public String getFailMsg()
    {
        return m_failMsg;
    }
}
