/*
 * Exception handler of type ERR that stores whether the user may retry or continue, and the
 * message to show.
 */
package oracle.sysman.oii.oiil;

/**
 * Handler that asks the user on the named exception, offering retry and/or
 * continue, with its own message (the exception's text when empty).
 */
public class OiilExceptionDlg extends OiilExceptionHandler
{
    private boolean m_retry;
    private boolean m_continue;
    private String m_errMsg;

    public OiilExceptionDlg( String intlName, boolean retry, boolean cont, String errMsg )
    {
        // Registered with type ERR, the same default type that OiilExceptionInfo uses.
        super( ERR, intlName );
        m_retry = retry;
        m_continue = cont;
        m_errMsg = errMsg;
    }

    public boolean getRetry()
    {
        return m_retry;
    }

    public boolean getContinue()
    {
        return m_continue;
    }

    public String getErrMsg()
    {
        return m_errMsg;
    }
}
