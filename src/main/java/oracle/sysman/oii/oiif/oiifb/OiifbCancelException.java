/*
 * Checked exception whose session flag defaults to true; only the two-argument constructor can set
 * it to false, which limits the cancel to the current step.
 */
package oracle.sysman.oii.oiif.oiifb;

/**
 * Thrown when an operation of the session is cancelled. isCancelSession
 * tells whether the whole session ends or only the current step.
 */
public class OiifbCancelException extends Exception
{
    private boolean m_bCancelSession = true;

    public OiifbCancelException()
    {
        super();
    }

    public OiifbCancelException(String msg)
    {
        super(msg);
    }

    public OiifbCancelException(String msg, boolean bCancelSession)
    {
        super(msg);
        m_bCancelSession = bCancelSession;
    }

    public boolean isCancelSession()
    {
        return m_bCancelSession;
    }
}
