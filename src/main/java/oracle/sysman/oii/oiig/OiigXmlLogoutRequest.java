/*
 * Parameterless request carrying only the RQS_LOGOUT code.
 */
package oracle.sysman.oii.oiig;

/**
 * Request of the logoff.
 */
public class OiigXmlLogoutRequest extends OiigXmlRequest
{
    public OiigXmlLogoutRequest()
    {
        super(OiigRequest.RQS_LOGOUT);
    }
}
