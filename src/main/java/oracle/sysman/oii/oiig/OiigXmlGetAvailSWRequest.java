/*
 * The constructor picks the request code: with no argument it asks for the initial software, and
 * with an OiigAvailSoftRequest it asks for more and adds that request as its parameter.
 */
package oracle.sysman.oii.oiig;

/**
 * Request of the software available on the publishing server, optionally
 * limited by an OiigAvailSoftRequest (what is known, what is wanted).
 */
public class OiigXmlGetAvailSWRequest extends OiigXmlRequest
{
    public OiigXmlGetAvailSWRequest()
    {
        super(OiigRequest.RQS_GET_INIT_AVAILABLE_SW);
    }

    public OiigXmlGetAvailSWRequest(OiigAvailSoftRequest rqs)
    {
        super(OiigRequest.RQS_GET_MORE_AVAILABLE_SW);
        addParameter(rqs);
    }
}
