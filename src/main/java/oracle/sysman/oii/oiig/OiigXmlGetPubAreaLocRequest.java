/*
 * Parameterless request whose only content is the RQS_GET_PUBLISH_AREA_LOCATION code passed to
 * OiigXmlRequest.
 */
package oracle.sysman.oii.oiig;

/**
 * Request of the location of the publisher's staging area.
 */
public class OiigXmlGetPubAreaLocRequest extends OiigXmlRequest
{
    public OiigXmlGetPubAreaLocRequest()
    {
        super(OiigRequest.RQS_GET_PUBLISH_AREA_LOCATION);
    }
}
