package oracle.syndication.ice.payload;

import oracle.syndication.OSSException;

/**
 * Exception signaling some error at the loading time of an ICE payload
 * instance
 * 
 */
public class ICEPayloadException extends OSSException
{
    // Exception that caused this
    // exception to be thrown
    protected Exception m_internalEx = null;

    /**
     * Code-only form; the internal exception stays null.
     */
    public ICEPayloadException (int nCode)
    {
        super (nCode);
    }

    public ICEPayloadException (String sMessage, Exception internalEx)
    {
        super (sMessage);
        m_internalEx = internalEx;
    }

    /**
     * Returns the wrapped cause, or null when the exception was built from a code alone.
     */
    public Exception getInternalException ()
    {
        return m_internalEx;
    }
}
