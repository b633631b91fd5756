/*
 * Parameterless request carrying only the RQS_HANDSHAKE code given to the OiigXmlRequest
 * constructor.
 */
package oracle.sysman.oii.oiig;

/**
 * Request of the handshake (asks for the authentication categories).
 */
public class OiigXmlHandShakeRequest extends OiigXmlRequest
{
    public OiigXmlHandShakeRequest()
    {
        super(OiigRequest.RQS_HANDSHAKE);
    }
}
