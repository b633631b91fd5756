/*
 * Signals an invalid session with error code 6, carrying the session ID as its only message
 * parameter.
 */
package oracle.ds.engine;

public class InvalidSessionException extends DSEngineException
{

    public InvalidSessionException()
    {
    }

    public InvalidSessionException(String sId)
    {
        super(6, sId);
    }

    public String getSessionID()
    {
        return (String)m_oaParams[0];
    }
}
